package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PartyTextColorMsg extends GeneratedMessageLite<PartyTextColorMsg, PartyTextColorMsg.PartyTextColorMsgBuilder> implements MessageLiteOrBuilder {
    public static final int COLOR_FIELD_NUMBER = 3;
    private static volatile Parser<PartyTextColorMsg> PARSER = null;
    public static final int SUB_OP_ID_FIELD_NUMBER = 1;
    public static final int TEXT_FIELD_NUMBER = 2;
    private static final PartyTextColorMsg DEFAULT_INSTANCE = new PartyTextColorMsg();
    private String text_ = "";
    private String color_ = "";
    private int subOpId_;

    public String getText() {
        return this.text_;
    }

    public String getColor() {
        return this.color_;
    }

    public int getSubOpId() {
        return this.subOpId_;
    }

    private PartyTextColorMsg() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyTextColorMsg();
            case NEW_BUILDER:
                return new PartyTextColorMsgBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"subOpId_", "text_", "color_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002Ȉ\u0003Ȉ", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyTextColorMsg> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PartyTextColorMsg.class) {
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

    public static final class PartyTextColorMsgBuilder extends GeneratedMessageLite.Builder<PartyTextColorMsg, PartyTextColorMsgBuilder> implements MessageLiteOrBuilder {
        private PartyTextColorMsgBuilder() {
            super(PartyTextColorMsg.defaultInstance());
        }
    }

    static PartyTextColorMsg defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PartyTextColorMsg.class, DEFAULT_INSTANCE);
    }
}
