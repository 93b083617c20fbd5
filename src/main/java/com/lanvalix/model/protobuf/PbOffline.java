package com.lanvalix.model.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PbOffline {
    private PbOffline() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public interface C2SHistroyMsgReqOrBuilder extends MessageLiteOrBuilder {
        long getUin();
    }

    public static final class C2SHistroyMsgReq extends GeneratedMessageLite<C2SHistroyMsgReq, C2SHistroyMsgReq.Builder> implements C2SHistroyMsgReqOrBuilder {
        private C2SHistroyMsgReq() {
        }

        public static final int UIN_FIELD_NUMBER = 1;
        private long uin_;
        @Override
        public long getUin() {
            return uin_;
        }
        private void setUin(long value) {
            uin_ = value;
        }
        private void clearUin() {
            uin_ = 0L;
        }

        public static C2SHistroyMsgReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static C2SHistroyMsgReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static C2SHistroyMsgReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static C2SHistroyMsgReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static C2SHistroyMsgReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static C2SHistroyMsgReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static C2SHistroyMsgReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static C2SHistroyMsgReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static C2SHistroyMsgReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static C2SHistroyMsgReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static C2SHistroyMsgReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(C2SHistroyMsgReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<C2SHistroyMsgReq, Builder> implements C2SHistroyMsgReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getUin() {
                return instance.getUin();
            }
            public Builder setUin(long value) {
                copyOnWrite();
                instance.setUin(value);
                return this;
            }
            public Builder clearUin() {
                copyOnWrite();
                instance.clearUin();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new C2SHistroyMsgReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "uin_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<C2SHistroyMsgReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (C2SHistroyMsgReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<C2SHistroyMsgReq>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final C2SHistroyMsgReq DEFAULT_INSTANCE;

        static {
            C2SHistroyMsgReq defaultInstance = new C2SHistroyMsgReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(C2SHistroyMsgReq.class, defaultInstance);
        }

        public static C2SHistroyMsgReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<C2SHistroyMsgReq> PARSER;

        public static Parser<C2SHistroyMsgReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface C2SOfflineMsgReqOrBuilder extends MessageLiteOrBuilder {
        long getChatUin();
        int getCount();
        long getCurSeq();
        int getDirection();
        int getTalkType();
        long getUin();
    }

    public static final class C2SOfflineMsgReq extends GeneratedMessageLite<C2SOfflineMsgReq, C2SOfflineMsgReq.Builder> implements C2SOfflineMsgReqOrBuilder {
        private C2SOfflineMsgReq() {
        }

        public static final int CHAT_UIN_FIELD_NUMBER = 1;
        private long chatUin_;
        @Override
        public long getChatUin() {
            return chatUin_;
        }
        private void setChatUin(long value) {
            chatUin_ = value;
        }
        private void clearChatUin() {
            chatUin_ = 0L;
        }

        public static final int COUNT_FIELD_NUMBER = 2;
        private int count_;
        @Override
        public int getCount() {
            return count_;
        }
        private void setCount(int value) {
            count_ = value;
        }
        private void clearCount() {
            count_ = 0;
        }

        public static final int CUR_SEQ_FIELD_NUMBER = 3;
        private long curSeq_;
        @Override
        public long getCurSeq() {
            return curSeq_;
        }
        private void setCurSeq(long value) {
            curSeq_ = value;
        }
        private void clearCurSeq() {
            curSeq_ = 0L;
        }

        public static final int DIRECTION_FIELD_NUMBER = 4;
        private int direction_;
        @Override
        public int getDirection() {
            return direction_;
        }
        private void setDirection(int value) {
            direction_ = value;
        }
        private void clearDirection() {
            direction_ = 0;
        }

        public static final int TALK_TYPE_FIELD_NUMBER = 5;
        private int talkType_;
        @Override
        public int getTalkType() {
            return talkType_;
        }
        private void setTalkType(int value) {
            talkType_ = value;
        }
        private void clearTalkType() {
            talkType_ = 0;
        }

        public static final int UIN_FIELD_NUMBER = 6;
        private long uin_;
        @Override
        public long getUin() {
            return uin_;
        }
        private void setUin(long value) {
            uin_ = value;
        }
        private void clearUin() {
            uin_ = 0L;
        }

        public static C2SOfflineMsgReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static C2SOfflineMsgReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static C2SOfflineMsgReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static C2SOfflineMsgReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static C2SOfflineMsgReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static C2SOfflineMsgReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static C2SOfflineMsgReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static C2SOfflineMsgReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static C2SOfflineMsgReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static C2SOfflineMsgReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static C2SOfflineMsgReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(C2SOfflineMsgReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<C2SOfflineMsgReq, Builder> implements C2SOfflineMsgReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getChatUin() {
                return instance.getChatUin();
            }
            public Builder setChatUin(long value) {
                copyOnWrite();
                instance.setChatUin(value);
                return this;
            }
            public Builder clearChatUin() {
                copyOnWrite();
                instance.clearChatUin();
                return this;
            }
            @Override
            public int getCount() {
                return instance.getCount();
            }
            public Builder setCount(int value) {
                copyOnWrite();
                instance.setCount(value);
                return this;
            }
            public Builder clearCount() {
                copyOnWrite();
                instance.clearCount();
                return this;
            }
            @Override
            public long getCurSeq() {
                return instance.getCurSeq();
            }
            public Builder setCurSeq(long value) {
                copyOnWrite();
                instance.setCurSeq(value);
                return this;
            }
            public Builder clearCurSeq() {
                copyOnWrite();
                instance.clearCurSeq();
                return this;
            }
            @Override
            public int getDirection() {
                return instance.getDirection();
            }
            public Builder setDirection(int value) {
                copyOnWrite();
                instance.setDirection(value);
                return this;
            }
            public Builder clearDirection() {
                copyOnWrite();
                instance.clearDirection();
                return this;
            }
            @Override
            public int getTalkType() {
                return instance.getTalkType();
            }
            public Builder setTalkType(int value) {
                copyOnWrite();
                instance.setTalkType(value);
                return this;
            }
            public Builder clearTalkType() {
                copyOnWrite();
                instance.clearTalkType();
                return this;
            }
            @Override
            public long getUin() {
                return instance.getUin();
            }
            public Builder setUin(long value) {
                copyOnWrite();
                instance.setUin(value);
                return this;
            }
            public Builder clearUin() {
                copyOnWrite();
                instance.clearUin();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new C2SOfflineMsgReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "chatUin_",
                        "count_",
                        "curSeq_",
                        "direction_",
                        "talkType_",
                        "uin_",
                    };
                    String info =
                            "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0003" +
                            "\u0002\u0004\u0003\u0003\u0004\u0004\u0005\u0004\u0006\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<C2SOfflineMsgReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (C2SOfflineMsgReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<C2SOfflineMsgReq>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final C2SOfflineMsgReq DEFAULT_INSTANCE;

        static {
            C2SOfflineMsgReq defaultInstance = new C2SOfflineMsgReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(C2SOfflineMsgReq.class, defaultInstance);
        }

        public static C2SOfflineMsgReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<C2SOfflineMsgReq> PARSER;

        public static Parser<C2SOfflineMsgReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ConversationOrBuilder extends MessageLiteOrBuilder {
        long getChatUin();
        long getMaxSeq();
        long getMinSeq();
        int getTalkType();
        int getTotal();
    }

    public static final class Conversation extends GeneratedMessageLite<Conversation, Conversation.Builder> implements ConversationOrBuilder {
        private Conversation() {
        }

        public static final int CHAT_UIN_FIELD_NUMBER = 1;
        private long chatUin_;
        @Override
        public long getChatUin() {
            return chatUin_;
        }
        private void setChatUin(long value) {
            chatUin_ = value;
        }
        private void clearChatUin() {
            chatUin_ = 0L;
        }

        public static final int MAX_SEQ_FIELD_NUMBER = 2;
        private long maxSeq_;
        @Override
        public long getMaxSeq() {
            return maxSeq_;
        }
        private void setMaxSeq(long value) {
            maxSeq_ = value;
        }
        private void clearMaxSeq() {
            maxSeq_ = 0L;
        }

        public static final int MIN_SEQ_FIELD_NUMBER = 3;
        private long minSeq_;
        @Override
        public long getMinSeq() {
            return minSeq_;
        }
        private void setMinSeq(long value) {
            minSeq_ = value;
        }
        private void clearMinSeq() {
            minSeq_ = 0L;
        }

        public static final int TALK_TYPE_FIELD_NUMBER = 4;
        private int talkType_;
        @Override
        public int getTalkType() {
            return talkType_;
        }
        private void setTalkType(int value) {
            talkType_ = value;
        }
        private void clearTalkType() {
            talkType_ = 0;
        }

        public static final int TOTAL_FIELD_NUMBER = 5;
        private int total_;
        @Override
        public int getTotal() {
            return total_;
        }
        private void setTotal(int value) {
            total_ = value;
        }
        private void clearTotal() {
            total_ = 0;
        }

        public static Conversation parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Conversation parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Conversation parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Conversation parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Conversation parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Conversation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Conversation parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Conversation parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Conversation parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Conversation parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Conversation parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Conversation prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Conversation, Builder> implements ConversationOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getChatUin() {
                return instance.getChatUin();
            }
            public Builder setChatUin(long value) {
                copyOnWrite();
                instance.setChatUin(value);
                return this;
            }
            public Builder clearChatUin() {
                copyOnWrite();
                instance.clearChatUin();
                return this;
            }
            @Override
            public long getMaxSeq() {
                return instance.getMaxSeq();
            }
            public Builder setMaxSeq(long value) {
                copyOnWrite();
                instance.setMaxSeq(value);
                return this;
            }
            public Builder clearMaxSeq() {
                copyOnWrite();
                instance.clearMaxSeq();
                return this;
            }
            @Override
            public long getMinSeq() {
                return instance.getMinSeq();
            }
            public Builder setMinSeq(long value) {
                copyOnWrite();
                instance.setMinSeq(value);
                return this;
            }
            public Builder clearMinSeq() {
                copyOnWrite();
                instance.clearMinSeq();
                return this;
            }
            @Override
            public int getTalkType() {
                return instance.getTalkType();
            }
            public Builder setTalkType(int value) {
                copyOnWrite();
                instance.setTalkType(value);
                return this;
            }
            public Builder clearTalkType() {
                copyOnWrite();
                instance.clearTalkType();
                return this;
            }
            @Override
            public int getTotal() {
                return instance.getTotal();
            }
            public Builder setTotal(int value) {
                copyOnWrite();
                instance.setTotal(value);
                return this;
            }
            public Builder clearTotal() {
                copyOnWrite();
                instance.clearTotal();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Conversation();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "chatUin_",
                        "maxSeq_",
                        "minSeq_",
                        "talkType_",
                        "total_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0002" +
                            "\u0002\u0003\u0003\u0003\u0004\u0004\u0005\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<Conversation> parser = PARSER;
                    if (parser == null) {
                        synchronized (Conversation.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Conversation>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final Conversation DEFAULT_INSTANCE;

        static {
            Conversation defaultInstance = new Conversation();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Conversation.class, defaultInstance);
        }

        public static Conversation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Conversation> PARSER;

        public static Parser<Conversation> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface S2CHistroyMsgRspOrBuilder extends MessageLiteOrBuilder {
        java.util.List<S2COfflineMsgRsp> getHisSessionList();
        int getHisSessionCount();
        S2COfflineMsgRsp getHisSession(int index);
    }

    public static final class S2CHistroyMsgRsp extends GeneratedMessageLite<S2CHistroyMsgRsp, S2CHistroyMsgRsp.Builder> implements S2CHistroyMsgRspOrBuilder {
        private S2CHistroyMsgRsp() {
            hisSession_ = emptyProtobufList();
        }

        public static final int HIS_SESSION_FIELD_NUMBER = 1;
        private Internal.ProtobufList<S2COfflineMsgRsp> hisSession_;
        @Override
        public java.util.List<S2COfflineMsgRsp> getHisSessionList() {
            return hisSession_;
        }
        @Override
        public int getHisSessionCount() {
            return hisSession_.size();
        }
        @Override
        public S2COfflineMsgRsp getHisSession(int index) {
            return hisSession_.get(index);
        }
        private void ensureHisSessionIsMutable() {
            if (!hisSession_.isModifiable()) {
                hisSession_ = GeneratedMessageLite.mutableCopy(hisSession_);
            }
        }
        private void setHisSession(int index, S2COfflineMsgRsp value) {
            value.getClass();
            ensureHisSessionIsMutable();
            hisSession_.set(index, value);
        }
        private void addHisSession(S2COfflineMsgRsp value) {
            value.getClass();
            ensureHisSessionIsMutable();
            hisSession_.add(value);
        }
        private void addHisSession(int index, S2COfflineMsgRsp value) {
            value.getClass();
            ensureHisSessionIsMutable();
            hisSession_.add(index, value);
        }
        private void addAllHisSession(Iterable<? extends S2COfflineMsgRsp> values) {
            ensureHisSessionIsMutable();
            AbstractMessageLite.addAll(values, hisSession_);
        }
        private void clearHisSession() {
            hisSession_ = emptyProtobufList();
        }
        private void removeHisSession(int index) {
            ensureHisSessionIsMutable();
            hisSession_.remove(index);
        }

        public static S2CHistroyMsgRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static S2CHistroyMsgRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static S2CHistroyMsgRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static S2CHistroyMsgRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static S2CHistroyMsgRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static S2CHistroyMsgRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static S2CHistroyMsgRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static S2CHistroyMsgRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static S2CHistroyMsgRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static S2CHistroyMsgRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static S2CHistroyMsgRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(S2CHistroyMsgRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<S2CHistroyMsgRsp, Builder> implements S2CHistroyMsgRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public java.util.List<S2COfflineMsgRsp> getHisSessionList() {
                return instance.getHisSessionList();
            }
            @Override
            public int getHisSessionCount() {
                return instance.getHisSessionCount();
            }
            @Override
            public S2COfflineMsgRsp getHisSession(int index) {
                return instance.getHisSession(index);
            }
            public Builder setHisSession(int index, S2COfflineMsgRsp value) {
                copyOnWrite();
                instance.setHisSession(index, value);
                return this;
            }
            public Builder addHisSession(S2COfflineMsgRsp value) {
                copyOnWrite();
                instance.addHisSession(value);
                return this;
            }
            public Builder addAllHisSession(Iterable<? extends S2COfflineMsgRsp> values) {
                copyOnWrite();
                instance.addAllHisSession(values);
                return this;
            }
            public Builder addHisSession(int index, S2COfflineMsgRsp value) {
                copyOnWrite();
                instance.addHisSession(index, value);
                return this;
            }
            public Builder setHisSession(int index, S2COfflineMsgRsp.Builder builderForValue) {
                copyOnWrite();
                instance.setHisSession(index, builderForValue.build());
                return this;
            }
            public Builder addHisSession(S2COfflineMsgRsp.Builder builderForValue) {
                copyOnWrite();
                instance.addHisSession(builderForValue.build());
                return this;
            }
            public Builder removeHisSession(int index) {
                copyOnWrite();
                instance.removeHisSession(index);
                return this;
            }
            public Builder clearHisSession() {
                copyOnWrite();
                instance.clearHisSession();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new S2CHistroyMsgRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "hisSession_",
                        S2COfflineMsgRsp.class,
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<S2CHistroyMsgRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (S2CHistroyMsgRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<S2CHistroyMsgRsp>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final S2CHistroyMsgRsp DEFAULT_INSTANCE;

        static {
            S2CHistroyMsgRsp defaultInstance = new S2CHistroyMsgRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(S2CHistroyMsgRsp.class, defaultInstance);
        }

        public static S2CHistroyMsgRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<S2CHistroyMsgRsp> PARSER;

        public static Parser<S2CHistroyMsgRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface S2COfflineMsgRspOrBuilder extends MessageLiteOrBuilder {
        java.util.List<PbMessage.Msg> getMsgListList();
        int getMsgListCount();
        PbMessage.Msg getMsgList(int index);
        long getChatUin();
        int getCount();
        long getCurSeq();
        int getDirection();
        int getTalkType();
        long getUin();
    }

    public static final class S2COfflineMsgRsp extends GeneratedMessageLite<S2COfflineMsgRsp, S2COfflineMsgRsp.Builder> implements S2COfflineMsgRspOrBuilder {
        private S2COfflineMsgRsp() {
            msgList_ = emptyProtobufList();
        }

        public static final int MSG_LIST_FIELD_NUMBER = 1;
        private Internal.ProtobufList<PbMessage.Msg> msgList_;
        @Override
        public java.util.List<PbMessage.Msg> getMsgListList() {
            return msgList_;
        }
        @Override
        public int getMsgListCount() {
            return msgList_.size();
        }
        @Override
        public PbMessage.Msg getMsgList(int index) {
            return msgList_.get(index);
        }
        private void ensureMsgListIsMutable() {
            if (!msgList_.isModifiable()) {
                msgList_ = GeneratedMessageLite.mutableCopy(msgList_);
            }
        }
        private void setMsgList(int index, PbMessage.Msg value) {
            value.getClass();
            ensureMsgListIsMutable();
            msgList_.set(index, value);
        }
        private void addMsgList(PbMessage.Msg value) {
            value.getClass();
            ensureMsgListIsMutable();
            msgList_.add(value);
        }
        private void addMsgList(int index, PbMessage.Msg value) {
            value.getClass();
            ensureMsgListIsMutable();
            msgList_.add(index, value);
        }
        private void addAllMsgList(Iterable<? extends PbMessage.Msg> values) {
            ensureMsgListIsMutable();
            AbstractMessageLite.addAll(values, msgList_);
        }
        private void clearMsgList() {
            msgList_ = emptyProtobufList();
        }
        private void removeMsgList(int index) {
            ensureMsgListIsMutable();
            msgList_.remove(index);
        }

        public static final int CHAT_UIN_FIELD_NUMBER = 2;
        private long chatUin_;
        @Override
        public long getChatUin() {
            return chatUin_;
        }
        private void setChatUin(long value) {
            chatUin_ = value;
        }
        private void clearChatUin() {
            chatUin_ = 0L;
        }

        public static final int COUNT_FIELD_NUMBER = 3;
        private int count_;
        @Override
        public int getCount() {
            return count_;
        }
        private void setCount(int value) {
            count_ = value;
        }
        private void clearCount() {
            count_ = 0;
        }

        public static final int CUR_SEQ_FIELD_NUMBER = 4;
        private long curSeq_;
        @Override
        public long getCurSeq() {
            return curSeq_;
        }
        private void setCurSeq(long value) {
            curSeq_ = value;
        }
        private void clearCurSeq() {
            curSeq_ = 0L;
        }

        public static final int DIRECTION_FIELD_NUMBER = 5;
        private int direction_;
        @Override
        public int getDirection() {
            return direction_;
        }
        private void setDirection(int value) {
            direction_ = value;
        }
        private void clearDirection() {
            direction_ = 0;
        }

        public static final int TALK_TYPE_FIELD_NUMBER = 6;
        private int talkType_;
        @Override
        public int getTalkType() {
            return talkType_;
        }
        private void setTalkType(int value) {
            talkType_ = value;
        }
        private void clearTalkType() {
            talkType_ = 0;
        }

        public static final int UIN_FIELD_NUMBER = 7;
        private long uin_;
        @Override
        public long getUin() {
            return uin_;
        }
        private void setUin(long value) {
            uin_ = value;
        }
        private void clearUin() {
            uin_ = 0L;
        }

        public static S2COfflineMsgRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static S2COfflineMsgRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static S2COfflineMsgRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static S2COfflineMsgRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static S2COfflineMsgRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static S2COfflineMsgRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static S2COfflineMsgRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static S2COfflineMsgRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static S2COfflineMsgRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static S2COfflineMsgRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static S2COfflineMsgRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(S2COfflineMsgRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<S2COfflineMsgRsp, Builder> implements S2COfflineMsgRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public java.util.List<PbMessage.Msg> getMsgListList() {
                return instance.getMsgListList();
            }
            @Override
            public int getMsgListCount() {
                return instance.getMsgListCount();
            }
            @Override
            public PbMessage.Msg getMsgList(int index) {
                return instance.getMsgList(index);
            }
            public Builder setMsgList(int index, PbMessage.Msg value) {
                copyOnWrite();
                instance.setMsgList(index, value);
                return this;
            }
            public Builder addMsgList(PbMessage.Msg value) {
                copyOnWrite();
                instance.addMsgList(value);
                return this;
            }
            public Builder addAllMsgList(Iterable<? extends PbMessage.Msg> values) {
                copyOnWrite();
                instance.addAllMsgList(values);
                return this;
            }
            public Builder addMsgList(int index, PbMessage.Msg value) {
                copyOnWrite();
                instance.addMsgList(index, value);
                return this;
            }
            public Builder setMsgList(int index, PbMessage.Msg.Builder builderForValue) {
                copyOnWrite();
                instance.setMsgList(index, builderForValue.build());
                return this;
            }
            public Builder addMsgList(PbMessage.Msg.Builder builderForValue) {
                copyOnWrite();
                instance.addMsgList(builderForValue.build());
                return this;
            }
            public Builder removeMsgList(int index) {
                copyOnWrite();
                instance.removeMsgList(index);
                return this;
            }
            public Builder clearMsgList() {
                copyOnWrite();
                instance.clearMsgList();
                return this;
            }
            @Override
            public long getChatUin() {
                return instance.getChatUin();
            }
            public Builder setChatUin(long value) {
                copyOnWrite();
                instance.setChatUin(value);
                return this;
            }
            public Builder clearChatUin() {
                copyOnWrite();
                instance.clearChatUin();
                return this;
            }
            @Override
            public int getCount() {
                return instance.getCount();
            }
            public Builder setCount(int value) {
                copyOnWrite();
                instance.setCount(value);
                return this;
            }
            public Builder clearCount() {
                copyOnWrite();
                instance.clearCount();
                return this;
            }
            @Override
            public long getCurSeq() {
                return instance.getCurSeq();
            }
            public Builder setCurSeq(long value) {
                copyOnWrite();
                instance.setCurSeq(value);
                return this;
            }
            public Builder clearCurSeq() {
                copyOnWrite();
                instance.clearCurSeq();
                return this;
            }
            @Override
            public int getDirection() {
                return instance.getDirection();
            }
            public Builder setDirection(int value) {
                copyOnWrite();
                instance.setDirection(value);
                return this;
            }
            public Builder clearDirection() {
                copyOnWrite();
                instance.clearDirection();
                return this;
            }
            @Override
            public int getTalkType() {
                return instance.getTalkType();
            }
            public Builder setTalkType(int value) {
                copyOnWrite();
                instance.setTalkType(value);
                return this;
            }
            public Builder clearTalkType() {
                copyOnWrite();
                instance.clearTalkType();
                return this;
            }
            @Override
            public long getUin() {
                return instance.getUin();
            }
            public Builder setUin(long value) {
                copyOnWrite();
                instance.setUin(value);
                return this;
            }
            public Builder clearUin() {
                copyOnWrite();
                instance.clearUin();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new S2COfflineMsgRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "msgList_",
                        PbMessage.Msg.class,
                        "chatUin_",
                        "count_",
                        "curSeq_",
                        "direction_",
                        "talkType_",
                        "uin_",
                    };
                    String info =
                            "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u001b" +
                            "\u0002\u0003\u0003\u0004\u0004\u0003\u0005\u0004\u0006\u0004\u0007\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<S2COfflineMsgRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (S2COfflineMsgRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<S2COfflineMsgRsp>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final S2COfflineMsgRsp DEFAULT_INSTANCE;

        static {
            S2COfflineMsgRsp defaultInstance = new S2COfflineMsgRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(S2COfflineMsgRsp.class, defaultInstance);
        }

        public static S2COfflineMsgRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<S2COfflineMsgRsp> PARSER;

        public static Parser<S2COfflineMsgRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface S2COfflineRspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
        java.util.List<Conversation> getConvListList();
        int getConvListCount();
        Conversation getConvList(int index);
    }

    public static final class S2COfflineRsp extends GeneratedMessageLite<S2COfflineRsp, S2COfflineRsp.Builder> implements S2COfflineRspOrBuilder {
        private S2COfflineRsp() {
            convList_ = emptyProtobufList();
        }

        private int bitField0_;
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        private PbCommon.RspHead rspHead_;
        @Override
        public boolean hasRspHead() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbCommon.RspHead getRspHead() {
            return rspHead_ == null ? PbCommon.RspHead.getDefaultInstance() : rspHead_;
        }
        private void setRspHead(PbCommon.RspHead value) {
            value.getClass();
            rspHead_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRspHead(PbCommon.RspHead value) {
            value.getClass();
            if (rspHead_ != null && rspHead_ != PbCommon.RspHead.getDefaultInstance()) {
                rspHead_ = rspHead_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                rspHead_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearRspHead() {
            rspHead_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int CONV_LIST_FIELD_NUMBER = 2;
        private Internal.ProtobufList<Conversation> convList_;
        @Override
        public java.util.List<Conversation> getConvListList() {
            return convList_;
        }
        @Override
        public int getConvListCount() {
            return convList_.size();
        }
        @Override
        public Conversation getConvList(int index) {
            return convList_.get(index);
        }
        private void ensureConvListIsMutable() {
            if (!convList_.isModifiable()) {
                convList_ = GeneratedMessageLite.mutableCopy(convList_);
            }
        }
        private void setConvList(int index, Conversation value) {
            value.getClass();
            ensureConvListIsMutable();
            convList_.set(index, value);
        }
        private void addConvList(Conversation value) {
            value.getClass();
            ensureConvListIsMutable();
            convList_.add(value);
        }
        private void addConvList(int index, Conversation value) {
            value.getClass();
            ensureConvListIsMutable();
            convList_.add(index, value);
        }
        private void addAllConvList(Iterable<? extends Conversation> values) {
            ensureConvListIsMutable();
            AbstractMessageLite.addAll(values, convList_);
        }
        private void clearConvList() {
            convList_ = emptyProtobufList();
        }
        private void removeConvList(int index) {
            ensureConvListIsMutable();
            convList_.remove(index);
        }

        public static S2COfflineRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static S2COfflineRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static S2COfflineRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static S2COfflineRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static S2COfflineRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static S2COfflineRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static S2COfflineRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static S2COfflineRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static S2COfflineRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static S2COfflineRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static S2COfflineRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(S2COfflineRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<S2COfflineRsp, Builder> implements S2COfflineRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasRspHead() {
                return instance.hasRspHead();
            }
            @Override
            public PbCommon.RspHead getRspHead() {
                return instance.getRspHead();
            }
            public Builder setRspHead(PbCommon.RspHead value) {
                copyOnWrite();
                instance.setRspHead(value);
                return this;
            }
            public Builder setRspHead(PbCommon.RspHead.Builder builderForValue) {
                copyOnWrite();
                instance.setRspHead(builderForValue.build());
                return this;
            }
            public Builder mergeRspHead(PbCommon.RspHead value) {
                copyOnWrite();
                instance.mergeRspHead(value);
                return this;
            }
            public Builder clearRspHead() {
                copyOnWrite();
                instance.clearRspHead();
                return this;
            }
            @Override
            public java.util.List<Conversation> getConvListList() {
                return instance.getConvListList();
            }
            @Override
            public int getConvListCount() {
                return instance.getConvListCount();
            }
            @Override
            public Conversation getConvList(int index) {
                return instance.getConvList(index);
            }
            public Builder setConvList(int index, Conversation value) {
                copyOnWrite();
                instance.setConvList(index, value);
                return this;
            }
            public Builder addConvList(Conversation value) {
                copyOnWrite();
                instance.addConvList(value);
                return this;
            }
            public Builder addAllConvList(Iterable<? extends Conversation> values) {
                copyOnWrite();
                instance.addAllConvList(values);
                return this;
            }
            public Builder addConvList(int index, Conversation value) {
                copyOnWrite();
                instance.addConvList(index, value);
                return this;
            }
            public Builder setConvList(int index, Conversation.Builder builderForValue) {
                copyOnWrite();
                instance.setConvList(index, builderForValue.build());
                return this;
            }
            public Builder addConvList(Conversation.Builder builderForValue) {
                copyOnWrite();
                instance.addConvList(builderForValue.build());
                return this;
            }
            public Builder removeConvList(int index) {
                copyOnWrite();
                instance.removeConvList(index);
                return this;
            }
            public Builder clearConvList() {
                copyOnWrite();
                instance.clearConvList();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new S2COfflineRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "rspHead_",
                        "convList_",
                        Conversation.class,
                    };
                    String info =
                            "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1009" +
                            "\u0000\u0002\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<S2COfflineRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (S2COfflineRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<S2COfflineRsp>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final S2COfflineRsp DEFAULT_INSTANCE;

        static {
            S2COfflineRsp defaultInstance = new S2COfflineRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(S2COfflineRsp.class, defaultInstance);
        }

        public static S2COfflineRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<S2COfflineRsp> PARSER;

        public static Parser<S2COfflineRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
