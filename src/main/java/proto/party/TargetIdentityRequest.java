package proto.party;

import com.google.protobuf.GeneratedMessageLite;

public final class TargetIdentityRequest
        extends GeneratedMessageLite<TargetIdentityRequest,
        TargetIdentityRequest.TargetIdentityRequestBuilder>

        implements com.google.protobuf.MessageLiteOrBuilder {
    private TargetIdentityRequest() {
    }
    private PartyRoomUpdate identity_;
    private long targetUid_;

    private static final TargetIdentityRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new TargetIdentityRequest();
        registerDefaultInstance(TargetIdentityRequest.class, DEFAULT_INSTANCE);
    }



    public static TargetIdentityRequestBuilder newBuilder() {
        return (TargetIdentityRequestBuilder) DEFAULT_INSTANCE
                .createBuilder();
    }



    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TargetIdentityRequest();
            }
            case NEW_BUILDER:
                return new TargetIdentityRequestBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "identity_",
                        "targetUid_"
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u000e";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<TargetIdentityRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (TargetIdentityRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TargetIdentityRequest>(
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
    private static volatile com.google.protobuf.Parser<TargetIdentityRequest> PARSER;
    public static final class TargetIdentityRequestBuilder extends
            GeneratedMessageLite.Builder<
                    TargetIdentityRequest, TargetIdentityRequestBuilder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private TargetIdentityRequestBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public TargetIdentityRequestBuilder setIdentity(
                PartyRoomUpdate value) {
            copyOnWrite();
            instance.setIdentity(value);
            return this;
        }

        public TargetIdentityRequestBuilder setTargetUid(long value) {
            copyOnWrite();
            instance.setTargetUid(value);
            return this;
        }

    }

    public static final int IDENTITY_FIELD_NUMBER = 1;
    public static final int TARGET_UID_FIELD_NUMBER = 2;

    private void setIdentity(PartyRoomUpdate value) {
        value.getClass();
        identity_ = value;
    }

    private void setTargetUid(long value) {

        targetUid_ = value;
    }

}
