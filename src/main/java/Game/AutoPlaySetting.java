package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class AutoPlaySetting extends
        GeneratedMessageLite<
                AutoPlaySetting, AutoPlaySetting.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private AutoPlaySetting() {
    }

    private int bitField0_;

    public static final int TABLE_ID_FIELD_NUMBER = 1;
    private long tableId_;

    public static final int MICO_ID_FIELD_NUMBER = 2;
    private long micoId_;

    public static final int AUTO_PLAY_FIELD_NUMBER = 3;
    private boolean autoPlay_;

    public boolean getAutoPlay() {
        return autoPlay_;
    }

    public static AutoPlaySetting parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AutoPlaySetting();
            }
            case NEW_BUILDER: {
                return new AutoPlaySetting.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "tableId_",
                        "micoId_",
                        "autoPlay_",
                };
                String info =
                        "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1002\u0000\u0002" +
                                "\u1002\u0001\u0003\u1007\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AutoPlaySetting> parser = PARSER;
                if (parser == null) {
                    synchronized (AutoPlaySetting.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AutoPlaySetting>(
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


    private static final AutoPlaySetting DEFAULT_INSTANCE;

    static {
        AutoPlaySetting defaultInstance = new AutoPlaySetting();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AutoPlaySetting.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<AutoPlaySetting> PARSER;

    public static AutoPlaySetting parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AutoPlaySetting, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }


}
