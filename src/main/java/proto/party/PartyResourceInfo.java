package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PartyResourceInfo extends GeneratedMessageLite<PartyResourceInfo, PartyResourceInfo.PartyResourceInfoBuilder> implements MessageLiteOrBuilder {
    public static final int DURATION_FIELD_NUMBER = 2;
    private static final PartyResourceInfo DEFAULT_INSTANCE;
    private static volatile Parser<PartyResourceInfo> PARSER = null;
    public static final int RESOURCES_FIELD_NUMBER = 1;
    private int duration_;
    private String resources_ = "";

    private PartyResourceInfo() {
    }

    public int getDuration() {
        return this.duration_;
    }

    public String getResources() {
        return this.resources_;
    }

    public static PartyResourceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static PartyResourceInfo internalGetDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyResourceInfo();
            case NEW_BUILDER:
                return new PartyResourceInfoBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0004", new Object[]{"resources_", "duration_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyResourceInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyResourceInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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

    public String getLoserEffect() {
        return getResources();
    }

    public static final class PartyResourceInfoBuilder extends GeneratedMessageLite.Builder<PartyResourceInfo, PartyResourceInfoBuilder> implements MessageLiteOrBuilder {
        private PartyResourceInfoBuilder() {
            super(PartyResourceInfo.internalGetDefaultInstance());
        }
    }

    static {
        PartyResourceInfo partyResourceInfo = new PartyResourceInfo();
        DEFAULT_INSTANCE = partyResourceInfo;
        GeneratedMessageLite.registerDefaultInstance(PartyResourceInfo.class, partyResourceInfo);
    }
}
