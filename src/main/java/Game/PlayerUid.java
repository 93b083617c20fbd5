package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public  final class PlayerUid extends
        com.google.protobuf.GeneratedMessageLite<
                PlayerUid, PlayerUid.PlayerUidBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private PlayerUid() {
    }
    private int bitField0_;
    public static final int UID_FIELD_NUMBER = 1;
    private int uid_;

    public int getUid() {
        return uid_;
    }

    public static PlayerUid fromBytes(byte[] bytes) throws InvalidProtocolBufferException {
        PlayerUid msg = com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        return msg;
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PlayerUid();
            }
            case NEW_BUILDER: {
                return new PlayerUidBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "uid_",
                };
                // Field layout descriptor read by the lite runtime
                String info =
                        "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100b\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PlayerUid> parser = PARSER;
                if (parser == null) {
                    synchronized (PlayerUid.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PlayerUid>(DEFAULT_INSTANCE);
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


    private static volatile com.google.protobuf.Parser<PlayerUid> PARSER;
    private static final PlayerUid DEFAULT_INSTANCE;
    static {
        PlayerUid defaultInstance = new PlayerUid();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                PlayerUid.class, defaultInstance);
    }

    public static final class PlayerUidBuilder extends
            GeneratedMessageLite.Builder<
                    PlayerUid, PlayerUidBuilder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private PlayerUidBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

}
