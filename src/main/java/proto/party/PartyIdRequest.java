package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class PartyIdRequest extends GeneratedMessageLite<PartyIdRequest, PartyIdRequest.PartyIdRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final PartyIdRequest DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    public static final int MD5_FIELD_NUMBER = 3;
    private String md5_ = "";
    public static final int NUM_FIELD_NUMBER = 4;
    private int num_;
    private static volatile com.google.protobuf.Parser<PartyIdRequest> PARSER;
    public static final int ZIP_FIELD_NUMBER = 2;
    private String zip_ = "";

    public int getValue() {
        return getNum();
    }

    public static final class PartyIdRequestBuilder extends GeneratedMessageLite.Builder<PartyIdRequest, PartyIdRequest.PartyIdRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        private PartyIdRequestBuilder() {
            super(PartyIdRequest.defaultInstanceCopy());
        }

        public PartyIdRequest.PartyIdRequestBuilder setId(long j) {
            copyOnWrite();
            PartyIdRequest.setIdOf(this.instance, j);
            return this;
        }
    }

    private PartyIdRequest() {
    }

    public static PartyIdRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PartyIdRequest.PartyIdRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PartyIdRequest fromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void setId(long j) {
        this.id_ = j;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyIdRequest();
            case NEW_BUILDER:
                return new PartyIdRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0004", new Object[]{"id_", "zip_", "md5_", "num_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PartyIdRequest.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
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

    public String getZip() {
        return this.zip_;
    }

    public long getId() {
        return this.id_;
    }

    public int getNum() {
        return this.num_;
    }

    static void setIdOf(PartyIdRequest partyIdRequest, long j) {
        partyIdRequest.setId(j);
    }

    static PartyIdRequest defaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    static {
        PartyIdRequest partyIdRequest = new PartyIdRequest();
        DEFAULT_INSTANCE = partyIdRequest;
        GeneratedMessageLite.registerDefaultInstance(PartyIdRequest.class, partyIdRequest);
    }
}
