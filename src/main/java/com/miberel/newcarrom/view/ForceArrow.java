/*
 * Indicator whose arrow length and angle follow the values passed to updateSize. Construction
 * inflates force_arrow_layout and caches the two spots, the arrow and an anchor view. updateSize
 * stretches the arrow and the black spot to one height, then turns the whole layout about the
 * anchor's centre.
 */
package com.miberel.newcarrom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ralsatra.RalsatraLog;
import com.miberel.newcarrom.R;

public class ForceArrow extends FrameLayout {
    private Context context;
    private View rootView;

    //region view
    private ImageView whiteSpot;
    private ImageView arrow;
    private ImageView blackSpot;
    private View anchor;
    //endregion

    public ForceArrow(Context context) {
        super(context);
        init(context);
    }

    public ForceArrow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(this.context).inflate(R.layout.force_arrow_layout, this);
        whiteSpot = rootView.findViewById(R.id.white_spot);
        arrow = rootView.findViewById(R.id.arrow);
        blackSpot = rootView.findViewById(R.id.black_spot);
        anchor = rootView.findViewById(R.id.anchor);
    }

    public void updateSize(int height, float rotate) {
        // A negative height is ignored, which leaves both the size and the rotation as they were.
        if (height < 0) {
            return;
        }
        // arrow height
        ViewGroup.MarginLayoutParams arrowLayoutParams = new ViewGroup.MarginLayoutParams(this.arrow.getLayoutParams());
        // The new LinearLayout params are built from the current ones, so width and margins carry
        // over; this relies on the arrow's parent being a LinearLayout.
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(arrowLayoutParams);
        arrowParams.height = height;
        arrow.setLayoutParams(arrowParams);

        // black spot height
        ViewGroup.MarginLayoutParams spotLayoutParams = new ViewGroup.MarginLayoutParams(this.blackSpot.getLayoutParams());
        LinearLayout.LayoutParams spotParams = new LinearLayout.LayoutParams(spotLayoutParams);
        spotParams.height = height;
        blackSpot.setLayoutParams(spotParams);

        // rotate
        RalsatraLog.logDebug("updateSize rotate is : " + rotate);

        // The pivot is the anchor's centre in its parent's coordinates. Before the first layout
        // pass the anchor reports 0 for position and size, so the pivot would be the top-left
        // corner.
        rootView.setPivotX(anchor.getX() + anchor.getWidth() * 0.5f);
        rootView.setPivotY(anchor.getY() + anchor.getHeight() * 0.5f);
        // The angle is negated because setRotation turns clockwise for positive degrees, so a
        // positive rotate turns the arrow anticlockwise.
        rootView.setRotation(-rotate);
    }
}
