package Game;

import com.google.protobuf.GeneratedMessageLite;

public  final class OutCard extends
        com.google.protobuf.GeneratedMessageLite<
                OutCard, OutCard.OutCardBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private OutCard() {
    }
    private int bitField0_;
    public static final int OUT_POS_FIELD_NUMBER = 1;
    private int outPos_;

    public int getOutPos() {
        return outPos_;
    }


    public static final int OUT_CARD_FIELD_NUMBER = 2;
    private int outCard_;

    public int getOutCard() {
        return outCard_;
    }


    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OutCard();
            }
            case NEW_BUILDER: {
                return new OutCardBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "outPos_",
                        "outCard_",
                };
                // Field layout descriptor read by the lite runtime
                String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000" +
                                "\u0002\u1004\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<OutCard> parser = PARSER;
                if (parser == null) {
                    synchronized (OutCard.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<OutCard>(DEFAULT_INSTANCE);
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


    private static volatile com.google.protobuf.Parser<OutCard> PARSER;
    private static final OutCard DEFAULT_INSTANCE;
    static {
        OutCard defaultInstance = new OutCard();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                OutCard.class, defaultInstance);
    }

    public  static final class OutCardBuilder extends
            GeneratedMessageLite.Builder<
                    OutCard, OutCardBuilder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private OutCardBuilder() {
            super(DEFAULT_INSTANCE);
        }


    }

}
