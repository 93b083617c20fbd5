/*
 * Hosts the table's OpenGL drawing. setController requests an OpenGL ES 2.0 context before
 * installing a BaloRenderer built on the controller, an order GLSurfaceView requires. It can run
 * only once, since a second call throws IllegalStateException; onPause and onResume just pass
 * through to GLSurfaceView.
 */
package com.telnono.gamebaloot.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.telnono.gamebaloot.controller.PokerTableController;
import render.BaloRenderer;

public class BaloSurfaceView extends GLSurfaceView {
    private BaloRenderer renderer;

    public BaloSurfaceView(Context context) {
        super(context);
    }
    public void setController(PokerTableController controller) {
        setEGLContextClientVersion(2);
        renderer = new BaloRenderer(controller);
        setRenderer(renderer);
    }

    public BaloSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
