package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SiteLevelInfo extends
        GeneratedMessageLite<SiteLevelInfo, SiteLevelInfo.Builder> implements
        MessageLiteOrBuilder {
  private SiteLevelInfo() {
  }
  private int bitField0_;
  public static final int SITE_FIELD_NUMBER = 1;
  private int site_;
  public int getSite() {
    return site_;
  }
  public static final int NEED_COIN_FIELD_NUMBER = 2;
  private int needCoin_;
  public int getNeedCoin() {
    return needCoin_;
  }
  public static final int NOW_LEVEL_FIELD_NUMBER = 3;
  private int nowLevel_;
  public int getNowLevel() {
    return nowLevel_;
  }
  public static SiteLevelInfo fromBytes(final byte[] value)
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
        return new SiteLevelInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "site_",
            "needCoin_",
            "nowLevel_",
          };
          // Encoded field layout consumed by the lite runtime.
          java.lang.String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000" +
              "\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002";
          return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<SiteLevelInfo> parser = PARSER;
        if (parser == null) {
          synchronized (SiteLevelInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                 new DefaultInstanceBasedParser<SiteLevelInfo>(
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
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        SiteLevelInfo, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  private static final SiteLevelInfo DEFAULT_INSTANCE;
  static {
    SiteLevelInfo defaultInstance = new SiteLevelInfo();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.
        registerDefaultInstance(SiteLevelInfo.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<SiteLevelInfo> PARSER;

}
