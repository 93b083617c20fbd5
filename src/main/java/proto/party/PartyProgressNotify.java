package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PartyProgressNotify extends
        GeneratedMessageLite<PartyProgressNotify, PartyProgressNotify.PartyProgressNotifyBuilder> implements
        MessageLiteOrBuilder {
    private PartyProgressNotify() {
    }

    public static PartyProgressNotify fromByteString(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    static PartyProgressNotify getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod (
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PartyProgressNotify();
            }
            case NEW_BUILDER: {
                return new PartyProgressNotifyBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "progress_",
                };
                String info =
                    "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PartyProgressNotify> prevParser = PARSER;
                if (prevParser == null) {
                    synchronized (PartyProgressNotify.class) {
                        prevParser = PARSER;
                        if (prevParser == null) {
                            prevParser =
                                    new DefaultInstanceBasedParser<PartyProgressNotify>(
                                            DEFAULT_INSTANCE);
                            PARSER = prevParser;
                        }
                    }
                }
                return prevParser;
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

    public static final int PROGRESS_FIELD_NUMBER = 1;
    private PartyRankBoard progress_;
    public PartyRankBoard getProgress() {
        return progress_ == null ? PartyRankBoard.defaultInstance() : progress_;
    }

    private static final PartyProgressNotify DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new PartyProgressNotify();
        registerDefaultInstance(PartyProgressNotify.class, DEFAULT_INSTANCE);
    }

    public static PartyProgressNotify parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PartyProgressNotify parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class PartyProgressNotifyBuilder extends
            GeneratedMessageLite.Builder<
                    PartyProgressNotify, PartyProgressNotifyBuilder> implements
            MessageLiteOrBuilder {
        private PartyProgressNotifyBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private static volatile com.google.protobuf.Parser<PartyProgressNotify> PARSER;

}
