package proto.party;

import com.google.protobuf.GeneratedMessageLite;

public final class PartyUpdate2 extends GeneratedMessageLite<PartyUpdate2, PartyUpdate2.PartyUpdateBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int IDENTITY_FIELD_NUMBER = 1;
    private static final PartyUpdate2 DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<PartyUpdate2> PARSER;
    private PartyRoomUpdate identity_;
    private com.google.protobuf.Internal.ProtobufList<PartyUpdateInfo2> updateInfo_ = emptyProtobufList();
    public static final int UPDATE_INFO_FIELD_NUMBER = 2;

    private PartyUpdate2() {
    }


    public static final class PartyUpdateBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<PartyUpdate2, PartyUpdate2.PartyUpdateBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        private PartyUpdateBuilder() {
            super(PartyUpdate2.defaultInstance());
        }


        public PartyUpdate2.PartyUpdateBuilder addAllUpdateInfo(java.lang.Iterable<? extends PartyUpdateInfo2> values) {
            copyOnWrite();
            PartyUpdate2.addAllUpdateInfoOf(this.instance, values);
            return this;
        }


        public PartyUpdate2.PartyUpdateBuilder setIdentity(PartyRoomUpdate value) {
            copyOnWrite();
            PartyUpdate2.setIdentityOf(this.instance, value);
            return this;
        }

    }


    private void addAllUpdateInfo(
            java.lang.Iterable<? extends PartyUpdateInfo2> values) {
        ensureUpdateInfoMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, updateInfo_);
    }

    private void ensureUpdateInfoMutable() {
        com.google.protobuf.Internal.ProtobufList<PartyUpdateInfo2> tmp = updateInfo_;
        if (!tmp.isModifiable()) {
            updateInfo_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }


    public static PartyUpdate2.PartyUpdateBuilder newBuilder() {
        return (PartyUpdate2.PartyUpdateBuilder) DEFAULT_INSTANCE.createBuilder();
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
                return new PartyUpdate2();
            }
            case NEW_BUILDER: {
                return new PartyUpdate2.PartyUpdateBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "identity_",
                        "updateInfo_",
                        PartyUpdateInfo2.class,
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000" +
                                "\u0001\t\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PartyUpdate2> tmp = PARSER;
                if (tmp == null) {
                    synchronized (PartyUpdate2.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            tmp =
                                    new DefaultInstanceBasedParser<PartyUpdate2>(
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


    static void addAllUpdateInfoOf(PartyUpdate2 instance,
                                   Iterable values) {
        instance.addAllUpdateInfo(values);
    }


    static void setIdentityOf(PartyUpdate2 instance, PartyRoomUpdate value) {
        instance.setIdentity(value);
    }


    static PartyUpdate2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new PartyUpdate2();
        GeneratedMessageLite.registerDefaultInstance(
                PartyUpdate2.class, DEFAULT_INSTANCE);
    }
}
