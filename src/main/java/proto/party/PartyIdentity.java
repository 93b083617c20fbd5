package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Identity of a party (voice) room: owner uid, room id and party type id; same field numbers and
 * types as the identity fields of {@link PartyRoomUpdate}.
 */
public final class PartyIdentity extends GeneratedMessageLite<PartyIdentity, PartyIdentity.Builder> implements MessageLiteOrBuilder {
    private static final PartyIdentity DEFAULT_INSTANCE;
    private static volatile Parser<PartyIdentity> PARSER;
    public static final int UID_FIELD_NUMBER = 1;
    public static final int ROOM_ID_FIELD_NUMBER = 2;
    public static final int PTID_FIELD_NUMBER = 3;
    private long uid_;
    private long roomId_;
    private long ptid_;

    private PartyIdentity() {
    }

    public long getUid() {
        return this.uid_;
    }

    public long getRoomId() {
        return this.roomId_;
    }

    public long getPtid() {
        return this.ptid_;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void setRoomId(long value) {
        this.roomId_ = value;
    }

    private void setPtid(long value) {
        this.ptid_ = value;
    }

    public static PartyIdentity getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PartyIdentity prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PartyIdentity parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PartyIdentity parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<PartyIdentity> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyIdentity();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"uid_", "roomId_", "ptid_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003\u0005", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyIdentity> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyIdentity.class) {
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

    static {
        PartyIdentity defaultInstance = new PartyIdentity();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PartyIdentity.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PartyIdentity, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setUid(long value) {
            copyOnWrite();
            this.instance.setUid(value);
            return this;
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            this.instance.setRoomId(value);
            return this;
        }

        public Builder setPtid(long value) {
            copyOnWrite();
            this.instance.setPtid(value);
            return this;
        }
    }
}
