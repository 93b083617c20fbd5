package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class PartyRichContent extends
        GeneratedMessageLite<PartyRichContent, PartyRichContent.PartyRichContentBuilder> implements MessageLiteOrBuilder {
    public static final int AR_CONTENT_FIELD_NUMBER = 4;
    public static final int COLOR_FIELD_NUMBER = 3;
    public static final int CONTENT_FIELD_NUMBER = 1;
    private static final PartyRichContent DEFAULT_INSTANCE;
    public static final int HIGHT_LIGHT_FIELD_NUMBER = 2;
    private static volatile Parser<PartyRichContent> PARSER;
    private String arContent_;
    private Internal.ProtobufList<String> color_;
    private String content_;
    private Internal.ProtobufList<String> hightLight_;

    static {
        PartyRichContent defaultInstance = new PartyRichContent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PartyRichContent.class, defaultInstance);
    }

    private PartyRichContent() {
        super();
        this.content_ = "";
        this.hightLight_ = GeneratedMessageLite.emptyProtobufList();
        this.color_ = GeneratedMessageLite.emptyProtobufList();
        this.arContent_ = "";
    }

    public static PartyRichContent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                                         Object arg1,
                                         Object arg2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyRichContent();
            case NEW_BUILDER:
                return new PartyRichContentBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[4];
                objects[0] = "content_";
                objects[1] = "hightLight_";
                objects[2] = "color_";
                objects[3] = "arContent_";
                return GeneratedMessageLite.newMessageInfo(PartyRichContent.DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001\u0004\u0004\0\u0002\0\u0001\u0208\u0002\u021a\u0003\u021a\u0004\u0208",
                        objects);
            case GET_DEFAULT_INSTANCE:
                return PartyRichContent.DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyRichContent> parser = PartyRichContent.PARSER;
                if (parser == null) {
                    synchronized (PartyRichContent.class) {
                        parser = PartyRichContent.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(PartyRichContent.DEFAULT_INSTANCE);
                            PartyRichContent.PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getArContent() {
        return this.arContent_;
    }

    public List<String> getColorList() {
        return this.color_;
    }

    public String getContent() {
        return this.content_;
    }

    public List<String> getHightLightList() {
        return this.hightLight_;
    }

    static PartyRichContent defaultInstance() {
        return PartyRichContent.DEFAULT_INSTANCE;
    }

    public static final class PartyRichContentBuilder extends GeneratedMessageLite.Builder<PartyRichContent, PartyRichContent.PartyRichContentBuilder> implements MessageLiteOrBuilder {
        private PartyRichContentBuilder() {
            super(PartyRichContent.defaultInstance());
        }
    }
}
