package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.lanvalix.model.protobuf.PbCommon;

import java.util.List;

public final class PartyTagEmotionsRsp extends
        GeneratedMessageLite<PartyTagEmotionsRsp, PartyTagEmotionsRsp.PartyTagEmotionsRspBuilder> implements
        MessageLiteOrBuilder {
    private static final PartyTagEmotionsRsp DEFAULT_INSTANCE;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int TAG_EMOTIONS_FIELD_NUMBER = 2;
    private static volatile Parser<PartyTagEmotionsRsp> PARSER;
    private byte memoizedIsInitialized;
    private PbCommon.RspHead rspHead_;
    private Internal.ProtobufList<PartyEmotionCard> tagEmotions_;

    static {
        PartyTagEmotionsRsp defaultInstance = new PartyTagEmotionsRsp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PartyTagEmotionsRsp.class, defaultInstance);
    }

    private PartyTagEmotionsRsp() {
        this.memoizedIsInitialized = 2;
        this.tagEmotions_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static PartyTagEmotionsRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                                         Object arg1,
                                         Object arg2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyTagEmotionsRsp();
            case NEW_BUILDER:
                return new PartyTagEmotionsRspBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[3];
                objects[0] = "rspHead_";
                objects[1] = "tagEmotions_";
                objects[2] = PartyEmotionCard.class;
                return GeneratedMessageLite.newMessageInfo(PartyTagEmotionsRsp.DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\u0001\u0001\u0409\u0002\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return PartyTagEmotionsRsp.DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyTagEmotionsRsp> parser = PartyTagEmotionsRsp.PARSER;
                if (parser == null) {
                    synchronized (PartyTagEmotionsRsp.class) {
                        parser = PartyTagEmotionsRsp.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(PartyTagEmotionsRsp.DEFAULT_INSTANCE);
                            PartyTagEmotionsRsp.PARSER = parser;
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

    public List<PartyEmotionCard> getTagEmotionsList() {
        return this.tagEmotions_;
    }

    static PartyTagEmotionsRsp defaultInstance() {
        return PartyTagEmotionsRsp.DEFAULT_INSTANCE;
    }

    public static final class PartyTagEmotionsRspBuilder extends GeneratedMessageLite.Builder<PartyTagEmotionsRsp, PartyTagEmotionsRsp.PartyTagEmotionsRspBuilder> implements MessageLiteOrBuilder {
        private PartyTagEmotionsRspBuilder() {
            super(PartyTagEmotionsRsp.defaultInstance());
        }
    }
}
