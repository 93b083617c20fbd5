package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.lanvalix.model.protobuf.PbCommon;

public final class PartyStreamRsp extends
        GeneratedMessageLite<PartyStreamRsp, PartyStreamRsp.PartyStreamRspBuilder> implements
                MessageLiteOrBuilder {
    private static final PartyStreamRsp DEFAULT_INSTANCE;
    private static volatile Parser<PartyStreamRsp> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int STREAM_ID_FIELD_NUMBER = 2;
    private byte memoizedIsInitialized = 2;
    private PbCommon.RspHead rspHead_;
    private String streamId_ = "";

    private PartyStreamRsp() {
    }

    static {
        PartyStreamRsp partyStreamRsp = new PartyStreamRsp();
        DEFAULT_INSTANCE = partyStreamRsp;
        GeneratedMessageLite.registerDefaultInstance(PartyStreamRsp.class, partyStreamRsp);
    }

    static PartyStreamRsp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PartyStreamRsp parseBytes(byte[] data) throws InvalidProtocolBufferException {
        return (PartyStreamRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyStreamRsp();
            case NEW_BUILDER:
                return new PartyStreamRspBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\u0001\u0001\u0409\u0002\u0208", new Object[]{"rspHead_", "streamId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyStreamRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyStreamRsp.class) {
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
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                boolean z = true;
                if (arg0 == null) {
                    z = false;
                }
                this.memoizedIsInitialized = (byte) (z ? 1 : 0);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public PbCommon.RspHead getRspHead() {
        PbCommon.RspHead rspHead = this.rspHead_;
        if (rspHead == null) {
            return PbCommon.RspHead.getDefaultInstance();
        }
        return rspHead;
    }

    public String getStreamId() {
        return this.streamId_;
    }

    public static final class PartyStreamRspBuilder extends
            GeneratedMessageLite.Builder<PartyStreamRsp, PartyStreamRspBuilder> implements
                    MessageLiteOrBuilder {
        private PartyStreamRspBuilder() {
            super(PartyStreamRsp.defaultInstance());
        }
    }
}
