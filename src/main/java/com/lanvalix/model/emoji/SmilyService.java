package com.lanvalix.model.emoji;

import android.content.Context;
import android.text.SpannableString;

/**
 * Static entry to the emoji service (EmojiService) for Java callers: loading the emoji table and
 * turning "[name]" tokens into emoji images.
 */
public final class SmilyService {

    private SmilyService() {
    }

    public static void loadSmilyData() {
        EmojiService.INSTANCE.loadSmilyData();
    }

    /** Text with its emoji tokens shown as images of size x size pixels. */
    public static SpannableString getExpressionString(Context context, String str, int size) {
        return EmojiService.INSTANCE.getExpressionString(context, str, size);
    }

    /** The same spans as {@link #getExpressionString}, for text put into an input field. */
    public static SpannableString getEditString(Context context, String str, int size) {
        return EmojiService.INSTANCE.getExpressionString(context, str, size);
    }
}
