package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AirplaneMove extends
        GeneratedMessageLite<AirplaneMove, AirplaneMove.AirplaneMoveBuilder> implements
        MessageLiteOrBuilder {
    private AirplaneMove() {
    }

    private int bitField0_;
    // 移动哪个棋子
    public static final int AIRPLANE_FIELD_NUMBER = 1;
    private int airplane_;
    // 移动多少格子
    public static final int STEP_FIELD_NUMBER = 2;
    private int step_;

    public static AirplaneMoveBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    private void setAirplane(int value) {
        bitField0_ |= 0x00000001;
        airplane_ = value;
    }
 
    private void setStep(int value) {
        bitField0_ |= 0x00000002;
        step_ = value;
    }

    @Override
    @SuppressWarnings({ "unchecked", "fallthrough" })
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AirplaneMove();
            }
            case NEW_BUILDER: {
                return new AirplaneMoveBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "airplane_",
                        "step_",
                };
                String info =
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000"
                    + "\u0001\u100B\u0000\u0002\u100B\u0001";

                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AirplaneMove> parser = PARSER;
                if (parser == null) {
                    synchronized (AirplaneMove.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new DefaultInstanceBasedParser<AirplaneMove>(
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

    /** Builder of AirplaneMove */
    public static final class AirplaneMoveBuilder extends
            Builder<AirplaneMove, AirplaneMoveBuilder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private AirplaneMoveBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public AirplaneMoveBuilder setAirplane(int value) {
            copyOnWrite();
            ((AirplaneMove) instance).setAirplane(value);
            return this;
        }

        public AirplaneMoveBuilder setStep(int value) {
            copyOnWrite();
            ((AirplaneMove) instance).setStep(value);
            return this;
        }
    }

    private static final AirplaneMove DEFAULT_INSTANCE;
    static {
        // New instances are implicitly initialized to their default values,
        // so we don't need to explicitly initialize anything.
        DEFAULT_INSTANCE = new AirplaneMove();
        GeneratedMessageLite.registerDefaultInstance(AirplaneMove.class, DEFAULT_INSTANCE);
    }

    private volatile static com.google.protobuf.Parser<AirplaneMove> PARSER;

}
