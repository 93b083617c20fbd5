package com.game.widget.fallingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import base.common.utils.ResourceUtils;
import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.game.widget.FallFlowerObject;

import java.util.Random;

/**
 * Up to nine bitmaps are decoded lazily, one per object kind. Each is shared by every object of
 * its kind until reset.
 */
public class FallingFlowerView extends AbstractFallingView {

    private Bitmap bitmap1;
    private Bitmap bitmap2;
    private Bitmap bitmap3;
    private Bitmap bitmap4;
    private Bitmap bitmap5;
    private Bitmap bitmap6;
    private Bitmap bitmap7;
    private Bitmap bitmap8;
    private Bitmap bitmap9;

    public FallingFlowerView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    /**
     * 飘落物,即生成一个飘落物进行增加.
     *
     * @param index 飘落总数,通过该变量控制飘落物种类的分布
     */
    @Override
    public FallFlowerObject addFallObject(int index) {
        FallFlowerObject.Builder builder = null;
        // The second Builder argument is the kind id 1 to 9, matching the bitmap number.
        Random random = new Random();
        // index is the requested total, and larger totals unlock more kinds. Below 1000 (including
        // negatives), only sunflower is used. From 1000 to 1999 the split is 90/5/5. From 2000 to
        // 4999 it is 85/5/5/5. From 5000 to 9999 it is 75 plus five kinds at 5 each. From 10000 up
        // it is 60 plus eight kinds at 5 each.
        if (index < 1000) {
            if (CheckUtils.isNull(bitmap1))
                bitmap1 = drawableToBitmap(getResources().getDrawable(R.drawable.sunflower));
            builder = new FallFlowerObject.Builder(bitmap1, 1);
        } else if (index <= 1999) {
            // randomIndex is 1 to 100 inclusive, so each band's width is its percentage. For
            // example, 93 falls in the 91 to 95 band, which is kind 3.
            int randomIndex = random.nextInt(100) + 1;
            if (randomIndex <= 90) {
                if (CheckUtils.isNull(bitmap1))
                    bitmap1 = drawableToBitmap(getResources().getDrawable(R.drawable.sunflower));
                builder = new FallFlowerObject.Builder(bitmap1, 1);
            } else if (randomIndex <= 95) {
                if (CheckUtils.isNull(bitmap2))
                    bitmap2 = drawableToBitmap(getResources().getDrawable(R.drawable.red_ladybug));
                builder = new FallFlowerObject.Builder(bitmap2, 2);
            } else {
                if (CheckUtils.isNull(bitmap3))
                    bitmap3 = drawableToBitmap(getResources().getDrawable(R.drawable.yellow_ladybug));
                builder = new FallFlowerObject.Builder(bitmap3, 3);
            }
        } else if (index <= 4999) {
            int randomIndex = random.nextInt(100) + 1;
            if (randomIndex <= 85) {
                if (CheckUtils.isNull(bitmap1))
                    bitmap1 = drawableToBitmap(getResources().getDrawable(R.drawable.sunflower));
                builder = new FallFlowerObject.Builder(bitmap1, 1);
            } else if (randomIndex <= 90) {
                if (CheckUtils.isNull(bitmap2))
                    bitmap2 = drawableToBitmap(getResources().getDrawable(R.drawable.red_ladybug));
                builder = new FallFlowerObject.Builder(bitmap2, 2);
            } else if (randomIndex <= 95) {
                if (CheckUtils.isNull(bitmap3))
                    bitmap3 = drawableToBitmap(getResources().getDrawable(R.drawable.yellow_ladybug));
                builder = new FallFlowerObject.Builder(bitmap3, 3);
            } else {
                if (CheckUtils.isNull(bitmap4))
                    bitmap4 = drawableToBitmap(getResources().getDrawable(R.drawable.dragonfly));
                builder = new FallFlowerObject.Builder(bitmap4, 4);
            }
        } else if (index <= 9999) {
            int randomIndex = random.nextInt(100) + 1;
            if (randomIndex <= 75) {
                if (CheckUtils.isNull(bitmap1))
                    bitmap1 = drawableToBitmap(getResources().getDrawable(R.drawable.sunflower));
                builder = new FallFlowerObject.Builder(bitmap1, 1);
            } else if (randomIndex <= 80) {
                if (CheckUtils.isNull(bitmap2))
                    bitmap2 = drawableToBitmap(getResources().getDrawable(R.drawable.red_ladybug));
                builder = new FallFlowerObject.Builder(bitmap2, 2);
            } else if (randomIndex <= 85) {
                if (CheckUtils.isNull(bitmap3))
                    bitmap3 = drawableToBitmap(getResources().getDrawable(R.drawable.yellow_ladybug));
                builder = new FallFlowerObject.Builder(bitmap3, 3);
            } else if (randomIndex <= 90) {
                if (CheckUtils.isNull(bitmap4))
                    bitmap4 = drawableToBitmap(getResources().getDrawable(R.drawable.dragonfly));
                builder = new FallFlowerObject.Builder(bitmap4, 4);
            } else if (randomIndex <= 95) {
                if (CheckUtils.isNull(bitmap5))
                    bitmap5 = drawableToBitmap(getResources().getDrawable(R.drawable.small_honeybee));
                builder = new FallFlowerObject.Builder(bitmap5, 5);
            } else {
                if (CheckUtils.isNull(bitmap6))
                    bitmap6 = drawableToBitmap(getResources().getDrawable(R.drawable.sun));
                builder = new FallFlowerObject.Builder(bitmap6, 6);
            }
        } else {
            int randomIndex = random.nextInt(100) + 1;
            if (randomIndex <= 60) {
                if (CheckUtils.isNull(bitmap1))
                    bitmap1 = drawableToBitmap(getResources().getDrawable(R.drawable.sunflower));
                builder = new FallFlowerObject.Builder(bitmap1, 1);
            } else if (randomIndex <= 65) {
                if (CheckUtils.isNull(bitmap2))
                    bitmap2 = drawableToBitmap(getResources().getDrawable(R.drawable.red_ladybug));
                builder = new FallFlowerObject.Builder(bitmap2, 2);
            } else if (randomIndex <= 70) {
                if (CheckUtils.isNull(bitmap3))
                    bitmap3 = drawableToBitmap(getResources().getDrawable(R.drawable.yellow_ladybug));
                builder = new FallFlowerObject.Builder(bitmap3, 3);
            } else if (randomIndex <= 75) {
                if (CheckUtils.isNull(bitmap4))
                    bitmap4 = drawableToBitmap(getResources().getDrawable(R.drawable.dragonfly));
                builder = new FallFlowerObject.Builder(bitmap4, 4);
            } else if (randomIndex <= 80) {
                if (CheckUtils.isNull(bitmap5))
                    bitmap5 = drawableToBitmap(getResources().getDrawable(R.drawable.small_honeybee));
                builder = new FallFlowerObject.Builder(bitmap5, 5);
            } else if (randomIndex <= 85) {
                if (CheckUtils.isNull(bitmap6))
                    bitmap6 = drawableToBitmap(getResources().getDrawable(R.drawable.sun));
                builder = new FallFlowerObject.Builder(bitmap6, 6);
            } else if (randomIndex <= 90) {
                if (CheckUtils.isNull(bitmap7))
                    bitmap7 = drawableToBitmap(getResources().getDrawable(R.drawable.red_butterfly));
                builder = new FallFlowerObject.Builder(bitmap7, 7);
            } else if (randomIndex <= 95) {
                if (CheckUtils.isNull(bitmap8))
                    bitmap8 = drawableToBitmap(getResources().getDrawable(R.drawable.green_butterfly));
                builder = new FallFlowerObject.Builder(bitmap8, 8);
            } else {
                if (CheckUtils.isNull(bitmap9))
                    bitmap9 = drawableToBitmap(getResources().getDrawable(R.drawable.blue_butterfly));
                builder = new FallFlowerObject.Builder(bitmap9, 9);
            }
        }
        // 设置飘落步长,该步长决定飘落物飘落的速度
        builder.setSpeed(ResourceUtils.getScreenHeight() / 80, true)
                // 设置随机缩放
                .setSizeRandom(false)
                //设置漂移
                .setWind(5, true, true);
        // Uses the view bounds current at creation time. Step size is integer screenHeight / 80,
        // for example 2400 / 80 = 30.
        FallFlowerObject flowerObject = new FallFlowerObject(builder, viewWidth, viewHeight);
        return flowerObject;
    }

