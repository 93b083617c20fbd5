package Game;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

public final  class CardsShow extends
        com.google.protobuf.GeneratedMessageLite<
                CardsShow, CardsShow.CardsShowBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private CardsShow() {
        cards_ = emptyIntList();
    }
    private int bitField0_;
    public static final int PLAYER_POS_FIELD_NUMBER = 1;
    private int playerPos_;

    public int getPlayerPos() {
        return playerPos_;
    }


    public static final int CARD_TYPE_FIELD_NUMBER = 2;
    private int cardType_;

    /**
     * @return The cardType, or CardType_None when the stored number is unknown.
     */
    public Baloot$Baloot_Special_CardType getCardType() {
        Baloot$Baloot_Special_CardType result = Baloot$Baloot_Special_CardType.forNumber(cardType_);
        return result == null ? Baloot$Baloot_Special_CardType.CardType_None : result;
    }


    public static final int CARDS_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.IntList cards_;

    public List<Integer>
    getCardsList() {
        return cards_;
    }

    public static final int CARD_SCORE_FIELD_NUMBER = 4;
    private int cardScore_;

    public int getCardScore() {
        return cardScore_;
    }


    public static final int SHOW_FIELD_NUMBER = 5;
    private boolean show_;

    public static CardsShow getDefault() {
        return DEFAULT_INSTANCE;
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CardsShow();
            }
            case NEW_BUILDER: {
                return new CardsShowBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "playerPos_",
                        "cardType_",
                        Baloot$Baloot_Special_CardType.internalGetVerifier(),
                        "cards_",
                        "cardScore_",
                        "show_",
                };
                // Field layout descriptor read by the lite runtime
                String info =
                        "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u1004\u0000" +
                                "\u0002\u100c\u0001\u0003\u0016\u0004\u1004\u0002\u0005\u1007\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<CardsShow> parser = PARSER;
                if (parser == null) {
                    synchronized (CardsShow.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CardsShow>(DEFAULT_INSTANCE);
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


    private static volatile com.google.protobuf.Parser<CardsShow> PARSER;
    private static final CardsShow DEFAULT_INSTANCE;
    static {
        CardsShow defaultInstance = new CardsShow();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                CardsShow.class, defaultInstance);
    }

    public java.util.List<Integer> getCards() {
        return getCardsList();
    }

    public int getFloorScore() {
        return getCardScore();
    }

    public  static final class CardsShowBuilder extends
            GeneratedMessageLite.Builder<
                    CardsShow, CardsShowBuilder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private CardsShowBuilder() {
            super(DEFAULT_INSTANCE);
        }


    }

}
