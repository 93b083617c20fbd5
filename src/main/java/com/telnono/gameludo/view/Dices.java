/*
 * Shows up to three dice faces from a TossRoll and tracks which values are still on screen. Each
 * DiceImage slot carries a value field, and -1 marks an empty slot. setDices fills slots,
 * removeDiceValue empties one at a time, and getDisplayValue reads back the visible ones. setDices
 * starts with clearDices, so no slot carries over from an earlier roll.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telnono.gameludo.R;

import java.util.ArrayList;
import java.util.List;

import game.table.TossRoll;

import log.Logger2;

public class Dices extends LinearLayout {
    private DiceImage dice1;
    private DiceImage dice2;
    private DiceImage dice3;
    private List<DiceImage> diceList = new ArrayList<>();
    /**
     * getDisplayValue reuses this list on every call, so a list it returned earlier changes when
     * it is called again.
     */
    private List<Integer> displayValues = new ArrayList<>();
    private View layout;

    public Dices(Context context) {
        super(context);
        initViews(context);
    }

    public Dices(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public Dices(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    private void initViews(Context context) {
        layout = LayoutInflater.from(context).inflate(R.layout.dices_layout, this);
        dice1 = layout.findViewById(R.id.dice_1);
        dice2 = layout.findViewById(R.id.dice_2);
        dice3 = layout.findViewById(R.id.dice_3);
        diceList.add(dice1);
        diceList.add(dice2);
        diceList.add(dice3);
    }

    /**
     * Any value outside 1 to 5 shows the six face.
     */
    private void setDiceFace(DiceImage dice, int value) {
        switch (value) {
            case 1:
                dice.setImageResource(R.drawable.ludo_dice_new_1);
                break;
            case 2:
                dice.setImageResource(R.drawable.ludo_dice_new_2);
                break;
            case 3:
                dice.setImageResource(R.drawable.ludo_dice_new_3);
                break;
            case 4:
                dice.setImageResource(R.drawable.ludo_dice_new_4);
                break;
            case 5:
                dice.setImageResource(R.drawable.ludo_dice_new_5);
                break;
            default:
                dice.setImageResource(R.drawable.ludo_dice_new_6);
                break;
        }
    }

    public void clearDices() {
        for (DiceImage dice : diceList) {
            dice.setVisibility(View.GONE);
            dice.value = -1;
        }
    }

    /**
     * Hides only the first visible slot with a matching value, checked in dice1 to dice3 order.
     * With [6, 6, 3], removing 6 leaves one 6 and the 3 on screen. If no slot matches, the method
     * only logs.
     */
    public void removeDiceValue(int value) {
        for (DiceImage dice : diceList) {
            if (dice.getVisibility() == View.VISIBLE && dice.value == value) {
                dice.setVisibility(View.GONE);
                dice.value = -1;
                return;
            }
        }
        Logger2.d("removeValueDice not found value = " + value);
    }

    public List<Integer> getDisplayValue() {
        displayValues.clear();
        for (DiceImage dice : diceList) {
            if (dice.getVisibility() == View.VISIBLE && dice.value != -1)
                displayValues.add(dice.value);
        }
        return  displayValues;
    }

    /**
     * Left-to-right fills dice1 upward; otherwise results go from dice3 downward. For example, [6,
     * 2] shows 6 on dice3 and 2 on dice2, and dice1 stays hidden. diceIndex stops the loop after
     * three results.
     */
    public void setDices(TossRoll tossRoll, boolean tunLeftToRight) {
        clearDices();
        int diceIndex = 0;
        try {
            for (int i = 0; i < tossRoll.tossResults.size(); i++) {
                if (diceIndex > 2) {
                    Logger2.d("LUDO FATAL_ERROR: setDices cnt exceed : " + tossRoll);
                    return;
                }
                int value = tossRoll.tossResults.get(i);
                DiceImage dice;
                if (tunLeftToRight) {
                    dice = diceList.get(i);
                    dice.value = value;
                } else {
                    dice = diceList.get(2 - i);
                    dice.value = value;
                }

                setDiceFace(dice, value);
                dice.setVisibility(View.VISIBLE);
                diceIndex++;
            }
        } catch (Exception ex) {
        }

    }
}
