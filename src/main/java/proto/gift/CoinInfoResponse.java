package proto.gift;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CoinInfoResponse extends GeneratedMessageLite<CoinInfoResponse, CoinInfoResponse.Builder> implements MessageLiteOrBuilder {
    public static final int COIN_INFO_FIELD_NUMBER = 1;
    private static final CoinInfoResponse DEFAULT_INSTANCE = new CoinInfoResponse();
    private static volatile Parser<CoinInfoResponse> PARSER;
    private CoinInfo coinInfo_;

    static {
        GeneratedMessageLite.registerDefaultInstance(CoinInfoResponse.class, DEFAULT_INSTANCE);
    }

    private CoinInfoResponse() {
    }

    public static CoinInfoResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CoinInfoResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"coinInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CoinInfoResponse> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (CoinInfoResponse.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public CoinInfo getCoinInfo() {
        CoinInfo coinInfo = this.coinInfo_;
        return coinInfo == null ? CoinInfo.defaultInstance() : coinInfo;
    }

    public boolean hasCoinInfo() {
        return this.coinInfo_ != null;
    }

    static CoinInfoResponse instanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static CoinInfoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CoinInfoResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(instanceForBuilder());
        }
    }
}
