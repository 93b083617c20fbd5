package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ServerTime extends
        GeneratedMessageLite<ServerTime, ServerTime.Builder> implements
        MessageLiteOrBuilder {
  private ServerTime() {
  }
  private int bitField0_;
  public static final int NOW_FIELD_NUMBER = 1;
  private int now_;
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ServerTime, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  private static final ServerTime DEFAULT_INSTANCE;
  static {
    ServerTime defaultInstance = new ServerTime();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.
        registerDefaultInstance(ServerTime.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<ServerTime> PARSER;

  public static ServerTime fromBytes(final byte[] value)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, value);
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      final java.lang.Object arg0, final java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ServerTime();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "now_",
          };
          // Encoded field layout consumed by the lite runtime.
          String info =
              "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000" +
              "\u0001\u100b\u0000";
          return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
                  DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ServerTime> parser = PARSER;
        if (parser == null) {
          synchronized (ServerTime.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<>(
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
}
