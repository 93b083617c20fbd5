package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SitCoinInfo extends
  GeneratedMessageLite<
      SitCoinInfo, SitCoinInfo.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
  private SitCoinInfo() {
  }
  private int bitField0_;
  public static final int SITE_FIELD_NUMBER = 1;
  private int site_;

  public static final int NEED_COIN_FIELD_NUMBER = 2;
  private int needCoin_;
  public  int getNeedCoin() {
    return needCoin_;
  }

  public static Game.SitCoinInfo parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

@Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SitCoinInfo();
      }
      case NEW_BUILDER: {
        return new Game.SitCoinInfo.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "site_",
            "needCoin_",
          };
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002" +
              "\u1004\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<SitCoinInfo> parser = PARSER;
        if (parser == null) {
          synchronized (Game.SitCoinInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SitCoinInfo>(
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


  private static final Game.SitCoinInfo DEFAULT_INSTANCE;
  static {
    SitCoinInfo defaultInstance = new SitCoinInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      SitCoinInfo.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<SitCoinInfo> PARSER;

  public int getSite() {
    return site_;
  }

    public static SitCoinInfo parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SitCoinInfo, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }


}
