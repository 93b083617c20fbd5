package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.dalvedex.protobuf.UserInfo2;

import java.util.List;

public final class PartyGiftCombo extends GeneratedMessageLite<PartyGiftCombo, PartyGiftCombo.PartyGiftComboBuilder> implements MessageLiteOrBuilder {
    public static final int COMBO_END_FIELD_NUMBER = 5;
    public static final int COMBO_START_FIELD_NUMBER = 4;
    private static final PartyGiftCombo DEFAULT_INSTANCE;
    public static final int GIFT_INFO_FIELD_NUMBER = 1;
    private static volatile Parser<PartyGiftCombo> PARSER = null;
    public static final int SEND_USER_FIELD_NUMBER = 2;
    public static final int TO_USERS_FIELD_NUMBER = 3;
    private int comboEnd_;
    private int comboStart_;
    private PartyGift giftInfo_;
    private PartyMemberInfo sendUser_;
    private Internal.ProtobufList<UserInfo2> toUsers_ = GeneratedMessageLite.emptyProtobufList();

    private PartyGiftCombo() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyGiftCombo();
            case NEW_BUILDER:
                return new PartyGiftComboBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"giftInfo_", "sendUser_", "toUsers_", UserInfo2.class, "comboStart_", "comboEnd_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\t\u0002\t\u0003\u001b\u0004\u000b\u0005\u000b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyGiftCombo> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyGiftCombo.class) {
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

    public static final class PartyGiftComboBuilder extends GeneratedMessageLite.Builder<PartyGiftCombo, PartyGiftComboBuilder> implements MessageLiteOrBuilder {
        private PartyGiftComboBuilder() {
            super(PartyGiftCombo.defaultInstance());
        }
    }

    public List<UserInfo2> getToUsersList() {
        return this.toUsers_;
    }

    public int getComboEnd() {
        return this.comboEnd_;
    }

    public int getComboStart() {
        return this.comboStart_;
    }

    public PartyGift getGiftInfo() {
        PartyGift partyGift = this.giftInfo_;
        return partyGift == null ? PartyGift.getDefaultInstance() : partyGift;
    }

    public PartyMemberInfo getSendUser() {
        PartyMemberInfo partyMemberInfo = this.sendUser_;
        return partyMemberInfo == null ? PartyMemberInfo.getDefaultInstanceInternal2() : partyMemberInfo;
    }

    public static PartyGiftCombo parseFromByteString(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        PartyGiftCombo partyGiftCombo = new PartyGiftCombo();
        DEFAULT_INSTANCE = partyGiftCombo;
        GeneratedMessageLite.registerDefaultInstance(PartyGiftCombo.class, partyGiftCombo);
    }

    static PartyGiftCombo defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
