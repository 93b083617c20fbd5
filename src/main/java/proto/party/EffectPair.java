package proto.party;

import com.google.protobuf.GeneratedMessageLite;

public final class EffectPair extends GeneratedMessageLite<EffectPair, EffectPair.EffectPairBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final EffectPair DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<EffectPair> PARSER;
    public static final int LOSER_EFFECT_FIELD_NUMBER = 1;
    private String loserEffect_ = "";
    public static final int WINNER_EFFECT_FIELD_NUMBER = 2;
    private String winnerEffect_ = "";

    public static final class EffectPairBuilder extends GeneratedMessageLite.Builder<EffectPair, EffectPair.EffectPairBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        private EffectPairBuilder() {
            super(EffectPair.defaultInstanceOf());
        }
    }

    private EffectPair() {
    }

    public static EffectPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EffectPair();
            case NEW_BUILDER:
                return new EffectPairBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"loserEffect_", "winnerEffect_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (EffectPair.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public String getLoserEffect() {
        return this.loserEffect_;
    }

    public String getWinnerEffect() {
        return this.winnerEffect_;
    }

    static EffectPair defaultInstanceOf() {
        return DEFAULT_INSTANCE;
    }

    static {
        EffectPair effectPair = new EffectPair();
        DEFAULT_INSTANCE = effectPair;
        GeneratedMessageLite.registerDefaultInstance(EffectPair.class, effectPair);
    }
}
