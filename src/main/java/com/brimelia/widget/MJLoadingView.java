/*
 * A custom view that shows a loading indicator: a rounded background with three dots whose
 * transparency steps through a fixed pattern to animate. startLoading makes the view visible, sets
 * needDraw and requests a draw. Each draw then schedules the next one, so frames repeat until
 * stopLoadingAndDismiss clears needDraw and hides the view. Sizes come from the canvas and the
 * display density the first time a frame is drawn.
 */
package com.brimelia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.brimelia.rn.R;

public class MJLoadingView extends View {

    public MJLoadingView(Context context) {
        this(context, null);
    }

    public MJLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MJLoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initData();
    }

    private static final int ROUND_CORNER = 6;
    private static final int RADIUS = 3;
    private static final int GAP = 4;
    private static final int SPEED = 120;
    private Paint paint;
    private int width;
    private int height;
    private int radius;
    private int corner;
    private int gap;
    private boolean needDraw;
    // Alpha values for the three dots, three entries consumed per frame
    private static final int[] ALPHA = new int[]{77, 77, 77, 255, 77, 77, 153, 255, 77, 77, 153, 255, 77, 77, 153, 77, 77, 77};
    private int alphaIndex;

    private void initData() {
        paint = new Paint();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (!needDraw) {
            return;
        }
        // Sizes are measured once, on the first frame drawn, and then kept; they are measured
        // again only if one of these checked values is still zero.
        if (width == 0 || height == 0 || radius == 0 || corner == 0) {
            width = canvas.getWidth();
            height = canvas.getHeight();
            radius = dp2px(RADIUS);
            gap = dp2px(GAP);
            corner = dp2px(ROUND_CORNER);
        }
        drawBackground(canvas);
        drawPoint(canvas);
        // Drawing the next frame after SPEED ms is what animates the dots; the repetition ends
        // once needDraw is false, because draw then returns early.
        postInvalidateDelayed(SPEED);
    }

    private void drawBackground(Canvas canvas) {
        RectF rectF = new RectF(0, 0, width, height);
        paint.setColor(getResources().getColor(R.color.loading_background));
        canvas.drawRoundRect(rectF, corner, corner, paint);
    }

    private void drawPoint(Canvas canvas) {
        int h = height / 2;
        int w = width / 2;
        paint.setColor(getResources().getColor(R.color.loading_point));
        // Each frame moves alphaIndex forward by three, so it reads the next group of three
        // values; the 18 entries give six frames before the modulo wraps back to the start.
        paint.setAlpha(ALPHA[(alphaIndex++) % ALPHA.length]);
        // The side dots sit one gap plus one diameter from the centre; with radius 3 and gap 4 at
        // density 1, that is 10 px on each side.
        canvas.drawCircle(w - gap - radius * 2, h, radius, paint);
        paint.setAlpha(ALPHA[(alphaIndex++) % ALPHA.length]);
        canvas.drawCircle(w, h, radius, paint);
        paint.setAlpha(ALPHA[(alphaIndex++) % ALPHA.length]);
        canvas.drawCircle(w + gap + radius * 2, h, radius, paint);
    }

    public void startLoading() {
        // The view is set up only when it is hidden or not animating, so repeated calls do not
        // start a second chain of scheduled redraws.
        if (getVisibility() != VISIBLE || !needDraw) {
            setVisibility(VISIBLE);
            needDraw = true;
            invalidate();
        }
    }

    public void stopLoadingAndDismiss() {
        needDraw = false;
        setVisibility(INVISIBLE);
    }

    private int dp2px(float dipValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel; for example, 3 dp at density
        // 2.75 gives 8.25 + 0.5, which becomes 8.
        return (int) (dipValue * scale + 0.5f);
    }
}
