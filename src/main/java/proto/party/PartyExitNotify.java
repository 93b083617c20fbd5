package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.lanvalix.model.protobuf.PbCommon;

public final class PartyExitNotify extends
        GeneratedMessageLite<PartyExitNotify, PartyExitNotify.PartyExitNotifyBuilder> implements
                MessageLiteOrBuilder {
    public static final int EXIT_USER_FIELD_NUMBER = 4;
    public static final int ORIGIN_FIELD_NUMBER = 6;
    private static final PartyExitNotify DEFAULT_INSTANCE;
    private static volatile Parser<PartyExitNotify> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 3;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int SSO_ID_FIELD_NUMBER = 5;
    public static final int VJ_UID_FIELD_NUMBER = 2;
    private PartyMemberInfo exitUser_;
    private byte memoizedIsInitialized = 2;
    private ByteString origin_ = ByteString.EMPTY;
    private long roomId_;
    private PbCommon.RspHead rspHead_;
    private int ssoId_;
    private long vjUid_;

    private PartyExitNotify() {
    }

    static {
        PartyExitNotify partyExitNotify = new PartyExitNotify();
        DEFAULT_INSTANCE = partyExitNotify;
        GeneratedMessageLite.registerDefaultInstance(PartyExitNotify.class, partyExitNotify);
    }

    static PartyExitNotify defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PartyExitNotify parseBytes(byte[] data) throws InvalidProtocolBufferException {
        return (PartyExitNotify) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyExitNotify();
            case NEW_BUILDER:
                return new PartyExitNotifyBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\0\u0001\u0001\u0409\u0002\u000e\u0003\u000e\u0004\t\u0005\u0004\u0006\n", new Object[]{"rspHead_", "vjUid_", "roomId_", "exitUser_", "ssoId_", "origin_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyExitNotify> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyExitNotify.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                boolean z = true;
                if (arg0 == null) {
                    z = false;
                }
                this.memoizedIsInitialized = (byte) (z ? 1 : 0);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public PbCommon.RspHead getRspHead() {
        PbCommon.RspHead rspHead = this.rspHead_;
        if (rspHead == null) {
            return PbCommon.RspHead.getDefaultInstance();
        }
        return rspHead;
    }

    public static final class PartyExitNotifyBuilder extends
            GeneratedMessageLite.Builder<PartyExitNotify, PartyExitNotifyBuilder> implements
                    MessageLiteOrBuilder {
        private PartyExitNotifyBuilder() {
            super(PartyExitNotify.defaultInstance());
        }
    }
}
