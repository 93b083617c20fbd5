/*
 * Holds the image grid list and the ordered list of selected file paths as static state shared by
 * the whole picker. Loading clears and refills the grid through GalleryUtils, then drops animated
 * WebP files. Selection is by file path, and its order gives the number shown on each cell.
 * setMaxSelectCount starts a session by emptying both lists, setting the limit and seeding earlier
 * choices; toggleSelection then enforces that limit, and updateSelectIndex renders a cell.
 */
package com.lanvalix.md.image.select.utils;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import base.common.utils.CheckUtils;

import com.facebook.imageformat.DefaultImageFormats;
import com.facebook.imageformat.ImageFormatChecker;
import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.common.image.GalleryUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import widget.ui.view.utils.TextViewUtils;

public class GalleryImageSelection {
    private static ArrayList<GalleryInfo> galleryList = new ArrayList<>();
    private static ArrayList<String> selectedPaths = new ArrayList<>();// 选中的图片集合
    /**
     * Stays 0 until setMaxSelectCount runs; with 0, toggleSelection refuses every new path and
     * returns 0.
     */
    private static int maxSelectCount;// 最大选中的数量

    public static synchronized void clearAll() {
        galleryList.clear();
        selectedPaths.clear();
    }

    /**
     * The cheap extension check runs first, so ImageFormatChecker, which inspects file content, is
     * only asked about .webp paths; removing through the iterator avoids a
     * ConcurrentModificationException while deleting during the walk.
     */
    private static void removeAnimatedWebp() {
        Iterator<GalleryInfo> iterator = galleryList.iterator();
        while (iterator.hasNext()) {
            GalleryInfo info = iterator.next();
            if ("webp".equalsIgnoreCase(MimeTypeMap.getFileExtensionFromUrl(info.getImagePath()))) {
                if (DefaultImageFormats.WEBP_ANIMATED == ImageFormatChecker.getImageFormat(info.getImagePath())) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Out-of-range positions, including negative ones, give an empty string instead of throwing.
     */
    public static String getImagePath2(int position) {
        if (position >= 0 && position < galleryList.size()) {
            return galleryList.get(position).getImagePath();
        }
        return "";
    }

    public static int indexOfGallery(GalleryInfo galleryInfo){
        return galleryList.indexOf(galleryInfo);
    }

    public static GalleryInfo getGalleryInfo(int position) {
        if (position >= 0 && position < galleryList.size()) {
            return galleryList.get(position);
        }
        return null;
    }

    /**
     * Returns the live static list, so a caller's changes alter the store itself.
     */
    public static ArrayList<GalleryInfo> getGalleryList() {
        return galleryList;
    }

    public static ArrayList<String> getSelectedPaths() {
        return selectedPaths;
    }

    /**
     * The grid list is rebuilt first; the caller's list is then filled by
     * GalleryUtils.initListData.
     */
    public static void loadListData(Context context, List<GalleryInfo> galleryInfoList) {
        loadGridData(context);
        GalleryUtils.initListData(context, galleryInfoList);
    }

    public static void setMaxSelectCount(int count, ArrayList<String> selectedImages) {
        // clearAll also empties the grid list, so the grid has to be loaded again after this call.
        clearAll();

        maxSelectCount = count;
        if (!CheckUtils.isEmptyCollection(selectedImages)) {
            selectedPaths.addAll(selectedImages);
        }
    }

    public static boolean hasSelected() {
        return selectedPaths.size() > 0;
    }

    public static synchronized void loadGridData(Context context) {
        galleryList.clear();
        GalleryUtils.initGridData(context, galleryList);
        removeAnimatedWebp();
    }

    public static synchronized void loadAllGridData(Context context, String firstPath) {
        galleryList.clear();
        GalleryUtils.initGridAllData(context, galleryList, firstPath);
        removeAnimatedWebp();
    }


    //切换图片的选中状态，已达到最大数量时返回最大数量，否则返回-1
    public static int toggleSelection(String imagePath) {
        // A successful remove means the path was already selected, so it is deselected and -1 is
        // returned without checking the limit. Otherwise, with maxSelectCount 9 and 9 paths held,
        // a new path is refused and 9 is returned; with 8 held, it is appended as the ninth.
        if (!selectedPaths.remove(imagePath)) {
            if ((selectedPaths.size() >= maxSelectCount)) {
                return maxSelectCount;
            }

            selectedPaths.add(imagePath);
        }
        return -1;
    }

    public static void updateSelectIndex(Uri uriPath, final TextView tvSelected) {
        // The selection holds file paths, so the uri's gallery entry gives the path to look up.
        String imagePath = null;
        // There is no break, so if several entries share the uri, the last one's path is used;
        // with no match the path stays null.
        for (GalleryInfo info : galleryList) {
            if (info.getUri().equals(uriPath)) {
                imagePath = info.getImagePath();
            }
        }
        final Integer checkedNum = selectedPaths.indexOf(imagePath);
        boolean isChecked = checkedNum != -1;
        // indexOf is zero-based, so the first selected path shows "1" and an unselected one shows
        // an empty label.
        final String selectString = isChecked ? String.valueOf(checkedNum + 1) : "";
        tvSelected.setSelected(isChecked);
        TextViewUtils.setText(tvSelected, selectString);
    }
}
