package proto.party;

import com.google.protobuf.GeneratedMessageLite;

public final class PartyListRequest extends GeneratedMessageLite<PartyListRequest, PartyListRequest.PartyListRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final PartyListRequest DEFAULT_INSTANCE;
    public static final int IDENTITY_FIELD_NUMBER = 1;
    private PartyRoomUpdate identity_;
    private static volatile com.google.protobuf.Parser<PartyListRequest> PARSER;
    public static final int SIZE_FIELD_NUMBER = 3;
    private int size_;
    public static final int START_INDEX_FIELD_NUMBER = 2;
    private int startIndex_;

    public static final class PartyListRequestBuilder extends GeneratedMessageLite.Builder<PartyListRequest, PartyListRequest.PartyListRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        private PartyListRequestBuilder() {
            super(PartyListRequest.defaultInstance());
        }

        public PartyListRequest.PartyListRequestBuilder setIdentity(PartyRoomUpdate partyRoomUpdate) {
            copyOnWrite();
            PartyListRequest.setIdentityOf(this.instance, partyRoomUpdate);
            return this;
        }

        public PartyListRequest.PartyListRequestBuilder setStartIndex(int i) {
            copyOnWrite();
            PartyListRequest.setStartIndexOf(this.instance, i);
            return this;
        }
    }

    private PartyListRequest() {
    }

    public static PartyListRequest.PartyListRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    private void setIdentity(PartyRoomUpdate partyRoomUpdate) {
        partyRoomUpdate.getClass();
        this.identity_ = partyRoomUpdate;
    }

    private void setStartIndex(int i) {
        this.startIndex_ = i;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyListRequest();
            case NEW_BUILDER:
                return new PartyListRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0004\u0003\u0004", new Object[]{"identity_", "startIndex_", "size_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PartyListRequest.class) {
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

    static void setIdentityOf(PartyListRequest partyListRequest, PartyRoomUpdate partyRoomUpdate) {
        partyListRequest.setIdentity(partyRoomUpdate);
    }

    static void setStartIndexOf(PartyListRequest partyListRequest, int i) {
        partyListRequest.setStartIndex(i);
    }

    static PartyListRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        PartyListRequest partyListRequest = new PartyListRequest();
        DEFAULT_INSTANCE = partyListRequest;
        GeneratedMessageLite.registerDefaultInstance(PartyListRequest.class, partyListRequest);
    }
}
