package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Lite message. Its fields are not declared here yet; whatever the peer sends is kept as unknown
 * fields and re-serialized as received.
 */
public final class PartyOpConfirm extends GeneratedMessageLite<PartyOpConfirm, PartyOpConfirm.Builder> implements MessageLiteOrBuilder {
    private static final PartyOpConfirm DEFAULT_INSTANCE;
    private static volatile Parser<PartyOpConfirm> PARSER;

    private PartyOpConfirm() {
    }

    public static PartyOpConfirm getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PartyOpConfirm prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PartyOpConfirm parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PartyOpConfirm parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<PartyOpConfirm> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyOpConfirm();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208" +
                        "\u0002\u0208", new Object[] {"title_", "content_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyOpConfirm> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyOpConfirm.class) {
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

    static {
        PartyOpConfirm defaultInstance = new PartyOpConfirm();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PartyOpConfirm.class, defaultInstance);
    }

    public static final int TITLE_FIELD_NUMBER = 1;
    private String title_ = "";
    public String getTitle() {
        return title_;
    }
    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(title_);
    }
    private void setTitle(String value) {
        value.getClass();
        title_ = value;
    }
    private void clearTitle() {
        title_ = "";
    }
    private void setTitleBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        title_ = value.toStringUtf8();
    }

    public static final int CONTENT_FIELD_NUMBER = 2;
    private String content_ = "";
    public String getContent() {
        return content_;
    }
    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(content_);
    }
    private void setContent(String value) {
        value.getClass();
        content_ = value;
    }
    private void clearContent() {
        content_ = "";
    }
    private void setContentBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PartyOpConfirm, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public String getTitle() {
            return instance.getTitle();
        }
        public ByteString getTitleBytes() {
            return instance.getTitleBytes();
        }
        public Builder setTitle(String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }
        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }
        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            instance.setTitleBytes(value);
            return this;
        }
        public String getContent() {
            return instance.getContent();
        }
        public ByteString getContentBytes() {
            return instance.getContentBytes();
        }
        public Builder setContent(String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }
        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }
        public Builder setContentBytes(ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }
    }
}
