package base.common.code;

import android.util.Base64;

/**
 * Base64 text of keys and cipher data (no line breaks), as in ByteCodec.
 */
public class Base64Codec {

    public static String encodeToString(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
