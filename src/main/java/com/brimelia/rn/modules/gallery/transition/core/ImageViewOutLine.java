/*
 * Mutable public holder of four ints: an x/y location plus width and height.
 */
package com.brimelia.rn.modules.gallery.transition.core;

public class ImageViewOutLine {

    public int locationX;

    public int locationY;

    public int width;

    public int height;
}
