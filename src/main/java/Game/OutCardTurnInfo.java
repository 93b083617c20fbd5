package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

public final class OutCardTurnInfo extends
        GeneratedMessageLite<
                OutCardTurnInfo, OutCardTurnInfo.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private OutCardTurnInfo() {
        canOutCards_ = emptyIntList();
    }

    private int bitField0_;

    public static final int OUT_CARD_POS_FIELD_NUMBER = 1;
    private int outCardPos_;

    public static final int TOTAL_TIME_FIELD_NUMBER = 2;
    private int totalTime_;

    public static final int CAN_OUT_CARDS_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.IntList canOutCards_;

    public List<Integer> getCanOutCardsList() {
        return canOutCards_;
    }

    public static final int IS_NEW_ROUND_FIELD_NUMBER = 4;
    private boolean isNewRound_;

    public boolean getIsNewRound() {
        return isNewRound_;
    }


    public static final int ROUND_INDEX_FIELD_NUMBER = 5;
    private int roundIndex_;

    public static OutCardTurnInfo parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OutCardTurnInfo();
            }
            case NEW_BUILDER: {
                return new OutCardTurnInfo.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "outCardPos_",
                        "totalTime_",
                        "canOutCards_",
                        "isNewRound_",
                        "roundIndex_",
                };
                String info =
                        "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u1004\u0000\u0002" +
                        "\u1004\u0001\u0003\u0016\u0004\u1007\u0002\u0005\u1004\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<OutCardTurnInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (OutCardTurnInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<OutCardTurnInfo>(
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


    private static final OutCardTurnInfo DEFAULT_INSTANCE;
    static {
        OutCardTurnInfo defaultInstance = new OutCardTurnInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                OutCardTurnInfo.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<OutCardTurnInfo> PARSER;

    public int getOutCardPos() {
        return outCardPos_;
    }

    public int getRoundIndex() {
        return roundIndex_;
    }

    public int getTotalTime() {
        return totalTime_;
    }

    public static OutCardTurnInfo parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    OutCardTurnInfo, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }


}
