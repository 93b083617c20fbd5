package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.lanvalix.model.protobuf.PbCommon;

public final class PartyBulletScreen extends GeneratedMessageLite<PartyBulletScreen, PartyBulletScreen.PartyBulletScreenBuilder> implements MessageLiteOrBuilder {
    public static final int BG_COLOR_FIELD_NUMBER = 5;
    public static final int BUTTON_FIELD_NUMBER = 4;
    public static final int DATA_TYPE_FIELD_NUMBER = 21;
    private static final PartyBulletScreen DEFAULT_INSTANCE;
    public static final int DURATION_FIELD_NUMBER = 6;
    public static final int FID_FIELD_NUMBER = 1;
    public static final int FROM_ROOM_FIELD_NUMBER = 7;
    public static final int FROM_USER_FIELD_NUMBER = 9;
    public static final int IS_SHOW_CUR_ROOM_FIELD_NUMBER = 10;
    private static volatile Parser<PartyBulletScreen> PARSER;
    public static final int TEXTS_FIELD_NUMBER = 2;
    public static final int TEXT_COLOR_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 8;
    private PbCommon.GradientColor bgColor_;
    private PartyBanner button_;
    private int dataType_;
    private long duration_;
    private PartyRoomUpdate fromRoom_;
    private PartyMemberInfo fromUser_;
    private boolean isShowCurRoom_;
    private PbCommon.LanguageText texts_;
    private int type_;
    private String fid_ = "";
    private String textColor_ = "";

    static {
        PartyBulletScreen partyBulletScreen = new PartyBulletScreen();
        DEFAULT_INSTANCE = partyBulletScreen;
        GeneratedMessageLite.registerDefaultInstance(PartyBulletScreen.class, partyBulletScreen);
    }

    private PartyBulletScreen() {
    }

    public static final class PartyBulletScreenBuilder extends GeneratedMessageLite.Builder<PartyBulletScreen, PartyBulletScreenBuilder> implements MessageLiteOrBuilder {
        private PartyBulletScreenBuilder() {
            super(PartyBulletScreen.defaultInstance());
        }
    }

    public static PartyBulletScreen fromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public PartyGift.PTBulletScreenType getType() {
        PartyGift.PTBulletScreenType forNumber = PartyGift.PTBulletScreenType.forNumber(this.type_);
        return forNumber == null ? PartyGift.PTBulletScreenType.UNRECOGNIZED : forNumber;
    }

    public boolean hasFromRoom() {
        return this.fromRoom_ != null;
    }

    public boolean hasFromUser() {
        return this.fromUser_ != null;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<PartyBulletScreen> messageParser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyBulletScreen();
            case NEW_BUILDER:
                return new PartyBulletScreenBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0000\u0001\u0015\u000b\u0000\u0000\u0000\u0001\u0208\u0002\t\u0003\u0208\u0004\t\u0005\t\u0006\u0002\u0007\t\b\f\t\t\n\u0007\u0015\u0004", new Object[]{"fid_", "texts_", "textColor_", "button_", "bgColor_", "duration_", "fromRoom_", "type_", "fromUser_", "isShowCurRoom_", "dataType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyBulletScreen> messageParser2 = PARSER;
                if (messageParser2 != null) {
                    return messageParser2;
                }
                synchronized (PartyBulletScreen.class) {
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

    public String getFid() {
        return this.fid_;
    }

    public String getTextColor() {
        return this.textColor_;
    }

    public PbCommon.GradientColor getBgColor() {
        PbCommon.GradientColor gradientColor = this.bgColor_;
        return gradientColor == null ? PbCommon.GradientColor.getDefaultInstance() : gradientColor;
    }

    public PartyBanner getButton() {
        PartyBanner partyBanner = this.button_;
        return partyBanner == null ? PartyBanner.getDefaultInstance() : partyBanner;
    }

    public int getDataType() {
        return this.dataType_;
    }

    public long getDuration() {
        return this.duration_;
    }

    public PartyRoomUpdate getFromRoom() {
        PartyRoomUpdate partyRoomUpdate = this.fromRoom_;
        return partyRoomUpdate == null ? PartyRoomUpdate.getDefaultInstance() : partyRoomUpdate;
    }

    public PartyMemberInfo getFromUser() {
        PartyMemberInfo partyMemberInfo = this.fromUser_;
        return partyMemberInfo == null ? PartyMemberInfo.getDefaultInstanceInternal2() : partyMemberInfo;
    }

    public boolean isShowCurRoom() {
        return this.isShowCurRoom_;
    }

    public PbCommon.LanguageText getTexts() {
        PbCommon.LanguageText languageText = this.texts_;
        return languageText == null ? PbCommon.LanguageText.getDefaultInstance() : languageText;
    }

    static PartyBulletScreen defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
