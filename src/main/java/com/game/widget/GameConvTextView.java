/*
 * Text view that, around each measure pass, reaches private framework fields of DynamicLayout and
 * StaticLayout by reflection. Every reflective step catches and logs Throwable, so where a field
 * is missing or inaccessible, measurement still runs, only without the cap.
 */
package com.game.widget;

import android.content.Context;
import android.text.DynamicLayout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import java.lang.reflect.Field;

import widget.ui.textview.MicoTextView;

public class GameConvTextView extends MicoTextView {
    public GameConvTextView(Context context) {
        super(context);
    }

    public GameConvTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameConvTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 测量期间通过反射把DynamicLayout共用的StaticLayout最大行数临时设为1，测量后恢复
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        StaticLayout staticLayout = null;
        try {
            // sStaticLayout is static, so Field.get ignores its argument; any failure leaves
            // staticLayout null and skips the capping step.
            Field field = DynamicLayout.class.getDeclaredField("sStaticLayout");
            field.setAccessible(true);
            staticLayout = (StaticLayout) field.get(DynamicLayout.class);
        } catch (Throwable throwable) {
            TopLog.logThrowable(throwable);
        }
        Field lines = null;
        if (CheckUtils.isNotNull(staticLayout)) {
            try {
                lines = StaticLayout.class.getDeclaredField("mMaximumVisibleLineCount");
                lines.setAccessible(true);
                lines.setInt(staticLayout, 1);
            } catch (Throwable throwable) {
                TopLog.logThrowable(throwable);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Restores only when the instance and field were both found, writing Integer.MAX_VALUE
        // back rather than a value saved before capping.
        if (staticLayout != null && lines != null) {
            try {
                lines.setInt(staticLayout, Integer.MAX_VALUE);
            } catch (Throwable throwable) {
                TopLog.logThrowable(throwable);
            }
        }
    }
}
