/*
 * Holds the socket exchange's key material in static fields and mirrors each one into UserPref:
 * the API public key, the AES key, the access key, the signature key, the aesEnc value and a
 * client RSA key pair. It also does the AES and RSA encryption and decryption built on that
 * material. Getters load a blank field from UserPref, and when the field is already set they copy
 * it back if the stored copy is blank; setters write both places. getRsaParam and getAesParam
 * build Base64 request values, and privateDecrypt reads data encrypted to the client public key. A
 * persisted clock offset and secret type decide whether time authentication is needed, and
 * secretErrorCode changes them or clears keys.
 */
package ixdevik.micosocket;

import base.common.code.Base64Codec;
import base.common.logger.TopLog;
import base.common.logger.TestLogger;
import base.common.utils.CheckUtils;

import com.lanvalix.common.net.RestApiError;
import com.lanvalix.model.pref.data.UserPref;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * socket 交互的加解密逻辑
 */
public class SecretUtils {
    /**
     * In-memory copies of the Base64 key strings; a blank value means the UserPref copy is
     * consulted on the next get.
     */
    private static String accessKey;
    private static String aesEnc;
    private static String aesKey;
    private static String apiPublicKey;
    private static String signatureKey;
    /**
     * Parsed private key is cached here on first use by getPrivateKey(String) and reused
     * afterwards, whatever string is passed later.
     */
    private static RSAPrivateKey rsaPrivateKey;
    private static RSAPublicKey rsaPublicKey;

    /**
     * Holds the client key pair as Base64 strings under PUBLIC and PRIVATE; null or empty means it
     * has not been loaded or generated yet.
     */
    private static Map<String, String> keyPairMap;
    public static final String PUBLIC = "publicKey";
    public static final String PRIVATE = "privateKey";

    private static final String RSA = "RSA/ECB/PKCS1Padding";
    private static final String RSA_ALGORITHM = "RSA";

    private static long topTimestamp;
    public volatile static AtomicBoolean isGettingKey = new AtomicBoolean(false);
    /**
     * Zero means "not yet read from UserPref", so secretType() keeps reloading while it stays
     * zero.
     */
    private static int secretType = 0;
    private static boolean isFromNet = false;

    /**
     * Blanks four keys in memory and in UserPref, which makes isNeedAuth report true afterwards;
     * aesEnc and the client key pair are left alone.
     */
    public static void clearKeys() {
        setApiPublicKey("");
        setAesKey("");
        setAccessKey("");
        setSignatureKey("");
    }

    public static void init() {
    }

