/*
 * Image view that fits a video's aspect ratio into a square 164 dp on a side and sets that exact
 * size on itself, falling back to the full square when the video size is unknown or not positive.
 */
package com.lanvalix.md.chat.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import base.common.utils.ResourceUtils;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.lanvalix.image.widget.MicoImageView;

public class MDVideoImageView extends MicoImageView {

	/**
	 * Computed once when the class loads, using display density.
	 */
	static final int maxSize = Math.round(ResourceUtils.dipToPxFloat(164)); 
	
    private int videoWidth;
    private int videoHeight;

    /**
     * Requests layout so onMeasure runs again with the new size.
     */
    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    	int measureWidth, measureHeight;
    	if (videoWidth > 0 && videoHeight > 0) {
	        // Scales so the longer side equals maxSize, whether that shrinks or enlarges. Example:
	        // if maxSize is 492 px, 1920x1080 gives ratio 3.90 and 492x276, and 100x50 gives
	        // 492x246.
	        float ratio = Math.max(videoWidth / (float)maxSize, videoHeight / (float)maxSize);
	        measureWidth = (int)(videoWidth / ratio);
	        measureHeight = (int)(videoHeight / ratio);
    	} else {
    		measureWidth = measureHeight = maxSize;
    	}

        // EXACTLY specs make the parent's constraints irrelevant to the final size.
        measureWidth = View.MeasureSpec.makeMeasureSpec(measureWidth, View.MeasureSpec.EXACTLY);
        measureHeight = View.MeasureSpec.makeMeasureSpec(measureHeight, View.MeasureSpec.EXACTLY);
        super.onMeasure(measureWidth, measureHeight);

    }

	public MDVideoImageView(Context context, GenericDraweeHierarchy hierarchy) {
		super(context, hierarchy);
	}

	public MDVideoImageView(Context context) {
		super(context);
	}

	public MDVideoImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
