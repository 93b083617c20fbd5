/*
 * Part of the stand-in server (see StandInServer): the account routes. It stands in for the app's
 * own account API: the API key handshake (time offset and RSA-wrapped keys), phone check, phone
 * and password login, SMS verify codes and login with a code (sign-up, forgotten password), guest
 * login, password check and set, log out and account deletion. The accounts are the ones
 * registered with it (register) or created by a code or guest login. A login ends the user's
 * earlier session: the old token gets "signed in elsewhere" and a connected socket is told so.
 */
package standin.server;

import com.lanvalix.model.protobuf.PbCommon;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AccountRoutes {

    /** The client's ixdevik.micosocket.ConnectionsManager.PUSH_LOGIN_OUT: the user signed in elsewhere. */
    static final int PUSH_LOGIN_OUT = 272;
    /** Error codes of com.lanvalix.common.net.RestApiError the login answers with. */
    static final int UID_SINGLE_POINT = 1006;
    static final int USER_NOT_EXIST = 1100;
    static final int USER_DELETE = 1107;
    static final int PHONE_LOGIN_CODE_ERROR = 1203;
    static final int PHONE_LOGIN_PASSWORD_ERROR = 1205;
    /** base.sys.activity.auth.PhoneLoginOrRegisterType values new_phone_login takes. */
    static final int PHONE_IS_NOT_REGISTERED = 1;

    /** One account held by the server. */
    public static final class Account {
        public final long uid;
        public final String prefix;
        public final String phone;
        public final String name;
        public volatile String password;
        public volatile String token;
        public volatile long loginTime;
        public volatile boolean loggedIn;
        public volatile boolean deleted;
        public volatile String deleteReason;

        Account(long uid, String prefix, String phone, String password, String name) {
            this.uid = uid;
            this.prefix = prefix;
            this.phone = phone;
            this.password = password;
            this.name = name;
        }
    }

    private final StandInServer server;
    private final Map<Long, Account> byUid = new ConcurrentHashMap<>();
    private final Map<String, Account> byPhone = new ConcurrentHashMap<>();
    private final Map<String, Account> guestsByDevice = new ConcurrentHashMap<>();
    /** The last verify code sent by SMS to each phone ("prefix-phone"). */
    private final Map<String, String> sentCodes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** The AES key given out with each access key (the app names its access key in every request). */
    private final Map<String, byte[]> aesKeys = new ConcurrentHashMap<>();
    private volatile KeyPair apiKeys;

    AccountRoutes(StandInServer server) {
        this.server = server;
        server.http("/api/handshake/time_difference", this::timeDifference);
        server.http("/api/handshake/secret_key", this::secretKey);
        server.http("/api/v2/connect/phone/status/check", this::phoneCheck);
        server.http("/api/v2/connect/phone/signin_with_password", this::passwordLogin);
        server.http("/api/v2/connect/tourists", this::guestLogin);
        server.http("/api/v2/connect/phone/verifycode", this::sendCode);
        server.http("/api/v2/connect/phone/verifycode/check", this::checkCode);
        server.http("/api/v2/connect/new_phone_login", this::codeLogin);
        server.http("/api/users/pwd/check", this::checkPassword);
        server.http("/api/v2/connect/v2/pwd/set", this::setPassword);
        server.http("/api/v2/connect/logout", this::logout);
        server.http("/api/v2/users/account/delete", this::deleteAccount);
    }

    /** Registers an account with a phone number (as a sign-up would); null password: none set yet. */
    public Account register(long uid, String prefix, String phone, String password, String name) {
        Account account = new Account(uid, prefix, phone, password, name);
        byUid.put(uid, account);
        byPhone.put(prefix + "-" + phone, account);
        return account;
    }

    public Account account(long uid) {
        return byUid.get(uid);
    }

    public Account accountByPhone(String prefix, String phone) {
        Account account = byPhone.get(prefix + "-" + phone);
        return account == null || account.deleted ? null : account;
    }

    private static String error(int code, String msg) {
        return "{\"errorCode\":" + code + ",\"msg\":\"" + msg + "\"}";
    }

    /** The offset of the server clock to the client's (the client sends its own clock). */
    private String timeDifference(StandInServer.HttpCall call) {
        String clientTime = call.headers.get("toptimestamp");
        long diff = clientTime == null ? 0 : System.currentTimeMillis() - Long.parseLong(clientTime);
        return "{\"diff\":" + diff + "}";
    }

    /** Gives the client its API keys; the AES and signature keys wrapped with the client's RSA key. */
    private String secretKey(StandInServer.HttpCall call) throws Exception {
        byte[] clientKey = Base64.getMimeDecoder().decode(call.param("publicKey"));
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(clientKey));
        byte[] aes = new byte[16];
        random.nextBytes(aes);
        String aesKey = Base64.getEncoder().encodeToString(aes);
        String accessKey = "ak-" + server.nextId();
        aesKeys.put(accessKey, aes);
        String signatureKey = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        return "{\"result\":{\"public_key\":\"" + Base64.getEncoder().encodeToString(apiKeys().getPublic().getEncoded())
                + "\",\"aes_key\":\"" + wrap(publicKey, aesKey) + "\",\"access_key\":\"" + accessKey
                + "\",\"signature_key\":\"" + wrap(publicKey, signatureKey) + "\"}}";
    }

    private static String wrap(PublicKey key, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes("UTF-8")));
    }

    private synchronized KeyPair apiKeys() throws Exception {
        if (apiKeys == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            apiKeys = generator.generateKeyPair();
        }
        return apiKeys;
    }

    /**
     * A request parameter as the app meant it (StandInServer reads every parameter through this).
     * Requests of flow 1 carry their parameters encrypted (the app's
     * SessionRequestBuilder.signSecretRequest): "password" with the server's RSA key, "avatar" not
     * at all, the others with the AES key given out with the request's access key.
     */
    String plain(StandInServer.HttpCall call, String name) throws Exception {
        String value = call.param(name);
        if (value == null || !"1".equals(call.headers.get("flow")) || "avatar".equals(name)) {
            return value;
        }
        Cipher cipher;
        if ("password".equals(name)) {
            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, apiKeys().getPrivate());
            value = URLDecoder.decode(value, StandardCharsets.UTF_8);
        } else {
            cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKeys.get(call.headers.get("accesskey")), "AES"));
        }
        String plain = new String(cipher.doFinal(Base64.getMimeDecoder().decode(value)), StandardCharsets.UTF_8);
        return URLDecoder.decode(plain, StandardCharsets.UTF_8);
    }

    /** status 1: registered with a password, 2: registered without one, 3: not registered. */
    private String phoneCheck(StandInServer.HttpCall call) throws Exception {
        Account account = accountByPhone(call.param("prefix"), call.param("phone"));
        int status = account == null ? 3 : account.password == null ? 2 : 1;
        return "{\"result\":{\"status\":" + status + ",\"userId\":" + (account == null ? 0 : account.uid) + "}}";
    }

    private String passwordLogin(StandInServer.HttpCall call) throws Exception {
        Account account = byPhone.get(call.param("prefix") + "-" + call.param("phone"));
        if (account == null) {
            return error(USER_NOT_EXIST, "no such user");
        }
        if (account.deleted) {
            return error(USER_DELETE, "account deleted");
        }
        if (account.password == null || !account.password.equals(call.param("password"))) {
            return error(PHONE_LOGIN_PASSWORD_ERROR, "wrong password");
        }
        return "{\"result\":" + login(account, "\"newUserGuide\":0,\"uid_token\":\"ut-" + account.uid + "\"") + "}";
    }

    /** The verify code last sent by SMS to the phone (what its owner reads on the phone). */
    public String sentCode(String prefix, String phone) {
        return sentCodes.get(prefix + "-" + phone);
    }

    private String sendCode(StandInServer.HttpCall call) throws Exception {
        String code = String.valueOf(1000 + random.nextInt(9000));
        sentCodes.put(call.param("prefix") + "-" + call.param("phone"), code);
        return "{\"result\":true}";
    }

    private String checkCode(StandInServer.HttpCall call) throws Exception {
        String prefix = call.param("prefix");
        String phone = call.param("phone");
        if (!String.valueOf(call.param("verifycode")).equals(sentCode(prefix, phone))) {
            return error(PHONE_LOGIN_CODE_ERROR, "wrong code");
        }
        return "{\"result\":{\"prefix\":\"" + prefix + "\",\"phone\":\"" + phone + "\"}}";
    }

    /** Login with a verify code: signs up a new number, or sets the password of a known one. */
    private String codeLogin(StandInServer.HttpCall call) throws Exception {
        String prefix = call.param("prefix");
        String phone = call.param("phone");
        if (!String.valueOf(call.param("verifycode")).equals(sentCode(prefix, phone))) {
            return error(PHONE_LOGIN_CODE_ERROR, "wrong code");
        }
        Account account = accountByPhone(prefix, phone);
        if (account == null) {
            if (Integer.parseInt(call.param("type")) != PHONE_IS_NOT_REGISTERED) {
                return error(USER_NOT_EXIST, "no such user");
            }
            String name = call.param("displayName");
            account = register(server.nextId(), prefix, phone, null, name == null ? phone : name);
        }
        String password = call.param("password");
        if (password != null) {
            account.password = password;
        }
        sentCodes.remove(prefix + "-" + phone);
        return "{\"result\":" + login(account, "\"newUserGuide\":0,\"uidToken\":\"ut-" + account.uid + "\"") + "}";
    }

    /** The device's guest account (one a device, by its "did" header), created at its first guest login. */
    private String guestLogin(StandInServer.HttpCall call) {
        String device = call.headers.getOrDefault("did", "");
        boolean created = false;
        Account account = device.isEmpty() ? null : guestsByDevice.get(device);
        if (account == null || account.deleted) {
            long uid = server.nextId();
            account = new Account(uid, null, null, null, "Guest" + uid);
            byUid.put(uid, account);
            if (!device.isEmpty()) {
                guestsByDevice.put(device, account);
            }
            created = true;
        }
        return "{\"result\":" + login(account, "\"guestFlag\":true,\"is_register\":" + created
                + ",\"newUserGuide\":0,\"uidToken\":\"ut-" + account.uid + "\"") + "}";
    }

    /**
     * A new session: a new token names the user on the socket; a session of the user still
     * connected elsewhere is told it was signed out.
     */
    private String login(Account account, String extra) {
        String token = "tok-" + account.uid + "-" + server.nextId();
        if (account.loggedIn && server.isOnline(account.uid)) {
            server.push(account.uid, PUSH_LOGIN_OUT, 0, PbCommon.RspHead.newBuilder().setCode(0).build().toByteArray());
        }
        account.token = token;
        account.loginTime = System.currentTimeMillis();
        account.loggedIn = true;
        server.token(token, account.uid);
        return "{\"user\":{\"uid\":" + account.uid + ",\"userId\":" + account.uid + ",\"name\":\"" + account.name
                + "\",\"country\":\"SA\",\"status\":0},\"secretKey\":\"sk-" + account.uid + "-" + server.nextId()
                + "\",\"authorization\":\"" + token + "\"," + extra + "}";
    }

    /**
     * The signed-in user's account, or the error the app gets: no such user, or (its session token
     * replaced by a later login elsewhere) signed in elsewhere, with the time of that login.
     */
    private String sessionError(StandInServer.HttpCall call, Account account) {
        if (account == null) {
            return error(USER_NOT_EXIST, "no such user");
        }
        String token = call.headers.getOrDefault("authorization", "");
        if (account.token != null && !token.isEmpty() && !token.equals(account.token)) {
            return "{\"errorCode\":" + UID_SINGLE_POINT + ",\"msg\":\"signed in elsewhere\",\"timestamp\":" + account.loginTime + "}";
        }
        return null;
    }

    private String checkPassword(StandInServer.HttpCall call) throws Exception {
        Account account = byUid.get(call.uid());
        String error = sessionError(call, account);
        if (error != null) {
            return error;
        }
        boolean right = account.password != null && account.password.equals(call.param("pwd"));
        return "{\"result\":{\"right\":" + right + ",\"phone\":\"" + account.phone + "\",\"prefix\":\"" + account.prefix + "\"}}";
    }

    private String setPassword(StandInServer.HttpCall call) throws Exception {
        Account account = byUid.get(call.uid());
        String error = sessionError(call, account);
        if (error != null) {
            return error;
        }
        account.password = call.param("pwd");
        return "{\"result\":true}";
    }

    private String logout(StandInServer.HttpCall call) throws Exception {
        Account account = byUid.get(Long.valueOf(call.param("uid")));
        if (account != null) {
            account.loggedIn = false;
        }
        return "{\"result\":{\"supportFB\":true}}";
    }

    private String deleteAccount(StandInServer.HttpCall call) throws Exception {
        Account account = byUid.get(call.uid());
        String error = sessionError(call, account);
        if (error != null) {
            return error;
        }
        account.deleted = true;
        account.loggedIn = false;
        account.deleteReason = call.param("reason");
        return "{\"result\":{\"uid\":" + account.uid + "}}";
    }
}
