/*
 * Converts Java data into React Native bridge values, WritableMap and WritableArray, to send to
 * JavaScript. fromJaveObject first turns any object into fastjson's JSON tree with JSON.toJSON.
 * fromJSONObject and fromArray then walk that tree, calling each other for nested objects and
 * arrays. fromMap and fromList do the same walk over plain Java maps and lists. Each walker picks
 * a branch per value by runtime type in a fixed order, and a value matching no branch adds
 * nothing.
 */
package com.brimelia.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.LoggerFactory;

public class ArgumentsUtils {

    /**
     * Returns null when serialization throws or when the result is not a JSON object. For example,
     * a List becomes a JSONArray under toJSON and so yields null.
     */
    public static WritableMap fromJaveObject(Object data) {
        Object map = null;

        try {
            map = JSON.toJSON(data);
        } catch (Exception e) {
            LoggerFactory.getLogger(ArgumentsUtils.class).warn("fromJaveObject to WritableMap error", e);
            return null;
        }
        if (map instanceof JSONObject)
            return fromJSONObject((JSONObject) map);

        return null;
    }

    public static WritableMap fromJSONObject(JSONObject bundle) {
        WritableMap map = Arguments.createMap();
        Object value = null;
        for (String key : bundle.keySet()) {
            value = bundle.get(key);

            // A null value is kept as an explicit null entry, so the key still reaches JavaScript.
            if (value == null)
                map.putNull(key);
            else if (value instanceof JSONArray) {
                map.putArray(key, fromArray((JSONArray) value));
            } else if (value instanceof String)
                map.putString(key, (String) value);
            else if (value instanceof Number) {
                // Only Integer maps to putInt. Long, Short, BigDecimal and other Numbers go
                // through doubleValue, so a Long 7 arrives as 7.0, and longs beyond 2^53 lose
                // exact digits.
                if (value instanceof Integer)
                    map.putInt(key, (Integer) value);
                else
                    map.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Boolean)
                map.putBoolean(key, (Boolean) value);
            else if (value instanceof JSONObject)
                map.putMap(key, fromJSONObject((JSONObject) value));
            else if (value instanceof Date) {
                // Dates become the decimal string of their epoch milliseconds, because the bridge
                // maps have no date type; a getTime() of 1500 gives "1500".
                Date date = (Date) value;
                map.putString(key, String.valueOf(date.getTime()));
            }
        }
        return map;
    }

    /**
     * Converts an array to a WritableArray.
     *
     * @param array the array to be converted.
     * @return a WritableArray instance.
     */
    public static WritableArray fromArray(JSONArray array) {
        // Pushes elements in array order. An element matching none of the branches is left out, so
        // the result can be shorter than the input.
        WritableArray catalystArray = Arguments.createArray();

        for (Object value : array) {
            if (value == null)
                catalystArray.pushNull();
            else if (value instanceof JSONArray) {
                catalystArray.pushArray(fromArray((JSONArray) value));
            } else if (value instanceof String)
                catalystArray.pushString((String) value);
            else if (value instanceof Number) {

                if (value instanceof Integer)
                    catalystArray.pushInt((Integer) value);
                else
                    catalystArray.pushDouble(((Number) value).doubleValue());
            } else if (value instanceof Boolean)
                catalystArray.pushBoolean((Boolean) value);
            else if (value instanceof JSONObject)
                catalystArray.pushMap(fromJSONObject((JSONObject) value));
        }

        return catalystArray;
    }



    /**
     * Converts a Map to a WritableMap.
     *
     * @param bundle the map to be converted.
     * @return a WritableMap instance.
     */
    public static WritableMap fromMap(Map<String, Object> bundle) {
        // Because fastjson's JSONObject implements Map and JSONArray implements List, nested
        // fastjson values are handled here too. The recursive cast is unchecked: a nested map's
        // keys must be Strings, or the keySet loop throws ClassCastException on reaching one.
        WritableMap map = Arguments.createMap();
        Object value = null;
        for (String key : bundle.keySet()) {
            value = bundle.get(key);

            if (value == null)
                map.putNull(key);
            else if (value instanceof List) {
                map.putArray(key, fromList((List) value));
            } else if (value instanceof String)
                map.putString(key, (String) value);
            else if (value instanceof Number) {
                if (value instanceof Integer)
                    map.putInt(key, (Integer) value);
                else
                    map.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Boolean)
                map.putBoolean(key, (Boolean) value);
            else if (value instanceof Map)
                map.putMap(key, fromMap((Map<String, Object>) value));
            else if (value instanceof Date) {
                Date date = (Date) value;
                map.putString(key, String.valueOf(date.getTime()));
            }
        }
        return map;
    }

    /**
     * Converts a list to a WritableArray.
     *
     * @param array the list to be converted.
     * @return a WritableArray instance.
     */
    public static WritableArray fromList(List array) {
        // Uses the same element branches as fromMap, including the Date-to-millisecond-string
        // case, and keeps list order.
        WritableArray catalystArray = Arguments.createArray();

        for (Object value : array) {
            if (value == null)
                catalystArray.pushNull();
            else if (value instanceof List) {
                catalystArray.pushArray(fromList((List) value));
            } else if (value instanceof String)
                catalystArray.pushString((String) value);
            else if (value instanceof Number) {

                if (value instanceof Integer)
                    catalystArray.pushInt((Integer) value);
                else
                    catalystArray.pushDouble(((Number) value).doubleValue());
            } else if (value instanceof Boolean)
                catalystArray.pushBoolean((Boolean) value);
            else if (value instanceof Map)
                catalystArray.pushMap(fromMap((Map<String, Object>) value));
            else if (value instanceof Date) {
                Date date = (Date) value;
                catalystArray.pushString(String.valueOf(date.getTime()));
            }
        }

        return catalystArray;
    }
}
