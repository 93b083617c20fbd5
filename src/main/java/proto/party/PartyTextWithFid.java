package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.lanvalix.model.protobuf.PbCommon;

public final class PartyTextWithFid extends GeneratedMessageLite<PartyTextWithFid, PartyTextWithFid.Builder> implements MessageLiteOrBuilder {
    private static final PartyTextWithFid DEFAULT_INSTANCE = new PartyTextWithFid();
    public static final int FID_FIELD_NUMBER = 2;
    private static volatile Parser<PartyTextWithFid> PARSER;
    public static final int TEXT_FIELD_NUMBER = 1;
    private String fid_ = "";
    private PbCommon.LanguageText text_;

    public static final class Builder extends GeneratedMessageLite.Builder<PartyTextWithFid, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(PartyTextWithFid.getDefaultInstanceForBuilder());
        }
    }

    private PartyTextWithFid() {
    }

    public String getFid() {
        return this.fid_;
    }

    public PbCommon.LanguageText getText() {
        PbCommon.LanguageText languageText = this.text_;
        return languageText == null ? PbCommon.LanguageText.getDefaultInstance() : languageText;
    }

    static PartyTextWithFid getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static PartyTextWithFid getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyTextWithFid();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002Ȉ", new Object[]{"text_", "fid_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PartyTextWithFid.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<PartyTextWithFid>(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.registerDefaultInstance(PartyTextWithFid.class, DEFAULT_INSTANCE);
    }
}
