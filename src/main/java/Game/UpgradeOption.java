package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * 升级选项
 */
public final class UpgradeOption extends
    GeneratedMessageLite<
        UpgradeOption, UpgradeOption.UpgradeOptionBuilder> implements
    MessageLiteOrBuilder {
  private UpgradeOption() {
  }
  private int bitField0_;
  public static final int UPGRADE_FIELD_NUMBER = 1;
  private boolean upgrade_;
  /**
   * @param value The upgrade to set.
   */
  private void setUpgrade(boolean value) {
    bitField0_ |= 1;
    upgrade_ = value;
  }

  public static UpgradeOptionBuilder newUpgradeBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static final class UpgradeOptionBuilder extends
      GeneratedMessageLite.Builder<
          UpgradeOption, UpgradeOptionBuilder> implements
      MessageLiteOrBuilder {
    private UpgradeOptionBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @param value The upgrade to set.
     * @return This builder for chaining.
     */
    public UpgradeOptionBuilder setUpgrade2(boolean value) {
      copyOnWrite();
      instance.setUpgrade(value);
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
        return new UpgradeOption();
      }
      case NEW_BUILDER: {
        return new UpgradeOptionBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "upgrade_",
          };
          String info =
              "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<UpgradeOption> parser = PARSER;
        if (parser == null) {
          synchronized (UpgradeOption.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  private static final UpgradeOption DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UpgradeOption();
    registerDefaultInstance(UpgradeOption.class, DEFAULT_INSTANCE);
  }

  private static volatile com.google.protobuf.Parser<UpgradeOption> PARSER;
}
