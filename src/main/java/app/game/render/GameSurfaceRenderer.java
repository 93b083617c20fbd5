/*
 * Runs the GL ES 2.0 frame loop for an M3GameState. onSurfaceCreated builds the default and noise
 * shader programs and loads the controller's resources, and onSurfaceChanged sets the viewport and
 * the shared orthographic Projection.matrix. onDrawFrame then draws background and layers with
 * alpha blending, and lightning additively. Touch events go to the same controller.
 */
package app.game.render;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.util.Log;
import android.view.MotionEvent;

import com.telnono.game.match3.controller.M3GameState;
import com.telnono.gamelib.ogl.DefaultShader;
import com.telnono.gamelib.ogl.Projection;

import game.match.BoardLayout;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GameSurfaceRenderer implements GLSurfaceView.Renderer {

    private M3GameState controller;

    public GameSurfaceRenderer(M3GameState controller) {
        Log.d("GameLibOGL", "M3SurfaceRender init: ");
        this.controller = controller;
    }


    public void handleTouch(MotionEvent event) {
        controller.onTouchEvent(event);
    }

    @Override
    public void onDrawFrame(GL10 unused) {
        M3GameState c = this.controller;
        //1、刷新屏幕一次
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        //2、reset 调色面板
        {
            /*
             *GL_BLEND：将计算出来的像素颜色值与已经在颜色缓冲区中的像素颜色值进行混合，从而提供alpha 混合的支持；
             * 开启后颜色缓存的混合才可以被操作。在未激活时，新写入的像素颜色值将单纯的覆盖掉已经生成的颜色.
             */
            GLES20.glEnable(GLES20.GL_BLEND);

            /*
             * src 和 dst分别是源颜色和目标颜色。
             *
             *颜色混合是指在像素被写到 Framebuffer 的过程中，将源颜色（source color）与目的颜色（destination color）进行混合，生成最终写入 Framebuffer 中的颜色值。
             */
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

            //3、启用默认着色器
            DefaultShader.beginDraw();


            c.drawBackground();

            c.drawLayers();

            //结束默认着色器
            DefaultShader.endDraw();
        }
        //6、闪电特效，叠加混合：result = src + dst
        GLES20.glBlendFunc(1, 1);

        // Runs only while the controller has thunderPending set, and uses the additive blend set
        // just above, so the noise output brightens what the default pass drew.
        if (c.thunderPending) {
            NoiseShader.beginDraw();
            c.drawThunder();
            NoiseShader.endDraw();
        }

        // The next frame enables blending again before it draws.
        GLES20.glDisable(GLES20.GL_BLEND);
    }

    /**
     * Uses BoardLayout's screen size rather than the width and height passed in; the ortho matrix
     * puts the origin at the bottom-left with one unit per pixel.
     */
    @Override
    public void onSurfaceChanged(GL10 unused, int width, int height) {
        Log.d("GameLibOGL", "M3SurfaceRender : onSurfaceChanged");
        //1、设置视口
        GLES20.glViewport(0, 0, (int) BoardLayout.getScreenWidth(), (int) BoardLayout.getScreenHeight());
        //2、初始化正交投影矩阵
        Matrix.orthoM(Projection.matrix, 0, 0, BoardLayout.getScreenWidth(), 0, BoardLayout.getScreenHeight(), 0, 1);
        // Called last, once viewport and projection are in place.
        controller.onNoopBroadcast();
    }

    /**
     * Both programs must be compiled here, with the GL context current, before loadResources and
     * before any frame uses their handles; with depth test and culling off, draw order alone
     * decides overlap.
     */
    @Override
    public void onSurfaceCreated(GL10 unused, EGLConfig config) {
        Log.d("GameLibOGL", "M3SurfaceRender : onSurfaceCreated");
        DefaultShader.initProgram();
        //加载shader
        NoiseShader.initProgram();
        //初始化数据
        this.controller.loadResources();

        // Set the background frame color
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);

        // Disable depth testing and culling
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glDisable(GLES20.GL_CULL_FACE);
    }
}
