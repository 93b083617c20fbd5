package Game;

import com.google.protobuf.GeneratedMessageLite;

public final  class UseCoinRequest extends
        com.google.protobuf.GeneratedMessageLite<
                UseCoinRequest, UseCoinRequest.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private UseCoinRequest() {
    }

    private int bitField0_;

    public static final int PLAYER_POS_FIELD_NUMBER = 1;
    private int playerPos_;

    public static final int PLAYER_UID_FIELD_NUMBER = 2;
    private long playerUid_;

    public static final int SITE_FIELD_NUMBER = 3;
    private int site_;


    public static final int USE_COIN_FIELD_NUMBER = 4;
    private int useCoin_;

    private static volatile com.google.protobuf.Parser<UseCoinRequest> PARSER;

    public static UseCoinRequest parseFromBytes(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override

    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UseCoinRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "playerPos_",
                        "playerUid_",
                        "site_",
                        "useCoin_",
                };
                String info =
                        "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004"
                                + "\u0000\u0002\u1003\u0001\u0003\u1004\u0002\u0004\u1004\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UseCoinRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UseCoinRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UseCoinRequest>(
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

    public int getPlayerPos() {
        return playerPos_;
    }
    private static final UseCoinRequest DEFAULT_INSTANCE;

    static {
        UseCoinRequest defaultInstance = new UseCoinRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                UseCoinRequest.class, defaultInstance);
    }

   public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    UseCoinRequest, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {

       private Builder() {
           super(DEFAULT_INSTANCE);
       }
   }
    public int getUseCoin() {
        return useCoin_;
    }
    public int getSite() {
        return site_;
    }
}
