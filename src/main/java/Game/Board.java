package Game;

/**
 * <pre>
 * 棋盘
 * </pre>
 */
public final class Board extends
        com.google.protobuf.GeneratedMessageLite<
                Board, Board.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private Board() {
        rowList_ = emptyProtobufList();
    }

    /**
     * <pre>
     * 棋盘每行的方块对象信息
     * </pre>
     *
     * <code>repeated .Game.ColorSelection RowList = 1;</code>
     */
    public static final int ROWLIST_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<ColorSelection> rowList_;

    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Board();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "rowList_",
                        ColorSelection.class,
                };
                String info =
                        "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Board> parser = PARSER;
                if (parser == null) {
                    synchronized (Board.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Board>(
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

    private static volatile com.google.protobuf.Parser<Board> PARSER;
    private static final Board DEFAULT_INSTANCE;

    static {
        Board defaultInstance = new Board();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Board.class, defaultInstance);
    }

    public static Board getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * <pre>
     * 棋盘
     * </pre>
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Board, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    /**
     * <pre>
     * 棋盘每行的方块对象信息
     * </pre>
     *
     * <code>repeated .Game.ColorSelection RowList = 1;</code>
     */
    public ColorSelection getRowList(int index) {
        return rowList_.get(index);
    }
}
