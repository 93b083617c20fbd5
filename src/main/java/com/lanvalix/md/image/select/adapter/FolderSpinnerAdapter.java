/*
 * Spinner adapter listing gallery folders behind a fixed first "all folders" entry, so each
 * position is one past its index in folders. The collapsed view uses a custom layout whose first
 * child is the label. The drop-down uses the platform's simple dropdown item. Both go through
 * getSpinnerView to set their text.
 */
package com.lanvalix.md.image.select.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.lanvalix.common.image.GalleryInfo;

import java.util.ArrayList;
import java.util.List;

import widget.ui.view.utils.TextViewUtils;

public class FolderSpinnerAdapter extends BaseAdapter {

    private List<GalleryInfo> folders = new ArrayList<>();
    private LayoutInflater inflater;

    public FolderSpinnerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Reuses itemView when one is given. The cast to ViewGroup or TextView depends on which layout
     * isSpinner chose, so a convert view must come from the same getter.
     */
    private View getSpinnerView(int position, View itemView, ViewGroup parent, boolean isSpinner) {
        if (itemView == null) {
            if (isSpinner) {
                itemView = inflater.inflate(R.layout.md_item_image_spinner, parent, false);
            } else {
                itemView = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
            }
        }

        TextView folderName = null;
        if (isSpinner) {
            ViewGroup content = (ViewGroup) itemView;
            folderName = (TextView) content.getChildAt(0);
        } else {
            folderName = (TextView) itemView;
        }

        // With three folders the count is 4: position 0 shows the all-folders string and position
        // 3 shows folders.get(2).
        String name = (position == 0) ? ResourceUtils.getString2(R.string.string_all_folder) : getItem(position).getFolderName();
        TextViewUtils.setText(folderName, name);
        return itemView;
    }

    @Override
    public GalleryInfo getItem(int i) {
        // Position 0 has no folder and returns null, so callers must check it before
        // dereferencing.
        return i == 0 ? null : folders.get(i - 1);
    }

    @Override
    public long getItemId(int i) {
        // Every item reports id 0.
        return 0;
    }

    public void updateFolders(List<GalleryInfo> infos) {
        folders.clear();
        folders.addAll(infos);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return folders.size() + 1;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getSpinnerView(position, convertView, parent, false);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getSpinnerView(position, convertView, parent, true);
    }
}
