package render;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.view.MotionEvent;

import com.miberel.newcarrom.controller.RalsatraController;
import com.telnono.gamelib.ogl.Projection;
import com.telnono.gamelib.ogl.Sprite;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import ralsatra.RalsatraLog;

/**
 * Renderer of the carrom (ralsatra) board. Each frame draws the board, the hit marker, the disks
 * and the aiming aids, in that order, so the aids are on top; the controller's GameLoopThread steps
 * the physics world. Touches are passed to the controller on the GL thread, under the lock the
 * world is stepped under.
 */
public class CaRenderer implements GLSurfaceView.Renderer {

    private final RalsatraController controller;

    public CaRenderer(RalsatraController controller) {
        RalsatraLog.logDebug("CaRenderer init");
        this.controller = controller;
    }

    public void onTouch(MotionEvent event) {
        synchronized (controller.diskStateLock) {
            controller.onTouch(event);
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        RalsatraLog.logDebug("CaRenderer onSurfaceCreated");
        // Sprites and textures are rebuilt on every surface creation, since a new GL context drops
        // the earlier GL objects.
        Sprite.setup();
        controller.initRenderer();
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glDisable(GLES20.GL_CULL_FACE);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        RalsatraLog.logDebug("CaRenderer onSurfaceChanged " + width + "x" + height);
        // One unit is one pixel, origin at the bottom left.
        GLES20.glViewport(0, 0, width, height);
        Matrix.orthoM(Projection.matrix, 0, 0, width, 0, height, 0, 1);
        controller.onSurfaceChanged();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        Sprite.beginPass();
        controller.drawBoard();
        controller.drawHitMarker();
        controller.drawBalls();
        controller.drawAimIndicator();
        controller.drawPowerMarker();
        controller.drawTurnArrow();
        Sprite.endPass();
        GLES20.glDisable(GLES20.GL_BLEND);
    }
}
