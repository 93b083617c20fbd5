/*
 * Base for the number-bubble views: a subclass constructor calls initLayout with its own layout
 * and sets direction, then showNumbers fills the layout's container_num row with one clickable
 * square per number. The direction argument picks each square's background. A click hands that
 * square's number to whatever SelectStepListener is set at that moment. initLayout must run before
 * showNumbers, because container and context are only assigned there.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnono.gamelib.utils.DensityUtils;
import com.telnono.gameludo.R;

import java.util.List;

import game.table.SelectStepListener;

import log.Logger2;

public abstract class BubbleStepBase extends FrameLayout {
    private Context context;
    protected int direction;

    private View rootView;
    private LinearLayout container;

    private int itemSize;
    private int itemMargin;

    private SelectStepListener selectStepListener;

    public BubbleStepBase(Context context) {
        super(context);
    }

    public BubbleStepBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Converts 35dp and 8dp to pixels for the square side and the gap. It then inflates layoutRes
     * with this view as parent, so container_num is looked up inside the inflated tree.
     */
    protected void initLayout(Context context, int layoutRes) {
        this.context = context;
        itemSize = DensityUtils.dpToPx(this.context, 35.0F);
        itemMargin = DensityUtils.dpToPx(this.context, 8.0F);
        rootView = LayoutInflater.from(context).inflate(layoutRes, this);
        container = rootView.findViewById(R.id.container_num);
    }

    /**
     * Rebuilds the row from scratch on each call, and an empty list leaves it empty. For [6, 3] it
     * adds two 35dp squares, and only the first gets an 8dp right margin. The direction parameter
     * picks the background, not the field of the same name.
     */
    protected void showNumbers(List<Integer> list, int direction) {
        container.removeAllViews();

        for (int i = 0; i < list.size(); i++) {
            final int number = list.get(i);

            TextView textView = new TextView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemSize, itemSize);

            if (i == list.size() - 1) {
                lp.setMargins(0, 0, 0, 0); // 最后一项không có margin right
            } else {
                lp.setMargins(0, 0, itemMargin, 0);
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            textView.setTextColor(Color.parseColor("#FFFFFFFF"));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setGravity(Gravity.CENTER);
            // Chọn background theo hướng
            switch (direction) {
                case 2:
                    textView.setBackgroundResource(R.drawable.ludo_number_bg);
                    break;
                case 1:
                    textView.setBackgroundResource(R.drawable.ludo_number_bg_blue);
                    break;
                case 3:
                    textView.setBackgroundResource(R.drawable.ludo_number_bg_green);
                    break;
                //right
                default:
                    textView.setBackgroundResource(R.drawable.ludo_number_bg_yellow);
                    break;

            }
            textView.setText("" + number);

            // number is captured per square, and selectStepListener is read at click time, so a
            // listener set after showNumbers still receives clicks.
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger2.d("SelectStep select number : " + number);
                    if (selectStepListener != null) {
                        selectStepListener.onSelectStep(number);
                    }
                }
            });

            container.addView(textView, lp);
        }
    }

    protected void setSelectStepListener(SelectStepListener listener) {
        selectStepListener = listener;
    }
}
