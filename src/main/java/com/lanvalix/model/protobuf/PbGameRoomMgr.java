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

public final class PbGameRoomMgr {
    private PbGameRoomMgr() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public interface GameMatch_EnterMatch_ReqOrBuilder extends MessageLiteOrBuilder {
        int getMatchMode();
        int getGameid();
        java.util.List<PbGameCommon.GameRoomMode> getGameModesList();
        int getGameModesCount();
        PbGameCommon.GameRoomMode getGameModes(int index);
    }

    public static final class GameMatch_EnterMatch_Req extends GeneratedMessageLite<GameMatch_EnterMatch_Req, GameMatch_EnterMatch_Req.Builder> implements GameMatch_EnterMatch_ReqOrBuilder {
        private GameMatch_EnterMatch_Req() {
            gameModes_ = emptyProtobufList();
        }

        public static final int MATCH_MODE_FIELD_NUMBER = 1;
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

        public static final int GAMEID_FIELD_NUMBER = 2;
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

        public static final int GAME_MODES_FIELD_NUMBER = 3;
        private Internal.ProtobufList<PbGameCommon.GameRoomMode> gameModes_;
        @Override
        public java.util.List<PbGameCommon.GameRoomMode> getGameModesList() {
            return gameModes_;
        }
        @Override
        public int getGameModesCount() {
            return gameModes_.size();
        }
        @Override
        public PbGameCommon.GameRoomMode getGameModes(int index) {
            return gameModes_.get(index);
        }
        private void ensureGameModesIsMutable() {
            if (!gameModes_.isModifiable()) {
                gameModes_ = GeneratedMessageLite.mutableCopy(gameModes_);
            }
        }
        private void setGameModes(int index, PbGameCommon.GameRoomMode value) {
            value.getClass();
            ensureGameModesIsMutable();
            gameModes_.set(index, value);
        }
        private void addGameModes(PbGameCommon.GameRoomMode value) {
            value.getClass();
            ensureGameModesIsMutable();
            gameModes_.add(value);
        }
        private void addGameModes(int index, PbGameCommon.GameRoomMode value) {
            value.getClass();
            ensureGameModesIsMutable();
            gameModes_.add(index, value);
        }
        private void addAllGameModes(Iterable<? extends PbGameCommon.GameRoomMode> values) {
            ensureGameModesIsMutable();
            AbstractMessageLite.addAll(values, gameModes_);
        }
        private void clearGameModes() {
            gameModes_ = emptyProtobufList();
        }
        private void removeGameModes(int index) {
            ensureGameModesIsMutable();
            gameModes_.remove(index);
        }

        public static GameMatch_EnterMatch_Req parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMatch_EnterMatch_Req parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMatch_EnterMatch_Req parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMatch_EnterMatch_Req parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMatch_EnterMatch_Req parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMatch_EnterMatch_Req parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMatch_EnterMatch_Req parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameMatch_EnterMatch_Req parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameMatch_EnterMatch_Req parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameMatch_EnterMatch_Req parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameMatch_EnterMatch_Req parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameMatch_EnterMatch_Req prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameMatch_EnterMatch_Req, Builder> implements GameMatch_EnterMatch_ReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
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
            public java.util.List<PbGameCommon.GameRoomMode> getGameModesList() {
                return instance.getGameModesList();
            }
            @Override
            public int getGameModesCount() {
                return instance.getGameModesCount();
            }
            @Override
            public PbGameCommon.GameRoomMode getGameModes(int index) {
                return instance.getGameModes(index);
            }
            public Builder setGameModes(int index, PbGameCommon.GameRoomMode value) {
                copyOnWrite();
                instance.setGameModes(index, value);
                return this;
            }
            public Builder addGameModes(PbGameCommon.GameRoomMode value) {
                copyOnWrite();
                instance.addGameModes(value);
                return this;
            }
            public Builder addAllGameModes(Iterable<? extends PbGameCommon.GameRoomMode> values) {
                copyOnWrite();
                instance.addAllGameModes(values);
                return this;
            }
            public Builder addGameModes(int index, PbGameCommon.GameRoomMode value) {
                copyOnWrite();
                instance.addGameModes(index, value);
                return this;
            }
            public Builder setGameModes(int index, PbGameCommon.GameRoomMode.Builder builderForValue) {
                copyOnWrite();
                instance.setGameModes(index, builderForValue.build());
                return this;
            }
            public Builder addGameModes(PbGameCommon.GameRoomMode.Builder builderForValue) {
                copyOnWrite();
                instance.addGameModes(builderForValue.build());
                return this;
            }
            public Builder removeGameModes(int index) {
                copyOnWrite();
                instance.removeGameModes(index);
                return this;
            }
            public Builder clearGameModes() {
                copyOnWrite();
                instance.clearGameModes();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameMatch_EnterMatch_Req();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "matchMode_",
                        "gameid_",
                        "gameModes_",
                        PbGameCommon.GameRoomMode.class,
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0004" +
                            "\u0002\u0004\u0003\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameMatch_EnterMatch_Req> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameMatch_EnterMatch_Req.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameMatch_EnterMatch_Req>(DEFAULT_INSTANCE);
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

        private static final GameMatch_EnterMatch_Req DEFAULT_INSTANCE;

        static {
            GameMatch_EnterMatch_Req defaultInstance = new GameMatch_EnterMatch_Req();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameMatch_EnterMatch_Req.class, defaultInstance);
        }

        public static GameMatch_EnterMatch_Req getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameMatch_EnterMatch_Req> PARSER;

        public static Parser<GameMatch_EnterMatch_Req> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameMatch_EnterMatch_RspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
        long getRoomId();
    }

