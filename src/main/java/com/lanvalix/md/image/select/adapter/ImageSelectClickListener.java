/*
 * Dispatches clicks in the image select grid by view id. The thumbnail goes to the subclass's
 * onImageClick, the select badge toggles selection, and the take-photo item starts a capture. Each
 * branch reads its data from the view tag set when the grid cells were bound.
 */
package com.lanvalix.md.image.select.adapter;

import android.view.View;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.activity.BaseActivity;
import base.sys.permission.PermissionSource;

import com.game.friends.android.R;
import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.md.base.listener.BaseActivityClickListener;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.md.image.select.avatar.ui.MDImageSelectAvatarNewActivity;
import com.lanvalix.md.image.select.ui.MDImageSelectBaseActivity;
import com.lanvalix.md.image.select.utils.GalleryImageSelection;
import com.lanvalix.md.image.select.utils.ImageCaptureUtils;

public abstract class ImageSelectClickListener extends BaseActivityClickListener {

    private String sourceName;

    public ImageSelectClickListener(BaseActivity activity, String sourceName) {
        super(activity);
        this.sourceName = sourceName;
    }

    @Override
    protected void handleClick(View v, BaseActivity activity) {
        Object tag = v.getTag();
        switch (v.getId()) {
            case R.id.id_image_iv:
                if (CheckUtils.isNotNull(tag) && tag instanceof GalleryInfo) {
                    onImageClick(activity, (GalleryInfo)tag, sourceName);
                }
                break;
            case R.id.id_select_index_tv:
                if (CheckUtils.isNotNull(tag) && tag instanceof GalleryInfo) {
                    GalleryInfo item = (GalleryInfo) tag;
                    // Returns -1 when the toggle took effect, which posts an ImageSelectEvent. Any
                    // other value is shown in the limit toast as the allowed count.
                    int selectResult = GalleryImageSelection.toggleSelection(item.getImagePath());
                    if (selectResult != -1) {
                        ToastUtils.showToast(ResourceUtils.getResources2().getString(R.string.common_select_photo_limit, selectResult));
                    } else {
                        ImageSelectEvent.postSelectEvent(item);
                    }
                }
                break;
            case R.id.id_content_lv:
                // Tag 1 is the take-photo item's view type. Any other tag falls through without
                // action.
                if (tag instanceof Integer && (int)tag == 1) {
                    // Capture is requested only while fewer than 9 paths are selected. At 9 or
                    // more the click does nothing.
                    if (GalleryImageSelection.getSelectedPaths().size() < 9) {
                        // The permission source depends on the activity type. An activity of
                        // neither type gets the limit toast with 9 instead.
                        if (activity instanceof MDImageSelectBaseActivity) {
                            ImageCaptureUtils.requestCapture(activity, PermissionSource.CAPTURE_IMAGE);
                        } else if (activity instanceof MDImageSelectAvatarNewActivity) {
                            ImageCaptureUtils.requestCapture(activity, PermissionSource.CAPTURE_AVATAR);
                        } else {
                            ToastUtils.showToast(ResourceUtils.getResources2().getString(R.string.common_select_photo_limit, 9));
                        }
                    }
                }

        }
    }

    public abstract void onImageClick(BaseActivity activity, GalleryInfo galleryInfo, String sourceName);

}
