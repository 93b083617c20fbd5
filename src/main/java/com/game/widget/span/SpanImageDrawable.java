/*
 * Loads a remote image into a fixed-size square drawable for text spans, without refreshing any
 * TextView. The constructor stores the URL and size and starts the load. On success the callback
 * wraps the bitmap, sizes both it and this object to imageSize, stores it and calls invalidateSelf
 * so that a host registered as callback redraws. Until then, or after a failure, draw paints
 * nothing.
 */
package com.game.widget.span;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.lanvalix.image.utils.ImageLoader;

/**
 * 用于文字 Span 的网络图片
 */

public class SpanImageDrawable extends BitmapDrawable {

    private int mImageSize ;
    private String imageUrl;
    /**
     * Null until a bitmap loads.
     */
    protected Drawable drawable;

    public SpanImageDrawable(String imageUrl ,int imageSize) {

        this.mImageSize = imageSize;
        this.imageUrl = imageUrl;

        loadImage();
    }

    private void loadImage() {
        ImageLoader.loadImage(imageUrl, new ImageLoader.EmptyImageCallback() {
            @Override
            public void onImageFail(final String error) {
                super.onImageFail(error);
                TopLog.logDebug("RemoteImageDrawable onImageFail:" + error);
            }

            @Override
            public void onImageResult(final Bitmap bitmap, int w, int h, String url) {

                try {
                    if (CheckUtils.isNotNull(bitmap) && !bitmap.isRecycled()) {
                        Drawable drawable = new BitmapDrawable(ResourceUtils.getResources2(), bitmap);
                        // Both bounds are set to the same square; the bitmap is stretched into it
                        // whatever its aspect ratio.
                        drawable.setBounds(0, 0, mImageSize, mImageSize);
                        setBounds(0, 0, mImageSize, mImageSize);
                        SpanImageDrawable.this.drawable = drawable;
                        SpanImageDrawable.this.invalidateSelf();

                    }
                } catch (Throwable e) {
                    // Failures are only logged; the object stays blank.
                    TopLog.logThrowable(e);
                }
            }
        });
    }

    @Override
    public void draw(final Canvas canvas) {
        if (CheckUtils.isNotNull(drawable)) {
            drawable.draw(canvas);
        }
    }

}
