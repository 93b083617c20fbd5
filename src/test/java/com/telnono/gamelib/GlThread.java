package com.telnono.gamelib;

import android.opengl.GLSurfaceView;

import java.lang.reflect.Field;

/**
 * Does what the GL thread does for a game's GLSurfaceView when its surface comes up (there is no
 * EGL here): the renderer set on the view gets onSurfaceCreated and onSurfaceChanged.
 */
public final class GlThread {

    private GlThread() {
    }

    public static void surfaceReady(GLSurfaceView view, int width, int height) {
        try {
            Field field = GLSurfaceView.class.getDeclaredField("mRenderer");
            field.setAccessible(true);
            GLSurfaceView.Renderer renderer = (GLSurfaceView.Renderer) field.get(view);
            renderer.onSurfaceCreated(null, null);
            renderer.onSurfaceChanged(null, width, height);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
