package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ErrResult extends
        GeneratedMessageLite<
                ErrResult, ErrResult.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private ErrResult() {
    }

    private int bitField0_;

    public static final int ERR_CODE_FIELD_NUMBER = 1;
    private int errCode_;

    public int getErrCode() {
        return errCode_;
    }

    public static final int SB_NEXT_FIELD_NUMBER = 2;
    private int sbNext_;

    public static ErrResult parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ErrResult();
            }
            case NEW_BUILDER: {
                return new ErrResult.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "errCode_",
                        "sbNext_",
                };
                String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100b\u0000\u0002" +
                                "\u1004\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ErrResult> parser = PARSER;
                if (parser == null) {
                    synchronized (ErrResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ErrResult>(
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


    private static final ErrResult DEFAULT_INSTANCE;

    static {
        ErrResult defaultInstance = new ErrResult();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ErrResult.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<ErrResult> PARSER;

    public int getSbNext() {
        return sbNext_;
    }

    public static ErrResult parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ErrResult, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }


}
