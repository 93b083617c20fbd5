package com.telnono.gameludo.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * One die of a seat's dice strip: the image and the value it shows (-1 when none).
 */
public class DiceImage extends AppCompatImageView {
    public int value = -1;

    public DiceImage(Context context) {
        super(context);
    }

    public DiceImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiceImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
