package Game;

/**
 * <p>
 * 选将信息
 * </p>
 *
 */
public final class ColorSelection extends
        com.google.protobuf.GeneratedMessageLite<
                ColorSelection, ColorSelection.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private ColorSelection() {
        color_ = emptyIntList();
    }

    public static final int COLOR_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.IntList color_;
    /**
     * <p>
     * 选择的将（0-3:梅，方，红，黑)
     * </p>
     *
     * <code>repeated int32 color = 1;</code>
     */
    public int getColor(int index) {
        return color_.getInt(index);
    }



    /**
     * <p>
     * 选将信息
     * </p>
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ColorSelection, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ColorSelection();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "color_",
                };
                java.lang.String info =
                        "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u0016";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ColorSelection> parser = PARSER;
                if (parser == null) {
                    synchronized (ColorSelection.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ColorSelection>(DEFAULT_INSTANCE);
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


    private static final ColorSelection DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ColorSelection();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ColorSelection.class, DEFAULT_INSTANCE);
    }

    private static volatile com.google.protobuf.Parser<ColorSelection> PARSER;
}
