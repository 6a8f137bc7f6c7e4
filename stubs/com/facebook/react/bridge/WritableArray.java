// Stand-in for React Native's WritableArray: keeps what was pushed, in order, as JS would get it.
package com.facebook.react.bridge;

import java.util.ArrayList;

public class WritableArray extends ArrayList<Object> {

    public void pushNull() {
        add(null);
    }

    public void pushString(String value) {
        add(value);
    }

    public void pushInt(int value) {
        add(value);
    }

    public void pushDouble(double value) {
        add(value);
    }

    public void pushBoolean(boolean value) {
        add(value);
    }

    public void pushMap(WritableMap value) {
        add(value);
    }

    public void pushArray(WritableArray value) {
        add(value);
    }
}
