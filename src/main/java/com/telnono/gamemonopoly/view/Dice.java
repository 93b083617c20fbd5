package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnono.gamemonopoly.R;

/**
 * The two dice in the board's centre, showing the last roll. The local player may roll only
 * while touch is enabled.
 */
public class Dice extends LinearLayout {
    private static final int[] FACES = {R.drawable.dice_1, R.drawable.dice_2, R.drawable.dice_3,
            R.drawable.dice_4, R.drawable.dice_5, R.drawable.dice_6};

    private ImageView dice1View;
    private ImageView dice2View;
    private boolean enableTouch;

    public Dice(Context context) {
        super(context);
        init(context);
    }

    public Dice(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        dice1View = new ImageView(context);
        dice2View = new ImageView(context);
        addView(dice1View, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(dice2View, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setEnableTouch(boolean enable) {
        this.enableTouch = enable;
    }

    public boolean canRoll() {
        return enableTouch;
    }

    /** A value of 1 to 6 shows that face; anything else leaves the die as it is. */
    public void setDice1(int value) {
        setFace(dice1View, value);
    }

    public void setDice2(int value) {
        setFace(dice2View, value);
    }

    private static void setFace(ImageView view, int value) {
        if (value >= 1 && value <= 6) {
            view.setImageResource(FACES[value - 1]);
        }
    }
}
