package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.lanvalix.model.protobuf.PbCommon;

import java.util.List;

public final class PartyPkInfo extends GeneratedMessageLite<PartyPkInfo, PartyPkInfo.PartyPkInfoBuilder> implements MessageLiteOrBuilder {
    private static final PartyPkInfo DEFAULT_INSTANCE;
    private static volatile Parser<PartyPkInfo> PARSER;
    public static final int PK_DURATIONS_CONFS_FIELD_NUMBER = 2;
    public static final int PK_PUNISH_FIELD_NUMBER = 3;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private int pkDurationsConfsMemoizedSerializedSize = -1;
    private PbCommon.RspHead rspHead_;
    private byte memoizedIsInitialized = 2;
    private Internal.IntList pkDurationsConfs_ = emptyIntList();
    private Internal.ProtobufList<String> pkPunish_ = emptyProtobufList();

    static {
        PartyPkInfo partyPkInfo = new PartyPkInfo();
        DEFAULT_INSTANCE = partyPkInfo;
        GeneratedMessageLite.registerDefaultInstance(PartyPkInfo.class, partyPkInfo);
    }

    private PartyPkInfo() {
    }

    public static final class PartyPkInfoBuilder extends GeneratedMessageLite.Builder<PartyPkInfo, PartyPkInfoBuilder> implements MessageLiteOrBuilder {
        private PartyPkInfoBuilder() {
            super(PartyPkInfo.defaultInstance());
        }
    }

    public static PartyPkInfo fromBytes(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<PartyPkInfo> messageParser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyPkInfo();
            case NEW_BUILDER:
                return new PartyPkInfoBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0001\u0001\u0409\u0002'\u0003\u021a", new Object[]{"rspHead_", "pkDurationsConfs_", "pkPunish_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyPkInfo> messageParser2 = PARSER;
                if (messageParser2 != null) {
                    return messageParser2;
                }
                synchronized (PartyPkInfo.class) {
                    messageParser = PARSER;
                    if (messageParser == null) {
                        messageParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = messageParser;
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public PbCommon.RspHead getRspHead() {
        PbCommon.RspHead rspHead = this.rspHead_;
        return rspHead == null ? PbCommon.RspHead.getDefaultInstance() : rspHead;
    }

    public List<Integer> getPkDurationsConfsList() {
        return this.pkDurationsConfs_;
    }

    public List<String> getPkPunishList() {
        return this.pkPunish_;
    }

    static PartyPkInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
