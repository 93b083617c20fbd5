package Game;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GroupInfo extends GeneratedMessageLite<GroupInfo, GroupInfo.Builder> implements MessageLiteOrBuilder {
    private static final GroupInfo DEFAULT_INSTANCE;
    private static volatile Parser<GroupInfo> PARSER;

    private GroupInfo() {
    }

    public static GroupInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GroupInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GroupInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GroupInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GroupInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0016" +
                        "\u0002\u1004\u0000\u0003\u1004\u0001", new Object[] {"bitField0_", "groupPos_", "roundScore_", "totalGameScore_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GroupInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupInfo.class) {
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
        GroupInfo defaultInstance = new GroupInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GroupInfo.class, defaultInstance);
    }

    private int bitField0_;
    public static final int GROUP_POS_FIELD_NUMBER = 1;
    private Internal.IntList groupPos_ = emptyIntList();
    public java.util.List<Integer> getGroupPosList() {
        return groupPos_;
    }
    public int getGroupPosCount() {
        return groupPos_.size();
    }
    public int getGroupPos(int index) {
        return groupPos_.getInt(index);
    }
    private void ensureGroupPosIsMutable() {
        if (!groupPos_.isModifiable()) {
            groupPos_ = GeneratedMessageLite.mutableCopy(groupPos_);
        }
    }
    private void setGroupPos(int index, int value) {
        ensureGroupPosIsMutable();
        groupPos_.setInt(index, value);
    }
    private void addGroupPos(int value) {
        ensureGroupPosIsMutable();
        groupPos_.addInt(value);
    }
    private void addAllGroupPos(Iterable<? extends Integer> values) {
        ensureGroupPosIsMutable();
        AbstractMessageLite.addAll(values, groupPos_);
    }
    private void clearGroupPos() {
        groupPos_ = emptyIntList();
    }

    public static final int ROUND_SCORE_FIELD_NUMBER = 2;
    private int roundScore_;
    public boolean hasRoundScore() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    public int getRoundScore() {
        return roundScore_;
    }
    private void setRoundScore(int value) {
        bitField0_ |= 0x00000001;
        roundScore_ = value;
    }
    private void clearRoundScore() {
        bitField0_ = (bitField0_ & ~0x00000001);
        roundScore_ = 0;
    }

    public static final int TOTAL_GAME_SCORE_FIELD_NUMBER = 3;
    private int totalGameScore_;
    public boolean hasTotalGameScore() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    public int getTotalGameScore() {
        return totalGameScore_;
    }
    private void setTotalGameScore(int value) {
        bitField0_ |= 0x00000002;
        totalGameScore_ = value;
    }
    private void clearTotalGameScore() {
        bitField0_ = (bitField0_ & ~0x00000002);
        totalGameScore_ = 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GroupInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public java.util.List<Integer> getGroupPosList() {
            return instance.getGroupPosList();
        }
        public int getGroupPosCount() {
            return instance.getGroupPosCount();
        }
        public int getGroupPos(int index) {
            return instance.getGroupPos(index);
        }
        public Builder setGroupPos(int index, int value) {
            copyOnWrite();
            instance.setGroupPos(index, value);
            return this;
        }
        public Builder addGroupPos(int value) {
            copyOnWrite();
            instance.addGroupPos(value);
            return this;
        }
        public Builder addAllGroupPos(Iterable<? extends Integer> values) {
            copyOnWrite();
            instance.addAllGroupPos(values);
            return this;
        }
        public Builder clearGroupPos() {
            copyOnWrite();
            instance.clearGroupPos();
            return this;
        }
        public boolean hasRoundScore() {
            return instance.hasRoundScore();
        }
        public int getRoundScore() {
            return instance.getRoundScore();
        }
        public Builder setRoundScore(int value) {
            copyOnWrite();
            instance.setRoundScore(value);
            return this;
        }
        public Builder clearRoundScore() {
            copyOnWrite();
            instance.clearRoundScore();
            return this;
        }
        public boolean hasTotalGameScore() {
            return instance.hasTotalGameScore();
        }
        public int getTotalGameScore() {
            return instance.getTotalGameScore();
        }
        public Builder setTotalGameScore(int value) {
            copyOnWrite();
            instance.setTotalGameScore(value);
            return this;
        }
        public Builder clearTotalGameScore() {
            copyOnWrite();
            instance.clearTotalGameScore();
            return this;
        }
    }
}
