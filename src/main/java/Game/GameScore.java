package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public  final class GameScore extends
        GeneratedMessageLite<GameScore, GameScore.Builder> implements
        MessageLiteOrBuilder {
    private GameScore() {
    }
    private int bitField0_;
    public static final int GROUP_POS_FIELD_NUMBER = 1;
    private Internal.IntList groupPos_= GeneratedMessageLite.emptyIntList();
    /**
     * <pre>
     * 各家位置
     * </pre>
     *
     * <code>repeated int32 group_pos = 1;</code>
     */
    public int getGroupPos(int index) {
        return groupPos_.getInt(index);
    }


    public static final int ROUND_SCORE_FIELD_NUMBER = 2;
    private int roundScore_;

    public static final int FLOOR_SCORE_FIELD_NUMBER = 3;
    private int floorScore_;


    public static final int PROJECTS_SCORE_FIELD_NUMBER = 4;
    private Internal.ProtobufList<CardsShow> projectsScore_ = emptyProtobufList();

    public int getRoundScore() {
        return roundScore_;
    }

    public int getFloorScore() {
        return floorScore_;
    }

    public CardsShow getProjectsScore(int index) {
        return projectsScore_.get(index);
    }
    /**
     * <pre>
     * 项目分数
     * </pre>
     *
     * <code>repeated .Game.CardsShow projects_score = 4;</code>
     */
    public List<CardsShow>
    getProjectsScoreList() {
        return projectsScore_;
    }

    public static final int TOTAL_CARD_SCORE_FIELD_NUMBER = 5;
    private int totalCardScore_;
    /**
     * <pre>
     * 牌局总分数分数
     * </pre>
     *
     * <code>optional int32 total_card_score = 5;</code>
     */
    public int getTotalCardScore() {
        return totalCardScore_;
    }

    public static final int GET_GAME_SCORE_FIELD_NUMBER = 6;
    private int getGameScore_;
    /**
     * <pre>
     * 赢得分数
     * </pre>
     *
     * <code>optional int32 get_game_score = 6;</code>
     */
    public int getGetGameScore() {
        return getGameScore_;
    }


    public static final int TOTAL_GAME_SCORE_FIELD_NUMBER = 7;
    private int totalGameScore_;
    public int getTotalGameScore() {
        return totalGameScore_;
    }


    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GameScore();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "groupPos_",
                        "roundScore_",
                        "floorScore_",
                        "projectsScore_",
                        CardsShow.class,
                        "totalCardScore_",
                        "getGameScore_",
                        "totalGameScore_",
                };
                String info =
                        "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0002\u0000\u0001\u0016" +
                                "\u0002\u1004\u0000\u0003\u1004\u0001\u0004\u001b\u0005\u1004\u0002" +
                                "\u0006\u1004\u0003\u0007\u1004\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GameScore> parser = PARSER;
                if (parser == null) {
                    synchronized (GameScore.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GameScore>(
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


    private static final GameScore DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new GameScore();
        GeneratedMessageLite.registerDefaultInstance(
                GameScore.class, DEFAULT_INSTANCE);
    }
    public int getGameScore() {
        return getGetGameScore();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GameScore, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    private static volatile com.google.protobuf.Parser<GameScore> PARSER;

}
