package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PartyPkPunish extends GeneratedMessageLite<PartyPkPunish, PartyPkPunish.Builder> implements MessageLiteOrBuilder {
    private static final PartyPkPunish DEFAULT_INSTANCE = new PartyPkPunish();
    public static final int DURATION_FIELD_NUMBER = 6;
    public static final int IDENTITY_FIELD_NUMBER = 1;
    private static volatile Parser<PartyPkPunish> PARSER = null;
    public static final int PK_PUNISH_FIELD_NUMBER = 7;
    public static final int STATUS_FIELD_NUMBER = 2;
    private long duration_;
    private PartyIdentity identity_;
    private String pkPunish_ = "";
    private int status_;

    public static final class Builder extends GeneratedMessageLite.Builder<PartyPkPunish, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(PartyPkPunish.getDefaultInstance());
        }

        public Builder setStatus(PartyPk.PTPkStatus value) {
            copyOnWrite();
            PartyPkPunish.applyStatus(this.instance, value);
            return this;
        }

        public Builder setDuration(long value) {
            copyOnWrite();
            PartyPkPunish.applyDuration(this.instance, value);
            return this;
        }

        public Builder setIdentity(PartyIdentity value) {
            copyOnWrite();
            PartyPkPunish.applyIdentity(this.instance, value);
            return this;
        }

        public Builder setPkPunish(String value) {
            copyOnWrite();
            PartyPkPunish.applyPkPunish(this.instance, value);
            return this;
        }
    }

    private PartyPkPunish() {
    }

    private void setStatus(PartyPk.PTPkStatus value) {
        this.status_ = value.getNumber();
    }

    private void setDuration(long value) {
        this.duration_ = value;
    }

    private void setIdentity(PartyIdentity value) {
        if (value != null) {
            this.identity_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setPkPunish(String value) {
        if (value != null) {
            this.pkPunish_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static PartyPkPunish getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyPkPunish();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0007\u0004\u0000\u0000\u0000\u0001\t\u0002\f\u0006\u0002\u0007Ȉ", new Object[]{"identity_", "status_", "duration_", "pkPunish_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PartyPkPunish.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<PartyPkPunish>(DEFAULT_INSTANCE);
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

    static void applyStatus(PartyPkPunish instance, PartyPk.PTPkStatus value) {
        instance.setStatus(value);
    }

    static void applyDuration(PartyPkPunish instance, long value) {
        instance.setDuration(value);
    }

    static void applyIdentity(PartyPkPunish instance, PartyIdentity value) {
        instance.setIdentity(value);
    }

    static void applyPkPunish(PartyPkPunish instance, String value) {
        instance.setPkPunish(value);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PartyPkPunish.class, DEFAULT_INSTANCE);
    }
}
