/*
 * Hashes strings (as UTF-8), byte arrays and file contents with MD5, and turns the 16-byte digest
 * into hex through toHex. The url, key and MD5 string methods all pass through hash(String) to
 * md5(byte[]). fileMd5 reads the file in 8 KB chunks into one digest. Each call makes a new
 * MessageDigest, so calls share no digest state.
 */
package base.common.code;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 hashes as 32 lowercase hex digits: of strings (urls, paths, keys), of bytes and of files.
 * Used for cache file names and download checks. A null input or an unreadable file gives "".
 */
public class UrlHashUtils {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private UrlHashUtils() {
    }

    public static String hash(String text) {
        if (text == null) {
            return "";
        }
        return md5(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String hash(byte[] bytes) {
        return md5(bytes);
    }

    public static String hashUrl(String url) {
        return hash(url);
    }

    public static String getHashKey(String key) {
        return hash(key);
    }

    public static String getMD5(String text) {
        return hash(text);
    }

    public static String md5(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        // An MD5 digest is 16 bytes, so the result is always 32 characters.
        return toHex(newDigest().digest(bytes));
    }

    public static String fileMd5(String filePath) {
        if (filePath == null) {
            return "";
        }
        return fileMd5(new File(filePath));
    }

    public static String fileMd5(File file) {
        // A folder or a missing path gives "" before any stream is opened.
        if (file == null || !file.isFile()) {
            return "";
        }
        MessageDigest digest = newDigest();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                // Feeds only the n bytes read this time, since the last chunk is usually shorter
                // than the buffer.
                digest.update(buffer, 0, n);
            }
        } catch (Exception e) {
            // A read that fails partway returns "" rather than a hash of the part already read.
            return "";
        }
        return toHex(digest.digest());
    }

    private static MessageDigest newDigest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Shifting before masking gives the high nibble even for a negative byte: 0xAB (-85)
            // shifted right by 4 is 0xFA, and masking with 0x0f leaves 10, which is 'a'; the low
            // nibble 0x0b is 'b'.
            out[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
            out[i * 2 + 1] = HEX[bytes[i] & 0x0f];
        }
        return new String(out);
    }
}
