package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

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

  public interface ServerRestartReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasRoomSession();

    com.lanvalix.model.protobuf.PbLiveCommon.RoomIdentity getRoomSession();

    boolean hasGameId();

    int getGameId();

    boolean hasRestartTime();

    long getRestartTime();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  public static final class ServerRestartReq extends
      GeneratedMessageLite<
          ServerRestartReq, ServerRestartReq.Builder> implements
      ServerRestartReqOrBuilder {
    private ServerRestartReq() {
    }
    private int bitField0_;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    private com.lanvalix.model.protobuf.PbLiveCommon.RoomIdentity roomSession_;
    @Override
    public boolean hasRoomSession() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public com.lanvalix.model.protobuf.PbLiveCommon.RoomIdentity getRoomSession() {
      return roomSession_ == null ? com.lanvalix.model.protobuf.PbLiveCommon.RoomIdentity.getDefaultInstance() : roomSession_;
    }
    private void setRoomSession(com.lanvalix.model.protobuf.PbLiveCommon.RoomIdentity value) {
      value.getClass();
  roomSession_ = value;
      bitField0_ |= 0x00000001;
      }
    private void mergeRoomSession(com.lanvalix.model.protobuf.PbLiveCommon.RoomIdentity value) {
      value.getClass();
  if (roomSession_ != null &&
          roomSession_ != com.lanvalix.model.protobuf.PbLiveCommon.RoomIdentity.getDefaultInstance()) {
        roomSession_ =
          com.lanvalix.model.protobuf.PbLiveCommon.RoomIdentity.newBuilder(roomSession_).mergeFrom(value).buildPartial();
      } else {
        roomSession_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearRoomSession() {  roomSession_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int GAME_ID_FIELD_NUMBER = 2;
    private int gameId_;
    @Override
    public boolean hasGameId() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public int getGameId() {
      return gameId_;
    }
    private void setGameId(int value) {
      bitField0_ |= 0x00000002;
      gameId_ = value;
    }
    private void clearGameId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      gameId_ = 0;
    }

    public static final int RESTART_TIME_FIELD_NUMBER = 3;
    private long restartTime_;
    @Override
    public boolean hasRestartTime() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public long getRestartTime() {
      return restartTime_;
    }
    private void setRestartTime(long value) {
      bitField0_ |= 0x00000004;
      restartTime_ = value;
    }
    private void clearRestartTime() {
      bitField0_ = (bitField0_ & ~0x00000004);
      restartTime_ = 0L;
    }

    public static ServerRestartReq parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ServerRestartReq parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ServerRestartReq parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ServerRestartReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ServerRestartReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ServerRestartReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ServerRestartReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ServerRestartReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ServerRestartReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ServerRestartReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ServerRestartReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ServerRestartReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ServerRestartReq prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ServerRestartReq, Builder> implements
        ServerRestartReqOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasRoomSession() {
        return instance.hasRoomSession();
      }
      @Override
      public com.lanvalix.model.protobuf.PbLiveCommon.RoomIdentity getRoomSession() {
        return instance.getRoomSession();
      }
      public Builder setRoomSession(com.lanvalix.model.protobuf.PbLiveCommon.RoomIdentity value) {
        copyOnWrite();
        instance.setRoomSession(value);
        return this;
        }
      public Builder setRoomSession(
          com.lanvalix.model.protobuf.PbLiveCommon.RoomIdentity.Builder builderForValue) {
        copyOnWrite();
        instance.setRoomSession(builderForValue.build());
        return this;
      }
      public Builder mergeRoomSession(com.lanvalix.model.protobuf.PbLiveCommon.RoomIdentity value) {
        copyOnWrite();
        instance.mergeRoomSession(value);
        return this;
      }
      public Builder clearRoomSession() {  copyOnWrite();
        instance.clearRoomSession();
        return this;
      }

      @Override
      public boolean hasGameId() {
        return instance.hasGameId();
      }
      @Override
      public int getGameId() {
        return instance.getGameId();
      }
      public Builder setGameId(int value) {
        copyOnWrite();
        instance.setGameId(value);
        return this;
        }
      public Builder clearGameId() {  copyOnWrite();
        instance.clearGameId();
        return this;
      }

      @Override
      public boolean hasRestartTime() {
        return instance.hasRestartTime();
      }
      @Override
      public long getRestartTime() {
        return instance.getRestartTime();
      }
      public Builder setRestartTime(long value) {
        copyOnWrite();
        instance.setRestartTime(value);
        return this;
        }
      public Builder clearRestartTime() {  copyOnWrite();
        instance.clearRestartTime();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ServerRestartReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names and their encoded layout for the lite runtime.
            Object[] objects = new Object[] {
              "bitField0_",
              "roomSession_",
              "gameId_",
              "restartTime_",
            };
            String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002"
                + "\u100b\u0001\u0003\u1003\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ServerRestartReq> parser = PARSER;
          if (parser == null) {
            synchronized (ServerRestartReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ServerRestartReq>(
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


    private static final ServerRestartReq DEFAULT_INSTANCE;
    static {
      ServerRestartReq defaultInstance = new ServerRestartReq();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ServerRestartReq.class, defaultInstance);
    }

    public static ServerRestartReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ServerRestartReq> PARSER;

    public static com.google.protobuf.Parser<ServerRestartReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GameGeneralRspOrBuilder extends MessageLiteOrBuilder {
    boolean hasHead();
    com.lanvalix.model.protobuf.PbGameKiller.GameHead getHead();

    boolean hasCode();
    int getCode();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  public static final class GameGeneralRsp extends
      GeneratedMessageLite<
          GameGeneralRsp, GameGeneralRsp.Builder> implements
      GameGeneralRspOrBuilder {
    private GameGeneralRsp() {
    }
    private int bitField0_;
    public static final int HEAD_FIELD_NUMBER = 1;
    private com.lanvalix.model.protobuf.PbGameKiller.GameHead head_;
    @Override
    public boolean hasHead() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public com.lanvalix.model.protobuf.PbGameKiller.GameHead getHead() {
      return head_ == null ? com.lanvalix.model.protobuf.PbGameKiller.GameHead.getDefaultInstance() : head_;
    }
    private void setHead(com.lanvalix.model.protobuf.PbGameKiller.GameHead value) {
      value.getClass();
  head_ = value;
      bitField0_ |= 0x00000001;
      }
    private void mergeHead(com.lanvalix.model.protobuf.PbGameKiller.GameHead value) {
      value.getClass();
  if (head_ != null &&
          head_ != com.lanvalix.model.protobuf.PbGameKiller.GameHead.getDefaultInstance()) {
        head_ =
          com.lanvalix.model.protobuf.PbGameKiller.GameHead.newBuilder(head_).mergeFrom(value).buildPartial();
      } else {
        head_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearHead() {  head_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int CODE_FIELD_NUMBER = 2;
    private int code_;
    @Override
    public boolean hasCode() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public int getCode() {
      return code_;
    }
    private void setCode(int value) {
      bitField0_ |= 0x00000002;
      code_ = value;
    }
    private void clearCode() {
      bitField0_ = (bitField0_ & ~0x00000002);
      code_ = 0;
    }

    public static GameGeneralRsp parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GameGeneralRsp parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GameGeneralRsp parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GameGeneralRsp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GameGeneralRsp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GameGeneralRsp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GameGeneralRsp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GameGeneralRsp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GameGeneralRsp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GameGeneralRsp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GameGeneralRsp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GameGeneralRsp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GameGeneralRsp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameGeneralRsp, Builder> implements
        GameGeneralRspOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasHead() {
        return instance.hasHead();
      }
      @Override
      public com.lanvalix.model.protobuf.PbGameKiller.GameHead getHead() {
        return instance.getHead();
      }
      public Builder setHead(com.lanvalix.model.protobuf.PbGameKiller.GameHead value) {
        copyOnWrite();
        instance.setHead(value);
        return this;
        }
      public Builder setHead(
          com.lanvalix.model.protobuf.PbGameKiller.GameHead.Builder builderForValue) {
        copyOnWrite();
        instance.setHead(builderForValue.build());
        return this;
      }
      public Builder mergeHead(com.lanvalix.model.protobuf.PbGameKiller.GameHead value) {
        copyOnWrite();
        instance.mergeHead(value);
        return this;
      }
      public Builder clearHead() {  copyOnWrite();
        instance.clearHead();
        return this;
      }

      @Override
      public boolean hasCode() {
        return instance.hasCode();
      }
      @Override
      public int getCode() {
        return instance.getCode();
      }
      public Builder setCode(int value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
        }
      public Builder clearCode() {  copyOnWrite();
        instance.clearCode();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GameGeneralRsp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names and their encoded layout for the lite runtime.
            Object[] objects = new Object[] {
              "bitField0_",
              "head_",
              "code_",
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002"
                + "\u1004\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GameGeneralRsp> parser = PARSER;
          if (parser == null) {
            synchronized (GameGeneralRsp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GameGeneralRsp>(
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


    private static final GameGeneralRsp DEFAULT_INSTANCE;
    static {
      GameGeneralRsp defaultInstance = new GameGeneralRsp();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        GameGeneralRsp.class, defaultInstance);
    }

    public static GameGeneralRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GameGeneralRsp> PARSER;

    public static com.google.protobuf.Parser<GameGeneralRsp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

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

  public interface PlayerInfoOrBuilder extends
      MessageLiteOrBuilder {

    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    /**
     * <pre>
     * 玩家id
     * </pre>
     *
     * @return Whether the micoId field is set.
     */
    boolean hasMicoId();
    /**
     * <pre>
     * 玩家id
     * </pre>
     *
     * @return The micoId.
     */
    long getMicoId();

    /**
     * <pre>
     * 是否胜利
     * </pre>
     *
     * @return Whether the win field is set.
     */
    boolean hasWin();
    /**
     * <pre>
     * 是否胜利
     * </pre>
     *
     * @return The win.
     */
    boolean getWin();

    @java.lang.Override
    boolean isInitialized();
  }

  public static final class KillerGameEndReq extends
      GeneratedMessageLite<
          KillerGameEndReq, KillerGameEndReq.Builder> implements
      KillerGameEndReqOrBuilder {
    private KillerGameEndReq() {
      playerInfos_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    private PbLiveCommon.RoomIdentity roomSession_;
    /**
     * <pre>
     * 直播间session
     * </pre>
     */
    @java.lang.Override
    public boolean hasRoomSession() {
      return ((bitField0_ & 1) != 0);
    }
    /**
     * <pre>
     * 直播间session
     * </pre>
     */
    @java.lang.Override
    public PbLiveCommon.RoomIdentity getRoomSession() {
      return roomSession_ == null ? PbLiveCommon.RoomIdentity.getDefaultInstance() : roomSession_;
    }
    /**
     * <pre>
     * 直播间session
     * </pre>
     */
    private void setRoomSession(PbLiveCommon.RoomIdentity value) {
      value.getClass();
  roomSession_ = value;
      bitField0_ |= 1;
      }
    /**
     * <pre>
     * 直播间session
     * </pre>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeRoomSession(PbLiveCommon.RoomIdentity value) {
      value.getClass();
  if (roomSession_ != null &&
          roomSession_ != PbLiveCommon.RoomIdentity.getDefaultInstance()) {
        roomSession_ =
          PbLiveCommon.RoomIdentity.newBuilder(roomSession_).mergeFrom(value).buildPartial();
      } else {
        roomSession_ = value;
      }
      bitField0_ |= 1;
    }
    /**
     * <pre>
     * 直播间session
     * </pre>
     */
    private void clearRoomSession() {  roomSession_ = null;
      bitField0_ = (bitField0_ & ~1);
    }

    public static final int FINISH_STATUS_FIELD_NUMBER = 2;
    private int finishStatus_;
    /**
     * <pre>
     *finish status
     * </pre>
     *
     * <code>optional int32 finish_status = 2;</code>
     * @return Whether the finishStatus field is set.
     */
    @java.lang.Override
    public boolean hasFinishStatus() {
      return ((bitField0_ & 2) != 0);
    }
    /**
     * <pre>
     *finish status
     * </pre>
     *
     * <code>optional int32 finish_status = 2;</code>
     * @return The finishStatus.
     */
    @java.lang.Override
    public int getFinishStatus() {
      return finishStatus_;
    }
    /**
     * <pre>
     *finish status
     * </pre>
     *
     * <code>optional int32 finish_status = 2;</code>
     * @param value The finishStatus to set.
     */
    private void setFinishStatus(int value) {
      bitField0_ |= 2;
      finishStatus_ = value;
    }
    /**
     * <pre>
     *finish status
     * </pre>
     *
     * <code>optional int32 finish_status = 2;</code>
     */
    private void clearFinishStatus() {
      bitField0_ = (bitField0_ & ~2);
      finishStatus_ = 0;
    }

    public static final int PLAYER_INFOS_FIELD_NUMBER = 3;
    private ProtobufList<PlayerInfo> playerInfos_;
    /**
     * <pre>
     * 玩家信息列表
     * </pre>
     */
    @java.lang.Override
    public java.util.List<PlayerInfo> getPlayerInfosList() {
      return playerInfos_;
    }
    /**
     * <pre>
     * 玩家信息列表
     * </pre>
     */
    public java.util.List<? extends PlayerInfoOrBuilder>
        getPlayerInfosOrBuilderList() {
      return playerInfos_;
    }
    /**
     * <pre>
     * 玩家信息列表
     * </pre>
     */
    @java.lang.Override
    public int getPlayerInfosCount() {
      return playerInfos_.size();
    }
    /**
     * <pre>
     * 玩家信息列表
     * </pre>
     */
    @java.lang.Override
    public PlayerInfo getPlayerInfos(int index) {
      return playerInfos_.get(index);
    }
    /**
     * <pre>
     * 玩家信息列表
     * </pre>
     */
    public PlayerInfoOrBuilder getPlayerInfosOrBuilder(
        int index) {
      return playerInfos_.get(index);
    }
    private void ensurePlayerInfosIsMutable() {
      ProtobufList<PlayerInfo> tmp = playerInfos_;
      if (!tmp.isModifiable()) {
        playerInfos_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <pre>
     * 玩家信息列表
     * </pre>
     */
    private void setPlayerInfos(
        int index, PlayerInfo value) {
      value.getClass();
  ensurePlayerInfosIsMutable();
      playerInfos_.set(index, value);
    }
    /**
     * <pre>
     * 玩家信息列表
     * </pre>
     */
    private void addPlayerInfos(PlayerInfo value) {
      value.getClass();
  ensurePlayerInfosIsMutable();
      playerInfos_.add(value);
    }
    /**
     * <pre>
     * 玩家信息列表
     * </pre>
     */
    private void addPlayerInfos(
        int index, PlayerInfo value) {
      value.getClass();
  ensurePlayerInfosIsMutable();
      playerInfos_.add(index, value);
    }
    /**
     * <pre>
     * 玩家信息列表
     * </pre>
     */
    private void addAllPlayerInfos(
        Iterable<? extends PlayerInfo> values) {
      ensurePlayerInfosIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, playerInfos_);
    }
    /**
     * <pre>
     * 玩家信息列表
     * </pre>
     */
    private void clearPlayerInfos() {
      playerInfos_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 玩家信息列表
     * </pre>
     */
    private void removePlayerInfos(int index) {
      ensurePlayerInfosIsMutable();
      playerInfos_.remove(index);
    }

    public static final int REQID_FIELD_NUMBER = 4;
    private long reqid_;
    /**
     * <code>optional int64 reqid = 4;</code>
     * @return Whether the reqid field is set.
     */
    @java.lang.Override
    public boolean hasReqid() {
      return ((bitField0_ & 4) != 0);
    }
    /**
     * <code>optional int64 reqid = 4;</code>
     * @return The reqid.
     */
    @java.lang.Override
    public long getReqid() {
      return reqid_;
    }
    /**
     * <code>optional int64 reqid = 4;</code>
     * @param value The reqid to set.
     */
    private void setReqid(long value) {
      bitField0_ |= 4;
      reqid_ = value;
    }
    /**
     * <code>optional int64 reqid = 4;</code>
     */
    private void clearReqid() {
      bitField0_ = (bitField0_ & ~4);
      reqid_ = 0L;
    }

    public static KillerGameEndReq parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static KillerGameEndReq parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KillerGameEndReq parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static KillerGameEndReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KillerGameEndReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static KillerGameEndReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KillerGameEndReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static KillerGameEndReq parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static KillerGameEndReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static KillerGameEndReq parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static KillerGameEndReq parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static KillerGameEndReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(KillerGameEndReq prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          KillerGameEndReq, Builder> implements
        KillerGameEndReqOrBuilder {
      // Construct using com.lanvalix.model.protobuf.PbGameKiller.KillerGameEndReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <pre>
       * 直播间session
       * </pre>
       */
      @java.lang.Override
      public boolean hasRoomSession() {
        return instance.hasRoomSession();
      }
      /**
       * <pre>
       * 直播间session
       * </pre>
       */
      @java.lang.Override
      public PbLiveCommon.RoomIdentity getRoomSession() {
        return instance.getRoomSession();
      }
      /**
       * <pre>
       * 直播间session
       * </pre>
       */
      public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
        copyOnWrite();
        instance.setRoomSession(value);
        return this;
        }
      /**
       * <pre>
       * 直播间session
       * </pre>
       */
      public Builder setRoomSession(
          PbLiveCommon.RoomIdentity.Builder builderForValue) {
        copyOnWrite();
        instance.setRoomSession(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 直播间session
       * </pre>
       */
      public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
        copyOnWrite();
        instance.mergeRoomSession(value);
        return this;
      }
      /**
       * <pre>
       * 直播间session
       * </pre>
       */
      public Builder clearRoomSession() {  copyOnWrite();
        instance.clearRoomSession();
        return this;
      }

      /**
       * <pre>
       *finish status
       * </pre>
       *
       * <code>optional int32 finish_status = 2;</code>
       * @return Whether the finishStatus field is set.
       */
      @java.lang.Override
      public boolean hasFinishStatus() {
        return instance.hasFinishStatus();
      }
      /**
       * <pre>
       *finish status
       * </pre>
       *
       * <code>optional int32 finish_status = 2;</code>
       * @return The finishStatus.
       */
      @java.lang.Override
      public int getFinishStatus() {
        return instance.getFinishStatus();
      }
      /**
       * <pre>
       *finish status
       * </pre>
       *
       * <code>optional int32 finish_status = 2;</code>
       * @param value The finishStatus to set.
       * @return This builder for chaining.
       */
      public Builder setFinishStatus(int value) {
        copyOnWrite();
        instance.setFinishStatus(value);
        return this;
      }
      /**
       * <pre>
       *finish status
       * </pre>
       *
       * <code>optional int32 finish_status = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearFinishStatus() {
        copyOnWrite();
        instance.clearFinishStatus();
        return this;
      }

      /**
       * <pre>
       * 玩家信息列表
       * </pre>
       */
      @java.lang.Override
      public java.util.List<PlayerInfo> getPlayerInfosList() {
        return java.util.Collections.unmodifiableList(
            instance.getPlayerInfosList());
      }
      /**
       * <pre>
       * 玩家信息列表
       * </pre>
       */
      @java.lang.Override
      public int getPlayerInfosCount() {
        return instance.getPlayerInfosCount();
      }/**
       * <pre>
       * 玩家信息列表
       * </pre>
       */
      @java.lang.Override
      public PlayerInfo getPlayerInfos(int index) {
        return instance.getPlayerInfos(index);
      }
      /**
       * <pre>
       * 玩家信息列表
       * </pre>
       */
      public Builder setPlayerInfos(
          int index, PlayerInfo value) {
        copyOnWrite();
        instance.setPlayerInfos(index, value);
        return this;
      }
      /**
       * <pre>
       * 玩家信息列表
       * </pre>
       */
      public Builder setPlayerInfos(
          int index, PlayerInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setPlayerInfos(index, builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 玩家信息列表
       * </pre>
       */
      public Builder addPlayerInfos(PlayerInfo value) {
        copyOnWrite();
        instance.addPlayerInfos(value);
        return this;
      }
      /**
       * <pre>
       * 玩家信息列表
       * </pre>
       */
      public Builder addPlayerInfos(
          int index, PlayerInfo value) {
        copyOnWrite();
        instance.addPlayerInfos(index, value);
        return this;
      }
      /**
       * <pre>
       * 玩家信息列表
       * </pre>
       */
      public Builder addPlayerInfos(
          PlayerInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addPlayerInfos(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 玩家信息列表
       * </pre>
       */
      public Builder addPlayerInfos(
          int index, PlayerInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addPlayerInfos(index, builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 玩家信息列表
       * </pre>
       */
      public Builder addAllPlayerInfos(
          Iterable<? extends PlayerInfo> values) {
        copyOnWrite();
        instance.addAllPlayerInfos(values);
        return this;
      }
      /**
       * <pre>
       * 玩家信息列表
       * </pre>
       */
      public Builder clearPlayerInfos() {
        copyOnWrite();
        instance.clearPlayerInfos();
        return this;
      }
      /**
       * <pre>
       * 玩家信息列表
       * </pre>
       */
      public Builder removePlayerInfos(int index) {
        copyOnWrite();
        instance.removePlayerInfos(index);
        return this;
      }

      /**
       * <code>optional int64 reqid = 4;</code>
       * @return Whether the reqid field is set.
       */
      @java.lang.Override
      public boolean hasReqid() {
        return instance.hasReqid();
      }
      /**
       * <code>optional int64 reqid = 4;</code>
       * @return The reqid.
       */
      @java.lang.Override
      public long getReqid() {
        return instance.getReqid();
      }
      /**
       * <code>optional int64 reqid = 4;</code>
       * @param value The reqid to set.
       * @return This builder for chaining.
       */
      public Builder setReqid(long value) {
        copyOnWrite();
        instance.setReqid(value);
        return this;
      }
      /**
       * <code>optional int64 reqid = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearReqid() {
        copyOnWrite();
        instance.clearReqid();
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new KillerGameEndReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "roomSession_",
              "finishStatus_",
              "playerInfos_",
              PlayerInfo.class,
              "reqid_",
            };
            String info =
                "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1009\u0000" +
                "\u0002\u1004\u0001\u0003\u001b\u0004\u1002\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<KillerGameEndReq> parser = PARSER;
          if (parser == null) {
            synchronized (KillerGameEndReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<KillerGameEndReq>(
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


    private static final KillerGameEndReq DEFAULT_INSTANCE;
    static {
      KillerGameEndReq defaultInstance = new KillerGameEndReq();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        KillerGameEndReq.class, defaultInstance);
    }

    public static KillerGameEndReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<KillerGameEndReq> PARSER;

    public static com.google.protobuf.Parser<KillerGameEndReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface KillerGameEndReqOrBuilder extends
      MessageLiteOrBuilder {

    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    /**
     * <pre>
     * 直播间session
     * </pre>
     */
    boolean hasRoomSession();
    /**
     * <pre>
     * 直播间session
     * </pre>
     */
    PbLiveCommon.RoomIdentity getRoomSession();

    /**
     * <pre>
     *finish status
     * </pre>
     *
     * <code>optional int32 finish_status = 2;</code>
     * @return Whether the finishStatus field is set.
     */
    boolean hasFinishStatus();
    /**
     * <pre>
     *finish status
     * </pre>
     *
     * <code>optional int32 finish_status = 2;</code>
     * @return The finishStatus.
     */
    int getFinishStatus();

    /**
     * <pre>
     * 玩家信息列表
     * </pre>
     */
    java.util.List<PlayerInfo>
        getPlayerInfosList();
    /**
     * <pre>
     * 玩家信息列表
     * </pre>
     */
    PlayerInfo getPlayerInfos(int index);
    /**
     * <pre>
     * 玩家信息列表
     * </pre>
     */
    int getPlayerInfosCount();

    /**
     * <code>optional int64 reqid = 4;</code>
     * @return Whether the reqid field is set.
     */
    boolean hasReqid();
    /**
     * <code>optional int64 reqid = 4;</code>
     * @return The reqid.
     */
    long getReqid();

    @java.lang.Override
    boolean isInitialized();
  }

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

	public interface UserQuitReqOrBuilder extends MessageLiteOrBuilder {

		boolean hasHead();

		GameHead getHead();

		boolean hasUid();

		long getUid();

		boolean hasActive();

		boolean getActive();

		@Override
		MessageLite getDefaultInstanceForType();

		@Override
		boolean isInitialized();
	}

	public  static final class UserQuitReq extends
			com.google.protobuf.GeneratedMessageLite<
					UserQuitReq, UserQuitReq.Builder> implements
			UserQuitReqOrBuilder {
		private UserQuitReq() {
			super();
		}
		private int bitField0_;
		public static final int HEAD_FIELD_NUMBER = 1;
		private GameHead head_;

		public boolean hasHead() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		public GameHead getHead() {
			return head_ == null ? GameHead.getDefaultInstance() : head_;
		}

		private void setHead(GameHead value) {
			if (value == null) {
				throw new NullPointerException();
			}
			head_ = value;
			bitField0_ |= 0x00000001;
		}

		@SuppressWarnings("unused")
		private void mergeHead(GameHead value) {
			if (value == null) {
				throw new NullPointerException();
			}
			if (head_ != null &&
					head_ != GameHead.getDefaultInstance()) {
				head_ =
						GameHead.newBuilder(head_).mergeFrom(value).buildPartial();
			} else {
				head_ = value;
			}
			bitField0_ |= 0x00000001;
		}

		private void clearHead() {  head_ = null;
			bitField0_ = (bitField0_ & ~0x00000001);
		}

		public static final int UID_FIELD_NUMBER = 2;
		private long uid_;

		public boolean hasUid() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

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

		public static final int ACTIVE_FIELD_NUMBER = 3;
		private boolean active_;

		public boolean hasActive() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		public boolean getActive() {
			return active_;
		}

		private void setActive(boolean value) {
			bitField0_ |= 0x00000004;
			active_ = value;
		}

		private void clearActive() {
			bitField0_ = (bitField0_ & ~0x00000004);
			active_ = false;
		}

		public static UserQuitReq parseFrom(
				java.nio.ByteBuffer data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data);
		}
		public static UserQuitReq parseFrom(
				java.nio.ByteBuffer data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static UserQuitReq parseFrom(
				com.google.protobuf.ByteString data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data);
		}
		public static UserQuitReq parseFrom(
				com.google.protobuf.ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static UserQuitReq parseFrom(byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data);
		}
		public static UserQuitReq parseFrom(
				byte[] data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static UserQuitReq parseFrom(java.io.InputStream input)
				throws java.io.IOException {
			return parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static UserQuitReq parseFrom(
				java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static UserQuitReq parseDelimitedFrom(java.io.InputStream input)
				throws java.io.IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		public static UserQuitReq parseDelimitedFrom(
				java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static UserQuitReq parseFrom(
				com.google.protobuf.CodedInputStream input)
				throws java.io.IOException {
			return parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static UserQuitReq parseFrom(
				com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}
		public static Builder newBuilder(UserQuitReq prototype) {
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}

		public static final class Builder extends
				com.google.protobuf.GeneratedMessageLite.Builder<
						UserQuitReq, Builder> implements
				UserQuitReqOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}

			public boolean hasHead() {
				return instance.hasHead();
			}

			public GameHead getHead() {
				return instance.getHead();
			}

			@SuppressWarnings("unused")
			public Builder setHead(GameHead value) {
				copyOnWrite();
				instance.setHead(value);
				return this;
			}

			public Builder setHead(
					GameHead.Builder builderForValue) {
				copyOnWrite();
				instance.setHead(builderForValue.build());
				return this;
			}

			public Builder mergeHead(GameHead value) {
				copyOnWrite();
				instance.mergeHead(value);
				return this;
			}

			public Builder clearHead() {  copyOnWrite();
				instance.clearHead();
				return this;
			}

			public boolean hasUid() {
				return instance.hasUid();
			}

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

			public boolean hasActive() {
				return instance.hasActive();
			}

			public boolean getActive() {
				return instance.getActive();
			}

			public Builder setActive(boolean value) {
				copyOnWrite();
				instance.setActive(value);
				return this;
			}

			public Builder clearActive() {
				copyOnWrite();
				instance.clearActive();
				return this;
			}
		}
		protected final Object dynamicMethod(
				MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new UserQuitReq();
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				case BUILD_MESSAGE_INFO: {
					Object[] objects = new Object[] {
							"bitField0_",
							"head_",
							"uid_",
							"active_",
					};
					// presence bits, then head (message), uid (fixed64) and active (bool), each with a has-bit
					String info =
							"\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000"
									+ "\u0002\u1005\u0001\u0003\u1007\u0002";
					return newMessageInfo(DEFAULT_INSTANCE, info, objects);
				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					com.google.protobuf.Parser<UserQuitReq> parser = PARSER;
					if (parser == null) {
						synchronized (UserQuitReq.class) {
							parser = PARSER;
							if (parser == null) {
								parser =
										new DefaultInstanceBasedParser<UserQuitReq>(DEFAULT_INSTANCE);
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

		private static final UserQuitReq DEFAULT_INSTANCE;
		static {
			DEFAULT_INSTANCE = new UserQuitReq();
			GeneratedMessageLite.registerDefaultInstance(UserQuitReq.class, DEFAULT_INSTANCE);
		}

		public static UserQuitReq getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static volatile com.google.protobuf.Parser<UserQuitReq> PARSER;

		public static com.google.protobuf.Parser<UserQuitReq> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
	}

  public interface Pack_UserInfoOrBuilder extends MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    boolean hasUserInfo();

    KillerUserInfo getUserInfo();

    boolean hasOnline();

    boolean getOnline();

    @Override
    boolean isInitialized();
  }

  public interface Pack_GameBeginReqOrBuilder extends MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    boolean hasHead();

    GameHead getHead();

    List<Pack_UserInfo>
    getUserListList();

    Pack_UserInfo getUserList(int index);

    int getUserListCount();

    boolean hasIsItemRoom();

    int getIsItemRoom();

    boolean hasIsGuideRoom();

    int getIsGuideRoom();

    boolean hasThreadid();

    int getThreadid();

    boolean hasStarttime();

    int getStarttime();

    boolean hasVoiceOrder();

    int getVoiceOrder();

    boolean hasNightDeadwordCount();

    int getNightDeadwordCount();

    boolean hasMorningDeadwordCount();

    int getMorningDeadwordCount();

    @Override
    boolean isInitialized();
  }

  public static final class Pack_GameBeginReq extends
          com.google.protobuf.GeneratedMessageLite<
                  Pack_GameBeginReq, Pack_GameBeginReq.Builder> implements
          Pack_GameBeginReqOrBuilder {
    private Pack_GameBeginReq() {
    }
    // One presence bit per optional field: head 0x01, isItemRoom 0x02, isGuideRoom 0x04, threadid 0x08,
    // starttime 0x10, voiceOrder 0x20, nightDeadwordCount 0x40, morningDeadwordCount 0x80.
    private int bitField0_;
    public static final int HEAD_FIELD_NUMBER = 1;
    private GameHead head_;

    @Override
    public boolean hasHead() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public GameHead getHead() {
      return head_ == null ? GameHead.getDefaultInstance() : head_;
    }

    private void setHead(GameHead value) {
      value.getClass();
      head_ = value;
      bitField0_ |= 0x00000001;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeHead(GameHead value) {
      value.getClass();
      if (head_ != null &&
              head_ != GameHead.getDefaultInstance()) {
        head_ =
                GameHead.newBuilder(head_).mergeFrom(value).buildPartial();
      } else {
        head_ = value;
      }
      bitField0_ |= 0x00000001;
    }

    private void clearHead() {
      head_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int USERLIST_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<Pack_UserInfo> userList_ = emptyProtobufList();

    @Override
    public List<Pack_UserInfo> getUserListList() {
      return userList_;
    }

    public List<? extends Pack_UserInfoOrBuilder>
    getUserListOrBuilderList() {
      return userList_;
    }

    @Override
    public int getUserListCount() {
      return userList_.size();
    }

    @Override
    public Pack_UserInfo getUserList(int index) {
      return userList_.get(index);
    }

    public Pack_UserInfoOrBuilder getUserListOrBuilder(
            int index) {
      return userList_.get(index);
    }
    private void ensureUserListIsMutable() {
      com.google.protobuf.Internal.ProtobufList<Pack_UserInfo> tmp = userList_;
      if (!tmp.isModifiable()) {
        userList_ =
                com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
      }
    }

    private void setUserList(
            int index, Pack_UserInfo value) {
      value.getClass();
      ensureUserListIsMutable();
      userList_.set(index, value);
    }

    private void addUserList(Pack_UserInfo value) {
      value.getClass();
      ensureUserListIsMutable();
      userList_.add(value);
    }

    private void addUserList(
            int index, Pack_UserInfo value) {
      value.getClass();
      ensureUserListIsMutable();
      userList_.add(index, value);
    }

    private void addAllUserList(
            Iterable<? extends Pack_UserInfo> values) {
      ensureUserListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
              values, userList_);
    }

    private void clearUserList() {
      userList_ = emptyProtobufList();
    }

    private void removeUserList(int index) {
      ensureUserListIsMutable();
      userList_.remove(index);
    }

    public static final int ISITEMROOM_FIELD_NUMBER = 3;
    private int isItemRoom_;

    @Override
    public boolean hasIsItemRoom() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public int getIsItemRoom() {
      return isItemRoom_;
    }

    private void setIsItemRoom(int value) {
      bitField0_ |= 0x00000002;
      isItemRoom_ = value;
    }

    private void clearIsItemRoom() {
      bitField0_ = (bitField0_ & ~0x00000002);
      isItemRoom_ = 0;
    }

    public static final int ISGUIDEROOM_FIELD_NUMBER = 4;
    private int isGuideRoom_;

    @Override
    public boolean hasIsGuideRoom() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    @Override
    public int getIsGuideRoom() {
      return isGuideRoom_;
    }

    private void setIsGuideRoom(int value) {
      bitField0_ |= 0x00000004;
      isGuideRoom_ = value;
    }

    private void clearIsGuideRoom() {
      bitField0_ = (bitField0_ & ~0x00000004);
      isGuideRoom_ = 0;
    }

    public static final int THREADID_FIELD_NUMBER = 5;
    private int threadid_;

    @Override
    public boolean hasThreadid() {
      return ((bitField0_ & 0x00000008) != 0);
    }

    @Override
    public int getThreadid() {
      return threadid_;
    }

    private void setThreadid(int value) {
      bitField0_ |= 0x00000008;
      threadid_ = value;
    }

    private void clearThreadid() {
      bitField0_ = (bitField0_ & ~0x00000008);
      threadid_ = 0;
    }

    public static final int STARTTIME_FIELD_NUMBER = 6;
    private int starttime_;

    @Override
    public boolean hasStarttime() {
      return ((bitField0_ & 0x00000010) != 0);
    }

    @Override
    public int getStarttime() {
      return starttime_;
    }

    private void setStarttime(int value) {
      bitField0_ |= 0x00000010;
      starttime_ = value;
    }

    private void clearStarttime() {
      bitField0_ = (bitField0_ & ~0x00000010);
      starttime_ = 0;
    }

    public static final int VOICE_ORDER_FIELD_NUMBER = 7;
    private int voiceOrder_;

    @Override
    public boolean hasVoiceOrder() {
      return ((bitField0_ & 0x00000020) != 0);
    }

    @Override
    public int getVoiceOrder() {
      return voiceOrder_;
    }

    private void setVoiceOrder(int value) {
      bitField0_ |= 0x00000020;
      voiceOrder_ = value;
    }

    private void clearVoiceOrder() {
      bitField0_ = (bitField0_ & ~0x00000020);
      voiceOrder_ = 0;
    }

    public static final int NIGHT_DEADWORD_COUNT_FIELD_NUMBER = 8;
    private int nightDeadwordCount_;

    @Override
    public boolean hasNightDeadwordCount() {
      return ((bitField0_ & 0x00000040) != 0);
    }

    @Override
    public int getNightDeadwordCount() {
      return nightDeadwordCount_;
    }

    private void setNightDeadwordCount(int value) {
      bitField0_ |= 0x00000040;
      nightDeadwordCount_ = value;
    }

    private void clearNightDeadwordCount() {
      bitField0_ = (bitField0_ & ~0x00000040);
      nightDeadwordCount_ = 0;
    }

    public static final int MORNING_DEADWORD_COUNT_FIELD_NUMBER = 9;
    private int morningDeadwordCount_;

    @Override
    public boolean hasMorningDeadwordCount() {
      return ((bitField0_ & 0x00000080) != 0);
    }

    @Override
    public int getMorningDeadwordCount() {
      return morningDeadwordCount_;
    }

    private void setMorningDeadwordCount(int value) {
      bitField0_ |= 0x00000080;
      morningDeadwordCount_ = value;
    }

    private void clearMorningDeadwordCount() {
      bitField0_ = (bitField0_ & ~0x00000080);
      morningDeadwordCount_ = 0;
    }

    public static Pack_GameBeginReq parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static Pack_GameBeginReq parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Pack_GameBeginReq parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static Pack_GameBeginReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Pack_GameBeginReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static Pack_GameBeginReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Pack_GameBeginReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static Pack_GameBeginReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Pack_GameBeginReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Pack_GameBeginReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Pack_GameBeginReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static Pack_GameBeginReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Pack_GameBeginReq prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Pack_GameBeginReq, Builder> implements
            Pack_GameBeginReqOrBuilder {
      // Construct using PbGameKiller.Pack_GameBeginReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasHead() {
        return instance.hasHead();
      }

      @Override
      public GameHead getHead() {
        return instance.getHead();
      }

      public Builder setHead(GameHead value) {
        copyOnWrite();
        instance.setHead(value);
        return this;
      }

      public Builder setHead(
              GameHead.Builder builderForValue) {
        copyOnWrite();
        instance.setHead(builderForValue.build());
        return this;
      }

      public Builder mergeHead(GameHead value) {
        copyOnWrite();
        instance.mergeHead(value);
        return this;
      }

      public Builder clearHead() {
        copyOnWrite();
        instance.clearHead();
        return this;
      }

      @Override
      public List<Pack_UserInfo> getUserListList() {
        return java.util.Collections.unmodifiableList(
                instance.getUserListList());
      }

      @Override
      public int getUserListCount() {
        return instance.getUserListCount();
      }

      @Override
      public Pack_UserInfo getUserList(int index) {
        return instance.getUserList(index);
      }

      public Builder setUserList(
              int index, Pack_UserInfo value) {
        copyOnWrite();
        instance.setUserList(index, value);
        return this;
      }

      public Builder setUserList(
              int index, Pack_UserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setUserList(index, builderForValue.build());
        return this;
      }

      public Builder addUserList(Pack_UserInfo value) {
        copyOnWrite();
        instance.addUserList(value);
        return this;
      }

      public Builder addUserList(
              int index, Pack_UserInfo value) {
        copyOnWrite();
        instance.addUserList(index, value);
        return this;
      }

      public Builder addUserList(
              Pack_UserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addUserList(builderForValue.build());
        return this;
      }

      public Builder addUserList(
              int index, Pack_UserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addUserList(index, builderForValue.build());
        return this;
      }

      public Builder addAllUserList(
              Iterable<? extends Pack_UserInfo> values) {
        copyOnWrite();
        instance.addAllUserList(values);
        return this;
      }

      public Builder clearUserList() {
        copyOnWrite();
        instance.clearUserList();
        return this;
      }

      public Builder removeUserList(int index) {
        copyOnWrite();
        instance.removeUserList(index);
        return this;
      }

      @Override
      public boolean hasIsItemRoom() {
        return instance.hasIsItemRoom();
      }

      @Override
      public int getIsItemRoom() {
        return instance.getIsItemRoom();
      }

      public Builder setIsItemRoom(int value) {
        copyOnWrite();
        instance.setIsItemRoom(value);
        return this;
      }

      public Builder clearIsItemRoom() {
        copyOnWrite();
        instance.clearIsItemRoom();
        return this;
      }

      @Override
      public boolean hasIsGuideRoom() {
        return instance.hasIsGuideRoom();
      }

      @Override
      public int getIsGuideRoom() {
        return instance.getIsGuideRoom();
      }

      public Builder setIsGuideRoom(int value) {
        copyOnWrite();
        instance.setIsGuideRoom(value);
        return this;
      }

      public Builder clearIsGuideRoom() {
        copyOnWrite();
        instance.clearIsGuideRoom();
        return this;
      }

      @Override
      public boolean hasThreadid() {
        return instance.hasThreadid();
      }

      @Override
      public int getThreadid() {
        return instance.getThreadid();
      }

      public Builder setThreadid(int value) {
        copyOnWrite();
        instance.setThreadid(value);
        return this;
      }

      public Builder clearThreadid() {
        copyOnWrite();
        instance.clearThreadid();
        return this;
      }

      @Override
      public boolean hasStarttime() {
        return instance.hasStarttime();
      }

      @Override
      public int getStarttime() {
        return instance.getStarttime();
      }

      public Builder setStarttime(int value) {
        copyOnWrite();
        instance.setStarttime(value);
        return this;
      }

      public Builder clearStarttime() {
        copyOnWrite();
        instance.clearStarttime();
        return this;
      }

      @Override
      public boolean hasVoiceOrder() {
        return instance.hasVoiceOrder();
      }

      @Override
      public int getVoiceOrder() {
        return instance.getVoiceOrder();
      }

      public Builder setVoiceOrder(int value) {
        copyOnWrite();
        instance.setVoiceOrder(value);
        return this;
      }

      public Builder clearVoiceOrder() {
        copyOnWrite();
        instance.clearVoiceOrder();
        return this;
      }

      @Override
      public boolean hasNightDeadwordCount() {
        return instance.hasNightDeadwordCount();
      }

      @Override
      public int getNightDeadwordCount() {
        return instance.getNightDeadwordCount();
      }

      public Builder setNightDeadwordCount(int value) {
        copyOnWrite();
        instance.setNightDeadwordCount(value);
        return this;
      }

      public Builder clearNightDeadwordCount() {
        copyOnWrite();
        instance.clearNightDeadwordCount();
        return this;
      }

      @Override
      public boolean hasMorningDeadwordCount() {
        return instance.hasMorningDeadwordCount();
      }

      @Override
      public int getMorningDeadwordCount() {
        return instance.getMorningDeadwordCount();
      }

      public Builder setMorningDeadwordCount(int value) {
        copyOnWrite();
        instance.setMorningDeadwordCount(value);
        return this;
      }

      public Builder clearMorningDeadwordCount() {
        copyOnWrite();
        instance.clearMorningDeadwordCount();
        return this;
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Pack_GameBeginReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          // Field names in wire order, followed by the encoded schema the runtime reads them with.
          Object[] objects = new Object[] {
                  "bitField0_",
                  "head_",
                  "userList_",
                  Pack_UserInfo.class,
                  "isItemRoom_",
                  "isGuideRoom_",
                  "threadid_",
                  "starttime_",
                  "voiceOrder_",
                  "nightDeadwordCount_",
                  "morningDeadwordCount_",
          };
          String info =
                  "\u0001\t\u0000\u0001\u0001\t\t\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u001b\u0003" +
                          "\u1004\u0001\u0004\u1004\u0002\u0005\u1004\u0003\u0006\u1004\u0004\u0007\u1004" +
                          "\u0005\b\u1004\u0006\t\u1004\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Pack_GameBeginReq> parser = PARSER;
          if (parser == null) {
            synchronized (Pack_GameBeginReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new DefaultInstanceBasedParser<Pack_GameBeginReq>(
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


    private static final Pack_GameBeginReq DEFAULT_INSTANCE;
    static {
      Pack_GameBeginReq defaultInstance = new Pack_GameBeginReq();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
              Pack_GameBeginReq.class, defaultInstance);
    }

    public static Pack_GameBeginReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Pack_GameBeginReq> PARSER;

    public static com.google.protobuf.Parser<Pack_GameBeginReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

    public interface KillerUserInfoOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasUid();

        long getUid();

        boolean hasSex();

        int getSex();

        boolean hasNickname();

        ByteString getNickname();

        boolean hasAvatar();

        ByteString getAvatar();

        boolean hasRegistTime();

        long getRegistTime();

        boolean hasGameLevel();

        int getGameLevel();

        boolean hasGameExp();

        int getGameExp();

        List<Goods> getGoodsListList();

        Goods getGoodsList(int index);

        int getGoodsListCount();

        boolean hasSeatNo();

        int getSeatNo();

        boolean hasGuidePlayer();

        int getGuidePlayer();

        boolean hasNewAvatar();

        ByteString getNewAvatar();

        boolean hasNewNickname();

        ByteString getNewNickname();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

  public interface GameBeginReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasHead();
    GameHead getHead();

    java.util.List<KillerUserInfo>
        getUserListList();
    KillerUserInfo getUserList(int index);
    int getUserListCount();

    boolean hasIsItemRoom();
    int getIsItemRoom();

    boolean hasIsGuideRoom();
    int getIsGuideRoom();

    boolean hasThreadid();
    int getThreadid();

    boolean hasStarttime();
    int getStarttime();

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    @java.lang.Override
    boolean isInitialized();
  }

  public  static final class GameBeginReq extends
      com.google.protobuf.GeneratedMessageLite<
          GameBeginReq, GameBeginReq.Builder> implements
      GameBeginReqOrBuilder {
    private GameBeginReq() {
      userList_ = emptyProtobufList();
    }
    // Presence bits: head 0x1, isItemRoom 0x2, isGuideRoom 0x4, threadid 0x8, starttime 0x10.
    private int bitField0_;
    public static final int HEAD_FIELD_NUMBER = 1;
    private GameHead head_;
    public boolean hasHead() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public GameHead getHead() {
      return head_ == null ? GameHead.getDefaultInstance() : head_;
    }
    private void setHead(GameHead value) {
      value.getClass();
  head_ = value;
      bitField0_ |= 0x00000001;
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
      bitField0_ |= 0x00000001;
    }
    private void clearHead() {  head_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int USERLIST_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<KillerUserInfo> userList_;
    public java.util.List<KillerUserInfo> getUserListList() {
      return userList_;
    }
    public java.util.List<? extends KillerUserInfoOrBuilder>
          getUserListOrBuilderList() {
      return userList_;
    }
    public int getUserListCount() {
      return userList_.size();
    }
    public KillerUserInfo getUserList(int index) {
      return userList_.get(index);
    }
    public KillerUserInfoOrBuilder getUserListOrBuilder(
        int index) {
      return userList_.get(index);
    }
    private void ensureUserListIsMutable() {
      com.google.protobuf.Internal.ProtobufList<KillerUserInfo> tmp = userList_;
      if (!tmp.isModifiable()) {
        userList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setUserList(
        int index, KillerUserInfo value) {
      value.getClass();
  ensureUserListIsMutable();
      userList_.set(index, value);
    }
    private void addUserList(KillerUserInfo value) {
      value.getClass();
  ensureUserListIsMutable();
      userList_.add(value);
    }
    private void addUserList(
        int index, KillerUserInfo value) {
      value.getClass();
  ensureUserListIsMutable();
      userList_.add(index, value);
    }
    private void addAllUserList(
        Iterable<? extends KillerUserInfo> values) {
      ensureUserListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, userList_);
    }
    private void clearUserList() {
      userList_ = emptyProtobufList();
    }
    private void removeUserList(int index) {
      ensureUserListIsMutable();
      userList_.remove(index);
    }

    public static final int ISITEMROOM_FIELD_NUMBER = 3;
    private int isItemRoom_;
    public boolean hasIsItemRoom() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public int getIsItemRoom() {
      return isItemRoom_;
    }
    private void setIsItemRoom(int value) {
      bitField0_ |= 0x00000002;
      isItemRoom_ = value;
    }
    private void clearIsItemRoom() {
      bitField0_ = (bitField0_ & ~0x00000002);
      isItemRoom_ = 0;
    }

    public static final int ISGUIDEROOM_FIELD_NUMBER = 4;
    private int isGuideRoom_;
    public boolean hasIsGuideRoom() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public int getIsGuideRoom() {
      return isGuideRoom_;
    }
    private void setIsGuideRoom(int value) {
      bitField0_ |= 0x00000004;
      isGuideRoom_ = value;
    }
    private void clearIsGuideRoom() {
      bitField0_ = (bitField0_ & ~0x00000004);
      isGuideRoom_ = 0;
    }

    public static final int THREADID_FIELD_NUMBER = 5;
    private int threadid_;
    public boolean hasThreadid() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    public int getThreadid() {
      return threadid_;
    }
    private void setThreadid(int value) {
      bitField0_ |= 0x00000008;
      threadid_ = value;
    }
    private void clearThreadid() {
      bitField0_ = (bitField0_ & ~0x00000008);
      threadid_ = 0;
    }

    public static final int STARTTIME_FIELD_NUMBER = 6;
    private int starttime_;
    public boolean hasStarttime() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    public int getStarttime() {
      return starttime_;
    }
    private void setStarttime(int value) {
      bitField0_ |= 0x00000010;
      starttime_ = value;
    }
    private void clearStarttime() {
      bitField0_ = (bitField0_ & ~0x00000010);
      starttime_ = 0;
    }

    public static GameBeginReq parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GameBeginReq parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GameBeginReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GameBeginReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GameBeginReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GameBeginReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GameBeginReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GameBeginReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GameBeginReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GameBeginReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GameBeginReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GameBeginReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GameBeginReq prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GameBeginReq, Builder> implements
        GameBeginReqOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasHead() {
        return instance.hasHead();
      }
      public GameHead getHead() {
        return instance.getHead();
      }
      public Builder setHead(GameHead value) {
        copyOnWrite();
        instance.setHead(value);
        return this;
        }
      public Builder setHead(
          GameHead.Builder builderForValue) {
        copyOnWrite();
        instance.setHead(builderForValue.build());
        return this;
      }
      public Builder mergeHead(GameHead value) {
        copyOnWrite();
        instance.mergeHead(value);
        return this;
      }
      public Builder clearHead() {  copyOnWrite();
        instance.clearHead();
        return this;
      }

      public java.util.List<KillerUserInfo> getUserListList() {
        return java.util.Collections.unmodifiableList(
            instance.getUserListList());
      }
      public int getUserListCount() {
        return instance.getUserListCount();
      }
      public KillerUserInfo getUserList(int index) {
        return instance.getUserList(index);
      }
      public Builder setUserList(
          int index, KillerUserInfo value) {
        copyOnWrite();
        instance.setUserList(index, value);
        return this;
      }
      public Builder setUserList(
          int index, KillerUserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setUserList(index,
            builderForValue.build());
        return this;
      }
      public Builder addUserList(KillerUserInfo value) {
        copyOnWrite();
        instance.addUserList(value);
        return this;
      }
      public Builder addUserList(
          int index, KillerUserInfo value) {
        copyOnWrite();
        instance.addUserList(index, value);
        return this;
      }
      public Builder addUserList(
          KillerUserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addUserList(builderForValue.build());
        return this;
      }
      public Builder addUserList(
          int index, KillerUserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addUserList(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllUserList(
          Iterable<? extends KillerUserInfo> values) {
        copyOnWrite();
        instance.addAllUserList(values);
        return this;
      }
      public Builder clearUserList() {
        copyOnWrite();
        instance.clearUserList();
        return this;
      }
      public Builder removeUserList(int index) {
        copyOnWrite();
        instance.removeUserList(index);
        return this;
      }

      public boolean hasIsItemRoom() {
        return instance.hasIsItemRoom();
      }
      public int getIsItemRoom() {
        return instance.getIsItemRoom();
      }
      public Builder setIsItemRoom(int value) {
        copyOnWrite();
        instance.setIsItemRoom(value);
        return this;
      }
      public Builder clearIsItemRoom() {
        copyOnWrite();
        instance.clearIsItemRoom();
        return this;
      }

      public boolean hasIsGuideRoom() {
        return instance.hasIsGuideRoom();
      }
      public int getIsGuideRoom() {
        return instance.getIsGuideRoom();
      }
      public Builder setIsGuideRoom(int value) {
        copyOnWrite();
        instance.setIsGuideRoom(value);
        return this;
      }
      public Builder clearIsGuideRoom() {
        copyOnWrite();
        instance.clearIsGuideRoom();
        return this;
      }

      public boolean hasThreadid() {
        return instance.hasThreadid();
      }
      public int getThreadid() {
        return instance.getThreadid();
      }
      public Builder setThreadid(int value) {
        copyOnWrite();
        instance.setThreadid(value);
        return this;
      }
      public Builder clearThreadid() {
        copyOnWrite();
        instance.clearThreadid();
        return this;
      }

      public boolean hasStarttime() {
        return instance.hasStarttime();
      }
      public int getStarttime() {
        return instance.getStarttime();
      }
      public Builder setStarttime(int value) {
        copyOnWrite();
        instance.setStarttime(value);
        return this;
      }
      public Builder clearStarttime() {
        copyOnWrite();
        instance.clearStarttime();
        return this;
      }
    }
    @SuppressWarnings("unchecked")
    @java.lang.Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GameBeginReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "head_",
              "userList_",
              KillerUserInfo.class,
              "isItemRoom_",
              "isGuideRoom_",
              "threadid_",
              "starttime_",
            };
            // Field layout descriptor read by the lite runtime, paired with the objects above.
            String info =
                "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u1009\u0000" +
                "\u0002\u001b\u0003\u1004\u0001\u0004\u1004\u0002\u0005\u1004\u0003\u0006\u1004" +
                "\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GameBeginReq> parser = PARSER;
          if (parser == null) {
            synchronized (GameBeginReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GameBeginReq>(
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


    private static final GameBeginReq DEFAULT_INSTANCE;
    static {
      GameBeginReq defaultInstance = new GameBeginReq();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GameBeginReq.class, defaultInstance);
    }

    public static GameBeginReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GameBeginReq> PARSER;

    public static com.google.protobuf.Parser<GameBeginReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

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

  public  static final class KillerUserInfo extends
      com.google.protobuf.GeneratedMessageLite<
          KillerUserInfo, KillerUserInfo.Builder> implements
      KillerUserInfoOrBuilder {
    private KillerUserInfo() {
      avatar_ = com.google.protobuf.ByteString.EMPTY;
      nickname_ = com.google.protobuf.ByteString.EMPTY;
      goodsList_ = emptyProtobufList();
      newAvatar_ = com.google.protobuf.ByteString.EMPTY;
      newNickname_ = com.google.protobuf.ByteString.EMPTY;
    }
    private int bitField0_;
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;
    /**
     * @return Whether the uid field is set.
     */
    @java.lang.Override
    public boolean hasUid() {
      return ((bitField0_ & (1 << 0)) != 0);
    }
    /**
     * @return The uid.
     */
    @java.lang.Override
    public long getUid() {
      return uid_;
    }
    /**
     * @param value The uid to set.
     */
    private void setUid(long value) {
      bitField0_ |= (1 << 0);
      uid_ = value;
    }
    private void clearUid() {
      bitField0_ = (bitField0_ & ~(1 << 0));
      uid_ = 0L;
    }

    public static final int SEAT_NO_FIELD_NUMBER = 2;
    private int seatNo_;
    /**
     * @return Whether the seatNo field is set.
     */
    @java.lang.Override
    public boolean hasSeatNo() {
      return ((bitField0_ & (1 << 1)) != 0);
    }
    /**
     * @return The seatNo.
     */
    @java.lang.Override
    public int getSeatNo() {
      return seatNo_;
    }
    /**
     * @param value The seatNo to set.
     */
    private void setSeatNo(int value) {
      bitField0_ |= (1 << 1);
      seatNo_ = value;
    }
    private void clearSeatNo() {
      bitField0_ = (bitField0_ & ~(1 << 1));
      seatNo_ = 0;
    }

    public static final int AVATAR_FIELD_NUMBER = 3;
    private com.google.protobuf.ByteString avatar_;
    /**
     * @return Whether the avatar field is set.
     */
    @java.lang.Override
    public boolean hasAvatar() {
      return ((bitField0_ & (1 << 2)) != 0);
    }
    /**
     * @return The avatar.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getAvatar() {
      return avatar_;
    }
    /**
     * @param value The avatar to set.
     */
    private void setAvatar(com.google.protobuf.ByteString value) {
      value.getClass();
  bitField0_ |= (1 << 2);
      avatar_ = value;
    }
    private void clearAvatar() {
      bitField0_ = (bitField0_ & ~(1 << 2));
      avatar_ = getDefaultInstance().getAvatar();
    }

    public static final int NICKNAME_FIELD_NUMBER = 4;
    private com.google.protobuf.ByteString nickname_;
    /**
     * @return Whether the nickname field is set.
     */
    @java.lang.Override
    public boolean hasNickname() {
      return ((bitField0_ & (1 << 3)) != 0);
    }
    /**
     * @return The nickname.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getNickname() {
      return nickname_;
    }
    /**
     * @param value The nickname to set.
     */
    private void setNickname(com.google.protobuf.ByteString value) {
      value.getClass();
  bitField0_ |= (1 << 3);
      nickname_ = value;
    }
    private void clearNickname() {
      bitField0_ = (bitField0_ & ~(1 << 3));
      nickname_ = getDefaultInstance().getNickname();
    }

    public static final int GOODSLIST_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal.ProtobufList<Goods> goodsList_;
    @java.lang.Override
    public java.util.List<Goods> getGoodsListList() {
      return goodsList_;
    }
    public java.util.List<? extends GoodsOrBuilder> 
        getGoodsListOrBuilderList() {
      return goodsList_;
    }
    @java.lang.Override
    public int getGoodsListCount() {
      return goodsList_.size();
    }
    @java.lang.Override
    public Goods getGoodsList(int index) {
      return goodsList_.get(index);
    }
    public GoodsOrBuilder getGoodsListOrBuilder(
        int index) {
      return goodsList_.get(index);
    }
    private void ensureGoodsListIsMutable() {
      com.google.protobuf.Internal.ProtobufList<Goods> tmp = goodsList_;
      if (!tmp.isModifiable()) {
        goodsList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setGoodsList(
        int index, Goods value) {
      value.getClass();
  ensureGoodsListIsMutable();
      goodsList_.set(index, value);
    }
    private void addGoodsList(Goods value) {
      value.getClass();
  ensureGoodsListIsMutable();
      goodsList_.add(value);
    }
    private void addGoodsList(
        int index, Goods value) {
      value.getClass();
  ensureGoodsListIsMutable();
      goodsList_.add(index, value);
    }
    private void addAllGoodsList(
        Iterable<? extends Goods> values) {
      ensureGoodsListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, goodsList_);
    }
    private void clearGoodsList() {
      goodsList_ = emptyProtobufList();
    }
    private void removeGoodsList(int index) {
      ensureGoodsListIsMutable();
      goodsList_.remove(index);
    }

    public static final int SEX_FIELD_NUMBER = 6;
    private int sex_;
    /**
     * @return Whether the sex field is set.
     */
    @java.lang.Override
    public boolean hasSex() {
      return ((bitField0_ & (1 << 4)) != 0);
    }
    /**
     * @return The sex.
     */
    @java.lang.Override
    public int getSex() {
      return sex_;
    }
    /**
     * @param value The sex to set.
     */
    private void setSex(int value) {
      bitField0_ |= (1 << 4);
      sex_ = value;
    }
    private void clearSex() {
      bitField0_ = (bitField0_ & ~(1 << 4));
      sex_ = 0;
    }

    public static final int GAME_LEVEL_FIELD_NUMBER = 7;
    private int gameLevel_;
    /**
     * @return Whether the gameLevel field is set.
     */
    @java.lang.Override
    public boolean hasGameLevel() {
      return ((bitField0_ & (1 << 5)) != 0);
    }
    /**
     * @return The gameLevel.
     */
    @java.lang.Override
    public int getGameLevel() {
      return gameLevel_;
    }
    /**
     * @param value The gameLevel to set.
     */
    private void setGameLevel(int value) {
      bitField0_ |= (1 << 5);
      gameLevel_ = value;
    }
    private void clearGameLevel() {
      bitField0_ = (bitField0_ & ~(1 << 5));
      gameLevel_ = 0;
    }

    public static final int GAME_EXP_FIELD_NUMBER = 8;
    private int gameExp_;
    /**
     * @return Whether the gameExp field is set.
     */
    @java.lang.Override
    public boolean hasGameExp() {
      return ((bitField0_ & (1 << 6)) != 0);
    }
    /**
     * @return The gameExp.
     */
    @java.lang.Override
    public int getGameExp() {
      return gameExp_;
    }
    /**
     * @param value The gameExp to set.
     */
    private void setGameExp(int value) {
      bitField0_ |= (1 << 6);
      gameExp_ = value;
    }
    private void clearGameExp() {
      bitField0_ = (bitField0_ & ~(1 << 6));
      gameExp_ = 0;
    }

    public static final int REGIST_TIME_FIELD_NUMBER = 9;
    private long registTime_;
    /**
     * @return Whether the registTime field is set.
     */
    @java.lang.Override
    public boolean hasRegistTime() {
      return ((bitField0_ & (1 << 7)) != 0);
    }
    /**
     * @return The registTime.
     */
    @java.lang.Override
    public long getRegistTime() {
      return registTime_;
    }
    /**
     * @param value The registTime to set.
     */
    private void setRegistTime(long value) {
      bitField0_ |= (1 << 7);
      registTime_ = value;
    }
    private void clearRegistTime() {
      bitField0_ = (bitField0_ & ~(1 << 7));
      registTime_ = 0L;
    }

    public static final int GUIDE_PLAYER_FIELD_NUMBER = 10;
    private int guidePlayer_;
    /**
     * @return Whether the guidePlayer field is set.
     */
    @java.lang.Override
    public boolean hasGuidePlayer() {
      return ((bitField0_ & (1 << 8)) != 0);
    }
    /**
     * @return The guidePlayer.
     */
    @java.lang.Override
    public int getGuidePlayer() {
      return guidePlayer_;
    }
    /**
     * @param value The guidePlayer to set.
     */
    private void setGuidePlayer(int value) {
      bitField0_ |= (1 << 8);
      guidePlayer_ = value;
    }
    private void clearGuidePlayer() {
      bitField0_ = (bitField0_ & ~(1 << 8));
      guidePlayer_ = 0;
    }

    public static final int NEW_AVATAR_FIELD_NUMBER = 11;
    private com.google.protobuf.ByteString newAvatar_;
    /**
     * @return Whether the newAvatar field is set.
     */
    @java.lang.Override
    public boolean hasNewAvatar() {
      return ((bitField0_ & (1 << 9)) != 0);
    }
    /**
     * @return The newAvatar.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getNewAvatar() {
      return newAvatar_;
    }
    /**
     * @param value The newAvatar to set.
     */
    private void setNewAvatar(com.google.protobuf.ByteString value) {
      value.getClass();
  bitField0_ |= (1 << 9);
      newAvatar_ = value;
    }
    private void clearNewAvatar() {
      bitField0_ = (bitField0_ & ~(1 << 9));
      newAvatar_ = getDefaultInstance().getNewAvatar();
    }

    public static final int NEW_NICKNAME_FIELD_NUMBER = 12;
    private com.google.protobuf.ByteString newNickname_;
    /**
     * @return Whether the newNickname field is set.
     */
    @java.lang.Override
    public boolean hasNewNickname() {
      return ((bitField0_ & (1 << 10)) != 0);
    }
    /**
     * @return The newNickname.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getNewNickname() {
      return newNickname_;
    }
    /**
     * @param value The newNickname to set.
     */
    private void setNewNickname(com.google.protobuf.ByteString value) {
      value.getClass();
  bitField0_ |= (1 << 10);
      newNickname_ = value;
    }
    private void clearNewNickname() {
      bitField0_ = (bitField0_ & ~(1 << 10));
      newNickname_ = getDefaultInstance().getNewNickname();
    }

    public static KillerUserInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static KillerUserInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KillerUserInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static KillerUserInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KillerUserInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static KillerUserInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KillerUserInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static KillerUserInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static KillerUserInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static KillerUserInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static KillerUserInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static KillerUserInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(KillerUserInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          KillerUserInfo, Builder> implements
        KillerUserInfoOrBuilder {
      // Construct using com.lanvalix.model.protobuf.PbGameKiller.KillerUserInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return Whether the uid field is set.
       */
      @java.lang.Override
      public boolean hasUid() {
        return instance.hasUid();
      }
      /**
       * @return The uid.
       */
      @java.lang.Override
      public long getUid() {
        return instance.getUid();
      }
      /**
       * @param value The uid to set.
       * @return This builder for chaining.
       */
      public Builder setUid(long value) {
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
      }

      /**
       * @return Whether the seatNo field is set.
       */
      @java.lang.Override
      public boolean hasSeatNo() {
        return instance.hasSeatNo();
      }
      /**
       * @return The seatNo.
       */
      @java.lang.Override
      public int getSeatNo() {
        return instance.getSeatNo();
      }
      /**
       * @param value The seatNo to set.
       * @return This builder for chaining.
       */
      public Builder setSeatNo(int value) {
        copyOnWrite();
        instance.setSeatNo(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSeatNo() {
        copyOnWrite();
        instance.clearSeatNo();
        return this;
      }

      /**
       * @return Whether the avatar field is set.
       */
      @java.lang.Override
      public boolean hasAvatar() {
        return instance.hasAvatar();
      }
      /**
       * @return The avatar.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getAvatar() {
        return instance.getAvatar();
      }
      /**
       * @param value The avatar to set.
       * @return This builder for chaining.
       */
      public Builder setAvatar(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAvatar(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearAvatar() {
        copyOnWrite();
        instance.clearAvatar();
        return this;
      }

      /**
       * @return Whether the nickname field is set.
       */
      @java.lang.Override
      public boolean hasNickname() {
        return instance.hasNickname();
      }
      /**
       * @return The nickname.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getNickname() {
        return instance.getNickname();
      }
      /**
       * @param value The nickname to set.
       * @return This builder for chaining.
       */
      public Builder setNickname(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNickname(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearNickname() {
        copyOnWrite();
        instance.clearNickname();
        return this;
      }

      @java.lang.Override
      public java.util.List<Goods> getGoodsListList() {
        return java.util.Collections.unmodifiableList(
            instance.getGoodsListList());
      }
      @java.lang.Override
      public int getGoodsListCount() {
        return instance.getGoodsListCount();
      }
      @java.lang.Override
      public Goods getGoodsList(int index) {
        return instance.getGoodsList(index);
      }
      public Builder setGoodsList(
          int index, Goods value) {
        copyOnWrite();
        instance.setGoodsList(index, value);
        return this;
      }
      public Builder setGoodsList(
          int index, Goods.Builder builderForValue) {
        copyOnWrite();
        instance.setGoodsList(index, builderForValue.build());
        return this;
      }
      public Builder addGoodsList(Goods value) {
        copyOnWrite();
        instance.addGoodsList(value);
        return this;
      }
      public Builder addGoodsList(
          int index, Goods value) {
        copyOnWrite();
        instance.addGoodsList(index, value);
        return this;
      }
      public Builder addGoodsList(
          Goods.Builder builderForValue) {
        copyOnWrite();
        instance.addGoodsList(builderForValue.build());
        return this;
      }
      public Builder addGoodsList(
          int index, Goods.Builder builderForValue) {
        copyOnWrite();
        instance.addGoodsList(index, builderForValue.build());
        return this;
      }
      public Builder addAllGoodsList(
          Iterable<? extends Goods> values) {
        copyOnWrite();
        instance.addAllGoodsList(values);
        return this;
      }
      public Builder clearGoodsList() {
        copyOnWrite();
        instance.clearGoodsList();
        return this;
      }
      public Builder removeGoodsList(int index) {
        copyOnWrite();
        instance.removeGoodsList(index);
        return this;
      }

      /**
       * @return Whether the sex field is set.
       */
      @java.lang.Override
      public boolean hasSex() {
        return instance.hasSex();
      }
      /**
       * @return The sex.
       */
      @java.lang.Override
      public int getSex() {
        return instance.getSex();
      }
      /**
       * @param value The sex to set.
       * @return This builder for chaining.
       */
      public Builder setSex(int value) {
        copyOnWrite();
        instance.setSex(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSex() {
        copyOnWrite();
        instance.clearSex();
        return this;
      }

      /**
       * @return Whether the gameLevel field is set.
       */
      @java.lang.Override
      public boolean hasGameLevel() {
        return instance.hasGameLevel();
      }
      /**
       * @return The gameLevel.
       */
      @java.lang.Override
      public int getGameLevel() {
        return instance.getGameLevel();
      }
      /**
       * @param value The gameLevel to set.
       * @return This builder for chaining.
       */
      public Builder setGameLevel(int value) {
        copyOnWrite();
        instance.setGameLevel(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearGameLevel() {
        copyOnWrite();
        instance.clearGameLevel();
        return this;
      }

      /**
       * @return Whether the gameExp field is set.
       */
      @java.lang.Override
      public boolean hasGameExp() {
        return instance.hasGameExp();
      }
      /**
       * @return The gameExp.
       */
      @java.lang.Override
      public int getGameExp() {
        return instance.getGameExp();
      }
      /**
       * @param value The gameExp to set.
       * @return This builder for chaining.
       */
      public Builder setGameExp(int value) {
        copyOnWrite();
        instance.setGameExp(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearGameExp() {
        copyOnWrite();
        instance.clearGameExp();
        return this;
      }

      /**
       * @return Whether the registTime field is set.
       */
      @java.lang.Override
      public boolean hasRegistTime() {
        return instance.hasRegistTime();
      }
      /**
       * @return The registTime.
       */
      @java.lang.Override
      public long getRegistTime() {
        return instance.getRegistTime();
      }
      /**
       * @param value The registTime to set.
       * @return This builder for chaining.
       */
      public Builder setRegistTime(long value) {
        copyOnWrite();
        instance.setRegistTime(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearRegistTime() {
        copyOnWrite();
        instance.clearRegistTime();
        return this;
      }

      /**
       * @return Whether the guidePlayer field is set.
       */
      @java.lang.Override
      public boolean hasGuidePlayer() {
        return instance.hasGuidePlayer();
      }
      /**
       * @return The guidePlayer.
       */
      @java.lang.Override
      public int getGuidePlayer() {
        return instance.getGuidePlayer();
      }
      /**
       * @param value The guidePlayer to set.
       * @return This builder for chaining.
       */
      public Builder setGuidePlayer(int value) {
        copyOnWrite();
        instance.setGuidePlayer(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearGuidePlayer() {
        copyOnWrite();
        instance.clearGuidePlayer();
        return this;
      }

      /**
       * @return Whether the newAvatar field is set.
       */
      @java.lang.Override
      public boolean hasNewAvatar() {
        return instance.hasNewAvatar();
      }
      /**
       * @return The newAvatar.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getNewAvatar() {
        return instance.getNewAvatar();
      }
      /**
       * @param value The newAvatar to set.
       * @return This builder for chaining.
       */
      public Builder setNewAvatar(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNewAvatar(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearNewAvatar() {
        copyOnWrite();
        instance.clearNewAvatar();
        return this;
      }

      /**
       * @return Whether the newNickname field is set.
       */
      @java.lang.Override
      public boolean hasNewNickname() {
        return instance.hasNewNickname();
      }
      /**
       * @return The newNickname.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getNewNickname() {
        return instance.getNewNickname();
      }
      /**
       * @param value The newNickname to set.
       * @return This builder for chaining.
       */
      public Builder setNewNickname(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNewNickname(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearNewNickname() {
        copyOnWrite();
        instance.clearNewNickname();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new KillerUserInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "uid_",
              "seatNo_",
              "avatar_",
              "nickname_",
              "goodsList_",
              Goods.class,
              "sex_",
              "gameLevel_",
              "gameExp_",
              "registTime_",
              "guidePlayer_",
              "newAvatar_",
              "newNickname_",
            };
            java.lang.String info =
                "\u0001\u000c\u0000\u0001\u0001\u000c\u000c\u0000\u0001\u0000\u0001\u1002\u0000" +
                "\u0002\u1004\u0001\u0003\u100a\u0002\u0004\u100a\u0003\u0005\u001b\u0006\u1004" +
                "\u0004\u0007\u1004\u0005\b\u1004\u0006\t\u1002\u0007\n\u1004\b\u000b\u100a\t" +
                "\f\u100a\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<KillerUserInfo> parser = PARSER;
          if (parser == null) {
            synchronized (KillerUserInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<KillerUserInfo>(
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


    private static final KillerUserInfo DEFAULT_INSTANCE;
    static {
      KillerUserInfo defaultInstance = new KillerUserInfo();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        KillerUserInfo.class, defaultInstance);
    }

    public static KillerUserInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<KillerUserInfo> PARSER;

    public static com.google.protobuf.Parser<KillerUserInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

    public interface GoodsOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasGoodsId();

        int getGoodsId();

        boolean hasExpireTime();

        long getExpireTime();

        boolean hasCount();

        int getCount();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class Goods extends
            GeneratedMessageLite<
                    Goods, Goods.Builder> implements
            GoodsOrBuilder {
        private Goods() {
        }

        private int bitField0_;
        public static final int GOODSID_FIELD_NUMBER = 1;
        private int goodsId_;

        @Override
        public boolean hasGoodsId() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public int getGoodsId() {
            return goodsId_;
        }

        private void setGoodsId(int value) {
            bitField0_ |= 0x00000001;
            goodsId_ = value;
        }

        private void clearGoodsId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            goodsId_ = 0;
        }

        public static final int EXPIRETIME_FIELD_NUMBER = 2;
        private long expireTime_;

        @Override
        public boolean hasExpireTime() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public long getExpireTime() {
            return expireTime_;
        }

        private void setExpireTime(long value) {
            bitField0_ |= 0x00000002;
            expireTime_ = value;
        }

        private void clearExpireTime() {
            bitField0_ = (bitField0_ & ~0x00000002);
            expireTime_ = 0L;
        }

        public static final int COUNT_FIELD_NUMBER = 3;
        private int count_;

        @Override
        public boolean hasCount() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        @Override
        public int getCount() {
            return count_;
        }

        private void setCount(int value) {
            bitField0_ |= 0x00000004;
            count_ = value;
        }

        private void clearCount() {
            bitField0_ = (bitField0_ & ~0x00000004);
            count_ = 0;
        }

        public static Goods parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Goods parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Goods parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Goods parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Goods parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Goods parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Goods parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Goods parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Goods parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Goods parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Goods parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);

        }

        public static Goods parseFrom(
                ByteBuffer byteBuffer,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Goods getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder(Goods prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<Goods> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Goods();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "goodsId_",
                            "expireTime_",
                            "count_",
                    };
                    String info =
                            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000"
                                    + "\u0001\u1004\u0000\u0002\u1002\u0001\u0003\u1004\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Goods> parser = PARSER;
                    if (parser == null) {
                        synchronized (Goods.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Goods, Builder> implements
                GoodsOrBuilder {
            // Construct using Goods.newBuilder()
            private Builder() {
                super(Goods.defaultGoods());
            }

            @Override
            public boolean hasGoodsId() {
                return instance.hasGoodsId();
            }

            @Override
            public int getGoodsId() {
                return instance.getGoodsId();
            }
            public Builder setGoodsId(int value) {
                copyOnWrite();
                Goods.setGoodsIdOf(instance, value);
                return this;
            }

            public Builder clearGoodsId() {
                copyOnWrite();
                Goods.clearGoodsIdOf(instance);
                return this;
            }

            @Override
            public boolean hasExpireTime() {
                return instance.hasExpireTime();
            }

            @Override
            public long getExpireTime() {
                return instance.getExpireTime();
            }
            public Builder setExpireTime(long value) {
                copyOnWrite();
                Goods.setExpireTimeOf(instance, value);
                return this;
            }

            public Builder clearExpireTime() {
                copyOnWrite();
                Goods.clearExpireTimeOf(instance);
                return this;
            }

            @Override
            public boolean hasCount() {
                return instance.hasCount();
            }

            @Override
            public int getCount() {
                return instance.getCount();
            }
            public Builder setCount(int value) {
                copyOnWrite();
                Goods.setCountOf(instance, value);
                return this;
            }

            public Builder clearCount() {
                copyOnWrite();
                Goods.clearCountOf(instance);
                return this;
            }
        }

        private static final Goods DEFAULT_INSTANCE;
        static {
            Goods defaultInstance = new Goods();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    Goods.class, defaultInstance);
        }

        // Static accessors that let the Builder reach the private mutators of an instance.
        static void clearCountOf(Goods goods) {
            goods.clearCount();
        }

        static void clearExpireTimeOf(Goods goods) {
            goods.clearExpireTime();
        }

        static void clearGoodsIdOf(Goods goods) {
            goods.clearGoodsId();
        }

        static void setCountOf(Goods goods, int value) {
            goods.setCount(value);
        }

        static void setExpireTimeOf(Goods goods, long value) {
            goods.setExpireTime(value);
        }

        static void setGoodsIdOf(Goods goods, int value) {
            goods.setGoodsId(value);
        }

        static Goods defaultGoods() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Goods> PARSER;
    }
}
