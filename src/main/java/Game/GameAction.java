package Game;

/**
 * <pre>
 * 落子请求
 * </pre>
 */
public final class GameAction extends
        com.google.protobuf.GeneratedMessageLite<
                GameAction, GameAction.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private GameAction() {
        airplanes_ = emptyProtobufList();
    }

    /**
     * <pre>
     * 操作类型
     * </pre>
     *
     * <code>optional .Game.LOopType op = 1;</code>
     */
    public static final int OP_FIELD_NUMBER = 1;
    private int op_;

    /**
     * <pre>
     * 操作类型，未知取值时为 LO_NONE_ACT
     * </pre>
     *
     * <code>optional .Game.LOopType op = 1;</code>
     */
    public Ludo$LOopType getOp() {
        Ludo$LOopType type = Ludo$LOopType.forNumber(op_);
        return type == null ? Ludo$LOopType.LO_NONE_ACT : type;
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>optional uint32 uid = 5;</code>
     */
    public static final int UID_FIELD_NUMBER = 5;


    public static final int TOTAL_FIELD_NUMBER = 2;
    private int total_;

    public int getTotal() {
        return total_;
    }

    /**
     * <pre>
     * 是否可悔棋：
     * false: 否
     * true: 是
     * </pre>
     *
     * <code>optional bool canUndo = 7;</code>
     */
    public static final int CANUNDO_FIELD_NUMBER = 7;
    private boolean canUndo_;

    /**
     * <code>optional bool bonus = 9;</code>
     */
    public static final int BONUS_FIELD_NUMBER = 9;
    private boolean bonus_;

    public boolean getBonus() {
        return bonus_;
    }

    /**
     * <pre>
     * 是否使用道具
     * </pre>
     *
     * <code>optional bool UseProp = 11;</code>
     */
    public static final int USEPROP_FIELD_NUMBER = 11;
    private boolean useProp_;

    /**
     * <code>optional uint32 left = 3;</code>
     */
    public static final int LEFT_FIELD_NUMBER = 3;
    private int left_;

    public int getLeft() {
        return left_;
    }

    /**
     * <pre>
     * 飞机的状态列表
     * </pre>
     *
     * <code>repeated .Game.AirplaneMove2 airplanes = 4;</code>
     */
    public static final int AIRPLANES_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<AirplaneMove2> airplanes_;

    public AirplaneMove2 getAirplanes(int index) {
        return airplanes_.get(index);
    }

    public int getAirplanesCount() {
        return airplanes_.size();
    }

    /**
     * <pre>
     * 消耗金币
     * </pre>
     *
     * <code>optional uint32 undoCost = 6;</code>
     */
    public static final int UNDOCOST_FIELD_NUMBER = 6;
    private int undoCost_;

    /**
     * <pre>
     * 悔棋CD
     * </pre>
     *
     * <code>optional uint32 undoCD = 8;</code>
     */
    public static final int UNDOCD_FIELD_NUMBER = 8;
    private int undoCD_;

    /**
     * <pre>
     * 道具
     * </pre>
     *
     * <code>optional bool prop = 10;</code>
     */
    public static final int PROP_FIELD_NUMBER = 10;
    private boolean prop_;

    public boolean getProp() {
        return prop_;
    }

    /**
     * <pre>
     * 消耗钻石
     * </pre>
     *
     * <code>optional int32 rerolldiamond = 12;</code>
     */
    public static final int REROLLDIAMOND_FIELD_NUMBER = 12;
    private int rerolldiamond_;

    public int getRerolldiamond() {
        return rerolldiamond_;
    }

    public static GameAction parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public int getUid() {
        return uid_;
    }

    public boolean hasUid() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    public boolean getUseProp() {
        return useProp_;
    }

    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GameAction();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "op_",
                        Ludo$LOopType.internalGetVerifier(),
                        "total_",
                        "left_",
                        "airplanes_",
                        AirplaneMove2.class,
                        "uid_",
                        "undoCost_",
                        "canUndo_",
                        "undoCD_",
                        "bonus_",
                        "prop_",
                        "useProp_",
                        "rerolldiamond_",
                };
                String info =
                        "\u0001\f\u0000\u0001\u0001\f\f\u0000\u0001\u0000\u0001\u100c" +
                                "\u0000\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u001b\u0005\u100b\u0003\u0006\u100b" +
                                "\u0004\u0007\u1007\u0005\b\u100b\u0006\t\u1007\u0007\n\u1007\b\u000b\u1007\t\f\u1004" +
                                "\n";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GameAction> parser = PARSER;
                if (parser == null) {
                    synchronized (GameAction.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GameAction>(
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

    private static volatile com.google.protobuf.Parser<GameAction> PARSER;
    private static final GameAction DEFAULT_INSTANCE;

    static {
        GameAction defaultInstance = new GameAction();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                GameAction.class, defaultInstance);
    }

    public static GameAction getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * <pre>
     * 落子请求
     * </pre>
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GameAction, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private int bitField0_;

    private int uid_;
}