    @Override
    public void reset() {
        // Objects are cleared first. Each bitmap is then recycled and set to null so the lazy
        // checks decode it again on the next add.
        super.reset();
        if (null != bitmap1 && !bitmap1.isRecycled()) {
            bitmap1.recycle();
            bitmap1 = null;
        }
        if (null != bitmap2 && !bitmap2.isRecycled()) {
            bitmap2.recycle();
            bitmap2 = null;
        }
        if (null != bitmap3 && !bitmap3.isRecycled()) {
            bitmap3.recycle();
            bitmap3 = null;
        }
        if (null != bitmap4 && !bitmap4.isRecycled()) {
            bitmap4.recycle();
            bitmap4 = null;
        }
        if (null != bitmap5 && !bitmap5.isRecycled()) {
            bitmap5.recycle();
            bitmap5 = null;
        }
        if (null != bitmap6 && !bitmap6.isRecycled()) {
            bitmap6.recycle();
            bitmap6 = null;
        }

        if (null != bitmap7 && !bitmap7.isRecycled()) {
            bitmap7.recycle();
            bitmap7 = null;
        }
        if (null != bitmap8 && !bitmap8.isRecycled()) {
            bitmap8.recycle();
            bitmap8 = null;
        }
        if (null != bitmap9 && !bitmap9.isRecycled()) {
            bitmap9.recycle();
            bitmap9 = null;
        }
    }
}
