package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PartyChatMessage extends
        GeneratedMessageLite<PartyChatMessage, PartyChatMessage.PartyChatMessageBuilder> implements
        MessageLiteOrBuilder {
    private PartyChatMessage() {
    }

    public static PartyChatMessage.PartyChatMessageBuilder newBuilder() {
        return (PartyChatMessage.PartyChatMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod (
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PartyChatMessage();
            }
            case NEW_BUILDER: {
                return new PartyChatMessage.PartyChatMessageBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "identity_",
                    "text_",
                    "isSensitiveText_",
                    "richMsg_",
                };
                String info =
                      "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002"
                    + "\u0208\u0003\u0007\u0004\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PartyChatMessage> prevParser = PARSER;
                if (prevParser == null) {
                    synchronized (PartyChatMessage.class) {
                        prevParser = PARSER;
                        if (prevParser == null) {
                            prevParser =
                                    new DefaultInstanceBasedParser<PartyChatMessage>(
                                            DEFAULT_INSTANCE);
                            PARSER = prevParser;
                        }
                    }
                }
                return prevParser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final int IDENTITY_FIELD_NUMBER = 1;
    private PartyIdentity identity_;
    private void setIdentity(PartyIdentity value) {
        value.getClass();
        identity_ = value;
    }

    public static final int TEXT_FIELD_NUMBER = 2;
    private String text_ = "";
    private void setText(String value) {
        value.getClass();
        text_ = value;
    }

    public static final int IS_SENSITIVE_TEXT_FIELD_NUMBER = 3;
    private boolean isSensitiveText_;

    private void setIsSensitiveText(boolean value) {
        isSensitiveText_ = value;
    }

    public static final int RICH_MSG_FIELD_NUMBER = 4;
    private PartyRichMessage2 richMsg_;
    private void setRichMsg(PartyRichMessage2 value) {
        value.getClass();
        richMsg_ = value;
    }

    private static final PartyChatMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PartyChatMessage();
        registerDefaultInstance(PartyChatMessage.class, DEFAULT_INSTANCE);
    }

    public static final class PartyChatMessageBuilder extends
            GeneratedMessageLite.Builder<
                    PartyChatMessage, PartyChatMessageBuilder> implements
            MessageLiteOrBuilder {
        private PartyChatMessageBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public PartyChatMessageBuilder setIdentity(
                PartyIdentity value) {
            copyOnWrite();
            assignIdentity(instance, value);
            return this;
        }

        public PartyChatMessageBuilder setText2(String value) {
            copyOnWrite();
            assignText(instance, value);
            return this;
        }

        public PartyChatMessageBuilder setIsSensitiveText(boolean value) {
            copyOnWrite();
            assignIsSensitiveText(instance, value);
            return this;
        }

        public PartyChatMessageBuilder setRichMsg(
                PartyRichMessage2 value) {
            copyOnWrite();
            assignRichMsg(instance, value);
            return this;
        }

    }

    private static volatile com.google.protobuf.Parser<PartyChatMessage> PARSER;

    static /* synthetic */ void assignIdentity(
            PartyChatMessage instance, PartyIdentity v) {
        instance.setIdentity(v);
    }

    static /* synthetic */ void assignText(PartyChatMessage instance, String v) {
        instance.setText(v);
    }

    static /* synthetic */ void assignIsSensitiveText(PartyChatMessage instance, boolean v) {
        instance.setIsSensitiveText(v);
    }

    static /* synthetic */ void assignRichMsg(
            PartyChatMessage instance, PartyRichMessage2 v) {
        instance.setRichMsg(v);
    }

}
