/*
 * Exposes DJView to React Native as the native component RCTDJView. Each instance is created with
 * the themed context, and the JavaScript color prop is forwarded to DJView.setColor.
 */
package com.brimelia.rn.view.djview;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

public class DJViewManager extends SimpleViewManager<DJView> {

    public static final String REACT_CLASS = "RCTDJView";

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected DJView createViewInstance(ThemedReactContext reactContext) {
        return new DJView(reactContext);
    }

    /**
     * When the prop is absent or removed, defaultInt 0 is passed, and ARGB 0 is fully transparent.
     */
    @ReactProp(name = "color", defaultInt = 0, customType = "Color")
    public void setColor(DJView view, int color) {
        view.setColor(color);
    }
}
