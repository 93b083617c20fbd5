package Game;

/**
 * <pre>
 * 比赛结算
 * </pre>
 */
public final class GameResult extends
        com.google.protobuf.GeneratedMessageLite<
                GameResult, GameResult.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private GameResult() {
        playerInfos_ = emptyProtobufList();
    }

    /**
     * <pre>
     * 玩家相关经验值信息
     * </pre>
     * <p>
     * <code>repeated .Game.PlayerAddExpNotice playerInfos = 1;</code>
     */
    public static final int PLAYER_INFOS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<PlayerAddExpNotice> playerInfos_;

    /**
     * <pre>
     * 比赛得分
     * </pre>
     * <p>
     * <code>optional int32 score = 2;</code>
     */
    public static final int SCORE_FIELD_NUMBER = 2;
    private int score_;

    /**
     * <pre>
     * 是否胜利
     * </pre>
     * <p>
     * <code>optional bool win = 3;</code>
     */
    public static final int WIN_FIELD_NUMBER = 3;
    private boolean win_;

    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GameResult();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "playerInfos_",
                        PlayerAddExpNotice.class,
                        "score_",
                        "win_",
                };
                String info =
                        "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000" +
                                "\u0001\u001b\u0002\u1004\u0000\u0003\u1007\u0001";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GameResult> parser = PARSER;
                if (parser == null) {
                    synchronized (GameResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GameResult>(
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

    private static volatile com.google.protobuf.Parser<GameResult> PARSER;
    private static final GameResult DEFAULT_INSTANCE;

    static {
        GameResult defaultInstance = new GameResult();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                GameResult.class, defaultInstance);
    }

    /**
     * <pre>
     * 比赛结算
     * </pre>
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GameResult, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private int bitField0_;
}
