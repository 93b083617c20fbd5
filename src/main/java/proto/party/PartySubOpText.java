package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PartySubOpText extends GeneratedMessageLite<PartySubOpText, PartySubOpText.Builder> implements MessageLiteOrBuilder {
    public static final int COLOR_FIELD_NUMBER = 3;
    private static final PartySubOpText DEFAULT_INSTANCE = new PartySubOpText();
    private static volatile Parser<PartySubOpText> PARSER = null;
    public static final int SUB_OP_ID_FIELD_NUMBER = 1;
    public static final int TEXT_FIELD_NUMBER = 2;
    private String color_ = "";
    private int subOpId_;
    private String text_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<PartySubOpText, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(PartySubOpText.getDefaultInstance());
        }

        public Builder setSubOpId(int value) {
            copyOnWrite();
            PartySubOpText.applySubOpId(this.instance, value);
            return this;
        }

        public Builder setText(String value) {
            copyOnWrite();
            PartySubOpText.applyText(this.instance, value);
            return this;
        }

        public Builder setColor(String value) {
            copyOnWrite();
            PartySubOpText.applyColor(this.instance, value);
            return this;
        }
    }

    private PartySubOpText() {
    }

    private void setSubOpId(int value) {
        this.subOpId_ = value;
    }

    private void setText(String value) {
        if (value != null) {
            this.text_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setColor(String value) {
        if (value != null) {
            this.color_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public String getText() {
        return this.text_;
    }

    public String getColor() {
        return this.color_;
    }

    public int getSubOpId() {
        return this.subOpId_;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static PartySubOpText getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartySubOpText();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002Ȉ\u0003Ȉ", new Object[]{"subOpId_", "text_", "color_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PartySubOpText.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<PartySubOpText>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static void applySubOpId(PartySubOpText instance, int value) {
        instance.setSubOpId(value);
    }

    static void applyText(PartySubOpText instance, String value) {
        instance.setText(value);
    }

    static void applyColor(PartySubOpText instance, String value) {
        instance.setColor(value);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PartySubOpText.class, DEFAULT_INSTANCE);
    }
}
