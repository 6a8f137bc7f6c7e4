// Stand-in for React Native's ViewManager: makes a native view for JS and applies JS props to it
// through the @ReactProp setters, by their names.
package com.facebook.react.uimanager;

import android.view.View;

import com.facebook.react.uimanager.annotations.ReactProp;

import java.lang.reflect.Method;
import java.util.Map;

public abstract class ViewManager<T extends View> {

    public abstract String getName();

    protected abstract T createViewInstance(ThemedReactContext reactContext);

    public T createView(ThemedReactContext reactContext) {
        return createViewInstance(reactContext);
    }

    /**
     * Calls each @ReactProp setter with its prop's value; an absent prop takes its defaultInt.
     */
    public void updateProperties(T view, Map<String, Object> props) {
        for (Method method : getClass().getMethods()) {
            ReactProp prop = method.getAnnotation(ReactProp.class);
            if (prop == null)
                continue;
            Object value = props.containsKey(prop.name()) ? props.get(prop.name()) : prop.defaultInt();
            try {
                method.invoke(this, view, value);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("prop " + prop.name(), e);
            }
        }
    }
}
