package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PartyUpdateInfo2 extends GeneratedMessageLite<PartyUpdateInfo2, PartyUpdateInfo2.Builder> implements MessageLiteOrBuilder {
    public static final int BACKGROUND_FID_FIELD_NUMBER = 6;
    public static final int BILLBOARD_FIELD_NUMBER = 1;
    public static final int COVER_FID_FIELD_NUMBER = 2;
    private static final PartyUpdateInfo2 DEFAULT_INSTANCE = new PartyUpdateInfo2();
    private static volatile Parser<PartyUpdateInfo2> PARSER = null;
    public static final int PARTY_TAG_FIELD_NUMBER = 5;
    public static final int SEND_MSG_LEVEL_FIELD_NUMBER = 4;
    public static final int TITLE_FIELD_NUMBER = 3;
    private int updateinfoCase_ = 0;
    private Object updateinfo_;

    public static final class Builder extends GeneratedMessageLite.Builder<PartyUpdateInfo2, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(PartyUpdateInfo2.DEFAULT_INSTANCE);
        }

        public Builder setBillboard2(String value) {
            copyOnWrite();
            ((PartyUpdateInfo2) this.instance).setBillboard(value);
            return this;
        }

        public Builder setCoverFid2(String value) {
            copyOnWrite();
            ((PartyUpdateInfo2) this.instance).setCoverFid(value);
            return this;
        }

        public Builder setTitle5(String value) {
            copyOnWrite();
            ((PartyUpdateInfo2) this.instance).setTitle(value);
            return this;
        }

        public Builder setBackground(PartyRoomInfo2 value) {
            copyOnWrite();
            ((PartyUpdateInfo2) this.instance).setBackground(value);
            return this;
        }
        public Builder setTitle(String value) {
            return setTitle5(value);
        }

        public Builder setCoverFid(String value) {
            return setCoverFid2(value);
        }

        public Builder setBillboard(String value) {
            return setBillboard2(value);
        }

    }

    private void setBillboard(String value) {
        if (value != null) {
            this.updateinfoCase_ = 1;
            this.updateinfo_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setCoverFid(String value) {
        if (value != null) {
            this.updateinfoCase_ = 2;
            this.updateinfo_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setTitle(String value) {
        if (value != null) {
            this.updateinfoCase_ = 3;
            this.updateinfo_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setBackground(PartyRoomInfo2 value) {
        if (value != null) {
            this.updateinfo_ = value;
            this.updateinfoCase_ = 6;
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
                return new PartyUpdateInfo2();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0001\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001Ȼ\u0000\u0002Ȼ\u0000\u0003Ȼ\u0000\u0004>\u0000\u0005<\u0000\u0006<\u0000", new Object[]{"updateinfo_", "updateinfoCase_", PartyTagInfo.class, PartyRoomInfo2.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyUpdateInfo2> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyUpdateInfo2.class) {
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
        GeneratedMessageLite.registerDefaultInstance(PartyUpdateInfo2.class, DEFAULT_INSTANCE);
    }
}
