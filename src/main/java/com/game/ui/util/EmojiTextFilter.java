/*
 * Detects and strips emoji-like characters from text. isEmojiChar classifies a single UTF-16 unit,
 * and removeEmojiFromText walks an EditText's Editable and deletes the first unit it flags, along
 * with its low surrogate when one follows.
 */
package com.game.ui.util;

import android.text.Editable;
import android.widget.EditText;

import base.common.logger.TopLog;

import java.util.regex.Pattern;

public class EmojiTextFilter {

    /**
     * Matches one allowed character: NUL, tab, LF, CR, or U+0020 to U+D7FF, with U+2B50 cut out by
     * splitting that range in two.
     */
    public static Pattern createEmojiPattern() {
        return Pattern.compile("[\\x{0}\\x{9}\\x{A}\\x{D}\\x{20}-\\x{2B4F}\\x{2B51}-\\x{D7FF}]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
    }

    /**
     * Matches one disallowed character: other control codes, U+2B50, and every code point from
     * U+D800 up, including supplementary ones.
     */
    public static Pattern createEmojiPatternAlt() {
        return Pattern.compile("[\\x{1}-\\x{8}\\x{B}\\x{C}\\x{E}-\\x{1F}\\x{2B50}\\x{D800}-\\x{10FFFF}]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
    }

    public static void removeEmojiFromText(EditText editText) {
        try {
            Editable source = editText.getText();
            int len = source.length();
            if (len == 0) {
                return;
            }

            char start;
            for (int i = 0; i < len; i++) {
                start = source.charAt(i);

                if (isEmojiChar(start)) {
                    if (!Character.isHighSurrogate(start)) {
                        source.delete(i, i + 1);
                    } else {
                        // A high surrogate at the last index has no partner, so only it is
                        // deleted.
                        if (i + 2 <= len) {
                            source.delete(i, i + 2);
                        } else {
                            source.delete(i, i + 1);
                        }
                    }
                    // Only the first flagged unit is removed per call, which also keeps the loop
                    // from reading past the shortened text, since len is not updated after a
                    // delete.
                    break;
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    // Characters outside the plain text ranges, in 0xE000-0xFFFD, or U+2B50 count as emoji
    public static boolean isEmojiChar(char codePoint) {
        return !(codePoint == 0x0 || codePoint == 0x9 || codePoint == 0xA ||
                codePoint == 0xD || codePoint >= 0x20 && codePoint <= 0xD7FF) ||
                codePoint >= 0xE000 && codePoint <= 0xFFFD ||
                codePoint >= 0x10000 && codePoint <= 0x10FFFF || codePoint == 0x2B50;
    }
}
