package proto.im;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SendTarget extends GeneratedMessageLite<SendTarget, SendTarget.Builder> implements MessageLiteOrBuilder {
    private static final SendTarget DEFAULT_INSTANCE = new SendTarget();
    private static volatile Parser<SendTarget> PARSER;
    public static final int TO_UID_FIELD_NUMBER = 2;
    private long toUid_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SendTarget.class, DEFAULT_INSTANCE);
    }

    private SendTarget() {
    }

    static void assignToUid(SendTarget sendTarget, long j) {
        sendTarget.setToUid(j);
    }

    static void assignType(SendTarget sendTarget, int i) {
        sendTarget.setType(i);
    }

    static SendTarget defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setToUid(long j) {
        this.toUid_ = j;
    }

    private void setType(int i) {
        this.type_ = i;
    }

    public static Builder builder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SendTarget();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0005", new Object[]{"type_", "toUid_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SendTarget> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SendTarget.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<SendTarget, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(SendTarget.defaultInstance());
        }

        public Builder setToUid(long j) {
            copyOnWrite();
            SendTarget.assignToUid(this.instance, j);
            return this;
        }

        public Builder setType(int i) {
            copyOnWrite();
            SendTarget.assignType(this.instance, i);
            return this;
        }
        public Builder setToUin(long value) {
            return setToUid(value);
        }

        public Builder setGameType(int value) {
            return setType(value);
        }

    }
}
