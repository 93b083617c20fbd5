package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PbOnline {
    private PbOnline() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface OnlineOrBuilder extends MessageLiteOrBuilder {
        boolean hasSvrId();

        int getSvrId();

        boolean hasFd();

        int getFd();

        boolean hasConnId();

        long getConnId();

        boolean hasSvrTime();

        long getSvrTime();

        boolean hasAppStatus();

        int getAppStatus();

        boolean hasDeviceToken();

        String getDeviceToken();

        ByteString getDeviceTokenBytes();

        boolean hasPushCount();

        String getPushCount();

        ByteString getPushCountBytes();

        boolean hasSn();

        int getSn();

        boolean hasDid();

        String getDid();

        ByteString getDidBytes();

        boolean hasOs();

        String getOs();

        ByteString getOsBytes();

        boolean hasRandom();

        long getRandom();

        boolean hasTimestamp();

        long getTimestamp();

        boolean hasLang();

        String getLang();

        ByteString getLangBytes();

        boolean hasLocale();

        String getLocale();

        ByteString getLocaleBytes();

        boolean hasProduct();

        int getProduct();

        boolean hasTkTime();

        long getTkTime();

        boolean hasAppVersion();

        String getAppVersion();

        ByteString getAppVersionBytes();

        boolean hasIp();

        String getIp();

        ByteString getIpBytes();

        boolean hasTz();

        int getTz();

        boolean hasVersionCode();

        long getVersionCode();

        boolean hasSsoPid();

        int getSsoPid();

        boolean hasBrandModel();

        String getBrandModel();

        ByteString getBrandModelBytes();

        boolean hasNetType();

        String getNetType();

        ByteString getNetTypeBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class Online extends GeneratedMessageLite<Online, Online.Builder> implements OnlineOrBuilder {
        public static final int SVR_ID_FIELD_NUMBER = 1;
        public static final int FD_FIELD_NUMBER = 2;
        public static final int CONN_ID_FIELD_NUMBER = 3;
        public static final int SVR_TIME_FIELD_NUMBER = 4;
        public static final int APP_STATUS_FIELD_NUMBER = 5;
        public static final int DEVICE_TOKEN_FIELD_NUMBER = 6;
        public static final int PUSH_COUNT_FIELD_NUMBER = 7;
        public static final int SN_FIELD_NUMBER = 8;
        public static final int DID_FIELD_NUMBER = 9;
        public static final int OS_FIELD_NUMBER = 10;
        public static final int RANDOM_FIELD_NUMBER = 11;
        public static final int TIMESTAMP_FIELD_NUMBER = 12;
        public static final int LANG_FIELD_NUMBER = 13;
        public static final int LOCALE_FIELD_NUMBER = 14;
        public static final int PRODUCT_FIELD_NUMBER = 15;
        public static final int TK_TIME_FIELD_NUMBER = 16;
        public static final int APP_VERSION_FIELD_NUMBER = 17;
        public static final int IP_FIELD_NUMBER = 18;
        public static final int TZ_FIELD_NUMBER = 19;
        public static final int VERSION_CODE_FIELD_NUMBER = 20;
        public static final int SSO_PID_FIELD_NUMBER = 21;
        public static final int BRAND_MODEL_FIELD_NUMBER = 22;
        public static final int NET_TYPE_FIELD_NUMBER = 23;
        private static final Online DEFAULT_INSTANCE;
        private static volatile Parser<Online> PARSER;
        private int bitField0_;
        private int svrId_;
        private int fd_;
        private long connId_;
        private long svrTime_;
        private int appStatus_;
        private String deviceToken_ = "";
        private String pushCount_ = "";
        private int sn_;
        private String did_ = "";
        private String os_ = "";
        private long random_;
        private long timestamp_;
        private String lang_ = "";
        private String locale_ = "";
        private int product_;
        private long tkTime_;
        private String appVersion_ = "";
        private String ip_ = "";
        private int tz_;
        private long versionCode_;
        private int ssoPid_;
        private String brandModel_ = "";
        private String netType_ = "";

        private Online() {
        }

        @Override
        public boolean hasSvrId() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public int getSvrId() {
            return this.svrId_;
        }

        private void setSvrId(int svrId) {
            this.bitField0_ |= 1;
            this.svrId_ = svrId;
        }

        private void clearSvrId() {
            this.bitField0_ &= -2;
            this.svrId_ = 0;
        }

        @Override
        public boolean hasFd() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public int getFd() {
            return this.fd_;
        }

        private void setFd(int fd) {
            this.bitField0_ |= 2;
            this.fd_ = fd;
        }

        private void clearFd() {
            this.bitField0_ &= -3;
            this.fd_ = 0;
        }

        @Override
        public boolean hasConnId() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public long getConnId() {
            return this.connId_;
        }

        private void setConnId(long connId) {
            this.bitField0_ |= 4;
            this.connId_ = connId;
        }

        private void clearConnId() {
            this.bitField0_ &= -5;
            this.connId_ = 0L;
        }

        @Override
        public boolean hasSvrTime() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override
        public long getSvrTime() {
            return this.svrTime_;
        }

        private void setSvrTime(long svrTime) {
            this.bitField0_ |= 8;
            this.svrTime_ = svrTime;
        }

        private void clearSvrTime() {
            this.bitField0_ &= -9;
            this.svrTime_ = 0L;
        }

        @Override
        public boolean hasAppStatus() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override
        public int getAppStatus() {
            return this.appStatus_;
        }

        private void setAppStatus(int appStatus) {
            this.bitField0_ |= 16;
            this.appStatus_ = appStatus;
        }

        private void clearAppStatus() {
            this.bitField0_ &= -17;
            this.appStatus_ = 0;
        }

        @Override
        public boolean hasDeviceToken() {
            return (this.bitField0_ & 32) != 0;
        }

        @Override
        public String getDeviceToken() {
            return this.deviceToken_;
        }

        @Override
        public ByteString getDeviceTokenBytes() {
            return ByteString.copyFromUtf8(this.deviceToken_);
        }

        private void setDeviceToken(String deviceToken) {
            deviceToken.getClass();
            this.bitField0_ |= 32;
            this.deviceToken_ = deviceToken;
        }

        private void setDeviceTokenBytes(ByteString bytes) {
            this.deviceToken_ = bytes.toStringUtf8();
            this.bitField0_ |= 32;
        }

        private void clearDeviceToken() {
            this.bitField0_ &= -33;
            this.deviceToken_ = getDefaultInstance().getDeviceToken();
        }

        @Override
        public boolean hasPushCount() {
            return (this.bitField0_ & 64) != 0;
        }

        @Override
        public String getPushCount() {
            return this.pushCount_;
        }

        @Override
        public ByteString getPushCountBytes() {
            return ByteString.copyFromUtf8(this.pushCount_);
        }

        private void setPushCount(String pushCount) {
            pushCount.getClass();
            this.bitField0_ |= 64;
            this.pushCount_ = pushCount;
        }

        private void setPushCountBytes(ByteString bytes) {
            this.pushCount_ = bytes.toStringUtf8();
            this.bitField0_ |= 64;
        }

        private void clearPushCount() {
            this.bitField0_ &= -65;
            this.pushCount_ = getDefaultInstance().getPushCount();
        }

        @Override
        public boolean hasSn() {
            return (this.bitField0_ & 128) != 0;
        }

        @Override
        public int getSn() {
            return this.sn_;
        }

        private void setSn(int sn) {
            this.bitField0_ |= 128;
            this.sn_ = sn;
        }

        private void clearSn() {
            this.bitField0_ &= -129;
            this.sn_ = 0;
        }

        @Override
        public boolean hasDid() {
            return (this.bitField0_ & 256) != 0;
        }

        @Override
        public String getDid() {
            return this.did_;
        }

        @Override
        public ByteString getDidBytes() {
            return ByteString.copyFromUtf8(this.did_);
        }

        private void setDid(String did) {
            did.getClass();
            this.bitField0_ |= 256;
            this.did_ = did;
        }

        private void setDidBytes(ByteString bytes) {
            this.did_ = bytes.toStringUtf8();
            this.bitField0_ |= 256;
        }

        private void clearDid() {
            this.bitField0_ &= -257;
            this.did_ = getDefaultInstance().getDid();
        }

        @Override
        public boolean hasOs() {
            return (this.bitField0_ & 512) != 0;
        }

        @Override
        public String getOs() {
            return this.os_;
        }

        @Override
        public ByteString getOsBytes() {
            return ByteString.copyFromUtf8(this.os_);
        }

        private void setOs(String os) {
            os.getClass();
            this.bitField0_ |= 512;
            this.os_ = os;
        }

        private void setOsBytes(ByteString bytes) {
            this.os_ = bytes.toStringUtf8();
            this.bitField0_ |= 512;
        }

        private void clearOs() {
            this.bitField0_ &= -513;
            this.os_ = getDefaultInstance().getOs();
        }

        @Override
        public boolean hasRandom() {
            return (this.bitField0_ & 1024) != 0;
        }

        @Override
        public long getRandom() {
            return this.random_;
        }

        private void setRandom(long random) {
            this.bitField0_ |= 1024;
            this.random_ = random;
        }

        private void clearRandom() {
            this.bitField0_ &= -1025;
            this.random_ = 0L;
        }

        @Override
        public boolean hasTimestamp() {
            return (this.bitField0_ & 2048) != 0;
        }

        @Override
        public long getTimestamp() {
            return this.timestamp_;
        }

        private void setTimestamp(long timestamp) {
            this.bitField0_ |= 2048;
            this.timestamp_ = timestamp;
        }

        private void clearTimestamp() {
            this.bitField0_ &= -2049;
            this.timestamp_ = 0L;
        }

        @Override
        public boolean hasLang() {
            return (this.bitField0_ & 4096) != 0;
        }

        @Override
        public String getLang() {
            return this.lang_;
        }

        @Override
        public ByteString getLangBytes() {
            return ByteString.copyFromUtf8(this.lang_);
        }

        private void setLang(String lang) {
            lang.getClass();
            this.bitField0_ |= 4096;
            this.lang_ = lang;
        }

        private void setLangBytes(ByteString bytes) {
            this.lang_ = bytes.toStringUtf8();
            this.bitField0_ |= 4096;
        }

        private void clearLang() {
            this.bitField0_ &= -4097;
            this.lang_ = getDefaultInstance().getLang();
        }

        @Override
        public boolean hasLocale() {
            return (this.bitField0_ & 8192) != 0;
        }

        @Override
        public String getLocale() {
            return this.locale_;
        }

        @Override
        public ByteString getLocaleBytes() {
            return ByteString.copyFromUtf8(this.locale_);
        }

        private void setLocale(String locale) {
            locale.getClass();
            this.bitField0_ |= 8192;
            this.locale_ = locale;
        }

        private void setLocaleBytes(ByteString bytes) {
            this.locale_ = bytes.toStringUtf8();
            this.bitField0_ |= 8192;
        }

        private void clearLocale() {
            this.bitField0_ &= -8193;
            this.locale_ = getDefaultInstance().getLocale();
        }

        @Override
        public boolean hasProduct() {
            return (this.bitField0_ & 16384) != 0;
        }

        @Override
        public int getProduct() {
            return this.product_;
        }

        private void setProduct(int product) {
            this.bitField0_ |= 16384;
            this.product_ = product;
        }

        private void clearProduct() {
            this.bitField0_ &= -16385;
            this.product_ = 0;
        }

        @Override
        public boolean hasTkTime() {
            return (this.bitField0_ & 32768) != 0;
        }

        @Override
        public long getTkTime() {
            return this.tkTime_;
        }

        private void setTkTime(long tkTime) {
            this.bitField0_ |= 32768;
            this.tkTime_ = tkTime;
        }

        private void clearTkTime() {
            this.bitField0_ &= -32769;
            this.tkTime_ = 0L;
        }

        @Override
        public boolean hasAppVersion() {
            return (this.bitField0_ & 65536) != 0;
        }

        @Override
        public String getAppVersion() {
            return this.appVersion_;
        }

        @Override
        public ByteString getAppVersionBytes() {
            return ByteString.copyFromUtf8(this.appVersion_);
        }

        private void setAppVersion(String appVersion) {
            appVersion.getClass();
            this.bitField0_ |= 65536;
            this.appVersion_ = appVersion;
        }

        private void setAppVersionBytes(ByteString bytes) {
            this.appVersion_ = bytes.toStringUtf8();
            this.bitField0_ |= 65536;
        }

        private void clearAppVersion() {
            this.bitField0_ &= -65537;
            this.appVersion_ = getDefaultInstance().getAppVersion();
        }

        @Override
        public boolean hasIp() {
            return (this.bitField0_ & 131072) != 0;
        }

        @Override
        public String getIp() {
            return this.ip_;
        }

        @Override
        public ByteString getIpBytes() {
            return ByteString.copyFromUtf8(this.ip_);
        }

        private void setIp(String ip) {
            ip.getClass();
            this.bitField0_ |= 131072;
            this.ip_ = ip;
        }

        private void setIpBytes(ByteString bytes) {
            this.ip_ = bytes.toStringUtf8();
            this.bitField0_ |= 131072;
        }

        private void clearIp() {
            this.bitField0_ &= -131073;
            this.ip_ = getDefaultInstance().getIp();
        }

        @Override
        public boolean hasTz() {
            return (this.bitField0_ & 262144) != 0;
        }

        @Override
        public int getTz() {
            return this.tz_;
        }

        private void setTz(int tz) {
            this.bitField0_ |= 262144;
            this.tz_ = tz;
        }

        private void clearTz() {
            this.bitField0_ &= -262145;
            this.tz_ = 0;
        }

        @Override
        public boolean hasVersionCode() {
            return (this.bitField0_ & 524288) != 0;
        }

        @Override
        public long getVersionCode() {
            return this.versionCode_;
        }

        private void setVersionCode(long versionCode) {
            this.bitField0_ |= 524288;
            this.versionCode_ = versionCode;
        }

        private void clearVersionCode() {
            this.bitField0_ &= -524289;
            this.versionCode_ = 0L;
        }

        @Override
        public boolean hasSsoPid() {
            return (this.bitField0_ & 1048576) != 0;
        }

        @Override
        public int getSsoPid() {
            return this.ssoPid_;
        }

        private void setSsoPid(int ssoPid) {
            this.bitField0_ |= 1048576;
            this.ssoPid_ = ssoPid;
        }

        private void clearSsoPid() {
            this.bitField0_ &= -1048577;
            this.ssoPid_ = 0;
        }

        @Override
        public boolean hasBrandModel() {
            return (this.bitField0_ & 2097152) != 0;
        }

        @Override
        public String getBrandModel() {
            return this.brandModel_;
        }

        @Override
        public ByteString getBrandModelBytes() {
            return ByteString.copyFromUtf8(this.brandModel_);
        }

        private void setBrandModel(String brandModel) {
            brandModel.getClass();
            this.bitField0_ |= 2097152;
            this.brandModel_ = brandModel;
        }

        private void setBrandModelBytes(ByteString bytes) {
            this.brandModel_ = bytes.toStringUtf8();
            this.bitField0_ |= 2097152;
        }

        private void clearBrandModel() {
            this.bitField0_ &= -2097153;
            this.brandModel_ = getDefaultInstance().getBrandModel();
        }

        @Override
        public boolean hasNetType() {
            return (this.bitField0_ & 4194304) != 0;
        }

        @Override
        public String getNetType() {
            return this.netType_;
        }

        @Override
        public ByteString getNetTypeBytes() {
            return ByteString.copyFromUtf8(this.netType_);
        }

        private void setNetType(String netType) {
            netType.getClass();
            this.bitField0_ |= 4194304;
            this.netType_ = netType;
        }

        private void setNetTypeBytes(ByteString bytes) {
            this.netType_ = bytes.toStringUtf8();
            this.bitField0_ |= 4194304;
        }

        private void clearNetType() {
            this.bitField0_ &= -4194305;
            this.netType_ = getDefaultInstance().getNetType();
        }

        public static Online parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Online) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Online parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Online) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Online parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Online) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Online parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Online) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Online parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Online) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Online parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Online) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Online parseFrom(InputStream input) throws IOException {
            return (Online) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Online parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Online) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Online parseDelimitedFrom(InputStream input) throws IOException {
            return (Online) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Online parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Online) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Online parseFrom(CodedInputStream input) throws IOException {
            return (Online) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Online parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Online) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Online, Builder> implements OnlineOrBuilder {
            private Builder() {
                super(Online.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasSvrId() {
                return ((Online) this.instance).hasSvrId();
            }

            @Override
            public int getSvrId() {
                return ((Online) this.instance).getSvrId();
            }

            public Builder setSvrId(int value) {
                copyOnWrite();
                ((Online) this.instance).setSvrId(value);
                return this;
            }

            public Builder clearSvrId() {
                copyOnWrite();
                ((Online) this.instance).clearSvrId();
                return this;
            }

            @Override
            public boolean hasFd() {
                return ((Online) this.instance).hasFd();
            }

            @Override
            public int getFd() {
                return ((Online) this.instance).getFd();
            }

            public Builder setFd(int value) {
                copyOnWrite();
                ((Online) this.instance).setFd(value);
                return this;
            }

            public Builder clearFd() {
                copyOnWrite();
                ((Online) this.instance).clearFd();
                return this;
            }

            @Override
            public boolean hasConnId() {
                return ((Online) this.instance).hasConnId();
            }

            @Override
            public long getConnId() {
                return ((Online) this.instance).getConnId();
            }

            public Builder setConnId(long value) {
                copyOnWrite();
                ((Online) this.instance).setConnId(value);
                return this;
            }

            public Builder clearConnId() {
                copyOnWrite();
                ((Online) this.instance).clearConnId();
                return this;
            }

            @Override
            public boolean hasSvrTime() {
                return ((Online) this.instance).hasSvrTime();
            }

            @Override
            public long getSvrTime() {
                return ((Online) this.instance).getSvrTime();
            }

            public Builder setSvrTime(long value) {
                copyOnWrite();
                ((Online) this.instance).setSvrTime(value);
                return this;
            }

            public Builder clearSvrTime() {
                copyOnWrite();
                ((Online) this.instance).clearSvrTime();
                return this;
            }

            @Override
            public boolean hasAppStatus() {
                return ((Online) this.instance).hasAppStatus();
            }

            @Override
            public int getAppStatus() {
                return ((Online) this.instance).getAppStatus();
            }

            public Builder setAppStatus(int value) {
                copyOnWrite();
                ((Online) this.instance).setAppStatus(value);
                return this;
            }

            public Builder clearAppStatus() {
                copyOnWrite();
                ((Online) this.instance).clearAppStatus();
                return this;
            }

            @Override
            public boolean hasDeviceToken() {
                return ((Online) this.instance).hasDeviceToken();
            }

            @Override
            public String getDeviceToken() {
                return ((Online) this.instance).getDeviceToken();
            }

            @Override
            public ByteString getDeviceTokenBytes() {
                return ((Online) this.instance).getDeviceTokenBytes();
            }

            public Builder setDeviceToken(String value) {
                copyOnWrite();
                ((Online) this.instance).setDeviceToken(value);
                return this;
            }

            public Builder setDeviceTokenBytes(ByteString value) {
                copyOnWrite();
                ((Online) this.instance).setDeviceTokenBytes(value);
                return this;
            }

            public Builder clearDeviceToken() {
                copyOnWrite();
                ((Online) this.instance).clearDeviceToken();
                return this;
            }

            @Override
            public boolean hasPushCount() {
                return ((Online) this.instance).hasPushCount();
            }

            @Override
            public String getPushCount() {
                return ((Online) this.instance).getPushCount();
            }

            @Override
            public ByteString getPushCountBytes() {
                return ((Online) this.instance).getPushCountBytes();
            }

            public Builder setPushCount(String value) {
                copyOnWrite();
                ((Online) this.instance).setPushCount(value);
                return this;
            }

            public Builder setPushCountBytes(ByteString value) {
                copyOnWrite();
                ((Online) this.instance).setPushCountBytes(value);
                return this;
            }

            public Builder clearPushCount() {
                copyOnWrite();
                ((Online) this.instance).clearPushCount();
                return this;
            }

            @Override
            public boolean hasSn() {
                return ((Online) this.instance).hasSn();
            }

            @Override
            public int getSn() {
                return ((Online) this.instance).getSn();
            }

            public Builder setSn(int value) {
                copyOnWrite();
                ((Online) this.instance).setSn(value);
                return this;
            }

            public Builder clearSn() {
                copyOnWrite();
                ((Online) this.instance).clearSn();
                return this;
            }

            @Override
            public boolean hasDid() {
                return ((Online) this.instance).hasDid();
            }

            @Override
            public String getDid() {
                return ((Online) this.instance).getDid();
            }

            @Override
            public ByteString getDidBytes() {
                return ((Online) this.instance).getDidBytes();
            }

            public Builder setDid(String value) {
                copyOnWrite();
                ((Online) this.instance).setDid(value);
                return this;
            }

            public Builder setDidBytes(ByteString value) {
                copyOnWrite();
                ((Online) this.instance).setDidBytes(value);
                return this;
            }

            public Builder clearDid() {
                copyOnWrite();
                ((Online) this.instance).clearDid();
                return this;
            }

            @Override
            public boolean hasOs() {
                return ((Online) this.instance).hasOs();
            }

            @Override
            public String getOs() {
                return ((Online) this.instance).getOs();
            }

            @Override
            public ByteString getOsBytes() {
                return ((Online) this.instance).getOsBytes();
            }

            public Builder setOs(String value) {
                copyOnWrite();
                ((Online) this.instance).setOs(value);
                return this;
            }

            public Builder setOsBytes(ByteString value) {
                copyOnWrite();
                ((Online) this.instance).setOsBytes(value);
                return this;
            }

            public Builder clearOs() {
                copyOnWrite();
                ((Online) this.instance).clearOs();
                return this;
            }

            @Override
            public boolean hasRandom() {
                return ((Online) this.instance).hasRandom();
            }

            @Override
            public long getRandom() {
                return ((Online) this.instance).getRandom();
            }

            public Builder setRandom(long value) {
                copyOnWrite();
                ((Online) this.instance).setRandom(value);
                return this;
            }

            public Builder clearRandom() {
                copyOnWrite();
                ((Online) this.instance).clearRandom();
                return this;
            }

            @Override
            public boolean hasTimestamp() {
                return ((Online) this.instance).hasTimestamp();
            }

            @Override
            public long getTimestamp() {
                return ((Online) this.instance).getTimestamp();
            }

            public Builder setTimestamp(long value) {
                copyOnWrite();
                ((Online) this.instance).setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                ((Online) this.instance).clearTimestamp();
                return this;
            }

            @Override
            public boolean hasLang() {
                return ((Online) this.instance).hasLang();
            }

            @Override
            public String getLang() {
                return ((Online) this.instance).getLang();
            }

            @Override
            public ByteString getLangBytes() {
                return ((Online) this.instance).getLangBytes();
            }

            public Builder setLang(String value) {
                copyOnWrite();
                ((Online) this.instance).setLang(value);
                return this;
            }

            public Builder setLangBytes(ByteString value) {
                copyOnWrite();
                ((Online) this.instance).setLangBytes(value);
                return this;
            }

            public Builder clearLang() {
                copyOnWrite();
                ((Online) this.instance).clearLang();
                return this;
            }

            @Override
            public boolean hasLocale() {
                return ((Online) this.instance).hasLocale();
            }

            @Override
            public String getLocale() {
                return ((Online) this.instance).getLocale();
            }

            @Override
            public ByteString getLocaleBytes() {
                return ((Online) this.instance).getLocaleBytes();
            }

            public Builder setLocale(String value) {
                copyOnWrite();
                ((Online) this.instance).setLocale(value);
                return this;
            }

            public Builder setLocaleBytes(ByteString value) {
                copyOnWrite();
                ((Online) this.instance).setLocaleBytes(value);
                return this;
            }

            public Builder clearLocale() {
                copyOnWrite();
                ((Online) this.instance).clearLocale();
                return this;
            }

            @Override
            public boolean hasProduct() {
                return ((Online) this.instance).hasProduct();
            }

            @Override
            public int getProduct() {
                return ((Online) this.instance).getProduct();
            }

            public Builder setProduct(int value) {
                copyOnWrite();
                ((Online) this.instance).setProduct(value);
                return this;
            }

            public Builder clearProduct() {
                copyOnWrite();
                ((Online) this.instance).clearProduct();
                return this;
            }

            @Override
            public boolean hasTkTime() {
                return ((Online) this.instance).hasTkTime();
            }

            @Override
            public long getTkTime() {
                return ((Online) this.instance).getTkTime();
            }

            public Builder setTkTime(long value) {
                copyOnWrite();
                ((Online) this.instance).setTkTime(value);
                return this;
            }

            public Builder clearTkTime() {
                copyOnWrite();
                ((Online) this.instance).clearTkTime();
                return this;
            }

            @Override
            public boolean hasAppVersion() {
                return ((Online) this.instance).hasAppVersion();
            }

            @Override
            public String getAppVersion() {
                return ((Online) this.instance).getAppVersion();
            }

            @Override
            public ByteString getAppVersionBytes() {
                return ((Online) this.instance).getAppVersionBytes();
            }

            public Builder setAppVersion(String value) {
                copyOnWrite();
                ((Online) this.instance).setAppVersion(value);
                return this;
            }

            public Builder setAppVersionBytes(ByteString value) {
                copyOnWrite();
                ((Online) this.instance).setAppVersionBytes(value);
                return this;
            }

            public Builder clearAppVersion() {
                copyOnWrite();
                ((Online) this.instance).clearAppVersion();
                return this;
            }

            @Override
            public boolean hasIp() {
                return ((Online) this.instance).hasIp();
            }

            @Override
            public String getIp() {
                return ((Online) this.instance).getIp();
            }

            @Override
            public ByteString getIpBytes() {
                return ((Online) this.instance).getIpBytes();
            }

            public Builder setIp(String value) {
                copyOnWrite();
                ((Online) this.instance).setIp(value);
                return this;
            }

            public Builder setIpBytes(ByteString value) {
                copyOnWrite();
                ((Online) this.instance).setIpBytes(value);
                return this;
            }

            public Builder clearIp() {
                copyOnWrite();
                ((Online) this.instance).clearIp();
                return this;
            }

            @Override
            public boolean hasTz() {
                return ((Online) this.instance).hasTz();
            }

            @Override
            public int getTz() {
                return ((Online) this.instance).getTz();
            }

            public Builder setTz(int value) {
                copyOnWrite();
                ((Online) this.instance).setTz(value);
                return this;
            }

            public Builder clearTz() {
                copyOnWrite();
                ((Online) this.instance).clearTz();
                return this;
            }

            @Override
            public boolean hasVersionCode() {
                return ((Online) this.instance).hasVersionCode();
            }

            @Override
            public long getVersionCode() {
                return ((Online) this.instance).getVersionCode();
            }

            public Builder setVersionCode(long value) {
                copyOnWrite();
                ((Online) this.instance).setVersionCode(value);
                return this;
            }

            public Builder clearVersionCode() {
                copyOnWrite();
                ((Online) this.instance).clearVersionCode();
                return this;
            }

            @Override
            public boolean hasSsoPid() {
                return ((Online) this.instance).hasSsoPid();
            }

            @Override
            public int getSsoPid() {
                return ((Online) this.instance).getSsoPid();
            }

            public Builder setSsoPid(int value) {
                copyOnWrite();
                ((Online) this.instance).setSsoPid(value);
                return this;
            }

            public Builder clearSsoPid() {
                copyOnWrite();
                ((Online) this.instance).clearSsoPid();
                return this;
            }

            @Override
            public boolean hasBrandModel() {
                return ((Online) this.instance).hasBrandModel();
            }

            @Override
            public String getBrandModel() {
                return ((Online) this.instance).getBrandModel();
            }

            @Override
            public ByteString getBrandModelBytes() {
                return ((Online) this.instance).getBrandModelBytes();
            }

            public Builder setBrandModel(String value) {
                copyOnWrite();
                ((Online) this.instance).setBrandModel(value);
                return this;
            }

            public Builder setBrandModelBytes(ByteString value) {
                copyOnWrite();
                ((Online) this.instance).setBrandModelBytes(value);
                return this;
            }

            public Builder clearBrandModel() {
                copyOnWrite();
                ((Online) this.instance).clearBrandModel();
                return this;
            }

            @Override
            public boolean hasNetType() {
                return ((Online) this.instance).hasNetType();
            }

            @Override
            public String getNetType() {
                return ((Online) this.instance).getNetType();
            }

            @Override
            public ByteString getNetTypeBytes() {
                return ((Online) this.instance).getNetTypeBytes();
            }

            public Builder setNetType(String value) {
                copyOnWrite();
                ((Online) this.instance).setNetType(value);
                return this;
            }

            public Builder setNetTypeBytes(ByteString value) {
                copyOnWrite();
                ((Online) this.instance).setNetTypeBytes(value);
                return this;
            }

            public Builder clearNetType() {
                copyOnWrite();
                ((Online) this.instance).clearNetType();
                return this;
            }
        }

        public static Builder newBuilder(Online prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Online();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"bitField0_", "svrId_", "fd_", "connId_", "svrTime_", "appStatus_", "deviceToken_", "pushCount_", "sn_", "did_", "os_", "random_", "timestamp_", "lang_", "locale_", "product_", "tkTime_", "appVersion_", "ip_", "tz_", "versionCode_", "ssoPid_", "brandModel_", "netType_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0017\u0000\u0001\u0001\u0017\u0017\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u100b\u0001\u0003\u1005\u0002\u0004\u1005\u0003\u0005\u100b\u0004\u0006\u1008\u0005\u0007\u1008\u0006\b\u100b\u0007\t\u1008\b\n\u1008\t\u000b\u1005\n\f\u1005\u000b\r\u1008\f\u000e\u1008\r\u000f\u100b\u000e\u0010\u1005\u000f\u0011\u1008\u0010\u0012\u1008\u0011\u0013\u100f\u0012\u0014\u1005\u0013\u0015\u100b\u0014\u0016\u1008\u0015\u0017\u1008\u0016", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Online> parser = PARSER;
                    if (parser == null) {
                        synchronized (Online.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            Online defaultInstance = new Online();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Online.class, defaultInstance);
        }

        public static Online getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Online> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
