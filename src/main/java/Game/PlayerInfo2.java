package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public  final class PlayerInfo2 extends
        GeneratedMessageLite<PlayerInfo2, PlayerInfo2.Builder> implements
        MessageLiteOrBuilder {
    private PlayerInfo2() {
    }
    private int bitField0_;

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_ = "";
    /**
     * <pre>
     * 玩家名字
     * </pre>
     *
     * <code>optional string name = 2;</code>
     */
    public String getName() { return name_; }

    public static final int ICON_FIELD_NUMBER = 4;
    private String icon_ = "";
    /**
     * <pre>
     * 玩家头像
     * </pre>
     *
     * <code>optional string icon = 4;</code>
     */

    public String getIcon() { return icon_; }


    public static final int CHAIRID_FIELD_NUMBER = 5;
    private int chairId_;
    /**
     * <code>optional uint32 chairId = 5;</code>
     */
    public int getChairId() {
        return chairId_;
    }

    public static final int PLAYER_PRI_ITEM_1_FIELD_NUMBER = 9;
    private String playerPriItem1_ = "";


    public String getPlayerPriItem1() {
        return playerPriItem1_;
    }

    public static final int PLAYER_PRI_ITEM_2_FIELD_NUMBER = 10;
    private String playerPriItem2_ = "";

    public String getPlayerPriItem2() {
        return playerPriItem2_;
    }

    public static final int EXIT_FIELD_NUMBER = 6;
    private boolean exit_;

    public boolean isExit() {
        return exit_;
    }

    public static final int MICOUIN_FIELD_NUMBER = 7;
    private String micouin_ = "";
    /**
     * <code>optional string micouin = 7;</code>
     */
    public String getMicouin() {
        return micouin_;
    }


    public static final int REALCHAIRID_FIELD_NUMBER = 8;
    private int realchairId_;
    /**
     * <code>optional int32 realchairId = 8;</code>
     */
    public int getRealchairId() {
        return realchairId_;
    }

    public static final int UID_FIELD_NUMBER = 1;
    private int uid_;


    public int getUid() {
        return uid_;
    }
    public static final int SEX_FIELD_NUMBER = 3;
    private int sex_;

    public static final int PLAYER_PRI_ITEM_3_FIELD_NUMBER = 11;
    private String playerPriItem3_ = "";

    public static final int PLAYER_PRI_ITEM_4_FIELD_NUMBER = 12;
    private String playerPriItem4_ = "";

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PlayerInfo2();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "uid_",
                        "name_",
                        "sex_",
                        "icon_",
                        "chairId_",
                        "exit_",
                        "micouin_",
                        "realchairId_",
                        "playerPriItem1_",
                        "playerPriItem2_",
                        "playerPriItem3_",
                        "playerPriItem4_",
                };
                String info =
                        "\u0001\f\u0000\u0001\u0001\f\f\u0000\u0000\u0000\u0001" +
                                "\u100b\u0000\u0002\u1008\u0001\u0003\u100b\u0002\u0004\u1008\u0003" +
                                "\u0005\u100b\u0004\u0006\u1007\u0005\u0007\u1008\u0006\b\u1004" +
                                "\u0007\t\u1008\b\n\u1008\t\u000b\u1008\n\f\u1008\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PlayerInfo2> parser = PARSER;
                if (parser == null) {
                    synchronized (PlayerInfo2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PlayerInfo2>(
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


    private static final PlayerInfo2 DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new PlayerInfo2();
        GeneratedMessageLite.registerDefaultInstance(
                PlayerInfo2.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PlayerInfo2, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    private static volatile com.google.protobuf.Parser<PlayerInfo2> PARSER;

}
