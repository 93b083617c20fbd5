/*
 * Arrow view turned about the centre of an anchor view. Construction inflates other_arrow_layout
 * and caches the anchor, and setArrowRotation sets the pivot and the angle together.
 */
package com.miberel.newcarrom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.miberel.newcarrom.R;

public class OtherArrow extends FrameLayout {
    private Context context;
    private View rootView;

    private View anchor;

    public OtherArrow(Context context) {
        super(context);
        init(context);
    }

    public OtherArrow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(this.context).inflate(R.layout.other_arrow_layout, this);
        anchor = rootView.findViewById(R.id.anchor);
    }

    public void setArrowRotation(float rotation) {
        // Unlike ForceArrow, the angle is applied as given, so positive values turn clockwise. The
        // pivot is recomputed on every call from the anchor's current position and size.
        rootView.setPivotX(anchor.getX() + anchor.getWidth() * 0.5f);
        rootView.setPivotY(anchor.getY() + anchor.getHeight() * 0.5f);
        rootView.setRotation(rotation);
    }
}
