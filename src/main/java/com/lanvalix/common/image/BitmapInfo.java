package com.lanvalix.common.image;

/**
 * Pixel size of a picture; both sides are 0 when unknown.
 */
public class BitmapInfo {

    public int width;
    public int height;

    public BitmapInfo() {
    }

    public BitmapInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "BitmapInfo{width=" + width + ", height=" + height + "}";
    }
}
