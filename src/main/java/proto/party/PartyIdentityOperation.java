package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PartyIdentityOperation extends GeneratedMessageLite<PartyIdentityOperation, PartyIdentityOperation.PartyIdentityOperationBuilder> implements MessageLiteOrBuilder {
    private static final PartyIdentityOperation DEFAULT_INSTANCE;
    public static final int IDENTITY_FIELD_NUMBER = 1;
    public static final int OP_ID_FIELD_NUMBER = 3;
    private static volatile Parser<PartyIdentityOperation> PARSER = null;
    public static final int TARGET_UID_FIELD_NUMBER = 2;
    private PartyRoomUpdate identity_;
    private int opId_;
    private long targetUid_;

    private PartyIdentityOperation() {
    }

    public static PartyIdentityOperationBuilder newBuilder() {
        return (PartyIdentityOperationBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    private void setIdentity(PartyRoomUpdate value) {
        value.getClass();
        this.identity_ = value;
    }

    private void setOpId(int value) {
        this.opId_ = value;
    }

    private void setTargetUid(long value) {
        this.targetUid_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyIdentityOperation();
            case NEW_BUILDER:
                return new PartyIdentityOperationBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u000e\u0003\u000b", new Object[]{"identity_", "targetUid_", "opId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyIdentityOperation> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyIdentityOperation.class) {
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

    static void setIdentityOn(PartyIdentityOperation partyIdentityOperation, PartyRoomUpdate value) {
        partyIdentityOperation.setIdentity(value);
    }

    static void setOpIdOn(PartyIdentityOperation partyIdentityOperation, int value) {
        partyIdentityOperation.setOpId(value);
    }

    static void setTargetUidOn(PartyIdentityOperation partyIdentityOperation, long value) {
        partyIdentityOperation.setTargetUid(value);
    }

    static PartyIdentityOperation internalGetDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class PartyIdentityOperationBuilder extends GeneratedMessageLite.Builder<PartyIdentityOperation, PartyIdentityOperationBuilder> implements MessageLiteOrBuilder {
        private PartyIdentityOperationBuilder() {
            super(PartyIdentityOperation.internalGetDefaultInstance());
        }

        public PartyIdentityOperationBuilder setIdentity(PartyRoomUpdate value) {
            copyOnWrite();
            PartyIdentityOperation.setIdentityOn(instance, value);
            return this;
        }

        public PartyIdentityOperationBuilder setOpId(int value) {
            copyOnWrite();
            PartyIdentityOperation.setOpIdOn(instance, value);
            return this;
        }

        public PartyIdentityOperationBuilder setTargetUid(long value) {
            copyOnWrite();
            PartyIdentityOperation.setTargetUidOn(instance, value);
            return this;
        }
    }

    static {
        PartyIdentityOperation partyIdentityOperation = new PartyIdentityOperation();
        DEFAULT_INSTANCE = partyIdentityOperation;
        GeneratedMessageLite.registerDefaultInstance(PartyIdentityOperation.class, partyIdentityOperation);
    }
}
