package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PartyIdentityMsg extends
        GeneratedMessageLite<PartyIdentityMsg, PartyIdentityMsg.PartyIdentityMsgBuilder> implements
        MessageLiteOrBuilder {
    public static final int IDENTITY_FIELD_NUMBER = 1;
    private static final PartyIdentityMsg DEFAULT_INSTANCE;
    private static volatile Parser<PartyIdentityMsg> PARSER;
    private PartyRoomUpdate identity_;

    static {
        PartyIdentityMsg defaultInstance = new PartyIdentityMsg();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PartyIdentityMsg.class, defaultInstance);
    }

    private PartyIdentityMsg() {
    }

    public static PartyIdentityMsgBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyIdentityMsg();
            case NEW_BUILDER:
                return new PartyIdentityMsgBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"identity_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\t", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyIdentityMsg> parser = PartyIdentityMsg.PARSER;
                if (parser == null) {
                    synchronized (PartyIdentityMsg.class) {
                        parser = PartyIdentityMsg.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(PartyIdentityMsg.DEFAULT_INSTANCE);
                            PartyIdentityMsg.PARSER = parser;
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

    private void setIdentity(PartyRoomUpdate value) {
        value.getClass();
        this.identity_ = value;
    }

    static void assignIdentity(PartyIdentityMsg instance, PartyRoomUpdate identity) {
        instance.setIdentity(identity);
    }

    static PartyIdentityMsg defaultInstance() {
        return PartyIdentityMsg.DEFAULT_INSTANCE;
    }

    public static final class PartyIdentityMsgBuilder extends GeneratedMessageLite.Builder<PartyIdentityMsg, PartyIdentityMsg.PartyIdentityMsgBuilder> implements MessageLiteOrBuilder {
        private PartyIdentityMsgBuilder() {
            super(PartyIdentityMsg.defaultInstance());
        }

        public PartyIdentityMsg.PartyIdentityMsgBuilder setIdentity(PartyRoomUpdate value) {
            copyOnWrite();
            PartyIdentityMsg.assignIdentity(instance, value);
            return this;
        }
    }
}
