package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * <pre>
 * 特定模块版本号
 * </pre>
 */
public final class ModuleVersion extends
        GeneratedMessageLite<
                ModuleVersion, ModuleVersion.ModuleVersionBuilder> implements
        MessageLiteOrBuilder {
    private ModuleVersion() {
        module_ = 0;
        version_ = 0;
    }

    public static final int MODULE_FIELD_NUMBER = 1;
    private int module_;

    /**
     * <pre>
     * 模块
     * </pre>
     *
     * <code>uint32 module = 1;</code>
     */
    public int getModule() {
        return module_;
    }

    public static final int VERSION_FIELD_NUMBER = 2;
    private int version_;

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ModuleVersion();
            }
            case NEW_BUILDER: {
                return new ModuleVersion.ModuleVersionBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "module_",
                        "version_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b" +
                                "\u0002\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ModuleVersion> parser = PARSER;
                if (parser == null) {
                    synchronized (ModuleVersion.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final ModuleVersion DEFAULT_INSTANCE;

    static {
        ModuleVersion defaultInstance = new ModuleVersion();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ModuleVersion.class, defaultInstance);
    }

    public static ModuleVersion getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private volatile static Parser<ModuleVersion> PARSER;

    public int getModuleValue() {
        return getModule();
    }

    public static final class ModuleVersionBuilder extends
            GeneratedMessageLite.Builder<
                    ModuleVersion, ModuleVersion.ModuleVersionBuilder> implements
            MessageLiteOrBuilder {
        private ModuleVersionBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