    /**
     * 生成私钥和公钥
     */
    public static void createKeys(int keySize) {
        // If the provider has no RSA generator, the method logs and returns, leaving keyPairMap
        // and UserPref unchanged, so callers see no key.
        KeyPairGenerator keyPairGen;
        try {
            keyPairGen = KeyPairGenerator.getInstance(RSA_ALGORITHM);
        } catch (Throwable t) {
            TopLog.logThrowable(t);
            return;
        }

        try {
            keyPairGen.initialize(keySize);
            KeyPair keyPair = keyPairGen.generateKeyPair();
            Key publicKey = keyPair.getPublic();
            Key privateKey = keyPair.getPrivate();
            String publicKeyStr = Base64Codec.encodeToString(publicKey.getEncoded());
            String privateKeyStr = Base64Codec.encodeToString(privateKey.getEncoded());
            TestLogger.logMessage("publicKeyStr:" + publicKeyStr);
            UserPref.setPublicKey(publicKeyStr);
            UserPref.setPrivateKey(privateKeyStr);
            keyPairMap = new HashMap<String, String>();
            keyPairMap.put(PUBLIC, publicKeyStr);
            keyPairMap.put(PRIVATE, privateKeyStr);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    /**
     * Uses the provider's default transformation for plain "AES", and returns null when decoding,
     * key setup or decryption fails.
     */
    public static String decodeByAes(byte[] secKey, String base64Str) {
        String value = null;
        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secKey, "AES"));
            value = new String(cipher.doFinal(Base64Codec.decode(base64Str)), "UTF-8");
        } catch (Throwable e) {
            TopLog.logException("decodeByAes error", e);
        }
        return value;
    }

    /**
     * Returns true for the secret-type switches and for the dismissed-connection code, after
     * storing the new type or clearing the keys; a time-difference error resets the clock offset
     * and returns false, like any unknown code.
     */
    public static boolean secretErrorCode(int error) {
        if (error == RestApiError.TimeDiffError.getErrorCode()) {
            resetTopTime();
            return false;
        } else if (error == RestApiError.FLOW_SECRET_TYPE_2.getErrorCode()) {
            saveSecretType(2);
            return true;
        } else if (error == RestApiError.FLOW_SECRET_TYPE_1.getErrorCode()) {
            saveSecretType(1);
            return true;
        } else if(error == RestApiError.CONNECT_PARAM_DISMISS.getErrorCode()) {
            clearKeys();
            return true;
        } else {
            return false;
        }
    }

    /**
     * On any failure the empty string set here is returned instead of ciphertext.
     */
    private static String encryptByAes(byte[] key, String orgData, boolean urlEncode) {
        String value = "";
        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            if (urlEncode) {
                byte[] result = cipher.doFinal(orgData.getBytes("UTF-8"));
                String base64Str = Base64Codec.encodeToString(result);
                // Base64 output can contain '+', '/' and '=', so URL encoding keeps it intact in a
                // query string; for example '+' becomes "%2B".
                value = URLEncoder.encode(base64Str);
            } else {
                byte[] data = cipher.doFinal(orgData.getBytes("UTF-8"));
                value = Base64Codec.encodeToString(data);
            }
        } catch (Throwable e) {
            TopLog.logException("encryptByAES error", e);
        }
        return value;
    }

    /**
     * Blank memory value loads from UserPref; otherwise a blank UserPref copy is refilled from
     * memory, so the two converge.
     */
    public static String getAccessKey() {
        if (CheckUtils.isBlank(accessKey))
            accessKey = UserPref.getAccessKey();
        else if(CheckUtils.isBlank(UserPref.getAccessKey()))
            UserPref.setAccessKey(accessKey);
        return accessKey;
    }

    public static String getAesEnc() {
        if (CheckUtils.isBlank(aesEnc))
            aesEnc = UserPref.getConnectAesEnc();
        else {
            // Unlike the other getters, a set value is written back whenever it differs from the
            // stored one, and any error while doing so is ignored.
            try {
                String accessEnc = UserPref.getConnectAesEnc();
                if (!CheckUtils.isEqual(aesEnc, accessEnc)) {
                    UserPref.saveConnectAesEnc(aesEnc);
                }
            } catch (Throwable e) {}
        }
        return aesEnc;
    }

    public static String getAesKey() {
        if (CheckUtils.isBlank(aesKey))
            aesKey = UserPref.getAesKey();
        else if(CheckUtils.isBlank(UserPref.getAesKey()))
            UserPref.setAesKey(aesKey);
        // Only logs whether the key is present, never the key itself.
        TestLogger.logMessage("aesKey:" + (CheckUtils.isBlank(aesKey) ? "empty" : "set"));
        return aesKey;
    }

    public static String getAesParam(String data, boolean url) {
        // The stored AES key is Base64; decoding must give 16, 24 or 32 bytes, or cipher setup
        // fails and encryptByAes returns "".
        byte[] key = Base64Codec.decode(getAesKey());
        return encryptByAes(key, data, url);
    }

    public static String getApiPublicKey() {
        if (CheckUtils.isBlank(apiPublicKey)) {
            apiPublicKey = UserPref.getApiPublicKey();
        } else if (CheckUtils.isBlank(UserPref.getApiPublicKey())) {
            UserPref.setApiPublicKey(apiPublicKey);
        }
        return apiPublicKey;
    }

    public static String getPrivateKey() {
        // Tries memory first, then UserPref, where both halves must be present, and otherwise
        // generates a new 2048-bit pair that is also saved to UserPref.
        if (CheckUtils.isNull(keyPairMap) || keyPairMap.isEmpty()) {
            String publicKeyStr = UserPref.getPublicKey();
            String privateKeyStr = UserPref.getPrivateKey();
            if (CheckUtils.isNotBlank(publicKeyStr) && CheckUtils.isNotBlank(privateKeyStr)) {
                keyPairMap = new HashMap<String, String>();
                keyPairMap.put(PUBLIC, publicKeyStr);
                keyPairMap.put(PRIVATE, privateKeyStr);
            } else {
                createKeys(2048);
            }
        }
        // Stays "" only when generation failed and keyPairMap is still unset.
        String privateKeyStr = "";
        if (CheckUtils.isNotNull(keyPairMap) && !keyPairMap.isEmpty()) {
            privateKeyStr = keyPairMap.get(PRIVATE);
            TestLogger.logMessage("privateKeyStr loaded");
        }
        return privateKeyStr;
    }

    public static String getPublicKey() {
        if (CheckUtils.isNull(keyPairMap) || keyPairMap.isEmpty()) {
            String publicKeyStr = UserPref.getPublicKey();
            String privateKeyStr = UserPref.getPrivateKey();
            if (CheckUtils.isNotBlank(publicKeyStr) && CheckUtils.isNotBlank(privateKeyStr)) {
                keyPairMap = new HashMap<String, String>();
                keyPairMap.put(PUBLIC, publicKeyStr);
                keyPairMap.put(PRIVATE, privateKeyStr);
            } else {
                createKeys(2048);
            }
        }
        String publicKeyStr = "";
        if (CheckUtils.isNotNull(keyPairMap) && !keyPairMap.isEmpty()) {
            publicKeyStr = keyPairMap.get(PUBLIC);
            TestLogger.logMessage("publicKeyStr:" + publicKeyStr);
        }
        return publicKeyStr;
    }

    public static String getRsaParam(String data) {
        // Server-supplied X.509 key in Base64; with none stored the method returns "" without
        // encrypting.
        String publicketKey = getApiPublicKey();
        if (CheckUtils.isNotBlank(publicketKey)) {
            try {
                // A key that fails to parse comes back as null, so the next calls throw and the
                // catch returns "".
                RSAPublicKey pubKey = getPublicKey(publicketKey);
                Cipher cipher = Cipher.getInstance(RSA);
                cipher.init(Cipher.ENCRYPT_MODE, pubKey);
                // Plaintext is cut into blocks that fit the key size; see rsaSplitCodec.
                byte[] encData = rsaSplitCodec(cipher, Cipher.ENCRYPT_MODE, data.getBytes("UTF-8"), pubKey.getModulus().bitLength());
                String base64 = Base64Codec.encodeToString(encData);
                return URLEncoder.encode(base64, "UTF-8");
            } catch (Throwable ex) {
                TopLog.logThrowable(ex);
                return "";
            }
        }
        return "";
    }

    public static String getSignatureKey() {
        if (CheckUtils.isBlank(signatureKey)) {
            signatureKey = UserPref.getSignatureKey();
        } else if (CheckUtils.isBlank(UserPref.getSignatureKey())) {
            UserPref.setSignatureKey(signatureKey);
        }
        // Callers therefore never receive a blank value; a fixed literal is returned instead.
        if (CheckUtils.isBlank(signatureKey)) {
            return "<SIGNATURE_KEY>";
        }
        return signatureKey;
    }

    public static long getTopTimestamp() {
        // Zero offset means none cached in memory; the saved offset is used for this call only and
        // is not copied into topTimestamp.
        if (topTimestamp == 0) {
            if (!isFromNet) {
                isFromNet = true;
            }
            // 只读取本地保存的值，不写回内存
            long savedTimestamp = UserPref.getTopTimestamp();
            return System.currentTimeMillis() + savedTimestamp;
        }
        // topTimestamp is an offset in milliseconds added to local time; an offset of 5000 returns
        // now + 5000.
        return System.currentTimeMillis() + topTimestamp;
    }

    public static boolean isNeedAuth() {
        return CheckUtils.isBlank(getApiPublicKey())
                    || CheckUtils.isBlank(getAesKey())
                    || CheckUtils.isBlank(getAccessKey())
                    || CheckUtils.isBlank(getSignatureKey());
    }

    public static boolean isNeedTimeAuth() {
        // Type 2 never needs time authentication; otherwise it is needed when no in-memory offset
        // exists or any key getter returns blank.
        if (secretType() == 2) {
            return false;
        } else {
            return (CheckUtils.isZeroLong(topTimestamp)
                    || CheckUtils.isBlank(getApiPublicKey())
                    || CheckUtils.isBlank(getAesKey())
                    || CheckUtils.isBlank(getAccessKey())
                    || CheckUtils.isBlank(getSignatureKey())) ? true : false;
        }
    }

    public static String privateDecrypt(String data) throws Throwable {
        try {
            // May generate and persist a new key pair when none exists yet.
            String privateKeyStr = getPrivateKey();
            if (CheckUtils.isNotBlank(privateKeyStr)) {
                Cipher cipher = Cipher.getInstance(RSA);
                // Cached after the first call, so a key pair generated later is not picked up
                // here.
                RSAPrivateKey privateKey = getPrivateKey(privateKeyStr);
                // RSA解密
                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                //第一步：base64解码
                byte[] encData = Base64Codec.decode(data);
                //第二步：RSA解密
                byte[] decData = rsaSplitCodec(cipher, Cipher.DECRYPT_MODE, encData, privateKey.getModulus().bitLength());
                String decodeInfo = new String(decData, "UTF-8");
                TestLogger.logDebug("privateDecrypt decodeInfo length:" + decodeInfo.length() + "\ndata:" + data);
                return decodeInfo;
            } else throw new Exception("privateDecrypt privateKey is empty");
        } catch (Throwable e) {
            // Every failure, including an empty key, is rethrown with the input data in the
            // message.
            throw new Exception("privateDecrypt 解密字符串[" + data + "]时遇到异常", e);
        }
    }

    /**
     * Zeroes both copies, so getTopTimestamp then returns plain local time until saveTopTimestamp
     * stores a new offset.
     */
    public static void resetTopTime() {
        topTimestamp = 0;
        isFromNet = false;
        UserPref.setTopTimestamp(0);
    }

    /**
     * RSA with PKCS#1 padding handles one block per doFinal, so data is processed in chunks and
     * the outputs are concatenated; empty input yields an empty array.
     */
    private static byte[] rsaSplitCodec(Cipher cipher, int opMode, byte[] datas, int keySize) {
        int maxBlock;
        if (opMode == Cipher.DECRYPT_MODE) {
            maxBlock = keySize / 8;
        } else {
            // PKCS#1 v1.5 padding takes 11 bytes per block: a 2048-bit key decrypts 256-byte
            // blocks and encrypts at most 245 bytes, so 500 bytes become chunks of 245, 245 and
            // 10, giving 768 bytes of ciphertext.
            maxBlock = keySize / 8 - 11;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;
        byte[] buff;
        int i = 0;
        try {
            while (datas.length > offSet) {
                if (datas.length - offSet > maxBlock) {
                    buff = cipher.doFinal(datas, offSet, maxBlock);
                } else {
                    buff = cipher.doFinal(datas, offSet, datas.length - offSet);
                }
                out.write(buff, 0, buff.length);
                i++;
                // Offset is recomputed from the chunk count rather than added to, which is the
                // same as advancing by maxBlock each pass.
                offSet = i * maxBlock;
            }
            return out.toByteArray();
        } catch (Exception e) {
            throw new RuntimeException("加解密阀值为[" + maxBlock + "]的数据时发生异常", e);
        } finally {
            try {
                out.close();
            } catch (IOException e) {
                throw new RuntimeException("关闭流时，加解密阀值为[" + maxBlock + "]的数据时发生异常", e);
            }
        }
    }

    /**
     * Writes the type to memory and UserPref so it survives restarts.
     */
    public static void saveSecretType(int secretType) {
        SecretUtils.secretType = secretType;
        UserPref.setSecretType(secretType);
    }

    /**
     * A zero timestamp leaves the existing offset in place; only the isFromNet flag is cleared.
     */
    public static void saveTopTimestamp(long timestamp) {
        isFromNet = false;
        if (!CheckUtils.isZeroLong(timestamp)) {
            // Stored offset is shortened by two seconds: an input of 7000 stores 5000, and
            // getTopTimestamp then returns now + 5000.
            topTimestamp = timestamp - 2 * 1000;
            UserPref.setTopTimestamp(topTimestamp);
        }
    }

    public static int secretType() {
        if (secretType == 0) {
            secretType = UserPref.getSecretType();
        }
        return secretType;
    }

    public static void setAccessKey(String newAccessKey) {
        accessKey = newAccessKey;
        UserPref.setAccessKey(accessKey);
    }

    public static void setAesEnc(String enc) {
        aesEnc = enc;
        UserPref.saveConnectAesEnc(aesEnc);
    }

    public static void setAesKey(String newAesKey) {
        aesKey = newAesKey;
        UserPref.setAesKey(aesKey);
        TestLogger.logMessage("aesKey:" + (CheckUtils.isBlank(newAesKey) ? "empty" : "set"));
    }

    public static void setApiPublicKey(String newApiPublicKey) {
        apiPublicKey = newApiPublicKey;
        UserPref.setApiPublicKey(apiPublicKey);
    }

    public static void setSignatureKey(String newSignatureKey) {
        signatureKey = newSignatureKey;
        UserPref.setSignatureKey(newSignatureKey);
    }

    /**
     * 由 PKCS8 编码的字符串生成 RSA 私钥，并缓存
     */
    private static RSAPrivateKey getPrivateKey(String privateKey) throws Exception {
        // Decodes Base64 into a PKCS#8 spec; any failure is wrapped in an Exception and the cache
        // stays empty.
        if (CheckUtils.isNull(rsaPrivateKey)) {
            KeyFactory keyFactory;
            try {
                byte[] keyBytes = Base64Codec.decode(privateKey);
                PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
                keyFactory = KeyFactory.getInstance(RSA_ALGORITHM);
                rsaPrivateKey = (RSAPrivateKey) keyFactory.generatePrivate(keySpec);
            } catch (Throwable e) {
                throw new Exception("getPrivateKey error2", e);
            }
        }
        return rsaPrivateKey;
    }

    /**
     * Parsed fresh on every call and never cached; returns null and logs when decoding or parsing
     * fails.
     */
    public static RSAPublicKey getPublicKey(String publicKey) {
        RSAPublicKey key = null;
        try {
            byte[] keyBytes = Base64Codec.decode(publicKey);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance(RSA_ALGORITHM);
            key = (RSAPublicKey) keyFactory.generatePublic(keySpec);
        } catch (Throwable e) {
            TopLog.logException("getPublicKey error", e);
        }
        return key;
    }
}
