package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public  final class HousePosCoin extends
        GeneratedMessageLite<HousePosCoin, HousePosCoin.Builder> implements
        MessageLiteOrBuilder {
    private HousePosCoin() {
    }
    private int bitField0_;
    public static final int HOUSE_POS_FIELD_NUMBER = 1;
    private Internal.IntList housePos_ = GeneratedMessageLite.emptyIntList();
    /**
     * <code>repeated int32 house_pos = 1;</code>
     */
    public List<Integer> getHousePosList() {
        return housePos_;
    }





    public static final int GET_COIN_FIELD_NUMBER = 2;
    private int getCoin_;
    /**
     * <pre>
     * 赢取金币
     * </pre>
     *
     * <code>optional int32 get_coin = 2;</code>
     */
    public int getGetCoin() {
        return getCoin_;
    }


    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new HousePosCoin();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "housePos_",
                        "getCoin_",
                };
                String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0016" +
                                "\u0002\u1004\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<HousePosCoin> parser = PARSER;
                if (parser == null) {
                    synchronized (HousePosCoin.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<HousePosCoin>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final HousePosCoin DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new HousePosCoin();
        GeneratedMessageLite.registerDefaultInstance(
                HousePosCoin.class, DEFAULT_INSTANCE);
    }

    public static HousePosCoin fromBytes(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    HousePosCoin, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }


    private static volatile com.google.protobuf.Parser<HousePosCoin> PARSER;

}
