package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PartyInfo extends GeneratedMessageLite<PartyInfo, PartyInfo.PartyInfoBuilder> implements
        MessageLiteOrBuilder {
    public static final int BACKGROUND_FID_FIELD_NUMBER = 6;
    public static final int BILLBOARD_FIELD_NUMBER = 1;
    public static final int COVER_FID_FIELD_NUMBER = 2;
    private static final PartyInfo DEFAULT_INSTANCE;
    private static volatile Parser<PartyInfo> PARSER = null;
    public static final int PARTY_TAG_FIELD_NUMBER = 5;
    public static final int SEND_MSG_LEVEL_FIELD_NUMBER = 4;
    public static final int TITLE_FIELD_NUMBER = 3;
    private PartyRoomInfo2 backgroundFid_;
    private String billboard_ = "";
    private String coverFid_ = "";
    private PartyTagInfo partyTag_;
    private int sendMsgLevel_;
    private String title_ = "";

    private PartyInfo() {
    }

    static {
        PartyInfo partyInfo = new PartyInfo();
        DEFAULT_INSTANCE = partyInfo;
        GeneratedMessageLite.registerDefaultInstance(PartyInfo.class, partyInfo);
    }

    static PartyInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PartyInfoBuilder newBuilder() {
        return (PartyInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PartyInfo parseByteString(ByteString data) throws InvalidProtocolBufferException {
        return (PartyInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyInfo();
            case NEW_BUILDER:
                return new PartyInfoBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u000b\u0005\t\u0006\t", new Object[]{"billboard_", "coverFid_", "title_", "sendMsgLevel_", "partyTag_", "backgroundFid_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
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

    public String getBillboard() {
        return this.billboard_;
    }

    public String getCoverFid() {
        return this.coverFid_;
    }

    public String getTitle() {
        return this.title_;
    }

    public PartyRoomInfo2 getBackgroundFid() {
        PartyRoomInfo2 partyRoomInfo2 = this.backgroundFid_;
        if (partyRoomInfo2 == null) {
            return PartyRoomInfo2.defaultInstance();
        }
        return partyRoomInfo2;
    }

    public PartyTagInfo getPartyTag() {
        PartyTagInfo partyTagInfo = this.partyTag_;
        if (partyTagInfo == null) {
            return PartyTagInfo.getDefaultInstance();
        }
        return partyTagInfo;
    }

    public int getSendMsgLevel() {
        return this.sendMsgLevel_;
    }

    public static PartyInfo parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PartyInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class PartyInfoBuilder extends
            GeneratedMessageLite.Builder<PartyInfo, PartyInfoBuilder> implements
                    MessageLiteOrBuilder {
        private PartyInfoBuilder() {
            super(PartyInfo.defaultInstance());
        }
    }
}
