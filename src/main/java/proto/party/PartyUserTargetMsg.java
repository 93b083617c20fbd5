package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PartyUserTargetMsg extends GeneratedMessageLite<PartyUserTargetMsg, PartyUserTargetMsg.PartyUserTargetMsgBuilder> implements MessageLiteOrBuilder {
    public static final int IDENTITY_FIELD_NUMBER = 1;
    private static volatile Parser<PartyUserTargetMsg> PARSER = null;
    public static final int TARGET_UID_FIELD_NUMBER = 2;
    private static final PartyUserTargetMsg DEFAULT_INSTANCE = new PartyUserTargetMsg();
    private PartyIdentity identity_;
    private long targetUid_;

    public static PartyUserTargetMsgBuilder newBuilder() {
        return (PartyUserTargetMsgBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    private void setIdentity(PartyIdentity partyIdentity) {
        partyIdentity.getClass();
        this.identity_ = partyIdentity;
    }

    private void setTargetUid(long j) {
        this.targetUid_ = j;
    }

    private PartyUserTargetMsg() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyUserTargetMsg();
            case NEW_BUILDER:
                return new PartyUserTargetMsgBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"identity_", "targetUid_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0002", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyUserTargetMsg> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PartyUserTargetMsg.class) {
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

    public static final class PartyUserTargetMsgBuilder extends GeneratedMessageLite.Builder<PartyUserTargetMsg, PartyUserTargetMsgBuilder> implements MessageLiteOrBuilder {
        private PartyUserTargetMsgBuilder() {
            super(PartyUserTargetMsg.defaultInstance());
        }

        public PartyUserTargetMsgBuilder setIdentity(PartyIdentity partyIdentity) {
            copyOnWrite();
            PartyUserTargetMsg.setIdentityOn(instance, partyIdentity);
            return this;
        }

        public PartyUserTargetMsgBuilder setTargetUid(long j) {
            copyOnWrite();
            PartyUserTargetMsg.setTargetUidOn(instance, j);
            return this;
        }
    }

    static void setIdentityOn(PartyUserTargetMsg partyUserTargetMsg, PartyIdentity partyIdentity) {
        partyUserTargetMsg.setIdentity(partyIdentity);
    }

    static void setTargetUidOn(PartyUserTargetMsg partyUserTargetMsg, long j) {
        partyUserTargetMsg.setTargetUid(j);
    }

    static PartyUserTargetMsg defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PartyUserTargetMsg.class, DEFAULT_INSTANCE);
    }
}
