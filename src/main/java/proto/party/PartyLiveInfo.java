package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.lanvalix.model.protobuf.PbGameCommon;
import com.lanvalix.model.protobuf.PbLiveCommon;

public final class PartyLiveInfo extends GeneratedMessageLite<PartyLiveInfo, PartyLiveInfo.Builder> implements MessageLiteOrBuilder {
    public static final int ADMIN_FIELD_NUMBER = 2;
    private static final PartyLiveInfo DEFAULT_INSTANCE = new PartyLiveInfo();
    public static final int LIVE_ELEMENT_FIELD_NUMBER = 1;
    private static volatile Parser<PartyLiveInfo> PARSER = null;
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    public static final int TITLE_FIELD_NUMBER = 3;
    private PbGameCommon.GameUserInfo admin_;
    private PbLiveCommon.LiveElement liveElement_;
    private long timestamp_;
    private String title_ = "";

    public static PartyLiveInfo parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PartyLiveInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PartyLiveInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(PartyLiveInfo.getDefaultInstanceForBuilder());
        }
    }

    private PartyLiveInfo() {
    }

    public long getTimestamp() {
        return this.timestamp_;
    }

    public PbGameCommon.GameUserInfo getAdmin() {
        PbGameCommon.GameUserInfo gameUserInfo = this.admin_;
        return gameUserInfo == null ? PbGameCommon.GameUserInfo.getDefaultInstance() : gameUserInfo;
    }

    public PbLiveCommon.LiveElement getLiveElement() {
        PbLiveCommon.LiveElement liveElement = this.liveElement_;
        return liveElement == null ? PbLiveCommon.LiveElement.getDefaultInstance() : liveElement;
    }

    public boolean hasLiveElement() {
        return this.liveElement_ != null;
    }

    public static PartyLiveInfo parseMessage(ByteString data) throws InvalidProtocolBufferException {
        return (PartyLiveInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static PartyLiveInfo getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyLiveInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\t\u0003Ȉ\u0004\u0002", new Object[]{"liveElement_", "admin_", "title_", "timestamp_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PartyLiveInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<PartyLiveInfo>(DEFAULT_INSTANCE);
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

    static {
        GeneratedMessageLite.registerDefaultInstance(PartyLiveInfo.class, DEFAULT_INSTANCE);
    }
}
