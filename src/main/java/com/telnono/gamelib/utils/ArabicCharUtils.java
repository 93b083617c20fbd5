/*
 * Decides whether one UTF-16 code unit lies in either of two fixed Arabic block ranges. It writes
 * the high and low bytes as two-digit hex, parses the joined string back to an int and
 * range-checks that value.
 */
package com.telnono.gamelib.utils;

public class ArabicCharUtils {
    /**
     * The hex round trip reproduces the char's own value, e.g. U+0628 gives "06"+"28" = 0x628.
     * Matches 0600-06FF and 0750-077F.
     */
    public static boolean isArabicChar(char c) {
        boolean bRet = false;
        try {
            StringBuffer hexStringBuffer = new StringBuffer(50);
            String t = Integer.toHexString(c >>> 8);
            // Each byte is padded to two digits so the pair always forms four hex digits.
            // Unpadded, U+0605 would join as "6"+"5" = 0x65 and fail the range test.
            if (t.length() == 1) {
                hexStringBuffer.append("0").append(t);
            } else {
                hexStringBuffer.append(t);
            }
            t = Integer.toHexString(c & 0xff);
            if (t.length() == 1) {
                hexStringBuffer.append("0").append(t);
            } else {
                hexStringBuffer.append(t);
            }
            t = hexStringBuffer.toString();

            int charVal = Integer.parseInt(t, 16);
            if ((charVal >= 0x0600 && charVal <= 0x06FF) || (charVal >= 0x0750 && charVal <= 0x077F)) {
                bRet = true;
            }
        } catch(Throwable throwable) {
        }

        // Stays false if any step above throws, because the catch swallows it.
        return bRet;
    }
}
