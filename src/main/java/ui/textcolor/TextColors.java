/*
 * Picks a text colour from an integer distance and applies it to a TextView's text and hint
 * colour. The private constructor leaves INSTANCE as the only instance, and it holds the lookup.
 * The Defaults variant reads bitmask i: bit 2 resets distance to 0 and bit 4 replaces the fallback
 * with the color030303 resource.
 */
package ui.textcolor;

import android.widget.TextView;

import base.common.utils.ResourceUtils;

import lib.basement.R;

public final class TextColors {
    public static final TextColors INSTANCE = new TextColors();

    private TextColors() {
    }

    /**
     * null counts as 0. Below 5 returns the fallback; 5 to 7, 8 to 11 and 12 and up each map to
     * one colour resource, e.g. distance 9 yields color00BEF4.
     */
    private final int resolveColor(Integer distance, int fallback) {
        int value = distance != null ? distance.intValue() : 0;
        if (Integer.MIN_VALUE <= value && value < 5) {
            return fallback;
        }
        if (5 <= value && value < 8) {
            return ResourceUtils.getColor2(R.color.color0EAE00);
        }
        if (8 <= value && value < 12) {
            return ResourceUtils.getColor2(R.color.color00BEF4);
        }
        if (12 <= value && value <= Integer.MAX_VALUE) {
            return ResourceUtils.getColor2(R.color.colorFF2F45);
        }
        return fallback;
    }

    public static final void applyTextColor(TextView $this$applyTextColorByDistance, Integer distance, int fallbackColor) {
        // A null view is left alone and nothing is resolved.
        if ($this$applyTextColorByDistance != null) {
            int color = INSTANCE.resolveColor(distance, fallbackColor);
            $this$applyTextColorByDistance.setTextColor(color);
            $this$applyTextColorByDistance.setHintTextColor(color);
        }
    }

    public static void applyTextColorWithDefaults(TextView view, Integer distance, int fallbackColor, int i, Object obj) {
        // E.g. i = 6 sets distance 0 and the default fallback, so resolveColor returns the
        // color030303 resource.
        if ((i & 2) != 0) {
            distance = 0;
        }
        if ((i & 4) != 0) {
            fallbackColor = ResourceUtils.getColor2(R.color.color030303);
        }
        applyTextColor(view, distance, fallbackColor);
    }
}
