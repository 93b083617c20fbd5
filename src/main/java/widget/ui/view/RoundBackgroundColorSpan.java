/*
 * Replaces a run of text with a pill: a rounded rectangle in one colour with the text drawn over
 * it in another, optionally with an icon before the text. getSize reserves the text width plus 16
 * dp of padding, and the bitmap width too when the icon is shown. draw then paints the background,
 * the icon and the text inside that width and restores the paint's colour afterwards.
 */
package widget.ui.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import base.common.utils.ResourceUtils;

import com.game.friends.android.R;

public class RoundBackgroundColorSpan extends ReplacementSpan {

    private int bgColor;
    private int textColor;
    /**
     * Corner radius in pixels; 8 dp unless the third constructor supplies one.
     */
    private int roundSize = ResourceUtils.dipToPx(8);
    private boolean isDrawImg;
    private Bitmap bitmap;

    public RoundBackgroundColorSpan(int bgColor, int textColor) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        isDrawImg = false;
    }
    public RoundBackgroundColorSpan(int bgColor, int textColor, boolean isDraw) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        isDrawImg = isDraw;
        if (isDraw) {
            // The icon is decoded only when it is requested; otherwise bitmap stays null and is
            // never read.
            bitmap = BitmapFactory.decodeResource(ResourceUtils.getResources2(), R.drawable.ic_complete);
        }
    }
    public RoundBackgroundColorSpan(int bgColor, int textColor,int roundSize) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        isDrawImg = false;
        this.roundSize = roundSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

        int tempColor = paint.getColor();
        paint.setColor(bgColor);
        if (isDrawImg) {
            // The background covers the width getSize reserved and starts 1 dp below the line top;
            // e.g. with 50 px of text, a dipToPx(16) of 32 and a 20 px icon, it is 102 px wide.
            RectF rectF = new RectF(x, top + ResourceUtils.dipToPx(1), (int) paint.measureText(text, start, end) + ResourceUtils.dipToPx(16) + bitmap.getWidth() + x, bottom);
            canvas.drawRoundRect(rectF, roundSize, roundSize, paint);
            // The icon sits 4 dp in and is centred on the line height, moved down by the same 1 dp
            // as the background.
            canvas.drawBitmap(bitmap,x + ResourceUtils.dipToPx(4),top + ResourceUtils.dipToPx(1) + ((bottom - top) - bitmap.getHeight()) / 2,paint);
            paint.setColor(textColor);
            // Text starts 8 dp plus the icon width in, leaving 4 dp on each side of the icon and 8
            // dp after the text.
            canvas.drawText(text, start, end, x + ResourceUtils.dipToPx(8) + bitmap.getWidth(), y, paint);
        } else {
            RectF rectF = new RectF(x, top + ResourceUtils.dipToPx(1), (int) paint.measureText(text, start, end) + ResourceUtils.dipToPx(16) + x, bottom);
            canvas.drawRoundRect(rectF, roundSize, roundSize, paint);
            paint.setColor(textColor);
            // Starting 8 dp in splits the 16 dp padding evenly on both sides of the text.
            canvas.drawText(text, start, end, x + ResourceUtils.dipToPx(8), y, paint);
        }
        // The Paint is shared with the rest of the line, so its colour is put back.
        paint.setColor(tempColor);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (isDrawImg) {
            return (int) paint.measureText(text, start, end) + ResourceUtils.dipToPx(16) + bitmap.getWidth();
        }
        return (int) paint.measureText(text, start, end) + ResourceUtils.dipToPx(16);
    }

}
