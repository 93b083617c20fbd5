package Game;

/**
 * <pre>
 * 牌桌上的玩家
 * </pre>
 */
public final class Player extends
        com.google.protobuf.GeneratedMessageLite<
                Player, Player.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private Player() {
        icon_ = "";
        nickname_ = "";
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>optional int64 uin = 1;</code>
     */
    public static final int UIN_FIELD_NUMBER = 1;
    private long uin_;

    /**
     * <pre>
     * 性别
     * </pre>
     *
     * <code>optional int32 gender = 2;</code>
     */
    public static final int GENDER_FIELD_NUMBER = 2;
    private int gender_;

    /**
     * <pre>
     * 头像
     * </pre>
     *
     * <code>optional string icon = 3;</code>
     */
    public static final int ICON_FIELD_NUMBER = 3;
    private String icon_;

    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * <code>optional string nickname = 4;</code>
     */
    public static final int NICKNAME_FIELD_NUMBER = 4;
    private String nickname_;

    /**
     * <pre>
     * 是否退出游戏
     * </pre>
     *
     * <code>optional bool exit = 5;</code>
     */
    public static final int EXIT_FIELD_NUMBER = 5;
    private boolean exit_;
    /**
     * <pre>
     * 是否退出游戏
     * </pre>
     *
     * <code>optional bool exit = 5;</code>
     */
    public boolean getExit() {
        return exit_;
    }

    /**
     * <pre>
     * 本场获取金币数量
     * </pre>
     *
     * <code>optional int32 coins = 6;</code>
     */
    public static final int COINS_FIELD_NUMBER = 6;
    private int coins_;
    /**
     * <pre>
     * 本场获取金币数量
     * </pre>
     *
     * <code>optional int32 coins = 6;</code>
     */
    public int getCoins() {
        return coins_;
    }

    /**
     * <pre>
     * 玩家所在位置
     * </pre>
     *
     * <code>optional int32 site = 7;</code>
     */
    public static final int SITE_FIELD_NUMBER = 7;
    private int site_;
    /**
     * <pre>
     * 玩家所在位置
     * </pre>
     *
     * <code>optional int32 site = 7;</code>
     */
    public int getSite() {
        return site_;
    }


    /**
     * <pre>
     * 经过的点数
     * </pre>
     *
     * <code>optional int32 pos = 8;</code>
     */
    public static final int POS_FIELD_NUMBER = 8;
    private int pos_;
    /**
     * <pre>
     * 经过的点数
     * </pre>
     *
     * <code>optional int32 pos = 8;</code>
     */
    public int getPos() {
        return pos_;
    }

    /**
     * <pre>
     * 是否破产
     * </pre>
     *
     * <code>optional bool bankrupt = 9;</code>
     */
    public static final int BANKRUPT_FIELD_NUMBER = 9;
    private boolean bankrupt_;
    /**
     * <pre>
     * 是否破产
     * </pre>
     *
     * <code>optional bool bankrupt = 9;</code>
     */
    public boolean getBankrupt() {
        return bankrupt_;
    }

    /**
     * <pre>
     * 是否被困监狱
     * </pre>
     *
     * <code>optional bool jail = 10;</code>
     */
    public static final int JAIL_FIELD_NUMBER = 10;
    private boolean jail_;
    /**
     * <pre>
     * 是否被困监狱
     * </pre>
     *
     * <code>optional bool jail = 10;</code>
     */
    public boolean hasJail() {
        return ((bitField0_ & 0x00000200) != 0);
    }

    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Player();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "uin_",
                        "gender_",
                        "icon_",
                        "nickname_",
                        "exit_",
                        "coins_",
                        "site_",
                        "pos_",
                        "bankrupt_",
                        "jail_",
                };
                String info =
                        "\u0001\n\u0000\u0001\u0001\n\n\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1004" +
                                "\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1007\u0004\u0006\u1004\u0005\u0007" +
                                "\u1004\u0006\b\u1004\u0007\t\u1007\b\n\u1007\t";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Player> parser = PARSER;
                if (parser == null) {
                    synchronized (Player.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Player>(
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

    private static volatile com.google.protobuf.Parser<Player> PARSER;
    private static final Player DEFAULT_INSTANCE;
    static {
        Player defaultInstance = new Player();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Player.class, defaultInstance);
    }

    public static Player getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * <pre>
     * 牌桌上的玩家
     * </pre>
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Player, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private int bitField0_;
}
