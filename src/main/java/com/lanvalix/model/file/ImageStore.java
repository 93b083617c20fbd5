package com.lanvalix.model.file;

import java.io.File;

/**
 * Where chat pictures are kept: originals and thumbnails, with GIFs in their own folders, under
 * the common root in "image". The folders carry a .nomedia file so galleries skip them. A local
 * fid is the file name inside those folders.
 */
public class ImageStore extends FileStore {

    private static final String IMAGE_TAG = "image";
    private static final String ORIGIN = "origin";
    private static final String THUMBNAIL = "thumbnail";
    private static final String GIF_ORIGIN = "gif_origin";
    private static final String GIF_THUMBNAIL = "gif_thumbnail";
    private static final String SUFFIX_GIF = ".gif";

    /**
     * A new file name for a picture, e.g. "1700000000000_42.jpg".
     */
    public static String getImageLocalFid() {
        return System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + SUFFIX_JPG;
    }

    /**
     * A new file name for a GIF sent by uid, e.g. "123_1700000000000.gif".
     */
    public static String getGifLocalFid(long uid) {
        return uid + "_" + System.currentTimeMillis() + SUFFIX_GIF;
    }

    public static String getOriginImageFullPath(String localFid) {
        return getCommonFullPathNoMedia(IMAGE_TAG, ORIGIN) + localFid;
    }

    public static String getThumbnailImageFullPath(String localFid) {
        return getCommonFullPathNoMedia(IMAGE_TAG, THUMBNAIL) + localFid;
    }

    public static String getOriginGifFullPath(String localFid) {
        return getCommonFullPathNoMedia(IMAGE_TAG, GIF_ORIGIN) + localFid;
    }

    public static String getThumbnailGifFullPath(String localFid) {
        return getCommonFullPathNoMedia(IMAGE_TAG, GIF_THUMBNAIL) + localFid;
    }

    /**
     * Like getOriginGifFullPath, but a value that is already a path (holds a separator) is returned
     * as it is.
     */
    public static String getOriginGifFullPathFixed(String localFid) {
        if (null != localFid && localFid.indexOf(File.separatorChar) >= 0) {
            return localFid;
        }
        return getOriginGifFullPath(localFid);
    }
}
