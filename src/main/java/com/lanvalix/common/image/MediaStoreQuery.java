package com.lanvalix.common.image;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads pictures or videos from MediaStore, newest first. Shared by GalleryUtils and
 * VideoSelectUtils.
 */
class MediaStoreQuery {

    private final Uri contentUri;
    private final ImageSelectFileType type;

    MediaStoreQuery(Uri contentUri, ImageSelectFileType type) {
        this.contentUri = contentUri;
        this.type = type;
    }

    /**
     * Adds every item (of the bucket when bucketId is not blank) to list.
     */
    void loadItems(Context context, List<GalleryInfo> list, String bucketId) {
        String selection = null;
        String[] args = null;
        if (null != bucketId && bucketId.length() > 0) {
            selection = MediaStore.MediaColumns.BUCKET_ID + "=?";
            args = new String[]{bucketId};
        }
        Cursor cursor = null;
        try {
            String[] projection = type == ImageSelectFileType.TYPE_VIDEO
                    ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.BUCKET_ID,
                    MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.Video.VideoColumns.DURATION}
                    : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.BUCKET_ID,
                    MediaStore.MediaColumns.BUCKET_DISPLAY_NAME};
            cursor = context.getContentResolver().query(contentUri, projection, selection, args,
                    MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
            while (null != cursor && cursor.moveToNext()) {
                list.add(read(cursor));
            }
        } catch (Throwable ignored) {
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
    }

    private GalleryInfo read(Cursor cursor) {
        long id = cursor.getLong(0);
        long duration = type == ImageSelectFileType.TYPE_VIDEO ? cursor.getLong(4) : 0;
        return new GalleryInfo(cursor.getString(1), ContentUris.withAppendedId(contentUri, id), type,
                cursor.getString(2), cursor.getString(3), duration);
    }

    /**
     * Adds one entry per bucket (its newest item) to list.
     */
    void loadFolders(Context context, List<GalleryInfo> list) {
        List<GalleryInfo> all = new java.util.ArrayList<GalleryInfo>();
        loadItems(context, all, null);
        Map<String, GalleryInfo> folders = new LinkedHashMap<String, GalleryInfo>();
        for (GalleryInfo info : all) {
            if (null != info.getFolderId() && !folders.containsKey(info.getFolderId())) {
                folders.put(info.getFolderId(), info);
            }
        }
        list.addAll(folders.values());
    }
}
