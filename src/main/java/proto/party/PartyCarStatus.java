package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PartyCarStatus extends GeneratedMessageLite<PartyCarStatus, PartyCarStatus.PartyCarStatusBuilder> implements MessageLiteOrBuilder {
    public static final int CAR_ID_FIELD_NUMBER = 1;
    private static final PartyCarStatus DEFAULT_INSTANCE;
    public static final int CREATE_TIME_FIELD_NUMBER = 4;
    public static final int FID_FIELD_NUMBER = 5;
    public static final int LIGHT_FIELD_NUMBER = 6;
    public static final int OIL_FIELD_NUMBER = 2;
    public static final int OIL_REMAINDER_FIELD_NUMBER = 3;
    private static volatile Parser<PartyCarStatus> PARSER;
    private long carId_;
    private long createTime_;
    private long oilRemainder_;
    private long oil_;
    private String fid_ = "";
    private String light_ = "";

    static {
        PartyCarStatus partyCarStatus = new PartyCarStatus();
        DEFAULT_INSTANCE = partyCarStatus;
        GeneratedMessageLite.registerDefaultInstance(PartyCarStatus.class, partyCarStatus);
    }

    private PartyCarStatus() {
    }

    public static final class PartyCarStatusBuilder extends GeneratedMessageLite.Builder<PartyCarStatus, PartyCarStatusBuilder> implements MessageLiteOrBuilder {
        private PartyCarStatusBuilder() {
            super(PartyCarStatus.defaultInstance());
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<PartyCarStatus> messageParser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyCarStatus();
            case NEW_BUILDER:
                return new PartyCarStatusBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003\u0002\u0004\u0002\u0005\u0208\u0006\u0208", new Object[]{"carId_", "oil_", "oilRemainder_", "createTime_", "fid_", "light_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyCarStatus> messageParser2 = PARSER;
                if (messageParser2 != null) {
                    return messageParser2;
                }
                synchronized (PartyCarStatus.class) {
                    messageParser = PARSER;
                    if (messageParser == null) {
                        messageParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = messageParser;
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static PartyCarStatus defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getFid() {
        return this.fid_;
    }

    public long getCarId() {
        return this.carId_;
    }

    public String getLight() {
        return this.light_;
    }

    public long getOil() {
        return this.oil_;
    }
}
