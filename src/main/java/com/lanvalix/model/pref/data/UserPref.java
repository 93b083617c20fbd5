/*
 * Static getters and setters for the signed-in account's uid, session tokens, key material, saved
 * password and a few counters, each kept under one fixed key in the shared Preferences store.
 * Getters return a default when nothing is saved: "" for strings, and 0 for most numbers but 1 for
 * the secret type. isLogined combines the uid and secret, and isMatchPassword checks input against
 * whatever saveAccountPassword stored under either of its encodings.
 */
package com.lanvalix.model.pref.data;

import base.common.code.UrlHashUtils;
import base.common.utils.CheckUtils;

import com.lanvalix.common.secret.PasswordEncodeUtils;
import com.lanvalix.model.pref.basic.Preferences;
import com.lanvalix.model.vo.info.AccountType;

import java.util.Set;

public class UserPref extends Preferences {
	private static final String AES_KEY = "aes_key";
	private static final String ACCESS_KEY = "access_key";
	/**
	 * Public key name; its value is the encoded password written by saveAccountPassword.
	 */
	public static final String ACCOUNT_PASSWORD = "account_password";
	private static final String ACCOUNT_EMAIL_GOOGLE = "account_email_google";
	private static final String API_PUBLIC_KEY = "api_public_key";
	private static final String CONNECT_TOKEN = "connect_token";
	private static final String CONNECT_AES_ENC = "connect_aes_enc";
	private static final String KA = "ka";
	private static final String PRIVATE_KEY = "privateKey";
	private static final String PUBLIC_KEY = "publicKey";
	private static final String SECRET = "secret";
	private static final String SECRET2 = "secret2";
	private static final String SECRET_TYPE = "secret_type";
	private static final String UID = "uid";
	private static final String TOKEN = "authorization";
	private static final String TICKET = "ticket";
	/**
	 * The literal is the stored key name, so changing its spelling would stop existing saved
	 * counts from being read.
	 */
	private static final String BACKGROUND_TO_FORE_COUNT = "backgroud_to_froe_count";
	private static final String SIGNATURE_KEY = "signature_key";
	private static final String TOP_TIMESTAMP = "topTimestamp";
	private static final String TAG_ACCOUNT_INFO = "TAG_ACCOUNT_INFO";
	private static final String TAG_ACCOUNT_TYPE = "TAG_ACCOUNT_TYPE";

	public static String getAccessKey() {
		return Preferences.getString(ACCESS_KEY, "");
	}

	public static Set<String> getAccountInfo() {
		return Preferences.getStringSet(TAG_ACCOUNT_INFO );
	}

	public static AccountType getAccountType() {
		// With nothing saved the stored int is 0, so the result is whatever AccountType.valueOf(0)
		// gives.
		return AccountType.valueOf(Preferences.getInt(TAG_ACCOUNT_TYPE, 0));
	}

	public static final String getAesKey() {
		return Preferences.getString(AES_KEY, "");
	}

	public static String getApiPublicKey() {
		return Preferences.getString(API_PUBLIC_KEY, "");
	}

	public static String getAuthToken() {
		return Preferences.getString(TOKEN, "");
	}

	public static int getBackgroud2ForeAcount() {
		return Preferences.getInt(BACKGROUND_TO_FORE_COUNT, 0);
	}

	public static String getConnectAesEnc() {
		// Resolves to this class's one-argument getString, so a missing value reads as "".
		return getString(CONNECT_AES_ENC);
	}

	public static String getConnectToken() {
		return getString(CONNECT_TOKEN);
	}

	public static String getKa() {
		return Preferences.getString(KA, "");
	}

	public static String getPrivateKey() {
		return Preferences.getString(PRIVATE_KEY, "");
	}

	public static String getPublicKey() {
		return Preferences.getString(PUBLIC_KEY, "");
	}

	public static String getSecret2() {
		return Preferences.getString(SECRET2, "");
	}

	public static String getSecretKey() {
		return Preferences.getString(SECRET, "");
	}

	public static int getSecretType() {
		// The default here is 1, not 0, so an unset type reads as 1.
		return Preferences.getInt(SECRET_TYPE, 1);
	}

	public static String getSignatureKey() {
		return Preferences.getString(SIGNATURE_KEY, "");
	}

	/**
	 * Any caller-chosen key works here; the same key is read by IxdeVikPref.getNioIp.
	 */
	public static String getString(String account) {
		return Preferences.getString(account, "");
	}

	public static String getTicket() {
		return Preferences.getString(TICKET, "");
	}

	public static long getTopTimestamp() {
		return Preferences.getLong(TOP_TIMESTAMP, 0);
	}

	public static long getUID() {
		return Preferences.getLong(UID, 0);
	}

