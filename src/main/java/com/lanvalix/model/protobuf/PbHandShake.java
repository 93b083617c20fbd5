package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PbHandShake {
    private PbHandShake() {}

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public interface S2CHeartbeatRspOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        @Override
        com.google.protobuf.MessageLite getDefaultInstanceForType();

        boolean hasTimestamp();

        long getTimestamp();

        @Override
        boolean isInitialized();
    }

    public interface C2SOnlineStatusReportOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {

        @Override
        com.google.protobuf.MessageLite getDefaultInstanceForType();

        boolean hasStatus();

        OnlineStatus getStatus();

        boolean hasBadgeNumber();

        int getBadgeNumber();

        boolean hasIsAndroid();

        boolean getIsAndroid();

        @Override
        boolean isInitialized();
    }

    public static final class C2SOnlineStatusReport extends
            com.google.protobuf.GeneratedMessageLite<
                    C2SOnlineStatusReport, C2SOnlineStatusReport.Builder> implements
            C2SOnlineStatusReportOrBuilder {
        private C2SOnlineStatusReport() {
        }
        private int bitField0_;
        public static final int STATUS_FIELD_NUMBER = 1;
        private int status_;

        @Override
        public boolean hasStatus() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public OnlineStatus getStatus() {
            OnlineStatus result = OnlineStatus.forNumber(status_);
            return result == null ? OnlineStatus.kNotOnline : result;
        }

        private void setStatus(OnlineStatus value) {
            status_ = value.getNumber();
            bitField0_ |= 0x00000001;
        }

        private void clearStatus() {
            bitField0_ = (bitField0_ & ~0x00000001);
            status_ = 0;
        }

        public static final int BADGE_NUMBER_FIELD_NUMBER = 2;
        private int badgeNumber_;

        @Override
        public boolean hasBadgeNumber() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public int getBadgeNumber() {
            return badgeNumber_;
        }

        private void setBadgeNumber(int value) {
            bitField0_ |= 0x00000002;
            badgeNumber_ = value;
        }

        private void clearBadgeNumber() {
            bitField0_ = (bitField0_ & ~0x00000002);
            badgeNumber_ = 0;
        }

        public static final int IS_ANDROID_FIELD_NUMBER = 3;
        private boolean isAndroid_;

        @Override
        public boolean hasIsAndroid() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        @Override
        public boolean getIsAndroid() {
            return isAndroid_;
        }

        private void setIsAndroid(boolean value) {
            bitField0_ |= 0x00000004;
            isAndroid_ = value;
        }

        private void clearIsAndroid() {
            bitField0_ = (bitField0_ & ~0x00000004);
            isAndroid_ = false;
        }

        public static C2SOnlineStatusReport parseFrom(
                ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static C2SOnlineStatusReport parseFrom(
                ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static C2SOnlineStatusReport parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static C2SOnlineStatusReport parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static C2SOnlineStatusReport parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static C2SOnlineStatusReport parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static C2SOnlineStatusReport parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static C2SOnlineStatusReport parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static C2SOnlineStatusReport parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static C2SOnlineStatusReport parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static C2SOnlineStatusReport parseFrom(
                ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static C2SOnlineStatusReport parseFrom(
                ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(C2SOnlineStatusReport prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        C2SOnlineStatusReport, Builder> implements
                C2SOnlineStatusReportOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasStatus() {
                return instance.hasStatus();
            }

            @Override
            public OnlineStatus getStatus() {
                return instance.getStatus();
            }

            public Builder setStatus(OnlineStatus value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }

            public Builder clearStatus() {
                copyOnWrite();
                instance.clearStatus();
                return this;
            }

            @Override
            public boolean hasBadgeNumber() {
                return instance.hasBadgeNumber();
            }

            @Override
            public int getBadgeNumber() {
                return instance.getBadgeNumber();
            }

            public Builder setBadgeNumber(int value) {
                copyOnWrite();
                instance.setBadgeNumber(value);
                return this;
            }

            public Builder clearBadgeNumber() {
                copyOnWrite();
                instance.clearBadgeNumber();
                return this;
            }

            @Override
            public boolean hasIsAndroid() {
                return instance.hasIsAndroid();
            }

            @Override
            public boolean getIsAndroid() {
                return instance.getIsAndroid();
            }

            public Builder setIsAndroid(boolean value) {
                copyOnWrite();
                instance.setIsAndroid(value);
                return this;
            }

            public Builder clearIsAndroid() {
                copyOnWrite();
                instance.clearIsAndroid();
                return this;
            }
        }

        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new C2SOnlineStatusReport();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "status_",
                            OnlineStatus.internalGetVerifier(),
                            "badgeNumber_",
                            "isAndroid_",
                    };
                    String info =
                            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100C"
                                    + "\u0000\u0002\u100B\u0001\u0003\u1007\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<C2SOnlineStatusReport> parser = PARSER;
                    if (parser == null) {
                        synchronized (C2SOnlineStatusReport.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<
                                                C2SOnlineStatusReport>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final C2SOnlineStatusReport DEFAULT_INSTANCE;

        static {
            C2SOnlineStatusReport defaultInstance = new C2SOnlineStatusReport();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    C2SOnlineStatusReport.class, defaultInstance);
        }

        public static C2SOnlineStatusReport getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<C2SOnlineStatusReport> PARSER;

        public static com.google.protobuf.Parser<C2SOnlineStatusReport> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class S2CHeartbeatRsp extends
            com.google.protobuf.GeneratedMessageLite<
                    S2CHeartbeatRsp, S2CHeartbeatRsp.Builder> implements
            S2CHeartbeatRspOrBuilder {
        private S2CHeartbeatRsp() {
        }
        private int bitField0_;
        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        private long timestamp_;

        @Override
        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        private void setTimestamp(long value) {
            bitField0_ |= 0x00000001;
            timestamp_ = value;
        }

        private void clearTimestamp() {
            bitField0_ = (bitField0_ & ~0x00000001);
            timestamp_ = 0L;
        }

        public static S2CHeartbeatRsp parseFrom(
                ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static S2CHeartbeatRsp parseFrom(
                ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static S2CHeartbeatRsp parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static S2CHeartbeatRsp parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static S2CHeartbeatRsp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static S2CHeartbeatRsp parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static S2CHeartbeatRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static S2CHeartbeatRsp parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static S2CHeartbeatRsp parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static S2CHeartbeatRsp parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static S2CHeartbeatRsp parseFrom(
                ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static S2CHeartbeatRsp parseFrom(
                ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(S2CHeartbeatRsp prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        S2CHeartbeatRsp, Builder> implements
                S2CHeartbeatRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasTimestamp() {
                return instance.hasTimestamp();
            }

            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }

            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }
        }

        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new S2CHeartbeatRsp();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "timestamp_",
                    };
                    String info =
                            "\u0001\u0001\0\u0001\u0004\u0004\u0001\0\0\0\u0004\u1005\0";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<S2CHeartbeatRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (S2CHeartbeatRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<
                                                S2CHeartbeatRsp>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final S2CHeartbeatRsp DEFAULT_INSTANCE;

        static {
            S2CHeartbeatRsp defaultInstance = new S2CHeartbeatRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    S2CHeartbeatRsp.class, defaultInstance);
        }

        public static S2CHeartbeatRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<S2CHeartbeatRsp> PARSER;

        public static com.google.protobuf.Parser<S2CHeartbeatRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface S2CHandshakeRspOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {

        @Override
        com.google.protobuf.MessageLite getDefaultInstanceForType();

        boolean hasRspHead();

        PbCommon.RspHead getRspHead();

        boolean hasRandom();

        int getRandom();

        boolean hasTimestamp();

        long getTimestamp();

        boolean hasDigest();

        ByteString getDigest();

        @Override
        boolean isInitialized();
    }

    public static final class S2CHandshakeRsp extends
            com.google.protobuf.GeneratedMessageLite<
                    S2CHandshakeRsp, S2CHandshakeRsp.Builder> implements
            S2CHandshakeRspOrBuilder {
        private S2CHandshakeRsp() {
            digest_ = ByteString.EMPTY;
        }
        private int bitField0_;
        // 2 = not yet computed, 1 = initialized, 0 = not initialized
        private byte memoizedIsInitialized = 2;
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        private PbCommon.RspHead rspHead_;

        @Override
        public boolean hasRspHead() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public PbCommon.RspHead getRspHead() {
            PbCommon.RspHead result = rspHead_;
            return result == null ? PbCommon.RspHead.getDefaultInstance() : result;
        }

        private void setRspHead(PbCommon.RspHead value) {
            value.getClass();
            rspHead_ = value;
            bitField0_ |= 0x00000001;
        }

        private void clearRspHead() {
            rspHead_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        private void mergeRspHead(PbCommon.RspHead value) {
            value.getClass();
            if (rspHead_ != null &&
                    rspHead_ != PbCommon.RspHead.getDefaultInstance()) {
                rspHead_ =
                        PbCommon.RspHead.newBuilder(rspHead_)
                                .mergeFrom(value)
                                .buildPartial();
            } else {
                rspHead_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        public static final int RANDOM_FIELD_NUMBER = 3;
        private int random_;

        @Override
        public boolean hasRandom() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public int getRandom() {
            return random_;
        }

        private void setRandom(int value) {
            bitField0_ |= 0x00000002;
            random_ = value;
        }

        private void clearRandom() {
            bitField0_ = (bitField0_ & ~0x00000002);
            random_ = 0;
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        private long timestamp_;

        @Override
        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        private void setTimestamp(long value) {
            bitField0_ |= 0x00000004;
            timestamp_ = value;
        }

        private void clearTimestamp() {
            bitField0_ = (bitField0_ & ~0x00000004);
            timestamp_ = 0L;
        }

        public static final int DIGEST_FIELD_NUMBER = 20;
        private ByteString digest_;

        @Override
        public boolean hasDigest() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        @Override
        public ByteString getDigest() {
            return digest_;
        }

        private void setDigest(ByteString value) {
            value.getClass();
            bitField0_ |= 0x00000008;
            digest_ = value;
        }

        private void clearDigest() {
            bitField0_ = (bitField0_ & ~0x00000008);
            digest_ = getDefaultInstance().getDigest();
        }

        public static S2CHandshakeRsp parseFrom(
                ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static S2CHandshakeRsp parseFrom(
                ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static S2CHandshakeRsp parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static S2CHandshakeRsp parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static S2CHandshakeRsp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static S2CHandshakeRsp parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static S2CHandshakeRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static S2CHandshakeRsp parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static S2CHandshakeRsp parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static S2CHandshakeRsp parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static S2CHandshakeRsp parseFrom(
                ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static S2CHandshakeRsp parseFrom(
                ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(S2CHandshakeRsp prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        S2CHandshakeRsp, Builder> implements
                S2CHandshakeRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasRspHead() {
                return instance.hasRspHead();
            }

            @Override
            public PbCommon.RspHead getRspHead() {
                return instance.getRspHead();
            }

            public Builder setRspHead(PbCommon.RspHead value) {
                copyOnWrite();
                instance.setRspHead(value);
                return this;
            }

            public Builder setRspHead(
                    PbCommon.RspHead.Builder builderForValue) {
                copyOnWrite();
                instance.setRspHead(builderForValue.build());
                return this;
            }

            public Builder mergeRspHead(PbCommon.RspHead value) {
                copyOnWrite();
                instance.mergeRspHead(value);
                return this;
            }

            public Builder clearRspHead() {
                copyOnWrite();
                instance.clearRspHead();
                return this;
            }

            @Override
            public boolean hasRandom() {
                return instance.hasRandom();
            }

            @Override
            public int getRandom() {
                return instance.getRandom();
            }

            public Builder setRandom(int value) {
                copyOnWrite();
                instance.setRandom(value);
                return this;
            }

            public Builder clearRandom() {
                copyOnWrite();
                instance.clearRandom();
                return this;
            }

            @Override
            public boolean hasTimestamp() {
                return instance.hasTimestamp();
            }

            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }

            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            @Override
            public boolean hasDigest() {
                return instance.hasDigest();
            }

            @Override
            public ByteString getDigest() {
                return instance.getDigest();
            }

            public Builder setDigest(ByteString value) {
                copyOnWrite();
                instance.setDigest(value);
                return this;
            }

            public Builder clearDigest() {
                copyOnWrite();
                instance.clearDigest();
                return this;
            }
        }

        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new S2CHandshakeRsp();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "rspHead_",
                            "random_",
                            "timestamp_",
                            "digest_",
                    };
                    String info =
                            "\u0001\u0004\0\u0001\u0001\u0014\u0004\0\0\u0001\u0001\u1409\0\u0003\u1006\u0001\u0004\u1005\u0002\u0014\u100a\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<S2CHandshakeRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (S2CHandshakeRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<
                                                S2CHandshakeRsp>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) ((arg0 == null) ? 0 : 1);
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final S2CHandshakeRsp DEFAULT_INSTANCE;

        static {
            S2CHandshakeRsp defaultInstance = new S2CHandshakeRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    S2CHandshakeRsp.class, defaultInstance);
        }

        public static S2CHandshakeRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<S2CHandshakeRsp> PARSER;

        public static com.google.protobuf.Parser<S2CHandshakeRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface C2SHandshakeReqOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {

        @Override
        com.google.protobuf.MessageLite getDefaultInstanceForType();

        boolean hasToken();

        String getToken();

        ByteString getTokenBytes();

        boolean hasRandom();

        int getRandom();

        boolean hasTimestamp();

        long getTimestamp();

        boolean hasDeviceId();

        String getDeviceId();

        ByteString getDeviceIdBytes();

        boolean hasDeviceToken();

        String getDeviceToken();

        ByteString getDeviceTokenBytes();

        boolean hasAppVersion();

        String getAppVersion();

        ByteString getAppVersionBytes();

        boolean hasLang();

        String getLang();

        ByteString getLangBytes();

        boolean hasOs();

        String getOs();

        ByteString getOsBytes();

        boolean hasLocale();

        String getLocale();

        ByteString getLocaleBytes();

        boolean hasTz();

        int getTz();

        boolean hasVersionCode();

        long getVersionCode();

        boolean hasBrandModel();

        String getBrandModel();

        ByteString getBrandModelBytes();

        boolean hasNetType();

        String getNetType();

        ByteString getNetTypeBytes();

        boolean hasAesEnc();

        String getAesEnc();

        ByteString getAesEncBytes();

        boolean hasAesKey();

        String getAesKey();

        ByteString getAesKeyBytes();

        boolean hasAesEncMd5();

        String getAesEncMd5();

        ByteString getAesEncMd5Bytes();

        boolean hasDigest();

        ByteString getDigest();

        boolean hasNewToken();

        String getNewToken();

        ByteString getNewTokenBytes();

        boolean hasOsModel();

        String getOsModel();

        ByteString getOsModelBytes();

        @Override
        boolean isInitialized();
    }

    public static final class C2SHandshakeReq extends
            com.google.protobuf.GeneratedMessageLite<
                    C2SHandshakeReq, C2SHandshakeReq.Builder> implements
            C2SHandshakeReqOrBuilder {
        private C2SHandshakeReq() {
            token_ = "";
            deviceId_ = "";
            deviceToken_ = "";
            appVersion_ = "";
            lang_ = "";
            os_ = "";
            locale_ = "";
            brandModel_ = "";
            netType_ = "";
            aesEnc_ = "";
            aesKey_ = "";
            aesEncMd5_ = "";
            digest_ = ByteString.EMPTY;
            newToken_ = "";
            osModel_ = "";
        }
        private int bitField0_;
        public static final int TOKEN_FIELD_NUMBER = 2;
        private String token_;

        @Override
        public boolean hasToken() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public String getToken() {
            return token_;
        }

        @Override
        public ByteString getTokenBytes() {
            return ByteString.copyFromUtf8(token_);
        }

        private void setToken(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            token_ = value;
        }

        private void clearToken() {
            bitField0_ = (bitField0_ & ~0x00000001);
            token_ = getDefaultInstance().getToken();
        }

        private void setTokenBytes(
                ByteString value) {
            token_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        public static final int RANDOM_FIELD_NUMBER = 3;
        private int random_;

        @Override
        public boolean hasRandom() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public int getRandom() {
            return random_;
        }

        private void setRandom(int value) {
            bitField0_ |= 0x00000002;
            random_ = value;
        }

        private void clearRandom() {
            bitField0_ = (bitField0_ & ~0x00000002);
            random_ = 0;
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        private long timestamp_;

        @Override
        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        private void setTimestamp(long value) {
            bitField0_ |= 0x00000004;
            timestamp_ = value;
        }

        private void clearTimestamp() {
            bitField0_ = (bitField0_ & ~0x00000004);
            timestamp_ = 0L;
        }

        public static final int DEVICE_ID_FIELD_NUMBER = 5;
        private String deviceId_;

        @Override
        public boolean hasDeviceId() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        @Override
        public String getDeviceId() {
            return deviceId_;
        }

        @Override
        public ByteString getDeviceIdBytes() {
            return ByteString.copyFromUtf8(deviceId_);
        }

        private void setDeviceId(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000008;
            deviceId_ = value;
        }

        private void clearDeviceId() {
            bitField0_ = (bitField0_ & ~0x00000008);
            deviceId_ = getDefaultInstance().getDeviceId();
        }

        private void setDeviceIdBytes(
                ByteString value) {
            deviceId_ = value.toStringUtf8();
            bitField0_ |= 0x00000008;
        }

        public static final int DEVICE_TOKEN_FIELD_NUMBER = 7;
        private String deviceToken_;

        @Override
        public boolean hasDeviceToken() {
            return ((bitField0_ & 0x00000010) != 0);
        }

        @Override
        public String getDeviceToken() {
            return deviceToken_;
        }

        @Override
        public ByteString getDeviceTokenBytes() {
            return ByteString.copyFromUtf8(deviceToken_);
        }

        private void setDeviceToken(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000010;
            deviceToken_ = value;
        }

        private void clearDeviceToken() {
            bitField0_ = (bitField0_ & ~0x00000010);
            deviceToken_ = getDefaultInstance().getDeviceToken();
        }

        private void setDeviceTokenBytes(
                ByteString value) {
            deviceToken_ = value.toStringUtf8();
            bitField0_ |= 0x00000010;
        }

        public static final int APP_VERSION_FIELD_NUMBER = 8;
        private String appVersion_;

        @Override
        public boolean hasAppVersion() {
            return ((bitField0_ & 0x00000020) != 0);
        }

        @Override
        public String getAppVersion() {
            return appVersion_;
        }

        @Override
        public ByteString getAppVersionBytes() {
            return ByteString.copyFromUtf8(appVersion_);
        }

        private void setAppVersion(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000020;
            appVersion_ = value;
        }

        private void clearAppVersion() {
            bitField0_ = (bitField0_ & ~0x00000020);
            appVersion_ = getDefaultInstance().getAppVersion();
        }

        private void setAppVersionBytes(
                ByteString value) {
            appVersion_ = value.toStringUtf8();
            bitField0_ |= 0x00000020;
        }

        public static final int LANG_FIELD_NUMBER = 9;
        private String lang_;

        @Override
        public boolean hasLang() {
            return ((bitField0_ & 0x00000040) != 0);
        }

        @Override
        public String getLang() {
            return lang_;
        }

        @Override
        public ByteString getLangBytes() {
            return ByteString.copyFromUtf8(lang_);
        }

        private void setLang(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000040;
            lang_ = value;
        }

        private void clearLang() {
            bitField0_ = (bitField0_ & ~0x00000040);
            lang_ = getDefaultInstance().getLang();
        }

        private void setLangBytes(
                ByteString value) {
            lang_ = value.toStringUtf8();
            bitField0_ |= 0x00000040;
        }

        public static final int OS_FIELD_NUMBER = 10;
        private String os_;

        @Override
        public boolean hasOs() {
            return ((bitField0_ & 0x00000080) != 0);
        }

        @Override
        public String getOs() {
            return os_;
        }

        @Override
        public ByteString getOsBytes() {
            return ByteString.copyFromUtf8(os_);
        }

        private void setOs(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000080;
            os_ = value;
        }

        private void clearOs() {
            bitField0_ = (bitField0_ & ~0x00000080);
            os_ = getDefaultInstance().getOs();
        }

        private void setOsBytes(
                ByteString value) {
            os_ = value.toStringUtf8();
            bitField0_ |= 0x00000080;
        }

        public static final int LOCALE_FIELD_NUMBER = 11;
        private String locale_;

        @Override
        public boolean hasLocale() {
            return ((bitField0_ & 0x00000100) != 0);
        }

        @Override
        public String getLocale() {
            return locale_;
        }

        @Override
        public ByteString getLocaleBytes() {
            return ByteString.copyFromUtf8(locale_);
        }

        private void setLocale(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000100;
            locale_ = value;
        }

        private void clearLocale() {
            bitField0_ = (bitField0_ & ~0x00000100);
            locale_ = getDefaultInstance().getLocale();
        }

        private void setLocaleBytes(
                ByteString value) {
            locale_ = value.toStringUtf8();
            bitField0_ |= 0x00000100;
        }

        public static final int TZ_FIELD_NUMBER = 12;
        private int tz_;

        @Override
        public boolean hasTz() {
            return ((bitField0_ & 0x00000200) != 0);
        }

        @Override
        public int getTz() {
            return tz_;
        }

        private void setTz(int value) {
            bitField0_ |= 0x00000200;
            tz_ = value;
        }

        private void clearTz() {
            bitField0_ = (bitField0_ & ~0x00000200);
            tz_ = 0;
        }

        public static final int VERSION_CODE_FIELD_NUMBER = 13;
        private long versionCode_;

        @Override
        public boolean hasVersionCode() {
            return ((bitField0_ & 0x00000400) != 0);
        }

        @Override
        public long getVersionCode() {
            return versionCode_;
        }

        private void setVersionCode(long value) {
            bitField0_ |= 0x00000400;
            versionCode_ = value;
        }

        private void clearVersionCode() {
            bitField0_ = (bitField0_ & ~0x00000400);
            versionCode_ = 0L;
        }

        public static final int BRAND_MODEL_FIELD_NUMBER = 14;
        private String brandModel_;

        @Override
        public boolean hasBrandModel() {
            return ((bitField0_ & 0x00000800) != 0);
        }

        @Override
        public String getBrandModel() {
            return brandModel_;
        }

        @Override
        public ByteString getBrandModelBytes() {
            return ByteString.copyFromUtf8(brandModel_);
        }

        private void setBrandModel(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000800;
            brandModel_ = value;
        }

        private void clearBrandModel() {
            bitField0_ = (bitField0_ & ~0x00000800);
            brandModel_ = getDefaultInstance().getBrandModel();
        }

        private void setBrandModelBytes(
                ByteString value) {
            brandModel_ = value.toStringUtf8();
            bitField0_ |= 0x00000800;
        }

        public static final int NET_TYPE_FIELD_NUMBER = 15;
        private String netType_;

        @Override
        public boolean hasNetType() {
            return ((bitField0_ & 0x00001000) != 0);
        }

        @Override
        public String getNetType() {
            return netType_;
        }

        @Override
        public ByteString getNetTypeBytes() {
            return ByteString.copyFromUtf8(netType_);
        }

        private void setNetType(
                String value) {
            value.getClass();
            bitField0_ |= 0x00001000;
            netType_ = value;
        }

        private void clearNetType() {
            bitField0_ = (bitField0_ & ~0x00001000);
            netType_ = getDefaultInstance().getNetType();
        }

        private void setNetTypeBytes(
                ByteString value) {
            netType_ = value.toStringUtf8();
            bitField0_ |= 0x00001000;
        }

        public static final int AES_ENC_FIELD_NUMBER = 16;
        private String aesEnc_;

        @Override
        public boolean hasAesEnc() {
            return ((bitField0_ & 0x00002000) != 0);
        }

        @Override
        public String getAesEnc() {
            return aesEnc_;
        }

        @Override
        public ByteString getAesEncBytes() {
            return ByteString.copyFromUtf8(aesEnc_);
        }

        private void setAesEnc(
                String value) {
            value.getClass();
            bitField0_ |= 0x00002000;
            aesEnc_ = value;
        }

        private void clearAesEnc() {
            bitField0_ = (bitField0_ & ~0x00002000);
            aesEnc_ = getDefaultInstance().getAesEnc();
        }

        private void setAesEncBytes(
                ByteString value) {
            aesEnc_ = value.toStringUtf8();
            bitField0_ |= 0x00002000;
        }

        public static final int AES_KEY_FIELD_NUMBER = 17;
        private String aesKey_;

        @Override
        public boolean hasAesKey() {
            return ((bitField0_ & 0x00004000) != 0);
        }

        @Override
        public String getAesKey() {
            return aesKey_;
        }

        @Override
        public ByteString getAesKeyBytes() {
            return ByteString.copyFromUtf8(aesKey_);
        }

        private void setAesKey(
                String value) {
            value.getClass();
            bitField0_ |= 0x00004000;
            aesKey_ = value;
        }

        private void clearAesKey() {
            bitField0_ = (bitField0_ & ~0x00004000);
            aesKey_ = getDefaultInstance().getAesKey();
        }

        private void setAesKeyBytes(
                ByteString value) {
            aesKey_ = value.toStringUtf8();
            bitField0_ |= 0x00004000;
        }

        public static final int AES_ENC_MD5_FIELD_NUMBER = 18;
        private String aesEncMd5_;

        @Override
        public boolean hasAesEncMd5() {
            return ((bitField0_ & 0x00008000) != 0);
        }

        @Override
        public String getAesEncMd5() {
            return aesEncMd5_;
        }

        @Override
        public ByteString getAesEncMd5Bytes() {
            return ByteString.copyFromUtf8(aesEncMd5_);
        }

        private void setAesEncMd5(
                String value) {
            value.getClass();
            bitField0_ |= 0x00008000;
            aesEncMd5_ = value;
        }

        private void clearAesEncMd5() {
            bitField0_ = (bitField0_ & ~0x00008000);
            aesEncMd5_ = getDefaultInstance().getAesEncMd5();
        }

        private void setAesEncMd5Bytes(
                ByteString value) {
            aesEncMd5_ = value.toStringUtf8();
            bitField0_ |= 0x00008000;
        }

        public static final int DIGEST_FIELD_NUMBER = 20;
        private ByteString digest_;

        @Override
        public boolean hasDigest() {
            return ((bitField0_ & 0x00010000) != 0);
        }

        @Override
        public ByteString getDigest() {
            return digest_;
        }

        private void setDigest(ByteString value) {
            value.getClass();
            bitField0_ |= 0x00010000;
            digest_ = value;
        }

        private void clearDigest() {
            bitField0_ = (bitField0_ & ~0x00010000);
            digest_ = getDefaultInstance().getDigest();
        }

        public static final int NEW_TOKEN_FIELD_NUMBER = 21;
        private String newToken_;

        @Override
        public boolean hasNewToken() {
            return ((bitField0_ & 0x00020000) != 0);
        }

        @Override
        public String getNewToken() {
            return newToken_;
        }

        @Override
        public ByteString getNewTokenBytes() {
            return ByteString.copyFromUtf8(newToken_);
        }

        private void setNewToken(
                String value) {
            value.getClass();
            bitField0_ |= 0x00020000;
            newToken_ = value;
        }

        private void clearNewToken() {
            bitField0_ = (bitField0_ & ~0x00020000);
            newToken_ = getDefaultInstance().getNewToken();
        }

        private void setNewTokenBytes(
                ByteString value) {
            newToken_ = value.toStringUtf8();
            bitField0_ |= 0x00020000;
        }

        public static final int OS_MODEL_FIELD_NUMBER = 22;
        private String osModel_;

        @Override
        public boolean hasOsModel() {
            return ((bitField0_ & 0x00040000) != 0);
        }

        @Override
        public String getOsModel() {
            return osModel_;
        }

        @Override
        public ByteString getOsModelBytes() {
            return ByteString.copyFromUtf8(osModel_);
        }

        private void setOsModel(
                String value) {
            value.getClass();
            bitField0_ |= 0x00040000;
            osModel_ = value;
        }

        private void clearOsModel() {
            bitField0_ = (bitField0_ & ~0x00040000);
            osModel_ = getDefaultInstance().getOsModel();
        }

        private void setOsModelBytes(
                ByteString value) {
            osModel_ = value.toStringUtf8();
            bitField0_ |= 0x00040000;
        }

        public static C2SHandshakeReq parseFrom(
                ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static C2SHandshakeReq parseFrom(
                ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static C2SHandshakeReq parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static C2SHandshakeReq parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static C2SHandshakeReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static C2SHandshakeReq parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static C2SHandshakeReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static C2SHandshakeReq parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static C2SHandshakeReq parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static C2SHandshakeReq parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static C2SHandshakeReq parseFrom(
                ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static C2SHandshakeReq parseFrom(
                ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(C2SHandshakeReq prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        C2SHandshakeReq, Builder> implements
                C2SHandshakeReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasToken() {
                return instance.hasToken();
            }

            @Override
            public String getToken() {
                return instance.getToken();
            }

            @Override
            public ByteString getTokenBytes() {
                return instance.getTokenBytes();
            }

            public Builder setToken(
                    String value) {
                copyOnWrite();
                instance.setToken(value);
                return this;
            }

            public Builder clearToken() {
                copyOnWrite();
                instance.clearToken();
                return this;
            }

            public Builder setTokenBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setTokenBytes(value);
                return this;
            }

            @Override
            public boolean hasRandom() {
                return instance.hasRandom();
            }

            @Override
            public int getRandom() {
                return instance.getRandom();
            }

            public Builder setRandom(int value) {
                copyOnWrite();
                instance.setRandom(value);
                return this;
            }

            public Builder clearRandom() {
                copyOnWrite();
                instance.clearRandom();
                return this;
            }

            @Override
            public boolean hasTimestamp() {
                return instance.hasTimestamp();
            }

            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }

            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            @Override
            public boolean hasDeviceId() {
                return instance.hasDeviceId();
            }

            @Override
            public String getDeviceId() {
                return instance.getDeviceId();
            }

            @Override
            public ByteString getDeviceIdBytes() {
                return instance.getDeviceIdBytes();
            }

            public Builder setDeviceId(
                    String value) {
                copyOnWrite();
                instance.setDeviceId(value);
                return this;
            }

            public Builder clearDeviceId() {
                copyOnWrite();
                instance.clearDeviceId();
                return this;
            }

            public Builder setDeviceIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setDeviceIdBytes(value);
                return this;
            }

            @Override
            public boolean hasDeviceToken() {
                return instance.hasDeviceToken();
            }

            @Override
            public String getDeviceToken() {
                return instance.getDeviceToken();
            }

            @Override
            public ByteString getDeviceTokenBytes() {
                return instance.getDeviceTokenBytes();
            }

            public Builder setDeviceToken(
                    String value) {
                copyOnWrite();
                instance.setDeviceToken(value);
                return this;
            }

            public Builder clearDeviceToken() {
                copyOnWrite();
                instance.clearDeviceToken();
                return this;
            }

            public Builder setDeviceTokenBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setDeviceTokenBytes(value);
                return this;
            }

            @Override
            public boolean hasAppVersion() {
                return instance.hasAppVersion();
            }

            @Override
            public String getAppVersion() {
                return instance.getAppVersion();
            }

            @Override
            public ByteString getAppVersionBytes() {
                return instance.getAppVersionBytes();
            }

            public Builder setAppVersion(
                    String value) {
                copyOnWrite();
                instance.setAppVersion(value);
                return this;
            }

            public Builder clearAppVersion() {
                copyOnWrite();
                instance.clearAppVersion();
                return this;
            }

            public Builder setAppVersionBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setAppVersionBytes(value);
                return this;
            }

            @Override
            public boolean hasLang() {
                return instance.hasLang();
            }

            @Override
            public String getLang() {
                return instance.getLang();
            }

            @Override
            public ByteString getLangBytes() {
                return instance.getLangBytes();
            }

            public Builder setLang(
                    String value) {
                copyOnWrite();
                instance.setLang(value);
                return this;
            }

            public Builder clearLang() {
                copyOnWrite();
                instance.clearLang();
                return this;
            }

            public Builder setLangBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setLangBytes(value);
                return this;
            }

            @Override
            public boolean hasOs() {
                return instance.hasOs();
            }

            @Override
            public String getOs() {
                return instance.getOs();
            }

            @Override
            public ByteString getOsBytes() {
                return instance.getOsBytes();
            }

            public Builder setOs(
                    String value) {
                copyOnWrite();
                instance.setOs(value);
                return this;
            }

            public Builder clearOs() {
                copyOnWrite();
                instance.clearOs();
                return this;
            }

            public Builder setOsBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setOsBytes(value);
                return this;
            }

            @Override
            public boolean hasLocale() {
                return instance.hasLocale();
            }

            @Override
            public String getLocale() {
                return instance.getLocale();
            }

            @Override
            public ByteString getLocaleBytes() {
                return instance.getLocaleBytes();
            }

            public Builder setLocale(
                    String value) {
                copyOnWrite();
                instance.setLocale(value);
                return this;
            }

            public Builder clearLocale() {
                copyOnWrite();
                instance.clearLocale();
                return this;
            }

            public Builder setLocaleBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setLocaleBytes(value);
                return this;
            }

            @Override
            public boolean hasTz() {
                return instance.hasTz();
            }

            @Override
            public int getTz() {
                return instance.getTz();
            }

            public Builder setTz(int value) {
                copyOnWrite();
                instance.setTz(value);
                return this;
            }

            public Builder clearTz() {
                copyOnWrite();
                instance.clearTz();
                return this;
            }

            @Override
            public boolean hasVersionCode() {
                return instance.hasVersionCode();
            }

            @Override
            public long getVersionCode() {
                return instance.getVersionCode();
            }

            public Builder setVersionCode(long value) {
                copyOnWrite();
                instance.setVersionCode(value);
                return this;
            }

            public Builder clearVersionCode() {
                copyOnWrite();
                instance.clearVersionCode();
                return this;
            }

            @Override
            public boolean hasBrandModel() {
                return instance.hasBrandModel();
            }

            @Override
            public String getBrandModel() {
                return instance.getBrandModel();
            }

            @Override
            public ByteString getBrandModelBytes() {
                return instance.getBrandModelBytes();
            }

            public Builder setBrandModel(
                    String value) {
                copyOnWrite();
                instance.setBrandModel(value);
                return this;
            }

            public Builder clearBrandModel() {
                copyOnWrite();
                instance.clearBrandModel();
                return this;
            }

            public Builder setBrandModelBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setBrandModelBytes(value);
                return this;
            }

            @Override
            public boolean hasNetType() {
                return instance.hasNetType();
            }

            @Override
            public String getNetType() {
                return instance.getNetType();
            }

            @Override
            public ByteString getNetTypeBytes() {
                return instance.getNetTypeBytes();
            }

            public Builder setNetType(
                    String value) {
                copyOnWrite();
                instance.setNetType(value);
                return this;
            }

            public Builder clearNetType() {
                copyOnWrite();
                instance.clearNetType();
                return this;
            }

            public Builder setNetTypeBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setNetTypeBytes(value);
                return this;
            }

            @Override
            public boolean hasAesEnc() {
                return instance.hasAesEnc();
            }

            @Override
            public String getAesEnc() {
                return instance.getAesEnc();
            }

            @Override
            public ByteString getAesEncBytes() {
                return instance.getAesEncBytes();
            }

            public Builder setAesEnc(
                    String value) {
                copyOnWrite();
                instance.setAesEnc(value);
                return this;
            }

            public Builder clearAesEnc() {
                copyOnWrite();
                instance.clearAesEnc();
                return this;
            }

            public Builder setAesEncBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setAesEncBytes(value);
                return this;
            }

            @Override
            public boolean hasAesKey() {
                return instance.hasAesKey();
            }

            @Override
            public String getAesKey() {
                return instance.getAesKey();
            }

            @Override
            public ByteString getAesKeyBytes() {
                return instance.getAesKeyBytes();
            }

            public Builder setAesKey(
                    String value) {
                copyOnWrite();
                instance.setAesKey(value);
                return this;
            }

            public Builder clearAesKey() {
                copyOnWrite();
                instance.clearAesKey();
                return this;
            }

            public Builder setAesKeyBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setAesKeyBytes(value);
                return this;
            }

            @Override
            public boolean hasAesEncMd5() {
                return instance.hasAesEncMd5();
            }

            @Override
            public String getAesEncMd5() {
                return instance.getAesEncMd5();
            }

            @Override
            public ByteString getAesEncMd5Bytes() {
                return instance.getAesEncMd5Bytes();
            }

            public Builder setAesEncMd5(
                    String value) {
                copyOnWrite();
                instance.setAesEncMd5(value);
                return this;
            }

            public Builder clearAesEncMd5() {
                copyOnWrite();
                instance.clearAesEncMd5();
                return this;
            }

            public Builder setAesEncMd5Bytes(
                    ByteString value) {
                copyOnWrite();
                instance.setAesEncMd5Bytes(value);
                return this;
            }

            @Override
            public boolean hasDigest() {
                return instance.hasDigest();
            }

            @Override
            public ByteString getDigest() {
                return instance.getDigest();
            }

            public Builder setDigest(ByteString value) {
                copyOnWrite();
                instance.setDigest(value);
                return this;
            }

            public Builder clearDigest() {
                copyOnWrite();
                instance.clearDigest();
                return this;
            }

            @Override
            public boolean hasNewToken() {
                return instance.hasNewToken();
            }

            @Override
            public String getNewToken() {
                return instance.getNewToken();
            }

            @Override
            public ByteString getNewTokenBytes() {
                return instance.getNewTokenBytes();
            }

            public Builder setNewToken(
                    String value) {
                copyOnWrite();
                instance.setNewToken(value);
                return this;
            }

            public Builder clearNewToken() {
                copyOnWrite();
                instance.clearNewToken();
                return this;
            }

            public Builder setNewTokenBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setNewTokenBytes(value);
                return this;
            }

            @Override
            public boolean hasOsModel() {
                return instance.hasOsModel();
            }

            @Override
            public String getOsModel() {
                return instance.getOsModel();
            }

            @Override
            public ByteString getOsModelBytes() {
                return instance.getOsModelBytes();
            }

            public Builder setOsModel(
                    String value) {
                copyOnWrite();
                instance.setOsModel(value);
                return this;
            }

            public Builder clearOsModel() {
                copyOnWrite();
                instance.clearOsModel();
                return this;
            }

            public Builder setOsModelBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setOsModelBytes(value);
                return this;
            }
        }

        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new C2SHandshakeReq();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "token_",
                            "random_",
                            "timestamp_",
                            "deviceId_",
                            "deviceToken_",
                            "appVersion_",
                            "lang_",
                            "os_",
                            "locale_",
                            "tz_",
                            "versionCode_",
                            "brandModel_",
                            "netType_",
                            "aesEnc_",
                            "aesKey_",
                            "aesEncMd5_",
                            "digest_",
                            "newToken_",
                            "osModel_",
                    };
                    String info =
                            "\u0001\u0013\0\u0001\u0002\u0016\u0013\0\0\0\u0002\u1008\0\u0003\u1006\u0001\u0004\u1005\u0002\u0005\u1008\u0003\u0007\u1008\u0004\b\u1008\u0005\t\u1008\u0006\n\u1008\u0007\u000b\u1008\b\f\u100f\t\r\u1005\n\u000e\u1008\u000b\u000f\u1008\f\u0010\u1008\r\u0011\u1008\u000e\u0012\u1008\u000f\u0014\u100a\u0010\u0015\u1008\u0011\u0016\u1008\u0012";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<C2SHandshakeReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (C2SHandshakeReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<
                                                C2SHandshakeReq>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final C2SHandshakeReq DEFAULT_INSTANCE;

        static {
            C2SHandshakeReq defaultInstance = new C2SHandshakeReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    C2SHandshakeReq.class, defaultInstance);
        }

        public static C2SHandshakeReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<C2SHandshakeReq> PARSER;

        public static com.google.protobuf.Parser<C2SHandshakeReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface C2SUpdateHandshakeInfoReqOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {

        @Override
        com.google.protobuf.MessageLite getDefaultInstanceForType();

        boolean hasDeviceToken();

        String getDeviceToken();

        ByteString getDeviceTokenBytes();

        boolean hasLang();

        String getLang();

        ByteString getLangBytes();

        boolean hasLocale();

        String getLocale();

        ByteString getLocaleBytes();

        boolean hasTz();

        int getTz();

        boolean hasBrandModel();

        String getBrandModel();

        ByteString getBrandModelBytes();

        boolean hasNetType();

        String getNetType();

        ByteString getNetTypeBytes();

        @Override
        boolean isInitialized();
    }

    public static final class C2SUpdateHandshakeInfoReq extends
            com.google.protobuf.GeneratedMessageLite<
                    C2SUpdateHandshakeInfoReq, C2SUpdateHandshakeInfoReq.Builder> implements
            C2SUpdateHandshakeInfoReqOrBuilder {
        private C2SUpdateHandshakeInfoReq() {
            deviceToken_ = "";
            lang_ = "";
            locale_ = "";
            brandModel_ = "";
            netType_ = "";
        }
        private int bitField0_;
        public static final int DEVICE_TOKEN_FIELD_NUMBER = 1;
        private String deviceToken_;

        @Override
        public boolean hasDeviceToken() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public String getDeviceToken() {
            return deviceToken_;
        }

        @Override
        public ByteString getDeviceTokenBytes() {
            return ByteString.copyFromUtf8(deviceToken_);
        }

        private void setDeviceToken(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            deviceToken_ = value;
        }

        private void clearDeviceToken() {
            bitField0_ = (bitField0_ & ~0x00000001);
            deviceToken_ = getDefaultInstance().getDeviceToken();
        }

        private void setDeviceTokenBytes(
                ByteString value) {
            deviceToken_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        public static final int LANG_FIELD_NUMBER = 2;
        private String lang_;

        @Override
        public boolean hasLang() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public String getLang() {
            return lang_;
        }

        @Override
        public ByteString getLangBytes() {
            return ByteString.copyFromUtf8(lang_);
        }

        private void setLang(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            lang_ = value;
        }

        private void clearLang() {
            bitField0_ = (bitField0_ & ~0x00000002);
            lang_ = getDefaultInstance().getLang();
        }

        private void setLangBytes(
                ByteString value) {
            lang_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public static final int LOCALE_FIELD_NUMBER = 3;
        private String locale_;

        @Override
        public boolean hasLocale() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        @Override
        public String getLocale() {
            return locale_;
        }

        @Override
        public ByteString getLocaleBytes() {
            return ByteString.copyFromUtf8(locale_);
        }

        private void setLocale(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000004;
            locale_ = value;
        }

        private void clearLocale() {
            bitField0_ = (bitField0_ & ~0x00000004);
            locale_ = getDefaultInstance().getLocale();
        }

        private void setLocaleBytes(
                ByteString value) {
            locale_ = value.toStringUtf8();
            bitField0_ |= 0x00000004;
        }

        public static final int TZ_FIELD_NUMBER = 4;
        private int tz_;

        @Override
        public boolean hasTz() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        @Override
        public int getTz() {
            return tz_;
        }

        private void setTz(int value) {
            bitField0_ |= 0x00000008;
            tz_ = value;
        }

        private void clearTz() {
            bitField0_ = (bitField0_ & ~0x00000008);
            tz_ = 0;
        }

        public static final int BRAND_MODEL_FIELD_NUMBER = 5;
        private String brandModel_;

        @Override
        public boolean hasBrandModel() {
            return ((bitField0_ & 0x00000010) != 0);
        }

        @Override
        public String getBrandModel() {
            return brandModel_;
        }

        @Override
        public ByteString getBrandModelBytes() {
            return ByteString.copyFromUtf8(brandModel_);
        }

        private void setBrandModel(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000010;
            brandModel_ = value;
        }

        private void clearBrandModel() {
            bitField0_ = (bitField0_ & ~0x00000010);
            brandModel_ = getDefaultInstance().getBrandModel();
        }

        private void setBrandModelBytes(
                ByteString value) {
            brandModel_ = value.toStringUtf8();
            bitField0_ |= 0x00000010;
        }

        public static final int NET_TYPE_FIELD_NUMBER = 6;
        private String netType_;

        @Override
        public boolean hasNetType() {
            return ((bitField0_ & 0x00000020) != 0);
        }

        @Override
        public String getNetType() {
            return netType_;
        }

        @Override
        public ByteString getNetTypeBytes() {
            return ByteString.copyFromUtf8(netType_);
        }

        private void setNetType(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000020;
            netType_ = value;
        }

        private void clearNetType() {
            bitField0_ = (bitField0_ & ~0x00000020);
            netType_ = getDefaultInstance().getNetType();
        }

        private void setNetTypeBytes(
                ByteString value) {
            netType_ = value.toStringUtf8();
            bitField0_ |= 0x00000020;
        }

        public static C2SUpdateHandshakeInfoReq parseFrom(
                ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static C2SUpdateHandshakeInfoReq parseFrom(
                ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static C2SUpdateHandshakeInfoReq parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static C2SUpdateHandshakeInfoReq parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static C2SUpdateHandshakeInfoReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static C2SUpdateHandshakeInfoReq parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static C2SUpdateHandshakeInfoReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static C2SUpdateHandshakeInfoReq parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static C2SUpdateHandshakeInfoReq parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static C2SUpdateHandshakeInfoReq parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static C2SUpdateHandshakeInfoReq parseFrom(
                ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static C2SUpdateHandshakeInfoReq parseFrom(
                ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(C2SUpdateHandshakeInfoReq prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        C2SUpdateHandshakeInfoReq, Builder> implements
                C2SUpdateHandshakeInfoReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasDeviceToken() {
                return instance.hasDeviceToken();
            }

            @Override
            public String getDeviceToken() {
                return instance.getDeviceToken();
            }

            @Override
            public ByteString getDeviceTokenBytes() {
                return instance.getDeviceTokenBytes();
            }

            public Builder setDeviceToken(
                    String value) {
                copyOnWrite();
                instance.setDeviceToken(value);
                return this;
            }

            public Builder clearDeviceToken() {
                copyOnWrite();
                instance.clearDeviceToken();
                return this;
            }

            public Builder setDeviceTokenBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setDeviceTokenBytes(value);
                return this;
            }

            @Override
            public boolean hasLang() {
                return instance.hasLang();
            }

            @Override
            public String getLang() {
                return instance.getLang();
            }

            @Override
            public ByteString getLangBytes() {
                return instance.getLangBytes();
            }

            public Builder setLang(
                    String value) {
                copyOnWrite();
                instance.setLang(value);
                return this;
            }

            public Builder clearLang() {
                copyOnWrite();
                instance.clearLang();
                return this;
            }

            public Builder setLangBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setLangBytes(value);
                return this;
            }

            @Override
            public boolean hasLocale() {
                return instance.hasLocale();
            }

            @Override
            public String getLocale() {
                return instance.getLocale();
            }

            @Override
            public ByteString getLocaleBytes() {
                return instance.getLocaleBytes();
            }

            public Builder setLocale(
                    String value) {
                copyOnWrite();
                instance.setLocale(value);
                return this;
            }

            public Builder clearLocale() {
                copyOnWrite();
                instance.clearLocale();
                return this;
            }

            public Builder setLocaleBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setLocaleBytes(value);
                return this;
            }

            @Override
            public boolean hasTz() {
                return instance.hasTz();
            }

            @Override
            public int getTz() {
                return instance.getTz();
            }

            public Builder setTz(int value) {
                copyOnWrite();
                instance.setTz(value);
                return this;
            }

            public Builder clearTz() {
                copyOnWrite();
                instance.clearTz();
                return this;
            }

            @Override
            public boolean hasBrandModel() {
                return instance.hasBrandModel();
            }

            @Override
            public String getBrandModel() {
                return instance.getBrandModel();
            }

            @Override
            public ByteString getBrandModelBytes() {
                return instance.getBrandModelBytes();
            }

            public Builder setBrandModel(
                    String value) {
                copyOnWrite();
                instance.setBrandModel(value);
                return this;
            }

            public Builder clearBrandModel() {
                copyOnWrite();
                instance.clearBrandModel();
                return this;
            }

            public Builder setBrandModelBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setBrandModelBytes(value);
                return this;
            }

            @Override
            public boolean hasNetType() {
                return instance.hasNetType();
            }

            @Override
            public String getNetType() {
                return instance.getNetType();
            }

            @Override
            public ByteString getNetTypeBytes() {
                return instance.getNetTypeBytes();
            }

            public Builder setNetType(
                    String value) {
                copyOnWrite();
                instance.setNetType(value);
                return this;
            }

            public Builder clearNetType() {
                copyOnWrite();
                instance.clearNetType();
                return this;
            }

            public Builder setNetTypeBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setNetTypeBytes(value);
                return this;
            }
        }

        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new C2SUpdateHandshakeInfoReq();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "deviceToken_",
                            "lang_",
                            "locale_",
                            "tz_",
                            "brandModel_",
                            "netType_",
                    };
                    String info =
                            "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000"
                                    + "\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004"
                                    + "\u100F\u0003\u0005\u1008\u0004\u0006\u1008\u0005";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<C2SUpdateHandshakeInfoReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (C2SUpdateHandshakeInfoReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<
                                                C2SUpdateHandshakeInfoReq>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final C2SUpdateHandshakeInfoReq DEFAULT_INSTANCE;

        static {
            C2SUpdateHandshakeInfoReq defaultInstance = new C2SUpdateHandshakeInfoReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    C2SUpdateHandshakeInfoReq.class, defaultInstance);
        }

        public static C2SUpdateHandshakeInfoReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<C2SUpdateHandshakeInfoReq> PARSER;

        public static com.google.protobuf.Parser<C2SUpdateHandshakeInfoReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface CryptoInfoOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {

        @Override
        com.google.protobuf.MessageLite getDefaultInstanceForType();

        boolean hasKey();

        String getKey();

        ByteString getKeyBytes();

        boolean hasUid();

        long getUid();

        boolean hasRandom();

        long getRandom();

        boolean hasTimestamp();

        long getTimestamp();

        boolean hasExpiration();

        long getExpiration();

        @Override
        boolean isInitialized();
    }

    public static final class CryptoInfo extends
            com.google.protobuf.GeneratedMessageLite<
                    CryptoInfo, CryptoInfo.Builder> implements
            CryptoInfoOrBuilder {
        private CryptoInfo() {
            key_ = "";
        }
        private int bitField0_;
        public static final int KEY_FIELD_NUMBER = 1;
        private String key_;

        @Override
        public boolean hasKey() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public String getKey() {
            return key_;
        }

        @Override
        public ByteString getKeyBytes() {
            return ByteString.copyFromUtf8(key_);
        }

        private void setKey(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            key_ = value;
        }

        private void clearKey() {
            bitField0_ = (bitField0_ & ~0x00000001);
            key_ = getDefaultInstance().getKey();
        }

        private void setKeyBytes(
                ByteString value) {
            key_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        public static final int UID_FIELD_NUMBER = 2;
        private long uid_;

        @Override
        public boolean hasUid() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public long getUid() {
            return uid_;
        }

        private void setUid(long value) {
            bitField0_ |= 0x00000002;
            uid_ = value;
        }

        private void clearUid() {
            bitField0_ = (bitField0_ & ~0x00000002);
            uid_ = 0L;
        }

        public static final int RANDOM_FIELD_NUMBER = 3;
        private long random_;

        @Override
        public boolean hasRandom() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        @Override
        public long getRandom() {
            return random_;
        }

        private void setRandom(long value) {
            bitField0_ |= 0x00000004;
            random_ = value;
        }

        private void clearRandom() {
            bitField0_ = (bitField0_ & ~0x00000004);
            random_ = 0L;
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        private long timestamp_;

        @Override
        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        private void setTimestamp(long value) {
            bitField0_ |= 0x00000008;
            timestamp_ = value;
        }

        private void clearTimestamp() {
            bitField0_ = (bitField0_ & ~0x00000008);
            timestamp_ = 0L;
        }

        public static final int EXPIRATION_FIELD_NUMBER = 5;
        private long expiration_;

        @Override
        public boolean hasExpiration() {
            return ((bitField0_ & 0x00000010) != 0);
        }

        @Override
        public long getExpiration() {
            return expiration_;
        }

        private void setExpiration(long value) {
            bitField0_ |= 0x00000010;
            expiration_ = value;
        }

        private void clearExpiration() {
            bitField0_ = (bitField0_ & ~0x00000010);
            expiration_ = 0L;
        }

        public static CryptoInfo parseFrom(
                ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CryptoInfo parseFrom(
                ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CryptoInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CryptoInfo parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CryptoInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static CryptoInfo parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CryptoInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CryptoInfo parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CryptoInfo parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static CryptoInfo parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CryptoInfo parseFrom(
                ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CryptoInfo parseFrom(
                ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(CryptoInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new CryptoInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "key_",
                            "uid_",
                            "random_",
                            "timestamp_",
                            "expiration_",
                    };
                    String info =
                            "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000"
                                    + "\u0000\u0001\u1008\u0000\u0002\u1003\u0001\u0003\u1003\u0002"
                                    + "\u0004\u1003\u0003\u0005\u1003\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<CryptoInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (CryptoInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<
                                                CryptoInfo>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final CryptoInfo DEFAULT_INSTANCE;

        static {
            CryptoInfo defaultInstance = new CryptoInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    CryptoInfo.class, defaultInstance);
        }

        public static CryptoInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<CryptoInfo> PARSER;

        public static com.google.protobuf.Parser<CryptoInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        CryptoInfo, Builder> implements
                CryptoInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasKey() {
                return instance.hasKey();
            }

            @Override
            public String getKey() {
                return instance.getKey();
            }

            @Override
            public ByteString getKeyBytes() {
                return instance.getKeyBytes();
            }

            public Builder setKey(
                    String value) {
                copyOnWrite();
                instance.setKey(value);
                return this;
            }

            public Builder clearKey() {
                copyOnWrite();
                instance.clearKey();
                return this;
            }

            public Builder setKeyBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setKeyBytes(value);
                return this;
            }

            @Override
            public boolean hasUid() {
                return instance.hasUid();
            }

            @Override
            public long getUid() {
                return instance.getUid();
            }

            public Builder setUid(long value) {
                copyOnWrite();
                instance.setUid(value);
                return this;
            }

            public Builder clearUid() {
                copyOnWrite();
                instance.clearUid();
                return this;
            }

            @Override
            public boolean hasRandom() {
                return instance.hasRandom();
            }

            @Override
            public long getRandom() {
                return instance.getRandom();
            }

            public Builder setRandom(long value) {
                copyOnWrite();
                instance.setRandom(value);
                return this;
            }

            public Builder clearRandom() {
                copyOnWrite();
                instance.clearRandom();
                return this;
            }

            @Override
            public boolean hasTimestamp() {
                return instance.hasTimestamp();
            }

            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }

            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            @Override
            public boolean hasExpiration() {
                return instance.hasExpiration();
            }

            @Override
            public long getExpiration() {
                return instance.getExpiration();
            }

            public Builder setExpiration(long value) {
                copyOnWrite();
                instance.setExpiration(value);
                return this;
            }

            public Builder clearExpiration() {
                copyOnWrite();
                instance.clearExpiration();
                return this;
            }
        }
    }

    public enum OnlineStatus
            implements com.google.protobuf.Internal.EnumLite {
        kNotOnline(0),
        kOnlineStatusForeground(1),
        kOnlineStatusBackground(2),
        ;

        public static final int kNotOnline_VALUE = 0;
        public static final int kOnlineStatusForeground_VALUE = 1;
        public static final int kOnlineStatusBackground_VALUE = 2;

        @Override
        public final int getNumber() {
            return value;
        }

        @Deprecated
        public static OnlineStatus valueOf(int value) {
            return forNumber(value);
        }

        public static OnlineStatus forNumber(int value) {
            switch (value) {
                case 0:
                    return kNotOnline;
                case 1:
                    return kOnlineStatusForeground;
                case 2:
                    return kOnlineStatusBackground;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<OnlineStatus>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<
                OnlineStatus> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<OnlineStatus>() {
                    @Override
                    public OnlineStatus findValueByNumber(int number) {
                        return OnlineStatus.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return OnlineStatusVerifier.INSTANCE;
        }

        private static final class OnlineStatusVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new OnlineStatusVerifier();

            @Override
            public boolean isInRange(int number) {
                return OnlineStatus.forNumber(number) != null;
            }
        };

        private final int value;

        private OnlineStatus(int value) {
            this.value = value;
        }
    }
}
