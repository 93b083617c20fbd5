package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DiceRollResult extends
        GeneratedMessageLite<DiceRollResult, DiceRollResult.Builder> implements
        MessageLiteOrBuilder {
  private DiceRollResult() {
  }
  private int bitField0_;
  public static final int UID_FIELD_NUMBER = 1;
  private int uid_;
  public int getUid() {
    return uid_;
  }

  public static final int ROLLNUM_FIELD_NUMBER = 2;
  private int rollNum_;

  public static final int INDEX_FIELD_NUMBER = 3;
  private int index_;

  public static final int USEDIAMOND_FIELD_NUMBER = 4;
  private int useDiamond_;
  public int getUseDiamond() {
    return useDiamond_;
  }

  public static final int REST_TIME_FIELD_NUMBER = 5;
  private int restTime_;
  public int getRestTime() {
    return restTime_;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DiceRollResult, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  private static final DiceRollResult DEFAULT_INSTANCE;
  static {
    DiceRollResult defaultInstance = new DiceRollResult();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.
        registerDefaultInstance(DiceRollResult.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<DiceRollResult> PARSER;

  public static DiceRollResult fromBytes(final byte[] value)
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
        return new DiceRollResult();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "uid_",
            "rollNum_",
            "index_",
            "useDiamond_",
            "restTime_",
          };
          // Encoded field layout consumed by the lite runtime.
          java.lang.String info =
              "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000" +
              "\u0001\u100b\u0000\u0002\u100b\u0001\u0003\u1004\u0002\u0004" +
              "\u100b\u0003\u0005\u100b\u0004";
          return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<DiceRollResult> parser = PARSER;
        if (parser == null) {
          synchronized (DiceRollResult.class) {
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
