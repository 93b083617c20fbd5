package com.lanvalix.common.image;

import android.content.Context;
import android.provider.MediaStore;

import java.util.List;

/**
 * Loads the device's pictures for the picker, newest first.
 */
public class GalleryUtils {

    private static final MediaStoreQuery QUERY =
            new MediaStoreQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ImageSelectFileType.TYPE_IMAGE);

    /** Adds all pictures to list. */
    public static void initGridData(Context context, List<GalleryInfo> list) {
        QUERY.loadItems(context, list, null);
    }

    /** Adds the pictures of one folder (bucket id) to list; a blank id gives all. */
    public static void initGridAllData(Context context, List<GalleryInfo> list, String folderId) {
        QUERY.loadItems(context, list, folderId);
    }

    /** Adds one entry per folder, with its newest item as cover. */
    public static void initListData(Context context, List<GalleryInfo> list) {
        QUERY.loadFolders(context, list);
    }
}
