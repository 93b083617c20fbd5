/*
 * Holds the video grid list and the ordered selected video uris as static state, like the image
 * store but keyed by uri instead of file path. Loading clears the list and refills it through
 * VideoSelectUtils. resetSelection and clearAll both empty the list and the selection together, so
 * the grid has to be loaded again afterwards.
 */
package com.lanvalix.md.image.select.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.common.image.VideoSelectUtils;

import java.util.ArrayList;
import java.util.List;

import widget.ui.view.utils.TextViewUtils;

public class VideoSelection {
    private static ArrayList<GalleryInfo> videoList = new ArrayList<>();
    private static ArrayList<Uri> selectedUris = new ArrayList<>();// 选中的视频集合

    public static synchronized void clearAll() {
        videoList.clear();
        selectedUris.clear();
    }

    /**
     * The live static list is returned, so a caller's changes alter the store.
     */
    public static ArrayList<GalleryInfo> getVideoList() {
        return videoList;
    }

    public static void loadListData(Context context, List<GalleryInfo> data) {
        loadGridData(context);
        VideoSelectUtils.initListData(context, data);
    }

    public static void resetSelection() {
        clearAll();
    }

    public static boolean hasSelected() {
        return selectedUris.size() > 0;
    }

    public static synchronized void loadGridData(Context context) {
        videoList.clear();
        VideoSelectUtils.initGridData(context, videoList);
    }

    public static synchronized void loadAllGridData(Context context, String firstPath) {
        videoList.clear();
        VideoSelectUtils.initGridAllData(context, videoList, firstPath);
    }

    public static void updateSelectIndex(Uri uriPath, final TextView tvSelected) {
        // Uris are matched directly, with no lookup in the video list; the first selected uri
        // shows "1" and an unselected one shows an empty label.
        final Integer checkedNum = selectedUris.indexOf(uriPath);
        boolean isChecked = checkedNum != -1;
        final String selectString = isChecked ? String.valueOf(checkedNum + 1) : "";
        tvSelected.setSelected(isChecked);
        TextViewUtils.setText(tvSelected, selectString);
    }
}
