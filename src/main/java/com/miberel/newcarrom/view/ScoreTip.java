/*
 * Score pop-up showing a player's avatar beside a number drawn from digit images. setAvatar loads
 * the avatar through the drawee helper. setScore picks drawables for the hundreds and tens digits
 * through digitToDrawable and shows the hundreds image only for scores above 99.
 */
package com.miberel.newcarrom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ralsatra.RalsatraLog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.telnono.gamelib.utils.DraweeImageViews;
import com.miberel.newcarrom.R;

public class ScoreTip extends FrameLayout {
    private View rootView;

    //region views
    private SimpleDraweeView avatarView;
    private ImageView hundredView;
    private ImageView decadeView;
    //endregion

    public ScoreTip(Context context) {
        super(context);
        initViews(context);
    }

    public ScoreTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.score_add_layout, this);
        avatarView = rootView.findViewById(R.id.avatar);
        hundredView = rootView.findViewById(R.id.hundred);
        decadeView = rootView.findViewById(R.id.decade);
    }

    /**
     * 分数数字映射到数字图片
     *
     * @param num 数字
     * @return drawable resource id
     */
    private int digitToDrawable(int num) {
        // Values outside 0–9 fall back to the zero image and write a debug log instead of
        // throwing.
        int res;
        switch (num) {
            case 0:
                res = R.drawable.num0;
                break;
            case 1:
                res = R.drawable.num1;
                break;
            case 2:
                res = R.drawable.num2;
                break;
            case 3:
                res = R.drawable.num3;
                break;
            case 4:
                res = R.drawable.num4;
                break;
            case 5:
                res = R.drawable.num5;
                break;
            case 6:
                res = R.drawable.num6;
                break;
            case 7:
                res = R.drawable.num7;
                break;
            case 8:
                res = R.drawable.num8;
                break;
            case 9:
                res = R.drawable.num9;
                break;
            default:
                res = R.drawable.num0;
                RalsatraLog.logDebug("FATAL_RALSATRA_ERROR: mapNumRes not found num = " + num);
                break;
        }
        return res;
    }

    /**
     * 设置头像
     *
     * @param avatar url
     */
    public void setAvatar(String avatar) {
        DraweeImageViews.setUriImage(avatarView, avatar);
    }

    /**
     * 设置分数
     *
     * @param score score
     */
    public void setScore(int score) {
        // Hiding the view first means a smaller score after a larger one doesn't leave the old
        // hundreds digit on screen.
        hundredView.setVisibility(GONE);
        if (score > 99) {
            // e.g. 125 gives 125/100 = 1, while 1000 gives 10, which falls through to the zero
            // image.
            hundredView.setImageResource(digitToDrawable(score / 100));
            hundredView.setVisibility(VISIBLE);
        }
        // Tens digit: for 125, 125/10 = 12 and 12 % 10 = 2; a score of 7 gives 0.
        decadeView.setImageResource(digitToDrawable(score / 10 % 10));
    }
}
