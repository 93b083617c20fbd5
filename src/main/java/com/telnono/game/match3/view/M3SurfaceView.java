/*
 * OpenGL ES 2 surface drawn by a GameSurfaceRenderer that reads an M3GameState. initRenderer must
 * run once, and only afterwards does dispatchTouch queue copied motion events to the renderer's
 * thread. onTouchEvent swallows every touch, so the caller's dispatchTouch is the only input
 * route.
 */
package com.telnono.game.match3.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.game.render.GameSurfaceRenderer;
import com.telnono.game.match3.controller.M3GameState;
import m3game.M3Logger;

public class M3SurfaceView extends GLSurfaceView {

    private GameSurfaceRenderer renderer;



    public M3SurfaceView(Context context) {
        super(context);
    }

    public M3SurfaceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }



    public void initRenderer(M3GameState gameState){
    	M3Logger.log("M3SurfaceView initRender ");
        // The client version must precede setRenderer, which GLSurfaceView permits only once per
        // view.
        setEGLContextClientVersion(2);
        renderer=new GameSurfaceRenderer(gameState);
        setRenderer(renderer);

	}


    public void dispatchTouch(final MotionEvent event)
    {
        if(renderer != null)
        {

            // The event is copied because the original may be recycled once dispatch returns. The
            // runnable executes later on the GL thread.
            final MotionEvent copy = MotionEvent.obtain(event);
            queueEvent(new Runnable() {

                @Override
                public void run() {

                    renderer.handleTouch(copy);

                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
