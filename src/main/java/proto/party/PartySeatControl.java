package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PartySeatControl extends GeneratedMessageLite<PartySeatControl, PartySeatControl.PartySeatControlBuilder> implements MessageLiteOrBuilder {
    public static final int CMD_FIELD_NUMBER = 2;
    private static final PartySeatControl DEFAULT_INSTANCE;
    public static final int IDENTITY_FIELD_NUMBER = 1;
    private static volatile Parser<PartySeatControl> PARSER = null;
    public static final int SEAT_INDEX_FIELD_NUMBER = 3;
    private int cmd_;
    private PartyRoomUpdate identity_;
    private int seatIndex_;

    private PartySeatControl() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartySeatControl();
            case NEW_BUILDER:
                return new PartySeatControlBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"identity_", "cmd_", "seatIndex_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\f\u0003\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartySeatControl> parser = PARSER;
                if (parser == null) {
                    synchronized (PartySeatControl.class) {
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

    public static PartySeatControlBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class PartySeatControlBuilder extends GeneratedMessageLite.Builder<PartySeatControl, PartySeatControlBuilder> implements MessageLiteOrBuilder {
        private PartySeatControlBuilder() {
            super(PartySeatControl.defaultInstance());
        }

        public PartySeatControlBuilder setCmd(PartySeat.PTControlSeatCmd cmd) {
            copyOnWrite();
            PartySeatControl.setCmdInternal(this.instance, cmd);
            return this;
        }

        public PartySeatControlBuilder setIdentity(PartyRoomUpdate identity) {
            copyOnWrite();
            PartySeatControl.setIdentityInternal(this.instance, identity);
            return this;
        }

        public PartySeatControlBuilder setSeatIndex(int seatIndex) {
            copyOnWrite();
            PartySeatControl.setSeatIndexInternal(this.instance, seatIndex);
            return this;
        }
    }

    public static PartySeatControlBuilder newBuilderInstance() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    static void setCmdInternal(PartySeatControl instance, PartySeat.PTControlSeatCmd value) {
        instance.setCmd(value);
    }

    private void setCmd(PartySeat.PTControlSeatCmd value) {
        this.cmd_ = value.getNumber();
    }

    static void setIdentityInternal(PartySeatControl instance, PartyRoomUpdate value) {
        instance.setIdentity(value);
    }

    private void setIdentity(PartyRoomUpdate value) {
        value.getClass();
        this.identity_ = value;
    }

    static void setSeatIndexInternal(PartySeatControl instance, int value) {
        instance.setSeatIndex(value);
    }

    private void setSeatIndex(int value) {
        this.seatIndex_ = value;
    }

    static {
        PartySeatControl partySeatControl = new PartySeatControl();
        DEFAULT_INSTANCE = partySeatControl;
        GeneratedMessageLite.registerDefaultInstance(PartySeatControl.class, partySeatControl);
    }

    static PartySeatControl defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
