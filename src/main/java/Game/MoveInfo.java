package Game;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * <p>
 * 最后一墩移墩牌的信息
 * </p>
 *
 */
public final class MoveInfo extends
    com.google.protobuf.GeneratedMessageLite<
        MoveInfo, MoveInfo.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private MoveInfo() {
  }

  private int bitField0_;
  public static final int MOVE_POS_FIELD_NUMBER = 1;
  private int movePos_;
  /**
   * <p>
   * 移墩牌的初始位置
   * </p>
   *
   * <code>optional int32 move_pos = 1;</code>
   */
  public int getMovePos() {
    return movePos_;
  }

  public static final int FORCE_FIELD_NUMBER = 2;
  private boolean force_;
  /**
   * <p>
   * 是否倒撕
   * </p>
   *
   * <code>optional bool force = 2;</code>
   */
  public boolean getForce() {
    return force_;
  }

  public static final int END_SITE_FIELD_NUMBER = 3;
  private int endSite_;
  /**
   * <p>
   * 能够支配大小王的位置
   * </p>
   *
   * <code>optional int32 end_site = 3;</code>
   */
  public int getEndSite() {
    return endSite_;
  }

  public static final int REACH_ORIGIN_FIELD_NUMBER = 4;
  private boolean reachOrigin_;
  /**
   * <code>optional bool reach_origin = 4;</code>
   */
  public boolean getReachOrigin() {
    return reachOrigin_;
  }

  public static MoveInfo fromBytes(byte[] msgData) throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, msgData);
  }

    public boolean isForce() {
        return getForce();
    }

    public boolean isReachOrigin() {
        return getReachOrigin();
    }

  /**
   * <p>
   * 最后一墩移墩牌的信息
   * </p>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        MoveInfo, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MoveInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "movePos_",
            "force_",
            "endSite_",
            "reachOrigin_",
          };
          java.lang.String info =
              "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1007" +
              "\u0001\u0003\u1004\u0002\u0004\u1007\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<MoveInfo> parser = PARSER;
        if (parser == null) {
          synchronized (MoveInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MoveInfo>(DEFAULT_INSTANCE);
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


  private static final MoveInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MoveInfo();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      MoveInfo.class, DEFAULT_INSTANCE);
  }

  private static volatile com.google.protobuf.Parser<MoveInfo> PARSER;
}
