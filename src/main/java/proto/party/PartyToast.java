package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PartyToast extends GeneratedMessageLite<PartyToast, PartyToast.PartyToastBuilder> implements MessageLiteOrBuilder {
    private static final PartyToast DEFAULT_INSTANCE;
    private static volatile Parser<PartyToast> PARSER;
    public static final int TOAST_FIELD_NUMBER = 4;
    private String toast_ = "";

    static {
        PartyToast partyToast = new PartyToast();
        DEFAULT_INSTANCE = partyToast;
        GeneratedMessageLite.registerDefaultInstance(PartyToast.class, partyToast);
    }

    private PartyToast() {
    }

    public static final class PartyToastBuilder extends GeneratedMessageLite.Builder<PartyToast, PartyToastBuilder> implements MessageLiteOrBuilder {
        private PartyToastBuilder() {
            super(PartyToast.defaultInstance());
        }
    }

    public static PartyToast fromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<PartyToast> messageParser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyToast();
            case NEW_BUILDER:
                return new PartyToastBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0004\u0004\u0001\u0000\u0000\u0000\u0004\u0208", new Object[]{"toast_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyToast> messageParser2 = PARSER;
                if (messageParser2 != null) {
                    return messageParser2;
                }
                synchronized (PartyToast.class) {
                    messageParser = PARSER;
                    if (messageParser == null) {
                        messageParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = messageParser;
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

    static PartyToast defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
