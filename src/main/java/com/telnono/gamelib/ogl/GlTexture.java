/*
 * Stand-in for the renderer (the GL layer of gamelib is not rebuilt). It keeps what the game
 * code sets and reads so that the games' logic runs; it draws nothing.
 */
package com.telnono.gamelib.ogl;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * A texture made from a drawable or a bitmap. It keeps an id (unique per texture, from 1 on) and
 * the image size; no GL texture is made.
 */
public class GlTexture {
    private static int nextId = 1;

    private final int textureId;
    private int width;
    private int height;

    private static synchronized int newId() {
        return nextId++;
    }

    public GlTexture(Resources resources, int drawableId) {
        textureId = newId();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, drawableId, options);
        width = Math.max(options.outWidth, 0);
        height = Math.max(options.outHeight, 0);
    }

    /** Reads the image size from the stream and closes it. */
    public GlTexture(InputStream stream) {
        textureId = newId();
        if (stream != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(stream, null, options);
            width = Math.max(options.outWidth, 0);
            height = Math.max(options.outHeight, 0);
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }

    public GlTexture(Bitmap bitmap) {
        textureId = newId();
        if (bitmap != null) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        }
    }

    public int getTextureId() {
        return textureId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void release() {
    }
}
