package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class PartyRankList extends GeneratedMessageLite<PartyRankList, PartyRankList.PartyRankListBuilder> implements MessageLiteOrBuilder {
    private static final PartyRankList DEFAULT_INSTANCE;
    private static volatile Parser<PartyRankList> PARSER = null;
    public static final int USER_RANK_FIELD_NUMBER = 1;
    public static final int VIEWER_NUM_FIELD_NUMBER = 2;
    private long viewerNum_;
    private Internal.ProtobufList<PartyContribution> userRank_ = GeneratedMessageLite.emptyProtobufList();

    private PartyRankList() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyRankList();
            case NEW_BUILDER:
                return new PartyRankListBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"userRank_", PartyContribution.class, "viewerNum_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u0003", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyRankList> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyRankList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static PartyRankList parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PartyRankList parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class PartyRankListBuilder extends GeneratedMessageLite.Builder<PartyRankList, PartyRankListBuilder> implements MessageLiteOrBuilder {
        private PartyRankListBuilder() {
            super(PartyRankList.defaultInstance());
        }
    }

    public List<PartyContribution> getUserRankList() {
        return this.userRank_;
    }

    public long getViewerNum() {
        return this.viewerNum_;
    }

    public static PartyRankList parseFromByteString(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        PartyRankList partyRankList = new PartyRankList();
        DEFAULT_INSTANCE = partyRankList;
        GeneratedMessageLite.registerDefaultInstance(PartyRankList.class, partyRankList);
    }

    static PartyRankList defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
