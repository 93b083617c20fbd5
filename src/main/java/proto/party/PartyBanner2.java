package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PartyBanner2 extends
        GeneratedMessageLite<
                PartyBanner2, PartyBanner2.PartyBannerBuilder> implements
        MessageLiteOrBuilder {
    private PartyBanner2() {
        resourcesBg_ = "";
        resourcesLeft_ = "";
        textColor_ = "";
    }

    public static final int RESOURCES_BG_FIELD_NUMBER = 1;
    private String resourcesBg_;

    /**
     * <pre>
     * 资源背景
     * </pre>
     * <p>
     * <code>string resources_bg = 1;</code>
     */
    public String getResourcesBg() {
        return resourcesBg_;
    }

    public static final int RESOURCES_LEFT_FIELD_NUMBER = 2;
    private String resourcesLeft_;

    /**
     * <code>string resources_left = 2;</code>
     */
    public String getResourcesLeft() {
        return resourcesLeft_;
    }

    public static final int TEXT_COLOR_FIELD_NUMBER = 3;
    private String textColor_;

    /**
     * <code>string text_color = 3;</code>
     *
     * @return The textColor.
     */
    public String getTextColor() {
        return textColor_;
    }

    public static final int VIP_FIELD_NUMBER = 4;
    private boolean vip_;

    public static final int SHIMMERING_FIELD_NUMBER = 5;
    private boolean shimmering_;

    /**
     * <code>bool shimmering = 5;</code>
     */
    public boolean getShimmering() {
        return shimmering_;
    }

    public static PartyBanner2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PartyBanner2();
            }
            case NEW_BUILDER: {
                return new PartyBannerBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "resourcesBg_",
                        "resourcesLeft_",
                        "textColor_",
                        "vip_",
                        "shimmering_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\u0208\u0004\u0007\u0005\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PartyBanner2> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyBanner2.class) {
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


    private static final PartyBanner2 DEFAULT_INSTANCE;

    static {
        PartyBanner2 defaultInstance = new PartyBanner2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                PartyBanner2.class, defaultInstance);
    }

    private volatile static Parser<PartyBanner2> PARSER;

    public static final class PartyBannerBuilder extends
            GeneratedMessageLite.Builder<
                    PartyBanner2, PartyBannerBuilder> implements
            MessageLiteOrBuilder {
        private PartyBannerBuilder() {
            super(PartyBanner2.DEFAULT_INSTANCE);
        }
    }
}
