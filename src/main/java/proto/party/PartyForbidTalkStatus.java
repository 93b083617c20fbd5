package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PartyForbidTalkStatus extends GeneratedMessageLite<PartyForbidTalkStatus, PartyForbidTalkStatus.Builder> implements MessageLiteOrBuilder {
    private static final PartyForbidTalkStatus DEFAULT_INSTANCE;
    private static volatile Parser<PartyForbidTalkStatus> PARSER;

    private PartyForbidTalkStatus() {
    }

    public static PartyForbidTalkStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PartyForbidTalkStatus prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PartyForbidTalkStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PartyForbidTalkStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<PartyForbidTalkStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyForbidTalkStatus();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000c" +
                        "\u0002\u0002", new Object[] {"userRole_", "forbidTalkEndMs_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyForbidTalkStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyForbidTalkStatus.class) {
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
        PartyForbidTalkStatus defaultInstance = new PartyForbidTalkStatus();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PartyForbidTalkStatus.class, defaultInstance);
    }

    public static final int USER_ROLE_FIELD_NUMBER = 1;
    private int userRole_;
    public int getUserRoleValue() {
        return userRole_;
    }
    public PartyCommon.PTOperatorType getUserRole() {
        PartyCommon.PTOperatorType result = PartyCommon.PTOperatorType.forNumber(userRole_);
        return result == null ? PartyCommon.PTOperatorType.values()[0] : result;
    }
    private void setUserRoleValue(int value) {
        userRole_ = value;
    }
    private void setUserRole(PartyCommon.PTOperatorType value) {
        userRole_ = value.getNumber();
    }
    private void clearUserRole() {
        userRole_ = 0;
    }

    public static final int FORBID_TALK_END_MS_FIELD_NUMBER = 2;
    private long forbidTalkEndMs_;
    public long getForbidTalkEndMs() {
        return forbidTalkEndMs_;
    }
    private void setForbidTalkEndMs(long value) {
        forbidTalkEndMs_ = value;
    }
    private void clearForbidTalkEndMs() {
        forbidTalkEndMs_ = 0L;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PartyForbidTalkStatus, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public int getUserRoleValue() {
            return instance.getUserRoleValue();
        }
        public PartyCommon.PTOperatorType getUserRole() {
            return instance.getUserRole();
        }
        public Builder setUserRoleValue(int value) {
            copyOnWrite();
            instance.setUserRoleValue(value);
            return this;
        }
        public Builder setUserRole(PartyCommon.PTOperatorType value) {
            copyOnWrite();
            instance.setUserRole(value);
            return this;
        }
        public Builder clearUserRole() {
            copyOnWrite();
            instance.clearUserRole();
            return this;
        }
        public long getForbidTalkEndMs() {
            return instance.getForbidTalkEndMs();
        }
        public Builder setForbidTalkEndMs(long value) {
            copyOnWrite();
            instance.setForbidTalkEndMs(value);
            return this;
        }
        public Builder clearForbidTalkEndMs() {
            copyOnWrite();
            instance.clearForbidTalkEndMs();
            return this;
        }
    }
}
