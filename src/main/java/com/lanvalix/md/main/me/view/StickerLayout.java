/*
 * Forces this frame to a square whose side is one third of the screen width after subtracting
 * 48dp, whatever size the parent offers.
 */
package com.lanvalix.md.main.me.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import base.common.utils.ResourceUtils;

public class StickerLayout extends FrameLayout {
    public StickerLayout(Context context) {
        super(context);
    }

    public StickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Computed once when the class loads. Example: on a 1080px-wide screen at density 3, 48dp is
     * 144px, so each side is (1080 - 144) / 3 = 312px.
     */
    private final static int    itemSize = (int)((ResourceUtils.getScreenWidth() - Math.round(ResourceUtils.dipToPxFloat(48f))) / 3);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both specs are replaced with the same EXACTLY size, so children are measured inside a
        // fixed square.
        widthMeasureSpec = heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
