/*
 * Part of the stand-in server (see StandInServer): the account routes. It stands in for the app's
 * own account API: the API key handshake (time offset and RSA-wrapped keys), phone check, phone
 * and password login, SMS verify codes and login with a code (sign-up, forgotten password, a known
 * number's sign-in with a code), guest login, password check and set, log out and account
 * deletion. The accounts are the ones registered with it (register) or created by a code or guest
 * login. A login ends the user's earlier session: the old token gets "signed in elsewhere" and a
 * connected socket is told so. Also: binding a phone to the signed-in account (also a guest's,
 * which then is no guest), what deleting an account costs (its confirmation), a banned account's
 * login (the ban notice), each user's blacklist (socket list and remove), the app config (its
 * API addresses, the terms and privacy pages, the newest app version) and the small web pages those links lead to; the reviewers (community police) and
 * the names and avatars waiting for their verdicts, a reviewer's grade and salary (from the verdicts given,
 * paid once per salary period into the user's coins). A community police's privileges in a game
 * room: the room's users with their states (socket list), a user's state, and muting a user or
 * removing a user's avatar or name (recorded in privileges), told to the rooms the police and the user share
 * (POLICE_OPT_USERINFO_UPDATE); the user's complaint about it (/api/v2/community_police/complaint, in complaints).
 * The default avatars a new user picks from at sign-up and the words a name may not hold. The newest
 * Unity match pack (game 600) that the config offers (unityGames: its version and file root), and the game
 * it recommends (planA, SocialRoutes.recommendedGame) when some of the user's friends play in a game room.
 */
package standin.server;

