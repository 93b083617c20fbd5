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

public final class PbGameKiller {

    public static final class PlayerInfoChangeReq extends GeneratedMessageLite<PlayerInfoChangeReq, PlayerInfoChangeReq.Builder> implements PlayerInfoChangeReqOrBuilder {
        private static volatile Parser<PlayerInfoChangeReq> PARSER;

        static void clearHeadOf(PlayerInfoChangeReq playerInfoChangeReq) {
            playerInfoChangeReq.clearHead();
        }

        static void clearUserinfoOf(PlayerInfoChangeReq playerInfoChangeReq) {
            playerInfoChangeReq.clearUserinfo();
        }

        static PlayerInfoChangeReq defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static void mergeHeadOf(PlayerInfoChangeReq playerInfoChangeReq, GameHead gameHead) {
            playerInfoChangeReq.mergeHead(gameHead);
        }

        static void mergeUserinfoOf(PlayerInfoChangeReq playerInfoChangeReq, KillerUserInfo killerUserInfo) {
            playerInfoChangeReq.mergeUserinfo(killerUserInfo);
        }

        static void setHeadOf(PlayerInfoChangeReq playerInfoChangeReq, GameHead gameHead) {
            playerInfoChangeReq.setHead(gameHead);
        }

        static void setUserinfoOf(PlayerInfoChangeReq playerInfoChangeReq, KillerUserInfo killerUserInfo) {
            playerInfoChangeReq.setUserinfo(killerUserInfo);
        }

        private int bitField0_;
        private GameHead head_;
        private KillerUserInfo userinfo_;
        public static final int HEAD_FIELD_NUMBER = 1;
        public static final int USERINFO_FIELD_NUMBER = 2;
        private static final PlayerInfoChangeReq DEFAULT_INSTANCE = new PlayerInfoChangeReq();

        static {
            GeneratedMessageLite.registerDefaultInstance(PlayerInfoChangeReq.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PlayerInfoChangeReq, Builder> implements PlayerInfoChangeReqOrBuilder {
            private Builder() {
                super(PlayerInfoChangeReq.defaultInstance());
            }

            public Builder clearHead() {
                copyOnWrite();
                PlayerInfoChangeReq.clearHeadOf(this.instance);
                return this;
            }

            public Builder clearUserinfo() {
                copyOnWrite();
                PlayerInfoChangeReq.clearUserinfoOf(this.instance);
                return this;
            }

            @Override
            public GameHead getHead() {
                return this.instance.getHead();
            }

            @Override
            public KillerUserInfo getUserinfo() {
                return this.instance.getUserinfo();
            }

            @Override
            public boolean hasHead() {
                return this.instance.hasHead();
            }

            @Override
            public boolean hasUserinfo() {
                return this.instance.hasUserinfo();
            }

            public Builder mergeHead(GameHead gameHead) {
                copyOnWrite();
                PlayerInfoChangeReq.mergeHeadOf(this.instance, gameHead);
                return this;
            }

            public Builder mergeUserinfo(KillerUserInfo killerUserInfo) {
                copyOnWrite();
                PlayerInfoChangeReq.mergeUserinfoOf(this.instance, killerUserInfo);
                return this;
            }

            public Builder setHead(GameHead gameHead) {
                copyOnWrite();
                PlayerInfoChangeReq.setHeadOf(this.instance, gameHead);
                return this;
            }

            public Builder setUserinfo(KillerUserInfo killerUserInfo) {
                copyOnWrite();
                PlayerInfoChangeReq.setUserinfoOf(this.instance, killerUserInfo);
                return this;
            }

            public Builder setHead(GameHead.Builder builder) {
                copyOnWrite();
                PlayerInfoChangeReq.setHeadOf(this.instance, builder.build());
                return this;
            }

            public Builder setUserinfo(KillerUserInfo.Builder builder) {
                copyOnWrite();
                PlayerInfoChangeReq.setUserinfoOf(this.instance, builder.build());
                return this;
            }
        }

        private PlayerInfoChangeReq() {
        }

        private void clearHead() {
            this.head_ = null;
            this.bitField0_ &= ~1;
        }

        private void clearUserinfo() {
            this.userinfo_ = null;
            this.bitField0_ &= ~2;
        }

        public static PlayerInfoChangeReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeHead(GameHead gameHead) {
            if (gameHead == null) {
                throw new NullPointerException();
            }
            if (this.head_ == null || this.head_ == GameHead.getDefaultInstance()) {
                this.head_ = gameHead;
            } else {
                this.head_ = GameHead.newBuilder(this.head_).mergeFrom(gameHead).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void mergeUserinfo(KillerUserInfo killerUserInfo) {
            if (killerUserInfo == null) {
                throw new NullPointerException();
            }
            if (this.userinfo_ == null || this.userinfo_ == KillerUserInfo.getDefaultInstance()) {
                this.userinfo_ = killerUserInfo;
            } else {
                this.userinfo_ = KillerUserInfo.newBuilder(this.userinfo_).mergeFrom(killerUserInfo).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PlayerInfoChangeReq playerInfoChangeReq) {
            return DEFAULT_INSTANCE.createBuilder(playerInfoChangeReq);
        }

        public static PlayerInfoChangeReq parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PlayerInfoChangeReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static PlayerInfoChangeReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static PlayerInfoChangeReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static PlayerInfoChangeReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static PlayerInfoChangeReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static PlayerInfoChangeReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PlayerInfoChangeReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PlayerInfoChangeReq parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PlayerInfoChangeReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static PlayerInfoChangeReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static PlayerInfoChangeReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static Parser<PlayerInfoChangeReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setHead(GameHead gameHead) {
            if (gameHead == null) {
                throw new NullPointerException();
            }
            this.head_ = gameHead;
            this.bitField0_ |= 1;
        }

        private void setUserinfo(KillerUserInfo killerUserInfo) {
            if (killerUserInfo == null) {
                throw new NullPointerException();
            }
            this.userinfo_ = killerUserInfo;
            this.bitField0_ |= 2;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new PlayerInfoChangeReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objArr = new Object[]{"bitField0_", "head_", "userinfo_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1009\u0001", objArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PlayerInfoChangeReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (PlayerInfoChangeReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public GameHead getHead() {
            return this.head_ == null ? GameHead.getDefaultInstance() : this.head_;
        }

        @Override
        public KillerUserInfo getUserinfo() {
            return this.userinfo_ == null ? KillerUserInfo.getDefaultInstance() : this.userinfo_;
        }

        @Override
        public boolean hasHead() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public boolean hasUserinfo() {
            return (this.bitField0_ & 2) != 0;
        }
    }

    public interface PlayerInfoChangeReqOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        GameHead getHead();

        KillerUserInfo getUserinfo();

        boolean hasHead();

        boolean hasUserinfo();

        @Override
        boolean isInitialized();
    }
}
