package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class PartyPkStatus extends GeneratedMessageLite<PartyPkStatus, PartyPkStatus.PartyPkStatusBuilder> implements MessageLiteOrBuilder {
    private static final PartyPkStatus DEFAULT_INSTANCE;
    public static final int GROUPS_FIELD_NUMBER = 3;
    private static volatile Parser<PartyPkStatus> PARSER = null;
    public static final int PK_DURATION_FIELD_NUMBER = 6;
    public static final int PUNISH_DATA_FIELD_NUMBER = 11;
    public static final int PUNISH_DURATION_FIELD_NUMBER = 7;
    public static final int ROUND_FIELD_NUMBER = 21;
    public static final int START_TIMEMS_FIELD_NUMBER = 5;
    public static final int STATUS_FIELD_NUMBER = 1;
    public static final int USER_PK_DATAS_FIELD_NUMBER = 2;
    private long pkDuration_;
    private long punishDuration_;
    private int round_;
    private long startTimems_;
    private Object statusData_;
    private int status_;
    private int statusDataCase_ = 0;
    private MapFieldLite<Long, PlayerScore> userPkDatas_ = MapFieldLite.emptyMapField();
    private Internal.ProtobufList<PartySettlement> groups_ = GeneratedMessageLite.emptyProtobufList();

    private PartyPkStatus() {
    }

    public int getRound() {
        return this.round_;
    }

    public List<PartySettlement> getGroupsList() {
        return this.groups_;
    }

    public long getPkDuration() {
        return this.pkDuration_;
    }

    public EffectPair getPunishData() {
        return this.statusDataCase_ == 11 ? (EffectPair) this.statusData_ : EffectPair.getDefaultInstance();
    }

    public long getPunishDuration() {
        return this.punishDuration_;
    }

    public long getStartTimems() {
        return this.startTimems_;
    }

    public int getStatus() {
        return this.status_;
    }

    public Map<Long, PlayerScore> getUserPkDatas() {
        return Collections.unmodifiableMap(internalGetUserPkDatas());
    }

    private MapFieldLite<Long, PlayerScore> internalGetUserPkDatas() {
        return this.userPkDatas_;
    }

    public boolean hasPunishData() {
        return this.statusDataCase_ == 11;
    }

    public static PartyPkStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static PartyPkStatus internalGetDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyPkStatus();
            case NEW_BUILDER:
                return new PartyPkStatusBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0001\u0000\u0001\u0015\b\u0001\u0001\u0000\u0001\f\u00022\u0003\u001b\u0005\u0002\u0006\u0002\u0007\u0002\u000b<\u0000\u0015\u0004", new Object[]{"statusData_", "statusDataCase_", "status_", "userPkDatas_", UserPkDataDefaultHolder.userPkDatasEntryType, "groups_", PartySettlement.class, "startTimems_", "pkDuration_", "punishDuration_", EffectPair.class, "round_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyPkStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyPkStatus.class) {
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

    private static final class UserPkDataDefaultHolder {
        static final MapEntryLite<Long, PlayerScore> userPkDatasEntryType = MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT64, 0L, WireFormat.FieldType.MESSAGE, PlayerScore.getDefaultInstance());
    }

    public static final class PartyPkStatusBuilder extends GeneratedMessageLite.Builder<PartyPkStatus, PartyPkStatusBuilder> implements MessageLiteOrBuilder {
        private PartyPkStatusBuilder() {
            super(PartyPkStatus.internalGetDefaultInstance());
        }
    }

    static {
        PartyPkStatus defaultInstance = new PartyPkStatus();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PartyPkStatus.class, defaultInstance);
    }
}
