/*
 * Draws a guide overlay with a rectangular hole, called the cave, over the home screen, and places
 * a tip view next to that hole. resetCave logs a show event with the card name, stores the hole's
 * rectangle, and then moves the cave view, the touch area and the tip to match. The cave view's
 * touch listener reads the same four cave fields, so a touch inside the hole passes through and
 * any other touch is consumed. Until resetCave is first called the rectangle is all zeros, so
 * every touch is consumed.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import base.common.utils.ResourceUtils;

import bigdata.BigDataEvent;
import bigdata.BigDataManager;

import com.game.friends.android.R;
import com.telnono.gamelib.utils.DensityUtils;

public class MainHomeGuideLayout extends FrameLayout {

    private View rootView;
    private TransCaveView transCaveView;
    private LinearLayout headerTip;
    private View touchArea;

    /**
     * Gap of 10 dp that keeps the tip away from the screen edges; converted to pixels once in
     * init.
     */
    private int padding;

    /**
     * The cave rectangle in pixels, written only by resetCave and read by the touch listener on
     * every event.
     */
    private int caveX;
    private int caveY;
    private int caveW;
    private int caveH;

    public MainHomeGuideLayout(Context context) {
        super(context);
        init(context);
    }

    public MainHomeGuideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.main_guide_layout, this);
        transCaveView = rootView.findViewById(R.id.transCave);
        headerTip = rootView.findViewById(R.id.head_tip);
        touchArea = rootView.findViewById(R.id.touch_guide_area);
        padding = DensityUtils.dipToPx(context, 10);

        transCaveView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches inside the cave pass through; everything else is consumed
                if (event.getX() > caveX && event.getX() < (caveX + caveW) && event.getY() > caveY && event.getY() < (caveY + caveH)) {
                    return false;
                }

                return true;
            }
        });
    }

    public void resetCave(int x, int y, int w, int h, String cardName) {
        // The event is sent on every call, even when the rectangle is unchanged; cardName is used
        // only for this event.
        BigDataManager.send2(new BigDataEvent.Builder("other_home_guide_show")
                .addExtra("card_name", cardName)
                .build());

        caveX = x;
        caveY = y;
        caveW = w;
        caveH = h;

        if (null != transCaveView) {
            transCaveView.updateCave(x, y, w, h);
        }

        if (null != touchArea) {
            // The touch area is sized to the cave's width and height and moved to its corner, so
            // it covers the hole exactly; the cast requires its parent to be a FrameLayout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) touchArea.getLayoutParams();
            layoutParams.width = w;
            layoutParams.height = h;
            touchArea.setLayoutParams(layoutParams);
            touchArea.setX(x);
            touchArea.setY(y);
        }

        if (null != headerTip) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) headerTip.getLayoutParams();
            int tipWidth = DensityUtils.dipToPx(getContext(), 164);
            int tipHeight = DensityUtils.dipToPx(getContext(), 118);

            // The tip is centred over the cave and then clamped between padding and screenWidth -
            // tipWidth - padding; its top sits tipHeight above the cave, but never above padding.
            // Example at 1 px per dp: padding 10, tip 164x118, screen 360, x=20, w=40 gives
            // 40-82=-42, which becomes 10 and stays 10 under the limit of 186; y=50 gives -68,
            // which becomes 10. On a screen narrower than the tip plus both paddings, the upper
            // limit wins.
            layoutParams.setMargins(Math.min(Math.max(x + (w / 2) - (tipWidth / 2), padding), ResourceUtils.getScreenWidth() - tipWidth - padding), Math.max(y - tipHeight, padding), 0, 0);
            headerTip.setLayoutParams(layoutParams);
        }
    }

}
