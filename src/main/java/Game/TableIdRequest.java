package Game;

import com.google.protobuf.GeneratedMessageLite;

public final class TableIdRequest extends
        com.google.protobuf.GeneratedMessageLite<
                TableIdRequest, TableIdRequest.Builder> implements
        
        com.google.protobuf.MessageLiteOrBuilder {
    private TableIdRequest() {
        tableid_ = "";
    }

    public static final int TABLEID_FIELD_NUMBER = 1;
    private String tableid_;

    private void setTableid(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        tableid_ = value;
    }

    public static TableIdRequest.Builder newBuilder() {
        return (TableIdRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private static final TableIdRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new TableIdRequest();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                TableIdRequest.class, DEFAULT_INSTANCE);
    }

    @java.lang.Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TableIdRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "tableid_",
                };
                String info =
                        "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<TableIdRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (TableIdRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TableIdRequest>(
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

    private static volatile com.google.protobuf.Parser<TableIdRequest> PARSER;

    private int bitField0_;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TableIdRequest, Builder> implements
            
            com.google.protobuf.MessageLiteOrBuilder {
        // Construct using Game.TableIdRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setTableid(
                String value) {
            copyOnWrite();
            ((TableIdRequest) instance).setTableid(value);
            return this;
        }
        public Builder setTableId(String value) {
            return setTableid(value);
        }

    }
}
