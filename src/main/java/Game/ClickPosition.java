package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * 
 * 鼠标位置
 * 
 *
 */
public final class ClickPosition extends
        GeneratedMessageLite<ClickPosition, ClickPosition.ClickPositionBuilder> implements
        MessageLiteOrBuilder {

    private ClickPosition() {
    }

    private int bitField0_;
    // 横坐标
    public static final int X_POS_FIELD_NUMBER = 1;
    private double xPos_;
    public double getXPos() {return xPos_;} 
    
    // 纵坐标
    public static final int Y_POS_FIELD_NUMBER = 2;
    private double yPos_;
    public double getYPos() {return yPos_;} 

    // 是否点击
    public static final int SURE_FIELD_NUMBER = 3;
    private boolean sure_;
    public boolean getSure() {return sure_;}
    
    // 玩家位置
    public static final int PLAYER_POS_FIELD_NUMBER = 4;
    private int playerPos_;

    public static final int GAME_POS_FIELD_NUMBER = 5;
    private int gamePos_;
    public int getGamePos() {return gamePos_;}   

    @Override
    @SuppressWarnings({ "unchecked", "fallthrough" })
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ClickPosition();
            }
            case NEW_BUILDER: {
                return new ClickPositionBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "xPos_",
                        "yPos_",
                        "sure_",
                        "playerPos_",
                        "gamePos_",
                };
                String info =
                    "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000"
                    + "\u0001\u1000\u0000\u0002\u1000\u0001\u0003\u1007\u0002\u0004\u1004\u0003"
                    + "\u0005\u1004\u0004";

                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ClickPosition> parser = PARSER;
                if (parser == null) {
                    synchronized (ClickPosition.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new DefaultInstanceBasedParser<ClickPosition>(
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

    /** Builder of ClickPosition */
    public static final class ClickPositionBuilder extends
            Builder<ClickPosition, ClickPositionBuilder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private ClickPositionBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private static final ClickPosition DEFAULT_INSTANCE;
    static {
        // New instances are implicitly initialized to their default values,
        // so we don't need to explicitly initialize anything.
        DEFAULT_INSTANCE = new ClickPosition();
        GeneratedMessageLite.registerDefaultInstance(ClickPosition.class, DEFAULT_INSTANCE);
    }

    public static ClickPosition parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    private volatile static com.google.protobuf.Parser<ClickPosition> PARSER;

}
