/*
 * Builds the signed connection handshake for the ticket-and-secret scheme. initAuth fills the
 * shared HandShakeInfo builder with a random value, device id, token and timestamp, serializes it,
 * and signs those bytes with an HMAC keyed by ka. ka is either decrypted from the secret with the
 * shared key bytes or read back from UserPref. setHandShakeInfo reads the secret and ticket from a
 * JSON reader and runs initAuth; on failure it wipes the stored key material so the next attempt
 * starts over.
 */
package ixdevik.micosocket;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.common.net.NetSecurityUtils;
import com.lanvalix.common.util.NewCrypto;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.protobuf.convert.JavaBean2Pb;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.vo.newmsg.CrptoEntity;
import com.lanvalix.model.vo.newmsg.HandShakeInfo;

import java.io.File;
import java.security.SecureRandom;

import json.JsonReader2;

/*
*do auth for connect
*/
public class AuthHandler {


    /**
     * Cached device id. It is read from the system once and reused after it is first non-blank.
     */
    private static String androidDid;

    /**
     * Deletes the sharedKeys file in the app files dir. A null context does nothing, and the
     * delete result is ignored.
     */
    public static void clearSharedKey(Context context) {
        if (context != null) {
            new File(context.getFilesDir().getAbsolutePath() + "/sharedKeys").delete();
        }
    }

    /**
     * Reads ANDROID_ID through the ConnectionsManager context only while the cache is blank. Any
     * Throwable is swallowed and the cached value is returned, which stays null if no read has
     * succeeded.
     */
    public static String getAndroidDid() {
        try {
            if (CheckUtils.isBlank(androidDid)) {
                ConnectionsManager connectionsManager = ConnectionsManager.getInstance();
                Context context = connectionsManager.getContext();
                if (!CheckUtils.isNull(context)) {
                    androidDid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                }
            }
            CheckUtils.isBlank(androidDid);
        } catch (Throwable e) {
        }
        return androidDid;

    }

    public static boolean initAuth(HandShakeInfo.Builder builder, String ticket, String secret, long clientTime) {
        SecureRandom random = new SecureRandom();
        // nextInt(Integer.MAX_VALUE) gives 0 to MAX_VALUE-1, so adding 1 keeps the value in
        // 1..MAX_VALUE, never zero and without overflow.
        builder.setRandom(random.nextInt(Integer.MAX_VALUE) + 1).setDeviceId(getAndroidDid()).setToken(ticket);
        // Digest and AES fields are cleared before serializing, so the signed body carries no
        // digest. The digest is set on the builder afterwards and is not part of body.
        builder.setAesEnc(null).setAesKey(null).setDigest(null);
        builder.setTimestamp(clientTime);

        byte[] body = JavaBean2Pb.toHandshakePb(builder.build()).toByteArray();

        String ka = null;
        // A new ka is derived only when shared key bytes exist and none is stored. Otherwise the
        // stored ka is used, and it may be empty. Empty ticket or secret, or a failed decrypt or
        // parse, leaves ka null.
        if (NetSecurityUtils.getSharedKeyBytes() != null && TextUtils.isEmpty(UserPref.getKa())) {
            if (!TextUtils.isEmpty(ticket) && !TextUtils.isEmpty(secret)) {
                byte[] cryptoBody = NewCrypto.decrypt(secret, NetSecurityUtils.getSharedKeyBytes());
                if (cryptoBody != null) {
                    CrptoEntity entity = Pb2Javabean.toCrptoEntity(cryptoBody);
                    if (entity != null) {
                        ka = entity.key;
                        UserPref.setka(ka);
                        UserPref.setSecret2(secret);
                        UserPref.setTicket(ticket);
                        TopLog.logMessage("save ka");
                    }
                }
            }
        } else {
            ka = UserPref.getKa();
            TopLog.logMessage("read ka");
        }

        if (!TextUtils.isEmpty(ka)) {
            byte[] cryptoBody = NewCrypto.encryptHMAC(body, ka);
            if (cryptoBody != null) builder.setDigest(cryptoBody);
            else {
                TopLog.logMessage("NewCrypto.encryptHMAC error...");
                return false;
            }
        } else {
            // With no ka, a key refetch is requested through the dispatcher, if one exists, and
            // the handshake fails for now.
            TopLog.logMessage("Ka is null error...，begin 补拉");
            if (ConnectionsManager.getInstance().getDispatcher() != null) {
                ConnectionsManager.getInstance().getDispatcher().getKeySecret();
            }

            return false;
        }

        return true;
    }

    public static boolean setHandShakeInfo(JsonReader2 reader) {
        String secret = "";
        String ticket = "";
        boolean flag;
        // safeDevice defaults to true. When it is false, secret and ticket stay empty and the
        // method returns false without calling initAuth.
        if (reader.getBoolean("safeDevice", true)) {
            secret = reader.getString("secret");
            ticket = reader.getString("ticket");
        }
        if (!TextUtils.isEmpty(secret) && !TextUtils.isEmpty(ticket) && NetSecurityUtils.isNeedAuth()) {
            flag = initAuth(ConnectionsManager.getInstance().getHandShakeInfo(), ticket, secret, ConnectionsManager.getInstance().getInit_time_millis());
            // On failure it clears the stored ka, secret, ticket, shared key and session id.
            // Unless a shared key is set again meanwhile, the next initAuth then reads an empty ka
            // and requests a refetch.
            if (!flag) {
                UserPref.setka("");
                UserPref.setSecret2("");
                UserPref.setTicket("");
                NetSecurityUtils.setSharedKeyBytes(null);
                NetSecurityUtils.setSessionId(null);
            }
            return flag;
        }
        return false;
    }


}
