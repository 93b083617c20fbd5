package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.lanvalix.model.protobuf.PbCommon;

public final class PartyScoreToolRsp extends
        GeneratedMessageLite<PartyScoreToolRsp, PartyScoreToolRsp.Builder> implements
        MessageLiteOrBuilder {
    private PartyScoreToolRsp() {
    }

    public static PartyScoreToolRsp fromBytes(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    static PartyScoreToolRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod (
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PartyScoreToolRsp();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                    "toolInfo_",
                    "toolInfoCase_",
                    "rspHead_",
                    PartyDescription.class,
                };
                String info =
                    "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000"
                        + "\u0000\u0001\u0001\u0409\u0002<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PartyScoreToolRsp> prevParser = PARSER;
                if (prevParser == null) {
                    synchronized (PartyScoreToolRsp.class) {
                        prevParser = PARSER;
                        if (prevParser == null) {
                            prevParser =
                                    new DefaultInstanceBasedParser<PartyScoreToolRsp>(
                                            DEFAULT_INSTANCE);
                            PARSER = prevParser;
                        }
                    }
                }
                return prevParser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return memoizedIsInitialized;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private PbCommon.RspHead rspHead_;

    public PbCommon.RspHead getRspHead() {
        return rspHead_ == null ? PbCommon.RspHead.getDefaultInstance() : rspHead_;
    }

    public static final int SCORE_TOOL_FIELD_NUMBER = 2;
    public PartyDescription getScoreTool() {
        if (toolInfoCase_ == 2) {
            return (PartyDescription) toolInfo_;
        }
        return PartyDescription.getDefaultInstance();
    }

    private Object toolInfo_;
    private int toolInfoCase_ = 0;

    private byte memoizedIsInitialized = 2;

    private static final PartyScoreToolRsp DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new PartyScoreToolRsp();
        registerDefaultInstance(PartyScoreToolRsp.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PartyScoreToolRsp, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private static volatile com.google.protobuf.Parser<PartyScoreToolRsp> PARSER;
}
