/*
 * Routes gallery calls to either the image or the video selection store, based on a static file
 * type that starts as TYPE_IMAGE. setSelectType should run first for a session, because it fixes
 * which store every later call reaches and also resets that store's selection; calls made before
 * it go to the image store. A typical flow is setSelectType, then loadGridData or loadAllGridData
 * to fill the list, getGalleryList to read it, and updateSelectIndex for each visible cell. For
 * any type other than image or video, reads return an empty list or false and the other calls do
 * nothing.
 */
package com.lanvalix.md.image.select.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.common.image.ImageSelectFileType;

import java.util.ArrayList;
import java.util.List;

public class GalleryFacade {
    /**
     * Shared by all callers and threads; only setSelectType changes it.
     */
    private static ImageSelectFileType selectType = ImageSelectFileType.TYPE_IMAGE;

    /**
     * Clears both stores whatever the current type, so a leftover video selection does not carry
     * over when the type switches to images.
     */
    public static synchronized void clearAll() {
        GalleryImageSelection.clearAll();
        VideoSelection.clearAll();
    }

    public static ArrayList<GalleryInfo> getGalleryList() {
        if (ImageSelectFileType.TYPE_IMAGE == selectType) {
            return GalleryImageSelection.getGalleryList();
        } else if (ImageSelectFileType.TYPE_VIDEO == selectType) {
            return VideoSelection.getVideoList();
        } else {
            // A new empty list, not shared state, so adding to it changes nothing in either store.
            return new ArrayList<>();
        }
    }

    public static void loadListData(Context context, List<GalleryInfo> galleryInfoList) {
        if (ImageSelectFileType.TYPE_IMAGE == selectType) {
            GalleryImageSelection.loadListData(context, galleryInfoList);
        } else if (ImageSelectFileType.TYPE_VIDEO == selectType) {
            VideoSelection.loadListData(context, galleryInfoList);
        }
    }

    /**
     * count and selectedImages only matter for images; the video branch ignores them and clears
     * both the video list and its selection.
     */
    public static void setSelectType(int count, ArrayList<String> selectedImages, ImageSelectFileType type) {
        selectType = type;
        if (ImageSelectFileType.TYPE_IMAGE == selectType) {
            GalleryImageSelection.setMaxSelectCount(count, selectedImages);
        } else if (ImageSelectFileType.TYPE_VIDEO == selectType) {
            VideoSelection.resetSelection();
        }
    }

    public static boolean hasSelected() {
        if (ImageSelectFileType.TYPE_IMAGE == selectType) {
            return GalleryImageSelection.hasSelected();
        } else if (ImageSelectFileType.TYPE_VIDEO == selectType) {
            return VideoSelection.hasSelected();
        } else {
            return false;
        }
    }

    public static synchronized void loadGridData(Context context) {
        if (ImageSelectFileType.TYPE_IMAGE == selectType) {
            GalleryImageSelection.loadGridData(context);
        } else if (ImageSelectFileType.TYPE_VIDEO == selectType) {
            VideoSelection.loadGridData(context);
        }
    }

    public static synchronized void loadAllGridData(Context context, String firstPath) {
        if (ImageSelectFileType.TYPE_IMAGE == selectType) {
            GalleryImageSelection.loadAllGridData(context, firstPath);
        } else if (ImageSelectFileType.TYPE_VIDEO == selectType) {
            VideoSelection.loadAllGridData(context, firstPath);
        }
    }

    public static void updateSelectIndex(Uri uriPath, final TextView tvSelected) {
        if (ImageSelectFileType.TYPE_IMAGE == selectType) {
            GalleryImageSelection.updateSelectIndex(uriPath, tvSelected);
        } else if (ImageSelectFileType.TYPE_VIDEO == selectType) {
            VideoSelection.updateSelectIndex(uriPath, tvSelected);
        }
    }
}
