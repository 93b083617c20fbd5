/*
 * Chat image browser that adds a download button to the base browser's bottom view and saves the
 * current image to the device. The button follows the current image: onCurrentInfoChanged and each
 * ImageDownloadEvent both call updateDownloadButton. That method shows the button only for remote
 * images and dims it until loading finishes. A click saves only when the button is at full alpha,
 * so alpha also serves as its enabled flag.
 */
package com.lanvalix.md.image.browser.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.facebook.imagepipeline.request.Postprocessor;
import com.game.friends.android.R;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.image.loader.BaseImageLoader;
import com.lanvalix.image.utils.ImageLoader;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.model.file.ImageLocalService;
import com.lanvalix.model.file.ImageStore;
import com.lanvalix.model.image.ImageSourceType;
import com.lanvalix.model.vo.message.PicType;
import com.squareup.otto.Subscribe;

import event.ImageDownloadEvent;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 聊天大图浏览
 *
 */
public class MDImageBrowserChatActivity extends MDImageBrowserBaseActivity {
    ImageView downloadImageView;

    /**
     * Picks a source URI from info, loads it as a bitmap and passes it to
     * ImageLocalService.saveToMicoAfterCapture. Every failure ends in the failure toast, including
     * exceptions thrown before the request starts and a null bitmap.
     */
    private void saveImage(MDImageBrowserInfo info) {
        try {
            String displayId = info.fid;

            // Local GIFs read the original GIF file, other local images read the original image
            // file, and remote images use the chat picture URL. A null picType counts as not GIF.
            String imageUri = info.isLocal ?
                info.picType == PicType.GIF ? FileConstants.toFileUrl(ImageStore.getOriginGifFullPathFixed(displayId)) :
                    FileConstants.toFileUrl(ImageStore.getOriginImageFullPath(displayId)) :
                FileConstants.getImageUrl(displayId, ImageSourceType.CHAT_PIC);

            BaseImageLoader.requestImage(imageUri, new ImageLoader.ImageCallback() {
                @Override
                public void onImageFail(String url) {
                    ToastUtils.showToastRes(R.string.string_save_to_photo_failed);
                }

                @Override
                public void onImageResult(Bitmap bitmap, int imageWidth, int imageHeight, String url) {
                    if (CheckUtils.isNull(bitmap)) {
                        ToastUtils.showToastRes(R.string.string_save_to_photo_failed);
                        return;
                    }
                    ImageLocalService.saveToMicoAfterCapture(AppInfoUtils.getAppContext(), bitmap);
                    ToastUtils.showToastRes(R.string.string_save_to_photo_success);
                }

                @Override
                public Postprocessor obtainPostprocessor() {
                    // No postprocessing is requested, so the bitmap is saved as decoded.
                    return null;
                }
            });

        } catch (Throwable e) {
            TopLog.logThrowable(e);
            ToastUtils.showToastRes(R.string.string_save_to_photo_failed);
        }
    }

    private void updateDownloadButton(MDImageBrowserInfo info) {
        if (CheckUtils.isNotNull(downloadImageView)) {
            // The button is hidden for local images, which have nothing to download. Alpha 0.2
            // marks an image that is still loading.
            boolean isRemote = !info.isLocal;
            ViewVisibleUtils.setVisibleGone(downloadImageView, isRemote);
            downloadImageView.setAlpha(info.isFinish ? 1.0F : 0.2F);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.md_activity_image_browers_chat;
    }

    @Override
    protected void onCurrentInfoChanged(MDImageBrowserInfo info) {
        if (CheckUtils.isNotNull(info)) {
            updateDownloadButton(info);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!CheckUtils.isNull(bottomView)) {
            try {
                // If the layout lacks this view, the cast yields null and setOnClickListener
                // throws. The throwable is logged and downloadImageView stays null, which
                // updateDownloadButton checks for.
                downloadImageView = (ImageView) bottomView.findViewById(R.id.id_download_iv);
                downloadImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The exact comparison with 1.0F works because updateDownloadButton only
                        // ever sets 1.0F or 0.2F.
                        if (v.getAlpha() == 1.0F) {
                            saveImageFromClick(MDImageBrowserChatActivity.this, getCurrentInfo());
                        }
                    }
                });
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }
    }

    /**
     * Bus callback. Any download event re-evaluates the button for whichever image is current, not
     * only the image that was downloaded.
     */
    @Subscribe
    public void onImageDownloadEvent(ImageDownloadEvent event) {
        MDImageBrowserInfo info = getCurrentInfo();
        if (CheckUtils.isNull(info)) {
            return;
        }
        updateDownloadButton(info);
    }

    static void saveImageFromClick(MDImageBrowserChatActivity mdImageBrowserChatActivity, MDImageBrowserInfo info) {
        mdImageBrowserChatActivity.saveImage(info);
    }
}
