/*
 * Fills and stores handshake data for the AES-token scheme, used only when the stored secret type
 * is 1. setHandShakeInfo saves aes_enc and token from the server reply. initAuth later reads them
 * back with the access key and fills the connection builder.
 */
package ixdevik.micosocket;

import base.common.utils.CheckUtils;

import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.vo.newmsg.HandShakeInfo;

import java.security.SecureRandom;

import json.JsonReader2;

import ixdevik.micosocket.sdk.log.FastLog;

public class ConnectionAuthUtils {

    /**
     * 填充握手信息, 密钥不全时请求补拉密钥
     */
    public static boolean initAuth(HandShakeInfo.Builder connectionBuilder, long millis) {
        // A secret type other than 1 returns false at once, with no refetch. Otherwise all three
        // values must be non-blank; if any is missing, a key refetch is requested through the
        // dispatcher.
        String aesEnc = SecretUtils.getAesEnc();
        String connectToken = UserPref.getConnectToken();
        int secretType = UserPref.getSecretType();
        String accessKey = SecretUtils.getAccessKey();
        if (secretType != 1) {
            return false;
        }
        if (CheckUtils.isNotBlank(aesEnc) && CheckUtils.isNotBlank(connectToken) && CheckUtils.isNotBlank(accessKey)) {
            // Uses the same 1..MAX_VALUE random range as AuthHandler. The digest stays null here,
            // and no HMAC is computed.
            connectionBuilder.setRandom(new SecureRandom().nextInt(Integer.MAX_VALUE) + 1)
                    .setDeviceId(AuthHandler.getAndroidDid())
                    .setToken(connectToken)
                    .setAesEnc(aesEnc)
                    .setAesKey(accessKey)
                    .setDigest(null)
                    .setTimestamp(millis);
            return true;
        }
        if (CheckUtils.isNotNull(ConnectionsManager.getInstance().getDispatcher())) {
            ConnectionsManager.getInstance().getDispatcher().getKeySecret();
        }
        return false;
    }


    public static boolean setHandShakeInfo(JsonReader2 reader) {
        final boolean safeDevice = reader.getBoolean("safeDevice", true);
        String aesEnc = "";
        String token = "";
        if (safeDevice){
            aesEnc = reader.getString("aes_enc");
            token = reader.getString("token");
        }
        final String aesKey = SecretUtils.getAccessKey();
        // The access key is checked last, so its error log appears only when the reply itself was
        // usable. Nothing is stored unless every check passes.
        if (!CheckUtils.isNotBlank(aesEnc) || !CheckUtils.isNotBlank(token) || UserPref.getSecretType() != 1) {
            return false;
        }
        if (CheckUtils.isBlank(aesKey)) {
            FastLog.E("fastsocks/msg", "error! accessKey is empty!");
            return false;
        }
        SecretUtils.setAesEnc(aesEnc);
        UserPref.saveConnectToken(token);
        return true;
    }

}
