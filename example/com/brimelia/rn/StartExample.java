/*
 * Launches MainActivity under Robolectric and prints what a user would see at each startup step:
 * whether the splash dialog is up, what color an RCTDJView paints once its color prop is set, and
 * whether the splash is still up after hidden() is called as JS would call it. The view manager
 * and native module come from the activity's name-keyed registries, which are filled in during
 * onCreate from AppReactPackage. Each step prints a line and asserts nothing, so the output has to
 * be read.
 */
package com.brimelia.rn;

import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.brimelia.rn.modules.splash.MJIndexViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

/**
 * The README's start example, run by: mvn -q -B test -Dtest=StartExample
 * Android starts MainActivity; then, as the JS bundle would once loaded, it makes an RCTDJView with
 * a color and calls NativeModules.MJIndexViewManager.hidden(). One line a step.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        System.out.println("MainActivity started; splash showing: " + splashShowing(activity));

        // The lookup is a plain map get, so a name nobody registered returns null and the next
        // line fails with a NullPointerException.
        ViewManager<View> manager = activity.getViewManager("RCTDJView");
        View view = manager.createView(new ThemedReactContext(activity));
        manager.updateProperties(view, Collections.<String, Object>singletonMap("color", Color.GREEN));
        // A 1×1 layout matches the 1×1 bitmap below, so the single pixel at (0,0) is the painted
        // color.
        view.layout(0, 0, 1, 1);
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        System.out.printf("RCTDJView color=0x%08X paints 0x%08X%n", Color.GREEN, bitmap.getPixel(0, 0));

        ((MJIndexViewManager) activity.getNativeModule("MJIndexViewManager")).hidden();
        System.out.println("MJIndexViewManager.hidden() called; splash showing: " + splashShowing(activity));
    }

    private static boolean splashShowing(MainActivity activity) {
        // Idling the main looper first lets work already posted to the main thread run before the
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment splash = (DialogFragment) activity.getFragmentManager().findFragmentByTag("index_view");
        // A fragment that is gone counts as not showing, the same as one whose dialog is hidden.
        return splash != null && splash.getDialog().isShowing();
    }
}
