package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.lanvalix.model.protobuf.PbCommon;

public final class PartyRoomResponse extends GeneratedMessageLite<PartyRoomResponse, PartyRoomResponse.PartyRoomResponseBuilder> implements MessageLiteOrBuilder {
    private static final PartyRoomResponse DEFAULT_INSTANCE;
    private static volatile Parser<PartyRoomResponse> PARSER = null;
    public static final int ROOMID_FIELD_NUMBER = 2;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private long roomid_;
    private PbCommon.RspHead rspHead_;
    private byte memoizedIsInitialized = 2;

    private PartyRoomResponse() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyRoomResponse();
            case NEW_BUILDER:
                return new PartyRoomResponseBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"rspHead_", "roomid_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\u0001\u0001\u0409\u0002\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyRoomResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyRoomResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public long getRoomid() {
        return this.roomid_;
    }

    public static final class PartyRoomResponseBuilder extends GeneratedMessageLite.Builder<PartyRoomResponse, PartyRoomResponseBuilder> implements MessageLiteOrBuilder {
        private PartyRoomResponseBuilder() {
            super(PartyRoomResponse.defaultInstance());
        }
    }

    public PbCommon.RspHead getRspHead() {
        PbCommon.RspHead rspHead = this.rspHead_;
        return rspHead == null ? PbCommon.RspHead.getDefaultInstance() : rspHead;
    }

    public static PartyRoomResponse parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        PartyRoomResponse partyRoomResponse = new PartyRoomResponse();
        DEFAULT_INSTANCE = partyRoomResponse;
        GeneratedMessageLite.registerDefaultInstance(PartyRoomResponse.class, partyRoomResponse);
    }

    static PartyRoomResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
