package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlayerScore extends GeneratedMessageLite<PlayerScore, PlayerScore.Builder> implements MessageLiteOrBuilder {
    public static final int IS_MVP_FIELD_NUMBER = 2;
    public static final int SCORE_FIELD_NUMBER = 1;
    public static final int SEAT_INDEX_FIELD_NUMBER = 6;
    private boolean isMvp_;
    private long score_;
    private int seatIndex_;
    private static final PlayerScore DEFAULT_INSTANCE = new PlayerScore();
    private static volatile Parser<PlayerScore> PARSER;

    private PlayerScore() {
    }

    public static PlayerScore getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PlayerScore();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0006\u0003\u0000\u0000\u0000\u0001\u0002\u0002\u0007\u0006\u0004", new Object[]{"score_", "isMvp_", "seatIndex_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PlayerScore> parser = PARSER;
                if (parser == null) {
                    synchronized (PlayerScore.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public boolean getIsMvp() {
        return this.isMvp_;
    }

    public long getScore() {
        return this.score_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PlayerScore.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PlayerScore, PlayerScore.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(PlayerScore.defaultInstance());
        }
    }

    static PlayerScore defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
