package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lanvalix.model.protobuf.PbGameCommon;
import com.lanvalix.model.protobuf.PbLiveCommon;

public final class LiveElementMessage extends
        GeneratedMessageLite<LiveElementMessage, LiveElementMessage.LiveElementMessageBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private PbLiveCommon.LiveElement liveElement_;
    private String bytesSig_ = "";
    private long timestamp_;
    private PbGameCommon.GameUserInfo member_;
    private int processState_;

    public boolean hasLiveElement() {
        return liveElement_ != null;
    }

    public PbLiveCommon.LiveElement getLiveElement() {
        return liveElement_ == null ? PbLiveCommon.LiveElement.getDefaultInstance() : liveElement_;
    }

    public long getTimestamp() {
        return timestamp_;
    }

    public String getBytesSig() {
        return bytesSig_;
    }

    public boolean hasMember() {
        return member_ != null;
    }

    public PbGameCommon.GameUserInfo getMember() {
        return member_ == null ? PbGameCommon.GameUserInfo.getDefaultInstance() : member_;
    }

    private static final LiveElementMessage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new LiveElementMessage();
        registerDefaultInstance(LiveElementMessage.class, DEFAULT_INSTANCE);
    }

    private LiveElementMessage() {
    }


    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LiveElementMessage();
            }
            case NEW_BUILDER:
                return new LiveElementMessageBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "liveElement_",
                        "member_",
                        "bytesSig_",
                        "timestamp_",
                        "processState_"
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001e\u0005\u0000\u0000\u0000\u0001\t\u0002\t" +
                                "\u0003\u0208\u0004\u0002e\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<LiveElementMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (LiveElementMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<LiveElementMessage>(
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

    public static LiveElementMessage parseFromByteString(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LiveElementMessage parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LiveElementMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class LiveElementMessageBuilder extends
            GeneratedMessageLite.Builder<
                    LiveElementMessage, LiveElementMessageBuilder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private LiveElementMessageBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public static final int LIVE_ELEMENT_FIELD_NUMBER = 1;
    public static final int MEMBER_FIELD_NUMBER = 2;
    public static final int BYTES_SIG_FIELD_NUMBER = 3;
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    public static final int PROCESSSTATE_FIELD_NUMBER = 101;
    private static volatile com.google.protobuf.Parser<LiveElementMessage> PARSER;

}
