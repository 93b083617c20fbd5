package proto.im;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.lanvalix.model.protobuf.PbCommon;

public final class ActionResponse extends GeneratedMessageLite<ActionResponse, ActionResponse.Builder> implements MessageLiteOrBuilder {
    public static final int EMOTION_CONTENT_FIELD_NUMBER = 2;
    private static final ActionResponse DEFAULT_INSTANCE = new ActionResponse();
    private static volatile Parser<ActionResponse> PARSER;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int WORD_CONTENT_FIELD_NUMBER = 3;
    private Object actionContent_;
    private int actionContentCase_ = 0;
    private PbCommon.RspHead rspHead_;
    // 2 means not yet computed
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ActionResponse.class, DEFAULT_INSTANCE);
    }

    private ActionResponse() {
    }

    public static ActionResponse fromBytes(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ActionResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0001\u0001\u0409\u0002<\u0000\u0003<\u0000", new Object[]{"actionContent_", "actionContentCase_", "rspHead_", EmotionGroup.class, ActionContent.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ActionResponse> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ActionResponse.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    // Case 3 of the actionContent oneof holds the word content
    public ActionContent getActionContent() {
        return this.actionContentCase_ == 3 ? (ActionContent) this.actionContent_ : ActionContent.defaultInstance();
    }

    public PbCommon.RspHead getRspHead() {
        PbCommon.RspHead rspHead = this.rspHead_;
        return rspHead == null ? PbCommon.RspHead.getDefaultInstance() : rspHead;
    }

    public boolean hasActionContent() {
        return this.actionContentCase_ == 3;
    }

    static ActionResponse instanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ActionResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(instanceForBuilder());
        }
    }
}
