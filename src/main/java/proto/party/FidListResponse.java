package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.lanvalix.model.protobuf.PbCommon;

import java.util.List;

public final class FidListResponse extends
        GeneratedMessageLite<
                FidListResponse, FidListResponse.FidListResponseBuilder> implements
        MessageLiteOrBuilder {
    private FidListResponse() {
        fidlist_ = emptyProtobufList();
    }

    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private PbCommon.RspHead rspHead_;

    public PbCommon.RspHead getRspHead() {
        return rspHead_ == null ? PbCommon.RspHead.getDefaultInstance() : rspHead_;
    }

    public static final int FIDLIST_FIELD_NUMBER = 2;
    private Internal.ProtobufList<PartyRoomInfo2> fidlist_;

    public List<PartyRoomInfo2> getFidlist() {
        return fidlist_;
    }

    public static FidListResponse fromBytes(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(FidListResponse.DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new FidListResponse();
            }
            case NEW_BUILDER: {
                return new FidListResponseBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "rspHead_",
                        "fidlist_",
                        PartyRoomInfo2.class,
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0001\u0001\u0409" +
                                "\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<FidListResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (FidListResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                byte isInitialized = memoizedIsInitialized;
                return isInitialized;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;

    private static final FidListResponse DEFAULT_INSTANCE;

    static {
        FidListResponse defaultInstance = new FidListResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                FidListResponse.class, defaultInstance);
    }

    private volatile static Parser<FidListResponse> PARSER;

    public static final class FidListResponseBuilder extends
            GeneratedMessageLite.Builder<
                    FidListResponse, FidListResponseBuilder> implements
            MessageLiteOrBuilder {
        private FidListResponseBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
