package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PartyUid extends GeneratedMessageLite<PartyUid, PartyUid.Builder> implements MessageLiteOrBuilder {
    private static final PartyUid DEFAULT_INSTANCE = new PartyUid();
    private static volatile Parser<PartyUid> PARSER = null;
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;

    public static final class Builder extends GeneratedMessageLite.Builder<PartyUid, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(PartyUid.DEFAULT_INSTANCE);
        }

        public Builder setUid6(long value) {
            copyOnWrite();
            ((PartyUid) this.instance).setUid(value);
            return this;
        }
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyUid();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002", new Object[]{"uid_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyUid> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyUid.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.registerDefaultInstance(PartyUid.class, DEFAULT_INSTANCE);
    }
}
