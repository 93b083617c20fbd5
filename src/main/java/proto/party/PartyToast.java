package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PartyToast extends GeneratedMessageLite<PartyToast, PartyToast.PartyToastBuilder> implements MessageLiteOrBuilder {
    private static final PartyToast DEFAULT_INSTANCE;
    private static volatile Parser<PartyToast> PARSER;
    public static final int TOAST_FIELD_NUMBER = 4;
    private String toast_ = "";

    static {
        PartyToast partyToast = new PartyToast();
        DEFAULT_INSTANCE = partyToast;
        GeneratedMessageLite.registerDefaultInstance(PartyToast.class, partyToast);
    }

    private PartyToast() {
    }

    public static final int TARGET_USER_UID_FIELD_NUMBER = 5;
    private long targetUserUid_;
    public long getTargetUserUid() {
        return targetUserUid_;
    }
    private void setTargetUserUid(long value) {
        targetUserUid_ = value;
    }
    private void clearTargetUserUid() {
        targetUserUid_ = 0L;
    }

    public String getToast() {
        return toast_;
    }

    public static final class PartyToastBuilder extends GeneratedMessageLite.Builder<PartyToast, PartyToastBuilder> implements MessageLiteOrBuilder {
        private PartyToastBuilder() {
            super(PartyToast.defaultInstance());
        }
        public long getTargetUserUid() {
            return instance.getTargetUserUid();
        }
        public PartyToastBuilder setTargetUserUid(long value) {
            copyOnWrite();
            instance.setTargetUserUid(value);
            return this;
        }
        public PartyToastBuilder clearTargetUserUid() {
            copyOnWrite();
            instance.clearTargetUserUid();
            return this;
        }
    }

    public static PartyToast fromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<PartyToast> messageParser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyToast();
            case NEW_BUILDER:
                return new PartyToastBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0004\u0005\u0002\u0000\u0000\u0000\u0004\u0208" +
                        "\u0005\u0003", new Object[]{
                        "toast_",
                        "targetUserUid_",
                    });
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyToast> messageParser2 = PARSER;
                if (messageParser2 != null) {
                    return messageParser2;
                }
                synchronized (PartyToast.class) {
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

    static PartyToast defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
