package com.lanvalix.common.image;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * Frames of local video files.
 */
public class ShortVideoUtils {

    /**
     * The first frame of the video file; null for a null path or when it can't be read.
     */
    public static Bitmap getVideoThumb(String path) {
        if (null == path) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (Throwable e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Throwable ignored) {
            }
        }
    }
}
