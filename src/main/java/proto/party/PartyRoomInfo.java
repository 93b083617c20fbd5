package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PartyRoomInfo extends GeneratedMessageLite<PartyRoomInfo, PartyRoomInfo.PartyRoomInfoBuilder> implements MessageLiteOrBuilder {
    public static final int BOARD_LINK_FIELD_NUMBER = 6;
    public static final int COUNTRY_FID_FIELD_NUMBER = 9;
    private static final PartyRoomInfo DEFAULT_INSTANCE;
    public static final int ENTER_LIMIT_FIELD_NUMBER = 8;
    public static final int IS_LOCKED_FIELD_NUMBER = 7;
    private static volatile Parser<PartyRoomInfo> PARSER;
    public static final int PTID_FIELD_NUMBER = 3;
    public static final int START_TIME_FIELD_NUMBER = 5;
    public static final int TOTAL_DIAMONDS_FIELD_NUMBER = 4;
    public static final int VJ_INFO_FIELD_NUMBER = 1;
    public static final int ZEGOROOM_FIELD_NUMBER = 2;
    private int enterLimit_;
    private boolean isLocked_;
    private long ptid_;
    private long startTime_;
    private long totalDiamonds_;
    private PartyMemberInfo vjInfo_;
    private String zegoroom_ = "";
    private String boardLink_ = "";
    private String countryFid_ = "";

    static {
        PartyRoomInfo partyRoomInfo = new PartyRoomInfo();
        DEFAULT_INSTANCE = partyRoomInfo;
        GeneratedMessageLite.registerDefaultInstance(PartyRoomInfo.class, partyRoomInfo);
    }

    private PartyRoomInfo() {
    }

    public static PartyRoomInfo parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PartyRoomInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class PartyRoomInfoBuilder extends GeneratedMessageLite.Builder<PartyRoomInfo, PartyRoomInfoBuilder> implements MessageLiteOrBuilder {
        private PartyRoomInfoBuilder() {
            super(PartyRoomInfo.defaultInstance());
        }
    }

    public static PartyRoomInfo fromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<PartyRoomInfo> messageParser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyRoomInfo();
            case NEW_BUILDER:
                return new PartyRoomInfoBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\u000e\u0004\u0003\u0005\u0003\u0006\u0208\u0007\u0007\b\u0004\t\u0208", new Object[]{"vjInfo_", "zegoroom_", "ptid_", "totalDiamonds_", "startTime_", "boardLink_", "isLocked_", "enterLimit_", "countryFid_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyRoomInfo> messageParser2 = PARSER;
                if (messageParser2 != null) {
                    return messageParser2;
                }
                synchronized (PartyRoomInfo.class) {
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

    public long getStartTime() {
        return this.startTime_;
    }

    public String getCountryFid() {
        return this.countryFid_;
    }

    public int getEnterLimit() {
        return this.enterLimit_;
    }

    public boolean isLocked() {
        return this.isLocked_;
    }

    public long getPtid() {
        return this.ptid_;
    }

    public long getTotalDiamonds() {
        return this.totalDiamonds_;
    }

    public PartyMemberInfo getVjInfo() {
        PartyMemberInfo partyMemberInfo = this.vjInfo_;
        return partyMemberInfo == null ? PartyMemberInfo.getDefaultInstanceInternal2() : partyMemberInfo;
    }

    public String getZegoroom() {
        return this.zegoroom_;
    }

    static PartyRoomInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
