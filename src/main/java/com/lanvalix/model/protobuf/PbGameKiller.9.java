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

    public interface GameHeadOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getGameid();

        long getReqid();

        long getRoomid();

        ByteString getRoundid();

        ByteString getSignature();

        long getTimestamp();

        boolean hasGameid();

        boolean hasReqid();

        boolean hasRoomid();

        boolean hasRoundid();

        boolean hasSignature();

        boolean hasTimestamp();

        @Override
        boolean isInitialized();
    }

    public static final class GameHead extends GeneratedMessageLite<GameHead, GameHead.Builder> implements GameHeadOrBuilder {
        public static final int GAMEID_FIELD_NUMBER = 3;
        private static final GameHead DEFAULT_INSTANCE = new GameHead();
        public static final int REQID_FIELD_NUMBER = 1;
        public static final int ROOMID_FIELD_NUMBER = 4;
        public static final int ROUNDID_FIELD_NUMBER = 6;
        public static final int SIGNATURE_FIELD_NUMBER = 5;
        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        private static volatile Parser<GameHead> PARSER;
        private int bitField0_;
        private int gameid_;
        private long reqid_;
        private long roomid_;
        private long timestamp_;
        private ByteString signature_;
        private ByteString roundid_ = signature_ = ByteString.EMPTY;

        static {
            GeneratedMessageLite.registerDefaultInstance(GameHead.class, DEFAULT_INSTANCE);
        }

        private GameHead() {}

        private void clearGameid() {
            this.bitField0_ &= -5;
            this.gameid_ = 0;
        }

        private void clearReqid() {
            this.bitField0_ &= -2;
            this.reqid_ = 0;
        }

        private void clearRoomid() {
            this.bitField0_ &= -9;
            this.roomid_ = 0;
        }

        private void clearRoundid() {
            this.bitField0_ &= -33;
            this.roundid_ = getDefaultInstance().getRoundid();
        }

        private void clearSignature() {
            this.bitField0_ &= -17;
            this.signature_ = getDefaultInstance().getSignature();
        }

        private void clearTimestamp() {
            this.bitField0_ &= -3;
            this.timestamp_ = 0;
        }

        public static GameHead getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static GameHead parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static GameHead parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<GameHead> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setGameid(int gameid) {
            this.bitField0_ |= 4;
            this.gameid_ = gameid;
        }

        private void setReqid(long reqid) {
            this.bitField0_ |= 1;
            this.reqid_ = reqid;
        }

        private void setRoomid(long roomid) {
            this.bitField0_ |= 8;
            this.roomid_ = roomid;
        }

        private void setRoundid(ByteString byteString) {
            byteString.getClass();
            this.bitField0_ |= 32;
            this.roundid_ = byteString;
        }

        private void setSignature(ByteString byteString) {
            byteString.getClass();
            this.bitField0_ |= 16;
            this.signature_ = byteString;
        }

        private void setTimestamp(long timestamp) {
            this.bitField0_ |= 2;
            this.timestamp_ = timestamp;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameHead();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u1004\u0002\u0004\u1002\u0003\u0005\u100a\u0004\u0006\u100a\u0005", new Object[]{"bitField0_", "reqid_", "timestamp_", "gameid_", "roomid_", "signature_", "roundid_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<GameHead> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameHead.class) {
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

        @Override
        public int getGameid() {
            return this.gameid_;
        }

        @Override
        public long getReqid() {
            return this.reqid_;
        }

        @Override
        public long getRoomid() {
            return this.roomid_;
        }

        @Override
        public ByteString getRoundid() {
            return this.roundid_;
        }

        @Override
        public ByteString getSignature() {
            return this.signature_;
        }

        @Override
        public long getTimestamp() {
            return this.timestamp_;
        }

        @Override
        public boolean hasGameid() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public boolean hasReqid() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public boolean hasRoomid() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override
        public boolean hasRoundid() {
            return (this.bitField0_ & 32) != 0;
        }

        @Override
        public boolean hasSignature() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override
        public boolean hasTimestamp() {
            return (this.bitField0_ & 2) != 0;
        }

        public static Builder newBuilder(GameHead gameHead) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(gameHead);
        }

        public static GameHead parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static GameHead parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static GameHead parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static GameHead parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static GameHead parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameHead parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameHead parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static GameHead parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static GameHead parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameHead parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        // Static accessors through which the Builder reaches the private mutators.
        static void setRoundidOf(GameHead gameHead, ByteString byteString) {
            gameHead.setRoundid(byteString);
        }

        static void setSignatureOf(GameHead gameHead, ByteString byteString) {
            gameHead.setSignature(byteString);
        }

        static void setTimestampOf(GameHead gameHead, long timestamp) {
            gameHead.setTimestamp(timestamp);
        }

        static GameHead defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static void clearGameidOf(GameHead gameHead) {
            gameHead.clearGameid();
        }

        static void clearReqidOf(GameHead gameHead) {
            gameHead.clearReqid();
        }

        static void clearRoomidOf(GameHead gameHead) {
            gameHead.clearRoomid();
        }

        static void clearRoundidOf(GameHead gameHead) {
            gameHead.clearRoundid();
        }

        static void clearSignatureOf(GameHead gameHead) {
            gameHead.clearSignature();
        }

        static void clearTimestampOf(GameHead gameHead) {
            gameHead.clearTimestamp();
        }

        static void setGameidOf(GameHead gameHead, int gameid) {
            gameHead.setGameid(gameid);
        }

        static void setReqidOf(GameHead gameHead, long reqid) {
            gameHead.setReqid(reqid);
        }

        static void setRoomidOf(GameHead gameHead, long roomid) {
            gameHead.setRoomid(roomid);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameHead, Builder> implements GameHeadOrBuilder {
            private Builder() {
                super(GameHead.defaultInstance());
            }

            public Builder clearGameid() {
                copyOnWrite();
                GameHead.clearGameidOf(this.instance);
                return this;
            }

            public Builder clearReqid() {
                copyOnWrite();
                GameHead.clearReqidOf(this.instance);
                return this;
            }

            public Builder clearRoomid() {
                copyOnWrite();
                GameHead.clearRoomidOf(this.instance);
                return this;
            }

            public Builder clearRoundid() {
                copyOnWrite();
                GameHead.clearRoundidOf(this.instance);
                return this;
            }

            public Builder clearSignature() {
                copyOnWrite();
                GameHead.clearSignatureOf(this.instance);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                GameHead.clearTimestampOf(this.instance);
                return this;
            }

            @Override
            public int getGameid() {
                return this.instance.getGameid();
            }

            @Override
            public long getReqid() {
                return this.instance.getReqid();
            }

            @Override
            public long getRoomid() {
                return this.instance.getRoomid();
            }

            @Override
            public ByteString getRoundid() {
                return this.instance.getRoundid();
            }

            @Override
            public ByteString getSignature() {
                return this.instance.getSignature();
            }

            @Override
            public long getTimestamp() {
                return this.instance.getTimestamp();
            }

            @Override
            public boolean hasGameid() {
                return this.instance.hasGameid();
            }

            @Override
            public boolean hasReqid() {
                return this.instance.hasReqid();
            }

            @Override
            public boolean hasRoomid() {
                return this.instance.hasRoomid();
            }

            @Override
            public boolean hasRoundid() {
                return this.instance.hasRoundid();
            }

            @Override
            public boolean hasSignature() {
                return this.instance.hasSignature();
            }

            @Override
            public boolean hasTimestamp() {
                return this.instance.hasTimestamp();
            }

            public Builder setGameid(int gameid) {
                copyOnWrite();
                GameHead.setGameidOf(this.instance, gameid);
                return this;
            }

            public Builder setReqid(long reqid) {
                copyOnWrite();
                GameHead.setReqidOf(this.instance, reqid);
                return this;
            }

            public Builder setRoomid(long roomid) {
                copyOnWrite();
                GameHead.setRoomidOf(this.instance, roomid);
                return this;
            }

            public Builder setRoundid(ByteString byteString) {
                copyOnWrite();
                GameHead.setRoundidOf(this.instance, byteString);
                return this;
            }

            public Builder setSignature(ByteString byteString) {
                copyOnWrite();
                GameHead.setSignatureOf(this.instance, byteString);
                return this;
            }

            public Builder setTimestamp(long timestamp) {
                copyOnWrite();
                GameHead.setTimestampOf(this.instance, timestamp);
                return this;
            }
        }
    }

    public interface Pack_UserInfoOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        boolean getOnline();

        KillerUserInfo getUserInfo();

        boolean hasOnline();

        boolean hasUserInfo();

        @Override
        boolean isInitialized();
    }

    public static final class Pack_UserInfo extends GeneratedMessageLite<Pack_UserInfo, Pack_UserInfo.Builder> implements Pack_UserInfoOrBuilder {
        private static final Pack_UserInfo DEFAULT_INSTANCE = new Pack_UserInfo();
        public static final int ONLINE_FIELD_NUMBER = 2;
        private static volatile Parser<Pack_UserInfo> PARSER;
        public static final int USERINFO_FIELD_NUMBER = 1;
        private int bitField0_;
        private boolean online_;
        private KillerUserInfo userInfo_;

        static {
            GeneratedMessageLite.registerDefaultInstance(Pack_UserInfo.class, DEFAULT_INSTANCE);
        }

        private Pack_UserInfo() {}

        private void clearOnline() {
            this.bitField0_ &= -3;
            this.online_ = false;
        }

        private void clearUserInfo() {
            this.userInfo_ = null;
            this.bitField0_ &= -2;
        }

        public static Pack_UserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeUserInfo(KillerUserInfo killerUserInfo) {
            killerUserInfo.getClass();
            KillerUserInfo killerUserInfo2 = this.userInfo_;
            if (killerUserInfo2 == null || killerUserInfo2 == KillerUserInfo.getDefaultInstance()) {
                this.userInfo_ = killerUserInfo;
            } else {
                this.userInfo_ = KillerUserInfo.newBuilder(this.userInfo_).mergeFrom(killerUserInfo).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Pack_UserInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Pack_UserInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<Pack_UserInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setOnline(boolean online) {
            this.bitField0_ |= 2;
            this.online_ = online;
        }

        private void setUserInfo(KillerUserInfo killerUserInfo) {
            killerUserInfo.getClass();
            this.userInfo_ = killerUserInfo;
            this.bitField0_ |= 1;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Pack_UserInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1007\u0001", new Object[]{"bitField0_", "userInfo_", "online_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Pack_UserInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (Pack_UserInfo.class) {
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

        @Override
        public boolean getOnline() {
            return this.online_;
        }

        @Override
        public KillerUserInfo getUserInfo() {
            KillerUserInfo killerUserInfo = this.userInfo_;
            return killerUserInfo == null ? KillerUserInfo.getDefaultInstance() : killerUserInfo;
        }

        @Override
        public boolean hasOnline() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public boolean hasUserInfo() {
            return (this.bitField0_ & 1) != 0;
        }

        public static Builder newBuilder(Pack_UserInfo pack_UserInfo) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(pack_UserInfo);
        }

        public static Pack_UserInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Pack_UserInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static Pack_UserInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Pack_UserInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static Pack_UserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Pack_UserInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Pack_UserInfo parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Pack_UserInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Pack_UserInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Pack_UserInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        // Static accessors through which the Builder reaches the private mutators.
        static void clearOnlineOf(Pack_UserInfo pack_UserInfo) {
            pack_UserInfo.clearOnline();
        }

        static void clearUserInfoOf(Pack_UserInfo pack_UserInfo) {
            pack_UserInfo.clearUserInfo();
        }

        static void mergeUserInfoOf(Pack_UserInfo pack_UserInfo, KillerUserInfo killerUserInfo) {
            pack_UserInfo.mergeUserInfo(killerUserInfo);
        }

        static void setOnlineOf(Pack_UserInfo pack_UserInfo, boolean online) {
            pack_UserInfo.setOnline(online);
        }

        static void setUserInfoOf(Pack_UserInfo pack_UserInfo, KillerUserInfo killerUserInfo) {
            pack_UserInfo.setUserInfo(killerUserInfo);
        }

        static Pack_UserInfo defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Pack_UserInfo, Builder> implements Pack_UserInfoOrBuilder {
            private Builder() {
                super(Pack_UserInfo.defaultInstance());
            }

            public Builder clearOnline() {
                copyOnWrite();
                Pack_UserInfo.clearOnlineOf(this.instance);
                return this;
            }

            public Builder clearUserInfo() {
                copyOnWrite();
                Pack_UserInfo.clearUserInfoOf(this.instance);
                return this;
            }

            @Override
            public boolean getOnline() {
                return this.instance.getOnline();
            }

            @Override
            public KillerUserInfo getUserInfo() {
                return this.instance.getUserInfo();
            }

            @Override
            public boolean hasOnline() {
                return this.instance.hasOnline();
            }

            @Override
            public boolean hasUserInfo() {
                return this.instance.hasUserInfo();
            }

            public Builder mergeUserInfo(KillerUserInfo killerUserInfo) {
                copyOnWrite();
                Pack_UserInfo.mergeUserInfoOf(this.instance, killerUserInfo);
                return this;
            }

            public Builder setOnline(boolean online) {
                copyOnWrite();
                Pack_UserInfo.setOnlineOf(this.instance, online);
                return this;
            }

            public Builder setUserInfo(KillerUserInfo killerUserInfo) {
                copyOnWrite();
                Pack_UserInfo.setUserInfoOf(this.instance, killerUserInfo);
                return this;
            }

            public Builder setUserInfo(KillerUserInfo.Builder builder) {
                copyOnWrite();
                Pack_UserInfo.setUserInfoOf(this.instance, builder.build());
                return this;
            }
        }
    }
}
