/*
 * Draws the text with a linear gradient shader on its paint when either gradient color attribute
 * is nonzero, and draws it normally otherwise. The shader spans the measured text width from the
 * start padding, follows RTL layout direction, and is rebuilt only when the text changes; a size
 * or padding change alone keeps the old shader. Empty text clears the shader.
 */
package widget.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;

import lib.basement.R;

import widget.ui.textview.MicoTextView;

/**
 * 渐变文字View
 * 支持方向水平& 垂直
 */
public class GradientTextView extends MicoTextView {

    //normal
    private int startColor;
    private int endColor;
    private int gradientDirection;


    //change flag
    private boolean isGradientInit = false;
    /**
     * The text the current shader was built for; onDraw compares against it to decide whether to
     * rebuild.
     */
    private CharSequence oldText = "";

    public GradientTextView(Context context) {
        super(context);
        initContext(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContext(context, attrs);
    }

    private void initContext(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
        startColor = a.getColor(R.styleable.GradientTextView_gradientStartColor, 0);
        endColor = a.getColor(R.styleable.GradientTextView_gradientEndColor, 0);
        gradientDirection = a.getInt(R.styleable.GradientTextView_gradientDirection, 0);
        // Out-of-range directions fall back to 0, the horizontal gradient.
        if (gradientDirection < 0 || gradientDirection > 3) {
            gradientDirection = 0;
        }
        a.recycle();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        if (startColor == 0 && endColor == 0) {
            super.onDraw(canvas);
            return;
        }

        final TextPaint textPaint = getPaint();
        CharSequence cs = getText();
        boolean isValid = isValid(cs);
        if (!isValid) {
            // Clearing oldText makes the next non-empty text rebuild the shader, even if it equals
            // the text seen before.
            isGradientInit = true;
            oldText = "";
            textPaint.setShader(null);
            super.onDraw(canvas);
            return;
        }

        if (!isValid(oldText) || !oldText.equals(cs)) {
            isGradientInit = false;
            oldText = cs;
        }

        if (!isGradientInit) {
            isGradientInit = true;
            final int languageDir = ViewCompat.getLayoutDirection(this);
            int vw = getWidth();
            int vh = getHeight();
            // The gradient spans the measured width of the text, not the view. Past the last
            // character the CLAMP mode repeats the end color.
            int lw = Math.round(textPaint.measureText(String.valueOf(cs)));

            float sx, sy, ex, ey;
            int rtlSign = languageDir == LAYOUT_DIRECTION_RTL ? -1 : 1;
            if (Build.VERSION.SDK_INT >= 17) {
                if (languageDir == LAYOUT_DIRECTION_RTL) {
                    sx = vw - getPaddingStart();
                } else {
                    sx = getPaddingLeft();
                }
            } else {
                sx = rtlSign > 0 ? getPaddingLeft() : (vw - getPaddingLeft());
            }
            // In RTL the end point runs leftward. For width 200, padding 10 and text 100, LTR
            // gives 10 to 110 and RTL gives 190 to 90.
            ex = sx + rtlSign * lw;
            sy = ey = getPaddingTop();
            switch (gradientDirection) {
                case 1:
                    // Direction 1 is vertical at the text's middle x. 2 runs from top start to
                    // bottom end, and 3 from bottom start to top end.
                    sx = ex = (int) (sx + ex) / 2;
                    ey = vh - getPaddingBottom();
                    break;
                case 2:
                    ey = vh - getPaddingBottom();
                    break;
                case 3:
                    sy = vh - getPaddingBottom();
                    ey = getPaddingTop();
                    break;
                default:
                    // The default keeps y at the middle between the top and bottom paddings, which
                    // gives a horizontal gradient.
                    sy = ey = (int) (sy + vh - getPaddingBottom()) / 2;
                    break;
            }
            initGradient(sx, sy, ex, ey);
        }
        super.onDraw(canvas);
    }

    private void initGradient(float sx, float sy, float ex, float ey) {
        LinearGradient linearGradient = new LinearGradient(sx, sy, ex, ey, startColor, endColor,
                Shader.TileMode.CLAMP);
        getPaint().setShader(linearGradient);
    }

    static boolean isValid(CharSequence cs) {
        return cs != null && cs.length() > 0;
    }


}
