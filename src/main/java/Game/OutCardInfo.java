package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
public final class OutCardInfo extends
    com.google.protobuf.GeneratedMessageLite<
        OutCardInfo, OutCardInfo.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private OutCardInfo() {
  }
  private int bitField0_;
  public static final int OUT_CARD_POS_FIELD_NUMBER = 1;
  private int outCardPos_;
  public int getOutCardPos() {
    return outCardPos_;
  }

  public static final int OUT_CARD_ID_FIELD_NUMBER = 2;
  private int outCardId_;
  public int getOutCardId() {
    return outCardId_;
  }

  public static final int CUR_SCORE_FIELD_NUMBER = 3;
  private int curScore_;
  public int getCurScore() {
    return curScore_;
  }

  public static OutCardInfo fromBytes(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  @java.lang.Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new OutCardInfo();
      }
      case NEW_BUILDER: {
        return new OutCardInfo.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names in the order the encoded layout below refers to them.
          Object[] objects = new Object[] {
            "bitField0_",
            "outCardPos_",
            "outCardId_",
            "curScore_",
          };
          String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002" +
              "\u1004\u0001\u0003\u1004\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<OutCardInfo> parser = PARSER;
        if (parser == null) {
          synchronized (OutCardInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<OutCardInfo>(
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


  private static final OutCardInfo DEFAULT_INSTANCE;
  static {
    OutCardInfo defaultInstance = new OutCardInfo();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      OutCardInfo.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<OutCardInfo> PARSER;

    public static OutCardInfo parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        OutCardInfo, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }

}
