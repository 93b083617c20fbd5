package proto.party;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PartyInfoUpdate extends GeneratedMessageLite<PartyInfoUpdate, PartyInfoUpdate.PartyInfoUpdateBuilder> implements MessageLiteOrBuilder {
    public static final int IDENTITY_FIELD_NUMBER = 1;
    private static volatile Parser<PartyInfoUpdate> PARSER = null;
    public static final int UPDATE_INFO_FIELD_NUMBER = 2;
    private static final PartyInfoUpdate DEFAULT_INSTANCE = new PartyInfoUpdate();
    private PartyIdentity identity_;
    private Internal.ProtobufList<PartyRoomLock> updateInfo_ = GeneratedMessageLite.emptyProtobufList();

    private void addAllUpdateInfo(Iterable<? extends PartyRoomLock> iterable) {
        ensureUpdateInfoMutable();
        AbstractMessageLite.addAll(iterable, this.updateInfo_);
    }

    private void ensureUpdateInfoMutable() {
        Internal.ProtobufList<PartyRoomLock> protobufList = this.updateInfo_;
        if (!protobufList.isModifiable()) {
            this.updateInfo_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static PartyInfoUpdateBuilder newBuilder() {
        return (PartyInfoUpdateBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    private void setIdentity(PartyIdentity partyIdentity) {
        partyIdentity.getClass();
        this.identity_ = partyIdentity;
    }

    private PartyInfoUpdate() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyInfoUpdate();
            case NEW_BUILDER:
                return new PartyInfoUpdateBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"identity_", "updateInfo_", PartyRoomLock.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\t\u0002\u001b", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyInfoUpdate> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PartyInfoUpdate.class) {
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

    public static final class PartyInfoUpdateBuilder extends GeneratedMessageLite.Builder<PartyInfoUpdate, PartyInfoUpdateBuilder> implements MessageLiteOrBuilder {
        private PartyInfoUpdateBuilder() {
            super(PartyInfoUpdate.defaultInstance());
        }

        public PartyInfoUpdateBuilder addAllUpdateInfo(Iterable<? extends PartyRoomLock> iterable) {
            copyOnWrite();
            PartyInfoUpdate.addAllUpdateInfoOn(instance, iterable);
            return this;
        }

        public PartyInfoUpdateBuilder setIdentity(PartyIdentity partyIdentity) {
            copyOnWrite();
            PartyInfoUpdate.setIdentityOn(instance, partyIdentity);
            return this;
        }
    }

    static void addAllUpdateInfoOn(PartyInfoUpdate partyInfoUpdate, Iterable iterable) {
        partyInfoUpdate.addAllUpdateInfo(iterable);
    }

    static void setIdentityOn(PartyInfoUpdate partyInfoUpdate, PartyIdentity partyIdentity) {
        partyInfoUpdate.setIdentity(partyIdentity);
    }

    static PartyInfoUpdate defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PartyInfoUpdate.class, DEFAULT_INSTANCE);
    }
}
