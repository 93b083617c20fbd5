/*
 * Loads a remote image into a square drawable of fixed size, optionally cut to a circle, for use
 * next to text. Constructors store the URL, size, circle flag and up to two TextViews, then start
 * the load at once, so every field must be set before loadImage. On success the callback builds a
 * BitmapDrawable from the bitmap, or from createCircleImage's copy of it. It sizes both that
 * drawable and this object to mImageSize, stores the drawable, and sets each TextView's text again
 * to force a fresh layout. draw delegates to the stored drawable and paints nothing before a load
 * succeeds.
 */
package com.game.widget.span;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.lanvalix.image.utils.ImageLoader;

/**
 * 图片加载
 */

public class RemoteImageDrawable extends BitmapDrawable {

    private int mImageSize ;
    private String imageUrl;
    protected Drawable drawable;
    private TextView textView1;
    private TextView textView2;
    /**
     * Chosen once at construction; only the five-argument constructor sets it, so the other
     * constructors keep plain square images.
     */
    private boolean isCircleImg=false;
    public RemoteImageDrawable(String imageUrl, TextView textView1, TextView textView2) {
        this.textView1 = textView1;
        this.textView2 = textView2;
        // Default size is twenty times the dimen_1dip value, truncated: 2.75 px gives 55 px.
        this.mImageSize = (int) (20F * ResourceUtils.getDimension2(lib.basement.R.dimen.dimen_1dip));
        this.imageUrl = imageUrl;

        loadImage();
    }

    public RemoteImageDrawable(String imageUrl, TextView textView1, TextView textView2,int imageSize) {
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.mImageSize = imageSize;
        this.imageUrl = imageUrl;

        loadImage();
    }

    public RemoteImageDrawable(String imageUrl, TextView textView1, TextView textView2,int imageSize,boolean isCircle) {
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.mImageSize = imageSize;
        this.isCircleImg = isCircle;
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
                        Drawable drawable;
                        // The circle is cut into a new bitmap; the source bitmap is drawn from but
                        // not changed.
                        if (isCircleImg){
                            drawable = new BitmapDrawable(ResourceUtils.getResources2(), createCircleImage(bitmap));
                        }else {
                            drawable = new BitmapDrawable(ResourceUtils.getResources2(), bitmap);
                        }
                        // The image is scaled into an mImageSize square whatever its aspect ratio,
                        // so a 200×100 bitmap is stretched to fit.
                        drawable.setBounds(0, 0, mImageSize, mImageSize);
                        setBounds(0, 0, mImageSize, mImageSize);
                        RemoteImageDrawable.this.drawable = drawable;
                        RemoteImageDrawable.this.invalidateSelf();

                        if (CheckUtils.isNotNull(textView1)) {
                            // Setting the same text again makes the TextView lay out and redraw
                            // with the loaded image; null views are skipped.
                            textView1.setText(textView1.getText());
                        }
                        if (CheckUtils.isNotNull(textView2)) {
                            textView2.setText(textView2.getText());
                        }
                    }
                } catch (Throwable e) {
                    // Errors are only logged; drawable stays null and nothing is drawn.
                    TopLog.logThrowable(e);
                }
            }
        });
    }
    /** 圆形头像
     * 方法描述：createCircleImage方法, 对图片进行圆形处理
     *
     * @param source 原图
     * @return Bitmap 圆形图片
     */
    public Bitmap createCircleImage(Bitmap source) {
        // Paints an opaque anti-aliased circle first, then draws the source with SRC_IN so only
        // source pixels inside the circle remain.
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The result is a square of the shorter side. The source is drawn at 0,0, so its top-left
        // square is kept rather than its centre: a 200×100 source gives a 100×100 target showing
        // the left half.
        int min = source.getWidth() < source.getHeight() ? source.getWidth() : source.getHeight();
        final Bitmap target = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(target);
        // For min 100 the centre is (50,50) with radius 50, so the circle just touches all four
        // edges of the target.
        canvas.drawCircle(min / 2, min / 2, min / 2, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, paint);
        return target;
    }

    @Override
    public void draw(final Canvas canvas) {
        if (CheckUtils.isNotNull(drawable)) {
            drawable.draw(canvas);
        }
    }

}
