package Game;

/**
 * <p>
 * 玩家是否决定支付
 * </p>
 *
 */
public final class PayFlag extends com.google.protobuf.GeneratedMessageLite<
        PayFlag, PayFlag.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
  private PayFlag() {
  }

  private int bitField0_;
  public static final int PAY_FIELD_NUMBER = 1;
  private boolean pay_;
  /**
   * <code>optional bool pay = 1;</code>
   */
  private void setPay(boolean value) {
    bitField0_ |= 0x00000001;
    pay_ = value;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * <p>
   * 玩家是否决定支付
   * </p>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PayFlag, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Construct using Game.PayFlag.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional bool pay = 1;</code>
     */
    public Builder setPay(boolean value) {
      copyOnWrite();
      instance.setPay(value);
      return this;
    }
  }
  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PayFlag();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "pay_",
          };
          String info =
              "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PayFlag> parser = PARSER;
        if (parser == null) {
          synchronized (PayFlag.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PayFlag>(DEFAULT_INSTANCE);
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


  private static final PayFlag DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PayFlag();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PayFlag.class, DEFAULT_INSTANCE);
  }

  private static volatile com.google.protobuf.Parser<PayFlag> PARSER;
}
