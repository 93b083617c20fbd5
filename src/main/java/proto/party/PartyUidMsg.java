package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PartyUidMsg extends
        GeneratedMessageLite<PartyUidMsg, PartyUidMsg.PartyUidMsgBuilder> implements MessageLiteOrBuilder {
    private static final PartyUidMsg DEFAULT_INSTANCE;
    private static volatile Parser<PartyUidMsg> PARSER;
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;

    static {
        PartyUidMsg defaultInstance = new PartyUidMsg();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PartyUidMsg.class, defaultInstance);
    }

    private PartyUidMsg() {
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    public static PartyUidMsgBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                                         Object arg1,
                                         Object arg2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyUidMsg();
            case NEW_BUILDER:
                return new PartyUidMsgBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[1];
                objects[0] = "uid_";
                return GeneratedMessageLite.newMessageInfo(PartyUidMsg.DEFAULT_INSTANCE,
                        "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return PartyUidMsg.DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyUidMsg> parser = PartyUidMsg.PARSER;
                if (parser == null) {
                    synchronized (PartyUidMsg.class) {
                        parser = PartyUidMsg.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(PartyUidMsg.DEFAULT_INSTANCE);
                            PartyUidMsg.PARSER = parser;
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

    static void assignUid(PartyUidMsg instance, long uid) {
        instance.setUid(uid);
    }

    static PartyUidMsg defaultInstance() {
        return PartyUidMsg.DEFAULT_INSTANCE;
    }

    public static final class PartyUidMsgBuilder extends GeneratedMessageLite.Builder<PartyUidMsg, PartyUidMsg.PartyUidMsgBuilder> implements MessageLiteOrBuilder {
        private PartyUidMsgBuilder() {
            super(PartyUidMsg.defaultInstance());
        }

        public PartyUidMsg.PartyUidMsgBuilder setUid(long value) {
            copyOnWrite();
            PartyUidMsg.assignUid(instance, value);
            return this;
        }
    }
}
