/*
 * OpenGL ES 2.0 surface for the board: initRender sets up a LudoRenderer over the given LudoState,
 * and touch events are forwarded to that renderer on the GL thread.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.telnono.gameludo.controller.LudoState;

import ludo.render.LudoRenderer;

import log.Logger2;

public class LudoSurfaceView extends GLSurfaceView {
    private LudoRenderer renderer;

    public LudoSurfaceView(Context context) {
        super(context);
    }

    public LudoSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The client version must be set before setRenderer, which GLSurfaceView accepts only once per
     * view.
     */
    public void initRender(final LudoState state) {
        Logger2.d("LudoSurfaceView initRender");

        setEGLContextClientVersion(2);
        renderer = new LudoRenderer(state);
        setRenderer(renderer);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (renderer != null) {
            // The event is copied because the framework may recycle the original after
            // onTouchEvent returns, while the queued runnable runs later on the GL thread.
            final MotionEvent copy = MotionEvent.obtain(event);
            queueEvent(new Runnable() {
                @Override
                public void run() {
                    renderer.dispatchTouch(copy);
                }
            });
        }
        // Touches are consumed even before initRender has created a renderer.
        return true;
    }
}
