package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;

import com.telnono.gamelib.ui.CircleTicker;

/**
 * The turn countdown ring around a Monopoly seat's avatar; the game library's circle ticker.
 */
public class AvatarTicker extends CircleTicker {
    public AvatarTicker(Context context) {
        super(context);
    }

    public AvatarTicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
