package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.lanvalix.model.protobuf.PbCommon;

public final class RoomMetadataResponse extends GeneratedMessageLite<RoomMetadataResponse, RoomMetadataResponse.Builder> implements MessageLiteOrBuilder {
    private static final RoomMetadataResponse DEFAULT_INSTANCE = new RoomMetadataResponse();
    public static final int ROOM_METADATA_FIELD_NUMBER = 2;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private static volatile Parser<RoomMetadataResponse> PARSER;
    private RoomMetadata roomMetadata_;
    private PbCommon.RspHead rspHead_;
    private byte memoizedIsInitialized = 2;

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomMetadataResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u0409\u0002\t", new Object[]{"rspHead_", "roomMetadata_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomMetadataResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomMetadataResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private RoomMetadataResponse() {
    }

    public static RoomMetadataResponse fromBytes(byte[] bArr) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public PbCommon.RspHead getRspHead() {
        PbCommon.RspHead rspHead = this.rspHead_;
        return rspHead == null ? PbCommon.RspHead.getDefaultInstance() : rspHead;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RoomMetadataResponse.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RoomMetadataResponse, RoomMetadataResponse.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(RoomMetadataResponse.defaultInstance());
        }
    }

    static RoomMetadataResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
