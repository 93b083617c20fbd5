package Game;

/**
 * <p>
 * 玩家游戏记录
 * </p>
 *
 */
public final class GameRecord extends
        com.google.protobuf.GeneratedMessageLite<
                GameRecord, GameRecord.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private GameRecord() {
        airplanes_ = emptyIntList();
        crttoss_ = emptyIntList();
    }

    private int bitField0_;
    public static final int AIRPLANES_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.IntList airplanes_;
    /**
     * <p>
     * 记录每轮的得分
     * </p>
     *
     * <code>repeated uint32 airplanes = 1;</code>
     */
    public int getAirplanesCount() {
        return airplanes_.size();
    }
    /**
     * <p>
     * 记录每轮的得分
     * </p>
     *
     * <code>repeated uint32 airplanes = 1;</code>
     */
    public int getAirplanes(int index) {
        return airplanes_.getInt(index);
    }

    public static final int CRTTOSS_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.IntList crttoss_;
    /**
     * <p>
     * 记录每次bonus分数
     * </p>
     *
     * <code>repeated uint32 crttoss = 2;</code>
     */
    public int getCrttossCount() {
        return crttoss_.size();
    }
    /**
     * <p>
     * 记录每次bonus分数
     * </p>
     *
     * <code>repeated uint32 crttoss = 2;</code>
     */
    public int getCrttoss(int index) {
        return crttoss_.getInt(index);
    }

    public static final int ISUNDO_FIELD_NUMBER = 5;
    private boolean isUndo_;

    public static final int UID_FIELD_NUMBER = 6;
    private int uid_;
    /**
     * <code>optional uint32 uid = 6;</code>
     */
    public int getUid() {
        return uid_;
    }

    public static final int RANK_FIELD_NUMBER = 7;
    // current rank
    private int rank_;

    public static final int AUTOMATIC_FIELD_NUMBER = 8;
    // 声明此牌是否为AI提交的
    private boolean automatic_;

    public static final int DEFEAT_FIELD_NUMBER = 9;
    // 玩家当前轮是否撕比尖（上家为空，自己没有比尖）
    private boolean defeat_;

    public static final int EATTIMES_FIELD_NUMBER = 10;
    // 吃的次数
    private int eatTimes_;

    public static final int BENTERTRACK_FIELD_NUMBER = 11;
    private boolean bentertrack_;
    /**
     * <p>
     * 该玩家是否扛牌过
     * </p>
     *
     * <code>optional bool bentertrack = 11;</code>
     */
    public boolean getBentertrack() {
        return bentertrack_;
    }

    public boolean isBentertrack() {
        return getBentertrack();
    }

    /**
     * <p>
     * 玩家游戏记录
     * </p>
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GameRecord, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GameRecord();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "bitField0_",
                        "airplanes_",
                        "crttoss_",
                        "isUndo_",
                        "uid_",
                        "rank_",
                        "automatic_",
                        "defeat_",
                        "eatTimes_",
                        "bentertrack_",
                };
                java.lang.String info =
                        "\u0001\t\u0000\u0001\u0001\u000b\t\u0000\u0002\u0000\u0001\u001d\u0002\u001d\u0005\u1007\u0000" +
                                "\u0006\u100b\u0001\u0007\u100b\u0002\b\u1007\u0003\t\u1007\u0004\n\u100b\u0005\u000b\u1007\u0006";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GameRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (GameRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GameRecord>(DEFAULT_INSTANCE);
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

    private static final GameRecord DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new GameRecord();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                GameRecord.class, DEFAULT_INSTANCE);
    }

    private static volatile com.google.protobuf.Parser<GameRecord> PARSER;
}