    public static final class GameMatch_EnterMatch_Rsp extends GeneratedMessageLite<GameMatch_EnterMatch_Rsp, GameMatch_EnterMatch_Rsp.Builder> implements GameMatch_EnterMatch_RspOrBuilder {
        private GameMatch_EnterMatch_Rsp() {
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

        public static GameMatch_EnterMatch_Rsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMatch_EnterMatch_Rsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMatch_EnterMatch_Rsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMatch_EnterMatch_Rsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMatch_EnterMatch_Rsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMatch_EnterMatch_Rsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMatch_EnterMatch_Rsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameMatch_EnterMatch_Rsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameMatch_EnterMatch_Rsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameMatch_EnterMatch_Rsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameMatch_EnterMatch_Rsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameMatch_EnterMatch_Rsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameMatch_EnterMatch_Rsp, Builder> implements GameMatch_EnterMatch_RspOrBuilder {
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
                    return new GameMatch_EnterMatch_Rsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "rspHead_",
                        "roomId_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000\u0002\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameMatch_EnterMatch_Rsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameMatch_EnterMatch_Rsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameMatch_EnterMatch_Rsp>(DEFAULT_INSTANCE);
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

        private static final GameMatch_EnterMatch_Rsp DEFAULT_INSTANCE;

        static {
            GameMatch_EnterMatch_Rsp defaultInstance = new GameMatch_EnterMatch_Rsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameMatch_EnterMatch_Rsp.class, defaultInstance);
        }

        public static GameMatch_EnterMatch_Rsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameMatch_EnterMatch_Rsp> PARSER;

        public static Parser<GameMatch_EnterMatch_Rsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameMatch_MatchOver_NoticeOrBuilder extends MessageLiteOrBuilder {
        boolean hasRoomInfo();
        GameRoomInfo getRoomInfo();
        long getRoomId();
        int getMatchMode();
        java.util.List<PbGameCommon.GameUserInfo> getMatchUsersList();
        int getMatchUsersCount();
        PbGameCommon.GameUserInfo getMatchUsers(int index);
    }

    public static final class GameMatch_MatchOver_Notice extends GeneratedMessageLite<GameMatch_MatchOver_Notice, GameMatch_MatchOver_Notice.Builder> implements GameMatch_MatchOver_NoticeOrBuilder {
        private GameMatch_MatchOver_Notice() {
            matchUsers_ = emptyProtobufList();
        }

        private int bitField0_;
        public static final int ROOM_INFO_FIELD_NUMBER = 1;
        private GameRoomInfo roomInfo_;
        @Override
        public boolean hasRoomInfo() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public GameRoomInfo getRoomInfo() {
            return roomInfo_ == null ? GameRoomInfo.getDefaultInstance() : roomInfo_;
        }
        private void setRoomInfo(GameRoomInfo value) {
            value.getClass();
            roomInfo_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRoomInfo(GameRoomInfo value) {
            value.getClass();
            if (roomInfo_ != null && roomInfo_ != GameRoomInfo.getDefaultInstance()) {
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
        private Internal.ProtobufList<PbGameCommon.GameUserInfo> matchUsers_;
        @Override
        public java.util.List<PbGameCommon.GameUserInfo> getMatchUsersList() {
            return matchUsers_;
        }
        @Override
        public int getMatchUsersCount() {
            return matchUsers_.size();
        }
        @Override
        public PbGameCommon.GameUserInfo getMatchUsers(int index) {
            return matchUsers_.get(index);
        }
        private void ensureMatchUsersIsMutable() {
            if (!matchUsers_.isModifiable()) {
                matchUsers_ = GeneratedMessageLite.mutableCopy(matchUsers_);
            }
        }
        private void setMatchUsers(int index, PbGameCommon.GameUserInfo value) {
            value.getClass();
            ensureMatchUsersIsMutable();
            matchUsers_.set(index, value);
        }
        private void addMatchUsers(PbGameCommon.GameUserInfo value) {
            value.getClass();
            ensureMatchUsersIsMutable();
            matchUsers_.add(value);
        }
        private void addAllMatchUsers(Iterable<? extends PbGameCommon.GameUserInfo> values) {
            ensureMatchUsersIsMutable();
            AbstractMessageLite.addAll(values, matchUsers_);
        }
        private void clearMatchUsers() {
            matchUsers_ = emptyProtobufList();
        }

        public static GameMatch_MatchOver_Notice parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMatch_MatchOver_Notice parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMatch_MatchOver_Notice parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMatch_MatchOver_Notice parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMatch_MatchOver_Notice parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMatch_MatchOver_Notice parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMatch_MatchOver_Notice parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameMatch_MatchOver_Notice parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameMatch_MatchOver_Notice parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameMatch_MatchOver_Notice parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameMatch_MatchOver_Notice parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameMatch_MatchOver_Notice prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameMatch_MatchOver_Notice, Builder> implements GameMatch_MatchOver_NoticeOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasRoomInfo() {
                return instance.hasRoomInfo();
            }
            @Override
            public GameRoomInfo getRoomInfo() {
                return instance.getRoomInfo();
            }
            public Builder setRoomInfo(GameRoomInfo value) {
                copyOnWrite();
                instance.setRoomInfo(value);
                return this;
            }
            public Builder setRoomInfo(GameRoomInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setRoomInfo(builderForValue.build());
                return this;
            }
            public Builder mergeRoomInfo(GameRoomInfo value) {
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
            public java.util.List<PbGameCommon.GameUserInfo> getMatchUsersList() {
                return instance.getMatchUsersList();
            }
            @Override
            public int getMatchUsersCount() {
                return instance.getMatchUsersCount();
            }
            @Override
            public PbGameCommon.GameUserInfo getMatchUsers(int index) {
                return instance.getMatchUsers(index);
            }
            public Builder setMatchUsers(int index, PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.setMatchUsers(index, value);
                return this;
            }
            public Builder addMatchUsers(PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.addMatchUsers(value);
                return this;
            }
            public Builder addAllMatchUsers(Iterable<? extends PbGameCommon.GameUserInfo> values) {
                copyOnWrite();
                instance.addAllMatchUsers(values);
                return this;
            }
            public Builder clearMatchUsers() {
                copyOnWrite();
                instance.clearMatchUsers();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameMatch_MatchOver_Notice();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "roomInfo_",
                        "roomId_",
                        "matchMode_",
                        "matchUsers_",
                        PbGameCommon.GameUserInfo.class,
                    };
                    String info =
                            "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1009" +
                            "\u0000\u0002\u0002\u0003\u0004\u0004\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameMatch_MatchOver_Notice> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameMatch_MatchOver_Notice.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameMatch_MatchOver_Notice>(DEFAULT_INSTANCE);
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

        private static final GameMatch_MatchOver_Notice DEFAULT_INSTANCE;

        static {
            GameMatch_MatchOver_Notice defaultInstance = new GameMatch_MatchOver_Notice();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameMatch_MatchOver_Notice.class, defaultInstance);
        }

        public static GameMatch_MatchOver_Notice getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameMatch_MatchOver_Notice> PARSER;

        public static Parser<GameMatch_MatchOver_Notice> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameMatch_QuitMatch_ReqOrBuilder extends MessageLiteOrBuilder {
        int getMatchMode();
        int getGameid();
        java.util.List<PbGameCommon.GameRoomMode> getGameModesList();
        int getGameModesCount();
        PbGameCommon.GameRoomMode getGameModes(int index);
    }

    public static final class GameMatch_QuitMatch_Req extends GeneratedMessageLite<GameMatch_QuitMatch_Req, GameMatch_QuitMatch_Req.Builder> implements GameMatch_QuitMatch_ReqOrBuilder {
        private GameMatch_QuitMatch_Req() {
            gameModes_ = emptyProtobufList();
        }

        public static final int MATCH_MODE_FIELD_NUMBER = 1;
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

        public static final int GAMEID_FIELD_NUMBER = 2;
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

        public static final int GAME_MODES_FIELD_NUMBER = 3;
        private Internal.ProtobufList<PbGameCommon.GameRoomMode> gameModes_;
        @Override
        public java.util.List<PbGameCommon.GameRoomMode> getGameModesList() {
            return gameModes_;
        }
        @Override
        public int getGameModesCount() {
            return gameModes_.size();
        }
        @Override
        public PbGameCommon.GameRoomMode getGameModes(int index) {
            return gameModes_.get(index);
        }
        private void ensureGameModesIsMutable() {
            if (!gameModes_.isModifiable()) {
                gameModes_ = GeneratedMessageLite.mutableCopy(gameModes_);
            }
        }
        private void setGameModes(int index, PbGameCommon.GameRoomMode value) {
            value.getClass();
            ensureGameModesIsMutable();
            gameModes_.set(index, value);
        }
        private void addGameModes(PbGameCommon.GameRoomMode value) {
            value.getClass();
            ensureGameModesIsMutable();
            gameModes_.add(value);
        }
        private void addGameModes(int index, PbGameCommon.GameRoomMode value) {
            value.getClass();
            ensureGameModesIsMutable();
            gameModes_.add(index, value);
        }
        private void addAllGameModes(Iterable<? extends PbGameCommon.GameRoomMode> values) {
            ensureGameModesIsMutable();
            AbstractMessageLite.addAll(values, gameModes_);
        }
        private void clearGameModes() {
            gameModes_ = emptyProtobufList();
        }
        private void removeGameModes(int index) {
            ensureGameModesIsMutable();
            gameModes_.remove(index);
        }

        public static GameMatch_QuitMatch_Req parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMatch_QuitMatch_Req parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMatch_QuitMatch_Req parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMatch_QuitMatch_Req parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMatch_QuitMatch_Req parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMatch_QuitMatch_Req parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMatch_QuitMatch_Req parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameMatch_QuitMatch_Req parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameMatch_QuitMatch_Req parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameMatch_QuitMatch_Req parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameMatch_QuitMatch_Req parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameMatch_QuitMatch_Req prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameMatch_QuitMatch_Req, Builder> implements GameMatch_QuitMatch_ReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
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
            public java.util.List<PbGameCommon.GameRoomMode> getGameModesList() {
                return instance.getGameModesList();
            }
            @Override
            public int getGameModesCount() {
                return instance.getGameModesCount();
            }
            @Override
            public PbGameCommon.GameRoomMode getGameModes(int index) {
                return instance.getGameModes(index);
            }
            public Builder setGameModes(int index, PbGameCommon.GameRoomMode value) {
                copyOnWrite();
                instance.setGameModes(index, value);
                return this;
            }
            public Builder addGameModes(PbGameCommon.GameRoomMode value) {
                copyOnWrite();
                instance.addGameModes(value);
                return this;
            }
            public Builder addAllGameModes(Iterable<? extends PbGameCommon.GameRoomMode> values) {
                copyOnWrite();
                instance.addAllGameModes(values);
                return this;
            }
            public Builder addGameModes(int index, PbGameCommon.GameRoomMode value) {
                copyOnWrite();
                instance.addGameModes(index, value);
                return this;
            }
            public Builder setGameModes(int index, PbGameCommon.GameRoomMode.Builder builderForValue) {
                copyOnWrite();
                instance.setGameModes(index, builderForValue.build());
                return this;
            }
            public Builder addGameModes(PbGameCommon.GameRoomMode.Builder builderForValue) {
                copyOnWrite();
                instance.addGameModes(builderForValue.build());
                return this;
            }
            public Builder removeGameModes(int index) {
                copyOnWrite();
                instance.removeGameModes(index);
                return this;
            }
            public Builder clearGameModes() {
                copyOnWrite();
                instance.clearGameModes();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameMatch_QuitMatch_Req();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "matchMode_",
                        "gameid_",
                        "gameModes_",
                        PbGameCommon.GameRoomMode.class,
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0004" +
                            "\u0002\u0004\u0003\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameMatch_QuitMatch_Req> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameMatch_QuitMatch_Req.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameMatch_QuitMatch_Req>(DEFAULT_INSTANCE);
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

        private static final GameMatch_QuitMatch_Req DEFAULT_INSTANCE;

        static {
            GameMatch_QuitMatch_Req defaultInstance = new GameMatch_QuitMatch_Req();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameMatch_QuitMatch_Req.class, defaultInstance);
        }

        public static GameMatch_QuitMatch_Req getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameMatch_QuitMatch_Req> PARSER;

        public static Parser<GameMatch_QuitMatch_Req> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameMatch_QuitMatch_RspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
    }

    public static final class GameMatch_QuitMatch_Rsp extends GeneratedMessageLite<GameMatch_QuitMatch_Rsp, GameMatch_QuitMatch_Rsp.Builder> implements GameMatch_QuitMatch_RspOrBuilder {
        private GameMatch_QuitMatch_Rsp() {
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

        public static GameMatch_QuitMatch_Rsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMatch_QuitMatch_Rsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMatch_QuitMatch_Rsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMatch_QuitMatch_Rsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMatch_QuitMatch_Rsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMatch_QuitMatch_Rsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMatch_QuitMatch_Rsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameMatch_QuitMatch_Rsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameMatch_QuitMatch_Rsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameMatch_QuitMatch_Rsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameMatch_QuitMatch_Rsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameMatch_QuitMatch_Rsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameMatch_QuitMatch_Rsp, Builder> implements GameMatch_QuitMatch_RspOrBuilder {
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
                    return new GameMatch_QuitMatch_Rsp();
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
                    Parser<GameMatch_QuitMatch_Rsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameMatch_QuitMatch_Rsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameMatch_QuitMatch_Rsp>(DEFAULT_INSTANCE);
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

        private static final GameMatch_QuitMatch_Rsp DEFAULT_INSTANCE;

        static {
            GameMatch_QuitMatch_Rsp defaultInstance = new GameMatch_QuitMatch_Rsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameMatch_QuitMatch_Rsp.class, defaultInstance);
        }

        public static GameMatch_QuitMatch_Rsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameMatch_QuitMatch_Rsp> PARSER;

        public static Parser<GameMatch_QuitMatch_Rsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GamePrivateRoomCreateReqOrBuilder extends MessageLiteOrBuilder {
        int getRightValue();
        GamePrivateRoomRightType getRight();
        int getPkgId();
        int getGameid();
        String getRoomTitle();
        ByteString getRoomTitleBytes();
        java.util.List<PbGameCommon.GameRoomMode> getGameModesList();
        int getGameModesCount();
        PbGameCommon.GameRoomMode getGameModes(int index);
    }

    public static final class GamePrivateRoomCreateReq extends GeneratedMessageLite<GamePrivateRoomCreateReq, GamePrivateRoomCreateReq.Builder> implements GamePrivateRoomCreateReqOrBuilder {
        private GamePrivateRoomCreateReq() {
            roomTitle_ = "";
            gameModes_ = emptyProtobufList();
        }

        public static final int RIGHT_FIELD_NUMBER = 1;
        private int right_;
        @Override
        public int getRightValue() {
            return right_;
        }
        @Override
        public GamePrivateRoomRightType getRight() {
            GamePrivateRoomRightType result = GamePrivateRoomRightType.forNumber(right_);
            return result == null ? GamePrivateRoomRightType.UNRECOGNIZED : result;
        }
        private void setRightValue(int value) {
            right_ = value;
        }
        private void setRight(GamePrivateRoomRightType value) {
            right_ = value.getNumber();
        }
        private void clearRight() {
            right_ = 0;
        }

        public static final int PKG_ID_FIELD_NUMBER = 2;
        private int pkgId_;
        @Override
        public int getPkgId() {
            return pkgId_;
        }
        private void setPkgId(int value) {
            pkgId_ = value;
        }
        private void clearPkgId() {
            pkgId_ = 0;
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

        public static final int GAME_MODES_FIELD_NUMBER = 5;
        private Internal.ProtobufList<PbGameCommon.GameRoomMode> gameModes_;
        @Override
        public java.util.List<PbGameCommon.GameRoomMode> getGameModesList() {
            return gameModes_;
        }
        @Override
        public int getGameModesCount() {
            return gameModes_.size();
        }
        @Override
        public PbGameCommon.GameRoomMode getGameModes(int index) {
            return gameModes_.get(index);
        }
        private void ensureGameModesIsMutable() {
            if (!gameModes_.isModifiable()) {
                gameModes_ = GeneratedMessageLite.mutableCopy(gameModes_);
            }
        }
        private void setGameModes(int index, PbGameCommon.GameRoomMode value) {
            value.getClass();
            ensureGameModesIsMutable();
            gameModes_.set(index, value);
        }
        private void addGameModes(PbGameCommon.GameRoomMode value) {
            value.getClass();
            ensureGameModesIsMutable();
            gameModes_.add(value);
        }
        private void addGameModes(int index, PbGameCommon.GameRoomMode value) {
            value.getClass();
            ensureGameModesIsMutable();
            gameModes_.add(index, value);
        }
        private void addAllGameModes(Iterable<? extends PbGameCommon.GameRoomMode> values) {
            ensureGameModesIsMutable();
            AbstractMessageLite.addAll(values, gameModes_);
        }
        private void clearGameModes() {
            gameModes_ = emptyProtobufList();
        }
        private void removeGameModes(int index) {
            ensureGameModesIsMutable();
            gameModes_.remove(index);
        }

        public static GamePrivateRoomCreateReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GamePrivateRoomCreateReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GamePrivateRoomCreateReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GamePrivateRoomCreateReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GamePrivateRoomCreateReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GamePrivateRoomCreateReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GamePrivateRoomCreateReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GamePrivateRoomCreateReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GamePrivateRoomCreateReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GamePrivateRoomCreateReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GamePrivateRoomCreateReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GamePrivateRoomCreateReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GamePrivateRoomCreateReq, Builder> implements GamePrivateRoomCreateReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getRightValue() {
                return instance.getRightValue();
            }
            @Override
            public GamePrivateRoomRightType getRight() {
                return instance.getRight();
            }
            public Builder setRightValue(int value) {
                copyOnWrite();
                instance.setRightValue(value);
                return this;
            }
            public Builder setRight(GamePrivateRoomRightType value) {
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
            public int getPkgId() {
                return instance.getPkgId();
            }
            public Builder setPkgId(int value) {
                copyOnWrite();
                instance.setPkgId(value);
                return this;
            }
            public Builder clearPkgId() {
                copyOnWrite();
                instance.clearPkgId();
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
            public java.util.List<PbGameCommon.GameRoomMode> getGameModesList() {
                return instance.getGameModesList();
            }
            @Override
            public int getGameModesCount() {
                return instance.getGameModesCount();
            }
            @Override
            public PbGameCommon.GameRoomMode getGameModes(int index) {
                return instance.getGameModes(index);
            }
            public Builder setGameModes(int index, PbGameCommon.GameRoomMode value) {
                copyOnWrite();
                instance.setGameModes(index, value);
                return this;
            }
            public Builder addGameModes(PbGameCommon.GameRoomMode value) {
                copyOnWrite();
                instance.addGameModes(value);
                return this;
            }
            public Builder addAllGameModes(Iterable<? extends PbGameCommon.GameRoomMode> values) {
                copyOnWrite();
                instance.addAllGameModes(values);
                return this;
            }
            public Builder addGameModes(int index, PbGameCommon.GameRoomMode value) {
                copyOnWrite();
                instance.addGameModes(index, value);
                return this;
            }
            public Builder setGameModes(int index, PbGameCommon.GameRoomMode.Builder builderForValue) {
                copyOnWrite();
                instance.setGameModes(index, builderForValue.build());
                return this;
            }
            public Builder addGameModes(PbGameCommon.GameRoomMode.Builder builderForValue) {
                copyOnWrite();
                instance.addGameModes(builderForValue.build());
                return this;
            }
            public Builder removeGameModes(int index) {
                copyOnWrite();
                instance.removeGameModes(index);
                return this;
            }
            public Builder clearGameModes() {
                copyOnWrite();
                instance.clearGameModes();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GamePrivateRoomCreateReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "right_",
                        "pkgId_",
                        "gameid_",
                        "roomTitle_",
                        "gameModes_",
                        PbGameCommon.GameRoomMode.class,
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u000c" +
                            "\u0002\u0004\u0003\u0004\u0004\u0208\u0005\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GamePrivateRoomCreateReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GamePrivateRoomCreateReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GamePrivateRoomCreateReq>(DEFAULT_INSTANCE);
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

        private static final GamePrivateRoomCreateReq DEFAULT_INSTANCE;

        static {
            GamePrivateRoomCreateReq defaultInstance = new GamePrivateRoomCreateReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GamePrivateRoomCreateReq.class, defaultInstance);
        }

        public static GamePrivateRoomCreateReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GamePrivateRoomCreateReq> PARSER;

        public static Parser<GamePrivateRoomCreateReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GamePrivateRoomCreateRspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
        boolean hasRoomElem();
        GameRoomInfo getRoomElem();
    }

    public static final class GamePrivateRoomCreateRsp extends GeneratedMessageLite<GamePrivateRoomCreateRsp, GamePrivateRoomCreateRsp.Builder> implements GamePrivateRoomCreateRspOrBuilder {
        private GamePrivateRoomCreateRsp() {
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

        public static final int ROOM_ELEM_FIELD_NUMBER = 2;
        private GameRoomInfo roomElem_;
        @Override
        public boolean hasRoomElem() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public GameRoomInfo getRoomElem() {
            return roomElem_ == null ? GameRoomInfo.getDefaultInstance() : roomElem_;
        }
        private void setRoomElem(GameRoomInfo value) {
            value.getClass();
            roomElem_ = value;
            bitField0_ |= 0x00000002;
        }
        private void mergeRoomElem(GameRoomInfo value) {
            value.getClass();
            if (roomElem_ != null && roomElem_ != GameRoomInfo.getDefaultInstance()) {
                roomElem_ = roomElem_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                roomElem_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        private void clearRoomElem() {
            roomElem_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static GamePrivateRoomCreateRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GamePrivateRoomCreateRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GamePrivateRoomCreateRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GamePrivateRoomCreateRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GamePrivateRoomCreateRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GamePrivateRoomCreateRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GamePrivateRoomCreateRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GamePrivateRoomCreateRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GamePrivateRoomCreateRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GamePrivateRoomCreateRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GamePrivateRoomCreateRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GamePrivateRoomCreateRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GamePrivateRoomCreateRsp, Builder> implements GamePrivateRoomCreateRspOrBuilder {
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
            public boolean hasRoomElem() {
                return instance.hasRoomElem();
            }
            @Override
            public GameRoomInfo getRoomElem() {
                return instance.getRoomElem();
            }
            public Builder setRoomElem(GameRoomInfo value) {
                copyOnWrite();
                instance.setRoomElem(value);
                return this;
            }
            public Builder setRoomElem(GameRoomInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setRoomElem(builderForValue.build());
                return this;
            }
            public Builder mergeRoomElem(GameRoomInfo value) {
                copyOnWrite();
                instance.mergeRoomElem(value);
                return this;
            }
            public Builder clearRoomElem() {
                copyOnWrite();
                instance.clearRoomElem();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GamePrivateRoomCreateRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "rspHead_",
                        "roomElem_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000\u0002\u1009\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GamePrivateRoomCreateRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GamePrivateRoomCreateRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GamePrivateRoomCreateRsp>(DEFAULT_INSTANCE);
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

        private static final GamePrivateRoomCreateRsp DEFAULT_INSTANCE;

        static {
            GamePrivateRoomCreateRsp defaultInstance = new GamePrivateRoomCreateRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GamePrivateRoomCreateRsp.class, defaultInstance);
        }

        public static GamePrivateRoomCreateRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GamePrivateRoomCreateRsp> PARSER;

        public static Parser<GamePrivateRoomCreateRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public enum GamePrivateRoomRightType implements Internal.EnumLite {
        kGame_PrivateRoomRightNone(0),
        kGame_PrivateRoomRightInvite(1),
        UNRECOGNIZED(-1),
        ;

        public static final int kGame_PrivateRoomRightNone_VALUE = 0;
        public static final int kGame_PrivateRoomRightInvite_VALUE = 1;

        private static final Internal.EnumLiteMap<GamePrivateRoomRightType> internalValueMap = new Internal.EnumLiteMap<GamePrivateRoomRightType>() {
            @Override
            public GamePrivateRoomRightType findValueByNumber(int number) {
                return GamePrivateRoomRightType.forNumber(number);
            }
        };

        private final int value;

        GamePrivateRoomRightType(int value) {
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
        public static GamePrivateRoomRightType valueOf(int value) {
            return forNumber(value);
        }

        public static GamePrivateRoomRightType forNumber(int value) {
            switch (value) {
                case 0:
                    return kGame_PrivateRoomRightNone;
                case 1:
                    return kGame_PrivateRoomRightInvite;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<GamePrivateRoomRightType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return GamePrivateRoomRightTypeVerifier.INSTANCE;
        }

        private static final class GamePrivateRoomRightTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new GamePrivateRoomRightTypeVerifier();

            @Override
            public boolean isInRange(int number) {
                return GamePrivateRoomRightType.forNumber(number) != null;
            }
        }
    }

    public interface GameRoomChooseReqOrBuilder extends MessageLiteOrBuilder {
        int getPkgId();
        int getGameid();
        int getCanOpenMic();
        java.util.List<PbGameCommon.GameRoomMode> getGameModesList();
        int getGameModesCount();
        PbGameCommon.GameRoomMode getGameModes(int index);
    }

    public static final class GameRoomChooseReq extends GeneratedMessageLite<GameRoomChooseReq, GameRoomChooseReq.Builder> implements GameRoomChooseReqOrBuilder {
        private GameRoomChooseReq() {
            gameModes_ = emptyProtobufList();
        }

        public static final int PKG_ID_FIELD_NUMBER = 1;
        private int pkgId_;
        @Override
        public int getPkgId() {
            return pkgId_;
        }
        private void setPkgId(int value) {
            pkgId_ = value;
        }
        private void clearPkgId() {
            pkgId_ = 0;
        }

        public static final int GAMEID_FIELD_NUMBER = 2;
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

        public static final int CAN_OPEN_MIC_FIELD_NUMBER = 3;
        private int canOpenMic_;
        @Override
        public int getCanOpenMic() {
            return canOpenMic_;
        }
        private void setCanOpenMic(int value) {
            canOpenMic_ = value;
        }
        private void clearCanOpenMic() {
            canOpenMic_ = 0;
        }

        public static final int GAME_MODES_FIELD_NUMBER = 4;
        private Internal.ProtobufList<PbGameCommon.GameRoomMode> gameModes_;
        @Override
        public java.util.List<PbGameCommon.GameRoomMode> getGameModesList() {
            return gameModes_;
        }
        @Override
        public int getGameModesCount() {
            return gameModes_.size();
        }
        @Override
        public PbGameCommon.GameRoomMode getGameModes(int index) {
            return gameModes_.get(index);
        }
        private void ensureGameModesIsMutable() {
            if (!gameModes_.isModifiable()) {
                gameModes_ = GeneratedMessageLite.mutableCopy(gameModes_);
            }
        }
        private void setGameModes(int index, PbGameCommon.GameRoomMode value) {
            value.getClass();
            ensureGameModesIsMutable();
            gameModes_.set(index, value);
        }
        private void addGameModes(PbGameCommon.GameRoomMode value) {
            value.getClass();
            ensureGameModesIsMutable();
            gameModes_.add(value);
        }
        private void addGameModes(int index, PbGameCommon.GameRoomMode value) {
            value.getClass();
            ensureGameModesIsMutable();
            gameModes_.add(index, value);
        }
        private void addAllGameModes(Iterable<? extends PbGameCommon.GameRoomMode> values) {
            ensureGameModesIsMutable();
            AbstractMessageLite.addAll(values, gameModes_);
        }
        private void clearGameModes() {
            gameModes_ = emptyProtobufList();
        }
        private void removeGameModes(int index) {
            ensureGameModesIsMutable();
            gameModes_.remove(index);
        }

        public static GameRoomChooseReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomChooseReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomChooseReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomChooseReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomChooseReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomChooseReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomChooseReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomChooseReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomChooseReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomChooseReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomChooseReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomChooseReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomChooseReq, Builder> implements GameRoomChooseReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getPkgId() {
                return instance.getPkgId();
            }
            public Builder setPkgId(int value) {
                copyOnWrite();
                instance.setPkgId(value);
                return this;
            }
            public Builder clearPkgId() {
                copyOnWrite();
                instance.clearPkgId();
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
            public int getCanOpenMic() {
                return instance.getCanOpenMic();
            }
            public Builder setCanOpenMic(int value) {
                copyOnWrite();
                instance.setCanOpenMic(value);
                return this;
            }
            public Builder clearCanOpenMic() {
                copyOnWrite();
                instance.clearCanOpenMic();
                return this;
            }
            @Override
            public java.util.List<PbGameCommon.GameRoomMode> getGameModesList() {
                return instance.getGameModesList();
            }
            @Override
            public int getGameModesCount() {
                return instance.getGameModesCount();
            }
            @Override
            public PbGameCommon.GameRoomMode getGameModes(int index) {
                return instance.getGameModes(index);
            }
            public Builder setGameModes(int index, PbGameCommon.GameRoomMode value) {
                copyOnWrite();
                instance.setGameModes(index, value);
                return this;
            }
            public Builder addGameModes(PbGameCommon.GameRoomMode value) {
                copyOnWrite();
                instance.addGameModes(value);
                return this;
            }
            public Builder addAllGameModes(Iterable<? extends PbGameCommon.GameRoomMode> values) {
                copyOnWrite();
                instance.addAllGameModes(values);
                return this;
            }
            public Builder addGameModes(int index, PbGameCommon.GameRoomMode value) {
                copyOnWrite();
                instance.addGameModes(index, value);
                return this;
            }
            public Builder setGameModes(int index, PbGameCommon.GameRoomMode.Builder builderForValue) {
                copyOnWrite();
                instance.setGameModes(index, builderForValue.build());
                return this;
            }
            public Builder addGameModes(PbGameCommon.GameRoomMode.Builder builderForValue) {
                copyOnWrite();
                instance.addGameModes(builderForValue.build());
                return this;
            }
            public Builder removeGameModes(int index) {
                copyOnWrite();
                instance.removeGameModes(index);
                return this;
            }
            public Builder clearGameModes() {
                copyOnWrite();
                instance.clearGameModes();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoomChooseReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "pkgId_",
                        "gameid_",
                        "canOpenMic_",
                        "gameModes_",
                        PbGameCommon.GameRoomMode.class,
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0004" +
                            "\u0002\u0004\u0003\u0004\u0004\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomChooseReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomChooseReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomChooseReq>(DEFAULT_INSTANCE);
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

        private static final GameRoomChooseReq DEFAULT_INSTANCE;

        static {
            GameRoomChooseReq defaultInstance = new GameRoomChooseReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomChooseReq.class, defaultInstance);
        }

        public static GameRoomChooseReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomChooseReq> PARSER;

        public static Parser<GameRoomChooseReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoomChooseRspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRoomElem();
        GameRoomInfo getRoomElem();
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
        String getRoomKey();
        ByteString getRoomKeyBytes();
    }

    public static final class GameRoomChooseRsp extends GeneratedMessageLite<GameRoomChooseRsp, GameRoomChooseRsp.Builder> implements GameRoomChooseRspOrBuilder {
        private GameRoomChooseRsp() {
            roomKey_ = "";
        }

        private int bitField0_;
        public static final int ROOM_ELEM_FIELD_NUMBER = 1;
        private GameRoomInfo roomElem_;
        @Override
        public boolean hasRoomElem() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public GameRoomInfo getRoomElem() {
            return roomElem_ == null ? GameRoomInfo.getDefaultInstance() : roomElem_;
        }
        private void setRoomElem(GameRoomInfo value) {
            value.getClass();
            roomElem_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRoomElem(GameRoomInfo value) {
            value.getClass();
            if (roomElem_ != null && roomElem_ != GameRoomInfo.getDefaultInstance()) {
                roomElem_ = roomElem_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                roomElem_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRoomElem() {
            roomElem_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int RSP_HEAD_FIELD_NUMBER = 2;
        private PbCommon.RspHead rspHead_;
        @Override
        public boolean hasRspHead() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public PbCommon.RspHead getRspHead() {
            return rspHead_ == null ? PbCommon.RspHead.getDefaultInstance() : rspHead_;
        }
        private void setRspHead(PbCommon.RspHead value) {
            value.getClass();
            rspHead_ = value;
            bitField0_ |= 0x00000002;
        }
        private void mergeRspHead(PbCommon.RspHead value) {
            value.getClass();
            if (rspHead_ != null && rspHead_ != PbCommon.RspHead.getDefaultInstance()) {
                rspHead_ = rspHead_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                rspHead_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        private void clearRspHead() {
            rspHead_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int ROOM_KEY_FIELD_NUMBER = 3;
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

        public static GameRoomChooseRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomChooseRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomChooseRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomChooseRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomChooseRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomChooseRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomChooseRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomChooseRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomChooseRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomChooseRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomChooseRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomChooseRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomChooseRsp, Builder> implements GameRoomChooseRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasRoomElem() {
                return instance.hasRoomElem();
            }
            @Override
            public GameRoomInfo getRoomElem() {
                return instance.getRoomElem();
            }
            public Builder setRoomElem(GameRoomInfo value) {
                copyOnWrite();
                instance.setRoomElem(value);
                return this;
            }
            public Builder setRoomElem(GameRoomInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setRoomElem(builderForValue.build());
                return this;
            }
            public Builder mergeRoomElem(GameRoomInfo value) {
                copyOnWrite();
                instance.mergeRoomElem(value);
                return this;
            }
            public Builder clearRoomElem() {
                copyOnWrite();
                instance.clearRoomElem();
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
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoomChooseRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "roomElem_",
                        "rspHead_",
                        "roomKey_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000\u0002\u1009\u0001\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomChooseRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomChooseRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomChooseRsp>(DEFAULT_INSTANCE);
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

        private static final GameRoomChooseRsp DEFAULT_INSTANCE;

        static {
            GameRoomChooseRsp defaultInstance = new GameRoomChooseRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomChooseRsp.class, defaultInstance);
        }

        public static GameRoomChooseRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomChooseRsp> PARSER;

        public static Parser<GameRoomChooseRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoomCreateReqOrBuilder extends MessageLiteOrBuilder {
        int getGameid();
        int getPkgId();
    }

    public static final class GameRoomCreateReq extends GeneratedMessageLite<GameRoomCreateReq, GameRoomCreateReq.Builder> implements GameRoomCreateReqOrBuilder {
        private GameRoomCreateReq() {
        }

        public static final int GAMEID_FIELD_NUMBER = 1;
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

        public static final int PKG_ID_FIELD_NUMBER = 2;
        private int pkgId_;
        @Override
        public int getPkgId() {
            return pkgId_;
        }
        private void setPkgId(int value) {
            pkgId_ = value;
        }
        private void clearPkgId() {
            pkgId_ = 0;
        }

        public static GameRoomCreateReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomCreateReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomCreateReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomCreateReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomCreateReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomCreateReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomCreateReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomCreateReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomCreateReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomCreateReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomCreateReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomCreateReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomCreateReq, Builder> implements GameRoomCreateReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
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
            public int getPkgId() {
                return instance.getPkgId();
            }
            public Builder setPkgId(int value) {
                copyOnWrite();
                instance.setPkgId(value);
                return this;
            }
            public Builder clearPkgId() {
                copyOnWrite();
                instance.clearPkgId();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoomCreateReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "gameid_",
                        "pkgId_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004" +
                            "\u0002\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomCreateReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomCreateReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomCreateReq>(DEFAULT_INSTANCE);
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

        private static final GameRoomCreateReq DEFAULT_INSTANCE;

        static {
            GameRoomCreateReq defaultInstance = new GameRoomCreateReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomCreateReq.class, defaultInstance);
        }

        public static GameRoomCreateReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomCreateReq> PARSER;

        public static Parser<GameRoomCreateReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoomCreateRspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
        boolean hasRoomElem();
        GameRoomInfo getRoomElem();
    }

    public static final class GameRoomCreateRsp extends GeneratedMessageLite<GameRoomCreateRsp, GameRoomCreateRsp.Builder> implements GameRoomCreateRspOrBuilder {
        private GameRoomCreateRsp() {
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

        public static final int ROOM_ELEM_FIELD_NUMBER = 2;
        private GameRoomInfo roomElem_;
        @Override
        public boolean hasRoomElem() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public GameRoomInfo getRoomElem() {
            return roomElem_ == null ? GameRoomInfo.getDefaultInstance() : roomElem_;
        }
        private void setRoomElem(GameRoomInfo value) {
            value.getClass();
            roomElem_ = value;
            bitField0_ |= 0x00000002;
        }
        private void mergeRoomElem(GameRoomInfo value) {
            value.getClass();
            if (roomElem_ != null && roomElem_ != GameRoomInfo.getDefaultInstance()) {
                roomElem_ = roomElem_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                roomElem_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        private void clearRoomElem() {
            roomElem_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static GameRoomCreateRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomCreateRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomCreateRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomCreateRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomCreateRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomCreateRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomCreateRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomCreateRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomCreateRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomCreateRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomCreateRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomCreateRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomCreateRsp, Builder> implements GameRoomCreateRspOrBuilder {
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
            public boolean hasRoomElem() {
                return instance.hasRoomElem();
            }
            @Override
            public GameRoomInfo getRoomElem() {
                return instance.getRoomElem();
            }
            public Builder setRoomElem(GameRoomInfo value) {
                copyOnWrite();
                instance.setRoomElem(value);
                return this;
            }
            public Builder setRoomElem(GameRoomInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setRoomElem(builderForValue.build());
                return this;
            }
            public Builder mergeRoomElem(GameRoomInfo value) {
                copyOnWrite();
                instance.mergeRoomElem(value);
                return this;
            }
            public Builder clearRoomElem() {
                copyOnWrite();
                instance.clearRoomElem();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoomCreateRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "rspHead_",
                        "roomElem_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000\u0002\u1009\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomCreateRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomCreateRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomCreateRsp>(DEFAULT_INSTANCE);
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

        private static final GameRoomCreateRsp DEFAULT_INSTANCE;

        static {
            GameRoomCreateRsp defaultInstance = new GameRoomCreateRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomCreateRsp.class, defaultInstance);
        }

        public static GameRoomCreateRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomCreateRsp> PARSER;

        public static Parser<GameRoomCreateRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoomErrorUserUploadReqOrBuilder extends MessageLiteOrBuilder {
        long getRoomid();
        long getTime();
        int getErrorcode();
    }

    public static final class GameRoomErrorUserUploadReq extends GeneratedMessageLite<GameRoomErrorUserUploadReq, GameRoomErrorUserUploadReq.Builder> implements GameRoomErrorUserUploadReqOrBuilder {
        private GameRoomErrorUserUploadReq() {
        }

        public static final int ROOMID_FIELD_NUMBER = 1;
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

        public static final int TIME_FIELD_NUMBER = 2;
        private long time_;
        @Override
        public long getTime() {
            return time_;
        }
        private void setTime(long value) {
            time_ = value;
        }
        private void clearTime() {
            time_ = 0L;
        }

        public static final int ERRORCODE_FIELD_NUMBER = 3;
        private int errorcode_;
        @Override
        public int getErrorcode() {
            return errorcode_;
        }
        private void setErrorcode(int value) {
            errorcode_ = value;
        }
        private void clearErrorcode() {
            errorcode_ = 0;
        }

        public static GameRoomErrorUserUploadReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomErrorUserUploadReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomErrorUserUploadReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomErrorUserUploadReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomErrorUserUploadReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomErrorUserUploadReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomErrorUserUploadReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomErrorUserUploadReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomErrorUserUploadReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomErrorUserUploadReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomErrorUserUploadReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomErrorUserUploadReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomErrorUserUploadReq, Builder> implements GameRoomErrorUserUploadReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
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
            public long getTime() {
                return instance.getTime();
            }
            public Builder setTime(long value) {
                copyOnWrite();
                instance.setTime(value);
                return this;
            }
            public Builder clearTime() {
                copyOnWrite();
                instance.clearTime();
                return this;
            }
            @Override
            public int getErrorcode() {
                return instance.getErrorcode();
            }
            public Builder setErrorcode(int value) {
                copyOnWrite();
                instance.setErrorcode(value);
                return this;
            }
            public Builder clearErrorcode() {
                copyOnWrite();
                instance.clearErrorcode();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoomErrorUserUploadReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "roomid_",
                        "time_",
                        "errorcode_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002" +
                            "\u0002\u0002\u0003\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomErrorUserUploadReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomErrorUserUploadReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomErrorUserUploadReq>(DEFAULT_INSTANCE);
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

        private static final GameRoomErrorUserUploadReq DEFAULT_INSTANCE;

        static {
            GameRoomErrorUserUploadReq defaultInstance = new GameRoomErrorUserUploadReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomErrorUserUploadReq.class, defaultInstance);
        }

        public static GameRoomErrorUserUploadReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomErrorUserUploadReq> PARSER;

        public static Parser<GameRoomErrorUserUploadReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoomInfoOrBuilder extends MessageLiteOrBuilder {
        boolean hasRoomSession();
        PbLiveCommon.RoomIdentity getRoomSession();
        int getGameType();
        String getTitle();
        ByteString getTitleBytes();
        String getCoverFid();
        ByteString getCoverFidBytes();
        int getMaxPlayer();
        int getPlayer();
        java.util.List<String> getAvatarElemList();
        int getAvatarElemCount();
        String getAvatarElem(int index);
        ByteString getAvatarElemBytes(int index);
    }

    public static final class GameRoomInfo extends GeneratedMessageLite<GameRoomInfo, GameRoomInfo.Builder> implements GameRoomInfoOrBuilder {
        private GameRoomInfo() {
            title_ = "";
            coverFid_ = "";
            avatarElem_ = emptyProtobufList();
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

        public static final int GAME_TYPE_FIELD_NUMBER = 2;
        private int gameType_;
        @Override
        public int getGameType() {
            return gameType_;
        }
        private void setGameType(int value) {
            gameType_ = value;
        }
        private void clearGameType() {
            gameType_ = 0;
        }

        public static final int TITLE_FIELD_NUMBER = 3;
        private String title_;
        @Override
        public String getTitle() {
            return title_;
        }
        @Override
        public ByteString getTitleBytes() {
            return ByteString.copyFromUtf8(title_);
        }
        private void setTitle(String value) {
            value.getClass();
            title_ = value;
        }
        private void clearTitle() {
            title_ = "";
        }
        private void setTitleBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            title_ = value.toStringUtf8();
        }

        public static final int COVER_FID_FIELD_NUMBER = 4;
        private String coverFid_;
        @Override
        public String getCoverFid() {
            return coverFid_;
        }
        @Override
        public ByteString getCoverFidBytes() {
            return ByteString.copyFromUtf8(coverFid_);
        }
        private void setCoverFid(String value) {
            value.getClass();
            coverFid_ = value;
        }
        private void clearCoverFid() {
            coverFid_ = "";
        }
        private void setCoverFidBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            coverFid_ = value.toStringUtf8();
        }

        public static final int MAX_PLAYER_FIELD_NUMBER = 5;
        private int maxPlayer_;
        @Override
        public int getMaxPlayer() {
            return maxPlayer_;
        }
        private void setMaxPlayer(int value) {
            maxPlayer_ = value;
        }
        private void clearMaxPlayer() {
            maxPlayer_ = 0;
        }

        public static final int PLAYER_FIELD_NUMBER = 6;
        private int player_;
        @Override
        public int getPlayer() {
            return player_;
        }
        private void setPlayer(int value) {
            player_ = value;
        }
        private void clearPlayer() {
            player_ = 0;
        }

        public static final int AVATAR_ELEM_FIELD_NUMBER = 7;
        private Internal.ProtobufList<String> avatarElem_;
        @Override
        public java.util.List<String> getAvatarElemList() {
            return avatarElem_;
        }
        @Override
        public int getAvatarElemCount() {
            return avatarElem_.size();
        }
        @Override
        public String getAvatarElem(int index) {
            return avatarElem_.get(index);
        }
        @Override
        public ByteString getAvatarElemBytes(int index) {
            return ByteString.copyFromUtf8(avatarElem_.get(index));
        }
        private void ensureAvatarElemIsMutable() {
            if (!avatarElem_.isModifiable()) {
                avatarElem_ = GeneratedMessageLite.mutableCopy(avatarElem_);
            }
        }
        private void setAvatarElem(int index, String value) {
            value.getClass();
            ensureAvatarElemIsMutable();
            avatarElem_.set(index, value);
        }
        private void addAvatarElem(String value) {
            value.getClass();
            ensureAvatarElemIsMutable();
            avatarElem_.add(value);
        }
        private void addAllAvatarElem(Iterable<? extends String> values) {
            ensureAvatarElemIsMutable();
            AbstractMessageLite.addAll(values, avatarElem_);
        }
        private void clearAvatarElem() {
            avatarElem_ = emptyProtobufList();
        }

        public static GameRoomInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomInfo, Builder> implements GameRoomInfoOrBuilder {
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
            public int getGameType() {
                return instance.getGameType();
            }
            public Builder setGameType(int value) {
                copyOnWrite();
                instance.setGameType(value);
                return this;
            }
            public Builder clearGameType() {
                copyOnWrite();
                instance.clearGameType();
                return this;
            }
            @Override
            public String getTitle() {
                return instance.getTitle();
            }
            @Override
            public ByteString getTitleBytes() {
                return instance.getTitleBytes();
            }
            public Builder setTitle(String value) {
                copyOnWrite();
                instance.setTitle(value);
                return this;
            }
            public Builder clearTitle() {
                copyOnWrite();
                instance.clearTitle();
                return this;
            }
            public Builder setTitleBytes(ByteString value) {
                copyOnWrite();
                instance.setTitleBytes(value);
                return this;
            }
            @Override
            public String getCoverFid() {
                return instance.getCoverFid();
            }
            @Override
            public ByteString getCoverFidBytes() {
                return instance.getCoverFidBytes();
            }
            public Builder setCoverFid(String value) {
                copyOnWrite();
                instance.setCoverFid(value);
                return this;
            }
            public Builder clearCoverFid() {
                copyOnWrite();
                instance.clearCoverFid();
                return this;
            }
            public Builder setCoverFidBytes(ByteString value) {
                copyOnWrite();
                instance.setCoverFidBytes(value);
                return this;
            }
            @Override
            public int getMaxPlayer() {
                return instance.getMaxPlayer();
            }
            public Builder setMaxPlayer(int value) {
                copyOnWrite();
                instance.setMaxPlayer(value);
                return this;
            }
            public Builder clearMaxPlayer() {
                copyOnWrite();
                instance.clearMaxPlayer();
                return this;
            }
            @Override
            public int getPlayer() {
                return instance.getPlayer();
            }
            public Builder setPlayer(int value) {
                copyOnWrite();
                instance.setPlayer(value);
                return this;
            }
            public Builder clearPlayer() {
                copyOnWrite();
                instance.clearPlayer();
                return this;
            }
            @Override
            public java.util.List<String> getAvatarElemList() {
                return instance.getAvatarElemList();
            }
            @Override
            public int getAvatarElemCount() {
                return instance.getAvatarElemCount();
            }
            @Override
            public String getAvatarElem(int index) {
                return instance.getAvatarElem(index);
            }
            @Override
            public ByteString getAvatarElemBytes(int index) {
                return instance.getAvatarElemBytes(index);
            }
            public Builder setAvatarElem(int index, String value) {
                copyOnWrite();
                instance.setAvatarElem(index, value);
                return this;
            }
            public Builder addAvatarElem(String value) {
                copyOnWrite();
                instance.addAvatarElem(value);
                return this;
            }
            public Builder addAllAvatarElem(Iterable<? extends String> values) {
                copyOnWrite();
                instance.addAllAvatarElem(values);
                return this;
            }
            public Builder clearAvatarElem() {
                copyOnWrite();
                instance.clearAvatarElem();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoomInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "roomSession_",
                        "gameType_",
                        "title_",
                        "coverFid_",
                        "maxPlayer_",
                        "player_",
                        "avatarElem_",
                    };
                    String info =
                            "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u1009" +
                            "\u0000\u0002\u0004\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0004\u0007" +
                            "\u021a";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomInfo>(DEFAULT_INSTANCE);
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

        private static final GameRoomInfo DEFAULT_INSTANCE;

        static {
            GameRoomInfo defaultInstance = new GameRoomInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomInfo.class, defaultInstance);
        }

        public static GameRoomInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomInfo> PARSER;

        public static Parser<GameRoomInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoomQueryByIDReqOrBuilder extends MessageLiteOrBuilder {
        long getRoomid();
    }

    public static final class GameRoomQueryByIDReq extends GeneratedMessageLite<GameRoomQueryByIDReq, GameRoomQueryByIDReq.Builder> implements GameRoomQueryByIDReqOrBuilder {
        private GameRoomQueryByIDReq() {
        }

        public static final int ROOMID_FIELD_NUMBER = 1;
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

        public static GameRoomQueryByIDReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomQueryByIDReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomQueryByIDReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomQueryByIDReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomQueryByIDReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomQueryByIDReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomQueryByIDReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomQueryByIDReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomQueryByIDReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomQueryByIDReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomQueryByIDReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomQueryByIDReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomQueryByIDReq, Builder> implements GameRoomQueryByIDReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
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
                    return new GameRoomQueryByIDReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "roomid_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomQueryByIDReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomQueryByIDReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomQueryByIDReq>(DEFAULT_INSTANCE);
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

        private static final GameRoomQueryByIDReq DEFAULT_INSTANCE;

        static {
            GameRoomQueryByIDReq defaultInstance = new GameRoomQueryByIDReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomQueryByIDReq.class, defaultInstance);
        }

        public static GameRoomQueryByIDReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomQueryByIDReq> PARSER;

        public static Parser<GameRoomQueryByIDReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoomQueryByIDRspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
        boolean hasRoom();
        GameRoomInfo getRoom();
    }

    public static final class GameRoomQueryByIDRsp extends GeneratedMessageLite<GameRoomQueryByIDRsp, GameRoomQueryByIDRsp.Builder> implements GameRoomQueryByIDRspOrBuilder {
        private GameRoomQueryByIDRsp() {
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

        public static final int ROOM_FIELD_NUMBER = 2;
        private GameRoomInfo room_;
        @Override
        public boolean hasRoom() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public GameRoomInfo getRoom() {
            return room_ == null ? GameRoomInfo.getDefaultInstance() : room_;
        }
        private void setRoom(GameRoomInfo value) {
            value.getClass();
            room_ = value;
            bitField0_ |= 0x00000002;
        }
        private void mergeRoom(GameRoomInfo value) {
            value.getClass();
            if (room_ != null && room_ != GameRoomInfo.getDefaultInstance()) {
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

        public static GameRoomQueryByIDRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomQueryByIDRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomQueryByIDRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomQueryByIDRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomQueryByIDRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomQueryByIDRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomQueryByIDRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomQueryByIDRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomQueryByIDRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomQueryByIDRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomQueryByIDRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomQueryByIDRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomQueryByIDRsp, Builder> implements GameRoomQueryByIDRspOrBuilder {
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
            public boolean hasRoom() {
                return instance.hasRoom();
            }
            @Override
            public GameRoomInfo getRoom() {
                return instance.getRoom();
            }
            public Builder setRoom(GameRoomInfo value) {
                copyOnWrite();
                instance.setRoom(value);
                return this;
            }
            public Builder setRoom(GameRoomInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setRoom(builderForValue.build());
                return this;
            }
            public Builder mergeRoom(GameRoomInfo value) {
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
                    return new GameRoomQueryByIDRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "rspHead_",
                        "room_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000\u0002\u1009\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomQueryByIDRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomQueryByIDRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomQueryByIDRsp>(DEFAULT_INSTANCE);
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

        private static final GameRoomQueryByIDRsp DEFAULT_INSTANCE;

        static {
            GameRoomQueryByIDRsp defaultInstance = new GameRoomQueryByIDRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomQueryByIDRsp.class, defaultInstance);
        }

        public static GameRoomQueryByIDRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomQueryByIDRsp> PARSER;

        public static Parser<GameRoomQueryByIDRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
