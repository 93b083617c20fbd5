/*
 * Plays a looping, muted video inside a TextureView and drives that MediaPlayer through screen
 * lifecycle calls. createPlayerForTexture builds the player and installs a surface listener. When
 * the texture becomes available, the listener wraps it in a Surface and setupPlayback resets,
 * configures and asynchronously prepares the player. Once prepared, the view is scaled to a fixed
 * 264 by 198 dp box and playback starts, and the overlay view's visibility is switched when the
 * first frame renders. onPause, onResume and onDestroy act on the player instance the caller
 * keeps.
 */
package base.sys.activity.auth;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import java.lang.ref.WeakReference;

import widget.ui.view.utils.ViewVisibleUtils;

public class MediaPlayerLifeCycleUtils {

    /**
     * 通过MediaPlayer获取显示区域宽高的比例，以此来对显示的视图进行缩放计算。 <br>
     * 如果播放的视频的 宽、高 都小于 containerWidth 和 containerHeight 的时候，也会进行放大。 <br>
     * 如果需要禁止放大，可以在宽、高小于原始值的时候对相应的缩放系数重新设置为1.0f
     */
    private static void scaleViewToFit(int containerWidth, int containerHeight, int videoWidth, int videoHeight, View contentView) {
        //增加判断条件，避免播放器宽高为0时作为分母出现导致崩溃
        if (!CheckUtils.isNull(contentView) && videoWidth > 0 && videoHeight > 0 && containerWidth>0 && containerHeight>0) {
            // Taking the larger ratio makes the video cover the box. Example: container 400x300
            // px, video 1280x720 gives ratios 0.4167 and 0.3125, so scale is 0.4167, scaleX =
            // 0.4167*1280/400 = 1.33 and scaleY = 0.4167*720/300 = 1.0; the height fits and the
            // width overflows.
            float scale = Math.max(
                    (float) containerHeight / (float) videoHeight,
                    (float) containerWidth / (float) videoWidth);

            // Scaling is about the container centre (integer halves), so any overflow is split
            // evenly between both sides.
            contentView.setPivotX(containerWidth / 2);
            contentView.setPivotY(containerHeight / 2);
            contentView.setScaleX(scale * videoWidth / containerWidth);
            contentView.setScaleY(scale * videoHeight / containerHeight);
        }
    }

    /**
     * Surface callbacks for one TextureView; the player and view are held only weakly, and the
     * listener owns the Surface it creates.
     */
    private static class VideoSurfaceListener implements TextureView.SurfaceTextureListener{
        private WeakReference<TextureView> textureViewRef;
        private WeakReference<MediaPlayer> playerRef;
        private String videoPath;
        private View overlayView;
        private Surface surface;

        public VideoSurfaceListener(MediaPlayer mediaPlayer, TextureView textureView, String videoPath, View overlayView) {
            playerRef=new WeakReference<MediaPlayer>(mediaPlayer);
            textureViewRef=new WeakReference<TextureView>(textureView);
            this.videoPath = videoPath;
            this.overlayView = overlayView;
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            TextureView textureView = textureViewRef.get();
            MediaPlayer player=playerRef.get();
            if(CheckUtils.isNotNull(player)){
                TopLog.logDebug("MediaPlayerLifeCycleUtils: onSurfaceTextureAvailable");
                // Each newly available texture gets a new Surface and a full setup, so playback
                // restarts from the beginning.
                surface = new Surface(surfaceTexture);
                startPlaybackOnSurface(surface, player, videoPath, overlayView, textureView);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            // Releases the wrapper built on availability and clears it, so a repeated destroy call
            // does nothing.
            if (surface != null) {
                surface.release();
                surface = null;
            }
            // Returning true means the TextureView releases the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        }
    }

    /**
     * The returned player has no data source yet and starts only after the view's texture becomes
     * available. If construction throws, the result is null; if installing the listener throws, it
     * is a player without a listener.
     */
    public static MediaPlayer createPlayerForTexture(Context context, String videoPath, TextureView textureView, View overlayView) {
        MediaPlayer mediaPlayer = null;
        try {
            mediaPlayer = new MediaPlayer();
            textureView.setSurfaceTextureListener(new VideoSurfaceListener(mediaPlayer, textureView, videoPath, overlayView));
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return mediaPlayer;
    }

    static void startPlaybackOnSurface(final Surface surface, final MediaPlayer mediaPlayer, final String videoPath, final View overlayView, final TextureView textureView) {
        setupPlayback(surface, mediaPlayer, videoPath, overlayView, textureView);
    }

    private static void setupPlayback(final Surface surface, final MediaPlayer mediaPlayer, final String videoPath, final View overlayView, final TextureView textureView) {
        try {
            // reset returns the player to idle, so setDataSource is legal even when an earlier
            // texture already configured it.
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.setLooping(true);
            // Zero volume on both channels keeps the looping video silent.
            mediaPlayer.setVolume(0.0f, 0.0f);
            mediaPlayer.setSurface(surface);
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    TopLog.logDebug("MediaPlayerLifeCycleUtils: onPrepared");
                    // Sizes against a fixed 264 x 198 dp box converted to pixels, not against the
                    // texture's actual size.
                    scaleView(ResourceUtils.dipToPx(264f),
                            ResourceUtils.dipToPx(198f),
                            player.getVideoWidth(),
                            player.getVideoHeight(),
                            textureView);
                    mediaPlayer.start();
                }
            });

            mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer player, int i, int i2) {
                    TopLog.logDebug("MediaPlayerLifeCycleUtils: OnInfoListener what:" + i + ", extra:" + i2);
                    //开始渲染
                    if (i == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        ViewVisibleUtils.setVisibleGone(overlayView, false);
                    }
                    return false;
                }
            });


        } catch (Throwable e) {
            // A setup failure, such as an unreadable path, is only logged, and the player stays in
            // whatever state it reached.
            TopLog.logThrowable(e);
        }
    }

    /**
     * Stops only while playing, then releases. Separate try blocks let release run even when stop
     * fails, and the instance cannot be used afterwards.
     */
    public static void onDestroy(MediaPlayer mediaPlayer) {
        TopLog.logDebug("MediaPlayerLifeCycleUtils: onDestroy:" + mediaPlayer);
        if (CheckUtils.isNotNull(mediaPlayer)) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }

            try {
                mediaPlayer.release();
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }

        }
    }

    public static void onPause(MediaPlayer mediaPlayer) {
        TopLog.logDebug("MediaPlayerLifeCycleUtils: onPause:" + mediaPlayer);
        if (CheckUtils.isNotNull(mediaPlayer)) {
            mediaPlayer.pause();
        }
    }

    public static void onResume(MediaPlayer mediaPlayer) {
        TopLog.logDebug("MediaPlayerLifeCycleUtils: onResume:" + mediaPlayer);
        // start is called only when the player is not already playing, so repeated resumes do not
        // call it again.
        if (CheckUtils.isNotNull(mediaPlayer) && (!mediaPlayer.isPlaying())) {
            mediaPlayer.start();
        }
    }

    /**
     * A non-null player is just started. With null, this returns a new player that has no data
     * source or surface and is not started.
     */
    public static MediaPlayer startOrRecreate(MediaPlayer mediaPlayer) {
        if (CheckUtils.isNotNull(mediaPlayer)) {
            mediaPlayer.start();
        } else {
            mediaPlayer = new MediaPlayer();
        }
        return mediaPlayer;
    }

    static void scaleView(int containerWidth, int containerHeight, int videoWidth, int videoHeight, View contentView) {
        scaleViewToFit(containerWidth, containerHeight, videoWidth, videoHeight, contentView);
    }
}
