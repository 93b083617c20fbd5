package Game;

/**
 * 格子信息
 */
public final class GridCell extends
        com.google.protobuf.GeneratedMessageLite<
                GridCell, GridCell.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private GridCell() {
    }

    /**
     * <pre>
     * 行
     * </pre>
     *
     * <code>optional int32 row = 1;</code>
     */
    public static final int ROW_FIELD_NUMBER = 1;
    private int row_;

    /**
     * <pre>
     * 行
     * </pre>
     *
     * <code>optional int32 row = 1;</code>
     */
    public int getRow() {
        return row_;
    }

    /**
     * <pre>
     * 行
     * </pre>
     *
     * <code>optional int32 row = 1;</code>
     */
    private void setRow(int value) {
        bitField0_ |= 0x00000001;
        row_ = value;
    }

    /**
     * <pre>
     * 列
     * </pre>
     *
     * <code>optional int32 col = 2;</code>
     */
    public static final int COL_FIELD_NUMBER = 2;
    private int col_;

    /**
     * <pre>
     * 列
     * </pre>
     *
     * <code>optional int32 col = 2;</code>
     */
    public int getCol() {
        return col_;
    }

    /**
     * <pre>
     * 列
     * </pre>
     *
     * <code>optional int32 col = 2;</code>
     */
    private void setCol(int value) {
        bitField0_ |= 0x00000002;
        col_ = value;
    }

    /**
     * <pre>
     * 方块颜色
     * </pre>
     *
     * <code>optional int32 color = 3;</code>
     */
    public static final int COLOR_FIELD_NUMBER = 3;
    private int color_;

    /**
     * <pre>
     * 方块颜色
     * </pre>
     *
     * <code>optional int32 color = 3;</code>
     */
    public int getColor() {
        return color_;
    }


    /**
     * <pre>
     * 消除时的特效
     * </pre>
     *
     * <code>optional int32 effect = 4;</code>
     */
    public static final int EFFECT_FIELD_NUMBER = 4;
    private int effect_;

    /**
     * <pre>
     * 消除时的特效
     * </pre>
     *
     * <code>optional int32 effect = 4;</code>
     */
    public int getEffect() {
        return effect_;
    }


    /**
     * <pre>
     * 以一维数组为单位时格子的下标号
     * </pre>
     *
     * <code>optional int32 index = 5;</code>
     */
    public static final int INDEX_FIELD_NUMBER = 5;
    private int index_;

    /**
     * <pre>
     * 以一维数组为单位时格子的下标号
     * </pre>
     *
     * <code>optional int32 index = 5;</code>
     */
    public int getIndex() {
        return index_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GridCell();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "row_",
                        "col_",
                        "color_",
                        "effect_",
                        "index_",
                };
                String info =
                        "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1004\u0000" +
                                "\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GridCell> parser = PARSER;
                if (parser == null) {
                    synchronized (GridCell.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GridCell>(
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

    private static volatile com.google.protobuf.Parser<GridCell> PARSER;
    private static final GridCell DEFAULT_INSTANCE;

    static {
        GridCell defaultInstance = new GridCell();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                GridCell.class, defaultInstance);
    }

    public static GridCell getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GridCell, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        // Construct using Game.GridCell.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * 行
         * </pre>
         *
         * <code>optional int32 row = 1;</code>
         */
        public Builder setRow(int value) {
            copyOnWrite();
            instance.setRow(value);
            return this;
        }

        /**
         * <pre>
         * 列
         * </pre>
         *
         * <code>optional int32 col = 2;</code>
         */
        public Builder setCol(int value) {
            copyOnWrite();
            instance.setCol(value);
            return this;
        }
    }

    private int bitField0_;
}
