package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.dalvedex.protobuf.UserInfo2;

import java.util.List;

public final class PartyGiftSend extends GeneratedMessageLite<PartyGiftSend, PartyGiftSend.PartyGiftSendBuilder> implements MessageLiteOrBuilder {
    public static final int COUNT_FIELD_NUMBER = 4;
    private static final PartyGiftSend DEFAULT_INSTANCE;
    public static final int GIFT_INFO_FIELD_NUMBER = 1;
    private static volatile Parser<PartyGiftSend> PARSER = null;
    public static final int SEND_USER_FIELD_NUMBER = 2;
    public static final int TO_USERS_FIELD_NUMBER = 3;
    private int count_;
    private PartyGift giftInfo_;
    private PartyMemberInfo sendUser_;
    private Internal.ProtobufList<UserInfo2> toUsers_ = GeneratedMessageLite.emptyProtobufList();

    private PartyGiftSend() {
    }

    public int getCount() {
        return this.count_;
    }

    public List<UserInfo2> getToUsersList() {
        return this.toUsers_;
    }

    public boolean hasGiftInfo() {
        return this.giftInfo_ != null;
    }

    public PartyGift getGiftInfo() {
        PartyGift partyGift = this.giftInfo_;
        return partyGift == null ? PartyGift.getDefaultInstance() : partyGift;
    }

    public PartyMemberInfo getSendUser() {
        PartyMemberInfo partyMemberInfo = this.sendUser_;
        return partyMemberInfo == null ? PartyMemberInfo.getDefaultInstanceInternal2() : partyMemberInfo;
    }

    public static PartyGiftSend parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static PartyGiftSend internalGetDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyGiftSend();
            case NEW_BUILDER:
                return new PartyGiftSendBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\t\u0002\t\u0003\u001b\u0004\u000b", new Object[]{"giftInfo_", "sendUser_", "toUsers_", UserInfo2.class, "count_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyGiftSend> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyGiftSend.class) {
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

    public static final class PartyGiftSendBuilder extends GeneratedMessageLite.Builder<PartyGiftSend, PartyGiftSendBuilder> implements MessageLiteOrBuilder {
        private PartyGiftSendBuilder() {
            super(PartyGiftSend.internalGetDefaultInstance());
        }
    }

    static {
        PartyGiftSend defaultInstance = new PartyGiftSend();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PartyGiftSend.class, defaultInstance);
    }
}
