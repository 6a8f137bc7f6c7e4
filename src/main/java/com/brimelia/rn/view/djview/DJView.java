/*
 * Custom view that fills its whole area with one colour, red until setColor is called. setColor
 * stores the new value and calls invalidate, so the system runs onDraw again and drawColor
 * repaints the canvas.
 */
package com.brimelia.rn.view.djview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class DJView extends View {
  private int color = Color.RED;

  int widthInPx;
  int heightInPx;

  public DJView(final Context context) {
    super(context);
  }

  public DJView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  public DJView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setColor(final int color) {
    this.color = color;
    invalidate();
  }

  void setWidth(final int widthInPx) {

  }

  void setHeight(final int heightInPx) {

  }

  @Override
  protected void onDraw(final Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawColor(color);
  }
}
