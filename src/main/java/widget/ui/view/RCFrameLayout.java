/*
 * Frame layout whose drawing and touch handling are shaped by an RCHelper. Children are drawn into
 * an offscreen layer that the helper draws over before the layer is composited. Presses that start
 * outside the helper's area region are refused. The helper's region is refreshed on every
 * invalidate, and its geometry is updated when the size changes.
 */
package widget.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import base.common.logger.CommonLog;

public class RCFrameLayout extends FrameLayout {
    RCHelper mRCHelper;

    public RCFrameLayout(Context context) {
        this(context, null);
    }

    public RCFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mRCHelper = new RCHelper();
        mRCHelper.initAttrs(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The separate layer lets onClipDraw act on the children's pixels alone before restore
        // composites them.
        canvas.saveLayer(mRCHelper.mLayer,null, Canvas.ALL_SAVE_FLAG);

        super.dispatchDraw(canvas);

        mRCHelper.onClipDraw(canvas);

        canvas.restore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            int action = ev.getAction();
            // Refusing the down event makes the whole gesture skip this view, so touches outside
            // the region go to views behind it.
            if (action == MotionEvent.ACTION_DOWN && !mRCHelper.mAreaRegion.contains((int) ev.getX(), (int) ev.getY())) {
                return false;
            }

            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
                refreshDrawableState();
            } else if (action == MotionEvent.ACTION_CANCEL) {
                setPressed(false);
                refreshDrawableState();
            }

            return super.dispatchTouchEvent(ev);
        } catch (Throwable e) {
            CommonLog.e(e);
        }

        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public void invalidate() {
        // mRCHelper is still unset while the super constructor runs, so calls made then are
        // skipped.
        if (null != mRCHelper) {
            mRCHelper.refreshRegion(this);
        }
        super.invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mRCHelper.onSizeChanged(this, w, h);
    }
}
