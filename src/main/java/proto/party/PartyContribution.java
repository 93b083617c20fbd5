package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.lanvalix.model.protobuf.PbGameCommon;
import com.dalvedex.protobuf.UserInfo2;

public final class PartyContribution extends
        GeneratedMessageLite<PartyContribution, PartyContribution.PartyContributionBuilder> implements
                MessageLiteOrBuilder {
    public static final int CONTRIBUTION_FIELD_NUMBER = 2;
    private static final PartyContribution DEFAULT_INSTANCE;
    private static volatile Parser<PartyContribution> PARSER = null;
    public static final int USER_BASIC_FIELD_NUMBER = 1;
    public static final int USER_VIP_FIELD_NUMBER = 3;
    private long contribution_;
    private UserInfo2 userBasic_;
    private PbGameCommon.UserVip userVip_;

    private PartyContribution() {
    }

    static {
        PartyContribution partyContribution = new PartyContribution();
        DEFAULT_INSTANCE = partyContribution;
        GeneratedMessageLite.registerDefaultInstance(PartyContribution.class, partyContribution);
    }

    static PartyContribution defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyContribution();
            case NEW_BUILDER:
                return new PartyContributionBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\t\u0002\u0003\u0003\t", new Object[]{"userBasic_", "contribution_", "userVip_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyContribution> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyContribution.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public PbGameCommon.UserVip getUserVip() {
        PbGameCommon.UserVip userVip = this.userVip_;
        if (userVip == null) {
            return PbGameCommon.UserVip.getDefaultInstance();
        }
        return userVip;
    }

    public boolean hasUserVip() {
        return this.userVip_ != null;
    }

    public UserInfo2 getUserBasic() {
        UserInfo2 userInfo2 = this.userBasic_;
        if (userInfo2 == null) {
            return UserInfo2.getDefaultInstance();
        }
        return userInfo2;
    }

    public static final class PartyContributionBuilder extends
            GeneratedMessageLite.Builder<PartyContribution, PartyContributionBuilder> implements
                    MessageLiteOrBuilder {
        private PartyContributionBuilder() {
            super(PartyContribution.defaultInstance());
        }
    }
}
