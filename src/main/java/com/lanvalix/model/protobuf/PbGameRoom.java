package com.lanvalix.model.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PbGameRoom {
    private PbGameRoom() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public interface GameChangeRoomGameAndTitleReqOrBuilder extends MessageLiteOrBuilder {
        String getNickname();
        ByteString getNicknameBytes();
        long getRoomid();
        int getGameid();
        String getRoomTitle();
        ByteString getRoomTitleBytes();
        boolean hasRoomSession();
        PbLiveCommon.RoomIdentity getRoomSession();
        long getUin();
    }

    public static final class GameChangeRoomGameAndTitleReq extends GeneratedMessageLite<GameChangeRoomGameAndTitleReq, GameChangeRoomGameAndTitleReq.Builder> implements GameChangeRoomGameAndTitleReqOrBuilder {
        private GameChangeRoomGameAndTitleReq() {
            nickname_ = "";
            roomTitle_ = "";
        }

        private int bitField0_;
        public static final int NICKNAME_FIELD_NUMBER = 1;
        private String nickname_;
        @Override
        public String getNickname() {
            return nickname_;
        }
        @Override
        public ByteString getNicknameBytes() {
            return ByteString.copyFromUtf8(nickname_);
        }
        private void setNickname(String value) {
            value.getClass();
            nickname_ = value;
        }
        private void clearNickname() {
            nickname_ = "";
        }
        private void setNicknameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            nickname_ = value.toStringUtf8();
        }

        public static final int ROOMID_FIELD_NUMBER = 2;
        private long roomid_;
        @Override
        public long getRoomid() {
            return roomid_;
        }
        private void setRoomid(long value) {
            roomid_ = value;
        }
        private void clearRoomid() {
            roomid_ = 0L;
        }

        public static final int GAMEID_FIELD_NUMBER = 3;
        private int gameid_;
        @Override
        public int getGameid() {
            return gameid_;
        }
        private void setGameid(int value) {
            gameid_ = value;
        }
        private void clearGameid() {
            gameid_ = 0;
        }

        public static final int ROOM_TITLE_FIELD_NUMBER = 4;
        private String roomTitle_;
        @Override
        public String getRoomTitle() {
            return roomTitle_;
        }
        @Override
        public ByteString getRoomTitleBytes() {
            return ByteString.copyFromUtf8(roomTitle_);
        }
        private void setRoomTitle(String value) {
            value.getClass();
            roomTitle_ = value;
        }
        private void clearRoomTitle() {
            roomTitle_ = "";
        }
        private void setRoomTitleBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            roomTitle_ = value.toStringUtf8();
        }

        public static final int ROOM_SESSION_FIELD_NUMBER = 5;
        private PbLiveCommon.RoomIdentity roomSession_;
        @Override
        public boolean hasRoomSession() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbLiveCommon.RoomIdentity getRoomSession() {
            return roomSession_ == null ? PbLiveCommon.RoomIdentity.getDefaultInstance() : roomSession_;
        }
        private void setRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            roomSession_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            if (roomSession_ != null && roomSession_ != PbLiveCommon.RoomIdentity.getDefaultInstance()) {
                roomSession_ = roomSession_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                roomSession_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRoomSession() {
            roomSession_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int UIN_FIELD_NUMBER = 6;
        private long uin_;
        @Override
        public long getUin() {
            return uin_;
        }
        private void setUin(long value) {
            uin_ = value;
        }
        private void clearUin() {
            uin_ = 0L;
        }

        public static GameChangeRoomGameAndTitleReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameChangeRoomGameAndTitleReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameChangeRoomGameAndTitleReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameChangeRoomGameAndTitleReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameChangeRoomGameAndTitleReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameChangeRoomGameAndTitleReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameChangeRoomGameAndTitleReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameChangeRoomGameAndTitleReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameChangeRoomGameAndTitleReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameChangeRoomGameAndTitleReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameChangeRoomGameAndTitleReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameChangeRoomGameAndTitleReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameChangeRoomGameAndTitleReq, Builder> implements GameChangeRoomGameAndTitleReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getNickname() {
                return instance.getNickname();
            }
            @Override
            public ByteString getNicknameBytes() {
                return instance.getNicknameBytes();
            }
            public Builder setNickname(String value) {
                copyOnWrite();
                instance.setNickname(value);
                return this;
            }
            public Builder clearNickname() {
                copyOnWrite();
                instance.clearNickname();
                return this;
            }
            public Builder setNicknameBytes(ByteString value) {
                copyOnWrite();
                instance.setNicknameBytes(value);
                return this;
            }
            @Override
            public long getRoomid() {
                return instance.getRoomid();
            }
            public Builder setRoomid(long value) {
                copyOnWrite();
                instance.setRoomid(value);
                return this;
            }
            public Builder clearRoomid() {
                copyOnWrite();
                instance.clearRoomid();
                return this;
            }
            @Override
            public int getGameid() {
                return instance.getGameid();
            }
            public Builder setGameid(int value) {
                copyOnWrite();
                instance.setGameid(value);
                return this;
            }
            public Builder clearGameid() {
                copyOnWrite();
                instance.clearGameid();
                return this;
            }
            @Override
            public String getRoomTitle() {
                return instance.getRoomTitle();
            }
            @Override
            public ByteString getRoomTitleBytes() {
                return instance.getRoomTitleBytes();
            }
            public Builder setRoomTitle(String value) {
                copyOnWrite();
                instance.setRoomTitle(value);
                return this;
            }
            public Builder clearRoomTitle() {
                copyOnWrite();
                instance.clearRoomTitle();
                return this;
            }
            public Builder setRoomTitleBytes(ByteString value) {
                copyOnWrite();
                instance.setRoomTitleBytes(value);
                return this;
            }
            @Override
            public boolean hasRoomSession() {
                return instance.hasRoomSession();
            }
            @Override
            public PbLiveCommon.RoomIdentity getRoomSession() {
                return instance.getRoomSession();
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.setRoomSession(value);
                return this;
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity.Builder builderForValue) {
                copyOnWrite();
                instance.setRoomSession(builderForValue.build());
                return this;
            }
            public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.mergeRoomSession(value);
                return this;
            }
            public Builder clearRoomSession() {
                copyOnWrite();
                instance.clearRoomSession();
                return this;
            }
            @Override
            public long getUin() {
                return instance.getUin();
            }
            public Builder setUin(long value) {
                copyOnWrite();
                instance.setUin(value);
                return this;
            }
            public Builder clearUin() {
                copyOnWrite();
                instance.clearUin();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameChangeRoomGameAndTitleReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "nickname_",
                        "roomid_",
                        "gameid_",
                        "roomTitle_",
                        "roomSession_",
                        "uin_",
                    };
                    String info =
                            "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208" +
                            "\u0002\u0002\u0003\u0004\u0004\u0208\u0005\u1009\u0000\u0006\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameChangeRoomGameAndTitleReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameChangeRoomGameAndTitleReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameChangeRoomGameAndTitleReq>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameChangeRoomGameAndTitleReq DEFAULT_INSTANCE;

        static {
            GameChangeRoomGameAndTitleReq defaultInstance = new GameChangeRoomGameAndTitleReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameChangeRoomGameAndTitleReq.class, defaultInstance);
        }

        public static GameChangeRoomGameAndTitleReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameChangeRoomGameAndTitleReq> PARSER;

        public static Parser<GameChangeRoomGameAndTitleReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameChangeRoomGameAndTitleRspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
    }

    public static final class GameChangeRoomGameAndTitleRsp extends GeneratedMessageLite<GameChangeRoomGameAndTitleRsp, GameChangeRoomGameAndTitleRsp.Builder> implements GameChangeRoomGameAndTitleRspOrBuilder {
        private GameChangeRoomGameAndTitleRsp() {
        }

        private int bitField0_;
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        private PbCommon.RspHead rspHead_;
        @Override
        public boolean hasRspHead() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbCommon.RspHead getRspHead() {
            return rspHead_ == null ? PbCommon.RspHead.getDefaultInstance() : rspHead_;
        }
        private void setRspHead(PbCommon.RspHead value) {
            value.getClass();
            rspHead_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRspHead(PbCommon.RspHead value) {
            value.getClass();
            if (rspHead_ != null && rspHead_ != PbCommon.RspHead.getDefaultInstance()) {
                rspHead_ = rspHead_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                rspHead_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRspHead() {
            rspHead_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static GameChangeRoomGameAndTitleRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameChangeRoomGameAndTitleRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameChangeRoomGameAndTitleRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameChangeRoomGameAndTitleRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameChangeRoomGameAndTitleRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameChangeRoomGameAndTitleRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameChangeRoomGameAndTitleRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameChangeRoomGameAndTitleRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameChangeRoomGameAndTitleRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameChangeRoomGameAndTitleRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameChangeRoomGameAndTitleRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameChangeRoomGameAndTitleRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameChangeRoomGameAndTitleRsp, Builder> implements GameChangeRoomGameAndTitleRspOrBuilder {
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
            public Builder setRspHead(PbCommon.RspHead.Builder builderForValue) {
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
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameChangeRoomGameAndTitleRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "rspHead_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameChangeRoomGameAndTitleRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameChangeRoomGameAndTitleRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameChangeRoomGameAndTitleRsp>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameChangeRoomGameAndTitleRsp DEFAULT_INSTANCE;

        static {
            GameChangeRoomGameAndTitleRsp defaultInstance = new GameChangeRoomGameAndTitleRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameChangeRoomGameAndTitleRsp.class, defaultInstance);
        }

        public static GameChangeRoomGameAndTitleRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameChangeRoomGameAndTitleRsp> PARSER;

        public static Parser<GameChangeRoomGameAndTitleRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameContiGiftEndReqOrBuilder extends MessageLiteOrBuilder {
        int getContiCnt();
        long getToUin();
        boolean hasRoomSession();
        PbLiveCommon.RoomIdentity getRoomSession();
    }

    public static final class GameContiGiftEndReq extends GeneratedMessageLite<GameContiGiftEndReq, GameContiGiftEndReq.Builder> implements GameContiGiftEndReqOrBuilder {
        private GameContiGiftEndReq() {
        }

        private int bitField0_;
        public static final int CONTI_CNT_FIELD_NUMBER = 1;
        private int contiCnt_;
        @Override
        public int getContiCnt() {
            return contiCnt_;
        }
        private void setContiCnt(int value) {
            contiCnt_ = value;
        }
        private void clearContiCnt() {
            contiCnt_ = 0;
        }

        public static final int TO_UIN_FIELD_NUMBER = 2;
        private long toUin_;
        @Override
        public long getToUin() {
            return toUin_;
        }
        private void setToUin(long value) {
            toUin_ = value;
        }
        private void clearToUin() {
            toUin_ = 0L;
        }

        public static final int ROOM_SESSION_FIELD_NUMBER = 3;
        private PbLiveCommon.RoomIdentity roomSession_;
        @Override
        public boolean hasRoomSession() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbLiveCommon.RoomIdentity getRoomSession() {
            return roomSession_ == null ? PbLiveCommon.RoomIdentity.getDefaultInstance() : roomSession_;
        }
        private void setRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            roomSession_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            if (roomSession_ != null && roomSession_ != PbLiveCommon.RoomIdentity.getDefaultInstance()) {
                roomSession_ = roomSession_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                roomSession_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRoomSession() {
            roomSession_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static GameContiGiftEndReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameContiGiftEndReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameContiGiftEndReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameContiGiftEndReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameContiGiftEndReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameContiGiftEndReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameContiGiftEndReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameContiGiftEndReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameContiGiftEndReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameContiGiftEndReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameContiGiftEndReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameContiGiftEndReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameContiGiftEndReq, Builder> implements GameContiGiftEndReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getContiCnt() {
                return instance.getContiCnt();
            }
            public Builder setContiCnt(int value) {
                copyOnWrite();
                instance.setContiCnt(value);
                return this;
            }
            public Builder clearContiCnt() {
                copyOnWrite();
                instance.clearContiCnt();
                return this;
            }
            @Override
            public long getToUin() {
                return instance.getToUin();
            }
            public Builder setToUin(long value) {
                copyOnWrite();
                instance.setToUin(value);
                return this;
            }
            public Builder clearToUin() {
                copyOnWrite();
                instance.clearToUin();
                return this;
            }
            @Override
            public boolean hasRoomSession() {
                return instance.hasRoomSession();
            }
            @Override
            public PbLiveCommon.RoomIdentity getRoomSession() {
                return instance.getRoomSession();
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.setRoomSession(value);
                return this;
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity.Builder builderForValue) {
                copyOnWrite();
                instance.setRoomSession(builderForValue.build());
                return this;
            }
            public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.mergeRoomSession(value);
                return this;
            }
            public Builder clearRoomSession() {
                copyOnWrite();
                instance.clearRoomSession();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameContiGiftEndReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "contiCnt_",
                        "toUin_",
                        "roomSession_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004" +
                            "\u0002\u0002\u0003\u1009\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameContiGiftEndReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameContiGiftEndReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameContiGiftEndReq>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameContiGiftEndReq DEFAULT_INSTANCE;

        static {
            GameContiGiftEndReq defaultInstance = new GameContiGiftEndReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameContiGiftEndReq.class, defaultInstance);
        }

        public static GameContiGiftEndReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameContiGiftEndReq> PARSER;

        public static Parser<GameContiGiftEndReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameHeartbeatReqOrBuilder extends MessageLiteOrBuilder {
        boolean hasRoomSession();
        PbLiveCommon.RoomIdentity getRoomSession();
    }

    public static final class GameHeartbeatReq extends GeneratedMessageLite<GameHeartbeatReq, GameHeartbeatReq.Builder> implements GameHeartbeatReqOrBuilder {
        private GameHeartbeatReq() {
        }

        private int bitField0_;
        public static final int ROOM_SESSION_FIELD_NUMBER = 1;
        private PbLiveCommon.RoomIdentity roomSession_;
        @Override
        public boolean hasRoomSession() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbLiveCommon.RoomIdentity getRoomSession() {
            return roomSession_ == null ? PbLiveCommon.RoomIdentity.getDefaultInstance() : roomSession_;
        }
        private void setRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            roomSession_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            if (roomSession_ != null && roomSession_ != PbLiveCommon.RoomIdentity.getDefaultInstance()) {
                roomSession_ = roomSession_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                roomSession_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRoomSession() {
            roomSession_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static GameHeartbeatReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameHeartbeatReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameHeartbeatReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameHeartbeatReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameHeartbeatReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameHeartbeatReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameHeartbeatReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameHeartbeatReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameHeartbeatReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameHeartbeatReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameHeartbeatReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameHeartbeatReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameHeartbeatReq, Builder> implements GameHeartbeatReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasRoomSession() {
                return instance.hasRoomSession();
            }
            @Override
            public PbLiveCommon.RoomIdentity getRoomSession() {
                return instance.getRoomSession();
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.setRoomSession(value);
                return this;
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity.Builder builderForValue) {
                copyOnWrite();
                instance.setRoomSession(builderForValue.build());
                return this;
            }
            public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.mergeRoomSession(value);
                return this;
            }
            public Builder clearRoomSession() {
                copyOnWrite();
                instance.clearRoomSession();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameHeartbeatReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "roomSession_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameHeartbeatReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameHeartbeatReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameHeartbeatReq>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameHeartbeatReq DEFAULT_INSTANCE;

        static {
            GameHeartbeatReq defaultInstance = new GameHeartbeatReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameHeartbeatReq.class, defaultInstance);
        }

        public static GameHeartbeatReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameHeartbeatReq> PARSER;

        public static Parser<GameHeartbeatReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameMatch_GameResultOrBuilder extends MessageLiteOrBuilder {
        java.util.List<Long> getRankList();
        int getRankCount();
        long getRank(int index);
        int getKickedPlayer();
        String getKickPlayerNick();
        ByteString getKickPlayerNickBytes();
        long getParam();
    }

    public static final class GameMatch_GameResult extends GeneratedMessageLite<GameMatch_GameResult, GameMatch_GameResult.Builder> implements GameMatch_GameResultOrBuilder {
        private GameMatch_GameResult() {
            rank_ = emptyLongList();
            kickPlayerNick_ = "";
        }

        public static final int RANK_FIELD_NUMBER = 1;
        private Internal.LongList rank_;
        @Override
        public java.util.List<Long> getRankList() {
            return rank_;
        }
        @Override
        public int getRankCount() {
            return rank_.size();
        }
        @Override
        public long getRank(int index) {
            return rank_.getLong(index);
        }
        private void ensureRankIsMutable() {
            if (!rank_.isModifiable()) {
                rank_ = GeneratedMessageLite.mutableCopy(rank_);
            }
        }
        private void setRank(int index, long value) {
            ensureRankIsMutable();
            rank_.setLong(index, value);
        }
        private void addRank(long value) {
            ensureRankIsMutable();
            rank_.addLong(value);
        }
        private void addAllRank(Iterable<? extends Long> values) {
            ensureRankIsMutable();
            AbstractMessageLite.addAll(values, rank_);
        }
        private void clearRank() {
            rank_ = emptyLongList();
        }

        public static final int KICKED_PLAYER_FIELD_NUMBER = 2;
        private int kickedPlayer_;
        @Override
        public int getKickedPlayer() {
            return kickedPlayer_;
        }
        private void setKickedPlayer(int value) {
            kickedPlayer_ = value;
        }
        private void clearKickedPlayer() {
            kickedPlayer_ = 0;
        }

        public static final int KICK_PLAYER_NICK_FIELD_NUMBER = 3;
        private String kickPlayerNick_;
        @Override
        public String getKickPlayerNick() {
            return kickPlayerNick_;
        }
        @Override
        public ByteString getKickPlayerNickBytes() {
            return ByteString.copyFromUtf8(kickPlayerNick_);
        }
        private void setKickPlayerNick(String value) {
            value.getClass();
            kickPlayerNick_ = value;
        }
        private void clearKickPlayerNick() {
            kickPlayerNick_ = "";
        }
        private void setKickPlayerNickBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            kickPlayerNick_ = value.toStringUtf8();
        }

        public static final int PARAM_FIELD_NUMBER = 4;
        private long param_;
        @Override
        public long getParam() {
            return param_;
        }
        private void setParam(long value) {
            param_ = value;
        }
        private void clearParam() {
            param_ = 0L;
        }

        public static GameMatch_GameResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMatch_GameResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMatch_GameResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMatch_GameResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMatch_GameResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMatch_GameResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMatch_GameResult parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameMatch_GameResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameMatch_GameResult parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameMatch_GameResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameMatch_GameResult parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameMatch_GameResult prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameMatch_GameResult, Builder> implements GameMatch_GameResultOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public java.util.List<Long> getRankList() {
                return instance.getRankList();
            }
            @Override
            public int getRankCount() {
                return instance.getRankCount();
            }
            @Override
            public long getRank(int index) {
                return instance.getRank(index);
            }
            public Builder setRank(int index, long value) {
                copyOnWrite();
                instance.setRank(index, value);
                return this;
            }
            public Builder addRank(long value) {
                copyOnWrite();
                instance.addRank(value);
                return this;
            }
            public Builder addAllRank(Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllRank(values);
                return this;
            }
            public Builder clearRank() {
                copyOnWrite();
                instance.clearRank();
                return this;
            }
            @Override
            public int getKickedPlayer() {
                return instance.getKickedPlayer();
            }
            public Builder setKickedPlayer(int value) {
                copyOnWrite();
                instance.setKickedPlayer(value);
                return this;
            }
            public Builder clearKickedPlayer() {
                copyOnWrite();
                instance.clearKickedPlayer();
                return this;
            }
            @Override
            public String getKickPlayerNick() {
                return instance.getKickPlayerNick();
            }
            @Override
            public ByteString getKickPlayerNickBytes() {
                return instance.getKickPlayerNickBytes();
            }
            public Builder setKickPlayerNick(String value) {
                copyOnWrite();
                instance.setKickPlayerNick(value);
                return this;
            }
            public Builder clearKickPlayerNick() {
                copyOnWrite();
                instance.clearKickPlayerNick();
                return this;
            }
            public Builder setKickPlayerNickBytes(ByteString value) {
                copyOnWrite();
                instance.setKickPlayerNickBytes(value);
                return this;
            }
            @Override
            public long getParam() {
                return instance.getParam();
            }
            public Builder setParam(long value) {
                copyOnWrite();
                instance.setParam(value);
                return this;
            }
            public Builder clearParam() {
                copyOnWrite();
                instance.clearParam();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameMatch_GameResult();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "rank_",
                        "kickedPlayer_",
                        "kickPlayerNick_",
                        "param_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0025" +
                            "\u0002\u0004\u0003\u0208\u0004\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameMatch_GameResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameMatch_GameResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameMatch_GameResult>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameMatch_GameResult DEFAULT_INSTANCE;

        static {
            GameMatch_GameResult defaultInstance = new GameMatch_GameResult();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameMatch_GameResult.class, defaultInstance);
        }

        public static GameMatch_GameResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameMatch_GameResult> PARSER;

        public static Parser<GameMatch_GameResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Result of a match-mode room: 1 the match was cancelled, 2 the room closed, 3 the room is full,
     * 4 the game has started.
     */
    public enum GameMatch_MatchResultType implements Internal.EnumLite {
        kMatchResultNone(0),
        kMatchCancelled(1),
        kMatchRoomClosed(2),
        kMatchRoomFull(3),
        kMatchGameStarted(4),
        UNRECOGNIZED(-1),
        ;

        private static final Internal.EnumLiteMap<GameMatch_MatchResultType> internalValueMap = new Internal.EnumLiteMap<GameMatch_MatchResultType>() {
            @Override
            public GameMatch_MatchResultType findValueByNumber(int number) {
                return GameMatch_MatchResultType.forNumber(number);
            }
        };

        private final int value;

        GameMatch_MatchResultType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public static GameMatch_MatchResultType forNumber(int value) {
            switch (value) {
                case 0:
                    return kMatchResultNone;
                case 1:
                    return kMatchCancelled;
                case 2:
                    return kMatchRoomClosed;
                case 3:
                    return kMatchRoomFull;
                case 4:
                    return kMatchGameStarted;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<GameMatch_MatchResultType> internalGetValueMap() {
            return internalValueMap;
        }
    }

    public interface GameMatch_MatchResult_NoticeOrBuilder extends MessageLiteOrBuilder {
        boolean hasRoomInfo();
        PbGameRoomMgr.GameRoomInfo getRoomInfo();
        long getRoomId();
        int getMatchMode();
        java.util.List<Integer> getMatchUsersList();
        int getMatchUsersCount();
        int getMatchUsers(int index);
        int getMatchResultValue();
        GameMatch_MatchResultType getMatchResult();
    }

    public static final class GameMatch_MatchResult_Notice extends GeneratedMessageLite<GameMatch_MatchResult_Notice, GameMatch_MatchResult_Notice.Builder> implements GameMatch_MatchResult_NoticeOrBuilder {
        private GameMatch_MatchResult_Notice() {
            matchUsers_ = emptyIntList();
        }

        private int bitField0_;
        public static final int ROOM_INFO_FIELD_NUMBER = 1;
        private PbGameRoomMgr.GameRoomInfo roomInfo_;
        @Override
        public boolean hasRoomInfo() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbGameRoomMgr.GameRoomInfo getRoomInfo() {
            return roomInfo_ == null ? PbGameRoomMgr.GameRoomInfo.getDefaultInstance() : roomInfo_;
        }
        private void setRoomInfo(PbGameRoomMgr.GameRoomInfo value) {
            value.getClass();
            roomInfo_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRoomInfo(PbGameRoomMgr.GameRoomInfo value) {
            value.getClass();
            if (roomInfo_ != null && roomInfo_ != PbGameRoomMgr.GameRoomInfo.getDefaultInstance()) {
                roomInfo_ = roomInfo_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                roomInfo_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRoomInfo() {
            roomInfo_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int ROOM_ID_FIELD_NUMBER = 2;
        private long roomId_;
        @Override
        public long getRoomId() {
            return roomId_;
        }
        private void setRoomId(long value) {
            roomId_ = value;
        }
        private void clearRoomId() {
            roomId_ = 0L;
        }

        public static final int MATCH_MODE_FIELD_NUMBER = 3;
        private int matchMode_;
        @Override
        public int getMatchMode() {
            return matchMode_;
        }
        private void setMatchMode(int value) {
            matchMode_ = value;
        }
        private void clearMatchMode() {
            matchMode_ = 0;
        }

        public static final int MATCH_USERS_FIELD_NUMBER = 4;
        private Internal.IntList matchUsers_;
        @Override
        public java.util.List<Integer> getMatchUsersList() {
            return matchUsers_;
        }
        @Override
        public int getMatchUsersCount() {
            return matchUsers_.size();
        }
        @Override
        public int getMatchUsers(int index) {
            return matchUsers_.getInt(index);
        }
        private void ensureMatchUsersIsMutable() {
            if (!matchUsers_.isModifiable()) {
                matchUsers_ = GeneratedMessageLite.mutableCopy(matchUsers_);
            }
        }
        private void setMatchUsers(int index, int value) {
            ensureMatchUsersIsMutable();
            matchUsers_.setInt(index, value);
        }
        private void addMatchUsers(int value) {
            ensureMatchUsersIsMutable();
            matchUsers_.addInt(value);
        }
        private void addAllMatchUsers(Iterable<? extends Integer> values) {
            ensureMatchUsersIsMutable();
            AbstractMessageLite.addAll(values, matchUsers_);
        }
        private void clearMatchUsers() {
            matchUsers_ = emptyIntList();
        }

        public static final int MATCH_RESULT_FIELD_NUMBER = 5;
        private int matchResult_;
        @Override
        public int getMatchResultValue() {
            return matchResult_;
        }
        @Override
        public GameMatch_MatchResultType getMatchResult() {
            GameMatch_MatchResultType result = GameMatch_MatchResultType.forNumber(matchResult_);
            return result == null ? GameMatch_MatchResultType.UNRECOGNIZED : result;
        }
        private void setMatchResultValue(int value) {
            matchResult_ = value;
        }
        private void setMatchResult(GameMatch_MatchResultType value) {
            matchResult_ = value.getNumber();
        }
        private void clearMatchResult() {
            matchResult_ = 0;
        }

        public static GameMatch_MatchResult_Notice parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMatch_MatchResult_Notice parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMatch_MatchResult_Notice parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMatch_MatchResult_Notice parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMatch_MatchResult_Notice parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMatch_MatchResult_Notice parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMatch_MatchResult_Notice parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameMatch_MatchResult_Notice parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameMatch_MatchResult_Notice parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameMatch_MatchResult_Notice parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameMatch_MatchResult_Notice parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameMatch_MatchResult_Notice prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameMatch_MatchResult_Notice, Builder> implements GameMatch_MatchResult_NoticeOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasRoomInfo() {
                return instance.hasRoomInfo();
            }
            @Override
            public PbGameRoomMgr.GameRoomInfo getRoomInfo() {
                return instance.getRoomInfo();
            }
            public Builder setRoomInfo(PbGameRoomMgr.GameRoomInfo value) {
                copyOnWrite();
                instance.setRoomInfo(value);
                return this;
            }
            public Builder setRoomInfo(PbGameRoomMgr.GameRoomInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setRoomInfo(builderForValue.build());
                return this;
            }
            public Builder mergeRoomInfo(PbGameRoomMgr.GameRoomInfo value) {
                copyOnWrite();
                instance.mergeRoomInfo(value);
                return this;
            }
            public Builder clearRoomInfo() {
                copyOnWrite();
                instance.clearRoomInfo();
                return this;
            }
            @Override
            public long getRoomId() {
                return instance.getRoomId();
            }
            public Builder setRoomId(long value) {
                copyOnWrite();
                instance.setRoomId(value);
                return this;
            }
            public Builder clearRoomId() {
                copyOnWrite();
                instance.clearRoomId();
                return this;
            }
            @Override
            public int getMatchMode() {
                return instance.getMatchMode();
            }
            public Builder setMatchMode(int value) {
                copyOnWrite();
                instance.setMatchMode(value);
                return this;
            }
            public Builder clearMatchMode() {
                copyOnWrite();
                instance.clearMatchMode();
                return this;
            }
            @Override
            public java.util.List<Integer> getMatchUsersList() {
                return instance.getMatchUsersList();
            }
            @Override
            public int getMatchUsersCount() {
                return instance.getMatchUsersCount();
            }
            @Override
            public int getMatchUsers(int index) {
                return instance.getMatchUsers(index);
            }
            public Builder setMatchUsers(int index, int value) {
                copyOnWrite();
                instance.setMatchUsers(index, value);
                return this;
            }
            public Builder addMatchUsers(int value) {
                copyOnWrite();
                instance.addMatchUsers(value);
                return this;
            }
            public Builder addAllMatchUsers(Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllMatchUsers(values);
                return this;
            }
            public Builder clearMatchUsers() {
                copyOnWrite();
                instance.clearMatchUsers();
                return this;
            }
            @Override
            public int getMatchResultValue() {
                return instance.getMatchResultValue();
            }
            @Override
            public GameMatch_MatchResultType getMatchResult() {
                return instance.getMatchResult();
            }
            public Builder setMatchResultValue(int value) {
                copyOnWrite();
                instance.setMatchResultValue(value);
                return this;
            }
            public Builder setMatchResult(GameMatch_MatchResultType value) {
                copyOnWrite();
                instance.setMatchResult(value);
                return this;
            }
            public Builder clearMatchResult() {
                copyOnWrite();
                instance.clearMatchResult();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameMatch_MatchResult_Notice();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "roomInfo_",
                        "roomId_",
                        "matchMode_",
                        "matchUsers_",
                        "matchResult_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u1009" +
                            "\u0000\u0002\u0002\u0003\u0004\u0004\u0027\u0005\u000c";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameMatch_MatchResult_Notice> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameMatch_MatchResult_Notice.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameMatch_MatchResult_Notice>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameMatch_MatchResult_Notice DEFAULT_INSTANCE;

        static {
            GameMatch_MatchResult_Notice defaultInstance = new GameMatch_MatchResult_Notice();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameMatch_MatchResult_Notice.class, defaultInstance);
        }

        public static GameMatch_MatchResult_Notice getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameMatch_MatchResult_Notice> PARSER;

        public static Parser<GameMatch_MatchResult_Notice> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameMatch_Ready_ReqOrBuilder extends MessageLiteOrBuilder {
        long getRoomId();
    }

    public static final class GameMatch_Ready_Req extends GeneratedMessageLite<GameMatch_Ready_Req, GameMatch_Ready_Req.Builder> implements GameMatch_Ready_ReqOrBuilder {
        private GameMatch_Ready_Req() {
        }

        public static final int ROOM_ID_FIELD_NUMBER = 1;
        private long roomId_;
        @Override
        public long getRoomId() {
            return roomId_;
        }
        private void setRoomId(long value) {
            roomId_ = value;
        }
        private void clearRoomId() {
            roomId_ = 0L;
        }

        public static GameMatch_Ready_Req parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMatch_Ready_Req parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMatch_Ready_Req parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMatch_Ready_Req parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMatch_Ready_Req parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMatch_Ready_Req parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMatch_Ready_Req parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameMatch_Ready_Req parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameMatch_Ready_Req parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameMatch_Ready_Req parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameMatch_Ready_Req parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameMatch_Ready_Req prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameMatch_Ready_Req, Builder> implements GameMatch_Ready_ReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getRoomId() {
                return instance.getRoomId();
            }
            public Builder setRoomId(long value) {
                copyOnWrite();
                instance.setRoomId(value);
                return this;
            }
            public Builder clearRoomId() {
                copyOnWrite();
                instance.clearRoomId();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameMatch_Ready_Req();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "roomId_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameMatch_Ready_Req> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameMatch_Ready_Req.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameMatch_Ready_Req>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameMatch_Ready_Req DEFAULT_INSTANCE;

        static {
            GameMatch_Ready_Req defaultInstance = new GameMatch_Ready_Req();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameMatch_Ready_Req.class, defaultInstance);
        }

        public static GameMatch_Ready_Req getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameMatch_Ready_Req> PARSER;

        public static Parser<GameMatch_Ready_Req> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameMicOnoffReqOrBuilder extends MessageLiteOrBuilder {
        boolean getAct();
        int getSeatNo();
        boolean hasRoomSession();
        PbLiveCommon.RoomIdentity getRoomSession();
    }

    public static final class GameMicOnoffReq extends GeneratedMessageLite<GameMicOnoffReq, GameMicOnoffReq.Builder> implements GameMicOnoffReqOrBuilder {
        private GameMicOnoffReq() {
        }

        private int bitField0_;
        public static final int ACT_FIELD_NUMBER = 1;
        private boolean act_;
        @Override
        public boolean getAct() {
            return act_;
        }
        private void setAct(boolean value) {
            act_ = value;
        }
        private void clearAct() {
            act_ = false;
        }

        public static final int SEAT_NO_FIELD_NUMBER = 2;
        private int seatNo_;
        @Override
        public int getSeatNo() {
            return seatNo_;
        }
        private void setSeatNo(int value) {
            seatNo_ = value;
        }
        private void clearSeatNo() {
            seatNo_ = 0;
        }

        public static final int ROOM_SESSION_FIELD_NUMBER = 3;
        private PbLiveCommon.RoomIdentity roomSession_;
        @Override
        public boolean hasRoomSession() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbLiveCommon.RoomIdentity getRoomSession() {
            return roomSession_ == null ? PbLiveCommon.RoomIdentity.getDefaultInstance() : roomSession_;
        }
        private void setRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            roomSession_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            if (roomSession_ != null && roomSession_ != PbLiveCommon.RoomIdentity.getDefaultInstance()) {
                roomSession_ = roomSession_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                roomSession_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRoomSession() {
            roomSession_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static GameMicOnoffReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMicOnoffReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMicOnoffReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMicOnoffReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMicOnoffReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMicOnoffReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMicOnoffReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameMicOnoffReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameMicOnoffReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameMicOnoffReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameMicOnoffReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameMicOnoffReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameMicOnoffReq, Builder> implements GameMicOnoffReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean getAct() {
                return instance.getAct();
            }
            public Builder setAct(boolean value) {
                copyOnWrite();
                instance.setAct(value);
                return this;
            }
            public Builder clearAct() {
                copyOnWrite();
                instance.clearAct();
                return this;
            }
            @Override
            public int getSeatNo() {
                return instance.getSeatNo();
            }
            public Builder setSeatNo(int value) {
                copyOnWrite();
                instance.setSeatNo(value);
                return this;
            }
            public Builder clearSeatNo() {
                copyOnWrite();
                instance.clearSeatNo();
                return this;
            }
            @Override
            public boolean hasRoomSession() {
                return instance.hasRoomSession();
            }
            @Override
            public PbLiveCommon.RoomIdentity getRoomSession() {
                return instance.getRoomSession();
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.setRoomSession(value);
                return this;
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity.Builder builderForValue) {
                copyOnWrite();
                instance.setRoomSession(builderForValue.build());
                return this;
            }
            public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.mergeRoomSession(value);
                return this;
            }
            public Builder clearRoomSession() {
                copyOnWrite();
                instance.clearRoomSession();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameMicOnoffReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "act_",
                        "seatNo_",
                        "roomSession_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007" +
                            "\u0002\u0004\u0003\u1009\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameMicOnoffReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameMicOnoffReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameMicOnoffReq>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameMicOnoffReq DEFAULT_INSTANCE;

        static {
            GameMicOnoffReq defaultInstance = new GameMicOnoffReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameMicOnoffReq.class, defaultInstance);
        }

        public static GameMicOnoffReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameMicOnoffReq> PARSER;

        public static Parser<GameMicOnoffReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameMicOnoffRspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
        String getStreamId();
        ByteString getStreamIdBytes();
    }

    public static final class GameMicOnoffRsp extends GeneratedMessageLite<GameMicOnoffRsp, GameMicOnoffRsp.Builder> implements GameMicOnoffRspOrBuilder {
        private GameMicOnoffRsp() {
            streamId_ = "";
        }

        private int bitField0_;
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        private PbCommon.RspHead rspHead_;
        @Override
        public boolean hasRspHead() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbCommon.RspHead getRspHead() {
            return rspHead_ == null ? PbCommon.RspHead.getDefaultInstance() : rspHead_;
        }
        private void setRspHead(PbCommon.RspHead value) {
            value.getClass();
            rspHead_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRspHead(PbCommon.RspHead value) {
            value.getClass();
            if (rspHead_ != null && rspHead_ != PbCommon.RspHead.getDefaultInstance()) {
                rspHead_ = rspHead_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                rspHead_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRspHead() {
            rspHead_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int STREAM_ID_FIELD_NUMBER = 2;
        private String streamId_;
        @Override
        public String getStreamId() {
            return streamId_;
        }
        @Override
        public ByteString getStreamIdBytes() {
            return ByteString.copyFromUtf8(streamId_);
        }
        private void setStreamId(String value) {
            value.getClass();
            streamId_ = value;
        }
        private void clearStreamId() {
            streamId_ = "";
        }
        private void setStreamIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            streamId_ = value.toStringUtf8();
        }

        public static GameMicOnoffRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMicOnoffRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMicOnoffRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMicOnoffRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMicOnoffRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMicOnoffRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMicOnoffRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameMicOnoffRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameMicOnoffRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameMicOnoffRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameMicOnoffRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameMicOnoffRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameMicOnoffRsp, Builder> implements GameMicOnoffRspOrBuilder {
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
            public Builder setRspHead(PbCommon.RspHead.Builder builderForValue) {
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
            public String getStreamId() {
                return instance.getStreamId();
            }
            @Override
            public ByteString getStreamIdBytes() {
                return instance.getStreamIdBytes();
            }
            public Builder setStreamId(String value) {
                copyOnWrite();
                instance.setStreamId(value);
                return this;
            }
            public Builder clearStreamId() {
                copyOnWrite();
                instance.clearStreamId();
                return this;
            }
            public Builder setStreamIdBytes(ByteString value) {
                copyOnWrite();
                instance.setStreamIdBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameMicOnoffRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "rspHead_",
                        "streamId_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000\u0002\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameMicOnoffRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameMicOnoffRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameMicOnoffRsp>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameMicOnoffRsp DEFAULT_INSTANCE;

        static {
            GameMicOnoffRsp defaultInstance = new GameMicOnoffRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameMicOnoffRsp.class, defaultInstance);
        }

        public static GameMicOnoffRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameMicOnoffRsp> PARSER;

        public static Parser<GameMicOnoffRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRankOrBuilder extends MessageLiteOrBuilder {
        int getGendar();
        long getUid();
        int getScore();
        int getExp();
        int getGender();
    }

    public static final class GameRank extends GeneratedMessageLite<GameRank, GameRank.Builder> implements GameRankOrBuilder {
        private GameRank() {
        }

        public static final int GENDAR_FIELD_NUMBER = 1;
        private int gendar_;
        @Override
        public int getGendar() {
            return gendar_;
        }
        private void setGendar(int value) {
            gendar_ = value;
        }
        private void clearGendar() {
            gendar_ = 0;
        }

        public static final int UID_FIELD_NUMBER = 2;
        private long uid_;
        @Override
        public long getUid() {
            return uid_;
        }
        private void setUid(long value) {
            uid_ = value;
        }
        private void clearUid() {
            uid_ = 0L;
        }

        public static final int SCORE_FIELD_NUMBER = 3;
        private int score_;
        @Override
        public int getScore() {
            return score_;
        }
        private void setScore(int value) {
            score_ = value;
        }
        private void clearScore() {
            score_ = 0;
        }

        public static final int EXP_FIELD_NUMBER = 4;
        private int exp_;
        @Override
        public int getExp() {
            return exp_;
        }
        private void setExp(int value) {
            exp_ = value;
        }
        private void clearExp() {
            exp_ = 0;
        }

        public static final int GENDER_FIELD_NUMBER = 5;
        private int gender_;
        @Override
        public int getGender() {
            return gender_;
        }
        private void setGender(int value) {
            gender_ = value;
        }
        private void clearGender() {
            gender_ = 0;
        }

        public static GameRank parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRank parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRank parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRank parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRank parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRank parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRank parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRank parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRank parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRank parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRank parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRank prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRank, Builder> implements GameRankOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getGendar() {
                return instance.getGendar();
            }
            public Builder setGendar(int value) {
                copyOnWrite();
                instance.setGendar(value);
                return this;
            }
            public Builder clearGendar() {
                copyOnWrite();
                instance.clearGendar();
                return this;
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
            public int getScore() {
                return instance.getScore();
            }
            public Builder setScore(int value) {
                copyOnWrite();
                instance.setScore(value);
                return this;
            }
            public Builder clearScore() {
                copyOnWrite();
                instance.clearScore();
                return this;
            }
            @Override
            public int getExp() {
                return instance.getExp();
            }
            public Builder setExp(int value) {
                copyOnWrite();
                instance.setExp(value);
                return this;
            }
            public Builder clearExp() {
                copyOnWrite();
                instance.clearExp();
                return this;
            }
            @Override
            public int getGender() {
                return instance.getGender();
            }
            public Builder setGender(int value) {
                copyOnWrite();
                instance.setGender(value);
                return this;
            }
            public Builder clearGender() {
                copyOnWrite();
                instance.clearGender();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRank();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "gendar_",
                        "uid_",
                        "score_",
                        "exp_",
                        "gender_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004" +
                            "\u0002\u0002\u0003\u0004\u0004\u0004\u0005\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRank> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRank.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRank>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameRank DEFAULT_INSTANCE;

        static {
            GameRank defaultInstance = new GameRank();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRank.class, defaultInstance);
        }

        public static GameRank getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRank> PARSER;

        public static Parser<GameRank> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoomBeginGame_ReqOrBuilder extends MessageLiteOrBuilder {
        boolean hasRoomSession();
        PbLiveCommon.RoomIdentity getRoomSession();
    }

    public static final class GameRoomBeginGame_Req extends GeneratedMessageLite<GameRoomBeginGame_Req, GameRoomBeginGame_Req.Builder> implements GameRoomBeginGame_ReqOrBuilder {
        private GameRoomBeginGame_Req() {
        }

        private int bitField0_;
        public static final int ROOM_SESSION_FIELD_NUMBER = 1;
        private PbLiveCommon.RoomIdentity roomSession_;
        @Override
        public boolean hasRoomSession() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbLiveCommon.RoomIdentity getRoomSession() {
            return roomSession_ == null ? PbLiveCommon.RoomIdentity.getDefaultInstance() : roomSession_;
        }
        private void setRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            roomSession_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            if (roomSession_ != null && roomSession_ != PbLiveCommon.RoomIdentity.getDefaultInstance()) {
                roomSession_ = roomSession_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                roomSession_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRoomSession() {
            roomSession_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static GameRoomBeginGame_Req parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomBeginGame_Req parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomBeginGame_Req parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomBeginGame_Req parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomBeginGame_Req parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomBeginGame_Req parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomBeginGame_Req parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomBeginGame_Req parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomBeginGame_Req parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomBeginGame_Req parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomBeginGame_Req parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomBeginGame_Req prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomBeginGame_Req, Builder> implements GameRoomBeginGame_ReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasRoomSession() {
                return instance.hasRoomSession();
            }
            @Override
            public PbLiveCommon.RoomIdentity getRoomSession() {
                return instance.getRoomSession();
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.setRoomSession(value);
                return this;
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity.Builder builderForValue) {
                copyOnWrite();
                instance.setRoomSession(builderForValue.build());
                return this;
            }
            public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.mergeRoomSession(value);
                return this;
            }
            public Builder clearRoomSession() {
                copyOnWrite();
                instance.clearRoomSession();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoomBeginGame_Req();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "roomSession_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomBeginGame_Req> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomBeginGame_Req.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomBeginGame_Req>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameRoomBeginGame_Req DEFAULT_INSTANCE;

        static {
            GameRoomBeginGame_Req defaultInstance = new GameRoomBeginGame_Req();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomBeginGame_Req.class, defaultInstance);
        }

        public static GameRoomBeginGame_Req getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomBeginGame_Req> PARSER;

        public static Parser<GameRoomBeginGame_Req> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoomBeginGame_RspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
        int getErrCode();
    }

    public static final class GameRoomBeginGame_Rsp extends GeneratedMessageLite<GameRoomBeginGame_Rsp, GameRoomBeginGame_Rsp.Builder> implements GameRoomBeginGame_RspOrBuilder {
        private GameRoomBeginGame_Rsp() {
        }

        private int bitField0_;
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        private PbCommon.RspHead rspHead_;
        @Override
        public boolean hasRspHead() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbCommon.RspHead getRspHead() {
            return rspHead_ == null ? PbCommon.RspHead.getDefaultInstance() : rspHead_;
        }
        private void setRspHead(PbCommon.RspHead value) {
            value.getClass();
            rspHead_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRspHead(PbCommon.RspHead value) {
            value.getClass();
            if (rspHead_ != null && rspHead_ != PbCommon.RspHead.getDefaultInstance()) {
                rspHead_ = rspHead_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                rspHead_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRspHead() {
            rspHead_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int ERR_CODE_FIELD_NUMBER = 2;
        private int errCode_;
        @Override
        public int getErrCode() {
            return errCode_;
        }
        private void setErrCode(int value) {
            errCode_ = value;
        }
        private void clearErrCode() {
            errCode_ = 0;
        }

        public static GameRoomBeginGame_Rsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomBeginGame_Rsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomBeginGame_Rsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomBeginGame_Rsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomBeginGame_Rsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomBeginGame_Rsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomBeginGame_Rsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomBeginGame_Rsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomBeginGame_Rsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomBeginGame_Rsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomBeginGame_Rsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomBeginGame_Rsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomBeginGame_Rsp, Builder> implements GameRoomBeginGame_RspOrBuilder {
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
            public Builder setRspHead(PbCommon.RspHead.Builder builderForValue) {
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
            public int getErrCode() {
                return instance.getErrCode();
            }
            public Builder setErrCode(int value) {
                copyOnWrite();
                instance.setErrCode(value);
                return this;
            }
            public Builder clearErrCode() {
                copyOnWrite();
                instance.clearErrCode();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoomBeginGame_Rsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "rspHead_",
                        "errCode_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000\u0002\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomBeginGame_Rsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomBeginGame_Rsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomBeginGame_Rsp>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameRoomBeginGame_Rsp DEFAULT_INSTANCE;

        static {
            GameRoomBeginGame_Rsp defaultInstance = new GameRoomBeginGame_Rsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomBeginGame_Rsp.class, defaultInstance);
        }

        public static GameRoomBeginGame_Rsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomBeginGame_Rsp> PARSER;

        public static Parser<GameRoomBeginGame_Rsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoomBlockReqOrBuilder extends MessageLiteOrBuilder {
        long getUin();
        long getToUin();
        boolean getBlock();
        boolean hasRoomSession();
        PbLiveCommon.RoomIdentity getRoomSession();
    }

    public static final class GameRoomBlockReq extends GeneratedMessageLite<GameRoomBlockReq, GameRoomBlockReq.Builder> implements GameRoomBlockReqOrBuilder {
        private GameRoomBlockReq() {
        }

        private int bitField0_;
        public static final int UIN_FIELD_NUMBER = 1;
        private long uin_;
        @Override
        public long getUin() {
            return uin_;
        }
        private void setUin(long value) {
            uin_ = value;
        }
        private void clearUin() {
            uin_ = 0L;
        }

        public static final int TO_UIN_FIELD_NUMBER = 2;
        private long toUin_;
        @Override
        public long getToUin() {
            return toUin_;
        }
        private void setToUin(long value) {
            toUin_ = value;
        }
        private void clearToUin() {
            toUin_ = 0L;
        }

        public static final int BLOCK_FIELD_NUMBER = 3;
        private boolean block_;
        @Override
        public boolean getBlock() {
            return block_;
        }
        private void setBlock(boolean value) {
            block_ = value;
        }
        private void clearBlock() {
            block_ = false;
        }

        public static final int ROOM_SESSION_FIELD_NUMBER = 4;
        private PbLiveCommon.RoomIdentity roomSession_;
        @Override
        public boolean hasRoomSession() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbLiveCommon.RoomIdentity getRoomSession() {
            return roomSession_ == null ? PbLiveCommon.RoomIdentity.getDefaultInstance() : roomSession_;
        }
        private void setRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            roomSession_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            if (roomSession_ != null && roomSession_ != PbLiveCommon.RoomIdentity.getDefaultInstance()) {
                roomSession_ = roomSession_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                roomSession_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRoomSession() {
            roomSession_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static GameRoomBlockReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomBlockReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomBlockReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomBlockReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomBlockReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomBlockReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomBlockReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomBlockReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomBlockReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomBlockReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomBlockReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomBlockReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomBlockReq, Builder> implements GameRoomBlockReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getUin() {
                return instance.getUin();
            }
            public Builder setUin(long value) {
                copyOnWrite();
                instance.setUin(value);
                return this;
            }
            public Builder clearUin() {
                copyOnWrite();
                instance.clearUin();
                return this;
            }
            @Override
            public long getToUin() {
                return instance.getToUin();
            }
            public Builder setToUin(long value) {
                copyOnWrite();
                instance.setToUin(value);
                return this;
            }
            public Builder clearToUin() {
                copyOnWrite();
                instance.clearToUin();
                return this;
            }
            @Override
            public boolean getBlock() {
                return instance.getBlock();
            }
            public Builder setBlock(boolean value) {
                copyOnWrite();
                instance.setBlock(value);
                return this;
            }
            public Builder clearBlock() {
                copyOnWrite();
                instance.clearBlock();
                return this;
            }
            @Override
            public boolean hasRoomSession() {
                return instance.hasRoomSession();
            }
            @Override
            public PbLiveCommon.RoomIdentity getRoomSession() {
                return instance.getRoomSession();
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.setRoomSession(value);
                return this;
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity.Builder builderForValue) {
                copyOnWrite();
                instance.setRoomSession(builderForValue.build());
                return this;
            }
            public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.mergeRoomSession(value);
                return this;
            }
            public Builder clearRoomSession() {
                copyOnWrite();
                instance.clearRoomSession();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoomBlockReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "uin_",
                        "toUin_",
                        "block_",
                        "roomSession_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0003" +
                            "\u0002\u0003\u0003\u0007\u0004\u1009\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomBlockReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomBlockReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomBlockReq>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameRoomBlockReq DEFAULT_INSTANCE;

        static {
            GameRoomBlockReq defaultInstance = new GameRoomBlockReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomBlockReq.class, defaultInstance);
        }

        public static GameRoomBlockReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomBlockReq> PARSER;

        public static Parser<GameRoomBlockReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoomBlockRspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
        boolean getReachReport();
    }

    public static final class GameRoomBlockRsp extends GeneratedMessageLite<GameRoomBlockRsp, GameRoomBlockRsp.Builder> implements GameRoomBlockRspOrBuilder {
        private GameRoomBlockRsp() {
        }

        private int bitField0_;
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        private PbCommon.RspHead rspHead_;
        @Override
        public boolean hasRspHead() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbCommon.RspHead getRspHead() {
            return rspHead_ == null ? PbCommon.RspHead.getDefaultInstance() : rspHead_;
        }
        private void setRspHead(PbCommon.RspHead value) {
            value.getClass();
            rspHead_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRspHead(PbCommon.RspHead value) {
            value.getClass();
            if (rspHead_ != null && rspHead_ != PbCommon.RspHead.getDefaultInstance()) {
                rspHead_ = rspHead_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                rspHead_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRspHead() {
            rspHead_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int REACH_REPORT_FIELD_NUMBER = 2;
        private boolean reachReport_;
        @Override
        public boolean getReachReport() {
            return reachReport_;
        }
        private void setReachReport(boolean value) {
            reachReport_ = value;
        }
        private void clearReachReport() {
            reachReport_ = false;
        }

        public static GameRoomBlockRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomBlockRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomBlockRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomBlockRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomBlockRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomBlockRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomBlockRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomBlockRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomBlockRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomBlockRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomBlockRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomBlockRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomBlockRsp, Builder> implements GameRoomBlockRspOrBuilder {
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
            public Builder setRspHead(PbCommon.RspHead.Builder builderForValue) {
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
            public boolean getReachReport() {
                return instance.getReachReport();
            }
            public Builder setReachReport(boolean value) {
                copyOnWrite();
                instance.setReachReport(value);
                return this;
            }
            public Builder clearReachReport() {
                copyOnWrite();
                instance.clearReachReport();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoomBlockRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "rspHead_",
                        "reachReport_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000\u0002\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomBlockRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomBlockRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomBlockRsp>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameRoomBlockRsp DEFAULT_INSTANCE;

        static {
            GameRoomBlockRsp defaultInstance = new GameRoomBlockRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomBlockRsp.class, defaultInstance);
        }

        public static GameRoomBlockRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomBlockRsp> PARSER;

        public static Parser<GameRoomBlockRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoomCanGuideApplyBuddyReqOrBuilder extends MessageLiteOrBuilder {
        int getTriggerType();
        boolean hasRoomSession();
        PbLiveCommon.RoomIdentity getRoomSession();
        java.util.List<Long> getToUinList();
        int getToUinCount();
        long getToUin(int index);
    }

    public static final class GameRoomCanGuideApplyBuddyReq extends GeneratedMessageLite<GameRoomCanGuideApplyBuddyReq, GameRoomCanGuideApplyBuddyReq.Builder> implements GameRoomCanGuideApplyBuddyReqOrBuilder {
        private GameRoomCanGuideApplyBuddyReq() {
            toUin_ = emptyLongList();
        }

        private int bitField0_;
        public static final int TRIGGER_TYPE_FIELD_NUMBER = 1;
        private int triggerType_;
        @Override
        public int getTriggerType() {
            return triggerType_;
        }
        private void setTriggerType(int value) {
            triggerType_ = value;
        }
        private void clearTriggerType() {
            triggerType_ = 0;
        }

        public static final int ROOM_SESSION_FIELD_NUMBER = 2;
        private PbLiveCommon.RoomIdentity roomSession_;
        @Override
        public boolean hasRoomSession() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbLiveCommon.RoomIdentity getRoomSession() {
            return roomSession_ == null ? PbLiveCommon.RoomIdentity.getDefaultInstance() : roomSession_;
        }
        private void setRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            roomSession_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            if (roomSession_ != null && roomSession_ != PbLiveCommon.RoomIdentity.getDefaultInstance()) {
                roomSession_ = roomSession_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                roomSession_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRoomSession() {
            roomSession_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int TO_UIN_FIELD_NUMBER = 3;
        private Internal.LongList toUin_;
        @Override
        public java.util.List<Long> getToUinList() {
            return toUin_;
        }
        @Override
        public int getToUinCount() {
            return toUin_.size();
        }
        @Override
        public long getToUin(int index) {
            return toUin_.getLong(index);
        }
        private void ensureToUinIsMutable() {
            if (!toUin_.isModifiable()) {
                toUin_ = GeneratedMessageLite.mutableCopy(toUin_);
            }
        }
        private void setToUin(int index, long value) {
            ensureToUinIsMutable();
            toUin_.setLong(index, value);
        }
        private void addToUin(long value) {
            ensureToUinIsMutable();
            toUin_.addLong(value);
        }
        private void addAllToUin(Iterable<? extends Long> values) {
            ensureToUinIsMutable();
            AbstractMessageLite.addAll(values, toUin_);
        }
        private void clearToUin() {
            toUin_ = emptyLongList();
        }

        public static GameRoomCanGuideApplyBuddyReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomCanGuideApplyBuddyReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomCanGuideApplyBuddyReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomCanGuideApplyBuddyReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomCanGuideApplyBuddyReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomCanGuideApplyBuddyReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomCanGuideApplyBuddyReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomCanGuideApplyBuddyReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomCanGuideApplyBuddyReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomCanGuideApplyBuddyReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomCanGuideApplyBuddyReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomCanGuideApplyBuddyReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomCanGuideApplyBuddyReq, Builder> implements GameRoomCanGuideApplyBuddyReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getTriggerType() {
                return instance.getTriggerType();
            }
            public Builder setTriggerType(int value) {
                copyOnWrite();
                instance.setTriggerType(value);
                return this;
            }
            public Builder clearTriggerType() {
                copyOnWrite();
                instance.clearTriggerType();
                return this;
            }
            @Override
            public boolean hasRoomSession() {
                return instance.hasRoomSession();
            }
            @Override
            public PbLiveCommon.RoomIdentity getRoomSession() {
                return instance.getRoomSession();
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.setRoomSession(value);
                return this;
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity.Builder builderForValue) {
                copyOnWrite();
                instance.setRoomSession(builderForValue.build());
                return this;
            }
            public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.mergeRoomSession(value);
                return this;
            }
            public Builder clearRoomSession() {
                copyOnWrite();
                instance.clearRoomSession();
                return this;
            }
            @Override
            public java.util.List<Long> getToUinList() {
                return instance.getToUinList();
            }
            @Override
            public int getToUinCount() {
                return instance.getToUinCount();
            }
            @Override
            public long getToUin(int index) {
                return instance.getToUin(index);
            }
            public Builder setToUin(int index, long value) {
                copyOnWrite();
                instance.setToUin(index, value);
                return this;
            }
            public Builder addToUin(long value) {
                copyOnWrite();
                instance.addToUin(value);
                return this;
            }
            public Builder addAllToUin(Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllToUin(values);
                return this;
            }
            public Builder clearToUin() {
                copyOnWrite();
                instance.clearToUin();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoomCanGuideApplyBuddyReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "triggerType_",
                        "roomSession_",
                        "toUin_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0004" +
                            "\u0002\u1009\u0000\u0003\u0025";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomCanGuideApplyBuddyReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomCanGuideApplyBuddyReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomCanGuideApplyBuddyReq>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameRoomCanGuideApplyBuddyReq DEFAULT_INSTANCE;

        static {
            GameRoomCanGuideApplyBuddyReq defaultInstance = new GameRoomCanGuideApplyBuddyReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomCanGuideApplyBuddyReq.class, defaultInstance);
        }

        public static GameRoomCanGuideApplyBuddyReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomCanGuideApplyBuddyReq> PARSER;

        public static Parser<GameRoomCanGuideApplyBuddyReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoomCanGuideApplyBuddyRspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
        boolean hasToUser();
        PbGameCommon.GameUserInfo getToUser();
        int getGuideApply();
        int getBuddyStatusValue();
        PbGameBuddy.GameBuddyRelationStatus getBuddyStatus();
    }

    public static final class GameRoomCanGuideApplyBuddyRsp extends GeneratedMessageLite<GameRoomCanGuideApplyBuddyRsp, GameRoomCanGuideApplyBuddyRsp.Builder> implements GameRoomCanGuideApplyBuddyRspOrBuilder {
        private GameRoomCanGuideApplyBuddyRsp() {
        }

        private int bitField0_;
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        private PbCommon.RspHead rspHead_;
        @Override
        public boolean hasRspHead() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbCommon.RspHead getRspHead() {
            return rspHead_ == null ? PbCommon.RspHead.getDefaultInstance() : rspHead_;
        }
        private void setRspHead(PbCommon.RspHead value) {
            value.getClass();
            rspHead_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRspHead(PbCommon.RspHead value) {
            value.getClass();
            if (rspHead_ != null && rspHead_ != PbCommon.RspHead.getDefaultInstance()) {
                rspHead_ = rspHead_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                rspHead_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRspHead() {
            rspHead_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int TO_USER_FIELD_NUMBER = 2;
        private PbGameCommon.GameUserInfo toUser_;
        @Override
        public boolean hasToUser() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public PbGameCommon.GameUserInfo getToUser() {
            return toUser_ == null ? PbGameCommon.GameUserInfo.getDefaultInstance() : toUser_;
        }
        private void setToUser(PbGameCommon.GameUserInfo value) {
            value.getClass();
            toUser_ = value;
            bitField0_ |= 0x00000002;
        }
        private void mergeToUser(PbGameCommon.GameUserInfo value) {
            value.getClass();
            if (toUser_ != null && toUser_ != PbGameCommon.GameUserInfo.getDefaultInstance()) {
                toUser_ = toUser_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                toUser_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        private void clearToUser() {
            toUser_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int GUIDE_APPLY_FIELD_NUMBER = 3;
        private int guideApply_;
        @Override
        public int getGuideApply() {
            return guideApply_;
        }
        private void setGuideApply(int value) {
            guideApply_ = value;
        }
        private void clearGuideApply() {
            guideApply_ = 0;
        }

        public static final int BUDDY_STATUS_FIELD_NUMBER = 4;
        private int buddyStatus_;
        @Override
        public int getBuddyStatusValue() {
            return buddyStatus_;
        }
        @Override
        public PbGameBuddy.GameBuddyRelationStatus getBuddyStatus() {
            PbGameBuddy.GameBuddyRelationStatus result = PbGameBuddy.GameBuddyRelationStatus.forNumber(buddyStatus_);
            return result == null ? PbGameBuddy.GameBuddyRelationStatus.UNRECOGNIZED : result;
        }
        private void setBuddyStatusValue(int value) {
            buddyStatus_ = value;
        }
        private void setBuddyStatus(PbGameBuddy.GameBuddyRelationStatus value) {
            buddyStatus_ = value.getNumber();
        }
        private void clearBuddyStatus() {
            buddyStatus_ = 0;
        }

        public static GameRoomCanGuideApplyBuddyRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomCanGuideApplyBuddyRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomCanGuideApplyBuddyRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomCanGuideApplyBuddyRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomCanGuideApplyBuddyRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomCanGuideApplyBuddyRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomCanGuideApplyBuddyRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomCanGuideApplyBuddyRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomCanGuideApplyBuddyRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomCanGuideApplyBuddyRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomCanGuideApplyBuddyRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomCanGuideApplyBuddyRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomCanGuideApplyBuddyRsp, Builder> implements GameRoomCanGuideApplyBuddyRspOrBuilder {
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
            public Builder setRspHead(PbCommon.RspHead.Builder builderForValue) {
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
            public boolean hasToUser() {
                return instance.hasToUser();
            }
            @Override
            public PbGameCommon.GameUserInfo getToUser() {
                return instance.getToUser();
            }
            public Builder setToUser(PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.setToUser(value);
                return this;
            }
            public Builder setToUser(PbGameCommon.GameUserInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setToUser(builderForValue.build());
                return this;
            }
            public Builder mergeToUser(PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.mergeToUser(value);
                return this;
            }
            public Builder clearToUser() {
                copyOnWrite();
                instance.clearToUser();
                return this;
            }
            @Override
            public int getGuideApply() {
                return instance.getGuideApply();
            }
            public Builder setGuideApply(int value) {
                copyOnWrite();
                instance.setGuideApply(value);
                return this;
            }
            public Builder clearGuideApply() {
                copyOnWrite();
                instance.clearGuideApply();
                return this;
            }
            @Override
            public int getBuddyStatusValue() {
                return instance.getBuddyStatusValue();
            }
            @Override
            public PbGameBuddy.GameBuddyRelationStatus getBuddyStatus() {
                return instance.getBuddyStatus();
            }
            public Builder setBuddyStatusValue(int value) {
                copyOnWrite();
                instance.setBuddyStatusValue(value);
                return this;
            }
            public Builder setBuddyStatus(PbGameBuddy.GameBuddyRelationStatus value) {
                copyOnWrite();
                instance.setBuddyStatus(value);
                return this;
            }
            public Builder clearBuddyStatus() {
                copyOnWrite();
                instance.clearBuddyStatus();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoomCanGuideApplyBuddyRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "rspHead_",
                        "toUser_",
                        "guideApply_",
                        "buddyStatus_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000\u0002\u1009\u0001\u0003\u0004\u0004\u000c";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomCanGuideApplyBuddyRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomCanGuideApplyBuddyRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomCanGuideApplyBuddyRsp>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameRoomCanGuideApplyBuddyRsp DEFAULT_INSTANCE;

        static {
            GameRoomCanGuideApplyBuddyRsp defaultInstance = new GameRoomCanGuideApplyBuddyRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomCanGuideApplyBuddyRsp.class, defaultInstance);
        }

        public static GameRoomCanGuideApplyBuddyRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomCanGuideApplyBuddyRsp> PARSER;

        public static Parser<GameRoomCanGuideApplyBuddyRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoomGetQRC_ReqOrBuilder extends MessageLiteOrBuilder {
        boolean hasRoomSession();
        PbLiveCommon.RoomIdentity getRoomSession();
    }

    public static final class GameRoomGetQRC_Req extends GeneratedMessageLite<GameRoomGetQRC_Req, GameRoomGetQRC_Req.Builder> implements GameRoomGetQRC_ReqOrBuilder {
        private GameRoomGetQRC_Req() {
        }

        private int bitField0_;
        public static final int ROOM_SESSION_FIELD_NUMBER = 1;
        private PbLiveCommon.RoomIdentity roomSession_;
        @Override
        public boolean hasRoomSession() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbLiveCommon.RoomIdentity getRoomSession() {
            return roomSession_ == null ? PbLiveCommon.RoomIdentity.getDefaultInstance() : roomSession_;
        }
        private void setRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            roomSession_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            if (roomSession_ != null && roomSession_ != PbLiveCommon.RoomIdentity.getDefaultInstance()) {
                roomSession_ = roomSession_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                roomSession_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRoomSession() {
            roomSession_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static GameRoomGetQRC_Req parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomGetQRC_Req parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomGetQRC_Req parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomGetQRC_Req parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomGetQRC_Req parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomGetQRC_Req parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomGetQRC_Req parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomGetQRC_Req parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomGetQRC_Req parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomGetQRC_Req parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomGetQRC_Req parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomGetQRC_Req prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomGetQRC_Req, Builder> implements GameRoomGetQRC_ReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasRoomSession() {
                return instance.hasRoomSession();
            }
            @Override
            public PbLiveCommon.RoomIdentity getRoomSession() {
                return instance.getRoomSession();
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.setRoomSession(value);
                return this;
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity.Builder builderForValue) {
                copyOnWrite();
                instance.setRoomSession(builderForValue.build());
                return this;
            }
            public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.mergeRoomSession(value);
                return this;
            }
            public Builder clearRoomSession() {
                copyOnWrite();
                instance.clearRoomSession();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoomGetQRC_Req();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "roomSession_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomGetQRC_Req> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomGetQRC_Req.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomGetQRC_Req>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameRoomGetQRC_Req DEFAULT_INSTANCE;

        static {
            GameRoomGetQRC_Req defaultInstance = new GameRoomGetQRC_Req();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomGetQRC_Req.class, defaultInstance);
        }

        public static GameRoomGetQRC_Req getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomGetQRC_Req> PARSER;

        public static Parser<GameRoomGetQRC_Req> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoomGetQRC_RspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
        int getErrCode();
        java.util.List<String> getQrcListList();
        int getQrcListCount();
        String getQrcList(int index);
        ByteString getQrcListBytes(int index);
    }

    public static final class GameRoomGetQRC_Rsp extends GeneratedMessageLite<GameRoomGetQRC_Rsp, GameRoomGetQRC_Rsp.Builder> implements GameRoomGetQRC_RspOrBuilder {
        private GameRoomGetQRC_Rsp() {
            qrcList_ = emptyProtobufList();
        }

        private int bitField0_;
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        private PbCommon.RspHead rspHead_;
        @Override
        public boolean hasRspHead() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbCommon.RspHead getRspHead() {
            return rspHead_ == null ? PbCommon.RspHead.getDefaultInstance() : rspHead_;
        }
        private void setRspHead(PbCommon.RspHead value) {
            value.getClass();
            rspHead_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRspHead(PbCommon.RspHead value) {
            value.getClass();
            if (rspHead_ != null && rspHead_ != PbCommon.RspHead.getDefaultInstance()) {
                rspHead_ = rspHead_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                rspHead_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRspHead() {
            rspHead_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int ERR_CODE_FIELD_NUMBER = 2;
        private int errCode_;
        @Override
        public int getErrCode() {
            return errCode_;
        }
        private void setErrCode(int value) {
            errCode_ = value;
        }
        private void clearErrCode() {
            errCode_ = 0;
        }

        public static final int QRC_LIST_FIELD_NUMBER = 3;
        private Internal.ProtobufList<String> qrcList_;
        @Override
        public java.util.List<String> getQrcListList() {
            return qrcList_;
        }
        @Override
        public int getQrcListCount() {
            return qrcList_.size();
        }
        @Override
        public String getQrcList(int index) {
            return qrcList_.get(index);
        }
        @Override
        public ByteString getQrcListBytes(int index) {
            return ByteString.copyFromUtf8(qrcList_.get(index));
        }
        private void ensureQrcListIsMutable() {
            if (!qrcList_.isModifiable()) {
                qrcList_ = GeneratedMessageLite.mutableCopy(qrcList_);
            }
        }
        private void setQrcList(int index, String value) {
            value.getClass();
            ensureQrcListIsMutable();
            qrcList_.set(index, value);
        }
        private void addQrcList(String value) {
            value.getClass();
            ensureQrcListIsMutable();
            qrcList_.add(value);
        }
        private void addAllQrcList(Iterable<? extends String> values) {
            ensureQrcListIsMutable();
            AbstractMessageLite.addAll(values, qrcList_);
        }
        private void clearQrcList() {
            qrcList_ = emptyProtobufList();
        }

        public static GameRoomGetQRC_Rsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomGetQRC_Rsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomGetQRC_Rsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomGetQRC_Rsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomGetQRC_Rsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomGetQRC_Rsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomGetQRC_Rsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomGetQRC_Rsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomGetQRC_Rsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomGetQRC_Rsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomGetQRC_Rsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomGetQRC_Rsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomGetQRC_Rsp, Builder> implements GameRoomGetQRC_RspOrBuilder {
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
            public Builder setRspHead(PbCommon.RspHead.Builder builderForValue) {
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
            public int getErrCode() {
                return instance.getErrCode();
            }
            public Builder setErrCode(int value) {
                copyOnWrite();
                instance.setErrCode(value);
                return this;
            }
            public Builder clearErrCode() {
                copyOnWrite();
                instance.clearErrCode();
                return this;
            }
            @Override
            public java.util.List<String> getQrcListList() {
                return instance.getQrcListList();
            }
            @Override
            public int getQrcListCount() {
                return instance.getQrcListCount();
            }
            @Override
            public String getQrcList(int index) {
                return instance.getQrcList(index);
            }
            @Override
            public ByteString getQrcListBytes(int index) {
                return instance.getQrcListBytes(index);
            }
            public Builder setQrcList(int index, String value) {
                copyOnWrite();
                instance.setQrcList(index, value);
                return this;
            }
            public Builder addQrcList(String value) {
                copyOnWrite();
                instance.addQrcList(value);
                return this;
            }
            public Builder addAllQrcList(Iterable<? extends String> values) {
                copyOnWrite();
                instance.addAllQrcList(values);
                return this;
            }
            public Builder clearQrcList() {
                copyOnWrite();
                instance.clearQrcList();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoomGetQRC_Rsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "rspHead_",
                        "errCode_",
                        "qrcList_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1009" +
                            "\u0000\u0002\u0004\u0003\u021a";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomGetQRC_Rsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomGetQRC_Rsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomGetQRC_Rsp>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameRoomGetQRC_Rsp DEFAULT_INSTANCE;

        static {
            GameRoomGetQRC_Rsp defaultInstance = new GameRoomGetQRC_Rsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomGetQRC_Rsp.class, defaultInstance);
        }

        public static GameRoomGetQRC_Rsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomGetQRC_Rsp> PARSER;

        public static Parser<GameRoomGetQRC_Rsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public enum GameRoomInFrom implements Internal.EnumLite {
        kGameRoomInFrom_None(0),
        kGameRoomInFrom_Main(1),
        kGameRoomInFrom_Go(2),
        kGameRoomInFrom_FollowFriend(3),
        kGameRoomInFrom_ReConnEnter(4),
        kGameRoomInFrom_SwitchRoom(5),
        kGameRoomInFrom_Other(7),
        kGameRoomInFrom_FollowUser(9),
        UNRECOGNIZED(-1),
        ;

        public static final int kGameRoomInFrom_None_VALUE = 0;
        public static final int kGameRoomInFrom_Main_VALUE = 1;
        public static final int kGameRoomInFrom_Go_VALUE = 2;
        public static final int kGameRoomInFrom_FollowFriend_VALUE = 3;
        public static final int kGameRoomInFrom_ReConnEnter_VALUE = 4;
        public static final int kGameRoomInFrom_SwitchRoom_VALUE = 5;
        public static final int kGameRoomInFrom_Other_VALUE = 7;
        public static final int kGameRoomInFrom_FollowUser_VALUE = 9;

        private static final Internal.EnumLiteMap<GameRoomInFrom> internalValueMap = new Internal.EnumLiteMap<GameRoomInFrom>() {
            @Override
            public GameRoomInFrom findValueByNumber(int number) {
                return GameRoomInFrom.forNumber(number);
            }
        };

        private final int value;

        GameRoomInFrom(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Deprecated
        public static GameRoomInFrom valueOf(int value) {
            return forNumber(value);
        }

        public static GameRoomInFrom forNumber(int value) {
            switch (value) {
                case 0:
                    return kGameRoomInFrom_None;
                case 1:
                    return kGameRoomInFrom_Main;
                case 2:
                    return kGameRoomInFrom_Go;
                case 3:
                    return kGameRoomInFrom_FollowFriend;
                case 4:
                    return kGameRoomInFrom_ReConnEnter;
                case 5:
                    return kGameRoomInFrom_SwitchRoom;
                case 7:
                    return kGameRoomInFrom_Other;
                case 9:
                    return kGameRoomInFrom_FollowUser;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<GameRoomInFrom> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return GameRoomInFromVerifier.INSTANCE;
        }

        private static final class GameRoomInFromVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new GameRoomInFromVerifier();

            @Override
            public boolean isInRange(int number) {
                return GameRoomInFrom.forNumber(number) != null;
            }
        }
    }

    public interface GameRoomInOutReqOrBuilder extends MessageLiteOrBuilder {
        boolean hasRoomSession();
        PbLiveCommon.RoomIdentity getRoomSession();
        boolean getSwitchRoom();
        int getFromValue();
        GameRoomInFrom getFrom();
        String getRoomKey();
        ByteString getRoomKeyBytes();
        boolean getOnlookPrior();
        int getLeaveReason();
        int getGuidePlayer();
        long getFollowUin();
    }

    public static final class GameRoomInOutReq extends GeneratedMessageLite<GameRoomInOutReq, GameRoomInOutReq.Builder> implements GameRoomInOutReqOrBuilder {
        private GameRoomInOutReq() {
            roomKey_ = "";
        }

        private int bitField0_;
        public static final int ROOM_SESSION_FIELD_NUMBER = 1;
        private PbLiveCommon.RoomIdentity roomSession_;
        @Override
        public boolean hasRoomSession() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbLiveCommon.RoomIdentity getRoomSession() {
            return roomSession_ == null ? PbLiveCommon.RoomIdentity.getDefaultInstance() : roomSession_;
        }
        private void setRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            roomSession_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            if (roomSession_ != null && roomSession_ != PbLiveCommon.RoomIdentity.getDefaultInstance()) {
                roomSession_ = roomSession_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                roomSession_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRoomSession() {
            roomSession_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int SWITCH_ROOM_FIELD_NUMBER = 2;
        private boolean switchRoom_;
        @Override
        public boolean getSwitchRoom() {
            return switchRoom_;
        }
        private void setSwitchRoom(boolean value) {
            switchRoom_ = value;
        }
        private void clearSwitchRoom() {
            switchRoom_ = false;
        }

        public static final int FROM_FIELD_NUMBER = 3;
        private int from_;
        @Override
        public int getFromValue() {
            return from_;
        }
        @Override
        public GameRoomInFrom getFrom() {
            GameRoomInFrom result = GameRoomInFrom.forNumber(from_);
            return result == null ? GameRoomInFrom.UNRECOGNIZED : result;
        }
        private void setFromValue(int value) {
            from_ = value;
        }
        private void setFrom(GameRoomInFrom value) {
            from_ = value.getNumber();
        }
        private void clearFrom() {
            from_ = 0;
        }

        public static final int ROOM_KEY_FIELD_NUMBER = 4;
        private String roomKey_;
        @Override
        public String getRoomKey() {
            return roomKey_;
        }
        @Override
        public ByteString getRoomKeyBytes() {
            return ByteString.copyFromUtf8(roomKey_);
        }
        private void setRoomKey(String value) {
            value.getClass();
            roomKey_ = value;
        }
        private void clearRoomKey() {
            roomKey_ = "";
        }
        private void setRoomKeyBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            roomKey_ = value.toStringUtf8();
        }

        public static final int ONLOOK_PRIOR_FIELD_NUMBER = 5;
        private boolean onlookPrior_;
        @Override
        public boolean getOnlookPrior() {
            return onlookPrior_;
        }
        private void setOnlookPrior(boolean value) {
            onlookPrior_ = value;
        }
        private void clearOnlookPrior() {
            onlookPrior_ = false;
        }

        public static final int LEAVE_REASON_FIELD_NUMBER = 6;
        private int leaveReason_;
        @Override
        public int getLeaveReason() {
            return leaveReason_;
        }
        private void setLeaveReason(int value) {
            leaveReason_ = value;
        }
        private void clearLeaveReason() {
            leaveReason_ = 0;
        }

        public static final int GUIDE_PLAYER_FIELD_NUMBER = 7;
        private int guidePlayer_;
        @Override
        public int getGuidePlayer() {
            return guidePlayer_;
        }
        private void setGuidePlayer(int value) {
            guidePlayer_ = value;
        }
        private void clearGuidePlayer() {
            guidePlayer_ = 0;
        }

        public static final int FOLLOW_UIN_FIELD_NUMBER = 8;
        private long followUin_;
        @Override
        public long getFollowUin() {
            return followUin_;
        }
        private void setFollowUin(long value) {
            followUin_ = value;
        }
        private void clearFollowUin() {
            followUin_ = 0L;
        }

        public static GameRoomInOutReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomInOutReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomInOutReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomInOutReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomInOutReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomInOutReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomInOutReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomInOutReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomInOutReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomInOutReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomInOutReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomInOutReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomInOutReq, Builder> implements GameRoomInOutReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasRoomSession() {
                return instance.hasRoomSession();
            }
            @Override
            public PbLiveCommon.RoomIdentity getRoomSession() {
                return instance.getRoomSession();
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.setRoomSession(value);
                return this;
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity.Builder builderForValue) {
                copyOnWrite();
                instance.setRoomSession(builderForValue.build());
                return this;
            }
            public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.mergeRoomSession(value);
                return this;
            }
            public Builder clearRoomSession() {
                copyOnWrite();
                instance.clearRoomSession();
                return this;
            }
            @Override
            public boolean getSwitchRoom() {
                return instance.getSwitchRoom();
            }
            public Builder setSwitchRoom(boolean value) {
                copyOnWrite();
                instance.setSwitchRoom(value);
                return this;
            }
            public Builder clearSwitchRoom() {
                copyOnWrite();
                instance.clearSwitchRoom();
                return this;
            }
            @Override
            public int getFromValue() {
                return instance.getFromValue();
            }
            @Override
            public GameRoomInFrom getFrom() {
                return instance.getFrom();
            }
            public Builder setFromValue(int value) {
                copyOnWrite();
                instance.setFromValue(value);
                return this;
            }
            public Builder setFrom(GameRoomInFrom value) {
                copyOnWrite();
                instance.setFrom(value);
                return this;
            }
            public Builder clearFrom() {
                copyOnWrite();
                instance.clearFrom();
                return this;
            }
            @Override
            public String getRoomKey() {
                return instance.getRoomKey();
            }
            @Override
            public ByteString getRoomKeyBytes() {
                return instance.getRoomKeyBytes();
            }
            public Builder setRoomKey(String value) {
                copyOnWrite();
                instance.setRoomKey(value);
                return this;
            }
            public Builder clearRoomKey() {
                copyOnWrite();
                instance.clearRoomKey();
                return this;
            }
            public Builder setRoomKeyBytes(ByteString value) {
                copyOnWrite();
                instance.setRoomKeyBytes(value);
                return this;
            }
            @Override
            public boolean getOnlookPrior() {
                return instance.getOnlookPrior();
            }
            public Builder setOnlookPrior(boolean value) {
                copyOnWrite();
                instance.setOnlookPrior(value);
                return this;
            }
            public Builder clearOnlookPrior() {
                copyOnWrite();
                instance.clearOnlookPrior();
                return this;
            }
            @Override
            public int getLeaveReason() {
                return instance.getLeaveReason();
            }
            public Builder setLeaveReason(int value) {
                copyOnWrite();
                instance.setLeaveReason(value);
                return this;
            }
            public Builder clearLeaveReason() {
                copyOnWrite();
                instance.clearLeaveReason();
                return this;
            }
            @Override
            public int getGuidePlayer() {
                return instance.getGuidePlayer();
            }
            public Builder setGuidePlayer(int value) {
                copyOnWrite();
                instance.setGuidePlayer(value);
                return this;
            }
            public Builder clearGuidePlayer() {
                copyOnWrite();
                instance.clearGuidePlayer();
                return this;
            }
            @Override
            public long getFollowUin() {
                return instance.getFollowUin();
            }
            public Builder setFollowUin(long value) {
                copyOnWrite();
                instance.setFollowUin(value);
                return this;
            }
            public Builder clearFollowUin() {
                copyOnWrite();
                instance.clearFollowUin();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoomInOutReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "roomSession_",
                        "switchRoom_",
                        "from_",
                        "roomKey_",
                        "onlookPrior_",
                        "leaveReason_",
                        "guidePlayer_",
                        "followUin_",
                    };
                    String info =
                            "\u0000\u0008\u0000\u0001\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000\u0002\u0007\u0003\u000c\u0004\u0208\u0005\u0007\u0006\u0004\u0007" +
                            "\u0004\u0008\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomInOutReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomInOutReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomInOutReq>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameRoomInOutReq DEFAULT_INSTANCE;

        static {
            GameRoomInOutReq defaultInstance = new GameRoomInOutReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomInOutReq.class, defaultInstance);
        }

        public static GameRoomInOutReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomInOutReq> PARSER;

        public static Parser<GameRoomInOutReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoomInRspOrBuilder extends MessageLiteOrBuilder {
        String getMatchMode();
        ByteString getMatchModeBytes();
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
        int getRoomStatus();
        boolean getCommunityPolice();
        int getUserStatus();
        int getGameStatus();
        boolean getIsPrivate();
        long getCreateUin();
        int getLovelyType();
        int getRightValue();
        PbGameRoomMgr.GamePrivateRoomRightType getRight();
        boolean getIsGcc();
        boolean hasOwnerUsr();
        PbGameCommon.GameUserInfo getOwnerUsr();
        int getGamematchMode();
        int getGameid();
        boolean hasMatchResult();
        GameMatch_GameResult getMatchResult();
        java.util.List<String> getQrcListList();
        int getQrcListCount();
        String getQrcList(int index);
        ByteString getQrcListBytes(int index);
        java.util.List<GameSeatInfo> getSeatElemList();
        int getSeatElemCount();
        GameSeatInfo getSeatElem(int index);
        java.util.List<GameSeatInfo> getSurrendSeatsList();
        int getSurrendSeatsCount();
        GameSeatInfo getSurrendSeats(int index);
        int getCountdown();
        String getSession();
        ByteString getSessionBytes();
        int getViewerNum();
        long getRoomid();
    }

    public static final class GameRoomInRsp extends GeneratedMessageLite<GameRoomInRsp, GameRoomInRsp.Builder> implements GameRoomInRspOrBuilder {
        private GameRoomInRsp() {
            matchMode_ = "";
            qrcList_ = emptyProtobufList();
            seatElem_ = emptyProtobufList();
            surrendSeats_ = emptyProtobufList();
            session_ = "";
        }

        private int bitField0_;
        public static final int MATCH_MODE_FIELD_NUMBER = 1;
        private String matchMode_;
        @Override
        public String getMatchMode() {
            return matchMode_;
        }
        @Override
        public ByteString getMatchModeBytes() {
            return ByteString.copyFromUtf8(matchMode_);
        }
        private void setMatchMode(String value) {
            value.getClass();
            matchMode_ = value;
        }
        private void clearMatchMode() {
            matchMode_ = "";
        }
        private void setMatchModeBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            matchMode_ = value.toStringUtf8();
        }

        public static final int RSP_HEAD_FIELD_NUMBER = 2;
        private PbCommon.RspHead rspHead_;
        @Override
        public boolean hasRspHead() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbCommon.RspHead getRspHead() {
            return rspHead_ == null ? PbCommon.RspHead.getDefaultInstance() : rspHead_;
        }
        private void setRspHead(PbCommon.RspHead value) {
            value.getClass();
            rspHead_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRspHead(PbCommon.RspHead value) {
            value.getClass();
            if (rspHead_ != null && rspHead_ != PbCommon.RspHead.getDefaultInstance()) {
                rspHead_ = rspHead_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                rspHead_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRspHead() {
            rspHead_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int ROOM_STATUS_FIELD_NUMBER = 3;
        private int roomStatus_;
        @Override
        public int getRoomStatus() {
            return roomStatus_;
        }
        private void setRoomStatus(int value) {
            roomStatus_ = value;
        }
        private void clearRoomStatus() {
            roomStatus_ = 0;
        }

        public static final int COMMUNITY_POLICE_FIELD_NUMBER = 4;
        private boolean communityPolice_;
        @Override
        public boolean getCommunityPolice() {
            return communityPolice_;
        }
        private void setCommunityPolice(boolean value) {
            communityPolice_ = value;
        }
        private void clearCommunityPolice() {
            communityPolice_ = false;
        }

        public static final int USER_STATUS_FIELD_NUMBER = 5;
        private int userStatus_;
        @Override
        public int getUserStatus() {
            return userStatus_;
        }
        private void setUserStatus(int value) {
            userStatus_ = value;
        }
        private void clearUserStatus() {
            userStatus_ = 0;
        }

        public static final int GAME_STATUS_FIELD_NUMBER = 6;
        private int gameStatus_;
        @Override
        public int getGameStatus() {
            return gameStatus_;
        }
        private void setGameStatus(int value) {
            gameStatus_ = value;
        }
        private void clearGameStatus() {
            gameStatus_ = 0;
        }

        public static final int IS_PRIVATE_FIELD_NUMBER = 7;
        private boolean isPrivate_;
        @Override
        public boolean getIsPrivate() {
            return isPrivate_;
        }
        private void setIsPrivate(boolean value) {
            isPrivate_ = value;
        }
        private void clearIsPrivate() {
            isPrivate_ = false;
        }

        public static final int CREATE_UIN_FIELD_NUMBER = 8;
        private long createUin_;
        @Override
        public long getCreateUin() {
            return createUin_;
        }
        private void setCreateUin(long value) {
            createUin_ = value;
        }
        private void clearCreateUin() {
            createUin_ = 0L;
        }

        public static final int LOVELY_TYPE_FIELD_NUMBER = 9;
        private int lovelyType_;
        @Override
        public int getLovelyType() {
            return lovelyType_;
        }
        private void setLovelyType(int value) {
            lovelyType_ = value;
        }
        private void clearLovelyType() {
            lovelyType_ = 0;
        }

        public static final int RIGHT_FIELD_NUMBER = 10;
        private int right_;
        @Override
        public int getRightValue() {
            return right_;
        }
        @Override
        public PbGameRoomMgr.GamePrivateRoomRightType getRight() {
            PbGameRoomMgr.GamePrivateRoomRightType result = PbGameRoomMgr.GamePrivateRoomRightType.forNumber(right_);
            return result == null ? PbGameRoomMgr.GamePrivateRoomRightType.UNRECOGNIZED : result;
        }
        private void setRightValue(int value) {
            right_ = value;
        }
        private void setRight(PbGameRoomMgr.GamePrivateRoomRightType value) {
            right_ = value.getNumber();
        }
        private void clearRight() {
            right_ = 0;
        }

        public static final int IS_GCC_FIELD_NUMBER = 11;
        private boolean isGcc_;
        @Override
        public boolean getIsGcc() {
            return isGcc_;
        }
        private void setIsGcc(boolean value) {
            isGcc_ = value;
        }
        private void clearIsGcc() {
            isGcc_ = false;
        }

        public static final int OWNER_USR_FIELD_NUMBER = 12;
        private PbGameCommon.GameUserInfo ownerUsr_;
        @Override
        public boolean hasOwnerUsr() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        @Override
        public PbGameCommon.GameUserInfo getOwnerUsr() {
            return ownerUsr_ == null ? PbGameCommon.GameUserInfo.getDefaultInstance() : ownerUsr_;
        }
        private void setOwnerUsr(PbGameCommon.GameUserInfo value) {
            value.getClass();
            ownerUsr_ = value;
            bitField0_ |= 0x00000004;
        }
        private void clearOwnerUsr() {
            ownerUsr_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        public static final int GAMEMATCH_MODE_FIELD_NUMBER = 13;
        private int gamematchMode_;
        @Override
        public int getGamematchMode() {
            return gamematchMode_;
        }
        private void setGamematchMode(int value) {
            gamematchMode_ = value;
        }
        private void clearGamematchMode() {
            gamematchMode_ = 0;
        }

        public static final int GAMEID_FIELD_NUMBER = 14;
        private int gameid_;
        @Override
        public int getGameid() {
            return gameid_;
        }
        private void setGameid(int value) {
            gameid_ = value;
        }
        private void clearGameid() {
            gameid_ = 0;
        }

        public static final int MATCH_RESULT_FIELD_NUMBER = 15;
        private GameMatch_GameResult matchResult_;
        @Override
        public boolean hasMatchResult() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public GameMatch_GameResult getMatchResult() {
            return matchResult_ == null ? GameMatch_GameResult.getDefaultInstance() : matchResult_;
        }
        private void setMatchResult(GameMatch_GameResult value) {
            value.getClass();
            matchResult_ = value;
            bitField0_ |= 0x00000002;
        }
        private void mergeMatchResult(GameMatch_GameResult value) {
            value.getClass();
            if (matchResult_ != null && matchResult_ != GameMatch_GameResult.getDefaultInstance()) {
                matchResult_ = matchResult_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                matchResult_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        private void clearMatchResult() {
            matchResult_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int QRC_LIST_FIELD_NUMBER = 16;
        private Internal.ProtobufList<String> qrcList_;
        @Override
        public java.util.List<String> getQrcListList() {
            return qrcList_;
        }
        @Override
        public int getQrcListCount() {
            return qrcList_.size();
        }
        @Override
        public String getQrcList(int index) {
            return qrcList_.get(index);
        }
        @Override
        public ByteString getQrcListBytes(int index) {
            return ByteString.copyFromUtf8(qrcList_.get(index));
        }
        private void ensureQrcListIsMutable() {
            if (!qrcList_.isModifiable()) {
                qrcList_ = GeneratedMessageLite.mutableCopy(qrcList_);
            }
        }
        private void setQrcList(int index, String value) {
            value.getClass();
            ensureQrcListIsMutable();
            qrcList_.set(index, value);
        }
        private void addQrcList(String value) {
            value.getClass();
            ensureQrcListIsMutable();
            qrcList_.add(value);
        }
        private void addAllQrcList(Iterable<? extends String> values) {
            ensureQrcListIsMutable();
            AbstractMessageLite.addAll(values, qrcList_);
        }
        private void clearQrcList() {
            qrcList_ = emptyProtobufList();
        }

        public static final int SEAT_ELEM_FIELD_NUMBER = 17;
        private Internal.ProtobufList<GameSeatInfo> seatElem_;
        @Override
        public java.util.List<GameSeatInfo> getSeatElemList() {
            return seatElem_;
        }
        @Override
        public int getSeatElemCount() {
            return seatElem_.size();
        }
        @Override
        public GameSeatInfo getSeatElem(int index) {
            return seatElem_.get(index);
        }
        private void ensureSeatElemIsMutable() {
            if (!seatElem_.isModifiable()) {
                seatElem_ = GeneratedMessageLite.mutableCopy(seatElem_);
            }
        }
        private void setSeatElem(int index, GameSeatInfo value) {
            value.getClass();
            ensureSeatElemIsMutable();
            seatElem_.set(index, value);
        }
        private void addSeatElem(GameSeatInfo value) {
            value.getClass();
            ensureSeatElemIsMutable();
            seatElem_.add(value);
        }
        private void addSeatElem(int index, GameSeatInfo value) {
            value.getClass();
            ensureSeatElemIsMutable();
            seatElem_.add(index, value);
        }
        private void addAllSeatElem(Iterable<? extends GameSeatInfo> values) {
            ensureSeatElemIsMutable();
            AbstractMessageLite.addAll(values, seatElem_);
        }
        private void clearSeatElem() {
            seatElem_ = emptyProtobufList();
        }
        private void removeSeatElem(int index) {
            ensureSeatElemIsMutable();
            seatElem_.remove(index);
        }

        public static final int SURREND_SEATS_FIELD_NUMBER = 18;
        private Internal.ProtobufList<GameSeatInfo> surrendSeats_;
        @Override
        public java.util.List<GameSeatInfo> getSurrendSeatsList() {
            return surrendSeats_;
        }
        @Override
        public int getSurrendSeatsCount() {
            return surrendSeats_.size();
        }
        @Override
        public GameSeatInfo getSurrendSeats(int index) {
            return surrendSeats_.get(index);
        }
        private void ensureSurrendSeatsIsMutable() {
            if (!surrendSeats_.isModifiable()) {
                surrendSeats_ = GeneratedMessageLite.mutableCopy(surrendSeats_);
            }
        }
        private void setSurrendSeats(int index, GameSeatInfo value) {
            value.getClass();
            ensureSurrendSeatsIsMutable();
            surrendSeats_.set(index, value);
        }
        private void addSurrendSeats(GameSeatInfo value) {
            value.getClass();
            ensureSurrendSeatsIsMutable();
            surrendSeats_.add(value);
        }
        private void addSurrendSeats(int index, GameSeatInfo value) {
            value.getClass();
            ensureSurrendSeatsIsMutable();
            surrendSeats_.add(index, value);
        }
        private void addAllSurrendSeats(Iterable<? extends GameSeatInfo> values) {
            ensureSurrendSeatsIsMutable();
            AbstractMessageLite.addAll(values, surrendSeats_);
        }
        private void clearSurrendSeats() {
            surrendSeats_ = emptyProtobufList();
        }
        private void removeSurrendSeats(int index) {
            ensureSurrendSeatsIsMutable();
            surrendSeats_.remove(index);
        }

        public static final int COUNTDOWN_FIELD_NUMBER = 19;
        private int countdown_;
        @Override
        public int getCountdown() {
            return countdown_;
        }
        private void setCountdown(int value) {
            countdown_ = value;
        }
        private void clearCountdown() {
            countdown_ = 0;
        }

        public static final int SESSION_FIELD_NUMBER = 20;
        private String session_;
        @Override
        public String getSession() {
            return session_;
        }
        @Override
        public ByteString getSessionBytes() {
            return ByteString.copyFromUtf8(session_);
        }
        private void setSession(String value) {
            value.getClass();
            session_ = value;
        }
        private void clearSession() {
            session_ = "";
        }
        private void setSessionBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            session_ = value.toStringUtf8();
        }

        public static final int VIEWER_NUM_FIELD_NUMBER = 21;
        private int viewerNum_;
        @Override
        public int getViewerNum() {
            return viewerNum_;
        }
        private void setViewerNum(int value) {
            viewerNum_ = value;
        }
        private void clearViewerNum() {
            viewerNum_ = 0;
        }

        public static final int ROOMID_FIELD_NUMBER = 22;
        private long roomid_;
        @Override
        public long getRoomid() {
            return roomid_;
        }
        private void setRoomid(long value) {
            roomid_ = value;
        }
        private void clearRoomid() {
            roomid_ = 0L;
        }

        public static GameRoomInRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomInRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomInRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomInRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomInRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomInRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomInRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomInRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomInRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomInRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomInRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomInRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomInRsp, Builder> implements GameRoomInRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getMatchMode() {
                return instance.getMatchMode();
            }
            @Override
            public ByteString getMatchModeBytes() {
                return instance.getMatchModeBytes();
            }
            public Builder setMatchMode(String value) {
                copyOnWrite();
                instance.setMatchMode(value);
                return this;
            }
            public Builder clearMatchMode() {
                copyOnWrite();
                instance.clearMatchMode();
                return this;
            }
            public Builder setMatchModeBytes(ByteString value) {
                copyOnWrite();
                instance.setMatchModeBytes(value);
                return this;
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
            public Builder setRspHead(PbCommon.RspHead.Builder builderForValue) {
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
            public int getRoomStatus() {
                return instance.getRoomStatus();
            }
            public Builder setRoomStatus(int value) {
                copyOnWrite();
                instance.setRoomStatus(value);
                return this;
            }
            public Builder clearRoomStatus() {
                copyOnWrite();
                instance.clearRoomStatus();
                return this;
            }
            @Override
            public boolean getCommunityPolice() {
                return instance.getCommunityPolice();
            }
            public Builder setCommunityPolice(boolean value) {
                copyOnWrite();
                instance.setCommunityPolice(value);
                return this;
            }
            public Builder clearCommunityPolice() {
                copyOnWrite();
                instance.clearCommunityPolice();
                return this;
            }
            @Override
            public int getUserStatus() {
                return instance.getUserStatus();
            }
            public Builder setUserStatus(int value) {
                copyOnWrite();
                instance.setUserStatus(value);
                return this;
            }
            public Builder clearUserStatus() {
                copyOnWrite();
                instance.clearUserStatus();
                return this;
            }
            @Override
            public int getGameStatus() {
                return instance.getGameStatus();
            }
            public Builder setGameStatus(int value) {
                copyOnWrite();
                instance.setGameStatus(value);
                return this;
            }
            public Builder clearGameStatus() {
                copyOnWrite();
                instance.clearGameStatus();
                return this;
            }
            @Override
            public boolean getIsPrivate() {
                return instance.getIsPrivate();
            }
            public Builder setIsPrivate(boolean value) {
                copyOnWrite();
                instance.setIsPrivate(value);
                return this;
            }
            public Builder clearIsPrivate() {
                copyOnWrite();
                instance.clearIsPrivate();
                return this;
            }
            @Override
            public long getCreateUin() {
                return instance.getCreateUin();
            }
            public Builder setCreateUin(long value) {
                copyOnWrite();
                instance.setCreateUin(value);
                return this;
            }
            public Builder clearCreateUin() {
                copyOnWrite();
                instance.clearCreateUin();
                return this;
            }
            @Override
            public int getLovelyType() {
                return instance.getLovelyType();
            }
            public Builder setLovelyType(int value) {
                copyOnWrite();
                instance.setLovelyType(value);
                return this;
            }
            public Builder clearLovelyType() {
                copyOnWrite();
                instance.clearLovelyType();
                return this;
            }
            @Override
            public int getRightValue() {
                return instance.getRightValue();
            }
            @Override
            public PbGameRoomMgr.GamePrivateRoomRightType getRight() {
                return instance.getRight();
            }
            public Builder setRightValue(int value) {
                copyOnWrite();
                instance.setRightValue(value);
                return this;
            }
            public Builder setRight(PbGameRoomMgr.GamePrivateRoomRightType value) {
                copyOnWrite();
                instance.setRight(value);
                return this;
            }
            public Builder clearRight() {
                copyOnWrite();
                instance.clearRight();
                return this;
            }
            @Override
            public boolean getIsGcc() {
                return instance.getIsGcc();
            }
            public Builder setIsGcc(boolean value) {
                copyOnWrite();
                instance.setIsGcc(value);
                return this;
            }
            public Builder clearIsGcc() {
                copyOnWrite();
                instance.clearIsGcc();
                return this;
            }
            @Override
            public boolean hasOwnerUsr() {
                return instance.hasOwnerUsr();
            }
            @Override
            public PbGameCommon.GameUserInfo getOwnerUsr() {
                return instance.getOwnerUsr();
            }
            public Builder setOwnerUsr(PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.setOwnerUsr(value);
                return this;
            }
            public Builder clearOwnerUsr() {
                copyOnWrite();
                instance.clearOwnerUsr();
                return this;
            }
            @Override
            public int getGamematchMode() {
                return instance.getGamematchMode();
            }
            public Builder setGamematchMode(int value) {
                copyOnWrite();
                instance.setGamematchMode(value);
                return this;
            }
            public Builder clearGamematchMode() {
                copyOnWrite();
                instance.clearGamematchMode();
                return this;
            }
            @Override
            public int getGameid() {
                return instance.getGameid();
            }
            public Builder setGameid(int value) {
                copyOnWrite();
                instance.setGameid(value);
                return this;
            }
            public Builder clearGameid() {
                copyOnWrite();
                instance.clearGameid();
                return this;
            }
            @Override
            public boolean hasMatchResult() {
                return instance.hasMatchResult();
            }
            @Override
            public GameMatch_GameResult getMatchResult() {
                return instance.getMatchResult();
            }
            public Builder setMatchResult(GameMatch_GameResult value) {
                copyOnWrite();
                instance.setMatchResult(value);
                return this;
            }
            public Builder setMatchResult(GameMatch_GameResult.Builder builderForValue) {
                copyOnWrite();
                instance.setMatchResult(builderForValue.build());
                return this;
            }
            public Builder mergeMatchResult(GameMatch_GameResult value) {
                copyOnWrite();
                instance.mergeMatchResult(value);
                return this;
            }
            public Builder clearMatchResult() {
                copyOnWrite();
                instance.clearMatchResult();
                return this;
            }
            @Override
            public java.util.List<String> getQrcListList() {
                return instance.getQrcListList();
            }
            @Override
            public int getQrcListCount() {
                return instance.getQrcListCount();
            }
            @Override
            public String getQrcList(int index) {
                return instance.getQrcList(index);
            }
            @Override
            public ByteString getQrcListBytes(int index) {
                return instance.getQrcListBytes(index);
            }
            public Builder setQrcList(int index, String value) {
                copyOnWrite();
                instance.setQrcList(index, value);
                return this;
            }
            public Builder addQrcList(String value) {
                copyOnWrite();
                instance.addQrcList(value);
                return this;
            }
            public Builder addAllQrcList(Iterable<? extends String> values) {
                copyOnWrite();
                instance.addAllQrcList(values);
                return this;
            }
            public Builder clearQrcList() {
                copyOnWrite();
                instance.clearQrcList();
                return this;
            }
            @Override
            public java.util.List<GameSeatInfo> getSeatElemList() {
                return instance.getSeatElemList();
            }
            @Override
            public int getSeatElemCount() {
                return instance.getSeatElemCount();
            }
            @Override
            public GameSeatInfo getSeatElem(int index) {
                return instance.getSeatElem(index);
            }
            public Builder setSeatElem(int index, GameSeatInfo value) {
                copyOnWrite();
                instance.setSeatElem(index, value);
                return this;
            }
            public Builder addSeatElem(GameSeatInfo value) {
                copyOnWrite();
                instance.addSeatElem(value);
                return this;
            }
            public Builder addAllSeatElem(Iterable<? extends GameSeatInfo> values) {
                copyOnWrite();
                instance.addAllSeatElem(values);
                return this;
            }
            public Builder addSeatElem(int index, GameSeatInfo value) {
                copyOnWrite();
                instance.addSeatElem(index, value);
                return this;
            }
            public Builder setSeatElem(int index, GameSeatInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setSeatElem(index, builderForValue.build());
                return this;
            }
            public Builder addSeatElem(GameSeatInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addSeatElem(builderForValue.build());
                return this;
            }
            public Builder removeSeatElem(int index) {
                copyOnWrite();
                instance.removeSeatElem(index);
                return this;
            }
            public Builder clearSeatElem() {
                copyOnWrite();
                instance.clearSeatElem();
                return this;
            }
            @Override
            public java.util.List<GameSeatInfo> getSurrendSeatsList() {
                return instance.getSurrendSeatsList();
            }
            @Override
            public int getSurrendSeatsCount() {
                return instance.getSurrendSeatsCount();
            }
            @Override
            public GameSeatInfo getSurrendSeats(int index) {
                return instance.getSurrendSeats(index);
            }
            public Builder setSurrendSeats(int index, GameSeatInfo value) {
                copyOnWrite();
                instance.setSurrendSeats(index, value);
                return this;
            }
            public Builder addSurrendSeats(GameSeatInfo value) {
                copyOnWrite();
                instance.addSurrendSeats(value);
                return this;
            }
            public Builder addAllSurrendSeats(Iterable<? extends GameSeatInfo> values) {
                copyOnWrite();
                instance.addAllSurrendSeats(values);
                return this;
            }
            public Builder addSurrendSeats(int index, GameSeatInfo value) {
                copyOnWrite();
                instance.addSurrendSeats(index, value);
                return this;
            }
            public Builder setSurrendSeats(int index, GameSeatInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setSurrendSeats(index, builderForValue.build());
                return this;
            }
            public Builder addSurrendSeats(GameSeatInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addSurrendSeats(builderForValue.build());
                return this;
            }
            public Builder removeSurrendSeats(int index) {
                copyOnWrite();
                instance.removeSurrendSeats(index);
                return this;
            }
            public Builder clearSurrendSeats() {
                copyOnWrite();
                instance.clearSurrendSeats();
                return this;
            }
            @Override
            public int getCountdown() {
                return instance.getCountdown();
            }
            public Builder setCountdown(int value) {
                copyOnWrite();
                instance.setCountdown(value);
                return this;
            }
            public Builder clearCountdown() {
                copyOnWrite();
                instance.clearCountdown();
                return this;
            }
            @Override
            public String getSession() {
                return instance.getSession();
            }
            @Override
            public ByteString getSessionBytes() {
                return instance.getSessionBytes();
            }
            public Builder setSession(String value) {
                copyOnWrite();
                instance.setSession(value);
                return this;
            }
            public Builder clearSession() {
                copyOnWrite();
                instance.clearSession();
                return this;
            }
            public Builder setSessionBytes(ByteString value) {
                copyOnWrite();
                instance.setSessionBytes(value);
                return this;
            }
            @Override
            public int getViewerNum() {
                return instance.getViewerNum();
            }
            public Builder setViewerNum(int value) {
                copyOnWrite();
                instance.setViewerNum(value);
                return this;
            }
            public Builder clearViewerNum() {
                copyOnWrite();
                instance.clearViewerNum();
                return this;
            }
            @Override
            public long getRoomid() {
                return instance.getRoomid();
            }
            public Builder setRoomid(long value) {
                copyOnWrite();
                instance.setRoomid(value);
                return this;
            }
            public Builder clearRoomid() {
                copyOnWrite();
                instance.clearRoomid();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoomInRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "matchMode_",
                        "rspHead_",
                        "roomStatus_",
                        "communityPolice_",
                        "userStatus_",
                        "gameStatus_",
                        "isPrivate_",
                        "createUin_",
                        "lovelyType_",
                        "right_",
                        "isGcc_",
                        "ownerUsr_",
                        "gamematchMode_",
                        "gameid_",
                        "matchResult_",
                        "qrcList_",
                        "seatElem_",
                        GameSeatInfo.class,
                        "surrendSeats_",
                        GameSeatInfo.class,
                        "countdown_",
                        "session_",
                        "viewerNum_",
                        "roomid_",
                    };
                    String info =
                            "\u0000\u0016\u0000\u0001\u0001\u0016\u0016\u0000\u0003\u0000\u0001\u0208" +
                            "\u0002\u1009\u0000\u0003\u0004\u0004\u0007\u0005\u0004\u0006\u0004\u0007" +
                            "\u0007\u0008\u0002\u0009\u0004\n\u000c\u000b\u0007\u000c\u1009\u0002\r" +
                            "\u0004\u000e\u0004\u000f\u1009\u0001\u0010\u021a\u0011\u001b\u0012\u001b" +
                            "\u0013\u0004\u0014\u0208\u0015\u0004\u0016\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomInRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomInRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomInRsp>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameRoomInRsp DEFAULT_INSTANCE;

        static {
            GameRoomInRsp defaultInstance = new GameRoomInRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomInRsp.class, defaultInstance);
        }

        public static GameRoomInRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomInRsp> PARSER;

        public static Parser<GameRoomInRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoomMicLogonRptOrBuilder extends MessageLiteOrBuilder {
        boolean hasRoomSession();
        PbLiveCommon.RoomIdentity getRoomSession();
        int getErr();
        long getUid();
    }

    public static final class GameRoomMicLogonRpt extends GeneratedMessageLite<GameRoomMicLogonRpt, GameRoomMicLogonRpt.Builder> implements GameRoomMicLogonRptOrBuilder {
        private GameRoomMicLogonRpt() {
        }

        private int bitField0_;
        public static final int ROOM_SESSION_FIELD_NUMBER = 1;
        private PbLiveCommon.RoomIdentity roomSession_;
        @Override
        public boolean hasRoomSession() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbLiveCommon.RoomIdentity getRoomSession() {
            return roomSession_ == null ? PbLiveCommon.RoomIdentity.getDefaultInstance() : roomSession_;
        }
        private void setRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            roomSession_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            if (roomSession_ != null && roomSession_ != PbLiveCommon.RoomIdentity.getDefaultInstance()) {
                roomSession_ = roomSession_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                roomSession_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRoomSession() {
            roomSession_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int ERR_FIELD_NUMBER = 2;
        private int err_;
        @Override
        public int getErr() {
            return err_;
        }
        private void setErr(int value) {
            err_ = value;
        }
        private void clearErr() {
            err_ = 0;
        }

        public static final int UID_FIELD_NUMBER = 3;
        private long uid_;
        @Override
        public long getUid() {
            return uid_;
        }
        private void setUid(long value) {
            uid_ = value;
        }
        private void clearUid() {
            uid_ = 0L;
        }

        public static GameRoomMicLogonRpt parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomMicLogonRpt parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomMicLogonRpt parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomMicLogonRpt parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomMicLogonRpt parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomMicLogonRpt parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomMicLogonRpt parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomMicLogonRpt parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomMicLogonRpt parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomMicLogonRpt parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomMicLogonRpt parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomMicLogonRpt prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomMicLogonRpt, Builder> implements GameRoomMicLogonRptOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasRoomSession() {
                return instance.hasRoomSession();
            }
            @Override
            public PbLiveCommon.RoomIdentity getRoomSession() {
                return instance.getRoomSession();
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.setRoomSession(value);
                return this;
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity.Builder builderForValue) {
                copyOnWrite();
                instance.setRoomSession(builderForValue.build());
                return this;
            }
            public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.mergeRoomSession(value);
                return this;
            }
            public Builder clearRoomSession() {
                copyOnWrite();
                instance.clearRoomSession();
                return this;
            }
            @Override
            public int getErr() {
                return instance.getErr();
            }
            public Builder setErr(int value) {
                copyOnWrite();
                instance.setErr(value);
                return this;
            }
            public Builder clearErr() {
                copyOnWrite();
                instance.clearErr();
                return this;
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
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoomMicLogonRpt();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "roomSession_",
                        "err_",
                        "uid_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000\u0002\u0004\u0003\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomMicLogonRpt> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomMicLogonRpt.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomMicLogonRpt>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameRoomMicLogonRpt DEFAULT_INSTANCE;

        static {
            GameRoomMicLogonRpt defaultInstance = new GameRoomMicLogonRpt();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomMicLogonRpt.class, defaultInstance);
        }

        public static GameRoomMicLogonRpt getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomMicLogonRpt> PARSER;

        public static Parser<GameRoomMicLogonRpt> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoomMsgHaveSensitiveTextReqOrBuilder extends MessageLiteOrBuilder {
        boolean hasRoomSession();
        PbLiveCommon.RoomIdentity getRoomSession();
        long getUin();
        String getSensText();
        ByteString getSensTextBytes();
    }

    public static final class GameRoomMsgHaveSensitiveTextReq extends GeneratedMessageLite<GameRoomMsgHaveSensitiveTextReq, GameRoomMsgHaveSensitiveTextReq.Builder> implements GameRoomMsgHaveSensitiveTextReqOrBuilder {
        private GameRoomMsgHaveSensitiveTextReq() {
            sensText_ = "";
        }

        private int bitField0_;
        public static final int ROOM_SESSION_FIELD_NUMBER = 1;
        private PbLiveCommon.RoomIdentity roomSession_;
        @Override
        public boolean hasRoomSession() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbLiveCommon.RoomIdentity getRoomSession() {
            return roomSession_ == null ? PbLiveCommon.RoomIdentity.getDefaultInstance() : roomSession_;
        }
        private void setRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            roomSession_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            if (roomSession_ != null && roomSession_ != PbLiveCommon.RoomIdentity.getDefaultInstance()) {
                roomSession_ = roomSession_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                roomSession_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRoomSession() {
            roomSession_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int UIN_FIELD_NUMBER = 2;
        private long uin_;
        @Override
        public long getUin() {
            return uin_;
        }
        private void setUin(long value) {
            uin_ = value;
        }
        private void clearUin() {
            uin_ = 0L;
        }

        public static final int SENS_TEXT_FIELD_NUMBER = 3;
        private String sensText_;
        @Override
        public String getSensText() {
            return sensText_;
        }
        @Override
        public ByteString getSensTextBytes() {
            return ByteString.copyFromUtf8(sensText_);
        }
        private void setSensText(String value) {
            value.getClass();
            sensText_ = value;
        }
        private void clearSensText() {
            sensText_ = "";
        }
        private void setSensTextBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            sensText_ = value.toStringUtf8();
        }

        public static GameRoomMsgHaveSensitiveTextReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomMsgHaveSensitiveTextReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomMsgHaveSensitiveTextReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomMsgHaveSensitiveTextReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomMsgHaveSensitiveTextReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomMsgHaveSensitiveTextReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomMsgHaveSensitiveTextReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomMsgHaveSensitiveTextReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomMsgHaveSensitiveTextReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomMsgHaveSensitiveTextReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomMsgHaveSensitiveTextReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomMsgHaveSensitiveTextReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomMsgHaveSensitiveTextReq, Builder> implements GameRoomMsgHaveSensitiveTextReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasRoomSession() {
                return instance.hasRoomSession();
            }
            @Override
            public PbLiveCommon.RoomIdentity getRoomSession() {
                return instance.getRoomSession();
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.setRoomSession(value);
                return this;
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity.Builder builderForValue) {
                copyOnWrite();
                instance.setRoomSession(builderForValue.build());
                return this;
            }
            public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.mergeRoomSession(value);
                return this;
            }
            public Builder clearRoomSession() {
                copyOnWrite();
                instance.clearRoomSession();
                return this;
            }
            @Override
            public long getUin() {
                return instance.getUin();
            }
            public Builder setUin(long value) {
                copyOnWrite();
                instance.setUin(value);
                return this;
            }
            public Builder clearUin() {
                copyOnWrite();
                instance.clearUin();
                return this;
            }
            @Override
            public String getSensText() {
                return instance.getSensText();
            }
            @Override
            public ByteString getSensTextBytes() {
                return instance.getSensTextBytes();
            }
            public Builder setSensText(String value) {
                copyOnWrite();
                instance.setSensText(value);
                return this;
            }
            public Builder clearSensText() {
                copyOnWrite();
                instance.clearSensText();
                return this;
            }
            public Builder setSensTextBytes(ByteString value) {
                copyOnWrite();
                instance.setSensTextBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoomMsgHaveSensitiveTextReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "roomSession_",
                        "uin_",
                        "sensText_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000\u0002\u0003\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomMsgHaveSensitiveTextReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomMsgHaveSensitiveTextReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomMsgHaveSensitiveTextReq>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameRoomMsgHaveSensitiveTextReq DEFAULT_INSTANCE;

        static {
            GameRoomMsgHaveSensitiveTextReq defaultInstance = new GameRoomMsgHaveSensitiveTextReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomMsgHaveSensitiveTextReq.class, defaultInstance);
        }

        public static GameRoomMsgHaveSensitiveTextReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomMsgHaveSensitiveTextReq> PARSER;

        public static Parser<GameRoomMsgHaveSensitiveTextReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoomPullStreamRptOrBuilder extends MessageLiteOrBuilder {
        boolean hasRoomSession();
        PbLiveCommon.RoomIdentity getRoomSession();
        int getErr();
        long getUid();
    }

    public static final class GameRoomPullStreamRpt extends GeneratedMessageLite<GameRoomPullStreamRpt, GameRoomPullStreamRpt.Builder> implements GameRoomPullStreamRptOrBuilder {
        private GameRoomPullStreamRpt() {
        }

        private int bitField0_;
        public static final int ROOM_SESSION_FIELD_NUMBER = 1;
        private PbLiveCommon.RoomIdentity roomSession_;
        @Override
        public boolean hasRoomSession() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbLiveCommon.RoomIdentity getRoomSession() {
            return roomSession_ == null ? PbLiveCommon.RoomIdentity.getDefaultInstance() : roomSession_;
        }
        private void setRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            roomSession_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            if (roomSession_ != null && roomSession_ != PbLiveCommon.RoomIdentity.getDefaultInstance()) {
                roomSession_ = roomSession_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                roomSession_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRoomSession() {
            roomSession_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int ERR_FIELD_NUMBER = 2;
        private int err_;
        @Override
        public int getErr() {
            return err_;
        }
        private void setErr(int value) {
            err_ = value;
        }
        private void clearErr() {
            err_ = 0;
        }

        public static final int UID_FIELD_NUMBER = 3;
        private long uid_;
        @Override
        public long getUid() {
            return uid_;
        }
        private void setUid(long value) {
            uid_ = value;
        }
        private void clearUid() {
            uid_ = 0L;
        }

        public static GameRoomPullStreamRpt parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomPullStreamRpt parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomPullStreamRpt parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomPullStreamRpt parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomPullStreamRpt parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomPullStreamRpt parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomPullStreamRpt parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomPullStreamRpt parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomPullStreamRpt parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomPullStreamRpt parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomPullStreamRpt parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomPullStreamRpt prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomPullStreamRpt, Builder> implements GameRoomPullStreamRptOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasRoomSession() {
                return instance.hasRoomSession();
            }
            @Override
            public PbLiveCommon.RoomIdentity getRoomSession() {
                return instance.getRoomSession();
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.setRoomSession(value);
                return this;
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity.Builder builderForValue) {
                copyOnWrite();
                instance.setRoomSession(builderForValue.build());
                return this;
            }
            public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.mergeRoomSession(value);
                return this;
            }
            public Builder clearRoomSession() {
                copyOnWrite();
                instance.clearRoomSession();
                return this;
            }
            @Override
            public int getErr() {
                return instance.getErr();
            }
            public Builder setErr(int value) {
                copyOnWrite();
                instance.setErr(value);
                return this;
            }
            public Builder clearErr() {
                copyOnWrite();
                instance.clearErr();
                return this;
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
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoomPullStreamRpt();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "roomSession_",
                        "err_",
                        "uid_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000\u0002\u0004\u0003\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomPullStreamRpt> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomPullStreamRpt.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomPullStreamRpt>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameRoomPullStreamRpt DEFAULT_INSTANCE;

        static {
            GameRoomPullStreamRpt defaultInstance = new GameRoomPullStreamRpt();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomPullStreamRpt.class, defaultInstance);
        }

        public static GameRoomPullStreamRpt getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomPullStreamRpt> PARSER;

        public static Parser<GameRoomPullStreamRpt> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoomPushStreamRptOrBuilder extends MessageLiteOrBuilder {
        boolean hasRoomSession();
        PbLiveCommon.RoomIdentity getRoomSession();
        long getUid();
        int getErr();
    }

    public static final class GameRoomPushStreamRpt extends GeneratedMessageLite<GameRoomPushStreamRpt, GameRoomPushStreamRpt.Builder> implements GameRoomPushStreamRptOrBuilder {
        private GameRoomPushStreamRpt() {
        }

        private int bitField0_;
        public static final int ROOM_SESSION_FIELD_NUMBER = 1;
        private PbLiveCommon.RoomIdentity roomSession_;
        @Override
        public boolean hasRoomSession() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbLiveCommon.RoomIdentity getRoomSession() {
            return roomSession_ == null ? PbLiveCommon.RoomIdentity.getDefaultInstance() : roomSession_;
        }
        private void setRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            roomSession_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            if (roomSession_ != null && roomSession_ != PbLiveCommon.RoomIdentity.getDefaultInstance()) {
                roomSession_ = roomSession_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                roomSession_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRoomSession() {
            roomSession_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int UID_FIELD_NUMBER = 2;
        private long uid_;
        @Override
        public long getUid() {
            return uid_;
        }
        private void setUid(long value) {
            uid_ = value;
        }
        private void clearUid() {
            uid_ = 0L;
        }

        public static final int ERR_FIELD_NUMBER = 3;
        private int err_;
        @Override
        public int getErr() {
            return err_;
        }
        private void setErr(int value) {
            err_ = value;
        }
        private void clearErr() {
            err_ = 0;
        }

        public static GameRoomPushStreamRpt parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomPushStreamRpt parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomPushStreamRpt parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomPushStreamRpt parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomPushStreamRpt parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomPushStreamRpt parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomPushStreamRpt parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomPushStreamRpt parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomPushStreamRpt parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomPushStreamRpt parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomPushStreamRpt parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomPushStreamRpt prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomPushStreamRpt, Builder> implements GameRoomPushStreamRptOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasRoomSession() {
                return instance.hasRoomSession();
            }
            @Override
            public PbLiveCommon.RoomIdentity getRoomSession() {
                return instance.getRoomSession();
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.setRoomSession(value);
                return this;
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity.Builder builderForValue) {
                copyOnWrite();
                instance.setRoomSession(builderForValue.build());
                return this;
            }
            public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.mergeRoomSession(value);
                return this;
            }
            public Builder clearRoomSession() {
                copyOnWrite();
                instance.clearRoomSession();
                return this;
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
            public int getErr() {
                return instance.getErr();
            }
            public Builder setErr(int value) {
                copyOnWrite();
                instance.setErr(value);
                return this;
            }
            public Builder clearErr() {
                copyOnWrite();
                instance.clearErr();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoomPushStreamRpt();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "roomSession_",
                        "uid_",
                        "err_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000\u0002\u0003\u0003\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomPushStreamRpt> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomPushStreamRpt.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomPushStreamRpt>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameRoomPushStreamRpt DEFAULT_INSTANCE;

        static {
            GameRoomPushStreamRpt defaultInstance = new GameRoomPushStreamRpt();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomPushStreamRpt.class, defaultInstance);
        }

        public static GameRoomPushStreamRpt getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomPushStreamRpt> PARSER;

        public static Parser<GameRoomPushStreamRpt> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoomSwitchSeatReqOrBuilder extends MessageLiteOrBuilder {
        boolean hasRoomSession();
        PbLiveCommon.RoomIdentity getRoomSession();
        int getToSeatno();
    }

    public static final class GameRoomSwitchSeatReq extends GeneratedMessageLite<GameRoomSwitchSeatReq, GameRoomSwitchSeatReq.Builder> implements GameRoomSwitchSeatReqOrBuilder {
        private GameRoomSwitchSeatReq() {
        }

        private int bitField0_;
        public static final int ROOM_SESSION_FIELD_NUMBER = 1;
        private PbLiveCommon.RoomIdentity roomSession_;
        @Override
        public boolean hasRoomSession() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbLiveCommon.RoomIdentity getRoomSession() {
            return roomSession_ == null ? PbLiveCommon.RoomIdentity.getDefaultInstance() : roomSession_;
        }
        private void setRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            roomSession_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            if (roomSession_ != null && roomSession_ != PbLiveCommon.RoomIdentity.getDefaultInstance()) {
                roomSession_ = roomSession_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                roomSession_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRoomSession() {
            roomSession_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int TO_SEATNO_FIELD_NUMBER = 2;
        private int toSeatno_;
        @Override
        public int getToSeatno() {
            return toSeatno_;
        }
        private void setToSeatno(int value) {
            toSeatno_ = value;
        }
        private void clearToSeatno() {
            toSeatno_ = 0;
        }

        public static GameRoomSwitchSeatReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomSwitchSeatReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomSwitchSeatReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomSwitchSeatReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomSwitchSeatReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomSwitchSeatReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomSwitchSeatReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomSwitchSeatReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomSwitchSeatReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomSwitchSeatReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomSwitchSeatReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomSwitchSeatReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomSwitchSeatReq, Builder> implements GameRoomSwitchSeatReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasRoomSession() {
                return instance.hasRoomSession();
            }
            @Override
            public PbLiveCommon.RoomIdentity getRoomSession() {
                return instance.getRoomSession();
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.setRoomSession(value);
                return this;
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity.Builder builderForValue) {
                copyOnWrite();
                instance.setRoomSession(builderForValue.build());
                return this;
            }
            public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.mergeRoomSession(value);
                return this;
            }
            public Builder clearRoomSession() {
                copyOnWrite();
                instance.clearRoomSession();
                return this;
            }
            @Override
            public int getToSeatno() {
                return instance.getToSeatno();
            }
            public Builder setToSeatno(int value) {
                copyOnWrite();
                instance.setToSeatno(value);
                return this;
            }
            public Builder clearToSeatno() {
                copyOnWrite();
                instance.clearToSeatno();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoomSwitchSeatReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "roomSession_",
                        "toSeatno_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000\u0002\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomSwitchSeatReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomSwitchSeatReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomSwitchSeatReq>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameRoomSwitchSeatReq DEFAULT_INSTANCE;

        static {
            GameRoomSwitchSeatReq defaultInstance = new GameRoomSwitchSeatReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomSwitchSeatReq.class, defaultInstance);
        }

        public static GameRoomSwitchSeatReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomSwitchSeatReq> PARSER;

        public static Parser<GameRoomSwitchSeatReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoomSwitchSeatRspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
    }

    public static final class GameRoomSwitchSeatRsp extends GeneratedMessageLite<GameRoomSwitchSeatRsp, GameRoomSwitchSeatRsp.Builder> implements GameRoomSwitchSeatRspOrBuilder {
        private GameRoomSwitchSeatRsp() {
        }

        private int bitField0_;
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        private PbCommon.RspHead rspHead_;
        @Override
        public boolean hasRspHead() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbCommon.RspHead getRspHead() {
            return rspHead_ == null ? PbCommon.RspHead.getDefaultInstance() : rspHead_;
        }
        private void setRspHead(PbCommon.RspHead value) {
            value.getClass();
            rspHead_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRspHead(PbCommon.RspHead value) {
            value.getClass();
            if (rspHead_ != null && rspHead_ != PbCommon.RspHead.getDefaultInstance()) {
                rspHead_ = rspHead_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                rspHead_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRspHead() {
            rspHead_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static GameRoomSwitchSeatRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomSwitchSeatRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomSwitchSeatRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomSwitchSeatRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomSwitchSeatRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomSwitchSeatRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomSwitchSeatRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomSwitchSeatRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomSwitchSeatRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomSwitchSeatRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomSwitchSeatRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomSwitchSeatRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomSwitchSeatRsp, Builder> implements GameRoomSwitchSeatRspOrBuilder {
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
            public Builder setRspHead(PbCommon.RspHead.Builder builderForValue) {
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
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoomSwitchSeatRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "rspHead_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomSwitchSeatRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomSwitchSeatRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomSwitchSeatRsp>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameRoomSwitchSeatRsp DEFAULT_INSTANCE;

        static {
            GameRoomSwitchSeatRsp defaultInstance = new GameRoomSwitchSeatRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomSwitchSeatRsp.class, defaultInstance);
        }

        public static GameRoomSwitchSeatRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomSwitchSeatRsp> PARSER;

        public static Parser<GameRoomSwitchSeatRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoomVerifyQRC_ReqOrBuilder extends MessageLiteOrBuilder {
        boolean hasRoomSession();
        PbLiveCommon.RoomIdentity getRoomSession();
        String getQrc();
        ByteString getQrcBytes();
    }

    public static final class GameRoomVerifyQRC_Req extends GeneratedMessageLite<GameRoomVerifyQRC_Req, GameRoomVerifyQRC_Req.Builder> implements GameRoomVerifyQRC_ReqOrBuilder {
        private GameRoomVerifyQRC_Req() {
            qrc_ = "";
        }

        private int bitField0_;
        public static final int ROOM_SESSION_FIELD_NUMBER = 1;
        private PbLiveCommon.RoomIdentity roomSession_;
        @Override
        public boolean hasRoomSession() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbLiveCommon.RoomIdentity getRoomSession() {
            return roomSession_ == null ? PbLiveCommon.RoomIdentity.getDefaultInstance() : roomSession_;
        }
        private void setRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            roomSession_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            if (roomSession_ != null && roomSession_ != PbLiveCommon.RoomIdentity.getDefaultInstance()) {
                roomSession_ = roomSession_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                roomSession_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRoomSession() {
            roomSession_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int QRC_FIELD_NUMBER = 2;
        private String qrc_;
        @Override
        public String getQrc() {
            return qrc_;
        }
        @Override
        public ByteString getQrcBytes() {
            return ByteString.copyFromUtf8(qrc_);
        }
        private void setQrc(String value) {
            value.getClass();
            qrc_ = value;
        }
        private void clearQrc() {
            qrc_ = "";
        }
        private void setQrcBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            qrc_ = value.toStringUtf8();
        }

        public static GameRoomVerifyQRC_Req parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomVerifyQRC_Req parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomVerifyQRC_Req parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomVerifyQRC_Req parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomVerifyQRC_Req parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomVerifyQRC_Req parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomVerifyQRC_Req parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomVerifyQRC_Req parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomVerifyQRC_Req parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomVerifyQRC_Req parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomVerifyQRC_Req parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomVerifyQRC_Req prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomVerifyQRC_Req, Builder> implements GameRoomVerifyQRC_ReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasRoomSession() {
                return instance.hasRoomSession();
            }
            @Override
            public PbLiveCommon.RoomIdentity getRoomSession() {
                return instance.getRoomSession();
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.setRoomSession(value);
                return this;
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity.Builder builderForValue) {
                copyOnWrite();
                instance.setRoomSession(builderForValue.build());
                return this;
            }
            public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.mergeRoomSession(value);
                return this;
            }
            public Builder clearRoomSession() {
                copyOnWrite();
                instance.clearRoomSession();
                return this;
            }
            @Override
            public String getQrc() {
                return instance.getQrc();
            }
            @Override
            public ByteString getQrcBytes() {
                return instance.getQrcBytes();
            }
            public Builder setQrc(String value) {
                copyOnWrite();
                instance.setQrc(value);
                return this;
            }
            public Builder clearQrc() {
                copyOnWrite();
                instance.clearQrc();
                return this;
            }
            public Builder setQrcBytes(ByteString value) {
                copyOnWrite();
                instance.setQrcBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoomVerifyQRC_Req();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "roomSession_",
                        "qrc_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000\u0002\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomVerifyQRC_Req> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomVerifyQRC_Req.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomVerifyQRC_Req>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameRoomVerifyQRC_Req DEFAULT_INSTANCE;

        static {
            GameRoomVerifyQRC_Req defaultInstance = new GameRoomVerifyQRC_Req();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomVerifyQRC_Req.class, defaultInstance);
        }

        public static GameRoomVerifyQRC_Req getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomVerifyQRC_Req> PARSER;

        public static Parser<GameRoomVerifyQRC_Req> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoomVerifyQRC_RspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
        int getVrfyRes();
        long getRoomid();
        long getOwnerUid();
        boolean hasRoom();
        PbGameRoomMgr.GameRoomInfo getRoom();
    }

    public static final class GameRoomVerifyQRC_Rsp extends GeneratedMessageLite<GameRoomVerifyQRC_Rsp, GameRoomVerifyQRC_Rsp.Builder> implements GameRoomVerifyQRC_RspOrBuilder {
        private GameRoomVerifyQRC_Rsp() {
        }

        private int bitField0_;
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        private PbCommon.RspHead rspHead_;
        @Override
        public boolean hasRspHead() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbCommon.RspHead getRspHead() {
            return rspHead_ == null ? PbCommon.RspHead.getDefaultInstance() : rspHead_;
        }
        private void setRspHead(PbCommon.RspHead value) {
            value.getClass();
            rspHead_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRspHead(PbCommon.RspHead value) {
            value.getClass();
            if (rspHead_ != null && rspHead_ != PbCommon.RspHead.getDefaultInstance()) {
                rspHead_ = rspHead_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                rspHead_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRspHead() {
            rspHead_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int VRFY_RES_FIELD_NUMBER = 2;
        private int vrfyRes_;
        @Override
        public int getVrfyRes() {
            return vrfyRes_;
        }
        private void setVrfyRes(int value) {
            vrfyRes_ = value;
        }
        private void clearVrfyRes() {
            vrfyRes_ = 0;
        }

        public static final int ROOMID_FIELD_NUMBER = 3;
        private long roomid_;
        @Override
        public long getRoomid() {
            return roomid_;
        }
        private void setRoomid(long value) {
            roomid_ = value;
        }
        private void clearRoomid() {
            roomid_ = 0L;
        }

        public static final int OWNER_UID_FIELD_NUMBER = 4;
        private long ownerUid_;
        @Override
        public long getOwnerUid() {
            return ownerUid_;
        }
        private void setOwnerUid(long value) {
            ownerUid_ = value;
        }
        private void clearOwnerUid() {
            ownerUid_ = 0L;
        }

        public static final int ROOM_FIELD_NUMBER = 5;
        private PbGameRoomMgr.GameRoomInfo room_;
        @Override
        public boolean hasRoom() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public PbGameRoomMgr.GameRoomInfo getRoom() {
            return room_ == null ? PbGameRoomMgr.GameRoomInfo.getDefaultInstance() : room_;
        }
        private void setRoom(PbGameRoomMgr.GameRoomInfo value) {
            value.getClass();
            room_ = value;
            bitField0_ |= 0x00000002;
        }
        private void mergeRoom(PbGameRoomMgr.GameRoomInfo value) {
            value.getClass();
            if (room_ != null && room_ != PbGameRoomMgr.GameRoomInfo.getDefaultInstance()) {
                room_ = room_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                room_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        private void clearRoom() {
            room_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static GameRoomVerifyQRC_Rsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomVerifyQRC_Rsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomVerifyQRC_Rsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomVerifyQRC_Rsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomVerifyQRC_Rsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomVerifyQRC_Rsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomVerifyQRC_Rsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomVerifyQRC_Rsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomVerifyQRC_Rsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomVerifyQRC_Rsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomVerifyQRC_Rsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomVerifyQRC_Rsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomVerifyQRC_Rsp, Builder> implements GameRoomVerifyQRC_RspOrBuilder {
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
            public Builder setRspHead(PbCommon.RspHead.Builder builderForValue) {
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
            public int getVrfyRes() {
                return instance.getVrfyRes();
            }
            public Builder setVrfyRes(int value) {
                copyOnWrite();
                instance.setVrfyRes(value);
                return this;
            }
            public Builder clearVrfyRes() {
                copyOnWrite();
                instance.clearVrfyRes();
                return this;
            }
            @Override
            public long getRoomid() {
                return instance.getRoomid();
            }
            public Builder setRoomid(long value) {
                copyOnWrite();
                instance.setRoomid(value);
                return this;
            }
            public Builder clearRoomid() {
                copyOnWrite();
                instance.clearRoomid();
                return this;
            }
            @Override
            public long getOwnerUid() {
                return instance.getOwnerUid();
            }
            public Builder setOwnerUid(long value) {
                copyOnWrite();
                instance.setOwnerUid(value);
                return this;
            }
            public Builder clearOwnerUid() {
                copyOnWrite();
                instance.clearOwnerUid();
                return this;
            }
            @Override
            public boolean hasRoom() {
                return instance.hasRoom();
            }
            @Override
            public PbGameRoomMgr.GameRoomInfo getRoom() {
                return instance.getRoom();
            }
            public Builder setRoom(PbGameRoomMgr.GameRoomInfo value) {
                copyOnWrite();
                instance.setRoom(value);
                return this;
            }
            public Builder setRoom(PbGameRoomMgr.GameRoomInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setRoom(builderForValue.build());
                return this;
            }
            public Builder mergeRoom(PbGameRoomMgr.GameRoomInfo value) {
                copyOnWrite();
                instance.mergeRoom(value);
                return this;
            }
            public Builder clearRoom() {
                copyOnWrite();
                instance.clearRoom();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoomVerifyQRC_Rsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "rspHead_",
                        "vrfyRes_",
                        "roomid_",
                        "ownerUid_",
                        "room_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000\u0002\u0004\u0003\u0002\u0004\u0002\u0005\u1009\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomVerifyQRC_Rsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomVerifyQRC_Rsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomVerifyQRC_Rsp>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameRoomVerifyQRC_Rsp DEFAULT_INSTANCE;

        static {
            GameRoomVerifyQRC_Rsp defaultInstance = new GameRoomVerifyQRC_Rsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomVerifyQRC_Rsp.class, defaultInstance);
        }

        public static GameRoomVerifyQRC_Rsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomVerifyQRC_Rsp> PARSER;

        public static Parser<GameRoomVerifyQRC_Rsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoom_JcUserList_ReqOrBuilder extends MessageLiteOrBuilder {
        boolean hasRoomSession();
        PbLiveCommon.RoomIdentity getRoomSession();
    }

    public static final class GameRoom_JcUserList_Req extends GeneratedMessageLite<GameRoom_JcUserList_Req, GameRoom_JcUserList_Req.Builder> implements GameRoom_JcUserList_ReqOrBuilder {
        private GameRoom_JcUserList_Req() {
        }

        private int bitField0_;
        public static final int ROOM_SESSION_FIELD_NUMBER = 1;
        private PbLiveCommon.RoomIdentity roomSession_;
        @Override
        public boolean hasRoomSession() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbLiveCommon.RoomIdentity getRoomSession() {
            return roomSession_ == null ? PbLiveCommon.RoomIdentity.getDefaultInstance() : roomSession_;
        }
        private void setRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            roomSession_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            if (roomSession_ != null && roomSession_ != PbLiveCommon.RoomIdentity.getDefaultInstance()) {
                roomSession_ = roomSession_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                roomSession_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRoomSession() {
            roomSession_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static GameRoom_JcUserList_Req parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoom_JcUserList_Req parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoom_JcUserList_Req parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoom_JcUserList_Req parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoom_JcUserList_Req parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoom_JcUserList_Req parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoom_JcUserList_Req parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoom_JcUserList_Req parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoom_JcUserList_Req parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoom_JcUserList_Req parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoom_JcUserList_Req parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoom_JcUserList_Req prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoom_JcUserList_Req, Builder> implements GameRoom_JcUserList_ReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasRoomSession() {
                return instance.hasRoomSession();
            }
            @Override
            public PbLiveCommon.RoomIdentity getRoomSession() {
                return instance.getRoomSession();
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.setRoomSession(value);
                return this;
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity.Builder builderForValue) {
                copyOnWrite();
                instance.setRoomSession(builderForValue.build());
                return this;
            }
            public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.mergeRoomSession(value);
                return this;
            }
            public Builder clearRoomSession() {
                copyOnWrite();
                instance.clearRoomSession();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoom_JcUserList_Req();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "roomSession_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoom_JcUserList_Req> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoom_JcUserList_Req.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoom_JcUserList_Req>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameRoom_JcUserList_Req DEFAULT_INSTANCE;

        static {
            GameRoom_JcUserList_Req defaultInstance = new GameRoom_JcUserList_Req();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoom_JcUserList_Req.class, defaultInstance);
        }

        public static GameRoom_JcUserList_Req getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoom_JcUserList_Req> PARSER;

        public static Parser<GameRoom_JcUserList_Req> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoom_JcVwUserInfoOrBuilder extends MessageLiteOrBuilder {
        long getUid();
        String getNickname();
        ByteString getNicknameBytes();
        String getAvatar();
        ByteString getAvatarBytes();
        int getAvaStatus();
        int getNickStatus();
        int getSpkStatus();
    }

    public static final class GameRoom_JcVwUserInfo extends GeneratedMessageLite<GameRoom_JcVwUserInfo, GameRoom_JcVwUserInfo.Builder> implements GameRoom_JcVwUserInfoOrBuilder {
        private GameRoom_JcVwUserInfo() {
            nickname_ = "";
            avatar_ = "";
        }

        public static final int UID_FIELD_NUMBER = 1;
        private long uid_;
        @Override
        public long getUid() {
            return uid_;
        }
        private void setUid(long value) {
            uid_ = value;
        }
        private void clearUid() {
            uid_ = 0L;
        }

        public static final int NICKNAME_FIELD_NUMBER = 2;
        private String nickname_;
        @Override
        public String getNickname() {
            return nickname_;
        }
        @Override
        public ByteString getNicknameBytes() {
            return ByteString.copyFromUtf8(nickname_);
        }
        private void setNickname(String value) {
            value.getClass();
            nickname_ = value;
        }
        private void clearNickname() {
            nickname_ = "";
        }
        private void setNicknameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            nickname_ = value.toStringUtf8();
        }

        public static final int AVATAR_FIELD_NUMBER = 3;
        private String avatar_;
        @Override
        public String getAvatar() {
            return avatar_;
        }
        @Override
        public ByteString getAvatarBytes() {
            return ByteString.copyFromUtf8(avatar_);
        }
        private void setAvatar(String value) {
            value.getClass();
            avatar_ = value;
        }
        private void clearAvatar() {
            avatar_ = "";
        }
        private void setAvatarBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            avatar_ = value.toStringUtf8();
        }

        public static final int AVA_STATUS_FIELD_NUMBER = 4;
        private int avaStatus_;
        @Override
        public int getAvaStatus() {
            return avaStatus_;
        }
        private void setAvaStatus(int value) {
            avaStatus_ = value;
        }
        private void clearAvaStatus() {
            avaStatus_ = 0;
        }

        public static final int NICK_STATUS_FIELD_NUMBER = 5;
        private int nickStatus_;
        @Override
        public int getNickStatus() {
            return nickStatus_;
        }
        private void setNickStatus(int value) {
            nickStatus_ = value;
        }
        private void clearNickStatus() {
            nickStatus_ = 0;
        }

        public static final int SPK_STATUS_FIELD_NUMBER = 6;
        private int spkStatus_;
        @Override
        public int getSpkStatus() {
            return spkStatus_;
        }
        private void setSpkStatus(int value) {
            spkStatus_ = value;
        }
        private void clearSpkStatus() {
            spkStatus_ = 0;
        }

        public static GameRoom_JcVwUserInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoom_JcVwUserInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoom_JcVwUserInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoom_JcVwUserInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoom_JcVwUserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoom_JcVwUserInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoom_JcVwUserInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoom_JcVwUserInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoom_JcVwUserInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoom_JcVwUserInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoom_JcVwUserInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoom_JcVwUserInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoom_JcVwUserInfo, Builder> implements GameRoom_JcVwUserInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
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
            public String getNickname() {
                return instance.getNickname();
            }
            @Override
            public ByteString getNicknameBytes() {
                return instance.getNicknameBytes();
            }
            public Builder setNickname(String value) {
                copyOnWrite();
                instance.setNickname(value);
                return this;
            }
            public Builder clearNickname() {
                copyOnWrite();
                instance.clearNickname();
                return this;
            }
            public Builder setNicknameBytes(ByteString value) {
                copyOnWrite();
                instance.setNicknameBytes(value);
                return this;
            }
            @Override
            public String getAvatar() {
                return instance.getAvatar();
            }
            @Override
            public ByteString getAvatarBytes() {
                return instance.getAvatarBytes();
            }
            public Builder setAvatar(String value) {
                copyOnWrite();
                instance.setAvatar(value);
                return this;
            }
            public Builder clearAvatar() {
                copyOnWrite();
                instance.clearAvatar();
                return this;
            }
            public Builder setAvatarBytes(ByteString value) {
                copyOnWrite();
                instance.setAvatarBytes(value);
                return this;
            }
            @Override
            public int getAvaStatus() {
                return instance.getAvaStatus();
            }
            public Builder setAvaStatus(int value) {
                copyOnWrite();
                instance.setAvaStatus(value);
                return this;
            }
            public Builder clearAvaStatus() {
                copyOnWrite();
                instance.clearAvaStatus();
                return this;
            }
            @Override
            public int getNickStatus() {
                return instance.getNickStatus();
            }
            public Builder setNickStatus(int value) {
                copyOnWrite();
                instance.setNickStatus(value);
                return this;
            }
            public Builder clearNickStatus() {
                copyOnWrite();
                instance.clearNickStatus();
                return this;
            }
            @Override
            public int getSpkStatus() {
                return instance.getSpkStatus();
            }
            public Builder setSpkStatus(int value) {
                copyOnWrite();
                instance.setSpkStatus(value);
                return this;
            }
            public Builder clearSpkStatus() {
                copyOnWrite();
                instance.clearSpkStatus();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoom_JcVwUserInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "uid_",
                        "nickname_",
                        "avatar_",
                        "avaStatus_",
                        "nickStatus_",
                        "spkStatus_",
                    };
                    String info =
                            "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0002\u0002\u0208" +
                            "\u0003\u0208\u0004\u0004\u0005\u0004\u0006\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoom_JcVwUserInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoom_JcVwUserInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoom_JcVwUserInfo>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameRoom_JcVwUserInfo DEFAULT_INSTANCE;

        static {
            GameRoom_JcVwUserInfo defaultInstance = new GameRoom_JcVwUserInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoom_JcVwUserInfo.class, defaultInstance);
        }

        public static GameRoom_JcVwUserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoom_JcVwUserInfo> PARSER;

        public static Parser<GameRoom_JcVwUserInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface GameRoom_JcVwUserList_RspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
        java.util.List<GameRoom_JcVwUserInfo> getUserListList();
        int getUserListCount();
        GameRoom_JcVwUserInfo getUserList(int index);
        java.util.List<Integer> getUserList();
        int getUserCount();
        int getUser(int index);
    }

    public static final class GameRoom_JcVwUserList_Rsp extends GeneratedMessageLite<GameRoom_JcVwUserList_Rsp, GameRoom_JcVwUserList_Rsp.Builder> implements GameRoom_JcVwUserList_RspOrBuilder {
        private GameRoom_JcVwUserList_Rsp() {
            userList_ = emptyProtobufList();
            user_ = emptyIntList();
        }

        private int bitField0_;
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        private PbCommon.RspHead rspHead_;
        @Override
        public boolean hasRspHead() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbCommon.RspHead getRspHead() {
            return rspHead_ == null ? PbCommon.RspHead.getDefaultInstance() : rspHead_;
        }
        private void setRspHead(PbCommon.RspHead value) {
            value.getClass();
            rspHead_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRspHead(PbCommon.RspHead value) {
            value.getClass();
            if (rspHead_ != null && rspHead_ != PbCommon.RspHead.getDefaultInstance()) {
                rspHead_ = rspHead_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                rspHead_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRspHead() {
            rspHead_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int USER_LIST_FIELD_NUMBER = 2;
        private Internal.ProtobufList<GameRoom_JcVwUserInfo> userList_;
        @Override
        public java.util.List<GameRoom_JcVwUserInfo> getUserListList() {
            return userList_;
        }
        @Override
        public int getUserListCount() {
            return userList_.size();
        }
        @Override
        public GameRoom_JcVwUserInfo getUserList(int index) {
            return userList_.get(index);
        }
        private void ensureUserListIsMutable() {
            if (!userList_.isModifiable()) {
                userList_ = GeneratedMessageLite.mutableCopy(userList_);
            }
        }
        private void setUserList(int index, GameRoom_JcVwUserInfo value) {
            value.getClass();
            ensureUserListIsMutable();
            userList_.set(index, value);
        }
        private void addUserList(GameRoom_JcVwUserInfo value) {
            value.getClass();
            ensureUserListIsMutable();
            userList_.add(value);
        }
        private void addUserList(int index, GameRoom_JcVwUserInfo value) {
            value.getClass();
            ensureUserListIsMutable();
            userList_.add(index, value);
        }
        private void addAllUserList(Iterable<? extends GameRoom_JcVwUserInfo> values) {
            ensureUserListIsMutable();
            AbstractMessageLite.addAll(values, userList_);
        }
        private void clearUserList() {
            userList_ = emptyProtobufList();
        }
        private void removeUserList(int index) {
            ensureUserListIsMutable();
            userList_.remove(index);
        }

        public static final int USER_FIELD_NUMBER = 3;
        private Internal.IntList user_;
        @Override
        public java.util.List<Integer> getUserList() {
            return user_;
        }
        @Override
        public int getUserCount() {
            return user_.size();
        }
        @Override
        public int getUser(int index) {
            return user_.getInt(index);
        }
        private void ensureUserIsMutable() {
            if (!user_.isModifiable()) {
                user_ = GeneratedMessageLite.mutableCopy(user_);
            }
        }
        private void setUser(int index, int value) {
            ensureUserIsMutable();
            user_.setInt(index, value);
        }
        private void addUser(int value) {
            ensureUserIsMutable();
            user_.addInt(value);
        }
        private void addAllUser(Iterable<? extends Integer> values) {
            ensureUserIsMutable();
            AbstractMessageLite.addAll(values, user_);
        }
        private void clearUser() {
            user_ = emptyIntList();
        }

        public static GameRoom_JcVwUserList_Rsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoom_JcVwUserList_Rsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoom_JcVwUserList_Rsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoom_JcVwUserList_Rsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoom_JcVwUserList_Rsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoom_JcVwUserList_Rsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoom_JcVwUserList_Rsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoom_JcVwUserList_Rsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoom_JcVwUserList_Rsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoom_JcVwUserList_Rsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoom_JcVwUserList_Rsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoom_JcVwUserList_Rsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoom_JcVwUserList_Rsp, Builder> implements GameRoom_JcVwUserList_RspOrBuilder {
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
            public Builder setRspHead(PbCommon.RspHead.Builder builderForValue) {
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
            public java.util.List<GameRoom_JcVwUserInfo> getUserListList() {
                return instance.getUserListList();
            }
            @Override
            public int getUserListCount() {
                return instance.getUserListCount();
            }
            @Override
            public GameRoom_JcVwUserInfo getUserList(int index) {
                return instance.getUserList(index);
            }
            public Builder setUserList(int index, GameRoom_JcVwUserInfo value) {
                copyOnWrite();
                instance.setUserList(index, value);
                return this;
            }
            public Builder addUserList(GameRoom_JcVwUserInfo value) {
                copyOnWrite();
                instance.addUserList(value);
                return this;
            }
            public Builder addAllUserList(Iterable<? extends GameRoom_JcVwUserInfo> values) {
                copyOnWrite();
                instance.addAllUserList(values);
                return this;
            }
            public Builder addUserList(int index, GameRoom_JcVwUserInfo value) {
                copyOnWrite();
                instance.addUserList(index, value);
                return this;
            }
            public Builder setUserList(int index, GameRoom_JcVwUserInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setUserList(index, builderForValue.build());
                return this;
            }
            public Builder addUserList(GameRoom_JcVwUserInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addUserList(builderForValue.build());
                return this;
            }
            public Builder removeUserList(int index) {
                copyOnWrite();
                instance.removeUserList(index);
                return this;
            }
            public Builder clearUserList() {
                copyOnWrite();
                instance.clearUserList();
                return this;
            }
            @Override
            public java.util.List<Integer> getUserList() {
                return instance.getUserList();
            }
            @Override
            public int getUserCount() {
                return instance.getUserCount();
            }
            @Override
            public int getUser(int index) {
                return instance.getUser(index);
            }
            public Builder setUser(int index, int value) {
                copyOnWrite();
                instance.setUser(index, value);
                return this;
            }
            public Builder addUser(int value) {
                copyOnWrite();
                instance.addUser(value);
                return this;
            }
            public Builder addAllUser(Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllUser(values);
                return this;
            }
            public Builder clearUser() {
                copyOnWrite();
                instance.clearUser();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoom_JcVwUserList_Rsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "rspHead_",
                        "userList_",
                        GameRoom_JcVwUserInfo.class,
                        "user_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u1009" +
                            "\u0000\u0002\u001b\u0003\u0027";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoom_JcVwUserList_Rsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoom_JcVwUserList_Rsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoom_JcVwUserList_Rsp>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameRoom_JcVwUserList_Rsp DEFAULT_INSTANCE;

        static {
            GameRoom_JcVwUserList_Rsp defaultInstance = new GameRoom_JcVwUserList_Rsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoom_JcVwUserList_Rsp.class, defaultInstance);
        }

        public static GameRoom_JcVwUserList_Rsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoom_JcVwUserList_Rsp> PARSER;

        public static Parser<GameRoom_JcVwUserList_Rsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoom_Subscribe_BuddyInPubRoom_ReqOrBuilder extends MessageLiteOrBuilder {
        boolean getIsSubscribe();
        long getTms();
        boolean hasRoomSession();
        PbLiveCommon.RoomIdentity getRoomSession();
    }

    public static final class GameRoom_Subscribe_BuddyInPubRoom_Req extends GeneratedMessageLite<GameRoom_Subscribe_BuddyInPubRoom_Req, GameRoom_Subscribe_BuddyInPubRoom_Req.Builder> implements GameRoom_Subscribe_BuddyInPubRoom_ReqOrBuilder {
        private GameRoom_Subscribe_BuddyInPubRoom_Req() {
        }

        private int bitField0_;
        public static final int IS_SUBSCRIBE_FIELD_NUMBER = 1;
        private boolean isSubscribe_;
        @Override
        public boolean getIsSubscribe() {
            return isSubscribe_;
        }
        private void setIsSubscribe(boolean value) {
            isSubscribe_ = value;
        }
        private void clearIsSubscribe() {
            isSubscribe_ = false;
        }

        public static final int TMS_FIELD_NUMBER = 2;
        private long tms_;
        @Override
        public long getTms() {
            return tms_;
        }
        private void setTms(long value) {
            tms_ = value;
        }
        private void clearTms() {
            tms_ = 0L;
        }

        public static final int ROOM_SESSION_FIELD_NUMBER = 3;
        private PbLiveCommon.RoomIdentity roomSession_;
        @Override
        public boolean hasRoomSession() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbLiveCommon.RoomIdentity getRoomSession() {
            return roomSession_ == null ? PbLiveCommon.RoomIdentity.getDefaultInstance() : roomSession_;
        }
        private void setRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            roomSession_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            if (roomSession_ != null && roomSession_ != PbLiveCommon.RoomIdentity.getDefaultInstance()) {
                roomSession_ = roomSession_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                roomSession_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRoomSession() {
            roomSession_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static GameRoom_Subscribe_BuddyInPubRoom_Req parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoom_Subscribe_BuddyInPubRoom_Req parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoom_Subscribe_BuddyInPubRoom_Req parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoom_Subscribe_BuddyInPubRoom_Req parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoom_Subscribe_BuddyInPubRoom_Req parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoom_Subscribe_BuddyInPubRoom_Req parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoom_Subscribe_BuddyInPubRoom_Req parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoom_Subscribe_BuddyInPubRoom_Req parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoom_Subscribe_BuddyInPubRoom_Req parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoom_Subscribe_BuddyInPubRoom_Req parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoom_Subscribe_BuddyInPubRoom_Req parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoom_Subscribe_BuddyInPubRoom_Req prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoom_Subscribe_BuddyInPubRoom_Req, Builder> implements GameRoom_Subscribe_BuddyInPubRoom_ReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean getIsSubscribe() {
                return instance.getIsSubscribe();
            }
            public Builder setIsSubscribe(boolean value) {
                copyOnWrite();
                instance.setIsSubscribe(value);
                return this;
            }
            public Builder clearIsSubscribe() {
                copyOnWrite();
                instance.clearIsSubscribe();
                return this;
            }
            @Override
            public long getTms() {
                return instance.getTms();
            }
            public Builder setTms(long value) {
                copyOnWrite();
                instance.setTms(value);
                return this;
            }
            public Builder clearTms() {
                copyOnWrite();
                instance.clearTms();
                return this;
            }
            @Override
            public boolean hasRoomSession() {
                return instance.hasRoomSession();
            }
            @Override
            public PbLiveCommon.RoomIdentity getRoomSession() {
                return instance.getRoomSession();
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.setRoomSession(value);
                return this;
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity.Builder builderForValue) {
                copyOnWrite();
                instance.setRoomSession(builderForValue.build());
                return this;
            }
            public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.mergeRoomSession(value);
                return this;
            }
            public Builder clearRoomSession() {
                copyOnWrite();
                instance.clearRoomSession();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoom_Subscribe_BuddyInPubRoom_Req();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "isSubscribe_",
                        "tms_",
                        "roomSession_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007" +
                            "\u0002\u0003\u0003\u1009\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoom_Subscribe_BuddyInPubRoom_Req> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoom_Subscribe_BuddyInPubRoom_Req.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoom_Subscribe_BuddyInPubRoom_Req>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameRoom_Subscribe_BuddyInPubRoom_Req DEFAULT_INSTANCE;

        static {
            GameRoom_Subscribe_BuddyInPubRoom_Req defaultInstance = new GameRoom_Subscribe_BuddyInPubRoom_Req();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoom_Subscribe_BuddyInPubRoom_Req.class, defaultInstance);
        }

        public static GameRoom_Subscribe_BuddyInPubRoom_Req getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoom_Subscribe_BuddyInPubRoom_Req> PARSER;

        public static Parser<GameRoom_Subscribe_BuddyInPubRoom_Req> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoom_Subscribe_BuddyInPubRoom_RspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
    }

    public static final class GameRoom_Subscribe_BuddyInPubRoom_Rsp extends GeneratedMessageLite<GameRoom_Subscribe_BuddyInPubRoom_Rsp, GameRoom_Subscribe_BuddyInPubRoom_Rsp.Builder> implements GameRoom_Subscribe_BuddyInPubRoom_RspOrBuilder {
        private GameRoom_Subscribe_BuddyInPubRoom_Rsp() {
        }

        private int bitField0_;
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        private PbCommon.RspHead rspHead_;
        @Override
        public boolean hasRspHead() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbCommon.RspHead getRspHead() {
            return rspHead_ == null ? PbCommon.RspHead.getDefaultInstance() : rspHead_;
        }
        private void setRspHead(PbCommon.RspHead value) {
            value.getClass();
            rspHead_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRspHead(PbCommon.RspHead value) {
            value.getClass();
            if (rspHead_ != null && rspHead_ != PbCommon.RspHead.getDefaultInstance()) {
                rspHead_ = rspHead_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                rspHead_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRspHead() {
            rspHead_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static GameRoom_Subscribe_BuddyInPubRoom_Rsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoom_Subscribe_BuddyInPubRoom_Rsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoom_Subscribe_BuddyInPubRoom_Rsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoom_Subscribe_BuddyInPubRoom_Rsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoom_Subscribe_BuddyInPubRoom_Rsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoom_Subscribe_BuddyInPubRoom_Rsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoom_Subscribe_BuddyInPubRoom_Rsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoom_Subscribe_BuddyInPubRoom_Rsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoom_Subscribe_BuddyInPubRoom_Rsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoom_Subscribe_BuddyInPubRoom_Rsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoom_Subscribe_BuddyInPubRoom_Rsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoom_Subscribe_BuddyInPubRoom_Rsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoom_Subscribe_BuddyInPubRoom_Rsp, Builder> implements GameRoom_Subscribe_BuddyInPubRoom_RspOrBuilder {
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
            public Builder setRspHead(PbCommon.RspHead.Builder builderForValue) {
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
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoom_Subscribe_BuddyInPubRoom_Rsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "rspHead_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoom_Subscribe_BuddyInPubRoom_Rsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoom_Subscribe_BuddyInPubRoom_Rsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoom_Subscribe_BuddyInPubRoom_Rsp>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameRoom_Subscribe_BuddyInPubRoom_Rsp DEFAULT_INSTANCE;

        static {
            GameRoom_Subscribe_BuddyInPubRoom_Rsp defaultInstance = new GameRoom_Subscribe_BuddyInPubRoom_Rsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoom_Subscribe_BuddyInPubRoom_Rsp.class, defaultInstance);
        }

        public static GameRoom_Subscribe_BuddyInPubRoom_Rsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoom_Subscribe_BuddyInPubRoom_Rsp> PARSER;

        public static Parser<GameRoom_Subscribe_BuddyInPubRoom_Rsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameSeatInfoOrBuilder extends MessageLiteOrBuilder {
        int getSeatNo();
        int getStatus();
        boolean hasUserInfo();
        PbGameCommon.GameUserInfo getUserInfo();
        boolean getIsMic();
        String getStreamId();
        ByteString getStreamIdBytes();
        int getBuddyStatusValue();
        PbGameBuddy.GameBuddyRelationStatus getBuddyStatus();
    }

    public static final class GameSeatInfo extends GeneratedMessageLite<GameSeatInfo, GameSeatInfo.Builder> implements GameSeatInfoOrBuilder {
        private GameSeatInfo() {
            streamId_ = "";
        }

        private int bitField0_;
        public static final int SEAT_NO_FIELD_NUMBER = 1;
        private int seatNo_;
        @Override
        public int getSeatNo() {
            return seatNo_;
        }
        private void setSeatNo(int value) {
            seatNo_ = value;
        }
        private void clearSeatNo() {
            seatNo_ = 0;
        }

        public static final int STATUS_FIELD_NUMBER = 2;
        private int status_;
        @Override
        public int getStatus() {
            return status_;
        }
        private void setStatus(int value) {
            status_ = value;
        }
        private void clearStatus() {
            status_ = 0;
        }

        public static final int USER_INFO_FIELD_NUMBER = 3;
        private PbGameCommon.GameUserInfo userInfo_;
        @Override
        public boolean hasUserInfo() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbGameCommon.GameUserInfo getUserInfo() {
            return userInfo_ == null ? PbGameCommon.GameUserInfo.getDefaultInstance() : userInfo_;
        }
        private void setUserInfo(PbGameCommon.GameUserInfo value) {
            value.getClass();
            userInfo_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeUserInfo(PbGameCommon.GameUserInfo value) {
            value.getClass();
            if (userInfo_ != null && userInfo_ != PbGameCommon.GameUserInfo.getDefaultInstance()) {
                userInfo_ = userInfo_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                userInfo_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearUserInfo() {
            userInfo_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int IS_MIC_FIELD_NUMBER = 4;
        private boolean isMic_;
        @Override
        public boolean getIsMic() {
            return isMic_;
        }
        private void setIsMic(boolean value) {
            isMic_ = value;
        }
        private void clearIsMic() {
            isMic_ = false;
        }

        public static final int STREAM_ID_FIELD_NUMBER = 5;
        private String streamId_;
        @Override
        public String getStreamId() {
            return streamId_;
        }
        @Override
        public ByteString getStreamIdBytes() {
            return ByteString.copyFromUtf8(streamId_);
        }
        private void setStreamId(String value) {
            value.getClass();
            streamId_ = value;
        }
        private void clearStreamId() {
            streamId_ = "";
        }
        private void setStreamIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            streamId_ = value.toStringUtf8();
        }

        public static final int BUDDY_STATUS_FIELD_NUMBER = 6;
        private int buddyStatus_;
        @Override
        public int getBuddyStatusValue() {
            return buddyStatus_;
        }
        @Override
        public PbGameBuddy.GameBuddyRelationStatus getBuddyStatus() {
            PbGameBuddy.GameBuddyRelationStatus result = PbGameBuddy.GameBuddyRelationStatus.forNumber(buddyStatus_);
            return result == null ? PbGameBuddy.GameBuddyRelationStatus.UNRECOGNIZED : result;
        }
        private void setBuddyStatusValue(int value) {
            buddyStatus_ = value;
        }
        private void setBuddyStatus(PbGameBuddy.GameBuddyRelationStatus value) {
            buddyStatus_ = value.getNumber();
        }
        private void clearBuddyStatus() {
            buddyStatus_ = 0;
        }

        public static GameSeatInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameSeatInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameSeatInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameSeatInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameSeatInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameSeatInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameSeatInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameSeatInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameSeatInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameSeatInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameSeatInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameSeatInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameSeatInfo, Builder> implements GameSeatInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getSeatNo() {
                return instance.getSeatNo();
            }
            public Builder setSeatNo(int value) {
                copyOnWrite();
                instance.setSeatNo(value);
                return this;
            }
            public Builder clearSeatNo() {
                copyOnWrite();
                instance.clearSeatNo();
                return this;
            }
            @Override
            public int getStatus() {
                return instance.getStatus();
            }
            public Builder setStatus(int value) {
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
            public boolean hasUserInfo() {
                return instance.hasUserInfo();
            }
            @Override
            public PbGameCommon.GameUserInfo getUserInfo() {
                return instance.getUserInfo();
            }
            public Builder setUserInfo(PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.setUserInfo(value);
                return this;
            }
            public Builder setUserInfo(PbGameCommon.GameUserInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setUserInfo(builderForValue.build());
                return this;
            }
            public Builder mergeUserInfo(PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.mergeUserInfo(value);
                return this;
            }
            public Builder clearUserInfo() {
                copyOnWrite();
                instance.clearUserInfo();
                return this;
            }
            @Override
            public boolean getIsMic() {
                return instance.getIsMic();
            }
            public Builder setIsMic(boolean value) {
                copyOnWrite();
                instance.setIsMic(value);
                return this;
            }
            public Builder clearIsMic() {
                copyOnWrite();
                instance.clearIsMic();
                return this;
            }
            @Override
            public String getStreamId() {
                return instance.getStreamId();
            }
            @Override
            public ByteString getStreamIdBytes() {
                return instance.getStreamIdBytes();
            }
            public Builder setStreamId(String value) {
                copyOnWrite();
                instance.setStreamId(value);
                return this;
            }
            public Builder clearStreamId() {
                copyOnWrite();
                instance.clearStreamId();
                return this;
            }
            public Builder setStreamIdBytes(ByteString value) {
                copyOnWrite();
                instance.setStreamIdBytes(value);
                return this;
            }
            @Override
            public int getBuddyStatusValue() {
                return instance.getBuddyStatusValue();
            }
            @Override
            public PbGameBuddy.GameBuddyRelationStatus getBuddyStatus() {
                return instance.getBuddyStatus();
            }
            public Builder setBuddyStatusValue(int value) {
                copyOnWrite();
                instance.setBuddyStatusValue(value);
                return this;
            }
            public Builder setBuddyStatus(PbGameBuddy.GameBuddyRelationStatus value) {
                copyOnWrite();
                instance.setBuddyStatus(value);
                return this;
            }
            public Builder clearBuddyStatus() {
                copyOnWrite();
                instance.clearBuddyStatus();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameSeatInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "seatNo_",
                        "status_",
                        "userInfo_",
                        "isMic_",
                        "streamId_",
                        "buddyStatus_",
                    };
                    String info =
                            "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0004" +
                            "\u0002\u0004\u0003\u1009\u0000\u0004\u0007\u0005\u0208\u0006\u000c";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameSeatInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameSeatInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameSeatInfo>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameSeatInfo DEFAULT_INSTANCE;

        static {
            GameSeatInfo defaultInstance = new GameSeatInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameSeatInfo.class, defaultInstance);
        }

        public static GameSeatInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameSeatInfo> PARSER;

        public static Parser<GameSeatInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameSeatOnoffReqOrBuilder extends MessageLiteOrBuilder {
        int getSeatNo();
        boolean hasRoomSession();
        PbLiveCommon.RoomIdentity getRoomSession();
        boolean getAutoUp();
        boolean getAct();
    }

    public static final class GameSeatOnoffReq extends GeneratedMessageLite<GameSeatOnoffReq, GameSeatOnoffReq.Builder> implements GameSeatOnoffReqOrBuilder {
        private GameSeatOnoffReq() {
        }

        private int bitField0_;
        public static final int SEAT_NO_FIELD_NUMBER = 1;
        private int seatNo_;
        @Override
        public int getSeatNo() {
            return seatNo_;
        }
        private void setSeatNo(int value) {
            seatNo_ = value;
        }
        private void clearSeatNo() {
            seatNo_ = 0;
        }

        public static final int ROOM_SESSION_FIELD_NUMBER = 2;
        private PbLiveCommon.RoomIdentity roomSession_;
        @Override
        public boolean hasRoomSession() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbLiveCommon.RoomIdentity getRoomSession() {
            return roomSession_ == null ? PbLiveCommon.RoomIdentity.getDefaultInstance() : roomSession_;
        }
        private void setRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            roomSession_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            if (roomSession_ != null && roomSession_ != PbLiveCommon.RoomIdentity.getDefaultInstance()) {
                roomSession_ = roomSession_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                roomSession_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRoomSession() {
            roomSession_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int AUTO_UP_FIELD_NUMBER = 3;
        private boolean autoUp_;
        @Override
        public boolean getAutoUp() {
            return autoUp_;
        }
        private void setAutoUp(boolean value) {
            autoUp_ = value;
        }
        private void clearAutoUp() {
            autoUp_ = false;
        }

        public static final int ACT_FIELD_NUMBER = 4;
        private boolean act_;
        @Override
        public boolean getAct() {
            return act_;
        }
        private void setAct(boolean value) {
            act_ = value;
        }
        private void clearAct() {
            act_ = false;
        }

        public static GameSeatOnoffReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameSeatOnoffReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameSeatOnoffReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameSeatOnoffReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameSeatOnoffReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameSeatOnoffReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameSeatOnoffReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameSeatOnoffReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameSeatOnoffReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameSeatOnoffReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameSeatOnoffReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameSeatOnoffReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameSeatOnoffReq, Builder> implements GameSeatOnoffReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getSeatNo() {
                return instance.getSeatNo();
            }
            public Builder setSeatNo(int value) {
                copyOnWrite();
                instance.setSeatNo(value);
                return this;
            }
            public Builder clearSeatNo() {
                copyOnWrite();
                instance.clearSeatNo();
                return this;
            }
            @Override
            public boolean hasRoomSession() {
                return instance.hasRoomSession();
            }
            @Override
            public PbLiveCommon.RoomIdentity getRoomSession() {
                return instance.getRoomSession();
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.setRoomSession(value);
                return this;
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity.Builder builderForValue) {
                copyOnWrite();
                instance.setRoomSession(builderForValue.build());
                return this;
            }
            public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.mergeRoomSession(value);
                return this;
            }
            public Builder clearRoomSession() {
                copyOnWrite();
                instance.clearRoomSession();
                return this;
            }
            @Override
            public boolean getAutoUp() {
                return instance.getAutoUp();
            }
            public Builder setAutoUp(boolean value) {
                copyOnWrite();
                instance.setAutoUp(value);
                return this;
            }
            public Builder clearAutoUp() {
                copyOnWrite();
                instance.clearAutoUp();
                return this;
            }
            @Override
            public boolean getAct() {
                return instance.getAct();
            }
            public Builder setAct(boolean value) {
                copyOnWrite();
                instance.setAct(value);
                return this;
            }
            public Builder clearAct() {
                copyOnWrite();
                instance.clearAct();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameSeatOnoffReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "seatNo_",
                        "roomSession_",
                        "autoUp_",
                        "act_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004" +
                            "\u0002\u1009\u0000\u0003\u0007\u0004\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameSeatOnoffReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameSeatOnoffReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameSeatOnoffReq>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameSeatOnoffReq DEFAULT_INSTANCE;

        static {
            GameSeatOnoffReq defaultInstance = new GameSeatOnoffReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameSeatOnoffReq.class, defaultInstance);
        }

        public static GameSeatOnoffReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameSeatOnoffReq> PARSER;

        public static Parser<GameSeatOnoffReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameSeatOnoffRspOrBuilder extends MessageLiteOrBuilder {
        boolean getFbdSpeak();
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
    }

    public static final class GameSeatOnoffRsp extends GeneratedMessageLite<GameSeatOnoffRsp, GameSeatOnoffRsp.Builder> implements GameSeatOnoffRspOrBuilder {
        private GameSeatOnoffRsp() {
        }

        private int bitField0_;
        public static final int FBD_SPEAK_FIELD_NUMBER = 1;
        private boolean fbdSpeak_;
        @Override
        public boolean getFbdSpeak() {
            return fbdSpeak_;
        }
        private void setFbdSpeak(boolean value) {
            fbdSpeak_ = value;
        }
        private void clearFbdSpeak() {
            fbdSpeak_ = false;
        }

        public static final int RSP_HEAD_FIELD_NUMBER = 2;
        private PbCommon.RspHead rspHead_;
        @Override
        public boolean hasRspHead() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbCommon.RspHead getRspHead() {
            return rspHead_ == null ? PbCommon.RspHead.getDefaultInstance() : rspHead_;
        }
        private void setRspHead(PbCommon.RspHead value) {
            value.getClass();
            rspHead_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRspHead(PbCommon.RspHead value) {
            value.getClass();
            if (rspHead_ != null && rspHead_ != PbCommon.RspHead.getDefaultInstance()) {
                rspHead_ = rspHead_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                rspHead_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRspHead() {
            rspHead_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static GameSeatOnoffRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameSeatOnoffRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameSeatOnoffRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameSeatOnoffRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameSeatOnoffRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameSeatOnoffRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameSeatOnoffRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameSeatOnoffRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameSeatOnoffRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameSeatOnoffRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameSeatOnoffRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameSeatOnoffRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameSeatOnoffRsp, Builder> implements GameSeatOnoffRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean getFbdSpeak() {
                return instance.getFbdSpeak();
            }
            public Builder setFbdSpeak(boolean value) {
                copyOnWrite();
                instance.setFbdSpeak(value);
                return this;
            }
            public Builder clearFbdSpeak() {
                copyOnWrite();
                instance.clearFbdSpeak();
                return this;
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
            public Builder setRspHead(PbCommon.RspHead.Builder builderForValue) {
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
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameSeatOnoffRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "fbdSpeak_",
                        "rspHead_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007" +
                            "\u0002\u1009\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameSeatOnoffRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameSeatOnoffRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameSeatOnoffRsp>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameSeatOnoffRsp DEFAULT_INSTANCE;

        static {
            GameSeatOnoffRsp defaultInstance = new GameSeatOnoffRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameSeatOnoffRsp.class, defaultInstance);
        }

        public static GameSeatOnoffRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameSeatOnoffRsp> PARSER;

        public static Parser<GameSeatOnoffRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameViewerListReqOrBuilder extends MessageLiteOrBuilder {
        boolean hasRoomSession();
        PbLiveCommon.RoomIdentity getRoomSession();
    }

    public static final class GameViewerListReq extends GeneratedMessageLite<GameViewerListReq, GameViewerListReq.Builder> implements GameViewerListReqOrBuilder {
        private GameViewerListReq() {
        }

        private int bitField0_;
        public static final int ROOM_SESSION_FIELD_NUMBER = 1;
        private PbLiveCommon.RoomIdentity roomSession_;
        @Override
        public boolean hasRoomSession() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbLiveCommon.RoomIdentity getRoomSession() {
            return roomSession_ == null ? PbLiveCommon.RoomIdentity.getDefaultInstance() : roomSession_;
        }
        private void setRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            roomSession_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            if (roomSession_ != null && roomSession_ != PbLiveCommon.RoomIdentity.getDefaultInstance()) {
                roomSession_ = roomSession_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                roomSession_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRoomSession() {
            roomSession_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static GameViewerListReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameViewerListReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameViewerListReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameViewerListReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameViewerListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameViewerListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameViewerListReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameViewerListReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameViewerListReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameViewerListReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameViewerListReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameViewerListReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameViewerListReq, Builder> implements GameViewerListReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasRoomSession() {
                return instance.hasRoomSession();
            }
            @Override
            public PbLiveCommon.RoomIdentity getRoomSession() {
                return instance.getRoomSession();
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.setRoomSession(value);
                return this;
            }
            public Builder setRoomSession(PbLiveCommon.RoomIdentity.Builder builderForValue) {
                copyOnWrite();
                instance.setRoomSession(builderForValue.build());
                return this;
            }
            public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.mergeRoomSession(value);
                return this;
            }
            public Builder clearRoomSession() {
                copyOnWrite();
                instance.clearRoomSession();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameViewerListReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "roomSession_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameViewerListReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameViewerListReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameViewerListReq>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameViewerListReq DEFAULT_INSTANCE;

        static {
            GameViewerListReq defaultInstance = new GameViewerListReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameViewerListReq.class, defaultInstance);
        }

        public static GameViewerListReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameViewerListReq> PARSER;

        public static Parser<GameViewerListReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameViewerListRspOrBuilder extends MessageLiteOrBuilder {
        java.util.List<PbGameCommon.GameUserInfo> getUserInfoList();
        int getUserInfoCount();
        PbGameCommon.GameUserInfo getUserInfo(int index);
    }

    public static final class GameViewerListRsp extends GeneratedMessageLite<GameViewerListRsp, GameViewerListRsp.Builder> implements GameViewerListRspOrBuilder {
        private GameViewerListRsp() {
            userInfo_ = emptyProtobufList();
        }

        public static final int USER_INFO_FIELD_NUMBER = 1;
        private Internal.ProtobufList<PbGameCommon.GameUserInfo> userInfo_;
        @Override
        public java.util.List<PbGameCommon.GameUserInfo> getUserInfoList() {
            return userInfo_;
        }
        @Override
        public int getUserInfoCount() {
            return userInfo_.size();
        }
        @Override
        public PbGameCommon.GameUserInfo getUserInfo(int index) {
            return userInfo_.get(index);
        }
        private void ensureUserInfoIsMutable() {
            if (!userInfo_.isModifiable()) {
                userInfo_ = GeneratedMessageLite.mutableCopy(userInfo_);
            }
        }
        private void setUserInfo(int index, PbGameCommon.GameUserInfo value) {
            value.getClass();
            ensureUserInfoIsMutable();
            userInfo_.set(index, value);
        }
        private void addUserInfo(PbGameCommon.GameUserInfo value) {
            value.getClass();
            ensureUserInfoIsMutable();
            userInfo_.add(value);
        }
        private void addUserInfo(int index, PbGameCommon.GameUserInfo value) {
            value.getClass();
            ensureUserInfoIsMutable();
            userInfo_.add(index, value);
        }
        private void addAllUserInfo(Iterable<? extends PbGameCommon.GameUserInfo> values) {
            ensureUserInfoIsMutable();
            AbstractMessageLite.addAll(values, userInfo_);
        }
        private void clearUserInfo() {
            userInfo_ = emptyProtobufList();
        }
        private void removeUserInfo(int index) {
            ensureUserInfoIsMutable();
            userInfo_.remove(index);
        }

        public static GameViewerListRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameViewerListRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameViewerListRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameViewerListRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameViewerListRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameViewerListRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameViewerListRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameViewerListRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameViewerListRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameViewerListRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameViewerListRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameViewerListRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameViewerListRsp, Builder> implements GameViewerListRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public java.util.List<PbGameCommon.GameUserInfo> getUserInfoList() {
                return instance.getUserInfoList();
            }
            @Override
            public int getUserInfoCount() {
                return instance.getUserInfoCount();
            }
            @Override
            public PbGameCommon.GameUserInfo getUserInfo(int index) {
                return instance.getUserInfo(index);
            }
            public Builder setUserInfo(int index, PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.setUserInfo(index, value);
                return this;
            }
            public Builder addUserInfo(PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.addUserInfo(value);
                return this;
            }
            public Builder addAllUserInfo(Iterable<? extends PbGameCommon.GameUserInfo> values) {
                copyOnWrite();
                instance.addAllUserInfo(values);
                return this;
            }
            public Builder addUserInfo(int index, PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.addUserInfo(index, value);
                return this;
            }
            public Builder setUserInfo(int index, PbGameCommon.GameUserInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setUserInfo(index, builderForValue.build());
                return this;
            }
            public Builder addUserInfo(PbGameCommon.GameUserInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addUserInfo(builderForValue.build());
                return this;
            }
            public Builder removeUserInfo(int index) {
                copyOnWrite();
                instance.removeUserInfo(index);
                return this;
            }
            public Builder clearUserInfo() {
                copyOnWrite();
                instance.clearUserInfo();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameViewerListRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "userInfo_",
                        PbGameCommon.GameUserInfo.class,
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameViewerListRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameViewerListRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameViewerListRsp>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final GameViewerListRsp DEFAULT_INSTANCE;

        static {
            GameViewerListRsp defaultInstance = new GameViewerListRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameViewerListRsp.class, defaultInstance);
        }

        public static GameViewerListRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameViewerListRsp> PARSER;

        public static Parser<GameViewerListRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
