/*
 * Avatar picker built on the shared gallery screen. A tapped picture is first sorted into GIF or
 * not. A GIF is accepted as an animated avatar only for high VIP users and is posted straight
 * away, while any other picture goes to the avatar filter editor. The screen closes when an
 * MDImageFilterEvent with its own fromTag arrives. Camera photos returned with request code 1 are
 * passed on to ImageCaptureUtils under the ALBUM_EDIT_AVATAR source.
 */
package com.lanvalix.md.image.select.ui;

import android.app.Activity;
import android.content.Intent;
import android.webkit.MimeTypeMap;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.activity.BaseActivity;

import com.game.friends.android.R;
import com.game.util.VipUtils;
import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.md.base.event.ImageFilterSourceType;
import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.md.base.utils.ImageNavigator;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.md.image.select.adapter.ImageSelectClickListener;
import com.lanvalix.md.image.select.utils.ImageCaptureUtils;
import com.lanvalix.md.image.select.utils.ImageSelectOptions;
import com.lanvalix.model.image.AppBitmapServiceKt;
import com.squareup.otto.Subscribe;

import java.io.File;

/**
 * 选择头像
 *
 */
public class MDImageSelectAvatarActivity extends MDImageSelectBaseActivity {

    @Override
    protected ImageSelectClickListener createItemAdapter() {
        return new ImageSelectClickListener(this, fromTag) {
            @Override
            public void onImageClick(BaseActivity activity, GalleryInfo info, String fromTag) {
                boolean isGif;
                // The MIME type from the content resolver is tried first; if getType returns null,
                // contains throws and the catch falls back to the file extension of the image
                // path.
                try {
                    String type = MDImageSelectAvatarActivity.this.getContentResolver().getType(info.getUri());
                    isGif = type.contains("gif");
                } catch (Exception e) {
                    String ext = MimeTypeMap.getFileExtensionFromUrl(info.getImagePath());
                    isGif = "gif".equalsIgnoreCase(ext);
                }
                if (isGif) {
                    if (VipUtils.isHighVip()) {
                        // The GIF is turned into a file through its content URI, and the event is
                        // posted and the screen closed only when that yields a non-blank path;
                        // otherwise the tap has no effect.
                        File avatarGifFile = AppBitmapServiceKt.uriToFileApiQ(info.getUri(), MDImageSelectAvatarActivity.this);
                        if (null != avatarGifFile && !CheckUtils.isBlank(avatarGifFile.getAbsolutePath())) {
                            MDImageFilterEvent.post(avatarGifFile.getAbsolutePath(), MDImageSelectAvatarActivity.this.fromTag);
                            MDImageSelectAvatarActivity.this.finish();
                        }
                    } else {
                        ToastUtils.showToast(ResourceUtils.getResources2().getString(R.string.vip9_gif_avatar_tip));
                    }
                } else {
                    // Non-GIF pictures go to the editor with both the file path and the content
                    // URI.
                    ImageNavigator.openImageFilterAvatarWithUrl(activity, info.getImagePath(),info.getUri(), fromTag, ImageFilterSourceType.ALBUM_EDIT_AVATAR);
                }
            }
        };
    }

    @Override
    protected ImageSelectOptions createOptions() {
        return new ImageSelectOptions.Builder().build();
    }

    @Subscribe
    public void onImageFilterEvent(MDImageFilterEvent e) {
        if (MDImageFilterEvent.isMatch(e, fromTag)) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with request code 1 is treated as a camera capture, and every
        // result still reaches super.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                ImageCaptureUtils.handleCapturedPhoto(this, fromTag, ImageFilterSourceType.ALBUM_EDIT_AVATAR);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
