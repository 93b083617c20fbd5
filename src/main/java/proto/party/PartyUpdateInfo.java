package proto.party;

import com.google.protobuf.GeneratedMessageLite;

public final class PartyUpdateInfo extends
        GeneratedMessageLite<PartyUpdateInfo, PartyUpdateInfo.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private PartyUpdateInfo() {
    }

    private int updateinfoCase_ = 0;
    private Object updateinfo_;

    public static final int SEAT_NUM_FIELD_NUMBER = 1;

    public static final int ONLYMEMBER_FIELD_NUMBER = 2;

    public static final int SCORE_SWITCH_FIELD_NUMBER = 3;


    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PartyUpdateInfo, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(PartyUpdateInfo.defaultInstanceForBuilder());
        }

        public Builder setOnlymember(boolean value) {
            copyOnWrite();
            applyOnlymember(instance, value);
            return this;
        }

        public Builder setScoreSwitch(boolean value) {
            copyOnWrite();
            applyScoreSwitch(instance, value);
            return this;
        }
    }

    private void setScoreSwitch(boolean value) {
        updateinfoCase_ = 3;
        updateinfo_ = value;
    }

    private void setOnlymember(boolean value) {
        updateinfoCase_ = 2;
        updateinfo_ = value;
    }

    // Called by Builder on its copied instance.
    static void applyOnlymember(PartyUpdateInfo message, boolean value) {
        message.setOnlymember(value);
    }

    static void applyScoreSwitch(PartyUpdateInfo message, boolean value) {
        message.setScoreSwitch(value);
    }


    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PartyUpdateInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "updateinfo_",
                        "updateinfoCase_",
                };
                String info =
                        "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u00017\u0000\u0002:\u0000" +
                                "\u0003:\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PartyUpdateInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyUpdateInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<
                                            PartyUpdateInfo>(DEFAULT_INSTANCE);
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


    private static final PartyUpdateInfo DEFAULT_INSTANCE;

    static {
        PartyUpdateInfo defaultInstance = new PartyUpdateInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                PartyUpdateInfo.class, defaultInstance);
    }

    static PartyUpdateInfo defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PartyUpdateInfo> PARSER;
}
