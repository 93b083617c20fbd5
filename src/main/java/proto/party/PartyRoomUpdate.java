package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PartyRoomUpdate extends GeneratedMessageLite<PartyRoomUpdate, PartyRoomUpdate.PartyRoomUpdateBuilder> implements MessageLiteOrBuilder {
    public static final int APPEND_MODULES_FIELD_NUMBER = 500;
    public static final int APPEND_USER_FIELD_NUMBER = 501;
    private static final PartyRoomUpdate DEFAULT_INSTANCE;
    public static final int ORIGINTIME_FIELD_NUMBER = 502;
    private static volatile Parser<PartyRoomUpdate> PARSER = null;
    public static final int PTID_FIELD_NUMBER = 3;
    public static final int ROOM_ID_FIELD_NUMBER = 2;
    public static final int UID_FIELD_NUMBER = 1;
    public static final int UPDATE_MODULES_FIELD_NUMBER = 503;
    private PartyMemberInfo appendUser_;
    private long origintime_;
    private long ptid_;
    private long roomId_;
    private long uid_;
    private Internal.ProtobufList<PartyMediaVideoData> appendModules_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<PartyMediaVideoData> updateModules_ = GeneratedMessageLite.emptyProtobufList();

    private PartyRoomUpdate() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyRoomUpdate();
            case NEW_BUILDER:
                return new PartyRoomUpdateBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"uid_", "roomId_", "ptid_", "appendModules_", PartyMediaVideoData.class, "appendUser_", "origintime_", "updateModules_", PartyMediaVideoData.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u01f7\u0007\u0000\u0002\u0000\u0001\u0002\u0002\u0002\u0003\u0005\u01f4\u001b\u01f5\t\u01f6\u0002\u01f7\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyRoomUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyRoomUpdate.class) {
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

    public static final class PartyRoomUpdateBuilder extends GeneratedMessageLite.Builder<PartyRoomUpdate, PartyRoomUpdateBuilder> implements MessageLiteOrBuilder {
        private PartyRoomUpdateBuilder() {
            super(PartyRoomUpdate.defaultInstance());
        }

        public PartyRoomUpdateBuilder setPtid(long ptid) {
            copyOnWrite();
            PartyRoomUpdate.setPtidInternal(this.instance, ptid);
            return this;
        }

        public PartyRoomUpdateBuilder setRoomId(long roomId) {
            copyOnWrite();
            PartyRoomUpdate.setRoomIdInternal(this.instance, roomId);
            return this;
        }

        public PartyRoomUpdateBuilder setUid(long uid) {
            copyOnWrite();
            PartyRoomUpdate.setUidInternal(this.instance, uid);
            return this;
        }
    }

    private void setRoomId(long value) {
        this.roomId_ = value;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    public static PartyRoomUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PartyRoomUpdateBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    private void setPtid(long value) {
        this.ptid_ = value;
    }

    public long getRoomId() {
        return this.roomId_;
    }

    public long getUid() {
        return this.uid_;
    }

    public long getPtid() {
        return this.ptid_;
    }

    static void setPtidInternal(PartyRoomUpdate instance, long value) {
        instance.setPtid(value);
    }

    static void setRoomIdInternal(PartyRoomUpdate instance, long value) {
        instance.setRoomId(value);
    }

    static void setUidInternal(PartyRoomUpdate instance, long value) {
        instance.setUid(value);
    }

    static {
        PartyRoomUpdate partyRoomUpdate = new PartyRoomUpdate();
        DEFAULT_INSTANCE = partyRoomUpdate;
        GeneratedMessageLite.registerDefaultInstance(PartyRoomUpdate.class, partyRoomUpdate);
    }

    static PartyRoomUpdate defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
