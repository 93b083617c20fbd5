package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PbGameKiller {

    public static final class UserOfflineReq extends GeneratedMessageLite<UserOfflineReq, UserOfflineReq.Builder> implements UserOfflineReqOrBuilder {

        public static final class Builder extends GeneratedMessageLite.Builder<UserOfflineReq, Builder> implements UserOfflineReqOrBuilder {
            private Builder() {
                super(UserOfflineReq.defaultInstance());
            }

            @Override
            public boolean hasHead() {
                return instance.hasHead();
            }

            public Builder setHead(GameHead value) {
                copyOnWrite();
                UserOfflineReq.setHeadOf(instance, value);
                return this;
            }

            public Builder setHead(GameHead.Builder builderForValue) {
                copyOnWrite();
                UserOfflineReq.setHeadOf(instance, builderForValue.build());
                return this;
            }

            @Override
            public GameHead getHead() {
                return instance.getHead();
            }

            public Builder mergeHead(GameHead value) {
                copyOnWrite();
                UserOfflineReq.mergeHeadOf(instance, value);
                return this;
            }

            public Builder clearHead() {
                copyOnWrite();
                UserOfflineReq.clearHeadOf(instance);
                return this;
            }

            @Override
            public boolean hasUid() {
                return instance.hasUid();
            }

            public Builder setUid(long value) {
                copyOnWrite();
                UserOfflineReq.setUidOf(instance, value);
                return this;
            }

            @Override
            public long getUid() {
                return instance.getUid();
            }

            public Builder clearUid() {
                copyOnWrite();
                UserOfflineReq.clearUidOf(instance);
                return this;
            }

            @Override
            public boolean hasOfftype() {
                return instance.hasOfftype();
            }

            public Builder setOfftype(int value) {
                copyOnWrite();
                UserOfflineReq.setOfftypeOf(instance, value);
                return this;
            }

            @Override
            public int getOfftype() {
                return instance.getOfftype();
            }

            public Builder clearOfftype() {
                copyOnWrite();
                UserOfflineReq.clearOfftypeOf(instance);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UserOfflineReq();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "head_",
                            "uid_",
                            "offtype_"
                    };
                    String info =
                            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000" +
                                    "\u0002\u1005\u0001\u0003\u1004\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<UserOfflineReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (UserOfflineReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<UserOfflineReq>(DEFAULT_INSTANCE);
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

        private static volatile Parser<UserOfflineReq> PARSER;

        private static final UserOfflineReq DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new UserOfflineReq();
            GeneratedMessageLite.registerDefaultInstance(UserOfflineReq.class, DEFAULT_INSTANCE);
        }

        private UserOfflineReq() {}

        public static UserOfflineReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private int bitField0_;


        public static final int HEAD_FIELD_NUMBER = 1;
        private GameHead head_;

        @Override
        public boolean hasHead() {
            return ((bitField0_ & 1) != 0);
        }

        @Override
        public GameHead getHead() {
            return head_ == null ? GameHead.getDefaultInstance() : head_;
        }

        private void setHead(GameHead value) {
            value.getClass();
            head_ = value;
            bitField0_ |= 1;
        }

        private void mergeHead(GameHead value) {
            value.getClass();
            if (head_ != null &&
                    head_ != GameHead.getDefaultInstance()) {
                head_ =
                        GameHead.newBuilder(head_).mergeFrom(value).buildPartial();
            } else {
                head_ = value;
            }
            bitField0_ |= 1;
        }

        private void clearHead() {
            head_ = null;
            bitField0_ = (bitField0_ & ~1);
        }

        public static final int UID_FIELD_NUMBER = 2;
        private long uid_;

        @Override
        public boolean hasUid() {
            return ((bitField0_ & 2) != 0);
        }

        @Override
        public long getUid() {
            return uid_;
        }

        private void setUid(long value) {
            bitField0_ |= 2;
            uid_ = value;
        }

        private void clearUid() {
            bitField0_ = (bitField0_ & ~2);
            uid_ = 0L;
        }

        public static final int OFFTYPE_FIELD_NUMBER = 3;
        private int offtype_;

        @Override
        public boolean hasOfftype() {
            return ((bitField0_ & 4) != 0);
        }

        @Override
        public int getOfftype() {
            return offtype_;
        }

        private void setOfftype(int value) {
            bitField0_ |= 4;
            offtype_ = value;
        }

        private void clearOfftype() {
            bitField0_ = (bitField0_ & ~4);
            offtype_ = 0;
        }

        public static UserOfflineReq parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UserOfflineReq prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static com.google.protobuf.Parser<UserOfflineReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static UserOfflineReq parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UserOfflineReq parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserOfflineReq parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserOfflineReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserOfflineReq parseFrom(
                ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserOfflineReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserOfflineReq parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserOfflineReq parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserOfflineReq parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserOfflineReq parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserOfflineReq parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        // Static bridges through which the builder changes the private fields.
        static void clearHeadOf(UserOfflineReq req) {
            req.clearHead();
        }

        static void clearOfftypeOf(UserOfflineReq req) {
            req.clearOfftype();
        }

        static void clearUidOf(UserOfflineReq req) {
            req.clearUid();
        }

        static void mergeHeadOf(UserOfflineReq req, GameHead head) {
            req.mergeHead(head);
        }

        static void setHeadOf(UserOfflineReq req, GameHead head) {
            req.setHead(head);
        }

        static void setOfftypeOf(UserOfflineReq req, int value) {
            req.setOfftype(value);
        }

        static void setUidOf(UserOfflineReq req, long value) {
            req.setUid(value);
        }

        static UserOfflineReq defaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface UserOfflineReqOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasHead();

        GameHead getHead();

        boolean hasUid();

        long getUid();

        boolean hasOfftype();

        int getOfftype();

        @Override
        boolean isInitialized();
    }


    public static final class PlayerInfo extends GeneratedMessageLite<PlayerInfo, PlayerInfo.Builder> implements PlayerInfoOrBuilder {

        public static final class Builder extends GeneratedMessageLite.Builder<PlayerInfo, Builder> implements PlayerInfoOrBuilder {
            private Builder() {
                super(PlayerInfo.defaultInstance());
            }

            @Override
            public boolean hasMicoId() {
                return instance.hasMicoId();
            }

            @Override
            public long getMicoId() {
                return instance.getMicoId();
            }

            public Builder setMicoId(long value) {
                copyOnWrite();
                PlayerInfo.setMicoIdOf(instance, value);
                return this;
            }

            public Builder clearMicoId() {
                copyOnWrite();
                PlayerInfo.clearMicoIdOf(instance);
                return this;
            }

            @Override
            public boolean hasWin() {
                return instance.hasWin();
            }

            @Override
            public boolean getWin() {
                return instance.getWin();
            }

            public Builder setWin(boolean value) {
                copyOnWrite();
                PlayerInfo.setWinOf(instance, value);
                return this;
            }

            public Builder clearWin() {
                copyOnWrite();
                PlayerInfo.clearWinOf(instance);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PlayerInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "micoId_",
                            "win_"
                    };
                    String info =
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002" +
                                    "\u0000\u0002\u1007\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<PlayerInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (PlayerInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PlayerInfo>(
                                                DEFAULT_INSTANCE);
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

        private static volatile Parser<PlayerInfo> PARSER;

        private static final PlayerInfo DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PlayerInfo();
            GeneratedMessageLite.registerDefaultInstance(
                    PlayerInfo.class, DEFAULT_INSTANCE);
        }

        private PlayerInfo() {}

        public static PlayerInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        private int bitField0_;

        public static final int MICO_ID_FIELD_NUMBER = 1;
        private long micoId_;

        @Override
        public boolean hasMicoId() {
            return ((bitField0_ & 1) != 0);
        }

        @Override
        public long getMicoId() {
            return micoId_;
        }

        private void setMicoId(long value) {
            bitField0_ |= 1;
            micoId_ = value;
        }

        private void clearMicoId() {
            bitField0_ = (bitField0_ & ~1);
            micoId_ = 0L;
        }

        public static final int WIN_FIELD_NUMBER = 2;
        private boolean win_;

        @Override
        public boolean hasWin() {
            return ((bitField0_ & 2) != 0);
        }

        @Override
        public boolean getWin() {
            return win_;
        }

        private void setWin(boolean value) {
            bitField0_ |= 2;
            win_ = value;
        }

        private void clearWin() {
            bitField0_ = (bitField0_ & ~2);
            win_ = false;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PlayerInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static com.google.protobuf.Parser<PlayerInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static PlayerInfo parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PlayerInfo parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PlayerInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PlayerInfo parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PlayerInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PlayerInfo parseFrom(
                ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PlayerInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PlayerInfo parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PlayerInfo parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PlayerInfo parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PlayerInfo parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PlayerInfo parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        // Static bridges through which the builder changes the private fields.
        static void clearMicoIdOf(PlayerInfo info) {
            info.clearMicoId();
        }

        static void clearWinOf(PlayerInfo info) {
            info.clearWin();
        }

        static void setMicoIdOf(PlayerInfo info, long value) {
            info.setMicoId(value);
        }

        static void setWinOf(PlayerInfo info, boolean value) {
            info.setWin(value);
        }

        static PlayerInfo defaultInstance() {
            return DEFAULT_INSTANCE;
        }

    }

    public interface PlayerInfoOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasMicoId();

        long getMicoId();

        boolean hasWin();

        boolean getWin();

        @Override
        boolean isInitialized();
    }

}
