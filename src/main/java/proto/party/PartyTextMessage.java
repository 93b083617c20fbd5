package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PartyTextMessage extends GeneratedMessageLite<PartyTextMessage, PartyTextMessage.PartyTextMessageBuilder> implements MessageLiteOrBuilder {
    private static final PartyTextMessage DEFAULT_INSTANCE;
    private static volatile Parser<PartyTextMessage> PARSER = null;
    public static final int PLAIN_TEXT_FIELD_NUMBER = 2;
    public static final int SENDER_INFO_FIELD_NUMBER = 1;
    private String plainText_ = "";
    private PartyMemberInfo senderInfo_;

    private PartyTextMessage() {
    }

    public String getPlainText() {
        return this.plainText_;
    }

    public PartyMemberInfo getSenderInfo() {
        PartyMemberInfo partyMemberInfo = this.senderInfo_;
        return partyMemberInfo == null ? PartyMemberInfo.getDefaultInstanceInternal2() : partyMemberInfo;
    }

    public static PartyTextMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static PartyTextMessage internalGetDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyTextMessage();
            case NEW_BUILDER:
                return new PartyTextMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0208", new Object[]{"senderInfo_", "plainText_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyTextMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyTextMessage.class) {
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

    public static final class PartyTextMessageBuilder extends GeneratedMessageLite.Builder<PartyTextMessage, PartyTextMessageBuilder> implements MessageLiteOrBuilder {
        private PartyTextMessageBuilder() {
            super(PartyTextMessage.internalGetDefaultInstance());
        }
    }

    static {
        PartyTextMessage defaultInstance = new PartyTextMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PartyTextMessage.class, defaultInstance);
    }
}
