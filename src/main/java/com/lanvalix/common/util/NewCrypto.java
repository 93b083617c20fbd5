/*
 * Wraps AES-CBC encryption and HmacMD5 hashing with byte-array results, logging and returning null
 * when a step fails instead of throwing. encrypt takes a ready 16-byte key and returns the
 * ciphertext passed through ByteCodec.encode. decrypt first reduces its key with MD5, decodes its
 * text with ByteCodec and then decrypts. A round trip therefore pairs encrypt given the MD5 digest
 * of a key with decrypt given that key itself, which is what the private encrypt(String) does with
 * the shared key from NetSecurityUtils.
 */
package com.lanvalix.common.util;

import android.util.Log;

import base.common.code.ByteCodec;

import com.lanvalix.common.net.NetSecurityUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class NewCrypto {
    private static final String TAG = "NewCrypto";

    private static byte[] encrypt(String str) {
        try {
            MessageDigest messagedigest = MessageDigest.getInstance("MD5");
            messagedigest.update(NetSecurityUtils.getSharedKeyBytes());
            return encrypt(str, messagedigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] encryptHMAC(byte[] url, String secret) {
        byte[] bytes = null;
        // secret.getBytes() runs before the try, so a null secret throws NullPointerException to
        // the caller instead of returning null.
        SecretKey secretKey = new SecretKeySpec(secret.getBytes(), "HmacMD5");
        try {
            Mac mac = Mac.getInstance(secretKey.getAlgorithm());
            mac.init(secretKey);
            bytes = mac.doFinal(url);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, e.toString());
        }
        return bytes;
    }


    /**
     * 加密
     */
    public static byte[] encrypt(String str, byte[] keyBytes) {
        if (keyBytes == null) {
            Log.e(TAG, "Key为空null");
            return null;
        }
        // Only 16-byte keys are accepted, so callers must pass a 16-byte value such as an MD5
        // digest.
        if (keyBytes.length != 16) {
            Log.e(TAG, "Key长度不是16位");
            return null;
        }

        SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The IV is fixed and must match the one in decrypt for the result to be readable.
            IvParameterSpec iv = new IvParameterSpec(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            // getBytes uses the platform default charset, which the caller of decrypt must also
            // use to turn the plain bytes back into text.
            byte[] secretBytes = cipher.doFinal(str.getBytes());
            return ByteCodec.encode(secretBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static byte[] decrypt(String str, byte[] keyBytes) {
        try {
            if (keyBytes == null) {
                Log.e(TAG, "Key为空null");
                return null;
            }

            // 解密，AES key 取传入 key 的 MD5

            MessageDigest m = MessageDigest.getInstance("MD5");
            m.update(keyBytes);
            keyBytes = m.digest();
            // An MD5 digest is always 16 bytes, so this check passes for every key.
            if (keyBytes.length != 16) {
                Log.e(TAG, "Key长度不是16位");
                return null;
            }

            SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            byte[] secretBytes = ByteCodec.decode(str);
            try {
                // A wrong key or damaged text usually fails the padding check here and yields
                // null.
                return cipher.doFinal(secretBytes);
            } catch (Exception e) {
                Log.e(TAG, e.toString());
                return null;
            }

        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
        }

        return null;
    }

}
