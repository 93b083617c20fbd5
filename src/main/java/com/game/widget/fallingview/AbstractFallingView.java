package com.game.widget.fallingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.game.widget.FallFlowerObject;

import java.util.ArrayList;
import java.util.Iterator;

import game.functional.Callback1;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 飘落物效果基类
 */
public abstract class AbstractFallingView extends View {
    /**
     * Shared period, in milliseconds, for both the redraw loop and the hidden movement loop, so
     * objects advance at about the same rate whether drawn or not.
     */
    protected static final int intervalTime = 5; // 刷新时间间隔毫秒
    protected static final int defaultWidth = 600;
    protected static final int defaultHeight = 1000;
    protected float BITMAP_DENSITYDPI = 560f;
    // 飘落物最大显示数量
    protected int maxCount = 500;
    // 第一次需要加载
    protected int initCount = 0;
    // 第一次剩余需要加载数量
    protected int remainderCount = 0;
    protected int viewWidth;
    protected int viewHeight;
    public ArrayList<FallFlowerObject> fallObjects;
    protected boolean firstAdd = true;
    protected boolean isRunning;

    private Handler handler = new Handler();
    protected String resourceUrl;
    private boolean visible;

    /**
     * Posted after each onDraw that still has objects, so redraws keep chaining until the list
     * empties.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };

    /**
     * Hidden-mode tick. It advances objects without drawing while the view is paused.
     */
    private Runnable runnable1 = new Runnable() {
        @Override
        public void run() {
            continueSprinkle();
        }
    };

    /**
     * Runs only while the visible flag is false. Resuming sets it true, and the next tick returns
     * without re-posting, which ends the hidden loop. An empty list also ends it.
     */
    private void continueSprinkle() {
        if (visible) return;
        if (fallObjects.size() > 0) {
            drawing(null);
            handler.postDelayed(runnable1, intervalTime);
        }
    }

    public AbstractFallingView(Context context, AttributeSet attr) {
        super(context, attr);
        init();
    }

    public boolean isRunning() {
        return isRunning;
    }

