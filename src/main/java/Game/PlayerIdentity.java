package Game;

/**
 * <pre>
 * 玩家在其所隶属阵营中的位置
 * </pre>
 */
public final class PlayerIdentity extends
        com.google.protobuf.GeneratedMessageLite<
                PlayerIdentity, PlayerIdentity.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private PlayerIdentity() {
    }

    /**
     * <pre>
     * 玩家在所隶属阵营中的位置
     * </pre>
     *
     * <code>optional int32 player_pos = 1;</code>
     */
    public static final int PLAYER_POS_FIELD_NUMBER = 1;
    private int playerPos_;
    /**
     * <pre>
     * 玩家在所隶属阵营中的位置
     * </pre>
     *
     * <code>optional int32 player_pos = 1;</code>
     */
    public int getPlayerPos() {
        return playerPos_;
    }

    /**
     * <pre>
     * 玩家id
     * </pre>
     *
     * <code>optional uint64 player_uid = 2;</code>
     */
    public static final int PLAYER_UID_FIELD_NUMBER = 2;
    private long playerUid_;

    public static PlayerIdentity parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PlayerIdentity();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "playerPos_",
                        "playerUid_",
                };
                String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000" +
                                "\u0001\u1004\u0000\u0002\u1003\u0001";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PlayerIdentity> parser = PARSER;
                if (parser == null) {
                    synchronized (PlayerIdentity.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PlayerIdentity>(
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

    private static volatile com.google.protobuf.Parser<PlayerIdentity> PARSER;
    private static final PlayerIdentity DEFAULT_INSTANCE;

    static {
        PlayerIdentity defaultInstance = new PlayerIdentity();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                PlayerIdentity.class, defaultInstance);
    }

    /**
     * <pre>
     * 玩家在其所隶属阵营中的位置
     * </pre>
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    PlayerIdentity, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private int bitField0_;
}
