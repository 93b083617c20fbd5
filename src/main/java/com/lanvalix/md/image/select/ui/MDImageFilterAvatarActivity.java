/*
 * Avatar version of the filter screen. It decodes the image from the given uri into a CropView. On
 * confirm it saves the cropped bitmap to a temp external file and posts that path with fromTag in
 * an MDImageFilterEvent.
 */
package com.lanvalix.md.image.select.ui;

import android.graphics.Bitmap;
import android.net.Uri;

import base.common.utils.CheckUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.common.image.BitmapHelper;
import com.lanvalix.image.utils.CropView;
import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.model.file.ImageLocalService;

public class MDImageFilterAvatarActivity extends MDImageFilterBaseActivity {
    @BindView(R.id.id_image_filter_cropview)
    CropView cropImageView;

    @Override
    protected int getLayoutId() {
        return R.layout.md_activity_image_filter_capture_avatar;
    }

    @Override
    protected boolean loadImage(String imagePath, Uri uri) {
        if (CheckUtils.isNotNull(uri)) {
            Bitmap bitmap = BitmapHelper.uriToBitmap(this, uri, imagePath);
            if (CheckUtils.isNotNull(bitmap)) {
                cropImageView.setImageBitmap(bitmap);
                return true;
            }
        }
        return false;
    }

    @Override
    protected void saveResult(String imagePath, String fromTag) {
        Bitmap bitmap = cropImageView.getCroppedBitmap();
        if (CheckUtils.isNotNull(bitmap)) {
            String path = ImageLocalService.saveTempImageWithExternalFile(bitmap);
            if (!CheckUtils.isBlank(path)) {
                MDImageFilterEvent.post(path, fromTag);
            }
        }
    }

}
