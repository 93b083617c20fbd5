package Game;

public final  class PlayerAddExpNotice extends
        com.google.protobuf.GeneratedMessageLite<
                PlayerAddExpNotice, PlayerAddExpNotice.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private PlayerAddExpNotice() {
    }

    private int bitField0_;

    public static final int PLAYER_POS_FIELD_NUMBER = 1;
    private int playerPos_;

    public static final int ADD_EXP_FIELD_NUMBER = 2;
    private int addExp_;

    private static volatile com.google.protobuf.Parser<PlayerAddExpNotice> PARSER;


    @Override

    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PlayerAddExpNotice();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "playerPos_",
                        "addExp_",
                };
                String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000"
                                + "\u0002\u1004\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PlayerAddExpNotice> parser = PARSER;
                if (parser == null) {
                    synchronized (PlayerAddExpNotice.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PlayerAddExpNotice>(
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


    private static final PlayerAddExpNotice DEFAULT_INSTANCE;

    static {
        PlayerAddExpNotice defaultInstance = new PlayerAddExpNotice();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                PlayerAddExpNotice.class, defaultInstance);
    }

   public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    PlayerAddExpNotice, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {

       private Builder() {
           super(DEFAULT_INSTANCE);
       }


   }


}
