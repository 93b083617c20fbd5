package Game;

public final class PlayerInfo3 extends
    com.google.protobuf.GeneratedMessageLite<
        PlayerInfo3, PlayerInfo3.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private PlayerInfo3() {
    icon_ = "";
    nickname_ = "";
    cards5_ = emptyIntList();
    awardInfos_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int UIN_FIELD_NUMBER = 1;
  private long uin_;
  public long getUin() {
    return uin_;
  }

  public static final int GENDER_FIELD_NUMBER = 2;
  private int gender_;

  public static final int ICON_FIELD_NUMBER = 3;
  private String icon_;

  public static final int NICKNAME_FIELD_NUMBER = 4;
  private String nickname_;

  public static final int CARDS_FIELD_NUMBER = 5;
  private com.google.protobuf.Internal.IntList cards5_;
  /**
   * @param index The index of the element to return.
   * @return The card at the given index.
   */
  public int getCards(int index) {
    return cards5_.getInt(index);
  }

  public static final int CARDS_COUNT_FIELD_NUMBER = 6;
  private int cardsCount6_;
  /**
   * @return The value of the cards_count field, not the size of the cards list.
   */
  public int getCardsCount6() {
    return cardsCount6_;
  }

  public static final int AWARD_INFOS_FIELD_NUMBER = 7;
  private com.google.protobuf.Internal.ProtobufList<CardsShow> awardInfos_;

  public static final int AUTO_PLAY_FIELD_NUMBER = 8;
  private boolean autoPlay_;
  public boolean getAutoPlay() {
    return autoPlay_;
  }

  public static final int EXIT_FIELD_NUMBER = 9;
  private boolean exit_;
  public boolean getExit() {
    return exit_;
  }

  @java.lang.Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PlayerInfo3();
      }
      case NEW_BUILDER: {
        return new PlayerInfo3.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names in the order the encoded layout below refers to them.
          Object[] objects = new Object[] {
            "bitField0_",
            "uin_",
            "gender_",
            "icon_",
            "nickname_",
            "cards5_",
            "cardsCount6_",
            "awardInfos_",
            CardsShow.class,
            "autoPlay_",
            "exit_",
          };
          String info =
              "\u0001\t\u0000\u0001\u0001\t\t\u0000\u0002\u0000\u0001\u1002\u0000\u0002\u1004\u0001" +
              "\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u0016\u0006\u1004\u0004\u0007\u001b\b\u1007" +
              "\u0005\t\u1007\u0006";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PlayerInfo3> parser = PARSER;
        if (parser == null) {
          synchronized (PlayerInfo3.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PlayerInfo3>(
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


  private static final PlayerInfo3 DEFAULT_INSTANCE;
  static {
    PlayerInfo3 defaultInstance = new PlayerInfo3();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PlayerInfo3.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<PlayerInfo3> PARSER;

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PlayerInfo3, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }

}
