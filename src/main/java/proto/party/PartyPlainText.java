package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PartyPlainText extends GeneratedMessageLite<PartyPlainText, PartyPlainText.PartyPlainTextBuilder> implements MessageLiteOrBuilder {
    private static final PartyPlainText DEFAULT_INSTANCE;
    private static volatile Parser<PartyPlainText> PARSER;
    public static final int PLAIN_TEXT_FIELD_NUMBER = 1;
    private String plainText_ = "";

    static {
        PartyPlainText partyPlainText = new PartyPlainText();
        DEFAULT_INSTANCE = partyPlainText;
        GeneratedMessageLite.registerDefaultInstance(PartyPlainText.class, partyPlainText);
    }

    private PartyPlainText() {
    }

    public static final class PartyPlainTextBuilder extends GeneratedMessageLite.Builder<PartyPlainText, PartyPlainTextBuilder> implements MessageLiteOrBuilder {
        private PartyPlainTextBuilder() {
            super(PartyPlainText.defaultInstance());
        }
    }

    public static PartyPlainText fromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<PartyPlainText> messageParser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyPlainText();
            case NEW_BUILDER:
                return new PartyPlainTextBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"plainText_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyPlainText> messageParser2 = PARSER;
                if (messageParser2 != null) {
                    return messageParser2;
                }
                synchronized (PartyPlainText.class) {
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

    public String getPlainText() {
        return this.plainText_;
    }

    static PartyPlainText defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
