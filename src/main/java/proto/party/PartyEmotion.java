package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PartyEmotion extends GeneratedMessageLite<PartyEmotion, PartyEmotion.PartyEmotionBuilder> implements MessageLiteOrBuilder {
    public static final int EMOTION_FIELD_NUMBER = 2;
    private static final PartyEmotion DEFAULT_INSTANCE;
    private static volatile Parser<PartyEmotion> PARSER = null;
    public static final int UID_FIELD_NUMBER = 1;
    private PartyEmotion2 emotion_;
    private long uid_;

    private PartyEmotion() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyEmotion();
            case NEW_BUILDER:
                return new PartyEmotionBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"uid_", "emotion_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyEmotion> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyEmotion.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class PartyEmotionBuilder extends GeneratedMessageLite.Builder<PartyEmotion, PartyEmotionBuilder> implements MessageLiteOrBuilder {
        private PartyEmotionBuilder() {
            super(PartyEmotion.defaultInstance());
        }
    }

    public long getUid() {
        return this.uid_;
    }

    public PartyEmotion2 getEmotion() {
        PartyEmotion2 partyEmotion2 = this.emotion_;
        return partyEmotion2 == null ? PartyEmotion2.getDefaultInstance() : partyEmotion2;
    }

    public static PartyEmotion parseFromByteString(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        PartyEmotion partyEmotion = new PartyEmotion();
        DEFAULT_INSTANCE = partyEmotion;
        GeneratedMessageLite.registerDefaultInstance(PartyEmotion.class, partyEmotion);
    }

    static PartyEmotion defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
