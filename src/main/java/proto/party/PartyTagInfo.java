package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PartyTagInfo extends GeneratedMessageLite<PartyTagInfo, PartyTagInfo.Builder> implements MessageLiteOrBuilder {
    private static final PartyTagInfo DEFAULT_INSTANCE = new PartyTagInfo();
    public static final int FID_FIELD_NUMBER = 5;
    private static volatile Parser<PartyTagInfo> PARSER = null;
    public static final int TAG_ID_FIELD_NUMBER = 1;
    private String fid_ = "";
    private int tagId_;

    public static final class Builder extends GeneratedMessageLite.Builder<PartyTagInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(PartyTagInfo.getDefaultInstanceForBuilder());
        }
    }

    private PartyTagInfo() {
    }

    public String getFid() {
        return this.fid_;
    }

    public int getTagId() {
        return this.tagId_;
    }

    static PartyTagInfo getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static PartyTagInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyTagInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0005\u0002\u0000\u0000\u0000\u0001\u0004\u0005Ȉ", new Object[]{"tagId_", "fid_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PartyTagInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<PartyTagInfo>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PartyTagInfo.class, DEFAULT_INSTANCE);
    }
}
