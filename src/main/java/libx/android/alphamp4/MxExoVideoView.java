/*
 * Plays a media URI with ExoPlayer into a Surface that MxRenderer creates for this GL texture
 * view. prepare() is called once play() has been requested and the renderer has reported its
 * surface, whichever happens last, and play-when-ready then starts playback; the surface path also
 * requires a media item to be set. A view-level state field, kept apart from ExoPlayer's own
 * state, gates reset() and start() and answers isPaused, isStopped and isReleased. Detaching from
 * the window releases the player and the surface.
 */
package libx.android.alphamp4;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.video.VideoSize;

@SuppressLint("ViewConstructor")
public class MxExoVideoView extends GLTextureView implements IVideo {
    private static final int GL_CONTEXT_VERSION = 2;
    private SimpleExoPlayer exoPlayer;
    private MxRenderer renderer;

    private Surface surface;
    /**
     * Set on the UI thread when the renderer reports its surface; play() only records its request
     * until then.
     */
    private boolean isSurfaceCreated;
    private boolean isDataSourceSet;
    /**
     * Lets a surface that arrives after play() still trigger prepare.
     */
    private boolean isStartPrepare;
    /**
     * Prevents a second prepare; reset() clears it so a new media item can be prepared.
     */
    private boolean isPreparing;
    /**
     * Changed only by this class's methods and the ended callback, never read back from ExoPlayer.
     */
    private IVideo.PlayerState state = IVideo.PlayerState.NOT_PREPARED;

    private OnVideoEndedListener onVideoEndedListener;
    private OnVideoStartedListener onVideoStartedListener;

    public interface OnVideoEndedListener {
        void onVideoEnded();
    }

    public interface OnVideoStartedListener {
        void onVideoStarted();
    }

    public MxExoVideoView(Context context) {
        super(context);
        init();
    }

    public MxExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Any Throwable is logged and swallowed, so init() never throws; fields assigned after the
     * failing step stay null.
     */
    private void init() {
        try {
            Log.d("MixedPlayer", "init()");

            AlphaMp4Log.INSTANCE.d("libx.android.alphamp4.MxExoVideoView init");
            setEGLContextClientVersion(GL_CONTEXT_VERSION);
            setEGLConfigChooser(8, 8, 8, 8, 16, 0);
            initExoPlayer();
            renderer = new MxRenderer();
            renderer.setOnSurfacePrepareListener(new MxRenderer.OnSurfacePrepareListener() {
                @Override
                public void surfacePrepared(final Surface surface) {
                    // post() runs the body on the UI thread instead of the thread the renderer
                    // calls from.
                    post(() -> {
                        try {
                            isSurfaceCreated = true;
                            Log.d("MixedPlayer", "isSurfaceCreated!");
                            if (exoPlayer != null) {
                                exoPlayer.setVideoSurface(surface);
                                MxExoVideoView.this.surface = surface;
                                // Example: setVideoPath(uri) then play() before the surface exists
                                // leaves isDataSourceSet and isStartPrepare true and isPreparing
                                // false, so this branch prepares; without play() the surface is
                                // only attached.
                                if (isDataSourceSet && !isPreparing && isStartPrepare) {
                                    exoPlayer.prepare();
                                    isPreparing = true;
                                    state = IVideo.PlayerState.PREPARED;
                                }
                            }
                        } catch (Exception e) {
                            AlphaMp4Log.INSTANCE.e("libx.android.alphamp4.MxExoVideoView surfacePrepared", e);
                        }
                    });
                }
            });
            setRenderer(renderer);
            setPreserveEGLContextOnPause(true);
            setOpaque(false);
        } catch (Throwable e) {
            Log.d("MixedPlayer", "init() e.getMessage() = " + e.getMessage());
            AlphaMp4Log.INSTANCE.e("libx.android.alphamp4.MxVideoView init ", e);
        }
    }

    /**
     * setPlayWhenReady(true) makes prepare() alone start playback; the listener passes video size
     * to the renderer and turns STATE_ENDED into PAUSED before notifying the ended listener.
     */
    private void initExoPlayer() {
        exoPlayer = new SimpleExoPlayer.Builder(getContext()).build();
        exoPlayer.setPlayWhenReady(true);
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                renderer.setVideoSize(videoSize.width, videoSize.height);
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                AlphaMp4Log.INSTANCE.e("onPlayerError", error);
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if (playbackState == Player.STATE_ENDED) {
                    // Recording the end as PAUSED lets start() call play() again.
                    state = IVideo.PlayerState.PAUSED;
                    if (onVideoEndedListener != null) {
                        AlphaMp4Log.INSTANCE.d("onPlaybackStateChanged STATE_ENDED");
                        onVideoEndedListener.onVideoEnded();
                    }
                }
            }

