package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.lanvalix.model.protobuf.PbCommon;

public final class PartyBaseRsp extends
        GeneratedMessageLite<PartyBaseRsp, PartyBaseRsp.PartyBaseRspBuilder> implements
                MessageLiteOrBuilder {
    private static final PartyBaseRsp DEFAULT_INSTANCE;
    private static volatile Parser<PartyBaseRsp> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private byte memoizedIsInitialized = 2;
    private PbCommon.RspHead rspHead_;

    private PartyBaseRsp() {
    }

    static {
        PartyBaseRsp partyBaseRsp = new PartyBaseRsp();
        DEFAULT_INSTANCE = partyBaseRsp;
        GeneratedMessageLite.registerDefaultInstance(PartyBaseRsp.class, partyBaseRsp);
    }

    static PartyBaseRsp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PartyBaseRsp parseBytes(byte[] data) throws InvalidProtocolBufferException {
        return (PartyBaseRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyBaseRsp();
            case NEW_BUILDER:
                return new PartyBaseRspBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\u0001\u0001\u0409", new Object[]{"rspHead_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyBaseRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyBaseRsp.class) {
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
                boolean z = false;
                if (arg0 != null) {
                    z = true;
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

    public static final class PartyBaseRspBuilder extends
            GeneratedMessageLite.Builder<PartyBaseRsp, PartyBaseRspBuilder> implements
                    MessageLiteOrBuilder {
        private PartyBaseRspBuilder() {
            super(PartyBaseRsp.defaultInstance());
        }
    }
}
