package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LevelPriceInfo extends GeneratedMessageLite<
LevelPriceInfo, LevelPriceInfo.Builder> implements
MessageLiteOrBuilder {
private LevelPriceInfo() {}
private int bitField0_;
public static final int LEVEL_FIELD_NUMBER = 1;
private int level_;
public static final int RENT_COIN_FIELD_NUMBER = 2;
private int rentCoin_;
public static final int PURCHASE_COIN_FIELD_NUMBER = 3;
private int purchaseCoin_;

public int getLevel() {
    return level_;
  }

  public int getPurchaseCoin() {
    return purchaseCoin_;
  }

  public int getRentCoin() {
    return rentCoin_;
  }

  @java.lang.Override
@SuppressWarnings({"unchecked", "fallthrough"})
protected final Object dynamicMethod(
    MethodToInvoke method,
    Object arg0, Object arg1) {
  switch (method) {
    case NEW_MUTABLE_INSTANCE: {
      return new LevelPriceInfo();
    }
    case NEW_BUILDER: {
      return new Builder();
    }
    case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
          "bitField0_",
          "level_",
          "rentCoin_",
          "purchaseCoin_",
        };
        String info =
            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000" +
            "\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
    }
    case GET_DEFAULT_INSTANCE: {
      return DEFAULT_INSTANCE;
    }
    case GET_PARSER: {
      com.google.protobuf.Parser<LevelPriceInfo> parser = PARSER;
      if (parser == null) {
        synchronized (LevelPriceInfo.class) {
          parser = PARSER;
          if (parser == null) {
            parser =
                new DefaultInstanceBasedParser<LevelPriceInfo>(DEFAULT_INSTANCE);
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
public static final class Builder extends
    GeneratedMessageLite.Builder<LevelPriceInfo, Builder> implements
    MessageLiteOrBuilder {
  private Builder() {
    super(DEFAULT_INSTANCE);
  }

}
  private static final LevelPriceInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new LevelPriceInfo();
    GeneratedMessageLite.registerDefaultInstance(
      LevelPriceInfo.class, DEFAULT_INSTANCE);
  }

  private static volatile com.google.protobuf.Parser<LevelPriceInfo> PARSER;

}
