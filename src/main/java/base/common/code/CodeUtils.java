package base.common.code;

import android.util.Base64;

/**
 * Key-exchange numbers travel as Base64 text (no line breaks), as in ByteCodec.
 */
public class CodeUtils {

    public static byte[] stringToBytes(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }

    public static String bytesToString(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
