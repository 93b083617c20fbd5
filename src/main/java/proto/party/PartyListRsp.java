package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.lanvalix.model.protobuf.PbCommon;
import com.lanvalix.model.protobuf.PbLiveCommon;

public final class PartyListRsp extends GeneratedMessageLite<PartyListRsp, PartyListRsp.Builder> implements MessageLiteOrBuilder {
    private static final PartyListRsp DEFAULT_INSTANCE = new PartyListRsp();
    public static final int LIST_ELEMENT_FIELD_NUMBER = 2;
    private static volatile Parser<PartyListRsp> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private PbLiveCommon.LiveElement listElement_;
    private byte memoizedIsInitialized = (byte) 2;
    private PbCommon.RspHead rspHead_;

    public static final class Builder extends GeneratedMessageLite.Builder<PartyListRsp, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(PartyListRsp.getDefaultInstanceForBuilder());
        }
    }

    private PartyListRsp() {
    }

    public PbCommon.RspHead getRspHead() {
        PbCommon.RspHead rspHead = this.rspHead_;
        return rspHead == null ? PbCommon.RspHead.getDefaultInstance() : rspHead;
    }

    public PbLiveCommon.LiveElement getListElement() {
        PbLiveCommon.LiveElement liveElement = this.listElement_;
        return liveElement == null ? PbLiveCommon.LiveElement.getDefaultInstance() : liveElement;
    }

    public static PartyListRsp parseBytes(byte[] data) throws InvalidProtocolBufferException {
        return (PartyListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static PartyListRsp getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyListRsp();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u0409\u0002\t", new Object[]{"rspHead_", "listElement_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PartyListRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<PartyListRsp>(DEFAULT_INSTANCE);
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

    static {
        GeneratedMessageLite.registerDefaultInstance(PartyListRsp.class, DEFAULT_INSTANCE);
    }
}
