/*
 * FrameLayout that draws its children into an offscreen layer, lets a CornerClipHelper paint a
 * mask over them, and rejects gestures whose down lands outside the helper's touch region. The
 * helper is built from the XML attributes in the constructor, is told of each size change and is
 * refreshed on invalidate(), so its layer bounds, mask and region follow the view.
 */
package com.telnono.gamelib.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.telnono.gamelib.utils.LogUtils;

public class GRCFrameLayout extends FrameLayout {
    CornerClipHelper clipHelper;

    public GRCFrameLayout(Context context) {
        this(context, null);
    }

    public GRCFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GRCFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        clipHelper = new CornerClipHelper();
        clipHelper.initAttrs(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children and mask are drawn into the same layer, and restore composites the combined
        // result onto the parent canvas.
        canvas.saveLayer(clipHelper.layerBounds, null, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        clipHelper.drawMask(canvas);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipHelper.onSizeChanged(this, w, h);
    }

    @Override
    public void invalidate() {
        // clipHelper is assigned only after super(...) returns, so an invalidate that arrives
        // before then finds it null.
        if (clipHelper != null) {
            clipHelper.refresh(this);
        }
        super.invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            int action = event.getAction();
            // 按下位置不在可點擊區域內時不處理
            if (action == MotionEvent.ACTION_DOWN) {
                if (!clipHelper.touchRegion.contains((int) event.getX(), (int) event.getY())) {
                    // Refusing the down means this view takes no part in the rest of that gesture.
                    return false;
                }
            }
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
                this.refreshDrawableState();
            } else if (action == MotionEvent.ACTION_CANCEL) {
                this.setPressed(false);
                this.refreshDrawableState();
            }
            return super.dispatchTouchEvent(event);
        } catch (Throwable t) {
            LogUtils.e("GRCFrameLayout", t);
            return false;
        }
    }
}
