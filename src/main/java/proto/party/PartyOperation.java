package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.dalvedex.protobuf.UserInfo2;

public final class PartyOperation extends GeneratedMessageLite<PartyOperation, PartyOperation.PartyOperationBuilder> implements MessageLiteOrBuilder {
    private static final PartyOperation DEFAULT_INSTANCE;
    public static final int OPERATORTYPE_FIELD_NUMBER = 3;
    public static final int OPER_UIN_FIELD_NUMBER = 1;
    private static volatile Parser<PartyOperation> PARSER = null;
    public static final int TARGET_USER_FIELD_NUMBER = 2;
    private long operUin_;
    private int operatorType_;
    private UserInfo2 targetUser_;

    private PartyOperation() {
    }

    public long getOperUin() {
        return this.operUin_;
    }

    public PartyCommon.PTOperatorType getOperatorType() {
        PartyCommon.PTOperatorType result = PartyCommon.PTOperatorType.forNumber(this.operatorType_);
        return result == null ? PartyCommon.PTOperatorType.UNRECOGNIZED : result;
    }

    public UserInfo2 getTargetUser() {
        UserInfo2 userInfo2 = this.targetUser_;
        return userInfo2 == null ? UserInfo2.getDefaultInstance() : userInfo2;
    }

    public boolean hasTargetUser() {
        return this.targetUser_ != null;
    }

    public static PartyOperation parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static PartyOperation internalGetDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyOperation();
            case NEW_BUILDER:
                return new PartyOperationBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000e\u0002\t\u0003\f", new Object[]{"operUin_", "targetUser_", "operatorType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyOperation> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyOperation.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class PartyOperationBuilder extends GeneratedMessageLite.Builder<PartyOperation, PartyOperationBuilder> implements MessageLiteOrBuilder {
        private PartyOperationBuilder() {
            super(PartyOperation.internalGetDefaultInstance());
        }
    }

    static {
        PartyOperation defaultInstance = new PartyOperation();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PartyOperation.class, defaultInstance);
    }
}
