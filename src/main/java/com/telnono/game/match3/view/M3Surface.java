/*
 * OpenGL ES 2 surface drawn by an M3SurfaceRenderer built from a Match3Controller. initRenderer
 * must run once before touches have any effect, and dispatchTouch hands copies of motion events to
 * the renderer on the GL thread. Its own onTouchEvent consumes every touch without forwarding it,
 * so input reaches the renderer only through dispatchTouch.
 */
package com.telnono.game.match3.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.game.render.M3SurfaceRenderer;
import com.telnono.game.match3.controller.Match3Controller;
import m3game.M3Logger;

public class M3Surface extends GLSurfaceView {

    private M3SurfaceRenderer renderer;



    public M3Surface(Context context) {
        super(context);
    }

    public M3Surface(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }



    public void initRenderer(Match3Controller controller){
    	M3Logger.log("M3SurfaceView initRender ");
        // The client version must be set before setRenderer, which GLSurfaceView accepts only once
        // per view.
        setEGLContextClientVersion(2);
        renderer=new M3SurfaceRenderer(controller, this);
        setRenderer(renderer);

	}


    public void dispatchTouch(final MotionEvent event)
    {
        if(renderer != null)
        {

            // The copy outlives the original, which the framework may recycle after dispatch
            // returns. queueEvent runs the handler on the render thread.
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
