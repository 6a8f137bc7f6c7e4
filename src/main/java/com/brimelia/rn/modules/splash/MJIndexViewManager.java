/*
 * React Native module, registered to JavaScript as MJIndexViewManager, that controls a splash
 * dialog. Native code calls the static showDialog with an activity to show a SplashDialogFragment
 * under the tag index_view, and JavaScript calls hidden to dismiss it. Both paths share the static
 * hide flag: once hidden has run, later showDialog calls in the same process show nothing.
 */
package com.brimelia.rn.modules.splash;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.brimelia.rn.modules.createplan.fragment.SplashDialogFragment;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class MJIndexViewManager extends ReactContextBaseJavaModule {

    private static String FRAGMENT_TAG = "index_view";
    /**
     * Static, so it outlives module instances; only hidden sets it, and nothing resets it.
     */
    private static boolean hide = false;

    @Override
    public String getName() {
        return "MJIndexViewManager";
    }

    @Override
    public @Nullable
    Map<String, Object> getConstants() {
        final Map<String, Object> constants = new HashMap<>();
        return constants;
    }

    public MJIndexViewManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     *初次启动时显示启动屏
     */
    public static void showDialog(Activity activity) {
        if (activity != null && !hide) {
            FragmentManager fragmentManager = activity.getFragmentManager();

            // Dismissing any fragment already under the tag keeps at most one splash on screen
            // when showDialog runs twice.
            DialogFragment oldFragment = (DialogFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
            if (oldFragment != null)
                oldFragment.dismiss();

            SplashDialogFragment fragment = new SplashDialogFragment();
            fragment.show(fragmentManager, FRAGMENT_TAG);
        }
    }

    //首屏view移除
    @ReactMethod
    public void hidden() {
        Activity activity = getCurrentActivity();
        if (activity == null)
            return;

        FragmentManager fragmentManager = activity.getFragmentManager();


        DialogFragment oldFragment = (DialogFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (oldFragment != null)
            oldFragment.dismiss();

        // Set whether or not a fragment was found, as long as an activity existed.
        hide = true;
    }
}
