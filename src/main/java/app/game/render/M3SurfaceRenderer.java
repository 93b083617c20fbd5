/*
 * Renders a Match3Controller's scene with GL ES 2.0. onSurfaceCreated compiles the default shader
 * and has the controller build its views, and onSurfaceChanged sets the viewport and the shared
 * orthographic Projection.matrix. onDrawFrame draws in two blend modes inside one default-shader
 * pass. Touch events are handed to the same controller.
 */
package app.game.render;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.util.Log;
import android.view.MotionEvent;

import com.telnono.game.match3.controller.Match3Controller;
import com.telnono.game.match3.view.M3Surface;
import com.telnono.gamelib.ogl.DefaultShader;
import com.telnono.gamelib.ogl.Projection;

import game.match.BoardLayout;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class M3SurfaceRenderer implements GLSurfaceView.Renderer {

    private Match3Controller controller;
    private M3Surface mSurface;

    public M3SurfaceRenderer(Match3Controller controller, M3Surface surface) {
        Log.d("GameLibOGL", "M3SurfaceRender init: ");
        this.controller = controller;
        this.mSurface = surface;
    }


    public void handleTouch(MotionEvent event) {
        controller.onTouchEvent(event);
    }

    /**
     * draw() runs with the source colour added unscaled, then drawBoard runs with ordinary alpha
     * blending; both share one DefaultShader pass, and the board is blended over what draw() left.
     */
    @Override
    public void onDrawFrame(GL10 gl) {
        Match3Controller c = this.controller;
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
             * src 和 dst分别是源颜色和目标颜色。GL_ONE, GL_ONE_MINUS_SRC_ALPHA：
             * 公式：result= src + dst * (1 - src.a)
             *
             *颜色混合是指在像素被写到 Framebuffer 的过程中，将源颜色（source color）与目的颜色（destination color）进行混合，生成最终写入 Framebuffer 中的颜色值。
             */
            GLES20.glBlendFunc(1, 771);

            //3、启用默认着色器
            DefaultShader.beginDraw();
            //4、绘制
            c.draw();

            /*
             *result= src * src.a + dst * (1 - src.a)
             */
            GLES20.glBlendFunc(770, 771);

            //5、绘制面板
            c.drawBoard();
            //结束默认着色器
            DefaultShader.endDraw();
        }

        // Turned off after both passes; the next frame enables it again before drawing.
        GLES20.glDisable(GLES20.GL_BLEND);

    }

    /**
     * Viewport and projection use BoardLayout's screen size, not the width and height arguments,
     * with the origin at the bottom-left and one unit per pixel.
     */
    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        Log.d("GameLibOGL", "M3SurfaceRender : onSurfaceChanged");
        //1、设置视口
        GLES20.glViewport(0, 0, (int) BoardLayout.getScreenWidth(), (int) BoardLayout.getScreenHeight());
        //2、初始化正交投影矩阵
        Matrix.orthoM(Projection.matrix, 0, 0, BoardLayout.getScreenWidth(), 0, BoardLayout.getScreenHeight(), 0, 1);
        // The controller's release runs on every surface change, after the projection has been
        // reset.
        controller.release();
    }

    /**
     * The shader must be compiled here, with the GL context current, before initViews and before
     * the first frame; with depth test and culling off, overlap follows draw order alone.
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        Log.d("GameLibOGL", "M3SurfaceRender : onSurfaceCreated");
        DefaultShader.initProgram();

        this.controller.initViews();

        // Set the background frame color
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);

        // Disable depth testing and culling
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glDisable(GLES20.GL_CULL_FACE);
    }
}
