package Game;

import com.google.protobuf.GeneratedMessageLite;

public final class OutCardRequest extends
        GeneratedMessageLite<
                OutCardRequest, OutCardRequest.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private OutCardRequest() {
    }

    private int bitField0_;

    public static final int OUT_CARD_ID_FIELD_NUMBER = 1;
    private int outCardId_;

    private void setOutCardId(int value) {
        bitField0_ |= 0x00000001;
        outCardId_ = value;
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OutCardRequest();
            }
            case NEW_BUILDER: {
                return new OutCardRequest.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "outCardId_",
                };
                String info =
                        "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<OutCardRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (OutCardRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<OutCardRequest>(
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


    private static final OutCardRequest DEFAULT_INSTANCE;

    static {
        OutCardRequest defaultInstance = new OutCardRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                OutCardRequest.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<OutCardRequest> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    OutCardRequest, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder setOutCardId(int value) {
            copyOnWrite();
            instance.setOutCardId(value);
            return this;
        }
    }

    public static Builder newOutCardBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }


}
