package Game;

import com.google.protobuf.GeneratedMessageLite;

public final class DiamondInfo extends
        com.google.protobuf.GeneratedMessageLite<
                DiamondInfo, DiamondInfo.Builder> implements
        
        com.google.protobuf.MessageLiteOrBuilder {
    private DiamondInfo() {
    }

    private int bitField0_;

    public static final int UID_FIELD_NUMBER = 1;
    private int uid_;

    public int getUid() {
        return uid_;
    }

    public static final int NEEDDIAMOND_FIELD_NUMBER = 2;
    private int needDiamond_;

    public int getNeedDiamond() {
        return needDiamond_;
    }

    public static final int OWNDIAMOND_FIELD_NUMBER = 3;
    private int ownDiamond_;

    public int getOwnDiamond() {
        return ownDiamond_;
    }

    public static final DiamondInfo fromBytes(byte[] bytes)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, bytes);
    }

    private static volatile com.google.protobuf.Parser<DiamondInfo> PARSER;

    private static final DiamondInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DiamondInfo();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                DiamondInfo.class, DEFAULT_INSTANCE);
    }

    @java.lang.Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DiamondInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "uid_",
                        "needDiamond_",
                        "ownDiamond_",
                };
                String info =
                        "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100b\u0000" +
                                "\u0002\u100b\u0001\u0003\u100b\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DiamondInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DiamondInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DiamondInfo>(
                                            DEFAULT_INSTANCE);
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

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DiamondInfo, Builder> implements
            
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
