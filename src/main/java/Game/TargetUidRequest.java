package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public  final class TargetUidRequest extends
        GeneratedMessageLite<TargetUidRequest, TargetUidRequest.Builder> implements
        MessageLiteOrBuilder {
    private TargetUidRequest() {
    }
    private int bitField0_;
    public static final int TARGETUID_FIELD_NUMBER = 1;
    private int targetUid_;

    private void setTargetUid(int value) {
        bitField0_ |= 0x00000001;
        targetUid_ = value;
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TargetUidRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "targetUid_",
                };
                String info =
                        "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100b\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<TargetUidRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (TargetUidRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TargetUidRequest>(
                                            DEFAULT_INSTANCE);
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


    private static final TargetUidRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new TargetUidRequest();
        GeneratedMessageLite.registerDefaultInstance(
                TargetUidRequest.class, DEFAULT_INSTANCE);
    }
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TargetUidRequest, Builder> implements
            MessageLiteOrBuilder {
        // Construct using Game.TargetUidRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setTargetUid(int value) {
            copyOnWrite();
            instance.setTargetUid(value);
            return this;
        }
    }

    private static volatile com.google.protobuf.Parser<TargetUidRequest> PARSER;

}
