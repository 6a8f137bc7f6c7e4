// Stand-in for React Native's ThemedReactContext: the context views are made in, on the activity.
package com.facebook.react.uimanager;

import android.app.Activity;

import com.facebook.react.bridge.ReactApplicationContext;

public class ThemedReactContext extends ReactApplicationContext {

    public ThemedReactContext(Activity activity) {
        super(activity);
    }
}
