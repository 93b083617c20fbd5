package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PartyTargetUidMsg extends GeneratedMessageLite<PartyTargetUidMsg, PartyTargetUidMsg.PartyTargetUidMsgBuilder> implements MessageLiteOrBuilder {
    public static final int IDENTITY_FIELD_NUMBER = 1;
    private static volatile Parser<PartyTargetUidMsg> PARSER = null;
    public static final int TARGET_UID_FIELD_NUMBER = 2;
    private static final PartyTargetUidMsg DEFAULT_INSTANCE = new PartyTargetUidMsg();
    private PartyIdentity identity_;
    private long targetUid_;

    public static PartyTargetUidMsgBuilder newBuilder() {
        return (PartyTargetUidMsgBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    private void setIdentity(PartyIdentity partyIdentity) {
        partyIdentity.getClass();
        this.identity_ = partyIdentity;
    }

    private void setTargetUid(long j) {
        this.targetUid_ = j;
    }

    private PartyTargetUidMsg() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyTargetUidMsg();
            case NEW_BUILDER:
                return new PartyTargetUidMsgBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"identity_", "targetUid_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u000e", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyTargetUidMsg> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PartyTargetUidMsg.class) {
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

    public static final class PartyTargetUidMsgBuilder extends GeneratedMessageLite.Builder<PartyTargetUidMsg, PartyTargetUidMsgBuilder> implements MessageLiteOrBuilder {
        private PartyTargetUidMsgBuilder() {
            super(PartyTargetUidMsg.defaultInstance());
        }

        public PartyTargetUidMsgBuilder setIdentity(PartyIdentity partyIdentity) {
            copyOnWrite();
            PartyTargetUidMsg.setIdentityOn(instance, partyIdentity);
            return this;
        }

        public PartyTargetUidMsgBuilder setTargetUid(long j) {
            copyOnWrite();
            PartyTargetUidMsg.setTargetUidOn(instance, j);
            return this;
        }
    }

    static void setIdentityOn(PartyTargetUidMsg partyTargetUidMsg, PartyIdentity partyIdentity) {
        partyTargetUidMsg.setIdentity(partyIdentity);
    }

    static void setTargetUidOn(PartyTargetUidMsg partyTargetUidMsg, long j) {
        partyTargetUidMsg.setTargetUid(j);
    }

    static PartyTargetUidMsg defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PartyTargetUidMsg.class, DEFAULT_INSTANCE);
    }
}