import com.lanvalix.model.protobuf.PbCommon;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbGameRoom;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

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
    static final int PASSWORD_WRONG = 1103;
    /** LoginType.MOBILE: the login type and the account type of a phone. */
    static final int TYPE_PHONE = 100;
    /** RestApiError.BIND_OTHER_TOPTOP_ACCOUNT: the phone belongs to another account. */
    static final int PHONE_ALREADY_BOUND = 1117;
    /** RestApiError.USER_UGLY_NEW_REASON: the account is banned (the reply's "data" says why and how long). */
    static final int USER_BANNED = 1305;
    static final int GET_SALARY_OVERDUE = 1504;
    /** Blacklist commands of app.game.RelationRequests: remove (removeBlacklist) and one page of the list (getBlacklist). */
    static final int CMD_BLACKLIST_REMOVE = 2293801;
    static final int CMD_BLACKLIST_LIST = 2293803;
    static final int BLACKLIST_PAGE_SIZE = 20;
    /** base.sys.activity.auth.PhoneLoginOrRegisterType values new_phone_login takes. */
    static final int PHONE_IS_NOT_REGISTERED = 1;
    /** app.game.GameRoomRequests.requestPoliceExamineList: the users of a game room a community police may act on. */
    static final int CMD_POLICE_EXAMINE_LIST = 2162805;
    /** GameMsgType of a room message telling what a community police did to a user. */
    static final int POLICE_OPT_USERINFO_UPDATE = 1045;

    /** One account held by the server. */
    public static final class Account {
        public final long uid;
        public volatile String prefix;
        public volatile String phone;
        /** When the phone was bound (0: none bound). */
        public volatile long phoneBoundTime;
        public final String name;
        public volatile String password;
        public volatile String token;
        public volatile long loginTime;
        public volatile boolean loggedIn;
        public volatile boolean deleted;
        public volatile String deleteReason;
        /** Set when the account is banned: the notice's text and how long the ban lasts. */
        public volatile String banNotice;
        public volatile String banTime;
        /** The devices (their "did") the account has signed in from. */
        public final java.util.Set<String> devices = ConcurrentHashMap.newKeySet();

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
    /** blacklists.get(a): the users a has blocked, in the order blocked. */
    public final Map<Long, List<Long>> blacklists = new ConcurrentHashMap<>();
    /** The app config's pages (paths of this server) and the newest app version (0: none announced). */
    public volatile String termsPath = "/h5/terms";
    public volatile String privacyPath = "/h5/privacy";
    public volatile long latestVersionCode;
    public volatile long forceVersionCode;
    public volatile String updateInfo = "";
    /** The activity pop-up the config reply carries as "popup" (a JSON object: pid, icon, btn, link); null: none. */
    public volatile String popup;
    /** The newest version of the Unity match's pack (game 600); null: the config offers none. */
    public volatile String matchVersion;
    /** A name (type 2) or avatar (type 1) of a user waiting for review; verdict 1: civilized, 2: not. */
    public static final class Review {
        public final int type;
        public final long uid;
        public final String content;
        public volatile int verdict;
        public volatile long reviewer;

        Review(int type, long uid, String content) {
            this.type = type;
            this.uid = uid;
            this.content = content;
        }
    }

    /** The users who are reviewers, the reviews, and how many verdicts one reviewer may give. */
    public final java.util.Set<Long> reviewers = ConcurrentHashMap.newKeySet();
    public final List<Review> reviews = new CopyOnWriteArrayList<>();
    /** Words a user's name may not hold (/api/operation/forbid_list_without_top); the app masks them at sign-up. */
    public final List<String> forbiddenWords = new CopyOnWriteArrayList<>(List.of("admin", "official"));
    /** The default avatars (file ids) a new user picks one of, by gender (/api/users/default/avatar). */
    public final List<String> maleAvatars = new CopyOnWriteArrayList<>(List.of("avatar-male-1", "avatar-male-2", "avatar-male-3", "avatar-male-4"));
    public final List<String> femaleAvatars = new CopyOnWriteArrayList<>(List.of("avatar-female-1", "avatar-female-2", "avatar-female-3", "avatar-female-4"));
    public volatile int reviewLimit = 20;
    /** The salary period (the grade's takeTimeId), the coins a reviewer earns per verdict, the salaries paid ("uid:period"). */
    public volatile int salaryPeriod = 1;
    public volatile int payPerVerdict = 10;
    public final java.util.Set<String> salariesPaid = ConcurrentHashMap.newKeySet();
    /** A privilege a community police used on a user: type 1 mute, 2 remove the avatar, 3 remove the name. */
    public static final class Privilege {
        public final long police;
        public final int type;
        public final long uid;
        /** The operation's id, which a complaint about it names. */
        public final String opId;

        Privilege(long police, int type, long uid, String opId) {
            this.police = police;
            this.type = type;
            this.uid = uid;
            this.opId = opId;
        }
    }

    /** The privileges used, in order; the users muted and those whose avatar or name was removed; how long a mute lasts. */
    public final List<Privilege> privileges = new CopyOnWriteArrayList<>();
    public final java.util.Set<Long> muted = ConcurrentHashMap.newKeySet();
    public final java.util.Set<Long> avatarsRemoved = ConcurrentHashMap.newKeySet();
    public final java.util.Set<Long> namesRemoved = ConcurrentHashMap.newKeySet();
    public volatile int muteMinutes = 10;
    /** Complaints about a police's operation: "uid:opId". */
    public final List<String> complaints = new CopyOnWriteArrayList<>();
    /** The small web pages served here, by path: each one's title. */
    public final Map<String, String> pages = new ConcurrentHashMap<>();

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
        server.http("/api/v2/connect/phone/signin_with_verifycode", this::codeSignIn);
        server.http("/api/v2/connect/tourists/bind", this::guestBind);
        server.http("/api/users/pwd/check", this::checkPassword);
        server.http("/api/v2/connect/v2/pwd/set", this::setPassword);
        server.http("/api/v2/connect/logout", this::logout);
        server.http("/api/v2/users/account/delete", this::deleteAccount);
        server.http("/api/v2/users/account/confirmation", this::deleteConfirmation);
        server.http("/api/v2/connect/bind_phone/v3", this::bindPhone);
        server.http("/api/config", this::config);
        server.http("/api/operation/forbid_list_without_top", call -> names(forbiddenWords));
        server.http("/api/users/default/avatar", call -> "{\"male\":" + names(maleAvatars) + ",\"female\":" + names(femaleAvatars) + "}");
        server.http("/api/v2/connect/topid/signin", this::topIdLogin);
        server.http("/api/v2/civilized/get_police", this::reviewer);
        server.http("/api/v2/civilized/get_audit", call -> review(call.uid(), (int) call.longParam("type")));
        server.http("/api/v2/civilized/submit_result", this::verdict);
        server.http("/api/v2/civilized/get_grade", this::grade);
        server.http("/api/v2/civilized/take_salary", this::takeSalary);
        server.http("/api/v2/community_police/query_user_status", this::policeUserState);
        server.http("/api/v2/community_police/handle", this::usePrivilege);
        server.http("/api/v2/community_police/complaint", this::complain);
        server.socket(CMD_POLICE_EXAMINE_LIST, this::policeList);
        server.socket(CMD_BLACKLIST_LIST, this::blacklist);
        server.socket(CMD_BLACKLIST_REMOVE, this::unblock);
        pages.put("/h5/terms", "Terms of Service");
        pages.put("/h5/privacy", "Privacy Policy");
        pages.put("/h5/help", "Help");
        pages.put("/h5/login_verify", "Account verification");
        pages.put("/h5/login_verified", "Account verified");
        for (String path : pages.keySet()) {
            server.http(path, this::servePage);
        }
    }

    /** Puts a user's name (type 2) or avatar (type 1) up for review. */
    public Review toReview(int type, long uid, String content) {
        Review review = new Review(type, uid, content);
        reviews.add(review);
        return review;
    }

    /** Blocks a user (once), as the user's block from a profile or chat does. */
    public void block(long uid, long target) {
        List<Long> blocked = blacklists.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>());
        if (!blocked.contains(target)) {
            blocked.add(target);
        }
    }

    /** Registers an account with a phone number (as a sign-up would); null password: none set yet; null phone: none bound. */
    public Account register(long uid, String prefix, String phone, String password, String name) {
        Account account = new Account(uid, prefix, phone, password, name);
        byUid.put(uid, account);
        // Every account has a profile (kept if the server knew the user already).
        server.social.users.putIfAbsent(uid, new SocialRoutes.User(uid, name));
        if (phone != null) {
            byPhone.put(prefix + "-" + phone, account);
            account.phoneBoundTime = System.currentTimeMillis();
        }
        return account;
    }

    /** The accounts bound to the user as the profile lists them (type, oid "prefix-phone", createTime). */
    public String boundAccounts(long uid) {
        Account account = byUid.get(uid);
        if (account == null || account.phone == null) {
            return "[]";
        }
        return "[{\"type\":" + TYPE_PHONE + ",\"oid\":" + quote(account.prefix + "-" + account.phone)
                + ",\"createTime\":" + account.phoneBoundTime + "}]";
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
        if (account.banNotice != null) {
            return banned(account);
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

    /** The answer to a "verifycode" other than the code last sent to the phone (a used code is sent no more); null: the right code. */
    private String codeError(StandInServer.HttpCall call, String prefix, String phone) {
        return String.valueOf(call.param("verifycode")).equals(sentCode(prefix, phone)) ? null : error(PHONE_LOGIN_CODE_ERROR, "wrong code");
    }

    private String checkCode(StandInServer.HttpCall call) throws Exception {
        String prefix = call.param("prefix");
        String phone = call.param("phone");
        String wrong = codeError(call, prefix, phone);
        if (wrong != null) {
            return wrong;
        }
        return "{\"result\":{\"prefix\":\"" + prefix + "\",\"phone\":\"" + phone + "\"}}";
    }

    /** Login with a verify code: signs up a new number, or sets the password of a known one. */
    private String codeLogin(StandInServer.HttpCall call) throws Exception {
        String prefix = call.param("prefix");
        String phone = call.param("phone");
        String wrong = codeError(call, prefix, phone);
        if (wrong != null) {
            return wrong;
        }
        Account account = accountByPhone(prefix, phone);
        if (account == null) {
            if (Integer.parseInt(call.param("type")) != PHONE_IS_NOT_REGISTERED) {
                return error(USER_NOT_EXIST, "no such user");
            }
            String name = call.param("displayName");
            account = register(server.nextId(), prefix, phone, null, name == null ? phone : name);
            // The avatar the new user picked at sign-up.
            String avatar = call.param("avatar");
            if (avatar != null) {
                server.social.users.get(account.uid).avatar = avatar;
            }
        }
        String password = call.param("password");
        if (password != null) {
            account.password = password;
        }
        sentCodes.remove(prefix + "-" + phone);
        return "{\"result\":" + login(account, "\"newUserGuide\":0,\"uidToken\":\"ut-" + account.uid + "\"") + "}";
    }

    /** Sign-in with the code sent to a known number (the password page's "sign in with code"); the code is used up. */
    private String codeSignIn(StandInServer.HttpCall call) throws Exception {
        String prefix = call.param("prefix");
        String phone = call.param("phone");
        String wrong = codeError(call, prefix, phone);
        if (wrong != null) {
            return wrong;
        }
        Account account = accountByPhone(prefix, phone);
        if (account == null) {
            return error(USER_NOT_EXIST, "no such user");
        }
        if (account.banNotice != null) {
            return banned(account);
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
            account = register(uid, null, null, null, "Guest" + uid);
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
        return login(account, "", extra);
    }

    private String login(Account account, String userExtra, String extra) {
        String token = "tok-" + account.uid + "-" + server.nextId();
        if (account.loggedIn && server.isOnline(account.uid)) {
            server.push(account.uid, PUSH_LOGIN_OUT, 0, PbCommon.RspHead.newBuilder().setCode(0).build().toByteArray());
        }
        account.token = token;
        account.loginTime = System.currentTimeMillis();
        account.loggedIn = true;
        server.token(token, account.uid);
        return "{\"user\":{\"uid\":" + account.uid + ",\"userId\":" + account.uid + ",\"name\":\"" + account.name
                + "\",\"country\":\"SA\",\"status\":0" + userExtra + "},\"secretKey\":\"sk-" + account.uid + "-" + server.nextId()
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

    /** What deleting the account would cost the user: friends and coins held here (levels and diamonds: none held). */
    private String deleteConfirmation(StandInServer.HttpCall call) {
        Account account = byUid.get(call.uid());
        String error = sessionError(call, account);
        if (error != null) {
            return error;
        }
        Map<Long, Integer> relations = server.social.relations.getOrDefault(account.uid, Map.of());
        long friends = relations.values().stream().filter(r -> r == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy_VALUE).count();
        int coins = server.shop.coins.getOrDefault(account.uid, 0);
        return "{\"result\":{\"friends\":\"" + friends + "\",\"level\":\"0\",\"coins\":\"" + coins + "\",\"diamonds\":\"0\"}}";
    }

    /**
     * Binds a phone to the signed-in account with the code sent to it. As the client fills the
     * request (PhoneBindVcodeVerifyActivity, AuthApi.bindPhoneV3, AuthBindPhoneV3Handler), the
     * area code comes in "phone" and the number in "token". The client reads the outcome from the
     * decrypted result's own "result".
     */
    private String bindPhone(StandInServer.HttpCall call) {
        String error = bind(call, call.param("phone"), call.param("token"));
        return error != null ? error : "{\"result\":{\"result\":true}}";
    }

    /**
     * A guest binds a phone with the code sent to it (TouristsBindHandler; the phone bind of the
     * sign-in guide names no other account): bound as bindPhone binds it, the guest's own account
     * is no guest from then on (the device's next guest login makes a new guest) and signs in
     * again, answered as the guest login is.
     */
    private String guestBind(StandInServer.HttpCall call) {
        String error = bind(call, call.param("prefix"), call.param("phone"));
        if (error != null) {
            return error;
        }
        Account account = byUid.get(call.uid());
        guestsByDevice.values().remove(account);
        // The guest's own session goes on under the new token: it is not told it was signed out.
        account.loggedIn = false;
        return "{\"result\":" + login(account, "\"is_register\":false,\"newUserGuide\":0,\"deepLinkAB\":1,\"battleType\":0"
                + ",\"uidToken\":\"ut-" + account.uid + "\"") + "}";
    }

    /** Binds the phone to the signed-in account with the code sent to it; the error the app gets, or null once bound. */
    private String bind(StandInServer.HttpCall call, String prefix, String phone) {
        Account account = byUid.get(call.uid());
        String error = sessionError(call, account);
        if (error != null) {
            return error;
        }
        String wrong = codeError(call, prefix, phone);
        if (wrong != null) {
            return wrong;
        }
        if (accountByPhone(prefix, phone) != null) {
            return error(PHONE_ALREADY_BOUND, "phone bound to another account");
        }
        if (account.phone != null) {
            byPhone.remove(account.prefix + "-" + account.phone);
        }
        account.prefix = prefix;
        account.phone = phone;
        account.phoneBoundTime = System.currentTimeMillis();
        byPhone.put(prefix + "-" + phone, account);
        sentCodes.remove(prefix + "-" + phone);
        return null;
    }

    /** The app config: this server's own API address (also where its pictures are), the terms and privacy pages and the newest app version. */
    private String config(StandInServer.HttpCall call) {
        String base = server.httpUrl();
        String planA = server.social.recommendedGame(call.uid());
        String update = latestVersionCode == 0 && forceVersionCode == 0 ? ""
                : ",\"update\":{\"android\":{\"latestVC\":" + latestVersionCode + ",\"forceUpdateVC\":" + forceVersionCode
                + ",\"updateInfo\":" + quote(updateInfo) + "}}";
        return "{\"api_online_http\":" + quote(base) + ",\"api_online_https\":" + quote(base) + ",\"cdn_image\":" + quote(base)
                + ",\"terms\":" + quote(base + termsPath) + ",\"privacy\":" + quote(base + privacyPath) + update + (popup == null ? "" : ",\"popup\":" + popup)
                + (matchVersion == null ? "" : ",\"unityGames\":[{\"gameId\":600,\"urlFiles\":" + quote(base + "/u3d/600/")
                + ",\"version\":" + quote(matchVersion) + "}]") + (planA == null ? "" : ",\"planA\":" + planA) + "}";
    }

    /** A small web page; it greets the user the app names in its "uid" header. */
    private String servePage(StandInServer.HttpCall call) {
        Account account = byUid.get(call.uid());
        String title = pages.get(call.path) + (account == null ? "" : " for " + account.name);
        return "<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>";
    }

    /** One page (pageNo from 1) of the user's blacklist. */
    private byte[] blacklist(StandInServer.SocketCall call) throws Exception {
        int pageNo = PbGameBuddy.GameBuddyGetBlackListReq.parseFrom(call.body).getPageNo();
        List<Long> blocked = blacklists.getOrDefault(call.uid(), List.of());
        PbGameBuddy.GameBuddyGetBlackListRsp.Builder rsp = PbGameBuddy.GameBuddyGetBlackListRsp.newBuilder()
                .setRspHead(PbCommon.RspHead.newBuilder().setCode(0)).setCurPageNo(pageNo);
        for (int i = Math.max(0, (pageNo - 1) * BLACKLIST_PAGE_SIZE); i < Math.min(blocked.size(), pageNo * BLACKLIST_PAGE_SIZE); i++) {
            long uid = blocked.get(i);
            rsp.addUserInfos(PbGameBuddy.GameBuddyBlackUserInfo.newBuilder().setUin(uid).setUserId(uid).setNickname(userName(uid)));
        }
        return rsp.build().toByteArray();
    }

    private byte[] unblock(StandInServer.SocketCall call) throws Exception {
        PbGameBuddy.GameBuddyBlackListOptReq req = PbGameBuddy.GameBuddyBlackListOptReq.parseFrom(call.body);
        List<Long> blocked = blacklists.get(call.uid());
        if (req.getOpt() != PbGameBuddy.GameBuddyBlackOpt.kDelBlack || blocked == null || !blocked.remove(req.getToUin())) {
            throw new StandInServer.Refused(1, "not on the blacklist");
        }
        return PbGameBuddy.GameBuddyBlackListOptRsp.newBuilder().setRspHead(PbCommon.RspHead.newBuilder().setCode(0))
                .setBuddyStatusValue(server.social.relation(call.uid(), req.getToUin())).build().toByteArray();
    }

    /** A user's name as the server knows it: their profile, else their account. */
    private String userName(long uid) {
        SocialRoutes.User user = server.social.users.get(uid);
        if (user != null) {
            return user.name;
        }
        Account account = byUid.get(uid);
        return account == null ? "" : account.name;
    }

    private static String names(List<String> values) {
        StringBuilder out = new StringBuilder("[");
        for (String value : values) {
            out.append(out.length() > 1 ? "," : "").append(quote(value));
        }
        return out.append("]").toString();
    }

    private static String quote(String text) {
        return text == null ? "\"\"" : "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static String banned(Account account) {
        return "{\"errorCode\":" + USER_BANNED + ",\"msg\":\"banned\",\"data\":{\"forbidType\":1,\"content1\":"
                + quote(account.banNotice) + ",\"content2\":" + quote(account.banTime) + "}}";
    }

    /**
     * Login with the id the app shows (the uid here) and the password. From a device the account
     * has not signed in from before (when it has used others) and with a phone bound, the device
     * is not safe: the reply names the account's phone to verify with and the verification pages,
     * and carries the session the app takes up once verified.
     */
    private String topIdLogin(StandInServer.HttpCall call) {
        String topId = String.valueOf(call.param("topid"));
        Account account = topId.matches("\\d{1,18}") ? byUid.get(Long.parseLong(topId)) : null;
        if (account == null || account.deleted) {
            return error(USER_NOT_EXIST, "no such user");
        }
        if (account.password == null || !account.password.equals(call.param("password"))) {
            return error(PASSWORD_WRONG, "wrong password");
        }
        if (account.banNotice != null) {
            return banned(account);
        }
        String device = call.headers.getOrDefault("did", "");
        boolean safe = account.phone == null || account.devices.isEmpty() || account.devices.contains(device);
        String base = server.httpUrl();
        String session = login(account, ",\"accounts\":" + (account.phone == null ? "[]"
                        : "[{\"type\":" + TYPE_PHONE + ",\"oid\":\"" + account.prefix + "-" + account.phone + "\",\"createTime\":1}]"),
                "\"safeDevice\":" + safe + ",\"socialType\":" + TYPE_PHONE + ",\"socialId\":\"" + account.phone
                        + "\",\"newUserGuide\":0,\"uid_token\":\"ut-" + account.uid + "\",\"uidToken\":\"ut-" + account.uid
                        + "\",\"loginVerifyLink1\":\"" + base + "/h5/login_verify?uid=" + account.uid
                        + "\",\"loginVerifyLink2\":\"" + base + "/h5/login_verified?uid=" + account.uid + "\"");
        if (safe && !device.isEmpty()) {
            account.devices.add(device);
        }
        return "{\"result\":" + session + "}";
    }

    private int waiting(int type) {
        return (int) reviews.stream().filter(r -> r.type == type && r.verdict == 0).count();
    }

    private int verdictsBy(long reviewer) {
        return (int) reviews.stream().filter(r -> r.reviewer == reviewer).count();
    }

    /** Whether the user is a reviewer, and how many avatars and names wait. The client reads the decrypted result's own "result". */
    private String reviewer(StandInServer.HttpCall call) {
        return "{\"result\":{\"result\":{\"civilizedPolice\":" + reviewers.contains(call.uid()) + ",\"residueAvatarNum\":" + waiting(1)
                + ",\"residueNameNum\":" + waiting(2) + ",\"acceptPrize\":false}}}";
    }

    /** The next name or avatar of the type for the reviewer (checkedUid 0: none left), with the reviewer's count and limit. */
    private String review(long reviewer, int type) {
        Review next = reviews.stream().filter(r -> r.type == type && r.verdict == 0).findFirst().orElse(null);
        int done = verdictsBy(reviewer);
        return "{\"result\":{\"result\":{\"civilizedPolice\":" + reviewers.contains(reviewer)
                + ",\"checkedUid\":" + (next == null ? 0 : next.uid)
                + ",\"checkedName\":" + quote(next != null && type == 2 ? next.content : "")
                + ",\"checkedAvatar\":" + quote(next != null && type == 1 ? next.content : "")
                + ",\"upperLimitFlag\":" + (done >= reviewLimit) + ",\"upperLimit\":" + reviewLimit + ",\"alreadyAuditNum\":" + done
                + ",\"residueAvatarNum\":" + waiting(1) + ",\"residueNameNum\":" + waiting(2) + "}}}";
    }

    /** A reviewer's verdict on a waiting name or avatar; the reply is the next one to review. */
    private String verdict(StandInServer.HttpCall call) {
        long reviewer = call.uid();
        int type = (int) call.longParam("type");
        if (reviewers.contains(reviewer) && verdictsBy(reviewer) < reviewLimit) {
            long uid = call.longParam("checkedUid");
            for (Review review : reviews) {
                if (review.type == type && review.uid == uid && review.verdict == 0) {
                    review.reviewer = reviewer;
                    review.verdict = (int) call.longParam("checkedResult");
                    break;
                }
            }
        }
        return review(reviewer, type);
    }

    /**
     * The reviewer's grade (the verdicts given, of the limit; dayFlag: the limit is reached) and the salary of the
     * period: the verdicts times payPerVerdict, takeable (canClick) until paid; the rule breakers found.
     */
    private String grade(StandInServer.HttpCall call) {
        long reviewer = call.uid();
        int done = verdictsBy(reviewer);
        boolean takeable = reviewers.contains(reviewer) && done > 0 && !salariesPaid.contains(reviewer + ":" + salaryPeriod);
        long breakers = reviews.stream().filter(r -> r.reviewer == reviewer && r.verdict == 2).count();
        return "{\"result\":{\"result\":{\"dayFlag\":" + (done >= reviewLimit) + ",\"needDays\":" + (takeable ? 0 : 1)
                + ",\"gradeResult\":" + quote("Reviewed " + done + " of " + reviewLimit) + ",\"lastMonthSalary\":\"" + done * payPerVerdict
                + "\",\"lastMonthCoin\":\"0\",\"canClick\":" + takeable + ",\"takeTimeId\":" + salaryPeriod
                + ",\"violationUserNum\":\"" + breakers + "\"}}}";
    }

    /** Pays the period's salary (takeTimeId) into the reviewer's coins once; a second take, or another period's, is refused. */
    private String takeSalary(StandInServer.HttpCall call) {
        long reviewer = call.uid();
        int pay = verdictsBy(reviewer) * payPerVerdict;
        if (!reviewers.contains(reviewer) || pay == 0 || call.longParam("takeTimeId") != salaryPeriod
                || !salariesPaid.add(reviewer + ":" + salaryPeriod)) {
            return error(GET_SALARY_OVERDUE, "salary not takeable");
        }
        server.shop.coins.merge(reviewer, pay, Integer::sum);
        return "{\"result\":{\"result\":{\"coin\":\"" + pay + "\"}}}";
    }

    /** Whether the two users are in one game room. */
    /**
     * The rooms the police and the user share are told what the police did (opType 1 avatar, 2 name, 3 voice;
     * the new value: the mute's minutes, the avatar or the name), shown in the room with a complaint link.
     */
    private void tellRooms(Privilege used, String oldValue) {
        int opType = used.type == 1 ? 3 : used.type == 2 ? 1 : 2;
        String value = used.type == 1 ? String.valueOf(muteMinutes) : used.type == 2 ? avatarOf(used.uid) : userName(used.uid);
        com.google.protobuf.ByteString nty = com.lanvalix.model.protobuf.PbGameBroadcast.PoliceOpUserInfoNty.newBuilder()
                .setOpId(used.opId).setPoliceUid(used.police).setPoliceNick(userName(used.police)).setSupportComplain(1)
                .setDispInRoom(1).setOpUid(used.uid).setOpNick(userName(used.uid)).setOpType(opType)
                .setOpVal(com.google.protobuf.ByteString.copyFromUtf8(value))
                .setOpOldVal(com.google.protobuf.ByteString.copyFromUtf8(oldValue)).build().toByteString();
        for (GameRoomRoutes.Room room : server.gameRooms.rooms.values()) {
            if (room.members.contains(used.police) && room.members.contains(used.uid)) {
                byte[] msg = com.lanvalix.model.protobuf.PbMessage.Msg.newBuilder().setToUin(room.id)
                        .setContentType(POLICE_OPT_USERINFO_UPDATE).setContent(nty).setTimestamp(System.currentTimeMillis())
                        .build().toByteArray();
                for (long member : room.members) {
                    server.push(member, ixdevik.micosocket.ConnectionsManager.PUSH_LIVE, 0, msg);
                }
            }
        }
    }

    /** The user complains about an operation a police did to them; true once it is recorded. */
    private String complain(StandInServer.HttpCall call) {
        String opId = call.param("complaintNo");
        boolean theirs = privileges.stream().anyMatch(p -> p.opId.equals(opId) && p.uid == call.uid());
        boolean recorded = theirs && !complaints.contains(call.uid() + ":" + opId) && complaints.add(call.uid() + ":" + opId);
        return "{\"result\":{\"result\":" + recorded + "}}";
    }

    private boolean inSameRoom(long a, long b) {
        return server.gameRooms.rooms.values().stream().anyMatch(r -> r.members.contains(a) && r.members.contains(b));
    }

    private String avatarOf(long uid) {
        SocialRoutes.User user = server.social.users.get(uid);
        return user == null || avatarsRemoved.contains(uid) ? "" : user.avatar;
    }

    /** The users in the game room other than the caller, each with whether they are muted and their avatar and name removed (1: not yet, 2: done). */
    private byte[] policeList(StandInServer.SocketCall call) throws Exception {
        long roomId = PbGameRoom.GameRoom_JcUserList_Req.parseFrom(call.body).getRoomSession().getRoomId();
        GameRoomRoutes.Room room = server.gameRooms.rooms.get(roomId);
        if (room == null) {
            throw new StandInServer.Refused(1, "no such room");
        }
        PbGameRoom.GameRoom_JcVwUserList_Rsp.Builder rsp = PbGameRoom.GameRoom_JcVwUserList_Rsp.newBuilder()
                .setRspHead(PbCommon.RspHead.newBuilder().setCode(0));
        for (long uid : room.members) {
            if (uid != call.uid()) {
                rsp.addUserList(PbGameRoom.GameRoom_JcVwUserInfo.newBuilder().setUid(uid).setNickname(userName(uid))
                        .setAvatar(avatarOf(uid)).setSpkStatus(muted.contains(uid) ? 2 : 1)
                        .setAvaStatus(avatarsRemoved.contains(uid) ? 2 : 1).setNickStatus(namesRemoved.contains(uid) ? 2 : 1));
            }
        }
        return rsp.build().toByteArray();
    }

    /** A user's state before a privilege is used on them: muted, whether the avatar or name (by type) can still be removed, gender, same room. */
    private String policeUserState(StandInServer.HttpCall call) {
        long uid = call.longParam("uid");
        int type = (int) call.longParam("type");
        boolean removable = type == 2 ? !avatarsRemoved.contains(uid) : type == 3 && !namesRemoved.contains(uid);
        SocialRoutes.User user = server.social.users.get(uid);
        return "{\"result\":{\"result\":{\"name\":" + quote(userName(uid)) + ",\"avatar\":" + quote(avatarOf(uid))
                + ",\"shutUp\":" + muted.contains(uid) + ",\"time\":" + muteMinutes + ",\"removeStatus\":" + removable
                + ",\"gendar\":" + (user == null ? 0 : user.gender) + ",\"inSameRoomFlag\":" + inSameRoom(call.uid(), uid) + "}}}";
    }

    /**
     * A community police in the user's room mutes the user (type 1) or removes the avatar (2) or
     * name (3); the reply says the state before (mute: muted already; avatar, name: 1 removed
     * already, 0 not).
     */
    private String usePrivilege(StandInServer.HttpCall call) {
        long police = call.uid();
        long uid = call.longParam("uid");
        int type = (int) call.longParam("type");
        boolean isPolice = reviewers.contains(police);
        boolean sameRoom = inSameRoom(police, uid);
        boolean wasMuted = muted.contains(uid);
        int avatarBefore = avatarsRemoved.contains(uid) ? 1 : 0;
        int nameBefore = namesRemoved.contains(uid) ? 1 : 0;
        use(police, type, uid);
        return "{\"result\":{\"result\":{\"userSpeakStatusBefore\":" + wasMuted + ",\"avatar\":" + quote(avatarOf(uid))
                + ",\"name\":" + quote(userName(uid)) + ",\"userNameStatusBefore\":" + nameBefore
                + ",\"userAvatarStatusBefore\":" + avatarBefore + ",\"communityPoliceFlag\":" + isPolice
                + ",\"inSameRoomFlag\":" + sameRoom + "}}}";
    }

    /** A community police in the user's room uses a privilege on them (as its app asks); null when it may not. */
    public Privilege use(long police, int type, long uid) {
        String oldValue = type == 2 ? avatarOf(uid) : type == 3 ? userName(uid) : "";
        if (reviewers.contains(police) && inSameRoom(police, uid)
                && (type == 1 ? muted.add(uid) : type == 2 ? avatarsRemoved.add(uid) : type == 3 && namesRemoved.add(uid))) {
            Privilege used = new Privilege(police, type, uid, "op-" + server.nextId());
            privileges.add(used);
            tellRooms(used, oldValue);
            return used;
        }
        return null;
    }
}
