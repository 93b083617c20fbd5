package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayerState extends
        GeneratedMessageLite<PlayerState, PlayerState.PlayerStateBuilder> implements
        MessageLiteOrBuilder {
    private PlayerState() {
    }

    private int bitField0_;
    // 玩家id
    public static final int UID_FIELD_NUMBER = 1;
    private int uid_;
    public int getUid() {return uid_;}

    // 体力值
    public static final int HP_FIELD_NUMBER = 2;
    private int hp_;
    public int getHp() {return hp_;}

    // 体力上限
    public static final int TOTALHP_FIELD_NUMBER = 3;
    private int totalHp_;
    public int getTotalHp() {return totalHp_;}
    
    // 是否选中
    public static final int SELECTABLE_FIELD_NUMBER = 4;
    private int selectable_;
    public boolean hasSelectable() {return ((bitField0_ & 0x00000008) != 0);}   
    public int getSelectable() {return selectable_;}
    
    //击败
    public static final int DEFEAT_FIELD_NUMBER = 5;
    private boolean defeat_;
    public boolean hasDefeat() {return ((bitField0_ & 0x00000010) != 0);}
    public boolean getDefeat() { return defeat_;}
    
    //离开
    public static final int QUIT_FIELD_NUMBER = 6;
    private boolean quit_;
    public boolean hasQuit() {return ((bitField0_ & 0x00000020) != 0);}
    public boolean getQuit() { return quit_;}    

    @Override
    @SuppressWarnings({ "unchecked", "fallthrough" })
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PlayerState();
            }
            case NEW_BUILDER: {
                return new PlayerStateBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "uid_",
                        "hp_",
                        "totalHp_",
                        "selectable_",
                        "defeat_",
                        "quit_",
                };
                String info =
                    "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000"
                    + "\u0001\u100B\u0000\u0002\u100B\u0001\u0003\u100B\u0002\u0004\u100B"
                    + "\u0003\u0005\u1007\u0004\u0006\u1007\u0005";

                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PlayerState> parser = PARSER;
                if (parser == null) {
                    synchronized (PlayerState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new DefaultInstanceBasedParser<PlayerState>(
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

    /** Builder of PlayerState */
    public static final class PlayerStateBuilder extends
            Builder<PlayerState, PlayerStateBuilder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private PlayerStateBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private static final PlayerState DEFAULT_INSTANCE;
    static {
        // New instances are implicitly initialized to their default values,
        // so we don't need to explicitly initialize anything.
        DEFAULT_INSTANCE = new PlayerState();
        GeneratedMessageLite.registerDefaultInstance(PlayerState.class, DEFAULT_INSTANCE);
    }

    public static PlayerState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private volatile static com.google.protobuf.Parser<PlayerState> PARSER;

}
