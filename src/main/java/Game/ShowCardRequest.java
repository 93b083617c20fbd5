package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShowCardRequest extends GeneratedMessageLite<ShowCardRequest,ShowCardRequest.Builder> implements
        MessageLiteOrBuilder {
    private ShowCardRequest() {
    }
    public static final int SHOW_CARD_FIELD_NUMBER = 1;
    private int bitField0_;
    private int showCard_;

    private void setShowCard(Baloot$Baloot_Special_CardType value) {
        showCard_ = value.getNumber();
        bitField0_ |= 0x00000001;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<
            ShowCardRequest, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public Builder setShowCard(Baloot$Baloot_Special_CardType value) {
            copyOnWrite();
            instance.setShowCard(value);
            return this;
        }
    }

    private static final ShowCardRequest DEFAULT_INSTANCE;

    static {
        ShowCardRequest defaultInstance = new ShowCardRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ShowCardRequest.class, defaultInstance);
    }

    public static ShowCardRequest.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    private static volatile com.google.protobuf.Parser<ShowCardRequest> PARSER;

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ShowCardRequest();
            case NEW_BUILDER:
                return new ShowCardRequest.Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new java.lang.Object[]{
                        "bitField0_",
                        "showCard_",
                        Baloot$Baloot_Special_CardType.internalGetVerifier()
                };
                // Encoded field layout consumed by the lite runtime.
                java.lang.String info =
                        "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000" +
                                "\u0001\u100c\u0000";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<ShowCardRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ShowCardRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }
}
