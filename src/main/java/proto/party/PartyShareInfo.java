package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.lanvalix.model.protobuf.PbLiveCommon;

public final class PartyShareInfo extends GeneratedMessageLite<PartyShareInfo, PartyShareInfo.Builder> implements MessageLiteOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 2;
    public static final int COVER_FID_FIELD_NUMBER = 4;
    private static final PartyShareInfo DEFAULT_INSTANCE = new PartyShareInfo();
    public static final int IDENTITY_FIELD_NUMBER = 1;
    public static final int LINK_FIELD_NUMBER = 3;
    private static volatile Parser<PartyShareInfo> PARSER = null;
    public static final int TITLE_FIELD_NUMBER = 5;
    private String content_ = "";
    private String coverFid_ = "";
    private PbLiveCommon.LiveIdentity identity_;
    private String link_ = "";
    private String title_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<PartyShareInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(PartyShareInfo.DEFAULT_INSTANCE);
        }
    }

    public String getContent() {
        return this.content_;
    }

    public String getLink() {
        return this.link_;
    }

    public String getCoverFid() {
        return this.coverFid_;
    }

    public String getTitle() {
        return this.title_;
    }

    public static PartyShareInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PartyShareInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyShareInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\t\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ", new Object[]{"identity_", "content_", "link_", "coverFid_", "title_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyShareInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyShareInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.registerDefaultInstance(PartyShareInfo.class, DEFAULT_INSTANCE);
    }
}
