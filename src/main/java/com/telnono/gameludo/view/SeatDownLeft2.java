/*
 * Seat with seatIndex 1 built from seat_up_left_new, which also drives the reset controls: the
 * reset layout, a cost label, a diamond icon and the LudoResetCD countdown. One cost code is
 * shared: 0 shows the free text and hides the icon, a positive value shows the number with the
 * icon, and -1 shows the lack text with the icon. The disabled forms (updateResetText,
 * resetLabels, showLackState) dim both labels to half alpha, while showResetCost restores full
 * alpha and starts the countdown.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.telnono.gamelib.utils.DensityUtils;
import com.telnono.gameludo.R;

import game.table.ResetClickListener;

public class SeatDownLeft2 extends SeatBase2 {

    public SeatDownLeft2(Context context) {
        this(context, null);
    }

    public SeatDownLeft2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatDownLeft2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        seatIndex = 1;
        initViews(context, R.layout.seat_up_left_new);
        // Dices and seat margins are the density times fixed factors, cast to int, placed on the
        // left and top; the params are changed in place before the first layout.
        FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) dices.getLayoutParams();
        int widthIndent1 = (int) (DensityUtils.getDensity(context) * 0.047222223F);
        int heightTop1 = (int) (DensityUtils.getDensity(context) * 0.11666667F);
        params1.setMargins(widthIndent1, heightTop1, 0, 0);

        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) seatLayout.getLayoutParams();
        int widthIndent2 = (int) (DensityUtils.getDensity(context) * 0.022222223F);
        int heightTop2 = 0;
        params2.setMargins(widthIndent2, heightTop2, 0, 0);
    }

    /**
     * A negative cost other than -1 leaves the label text and icon visibility as they were, while
     * the disabling and dimming still apply.
     */
    private void updateResetText(int cost) {
        resetCd.disableReset();
        if (cost == 0) {
            diamondNum.setText(R.string.ludo_battle_free);
            diamondIc.setVisibility(GONE);

        } else if (cost > 0) {
            diamondNum.setText("" + cost);
            diamondIc.setVisibility(VISIBLE);

        } else if (cost == -1) {
            diamondNum.setText(R.string.ludo_battle_lack);
            diamondIc.setVisibility(VISIBLE);
        }
        diamondNum.setAlpha(0.5f);
        diamondIc.setAlpha(0.5f);
        diamondNum.setVisibility(VISIBLE);
    }

    public void setAvatarVisible(boolean visible) {
        avatar.setRobotVisible(visible);
    }

    /**
     * If the inflated layout has no reset layout, nothing happens either way.
     */
    public void setResetLayout(boolean visible, int cost) {
        if (visible) {
            if (resetLayout != null) {
                resetLayout.setVisibility(VISIBLE);
                updateResetText(cost);
            }
        } else {
            if (resetLayout != null) {
                resetLayout.setVisibility(GONE);
            }
        }
    }

    public void resetLabels() {
        resetCd.disableReset();
        diamondNum.setAlpha(0.5f);
        diamondIc.setAlpha(0.5f);
        diamondNum.setVisibility(VISIBLE);
        diamondIc.setVisibility(VISIBLE);
    }

    /**
     * The lack text is written only while the reset layout is visible; the dimmed, visible labels
     * are set either way.
     */
    public void showLackState() {
        resetLabels();
        if (resetLayout != null && resetLayout.getVisibility() == VISIBLE) {
            diamondNum.setText(R.string.ludo_battle_lack);
            diamondNum.setVisibility(VISIBLE);
            diamondIc.setVisibility(VISIBLE);
        }
    }

    public void setResetClickListener(ResetClickListener listener) {
        resetCd.setResetClickListener(listener);
    }

    /**
     * Does nothing without a reset layout. The icon returns to full alpha only for a positive
     * cost, and a negative cost keeps the earlier text. The countdown starts with cd and 0f.
     */
    public void showResetCost(int cost, int cd) {
        if (resetLayout != null) {
            resetLayout.setVisibility(VISIBLE);

            if (cost == 0) {
                diamondNum.setText(R.string.ludo_battle_free);
                diamondIc.setVisibility(GONE);

            } else if (cost > 0) {
                diamondIc.setAlpha(1f);
                diamondNum.setText("" + cost);
                diamondIc.setVisibility(VISIBLE);

            }

            diamondNum.setAlpha(1f);
            diamondNum.setVisibility(VISIBLE);
            resetCd.startCountdown(cd, 0f);
        }

    }

    /**
     * Only diamondNum is checked for null. Unlike updateResetText, values below -1 are shown as
     * numbers, and alpha and the countdown are left untouched.
     */
    public void setDiamondCount(int count) {
        if (diamondNum == null) {
            return;
        }

        if (count == 0) {
            diamondNum.setText(R.string.ludo_battle_free);
            diamondIc.setVisibility(GONE);
        } else if (count == -1) {
            diamondNum.setText(R.string.ludo_battle_lack);
            diamondIc.setVisibility(VISIBLE);
        } else {
            diamondNum.setText(count + "");
            diamondIc.setVisibility(VISIBLE);
        }
    }
}