	public static void increaseBackgroud2ForeAcount() {
		// Read then save: a stored 4 becomes 5, and with nothing stored the first call saves 1.
		int backgroudAcount = UserPref.getBackgroud2ForeAcount() + 1;
		Preferences.saveInt(BACKGROUND_TO_FORE_COUNT, backgroudAcount);
	}

	public static boolean isLogined() {
		long uid = getUID();
		String secretKey = getSecretKey();
		// Both parts are needed: uid 1001 with a blank secret, or uid 0 with any secret, counts as
		// not logged in.
		return !CheckUtils.isZeroLong(uid) && !CheckUtils.isBlank(secretKey);
	}

	public static boolean isMatchPassword(String matchPassword) {
		// Blank input never matches, even when a blank value is stored.
		if(CheckUtils.isBlank(matchPassword)) {
			return false;
		}

		String savePassword = Preferences.getString(ACCOUNT_PASSWORD, "");

		// With no saved password every input fails.
		if(CheckUtils.isBlank(savePassword)) {
			return false;
		}

		// Checks run from cheapest to costliest: exact equality first, then the
		// saveAccountPassword(..., false) hash, then the encoder used when newPassword is true.
		if(savePassword.equals(matchPassword)) {
			return true;
		}

		// Matches values saved by saveAccountPassword with newPassword false.
		String md5MatchPassword = UrlHashUtils.hash(matchPassword.getBytes());
		if(savePassword.equals(md5MatchPassword)) {
			return true;
		}

        // Takes the raw input first and the stored value second; it covers values saved with
        // newPassword true.
        if(!PasswordEncodeUtils.matches(matchPassword, savePassword)) {
        	return false;
        }

		return true;
	}

	public static boolean isSetAccountPassword(){
		String accountPassword = Preferences.getString(ACCOUNT_PASSWORD, "");
		// True for either stored encoding, since only blankness is tested.
		return !CheckUtils.isBlank(accountPassword);
	}

	public static void saveAccountGoogleEmail(String googleEmail) {
		saveString(ACCOUNT_EMAIL_GOOGLE, googleEmail);
	}

	public static void saveAccountInfo(Set<String> uidPwd) {
		Preferences.saveStringSet(TAG_ACCOUNT_INFO, uidPwd);
	}

	/***
	 * 密码保存
	 *
	 * @param password
	 *            输入的密码
	 * @param newPassword
	 *            true：保存SHA-256哈希值，false：保存哈希值
	 */
	public static void saveAccountPassword(String password, boolean newPassword) {
		// A blank password leaves any previously saved value in place.
		if(CheckUtils.isBlank(password)) {
			return;
		}
		if (newPassword) {
			saveString(ACCOUNT_PASSWORD, PasswordEncodeUtils.encode(password));
		} else {
			saveString(ACCOUNT_PASSWORD, UrlHashUtils.hash(password.getBytes()));
		}
	}

	public static void saveConnectAesEnc(String connectAesEnc) {
		saveString(CONNECT_AES_ENC, connectAesEnc);
	}

	public static void saveConnectToken(String connectToken){
		saveString(CONNECT_TOKEN, connectToken);
	}

	public static void saveString(String key, String value) {
		// Every string setter here goes through this, so all of them share the one Preferences
		// store.
		Preferences.saveString(key, value);
	}

	public static void setAccessKey(String accessKey) {
		saveString(ACCESS_KEY, accessKey);
	}

	public static void setAesKey(String aeskey) {
		saveString(AES_KEY, aeskey);
	}

	public static void setApiPublicKey(String apiPublicKey) {
		saveString(API_PUBLIC_KEY, apiPublicKey);
	}

	public static void setAuthToken(String authToken) {
		saveString(TOKEN, authToken);
	}

	public static void setPrivateKey(String privateKey) {
		saveString(PRIVATE_KEY, privateKey);
	}

	public static void setPublicKey(String publicKey) {
		saveString(PUBLIC_KEY, publicKey);
	}

	public static void setSecret2(String secret2) {
		saveString(SECRET2, secret2);
	}

	public static void setSecretKey(String secret) {
		saveString(SECRET, secret);
	}

	public static void setSecretType(int type) {
		Preferences.saveInt(SECRET_TYPE, type);
	}

	public static void setSignatureKey(String signatureKey) {
		saveString(SIGNATURE_KEY, signatureKey);
	}

	public static void setTicket(String ticket) {
		saveString(TICKET, ticket);
	}

	public static void setTopTimestamp(long timestamp) {
		Preferences.saveLong(TOP_TIMESTAMP, timestamp);
	}

	public static void setUID(long uid) {
		// Saving 0 makes isLogined return false whatever secret is stored.
		Preferences.saveLong(UID, uid);
	}

	public static void setka(String ka) {
		saveString(KA, ka);
	}

}
