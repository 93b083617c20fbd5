package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.lanvalix.model.protobuf.PbMessage;

public final class PartyRichMessage2 extends
        GeneratedMessageLite<PartyRichMessage2, PartyRichMessage2.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private PartyRichMessage2() {
    }

    private int richMsgCase_ = 0;
    private Object richMsg_;


    public boolean hasText() {
        return richMsgCase_ == 1;
    }

    public String getText() {
        if (richMsgCase_ == 1) {
            return (String) richMsg_;
        }
        return "";
    }

    public boolean hasImage() {
        return richMsgCase_ == 7;
    }

    public String getImage() {
        if (richMsgCase_ == 7) {
            return (String) richMsg_;
        }
        return "";
    }

    public boolean hasEmoji() {
        return richMsgCase_ == 8;
    }

    public String getEmoji() {
        if (richMsgCase_ == 8) {
            return (String) richMsg_;
        }
        return "";
    }

    public boolean hasLink() {
        return richMsgCase_ == 9;
    }

    public String getLink() {
        if (richMsgCase_ == 9) {
            return (String) richMsg_;
        }
        return "";
    }

    /** The vehicle part: a car entrance card whose body holds the text and the car image fid. */
    public boolean hasVehicle() {
        return richMsgCase_ == 10;
    }

    public PartyTextWithFid getBody() {
        if (richMsgCase_ == 10) {
            return (PartyTextWithFid) richMsg_;
        }
        return PartyTextWithFid.getDefaultInstance();
    }

    public boolean hasCardMsg() {
        return richMsgCase_ == 3;
    }

    public PartyTextWithFid getCardMsg() {
        if (richMsgCase_ == 3) {
            return (PartyTextWithFid) richMsg_;
        }
        return PartyTextWithFid.getDefaultInstance();
    }

    public boolean hasDice() {
        return richMsgCase_ == 4;
    }

    public PartyIdRequest getDice() {
        if (richMsgCase_ == 4) {
            return (PartyIdRequest) richMsg_;
        }
        return PartyIdRequest.defaultInstance();
    }

    public boolean hasPicture() {
        return richMsgCase_ == 5;
    }

    public PbMessage.Picture getPicture() {
        if (richMsgCase_ == 5) {
            return (PbMessage.Picture) richMsg_;
        }
        return PbMessage.Picture.getDefaultInstance();
    }

    public boolean hasLuckyNum() {
        return richMsgCase_ == 6;
    }

    public LuckEffectInfo getLuckyNum() {
        if (richMsgCase_ == 6) {
            return (LuckEffectInfo) richMsg_;
        }
        return LuckEffectInfo.getDefaultInstance();
    }


    public static final int TEXT_FIELD_NUMBER = 1;
    public static final int CARD_MSG_FIELD_NUMBER = 3;

    private void setDice(PartyIdRequest value) {
        value.getClass();
        richMsg_ = value;
        richMsgCase_ = 4;
    }


    public static final int DICE_FIELD_NUMBER = 4;


    public static final int PICTURE_FIELD_NUMBER = 5;

    private void setPicture(PbMessage.Picture value) {
        value.getClass();
        richMsg_ = value;
        richMsgCase_ = 5;
    }


    public static final int LUCKY_NUM_FIELD_NUMBER = 6;
    public static final int IMAGE_FIELD_NUMBER = 7;
    public static final int EMOJI_FIELD_NUMBER = 8;
    public static final int LINK_FIELD_NUMBER = 9;
    public static final int VEHICLE_FIELD_NUMBER = 10;

    private void setLuckyNum(LuckEffectInfo value) {
        value.getClass();
        richMsg_ = value;
        richMsgCase_ = 6;
    }

    // Called by Builder on its copied instance.
    static void applyDice(PartyRichMessage2 message, PartyIdRequest value) {
        message.setDice(value);
    }

    static void applyLuckyNum(PartyRichMessage2 message, LuckEffectInfo value) {
        message.setLuckyNum(value);
    }

    static void applyPicture(PartyRichMessage2 message, PbMessage.Picture value) {
        message.setPicture(value);
    }


    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PartyRichMessage2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PartyRichMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PartyRichMessage2, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(PartyRichMessage2.defaultInstanceForBuilder());
        }


        public Builder setDice(PartyIdRequest value) {
            copyOnWrite();
            applyDice(instance, value);
            return this;
        }


        public Builder setPicture(PbMessage.Picture value) {
            copyOnWrite();
            applyPicture(instance, value);
            return this;
        }


        public Builder setLuckyNum(LuckEffectInfo value) {
            copyOnWrite();
            applyLuckyNum(instance, value);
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
                return new PartyRichMessage2();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "richMsg_",
                        "richMsgCase_",
                        PartyTextWithFid.class,
                        PartyIdRequest.class,
                        PbMessage.Picture.class,
                        LuckEffectInfo.class,
                        PartyTextWithFid.class,
                };
                String info =
                        "\u0000\t\u0001\u0000\u0001\n\t\u0000\u0000\u0000\u0001\u023b\u0000" +
                                "\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000" +
                                "\u0007\u023b\u0000\b\u023b\u0000\t\u023b\u0000\n<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PartyRichMessage2> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyRichMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<
                                            PartyRichMessage2>(DEFAULT_INSTANCE);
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


    private static final PartyRichMessage2 DEFAULT_INSTANCE;

    static {
        PartyRichMessage2 defaultInstance = new PartyRichMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                PartyRichMessage2.class, defaultInstance);
    }

    static PartyRichMessage2 defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PartyRichMessage2> PARSER;
}
