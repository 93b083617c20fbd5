package com.game.model.topshow;

/**
 * Top show categories as the server numbers them (see TopshowClassificationIdEnum for the ones the
 * screens name). Category 101 holds the skin colour, which is a setting rather than an item.
 */
public class TopShowCategory {
    /** the skin-colour category */
    public static final int SKIN_COLOR = 101;

    /**
     * Whether new or synthesizable items of this category earn a red tip: every item category does,
     * the skin colour does not.
     */
    public static boolean isShowTipRed(long categoryCode) {
        return categoryCode != SKIN_COLOR;
    }
}
