package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmotionMessage extends
        GeneratedMessageLite<
                EmotionMessage, EmotionMessage.EmotionMessageBuilder> implements
        MessageLiteOrBuilder {
    private EmotionMessage() {
    }

    public static final int IDENTITY_FIELD_NUMBER = 1;
    private PartyIdentity identity_;

    private void setIdentity(PartyIdentity value) {
        value.getClass();
        identity_ = value;
    }

    public static final int EMOTION_ID_FIELD_NUMBER = 2;
    private int emotionId_;

    /**
     * <pre>
     * 表情id
     * </pre>
     * <p>
     * <code>int32 emotion_id = 2;</code>
     *
     * @param value The emotionId to set.
     */
    private void setEmotionId(int value) {

        emotionId_ = value;
    }

    public static EmotionMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EmotionMessage();
            }
            case NEW_BUILDER: {
                return new EmotionMessageBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "identity_",
                        "emotionId_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002" +
                                "\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<EmotionMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (EmotionMessage.class) {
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


    private static final EmotionMessage DEFAULT_INSTANCE;

    static {
        EmotionMessage defaultInstance = new EmotionMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                EmotionMessage.class, defaultInstance);
    }

    private volatile static Parser<EmotionMessage> PARSER;

    public static final class EmotionMessageBuilder extends
            GeneratedMessageLite.Builder<
                    EmotionMessage, EmotionMessage.EmotionMessageBuilder> implements
            MessageLiteOrBuilder {
        // Construct using proto.party.EmotionMessage.newBuilder()
        private EmotionMessageBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public EmotionMessageBuilder setIdentity(PartyIdentity value) {
            copyOnWrite();
            instance.setIdentity(value);
            return this;
        }

        public EmotionMessageBuilder setEmotionId(int value) {
            copyOnWrite();
            instance.setEmotionId(value);
            return this;
        }
    }
}
