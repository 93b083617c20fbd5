package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PartySelfControl extends GeneratedMessageLite<PartySelfControl, PartySelfControl.Builder> implements MessageLiteOrBuilder {
    public static final int CMD_FIELD_NUMBER = 2;
    private static final PartySelfControl DEFAULT_INSTANCE = new PartySelfControl();
    public static final int IDENTITY_FIELD_NUMBER = 1;
    private static volatile Parser<PartySelfControl> PARSER = null;
    private int cmd_;
    private PartyRoomUpdate identity_;

    public PartySeat.PTSelfControlCmd getCmd() {
        return PartySeat.PTSelfControlCmd.forNumber(cmd_) == null ? PartySeat.PTSelfControlCmd.UNRECOGNIZED : PartySeat.PTSelfControlCmd.forNumber(cmd_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PartySelfControl, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(PartySelfControl.DEFAULT_INSTANCE);
        }

        public Builder setIdentity(PartyRoomUpdate value) {
            copyOnWrite();
            ((PartySelfControl) this.instance).setIdentity(value);
            return this;
        }

        public Builder setCmd(PartySeat.PTSelfControlCmd value) {
            copyOnWrite();
            ((PartySelfControl) this.instance).setCmd(value);
            return this;
        }
        public PartySeat.PTSelfControlCmd getCmd() {
            return instance.getCmd();
        }

    }

    private void setIdentity(PartyRoomUpdate value) {
        if (value != null) {
            this.identity_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setCmd(PartySeat.PTSelfControlCmd value) {
        if (value != null) {
            this.cmd_ = value.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartySelfControl();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\f", new Object[]{"identity_", "cmd_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartySelfControl> parser = PARSER;
                if (parser == null) {
                    synchronized (PartySelfControl.class) {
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
        GeneratedMessageLite.registerDefaultInstance(PartySelfControl.class, DEFAULT_INSTANCE);
    }
}
