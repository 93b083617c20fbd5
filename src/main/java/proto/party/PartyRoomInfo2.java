package proto.party;

import com.google.protobuf.GeneratedMessageLite;

public final class PartyRoomInfo2 extends
        GeneratedMessageLite<PartyRoomInfo2, PartyRoomInfo2.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private PartyRoomInfo2() {
        fid_ = "";
        fidPreview_ = "";
    }

    public static final int FID_FIELD_NUMBER = 1;
    private String fid_;

    public String getFid() {
        return fid_;
    }
    public static final int BGID_FIELD_NUMBER = 2;
    private int bgid_;

    public int getBgid() {
        return bgid_;
    }

    public static final int VIP_LEVEL_FIELD_NUMBER = 3;
    private int vipLevel_;

    public int getVipLevel() {
        return vipLevel_;
    }

    public static final int FID_PREVIEW_FIELD_NUMBER = 4;
    private String fidPreview_;

    public String getFidPreview() {
        return fidPreview_;
    }


    public static PartyRoomInfo2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PartyRoomInfo2, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(PartyRoomInfo2.defaultInstanceForBuilder());
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PartyRoomInfo2();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "fid_",
                        "bgid_",
                        "vipLevel_",
                        "fidPreview_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0004\u0003\u0004\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PartyRoomInfo2> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyRoomInfo2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<
                                            PartyRoomInfo2>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }



    private static final PartyRoomInfo2 DEFAULT_INSTANCE;

    static {
        PartyRoomInfo2 defaultInstance = new PartyRoomInfo2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                PartyRoomInfo2.class, defaultInstance);
    }

    static PartyRoomInfo2 defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PartyRoomInfo2> PARSER;
}
