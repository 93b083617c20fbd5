package com.dalvedex.protobuf;

public final class UserInfo2 extends com.google.protobuf.GeneratedMessageLite<UserInfo2, UserInfo2.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private UserInfo2() {
    }

    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;

    public static final int NICKNAME_FIELD_NUMBER = 4;
    private java.lang.String nickname_ = "";

    public static final int AVATAR_FIELD_NUMBER = 6;
    private java.lang.String avatar_ = "";

    public long getUid() {
        return uid_;
    }

    public java.lang.String getNickname() {
        return nickname_;
    }

    public java.lang.String getAvatar() {
        return avatar_;
    }

    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserInfo2();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "uid_",
                        "nickname_",
                        "avatar_",
                };
                java.lang.String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0006\u0003\u0000\u0000\u0000\u0001\u0002\u0004\u0208\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UserInfo2> parser = PARSER;
                if (parser == null) {
                    synchronized (UserInfo2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<UserInfo2>(
                                            DEFAULT_INSTANCE);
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


    private static final com.dalvedex.protobuf.UserInfo2 DEFAULT_INSTANCE;

    static {
        UserInfo2 defaultInstance = new UserInfo2();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                UserInfo2.class, defaultInstance);
    }

    public static com.dalvedex.protobuf.UserInfo2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserInfo2> PARSER;

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.dalvedex.protobuf.UserInfo2, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
