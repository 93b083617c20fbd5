package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class PartyRoleInfo extends GeneratedMessageLite<PartyRoleInfo, PartyRoleInfo.Builder> implements MessageLiteOrBuilder {
    private static final PartyRoleInfo DEFAULT_INSTANCE = new PartyRoleInfo();
    public static final int ROLE_FIELD_NUMBER = 2;
    public static final int ROLE_PRE_TEXT_FIELD_NUMBER = 3;
    public static final int SET_ROLE_DETAILS_FIELD_NUMBER = 4;
    private static volatile Parser<PartyRoleInfo> PARSER = null;
    public static final int TITLE_FIELD_NUMBER = 1;
    private int role_;
    private Internal.ProtobufList<PartySubOpText> setRoleDetails_ = GeneratedMessageLite.emptyProtobufList();
    private String title_ = "";
    private String rolePreText_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<PartyRoleInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(PartyRoleInfo.DEFAULT_INSTANCE);
        }

        public Builder setTitle4(String value) {
            copyOnWrite();
            ((PartyRoleInfo) this.instance).setTitle(value);
            return this;
        }

        public Builder setRole(PartyCommon.PTOperatorType value) {
            copyOnWrite();
            ((PartyRoleInfo) this.instance).setRole(value);
            return this;
        }

        public Builder setRolePreText(String value) {
            copyOnWrite();
            ((PartyRoleInfo) this.instance).setRolePreText(value);
            return this;
        }

        public Builder addSetRoleDetails(int index, PartySubOpText.Builder builderForValue) {
            copyOnWrite();
            ((PartyRoleInfo) this.instance).addSetRoleDetails(index, (PartySubOpText) builderForValue.build());
            return this;
        }
    }

    public static PartyRoleInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getTitle() {
        return this.title_;
    }

    private void setTitle(String value) {
        if (value != null) {
            this.title_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public PartyCommon.PTOperatorType getRole() {
        PartyCommon.PTOperatorType result = PartyCommon.PTOperatorType.forNumber(this.role_);
        return result == null ? PartyCommon.PTOperatorType.UNRECOGNIZED : result;
    }

    private void setRole(PartyCommon.PTOperatorType value) {
        if (value != null) {
            this.role_ = value.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    public String getRolePreText() {
        return this.rolePreText_;
    }

    private void setRolePreText(String value) {
        if (value != null) {
            this.rolePreText_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public List<PartySubOpText> getSetRoleDetailsList() {
        return this.setRoleDetails_;
    }

    private void ensureSetRoleDetailsIsMutable() {
        if (!this.setRoleDetails_.isModifiable()) {
            this.setRoleDetails_ = GeneratedMessageLite.mutableCopy(this.setRoleDetails_);
        }
    }

    private void addSetRoleDetails(int index, PartySubOpText value) {
        if (value != null) {
            ensureSetRoleDetailsIsMutable();
            this.setRoleDetails_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    public static PartyRoleInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PartyRoleInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyRoleInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001Ȉ\u0002\f\u0003Ȉ\u0004\u001b", new Object[]{"title_", "role_", "rolePreText_", "setRoleDetails_", PartySubOpText.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyRoleInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyRoleInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.registerDefaultInstance(PartyRoleInfo.class, DEFAULT_INSTANCE);
    }
}
