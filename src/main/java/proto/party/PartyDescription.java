package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PartyDescription extends GeneratedMessageLite<PartyDescription, PartyDescription.Builder> implements MessageLiteOrBuilder {
    private static final PartyDescription DEFAULT_INSTANCE = new PartyDescription();
    public static final int DESC_FIELD_NUMBER = 1;
    private static volatile Parser<PartyDescription> PARSER;
    private String desc_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<PartyDescription, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(PartyDescription.getDefaultInstanceForBuilder());
        }
    }

    private PartyDescription() {
    }

    public String getDesc() {
        return this.desc_;
    }

    static PartyDescription getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static PartyDescription getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyDescription();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"desc_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PartyDescription.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<PartyDescription>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PartyDescription.class, DEFAULT_INSTANCE);
    }
}
