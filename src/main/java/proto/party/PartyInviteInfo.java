package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.lanvalix.model.protobuf.PbGameCommon;
import com.lanvalix.model.protobuf.PbLiveCommon;

public final class PartyInviteInfo extends
        GeneratedMessageLite<PartyInviteInfo, PartyInviteInfo.PartyInviteInfoBuilder> implements MessageLiteOrBuilder {
    public static final int BYTES_SIG_FIELD_NUMBER = 3;
    public static final int INVITER_FIELD_NUMBER = 2;
    public static final int LIVE_ELEMENT_FIELD_NUMBER = 1;
    private static final PartyInviteInfo DEFAULT_INSTANCE;
    public static final int PROCESSSTATE_FIELD_NUMBER = 101;
    private static volatile Parser<PartyInviteInfo> PARSER;
    private String bytesSig_;
    private PbGameCommon.GameUserInfo inviter_;
    private PbLiveCommon.LiveElement liveElement_;
    private int processState_;

    static {
        PartyInviteInfo defaultInstance = new PartyInviteInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PartyInviteInfo.class, defaultInstance);
    }

    private PartyInviteInfo() {
        super();
        this.bytesSig_ = "";
    }

    public static PartyInviteInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                                         Object arg1,
                                         Object arg2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyInviteInfo();
            case NEW_BUILDER:
                return new PartyInviteInfoBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[4];
                objects[0] = "liveElement_";
                objects[1] = "inviter_";
                objects[2] = "bytesSig_";
                objects[3] = "processState_";
                return GeneratedMessageLite.newMessageInfo(PartyInviteInfo.DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001e\u0004\0\0\0\u0001\t\u0002\t\u0003\u0208e\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return PartyInviteInfo.DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyInviteInfo> parser = PartyInviteInfo.PARSER;
                if (parser == null) {
                    synchronized (PartyInviteInfo.class) {
                        parser = PartyInviteInfo.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(PartyInviteInfo.DEFAULT_INSTANCE);
                            PartyInviteInfo.PARSER = parser;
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

    public String getBytesSig() {
        return this.bytesSig_;
    }

    public PbGameCommon.GameUserInfo getInviter() {
        PbGameCommon.GameUserInfo inviter = this.inviter_;
        return inviter == null ? PbGameCommon.GameUserInfo.getDefaultInstance() : inviter;
    }

    public PbLiveCommon.LiveElement getLiveElement() {
        PbLiveCommon.LiveElement liveElement = this.liveElement_;
        return liveElement == null ? PbLiveCommon.LiveElement.getDefaultInstance() : liveElement;
    }

    static PartyInviteInfo defaultInstance() {
        return PartyInviteInfo.DEFAULT_INSTANCE;
    }

    public static final class PartyInviteInfoBuilder extends GeneratedMessageLite.Builder<PartyInviteInfo, PartyInviteInfo.PartyInviteInfoBuilder> implements MessageLiteOrBuilder {
        private PartyInviteInfoBuilder() {
            super(PartyInviteInfo.defaultInstance());
        }
    }
}
