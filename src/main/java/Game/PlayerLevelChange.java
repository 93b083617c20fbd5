package Game;

public final class PlayerLevelChange extends
    com.google.protobuf.GeneratedMessageLite<
        PlayerLevelChange, PlayerLevelChange.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private PlayerLevelChange() {
  }
  private int bitField0_;
  public static final int PLAYER_POS_FIELD_NUMBER = 1;
  private int playerPos_;
  public int getPlayerPos() {
    return playerPos_;
  }

  public static final int PLAYER_UID_FIELD_NUMBER = 2;
  private long playerUid_;

  public static final int SITE_FIELD_NUMBER = 3;
  private int site_;
  public int getSite() {
    return site_;
  }

  public static final int USE_COIN_FIELD_NUMBER = 4;
  private int useCoin_;
  public int getUseCoin() {
    return useCoin_;
  }

  public static final int NOW_LEVEL_FIELD_NUMBER = 5;
  private int nowLevel_;
  public int getNowLevel() {
    return nowLevel_;
  }

  public static final int BEFORE_LEVEL_FIELD_NUMBER = 6;
  private int beforeLevel_;

  public static PlayerLevelChange fromBytes(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  @java.lang.Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PlayerLevelChange();
      }
      case NEW_BUILDER: {
        return new PlayerLevelChange.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names in the order the encoded layout below refers to them.
          Object[] objects = new Object[] {
            "bitField0_",
            "playerPos_",
            "playerUid_",
            "site_",
            "useCoin_",
            "nowLevel_",
            "beforeLevel_",
          };
          String info =
              "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1004\u0000\u0002" +
              "\u1003\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1004\u0005";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PlayerLevelChange> parser = PARSER;
        if (parser == null) {
          synchronized (PlayerLevelChange.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PlayerLevelChange>(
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


  private static final PlayerLevelChange DEFAULT_INSTANCE;
  static {
    PlayerLevelChange defaultInstance = new PlayerLevelChange();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PlayerLevelChange.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<PlayerLevelChange> PARSER;

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PlayerLevelChange, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }

}