    private void init() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        fallObjects = new ArrayList<>();
        // Screen size is used until onMeasure replaces it with the measured size.
        viewWidth = ResourceUtils.getScreenWidth();
        viewHeight = ResourceUtils.getRealScreenHeight();
    }

    /**
     * The drawable must report a positive intrinsic width and height, because Bitmap.createBitmap
     * rejects sizes of zero or less. Opaque drawables get RGB_565 and all others get ARGB_8888.
     */
    protected static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no objects nothing is re-posted, so the loop stops until invalidate is called
        // again.
        if (fallObjects.size() > 0) {
            drawing(canvas);
            handler.postDelayed(runnable, intervalTime);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // EXACTLY takes the spec size, AT_MOST takes the smaller of default and spec, and
        // UNSPECIFIED takes the default. For example, width AT_MOST 720 gives min(600, 720) = 600.
        int mHeightMeasureSpec = measureSize(defaultHeight, heightMeasureSpec);
        int mWidthMeasureSpec = measureSize(defaultWidth, widthMeasureSpec);
        setMeasuredDimension(mWidthMeasureSpec, mHeightMeasureSpec);
        // New objects are created with these bounds.
        viewWidth = mWidthMeasureSpec;
        viewHeight = mHeightMeasureSpec;
    }

    private int measureSize(int defaultSize, int measureSpec) {
        int mySize = defaultSize;
        int measureMode = MeasureSpec.getMode(measureSpec);
        int measuredSize = MeasureSpec.getSize(measureSpec);
        if (measureMode == MeasureSpec.EXACTLY) {
            mySize = measuredSize;
        } else if (measureMode == MeasureSpec.AT_MOST) {
            mySize = Math.min(defaultSize, measuredSize);
        }
        return mySize;
    }


    /**
     * 飘落物,即生成一个飘落物进行增加.
     *
     * @param index 飘落总数,用于控制飘落物种类
     */
    public abstract FallFlowerObject addFallObject(int index);

    /**
     * A null canvas means move without drawing, which is the hidden path. Each clicked or ended
     * object is removed and counted so its slot can be refilled from remainderCount.
     */
    private void drawing(Canvas canvas) {
        Iterator<FallFlowerObject> ii = fallObjects.iterator();
        FallFlowerObject flowerObject;
        int size = 0;
        while (ii.hasNext()) {
            flowerObject = ii.next();
            if (flowerObject.isClick || flowerObject.isEnd) {
                ii.remove();
                size++;
            } else {
                if (CheckUtils.isNotNull(canvas)) {
                    flowerObject.drawObject(canvas);
                } else {
                    flowerObject.moveObject();
                }
            }
        }
        // One refill per removal keeps the active count at or below the initial batch. For
        // example, setCount(700) seeds 500 and leaves 200 to trickle in as objects finish.
        for (int i = 0; i < size; i++) {
            if (remainderCount > 0) {
                internalAddFallObject();
                remainderCount--;
            }
        }
        // isRunning is cleared inside this callback, or directly when no end listener is set, once
        // the list empties.
        if (fallObjects.size() == 0) {
            reset();
            if (onFallObjectEndListener != null) {
                Observable.just(0).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Callback1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        if (CheckUtils.isNotNull(onFallObjectEndListener)) {
                            onFallObjectEndListener.onFallObjectEndListener(AbstractFallingView.this);
                        }
                        isRunning = false;
                    }
                });
            } else {
                isRunning = false;
            }

        }
    }

    /**
     * Recycles every object and clears the list. The next setCount then seeds a fresh batch.
     */
    public void reset() {
        for (int i = 0; i < fallObjects.size(); i++) {
            fallObjects.get(i).recycle();
        }
        fallObjects.clear();
        firstAdd = true;
    }

    private void internalAddFallObject() {
        // Passes the requested total, not a position, and subclasses pick the object mix from it.
        // A null result is skipped, so the list can hold fewer than requested.
        FallFlowerObject flowerObject = addFallObject(initCount);
        if (null != flowerObject) {
            fallObjects.add(flowerObject);
        }
    }

    /**
     * 飘落控制
     *
     * @param fallCount    飘落数量
     * @param isForeground 是否在前台绘制
     */
    public void setCount(boolean isForeground, int fallCount) {
        setVisibility(VISIBLE);
        remainderCount = fallCount;
        initCount = fallCount;
        isRunning = true;
        if (firstAdd) {
            // For example, fallCount 700 seeds 500 objects and leaves remainderCount at 200.
            // fallCount 300 seeds 300 and leaves 0.
            if (fallCount > maxCount) {
                for (int count = 0; count < maxCount; count++) {
                    internalAddFallObject();
                }
                remainderCount -= maxCount;
            } else {
                for (int count = 0; count < initCount; count++) {
                    internalAddFallObject();
                }
                remainderCount = 0;
            }
            firstAdd = false;
        }
        // Foreground starts the redraw loop. Otherwise objects only move, through
        // continueSprinkle.
        if (isForeground) {
            invalidate();
        } else {
            continueSprinkle();
        }
        // This replaces the visibility listener on every call. onPause and onResume do nothing
        // until it is installed.
        setFallingViewVisibleListener(new OnFallingViewVisibleListener() {
            @Override
            public void onFallingViewVisibleListener(boolean visible) {
                AbstractFallingView.this.visible = visible;
                // Paused: the view is hidden and objects keep moving without drawing.
                if (!visible) {
                    setVisibility(INVISIBLE);
                    continueSprinkle();
                } else {
                    if (fallObjects.size() > 0) {
                        setVisibility(VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * The base only marks the view running. Subclasses load the image and then call setCount.
     */
    public void setCountAndWithUrl(boolean isForeground, int fallCount, String url) {isRunning = true;}

    protected String getResourceUrl() {
        return resourceUrl;
    }

    private OnFallingViewVisibleListener onFallingViewVisibleListener;

    public void setFallingViewVisibleListener(OnFallingViewVisibleListener onFallingViewVisibleListener) {
        this.onFallingViewVisibleListener = onFallingViewVisibleListener;
    }

    public interface OnFallingViewVisibleListener {
        void onFallingViewVisibleListener(boolean visible);
    }

    public void onResume() {
        if (CheckUtils.isNotNull(onFallingViewVisibleListener)) {
            onFallingViewVisibleListener.onFallingViewVisibleListener(true);
        }
    }

    public void onPause() {
        if (CheckUtils.isNotNull(onFallingViewVisibleListener)) {
            onFallingViewVisibleListener.onFallingViewVisibleListener(false);
        }
    }

    private OnFallObjectEndListener onFallObjectEndListener;

    /**
     * 设置结束监听器
     */
    public void setOnLanternEndListener(OnFallObjectEndListener onFallObjectEndListener) {
        this.onFallObjectEndListener = onFallObjectEndListener;
    }

    public interface OnFallObjectEndListener {
        void onFallObjectEndListener(AbstractFallingView fallingView);
    }

    /**
     * A null origin returns null. Any exception returns origin unscaled. For example, 100x80 at
     * ratio 0.5 gives 50x40.
     */
    public static Bitmap scaleBitmap(Bitmap origin, float ratio) {
        if (origin == null) {
            return null;
        }
        Bitmap newBM = origin;
        try {

            int width = origin.getWidth();
            int height = origin.getHeight();
            Matrix matrix = new Matrix();
            matrix.postScale(ratio, ratio);
            newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        } catch (Exception e) {
        }
        return newBM;
    }
}
