package com.lanvalix.common.secret;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Password hashes kept for account login: the SHA-256 of the password, as lowercase hex.
 */
public class PasswordEncodeUtils {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    public static String encode(String rawPassword) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = digest.digest(rawPassword.getBytes(StandardCharsets.UTF_8));
            char[] out = new char[bytes.length * 2];
            for (int i = 0; i < bytes.length; i++) {
                out[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
                out[i * 2 + 1] = HEX[bytes[i] & 0x0f];
            }
            return new String(out);
        } catch (Exception e) {
            return null;
        }
    }

    /** Whether encodedPassword is the hash of rawPassword; false when either is null. */
    public static boolean matches(String rawPassword, String encodedPassword) {
        if (rawPassword == null || encodedPassword == null) {
            return false;
        }
        String encoded = encode(rawPassword);
        return encoded != null && encoded.equalsIgnoreCase(encodedPassword);
    }
}
