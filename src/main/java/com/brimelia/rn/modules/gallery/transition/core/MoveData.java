/*
 * Mutable public holder of move parameters: parent group, a duration defaulting to 1000, width and
 * height scale factors, x/y deltas and a target view.
 */
package com.brimelia.rn.modules.gallery.transition.core;

import android.view.View;
import android.view.ViewGroup;

public class MoveData {
    public ViewGroup parent;

    public int duration = 1000;

    public float heightScale;

    public float widthScale;

    /**
     * y轴偏移量
     */
    public int topDelta;

    /**
     * x轴偏移量
     */
    public int leftDelta;

    /**
     * 最新的 view
     */
    public View toView;
}
