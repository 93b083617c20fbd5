package Game;

import com.google.protobuf.GeneratedMessageLite;

public final class GameOverNotice extends
        com.google.protobuf.GeneratedMessageLite<
                GameOverNotice, GameOverNotice.Builder> implements
        
        com.google.protobuf.MessageLiteOrBuilder {
    private GameOverNotice() {
        playersInfo_ = emptyProtobufList();
    }

    private int bitField0_;

    public static final int OVER_REASON_FIELD_NUMBER = 1;
    private int overReason_;

    public static final int PLAYERS_INFO_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<PlayerResult> playersInfo_;

    public static final GameOverNotice fromBytes(byte[] bytes)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, bytes);
    }

    private static volatile com.google.protobuf.Parser<GameOverNotice> PARSER;

    private static final GameOverNotice DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new GameOverNotice();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                GameOverNotice.class, DEFAULT_INSTANCE);
    }

    @java.lang.Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GameOverNotice();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "overReason_",
                        "playersInfo_",
                        PlayerResult.class,
                };
                String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1004\u0000" +
                                "\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GameOverNotice> parser = PARSER;
                if (parser == null) {
                    synchronized (GameOverNotice.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GameOverNotice>(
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

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GameOverNotice, Builder> implements
            
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
