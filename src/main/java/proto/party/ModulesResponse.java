package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lanvalix.model.protobuf.PbCommon;

public final class ModulesResponse extends
        GeneratedMessageLite<ModulesResponse, ModulesResponse.ModulesResponseBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private PbCommon.RspHead rspHead_;
    private com.google.protobuf.Internal.ProtobufList<ModuleVersion> modules_ =
            emptyProtobufList();
    private long timestamp_;

    public PbCommon.RspHead getRspHead() {
        return rspHead_ == null ? PbCommon.RspHead.getDefaultInstance() : rspHead_;
    }

    private static final ModulesResponse DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ModulesResponse();
        registerDefaultInstance(ModulesResponse.class, DEFAULT_INSTANCE);
    }

    private ModulesResponse() {
    }



    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ModulesResponse();
            }
            case NEW_BUILDER:
                return new ModulesResponseBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "rspHead_",
                        "modules_",
                        ModuleVersion.class,
                        "timestamp_"
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0001\u0001\u0409\u0002" +
                                "\u001b\u0003\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ModulesResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ModulesResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ModulesResponse>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return memoizedIsInitialized;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }
    private static volatile com.google.protobuf.Parser<ModulesResponse> PARSER;

    private byte memoizedIsInitialized = 2;
    public static ModulesResponse parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static final class ModulesResponseBuilder extends
            GeneratedMessageLite.Builder<
                    ModulesResponse, ModulesResponseBuilder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private ModulesResponseBuilder() {
            super(DEFAULT_INSTANCE);
        }

    }

    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int MODULES_FIELD_NUMBER = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 3;


}
