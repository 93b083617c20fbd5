package Game;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;

public final class GroupTimeInfo extends
        com.google.protobuf.GeneratedMessageLite<
                GroupTimeInfo, GroupTimeInfo.Builder> implements
        
        com.google.protobuf.MessageLiteOrBuilder {
    private GroupTimeInfo() {
        groupInfos_ = emptyProtobufList();
    }

    private int bitField0_;

    public static final int GROUP_INFOS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<GameResult> groupInfos_;

    public static final int TOTAL_TIME_FIELD_NUMBER = 3;
    private int totalTime_;

    public static final GroupTimeInfo fromBytes(byte[] bytes)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, bytes);
    }

    private static volatile com.google.protobuf.Parser<GroupTimeInfo> PARSER;

    private static final GroupTimeInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new GroupTimeInfo();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                GroupTimeInfo.class, DEFAULT_INSTANCE);
    }

    @java.lang.Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GroupTimeInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "groupInfos_",
                        GameResult.class,
                        "totalTime_",
                };
                String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0001\u0000\u0001\u001b\u0003" +
                                "\u1004\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GroupTimeInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupTimeInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GroupTimeInfo>(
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

    public static GroupTimeInfo parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GroupTimeInfo, Builder> implements
            
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
