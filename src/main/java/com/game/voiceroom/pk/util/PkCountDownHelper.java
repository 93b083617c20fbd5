/*
 * Formats a remaining time in milliseconds as an mm:ss label, and picks a drawable for a count of
 * 0 to 10 through one shared instance. A static table filled once at class load maps each count to
 * a drawable resource id, and only the clamping lookup reads it.
 */
package com.game.voiceroom.pk.util;

import android.util.SparseIntArray;

import com.game.friends.android.R;

public final class PkCountDownHelper {

    public static final PkCountDownHelper INSTANCE = new PkCountDownHelper();

    private final static SparseIntArray countDownIcons = new SparseIntArray();

    static {
        countDownIcons.put(0, R.drawable.icon_pk_count_down_0);
        countDownIcons.put(1, R.drawable.icon_pk_count_down_1);
        countDownIcons.put(2, R.drawable.icon_pk_count_down_2);
        countDownIcons.put(3, R.drawable.icon_pk_count_down_3);
        countDownIcons.put(4, R.drawable.icon_pk_count_down_4);
        countDownIcons.put(5, R.drawable.icon_pk_count_down_5);
        countDownIcons.put(6, R.drawable.icon_pk_count_down_6);
        countDownIcons.put(7, R.drawable.icon_pk_count_down_7);
        countDownIcons.put(8, R.drawable.icon_pk_count_down_8);
        countDownIcons.put(9, R.drawable.icon_pk_count_down_9);
        countDownIcons.put(10, R.drawable.icon_pk_count_down_10);
    }

    private PkCountDownHelper() {

    }

    // Formats the time as mm:ss, dropping whole hours
    public final String formatCountDown(long millisInFuture) {
        // Removes whole hours, then whole minutes, then whole seconds by integer division, keeping
        // each remainder: 3,725,000 ms gives 1 hour with 125,000 left over, then 2 minutes with
        // 5,000 left over, then 5 seconds.
        long i = 3600000;
        long hours = millisInFuture / i;
        long l = millisInFuture - (i * hours);
        long l1 = 60000;
        long minute = l / l1;
        long i1 = l - (l1 * minute);
        long i2 = 1000;
        long second = i1 / i2;
        long l2 = i1 - (i2 * second);
        long millisecond = l2 / 10;

        StringBuilder minuteSb = new StringBuilder();
        if (minute < 10) {
            minuteSb.append("0");
        }
        minuteSb.append(minute);

        StringBuilder secondSb = new StringBuilder();
        if (second < 10) {
            secondSb.append("0").append(second);
        } else {
            secondSb.append(second);
        }
        // The example above yields "02:05", so 3,725,000 ms and 125,000 ms format the same.
        return

                minuteSb.toString() + ":" + secondSb.toString();
    }

    // Values outside 0..10 are clamped to the nearest icon
    public final int getCountDownIcon(int i) {
        // With this clamp, 12 returns the icon stored under 10 and -3 returns the one under 0, so
        // the final lookup only uses keys present in the table.
        if (i > 10) {
            return countDownIcons.get(10);
        } else {
            if (i < 0) {
                return countDownIcons.get(0);
            }

        }
        return countDownIcons.get(i);
    }
}
