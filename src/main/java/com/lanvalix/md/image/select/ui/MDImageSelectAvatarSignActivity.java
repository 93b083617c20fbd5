/*
 * Picker for the signed avatar flow. It turns on the camera entry, sends every tapped picture to
 * the avatar filter editor by its file path without any format check, and hands camera captures
 * with request code 1 to ImageCaptureUtils. Both paths use the ALBUM_EDIT_AVATAR_SIGN source, and
 * the screen finishes when an MDImageFilterEvent with the same fromTag arrives.
 */
package com.lanvalix.md.image.select.ui;

import android.app.Activity;
import android.content.Intent;

import base.sys.activity.BaseActivity;

import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.md.base.event.ImageFilterSourceType;
import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.md.base.utils.ImageNavigator;
import com.lanvalix.md.image.select.adapter.ImageSelectClickListener;
import com.lanvalix.md.image.select.utils.ImageCaptureUtils;
import com.lanvalix.md.image.select.utils.ImageSelectOptions;
import com.squareup.otto.Subscribe;

public class MDImageSelectAvatarSignActivity extends MDImageSelectBaseActivity {
    @Override
    protected ImageSelectClickListener createItemAdapter() {
        return new ImageSelectClickListener(this, fromTag) {
            @Override
            public void onImageClick(BaseActivity activity, GalleryInfo info, String fromTag) {
                // Unlike the plain avatar picker, only the path is passed here, not the content
                // URI, and GIFs get no special handling.
                ImageNavigator.openImageFilterAvatar(activity, info.getImagePath(), fromTag, ImageFilterSourceType.ALBUM_EDIT_AVATAR_SIGN);
            }
        };
    }

    @Override
    protected ImageSelectOptions createOptions() {
        return new ImageSelectOptions.Builder().withShowCamera().build();
    }

    @Subscribe
    public void onImageFilterEvent(MDImageFilterEvent e) {
        if (MDImageFilterEvent.isMatch(e, fromTag)) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                ImageCaptureUtils.handleCapturedPhoto(this, fromTag, ImageFilterSourceType.ALBUM_EDIT_AVATAR_SIGN);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
