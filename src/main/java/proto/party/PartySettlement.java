package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

/**
 * One side of a voice-room PK: the seat indexes in the team, its score and whether it won.
 */
public final class PartySettlement extends GeneratedMessageLite<PartySettlement, PartySettlement.Builder> implements MessageLiteOrBuilder {
    private static final PartySettlement DEFAULT_INSTANCE;
    private static volatile Parser<PartySettlement> PARSER;
    public static final int SEAT_INDEXS_FIELD_NUMBER = 1;
    public static final int SCORE_FIELD_NUMBER = 2;
    public static final int IS_WIN_FIELD_NUMBER = 3;
    private int seatIndexsMemoizedSerializedSize = -1;
    private Internal.IntList seatIndexs_ = emptyIntList();
    private long score_;
    private boolean isWin_;

    private PartySettlement() {
    }

    public List<Integer> getSeatIndexsList() {
        return this.seatIndexs_;
    }

    public int getSeatIndexsCount() {
        return this.seatIndexs_.size();
    }

    public int getSeatIndexs(int index) {
        return this.seatIndexs_.getInt(index);
    }

    public long getScore() {
        return this.score_;
    }

    public boolean getIsWin() {
        return this.isWin_;
    }

    private void ensureSeatIndexsIsMutable() {
        Internal.IntList tmp = this.seatIndexs_;
        if (!tmp.isModifiable()) {
            this.seatIndexs_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void addSeatIndexs(int value) {
        ensureSeatIndexsIsMutable();
        this.seatIndexs_.addInt(value);
    }

    private void addAllSeatIndexs(Iterable<? extends Integer> values) {
        ensureSeatIndexsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.seatIndexs_);
    }

    private void clearSeatIndexs() {
        this.seatIndexs_ = emptyIntList();
    }

    private void setScore(long value) {
        this.score_ = value;
    }

    private void setIsWin(boolean value) {
        this.isWin_ = value;
    }

    public static PartySettlement getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PartySettlement prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PartySettlement parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PartySettlement parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<PartySettlement> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartySettlement();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001'\u0002\u0002\u0003\u0007", new Object[]{"seatIndexs_", "score_", "isWin_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartySettlement> parser = PARSER;
                if (parser == null) {
                    synchronized (PartySettlement.class) {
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

    static {
        PartySettlement defaultInstance = new PartySettlement();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PartySettlement.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PartySettlement, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<Integer> getSeatIndexsList() {
            return instance.getSeatIndexsList();
        }

        public Builder addSeatIndexs(int value) {
            copyOnWrite();
            instance.addSeatIndexs(value);
            return this;
        }

        public Builder addAllSeatIndexs(Iterable<? extends Integer> values) {
            copyOnWrite();
            instance.addAllSeatIndexs(values);
            return this;
        }

        public Builder clearSeatIndexs() {
            copyOnWrite();
            instance.clearSeatIndexs();
            return this;
        }

        public long getScore() {
            return instance.getScore();
        }

        public Builder setScore(long value) {
            copyOnWrite();
            instance.setScore(value);
            return this;
        }

        public boolean getIsWin() {
            return instance.getIsWin();
        }

        public Builder setIsWin(boolean value) {
            copyOnWrite();
            instance.setIsWin(value);
            return this;
        }
    }
}
