package Game;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

public final  class DealCardsNotice extends
        com.google.protobuf.GeneratedMessageLite<
                DealCardsNotice, DealCardsNotice.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private DealCardsNotice() {
    }

    private int bitField0_;

    public static final int ZHUANG_POS_FIELD_NUMBER = 1;
    private int zhuangPos_;

    public static final int SEND_CARDS_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<PlayerCards> sendCards_ =
            emptyProtobufList();

    public static final int PUBLIC_CARD_FIELD_NUMBER = 3;
    private int publicCard_;

    public static final int TURN_INDEX_FIELD_NUMBER = 4;
    private int turnIndex_;

    public static final int TOTAL_TIME_FIELD_NUMBER = 5;
    private int totalTime_;

    private static volatile com.google.protobuf.Parser<DealCardsNotice> PARSER;

    public int getZhuangPos() {
        return zhuangPos_;
    }
    public List<PlayerCards> getSendCardsList() {
        return sendCards_;
    }

    public static DealCardsNotice parseFromBytes(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override

    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DealCardsNotice();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "zhuangPos_",
                        "sendCards_",
                        PlayerCards.class,
                        "publicCard_",
                        "turnIndex_",
                        "totalTime_",
                };
                String info =
                        "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u1004"
                                + "\u0000\u0002\u001b\u0003\u1004\u0001\u0004\u1004\u0002\u0005\u1004"
                                + "\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DealCardsNotice> parser = PARSER;
                if (parser == null) {
                    synchronized (DealCardsNotice.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DealCardsNotice>(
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


    private static final DealCardsNotice DEFAULT_INSTANCE;

    static {
        DealCardsNotice defaultInstance = new DealCardsNotice();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                DealCardsNotice.class, defaultInstance);
    }

    public int getPublicCard() {
        return publicCard_;
    }
    public int getTurnIndex() {
        return turnIndex_;
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    DealCardsNotice, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
}
