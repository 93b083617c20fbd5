package com.game.widget.fallingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.game.widget.FallFlowerObject;
import com.lanvalix.image.loader.ImageLoader;
import com.telnono.gamelib.utils.DensityUtils;

public class FallingGiftCommonView extends AbstractFallingView {

    /**
     * Target edge in dp. targetSize in px scales with density, for example 32 dp at 3x gives 96
     * px.
     */
    private final int SIZE = 32;
    private Bitmap resourceBitmap;
    private int targetSize = 0;
    private int loadGeneration = 0;

    public FallingGiftCommonView(Context context, AttributeSet attr) {
        super(context, attr);
        targetSize = DensityUtils.dpToPx(context, SIZE);
    }

    @Override
    public FallFlowerObject addFallObject(int index) {
        // Returns null until the image has loaded. The base skips null results. index is ignored,
        // and every object uses kind 0.
        if (CheckUtils.isNotNull(resourceBitmap)) {
            FallFlowerObject.Builder builder = null;
            builder = new FallFlowerObject.Builder(resourceBitmap, 0);
            // 设置飘落步长,该步长决定飘落物飘落的速度
            builder.setSpeed(ResourceUtils.getScreenHeight() / 80, true)
                    // 设置随机缩放
                    .setSizeRandom(false)
                    //设置漂移
                    .setWind(5, true, true);
            FallFlowerObject flowerObject = new FallFlowerObject(builder, viewWidth, viewHeight);
            return flowerObject;
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void reset() {
        super.reset();
        loadGeneration++;
        // Nulled so the next setCountAndWithUrl loads the image again.
        if (null != resourceBitmap) {
            resourceBitmap.recycle();
            resourceBitmap = null;
        }
    }

    @Override
    public void setCountAndWithUrl(boolean isForeground, final int fallCount, String url) {
        super.setCountAndWithUrl(isForeground, fallCount, url);
        // A blank url leaves isRunning true with nothing seeded.
        if (CheckUtils.isBlank(url)) return;
        this.resourceUrl = url;
        // While a bitmap is held, it is reused and the url only updates resourceUrl.
        if (CheckUtils.isNull(resourceBitmap)) {
            final int generation = loadGeneration;
            ImageLoader.load(url, new ImageLoader.EmptyLoadCallback() {
                @Override
                public void onImageFail(String url, Throwable throwable) {
                    super.onImageFail(url, throwable);
                    // On failure, isRunning is cleared and nothing falls.
                    isRunning = false;
                }

                @Override
                public void onImageResult(Bitmap origin, int key, int dataSource, String url) {
                    if (generation != loadGeneration) return;
                    // A null origin leaves isRunning true and seeds nothing.
                    if (CheckUtils.isNotNull(origin)) {
                        Bitmap temp = FallFlowerObject.changeBitmapSize(origin, targetSize, targetSize);
                        // Falls back to the unscaled image if resizing returns null.
                        resourceBitmap = CheckUtils.isNull(temp) ? origin : temp;
                        setCount(isForeground, fallCount);
                    }
                }
            });
        } else {
            setCount(isForeground, fallCount);
        }
    }

}
