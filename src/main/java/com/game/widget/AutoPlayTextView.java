/*
 * A TextSwitcher that cycles through a list of strings, sliding each new line in from the bottom
 * every three seconds. setData shows the first entry and, for two or more entries, starts a
 * Handler loop. On each tick the posted runnable advances index, shows the next string and reposts
 * itself through startFlipping. The loop ends when stopFlipping clears isFlipping and removes the
 * pending callback.
 */
package com.game.widget;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import base.common.utils.ResourceUtils;

import com.game.friends.android.R;

import java.util.ArrayList;
import java.util.List;

public class AutoPlayTextView extends TextSwitcher {
    private Context context;
    private int index = 0;
    private Handler handler = new Handler();
    private boolean isFlipping = false;
    /**
     * setData replaces this with the caller's list without copying it, and the runnable reads it
     * on every tick.
     */
    private List<String> mWarningTextList = new ArrayList<>();

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Returns without reposting after stopFlipping or when the list is empty, which ends
            // the loop.
            if (!isFlipping || mWarningTextList.isEmpty()) {
                return;
            }
            // With three entries, index goes 1, 2, 3 and shows entries 1, 2 and 0. Reaching the
            // size resets index to 0, so it stays bounded.
            index++;
            setText(mWarningTextList.get(index % mWarningTextList.size()));
            if (index == (mWarningTextList.size())) {
                index = 0;
            }
            startFlipping();
        }
    };

    /**
     * A single entry is shown with no timer. Two or more entries reload the slide animations and
     * schedule the first switch. An empty list leaves the current text on screen.
     */
    public void setData(List<String> warningTextList) {
        this.mWarningTextList = warningTextList;
        if (warningTextList.size() == 1) {
            setText(mWarningTextList.get(0));
            index = 0;
        }

        if (mWarningTextList.size() > 1) {
            setText(mWarningTextList.get(0));
            index = 0;
            Animation in = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom_1);
            Animation out = AnimationUtils.loadAnimation(context, R.anim.slide_out_top_1);
            setInAnimation(in);
            setOutAnimation(out);
            startFlipping();
        }

    }

    public void setTextSwitcher() {
        Animation in = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom_1);
        Animation out = AnimationUtils.loadAnimation(context, R.anim.slide_out_top_1);
        setInAnimation(in);
        setOutAnimation(out);

        // The factory builds the two TextViews the switcher alternates between: single-line, 12sp,
        // centered, ellipsized in the middle and filling the switcher.
        setFactory(new ViewFactory() {
            @Override
            public View makeView() {
                TextView t = new TextView(context);
                t.setSingleLine();
                t.setTextSize(12);
                t.setTextColor(ResourceUtils.getColor2(R.color.colorE02020));
                t.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                t.setSingleLine();
                t.setGravity(Gravity.CENTER);

                FrameLayout.LayoutParams tvParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                tvParams.gravity = Gravity.CENTER;
                t.setLayoutParams(tvParams);
                return t;
            }
        });
    }

    public AutoPlayTextView(Context context) {
        this(context, null);
    }

    public AutoPlayTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setTextSwitcher();
    }

    // start scrolling
    public void startFlipping() {
        if (mWarningTextList.size() > 1) {
            // Removing any pending callback first means repeated calls still leave only one tick
            // scheduled.
            handler.removeCallbacks(runnable);
            this.isFlipping = true;
            handler.postDelayed(runnable, 3000);
        }
    }


    // stop scrolling
    public void stopFlipping() {
        if (mWarningTextList.size() > 1) {
            isFlipping = false;
            handler.removeCallbacks(runnable);
        }
    }
}
