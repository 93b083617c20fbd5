package com.lanvalix.model.protobuf;

public final class PbGameRobot {
  private PbGameRobot() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public static final class GameRobotInOutReq extends
      com.google.protobuf.GeneratedMessageLite<
          GameRobotInOutReq, GameRobotInOutReq.Builder> implements
      GameRobotInOutReqOrBuilder {
    private GameRobotInOutReq() {
    }
    private int bitField0_;
    public static final int ROOMID_FIELD_NUMBER = 1;
    private long roomid_;
    /**
     * <pre>
     * 房间号
     * </pre>
     *
     * <code>optional uint64 roomid = 1;</code>
     */
    @java.lang.Override
    public boolean hasRoomid() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * 房间号
     * </pre>
     *
     * <code>optional uint64 roomid = 1;</code>
     */
    @java.lang.Override
    public long getRoomid() {
      return roomid_;
    }
    /**
     * <pre>
     * 房间号
     * </pre>
     *
     * <code>optional uint64 roomid = 1;</code>
     */
    private void setRoomid(long value) {
      bitField0_ |= 0x00000001;
      roomid_ = value;
    }
    /**
     * <pre>
     * 房间号
     * </pre>
     *
     * <code>optional uint64 roomid = 1;</code>
     */
    private void clearRoomid() {
      bitField0_ = (bitField0_ & ~0x00000001);
      roomid_ = 0L;
    }

    public static final int INOUT_FIELD_NUMBER = 2;
    private boolean inout_;
    /**
     * <pre>
     * 进出的机器人，true=进，false=出
     * </pre>
     *
     * <code>optional bool inout = 2;</code>
     */
    @java.lang.Override
    public boolean hasInout() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * 进出的机器人，true=进，false=出
     * </pre>
     *
     * <code>optional bool inout = 2;</code>
     */
    @java.lang.Override
    public boolean getInout() {
      return inout_;
    }
    /**
     * <pre>
     * 进出的机器人，true=进，false=出
     * </pre>
     *
     * <code>optional bool inout = 2;</code>
     */
    private void setInout(boolean value) {
      bitField0_ |= 0x00000002;
      inout_ = value;
    }
    /**
     * <pre>
     * 进出的机器人，true=进，false=出
     * </pre>
     *
     * <code>optional bool inout = 2;</code>
     */
    private void clearInout() {
      bitField0_ = (bitField0_ & ~0x00000002);
      inout_ = false;
    }

    public static final int ISREQ_FIELD_NUMBER = 3;
    private boolean isreq_;
    /**
     * <pre>
     * 是否需要返回
     * </pre>
     *
     * <code>optional bool isreq = 3;</code>
     */
    @java.lang.Override
    public boolean hasIsreq() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <pre>
     * 是否需要返回
     * </pre>
     *
     * <code>optional bool isreq = 3;</code>
     */
    @java.lang.Override
    public boolean getIsreq() {
      return isreq_;
    }
    /**
     * <pre>
     * 是否需要返回
     * </pre>
     *
     * <code>optional bool isreq = 3;</code>
     */
    private void setIsreq(boolean value) {
      bitField0_ |= 0x00000004;
      isreq_ = value;
    }
    /**
     * <pre>
     * 是否需要返回
     * </pre>
     *
     * <code>optional bool isreq = 3;</code>
     */
    private void clearIsreq() {
      bitField0_ = (bitField0_ & ~0x00000004);
      isreq_ = false;
    }

    public static final int DELAY_FIELD_NUMBER = 4;
    private boolean delay_;
    /**
     * <pre>
     * 是否加延时
     * </pre>
     *
     * <code>optional bool delay = 4;</code>
     */
    @java.lang.Override
    public boolean hasDelay() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <pre>
     * 是否加延时
     * </pre>
     *
     * <code>optional bool delay = 4;</code>
     */
    @java.lang.Override
    public boolean getDelay() {
      return delay_;
    }
    /**
     * <pre>
     * 是否加延时
     * </pre>
     *
     * <code>optional bool delay = 4;</code>
     */
    private void setDelay(boolean value) {
      bitField0_ |= 0x00000008;
      delay_ = value;
    }
    /**
     * <pre>
     * 是否加延时
     * </pre>
     *
     * <code>optional bool delay = 4;</code>
     */
    private void clearDelay() {
      bitField0_ = (bitField0_ & ~0x00000008);
      delay_ = false;
    }

    public static final int UIN_FIELD_NUMBER = 5;
    private long uin_;
    /**
     * <pre>
     * 机器人的帐号
     * </pre>
     *
     * <code>optional uint64 uin = 5;</code>
     */
    @java.lang.Override
    public boolean hasUin() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <pre>
     * 机器人的帐号
     * </pre>
     *
     * <code>optional uint64 uin = 5;</code>
     */
    @java.lang.Override
    public long getUin() {
      return uin_;
    }
    /**
     * <pre>
     * 机器人的帐号
     * </pre>
     *
     * <code>optional uint64 uin = 5;</code>
     */
    private void setUin(long value) {
      bitField0_ |= 0x00000010;
      uin_ = value;
    }
    /**
     * <pre>
     * 机器人的帐号
     * </pre>
     *
     * <code>optional uint64 uin = 5;</code>
     */
    private void clearUin() {
      bitField0_ = (bitField0_ & ~0x00000010);
      uin_ = 0L;
    }

    public static final int SEAT_NO_FIELD_NUMBER = 6;
    private int seatNo_;
    /**
     * <pre>
     * 座位号
     * </pre>
     *
     * <code>optional uint32 seat_no = 6;</code>
     */
    @java.lang.Override
    public boolean hasSeatNo() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <pre>
     * 座位号
     * </pre>
     *
     * <code>optional uint32 seat_no = 6;</code>
     */
    @java.lang.Override
    public int getSeatNo() {
      return seatNo_;
    }
    /**
     * <pre>
     * 座位号
     * </pre>
     *
     * <code>optional uint32 seat_no = 6;</code>
     */
    private void setSeatNo(int value) {
      bitField0_ |= 0x00000020;
      seatNo_ = value;
    }
    /**
     * <pre>
     * 座位号
     * </pre>
     *
     * <code>optional uint32 seat_no = 6;</code>
     */
    private void clearSeatNo() {
      bitField0_ = (bitField0_ & ~0x00000020);
      seatNo_ = 0;
    }

    public static final int TS_FIELD_NUMBER = 7;
    private long ts_;
    /**
     * <pre>
     * 服务器时戳
     * </pre>
     *
     * <code>optional uint64 ts = 7;</code>
     */
    @java.lang.Override
    public boolean hasTs() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <pre>
     * 服务器时戳
     * </pre>
     *
     * <code>optional uint64 ts = 7;</code>
     */
    @java.lang.Override
    public long getTs() {
      return ts_;
    }
    /**
     * <pre>
     * 服务器时戳
     * </pre>
     *
     * <code>optional uint64 ts = 7;</code>
     */
    private void setTs(long value) {
      bitField0_ |= 0x00000040;
      ts_ = value;
    }
    /**
     * <pre>
     * 服务器时戳
     * </pre>
     *
     * <code>optional uint64 ts = 7;</code>
     */
    private void clearTs() {
      bitField0_ = (bitField0_ & ~0x00000040);
      ts_ = 0L;
    }

    public static com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutReq parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutReq parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutReq prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutReq, Builder> implements
        com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutReqOrBuilder {
      // Construct using com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 房间号
       * </pre>
       *
       * <code>optional uint64 roomid = 1;</code>
       */
      @java.lang.Override
      public boolean hasRoomid() {
        return instance.hasRoomid();
      }
      /**
       * <pre>
       * 房间号
       * </pre>
       *
       * <code>optional uint64 roomid = 1;</code>
       */
      @java.lang.Override
      public long getRoomid() {
        return instance.getRoomid();
      }
      /**
       * <pre>
       * 房间号
       * </pre>
       *
       * <code>optional uint64 roomid = 1;</code>
       */
      public Builder setRoomid(long value) {
        copyOnWrite();
        instance.setRoomid(value);
        return this;
      }
      /**
       * <pre>
       * 房间号
       * </pre>
       *
       * <code>optional uint64 roomid = 1;</code>
       */
      public Builder clearRoomid() {
        copyOnWrite();
        instance.clearRoomid();
        return this;
      }

      /**
       * <pre>
       * 进出的机器人，true=进，false=出
       * </pre>
       *
       * <code>optional bool inout = 2;</code>
       */
      @java.lang.Override
      public boolean hasInout() {
        return instance.hasInout();
      }
      /**
       * <pre>
       * 进出的机器人，true=进，false=出
       * </pre>
       *
       * <code>optional bool inout = 2;</code>
       */
      @java.lang.Override
      public boolean getInout() {
        return instance.getInout();
      }
      /**
       * <pre>
       * 进出的机器人，true=进，false=出
       * </pre>
       *
       * <code>optional bool inout = 2;</code>
       */
      public Builder setInout(boolean value) {
        copyOnWrite();
        instance.setInout(value);
        return this;
      }
      /**
       * <pre>
       * 进出的机器人，true=进，false=出
       * </pre>
       *
       * <code>optional bool inout = 2;</code>
       */
      public Builder clearInout() {
        copyOnWrite();
        instance.clearInout();
        return this;
      }

      /**
       * <pre>
       * 是否需要返回
       * </pre>
       *
       * <code>optional bool isreq = 3;</code>
       */
      @java.lang.Override
      public boolean hasIsreq() {
        return instance.hasIsreq();
      }
      /**
       * <pre>
       * 是否需要返回
       * </pre>
       *
       * <code>optional bool isreq = 3;</code>
       */
      @java.lang.Override
      public boolean getIsreq() {
        return instance.getIsreq();
      }
      /**
       * <pre>
       * 是否需要返回
       * </pre>
       *
       * <code>optional bool isreq = 3;</code>
       */
      public Builder setIsreq(boolean value) {
        copyOnWrite();
        instance.setIsreq(value);
        return this;
      }
      /**
       * <pre>
       * 是否需要返回
       * </pre>
       *
       * <code>optional bool isreq = 3;</code>
       */
      public Builder clearIsreq() {
        copyOnWrite();
        instance.clearIsreq();
        return this;
      }

      /**
       * <pre>
       * 是否加延时
       * </pre>
       *
       * <code>optional bool delay = 4;</code>
       */
      @java.lang.Override
      public boolean hasDelay() {
        return instance.hasDelay();
      }
      /**
       * <pre>
       * 是否加延时
       * </pre>
       *
       * <code>optional bool delay = 4;</code>
       */
      @java.lang.Override
      public boolean getDelay() {
        return instance.getDelay();
      }
      /**
       * <pre>
       * 是否加延时
       * </pre>
       *
       * <code>optional bool delay = 4;</code>
       */
      public Builder setDelay(boolean value) {
        copyOnWrite();
        instance.setDelay(value);
        return this;
      }
      /**
       * <pre>
       * 是否加延时
       * </pre>
       *
       * <code>optional bool delay = 4;</code>
       */
      public Builder clearDelay() {
        copyOnWrite();
        instance.clearDelay();
        return this;
      }

      /**
       * <pre>
       * 机器人的帐号
       * </pre>
       *
       * <code>optional uint64 uin = 5;</code>
       */
      @java.lang.Override
      public boolean hasUin() {
        return instance.hasUin();
      }
      /**
       * <pre>
       * 机器人的帐号
       * </pre>
       *
       * <code>optional uint64 uin = 5;</code>
       */
      @java.lang.Override
      public long getUin() {
        return instance.getUin();
      }
      /**
       * <pre>
       * 机器人的帐号
       * </pre>
       *
       * <code>optional uint64 uin = 5;</code>
       */
      public Builder setUin(long value) {
        copyOnWrite();
        instance.setUin(value);
        return this;
      }
      /**
       * <pre>
       * 机器人的帐号
       * </pre>
       *
       * <code>optional uint64 uin = 5;</code>
       */
      public Builder clearUin() {
        copyOnWrite();
        instance.clearUin();
        return this;
      }

      /**
       * <pre>
       * 座位号
       * </pre>
       *
       * <code>optional uint32 seat_no = 6;</code>
       */
      @java.lang.Override
      public boolean hasSeatNo() {
        return instance.hasSeatNo();
      }
      /**
       * <pre>
       * 座位号
       * </pre>
       *
       * <code>optional uint32 seat_no = 6;</code>
       */
      @java.lang.Override
      public int getSeatNo() {
        return instance.getSeatNo();
      }
      /**
       * <pre>
       * 座位号
       * </pre>
       *
       * <code>optional uint32 seat_no = 6;</code>
       */
      public Builder setSeatNo(int value) {
        copyOnWrite();
        instance.setSeatNo(value);
        return this;
      }
      /**
       * <pre>
       * 座位号
       * </pre>
       *
       * <code>optional uint32 seat_no = 6;</code>
       */
      public Builder clearSeatNo() {
        copyOnWrite();
        instance.clearSeatNo();
        return this;
      }

      /**
       * <pre>
       * 服务器时戳
       * </pre>
       *
       * <code>optional uint64 ts = 7;</code>
       */
      @java.lang.Override
      public boolean hasTs() {
        return instance.hasTs();
      }
      /**
       * <pre>
       * 服务器时戳
       * </pre>
       *
       * <code>optional uint64 ts = 7;</code>
       */
      @java.lang.Override
      public long getTs() {
        return instance.getTs();
      }
      /**
       * <pre>
       * 服务器时戳
       * </pre>
       *
       * <code>optional uint64 ts = 7;</code>
       */
      public Builder setTs(long value) {
        copyOnWrite();
        instance.setTs(value);
        return this;
      }
      /**
       * <pre>
       * 服务器时戳
       * </pre>
       *
       * <code>optional uint64 ts = 7;</code>
       */
      public Builder clearTs() {
        copyOnWrite();
        instance.clearTs();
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
          return new com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "roomid_",
              "inout_",
              "isreq_",
              "delay_",
              "uin_",
              "seatNo_",
              "ts_",
            };
            java.lang.String info =
                "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1003\u0000" +
                "\u0002\u1007\u0001\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1003\u0004\u0006" +
                "\u100b\u0005\u0007\u1003\u0006";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutReq> parser = PARSER;
          if (parser == null) {
              synchronized (com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutReq.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutReq>(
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


    private static final com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutReq DEFAULT_INSTANCE;
    static {
      // New instances are implicitly initialized as null.
      GameRobotInOutReq defaultInstance = new GameRobotInOutReq();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GameRobotInOutReq.class, defaultInstance);
    }

    public static com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GameRobotInOutReq> PARSER;

    public static com.google.protobuf.Parser<GameRobotInOutReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GameRobotInOutReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    @java.lang.Override
    boolean isInitialized();

    /**
     * <pre>
     * 房间号
     * </pre>
     *
     * <code>optional uint64 roomid = 1;</code>
     */
    boolean hasRoomid();
    /**
     * <pre>
     * 房间号
     * </pre>
     *
     * <code>optional uint64 roomid = 1;</code>
     */
    long getRoomid();

    /**
     * <pre>
     * 进出的机器人，true=进，false=出
     * </pre>
     *
     * <code>optional bool inout = 2;</code>
     */
    boolean hasInout();
    /**
     * <pre>
     * 进出的机器人，true=进，false=出
     * </pre>
     *
     * <code>optional bool inout = 2;</code>
     */
    boolean getInout();

    /**
     * <pre>
     * 是否需要返回
     * </pre>
     *
     * <code>optional bool isreq = 3;</code>
     */
    boolean hasIsreq();
    /**
     * <pre>
     * 是否需要返回
     * </pre>
     *
     * <code>optional bool isreq = 3;</code>
     */
    boolean getIsreq();

    /**
     * <pre>
     * 是否加延时
     * </pre>
     *
     * <code>optional bool delay = 4;</code>
     */
    boolean hasDelay();
    /**
     * <pre>
     * 是否加延时
     * </pre>
     *
     * <code>optional bool delay = 4;</code>
     */
    boolean getDelay();

    /**
     * <pre>
     * 机器人的帐号
     * </pre>
     *
     * <code>optional uint64 uin = 5;</code>
     */
    boolean hasUin();
    /**
     * <pre>
     * 机器人的帐号
     * </pre>
     *
     * <code>optional uint64 uin = 5;</code>
     */
    long getUin();

    /**
     * <pre>
     * 座位号
     * </pre>
     *
     * <code>optional uint32 seat_no = 6;</code>
     */
    boolean hasSeatNo();
    /**
     * <pre>
     * 座位号
     * </pre>
     *
     * <code>optional uint32 seat_no = 6;</code>
     */
    int getSeatNo();

    /**
     * <pre>
     * 服务器时戳
     * </pre>
     *
     * <code>optional uint64 ts = 7;</code>
     */
    boolean hasTs();
    /**
     * <pre>
     * 服务器时戳
     * </pre>
     *
     * <code>optional uint64 ts = 7;</code>
     */
    long getTs();
  }
  public static final class GameRobotInOutRsp extends
      com.google.protobuf.GeneratedMessageLite<
          GameRobotInOutRsp, GameRobotInOutRsp.Builder> implements
      GameRobotInOutRspOrBuilder {
    private GameRobotInOutRsp() {
    }
    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private com.lanvalix.model.protobuf.PbCommon.RspHead rspHead_;
    /**
     * <code>optional RspHead rsp_head = 1;</code>
     */
    @java.lang.Override
    public boolean hasRspHead() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional RspHead rsp_head = 1;</code>
     */
    @java.lang.Override
    public com.lanvalix.model.protobuf.PbCommon.RspHead getRspHead() {
      return rspHead_ == null ? com.lanvalix.model.protobuf.PbCommon.RspHead.getDefaultInstance() : rspHead_;
    }
    /**
     * <code>optional RspHead rsp_head = 1;</code>
     */
    private void setRspHead(com.lanvalix.model.protobuf.PbCommon.RspHead value) {
      value.getClass();
    rspHead_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>optional RspHead rsp_head = 1;</code>
     */
    private void clearRspHead() {  rspHead_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }
    /**
     * <code>optional RspHead rsp_head = 1;</code>
     */
    private void mergeRspHead(com.lanvalix.model.protobuf.PbCommon.RspHead value) {
      value.getClass();
  if (rspHead_ != null &&
          rspHead_ != com.lanvalix.model.protobuf.PbCommon.RspHead.getDefaultInstance()) {
        rspHead_ =
          com.lanvalix.model.protobuf.PbCommon.RspHead.newBuilder(rspHead_).mergeFrom(value).buildPartial();
      } else {
        rspHead_ = value;
      }
      bitField0_ |= 0x00000001;
    }

    public static final int ROOMID_FIELD_NUMBER = 2;
    private long roomid_;
    /**
     * <pre>
     * 房间号
     * </pre>
     *
     * <code>optional uint64 roomid = 2;</code>
     */
    @java.lang.Override
    public boolean hasRoomid() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * 房间号
     * </pre>
     *
     * <code>optional uint64 roomid = 2;</code>
     */
    @java.lang.Override
    public long getRoomid() {
      return roomid_;
    }
    /**
     * <pre>
     * 房间号
     * </pre>
     *
     * <code>optional uint64 roomid = 2;</code>
     */
    private void setRoomid(long value) {
      bitField0_ |= 0x00000002;
      roomid_ = value;
    }
    /**
     * <pre>
     * 房间号
     * </pre>
     *
     * <code>optional uint64 roomid = 2;</code>
     */
    private void clearRoomid() {
      bitField0_ = (bitField0_ & ~0x00000002);
      roomid_ = 0L;
    }

    public static final int INOUT_FIELD_NUMBER = 3;
    private boolean inout_;
    /**
     * <pre>
     * 进出的机器人，true=进，false=出
     * </pre>
     *
     * <code>optional bool inout = 3;</code>
     */
    @java.lang.Override
    public boolean hasInout() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <pre>
     * 进出的机器人，true=进，false=出
     * </pre>
     *
     * <code>optional bool inout = 3;</code>
     */
    @java.lang.Override
    public boolean getInout() {
      return inout_;
    }
    /**
     * <pre>
     * 进出的机器人，true=进，false=出
     * </pre>
     *
     * <code>optional bool inout = 3;</code>
     */
    private void setInout(boolean value) {
      bitField0_ |= 0x00000004;
      inout_ = value;
    }
    /**
     * <pre>
     * 进出的机器人，true=进，false=出
     * </pre>
     *
     * <code>optional bool inout = 3;</code>
     */
    private void clearInout() {
      bitField0_ = (bitField0_ & ~0x00000004);
      inout_ = false;
    }

    public static final int UIN_FIELD_NUMBER = 4;
    private long uin_;
    /**
     * <pre>
     * 机器人的帐号
     * </pre>
     *
     * <code>optional uint64 uin = 4;</code>
     */
    @java.lang.Override
    public boolean hasUin() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <pre>
     * 机器人的帐号
     * </pre>
     *
     * <code>optional uint64 uin = 4;</code>
     */
    @java.lang.Override
    public long getUin() {
      return uin_;
    }
    /**
     * <pre>
     * 机器人的帐号
     * </pre>
     *
     * <code>optional uint64 uin = 4;</code>
     */
    private void setUin(long value) {
      bitField0_ |= 0x00000008;
      uin_ = value;
    }
    /**
     * <pre>
     * 机器人的帐号
     * </pre>
     *
     * <code>optional uint64 uin = 4;</code>
     */
    private void clearUin() {
      bitField0_ = (bitField0_ & ~0x00000008);
      uin_ = 0L;
    }

    public static com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutRsp parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutRsp parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutRsp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutRsp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutRsp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutRsp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutRsp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutRsp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutRsp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutRsp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutRsp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutRsp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutRsp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutRsp, Builder> implements
        com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutRspOrBuilder {
      // Construct using com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutRsp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional RspHead rsp_head = 1;</code>
       */
      @java.lang.Override
      public boolean hasRspHead() {
        return instance.hasRspHead();
      }
      /**
       * <code>optional RspHead rsp_head = 1;</code>
       */
      @java.lang.Override
      public com.lanvalix.model.protobuf.PbCommon.RspHead getRspHead() {
        return instance.getRspHead();
      }
      /**
       * <code>optional RspHead rsp_head = 1;</code>
       */
      public Builder setRspHead(com.lanvalix.model.protobuf.PbCommon.RspHead value) {
        copyOnWrite();
        instance.setRspHead(value);
        return this;
        }
      /**
       * <code>optional RspHead rsp_head = 1;</code>
       */
      public Builder setRspHead(
          com.lanvalix.model.protobuf.PbCommon.RspHead.Builder builderForValue) {
        copyOnWrite();
        instance.setRspHead(builderForValue.build());
        return this;
      }
      /**
       * <code>optional RspHead rsp_head = 1;</code>
       */
      public Builder mergeRspHead(com.lanvalix.model.protobuf.PbCommon.RspHead value) {
        copyOnWrite();
        instance.mergeRspHead(value);
        return this;
      }
      /**
       * <code>optional RspHead rsp_head = 1;</code>
       */
      public Builder clearRspHead() {  copyOnWrite();
        instance.clearRspHead();
        return this;
      }

      /**
       * <pre>
       * 房间号
       * </pre>
       *
       * <code>optional uint64 roomid = 2;</code>
       */
      @java.lang.Override
      public boolean hasRoomid() {
        return instance.hasRoomid();
      }
      /**
       * <pre>
       * 房间号
       * </pre>
       *
       * <code>optional uint64 roomid = 2;</code>
       */
      @java.lang.Override
      public long getRoomid() {
        return instance.getRoomid();
      }
      /**
       * <pre>
       * 房间号
       * </pre>
       *
       * <code>optional uint64 roomid = 2;</code>
       */
      public Builder setRoomid(long value) {
        copyOnWrite();
        instance.setRoomid(value);
        return this;
      }
      /**
       * <pre>
       * 房间号
       * </pre>
       *
       * <code>optional uint64 roomid = 2;</code>
       */
      public Builder clearRoomid() {
        copyOnWrite();
        instance.clearRoomid();
        return this;
      }

      /**
       * <pre>
       * 进出的机器人，true=进，false=出
       * </pre>
       *
       * <code>optional bool inout = 3;</code>
       */
      @java.lang.Override
      public boolean hasInout() {
        return instance.hasInout();
      }
      /**
       * <pre>
       * 进出的机器人，true=进，false=出
       * </pre>
       *
       * <code>optional bool inout = 3;</code>
       */
      @java.lang.Override
      public boolean getInout() {
        return instance.getInout();
      }
      /**
       * <pre>
       * 进出的机器人，true=进，false=出
       * </pre>
       *
       * <code>optional bool inout = 3;</code>
       */
      public Builder setInout(boolean value) {
        copyOnWrite();
        instance.setInout(value);
        return this;
      }
      /**
       * <pre>
       * 进出的机器人，true=进，false=出
       * </pre>
       *
       * <code>optional bool inout = 3;</code>
       */
      public Builder clearInout() {
        copyOnWrite();
        instance.clearInout();
        return this;
      }

      /**
       * <pre>
       * 机器人的帐号
       * </pre>
       *
       * <code>optional uint64 uin = 4;</code>
       */
      @java.lang.Override
      public boolean hasUin() {
        return instance.hasUin();
      }
      /**
       * <pre>
       * 机器人的帐号
       * </pre>
       *
       * <code>optional uint64 uin = 4;</code>
       */
      @java.lang.Override
      public long getUin() {
        return instance.getUin();
      }
      /**
       * <pre>
       * 机器人的帐号
       * </pre>
       *
       * <code>optional uint64 uin = 4;</code>
       */
      public Builder setUin(long value) {
        copyOnWrite();
        instance.setUin(value);
        return this;
      }
      /**
       * <pre>
       * 机器人的帐号
       * </pre>
       *
       * <code>optional uint64 uin = 4;</code>
       */
      public Builder clearUin() {
        copyOnWrite();
        instance.clearUin();
        return this;
      }
    }
    // 2 = not yet checked, 1 = initialized, 0 = not initialized
    private byte memoizedIsInitialized = 2;
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutRsp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "rspHead_",
              "roomid_",
              "inout_",
              "uin_",
            };
            java.lang.String info =
                "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0001\u0001\u1409\u0000" +
                "\u0002\u1003\u0001\u0003\u1007\u0002\u0004\u1003\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutRsp> parser = PARSER;
          if (parser == null) {
              synchronized (com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutRsp.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutRsp>(
                          DEFAULT_INSTANCE);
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
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutRsp DEFAULT_INSTANCE;
    static {
      // New instances are implicitly initialized as null.
      GameRobotInOutRsp defaultInstance = new GameRobotInOutRsp();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GameRobotInOutRsp.class, defaultInstance);
    }

    public static com.lanvalix.model.protobuf.PbGameRobot.GameRobotInOutRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GameRobotInOutRsp> PARSER;

    public static com.google.protobuf.Parser<GameRobotInOutRsp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GameRobotInOutRspOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    @java.lang.Override
    boolean isInitialized();

    /**
     * <code>optional RspHead rsp_head = 1;</code>
     */
    boolean hasRspHead();
    /**
     * <code>optional RspHead rsp_head = 1;</code>
     */
    com.lanvalix.model.protobuf.PbCommon.RspHead getRspHead();

    /**
     * <pre>
     * 房间号
     * </pre>
     *
     * <code>optional uint64 roomid = 2;</code>
     */
    boolean hasRoomid();
    /**
     * <pre>
     * 房间号
     * </pre>
     *
     * <code>optional uint64 roomid = 2;</code>
     */
    long getRoomid();

    /**
     * <pre>
     * 进出的机器人，true=进，false=出
     * </pre>
     *
     * <code>optional bool inout = 3;</code>
     */
    boolean hasInout();
    /**
     * <pre>
     * 进出的机器人，true=进，false=出
     * </pre>
     *
     * <code>optional bool inout = 3;</code>
     */
    boolean getInout();

    /**
     * <pre>
     * 机器人的帐号
     * </pre>
     *
     * <code>optional uint64 uin = 4;</code>
     */
    boolean hasUin();
    /**
     * <pre>
     * 机器人的帐号
     * </pre>
     *
     * <code>optional uint64 uin = 4;</code>
     */
    long getUin();
  }
}
