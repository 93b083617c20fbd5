package widget.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Region;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round-corner clipping for RCFrameLayout: the children are drawn into a layer (mLayer) and
 * everything outside the rounded area is cleared; touches outside mAreaRegion are refused.
 * The layouts set no corner attributes, so the corner radii start at 0 (plain rectangle).
 */
public class RCHelper {

    /** Corner radii, two values (x, y) per corner: top-left, top-right, bottom-right, bottom-left. */
    public float[] radii = new float[8];
    public boolean mRoundAsCircle = false;
    public final RectF mLayer = new RectF();
    public final Region mAreaRegion = new Region();
    public final Path mClipPath = new Path();
    public Paint mPaint;

    public void initAttrs(Context context, AttributeSet attrs) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void onSizeChanged(View view, int w, int h) {
        mLayer.set(0, 0, w, h);
        refreshRegion(view);
    }

    /** Rebuilds the clip path and the touch region from the size and the padding of the view. */
    public void refreshRegion(View view) {
        int w = (int) mLayer.width();
        int h = (int) mLayer.height();
        RectF areas = new RectF(view.getPaddingLeft(), view.getPaddingTop(),
                w - view.getPaddingRight(), h - view.getPaddingBottom());
        mClipPath.reset();
        if (mRoundAsCircle) {
            float radius = Math.min(areas.width(), areas.height()) / 2f;
            mClipPath.addCircle(areas.centerX(), areas.centerY(), radius, Path.Direction.CW);
        } else {
            mClipPath.addRoundRect(areas, radii, Path.Direction.CW);
        }
        Region clip = new Region((int) areas.left, (int) areas.top, (int) areas.right, (int) areas.bottom);
        mAreaRegion.setPath(mClipPath, clip);
    }

    /** Clears the part of the layer outside the clip path. */
    public void onClipDraw(Canvas canvas) {
        Path outside = new Path();
        outside.addRect(mLayer, Path.Direction.CW);
        outside.op(mClipPath, Path.Op.DIFFERENCE);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPath(outside, mPaint);
        mPaint.setXfermode(null);
    }
}
