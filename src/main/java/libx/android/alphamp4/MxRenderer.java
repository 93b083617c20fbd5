/*
 * Renders a side-by-side alpha video on a GLTextureView. onSurfaceCreated builds the shader
 * program and an external OES texture, wraps it in a SurfaceTexture, and hands a Surface for the
 * decoder to the listener. The frame callback sets a flag under this object's monitor.
 * onDrawFrame, on the GL thread, latches the newest frame and its transform when flagged, clears
 * to transparent, and draws one quad sampling the colour half and the mask half. Video and view
 * sizes arrive from other threads through volatile fields and become an aspect-keeping scale on
 * each frame.
 */
package libx.android.alphamp4;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the frames of an alpha MP4 on the GL thread of a GLTextureView. Each video frame holds the
 * picture in its left half and the alpha mask (in the red channel) in its right half; the renderer
 * joins them into one translucent image, scaled to fit the view and centred.
 * The player writes into the Surface handed out through {@link OnSurfacePrepareListener}.
 */
public class MxRenderer implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {
    private static final String TAG = "MxRenderer";
    /**
     * The vertex stride is 5 floats of 4 bytes each, so 20 bytes.
     */
    private static final int FLOAT_SIZE_BYTES = 4;

    /**
     * Halving u maps the quad's 0..1 range onto the left half (0..0.5) for colour, and adding 0.5
     * maps it onto the right half (0.5..1) for alpha, before the SurfaceTexture transform is
     * applied. For example, u = 1 samples 0.5 for colour and 1.0 for alpha.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n"
                    + "uniform mat4 uSTMatrix;\n"
                    + "attribute vec4 aPosition;\n"
                    + "attribute vec4 aTextureCoord;\n"
                    + "varying vec2 vColorCoord;\n"
                    + "varying vec2 vAlphaCoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = uMVPMatrix * aPosition;\n"
                    + "  vColorCoord = (uSTMatrix * vec4(aTextureCoord.x * 0.5, aTextureCoord.y, 0.0, 1.0)).xy;\n"
                    + "  vAlphaCoord = (uSTMatrix * vec4(aTextureCoord.x * 0.5 + 0.5, aTextureCoord.y, 0.0, 1.0)).xy;\n"
                    + "}\n";

    /**
     * The right half's red channel becomes alpha, and the colour is multiplied by it. For example,
     * alpha 0.5 turns colour (1, 0.8, 0.2) into (0.5, 0.4, 0.1, 0.5).
     */
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "varying vec2 vColorCoord;\n"
                    + "varying vec2 vAlphaCoord;\n"
                    + "uniform samplerExternalOES sTexture;\n"
                    + "void main() {\n"
                    + "  vec3 color = texture2D(sTexture, vColorCoord).rgb;\n"
                    + "  float alpha = texture2D(sTexture, vAlphaCoord).r;\n"
                    // TextureView composes premultiplied colours.
                    + "  gl_FragColor = vec4(color * alpha, alpha);\n"
                    + "}\n";

    /** x, y, z, u, v of a full-view quad drawn as a triangle strip. */
    private static final float[] QUAD = {
            -1.0f, -1.0f, 0f, 0.f, 0.f,
            1.0f, -1.0f, 0f, 1.f, 0.f,
            -1.0f, 1.0f, 0f, 0.f, 1.f,
            1.0f, 1.0f, 0f, 1.f, 1.f,
    };

    /**
     * Called on the GL thread from onSurfaceCreated with a new Surface each time the renderer gets
     * a new context.
     */
    public interface OnSurfacePrepareListener {
        void surfacePrepared(Surface surface);
    }

    /**
     * Direct, native-order buffer as glVertexAttribPointer requires. Positions and texture
     * coordinates are interleaved and read from float offsets 0 and 3.
     */
    private final FloatBuffer quadBuffer;
    private final float[] mvpMatrix = new float[16];
    private final float[] stMatrix = new float[16];

    private int program;
    private int textureId;
    private int uMVPMatrixHandle;
    private int uSTMatrixHandle;
    private int aPositionHandle;
    private int aTextureHandle;

    private SurfaceTexture surfaceTexture;
    /**
     * Guarded by this object's monitor: set by the frame-available callback and consumed on the GL
     * thread.
     */
    private boolean updateSurface;
    private OnSurfacePrepareListener onSurfacePrepareListener;

    /**
     * Volatile because the setters run on other threads while onDrawFrame reads these values on
     * the GL thread.
     */
    private volatile int videoWidth;
    private volatile int videoHeight;
    private volatile int viewWidth;
    private volatile int viewHeight;

    public MxRenderer() {
        quadBuffer = ByteBuffer.allocateDirect(QUAD.length * FLOAT_SIZE_BYTES)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        quadBuffer.put(QUAD).position(0);
        Matrix.setIdentityM(stMatrix, 0);
        Matrix.setIdentityM(mvpMatrix, 0);
    }

