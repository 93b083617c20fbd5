package Game;

/**
 * Message without fields.
 */
public final class EmptyRequest2 extends
    com.google.protobuf.GeneratedMessageLite<
        EmptyRequest2, EmptyRequest2.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private EmptyRequest2() {
  }

  public static EmptyRequest2.Builder newBuilder() {
    return (EmptyRequest2.Builder) DEFAULT_INSTANCE.createBuilder();
  }
  @java.lang.Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EmptyRequest2();
      }
      case NEW_BUILDER: {
        return new EmptyRequest2.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info =
              "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<EmptyRequest2> parser = PARSER;
        if (parser == null) {
          synchronized (EmptyRequest2.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<EmptyRequest2>(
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


  private static final EmptyRequest2 DEFAULT_INSTANCE;
  static {
    EmptyRequest2 defaultInstance = new EmptyRequest2();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      EmptyRequest2.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<EmptyRequest2> PARSER;

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        EmptyRequest2, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Construct using EmptyRequest2.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }

}
