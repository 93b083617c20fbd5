package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * 游戏模式配置
 */
public final class GameModeConfig extends
    GeneratedMessageLite<
        GameModeConfig, GameModeConfig.GameModeConfigBuilder> implements
    MessageLiteOrBuilder {
  private GameModeConfig() {
    modeParam_ = emptyIntList();
  }
  private int bitField0_;
  public static final int MODE_TYPE_FIELD_NUMBER = 1;
  private int modeType_;
  /**
   * @return The mode type.
   */
  public int getModeTypeValue() {
    return modeType_;
  }

  public static final int MODE_PARAM_FIELD_NUMBER = 2;
  private Internal.IntList modeParam_;

    public int getMode() {
        return getModeTypeValue();
    }

  public static final class GameModeConfigBuilder extends
      GeneratedMessageLite.Builder<
          GameModeConfig, GameModeConfigBuilder> implements
      MessageLiteOrBuilder {
    private GameModeConfigBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GameModeConfig();
      }
      case NEW_BUILDER: {
        return new GameModeConfigBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "modeType_",
            "modeParam_",
          };
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u100B\u0000\u0002" +
              "\u001D";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GameModeConfig> parser = PARSER;
        if (parser == null) {
          synchronized (GameModeConfig.class) {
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


  private static final GameModeConfig DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GameModeConfig();
    registerDefaultInstance(GameModeConfig.class, DEFAULT_INSTANCE);
  }

  private static volatile com.google.protobuf.Parser<GameModeConfig> PARSER;
}
