package Game;

import com.google.protobuf.GeneratedMessageLite;

public final  class ForceAction extends
        com.google.protobuf.GeneratedMessageLite<
                ForceAction, ForceAction.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private ForceAction() {
    }

    private int bitField0_;

    public static final int FORCE_X_FIELD_NUMBER = 1;
    private double forceX_;


    public static final int FORCE_Y_FIELD_NUMBER = 2;
    private double forceY_;


    public static final int SURE_FIELD_NUMBER = 3;
    private boolean sure_;

    public static final int PLAYER_POS_FIELD_NUMBER = 4;
    private int playerPos_;


    public static final int GAME_POS_FIELD_NUMBER = 5;
    private int gamePos_;

    private static volatile com.google.protobuf.Parser<ForceAction> PARSER;


    public static ForceAction parseFromBytes(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ForceAction();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "forceX_",
                        "forceY_",
                        "sure_",
                        "playerPos_",
                        "gamePos_",
                };
                String info =
                        "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1000\u0000"
                                + "\u0002\u1000\u0001\u0003\u1007\u0002\u0004\u1004\u0003\u0005\u1004\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ForceAction> parser = PARSER;
                if (parser == null) {
                    synchronized (ForceAction.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ForceAction>(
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


    private static final ForceAction DEFAULT_INSTANCE;

    static {
        ForceAction defaultInstance = new ForceAction();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ForceAction.class, defaultInstance);
    }

    public double getForceX() {
        return forceX_;
    }




    public double getForceY() {
        return forceY_;
    }




    public int getGamePos() {
        return gamePos_;
    }



    public boolean getSure() {
        return sure_;
    }
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ForceAction, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
}
