/*
 * Builds the list of combo numbers to display for a gift run from startNum to endNum, through the
 * shared INSTANCE. Field gifts list every number. Other gifts list each of the first ten steps,
 * every tenth step up to the hundredth, every hundredth step after that, and the final count.
 * addCombo keeps each value once and moves a re-added value to the end of the list.
 */
package com.game.voiceroom.util;

import base.common.logger.TestLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 礼物连击数计算
 *
 */
public final class GiftComboCalculator {
    public static final GiftComboCalculator INSTANCE = new GiftComboCalculator();

    private GiftComboCalculator() {
    }

    /**
     * Converts a 1-based step into an absolute number (startNum 5, combo 3 gives 7). An existing
     * entry is removed before appending, so a value never repeats and a re-added value moves to
     * the end.
     */
    private final void addCombo(List<Integer> comboList, int startNum, int combo) {
        int comboNum = startNum + combo - 1;
        if (comboList.contains(comboNum)) {
            comboList.remove(Integer.valueOf(comboNum));
        }
        comboList.add(comboNum);
    }

    /**
     * 计算所有连击数
     */
    public final List<Integer> calculateCombos(boolean isFieldGift, int startNum, int endNum) {
        List<Integer> comboList = new ArrayList<>();
        int count = endNum - startNum + 1;
        // If endNum is below startNum, both branches are skipped and an empty list is returned,
        // while the log still shows the non-positive count.
        if (endNum >= startNum) {
            if (isFieldGift) {
                // 现场礼物需要全部连击
                for (int i = startNum; i <= endNum; i++) {
                    comboList.add(i);
                }
            } else {
                for (int comboNum = 1; comboNum <= count; comboNum++) {
                    if (comboNum <= 10) {
                        addCombo(comboList, startNum, comboNum);
                    } else if (comboNum <= 100) {
                        if (comboNum % 10 == 0) {
                            addCombo(comboList, startNum, comboNum);
                        } else if (comboNum == count) {
                            addCombo(comboList, startNum, comboNum);
                        }
                    } else {
                        // Example with startNum 1 and endNum 101: step 100 has added 100, then
                        // step 101 appends 99, moves 100 behind it and adds 101, leaving
                        // ...,90,99,100,101 in ascending order.
                        if (comboNum % 100 == 0) {
                            addCombo(comboList, startNum, comboNum);
                        } else if (comboNum == count) {
                            // 直接显示最后的连击数
                            addCombo(comboList, startNum, comboNum - 2);
                            addCombo(comboList, startNum, comboNum - 1);
                            addCombo(comboList, startNum, comboNum);
                        }
                    }
                }
            }
        }
        TestLogger.logDebug("calGiftCombo isEffectGift:" + isFieldGift + ",start:" + startNum + ",end:" + endNum + ",count:" + count + ",combos:" + comboList);
        return comboList;
    }
}
