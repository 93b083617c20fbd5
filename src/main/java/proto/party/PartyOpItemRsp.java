package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.lanvalix.model.protobuf.PbCommon;

import java.util.List;

public final class PartyOpItemRsp extends
        GeneratedMessageLite<PartyOpItemRsp, PartyOpItemRsp.PartyOpItemRspBuilder> implements MessageLiteOrBuilder {
    private static final PartyOpItemRsp DEFAULT_INSTANCE;
    private static volatile Parser<PartyOpItemRsp> PARSER;
    public static final int OP_ITEM_FIELD_NUMBER = 3;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private byte memoizedIsInitialized;
    private Internal.ProtobufList<PartyOpItem> opItem_;
    private PbCommon.RspHead rspHead_;

    static {
        PartyOpItemRsp defaultInstance = new PartyOpItemRsp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PartyOpItemRsp.class, defaultInstance);
    }

    private PartyOpItemRsp() {
        this.memoizedIsInitialized = 2;
        this.opItem_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static PartyOpItemRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                                         Object arg1,
                                         Object arg2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyOpItemRsp();
            case NEW_BUILDER:
                return new PartyOpItemRspBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[3];
                objects[0] = "rspHead_";
                objects[1] = "opItem_";
                objects[2] = PartyOpItem.class;
                return GeneratedMessageLite.newMessageInfo(PartyOpItemRsp.DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0003\u0002\0\u0001\u0001\u0001\u0409\u0003\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return PartyOpItemRsp.DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyOpItemRsp> parser = PartyOpItemRsp.PARSER;
                if (parser == null) {
                    synchronized (PartyOpItemRsp.class) {
                        parser = PartyOpItemRsp.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(PartyOpItemRsp.DEFAULT_INSTANCE);
                            PartyOpItemRsp.PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public PbCommon.RspHead getRspHead() {
        PbCommon.RspHead rspHead = this.rspHead_;
        return rspHead == null ? PbCommon.RspHead.getDefaultInstance() : rspHead;
    }

    public List<PartyOpItem> getOpItemList() {
        return this.opItem_;
    }

    static PartyOpItemRsp defaultInstance() {
        return PartyOpItemRsp.DEFAULT_INSTANCE;
    }

    public static final class PartyOpItemRspBuilder extends GeneratedMessageLite.Builder<PartyOpItemRsp, PartyOpItemRsp.PartyOpItemRspBuilder> implements MessageLiteOrBuilder {
        private PartyOpItemRspBuilder() {
            super(PartyOpItemRsp.defaultInstance());
        }
    }
}
