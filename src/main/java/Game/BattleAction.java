package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BattleAction extends GeneratedMessageLite<BattleAction, BattleAction.Builder> implements MessageLiteOrBuilder {
    private static final BattleAction DEFAULT_INSTANCE = new BattleAction();
    public static final int SRC_FIELD_NUMBER = 1;
    private Cell src_;
    public static final int DST_FIELD_NUMBER = 2;
    private Cell dst_;
    public static final int TARGETUID_FIELD_NUMBER = 3;
    private int targetUid_;
    public static final int STATUS_FIELD_NUMBER = 4;
    private int status_;
    public static final int ROUNDLIST_FIELD_NUMBER = 5;
    private Internal.ProtobufList<Round> roundList_ = GeneratedMessageLite.emptyProtobufList();
    public static final int PLAYER_FIELD_NUMBER = 6;
    private Player player_;
    public static final int NEWAREA_FIELD_NUMBER = 7;
    private boolean newArea_;
    public static final int AREA_FIELD_NUMBER = 8;
    private Area2 area_;
    public static final int NEWROUND_FIELD_NUMBER = 9;
    private boolean newRound_;
    public static final int SVRAREA_FIELD_NUMBER = 10;
    private Area2 svrArea_;
    public static final int ATTACKERUID_FIELD_NUMBER = 11;
    private int attackerUid_;
    public static final int EFFECTLEVEL_FIELD_NUMBER = 12;
    private int effectLevel_;
    public static final int LISTEFFECT_FIELD_NUMBER = 13;
    private Internal.ProtobufList<Effect> listEffect_ = GeneratedMessageLite.emptyProtobufList();
    private int bitField0_;
    private static volatile Parser<BattleAction> PARSER;

    private BattleAction() {
    }

    public static BattleAction parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
        return (BattleAction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public Cell getSrc() {
        return this.src_ == null ? Cell.getDefaultInstance() : this.src_;
    }

    public Cell getDst() {
        return this.dst_ == null ? Cell.getDefaultInstance() : this.dst_;
    }

    public int getTargetUid() {
        return this.targetUid_;
    }

    public int getStatus() {
        return this.status_;
    }

    public Round getRoundList(int index) {
        return (Round) this.roundList_.get(index);
    }

    public int getRoundListCount() {
        return this.roundList_.size();
    }

    public Player getPlayer() {
        return this.player_ == null ? Player.getDefaultInstance() : this.player_;
    }

    public boolean getNewArea() {
        return this.newArea_;
    }

    public Area2 getArea() {
        return this.area_ == null ? Area2.getDefaultInstance() : this.area_;
    }

    public Area2 getSvrArea() {
        return this.svrArea_ == null ? Area2.getDefaultInstance() : this.svrArea_;
    }

    public int getAttackerUid() {
        return this.attackerUid_;
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BattleAction();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "src_", "dst_", "targetUid_", "status_", "roundList_", Round.class, "player_", "newArea_", "area_", "newRound_", "svrArea_", "attackerUid_", "effectLevel_", "listEffect_", Effect.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\r\u0000\u0001\u0001\r\r\u0000\u0002\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u100b\u0002\u0004\u100b\u0003\u0005\u001b\u0006\u1009\u0004\u0007\u1007\u0005\b\u1009\u0006\t\u1007\u0007\n\u1009\b\u000b\u100b\t\f\u100b\n\r\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BattleAction> parser = PARSER;
                if (parser == null) {
                    synchronized (BattleAction.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<BattleAction>(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.registerDefaultInstance(BattleAction.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BattleAction, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(BattleAction.DEFAULT_INSTANCE);
        }
    }
}
