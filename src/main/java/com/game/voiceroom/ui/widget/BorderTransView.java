/*
 * Fades chosen edges of each child to transparent. drawChild draws the child into an offscreen
 * layer, then paints a gradient strip with DST_OUT over each selected edge, erasing the child's
 * pixels in proportion to the strip's alpha. The gradient runs only from y = 0 to borderWidth, so
 * the top strip is drawn directly and the other edges reuse it by rotating the canvas about the
 * center. onSizeChanged must run before drawing, since it stores the size the strips span and
 * builds the shader.
 */
package com.game.voiceroom.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.lanvalix.R;
import com.lanvalix.common.util.DeviceUtils;
import com.lanvalix.md.base.ui.ActivityUiHelper;

/**
 * 边缘透明的View
 */
public class BorderTransView extends RelativeLayout {
    /* *
     * <ul>
     *   <li>0x1 上部边缘透明</li>
     *   <li>0x2 底部边缘透明</li>
     *   <li>0x4 左边缘透明</li>
     *   <li>0x8 右边缘透明</li>
     * </ul>
     * */
    private int borderMode;

    private float borderWidth;
    private float viewWidth, viewHeight;

    private Paint paint;

    /**
     * Bit flags for borderMode; values combine, so 0x3 fades top and bottom, and 0 is treated as
     * all four edges.
     */
    private int edgeFlagTop = 0x1, edgeFlagBottom = 0x1 << 1, edgeFlagLeft = 0x1 << 2, edgeFlagRight = 0x1 << 3;

    /**
     * Opaque at the edge and transparent at borderWidth: under DST_OUT the child is fully erased
     * at the edge and kept intact where the strip ends.
     */
    private int[] gradientColors = {0xFFFFFFFF, 0x00000000};
    private float[] gradientPositions = {0, 1};

    public BorderTransView(Context context) {
        this(context, null);
    }

    public BorderTransView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderTransView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BorderTransView);

        // An unset mode falls back to 0, meaning every edge, and an unset width falls back to 20
        // dp.
        borderMode = a.getInt(0, 0);
        borderWidth = a.getDimension(1, DeviceUtils.dpToPx(20));

        a.recycle();

        // 从右到左布局时左右互换
        if (!isInEditMode() && ActivityUiHelper.isRtl(context)) {
            // Only a mode that is exactly the left or right flag is swapped; a combined value such
            // as 0x5 keeps its sides.
            if (borderMode == edgeFlagRight) {
                borderMode = edgeFlagLeft;
            } else if (borderMode == edgeFlagLeft) {
                borderMode = edgeFlagRight;
            }
        }
    }

    private void updateShader() {
        paint.setShader(new LinearGradient(0, 0, 0, borderWidth, gradientColors, gradientPositions, Shader.TileMode.CLAMP));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (isInEditMode()) {
            return super.drawChild(canvas, child, drawingTime);
        }

        boolean more = false;

        try {
            // The layer lets DST_OUT erase only what this child drew, not what is already on the
            // canvas beneath; restoring to count composites it back.
            int count = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);

            more = super.drawChild(canvas, child, drawingTime);

            if (borderMode == 0 || ((borderMode & edgeFlagTop) != 0)) {  // 上
                canvas.drawRect(0, 0, viewWidth, borderWidth, paint);
            }

            // 下
            if (borderMode == 0 || ((borderMode & edgeFlagBottom) != 0)) {
                int save = canvas.save();
                // A half turn about the center maps the top strip onto the bottom edge, so it
                // fades toward the bottom.
                canvas.rotate(180f, viewWidth / 2, viewHeight / 2);
                canvas.drawRect(0, 0, viewWidth, borderWidth, paint);
                canvas.restoreToCount(save);
            }

            // A quarter turn about the center swaps width and height. For 300 × 500 this is 100:
            // after rotating 270° about (150, 250) the view spans x from -100 to 400 and y from
            // 100 to 400, hence the translate by 100 and a rect 500 long.
            float sizeHalfDiff = (viewHeight - viewWidth) / 2;
            // 左
            if (borderMode == 0 || ((borderMode & edgeFlagLeft) != 0)) {
                int save = canvas.save();
                canvas.rotate(270f, viewWidth / 2, viewHeight / 2);
                canvas.translate(0, sizeHalfDiff);
                canvas.drawRect(0 - sizeHalfDiff, 0, viewWidth + sizeHalfDiff, borderWidth, paint);
                canvas.restoreToCount(save);
            }

            // 右
            if (borderMode == 0 || ((borderMode & edgeFlagRight) != 0)) {
                int save = canvas.save();
                canvas.rotate(90f, viewWidth / 2, viewHeight / 2);
                canvas.translate(0, sizeHalfDiff);
                canvas.drawRect(0 - sizeHalfDiff, 0, viewWidth + sizeHalfDiff, borderWidth, paint);
                canvas.restoreToCount(save);
            }

            canvas.restoreToCount(count);
        } catch (Throwable e) {
            // The error is printed and the method returns false, unless super.drawChild had
            // already returned a value.
            e.printStackTrace();
        }

        return more;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
