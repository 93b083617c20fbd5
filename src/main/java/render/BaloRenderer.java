/*
 * Draws a card table with OpenGL ES 2.0 and leaves all geometry to the PokerTableController.
 * onSurfaceCreated initializes the three shaders and loads textures. onSurfaceChanged sets the
 * viewport and an orthographic projection from ScreenLayout. onDrawFrame draws the frame, the
 * player cards and the dealt cards, each between its own shader's begin and end.
 */
package render;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import app.baloo.BalooLog;

import com.telnono.gamebaloot.controller.PokerTableController;
import com.telnono.gamebaloot.helper.ScreenLayout;
import com.telnono.gamelib.ogl.DealCardShader;
import com.telnono.gamelib.ogl.FrameShader;
import com.telnono.gamelib.ogl.OglMatrices;
import com.telnono.gamelib.ogl.PlayerCardShader;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class BaloRenderer implements GLSurfaceView.Renderer {

	private PokerTableController controller;

	public BaloRenderer(PokerTableController controller) {
		this.controller = controller;
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
		GLES20.glEnable(GLES20.GL_BLEND);
		FrameShader.begin();
		controller.drawFrame();
		FrameShader.end();
		// The blend function is set after the frame pass, so only the two card passes use ONE,
		// ONE_MINUS_SRC_ALPHA; the frame is drawn with whatever function was set before.
		GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		PlayerCardShader.begin();
		controller.drawPlayerCards();
		PlayerCardShader.end();
		DealCardShader.begin();
		controller.drawDealCards();
		DealCardShader.end();
		GLES20.glDisable(GLES20.GL_BLEND);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		BalooLog.debug("BaloRender onSurfaceChanged ~~~~~~~~~~~~~~~~~~~~~");
		GLES20.glViewport(0, 0, (int) ScreenLayout.getScreenWidth(), (int) ScreenLayout.getScreenHeight());
		// x runs from 0 to the screen width and y from 0 at the bottom up to the screen height;
		// the width and height parameters are not used here.
		Matrix.orthoM(OglMatrices.projection, 0, 0, ScreenLayout.getScreenWidth(), 0, ScreenLayout.getScreenHeight(), 0, 1);
        controller.reset();
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		BalooLog.debug("BaloRender onSurfaceCreated ~~~~~~~~~~~~~~~~~~~~~");
		FrameShader.init();
		PlayerCardShader.init();
		DealCardShader.init();
		controller.loadTextures();
		GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
		GLES20.glDisable(GLES20.GL_DEPTH_TEST);
		GLES20.glDisable(GLES20.GL_CULL_FACE);
	}
}
