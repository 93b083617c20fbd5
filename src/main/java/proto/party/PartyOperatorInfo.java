package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class PartyOperatorInfo extends
        GeneratedMessageLite<PartyOperatorInfo, PartyOperatorInfo.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {

    private PartyOperatorInfo() {
    }

    public static final int OPER_UIN_FIELD_NUMBER = 1;
    private long operUin_;

    public long getOperUin() {
        return operUin_;
    }

    public static final int TARGET_USER_FIELD_NUMBER = 2;
    private com.dalvedex.protobuf.UserInfo2 targetUser_;

    public boolean hasTargetUser() {
        return targetUser_ != null;
    }

    public com.dalvedex.protobuf.UserInfo2 getTargetUser() {
        return targetUser_ == null ? com.dalvedex.protobuf.UserInfo2.getDefaultInstance() : targetUser_;
    }

    public static final int OPERATORTYPE_FIELD_NUMBER = 3;
    private int operatorType_;

    public PartyCommon.PTOperatorType getOperatorType() {
        PartyCommon.PTOperatorType result = PartyCommon.PTOperatorType.forNumber(operatorType_);
        return result == null ? PartyCommon.PTOperatorType.UNRECOGNIZED : result;
    }


    public static PartyOperatorInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PartyOperatorInfo parseFromBytes(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(data);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PartyOperatorInfo, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(PartyOperatorInfo.defaultInstanceForBuilder());
        }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PartyOperatorInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "operUin_",
                        "targetUser_",
                        "operatorType_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000e\u0002\t" +
                                "\u0003\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PartyOperatorInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyOperatorInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<
                                            PartyOperatorInfo>(DEFAULT_INSTANCE);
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


    private static final PartyOperatorInfo DEFAULT_INSTANCE;

    static {
        PartyOperatorInfo defaultInstance = new PartyOperatorInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                PartyOperatorInfo.class, defaultInstance);
    }

    static PartyOperatorInfo defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PartyOperatorInfo> PARSER;
}
