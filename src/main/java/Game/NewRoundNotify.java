package Game;

public final class NewRoundNotify extends
    com.google.protobuf.GeneratedMessageLite<
        NewRoundNotify, NewRoundNotify.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private NewRoundNotify() {
  }
  private int bitField0_;
  public static final int PLAYER_FIELD_NUMBER = 1;
  private Player player_;
  /**
   * @return The player, or the default instance when unset.
   */
  public Player getPlayer() {
    return player_ == null ? Player.getDefaultInstance() : player_;
  }

  public static final int NEWROUND_FIELD_NUMBER = 2;
  private boolean newRound_;

  public static NewRoundNotify fromBytes(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  @java.lang.Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new NewRoundNotify();
      }
      case NEW_BUILDER: {
        return new NewRoundNotify.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names in the order the encoded layout below refers to them.
          Object[] objects = new Object[] {
            "bitField0_",
            "player_",
            "newRound_",
          };
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002" +
              "\u1007\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<NewRoundNotify> parser = PARSER;
        if (parser == null) {
          synchronized (NewRoundNotify.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<NewRoundNotify>(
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


  private static final NewRoundNotify DEFAULT_INSTANCE;
  static {
    NewRoundNotify defaultInstance = new NewRoundNotify();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      NewRoundNotify.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<NewRoundNotify> PARSER;

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        NewRoundNotify, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }

}