    public void setOnSurfacePrepareListener(OnSurfacePrepareListener onSurfacePrepareListener) {
        this.onSurfacePrepareListener = onSurfacePrepareListener;
    }

    /**
     * Size of the whole video frame (both halves).
     */
    public void setVideoSize(int width, int height) {
        // The width covers both halves, so the picture's aspect ratio is computed from width / 2.
        videoWidth = width;
        videoHeight = height;
    }

    public void setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        program = createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        // If the shaders fail to compile or link, no texture or Surface is created, and
        // onDrawFrame only clears.
        if (program == 0) {
            return;
        }
        aPositionHandle = GLES20.glGetAttribLocation(program, "aPosition");
        aTextureHandle = GLES20.glGetAttribLocation(program, "aTextureCoord");
        uMVPMatrixHandle = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        uSTMatrixHandle = GLES20.glGetUniformLocation(program, "uSTMatrix");

        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        // A new context invalidates the old texture name, so the previous SurfaceTexture is
        // released and replaced.
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(this);
        // A frame flagged for the old SurfaceTexture must not make onDrawFrame call updateTexImage
        // on the new one before it has a frame.
        synchronized (this) {
            updateSurface = false;
        }
        Surface surface = new Surface(surfaceTexture);
        if (onSurfacePrepareListener != null) {
            onSurfacePrepareListener.surfacePrepared(surface);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // The viewport follows the GL surface size, while the aspect correction uses viewWidth and
        // viewHeight from setViewSize.
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        synchronized (this) {
            // A frame is latched only when a new one has arrived; otherwise the last frame and its
            // transform are drawn again. updateTexImage needs the texture's context current, which
            // is why it runs here and not in onFrameAvailable.
            if (updateSurface && surfaceTexture != null) {
                surfaceTexture.updateTexImage();
                surfaceTexture.getTransformMatrix(stMatrix);
                updateSurface = false;
            }
        }
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_DEPTH_BUFFER_BIT | GLES20.GL_COLOR_BUFFER_BIT);
        // The clear runs first, so the view stays fully transparent until there is a program and a
        // known video size.
        if (program == 0 || videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        updateScale();

        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);

        quadBuffer.position(0);
        GLES20.glVertexAttribPointer(aPositionHandle, 3, GLES20.GL_FLOAT, false, 5 * FLOAT_SIZE_BYTES, quadBuffer);
        GLES20.glEnableVertexAttribArray(aPositionHandle);
        // An offset of 3 floats skips x, y and z to reach u and v within the same 20-byte stride.
        quadBuffer.position(3);
        GLES20.glVertexAttribPointer(aTextureHandle, 2, GLES20.GL_FLOAT, false, 5 * FLOAT_SIZE_BYTES, quadBuffer);
        GLES20.glEnableVertexAttribArray(aTextureHandle);

        GLES20.glUniformMatrix4fv(uMVPMatrixHandle, 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(uSTMatrixHandle, 1, false, stMatrix, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    @Override
    public synchronized void onFrameAvailable(SurfaceTexture surfaceTexture) {
        updateSurface = true;
    }

    /**
     * Fits the picture (half the frame width) into the view keeping its aspect ratio.
     */
    private void updateScale() {
        // Reset to identity on each frame so scales do not build up. With an unknown view size the
        // quad fills the whole view.
        Matrix.setIdentityM(mvpMatrix, 0);
        int vw = viewWidth;
        int vh = viewHeight;
        if (vw <= 0 || vh <= 0) {
            return;
        }
        // For example, a 1440x1280 frame holds a 720x1280 picture, aspect 0.5625. In a 1080x1080
        // view, aspect 1, the picture is relatively narrower, so x is scaled by 0.5625, leaving
        // transparent bars on both sides.
        float pictureAspect = (videoWidth / 2f) / videoHeight;
        float viewAspect = (float) vw / vh;
        if (pictureAspect > viewAspect) {
            Matrix.scaleM(mvpMatrix, 0, 1f, viewAspect / pictureAspect, 1f);
        } else {
            Matrix.scaleM(mvpMatrix, 0, pictureAspect / viewAspect, 1f, 1f);
        }
    }

    /**
     * Returns 0 on any failure and logs the compile log; callers treat 0 as no shader.
     */
    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        if (shader == 0) {
            return 0;
        }
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            AlphaMp4Log.INSTANCE.e(TAG + " shader compile failed: " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    /**
     * Returns 0 if any step fails; on a link failure the program log is logged and the program
     * deleted.
     */
    private static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        if (vertexShader == 0) {
            return 0;
        }
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (fragmentShader == 0) {
            return 0;
        }
        int program = GLES20.glCreateProgram();
        if (program == 0) {
            return 0;
        }
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        int[] linkStatus = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
        if (linkStatus[0] != GLES20.GL_TRUE) {
            AlphaMp4Log.INSTANCE.e(TAG + " program link failed: " + GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }
}
