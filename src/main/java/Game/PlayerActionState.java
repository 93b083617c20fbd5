package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

public  final class PlayerActionState extends
        GeneratedMessageLite<PlayerActionState, PlayerActionState.Builder> implements
        MessageLiteOrBuilder {
    private PlayerActionState() {
    }
    private int bitField0_;
    public static final int PLAYER_POS_FIELD_NUMBER = 1;
    private int playerPos_;

    public static final int GAME_POS_FIELD_NUMBER = 2;
    private int gamePos_;
    /**
     * <code>optional int32 game_pos = 2;</code>
     */
    public int getGamePos() {
        return gamePos_;
    }

    public static final int INDEX_FIELD_NUMBER = 3;
    private int index_;


    public static final int DEAD_TIME_FIELD_NUMBER = 4;
    private int deadTime_;


    public int getDeadTime() {
        return deadTime_;
    }


    public static final int CAN_OPER_FIELD_NUMBER = 5;
    private boolean canOper_;
    /**
     * <code>optional bool can_oper = 5;</code>
     */
    public boolean getCanOper() {
        return canOper_;
    }

    /**
     * <code>optional double default_x = 6;</code>
     */

    public static final int DEFAULT_X_FIELD_NUMBER = 6;
    private double defaultX_;

    public double getDefaultX() {
        return defaultX_;
    }


    public static final int DEFAULT_Y_FIELD_NUMBER = 7;
    private double defaultY_;

    public double getDefaultY() {
        return defaultY_;
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PlayerActionState();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "playerPos_",
                        "gamePos_",
                        "index_",
                        "deadTime_",
                        "canOper_",
                        "defaultX_",
                        "defaultY_",
                };
                String info =
                        "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001" +
                                "\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003" +
                                "\u0005\u1007\u0004\u0006\u1000\u0005\u0007\u1000\u0006";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PlayerActionState> parser = PARSER;
                if (parser == null) {
                    synchronized (PlayerActionState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PlayerActionState>(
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


    private static final PlayerActionState DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new PlayerActionState();
        GeneratedMessageLite.registerDefaultInstance(
                PlayerActionState.class, DEFAULT_INSTANCE);
    }

    public static PlayerActionState fromBytes(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public int getIndex() {
        return index_;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PlayerActionState, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    private static volatile com.google.protobuf.Parser<PlayerActionState> PARSER;

}
