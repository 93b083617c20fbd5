package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public  final class Status extends
        com.google.protobuf.GeneratedMessageLite<
                Status, Status.StatusBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private Status() {
    }

    private int bitField0_;
    public static final int STATUS_FIELD_NUMBER = 1;
    private int status_;

    public int getStatus() {
        return status_;
    }

    public static Status fromBytes(byte[] bytes) throws InvalidProtocolBufferException {
        Status msg = com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        return msg;
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Status();
            }
            case NEW_BUILDER: {
                return new StatusBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "status_",
                };
                // Field layout descriptor read by the lite runtime
                String info =
                        "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000";

                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Status> parser = PARSER;
                if (parser == null) {
                    synchronized (Status.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Status>(DEFAULT_INSTANCE);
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


    private static volatile com.google.protobuf.Parser<Status> PARSER;
    private static final Status DEFAULT_INSTANCE;
    static {
        Status defaultInstance = new Status();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Status.class, defaultInstance);
    }

    public static final class StatusBuilder extends
            GeneratedMessageLite.Builder<
                    Status, StatusBuilder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private StatusBuilder() {
            super(DEFAULT_INSTANCE);
        }

    }

}
