package com.game.library.alphamp4player;

import android.net.Uri;
import android.view.ViewGroup;

import java.io.File;

import libx.android.alphamp4.MxExoVideoView;

/**
 * Plays an alpha (transparent) MP4 effect inside a container. The container holds one
 * MxExoVideoView while an effect plays; it is freed and removed when the effect ends, so a video
 * view in the container means an effect is playing (MixedPlayer queues behind it).
 */
public class AlphaMp4Player {

    /**
     * Told once the effect has played to its end (or at once when it is not played).
     */
    public interface PlayCompleteListener {
        void onComplete();
    }

    public static void play(ViewGroup container, File mp4) {
        play(container, mp4, true, null);
    }

    public static void play(ViewGroup container, File mp4, PlayCompleteListener listener) {
        play(container, mp4, true, listener);
    }

    /**
     * With enabled false, or a missing file, nothing is shown and the listener is told at once.
     */
    public static void play(ViewGroup container, File mp4, boolean enabled, final PlayCompleteListener listener) {
        if (null == container || !enabled || null == mp4 || !mp4.exists()) {
            if (null != listener) {
                listener.onComplete();
            }
            return;
        }
        MxExoVideoView videoView = findOrAddView(container);
        videoView.setOnVideoEndedListener(new MxExoVideoView.OnVideoEndedListener() {
            @Override
            public void onVideoEnded() {
                clear(container);
                if (null != listener) {
                    listener.onComplete();
                }
            }
        });
        videoView.setVideoPath(Uri.fromFile(mp4));
        videoView.play();
    }

    /**
     * Shows or hides the effect view of the container.
     */
    public static void setEnabled(ViewGroup container, boolean enabled) {
        MxExoVideoView videoView = findView(container);
        if (null != videoView) {
            videoView.setVisibility(enabled ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    /**
     * Stops the effect and frees its player; the view stays in the container.
     */
    public static void release(ViewGroup container) {
        MxExoVideoView videoView = findView(container);
        if (null != videoView) {
            videoView.release();
        }
    }

    /**
     * Frees the player and removes the effect view from the container.
     */
    public static void clear(ViewGroup container) {
        MxExoVideoView videoView = findView(container);
        if (null != videoView) {
            videoView.release();
            container.removeView(videoView);
        }
    }

    private static MxExoVideoView findView(ViewGroup container) {
        if (null == container) {
            return null;
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof MxExoVideoView) {
                return (MxExoVideoView) container.getChildAt(i);
            }
        }
        return null;
    }

    private static MxExoVideoView findOrAddView(ViewGroup container) {
        MxExoVideoView videoView = findView(container);
        if (null == videoView || videoView.isReleased()) {
            if (null != videoView) {
                container.removeView(videoView);
            }
            videoView = new MxExoVideoView(container.getContext());
            container.addView(videoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return videoView;
    }
}
