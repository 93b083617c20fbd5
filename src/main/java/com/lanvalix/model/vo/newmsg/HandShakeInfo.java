/*
 * Holds the handshake fields in an immutable object, filled by a mutable Builder. Each setter
 * stores one value and returns the builder, so calls chain. build passes the builder to the
 * private constructor, which copies every field across. Values never set keep Java defaults: null
 * for the strings, tokenType and digest, and 0 for the numbers. Because build reads the builder's
 * current state each time, one builder can yield several HandShakeInfo objects, each fixed at the
 * values it had at that moment.
 */
package com.lanvalix.model.vo.newmsg;

import com.lanvalix.data.model.TokenType;

/**
 * What the app tells the socket server in the handshake: device, app version, language, locale
 * (with imcc, the SIM country, when known), time zone in hours, push token, and the auth part
 * (token, random, digest, AES key material). Built with Builder, which the connection keeps and
 * updates between handshakes.
 */
public class HandShakeInfo {

    /**
     * All fields are public and final, so a built instance is read directly and never changes,
     * apart from the contents of the digest array.
     */
    public final String token;
    /**
     * This is an int here, while the random in the server's HandShakeEntity is a long.
     */
    public final int random;
    public final long timestamp;
    public final String deviceId;
    public final String os;
    public final String appVersion;
    public final long versionCode;
    public final String lang;
    public final String locale;
    public final String imcc;
    public final int tz;
    public final String netType;
    public final String deviceToken;
    public final TokenType tokenType;
    public final String aesEnc;
    public final String aesKey;
    /**
     * This holds the same array the builder was given, not a copy, so writing into that array
     * afterwards changes every instance built from it.
     */
    public final byte[] digest;

    /**
     * The constructor is private, so build is the only way to get an instance. A new field has to
     * be added here, in Builder and as a setter, or it stays at its default.
     */
    private HandShakeInfo(Builder builder) {
        this.token = builder.token;
        this.random = builder.random;
        this.timestamp = builder.timestamp;
        this.deviceId = builder.deviceId;
        this.os = builder.os;
        this.appVersion = builder.appVersion;
        this.versionCode = builder.versionCode;
        this.lang = builder.lang;
        this.locale = builder.locale;
        this.imcc = builder.imcc;
        this.tz = builder.tz;
        this.netType = builder.netType;
        this.deviceToken = builder.deviceToken;
        this.tokenType = builder.tokenType;
        this.aesEnc = builder.aesEnc;
        this.aesKey = builder.aesKey;
        this.digest = builder.digest;
    }

    /**
     * Setters only overwrite and check nothing, so a null or zero is stored as given, and the
     * builder uses no locking.
     */
    public static class Builder {
        private String token;
        private int random;
        private long timestamp;
        private String deviceId;
        private String os;
        private String appVersion;
        private long versionCode;
        private String lang;
        private String locale;
        private String imcc;
        private int tz;
        private String netType;
        private String deviceToken;
        private TokenType tokenType;
        private String aesEnc;
        private String aesKey;
        private byte[] digest;

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setRandom(int random) {
            this.random = random;
            return this;
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setOs(String os) {
            this.os = os;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setVersionCode(long versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public Builder setLang(String lang) {
            this.lang = lang;
            return this;
        }

        public Builder setLocale(String locale) {
            this.locale = locale;
            return this;
        }

        public Builder setImcc(String imcc) {
            this.imcc = imcc;
            return this;
        }

        public Builder setTz(int tz) {
            this.tz = tz;
            return this;
        }

        public Builder setNetType(String netType) {
            this.netType = netType;
            return this;
        }

        public Builder setDeviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
            return this;
        }

        public Builder setTokenType(TokenType tokenType) {
            this.tokenType = tokenType;
            return this;
        }

        public Builder setAesEnc(String aesEnc) {
            this.aesEnc = aesEnc;
            return this;
        }

        public Builder setAesKey(String aesKey) {
            this.aesKey = aesKey;
            return this;
        }

        public Builder setDigest(byte[] digest) {
            this.digest = digest;
            return this;
        }

        /**
         * Each call returns a new instance, and setting values afterwards does not change
         * instances already built.
         */
        public HandShakeInfo build() {
            return new HandShakeInfo(this);
        }
    }
}
