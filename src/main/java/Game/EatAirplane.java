package Game;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EatAirplane extends GeneratedMessageLite<EatAirplane, EatAirplane.Builder> implements MessageLiteOrBuilder {
    private static final EatAirplane DEFAULT_INSTANCE;
    private static volatile Parser<EatAirplane> PARSER;

    private EatAirplane() {
    }

    public static EatAirplane getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EatAirplane prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EatAirplane parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EatAirplane parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<EatAirplane> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EatAirplane();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004" +
                        "\u0000\u0002\u1004\u0001", new Object[] {"bitField0_", "uid_", "airplane_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EatAirplane> parser = PARSER;
                if (parser == null) {
                    synchronized (EatAirplane.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        EatAirplane defaultInstance = new EatAirplane();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EatAirplane.class, defaultInstance);
    }

    private int bitField0_;
    public static final int UID_FIELD_NUMBER = 1;
    private int uid_;
    public boolean hasUid() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    public int getUid() {
        return uid_;
    }
    private void setUid(int value) {
        bitField0_ |= 0x00000001;
        uid_ = value;
    }
    private void clearUid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        uid_ = 0;
    }

    public static final int AIRPLANE_FIELD_NUMBER = 2;
    private int airplane_;
    public boolean hasAirplane() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    public int getAirplane() {
        return airplane_;
    }
    private void setAirplane(int value) {
        bitField0_ |= 0x00000002;
        airplane_ = value;
    }
    private void clearAirplane() {
        bitField0_ = (bitField0_ & ~0x00000002);
        airplane_ = 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EatAirplane, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public boolean hasUid() {
            return instance.hasUid();
        }
        public int getUid() {
            return instance.getUid();
        }
        public Builder setUid(int value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }
        public boolean hasAirplane() {
            return instance.hasAirplane();
        }
        public int getAirplane() {
            return instance.getAirplane();
        }
        public Builder setAirplane(int value) {
            copyOnWrite();
            instance.setAirplane(value);
            return this;
        }
        public Builder clearAirplane() {
            copyOnWrite();
            instance.clearAirplane();
            return this;
        }
    }
}
