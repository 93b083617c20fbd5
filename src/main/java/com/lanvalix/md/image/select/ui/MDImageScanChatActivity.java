/*
 * Handles the confirm step of a chat image preview. The picked image is decoded with its rotation
 * applied, compressed into the chat image store and checked for size, then published as an
 * MDImageFilterEvent tagged with fromTag. returnResult starts this work and handleCompressResult
 * finishes it from the compressor's callback. The available flag links the two so that only one
 * image is processed at a time. On any failure the flag is opened again and a toast is shown so
 * the user can choose again.
 */
package com.lanvalix.md.image.select.ui;

import android.graphics.Bitmap;
import android.net.Uri;

import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.model.file.ImageStore;
import com.lanvalix.model.image.AppBitmapDecodeKt;
import com.lanvalix.model.image.ChatImgFileUtils;

import image.compress.ImageCompressor;

import java.io.File;

public class MDImageScanChatActivity extends MDImageScanBaseActivity {

    // 5M
    private final int maxFileBytes = 5 << 20;

    private final int maxDimensionSum = 20000;

    private final int maxWidth = 1080;

    /**
     * Cleared when a selection starts and set back only on failure or rejection, so after a
     * successful post every later call to returnResult does nothing.
     */
    private boolean available = true;

    @Override
    protected boolean shouldShowChoose() {
        return false;
    }

    @Override
    protected void returnResult(Uri uri) {
        if (available) {
            available = false;

            Bitmap bitmap = AppBitmapDecodeKt.decodeBitmapRightDegree(uri);
            if (null != bitmap) {
                // 压缩并保存图片文件到本地
                String outputPath = ChatImgFileUtils.getChatImgPath(ImageStore.getImageLocalFid());

                ImageCompressor.ExtendedOptions options = new ImageCompressor.ExtendedOptions();
                configureCompressParams(options, outputPath, bitmap.getWidth(), bitmap.getHeight());

                ImageCompressor.getInstance().compress(bitmap).options()
                        .withOptions(options)
                        .start((success, path, error) -> this.handleCompressResult(success, path, error));
            } else {
                // Decoding failed, so the lock is released here; no compress callback will come to
                // release it.
                available = true;
                ToastUtils.showToastRes(R.string.string_reselect_pic);
            }
        }
    }

    private void configureCompressParams(ImageCompressor.ExtendedOptions options, String chatImgPath, int bitmapWidth, int bitmapHeight) {
        // Float division, for example with a 540×1000 bitmap: min(1080/540, 20000/1000) = min(2,
        // 20) = 2, so height = 1080 and maxSize = 2000.
        float minWidth = Math.min((float) maxWidth / bitmapWidth, (float) maxDimensionSum / bitmapHeight);
        options.height = (int) (minWidth * bitmapWidth);
        options.maxSize = (int) (minWidth * bitmapHeight);
        options.keepOriginal = false;
        options.outputPath = chatImgPath;
        options.outputName = ChatImgFileUtils.getChatImgDir();
        options.width = maxDimensionSum;
    }

    private void handleCompressResult(boolean success, String path, Throwable error) {
        if (success && CheckUtils.isValidString(path)) {
            File file = new File(path);
            // The length is cast to int before it is compared against the limit.
            final int currentMax = (int) file.length();
            if (currentMax >= maxFileBytes) {
                available = true;
                ToastUtils.showToastRes(R.string.string_size_too_large);
            } else {
                MDImageFilterEvent.post(path, fromTag);
            }
        } else {
            available = true;
            ToastUtils.showToastRes(R.string.string_reselect_pic);
        }
    }
}
