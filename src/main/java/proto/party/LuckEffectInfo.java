package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class LuckEffectInfo extends GeneratedMessageLite<LuckEffectInfo, LuckEffectInfo.Builder> implements MessageLiteOrBuilder {
    public static final int BACKGROUND_FIELD_NUMBER = 2;
    public static final int LUCK_EFFECT_FIELD_NUMBER = 1;
    public static final int NUMS_FIELD_NUMBER = 3;
    private static final LuckEffectInfo DEFAULT_INSTANCE = new LuckEffectInfo();
    private static volatile Parser<LuckEffectInfo> PARSER;
    private String background_;
    private String luckEffect_;
    private Internal.ProtobufList<String> nums_;

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LuckEffectInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001Ȉ\u0002Ȉ\u0003\u021a", new Object[]{"luckEffect_", "background_", "nums_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LuckEffectInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (LuckEffectInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    private LuckEffectInfo() {
        this.luckEffect_ = "";
        this.background_ = "";
        this.nums_ = GeneratedMessageLite.emptyProtobufList();
    }

    public String getBackground() {
        return this.background_;
    }

    public String getLuckEffect() {
        return this.luckEffect_;
    }

    public List<String> getNumsList() {
        return this.nums_;
    }

    public static LuckEffectInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(LuckEffectInfo.class, DEFAULT_INSTANCE);
    }

    public java.util.List<String> getNumImgsList() {
        return getNumsList();
    }

    public String getAnimUrl() {
        return getLuckEffect();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LuckEffectInfo, LuckEffectInfo.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(LuckEffectInfo.defaultInstance());
        }
    }

    static LuckEffectInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
