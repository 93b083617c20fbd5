package proto.party;

import com.google.protobuf.GeneratedMessageLite;

public final class PartyIdentityHolder extends GeneratedMessageLite<PartyIdentityHolder, PartyIdentityHolder.PartyIdentityHolderBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final PartyIdentityHolder DEFAULT_INSTANCE;
    public static final int IDENTITY_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser<PartyIdentityHolder> PARSER;
    private PartyRoomUpdate identity_;


    public static final class PartyIdentityHolderBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<PartyIdentityHolder, PartyIdentityHolder.PartyIdentityHolderBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        private PartyIdentityHolderBuilder() {
            super(PartyIdentityHolder.defaultInstance());
        }


        public PartyIdentityHolder.PartyIdentityHolderBuilder setIdentity(PartyRoomUpdate value) {
            copyOnWrite();
            PartyIdentityHolder.setIdentityOf(this.instance, value);
            return this;
        }

    }

    private PartyIdentityHolder() {
    }


    public static PartyIdentityHolder.PartyIdentityHolderBuilder newBuilder() {
        return (PartyIdentityHolder.PartyIdentityHolderBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    private void setIdentity(PartyRoomUpdate value) {
        value.getClass();
        this.identity_ = value;
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PartyIdentityHolder();
            }
            case NEW_BUILDER: {
                return new PartyIdentityHolder.PartyIdentityHolderBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "identity_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000" +
                                "\u0001\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PartyIdentityHolder> tmp = PARSER;
                if (tmp == null) {
                    synchronized (PartyIdentityHolder.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            tmp =
                                    new DefaultInstanceBasedParser<PartyIdentityHolder>(
                                            DEFAULT_INSTANCE);
                            PARSER = tmp;
                        }
                    }
                }
                return tmp;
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


    static void setIdentityOf(PartyIdentityHolder instance, PartyRoomUpdate value) {
        instance.setIdentity(value);
    }


    static PartyIdentityHolder defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new PartyIdentityHolder();
        GeneratedMessageLite.registerDefaultInstance(
                PartyIdentityHolder.class, DEFAULT_INSTANCE);
    }
}
