// Stand-in for part of the Cocos2d-x engine library (org.cocos2dx.lib; the engine is not rebuilt).
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the Cocos2d-x engine's Cocos2dxGLSurfaceView (the engine is not rebuilt). The view
 * gets a renderer that clears each frame, so that the surface works; no game is drawn.
 */
public class Cocos2dxGLSurfaceView extends GLSurfaceView {
    private boolean renderer;

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
        init();
    }

    public Cocos2dxGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        if (isInEditMode()) {
            return;
        }
        setEGLContextClientVersion(2);
        setRenderer(new Renderer() {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
                GLES20.glViewport(0, 0, width, height);
            }

            @Override
            public void onDrawFrame(GL10 gl) {
                GLES20.glClearColor(0f, 0f, 0f, 1f);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            }
        });
        renderer = true;
    }

    boolean hasRenderer() {
        return renderer;
    }
}
