package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class RollResult extends
        com.google.protobuf.GeneratedMessageLite<
                RollResult, RollResult.RollResultBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private RollResult() {
        rollNumber_ = emptyIntList();
    }
    private int bitField0_;
    public static final int ROLL_POS_FIELD_NUMBER = 1;
    private int rollPos_;

    public int getRollPos() {
        return rollPos_;
    }

    public static final int ROLL_UID_FIELD_NUMBER = 2;
    private long rollUid_;


    public static final int ROLL_NUMBER_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.IntList rollNumber_;

    public int getRollNumber(int index) {
        return rollNumber_.getInt(index);
    }
    public static final int ROLL_REASON_FIELD_NUMBER = 4;
    private int rollReason_;

    public int getRollReason() {
        return rollReason_;
    }


    public static RollResult fromBytes(byte[] bytes) throws InvalidProtocolBufferException {
        RollResult msg = com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        return msg;
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RollResult();
            }
            case NEW_BUILDER: {
                return new RollResultBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "rollPos_",
                        "rollUid_",
                        "rollNumber_",
                        "rollReason_",
                };
                // Field layout descriptor read by the lite runtime
                String info =
                        "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1004\u0000" +
                                "\u0002\u1003\u0001\u0003\u0016\u0004\u1004\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<RollResult> parser = PARSER;
                if (parser == null) {
                    synchronized (RollResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<RollResult>(DEFAULT_INSTANCE);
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


    private static volatile com.google.protobuf.Parser<RollResult> PARSER;
    private static final RollResult DEFAULT_INSTANCE;
    static {
        RollResult defaultInstance = new RollResult();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                RollResult.class, defaultInstance);
    }

    public  static final class RollResultBuilder extends
            GeneratedMessageLite.Builder<
                    RollResult, RollResultBuilder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private RollResultBuilder() {
            super(DEFAULT_INSTANCE);
        }

    }

}
