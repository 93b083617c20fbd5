package Game;

public final class RollRequest extends
    com.google.protobuf.GeneratedMessageLite<
        RollRequest, RollRequest.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private RollRequest() {
  }
  private int bitField0_;
  public static final int UID_FIELD_NUMBER = 1;
  private int uid_;
  public int getUid() {
    return uid_;
  }

  public static final int ROLLNUM_FIELD_NUMBER = 2;
  private int rollNum_;
  public int getRollNum() {
    return rollNum_;
  }

  public static final int INDEX_FIELD_NUMBER = 3;
  private int index_;

  public static final int USEDIAMOND_FIELD_NUMBER = 4;
  private int useDiamond_;

  public static RollRequest fromBytes(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  @java.lang.Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RollRequest();
      }
      case NEW_BUILDER: {
        return new RollRequest.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names in the order the encoded layout below refers to them.
          Object[] objects = new Object[] {
            "bitField0_",
            "uid_",
            "rollNum_",
            "index_",
            "useDiamond_",
          };
          String info =
              "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u100b\u0000\u0002" +
              "\u100b\u0001\u0003\u1004\u0002\u0004\u100b\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RollRequest> parser = PARSER;
        if (parser == null) {
          synchronized (RollRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RollRequest>(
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


  private static final RollRequest DEFAULT_INSTANCE;
  static {
    RollRequest defaultInstance = new RollRequest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      RollRequest.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<RollRequest> PARSER;

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        RollRequest, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }

}
