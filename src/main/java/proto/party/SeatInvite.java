package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SeatInvite extends GeneratedMessageLite<SeatInvite, SeatInvite.SeatInviteBuilder> implements MessageLiteOrBuilder {
    public static final int IDENTITY_FIELD_NUMBER = 1;
    public static final int INVITER_UID_FIELD_NUMBER = 3;
    private static volatile Parser<SeatInvite> PARSER = null;
    public static final int SEAT_INDEX_FIELD_NUMBER = 2;
    private static final SeatInvite DEFAULT_INSTANCE = new SeatInvite();
    private PartyIdentity identity_;
    private long inviterUid_;
    private int seatIndex_;

    public static SeatInviteBuilder newBuilder() {
        return (SeatInviteBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    private void setIdentity(PartyIdentity partyIdentity) {
        partyIdentity.getClass();
        this.identity_ = partyIdentity;
    }

    private void setInviterUid(long j) {
        this.inviterUid_ = j;
    }

    private void setSeatIndex(int i) {
        this.seatIndex_ = i;
    }

    private SeatInvite() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SeatInvite();
            case NEW_BUILDER:
                return new SeatInviteBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"identity_", "seatIndex_", "inviterUid_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0004\u0003\u0002", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SeatInvite> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SeatInvite.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class SeatInviteBuilder extends GeneratedMessageLite.Builder<SeatInvite, SeatInviteBuilder> implements MessageLiteOrBuilder {
        private SeatInviteBuilder() {
            super(SeatInvite.defaultInstance());
        }

        public SeatInviteBuilder setIdentity(PartyIdentity partyIdentity) {
            copyOnWrite();
            SeatInvite.setIdentityOn(instance, partyIdentity);
            return this;
        }

        public SeatInviteBuilder setSeatIndex(int i) {
            copyOnWrite();
            SeatInvite.setSeatIndexOn(instance, i);
            return this;
        }

        public SeatInviteBuilder setInviterUid(long j) {
            copyOnWrite();
            SeatInvite.setInviterUidOn(instance, j);
            return this;
        }
    }

    static void setIdentityOn(SeatInvite seatInvite, PartyIdentity partyIdentity) {
        seatInvite.setIdentity(partyIdentity);
    }

    static void setSeatIndexOn(SeatInvite seatInvite, int i) {
        seatInvite.setSeatIndex(i);
    }

    static void setInviterUidOn(SeatInvite seatInvite, long j) {
        seatInvite.setInviterUid(j);
    }

    static SeatInvite defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SeatInvite.class, DEFAULT_INSTANCE);
    }
}
