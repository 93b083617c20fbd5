package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

public  final class PlayerUseCoin extends
        GeneratedMessageLite<PlayerUseCoin, PlayerUseCoin.Builder> implements
        MessageLiteOrBuilder {
    private PlayerUseCoin() {
    }
    private int bitField0_;
    public static final int PLAYER_POS_FIELD_NUMBER = 1;
    private int playerPos_;

    /**
     * <code>optional int32 player_pos = 1;</code>
     */
    public int getPlayerPos() {
        return playerPos_;
    }

    public static final int PLAYER_UID_FIELD_NUMBER = 2;
    private long playerUid_;
    public static final int USE_COIN_FIELD_NUMBER = 3;
    private int useCoin_;

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PlayerUseCoin();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "playerPos_",
                        "playerUid_",
                        "useCoin_",
                };
                String info =
                        "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001" +
                                "\u1004\u0000\u0002\u1003\u0001\u0003\u1004\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PlayerUseCoin> parser = PARSER;
                if (parser == null) {
                    synchronized (PlayerUseCoin.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PlayerUseCoin>(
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


    private static final PlayerUseCoin DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new PlayerUseCoin();
        GeneratedMessageLite.registerDefaultInstance(
                PlayerUseCoin.class, DEFAULT_INSTANCE);
    }

    public static PlayerUseCoin fromBytes(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PlayerUseCoin, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
    private static volatile com.google.protobuf.Parser<PlayerUseCoin> PARSER;

}
