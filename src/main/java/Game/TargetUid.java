package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

public  final class TargetUid extends
        GeneratedMessageLite<TargetUid, TargetUid.Builder> implements
        MessageLiteOrBuilder {
    private TargetUid() {
    }
    private int bitField0_;
    public static final int TARGETUID_FIELD_NUMBER = 1;
    private int targetUid_;


    public int getTargetUid() {
        return targetUid_;
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TargetUid();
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
                com.google.protobuf.Parser<TargetUid> parser = PARSER;
                if (parser == null) {
                    synchronized (TargetUid.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TargetUid>(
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


    private static final TargetUid DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new TargetUid();
        GeneratedMessageLite.registerDefaultInstance(
                TargetUid.class, DEFAULT_INSTANCE);
    }

    public static TargetUid fromBytes(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TargetUid, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    private static volatile com.google.protobuf.Parser<TargetUid> PARSER;

}
