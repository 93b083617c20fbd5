package proto.gift;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CoinInfo extends GeneratedMessageLite<CoinInfo, CoinInfo.Builder> implements MessageLiteOrBuilder {
    public static final int COIN_ICON_FIELD_NUMBER = 2;
    public static final int COIN_NUMS_FIELD_NUMBER = 1;
    private static final CoinInfo DEFAULT_INSTANCE = new CoinInfo();
    private static volatile Parser<CoinInfo> PARSER;
    private String coinIcon_ = "";
    private long coinNums_;

    static {
        GeneratedMessageLite.registerDefaultInstance(CoinInfo.class, DEFAULT_INSTANCE);
    }

    private CoinInfo() {
    }

    public static CoinInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CoinInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002Ȉ", new Object[]{"coinNums_", "coinIcon_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CoinInfo> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (CoinInfo.class) {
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

    public String getCoinIcon() {
        return this.coinIcon_;
    }

    public long getCoinNums() {
        return this.coinNums_;
    }

    static CoinInfo instanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CoinInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(instanceForBuilder());
        }
    }
}
