/*
 * Runs an OpenGL ES render loop on its own thread for a TextureView, giving the view's
 * SurfaceTexture to EGL and calling a GLSurfaceView.Renderer each frame. The view forwards surface
 * callbacks, pause, resume and window attach or detach to GLThread by setting flags under one lock
 * and notifying. The thread waits until it is unpaused with a surface of positive size, creates
 * the EGL context and surface as needed, runs the renderer callbacks and swaps buffers.
 * Configuration must precede setRenderer, which starts the thread; pause, surface loss and exit
 * block their callers until the thread acknowledges.
 */
package libx.android.alphamp4;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TextureView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGL11;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

/**
 * A TextureView that renders with OpenGL ES on its own thread, like GLSurfaceView: the renderer is
 * called on the GL thread and draws continuously while the view has a surface and is not paused.
 * Unlike a SurfaceView it can be translucent (setOpaque(false)) and lie among other views.
 */
public class GLTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    private static final String TAG = "GLTextureView";
    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
    private static final int EGL_OPENGL_ES2_BIT = 4;
    private static final int EGL_OPENGL_ES3_BIT_KHR = 0x40;

    /**
     * Monitor for every GLThread flag, waited on in both directions: callers notify after changing
     * a request, and the GL thread notifies after changing paused, haveEglSurface or exited.
     */
    private final Object lock = new Object();
    private GLThread glThread;
    private GLSurfaceView.Renderer renderer;
    /**
     * Set after the thread has been stopped on detach; onAttachedToWindow uses it to start a fresh
     * thread on re-attach.
     */
    private boolean detached;
    /**
     * 0 passes no client version to eglCreateContext and adds no renderable type to the config
     * request; 2 selects ES2 configs and 3 or more selects ES3 configs.
     */
    private int eglContextClientVersion;
    /**
     * Defaults request 8 bits per colour, no alpha, 16-bit depth and no stencil. chooseConfig
     * prefers a config whose alpha size equals this exactly, so alpha 0 favours configs without an
     * alpha channel.
     */
    private int redSize = 8;
    private int greenSize = 8;
    private int blueSize = 8;
    private int alphaSize = 0;
    private int depthSize = 16;
    private int stencilSize = 0;
    /**
     * Read by the GL thread when it pauses. True keeps the EGL context, and the renderer's GL
     * objects in it, across a pause, so onSurfaceCreated is not called again on resume.
     */
    private boolean preserveEGLContextOnPause;

    public GLTextureView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setEGLContextClientVersion(int version) {
        // Throws once setRenderer has started the thread, because the thread reads these values
        // when it builds the config and context.
        checkRenderThreadState();
        eglContextClientVersion = version;
    }

    public void setEGLConfigChooser(int redSize, int greenSize, int blueSize, int alphaSize, int depthSize,
                                    int stencilSize) {
        checkRenderThreadState();
        this.redSize = redSize;
        this.greenSize = greenSize;
        this.blueSize = blueSize;
        this.alphaSize = alphaSize;
        this.depthSize = depthSize;
        this.stencilSize = stencilSize;
    }

    public void setPreserveEGLContextOnPause(boolean preserveOnPause) {
        preserveEGLContextOnPause = preserveOnPause;
    }

    public boolean getPreserveEGLContextOnPause() {
        return preserveEGLContextOnPause;
    }

    /**
     * Sets the renderer and starts the GL thread; may be called once only.
     */
    public void setRenderer(GLSurfaceView.Renderer renderer) {
        // A second call throws here, so only one thread is started per view. The new thread blocks
        // at once until a surface and a positive size arrive.
        checkRenderThreadState();
        this.renderer = renderer;
        glThread = new GLThread();
        glThread.start();
    }

    /**
     * Pauses rendering; the EGL surface (and, unless preserved, the context) is released.
     */
    public void onPause() {
        // Blocks until the GL thread reports paused or has exited, so the EGL surface has been
        // released by the time this returns.
        if (glThread != null) {
            glThread.onPause();
        }
    }

    public void onResume() {
        // Blocks until the GL thread leaves the paused state; the resume also forces
        // onSurfaceChanged on the next frame.
        if (glThread != null) {
            glThread.onResume();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After a detach the old thread has exited, so a new one is built. It copies the pause
        // state, so a view paused before detaching stays paused. The new thread makes a new
        // context, so the renderer sees onSurfaceCreated again. On first attach detached is still
        // false, because setRenderer has already started a thread.
        if (detached && renderer != null) {
            boolean paused = glThread != null && glThread.isPaused();
            glThread = new GLThread();
            if (paused) {
                // Written before start(), so the new thread sees it: Thread.start happens-before
                // anything in run.
                glThread.requestPaused = true;
            }
            glThread.start();
        }
        detached = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Waits for the thread to end; its finally block destroys the EGL surface and context
        // before setting exited.
        if (glThread != null) {
            glThread.requestExitAndWait();
        }
        detached = true;
        super.onDetachedFromWindow();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The size follows surfaceCreated because the thread draws only once it has both a surface
        // and a positive width and height.
        if (glThread != null) {
            glThread.surfaceCreated(surface);
            glThread.onWindowResize(width, height);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (glThread != null) {
            glThread.onWindowResize(width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (glThread != null) {
            glThread.surfaceDestroyed();
        }
        // True tells TextureView to release the SurfaceTexture itself; surfaceDestroyed has
        // already waited for the GL thread to drop its EGL surface on it.
        return true;
    }

    /**
     * Frames are driven by the GL thread's own loop, not by this callback.
     */
    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    private void checkRenderThreadState() {
        if (glThread != null) {
            throw new IllegalStateException("setRenderer has already been called for this instance.");
        }
    }

    /**
     * Owns the EGL display, context and window surface, and calls the renderer.
     * All flags are read and written under {@link #lock}.
     */
    private class GLThread extends Thread {
        private boolean shouldExit;
        private boolean exited;
        /**
         * requestPaused is what callers ask for, and paused is what the GL thread has acted on;
         * onPause and onResume wait for the two to agree.
         */
        private boolean requestPaused;
        private boolean paused;
        /**
         * hasSurface follows the TextureView's surface. surfaceBad marks a surface that failed to
         * create or swap and is cleared only by the next surfaceCreated. haveEglSurface is what
         * surfaceDestroyed waits on.
         */
        private boolean hasSurface;
        private boolean surfaceBad;
        private boolean haveEglSurface;
        /**
         * Starts true so that the first rendered frame is preceded by onSurfaceChanged.
         */
        private boolean sizeChanged = true;
        private int width;
        private int height;
        private SurfaceTexture surfaceTexture;

        private EGL10 egl;
        private EGLDisplay eglDisplay;
        private EGLConfig eglConfig;
        private EGLContext eglContext;
        private EGLSurface eglSurface;

        GLThread() {
            setName("GLTextureView-GLThread");
        }

        @Override
        public void run() {
            // Any throwable, including EGL failures thrown by createEglContext, ends the thread.
            // The finally block still releases EGL and sets exited, so blocked callers return.
            try {
                guardedRun();
            } catch (Throwable e) {
                Log.e(TAG, "GL thread ended: " + e.getMessage());
            } finally {
                synchronized (lock) {
                    destroyEglSurfaceLocked();
                    destroyEglContextLocked();
                    exited = true;
                    lock.notifyAll();
                }
            }
        }

        /**
         * Each pass copies the shared state under the lock, then does EGL work and rendering
         * outside it, so callers changing flags are not held up by drawing. The local flags carry
         * over between passes. If surface creation fails after a new context, newContext stays
         * set, so onSurfaceCreated still runs once a surface succeeds.
         */
        private void guardedRun() throws InterruptedException {
            boolean createContext = false;
            boolean createSurface = false;
            boolean newContext = false;
            boolean sizeChangedHere = false;
            int w = 0;
            int h = 0;
            SurfaceTexture texture = null;
            while (true) {
                synchronized (lock) {
                    while (true) {
                        if (shouldExit) {
                            return;
                        }
                        // Publishing the new paused value wakes onPause or onResume, which are
                        // waiting for it to match their request.
                        if (paused != requestPaused) {
                            paused = requestPaused;
                            lock.notifyAll();
                        }
                        // Without a surface, or while paused, the EGL surface is dropped. On pause
                        // the context is dropped too unless it is to be preserved.
                        if (paused || !hasSurface) {
                            destroyEglSurfaceLocked();
                            if (paused && !preserveEGLContextOnPause) {
                                destroyEglContextLocked();
                            }
                        }
                        // Drawing needs all of: not paused, a surface, not marked bad, and a
                        // positive size. For example, a surface reported at 0x0 keeps the thread
                        // waiting until onWindowResize gives positive values.
                        if (!paused && hasSurface && !surfaceBad && width > 0 && height > 0) {
                            if (eglContext == null) {
                                createContext = true;
                            }
                            // A size change recreates the EGL window surface and asks for
                            // onSurfaceChanged with the copied w and h.
                            if (sizeChanged) {
                                sizeChanged = false;
                                sizeChangedHere = true;
                                destroyEglSurfaceLocked();
                            }
                            if (eglSurface == null) {
                                createSurface = true;
                                // Set before the surface exists, so a surfaceDestroyed arriving
                                // meanwhile waits for this pass instead of returning while EGL may
                                // still use the texture.
                                haveEglSurface = true;
                            }
                            w = width;
                            h = height;
                            texture = surfaceTexture;
                            break;
                        }
                        lock.wait();
                    }
                }

                if (createContext) {
                    createEglContext();
                    createContext = false;
                    newContext = true;
                }
                if (createSurface) {
                    // Created outside the lock. On failure surfaceBad keeps the thread waiting
                    // until a new surfaceCreated, and waiters on haveEglSurface are woken.
                    boolean created = createEglSurface(texture);
                    synchronized (lock) {
                        haveEglSurface = created;
                        if (!created) {
                            surfaceBad = true;
                            lock.notifyAll();
                            continue;
                        }
                    }
                    createSurface = false;
                    // Every newly created surface triggers onSurfaceChanged, even when the size
                    // has not changed.
                    sizeChangedHere = true;
                }
                GL10 gl = (GL10) eglContext.getGL();
                // The renderer is called in the order onSurfaceCreated, onSurfaceChanged,
                // onDrawFrame, all on this thread with the context current.
                if (newContext) {
                    renderer.onSurfaceCreated(gl, eglConfig);
                    newContext = false;
                }
                if (sizeChangedHere) {
                    renderer.onSurfaceChanged(gl, w, h);
                    sizeChangedHere = false;
                }
                renderer.onDrawFrame(gl);
                // A failed swap drops the surface. A lost context also drops the context, so the
                // next pass recreates both and calls onSurfaceCreated again; any other error marks
                // the surface bad until a new one arrives.
                if (!egl.eglSwapBuffers(eglDisplay, eglSurface)) {
                    int error = egl.eglGetError();
                    synchronized (lock) {
                        destroyEglSurfaceLocked();
                        if (error == EGL11.EGL_CONTEXT_LOST) {
                            destroyEglContextLocked();
                        } else {
                            surfaceBad = true;
                        }
                    }
                }
            }
        }

        /**
         * Throws on failure; guardedRun does not catch this, so the thread ends. The two-element
         * array passed to eglInitialize only receives the EGL version, which is not read.
         */
        private void createEglContext() {
            egl = (EGL10) EGLContext.getEGL();
            eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            if (eglDisplay == EGL10.EGL_NO_DISPLAY) {
                throw new RuntimeException("eglGetDisplay failed");
            }
            if (!egl.eglInitialize(eglDisplay, new int[2])) {
                throw new RuntimeException("eglInitialize failed");
            }
            eglConfig = chooseConfig();
            // With null attributes the context version is left to the EGL default.
            int[] attribs = eglContextClientVersion != 0
                    ? new int[]{EGL_CONTEXT_CLIENT_VERSION, eglContextClientVersion, EGL10.EGL_NONE}
                    : null;
            eglContext = egl.eglCreateContext(eglDisplay, eglConfig, EGL10.EGL_NO_CONTEXT, attribs);
            if (eglContext == null || eglContext == EGL10.EGL_NO_CONTEXT) {
                eglContext = null;
                throw new RuntimeException("eglCreateContext failed: " + egl.eglGetError());
            }
        }

        private EGLConfig chooseConfig() {
            // For example, version 2 adds the ES2 bit, 3 or more adds the ES3 bit, and 0 or 1
            // leaves out the renderable type entirely.
            int renderableType = eglContextClientVersion >= 3 ? EGL_OPENGL_ES3_BIT_KHR
                    : eglContextClientVersion == 2 ? EGL_OPENGL_ES2_BIT : 0;
            int[] spec = renderableType != 0
                    ? new int[]{EGL10.EGL_RED_SIZE, redSize, EGL10.EGL_GREEN_SIZE, greenSize,
                    EGL10.EGL_BLUE_SIZE, blueSize, EGL10.EGL_ALPHA_SIZE, alphaSize,
                    EGL10.EGL_DEPTH_SIZE, depthSize, EGL10.EGL_STENCIL_SIZE, stencilSize,
                    EGL10.EGL_RENDERABLE_TYPE, renderableType, EGL10.EGL_NONE}
                    : new int[]{EGL10.EGL_RED_SIZE, redSize, EGL10.EGL_GREEN_SIZE, greenSize,
                    EGL10.EGL_BLUE_SIZE, blueSize, EGL10.EGL_ALPHA_SIZE, alphaSize,
                    EGL10.EGL_DEPTH_SIZE, depthSize, EGL10.EGL_STENCIL_SIZE, stencilSize, EGL10.EGL_NONE};
            int[] count = new int[1];
            // The first call only counts matches, using a null array of size 0; the second fills
            // an array of exactly that size.
            if (!egl.eglChooseConfig(eglDisplay, spec, null, 0, count) || count[0] <= 0) {
                throw new IllegalArgumentException("No EGL config matches the requested sizes");
            }
            EGLConfig[] configs = new EGLConfig[count[0]];
            egl.eglChooseConfig(eglDisplay, spec, configs, configs.length, count);
            // Prefer the config whose colour sizes match exactly and which has at least the depth
            // and stencil asked for.
            for (EGLConfig config : configs) {
                if (config == null) {
                    continue;
                }
                // Picks the first config whose colour sizes equal the request and whose depth and
                // stencil are at least as large. For example, a request of 8,8,8,0 with depth 16
                // rejects a config with alpha 8 but accepts one with depth 24. If none qualifies,
                // EGL's first match is used.
                if (attrib(config, EGL10.EGL_DEPTH_SIZE) >= depthSize
                        && attrib(config, EGL10.EGL_STENCIL_SIZE) >= stencilSize
                        && attrib(config, EGL10.EGL_RED_SIZE) == redSize
                        && attrib(config, EGL10.EGL_GREEN_SIZE) == greenSize
                        && attrib(config, EGL10.EGL_BLUE_SIZE) == blueSize
                        && attrib(config, EGL10.EGL_ALPHA_SIZE) == alphaSize) {
                    return config;
                }
            }
            return configs[0];
        }

        /**
         * An attribute that cannot be queried reads as 0. That passes a depth or stencil check
         * only when 0 was requested, and a colour check only when the requested size is 0.
         */
        private int attrib(EGLConfig config, int attribute) {
            int[] value = new int[1];
            return egl.eglGetConfigAttrib(eglDisplay, config, attribute, value) ? value[0] : 0;
        }

        /**
         * Returns false for a missing texture, a failed creation or a failed make-current. In each
         * case eglSurface is left null, so destroyEglSurfaceLocked has nothing to release.
         */
        private boolean createEglSurface(SurfaceTexture texture) {
            if (texture == null) {
                return false;
            }
            try {
                eglSurface = egl.eglCreateWindowSurface(eglDisplay, eglConfig, texture, null);
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "eglCreateWindowSurface", e);
                eglSurface = null;
            }
            if (eglSurface == null || eglSurface == EGL10.EGL_NO_SURFACE) {
                eglSurface = null;
                return false;
            }
            if (!egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
                Log.e(TAG, "eglMakeCurrent failed: " + egl.eglGetError());
                egl.eglDestroySurface(eglDisplay, eglSurface);
                eglSurface = null;
                return false;
            }
            return true;
        }

        private void destroyEglSurfaceLocked() {
            if (eglSurface != null) {
                // The surface is unbound from the context before it is destroyed, so it is not
                // kept alive as the current surface.
                egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
                egl.eglDestroySurface(eglDisplay, eglSurface);
                eglSurface = null;
            }
            // Clearing haveEglSurface wakes surfaceDestroyed waiters. It is also cleared when no
            // EGL surface exists, so a failed or pending creation does not leave callers blocked.
            if (haveEglSurface) {
                haveEglSurface = false;
                lock.notifyAll();
            }
        }

        /**
         * The display is terminated as well, so the next createEglContext initialises EGL again
         * from the start.
         */
        private void destroyEglContextLocked() {
            if (eglContext != null) {
                egl.eglDestroyContext(eglDisplay, eglContext);
                eglContext = null;
            }
            if (eglDisplay != null) {
                egl.eglTerminate(eglDisplay);
                eglDisplay = null;
            }
        }

        boolean isPaused() {
            synchronized (lock) {
                return paused;
            }
        }

        /**
         * Clears surfaceBad so a new texture gets a fresh creation attempt, and sets sizeChanged
         * so onSurfaceChanged runs for it.
         */
        void surfaceCreated(SurfaceTexture texture) {
            synchronized (lock) {
                surfaceTexture = texture;
                hasSurface = true;
                surfaceBad = false;
                sizeChanged = true;
                lock.notifyAll();
            }
        }

        /**
         * Waits until the GL thread has let go of the EGL surface, since the SurfaceTexture under it
         * is released as soon as this returns.
         */
        void surfaceDestroyed() {
            synchronized (lock) {
                hasSurface = false;
                surfaceTexture = null;
                lock.notifyAll();
                // The current-thread check stops the GL thread from waiting on itself, and exited
                // ends the wait once the thread has died.
                while (!exited && haveEglSurface && Thread.currentThread() != this) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
        }

        /**
         * Every call, even with unchanged sizes, makes the next pass recreate the EGL surface and
         * call onSurfaceChanged.
         */
        void onWindowResize(int w, int h) {
            synchronized (lock) {
                width = w;
                height = h;
                sizeChanged = true;
                lock.notifyAll();
            }
        }

        void onPause() {
            synchronized (lock) {
                requestPaused = true;
                lock.notifyAll();
                // exited and isAlive end the wait if the thread has ended or was never started. An
                // interrupt restores the interrupt flag and returns without waiting further.
                while (!exited && !paused && isAlive() && Thread.currentThread() != this) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
        }

        void onResume() {
            synchronized (lock) {
                requestPaused = false;
                // Marks a size change so that onSurfaceChanged runs for the surface recreated
                // after resume.
                sizeChanged = true;
                lock.notifyAll();
                while (!exited && paused && isAlive() && Thread.currentThread() != this) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
        }

        void requestExitAndWait() {
            synchronized (lock) {
                shouldExit = true;
                lock.notifyAll();
                // Waits until run's finally block has released EGL and set exited.
                while (!exited && isAlive() && Thread.currentThread() != this) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
        }
    }
}
