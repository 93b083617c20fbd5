package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lanvalix.model.protobuf.PbGameCommon;
import com.lanvalix.model.protobuf.PbLiveCommon;

public final class LiveElementNotice extends GeneratedMessageLite<LiveElementNotice, LiveElementNotice.LiveElementNoticeBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ADMIN_FIELD_NUMBER = 2;
    private static final LiveElementNotice DEFAULT_INSTANCE;
    public static final int LIVE_ELEMENT_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser<LiveElementNotice> PARSER;
    private PbGameCommon.GameUserInfo admin_;
    private PbLiveCommon.LiveElement liveElement_;
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private long timestamp_;
    public static final int TITLE_FIELD_NUMBER = 3;
    private String title_ = "";

    public static LiveElementNotice parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LiveElementNotice parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class LiveElementNoticeBuilder extends GeneratedMessageLite.Builder<LiveElementNotice, LiveElementNotice.LiveElementNoticeBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        private LiveElementNoticeBuilder() {
            super(LiveElementNotice.defaultInstanceOf());
        }
    }

    private LiveElementNotice() {
    }

    public static LiveElementNotice fromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LiveElementNotice();
            case NEW_BUILDER:
                return new LiveElementNoticeBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\t\u0003\u0208\u0004\u0002", new Object[]{"liveElement_", "admin_", "title_", "timestamp_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LiveElementNotice.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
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

    public long getTimestamp() {
        return this.timestamp_;
    }

    public PbGameCommon.GameUserInfo getAdmin() {
        PbGameCommon.GameUserInfo userInfo = this.admin_;
        return userInfo == null ? PbGameCommon.GameUserInfo.getDefaultInstance() : userInfo;
    }

    public PbLiveCommon.LiveElement getLiveElement() {
        PbLiveCommon.LiveElement liveElement = this.liveElement_;
        return liveElement == null ? PbLiveCommon.LiveElement.getDefaultInstance() : liveElement;
    }

    public boolean hasLiveElement() {
        return this.liveElement_ != null;
    }

    static LiveElementNotice defaultInstanceOf() {
        return DEFAULT_INSTANCE;
    }

    static {
        LiveElementNotice liveElementNotice = new LiveElementNotice();
        DEFAULT_INSTANCE = liveElementNotice;
        GeneratedMessageLite.registerDefaultInstance(LiveElementNotice.class, liveElementNotice);
    }
}
