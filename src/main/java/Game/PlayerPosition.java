package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayerPosition extends
        GeneratedMessageLite<PlayerPosition, PlayerPosition.PlayerPositionBuilder> implements
        MessageLiteOrBuilder {
    private PlayerPosition() {
    }

    private int bitField0_;
    // 玩家位置
    public static final int PLAYER_POS_FIELD_NUMBER = 1;
    private int playerPos_;
    public int getPlayerPos() {return playerPos_;}
    
    // 玩家id
    public static final int PLAYER_UID_FIELD_NUMBER = 2;
    private long playerUid_; 

    private static final PlayerPosition DEFAULT_INSTANCE;
    static {
        // New instances are implicitly initialized to their default values,
        // so we don't need to explicitly initialize anything.
        DEFAULT_INSTANCE = new PlayerPosition();
        GeneratedMessageLite.registerDefaultInstance(
                PlayerPosition.class, DEFAULT_INSTANCE);
    }

    public static PlayerPosition parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    @Override
    @SuppressWarnings({ "unchecked", "fallthrough" })
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PlayerPosition();
            }
            case NEW_BUILDER: {
                return new PlayerPositionBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "playerPos_",
                        "playerUid_",
                };
                String info =
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000"
                    + "\u0001\u1004\u0000\u0002\u1003\u0001";

                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PlayerPosition> parser = PARSER;
                if (parser == null) {
                    synchronized (PlayerPosition.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new DefaultInstanceBasedParser<PlayerPosition>(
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

    /** Builder of PlayerPosition */
    public static final class PlayerPositionBuilder extends
            Builder<PlayerPosition, PlayerPositionBuilder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private PlayerPositionBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private volatile static com.google.protobuf.Parser<PlayerPosition> PARSER;
}
