package com.lanvalix.common.util;

import android.content.Context;
import android.util.Log;

import base.common.code.ByteCodec;

import com.lanvalix.common.net.NetSecurityUtils;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.interfaces.DHPublicKey;
import javax.crypto.spec.DHParameterSpec;
import javax.crypto.spec.DHPublicKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Key exchange of the first auth step (Diffie-Hellman over the server's p, g and y) and the
 * "encryption" header of signed requests (AES with the MD5 of the shared key, as in NewCrypto).
 */
public class Crypto {
    private static final String TAG = "Crypto";

    /**
     * Diffie-Hellman with the server's prime p, generator g and public value y (big-endian
     * unsigned bytes). Returns both results in one array: a 4-byte length of the shared key, the
     * shared key, then this side's public value; read them with extractSharedKey and
     * extractPublicKeyByte. Null when the exchange fails.
     */
    public static byte[] keyExchange(byte[] p, byte[] g, byte[] y) {
        try {
            BigInteger prime = new BigInteger(1, p);
            BigInteger base = new BigInteger(1, g);
            BigInteger serverY = new BigInteger(1, y);

            KeyPairGenerator generator = KeyPairGenerator.getInstance("DH");
            generator.initialize(new DHParameterSpec(prime, base));
            KeyPair keyPair = generator.generateKeyPair();

            PublicKey serverKey = KeyFactory.getInstance("DH")
                    .generatePublic(new DHPublicKeySpec(serverY, prime, base));
            KeyAgreement agreement = KeyAgreement.getInstance("DH");
            agreement.init(keyPair.getPrivate());
            agreement.doPhase(serverKey, true);
            byte[] sharedKey = agreement.generateSecret();
            byte[] publicKey = unsignedBytes(((DHPublicKey) keyPair.getPublic()).getY());

            return ByteBuffer.allocate(4 + sharedKey.length + publicKey.length)
                    .putInt(sharedKey.length)
                    .put(sharedKey)
                    .put(publicKey)
                    .array();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        return null;
    }

    public static byte[] extractSharedKey(byte[] exchangeKey) {
        int length = ByteBuffer.wrap(exchangeKey).getInt();
        return Arrays.copyOfRange(exchangeKey, 4, 4 + length);
    }

    public static byte[] extractPublicKeyByte(byte[] exchangeKey) {
        int length = ByteBuffer.wrap(exchangeKey).getInt();
        return Arrays.copyOfRange(exchangeKey, 4 + length, exchangeKey.length);
    }

    /**
     * AES/CBC (zero IV) of the text with the MD5 of the shared key of the auth exchange, as
     * base64 text. Empty when there is no shared key yet or encryption fails.
     */
    public static String encrypt(Context context, String text) {
        byte[] sharedKey = NetSecurityUtils.getSharedKeyBytes();
        if (sharedKey == null || text == null) {
            return "";
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(sharedKey);
            SecretKeySpec key = new SecretKeySpec(md5.digest(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(new byte[16]));
            return new String(ByteCodec.encode(cipher.doFinal(text.getBytes())));
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        return "";
    }

    /**
     * Big-endian bytes without the sign byte BigInteger.toByteArray adds for a set top bit.
     */
    private static byte[] unsignedBytes(BigInteger value) {
        byte[] bytes = value.toByteArray();
        if (bytes.length > 1 && bytes[0] == 0) {
            return Arrays.copyOfRange(bytes, 1, bytes.length);
        }
        return bytes;
    }
}
