/*
 * Chat image picker. A tapped picture is refused with a toast when its MIME type, or failing that
 * its file extension, marks it as GIF or WebP. Any other picture opens the chat preview at that
 * picture's index in the gallery selection. The screen finishes when an MDImageFilterEvent
 * carrying its fromTag arrives.
 */
package com.lanvalix.md.image.select.ui;

import android.webkit.MimeTypeMap;

import base.sys.activity.BaseActivity;

import com.game.friends.android.R;
import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.md.base.event.ImageFilterSourceType;
import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.md.base.utils.ImageNavigator;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.md.image.select.adapter.ImageSelectClickListener;
import com.lanvalix.md.image.select.utils.GalleryImageSelection;
import com.lanvalix.md.image.select.utils.ImageSelectOptions;
import com.squareup.otto.Subscribe;

/**
 * 用于发图
 *
 */
public class MDImageSelectChatActivity extends MDImageSelectBaseActivity {

    @Override
    protected ImageSelectClickListener createItemAdapter() {
        return new ImageSelectClickListener(this, fromTag) {
            @Override
            public void onImageClick(BaseActivity activity, GalleryInfo info, String fromTag) {
                boolean isGif;
                // A null MIME type makes contains throw, which drops into the extension check;
                // here the isGif flag covers WebP as well as GIF.
                try {
                    String type = MDImageSelectChatActivity.this.getContentResolver().getType(info.getUri());
                    isGif = type.contains("gif") || type.contains("webp");
                } catch (Exception e) {
                    String ext = MimeTypeMap.getFileExtensionFromUrl(info.getImagePath());
                    isGif = "gif".equalsIgnoreCase(ext) || "webp".equalsIgnoreCase(ext);
                }
                if (isGif) {
                    ToastUtils.showToastRes(R.string.string_not_support_format);
                } else {
                    // The preview receives the index from GalleryImageSelection rather than the
                    // path, along with this picker's fromTag.
                    ImageNavigator.openImageScanChat(activity, fromTag, GalleryImageSelection.indexOfGallery(info), ImageFilterSourceType.ALBUM_EDIT_CHAT);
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
}
