package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.lanvalix.model.protobuf.PbCommon;

import java.util.List;

public final class PartySponsorsRsp extends
        GeneratedMessageLite<PartySponsorsRsp, PartySponsorsRsp.PartySponsorsRspBuilder> implements
                MessageLiteOrBuilder {
    private static final PartySponsorsRsp DEFAULT_INSTANCE;
    private static volatile Parser<PartySponsorsRsp> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int SPONSORS_FIELD_NUMBER = 2;
    private byte memoizedIsInitialized = 2;
    private PbCommon.RspHead rspHead_;
    private Internal.ProtobufList<UserScore> sponsors_ = GeneratedMessageLite.emptyProtobufList();

    private PartySponsorsRsp() {
    }

    static {
        PartySponsorsRsp partySponsorsRsp = new PartySponsorsRsp();
        DEFAULT_INSTANCE = partySponsorsRsp;
        GeneratedMessageLite.registerDefaultInstance(PartySponsorsRsp.class, partySponsorsRsp);
    }

    static PartySponsorsRsp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PartySponsorsRsp parseBytes(byte[] data) throws InvalidProtocolBufferException {
        return (PartySponsorsRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartySponsorsRsp();
            case NEW_BUILDER:
                return new PartySponsorsRspBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\u0001\u0001\u0409\u0002\u001b", new Object[]{"rspHead_", "sponsors_", UserScore.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartySponsorsRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (PartySponsorsRsp.class) {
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

    public List<UserScore> getSponsorsList() {
        return this.sponsors_;
    }

    public static final class PartySponsorsRspBuilder extends
            GeneratedMessageLite.Builder<PartySponsorsRsp, PartySponsorsRspBuilder> implements
                    MessageLiteOrBuilder {
        private PartySponsorsRspBuilder() {
            super(PartySponsorsRsp.defaultInstance());
        }
    }
}
