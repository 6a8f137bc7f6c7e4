// Stand-in for React Native's ReactActivity: registers each package's native modules and view
// managers under their names, makes itself the current activity on resume, and lets the JS side's
// stand-in reach a module or view manager by name. It runs no JS.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ReactActivity extends Activity {

    private ReactApplicationContext reactContext;
    private final Map<String, NativeModule> nativeModules = new HashMap<>();
    private final Map<String, ViewManager> viewManagers = new HashMap<>();

    protected abstract List<ReactPackage> getPackages();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reactContext = new ReactApplicationContext(getApplicationContext());
        for (ReactPackage reactPackage : getPackages()) {
            for (NativeModule module : reactPackage.createNativeModules(reactContext))
                nativeModules.put(module.getName(), module);
            for (ViewManager manager : reactPackage.createViewManagers(reactContext))
                viewManagers.put(manager.getName(), manager);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        reactContext.onResume(this);
    }

    public NativeModule getNativeModule(String name) {
        return nativeModules.get(name);
    }

    public ViewManager getViewManager(String name) {
        return viewManagers.get(name);
    }
}
