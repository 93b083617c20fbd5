package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayerCards extends
 GeneratedMessageLite<
 PlayerCards, PlayerCards.PlayerCardsBuilder>
 implements MessageLiteOrBuilder {
  private PlayerCards() {
    cards2_ = emptyIntList();
  }

  public static final int PLAYER_POS_FIELD_NUMBER = 1;
  private int playerPos_;
  /**
   * <code>int32 playerPos = 1;</code>
   * @return The playerPos.
   */
  public int getPlayerPos() {
    return playerPos_;
  }

  public static final int CARDS_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.IntList cards2_;
  /**
   * <code>repeated int32 cards = 2;</code>
   * @return The count of cards.
   */
  public int getCardsCount() {
    return cards2_.size();
  }
  /**
   * <code>repeated int32 cards = 2;</code>
   * @param index The index of the element to return.
   * @return The cards.
   */
  public int getCards(int index) {
    return cards2_.getInt(index);
  }

  public static final int CARDS_COUNT_FIELD_NUMBER = 3;
  private int cardsCount3_;
  /**
   * <code>int32 cardsCount = 3;</code>
   * @return The cardsCount.
   */
  public int getCardsCount3() {
    return cardsCount3_;
  }

  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PlayerCards();
      }
      case NEW_BUILDER: {
        return new PlayerCardsBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "playerPos_",
            "cards2_",
            "cardsCount3_",
          };
          String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000"
              + "\u0001\u1004\u0000\u0002\u0016\u0003\u1004\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PlayerCards> parser = PARSER;
        if (parser == null) {
          synchronized (PlayerCards.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PlayerCards>(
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
    default: {
      throw new UnsupportedOperationException();
    }
    }
  }


  private static final PlayerCards DEFAULT_INSTANCE;
  static {
    PlayerCards defaultInstance = new PlayerCards();
    
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PlayerCards.class, defaultInstance);
  }
  private static volatile com.google.protobuf.Parser<PlayerCards> PARSER;

  private int bitField0_;

  public static final class PlayerCardsBuilder extends
      GeneratedMessageLite.Builder<
        PlayerCards, PlayerCardsBuilder> implements
      MessageLiteOrBuilder {
    private PlayerCardsBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

}
