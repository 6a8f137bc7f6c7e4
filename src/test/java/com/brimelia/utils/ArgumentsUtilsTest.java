/*
 * Checks how ArgumentsUtils turns Java values into WritableMap and WritableArray for JS. A bean's
 * getters become keys, nested beans become maps and lists become arrays. Numbers become ints or
 * doubles, dates become millisecond strings, and other objects are dropped. The Bean fixture has
 * one getter per value kind, and DATE is fixed so its string form is known in advance.
 */
package com.brimelia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArgumentsUtilsTest {

    /**
     * A fixed instant, so the expected date string is its epoch milliseconds, "1700000000123".
     */
    private static final Date DATE = new Date(1700000000123L);

    public static class Inner {
        public String getName() {
            return "inner";
        }
    }

    public static class Bean {
        public Inner getInner() {
            return new Inner();
        }

        public List<Integer> getList() {
            return Arrays.asList(1, 2);
        }

        public String getText() {
            return "text";
        }

        public int getCount() {
            return 7;
        }

        /**
         * This is 2^53 + 1, which a double cannot hold; the test expects it rounded to 2^53,
         * 9007199254740992.0, as a JS number would be.
         */
        public long getBig() {
            return 9007199254740993L;
        }

        public boolean isFlag() {
            return true;
        }

        /**
         * A getter that returns null must still produce its key, mapped to null.
         */
        public String getNothing() {
            return null;
        }

        public Date getWhen() {
            return DATE;
        }
    }

    @Test
    public void beanBecomesMapForJs() {
        WritableMap map = ArgumentsUtils.fromJaveObject(new Bean());
        // Keys come from getter names with get or is removed and the first letter lowercased:
        // getInner gives inner, isFlag gives flag.
        assertEquals("inner", ((WritableMap) map.get("inner")).get("name"));
        assertEquals(Arrays.asList(1, 2), map.get("list"));
        assertTrue(map.get("list") instanceof WritableArray);
        assertEquals("text", map.get("text"));
        assertEquals(7, map.get("count"));
        assertEquals(9007199254740992.0, map.get("big"));
        assertEquals(true, map.get("flag"));
        assertTrue(map.containsKey("nothing"));
        assertNull(map.get("nothing"));
        assertEquals("1700000000123", map.get("when"));
    }

    @Test
    public void listOrScalarIsNoMap() {
        // A list or a scalar has no bean properties, and the expected result is null rather than
        // an empty map.
        assertNull(ArgumentsUtils.fromJaveObject(Arrays.asList(1, 2)));
        assertNull(ArgumentsUtils.fromJaveObject(5));
    }

    @Test
    public void mapAndListKeepDatesAndSkipOtherTypes() {
        Map<String, Object> bundle = new HashMap<>();
        // The plain Object in the list is dropped, so three entries become two, and the Long 1L in
        // the nested map arrives as the double 1.0.
        bundle.put("list", Arrays.asList(DATE, new Object(), Collections.singletonMap("k", 1L)));
        bundle.put("other", new Object());
        WritableMap map = ArgumentsUtils.fromMap(bundle);
        // An unsupported value in a map drops its whole key, not just the value.
        assertFalse(map.containsKey("other"));
        WritableArray list = (WritableArray) map.get("list");
        assertEquals(2, list.size());
        assertEquals("1700000000123", list.get(0));
        assertEquals(1.0, ((WritableMap) list.get(1)).get("k"));
    }

    @Test
    public void jsonArraySkipsDates() {
        // Unlike the lists inside fromMap, fromArray on a fastjson JSONArray drops the Date but
        // keeps the string and the null.
        JSONArray array = new JSONArray(Arrays.<Object>asList(DATE, "a", null));
        assertEquals(Arrays.asList("a", null), ArgumentsUtils.fromArray(array));
    }
}
