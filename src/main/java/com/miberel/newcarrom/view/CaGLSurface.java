/*
 * OpenGL ES surface that hosts CaRenderer and forwards touch input to it on the GL thread.
 * initRender must be called to request an ES 2.0 context and install the renderer. Until then,
 * touches are consumed but dropped.
 */
package com.miberel.newcarrom.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import ralsatra.RalsatraLog;
import com.miberel.newcarrom.controller.RalsatraController;

import render.CaRenderer;

public class CaGLSurface extends GLSurfaceView {
    private CaRenderer renderer;

    public CaGLSurface(Context context) {
        super(context);
    }

    public CaGLSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (renderer != null) {
            // A copy is queued because the framework may recycle the original event after
            // onTouchEvent returns, which can happen before the GL thread runs.
            final MotionEvent eventCopy = MotionEvent.obtain(event);
            queueEvent(new Runnable() {
                @Override
                public void run() {
                    renderer.onTouch(eventCopy);
                }
            });
        }

        return true;
    }

    public void initRender(RalsatraController controller) {
        RalsatraLog.logDebug("CaGLSurface initRender");
        // The client version has to be set before setRenderer, and GLSurfaceView allows
        // setRenderer only once per view.
        this.setEGLContextClientVersion(2);
        renderer = new CaRenderer(controller);
        this.setRenderer(renderer);
    }
}
