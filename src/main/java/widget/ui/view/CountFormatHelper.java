/*
 * Static helpers that turn counts into short labels with a k, K or m suffix, or cap them at "99+".
 * The variants round differently: transformationStr truncates, getTransformationStr rounds up, and
 * getMeContactCount keeps only the first digit of the remainder.
 */
package widget.ui.view;

import java.math.BigDecimal;

public class CountFormatHelper {

    public static String transformationStr(long count){
        String str;
        if (count < 1000) {
            str = count + "";
        } else if (count >= 1000 && count <= 999999) {
            BigDecimal b = BigDecimal.valueOf(count).movePointLeft(3);
            // Truncates to one decimal: 1999 becomes 1.999 and then "1.9k", and 1000 gives "1.0k".
            // Negative counts stay in the plain first branch.
            str = b.setScale(1, BigDecimal.ROUND_DOWN).toString() + "k";
        } else {
            BigDecimal b = BigDecimal.valueOf(count).movePointLeft(6);
            str = b.setScale(1, BigDecimal.ROUND_DOWN).toString() + "m";
        }
        return str;
    }


    public static String getMeContactCount(long count){
        String str;
        if(count > 999){
            long decimal = count / 1000;
            long integer = count % 1000;
            if(integer == 0){
                str = decimal + "K";
            }else{
                // 1250 splits into 1 and 250 and prints "1.2K"; 1050 prints "1.0K", and an exact
                // 1000 prints "1K".
                str = decimal + "." + integer / 100 + "K";
            }
        }else{
            str = count > 0 ? String.valueOf(count) : "0";
        }
        return str;
    }

    public static String getContactCount(long count){
        String str = "";
        if(count > 0){
            str = "(" + getMeContactCount(count) +")";
        }
        return str;
    }

    public static String getFormatCount(long count, String defValue){
        String str = defValue;
        if(count > 0){
            // Counts of zero or below return defValue.
            str = count > 99 ? "99+" : (String.valueOf(count));
        }
        return str;
    }


    public static String getTransformationStr(long count) {
        StringBuilder sb = new StringBuilder();
        if (count >= 1000 && count < 1000000) {
            if (count % 1000 == 0) {
                sb.append((count / 1000));
                sb.append("k");
            } else {
                // Rounds up: 1001 becomes "1.1k", and 999999 rounds to 1000.0 and prints
                // "1000.0k".
                sb.append(BigDecimal.valueOf(count).movePointLeft(3).setScale(1, BigDecimal.ROUND_UP).doubleValue());
                sb.append("k");
            }
        } else if (count >= 1000000) {
            if (count % 1000000 == 0) {
                sb.append((count / 1000000));
                sb.append("m");
            } else {
                sb.append(BigDecimal.valueOf(count).movePointLeft(6).setScale(1, BigDecimal.ROUND_UP).doubleValue());
                sb.append("m");
            }
        } else {
            sb.append(count);
        }
        return sb.toString();
    }
}
