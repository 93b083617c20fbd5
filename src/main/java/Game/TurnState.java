package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

public  final class TurnState extends
        com.google.protobuf.GeneratedMessageLite<
                TurnState, TurnState.TurnStateBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private TurnState() {
        ballsInfo_ = emptyProtobufList();
        newredballInfo_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int INDEX_FIELD_NUMBER = 1;
    private int index_;

    public int getIndex() {
        return index_;
    }

    public static final int OPER_POS_FIELD_NUMBER = 2;
    private int operPos_;

    public static final int OPER_GAME_POS_FIELD_NUMBER = 3;
    private int operGamePos_;

    public int getOperGamePos() {
        return operGamePos_;
    }

    public static final int BALLS_INFO_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<MapPosition> ballsInfo_;

    public List<MapPosition> getBallsInfo() {
        return ballsInfo_;
    }


    public static final int GET_SCORE_FIELD_NUMBER = 5;
    private int getScore_;

    public int getGetScore() {
        return getScore_;
    }


    public static final int GAME_OVER_FIELD_NUMBER = 6;
    private boolean gameOver_;
    /**
     * @return Whether the gameOver field is set.
     */
    public boolean hasGameOver() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    public boolean getGameOver() {
        return gameOver_;
    }


    public static final int NEWREDBALL_INFO_FIELD_NUMBER = 7;
    private com.google.protobuf.Internal.ProtobufList<MapPosition> newredballInfo_;

    public MapPosition getNewredballInfo(int index) {
        return newredballInfo_.get(index);
    }

    public int getNewredballInfoCount() {
        return newredballInfo_.size();
    }

    public static final int TURN_EVENT_FIELD_NUMBER = 8;
    private int turnEvent_;

    public int getTurnEvent() {
        return turnEvent_;
    }

    public static final int NORMAL_BALL_OUT_FIELD_NUMBER = 9;
    private boolean normalBallOut_;

    public boolean getNormalBallOut() {
        return normalBallOut_;
    }


    public static TurnState fromBytes(byte[] bytes) throws InvalidProtocolBufferException {
        TurnState msg = parseFrom(DEFAULT_INSTANCE, bytes);
        return msg;
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TurnState();
            }
            case NEW_BUILDER: {
                return new TurnStateBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "index_",
                        "operPos_",
                        "operGamePos_",
                        "ballsInfo_",
                        MapPosition.class,
                        "getScore_",
                        "gameOver_",
                        "newredballInfo_",
                        MapPosition.class,
                        "turnEvent_",
                        "normalBallOut_",
                };
                // Field layout descriptor read by the lite runtime
                String info =
                        "\u0001\t\u0000\u0001\u0001\t\t\u0000\u0002\u0000\u0001\u1004\u0000\u0002\u1004" +
                                "\u0001\u0003\u1004\u0002\u0004\u001b\u0005\u1004\u0003\u0006\u1007\u0004\u0007" +
                                "\u001b\b\u1004\u0005\t\u1007\u0006";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<TurnState> parser = PARSER;
                if (parser == null) {
                    synchronized (TurnState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TurnState>(DEFAULT_INSTANCE);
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


    private static volatile com.google.protobuf.Parser<TurnState> PARSER;
    private static final TurnState DEFAULT_INSTANCE;
    static {
        TurnState defaultInstance = new TurnState();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                TurnState.class, defaultInstance);
    }

    public int getScore() {
        return getGetScore();
    }

    public boolean isNormalBallOut() {
        return getNormalBallOut();
    }

    public boolean isGameOver() {
        return getGameOver();
    }

    public  static final class TurnStateBuilder extends
            GeneratedMessageLite.Builder<
                    TurnState, TurnStateBuilder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private TurnStateBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

}
