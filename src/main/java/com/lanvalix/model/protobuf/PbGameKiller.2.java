package com.lanvalix.model.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PbGameKiller {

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
}
