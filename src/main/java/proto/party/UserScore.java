package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserScore extends
        GeneratedMessageLite<
                UserScore, UserScore.UserScoreBuilder> implements
        MessageLiteOrBuilder {
    private UserScore() {
    }

    public static final int USER_FIELD_NUMBER = 1;
    private PartyMemberInfo user_;

    /**
     * <pre>
     * 用户信息
     * </pre>
     */
    public PartyMemberInfo getUser() {
        return user_ == null ? PartyMemberInfo.getDefaultInstanceInternal2() : user_;
    }

    public static final int SCORE_FIELD_NUMBER = 2;
    private long score_;

    /**
     * <pre>
     * 积分数值
     * </pre>
     * <p>
     * <code>int64 score = 2;</code>
     */
    public long getScore() {
        return score_;
    }

    public static UserScore getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserScore();
            }
            case NEW_BUILDER: {
                return new UserScore.UserScoreBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "user_",
                        "score_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002" +
                                "\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UserScore> parser = PARSER;
                if (parser == null) {
                    synchronized (UserScore.class) {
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


    private static final UserScore DEFAULT_INSTANCE;

    static {
        UserScore defaultInstance = new UserScore();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                UserScore.class, defaultInstance);
    }

    private volatile static Parser<UserScore> PARSER;

    public static final class UserScoreBuilder extends
            GeneratedMessageLite.Builder<
                    UserScore, UserScore.UserScoreBuilder> implements
            MessageLiteOrBuilder {
        private UserScoreBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
