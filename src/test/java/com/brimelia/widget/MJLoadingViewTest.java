/*
 * Draws MJLoadingView into a 60×40 bitmap with Robolectric's native graphics and checks pixels.
 * After startLoading it is visible, fills with loading_background and shows three lighter dots on
 * the middle row. After stopLoadingAndDismiss it is invisible and the middle dot's spot stays
 * transparent.
 */
package com.brimelia.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.brimelia.rn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MJLoadingViewTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Each channel within 1, since the bitmap keeps translucent colours premultiplied. */
    private static void assertColor(int expected, int actual) {
        for (int shift = 0; shift < 32; shift += 8)
            assertEquals(expected >>> shift & 0xFF, actual >>> shift & 0xFF, 1);
    }

    @Test
    public void loadingPaintsBackgroundAndThreeDots() {
        MJLoadingView view = new MJLoadingView(context);
        view.startLoading();
        assertEquals(View.VISIBLE, view.getVisibility());

        Bitmap bitmap = drawn(view);
        int background = context.getColor(R.color.loading_background);
        // (30,5) lies well above the dot row, so only background shows there.
        assertColor(background, bitmap.getPixel(30, 5));
        // At density 1 the dots, radius 3, sit 10 px apart on the middle line, lighter than the
        // background since they are white.
        for (int x : new int[]{20, 30, 40})
            assertTrue(Color.red(bitmap.getPixel(x, 20)) > Color.red(background));
        // x=25 sits midway between the dots at 20 and 30, beyond their radius of 3, so background
        // shows through.
        assertColor(background, bitmap.getPixel(25, 20));
    }

    @Test
    public void stopHidesAndDrawsNoDots() {
        MJLoadingView view = new MJLoadingView(context);
        view.startLoading();
        view.stopLoadingAndDismiss();
        assertEquals(View.INVISIBLE, view.getVisibility());
        // (30,20) is the middle dot's centre; after stopping it must hold no paint at all.
        assertEquals(Color.TRANSPARENT, drawn(view).getPixel(30, 20));
    }
}
