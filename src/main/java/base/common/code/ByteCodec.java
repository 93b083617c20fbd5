package base.common.code;

import android.util.Base64;

/**
 * Base64 text form of binary data sent to and from the server (no line breaks).
 */
public class ByteCodec {

    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
