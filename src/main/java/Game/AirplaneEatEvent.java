package Game;

import com.google.protobuf.GeneratedMessageLite;

public final  class AirplaneEatEvent extends
        com.google.protobuf.GeneratedMessageLite<
                AirplaneEatEvent, AirplaneEatEvent.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private AirplaneEatEvent() {
    }

    private int bitField0_;

    public static final int UID_FIELD_NUMBER = 1;
    private int uid_;


    public static final int AIRPLANE_FIELD_NUMBER = 2;
    private int airplane_;


    public static final int STEP_FIELD_NUMBER = 3;
    private int step_;


    public static final int SITE_FIELD_NUMBER = 4;
    private int site_;


    public static final int EVENT_FIELD_NUMBER = 5;
    private int event_;


    public static final int EATAIRPLANES_FIELD_NUMBER = 6;
    private com.google.protobuf.Internal.ProtobufList<EatAirplane> eatAirplanes_ =
            emptyProtobufList();

    private static volatile com.google.protobuf.Parser<AirplaneEatEvent> PARSER;

    public static AirplaneEatEvent parseFromBytes(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override

    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AirplaneEatEvent();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "uid_",
                        "airplane_",
                        "step_",
                        "site_",
                        "event_",
                        Ludo$LoAirplaneEvent.internalGetVerifier(),
                        "eatAirplanes_",
                        EatAirplane.class,
                };
                String info =
                        "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u100b"
                                + "\u0000\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u100b\u0003\u0005"
                                + "\u100c\u0004\u0006\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AirplaneEatEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (AirplaneEatEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AirplaneEatEvent>(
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


    private static final AirplaneEatEvent DEFAULT_INSTANCE;

    static {
        AirplaneEatEvent defaultInstance = new AirplaneEatEvent();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                AirplaneEatEvent.class, defaultInstance);
    }

    public int getAirplane() {
        return airplane_;
    }
    public int getEatAirplanesCount() {
        return eatAirplanes_.size();
    }
    public EatAirplane getEatAirplanes(int index) {
        return eatAirplanes_.get(index);
    }
    public Ludo$LoAirplaneEvent getEvent() {
        Ludo$LoAirplaneEvent result = Ludo$LoAirplaneEvent.forNumber(event_);
        return result == null
                ? Ludo$LoAirplaneEvent.LO_NONE : result;
    }


    public int getUid() {
        return uid_;
    }
    public int getSite() {
        return site_;
    }
    public int getStep() {
        return step_;
    }

    // Bit 4 of bitField0_ is set once the event field has been read.
    public boolean hasEvent() {
        return ((bitField0_ & 0x00000010) != 0);
    }
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    AirplaneEatEvent, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
}
