package Game;

public final class NumberMessage extends
    com.google.protobuf.GeneratedMessageLite<
        NumberMessage, NumberMessage.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private NumberMessage() {
  }
  private int bitField0_;
  public static final int NUMBER_FIELD_NUMBER = 1;
  private int number_;
  /**
   * @param value The number to set.
   */
  private void setNumber(int value) {
    bitField0_ |= 0x00000001;
    number_ = value;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  @java.lang.Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new NumberMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names in the order the encoded layout below refers to them.
          Object[] objects = new Object[] {
            "bitField0_",
            "number_",
          };
          String info =
              "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100b\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<NumberMessage> parser = PARSER;
        if (parser == null) {
          synchronized (NumberMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<NumberMessage>(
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


  private static final NumberMessage DEFAULT_INSTANCE;
  static {
    NumberMessage defaultInstance = new NumberMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      NumberMessage.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<NumberMessage> PARSER;

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        NumberMessage, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Construct using NumberMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * @param value The number to set.
     * @return This builder for chaining.
     */
    public Builder setNumber(int value) {
      copyOnWrite();
      instance.setNumber(value);
      return this;
    }

  }

}
