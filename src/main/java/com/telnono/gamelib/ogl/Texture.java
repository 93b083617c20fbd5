/*
 * Stand-in for the renderer (the GL layer of gamelib is not rebuilt). It keeps what the game
 * code sets and reads so that the games' logic runs; it draws nothing.
 */
package com.telnono.gamelib.ogl;

import android.content.res.Resources;
import android.graphics.Bitmap;

import java.io.InputStream;

public class Texture extends GlTexture {
    public Texture(Resources resources, int drawableId) {
        super(resources, drawableId);
    }

    public Texture(InputStream stream) {
        super(stream);
    }

    public Texture(Bitmap bitmap) {
        super(bitmap);
    }
}
