package proto.party;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

public final class PartyRankBoard extends
        GeneratedMessageLite<PartyRankBoard, PartyRankBoard.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private PartyRankBoard() {
        groups_ = emptyProtobufList();
        rankUsers_ = emptyProtobufList();
        sponsors_ = emptyProtobufList();
    }

    public static final int GROUPS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<PartySettlement> groups_;

    public List<PartySettlement> getGroups() {
        return groups_;
    }

    public static final int MVP_FIELD_NUMBER = 2;
    private UserScore mvp_;

    public boolean hasMvp() {
        return mvp_ != null;
    }

    public UserScore getMvp() {
        return mvp_ == null ? UserScore.getDefaultInstance() : mvp_;
    }

    public static final int RANK_USERS_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<UserScore> rankUsers_;

    public List<UserScore> getRankUsers() {
        return rankUsers_;
    }

    public static final int SPONSORS_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<UserScore> sponsors_;

    public List<UserScore> getSponsors() {
        return sponsors_;
    }

    public static final int REMAIN_TIME_MS_FIELD_NUMBER = 5;
    private long remainTimeMs_;


    public static PartyRankBoard defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public List<UserScore> getRankUsersList() {
        return getRankUsers();
    }

    public List<UserScore> getSponsorsList() {
        return getSponsors();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PartyRankBoard, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(PartyRankBoard.defaultInstanceForBuilder());
        }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PartyRankBoard();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "groups_",
                        PartySettlement.class,
                        "mvp_",
                        "rankUsers_",
                        UserScore.class,
                        "sponsors_",
                        UserScore.class,
                        "remainTimeMs_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0003\u0000\u0001\u001b\u0002" +
                                "\t\u0003\u001b\u0004\u001b\u0005\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PartyRankBoard> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyRankBoard.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<
                                            PartyRankBoard>(DEFAULT_INSTANCE);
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


    private static final PartyRankBoard DEFAULT_INSTANCE;

    static {
        PartyRankBoard defaultInstance = new PartyRankBoard();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                PartyRankBoard.class, defaultInstance);
    }

    static PartyRankBoard defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PartyRankBoard> PARSER;


}
