package Game;

import com.google.protobuf.GeneratedMessageLite;

public final  class CurrentActState extends
        com.google.protobuf.GeneratedMessageLite<
                CurrentActState, CurrentActState.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private CurrentActState() {
    }

    private int bitField0_;

    public static final int CURRENTACT_FIELD_NUMBER = 1;
    private PropUseInfo currentAct_;

    private static volatile com.google.protobuf.Parser<CurrentActState> PARSER;

    private static final CurrentActState DEFAULT_INSTANCE;
    static {
        CurrentActState defaultInstance = new CurrentActState();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                CurrentActState.class, defaultInstance);
    }

    public static CurrentActState parseFromBytes(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public PropUseInfo getCurrentAct() {
        return currentAct_ == null ? PropUseInfo.getDefaultInstance() : currentAct_;
    }

    @Override

    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CurrentActState();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "currentAct_",
                };
                String info =
                        "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009"
                                + "\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<CurrentActState> parser = PARSER;
                if (parser == null) {
                    synchronized (CurrentActState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CurrentActState>(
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
            com.google.protobuf.GeneratedMessageLite.Builder<
                    CurrentActState, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {

       private Builder() {
           super(DEFAULT_INSTANCE);
       }


   }

}
