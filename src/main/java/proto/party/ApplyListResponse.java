package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.lanvalix.model.protobuf.PbCommon;

import java.util.List;

public final class ApplyListResponse extends GeneratedMessageLite<ApplyListResponse, ApplyListResponse.Builder> implements MessageLiteOrBuilder {
    public static final int APPLY_FIELD_NUMBER = 2;
    private static final ApplyListResponse DEFAULT_INSTANCE = new ApplyListResponse();
    public static final int NEXT_INDEX_FIELD_NUMBER = 3;
    private static volatile Parser<ApplyListResponse> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private Internal.ProtobufList<proto.party.PartyKickInfo> apply_;
    private int nextIndex_;
    private PbCommon.RspHead rspHead_;
    private byte memoizedIsInitialized = 2;

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ApplyListResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0001\u0001\u0409\u0002\u001b\u0003\u0004", new Object[]{"rspHead_", "apply_", proto.party.PartyKickInfo.class, "nextIndex_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ApplyListResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ApplyListResponse.class) {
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

    private ApplyListResponse() {
        this.apply_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static ApplyListResponse fromBytes(byte[] bArr) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public PbCommon.RspHead getRspHead() {
        PbCommon.RspHead rspHead = this.rspHead_;
        return rspHead == null ? PbCommon.RspHead.getDefaultInstance() : rspHead;
    }

    public List<? extends proto.party.PartyGameUsers> getApplyList() {
        return this.apply_;
    }

    public int getNextIndex() {
        return this.nextIndex_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ApplyListResponse.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ApplyListResponse, ApplyListResponse.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ApplyListResponse.defaultInstance());
        }
    }

    static ApplyListResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
