/*
 * Renders the ludo board on a GLSurfaceView by delegating each drawing step to a LudoState
 * controller, to which it also forwards touch events. Before drawing, every frame checks three
 * static flags on LudoState and runs the matching controller call. Drawing then goes through three
 * passes: board sprites, then animated sprites, then chair marks on top.
 */
package ludo.render;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.view.MotionEvent;

import com.telnono.gamelib.ogl.GLMatrices;
import com.telnono.gamelib.ogl.Sprite;
import com.telnono.gameludo.controller.LudoState;

import app.ludo.LudoMap;
import log.Logger2;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class LudoRenderer implements GLSurfaceView.Renderer {

    private LudoState controller;

    public LudoRenderer(LudoState controller) {
        Logger2.log("LudoSurfaceRender init");
        this.controller = controller;
    }

    //Passes a touch event on to the controller
    public void dispatchTouch(MotionEvent event) {
        controller.processTouch(event);
    }

    @Override
    public void onDrawFrame(GL10 gl10) {
        // Each flag is cleared before its controller call, so a request set elsewhere is handled
        // once, on the next frame.
        if (LudoState.debugDraw) {
            LudoState.debugDraw = false;
            controller.recycleBoard();
        }
        if (LudoState.boardImageLoaded) {
            LudoState.boardImageLoaded = false;
            controller.startBoard();
        }
        if (LudoState.matchEntered) {
            LudoState.matchEntered = false;
            controller.stopBoard();
        }

        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // Blending stays enabled across all three passes and is switched off again at the end of
        // the frame.
        GLES20.glEnable(GLES20.GL_BLEND);
        Sprite.beginPass();
        controller.drawBoard();
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        Sprite.endPass();

        AnimatedSprite.beginPass();
        controller.drawPortFlicker();
        controller.drawFrame();
        AnimatedSprite.endPass();

        Sprite.beginPass();
        controller.drawChairMarks();
        Sprite.endPass();

        GLES20.glDisable(GLES20.GL_BLEND);
    }

    @Override
    public void onSurfaceChanged(GL10 gl10, int width, int height) {
        Logger2.log("LudoSurfaceRender onSurfaceChanged");
        // The viewport and the orthographic projection use LudoMap.boardWidth and boardHeight
        // rather than the width and height passed in, with the origin at the bottom-left and y
        // pointing up.
        GLES20.glViewport(0, 0, (int) LudoMap.boardWidth, (int) LudoMap.boardHeight);
        Matrix.orthoM(GLMatrices.projection, 0, 0, LudoMap.boardWidth, 0, LudoMap.boardHeight, 0, 1f);
        controller.doNothing();
    }

    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
        Logger2.log("LudoSurfaceRender onSurfaceCreated");
        // Both sprite classes are set up before createBoard runs.
        Sprite.setup();
        AnimatedSprite.setup();
        controller.createBoard();
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        //Disable Z-Buffer
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        // Disable backface culling
        GLES20.glDisable(GLES20.GL_CULL_FACE);
    }
    
}
