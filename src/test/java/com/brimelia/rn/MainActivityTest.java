/*
 * Checks app startup under Robolectric: MainActivity shows one SplashDialog tagged "index_view"
 * whose loading view draws. A repeated showDialog replaces the splash rather than stacking a
 * second one. hidden() removes the splash once the activity is current, and an RCTDJView paints
 * its color prop. A reflective reset before each test clears MJIndexViewManager's static hide
 * flag, which would otherwise carry over between tests in one JVM. The helpers idle the main
 * looper and flush fragment transactions before each lookup, so every assertion sees settled
 * state.
 */
package com.brimelia.rn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.brimelia.rn.modules.createplan.base.SplashDialog;
import com.brimelia.rn.modules.splash.MJIndexViewManager;
import com.brimelia.widget.MJLoadingView;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Before
    public void showSplashAgain() throws Exception {
        // hide is static and outlives a test; each test starts as a fresh process would.
        Field hide = MJIndexViewManager.class.getDeclaredField("hide");
        // setAccessible lets the write go through whatever the field's access modifier is; the
        // null target in setBoolean works because the field is static.
        hide.setAccessible(true);
        hide.setBoolean(null, false);
    }

    private static DialogFragment splash(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // Flushes fragment transactions still pending after idling, so the tag lookup reflects the
        // latest add or remove.
        activity.getFragmentManager().executePendingTransactions();
        return (DialogFragment) activity.getFragmentManager().findFragmentByTag("index_view");
    }

    private static void hidden(MainActivity activity) {
        ((MJIndexViewManager) activity.getNativeModule("MJIndexViewManager")).hidden();
    }

    @Test
    public void launchShowsOneSplashWithItsLoadingViewRunning() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        DialogFragment fragment = splash(activity);
        assertTrue(fragment.getDialog() instanceof SplashDialog);
        assertTrue(fragment.getDialog().isShowing());
        MJLoadingView loading = fragment.getDialog().findViewById(R.id.loading_view);
        // Pixel (5,5) lies inside the 60×40 drawing, and any non-transparent value there shows the
        // loading view painted something.
        assertNotEquals(Color.TRANSPARENT, drawn(loading).getPixel(5, 5));

        // A second showDialog on the same activity must leave exactly one showing splash and drop
        // the first fragment, which is no longer added.
        MJIndexViewManager.showDialog(activity);
        assertTrue(splash(activity).getDialog().isShowing());
        assertEquals(1, activity.getFragmentManager().getFragments().size());
        assertFalse(fragment.isAdded());

        // A null activity must be ignored: no exception and no extra fragment.
        MJIndexViewManager.showDialog(null);
        assertEquals(1, activity.getFragmentManager().getFragments().size());
    }

    @Test
    public void hiddenWithoutCurrentActivityLeavesLaterSplashes() {
        // Only create() runs, not onResume, so the react context has no current activity when
        // hidden() is first called.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        DialogFragment first = splash(activity);
        // This hidden() must not block the showDialog that follows: after resume a new fragment,
        // not the first one, is showing.
        hidden(activity);
        MJIndexViewManager.showDialog(activity);
        controller.start().resume();
        assertNotSame(first, splash(activity));
        assertTrue(splash(activity).getDialog().isShowing());

        // Now the activity is current, so hidden() removes the splash, and the showDialog that
        // follows must show nothing.
        hidden(activity);
        assertNull(splash(activity));
        MJIndexViewManager.showDialog(activity);
        assertNull(splash(activity));
    }

    @Test
    public void djViewPaintsItsColorProp() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewManager<View> manager = activity.getViewManager("RCTDJView");
        View view = manager.createView(new ThemedReactContext(activity));
        manager.updateProperties(view, Collections.<String, Object>singletonMap("color", Color.BLUE));
        Bitmap painted = drawn(view);
        assertEquals(Color.BLUE, painted.getPixel(0, 0));
        assertEquals(Color.BLUE, painted.getPixel(59, 39));

        // With the prop absent, updateProperties passes the annotation's defaultInt, and the test
        // expects that value to paint transparent.
        manager.updateProperties(view, Collections.<String, Object>emptyMap());
        assertEquals(Color.TRANSPARENT, drawn(view).getPixel(59, 39));
    }

    private static Bitmap drawn(View view) {
        // Laying the view out at 60×40 before drawing matches the bitmap, so the corner pixels
        // (0,0) and (59,39) fall inside the view.
        view.layout(0, 0, 60, 40);
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
