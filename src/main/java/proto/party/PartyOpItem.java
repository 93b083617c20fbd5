package proto.party;

import com.google.protobuf.GeneratedMessageLite;

public final class PartyOpItem extends
        GeneratedMessageLite<PartyOpItem, PartyOpItem.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private PartyOpItem() {
        icon_ = "";
        buttonText_ = "";
    }

    public static final int OP_ID_FIELD_NUMBER = 1;
    private int opId_;

    public int getOpId() {
        return opId_;
    }

    public static final int ICON_FIELD_NUMBER = 2;
    private String icon_;

    public String getIcon() {
        return icon_;
    }

    private void setIcon(String value) {
        value.getClass();
        icon_ = value;
    }


    public static final int BUTTON_TEXT_FIELD_NUMBER = 3;
    private String buttonText_;

    public String getButtonText() {
        return buttonText_;
    }

    private void setButtonText(String value) {
        value.getClass();
        buttonText_ = value;
    }


    public static final int ENABLED_FIELD_NUMBER = 4;
    private boolean enabled_;

    private void setEnabled(boolean value) {
        this.enabled_ = value;
    }

    public static final int OP_CONFIRM_FIELD_NUMBER = 5;
    private PartyOpConfirm opConfirm_;

    public PartyOpConfirm getOpConfirm() {
        return opConfirm_ == null ? PartyOpConfirm.getDefaultInstance() : opConfirm_;
    }


    public static final int SUB_OP_ITEM_FIELD_NUMBER = 6;
    private PartySubWindowConfig subOpItem_;

    public boolean hasSubOpItem() {
        return subOpItem_ != null;
    }

    public PartySubWindowConfig getSubOpItem() {
        return subOpItem_ == null ? PartySubWindowConfig.defaultInstance() : subOpItem_;
    }

    private void setSubOpItem(PartySubWindowConfig value) {
        value.getClass();
        subOpItem_ = value;
    }

    // Called by Builder on its copied instance.
    static void applyButtonText(PartyOpItem message, String value) {
        message.setButtonText(value);
    }

    static void applyEnabled(PartyOpItem message, boolean value) {
        message.setEnabled(value);
    }

    static void applyIcon(PartyOpItem message, String value) {
        message.setIcon(value);
    }

    static void applySubOpItem(PartyOpItem message, PartySubWindowConfig value) {
        message.setSubOpItem(value);
    }


    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public boolean hasSubWindow() {
        return hasSubOpItem();
    }

    public PartySubWindowConfig getSubWindow() {
        return getSubOpItem();
    }

    public PartyOpConfirm getDialogInfo() {
        return getOpConfirm();
    }

    public int getOpType() {
        return getOpId();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PartyOpItem, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(PartyOpItem.defaultInstanceForBuilder());
        }

        public Builder setIcon2(String value) {
            copyOnWrite();
            applyIcon(instance, value);
            return this;
        }

        public Builder setButtonText2(String value) {
            copyOnWrite();
            applyButtonText(instance, value);
            return this;
        }

        public Builder setEnabled(boolean value) {
            copyOnWrite();
            applyEnabled(instance, value);
            return this;
        }

        public Builder setSubOpItem(PartySubWindowConfig.Builder builderForValue) {
            copyOnWrite();
            applySubOpItem(instance, builderForValue.build());
            return this;
        }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PartyOpItem();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "opId_",
                        "icon_",
                        "buttonText_",
                        "enabled_",
                        "opConfirm_",
                        "subOpItem_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u000b\u0002" +
                                "\u0208\u0003\u0208\u0004\u0007\u0005\t\u0006\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PartyOpItem> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyOpItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<
                                            PartyOpItem>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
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


    private static final PartyOpItem DEFAULT_INSTANCE;

    static {
        PartyOpItem defaultInstance = new PartyOpItem();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                PartyOpItem.class, defaultInstance);
    }

    static PartyOpItem defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PartyOpItem> PARSER;
}
