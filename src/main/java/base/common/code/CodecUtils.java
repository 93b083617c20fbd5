package base.common.code;

import android.util.Base64;

/**
 * Decodes the Base64 text of a stored key (no line breaks), as in ByteCodec.
 */
public class CodecUtils {

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
