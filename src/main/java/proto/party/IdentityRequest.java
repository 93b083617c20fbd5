package proto.party;

import com.google.protobuf.GeneratedMessageLite;

public final class IdentityRequest extends
        GeneratedMessageLite<IdentityRequest, IdentityRequest.IdentityRequestBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private PartyRoomUpdate identity_;

    private static final IdentityRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new IdentityRequest();
        registerDefaultInstance(IdentityRequest.class, DEFAULT_INSTANCE);
    }

    private IdentityRequest() {
    }

    public static IdentityRequestBuilder newBuilder() {
        return (IdentityRequestBuilder) DEFAULT_INSTANCE
                .createBuilder();
    }



    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IdentityRequest();
            }
            case NEW_BUILDER:
                return new IdentityRequestBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "identity_"
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<IdentityRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (IdentityRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<IdentityRequest>(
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
    private static volatile com.google.protobuf.Parser<IdentityRequest> PARSER;

    public static final class IdentityRequestBuilder extends
            GeneratedMessageLite.Builder<
                    IdentityRequest, IdentityRequestBuilder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private IdentityRequestBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public IdentityRequestBuilder setIdentity(
                PartyRoomUpdate value) {
            copyOnWrite();
            instance.setIdentity(value);
            return this;
        }

    }

    public static final int IDENTITY_FIELD_NUMBER = 1;

    private void setIdentity(PartyRoomUpdate value) {
        value.getClass();
        identity_ = value;
    }

}
