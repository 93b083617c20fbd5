package Game;

/**
 * <pre>
 * 玩家结算信息
 * </pre>
 */
public final class PlayerResult extends
        com.google.protobuf.GeneratedMessageLite<
                PlayerResult, PlayerResult.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private PlayerResult() {
    }

    /**
     * <pre>
     * 玩家位置
     * </pre>
     *
     * <code>optional int32 player_pos = 1;</code>
     */
    public static final int PLAYER_POS_FIELD_NUMBER = 1;
    private int playerPos_;

    /**
     * <pre>
     * 游戏位置
     * </pre>
     *
     * <code>optional int32 game_pos = 2;</code>
     */
    public static final int GAME_POS_FIELD_NUMBER = 2;
    private int gamePos_;

    /**
     * <pre>
     * 游戏得分
     * </pre>
     *
     * <code>optional int32 game_score = 3;</code>
     */
    public static final int GAME_SCORE_FIELD_NUMBER = 3;
    private int gameScore_;

    /**
     * <pre>
     * 排名
     * </pre>
     *
     * <code>optional int32 rank = 4;</code>
     */
    public static final int RANK_FIELD_NUMBER = 4;
    private int rank_;

    /**
     * <pre>
     * 经验值
     * </pre>
     *
     * <code>optional int32 exp = 5;</code>
     */
    public static final int EXP_FIELD_NUMBER = 5;
    private int exp_;

    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PlayerResult();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "playerPos_",
                        "gamePos_",
                        "gameScore_",
                        "rank_",
                        "exp_",
                };
                String info =
                        "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1004\u0000" +
                                "\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PlayerResult> parser = PARSER;
                if (parser == null) {
                    synchronized (PlayerResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PlayerResult>(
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

    private static volatile com.google.protobuf.Parser<PlayerResult> PARSER;
    private static final PlayerResult DEFAULT_INSTANCE;
    static {
        PlayerResult defaultInstance = new PlayerResult();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                PlayerResult.class, defaultInstance);
    }

    /**
     * <pre>
     * 玩家结算信息
     * </pre>
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    PlayerResult, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private int bitField0_;
}
