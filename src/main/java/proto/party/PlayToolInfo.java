package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlayToolInfo extends GeneratedMessageLite<PlayToolInfo, PlayToolInfo.Builder> implements MessageLiteOrBuilder {
    public static final int DATA_FIELD_NUMBER = 7;
    public static final int FID_FIELD_NUMBER = 4;
    private static final PlayToolInfo DEFAULT_INSTANCE = new PlayToolInfo();
    private static volatile Parser<PlayToolInfo> PARSER = null;
    public static final int STATUS_FID_FIELD_NUMBER = 3;
    public static final int STATUS_FIELD_NUMBER = 6;
    public static final int TITLE_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 1;
    private ByteString data_;
    private String fid_;
    private boolean status_;
    private String statusFid_;
    private String title_;
    private int type_;

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PlayToolInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0007\u0006\u0000\u0000\u0000\u0001\f\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0006\u0007\u0007\n", new Object[]{"type_", "title_", "statusFid_", "fid_", "status_", "data_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PlayToolInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (PlayToolInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private PlayToolInfo() {
        ByteString byteString = ByteString.EMPTY;
        this.title_ = "";
        this.statusFid_ = "";
        this.fid_ = "";
        this.data_ = byteString;
    }

    public String getFid() {
        return this.fid_;
    }

    public String getTitle() {
        return this.title_;
    }

    public ByteString getData() {
        return this.data_;
    }

    public boolean getStatus() {
        return this.status_;
    }

    public String getStatusFid() {
        return this.statusFid_;
    }

    public PartyAdmin.PTPlayToolType getType() {
        PartyAdmin.PTPlayToolType forNumber = PartyAdmin.PTPlayToolType.forNumber(this.type_);
        return forNumber == null ? PartyAdmin.PTPlayToolType.UNRECOGNIZED : forNumber;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PlayToolInfo.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PlayToolInfo, PlayToolInfo.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(PlayToolInfo.defaultInstance());
        }
    }

    static PlayToolInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
