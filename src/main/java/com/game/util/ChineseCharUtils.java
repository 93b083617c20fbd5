/*
 * Classifies single UTF-16 chars by code range. isArabicChar tests two fixed ranges after a hex
 * round trip, while containsChinese walks a string char by char with isChineseChar and returns
 * true at the first match.
 */
package com.game.util;

public class ChineseCharUtils {


    /**
     * 判断是否是阿拉伯文字
     *
     * @param c 判断的字符
     * @return true:是 false:不是
     */
    public static boolean isArabicChar(char c) {
        // The hex round trip yields the char's own code: 0x0628 becomes "06" + "28" and parses
        // back to 0x0628. Matches 0x0600–0x06FF and 0x0750–0x077F.
        boolean result = false;
        try{
            StringBuffer sb = new StringBuffer(50);
            String data = Integer.toHexString(c >>> 8);
            if (data.length() == 1) {
                sb.append("0");
            }
            sb.append(data);
            data = Integer.toHexString(c & 0xFF);
            if (data.length() == 1) {
                sb.append("0");
            }
            sb.append(data);

            int hexInt = Integer.parseInt(sb.toString(), 16);
            if ((0x0600 <= hexInt && hexInt <= 0x06FF)
                    || (0x0750 <= hexInt && hexInt <= 0x077F)
                    ) {
                result = true;
            }
        }catch (Throwable t){
            result = false;
        }
        return result;
    }

    /**
     * Null and empty text both yield false; otherwise the scan stops at the first char in range,
     * so "ab中c" returns true at index 2.
     */
    public static boolean containsChinese(String text) {
        if (text == null) {
            return false;
        }

        char[] chars = text.toCharArray();
        for (char c : chars) {
            if (isChineseChar(c)) {
                return true;
            }
        }

        return false;
    }

    private static boolean isChineseChar(char c) {
        // The inclusive range 0x4E00–0x9FA5 covers only BMP chars; each half of a surrogate pair
        // lies in 0xD800–0xDFFF, so characters outside the BMP never match.
        return c >= 0x4E00 && c <= 0x9FA5;// 根据字节码判断
    }

}
