package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.lanvalix.model.protobuf.PbGameCommon;

public final class PartyKickInfo extends
        GeneratedMessageLite<PartyKickInfo, PartyKickInfo.PartyKickInfoBuilder> implements PartyGameUsers {
    public static final int BE_KICK_USER_FIELD_NUMBER = 1;
    private static final PartyKickInfo DEFAULT_INSTANCE;
    private static volatile Parser<PartyKickInfo> PARSER;
    public static final int KICK_TIME_FIELD_NUMBER = 3;
    public static final int KICK_USER_FIELD_NUMBER = 2;
    private PbGameCommon.GameUserInfo beKickUser_;
    private long kickTime_;
    private PbGameCommon.GameUserInfo kickUser_;

    static {
        PartyKickInfo defaultInstance = new PartyKickInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PartyKickInfo.class, defaultInstance);
    }

    private PartyKickInfo() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                                         Object arg1,
                                         Object arg2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyKickInfo();
            case NEW_BUILDER:
                return new PartyKickInfoBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[3];
                objects[0] = "beKickUser_";
                objects[1] = "kickUser_";
                objects[2] = "kickTime_";
                return GeneratedMessageLite.newMessageInfo(PartyKickInfo.DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\t\u0002\t\u0003\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return PartyKickInfo.DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyKickInfo> parser = PartyKickInfo.PARSER;
                if (parser == null) {
                    synchronized (PartyKickInfo.class) {
                        parser = PartyKickInfo.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(PartyKickInfo.DEFAULT_INSTANCE);
                            PartyKickInfo.PARSER = parser;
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

    @Override
    public PbGameCommon.GameUserInfo getFirstUserInfo() {
        PbGameCommon.GameUserInfo kickUser = this.kickUser_;
        return kickUser == null ? PbGameCommon.GameUserInfo.getDefaultInstance() : kickUser;
    }

    @Override
    public PbGameCommon.GameUserInfo getSecondUserInfo() {
        PbGameCommon.GameUserInfo beKickUser = this.beKickUser_;
        return beKickUser == null ? PbGameCommon.GameUserInfo.getDefaultInstance() : beKickUser;
    }

    static PartyKickInfo defaultInstance() {
        return PartyKickInfo.DEFAULT_INSTANCE;
    }

    public static final class PartyKickInfoBuilder extends GeneratedMessageLite.Builder<PartyKickInfo, PartyKickInfoBuilder> implements PartyGameUsers {
        @Override
        public PbGameCommon.GameUserInfo getFirstUserInfo() {
            return instance.getFirstUserInfo();
        }

        @Override
        public PbGameCommon.GameUserInfo getSecondUserInfo() {
            return instance.getSecondUserInfo();
        }

        private PartyKickInfoBuilder() {
            super(PartyKickInfo.defaultInstance());
        }
    }
}
