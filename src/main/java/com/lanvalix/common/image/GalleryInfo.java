package com.lanvalix.common.image;

import android.net.Uri;

/**
 * A picture or video of the device gallery, or (in folder lists) a folder with its newest item as
 * cover. folderId is the MediaStore bucket id.
 */
public class GalleryInfo {

    private final String imagePath;
    private final Uri uri;
    private final ImageSelectFileType imageSelectFileType;
    private final String folderId;
    private final String folderName;
    /** length of a video in ms; 0 for pictures */
    private final long duration;

    public GalleryInfo(String imagePath, Uri uri, ImageSelectFileType imageSelectFileType, String folderId,
                       String folderName, long duration) {
        this.imagePath = imagePath;
        this.uri = uri;
        this.imageSelectFileType = imageSelectFileType;
        this.folderId = folderId;
        this.folderName = folderName;
        this.duration = duration;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Uri getUri() {
        return uri;
    }

    public ImageSelectFileType getImageSelectFileType() {
        return imageSelectFileType;
    }

    public String getFolderId() {
        return folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    /**
     * Video length as "m:ss", e.g. 65 s gives "1:05".
     */
    public String getVideoTimeShow() {
        long seconds = duration / 1000;
        return String.format(java.util.Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public String toString() {
        return "GalleryInfo{imagePath='" + imagePath + "', type=" + imageSelectFileType + ", folderId='" + folderId + "'}";
    }
}
