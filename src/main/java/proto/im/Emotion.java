package proto.im;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Emotion extends GeneratedMessageLite<Emotion, Emotion.Builder> implements MessageLiteOrBuilder {
    public static final int EMOTION_FID_FIELD_NUMBER = 2;
    public static final int EMOTION_FIELD_NUMBER = 3;
    public static final int EMOTION_ID_FIELD_NUMBER = 1;
    private static final Emotion DEFAULT_INSTANCE = new Emotion();
    private static volatile Parser<Emotion> PARSER;
    private String emotionFid_ = "";
    private String emotion_ = "";
    private int emotionId_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Emotion.class, DEFAULT_INSTANCE);
    }

    private Emotion() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Emotion();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002Ȉ\u0003Ȉ", new Object[]{"emotionId_", "emotionFid_", "emotion_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Emotion> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (Emotion.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static Emotion instanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Emotion, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(instanceForBuilder());
        }
    }
}
