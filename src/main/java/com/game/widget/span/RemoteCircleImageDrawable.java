/*
 * Shows a remote image as a circular drawable of fixed square size, meant to sit inside text. Each
 * constructor stores the URL, the size and up to two TextViews, then starts the load at once. On
 * success, the loader callback wraps the bitmap in a circular RoundedBitmapDrawable and stores it
 * in drawable. It then sizes both that drawable and this object, and sets each TextView's text
 * again so it lays out anew. Until a bitmap arrives, or if loading fails, draw paints nothing.
 */
package com.game.widget.span;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.lanvalix.image.utils.ImageLoader;

/**
 * 图片加载
 */

public class RemoteCircleImageDrawable extends BitmapDrawable {

    private int mImageSize ;
    private String imageUrl;
    /**
     * Null until a bitmap loads; draw checks it, so the object stays blank until then.
     */
    protected Drawable drawable;
    private TextView textView1;
    private TextView textView2;

    public RemoteCircleImageDrawable(String imageUrl, TextView textView1, TextView textView2) {
        this.textView1 = textView1;
        this.textView2 = textView2;
        // Default size is twenty times the dimen_1dip value, truncated: a value of 2.75 px gives
        // 55 px for both sides.
        this.mImageSize = (int) (20F * ResourceUtils.getDimension2(lib.basement.R.dimen.dimen_1dip));
        this.imageUrl = imageUrl;

        loadImage();
    }

    public RemoteCircleImageDrawable(String imageUrl, TextView textView1, TextView textView2, int imageSize) {
        this.textView1 = textView1;
        this.textView2 = textView2;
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
                        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(ResourceUtils.getResources2(), bitmap);
                        // setCircular masks the bitmap to a circle fitted in the square bounds set
                        // next, whatever the bitmap's own size.
                        roundedBitmapDrawable.setCircular(true);
                        roundedBitmapDrawable.setBounds(0, 0, mImageSize, mImageSize);
                        Drawable drawable = roundedBitmapDrawable;
                        // This object's own bounds are set to the same square, since code holding
                        // this object sees its bounds, not the inner drawable's.
                        setBounds(0, 0, mImageSize, mImageSize);
                        RemoteCircleImageDrawable.this.drawable = drawable;
                        RemoteCircleImageDrawable.this.invalidateSelf();

                        if (CheckUtils.isNotNull(textView1)) {
                            // Setting the same text again makes the TextView lay out and redraw,
                            // so the new size and image appear; either view may be null and is
                            // then skipped.
                            textView1.setText(textView1.getText());
                        }
                        if (CheckUtils.isNotNull(textView2)) {
                            textView2.setText(textView2.getText());
                        }
                    }
                } catch (Throwable e) {
                    // Any failure is only logged and drawable stays as it was, so nothing new is
                    // drawn.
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