            @Override
            public void onRenderedFirstFrame() {
                if (onVideoStartedListener != null) {
                    AlphaMp4Log.INSTANCE.d("onRenderedFirstFrame");
                    onVideoStartedListener.onVideoStarted();
                }
            }
        });
    }

    /**
     * Requires an unreleased player: release() sets exoPlayer to null.
     */
    public long getCurrentPosition() {
        return exoPlayer.getCurrentPosition();
    }

    public SimpleExoPlayer getExoPlayer() {
        return exoPlayer;
    }

    public boolean isPaused() {
        return state == IVideo.PlayerState.PAUSED;
    }

    public boolean isPlaying() {
        return exoPlayer.isPlaying();
    }

    public boolean isReleased() {
        return state == PlayerState.RELEASE;
    }

    public boolean isStopped() {
        return state == IVideo.PlayerState.STOPPED;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // init() runs only from the constructors, so a view detached once has no player if
        // attached again.
        release();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        renderer.setViewSize(getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public void pause() {
        try {
            if (exoPlayer != null) {
                exoPlayer.pause();
                exoPlayer.getPlaybackState();
                state = IVideo.PlayerState.PAUSED;
                onPause();
                AlphaMp4Log.INSTANCE.d("libx.android.alphamp4.MxExoVideoView pause");
            }
        } catch (Throwable e) {
            AlphaMp4Log.INSTANCE.e("libx.android.alphamp4.MxExoVideoView pause", e);
        }
    }

    @Override
    public void play() {
        try {
            isStartPrepare = true;
            if (isSurfaceCreated && !isPreparing) {
                exoPlayer.prepare();
                isPreparing = true;
                state = IVideo.PlayerState.PREPARED;
                AlphaMp4Log.INSTANCE.d("libx.android.alphamp4.MxExoVideoView play");
            }
        } catch (Throwable e) {
            AlphaMp4Log.INSTANCE.e("libx.android.alphamp4.MxExoVideoView play", e);
        }
    }

    @Override
    public void release() {
        try {
            if (exoPlayer != null) {
                exoPlayer.release();
                exoPlayer = null;
                state = IVideo.PlayerState.RELEASE;
            }
            if (surface != null) {
                surface.release();
                surface = null;
            }
        } catch (Throwable e) {
            AlphaMp4Log.INSTANCE.e("libx.android.alphamp4.MxExoVideoView release", e);
        }
    }

    /**
     * Acts only from STARTED, PAUSED or STOPPED; from NOT_PREPARED or PREPARED it leaves the
     * player and isPreparing untouched.
     */
    public void reset() {
        if (exoPlayer != null && (state == IVideo.PlayerState.STARTED || state == IVideo.PlayerState.PAUSED
                || state == IVideo.PlayerState.STOPPED)) {
            exoPlayer.stop();
            isPreparing = false;
            state = IVideo.PlayerState.NOT_PREPARED;
        }
    }

    public void seekTo(int msec) {
        exoPlayer.seekTo(msec);
    }

    public void setLooping(boolean isLooping) {
        exoPlayer.setRepeatMode(isLooping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
    }

    public void setOnVideoEndedListener(OnVideoEndedListener onVideoEndedListener) {
        this.onVideoEndedListener = onVideoEndedListener;
    }

    public void setOnVideoStartedListener(OnVideoStartedListener onVideoStartedListener) {
        this.onVideoStartedListener = onVideoStartedListener;
    }

    /**
     * Resets before setting the new item; a null URI only resets. The item is prepared later by
     * play() or the surface callback, and only while isPreparing is false.
     */
    public void setVideoPath(Uri uri) {
        try {
            reset();
            if (uri != null) {
                exoPlayer.setMediaItem(MediaItem.fromUri(uri));
                isDataSourceSet = true;
            }
        } catch (Throwable e) {
            AlphaMp4Log.INSTANCE.e("libx.android.alphamp4.MxExoVideoView setVideoPath", e);
        }
    }

    public void setVolume(float volume) {
        if (exoPlayer != null) {
            exoPlayer.setVolume(volume);
        }
    }

    @Override
    public void start() {
        try {
            if (isSurfaceCreated && (state == IVideo.PlayerState.PAUSED || state == IVideo.PlayerState.STOPPED)) {
                exoPlayer.play();
                exoPlayer.getPlaybackState();
                isPreparing = true;
                state = IVideo.PlayerState.STARTED;
                onResume();
                AlphaMp4Log.INSTANCE.d("libx.android.alphamp4.MxExoVideoView start");
            }
        } catch (Throwable e) {
            AlphaMp4Log.INSTANCE.e("libx.android.alphamp4.MxExoVideoView play", e);
        }
    }

    @Override
    public void stop() {
    }

}
