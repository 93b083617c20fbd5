package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemChange extends GeneratedMessageLite<ItemChange,ItemChange.Builder>  implements
        MessageLiteOrBuilder {

    private ItemChange() {
    }

    private int bitField0_;
    public static final int ITEMID_FIELD_NUMBER = 1;
    private int itemid_;

    public static final int COUNT_FIELD_NUMBER = 2;
    private int count_;

    public static final int REASON_FIELD_NUMBER = 3;
    private int reason_ = 1;

    public static final int CHANGECOUNT_FIELD_NUMBER = 4;
    private int changeCount_;


    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ItemChange();
            case NEW_BUILDER:
                return new ItemChange.Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new java.lang.Object[]{
                        "bitField0_",
                        "itemid_",
                        "count_",
                        "reason_",
                        Lobby$ItemChangeReason.internalGetVerifier(),
                        "changeCount_",

                };
                // Encoded field layout consumed by the lite runtime.
                java.lang.String info =
                        "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000" +
                                "\u0001\u100b\u0000\u0002\u100b\u0001\u0003\u100c\u0002\u0004\u100b" +
                                "\u0003";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<ItemChange> parser = PARSER;
                if (parser == null) {
                    synchronized (ItemChange.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ItemChange, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private static final ItemChange DEFAULT_INSTANCE;

    static {
        ItemChange defaultInstance = new ItemChange();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.
                registerDefaultInstance(ItemChange.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<ItemChange> PARSER;
}
