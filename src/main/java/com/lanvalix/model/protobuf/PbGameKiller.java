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
    private PbGameKiller() {}

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {}

    public static final class GameSvrPlayerKilledNty extends GeneratedMessageLite<GameSvrPlayerKilledNty, GameSvrPlayerKilledNty.Builder> implements GameSvrPlayerKilledNtyOrBuilder {
        private static final GameSvrPlayerKilledNty DEFAULT_INSTANCE;
        public static final int GAME_ID_FIELD_NUMBER = 2;
        private static volatile Parser<GameSvrPlayerKilledNty> PARSER = null;
        public static final int ROOM_SESSION_FIELD_NUMBER = 1;
        public static final int ROUNDID_FIELD_NUMBER = 5;
        public static final int SEAT_NO_FIELD_NUMBER = 4;
        public static final int UID_FIELD_NUMBER = 3;
        private int bitField0_;
        private int gameId_;
        private PbLiveCommon.RoomIdentity roomSession_;
        private long roundid_;
        private int seatNo_;
        private long uid_;

        private GameSvrPlayerKilledNty() {
        }

        static GameSvrPlayerKilledNty getBuilderDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void clearGameId() {
            this.bitField0_ &= -3;
            this.gameId_ = 0;
        }

        private void clearRoomSession() {
            this.roomSession_ = null;
            this.bitField0_ &= -2;
        }

        private void clearRoundid() {
            this.bitField0_ &= -17;
            this.roundid_ = 0;
        }

        private void clearSeatNo() {
            this.bitField0_ &= -9;
            this.seatNo_ = 0;
        }

        private void clearUid() {
            this.bitField0_ &= -5;
            this.uid_ = 0;
        }

        public static GameSvrPlayerKilledNty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            PbLiveCommon.RoomIdentity roomIdentity = this.roomSession_;
            if (roomIdentity == null || roomIdentity == PbLiveCommon.RoomIdentity.getDefaultInstance()) {
                this.roomSession_ = value;
            } else {
                this.roomSession_ = PbLiveCommon.RoomIdentity.newBuilder(this.roomSession_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameSvrPlayerKilledNty prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GameSvrPlayerKilledNty parseDelimitedFrom(InputStream input) throws IOException {
            return (GameSvrPlayerKilledNty) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameSvrPlayerKilledNty parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GameSvrPlayerKilledNty) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameSvrPlayerKilledNty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (GameSvrPlayerKilledNty) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameSvrPlayerKilledNty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GameSvrPlayerKilledNty) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameSvrPlayerKilledNty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (GameSvrPlayerKilledNty) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameSvrPlayerKilledNty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GameSvrPlayerKilledNty) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameSvrPlayerKilledNty parseFrom(CodedInputStream input) throws IOException {
            return (GameSvrPlayerKilledNty) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameSvrPlayerKilledNty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GameSvrPlayerKilledNty) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameSvrPlayerKilledNty parseFrom(InputStream input) throws IOException {
            return (GameSvrPlayerKilledNty) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameSvrPlayerKilledNty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GameSvrPlayerKilledNty) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameSvrPlayerKilledNty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GameSvrPlayerKilledNty) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameSvrPlayerKilledNty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GameSvrPlayerKilledNty) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<GameSvrPlayerKilledNty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setGameId(int value) {
            this.bitField0_ |= 2;
            this.gameId_ = value;
        }

        private void setRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            this.roomSession_ = value;
            this.bitField0_ |= 1;
        }

        private void setRoundid(long value) {
            this.bitField0_ |= 16;
            this.roundid_ = value;
        }

        private void setSeatNo(int value) {
            this.bitField0_ |= 8;
            this.seatNo_ = value;
        }

        private void setUid(long value) {
            this.bitField0_ |= 4;
            this.uid_ = value;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameSvrPlayerKilledNty();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u100b\u0001\u0003\u1003\u0002\u0004\u100b\u0003\u0005\u1003\u0004", new Object[]{"bitField0_", "roomSession_", "gameId_", "uid_", "seatNo_", "roundid_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<GameSvrPlayerKilledNty> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameSvrPlayerKilledNty.class) {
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

        @Override // com.lanvalix.model.protobuf.PbGameKiller.GameSvrPlayerKilledNtyOrBuilder
        public boolean hasRoomSession() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // com.lanvalix.model.protobuf.PbGameKiller.GameSvrPlayerKilledNtyOrBuilder
        public PbLiveCommon.RoomIdentity getRoomSession() {
            PbLiveCommon.RoomIdentity roomIdentity = this.roomSession_;
            return roomIdentity == null ? PbLiveCommon.RoomIdentity.getDefaultInstance() : roomIdentity;
        }

        @Override // com.lanvalix.model.protobuf.PbGameKiller.GameSvrPlayerKilledNtyOrBuilder
        public boolean hasGameId() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // com.lanvalix.model.protobuf.PbGameKiller.GameSvrPlayerKilledNtyOrBuilder
        public int getGameId() {
            return this.gameId_;
        }

        @Override // com.lanvalix.model.protobuf.PbGameKiller.GameSvrPlayerKilledNtyOrBuilder
        public boolean hasUid() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // com.lanvalix.model.protobuf.PbGameKiller.GameSvrPlayerKilledNtyOrBuilder
        public long getUid() {
            return this.uid_;
        }

        @Override // com.lanvalix.model.protobuf.PbGameKiller.GameSvrPlayerKilledNtyOrBuilder
        public boolean hasSeatNo() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override // com.lanvalix.model.protobuf.PbGameKiller.GameSvrPlayerKilledNtyOrBuilder
        public int getSeatNo() {
            return this.seatNo_;
        }

        @Override // com.lanvalix.model.protobuf.PbGameKiller.GameSvrPlayerKilledNtyOrBuilder
        public boolean hasRoundid() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override // com.lanvalix.model.protobuf.PbGameKiller.GameSvrPlayerKilledNtyOrBuilder
        public long getRoundid() {
            return this.roundid_;
        }

        static {
            GameSvrPlayerKilledNty defaultInstance = new GameSvrPlayerKilledNty();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameSvrPlayerKilledNty.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameSvrPlayerKilledNty, Builder> implements GameSvrPlayerKilledNtyOrBuilder {
            private Builder() {
                super(GameSvrPlayerKilledNty.getBuilderDefaultInstance());
            }

            @Override // com.lanvalix.model.protobuf.PbGameKiller.GameSvrPlayerKilledNtyOrBuilder
            public boolean hasRoomSession() {
                return ((GameSvrPlayerKilledNty) this.instance).hasRoomSession();
            }

            @Override // com.lanvalix.model.protobuf.PbGameKiller.GameSvrPlayerKilledNtyOrBuilder
            public PbLiveCommon.RoomIdentity getRoomSession() {
                return ((GameSvrPlayerKilledNty) this.instance).getRoomSession();
            }

            public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                GameSvrPlayerKilledNty.applySetRoomSessionTarget(this.instance, value);
                return this;
            }

            public Builder setRoomSession(PbLiveCommon.RoomIdentity.Builder builderForValue) {
                copyOnWrite();
                GameSvrPlayerKilledNty.applySetRoomSessionTarget(this.instance, builderForValue.build());
                return this;
            }

            public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                GameSvrPlayerKilledNty.applyMergeRoomSessionTarget(this.instance, value);
                return this;
            }

            public Builder clearRoomSession() {
                copyOnWrite();
                GameSvrPlayerKilledNty.applyClearRoomSessionTarget(this.instance);
                return this;
            }

            @Override // com.lanvalix.model.protobuf.PbGameKiller.GameSvrPlayerKilledNtyOrBuilder
            public boolean hasGameId() {
                return ((GameSvrPlayerKilledNty) this.instance).hasGameId();
            }

            @Override // com.lanvalix.model.protobuf.PbGameKiller.GameSvrPlayerKilledNtyOrBuilder
            public int getGameId() {
                return ((GameSvrPlayerKilledNty) this.instance).getGameId();
            }

            public Builder setGameId(int value) {
                copyOnWrite();
                GameSvrPlayerKilledNty.applySetGameIdTarget(this.instance, value);
                return this;
            }

            public Builder clearGameId() {
                copyOnWrite();
                GameSvrPlayerKilledNty.applyClearGameIdTarget(this.instance);
                return this;
            }

            @Override // com.lanvalix.model.protobuf.PbGameKiller.GameSvrPlayerKilledNtyOrBuilder
            public boolean hasUid() {
                return ((GameSvrPlayerKilledNty) this.instance).hasUid();
            }

            @Override // com.lanvalix.model.protobuf.PbGameKiller.GameSvrPlayerKilledNtyOrBuilder
            public long getUid() {
                return ((GameSvrPlayerKilledNty) this.instance).getUid();
            }

            public Builder setUid(long value) {
                copyOnWrite();
                GameSvrPlayerKilledNty.applySetUidTarget(this.instance, value);
                return this;
            }

            public Builder clearUid() {
                copyOnWrite();
                GameSvrPlayerKilledNty.applyClearUidTarget(this.instance);
                return this;
            }

            @Override // com.lanvalix.model.protobuf.PbGameKiller.GameSvrPlayerKilledNtyOrBuilder
            public boolean hasSeatNo() {
                return ((GameSvrPlayerKilledNty) this.instance).hasSeatNo();
            }

            @Override // com.lanvalix.model.protobuf.PbGameKiller.GameSvrPlayerKilledNtyOrBuilder
            public int getSeatNo() {
                return ((GameSvrPlayerKilledNty) this.instance).getSeatNo();
            }

            public Builder setSeatNo(int value) {
                copyOnWrite();
                GameSvrPlayerKilledNty.applySetSeatNoTarget(this.instance, value);
                return this;
            }

            public Builder clearSeatNo() {
                copyOnWrite();
                GameSvrPlayerKilledNty.applyClearSeatNoTarget(this.instance);
                return this;
            }

            @Override // com.lanvalix.model.protobuf.PbGameKiller.GameSvrPlayerKilledNtyOrBuilder
            public boolean hasRoundid() {
                return ((GameSvrPlayerKilledNty) this.instance).hasRoundid();
            }

            @Override // com.lanvalix.model.protobuf.PbGameKiller.GameSvrPlayerKilledNtyOrBuilder
            public long getRoundid() {
                return ((GameSvrPlayerKilledNty) this.instance).getRoundid();
            }

            public Builder setRoundid(long value) {
                copyOnWrite();
                GameSvrPlayerKilledNty.applySetRoundidTarget(this.instance, value);
                return this;
            }

            public Builder clearRoundid() {
                copyOnWrite();
                GameSvrPlayerKilledNty.applyClearRoundidTarget(this.instance);
                return this;
            }
        }

        static void applyClearRoomSessionTarget(GameSvrPlayerKilledNty instance) {
            instance.clearRoomSession();
        }

        static void applyClearRoundidTarget(GameSvrPlayerKilledNty instance) {
            instance.clearRoundid();
        }

        static void applyClearSeatNoTarget(GameSvrPlayerKilledNty instance) {
            instance.clearSeatNo();
        }

        static void applyClearUidTarget(GameSvrPlayerKilledNty instance) {
            instance.clearUid();
        }

        static void applyMergeRoomSessionTarget(GameSvrPlayerKilledNty instance, PbLiveCommon.RoomIdentity value) {
            instance.mergeRoomSession(value);
        }

        static void applySetRoomSessionTarget(GameSvrPlayerKilledNty instance, PbLiveCommon.RoomIdentity value) {
            instance.setRoomSession(value);
        }

        static void applySetRoundidTarget(GameSvrPlayerKilledNty instance, long value) {
            instance.setRoundid(value);
        }

        static void applySetSeatNoTarget(GameSvrPlayerKilledNty instance, int value) {
            instance.setSeatNo(value);
        }

        static void applySetUidTarget(GameSvrPlayerKilledNty instance, long value) {
            instance.setUid(value);
        }

        static void applySetGameIdTarget(GameSvrPlayerKilledNty instance, int value) {
            instance.setGameId(value);
        }

        static void applyClearGameIdTarget(GameSvrPlayerKilledNty instance) {
            instance.clearGameId();
        }
    }

    public interface GameSvrPlayerKilledNtyOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getGameId();

        PbLiveCommon.RoomIdentity getRoomSession();

        long getRoundid();

        int getSeatNo();

        long getUid();

        boolean hasGameId();

        boolean hasRoomSession();

        boolean hasRoundid();

        boolean hasSeatNo();

        boolean hasUid();

        @Override
        boolean isInitialized();
    }

}
