package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlayToolRequest extends
        GeneratedMessageLite<
                PlayToolRequest, PlayToolRequest.PlayToolRequestBuilder> implements
        MessageLiteOrBuilder {
    private PlayToolRequest() {
        identity_ = null;
        type_ = 0;
    }

    public static final int IDENTITY_FIELD_NUMBER = 1;
    private PartyIdentity identity_;

    private void setIdentity(PartyIdentity value) {
        value.getClass();
        identity_ = value;
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;

    /**
     * <pre>
     * 道具type
     * </pre>
     *
     * @param value The type to set.
     */
    private void setType(PartyAdmin.PTPlayToolType value) {
        type_ = value.getNumber();
    }

    public static PlayToolRequestBuilder newBuilder() {
        return (PlayToolRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PlayToolRequest();
            }
            case NEW_BUILDER: {
                return new PlayToolRequestBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "identity_",
                        "type_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002" +
                                "\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PlayToolRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (PlayToolRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final PlayToolRequest DEFAULT_INSTANCE;

    static {
        PlayToolRequest defaultInstance = new PlayToolRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                PlayToolRequest.class, defaultInstance);
    }

    private volatile static Parser<PlayToolRequest> PARSER;

    public static final class PlayToolRequestBuilder extends
            GeneratedMessageLite.Builder<
                    PlayToolRequest, PlayToolRequestBuilder> implements
            MessageLiteOrBuilder {
        // Construct using proto.party.PlayToolRequest.newBuilder()
        private PlayToolRequestBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public PlayToolRequestBuilder setIdentity(PartyIdentity value) {
            copyOnWrite();
            instance.setIdentity(value);
            return this;
        }

        /**
         * <pre>
         * 道具type
         * </pre>
         *
         * @param value The type to set.
         */
        public PlayToolRequestBuilder setType(PartyAdmin.PTPlayToolType value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

    }
}
