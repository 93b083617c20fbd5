package Game;

import com.google.protobuf.GeneratedMessageLite;

public final class TableGameId extends
        com.google.protobuf.GeneratedMessageLite<
                TableGameId, TableGameId.Builder> implements
        
        com.google.protobuf.MessageLiteOrBuilder {
    private TableGameId() {
        tableid_ = "";
    }

    private int bitField0_;

    public static final int TABLEID_FIELD_NUMBER = 1;
    private String tableid_;

    public static final int GAMEID_FIELD_NUMBER = 2;
    private int gameid_;
    public static final TableGameId fromBytes(byte[] bytes)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, bytes);
    }

    private static volatile com.google.protobuf.Parser<TableGameId> PARSER;

    private static final TableGameId DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new TableGameId();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                TableGameId.class, DEFAULT_INSTANCE);
    }

    @java.lang.Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TableGameId();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "tableid_",
                        "gameid_",
                };
                String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000" +
                                "\u0002\u1004\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<TableGameId> parser = PARSER;
                if (parser == null) {
                    synchronized (TableGameId.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TableGameId>(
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

    public int getGameid() {
        return gameid_;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TableGameId, Builder> implements
            
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
