/*
 * Starts the React host with AppReactPackage as its only package and puts the splash dialog up as
 * soon as the activity is created.
 */
package com.brimelia.rn;

import android.os.Bundle;

import com.brimelia.rn.modules.splash.MJIndexViewManager;
import com.facebook.react.ReactActivity;
import com.facebook.react.ReactPackage;

import java.util.Collections;
import java.util.List;

public class MainActivity extends ReactActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate builds the react context and registers the package's module and view
        // manager before the splash is shown.
        super.onCreate(savedInstanceState);
        // The splash stays until JS calls NativeModules.MJIndexViewManager.hidden().
        MJIndexViewManager.showDialog(this);
    }

    @Override
    protected List<ReactPackage> getPackages() {
        return Collections.<ReactPackage>singletonList(new AppReactPackage());
    }
}
