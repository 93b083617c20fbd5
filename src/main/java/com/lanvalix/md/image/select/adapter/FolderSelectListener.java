/*
 * Turns a folder spinner selection into an album switch on the image select activity. Both the
 * activity and the adapter are held weakly, and the selection is ignored once either is gone.
 */
package com.lanvalix.md.image.select.adapter;

import android.view.View;
import android.widget.AdapterView;

import base.common.utils.CheckUtils;

import com.lanvalix.md.image.select.ui.MDImageSelectBaseActivity;

import java.lang.ref.WeakReference;

public class FolderSelectListener implements AdapterView.OnItemSelectedListener {

    private WeakReference<MDImageSelectBaseActivity> activityRef;
    private WeakReference<FolderSpinnerAdapter> adapterRef;

    public FolderSelectListener(MDImageSelectBaseActivity activity, FolderSpinnerAdapter adapter) {
        this.activityRef = new WeakReference<>(activity);
        this.adapterRef = new WeakReference<>(adapter);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int index, long l) {
        MDImageSelectBaseActivity activity = activityRef.get();
        FolderSpinnerAdapter adapter = adapterRef.get();

        if (CheckUtils.allNotNull(activity, adapter)) {
            // Position 0 is the adapter's "all folders" entry, whose getItem returns null. It
            // therefore switches with an empty folder id and the flag true. Any other position
            // maps one back, so position 2 switches to the second folder.
            if (index == 0) {
                activity.switchAlbum("", true);
            } else {
                activity.switchAlbum(adapter.getItem(index).getFolderId(), false);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
