package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lanvalix.model.protobuf.PbCommon;

import java.util.List;

public final class PlayToolsResponse extends GeneratedMessageLite<PlayToolsResponse, PlayToolsResponse.PlayToolsResponseBuilder>
        implements com.google.protobuf.MessageLiteOrBuilder {
    private static final PlayToolsResponse DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    public static final int PLAY_TOOLS_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser<PlayToolsResponse> PARSER;
    private PbCommon.RspHead rspHead_;
    private com.google.protobuf.Internal.ProtobufList<PlayToolInfo> playTools_ = emptyProtobufList();
    public static final int RSP_HEAD_FIELD_NUMBER = 1;

    public static final class PlayToolsResponseBuilder extends GeneratedMessageLite.Builder<PlayToolsResponse, PlayToolsResponse.PlayToolsResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        private PlayToolsResponseBuilder() {
            super(PlayToolsResponse.defaultInstanceOf());
        }
    }

    private PlayToolsResponse() {
    }

    public static PlayToolsResponse fromBytes(byte[] bArr) throws InvalidProtocolBufferException {
        return (PlayToolsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PlayToolsResponse();
            case NEW_BUILDER:
                return new PlayToolsResponseBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0001\u0001\u0409\u0002\u001b", new Object[]{"rspHead_", "playTools_", PlayToolInfo.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PlayToolsResponse.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public PbCommon.RspHead getRspHead() {
        PbCommon.RspHead rspHead = this.rspHead_;
        return rspHead == null ? PbCommon.RspHead.getDefaultInstance() : rspHead;
    }

    public List<PlayToolInfo> getPlayToolsList() {
        return this.playTools_;
    }

    static PlayToolsResponse defaultInstanceOf() {
        return DEFAULT_INSTANCE;
    }

    static {
        PlayToolsResponse playToolsResponse = new PlayToolsResponse();
        DEFAULT_INSTANCE = playToolsResponse;
        GeneratedMessageLite.registerDefaultInstance(PlayToolsResponse.class, playToolsResponse);
    }
}
