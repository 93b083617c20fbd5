package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class PartyEmotionCard extends GeneratedMessageLite<PartyEmotionCard, PartyEmotionCard.PartyEmotionCardBuilder> implements MessageLiteOrBuilder {
    public static final int COVER_FIELD_NUMBER = 4;
    public static final int EMOTIONS_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser<PartyEmotionCard> PARSER = null;
    public static final int TAG_FIELD_NUMBER = 2;
    private static final PartyEmotionCard DEFAULT_INSTANCE = new PartyEmotionCard();
    private Internal.ProtobufList<PartyEmotion2> emotions_ = GeneratedMessageLite.emptyProtobufList();
    private String name_ = "";
    private String cover_ = "";
    private int tag_;

    public String getCover() {
        return this.cover_;
    }

    public List<PartyEmotion2> getEmotionsList() {
        return this.emotions_;
    }

    private PartyEmotionCard() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyEmotionCard();
            case NEW_BUILDER:
                return new PartyEmotionCardBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"name_", "tag_", "emotions_", PartyEmotion2.class, "cover_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001Ȉ\u0002\u0004\u0003\u001b\u0004Ȉ", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyEmotionCard> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PartyEmotionCard.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class PartyEmotionCardBuilder extends GeneratedMessageLite.Builder<PartyEmotionCard, PartyEmotionCardBuilder> implements MessageLiteOrBuilder {
        private PartyEmotionCardBuilder() {
            super(PartyEmotionCard.defaultInstance());
        }
    }

    static PartyEmotionCard defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PartyEmotionCard.class, DEFAULT_INSTANCE);
    }
}
