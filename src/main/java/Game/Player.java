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
                        "uid_",
                        "hp_",
                        "maxHp_",
                        "dead_",
                        "quit_",
                        "actCount_",
                };
                String info =
                        "\u0001\u0010\u0000\u0001\u0001\u0010\u0010\u0000\u0000\u0000\u0001\u1002" +
                                "\u0000\u0002\u1004\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1007" +
                                "\u0004\u0006\u1004\u0005\u0007\u1004\u0006\u0008\u1004\u0007\u0009\u1007" +
                                "\u0008\n\u1007\u0009\u000b\u100b\n\u000c\u1004\u000b\r\u1004" +
                                "\u000c\u000e\u1007\r\u000f\u1007\u000e\u0010\u1004\u000f";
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

    public static final int UID_FIELD_NUMBER = 11;
    private int uid_;
    public boolean hasUid() {
        return ((bitField0_ & 0x00000400) != 0);
    }
    public int getUid() {
        return uid_;
    }
    private void setUid(int value) {
        bitField0_ |= 0x00000400;
        uid_ = value;
    }
    private void clearUid() {
        bitField0_ = (bitField0_ & ~0x00000400);
        uid_ = 0;
    }

    public static final int HP_FIELD_NUMBER = 12;
    private int hp_;
    public boolean hasHp() {
        return ((bitField0_ & 0x00000800) != 0);
    }
    public int getHp() {
        return hp_;
    }
    private void setHp(int value) {
        bitField0_ |= 0x00000800;
        hp_ = value;
    }
    private void clearHp() {
        bitField0_ = (bitField0_ & ~0x00000800);
        hp_ = 0;
    }

    public static final int MAX_HP_FIELD_NUMBER = 13;
    private int maxHp_;
    public boolean hasMaxHp() {
        return ((bitField0_ & 0x00001000) != 0);
    }
    public int getMaxHp() {
        return maxHp_;
    }
    private void setMaxHp(int value) {
        bitField0_ |= 0x00001000;
        maxHp_ = value;
    }
    private void clearMaxHp() {
        bitField0_ = (bitField0_ & ~0x00001000);
        maxHp_ = 0;
    }

    public static final int DEAD_FIELD_NUMBER = 14;
    private boolean dead_;
    public boolean hasDead() {
        return ((bitField0_ & 0x00002000) != 0);
    }
    public boolean getDead() {
        return dead_;
    }
    private void setDead(boolean value) {
        bitField0_ |= 0x00002000;
        dead_ = value;
    }
    private void clearDead() {
        bitField0_ = (bitField0_ & ~0x00002000);
        dead_ = false;
    }

    public static final int QUIT_FIELD_NUMBER = 15;
    private boolean quit_;
    public boolean hasQuit() {
        return ((bitField0_ & 0x00004000) != 0);
    }
    public boolean getQuit() {
        return quit_;
    }
    private void setQuit(boolean value) {
        bitField0_ |= 0x00004000;
        quit_ = value;
    }
    private void clearQuit() {
        bitField0_ = (bitField0_ & ~0x00004000);
        quit_ = false;
    }

    public static final int ACT_COUNT_FIELD_NUMBER = 16;
    private int actCount_;
    public boolean hasActCount() {
        return ((bitField0_ & 0x00008000) != 0);
    }
    public int getActCount() {
        return actCount_;
    }
    private void setActCount(int value) {
        bitField0_ |= 0x00008000;
        actCount_ = value;
    }
    private void clearActCount() {
        bitField0_ = (bitField0_ & ~0x00008000);
        actCount_ = 0;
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
        public boolean hasUid() {
            return instance.hasUid();
        }
        public int getUid() {
            return instance.getUid();
        }
        public Builder setUid(int value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }
        public boolean hasHp() {
            return instance.hasHp();
        }
        public int getHp() {
            return instance.getHp();
        }
        public Builder setHp(int value) {
            copyOnWrite();
            instance.setHp(value);
            return this;
        }
        public Builder clearHp() {
            copyOnWrite();
            instance.clearHp();
            return this;
        }
        public boolean hasMaxHp() {
            return instance.hasMaxHp();
        }
        public int getMaxHp() {
            return instance.getMaxHp();
        }
        public Builder setMaxHp(int value) {
            copyOnWrite();
            instance.setMaxHp(value);
            return this;
        }
        public Builder clearMaxHp() {
            copyOnWrite();
            instance.clearMaxHp();
            return this;
        }
        public boolean hasDead() {
            return instance.hasDead();
        }
        public boolean getDead() {
            return instance.getDead();
        }
        public Builder setDead(boolean value) {
            copyOnWrite();
            instance.setDead(value);
            return this;
        }
        public Builder clearDead() {
            copyOnWrite();
            instance.clearDead();
            return this;
        }
        public boolean hasQuit() {
            return instance.hasQuit();
        }
        public boolean getQuit() {
            return instance.getQuit();
        }
        public Builder setQuit(boolean value) {
            copyOnWrite();
            instance.setQuit(value);
            return this;
        }
        public Builder clearQuit() {
            copyOnWrite();
            instance.clearQuit();
            return this;
        }
        public boolean hasActCount() {
            return instance.hasActCount();
        }
        public int getActCount() {
            return instance.getActCount();
        }
        public Builder setActCount(int value) {
            copyOnWrite();
            instance.setActCount(value);
            return this;
        }
        public Builder clearActCount() {
            copyOnWrite();
            instance.clearActCount();
            return this;
        }
    }

    private int bitField0_;
}
