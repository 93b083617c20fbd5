package proto.im;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ActionContent extends GeneratedMessageLite<ActionContent, ActionContent.Builder> implements MessageLiteOrBuilder {
    public static final int CONTENT_ID_FIELD_NUMBER = 3;
    private static final ActionContent DEFAULT_INSTANCE = new ActionContent();
    private static volatile Parser<ActionContent> PARSER;
    private int contentId_;
    private String title_ = "";
    public static final int TITLE_FIELD_NUMBER = 1;
    public static final int SEND_CONTENT_FIELD_NUMBER = 2;
    private String sendContent_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ActionContent.class, DEFAULT_INSTANCE);
    }

    private ActionContent() {
    }

    public static ActionContent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ActionContent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u0004", new Object[]{"title_", "sendContent_", "contentId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ActionContent> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ActionContent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getContentId() {
        return this.contentId_;
    }

    public String getSendContent() {
        return this.sendContent_;
    }

    public String getTitle() {
        return this.title_;
    }

    static ActionContent instanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ActionContent, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(instanceForBuilder());
        }
    }
}
