package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

public final class GiftSendNotify extends
        GeneratedMessageLite<GiftSendNotify, GiftSendNotify.GiftSendNotifyBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private PartyGift giftInfo_;
    private PartyMemberInfo sendUser_;
    private com.dalvedex.protobuf.UserInfo2 toUser_;
    private int count_;
    private com.google.protobuf.Internal.ProtobufList<com.dalvedex.protobuf.UserInfo2> sendUserMulti_ =
            emptyProtobufList();
    public boolean hasGiftInfo() {
        return giftInfo_ != null;
    }
    public PartyGift getGiftInfo() {
        return giftInfo_ == null ? PartyGift.getDefaultInstance() : giftInfo_;
    }
    public int getCount() {
        return count_;
    }

    private static final GiftSendNotify DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new GiftSendNotify();
        registerDefaultInstance(GiftSendNotify.class, DEFAULT_INSTANCE);
    }

    private GiftSendNotify() {
    }


    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GiftSendNotify();
            }
            case NEW_BUILDER:
                return new GiftSendNotifyBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "giftInfo_",
                        "sendUser_",
                        "toUser_",
                        "count_",
                        "sendUserMulti_",
                        com.dalvedex.protobuf.UserInfo2.class
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\t\u0002\t" +
                                "\u0003\t\u0004\u000b\u0005\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GiftSendNotify> parser = PARSER;
                if (parser == null) {
                    synchronized (GiftSendNotify.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GiftSendNotify>(
                                            DEFAULT_INSTANCE);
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

    public static GiftSendNotify parseFromByteString(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class GiftSendNotifyBuilder extends
            GeneratedMessageLite.Builder<
                    GiftSendNotify, GiftSendNotifyBuilder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private GiftSendNotifyBuilder() {
            super(DEFAULT_INSTANCE);
        }

    }

    public static final int GIFT_INFO_FIELD_NUMBER = 1;
    public static final int SEND_USER_FIELD_NUMBER = 2;
    public static final int TO_USER_FIELD_NUMBER = 3;
    public static final int COUNT_FIELD_NUMBER = 4;
    public static final int SEND_USER_MULTI_FIELD_NUMBER = 5;
    private static volatile com.google.protobuf.Parser<GiftSendNotify> PARSER;

    public com.dalvedex.protobuf.UserInfo2 getToUser() {
        return toUser_ == null ? com.dalvedex.protobuf.UserInfo2.getDefaultInstance()
                : toUser_;
    }

    public List<com.dalvedex.protobuf.UserInfo2> getSendUserMultiList() {
        return sendUserMulti_;
    }
    public PartyMemberInfo getSendUser() {
        return sendUser_ == null ? PartyMemberInfo.getDefaultInstanceInternal2() : sendUser_;
    }



}
