/*
 * Supplies one native module and one view manager. ReactActivity calls both create methods once in
 * onCreate and stores each result under its getName() key, which is how callers later reach them
 * by name.
 */
package com.brimelia.rn;

import com.brimelia.rn.modules.splash.MJIndexViewManager;
import com.brimelia.rn.view.djview.DJViewManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * Hands the app's native module and view manager to React Native.
 */
public class AppReactPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.<NativeModule>singletonList(new MJIndexViewManager(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // The view manager takes no context; its views are made later from the ThemedReactContext
        // passed to createView.
        return Collections.<ViewManager>singletonList(new DJViewManager());
    }
}
