/*
 * Sizes a video container so the video's aspect ratio fits inside a square of defaultSize pixels.
 * setVideoSize stores the dimensions and requests layout. onMeasure then ignores the parent's
 * measure specs and forces an exact size: the fitted size when both dimensions are positive,
 * otherwise the full square.
 */
package com.lanvalix.md.chat.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import base.common.utils.ResourceUtils;

public class MDVideoRelativeLayout extends RelativeLayout {

    static final int defaultSize = Math.round(ResourceUtils.dipToPxFloat(164f));

    private int videoWidth;
    private int videoHeight;

    public MDVideoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MDVideoRelativeLayout(Context context) {
        super(context);
    }

    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = defaultSize;
        int height = defaultSize;
        if (this.videoWidth > 0 && this.videoHeight > 0) {
            // scale the video size so that it fits into the default square
            float scale = Math.max((float) this.videoWidth / (float) defaultSize,
                    (float) this.videoHeight / (float) defaultSize);
            // The larger ratio wins, so the longer side becomes defaultSize (D). A 2D×D video
            // gives scale 2 and D×D/2. A D/2×D/4 video gives scale 0.5, so it is scaled up to
            // D×D/2 as well.
            width = (int) (this.videoWidth / scale);
            height = (int) (this.videoHeight / scale);

        }

        int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthSpec, heightSpec);
    }



}
