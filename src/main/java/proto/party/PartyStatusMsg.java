package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.dalvedex.protobuf.UserInfo2;

public final class PartyStatusMsg extends GeneratedMessageLite<PartyStatusMsg, PartyStatusMsg.PartyStatusMsgBuilder> implements MessageLiteOrBuilder {
    public static final int OPERATE_TYPE_FIELD_NUMBER = 1;
    private static volatile Parser<PartyStatusMsg> PARSER = null;
    public static final int TEXT_FIELD_NUMBER = 3;
    public static final int USER_BASIC_FIELD_NUMBER = 2;
    private static final PartyStatusMsg DEFAULT_INSTANCE = new PartyStatusMsg();
    private int operateType_;
    private String text_ = "";
    private UserInfo2 userBasic_;

    public String getText() {
        return this.text_;
    }

    public static PartyStatusMsg parseFromBytes(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public PartyMsg.PTStatusMsgType getOperateType() {
        PartyMsg.PTStatusMsgType forNumber = PartyMsg.PTStatusMsgType.forNumber(this.operateType_);
        return forNumber == null ? PartyMsg.PTStatusMsgType.UNRECOGNIZED : forNumber;
    }

    public UserInfo2 getUserBasic() {
        UserInfo2 userInfo2 = this.userBasic_;
        return userInfo2 == null ? UserInfo2.getDefaultInstance() : userInfo2;
    }

    private PartyStatusMsg() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyStatusMsg();
            case NEW_BUILDER:
                return new PartyStatusMsgBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"operateType_", "userBasic_", "text_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\t\u0003Ȉ", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyStatusMsg> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PartyStatusMsg.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class PartyStatusMsgBuilder extends GeneratedMessageLite.Builder<PartyStatusMsg, PartyStatusMsgBuilder> implements MessageLiteOrBuilder {
        private PartyStatusMsgBuilder() {
            super(PartyStatusMsg.defaultInstance());
        }
    }

    static PartyStatusMsg defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PartyStatusMsg.class, DEFAULT_INSTANCE);
    }
}
