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

public final class PbMessage {
    private PbMessage() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public interface AtUserInfoOrBuilder extends MessageLiteOrBuilder {
        int getCode();
        long getUid();
        String getNickname();
        ByteString getNicknameBytes();
    }

    public static final class AtUserInfo extends GeneratedMessageLite<AtUserInfo, AtUserInfo.Builder> implements AtUserInfoOrBuilder {
        private AtUserInfo() {
            nickname_ = "";
        }

        public static final int CODE_FIELD_NUMBER = 1;
        private int code_;
        @Override
        public int getCode() {
            return code_;
        }
        private void setCode(int value) {
            code_ = value;
        }
        private void clearCode() {
            code_ = 0;
        }

        public static final int UID_FIELD_NUMBER = 2;
        private long uid_;
        @Override
        public long getUid() {
            return uid_;
        }
        private void setUid(long value) {
            uid_ = value;
        }
        private void clearUid() {
            uid_ = 0L;
        }

        public static final int NICKNAME_FIELD_NUMBER = 3;
        private String nickname_;
        @Override
        public String getNickname() {
            return nickname_;
        }
        @Override
        public ByteString getNicknameBytes() {
            return ByteString.copyFromUtf8(nickname_);
        }
        private void setNickname(String value) {
            value.getClass();
            nickname_ = value;
        }
        private void clearNickname() {
            nickname_ = "";
        }
        private void setNicknameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            nickname_ = value.toStringUtf8();
        }

        public static AtUserInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AtUserInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AtUserInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AtUserInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AtUserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AtUserInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AtUserInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AtUserInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AtUserInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AtUserInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AtUserInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AtUserInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AtUserInfo, Builder> implements AtUserInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getCode() {
                return instance.getCode();
            }
            public Builder setCode(int value) {
                copyOnWrite();
                instance.setCode(value);
                return this;
            }
            public Builder clearCode() {
                copyOnWrite();
                instance.clearCode();
                return this;
            }
            @Override
            public long getUid() {
                return instance.getUid();
            }
            public Builder setUid(long value) {
                copyOnWrite();
                instance.setUid(value);
                return this;
            }
            public Builder clearUid() {
                copyOnWrite();
                instance.clearUid();
                return this;
            }
            @Override
            public String getNickname() {
                return instance.getNickname();
            }
            @Override
            public ByteString getNicknameBytes() {
                return instance.getNicknameBytes();
            }
            public Builder setNickname(String value) {
                copyOnWrite();
                instance.setNickname(value);
                return this;
            }
            public Builder clearNickname() {
                copyOnWrite();
                instance.clearNickname();
                return this;
            }
            public Builder setNicknameBytes(ByteString value) {
                copyOnWrite();
                instance.setNicknameBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AtUserInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "code_",
                        "uid_",
                        "nickname_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004" +
                            "\u0002\u0002\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<AtUserInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (AtUserInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<AtUserInfo>(DEFAULT_INSTANCE);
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

        private static final AtUserInfo DEFAULT_INSTANCE;

        static {
            AtUserInfo defaultInstance = new AtUserInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(AtUserInfo.class, defaultInstance);
        }

        public static AtUserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<AtUserInfo> PARSER;

        public static Parser<AtUserInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface C2SMsgStatusReportOrBuilder extends MessageLiteOrBuilder {
        java.util.List<SingleMsgStatus> getStatusListList();
        int getStatusListCount();
        SingleMsgStatus getStatusList(int index);
    }

    public static final class C2SMsgStatusReport extends GeneratedMessageLite<C2SMsgStatusReport, C2SMsgStatusReport.Builder> implements C2SMsgStatusReportOrBuilder {
        private C2SMsgStatusReport() {
            statusList_ = emptyProtobufList();
        }

        public static final int STATUS_LIST_FIELD_NUMBER = 1;
        private Internal.ProtobufList<SingleMsgStatus> statusList_;
        @Override
        public java.util.List<SingleMsgStatus> getStatusListList() {
            return statusList_;
        }
        @Override
        public int getStatusListCount() {
            return statusList_.size();
        }
        @Override
        public SingleMsgStatus getStatusList(int index) {
            return statusList_.get(index);
        }
        private void ensureStatusListIsMutable() {
            if (!statusList_.isModifiable()) {
                statusList_ = GeneratedMessageLite.mutableCopy(statusList_);
            }
        }
        private void setStatusList(int index, SingleMsgStatus value) {
            value.getClass();
            ensureStatusListIsMutable();
            statusList_.set(index, value);
        }
        private void addStatusList(SingleMsgStatus value) {
            value.getClass();
            ensureStatusListIsMutable();
            statusList_.add(value);
        }
        private void addStatusList(int index, SingleMsgStatus value) {
            value.getClass();
            ensureStatusListIsMutable();
            statusList_.add(index, value);
        }
        private void addAllStatusList(Iterable<? extends SingleMsgStatus> values) {
            ensureStatusListIsMutable();
            AbstractMessageLite.addAll(values, statusList_);
        }
        private void clearStatusList() {
            statusList_ = emptyProtobufList();
        }
        private void removeStatusList(int index) {
            ensureStatusListIsMutable();
            statusList_.remove(index);
        }

        public static C2SMsgStatusReport parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static C2SMsgStatusReport parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static C2SMsgStatusReport parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static C2SMsgStatusReport parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static C2SMsgStatusReport parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static C2SMsgStatusReport parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static C2SMsgStatusReport parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static C2SMsgStatusReport parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static C2SMsgStatusReport parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static C2SMsgStatusReport parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static C2SMsgStatusReport parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(C2SMsgStatusReport prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<C2SMsgStatusReport, Builder> implements C2SMsgStatusReportOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public java.util.List<SingleMsgStatus> getStatusListList() {
                return instance.getStatusListList();
            }
            @Override
            public int getStatusListCount() {
                return instance.getStatusListCount();
            }
            @Override
            public SingleMsgStatus getStatusList(int index) {
                return instance.getStatusList(index);
            }
            public Builder setStatusList(int index, SingleMsgStatus value) {
                copyOnWrite();
                instance.setStatusList(index, value);
                return this;
            }
            public Builder addStatusList(SingleMsgStatus value) {
                copyOnWrite();
                instance.addStatusList(value);
                return this;
            }
            public Builder addAllStatusList(Iterable<? extends SingleMsgStatus> values) {
                copyOnWrite();
                instance.addAllStatusList(values);
                return this;
            }
            public Builder addStatusList(int index, SingleMsgStatus value) {
                copyOnWrite();
                instance.addStatusList(index, value);
                return this;
            }
            public Builder setStatusList(int index, SingleMsgStatus.Builder builderForValue) {
                copyOnWrite();
                instance.setStatusList(index, builderForValue.build());
                return this;
            }
            public Builder addStatusList(SingleMsgStatus.Builder builderForValue) {
                copyOnWrite();
                instance.addStatusList(builderForValue.build());
                return this;
            }
            public Builder removeStatusList(int index) {
                copyOnWrite();
                instance.removeStatusList(index);
                return this;
            }
            public Builder clearStatusList() {
                copyOnWrite();
                instance.clearStatusList();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new C2SMsgStatusReport();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "statusList_",
                        SingleMsgStatus.class,
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<C2SMsgStatusReport> parser = PARSER;
                    if (parser == null) {
                        synchronized (C2SMsgStatusReport.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<C2SMsgStatusReport>(DEFAULT_INSTANCE);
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

        private static final C2SMsgStatusReport DEFAULT_INSTANCE;

        static {
            C2SMsgStatusReport defaultInstance = new C2SMsgStatusReport();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(C2SMsgStatusReport.class, defaultInstance);
        }

        public static C2SMsgStatusReport getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<C2SMsgStatusReport> PARSER;

        public static Parser<C2SMsgStatusReport> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface C2SOfflineMsgStatusReqOrBuilder extends MessageLiteOrBuilder {
        java.util.List<Long> getChatUinListList();
        int getChatUinListCount();
        long getChatUinList(int index);
    }

    public static final class C2SOfflineMsgStatusReq extends GeneratedMessageLite<C2SOfflineMsgStatusReq, C2SOfflineMsgStatusReq.Builder> implements C2SOfflineMsgStatusReqOrBuilder {
        private C2SOfflineMsgStatusReq() {
            chatUinList_ = emptyLongList();
        }

        public static final int CHAT_UIN_LIST_FIELD_NUMBER = 1;
        private Internal.LongList chatUinList_;
        @Override
        public java.util.List<Long> getChatUinListList() {
            return chatUinList_;
        }
        @Override
        public int getChatUinListCount() {
            return chatUinList_.size();
        }
        @Override
        public long getChatUinList(int index) {
            return chatUinList_.getLong(index);
        }
        private void ensureChatUinListIsMutable() {
            if (!chatUinList_.isModifiable()) {
                chatUinList_ = GeneratedMessageLite.mutableCopy(chatUinList_);
            }
        }
        private void setChatUinList(int index, long value) {
            ensureChatUinListIsMutable();
            chatUinList_.setLong(index, value);
        }
        private void addChatUinList(long value) {
            ensureChatUinListIsMutable();
            chatUinList_.addLong(value);
        }
        private void addAllChatUinList(Iterable<? extends Long> values) {
            ensureChatUinListIsMutable();
            AbstractMessageLite.addAll(values, chatUinList_);
        }
        private void clearChatUinList() {
            chatUinList_ = emptyLongList();
        }

        public static C2SOfflineMsgStatusReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static C2SOfflineMsgStatusReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static C2SOfflineMsgStatusReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static C2SOfflineMsgStatusReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static C2SOfflineMsgStatusReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static C2SOfflineMsgStatusReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static C2SOfflineMsgStatusReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static C2SOfflineMsgStatusReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static C2SOfflineMsgStatusReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static C2SOfflineMsgStatusReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static C2SOfflineMsgStatusReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(C2SOfflineMsgStatusReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<C2SOfflineMsgStatusReq, Builder> implements C2SOfflineMsgStatusReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public java.util.List<Long> getChatUinListList() {
                return instance.getChatUinListList();
            }
            @Override
            public int getChatUinListCount() {
                return instance.getChatUinListCount();
            }
            @Override
            public long getChatUinList(int index) {
                return instance.getChatUinList(index);
            }
            public Builder setChatUinList(int index, long value) {
                copyOnWrite();
                instance.setChatUinList(index, value);
                return this;
            }
            public Builder addChatUinList(long value) {
                copyOnWrite();
                instance.addChatUinList(value);
                return this;
            }
            public Builder addAllChatUinList(Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllChatUinList(values);
                return this;
            }
            public Builder clearChatUinList() {
                copyOnWrite();
                instance.clearChatUinList();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new C2SOfflineMsgStatusReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "chatUinList_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u0026";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<C2SOfflineMsgStatusReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (C2SOfflineMsgStatusReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<C2SOfflineMsgStatusReq>(DEFAULT_INSTANCE);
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

        private static final C2SOfflineMsgStatusReq DEFAULT_INSTANCE;

        static {
            C2SOfflineMsgStatusReq defaultInstance = new C2SOfflineMsgStatusReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(C2SOfflineMsgStatusReq.class, defaultInstance);
        }

        public static C2SOfflineMsgStatusReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<C2SOfflineMsgStatusReq> PARSER;

        public static Parser<C2SOfflineMsgStatusReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ChatBubbleOrBuilder extends MessageLiteOrBuilder {
        String getResourcesBg();
        ByteString getResourcesBgBytes();
        String getResourcesLeftBottom();
        ByteString getResourcesLeftBottomBytes();
        String getResourcesLeftTop();
        ByteString getResourcesLeftTopBytes();
        String getResourcesRightTop();
        ByteString getResourcesRightTopBytes();
        String getResourcesRightBottom();
        ByteString getResourcesRightBottomBytes();
        String getTextColor();
        ByteString getTextColorBytes();
    }

    public static final class ChatBubble extends GeneratedMessageLite<ChatBubble, ChatBubble.Builder> implements ChatBubbleOrBuilder {
        private ChatBubble() {
            resourcesBg_ = "";
            resourcesLeftBottom_ = "";
            resourcesLeftTop_ = "";
            resourcesRightTop_ = "";
            resourcesRightBottom_ = "";
            textColor_ = "";
        }

        public static final int RESOURCES_BG_FIELD_NUMBER = 1;
        private String resourcesBg_;
        @Override
        public String getResourcesBg() {
            return resourcesBg_;
        }
        @Override
        public ByteString getResourcesBgBytes() {
            return ByteString.copyFromUtf8(resourcesBg_);
        }
        private void setResourcesBg(String value) {
            value.getClass();
            resourcesBg_ = value;
        }
        private void clearResourcesBg() {
            resourcesBg_ = "";
        }
        private void setResourcesBgBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            resourcesBg_ = value.toStringUtf8();
        }

        public static final int RESOURCES_LEFT_BOTTOM_FIELD_NUMBER = 2;
        private String resourcesLeftBottom_;
        @Override
        public String getResourcesLeftBottom() {
            return resourcesLeftBottom_;
        }
        @Override
        public ByteString getResourcesLeftBottomBytes() {
            return ByteString.copyFromUtf8(resourcesLeftBottom_);
        }
        private void setResourcesLeftBottom(String value) {
            value.getClass();
            resourcesLeftBottom_ = value;
        }
        private void clearResourcesLeftBottom() {
            resourcesLeftBottom_ = "";
        }
        private void setResourcesLeftBottomBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            resourcesLeftBottom_ = value.toStringUtf8();
        }

        public static final int RESOURCES_LEFT_TOP_FIELD_NUMBER = 3;
        private String resourcesLeftTop_;
        @Override
        public String getResourcesLeftTop() {
            return resourcesLeftTop_;
        }
        @Override
        public ByteString getResourcesLeftTopBytes() {
            return ByteString.copyFromUtf8(resourcesLeftTop_);
        }
        private void setResourcesLeftTop(String value) {
            value.getClass();
            resourcesLeftTop_ = value;
        }
        private void clearResourcesLeftTop() {
            resourcesLeftTop_ = "";
        }
        private void setResourcesLeftTopBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            resourcesLeftTop_ = value.toStringUtf8();
        }

        public static final int RESOURCES_RIGHT_TOP_FIELD_NUMBER = 4;
        private String resourcesRightTop_;
        @Override
        public String getResourcesRightTop() {
            return resourcesRightTop_;
        }
        @Override
        public ByteString getResourcesRightTopBytes() {
            return ByteString.copyFromUtf8(resourcesRightTop_);
        }
        private void setResourcesRightTop(String value) {
            value.getClass();
            resourcesRightTop_ = value;
        }
        private void clearResourcesRightTop() {
            resourcesRightTop_ = "";
        }
        private void setResourcesRightTopBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            resourcesRightTop_ = value.toStringUtf8();
        }

        public static final int RESOURCES_RIGHT_BOTTOM_FIELD_NUMBER = 5;
        private String resourcesRightBottom_;
        @Override
        public String getResourcesRightBottom() {
            return resourcesRightBottom_;
        }
        @Override
        public ByteString getResourcesRightBottomBytes() {
            return ByteString.copyFromUtf8(resourcesRightBottom_);
        }
        private void setResourcesRightBottom(String value) {
            value.getClass();
            resourcesRightBottom_ = value;
        }
        private void clearResourcesRightBottom() {
            resourcesRightBottom_ = "";
        }
        private void setResourcesRightBottomBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            resourcesRightBottom_ = value.toStringUtf8();
        }

        public static final int TEXT_COLOR_FIELD_NUMBER = 6;
        private String textColor_;
        @Override
        public String getTextColor() {
            return textColor_;
        }
        @Override
        public ByteString getTextColorBytes() {
            return ByteString.copyFromUtf8(textColor_);
        }
        private void setTextColor(String value) {
            value.getClass();
            textColor_ = value;
        }
        private void clearTextColor() {
            textColor_ = "";
        }
        private void setTextColorBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            textColor_ = value.toStringUtf8();
        }

        public static ChatBubble parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChatBubble parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChatBubble parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChatBubble parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChatBubble parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChatBubble parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChatBubble parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChatBubble parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChatBubble parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChatBubble parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChatBubble parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ChatBubble prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ChatBubble, Builder> implements ChatBubbleOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getResourcesBg() {
                return instance.getResourcesBg();
            }
            @Override
            public ByteString getResourcesBgBytes() {
                return instance.getResourcesBgBytes();
            }
            public Builder setResourcesBg(String value) {
                copyOnWrite();
                instance.setResourcesBg(value);
                return this;
            }
            public Builder clearResourcesBg() {
                copyOnWrite();
                instance.clearResourcesBg();
                return this;
            }
            public Builder setResourcesBgBytes(ByteString value) {
                copyOnWrite();
                instance.setResourcesBgBytes(value);
                return this;
            }
            @Override
            public String getResourcesLeftBottom() {
                return instance.getResourcesLeftBottom();
            }
            @Override
            public ByteString getResourcesLeftBottomBytes() {
                return instance.getResourcesLeftBottomBytes();
            }
            public Builder setResourcesLeftBottom(String value) {
                copyOnWrite();
                instance.setResourcesLeftBottom(value);
                return this;
            }
            public Builder clearResourcesLeftBottom() {
                copyOnWrite();
                instance.clearResourcesLeftBottom();
                return this;
            }
            public Builder setResourcesLeftBottomBytes(ByteString value) {
                copyOnWrite();
                instance.setResourcesLeftBottomBytes(value);
                return this;
            }
            @Override
            public String getResourcesLeftTop() {
                return instance.getResourcesLeftTop();
            }
            @Override
            public ByteString getResourcesLeftTopBytes() {
                return instance.getResourcesLeftTopBytes();
            }
            public Builder setResourcesLeftTop(String value) {
                copyOnWrite();
                instance.setResourcesLeftTop(value);
                return this;
            }
            public Builder clearResourcesLeftTop() {
                copyOnWrite();
                instance.clearResourcesLeftTop();
                return this;
            }
            public Builder setResourcesLeftTopBytes(ByteString value) {
                copyOnWrite();
                instance.setResourcesLeftTopBytes(value);
                return this;
            }
            @Override
            public String getResourcesRightTop() {
                return instance.getResourcesRightTop();
            }
            @Override
            public ByteString getResourcesRightTopBytes() {
                return instance.getResourcesRightTopBytes();
            }
            public Builder setResourcesRightTop(String value) {
                copyOnWrite();
                instance.setResourcesRightTop(value);
                return this;
            }
            public Builder clearResourcesRightTop() {
                copyOnWrite();
                instance.clearResourcesRightTop();
                return this;
            }
            public Builder setResourcesRightTopBytes(ByteString value) {
                copyOnWrite();
                instance.setResourcesRightTopBytes(value);
                return this;
            }
            @Override
            public String getResourcesRightBottom() {
                return instance.getResourcesRightBottom();
            }
            @Override
            public ByteString getResourcesRightBottomBytes() {
                return instance.getResourcesRightBottomBytes();
            }
            public Builder setResourcesRightBottom(String value) {
                copyOnWrite();
                instance.setResourcesRightBottom(value);
                return this;
            }
            public Builder clearResourcesRightBottom() {
                copyOnWrite();
                instance.clearResourcesRightBottom();
                return this;
            }
            public Builder setResourcesRightBottomBytes(ByteString value) {
                copyOnWrite();
                instance.setResourcesRightBottomBytes(value);
                return this;
            }
            @Override
            public String getTextColor() {
                return instance.getTextColor();
            }
            @Override
            public ByteString getTextColorBytes() {
                return instance.getTextColorBytes();
            }
            public Builder setTextColor(String value) {
                copyOnWrite();
                instance.setTextColor(value);
                return this;
            }
            public Builder clearTextColor() {
                copyOnWrite();
                instance.clearTextColor();
                return this;
            }
            public Builder setTextColorBytes(ByteString value) {
                copyOnWrite();
                instance.setTextColorBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ChatBubble();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "resourcesBg_",
                        "resourcesLeftBottom_",
                        "resourcesLeftTop_",
                        "resourcesRightTop_",
                        "resourcesRightBottom_",
                        "textColor_",
                    };
                    String info =
                            "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208" +
                            "\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<ChatBubble> parser = PARSER;
                    if (parser == null) {
                        synchronized (ChatBubble.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ChatBubble>(DEFAULT_INSTANCE);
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

        private static final ChatBubble DEFAULT_INSTANCE;

        static {
            ChatBubble defaultInstance = new ChatBubble();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ChatBubble.class, defaultInstance);
        }

        public static ChatBubble getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ChatBubble> PARSER;

        public static Parser<ChatBubble> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface DoubleGameInviteTextOrBuilder extends MessageLiteOrBuilder {
        long getGameid();
        long getRoomid();
        long getWaitTime();
        int getStatus();
    }

    public static final class DoubleGameInviteText extends GeneratedMessageLite<DoubleGameInviteText, DoubleGameInviteText.Builder> implements DoubleGameInviteTextOrBuilder {
        private DoubleGameInviteText() {
        }

        public static final int GAMEID_FIELD_NUMBER = 1;
        private long gameid_;
        @Override
        public long getGameid() {
            return gameid_;
        }
        private void setGameid(long value) {
            gameid_ = value;
        }
        private void clearGameid() {
            gameid_ = 0L;
        }

        public static final int ROOMID_FIELD_NUMBER = 2;
        private long roomid_;
        @Override
        public long getRoomid() {
            return roomid_;
        }
        private void setRoomid(long value) {
            roomid_ = value;
        }
        private void clearRoomid() {
            roomid_ = 0L;
        }

        public static final int WAIT_TIME_FIELD_NUMBER = 3;
        private long waitTime_;
        @Override
        public long getWaitTime() {
            return waitTime_;
        }
        private void setWaitTime(long value) {
            waitTime_ = value;
        }
        private void clearWaitTime() {
            waitTime_ = 0L;
        }

        public static final int STATUS_FIELD_NUMBER = 4;
        private int status_;
        @Override
        public int getStatus() {
            return status_;
        }
        private void setStatus(int value) {
            status_ = value;
        }
        private void clearStatus() {
            status_ = 0;
        }

        public static DoubleGameInviteText parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DoubleGameInviteText parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DoubleGameInviteText parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DoubleGameInviteText parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DoubleGameInviteText parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DoubleGameInviteText parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DoubleGameInviteText parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DoubleGameInviteText parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DoubleGameInviteText parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DoubleGameInviteText parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DoubleGameInviteText parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(DoubleGameInviteText prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DoubleGameInviteText, Builder> implements DoubleGameInviteTextOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getGameid() {
                return instance.getGameid();
            }
            public Builder setGameid(long value) {
                copyOnWrite();
                instance.setGameid(value);
                return this;
            }
            public Builder clearGameid() {
                copyOnWrite();
                instance.clearGameid();
                return this;
            }
            @Override
            public long getRoomid() {
                return instance.getRoomid();
            }
            public Builder setRoomid(long value) {
                copyOnWrite();
                instance.setRoomid(value);
                return this;
            }
            public Builder clearRoomid() {
                copyOnWrite();
                instance.clearRoomid();
                return this;
            }
            @Override
            public long getWaitTime() {
                return instance.getWaitTime();
            }
            public Builder setWaitTime(long value) {
                copyOnWrite();
                instance.setWaitTime(value);
                return this;
            }
            public Builder clearWaitTime() {
                copyOnWrite();
                instance.clearWaitTime();
                return this;
            }
            @Override
            public int getStatus() {
                return instance.getStatus();
            }
            public Builder setStatus(int value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }
            public Builder clearStatus() {
                copyOnWrite();
                instance.clearStatus();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DoubleGameInviteText();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "gameid_",
                        "roomid_",
                        "waitTime_",
                        "status_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0003" +
                            "\u0002\u0002\u0003\u0002\u0004\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<DoubleGameInviteText> parser = PARSER;
                    if (parser == null) {
                        synchronized (DoubleGameInviteText.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<DoubleGameInviteText>(DEFAULT_INSTANCE);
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

        private static final DoubleGameInviteText DEFAULT_INSTANCE;

        static {
            DoubleGameInviteText defaultInstance = new DoubleGameInviteText();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(DoubleGameInviteText.class, defaultInstance);
        }

        public static DoubleGameInviteText getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<DoubleGameInviteText> PARSER;

        public static Parser<DoubleGameInviteText> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface EquipmentInfoOrBuilder extends MessageLiteOrBuilder {
        String getLink();
        ByteString getLinkBytes();
        String getText();
        ByteString getTextBytes();
        String getBtnText();
        ByteString getBtnTextBytes();
        String getImageFid();
        ByteString getImageFidBytes();
        boolean getSenderIsClick();
    }

    public static final class EquipmentInfo extends GeneratedMessageLite<EquipmentInfo, EquipmentInfo.Builder> implements EquipmentInfoOrBuilder {
        private EquipmentInfo() {
            link_ = "";
            text_ = "";
            btnText_ = "";
            imageFid_ = "";
        }

        public static final int LINK_FIELD_NUMBER = 1;
        private String link_;
        @Override
        public String getLink() {
            return link_;
        }
        @Override
        public ByteString getLinkBytes() {
            return ByteString.copyFromUtf8(link_);
        }
        private void setLink(String value) {
            value.getClass();
            link_ = value;
        }
        private void clearLink() {
            link_ = "";
        }
        private void setLinkBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            link_ = value.toStringUtf8();
        }

        public static final int TEXT_FIELD_NUMBER = 2;
        private String text_;
        @Override
        public String getText() {
            return text_;
        }
        @Override
        public ByteString getTextBytes() {
            return ByteString.copyFromUtf8(text_);
        }
        private void setText(String value) {
            value.getClass();
            text_ = value;
        }
        private void clearText() {
            text_ = "";
        }
        private void setTextBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            text_ = value.toStringUtf8();
        }

        public static final int BTN_TEXT_FIELD_NUMBER = 3;
        private String btnText_;
        @Override
        public String getBtnText() {
            return btnText_;
        }
        @Override
        public ByteString getBtnTextBytes() {
            return ByteString.copyFromUtf8(btnText_);
        }
        private void setBtnText(String value) {
            value.getClass();
            btnText_ = value;
        }
        private void clearBtnText() {
            btnText_ = "";
        }
        private void setBtnTextBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            btnText_ = value.toStringUtf8();
        }

        public static final int IMAGE_FID_FIELD_NUMBER = 4;
        private String imageFid_;
        @Override
        public String getImageFid() {
            return imageFid_;
        }
        @Override
        public ByteString getImageFidBytes() {
            return ByteString.copyFromUtf8(imageFid_);
        }
        private void setImageFid(String value) {
            value.getClass();
            imageFid_ = value;
        }
        private void clearImageFid() {
            imageFid_ = "";
        }
        private void setImageFidBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            imageFid_ = value.toStringUtf8();
        }

        public static final int SENDER_IS_CLICK_FIELD_NUMBER = 5;
        private boolean senderIsClick_;
        @Override
        public boolean getSenderIsClick() {
            return senderIsClick_;
        }
        private void setSenderIsClick(boolean value) {
            senderIsClick_ = value;
        }
        private void clearSenderIsClick() {
            senderIsClick_ = false;
        }

        public static EquipmentInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EquipmentInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EquipmentInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EquipmentInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EquipmentInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EquipmentInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EquipmentInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EquipmentInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EquipmentInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EquipmentInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EquipmentInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(EquipmentInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<EquipmentInfo, Builder> implements EquipmentInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getLink() {
                return instance.getLink();
            }
            @Override
            public ByteString getLinkBytes() {
                return instance.getLinkBytes();
            }
            public Builder setLink(String value) {
                copyOnWrite();
                instance.setLink(value);
                return this;
            }
            public Builder clearLink() {
                copyOnWrite();
                instance.clearLink();
                return this;
            }
            public Builder setLinkBytes(ByteString value) {
                copyOnWrite();
                instance.setLinkBytes(value);
                return this;
            }
            @Override
            public String getText() {
                return instance.getText();
            }
            @Override
            public ByteString getTextBytes() {
                return instance.getTextBytes();
            }
            public Builder setText(String value) {
                copyOnWrite();
                instance.setText(value);
                return this;
            }
            public Builder clearText() {
                copyOnWrite();
                instance.clearText();
                return this;
            }
            public Builder setTextBytes(ByteString value) {
                copyOnWrite();
                instance.setTextBytes(value);
                return this;
            }
            @Override
            public String getBtnText() {
                return instance.getBtnText();
            }
            @Override
            public ByteString getBtnTextBytes() {
                return instance.getBtnTextBytes();
            }
            public Builder setBtnText(String value) {
                copyOnWrite();
                instance.setBtnText(value);
                return this;
            }
            public Builder clearBtnText() {
                copyOnWrite();
                instance.clearBtnText();
                return this;
            }
            public Builder setBtnTextBytes(ByteString value) {
                copyOnWrite();
                instance.setBtnTextBytes(value);
                return this;
            }
            @Override
            public String getImageFid() {
                return instance.getImageFid();
            }
            @Override
            public ByteString getImageFidBytes() {
                return instance.getImageFidBytes();
            }
            public Builder setImageFid(String value) {
                copyOnWrite();
                instance.setImageFid(value);
                return this;
            }
            public Builder clearImageFid() {
                copyOnWrite();
                instance.clearImageFid();
                return this;
            }
            public Builder setImageFidBytes(ByteString value) {
                copyOnWrite();
                instance.setImageFidBytes(value);
                return this;
            }
            @Override
            public boolean getSenderIsClick() {
                return instance.getSenderIsClick();
            }
            public Builder setSenderIsClick(boolean value) {
                copyOnWrite();
                instance.setSenderIsClick(value);
                return this;
            }
            public Builder clearSenderIsClick() {
                copyOnWrite();
                instance.clearSenderIsClick();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new EquipmentInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "link_",
                        "text_",
                        "btnText_",
                        "imageFid_",
                        "senderIsClick_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208" +
                            "\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<EquipmentInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (EquipmentInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<EquipmentInfo>(DEFAULT_INSTANCE);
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

        private static final EquipmentInfo DEFAULT_INSTANCE;

        static {
            EquipmentInfo defaultInstance = new EquipmentInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(EquipmentInfo.class, defaultInstance);
        }

        public static EquipmentInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<EquipmentInfo> PARSER;

        public static Parser<EquipmentInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface FollowMeInfoOrBuilder extends MessageLiteOrBuilder {
        String getText();
        ByteString getTextBytes();
        int getFollowMeType();
    }

    public static final class FollowMeInfo extends GeneratedMessageLite<FollowMeInfo, FollowMeInfo.Builder> implements FollowMeInfoOrBuilder {
        private FollowMeInfo() {
            text_ = "";
        }

        public static final int TEXT_FIELD_NUMBER = 1;
        private String text_;
        @Override
        public String getText() {
            return text_;
        }
        @Override
        public ByteString getTextBytes() {
            return ByteString.copyFromUtf8(text_);
        }
        private void setText(String value) {
            value.getClass();
            text_ = value;
        }
        private void clearText() {
            text_ = "";
        }
        private void setTextBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            text_ = value.toStringUtf8();
        }

        public static final int FOLLOW_ME_TYPE_FIELD_NUMBER = 2;
        private int followMeType_;
        @Override
        public int getFollowMeType() {
            return followMeType_;
        }
        private void setFollowMeType(int value) {
            followMeType_ = value;
        }
        private void clearFollowMeType() {
            followMeType_ = 0;
        }

        public static FollowMeInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FollowMeInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FollowMeInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FollowMeInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FollowMeInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FollowMeInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FollowMeInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FollowMeInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FollowMeInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FollowMeInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FollowMeInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(FollowMeInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<FollowMeInfo, Builder> implements FollowMeInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getText() {
                return instance.getText();
            }
            @Override
            public ByteString getTextBytes() {
                return instance.getTextBytes();
            }
            public Builder setText(String value) {
                copyOnWrite();
                instance.setText(value);
                return this;
            }
            public Builder clearText() {
                copyOnWrite();
                instance.clearText();
                return this;
            }
            public Builder setTextBytes(ByteString value) {
                copyOnWrite();
                instance.setTextBytes(value);
                return this;
            }
            @Override
            public int getFollowMeType() {
                return instance.getFollowMeType();
            }
            public Builder setFollowMeType(int value) {
                copyOnWrite();
                instance.setFollowMeType(value);
                return this;
            }
            public Builder clearFollowMeType() {
                copyOnWrite();
                instance.clearFollowMeType();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FollowMeInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "text_",
                        "followMeType_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208" +
                            "\u0002\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<FollowMeInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (FollowMeInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<FollowMeInfo>(DEFAULT_INSTANCE);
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

        private static final FollowMeInfo DEFAULT_INSTANCE;

        static {
            FollowMeInfo defaultInstance = new FollowMeInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(FollowMeInfo.class, defaultInstance);
        }

        public static FollowMeInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<FollowMeInfo> PARSER;

        public static Parser<FollowMeInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameTitleOrBuilder extends MessageLiteOrBuilder {
        String getTitleIcon();
        ByteString getTitleIconBytes();
        int getTitle();
    }

    public static final class GameTitle extends GeneratedMessageLite<GameTitle, GameTitle.Builder> implements GameTitleOrBuilder {
        private GameTitle() {
            titleIcon_ = "";
        }

        public static final int TITLE_ICON_FIELD_NUMBER = 1;
        private String titleIcon_;
        @Override
        public String getTitleIcon() {
            return titleIcon_;
        }
        @Override
        public ByteString getTitleIconBytes() {
            return ByteString.copyFromUtf8(titleIcon_);
        }
        private void setTitleIcon(String value) {
            value.getClass();
            titleIcon_ = value;
        }
        private void clearTitleIcon() {
            titleIcon_ = "";
        }
        private void setTitleIconBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            titleIcon_ = value.toStringUtf8();
        }

        public static final int TITLE_FIELD_NUMBER = 2;
        private int title_;
        @Override
        public int getTitle() {
            return title_;
        }
        private void setTitle(int value) {
            title_ = value;
        }
        private void clearTitle() {
            title_ = 0;
        }

        public static GameTitle parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameTitle parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameTitle parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameTitle parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameTitle parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameTitle parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameTitle parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameTitle parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameTitle parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameTitle parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameTitle parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameTitle prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameTitle, Builder> implements GameTitleOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getTitleIcon() {
                return instance.getTitleIcon();
            }
            @Override
            public ByteString getTitleIconBytes() {
                return instance.getTitleIconBytes();
            }
            public Builder setTitleIcon(String value) {
                copyOnWrite();
                instance.setTitleIcon(value);
                return this;
            }
            public Builder clearTitleIcon() {
                copyOnWrite();
                instance.clearTitleIcon();
                return this;
            }
            public Builder setTitleIconBytes(ByteString value) {
                copyOnWrite();
                instance.setTitleIconBytes(value);
                return this;
            }
            @Override
            public int getTitle() {
                return instance.getTitle();
            }
            public Builder setTitle(int value) {
                copyOnWrite();
                instance.setTitle(value);
                return this;
            }
            public Builder clearTitle() {
                copyOnWrite();
                instance.clearTitle();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameTitle();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "titleIcon_",
                        "title_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208" +
                            "\u0002\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameTitle> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameTitle.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameTitle>(DEFAULT_INSTANCE);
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

        private static final GameTitle DEFAULT_INSTANCE;

        static {
            GameTitle defaultInstance = new GameTitle();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameTitle.class, defaultInstance);
        }

        public static GameTitle getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameTitle> PARSER;

        public static Parser<GameTitle> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GuardInfoOrBuilder extends MessageLiteOrBuilder {
        int getCode();
        String getDisplayName();
        ByteString getDisplayNameBytes();
        String getLink();
        ByteString getLinkBytes();
    }

    public static final class GuardInfo extends GeneratedMessageLite<GuardInfo, GuardInfo.Builder> implements GuardInfoOrBuilder {
        private GuardInfo() {
            displayName_ = "";
            link_ = "";
        }

        public static final int CODE_FIELD_NUMBER = 1;
        private int code_;
        @Override
        public int getCode() {
            return code_;
        }
        private void setCode(int value) {
            code_ = value;
        }
        private void clearCode() {
            code_ = 0;
        }

        public static final int DISPLAY_NAME_FIELD_NUMBER = 2;
        private String displayName_;
        @Override
        public String getDisplayName() {
            return displayName_;
        }
        @Override
        public ByteString getDisplayNameBytes() {
            return ByteString.copyFromUtf8(displayName_);
        }
        private void setDisplayName(String value) {
            value.getClass();
            displayName_ = value;
        }
        private void clearDisplayName() {
            displayName_ = "";
        }
        private void setDisplayNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            displayName_ = value.toStringUtf8();
        }

        public static final int LINK_FIELD_NUMBER = 3;
        private String link_;
        @Override
        public String getLink() {
            return link_;
        }
        @Override
        public ByteString getLinkBytes() {
            return ByteString.copyFromUtf8(link_);
        }
        private void setLink(String value) {
            value.getClass();
            link_ = value;
        }
        private void clearLink() {
            link_ = "";
        }
        private void setLinkBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            link_ = value.toStringUtf8();
        }

        public static GuardInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GuardInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GuardInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GuardInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GuardInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GuardInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GuardInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GuardInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GuardInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GuardInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GuardInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GuardInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GuardInfo, Builder> implements GuardInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getCode() {
                return instance.getCode();
            }
            public Builder setCode(int value) {
                copyOnWrite();
                instance.setCode(value);
                return this;
            }
            public Builder clearCode() {
                copyOnWrite();
                instance.clearCode();
                return this;
            }
            @Override
            public String getDisplayName() {
                return instance.getDisplayName();
            }
            @Override
            public ByteString getDisplayNameBytes() {
                return instance.getDisplayNameBytes();
            }
            public Builder setDisplayName(String value) {
                copyOnWrite();
                instance.setDisplayName(value);
                return this;
            }
            public Builder clearDisplayName() {
                copyOnWrite();
                instance.clearDisplayName();
                return this;
            }
            public Builder setDisplayNameBytes(ByteString value) {
                copyOnWrite();
                instance.setDisplayNameBytes(value);
                return this;
            }
            @Override
            public String getLink() {
                return instance.getLink();
            }
            @Override
            public ByteString getLinkBytes() {
                return instance.getLinkBytes();
            }
            public Builder setLink(String value) {
                copyOnWrite();
                instance.setLink(value);
                return this;
            }
            public Builder clearLink() {
                copyOnWrite();
                instance.clearLink();
                return this;
            }
            public Builder setLinkBytes(ByteString value) {
                copyOnWrite();
                instance.setLinkBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GuardInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "code_",
                        "displayName_",
                        "link_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004" +
                            "\u0002\u0208\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GuardInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (GuardInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GuardInfo>(DEFAULT_INSTANCE);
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

        private static final GuardInfo DEFAULT_INSTANCE;

        static {
            GuardInfo defaultInstance = new GuardInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GuardInfo.class, defaultInstance);
        }

        public static GuardInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GuardInfo> PARSER;

        public static Parser<GuardInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface IMGiftInfoOrBuilder extends MessageLiteOrBuilder {
        String getImage();
        ByteString getImageBytes();
        long getGiftId();
        String getZip();
        ByteString getZipBytes();
        int getResourceType();
        String getZipMd5();
        ByteString getZipMd5Bytes();
    }

    public static final class IMGiftInfo extends GeneratedMessageLite<IMGiftInfo, IMGiftInfo.Builder> implements IMGiftInfoOrBuilder {
        private IMGiftInfo() {
            image_ = "";
            zip_ = "";
            zipMd5_ = "";
        }

        public static final int IMAGE_FIELD_NUMBER = 1;
        private String image_;
        @Override
        public String getImage() {
            return image_;
        }
        @Override
        public ByteString getImageBytes() {
            return ByteString.copyFromUtf8(image_);
        }
        private void setImage(String value) {
            value.getClass();
            image_ = value;
        }
        private void clearImage() {
            image_ = "";
        }
        private void setImageBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            image_ = value.toStringUtf8();
        }

        public static final int GIFT_ID_FIELD_NUMBER = 2;
        private long giftId_;
        @Override
        public long getGiftId() {
            return giftId_;
        }
        private void setGiftId(long value) {
            giftId_ = value;
        }
        private void clearGiftId() {
            giftId_ = 0L;
        }

        public static final int ZIP_FIELD_NUMBER = 3;
        private String zip_;
        @Override
        public String getZip() {
            return zip_;
        }
        @Override
        public ByteString getZipBytes() {
            return ByteString.copyFromUtf8(zip_);
        }
        private void setZip(String value) {
            value.getClass();
            zip_ = value;
        }
        private void clearZip() {
            zip_ = "";
        }
        private void setZipBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            zip_ = value.toStringUtf8();
        }

        public static final int RESOURCE_TYPE_FIELD_NUMBER = 4;
        private int resourceType_;
        @Override
        public int getResourceType() {
            return resourceType_;
        }
        private void setResourceType(int value) {
            resourceType_ = value;
        }
        private void clearResourceType() {
            resourceType_ = 0;
        }

        public static final int ZIP_MD5_FIELD_NUMBER = 5;
        private String zipMd5_;
        @Override
        public String getZipMd5() {
            return zipMd5_;
        }
        @Override
        public ByteString getZipMd5Bytes() {
            return ByteString.copyFromUtf8(zipMd5_);
        }
        private void setZipMd5(String value) {
            value.getClass();
            zipMd5_ = value;
        }
        private void clearZipMd5() {
            zipMd5_ = "";
        }
        private void setZipMd5Bytes(ByteString value) {
            checkByteStringIsUtf8(value);
            zipMd5_ = value.toStringUtf8();
        }

        public static IMGiftInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IMGiftInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IMGiftInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IMGiftInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IMGiftInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IMGiftInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IMGiftInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static IMGiftInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static IMGiftInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static IMGiftInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static IMGiftInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(IMGiftInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<IMGiftInfo, Builder> implements IMGiftInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getImage() {
                return instance.getImage();
            }
            @Override
            public ByteString getImageBytes() {
                return instance.getImageBytes();
            }
            public Builder setImage(String value) {
                copyOnWrite();
                instance.setImage(value);
                return this;
            }
            public Builder clearImage() {
                copyOnWrite();
                instance.clearImage();
                return this;
            }
            public Builder setImageBytes(ByteString value) {
                copyOnWrite();
                instance.setImageBytes(value);
                return this;
            }
            @Override
            public long getGiftId() {
                return instance.getGiftId();
            }
            public Builder setGiftId(long value) {
                copyOnWrite();
                instance.setGiftId(value);
                return this;
            }
            /** The same field from an int value. */
            public Builder setGiftId(int value) {
                return setGiftId((long) value);
            }
            public Builder clearGiftId() {
                copyOnWrite();
                instance.clearGiftId();
                return this;
            }
            @Override
            public String getZip() {
                return instance.getZip();
            }
            @Override
            public ByteString getZipBytes() {
                return instance.getZipBytes();
            }
            public Builder setZip(String value) {
                copyOnWrite();
                instance.setZip(value);
                return this;
            }
            public Builder clearZip() {
                copyOnWrite();
                instance.clearZip();
                return this;
            }
            public Builder setZipBytes(ByteString value) {
                copyOnWrite();
                instance.setZipBytes(value);
                return this;
            }
            @Override
            public int getResourceType() {
                return instance.getResourceType();
            }
            public Builder setResourceType(int value) {
                copyOnWrite();
                instance.setResourceType(value);
                return this;
            }
            public Builder clearResourceType() {
                copyOnWrite();
                instance.clearResourceType();
                return this;
            }
            @Override
            public String getZipMd5() {
                return instance.getZipMd5();
            }
            @Override
            public ByteString getZipMd5Bytes() {
                return instance.getZipMd5Bytes();
            }
            public Builder setZipMd5(String value) {
                copyOnWrite();
                instance.setZipMd5(value);
                return this;
            }
            public Builder clearZipMd5() {
                copyOnWrite();
                instance.clearZipMd5();
                return this;
            }
            public Builder setZipMd5Bytes(ByteString value) {
                copyOnWrite();
                instance.setZipMd5Bytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new IMGiftInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "image_",
                        "giftId_",
                        "zip_",
                        "resourceType_",
                        "zipMd5_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208" +
                            "\u0002\u0002\u0003\u0208\u0004\u0004\u0005\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<IMGiftInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (IMGiftInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<IMGiftInfo>(DEFAULT_INSTANCE);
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

        private static final IMGiftInfo DEFAULT_INSTANCE;

        static {
            IMGiftInfo defaultInstance = new IMGiftInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(IMGiftInfo.class, defaultInstance);
        }

        public static IMGiftInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<IMGiftInfo> PARSER;

        public static Parser<IMGiftInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface IMInteractiveGiftInfoOrBuilder extends MessageLiteOrBuilder {
        String getIcon();
        ByteString getIconBytes();
        long getGiftid();
    }

    public static final class IMInteractiveGiftInfo extends GeneratedMessageLite<IMInteractiveGiftInfo, IMInteractiveGiftInfo.Builder> implements IMInteractiveGiftInfoOrBuilder {
        private IMInteractiveGiftInfo() {
            icon_ = "";
        }

        public static final int ICON_FIELD_NUMBER = 1;
        private String icon_;
        @Override
        public String getIcon() {
            return icon_;
        }
        @Override
        public ByteString getIconBytes() {
            return ByteString.copyFromUtf8(icon_);
        }
        private void setIcon(String value) {
            value.getClass();
            icon_ = value;
        }
        private void clearIcon() {
            icon_ = "";
        }
        private void setIconBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            icon_ = value.toStringUtf8();
        }

        public static final int GIFTID_FIELD_NUMBER = 2;
        private long giftid_;
        @Override
        public long getGiftid() {
            return giftid_;
        }
        private void setGiftid(long value) {
            giftid_ = value;
        }
        private void clearGiftid() {
            giftid_ = 0L;
        }

        public static IMInteractiveGiftInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IMInteractiveGiftInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IMInteractiveGiftInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IMInteractiveGiftInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IMInteractiveGiftInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IMInteractiveGiftInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IMInteractiveGiftInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static IMInteractiveGiftInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static IMInteractiveGiftInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static IMInteractiveGiftInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static IMInteractiveGiftInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(IMInteractiveGiftInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<IMInteractiveGiftInfo, Builder> implements IMInteractiveGiftInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getIcon() {
                return instance.getIcon();
            }
            @Override
            public ByteString getIconBytes() {
                return instance.getIconBytes();
            }
            public Builder setIcon(String value) {
                copyOnWrite();
                instance.setIcon(value);
                return this;
            }
            public Builder clearIcon() {
                copyOnWrite();
                instance.clearIcon();
                return this;
            }
            public Builder setIconBytes(ByteString value) {
                copyOnWrite();
                instance.setIconBytes(value);
                return this;
            }
            @Override
            public long getGiftid() {
                return instance.getGiftid();
            }
            public Builder setGiftid(long value) {
                copyOnWrite();
                instance.setGiftid(value);
                return this;
            }
            /** The same field from an int value. */
            public Builder setGiftid(int value) {
                return setGiftid((long) value);
            }
            public Builder clearGiftid() {
                copyOnWrite();
                instance.clearGiftid();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new IMInteractiveGiftInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "icon_",
                        "giftid_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208" +
                            "\u0002\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<IMInteractiveGiftInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (IMInteractiveGiftInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<IMInteractiveGiftInfo>(DEFAULT_INSTANCE);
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

        private static final IMInteractiveGiftInfo DEFAULT_INSTANCE;

        static {
            IMInteractiveGiftInfo defaultInstance = new IMInteractiveGiftInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(IMInteractiveGiftInfo.class, defaultInstance);
        }

        public static IMInteractiveGiftInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<IMInteractiveGiftInfo> PARSER;

        public static Parser<IMInteractiveGiftInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public enum IMJumpLinkType implements Internal.EnumLite {
        kIMJumpLinkNone(0),
        kIMJumpLinkUrl(1),
        UNRECOGNIZED(-1),
        ;

        public static final int kIMJumpLinkNone_VALUE = 0;
        public static final int kIMJumpLinkUrl_VALUE = 1;

        private static final Internal.EnumLiteMap<IMJumpLinkType> internalValueMap = new Internal.EnumLiteMap<IMJumpLinkType>() {
            @Override
            public IMJumpLinkType findValueByNumber(int number) {
                return IMJumpLinkType.forNumber(number);
            }
        };

        private final int value;

        IMJumpLinkType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Deprecated
        public static IMJumpLinkType valueOf(int value) {
            return forNumber(value);
        }

        public static IMJumpLinkType forNumber(int value) {
            switch (value) {
                case 0:
                    return kIMJumpLinkNone;
                case 1:
                    return kIMJumpLinkUrl;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<IMJumpLinkType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return IMJumpLinkTypeVerifier.INSTANCE;
        }

        private static final class IMJumpLinkTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new IMJumpLinkTypeVerifier();

            @Override
            public boolean isInRange(int number) {
                return IMJumpLinkType.forNumber(number) != null;
            }
        }
    }

    public interface IMNtyGrayTipOrBuilder extends MessageLiteOrBuilder {
        ByteString getText();
        int getJumpLinkTypeValue();
        IMJumpLinkType getJumpLinkType();
        String getJumpLink();
        ByteString getJumpLinkBytes();
        String getIcon();
        ByteString getIconBytes();
    }

    public static final class IMNtyGrayTip extends GeneratedMessageLite<IMNtyGrayTip, IMNtyGrayTip.Builder> implements IMNtyGrayTipOrBuilder {
        private IMNtyGrayTip() {
            text_ = ByteString.EMPTY;
            jumpLink_ = "";
            icon_ = "";
        }

        public static final int TEXT_FIELD_NUMBER = 1;
        private ByteString text_;
        @Override
        public ByteString getText() {
            return text_;
        }
        private void setText(ByteString value) {
            value.getClass();
            text_ = value;
        }
        private void clearText() {
            text_ = ByteString.EMPTY;
        }

        public static final int JUMP_LINK_TYPE_FIELD_NUMBER = 2;
        private int jumpLinkType_;
        @Override
        public int getJumpLinkTypeValue() {
            return jumpLinkType_;
        }
        @Override
        public IMJumpLinkType getJumpLinkType() {
            IMJumpLinkType result = IMJumpLinkType.forNumber(jumpLinkType_);
            return result == null ? IMJumpLinkType.UNRECOGNIZED : result;
        }
        private void setJumpLinkTypeValue(int value) {
            jumpLinkType_ = value;
        }
        private void setJumpLinkType(IMJumpLinkType value) {
            jumpLinkType_ = value.getNumber();
        }
        private void clearJumpLinkType() {
            jumpLinkType_ = 0;
        }

        public static final int JUMP_LINK_FIELD_NUMBER = 3;
        private String jumpLink_;
        @Override
        public String getJumpLink() {
            return jumpLink_;
        }
        @Override
        public ByteString getJumpLinkBytes() {
            return ByteString.copyFromUtf8(jumpLink_);
        }
        private void setJumpLink(String value) {
            value.getClass();
            jumpLink_ = value;
        }
        private void clearJumpLink() {
            jumpLink_ = "";
        }
        private void setJumpLinkBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            jumpLink_ = value.toStringUtf8();
        }

        public static final int ICON_FIELD_NUMBER = 4;
        private String icon_;
        @Override
        public String getIcon() {
            return icon_;
        }
        @Override
        public ByteString getIconBytes() {
            return ByteString.copyFromUtf8(icon_);
        }
        private void setIcon(String value) {
            value.getClass();
            icon_ = value;
        }
        private void clearIcon() {
            icon_ = "";
        }
        private void setIconBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            icon_ = value.toStringUtf8();
        }

        public static IMNtyGrayTip parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IMNtyGrayTip parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IMNtyGrayTip parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IMNtyGrayTip parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IMNtyGrayTip parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IMNtyGrayTip parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IMNtyGrayTip parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static IMNtyGrayTip parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static IMNtyGrayTip parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static IMNtyGrayTip parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static IMNtyGrayTip parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(IMNtyGrayTip prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<IMNtyGrayTip, Builder> implements IMNtyGrayTipOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public ByteString getText() {
                return instance.getText();
            }
            public Builder setText(ByteString value) {
                copyOnWrite();
                instance.setText(value);
                return this;
            }
            public Builder clearText() {
                copyOnWrite();
                instance.clearText();
                return this;
            }
            @Override
            public int getJumpLinkTypeValue() {
                return instance.getJumpLinkTypeValue();
            }
            @Override
            public IMJumpLinkType getJumpLinkType() {
                return instance.getJumpLinkType();
            }
            public Builder setJumpLinkTypeValue(int value) {
                copyOnWrite();
                instance.setJumpLinkTypeValue(value);
                return this;
            }
            public Builder setJumpLinkType(IMJumpLinkType value) {
                copyOnWrite();
                instance.setJumpLinkType(value);
                return this;
            }
            public Builder clearJumpLinkType() {
                copyOnWrite();
                instance.clearJumpLinkType();
                return this;
            }
            @Override
            public String getJumpLink() {
                return instance.getJumpLink();
            }
            @Override
            public ByteString getJumpLinkBytes() {
                return instance.getJumpLinkBytes();
            }
            public Builder setJumpLink(String value) {
                copyOnWrite();
                instance.setJumpLink(value);
                return this;
            }
            public Builder clearJumpLink() {
                copyOnWrite();
                instance.clearJumpLink();
                return this;
            }
            public Builder setJumpLinkBytes(ByteString value) {
                copyOnWrite();
                instance.setJumpLinkBytes(value);
                return this;
            }
            @Override
            public String getIcon() {
                return instance.getIcon();
            }
            @Override
            public ByteString getIconBytes() {
                return instance.getIconBytes();
            }
            public Builder setIcon(String value) {
                copyOnWrite();
                instance.setIcon(value);
                return this;
            }
            public Builder clearIcon() {
                copyOnWrite();
                instance.clearIcon();
                return this;
            }
            public Builder setIconBytes(ByteString value) {
                copyOnWrite();
                instance.setIconBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new IMNtyGrayTip();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "text_",
                        "jumpLinkType_",
                        "jumpLink_",
                        "icon_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\n" +
                            "\u0002\u000c\u0003\u0208\u0004\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<IMNtyGrayTip> parser = PARSER;
                    if (parser == null) {
                        synchronized (IMNtyGrayTip.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<IMNtyGrayTip>(DEFAULT_INSTANCE);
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

        private static final IMNtyGrayTip DEFAULT_INSTANCE;

        static {
            IMNtyGrayTip defaultInstance = new IMNtyGrayTip();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(IMNtyGrayTip.class, defaultInstance);
        }

        public static IMNtyGrayTip getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<IMNtyGrayTip> PARSER;

        public static Parser<IMNtyGrayTip> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface IMNtyGrayTipsOrBuilder extends MessageLiteOrBuilder {
        long getSendUser();
        boolean hasToUser();
        PbGameCommon.GameUserInfo getToUser();
        ByteString getText();
        ByteString getContent();
        int getJumpLinkTypeValue();
        IMJumpLinkType getJumpLinkType();
        String getJumpLink();
        ByteString getJumpLinkBytes();
        String getIcon();
        ByteString getIconBytes();
    }

    public static final class IMNtyGrayTips extends GeneratedMessageLite<IMNtyGrayTips, IMNtyGrayTips.Builder> implements IMNtyGrayTipsOrBuilder {
        private IMNtyGrayTips() {
            text_ = ByteString.EMPTY;
            content_ = ByteString.EMPTY;
            jumpLink_ = "";
            icon_ = "";
        }

        private int bitField0_;
        public static final int SEND_USER_FIELD_NUMBER = 1;
        private long sendUser_;
        @Override
        public long getSendUser() {
            return sendUser_;
        }
        private void setSendUser(long value) {
            sendUser_ = value;
        }
        private void clearSendUser() {
            sendUser_ = 0L;
        }

        public static final int TO_USER_FIELD_NUMBER = 2;
        private PbGameCommon.GameUserInfo toUser_;
        @Override
        public boolean hasToUser() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbGameCommon.GameUserInfo getToUser() {
            return toUser_ == null ? PbGameCommon.GameUserInfo.getDefaultInstance() : toUser_;
        }
        private void setToUser(PbGameCommon.GameUserInfo value) {
            value.getClass();
            toUser_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeToUser(PbGameCommon.GameUserInfo value) {
            value.getClass();
            if (toUser_ != null && toUser_ != PbGameCommon.GameUserInfo.getDefaultInstance()) {
                toUser_ = toUser_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                toUser_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearToUser() {
            toUser_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int TEXT_FIELD_NUMBER = 3;
        private ByteString text_;
        @Override
        public ByteString getText() {
            return text_;
        }
        private void setText(ByteString value) {
            value.getClass();
            text_ = value;
        }
        private void clearText() {
            text_ = ByteString.EMPTY;
        }

        public static final int CONTENT_FIELD_NUMBER = 4;
        private ByteString content_;
        @Override
        public ByteString getContent() {
            return content_;
        }
        private void setContent(ByteString value) {
            value.getClass();
            content_ = value;
        }
        private void clearContent() {
            content_ = ByteString.EMPTY;
        }

        public static final int JUMP_LINK_TYPE_FIELD_NUMBER = 5;
        private int jumpLinkType_;
        @Override
        public int getJumpLinkTypeValue() {
            return jumpLinkType_;
        }
        @Override
        public IMJumpLinkType getJumpLinkType() {
            IMJumpLinkType result = IMJumpLinkType.forNumber(jumpLinkType_);
            return result == null ? IMJumpLinkType.UNRECOGNIZED : result;
        }
        private void setJumpLinkTypeValue(int value) {
            jumpLinkType_ = value;
        }
        private void setJumpLinkType(IMJumpLinkType value) {
            jumpLinkType_ = value.getNumber();
        }
        private void clearJumpLinkType() {
            jumpLinkType_ = 0;
        }

        public static final int JUMP_LINK_FIELD_NUMBER = 6;
        private String jumpLink_;
        @Override
        public String getJumpLink() {
            return jumpLink_;
        }
        @Override
        public ByteString getJumpLinkBytes() {
            return ByteString.copyFromUtf8(jumpLink_);
        }
        private void setJumpLink(String value) {
            value.getClass();
            jumpLink_ = value;
        }
        private void clearJumpLink() {
            jumpLink_ = "";
        }
        private void setJumpLinkBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            jumpLink_ = value.toStringUtf8();
        }

        public static final int ICON_FIELD_NUMBER = 7;
        private String icon_;
        @Override
        public String getIcon() {
            return icon_;
        }
        @Override
        public ByteString getIconBytes() {
            return ByteString.copyFromUtf8(icon_);
        }
        private void setIcon(String value) {
            value.getClass();
            icon_ = value;
        }
        private void clearIcon() {
            icon_ = "";
        }
        private void setIconBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            icon_ = value.toStringUtf8();
        }

        public static IMNtyGrayTips parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IMNtyGrayTips parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IMNtyGrayTips parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IMNtyGrayTips parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IMNtyGrayTips parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IMNtyGrayTips parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IMNtyGrayTips parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static IMNtyGrayTips parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static IMNtyGrayTips parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static IMNtyGrayTips parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static IMNtyGrayTips parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(IMNtyGrayTips prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<IMNtyGrayTips, Builder> implements IMNtyGrayTipsOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getSendUser() {
                return instance.getSendUser();
            }
            public Builder setSendUser(long value) {
                copyOnWrite();
                instance.setSendUser(value);
                return this;
            }
            public Builder clearSendUser() {
                copyOnWrite();
                instance.clearSendUser();
                return this;
            }
            @Override
            public boolean hasToUser() {
                return instance.hasToUser();
            }
            @Override
            public PbGameCommon.GameUserInfo getToUser() {
                return instance.getToUser();
            }
            public Builder setToUser(PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.setToUser(value);
                return this;
            }
            public Builder setToUser(PbGameCommon.GameUserInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setToUser(builderForValue.build());
                return this;
            }
            public Builder mergeToUser(PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.mergeToUser(value);
                return this;
            }
            public Builder clearToUser() {
                copyOnWrite();
                instance.clearToUser();
                return this;
            }
            @Override
            public ByteString getText() {
                return instance.getText();
            }
            public Builder setText(ByteString value) {
                copyOnWrite();
                instance.setText(value);
                return this;
            }
            public Builder clearText() {
                copyOnWrite();
                instance.clearText();
                return this;
            }
            @Override
            public ByteString getContent() {
                return instance.getContent();
            }
            public Builder setContent(ByteString value) {
                copyOnWrite();
                instance.setContent(value);
                return this;
            }
            public Builder clearContent() {
                copyOnWrite();
                instance.clearContent();
                return this;
            }
            @Override
            public int getJumpLinkTypeValue() {
                return instance.getJumpLinkTypeValue();
            }
            @Override
            public IMJumpLinkType getJumpLinkType() {
                return instance.getJumpLinkType();
            }
            public Builder setJumpLinkTypeValue(int value) {
                copyOnWrite();
                instance.setJumpLinkTypeValue(value);
                return this;
            }
            public Builder setJumpLinkType(IMJumpLinkType value) {
                copyOnWrite();
                instance.setJumpLinkType(value);
                return this;
            }
            public Builder clearJumpLinkType() {
                copyOnWrite();
                instance.clearJumpLinkType();
                return this;
            }
            @Override
            public String getJumpLink() {
                return instance.getJumpLink();
            }
            @Override
            public ByteString getJumpLinkBytes() {
                return instance.getJumpLinkBytes();
            }
            public Builder setJumpLink(String value) {
                copyOnWrite();
                instance.setJumpLink(value);
                return this;
            }
            public Builder clearJumpLink() {
                copyOnWrite();
                instance.clearJumpLink();
                return this;
            }
            public Builder setJumpLinkBytes(ByteString value) {
                copyOnWrite();
                instance.setJumpLinkBytes(value);
                return this;
            }
            @Override
            public String getIcon() {
                return instance.getIcon();
            }
            @Override
            public ByteString getIconBytes() {
                return instance.getIconBytes();
            }
            public Builder setIcon(String value) {
                copyOnWrite();
                instance.setIcon(value);
                return this;
            }
            public Builder clearIcon() {
                copyOnWrite();
                instance.clearIcon();
                return this;
            }
            public Builder setIconBytes(ByteString value) {
                copyOnWrite();
                instance.setIconBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new IMNtyGrayTips();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "sendUser_",
                        "toUser_",
                        "text_",
                        "content_",
                        "jumpLinkType_",
                        "jumpLink_",
                        "icon_",
                    };
                    String info =
                            "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0002" +
                            "\u0002\u1009\u0000\u0003\n\u0004\n\u0005\u000c\u0006\u0208\u0007" +
                            "\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<IMNtyGrayTips> parser = PARSER;
                    if (parser == null) {
                        synchronized (IMNtyGrayTips.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<IMNtyGrayTips>(DEFAULT_INSTANCE);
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

        private static final IMNtyGrayTips DEFAULT_INSTANCE;

        static {
            IMNtyGrayTips defaultInstance = new IMNtyGrayTips();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(IMNtyGrayTips.class, defaultInstance);
        }

        public static IMNtyGrayTips getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<IMNtyGrayTips> PARSER;

        public static Parser<IMNtyGrayTips> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface IMNtySendGiftOrBuilder extends MessageLiteOrBuilder {
        long getCount();
        int getGiftAttribute();
        boolean hasInteractiveGiftInfo();
        IMInteractiveGiftInfo getInteractiveGiftInfo();
        boolean hasToUserInfo();
        PbGameCommon.GameUserInfo getToUserInfo();
        boolean hasGrayTip();
        IMNtyGrayTip getGrayTip();
        boolean hasGiftInfo();
        IMGiftInfo getGiftInfo();
        long getSendUser();
        long getToUser();
    }

    public static final class IMNtySendGift extends GeneratedMessageLite<IMNtySendGift, IMNtySendGift.Builder> implements IMNtySendGiftOrBuilder {
        private IMNtySendGift() {
        }

        private int bitField0_;
        public static final int COUNT_FIELD_NUMBER = 1;
        private long count_;
        @Override
        public long getCount() {
            return count_;
        }
        private void setCount(long value) {
            count_ = value;
        }
        private void clearCount() {
            count_ = 0L;
        }

        public static final int GIFT_ATTRIBUTE_FIELD_NUMBER = 2;
        private int giftAttribute_;
        @Override
        public int getGiftAttribute() {
            return giftAttribute_;
        }
        private void setGiftAttribute(int value) {
            giftAttribute_ = value;
        }
        private void clearGiftAttribute() {
            giftAttribute_ = 0;
        }

        public static final int INTERACTIVE_GIFT_INFO_FIELD_NUMBER = 3;
        private IMInteractiveGiftInfo interactiveGiftInfo_;
        @Override
        public boolean hasInteractiveGiftInfo() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public IMInteractiveGiftInfo getInteractiveGiftInfo() {
            return interactiveGiftInfo_ == null ? IMInteractiveGiftInfo.getDefaultInstance() : interactiveGiftInfo_;
        }
        private void setInteractiveGiftInfo(IMInteractiveGiftInfo value) {
            value.getClass();
            interactiveGiftInfo_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeInteractiveGiftInfo(IMInteractiveGiftInfo value) {
            value.getClass();
            if (interactiveGiftInfo_ != null && interactiveGiftInfo_ != IMInteractiveGiftInfo.getDefaultInstance()) {
                interactiveGiftInfo_ = interactiveGiftInfo_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                interactiveGiftInfo_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearInteractiveGiftInfo() {
            interactiveGiftInfo_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int TO_USER_INFO_FIELD_NUMBER = 4;
        private PbGameCommon.GameUserInfo toUserInfo_;
        @Override
        public boolean hasToUserInfo() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public PbGameCommon.GameUserInfo getToUserInfo() {
            return toUserInfo_ == null ? PbGameCommon.GameUserInfo.getDefaultInstance() : toUserInfo_;
        }
        private void setToUserInfo(PbGameCommon.GameUserInfo value) {
            value.getClass();
            toUserInfo_ = value;
            bitField0_ |= 0x00000002;
        }
        private void mergeToUserInfo(PbGameCommon.GameUserInfo value) {
            value.getClass();
            if (toUserInfo_ != null && toUserInfo_ != PbGameCommon.GameUserInfo.getDefaultInstance()) {
                toUserInfo_ = toUserInfo_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                toUserInfo_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        private void clearToUserInfo() {
            toUserInfo_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int GRAY_TIP_FIELD_NUMBER = 5;
        private IMNtyGrayTip grayTip_;
        @Override
        public boolean hasGrayTip() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        @Override
        public IMNtyGrayTip getGrayTip() {
            return grayTip_ == null ? IMNtyGrayTip.getDefaultInstance() : grayTip_;
        }
        private void setGrayTip(IMNtyGrayTip value) {
            value.getClass();
            grayTip_ = value;
            bitField0_ |= 0x00000004;
        }
        private void mergeGrayTip(IMNtyGrayTip value) {
            value.getClass();
            if (grayTip_ != null && grayTip_ != IMNtyGrayTip.getDefaultInstance()) {
                grayTip_ = grayTip_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                grayTip_ = value;
            }
            bitField0_ |= 0x00000004;
        }
        private void clearGrayTip() {
            grayTip_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        public static final int GIFT_INFO_FIELD_NUMBER = 6;
        private IMGiftInfo giftInfo_;
        @Override
        public boolean hasGiftInfo() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        @Override
        public IMGiftInfo getGiftInfo() {
            return giftInfo_ == null ? IMGiftInfo.getDefaultInstance() : giftInfo_;
        }
        private void setGiftInfo(IMGiftInfo value) {
            value.getClass();
            giftInfo_ = value;
            bitField0_ |= 0x00000008;
        }
        private void mergeGiftInfo(IMGiftInfo value) {
            value.getClass();
            if (giftInfo_ != null && giftInfo_ != IMGiftInfo.getDefaultInstance()) {
                giftInfo_ = giftInfo_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                giftInfo_ = value;
            }
            bitField0_ |= 0x00000008;
        }
        private void clearGiftInfo() {
            giftInfo_ = null;
            bitField0_ = (bitField0_ & ~0x00000008);
        }

        public static final int SEND_USER_FIELD_NUMBER = 7;
        private long sendUser_;
        @Override
        public long getSendUser() {
            return sendUser_;
        }
        private void setSendUser(long value) {
            sendUser_ = value;
        }
        private void clearSendUser() {
            sendUser_ = 0L;
        }

        public static final int TO_USER_FIELD_NUMBER = 8;
        private long toUser_;
        @Override
        public long getToUser() {
            return toUser_;
        }
        private void setToUser(long value) {
            toUser_ = value;
        }
        private void clearToUser() {
            toUser_ = 0L;
        }

        public static IMNtySendGift parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IMNtySendGift parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IMNtySendGift parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IMNtySendGift parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IMNtySendGift parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IMNtySendGift parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IMNtySendGift parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static IMNtySendGift parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static IMNtySendGift parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static IMNtySendGift parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static IMNtySendGift parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(IMNtySendGift prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<IMNtySendGift, Builder> implements IMNtySendGiftOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getCount() {
                return instance.getCount();
            }
            public Builder setCount(long value) {
                copyOnWrite();
                instance.setCount(value);
                return this;
            }
            /** The same field from an int value. */
            public Builder setCount(int value) {
                return setCount((long) value);
            }
            public Builder clearCount() {
                copyOnWrite();
                instance.clearCount();
                return this;
            }
            @Override
            public int getGiftAttribute() {
                return instance.getGiftAttribute();
            }
            public Builder setGiftAttribute(int value) {
                copyOnWrite();
                instance.setGiftAttribute(value);
                return this;
            }
            public Builder clearGiftAttribute() {
                copyOnWrite();
                instance.clearGiftAttribute();
                return this;
            }
            @Override
            public boolean hasInteractiveGiftInfo() {
                return instance.hasInteractiveGiftInfo();
            }
            @Override
            public IMInteractiveGiftInfo getInteractiveGiftInfo() {
                return instance.getInteractiveGiftInfo();
            }
            public Builder setInteractiveGiftInfo(IMInteractiveGiftInfo value) {
                copyOnWrite();
                instance.setInteractiveGiftInfo(value);
                return this;
            }
            public Builder setInteractiveGiftInfo(IMInteractiveGiftInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setInteractiveGiftInfo(builderForValue.build());
                return this;
            }
            public Builder mergeInteractiveGiftInfo(IMInteractiveGiftInfo value) {
                copyOnWrite();
                instance.mergeInteractiveGiftInfo(value);
                return this;
            }
            public Builder clearInteractiveGiftInfo() {
                copyOnWrite();
                instance.clearInteractiveGiftInfo();
                return this;
            }
            @Override
            public boolean hasToUserInfo() {
                return instance.hasToUserInfo();
            }
            @Override
            public PbGameCommon.GameUserInfo getToUserInfo() {
                return instance.getToUserInfo();
            }
            public Builder setToUserInfo(PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.setToUserInfo(value);
                return this;
            }
            public Builder setToUserInfo(PbGameCommon.GameUserInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setToUserInfo(builderForValue.build());
                return this;
            }
            public Builder mergeToUserInfo(PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.mergeToUserInfo(value);
                return this;
            }
            public Builder clearToUserInfo() {
                copyOnWrite();
                instance.clearToUserInfo();
                return this;
            }
            @Override
            public boolean hasGrayTip() {
                return instance.hasGrayTip();
            }
            @Override
            public IMNtyGrayTip getGrayTip() {
                return instance.getGrayTip();
            }
            public Builder setGrayTip(IMNtyGrayTip value) {
                copyOnWrite();
                instance.setGrayTip(value);
                return this;
            }
            public Builder setGrayTip(IMNtyGrayTip.Builder builderForValue) {
                copyOnWrite();
                instance.setGrayTip(builderForValue.build());
                return this;
            }
            public Builder mergeGrayTip(IMNtyGrayTip value) {
                copyOnWrite();
                instance.mergeGrayTip(value);
                return this;
            }
            public Builder clearGrayTip() {
                copyOnWrite();
                instance.clearGrayTip();
                return this;
            }
            @Override
            public boolean hasGiftInfo() {
                return instance.hasGiftInfo();
            }
            @Override
            public IMGiftInfo getGiftInfo() {
                return instance.getGiftInfo();
            }
            public Builder setGiftInfo(IMGiftInfo value) {
                copyOnWrite();
                instance.setGiftInfo(value);
                return this;
            }
            public Builder setGiftInfo(IMGiftInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setGiftInfo(builderForValue.build());
                return this;
            }
            public Builder mergeGiftInfo(IMGiftInfo value) {
                copyOnWrite();
                instance.mergeGiftInfo(value);
                return this;
            }
            public Builder clearGiftInfo() {
                copyOnWrite();
                instance.clearGiftInfo();
                return this;
            }
            @Override
            public long getSendUser() {
                return instance.getSendUser();
            }
            public Builder setSendUser(long value) {
                copyOnWrite();
                instance.setSendUser(value);
                return this;
            }
            public Builder clearSendUser() {
                copyOnWrite();
                instance.clearSendUser();
                return this;
            }
            @Override
            public long getToUser() {
                return instance.getToUser();
            }
            public Builder setToUser(long value) {
                copyOnWrite();
                instance.setToUser(value);
                return this;
            }
            public Builder clearToUser() {
                copyOnWrite();
                instance.clearToUser();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new IMNtySendGift();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "count_",
                        "giftAttribute_",
                        "interactiveGiftInfo_",
                        "toUserInfo_",
                        "grayTip_",
                        "giftInfo_",
                        "sendUser_",
                        "toUser_",
                    };
                    String info =
                            "\u0000\u0008\u0000\u0001\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u0003" +
                            "\u0002\u0004\u0003\u1009\u0000\u0004\u1009\u0001\u0005\u1009\u0002\u0006" +
                            "\u1009\u0003\u0007\u0002\u0008\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<IMNtySendGift> parser = PARSER;
                    if (parser == null) {
                        synchronized (IMNtySendGift.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<IMNtySendGift>(DEFAULT_INSTANCE);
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

        private static final IMNtySendGift DEFAULT_INSTANCE;

        static {
            IMNtySendGift defaultInstance = new IMNtySendGift();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(IMNtySendGift.class, defaultInstance);
        }

        public static IMNtySendGift getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<IMNtySendGift> PARSER;

        public static Parser<IMNtySendGift> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface InviteCheckingOrBuilder extends MessageLiteOrBuilder {
        boolean getHasOpt();
    }

    public static final class InviteChecking extends GeneratedMessageLite<InviteChecking, InviteChecking.Builder> implements InviteCheckingOrBuilder {
        private InviteChecking() {
        }

        public static final int HAS_OPT_FIELD_NUMBER = 1;
        private boolean hasOpt_;
        @Override
        public boolean getHasOpt() {
            return hasOpt_;
        }
        private void setHasOpt(boolean value) {
            hasOpt_ = value;
        }
        private void clearHasOpt() {
            hasOpt_ = false;
        }

        public static InviteChecking parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InviteChecking parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InviteChecking parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InviteChecking parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InviteChecking parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InviteChecking parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InviteChecking parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InviteChecking parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InviteChecking parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InviteChecking parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InviteChecking parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(InviteChecking prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<InviteChecking, Builder> implements InviteCheckingOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean getHasOpt() {
                return instance.getHasOpt();
            }
            public Builder setHasOpt(boolean value) {
                copyOnWrite();
                instance.setHasOpt(value);
                return this;
            }
            public Builder clearHasOpt() {
                copyOnWrite();
                instance.clearHasOpt();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InviteChecking();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "hasOpt_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<InviteChecking> parser = PARSER;
                    if (parser == null) {
                        synchronized (InviteChecking.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<InviteChecking>(DEFAULT_INSTANCE);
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

        private static final InviteChecking DEFAULT_INSTANCE;

        static {
            InviteChecking defaultInstance = new InviteChecking();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(InviteChecking.class, defaultInstance);
        }

        public static InviteChecking getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<InviteChecking> PARSER;

        public static Parser<InviteChecking> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface MsgOrBuilder extends MessageLiteOrBuilder {
        boolean hasContent();
        ByteString getContent();
        long getFromUin();
        int getSeq();
        long getToUin();
        int getTalkType();
        long getTimestamp();
        int getContentType();
        int getLocalId();
        boolean getIsOnlook();
        long getCookie();
        String getFromNick();
        ByteString getFromNickBytes();
        boolean hasSenderInfo();
        SenderInfo getSenderInfo();
        String getNewLeftNameplateIcon();
        ByteString getNewLeftNameplateIconBytes();
        String getNewRightNameplateIcon();
        ByteString getNewRightNameplateIconBytes();
        String getNewTopNameplateIcon();
        ByteString getNewTopNameplateIconBytes();
        String getNewBgNameplateIcon();
        ByteString getNewBgNameplateIconBytes();
        String getAvatar();
        ByteString getAvatarBytes();
        boolean getIsVip();
        boolean hasUserVip();
        PbGameCommon.UserVip getUserVip();
        String getFlowlightColor();
        ByteString getFlowlightColorBytes();
        String getNickColor();
        ByteString getNickColorBytes();
        int getMsgType();
        String getExtensionData();
        ByteString getExtensionDataBytes();
        String getToAvatar();
        ByteString getToAvatarBytes();
        String getToUserName();
        ByteString getToUserNameBytes();
        long getToUid();
        String getText();
        ByteString getTextBytes();
        int getJumpLinkType();
        String getJumpLink();
        ByteString getJumpLinkBytes();
        String getPicFid();
        ByteString getPicFidBytes();
        int getRelation();
        boolean hasMsgAttribute();
        MsgAttribute getMsgAttribute();
        int getFromSecStatus();
        int getMsgSeq();
    }

    public static final class Msg extends GeneratedMessageLite<Msg, Msg.Builder> implements MsgOrBuilder {
        private Msg() {
            content_ = ByteString.EMPTY;
            fromNick_ = "";
            newLeftNameplateIcon_ = "";
            newRightNameplateIcon_ = "";
            newTopNameplateIcon_ = "";
            newBgNameplateIcon_ = "";
            avatar_ = "";
            flowlightColor_ = "";
            nickColor_ = "";
            extensionData_ = "";
            toAvatar_ = "";
            toUserName_ = "";
            text_ = "";
            jumpLink_ = "";
            picFid_ = "";
        }

        private int bitField0_;
        public static final int CONTENT_FIELD_NUMBER = 1;
        private ByteString content_;
        @Override
        public boolean hasContent() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public ByteString getContent() {
            return content_;
        }
        private void setContent(ByteString value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            content_ = value;
        }
        private void clearContent() {
            bitField0_ = (bitField0_ & ~0x00000001);
            content_ = ByteString.EMPTY;
        }

        public static final int FROM_UIN_FIELD_NUMBER = 2;
        private long fromUin_;
        @Override
        public long getFromUin() {
            return fromUin_;
        }
        private void setFromUin(long value) {
            fromUin_ = value;
        }
        private void clearFromUin() {
            fromUin_ = 0L;
        }

        public static final int SEQ_FIELD_NUMBER = 3;
        private int seq_;
        @Override
        public int getSeq() {
            return seq_;
        }
        private void setSeq(int value) {
            seq_ = value;
        }
        private void clearSeq() {
            seq_ = 0;
        }

        public static final int TO_UIN_FIELD_NUMBER = 4;
        private long toUin_;
        @Override
        public long getToUin() {
            return toUin_;
        }
        private void setToUin(long value) {
            toUin_ = value;
        }
        private void clearToUin() {
            toUin_ = 0L;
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

        public static final int TIMESTAMP_FIELD_NUMBER = 6;
        private long timestamp_;
        @Override
        public long getTimestamp() {
            return timestamp_;
        }
        private void setTimestamp(long value) {
            timestamp_ = value;
        }
        private void clearTimestamp() {
            timestamp_ = 0L;
        }

        public static final int CONTENT_TYPE_FIELD_NUMBER = 7;
        private int contentType_;
        @Override
        public int getContentType() {
            return contentType_;
        }
        private void setContentType(int value) {
            contentType_ = value;
        }
        private void clearContentType() {
            contentType_ = 0;
        }

        public static final int LOCAL_ID_FIELD_NUMBER = 8;
        private int localId_;
        @Override
        public int getLocalId() {
            return localId_;
        }
        private void setLocalId(int value) {
            localId_ = value;
        }
        private void clearLocalId() {
            localId_ = 0;
        }

        public static final int IS_ONLOOK_FIELD_NUMBER = 9;
        private boolean isOnlook_;
        @Override
        public boolean getIsOnlook() {
            return isOnlook_;
        }
        private void setIsOnlook(boolean value) {
            isOnlook_ = value;
        }
        private void clearIsOnlook() {
            isOnlook_ = false;
        }

        public static final int COOKIE_FIELD_NUMBER = 10;
        private long cookie_;
        @Override
        public long getCookie() {
            return cookie_;
        }
        private void setCookie(long value) {
            cookie_ = value;
        }
        private void clearCookie() {
            cookie_ = 0L;
        }

        public static final int FROM_NICK_FIELD_NUMBER = 11;
        private String fromNick_;
        @Override
        public String getFromNick() {
            return fromNick_;
        }
        @Override
        public ByteString getFromNickBytes() {
            return ByteString.copyFromUtf8(fromNick_);
        }
        private void setFromNick(String value) {
            value.getClass();
            fromNick_ = value;
        }
        private void clearFromNick() {
            fromNick_ = "";
        }
        private void setFromNickBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            fromNick_ = value.toStringUtf8();
        }

        public static final int SENDER_INFO_FIELD_NUMBER = 12;
        private SenderInfo senderInfo_;
        @Override
        public boolean hasSenderInfo() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public SenderInfo getSenderInfo() {
            return senderInfo_ == null ? SenderInfo.getDefaultInstance() : senderInfo_;
        }
        private void setSenderInfo(SenderInfo value) {
            value.getClass();
            senderInfo_ = value;
            bitField0_ |= 0x00000002;
        }
        private void mergeSenderInfo(SenderInfo value) {
            value.getClass();
            if (senderInfo_ != null && senderInfo_ != SenderInfo.getDefaultInstance()) {
                senderInfo_ = senderInfo_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                senderInfo_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        private void clearSenderInfo() {
            senderInfo_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int NEW_LEFT_NAMEPLATE_ICON_FIELD_NUMBER = 13;
        private String newLeftNameplateIcon_;
        @Override
        public String getNewLeftNameplateIcon() {
            return newLeftNameplateIcon_;
        }
        @Override
        public ByteString getNewLeftNameplateIconBytes() {
            return ByteString.copyFromUtf8(newLeftNameplateIcon_);
        }
        private void setNewLeftNameplateIcon(String value) {
            value.getClass();
            newLeftNameplateIcon_ = value;
        }
        private void clearNewLeftNameplateIcon() {
            newLeftNameplateIcon_ = "";
        }
        private void setNewLeftNameplateIconBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            newLeftNameplateIcon_ = value.toStringUtf8();
        }

        public static final int NEW_RIGHT_NAMEPLATE_ICON_FIELD_NUMBER = 14;
        private String newRightNameplateIcon_;
        @Override
        public String getNewRightNameplateIcon() {
            return newRightNameplateIcon_;
        }
        @Override
        public ByteString getNewRightNameplateIconBytes() {
            return ByteString.copyFromUtf8(newRightNameplateIcon_);
        }
        private void setNewRightNameplateIcon(String value) {
            value.getClass();
            newRightNameplateIcon_ = value;
        }
        private void clearNewRightNameplateIcon() {
            newRightNameplateIcon_ = "";
        }
        private void setNewRightNameplateIconBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            newRightNameplateIcon_ = value.toStringUtf8();
        }

        public static final int NEW_TOP_NAMEPLATE_ICON_FIELD_NUMBER = 15;
        private String newTopNameplateIcon_;
        @Override
        public String getNewTopNameplateIcon() {
            return newTopNameplateIcon_;
        }
        @Override
        public ByteString getNewTopNameplateIconBytes() {
            return ByteString.copyFromUtf8(newTopNameplateIcon_);
        }
        private void setNewTopNameplateIcon(String value) {
            value.getClass();
            newTopNameplateIcon_ = value;
        }
        private void clearNewTopNameplateIcon() {
            newTopNameplateIcon_ = "";
        }
        private void setNewTopNameplateIconBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            newTopNameplateIcon_ = value.toStringUtf8();
        }

        public static final int NEW_BG_NAMEPLATE_ICON_FIELD_NUMBER = 16;
        private String newBgNameplateIcon_;
        @Override
        public String getNewBgNameplateIcon() {
            return newBgNameplateIcon_;
        }
        @Override
        public ByteString getNewBgNameplateIconBytes() {
            return ByteString.copyFromUtf8(newBgNameplateIcon_);
        }
        private void setNewBgNameplateIcon(String value) {
            value.getClass();
            newBgNameplateIcon_ = value;
        }
        private void clearNewBgNameplateIcon() {
            newBgNameplateIcon_ = "";
        }
        private void setNewBgNameplateIconBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            newBgNameplateIcon_ = value.toStringUtf8();
        }

        public static final int AVATAR_FIELD_NUMBER = 17;
        private String avatar_;
        @Override
        public String getAvatar() {
            return avatar_;
        }
        @Override
        public ByteString getAvatarBytes() {
            return ByteString.copyFromUtf8(avatar_);
        }
        private void setAvatar(String value) {
            value.getClass();
            avatar_ = value;
        }
        private void clearAvatar() {
            avatar_ = "";
        }
        private void setAvatarBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            avatar_ = value.toStringUtf8();
        }

        public static final int IS_VIP_FIELD_NUMBER = 18;
        private boolean isVip_;
        @Override
        public boolean getIsVip() {
            return isVip_;
        }
        private void setIsVip(boolean value) {
            isVip_ = value;
        }
        private void clearIsVip() {
            isVip_ = false;
        }

        public static final int USER_VIP_FIELD_NUMBER = 19;
        private PbGameCommon.UserVip userVip_;
        @Override
        public boolean hasUserVip() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        @Override
        public PbGameCommon.UserVip getUserVip() {
            return userVip_ == null ? PbGameCommon.UserVip.getDefaultInstance() : userVip_;
        }
        private void setUserVip(PbGameCommon.UserVip value) {
            value.getClass();
            userVip_ = value;
            bitField0_ |= 0x00000004;
        }
        private void mergeUserVip(PbGameCommon.UserVip value) {
            value.getClass();
            if (userVip_ != null && userVip_ != PbGameCommon.UserVip.getDefaultInstance()) {
                userVip_ = userVip_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                userVip_ = value;
            }
            bitField0_ |= 0x00000004;
        }
        private void clearUserVip() {
            userVip_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        public static final int FLOWLIGHT_COLOR_FIELD_NUMBER = 20;
        private String flowlightColor_;
        @Override
        public String getFlowlightColor() {
            return flowlightColor_;
        }
        @Override
        public ByteString getFlowlightColorBytes() {
            return ByteString.copyFromUtf8(flowlightColor_);
        }
        private void setFlowlightColor(String value) {
            value.getClass();
            flowlightColor_ = value;
        }
        private void clearFlowlightColor() {
            flowlightColor_ = "";
        }
        private void setFlowlightColorBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            flowlightColor_ = value.toStringUtf8();
        }

        public static final int NICK_COLOR_FIELD_NUMBER = 21;
        private String nickColor_;
        @Override
        public String getNickColor() {
            return nickColor_;
        }
        @Override
        public ByteString getNickColorBytes() {
            return ByteString.copyFromUtf8(nickColor_);
        }
        private void setNickColor(String value) {
            value.getClass();
            nickColor_ = value;
        }
        private void clearNickColor() {
            nickColor_ = "";
        }
        private void setNickColorBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            nickColor_ = value.toStringUtf8();
        }

        public static final int MSG_TYPE_FIELD_NUMBER = 22;
        private int msgType_;
        @Override
        public int getMsgType() {
            return msgType_;
        }
        private void setMsgType(int value) {
            msgType_ = value;
        }
        private void clearMsgType() {
            msgType_ = 0;
        }

        public static final int EXTENSION_DATA_FIELD_NUMBER = 23;
        private String extensionData_;
        @Override
        public String getExtensionData() {
            return extensionData_;
        }
        @Override
        public ByteString getExtensionDataBytes() {
            return ByteString.copyFromUtf8(extensionData_);
        }
        private void setExtensionData(String value) {
            value.getClass();
            extensionData_ = value;
        }
        private void clearExtensionData() {
            extensionData_ = "";
        }
        private void setExtensionDataBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            extensionData_ = value.toStringUtf8();
        }

        public static final int TO_AVATAR_FIELD_NUMBER = 24;
        private String toAvatar_;
        @Override
        public String getToAvatar() {
            return toAvatar_;
        }
        @Override
        public ByteString getToAvatarBytes() {
            return ByteString.copyFromUtf8(toAvatar_);
        }
        private void setToAvatar(String value) {
            value.getClass();
            toAvatar_ = value;
        }
        private void clearToAvatar() {
            toAvatar_ = "";
        }
        private void setToAvatarBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            toAvatar_ = value.toStringUtf8();
        }

        public static final int TO_USER_NAME_FIELD_NUMBER = 25;
        private String toUserName_;
        @Override
        public String getToUserName() {
            return toUserName_;
        }
        @Override
        public ByteString getToUserNameBytes() {
            return ByteString.copyFromUtf8(toUserName_);
        }
        private void setToUserName(String value) {
            value.getClass();
            toUserName_ = value;
        }
        private void clearToUserName() {
            toUserName_ = "";
        }
        private void setToUserNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            toUserName_ = value.toStringUtf8();
        }

        public static final int TO_UID_FIELD_NUMBER = 26;
        private long toUid_;
        @Override
        public long getToUid() {
            return toUid_;
        }
        private void setToUid(long value) {
            toUid_ = value;
        }
        private void clearToUid() {
            toUid_ = 0L;
        }

        public static final int TEXT_FIELD_NUMBER = 27;
        private String text_;
        @Override
        public String getText() {
            return text_;
        }
        @Override
        public ByteString getTextBytes() {
            return ByteString.copyFromUtf8(text_);
        }
        private void setText(String value) {
            value.getClass();
            text_ = value;
        }
        private void clearText() {
            text_ = "";
        }
        private void setTextBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            text_ = value.toStringUtf8();
        }

        public static final int JUMP_LINK_TYPE_FIELD_NUMBER = 28;
        private int jumpLinkType_;
        @Override
        public int getJumpLinkType() {
            return jumpLinkType_;
        }
        private void setJumpLinkType(int value) {
            jumpLinkType_ = value;
        }
        private void clearJumpLinkType() {
            jumpLinkType_ = 0;
        }

        public static final int JUMP_LINK_FIELD_NUMBER = 29;
        private String jumpLink_;
        @Override
        public String getJumpLink() {
            return jumpLink_;
        }
        @Override
        public ByteString getJumpLinkBytes() {
            return ByteString.copyFromUtf8(jumpLink_);
        }
        private void setJumpLink(String value) {
            value.getClass();
            jumpLink_ = value;
        }
        private void clearJumpLink() {
            jumpLink_ = "";
        }
        private void setJumpLinkBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            jumpLink_ = value.toStringUtf8();
        }

        public static final int PIC_FID_FIELD_NUMBER = 30;
        private String picFid_;
        @Override
        public String getPicFid() {
            return picFid_;
        }
        @Override
        public ByteString getPicFidBytes() {
            return ByteString.copyFromUtf8(picFid_);
        }
        private void setPicFid(String value) {
            value.getClass();
            picFid_ = value;
        }
        private void clearPicFid() {
            picFid_ = "";
        }
        private void setPicFidBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            picFid_ = value.toStringUtf8();
        }

        public static final int RELATION_FIELD_NUMBER = 31;
        private int relation_;
        @Override
        public int getRelation() {
            return relation_;
        }
        private void setRelation(int value) {
            relation_ = value;
        }
        private void clearRelation() {
            relation_ = 0;
        }

        public static final int MSG_ATTRIBUTE_FIELD_NUMBER = 32;
        private MsgAttribute msgAttribute_;
        @Override
        public boolean hasMsgAttribute() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        @Override
        public MsgAttribute getMsgAttribute() {
            return msgAttribute_ == null ? MsgAttribute.getDefaultInstance() : msgAttribute_;
        }
        private void setMsgAttribute(MsgAttribute value) {
            value.getClass();
            msgAttribute_ = value;
            bitField0_ |= 0x00000008;
        }
        private void mergeMsgAttribute(MsgAttribute value) {
            value.getClass();
            if (msgAttribute_ != null && msgAttribute_ != MsgAttribute.getDefaultInstance()) {
                msgAttribute_ = msgAttribute_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                msgAttribute_ = value;
            }
            bitField0_ |= 0x00000008;
        }
        private void clearMsgAttribute() {
            msgAttribute_ = null;
            bitField0_ = (bitField0_ & ~0x00000008);
        }

        public static final int FROM_SEC_STATUS_FIELD_NUMBER = 33;
        private int fromSecStatus_;
        @Override
        public int getFromSecStatus() {
            return fromSecStatus_;
        }
        private void setFromSecStatus(int value) {
            fromSecStatus_ = value;
        }
        private void clearFromSecStatus() {
            fromSecStatus_ = 0;
        }

        public static final int MSG_SEQ_FIELD_NUMBER = 34;
        private int msgSeq_;
        @Override
        public int getMsgSeq() {
            return msgSeq_;
        }
        private void setMsgSeq(int value) {
            msgSeq_ = value;
        }
        private void clearMsgSeq() {
            msgSeq_ = 0;
        }

        public static Msg parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Msg parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Msg parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Msg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Msg parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Msg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Msg parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Msg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Msg parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Msg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Msg parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Msg prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Msg, Builder> implements MsgOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasContent() {
                return instance.hasContent();
            }
            @Override
            public ByteString getContent() {
                return instance.getContent();
            }
            public Builder setContent(ByteString value) {
                copyOnWrite();
                instance.setContent(value);
                return this;
            }
            public Builder clearContent() {
                copyOnWrite();
                instance.clearContent();
                return this;
            }
            @Override
            public long getFromUin() {
                return instance.getFromUin();
            }
            public Builder setFromUin(long value) {
                copyOnWrite();
                instance.setFromUin(value);
                return this;
            }
            public Builder clearFromUin() {
                copyOnWrite();
                instance.clearFromUin();
                return this;
            }
            @Override
            public int getSeq() {
                return instance.getSeq();
            }
            public Builder setSeq(int value) {
                copyOnWrite();
                instance.setSeq(value);
                return this;
            }
            public Builder clearSeq() {
                copyOnWrite();
                instance.clearSeq();
                return this;
            }
            @Override
            public long getToUin() {
                return instance.getToUin();
            }
            public Builder setToUin(long value) {
                copyOnWrite();
                instance.setToUin(value);
                return this;
            }
            public Builder clearToUin() {
                copyOnWrite();
                instance.clearToUin();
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
            public long getTimestamp() {
                return instance.getTimestamp();
            }
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }
            @Override
            public int getContentType() {
                return instance.getContentType();
            }
            public Builder setContentType(int value) {
                copyOnWrite();
                instance.setContentType(value);
                return this;
            }
            public Builder clearContentType() {
                copyOnWrite();
                instance.clearContentType();
                return this;
            }
            @Override
            public int getLocalId() {
                return instance.getLocalId();
            }
            public Builder setLocalId(int value) {
                copyOnWrite();
                instance.setLocalId(value);
                return this;
            }
            public Builder clearLocalId() {
                copyOnWrite();
                instance.clearLocalId();
                return this;
            }
            @Override
            public boolean getIsOnlook() {
                return instance.getIsOnlook();
            }
            public Builder setIsOnlook(boolean value) {
                copyOnWrite();
                instance.setIsOnlook(value);
                return this;
            }
            public Builder clearIsOnlook() {
                copyOnWrite();
                instance.clearIsOnlook();
                return this;
            }
            @Override
            public long getCookie() {
                return instance.getCookie();
            }
            public Builder setCookie(long value) {
                copyOnWrite();
                instance.setCookie(value);
                return this;
            }
            public Builder clearCookie() {
                copyOnWrite();
                instance.clearCookie();
                return this;
            }
            @Override
            public String getFromNick() {
                return instance.getFromNick();
            }
            @Override
            public ByteString getFromNickBytes() {
                return instance.getFromNickBytes();
            }
            public Builder setFromNick(String value) {
                copyOnWrite();
                instance.setFromNick(value);
                return this;
            }
            public Builder clearFromNick() {
                copyOnWrite();
                instance.clearFromNick();
                return this;
            }
            public Builder setFromNickBytes(ByteString value) {
                copyOnWrite();
                instance.setFromNickBytes(value);
                return this;
            }
            @Override
            public boolean hasSenderInfo() {
                return instance.hasSenderInfo();
            }
            @Override
            public SenderInfo getSenderInfo() {
                return instance.getSenderInfo();
            }
            public Builder setSenderInfo(SenderInfo value) {
                copyOnWrite();
                instance.setSenderInfo(value);
                return this;
            }
            public Builder setSenderInfo(SenderInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setSenderInfo(builderForValue.build());
                return this;
            }
            public Builder mergeSenderInfo(SenderInfo value) {
                copyOnWrite();
                instance.mergeSenderInfo(value);
                return this;
            }
            public Builder clearSenderInfo() {
                copyOnWrite();
                instance.clearSenderInfo();
                return this;
            }
            @Override
            public String getNewLeftNameplateIcon() {
                return instance.getNewLeftNameplateIcon();
            }
            @Override
            public ByteString getNewLeftNameplateIconBytes() {
                return instance.getNewLeftNameplateIconBytes();
            }
            public Builder setNewLeftNameplateIcon(String value) {
                copyOnWrite();
                instance.setNewLeftNameplateIcon(value);
                return this;
            }
            public Builder clearNewLeftNameplateIcon() {
                copyOnWrite();
                instance.clearNewLeftNameplateIcon();
                return this;
            }
            public Builder setNewLeftNameplateIconBytes(ByteString value) {
                copyOnWrite();
                instance.setNewLeftNameplateIconBytes(value);
                return this;
            }
            @Override
            public String getNewRightNameplateIcon() {
                return instance.getNewRightNameplateIcon();
            }
            @Override
            public ByteString getNewRightNameplateIconBytes() {
                return instance.getNewRightNameplateIconBytes();
            }
            public Builder setNewRightNameplateIcon(String value) {
                copyOnWrite();
                instance.setNewRightNameplateIcon(value);
                return this;
            }
            public Builder clearNewRightNameplateIcon() {
                copyOnWrite();
                instance.clearNewRightNameplateIcon();
                return this;
            }
            public Builder setNewRightNameplateIconBytes(ByteString value) {
                copyOnWrite();
                instance.setNewRightNameplateIconBytes(value);
                return this;
            }
            @Override
            public String getNewTopNameplateIcon() {
                return instance.getNewTopNameplateIcon();
            }
            @Override
            public ByteString getNewTopNameplateIconBytes() {
                return instance.getNewTopNameplateIconBytes();
            }
            public Builder setNewTopNameplateIcon(String value) {
                copyOnWrite();
                instance.setNewTopNameplateIcon(value);
                return this;
            }
            public Builder clearNewTopNameplateIcon() {
                copyOnWrite();
                instance.clearNewTopNameplateIcon();
                return this;
            }
            public Builder setNewTopNameplateIconBytes(ByteString value) {
                copyOnWrite();
                instance.setNewTopNameplateIconBytes(value);
                return this;
            }
            @Override
            public String getNewBgNameplateIcon() {
                return instance.getNewBgNameplateIcon();
            }
            @Override
            public ByteString getNewBgNameplateIconBytes() {
                return instance.getNewBgNameplateIconBytes();
            }
            public Builder setNewBgNameplateIcon(String value) {
                copyOnWrite();
                instance.setNewBgNameplateIcon(value);
                return this;
            }
            public Builder clearNewBgNameplateIcon() {
                copyOnWrite();
                instance.clearNewBgNameplateIcon();
                return this;
            }
            public Builder setNewBgNameplateIconBytes(ByteString value) {
                copyOnWrite();
                instance.setNewBgNameplateIconBytes(value);
                return this;
            }
            @Override
            public String getAvatar() {
                return instance.getAvatar();
            }
            @Override
            public ByteString getAvatarBytes() {
                return instance.getAvatarBytes();
            }
            public Builder setAvatar(String value) {
                copyOnWrite();
                instance.setAvatar(value);
                return this;
            }
            public Builder clearAvatar() {
                copyOnWrite();
                instance.clearAvatar();
                return this;
            }
            public Builder setAvatarBytes(ByteString value) {
                copyOnWrite();
                instance.setAvatarBytes(value);
                return this;
            }
            @Override
            public boolean getIsVip() {
                return instance.getIsVip();
            }
            public Builder setIsVip(boolean value) {
                copyOnWrite();
                instance.setIsVip(value);
                return this;
            }
            public Builder clearIsVip() {
                copyOnWrite();
                instance.clearIsVip();
                return this;
            }
            @Override
            public boolean hasUserVip() {
                return instance.hasUserVip();
            }
            @Override
            public PbGameCommon.UserVip getUserVip() {
                return instance.getUserVip();
            }
            public Builder setUserVip(PbGameCommon.UserVip value) {
                copyOnWrite();
                instance.setUserVip(value);
                return this;
            }
            public Builder setUserVip(PbGameCommon.UserVip.Builder builderForValue) {
                copyOnWrite();
                instance.setUserVip(builderForValue.build());
                return this;
            }
            public Builder mergeUserVip(PbGameCommon.UserVip value) {
                copyOnWrite();
                instance.mergeUserVip(value);
                return this;
            }
            public Builder clearUserVip() {
                copyOnWrite();
                instance.clearUserVip();
                return this;
            }
            @Override
            public String getFlowlightColor() {
                return instance.getFlowlightColor();
            }
            @Override
            public ByteString getFlowlightColorBytes() {
                return instance.getFlowlightColorBytes();
            }
            public Builder setFlowlightColor(String value) {
                copyOnWrite();
                instance.setFlowlightColor(value);
                return this;
            }
            public Builder clearFlowlightColor() {
                copyOnWrite();
                instance.clearFlowlightColor();
                return this;
            }
            public Builder setFlowlightColorBytes(ByteString value) {
                copyOnWrite();
                instance.setFlowlightColorBytes(value);
                return this;
            }
            @Override
            public String getNickColor() {
                return instance.getNickColor();
            }
            @Override
            public ByteString getNickColorBytes() {
                return instance.getNickColorBytes();
            }
            public Builder setNickColor(String value) {
                copyOnWrite();
                instance.setNickColor(value);
                return this;
            }
            public Builder clearNickColor() {
                copyOnWrite();
                instance.clearNickColor();
                return this;
            }
            public Builder setNickColorBytes(ByteString value) {
                copyOnWrite();
                instance.setNickColorBytes(value);
                return this;
            }
            @Override
            public int getMsgType() {
                return instance.getMsgType();
            }
            public Builder setMsgType(int value) {
                copyOnWrite();
                instance.setMsgType(value);
                return this;
            }
            public Builder clearMsgType() {
                copyOnWrite();
                instance.clearMsgType();
                return this;
            }
            @Override
            public String getExtensionData() {
                return instance.getExtensionData();
            }
            @Override
            public ByteString getExtensionDataBytes() {
                return instance.getExtensionDataBytes();
            }
            public Builder setExtensionData(String value) {
                copyOnWrite();
                instance.setExtensionData(value);
                return this;
            }
            public Builder clearExtensionData() {
                copyOnWrite();
                instance.clearExtensionData();
                return this;
            }
            public Builder setExtensionDataBytes(ByteString value) {
                copyOnWrite();
                instance.setExtensionDataBytes(value);
                return this;
            }
            @Override
            public String getToAvatar() {
                return instance.getToAvatar();
            }
            @Override
            public ByteString getToAvatarBytes() {
                return instance.getToAvatarBytes();
            }
            public Builder setToAvatar(String value) {
                copyOnWrite();
                instance.setToAvatar(value);
                return this;
            }
            public Builder clearToAvatar() {
                copyOnWrite();
                instance.clearToAvatar();
                return this;
            }
            public Builder setToAvatarBytes(ByteString value) {
                copyOnWrite();
                instance.setToAvatarBytes(value);
                return this;
            }
            @Override
            public String getToUserName() {
                return instance.getToUserName();
            }
            @Override
            public ByteString getToUserNameBytes() {
                return instance.getToUserNameBytes();
            }
            public Builder setToUserName(String value) {
                copyOnWrite();
                instance.setToUserName(value);
                return this;
            }
            public Builder clearToUserName() {
                copyOnWrite();
                instance.clearToUserName();
                return this;
            }
            public Builder setToUserNameBytes(ByteString value) {
                copyOnWrite();
                instance.setToUserNameBytes(value);
                return this;
            }
            @Override
            public long getToUid() {
                return instance.getToUid();
            }
            public Builder setToUid(long value) {
                copyOnWrite();
                instance.setToUid(value);
                return this;
            }
            public Builder clearToUid() {
                copyOnWrite();
                instance.clearToUid();
                return this;
            }
            @Override
            public String getText() {
                return instance.getText();
            }
            @Override
            public ByteString getTextBytes() {
                return instance.getTextBytes();
            }
            public Builder setText(String value) {
                copyOnWrite();
                instance.setText(value);
                return this;
            }
            public Builder clearText() {
                copyOnWrite();
                instance.clearText();
                return this;
            }
            public Builder setTextBytes(ByteString value) {
                copyOnWrite();
                instance.setTextBytes(value);
                return this;
            }
            @Override
            public int getJumpLinkType() {
                return instance.getJumpLinkType();
            }
            public Builder setJumpLinkType(int value) {
                copyOnWrite();
                instance.setJumpLinkType(value);
                return this;
            }
            public Builder clearJumpLinkType() {
                copyOnWrite();
                instance.clearJumpLinkType();
                return this;
            }
            @Override
            public String getJumpLink() {
                return instance.getJumpLink();
            }
            @Override
            public ByteString getJumpLinkBytes() {
                return instance.getJumpLinkBytes();
            }
            public Builder setJumpLink(String value) {
                copyOnWrite();
                instance.setJumpLink(value);
                return this;
            }
            public Builder clearJumpLink() {
                copyOnWrite();
                instance.clearJumpLink();
                return this;
            }
            public Builder setJumpLinkBytes(ByteString value) {
                copyOnWrite();
                instance.setJumpLinkBytes(value);
                return this;
            }
            @Override
            public String getPicFid() {
                return instance.getPicFid();
            }
            @Override
            public ByteString getPicFidBytes() {
                return instance.getPicFidBytes();
            }
            public Builder setPicFid(String value) {
                copyOnWrite();
                instance.setPicFid(value);
                return this;
            }
            public Builder clearPicFid() {
                copyOnWrite();
                instance.clearPicFid();
                return this;
            }
            public Builder setPicFidBytes(ByteString value) {
                copyOnWrite();
                instance.setPicFidBytes(value);
                return this;
            }
            @Override
            public int getRelation() {
                return instance.getRelation();
            }
            public Builder setRelation(int value) {
                copyOnWrite();
                instance.setRelation(value);
                return this;
            }
            public Builder clearRelation() {
                copyOnWrite();
                instance.clearRelation();
                return this;
            }
            @Override
            public boolean hasMsgAttribute() {
                return instance.hasMsgAttribute();
            }
            @Override
            public MsgAttribute getMsgAttribute() {
                return instance.getMsgAttribute();
            }
            public Builder setMsgAttribute(MsgAttribute value) {
                copyOnWrite();
                instance.setMsgAttribute(value);
                return this;
            }
            public Builder setMsgAttribute(MsgAttribute.Builder builderForValue) {
                copyOnWrite();
                instance.setMsgAttribute(builderForValue.build());
                return this;
            }
            public Builder mergeMsgAttribute(MsgAttribute value) {
                copyOnWrite();
                instance.mergeMsgAttribute(value);
                return this;
            }
            public Builder clearMsgAttribute() {
                copyOnWrite();
                instance.clearMsgAttribute();
                return this;
            }
            @Override
            public int getFromSecStatus() {
                return instance.getFromSecStatus();
            }
            public Builder setFromSecStatus(int value) {
                copyOnWrite();
                instance.setFromSecStatus(value);
                return this;
            }
            public Builder clearFromSecStatus() {
                copyOnWrite();
                instance.clearFromSecStatus();
                return this;
            }
            @Override
            public int getMsgSeq() {
                return instance.getMsgSeq();
            }
            public Builder setMsgSeq(int value) {
                copyOnWrite();
                instance.setMsgSeq(value);
                return this;
            }
            public Builder clearMsgSeq() {
                copyOnWrite();
                instance.clearMsgSeq();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Msg();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "content_",
                        "fromUin_",
                        "seq_",
                        "toUin_",
                        "talkType_",
                        "timestamp_",
                        "contentType_",
                        "localId_",
                        "isOnlook_",
                        "cookie_",
                        "fromNick_",
                        "senderInfo_",
                        "newLeftNameplateIcon_",
                        "newRightNameplateIcon_",
                        "newTopNameplateIcon_",
                        "newBgNameplateIcon_",
                        "avatar_",
                        "isVip_",
                        "userVip_",
                        "flowlightColor_",
                        "nickColor_",
                        "msgType_",
                        "extensionData_",
                        "toAvatar_",
                        "toUserName_",
                        "toUid_",
                        "text_",
                        "jumpLinkType_",
                        "jumpLink_",
                        "picFid_",
                        "relation_",
                        "msgAttribute_",
                        "fromSecStatus_",
                        "msgSeq_",
                    };
                    String info =
                            "\u0000\"\u0000\u0001\u0001\"\"\u0000\u0000\u0000\u0001\u100a" +
                            "\u0000\u0002\u0002\u0003\u0004\u0004\u0002\u0005\u0004\u0006\u0002\u0007" +
                            "\u0004\u0008\u0004\u0009\u0007\n\u0002\u000b\u0208\u000c\u1009\u0001" +
                            "\r\u0208\u000e\u0208\u000f\u0208\u0010\u0208\u0011\u0208\u0012\u0007" +
                            "\u0013\u1009\u0002\u0014\u0208\u0015\u0208\u0016\u0004\u0017\u0208\u0018" +
                            "\u0208\u0019\u0208\u001a\u0003\u001b\u0208\u001c\u0004\u001d\u0208\u001e" +
                            "\u0208\u001f\u0004\u0020\u1009\u0003\u0021\u0004\"\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<Msg> parser = PARSER;
                    if (parser == null) {
                        synchronized (Msg.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Msg>(DEFAULT_INSTANCE);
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

        private static final Msg DEFAULT_INSTANCE;

        static {
            Msg defaultInstance = new Msg();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Msg.class, defaultInstance);
        }

        public static Msg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Msg> PARSER;

        public static Parser<Msg> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface MsgAttributeOrBuilder extends MessageLiteOrBuilder {
        int getTextSubType();
        int getId();
    }

    public static final class MsgAttribute extends GeneratedMessageLite<MsgAttribute, MsgAttribute.Builder> implements MsgAttributeOrBuilder {
        private MsgAttribute() {
        }

        public static final int TEXT_SUB_TYPE_FIELD_NUMBER = 1;
        private int textSubType_;
        @Override
        public int getTextSubType() {
            return textSubType_;
        }
        private void setTextSubType(int value) {
            textSubType_ = value;
        }
        private void clearTextSubType() {
            textSubType_ = 0;
        }

        public static final int ID_FIELD_NUMBER = 2;
        private int id_;
        @Override
        public int getId() {
            return id_;
        }
        private void setId(int value) {
            id_ = value;
        }
        private void clearId() {
            id_ = 0;
        }

        public static MsgAttribute parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MsgAttribute parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MsgAttribute parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MsgAttribute parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MsgAttribute parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MsgAttribute parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MsgAttribute parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MsgAttribute parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MsgAttribute parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MsgAttribute parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MsgAttribute parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MsgAttribute prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MsgAttribute, Builder> implements MsgAttributeOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getTextSubType() {
                return instance.getTextSubType();
            }
            public Builder setTextSubType(int value) {
                copyOnWrite();
                instance.setTextSubType(value);
                return this;
            }
            public Builder clearTextSubType() {
                copyOnWrite();
                instance.clearTextSubType();
                return this;
            }
            @Override
            public int getId() {
                return instance.getId();
            }
            public Builder setId(int value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }
            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MsgAttribute();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "textSubType_",
                        "id_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004" +
                            "\u0002\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<MsgAttribute> parser = PARSER;
                    if (parser == null) {
                        synchronized (MsgAttribute.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<MsgAttribute>(DEFAULT_INSTANCE);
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

        private static final MsgAttribute DEFAULT_INSTANCE;

        static {
            MsgAttribute defaultInstance = new MsgAttribute();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(MsgAttribute.class, defaultInstance);
        }

        public static MsgAttribute getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<MsgAttribute> PARSER;

        public static Parser<MsgAttribute> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface MsgHaveSensitiveTextReqOrBuilder extends MessageLiteOrBuilder {
        long getFromUin();
        long getToUin();
        String getSensText();
        ByteString getSensTextBytes();
    }

    public static final class MsgHaveSensitiveTextReq extends GeneratedMessageLite<MsgHaveSensitiveTextReq, MsgHaveSensitiveTextReq.Builder> implements MsgHaveSensitiveTextReqOrBuilder {
        private MsgHaveSensitiveTextReq() {
            sensText_ = "";
        }

        public static final int FROM_UIN_FIELD_NUMBER = 1;
        private long fromUin_;
        @Override
        public long getFromUin() {
            return fromUin_;
        }
        private void setFromUin(long value) {
            fromUin_ = value;
        }
        private void clearFromUin() {
            fromUin_ = 0L;
        }

        public static final int TO_UIN_FIELD_NUMBER = 2;
        private long toUin_;
        @Override
        public long getToUin() {
            return toUin_;
        }
        private void setToUin(long value) {
            toUin_ = value;
        }
        private void clearToUin() {
            toUin_ = 0L;
        }

        public static final int SENS_TEXT_FIELD_NUMBER = 3;
        private String sensText_;
        @Override
        public String getSensText() {
            return sensText_;
        }
        @Override
        public ByteString getSensTextBytes() {
            return ByteString.copyFromUtf8(sensText_);
        }
        private void setSensText(String value) {
            value.getClass();
            sensText_ = value;
        }
        private void clearSensText() {
            sensText_ = "";
        }
        private void setSensTextBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            sensText_ = value.toStringUtf8();
        }

        public static MsgHaveSensitiveTextReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MsgHaveSensitiveTextReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MsgHaveSensitiveTextReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MsgHaveSensitiveTextReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MsgHaveSensitiveTextReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MsgHaveSensitiveTextReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MsgHaveSensitiveTextReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MsgHaveSensitiveTextReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MsgHaveSensitiveTextReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MsgHaveSensitiveTextReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MsgHaveSensitiveTextReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MsgHaveSensitiveTextReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MsgHaveSensitiveTextReq, Builder> implements MsgHaveSensitiveTextReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getFromUin() {
                return instance.getFromUin();
            }
            public Builder setFromUin(long value) {
                copyOnWrite();
                instance.setFromUin(value);
                return this;
            }
            public Builder clearFromUin() {
                copyOnWrite();
                instance.clearFromUin();
                return this;
            }
            @Override
            public long getToUin() {
                return instance.getToUin();
            }
            public Builder setToUin(long value) {
                copyOnWrite();
                instance.setToUin(value);
                return this;
            }
            public Builder clearToUin() {
                copyOnWrite();
                instance.clearToUin();
                return this;
            }
            @Override
            public String getSensText() {
                return instance.getSensText();
            }
            @Override
            public ByteString getSensTextBytes() {
                return instance.getSensTextBytes();
            }
            public Builder setSensText(String value) {
                copyOnWrite();
                instance.setSensText(value);
                return this;
            }
            public Builder clearSensText() {
                copyOnWrite();
                instance.clearSensText();
                return this;
            }
            public Builder setSensTextBytes(ByteString value) {
                copyOnWrite();
                instance.setSensTextBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MsgHaveSensitiveTextReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "fromUin_",
                        "toUin_",
                        "sensText_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003" +
                            "\u0002\u0002\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<MsgHaveSensitiveTextReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (MsgHaveSensitiveTextReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<MsgHaveSensitiveTextReq>(DEFAULT_INSTANCE);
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

        private static final MsgHaveSensitiveTextReq DEFAULT_INSTANCE;

        static {
            MsgHaveSensitiveTextReq defaultInstance = new MsgHaveSensitiveTextReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(MsgHaveSensitiveTextReq.class, defaultInstance);
        }

        public static MsgHaveSensitiveTextReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<MsgHaveSensitiveTextReq> PARSER;

        public static Parser<MsgHaveSensitiveTextReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PictureOrBuilder extends MessageLiteOrBuilder {
        String getFid();
        ByteString getFidBytes();
        int getWidth();
        int getHeigh();
        int getType();
        ByteString getMd5();
        int getSize();
    }

    public static final class Picture extends GeneratedMessageLite<Picture, Picture.Builder> implements PictureOrBuilder {
        private Picture() {
            fid_ = "";
            md5_ = ByteString.EMPTY;
        }

        public static final int FID_FIELD_NUMBER = 1;
        private String fid_;
        @Override
        public String getFid() {
            return fid_;
        }
        @Override
        public ByteString getFidBytes() {
            return ByteString.copyFromUtf8(fid_);
        }
        private void setFid(String value) {
            value.getClass();
            fid_ = value;
        }
        private void clearFid() {
            fid_ = "";
        }
        private void setFidBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            fid_ = value.toStringUtf8();
        }

        public static final int WIDTH_FIELD_NUMBER = 2;
        private int width_;
        @Override
        public int getWidth() {
            return width_;
        }
        private void setWidth(int value) {
            width_ = value;
        }
        private void clearWidth() {
            width_ = 0;
        }

        public static final int HEIGH_FIELD_NUMBER = 3;
        private int heigh_;
        @Override
        public int getHeigh() {
            return heigh_;
        }
        private void setHeigh(int value) {
            heigh_ = value;
        }
        private void clearHeigh() {
            heigh_ = 0;
        }

        public static final int TYPE_FIELD_NUMBER = 4;
        private int type_;
        @Override
        public int getType() {
            return type_;
        }
        private void setType(int value) {
            type_ = value;
        }
        private void clearType() {
            type_ = 0;
        }

        public static final int MD5_FIELD_NUMBER = 5;
        private ByteString md5_;
        @Override
        public ByteString getMd5() {
            return md5_;
        }
        private void setMd5(ByteString value) {
            value.getClass();
            md5_ = value;
        }
        private void clearMd5() {
            md5_ = ByteString.EMPTY;
        }

        public static final int SIZE_FIELD_NUMBER = 6;
        private int size_;
        @Override
        public int getSize() {
            return size_;
        }
        private void setSize(int value) {
            size_ = value;
        }
        private void clearSize() {
            size_ = 0;
        }

        public static Picture parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Picture parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Picture parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Picture parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Picture parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Picture parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Picture parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Picture parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Picture parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Picture parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Picture parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Picture prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Picture, Builder> implements PictureOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getFid() {
                return instance.getFid();
            }
            @Override
            public ByteString getFidBytes() {
                return instance.getFidBytes();
            }
            public Builder setFid(String value) {
                copyOnWrite();
                instance.setFid(value);
                return this;
            }
            public Builder clearFid() {
                copyOnWrite();
                instance.clearFid();
                return this;
            }
            public Builder setFidBytes(ByteString value) {
                copyOnWrite();
                instance.setFidBytes(value);
                return this;
            }
            @Override
            public int getWidth() {
                return instance.getWidth();
            }
            public Builder setWidth(int value) {
                copyOnWrite();
                instance.setWidth(value);
                return this;
            }
            public Builder clearWidth() {
                copyOnWrite();
                instance.clearWidth();
                return this;
            }
            @Override
            public int getHeigh() {
                return instance.getHeigh();
            }
            public Builder setHeigh(int value) {
                copyOnWrite();
                instance.setHeigh(value);
                return this;
            }
            public Builder clearHeigh() {
                copyOnWrite();
                instance.clearHeigh();
                return this;
            }
            @Override
            public int getType() {
                return instance.getType();
            }
            public Builder setType(int value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }
            @Override
            public ByteString getMd5() {
                return instance.getMd5();
            }
            public Builder setMd5(ByteString value) {
                copyOnWrite();
                instance.setMd5(value);
                return this;
            }
            public Builder clearMd5() {
                copyOnWrite();
                instance.clearMd5();
                return this;
            }
            @Override
            public int getSize() {
                return instance.getSize();
            }
            public Builder setSize(int value) {
                copyOnWrite();
                instance.setSize(value);
                return this;
            }
            public Builder clearSize() {
                copyOnWrite();
                instance.clearSize();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Picture();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "fid_",
                        "width_",
                        "heigh_",
                        "type_",
                        "md5_",
                        "size_",
                    };
                    String info =
                            "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208" +
                            "\u0002\u0004\u0003\u0004\u0004\u0004\u0005\n\u0006\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<Picture> parser = PARSER;
                    if (parser == null) {
                        synchronized (Picture.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Picture>(DEFAULT_INSTANCE);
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

        private static final Picture DEFAULT_INSTANCE;

        static {
            Picture defaultInstance = new Picture();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Picture.class, defaultInstance);
        }

        public static Picture getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Picture> PARSER;

        public static Parser<Picture> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface RecallChatMsgReqOrBuilder extends MessageLiteOrBuilder {
        long getFromUin();
        long getToUin();
        int getSeq();
        int getTalkType();
        long getTimestamp();
    }

    public static final class RecallChatMsgReq extends GeneratedMessageLite<RecallChatMsgReq, RecallChatMsgReq.Builder> implements RecallChatMsgReqOrBuilder {
        private RecallChatMsgReq() {
        }

        public static final int FROM_UIN_FIELD_NUMBER = 1;
        private long fromUin_;
        @Override
        public long getFromUin() {
            return fromUin_;
        }
        private void setFromUin(long value) {
            fromUin_ = value;
        }
        private void clearFromUin() {
            fromUin_ = 0L;
        }

        public static final int TO_UIN_FIELD_NUMBER = 2;
        private long toUin_;
        @Override
        public long getToUin() {
            return toUin_;
        }
        private void setToUin(long value) {
            toUin_ = value;
        }
        private void clearToUin() {
            toUin_ = 0L;
        }

        public static final int SEQ_FIELD_NUMBER = 3;
        private int seq_;
        @Override
        public int getSeq() {
            return seq_;
        }
        private void setSeq(int value) {
            seq_ = value;
        }
        private void clearSeq() {
            seq_ = 0;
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

        public static final int TIMESTAMP_FIELD_NUMBER = 5;
        private long timestamp_;
        @Override
        public long getTimestamp() {
            return timestamp_;
        }
        private void setTimestamp(long value) {
            timestamp_ = value;
        }
        private void clearTimestamp() {
            timestamp_ = 0L;
        }

        public static RecallChatMsgReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RecallChatMsgReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecallChatMsgReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RecallChatMsgReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecallChatMsgReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RecallChatMsgReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecallChatMsgReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RecallChatMsgReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecallChatMsgReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RecallChatMsgReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecallChatMsgReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RecallChatMsgReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RecallChatMsgReq, Builder> implements RecallChatMsgReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getFromUin() {
                return instance.getFromUin();
            }
            public Builder setFromUin(long value) {
                copyOnWrite();
                instance.setFromUin(value);
                return this;
            }
            public Builder clearFromUin() {
                copyOnWrite();
                instance.clearFromUin();
                return this;
            }
            @Override
            public long getToUin() {
                return instance.getToUin();
            }
            public Builder setToUin(long value) {
                copyOnWrite();
                instance.setToUin(value);
                return this;
            }
            public Builder clearToUin() {
                copyOnWrite();
                instance.clearToUin();
                return this;
            }
            @Override
            public int getSeq() {
                return instance.getSeq();
            }
            public Builder setSeq(int value) {
                copyOnWrite();
                instance.setSeq(value);
                return this;
            }
            public Builder clearSeq() {
                copyOnWrite();
                instance.clearSeq();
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
            public long getTimestamp() {
                return instance.getTimestamp();
            }
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RecallChatMsgReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "fromUin_",
                        "toUin_",
                        "seq_",
                        "talkType_",
                        "timestamp_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0003" +
                            "\u0002\u0002\u0003\u0004\u0004\u0004\u0005\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<RecallChatMsgReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (RecallChatMsgReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<RecallChatMsgReq>(DEFAULT_INSTANCE);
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

        private static final RecallChatMsgReq DEFAULT_INSTANCE;

        static {
            RecallChatMsgReq defaultInstance = new RecallChatMsgReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(RecallChatMsgReq.class, defaultInstance);
        }

        public static RecallChatMsgReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<RecallChatMsgReq> PARSER;

        public static Parser<RecallChatMsgReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface RecallChatMsgRspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
    }

    public static final class RecallChatMsgRsp extends GeneratedMessageLite<RecallChatMsgRsp, RecallChatMsgRsp.Builder> implements RecallChatMsgRspOrBuilder {
        private RecallChatMsgRsp() {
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

        public static RecallChatMsgRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RecallChatMsgRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecallChatMsgRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RecallChatMsgRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecallChatMsgRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RecallChatMsgRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecallChatMsgRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RecallChatMsgRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecallChatMsgRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RecallChatMsgRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecallChatMsgRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RecallChatMsgRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RecallChatMsgRsp, Builder> implements RecallChatMsgRspOrBuilder {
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
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RecallChatMsgRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "rspHead_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<RecallChatMsgRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (RecallChatMsgRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<RecallChatMsgRsp>(DEFAULT_INSTANCE);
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

        private static final RecallChatMsgRsp DEFAULT_INSTANCE;

        static {
            RecallChatMsgRsp defaultInstance = new RecallChatMsgRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(RecallChatMsgRsp.class, defaultInstance);
        }

        public static RecallChatMsgRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<RecallChatMsgRsp> PARSER;

        public static Parser<RecallChatMsgRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ReceiveGoodsInfoOrBuilder extends MessageLiteOrBuilder {
        int getType();
        long getBid();
        java.util.List<ReceiveReward> getRewardList();
        int getRewardCount();
        ReceiveReward getReward(int index);
        String getLink();
        ByteString getLinkBytes();
        boolean hasText();
        Text getText();
        String getImageJson();
        ByteString getImageJsonBytes();
        String getButtonText();
        ByteString getButtonTextBytes();
        boolean getHasGotIt();
    }

    public static final class ReceiveGoodsInfo extends GeneratedMessageLite<ReceiveGoodsInfo, ReceiveGoodsInfo.Builder> implements ReceiveGoodsInfoOrBuilder {
        private ReceiveGoodsInfo() {
            reward_ = emptyProtobufList();
            link_ = "";
            imageJson_ = "";
            buttonText_ = "";
        }

        private int bitField0_;
        public static final int TYPE_FIELD_NUMBER = 1;
        private int type_;
        @Override
        public int getType() {
            return type_;
        }
        private void setType(int value) {
            type_ = value;
        }
        private void clearType() {
            type_ = 0;
        }

        public static final int BID_FIELD_NUMBER = 2;
        private long bid_;
        @Override
        public long getBid() {
            return bid_;
        }
        private void setBid(long value) {
            bid_ = value;
        }
        private void clearBid() {
            bid_ = 0L;
        }

        public static final int REWARD_FIELD_NUMBER = 3;
        private Internal.ProtobufList<ReceiveReward> reward_;
        @Override
        public java.util.List<ReceiveReward> getRewardList() {
            return reward_;
        }
        @Override
        public int getRewardCount() {
            return reward_.size();
        }
        @Override
        public ReceiveReward getReward(int index) {
            return reward_.get(index);
        }
        private void ensureRewardIsMutable() {
            if (!reward_.isModifiable()) {
                reward_ = GeneratedMessageLite.mutableCopy(reward_);
            }
        }
        private void setReward(int index, ReceiveReward value) {
            value.getClass();
            ensureRewardIsMutable();
            reward_.set(index, value);
        }
        private void addReward(ReceiveReward value) {
            value.getClass();
            ensureRewardIsMutable();
            reward_.add(value);
        }
        private void addReward(int index, ReceiveReward value) {
            value.getClass();
            ensureRewardIsMutable();
            reward_.add(index, value);
        }
        private void addAllReward(Iterable<? extends ReceiveReward> values) {
            ensureRewardIsMutable();
            AbstractMessageLite.addAll(values, reward_);
        }
        private void clearReward() {
            reward_ = emptyProtobufList();
        }
        private void removeReward(int index) {
            ensureRewardIsMutable();
            reward_.remove(index);
        }

        public static final int LINK_FIELD_NUMBER = 4;
        private String link_;
        @Override
        public String getLink() {
            return link_;
        }
        @Override
        public ByteString getLinkBytes() {
            return ByteString.copyFromUtf8(link_);
        }
        private void setLink(String value) {
            value.getClass();
            link_ = value;
        }
        private void clearLink() {
            link_ = "";
        }
        private void setLinkBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            link_ = value.toStringUtf8();
        }

        public static final int TEXT_FIELD_NUMBER = 5;
        private Text text_;
        @Override
        public boolean hasText() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public Text getText() {
            return text_ == null ? Text.getDefaultInstance() : text_;
        }
        private void setText(Text value) {
            value.getClass();
            text_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeText(Text value) {
            value.getClass();
            if (text_ != null && text_ != Text.getDefaultInstance()) {
                text_ = text_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                text_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearText() {
            text_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int IMAGE_JSON_FIELD_NUMBER = 6;
        private String imageJson_;
        @Override
        public String getImageJson() {
            return imageJson_;
        }
        @Override
        public ByteString getImageJsonBytes() {
            return ByteString.copyFromUtf8(imageJson_);
        }
        private void setImageJson(String value) {
            value.getClass();
            imageJson_ = value;
        }
        private void clearImageJson() {
            imageJson_ = "";
        }
        private void setImageJsonBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            imageJson_ = value.toStringUtf8();
        }

        public static final int BUTTON_TEXT_FIELD_NUMBER = 7;
        private String buttonText_;
        @Override
        public String getButtonText() {
            return buttonText_;
        }
        @Override
        public ByteString getButtonTextBytes() {
            return ByteString.copyFromUtf8(buttonText_);
        }
        private void setButtonText(String value) {
            value.getClass();
            buttonText_ = value;
        }
        private void clearButtonText() {
            buttonText_ = "";
        }
        private void setButtonTextBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            buttonText_ = value.toStringUtf8();
        }

        public static final int HAS_GOT_IT_FIELD_NUMBER = 8;
        private boolean hasGotIt_;
        @Override
        public boolean getHasGotIt() {
            return hasGotIt_;
        }
        private void setHasGotIt(boolean value) {
            hasGotIt_ = value;
        }
        private void clearHasGotIt() {
            hasGotIt_ = false;
        }

        public static ReceiveGoodsInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReceiveGoodsInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReceiveGoodsInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReceiveGoodsInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReceiveGoodsInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReceiveGoodsInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReceiveGoodsInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReceiveGoodsInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReceiveGoodsInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReceiveGoodsInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReceiveGoodsInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ReceiveGoodsInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ReceiveGoodsInfo, Builder> implements ReceiveGoodsInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getType() {
                return instance.getType();
            }
            public Builder setType(int value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }
            @Override
            public long getBid() {
                return instance.getBid();
            }
            public Builder setBid(long value) {
                copyOnWrite();
                instance.setBid(value);
                return this;
            }
            public Builder clearBid() {
                copyOnWrite();
                instance.clearBid();
                return this;
            }
            @Override
            public java.util.List<ReceiveReward> getRewardList() {
                return instance.getRewardList();
            }
            @Override
            public int getRewardCount() {
                return instance.getRewardCount();
            }
            @Override
            public ReceiveReward getReward(int index) {
                return instance.getReward(index);
            }
            public Builder setReward(int index, ReceiveReward value) {
                copyOnWrite();
                instance.setReward(index, value);
                return this;
            }
            public Builder addReward(ReceiveReward value) {
                copyOnWrite();
                instance.addReward(value);
                return this;
            }
            public Builder addAllReward(Iterable<? extends ReceiveReward> values) {
                copyOnWrite();
                instance.addAllReward(values);
                return this;
            }
            public Builder addReward(int index, ReceiveReward value) {
                copyOnWrite();
                instance.addReward(index, value);
                return this;
            }
            public Builder setReward(int index, ReceiveReward.Builder builderForValue) {
                copyOnWrite();
                instance.setReward(index, builderForValue.build());
                return this;
            }
            public Builder addReward(ReceiveReward.Builder builderForValue) {
                copyOnWrite();
                instance.addReward(builderForValue.build());
                return this;
            }
            public Builder removeReward(int index) {
                copyOnWrite();
                instance.removeReward(index);
                return this;
            }
            public Builder clearReward() {
                copyOnWrite();
                instance.clearReward();
                return this;
            }
            @Override
            public String getLink() {
                return instance.getLink();
            }
            @Override
            public ByteString getLinkBytes() {
                return instance.getLinkBytes();
            }
            public Builder setLink(String value) {
                copyOnWrite();
                instance.setLink(value);
                return this;
            }
            public Builder clearLink() {
                copyOnWrite();
                instance.clearLink();
                return this;
            }
            public Builder setLinkBytes(ByteString value) {
                copyOnWrite();
                instance.setLinkBytes(value);
                return this;
            }
            @Override
            public boolean hasText() {
                return instance.hasText();
            }
            @Override
            public Text getText() {
                return instance.getText();
            }
            public Builder setText(Text value) {
                copyOnWrite();
                instance.setText(value);
                return this;
            }
            public Builder setText(Text.Builder builderForValue) {
                copyOnWrite();
                instance.setText(builderForValue.build());
                return this;
            }
            public Builder mergeText(Text value) {
                copyOnWrite();
                instance.mergeText(value);
                return this;
            }
            public Builder clearText() {
                copyOnWrite();
                instance.clearText();
                return this;
            }
            @Override
            public String getImageJson() {
                return instance.getImageJson();
            }
            @Override
            public ByteString getImageJsonBytes() {
                return instance.getImageJsonBytes();
            }
            public Builder setImageJson(String value) {
                copyOnWrite();
                instance.setImageJson(value);
                return this;
            }
            public Builder clearImageJson() {
                copyOnWrite();
                instance.clearImageJson();
                return this;
            }
            public Builder setImageJsonBytes(ByteString value) {
                copyOnWrite();
                instance.setImageJsonBytes(value);
                return this;
            }
            @Override
            public String getButtonText() {
                return instance.getButtonText();
            }
            @Override
            public ByteString getButtonTextBytes() {
                return instance.getButtonTextBytes();
            }
            public Builder setButtonText(String value) {
                copyOnWrite();
                instance.setButtonText(value);
                return this;
            }
            public Builder clearButtonText() {
                copyOnWrite();
                instance.clearButtonText();
                return this;
            }
            public Builder setButtonTextBytes(ByteString value) {
                copyOnWrite();
                instance.setButtonTextBytes(value);
                return this;
            }
            @Override
            public boolean getHasGotIt() {
                return instance.getHasGotIt();
            }
            public Builder setHasGotIt(boolean value) {
                copyOnWrite();
                instance.setHasGotIt(value);
                return this;
            }
            public Builder clearHasGotIt() {
                copyOnWrite();
                instance.clearHasGotIt();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ReceiveGoodsInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "type_",
                        "bid_",
                        "reward_",
                        ReceiveReward.class,
                        "link_",
                        "text_",
                        "imageJson_",
                        "buttonText_",
                        "hasGotIt_",
                    };
                    String info =
                            "\u0000\u0008\u0000\u0001\u0001\u0008\u0008\u0000\u0001\u0000\u0001\u0004" +
                            "\u0002\u0002\u0003\u001b\u0004\u0208\u0005\u1009\u0000\u0006\u0208\u0007" +
                            "\u0208\u0008\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<ReceiveGoodsInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReceiveGoodsInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ReceiveGoodsInfo>(DEFAULT_INSTANCE);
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

        private static final ReceiveGoodsInfo DEFAULT_INSTANCE;

        static {
            ReceiveGoodsInfo defaultInstance = new ReceiveGoodsInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ReceiveGoodsInfo.class, defaultInstance);
        }

        public static ReceiveGoodsInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ReceiveGoodsInfo> PARSER;

        public static Parser<ReceiveGoodsInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ReceiveInfoOrBuilder extends MessageLiteOrBuilder {
        int getType();
        long getBid();
        int getGoodId();
        int getQuantity();
        String getGoodImage();
        ByteString getGoodImageBytes();
        String getLink();
        ByteString getLinkBytes();
        boolean hasText();
        Text getText();
        String getButtonText();
        ByteString getButtonTextBytes();
        boolean getHasGotIt();
    }

    public static final class ReceiveInfo extends GeneratedMessageLite<ReceiveInfo, ReceiveInfo.Builder> implements ReceiveInfoOrBuilder {
        private ReceiveInfo() {
            goodImage_ = "";
            link_ = "";
            buttonText_ = "";
        }

        private int bitField0_;
        public static final int TYPE_FIELD_NUMBER = 1;
        private int type_;
        @Override
        public int getType() {
            return type_;
        }
        private void setType(int value) {
            type_ = value;
        }
        private void clearType() {
            type_ = 0;
        }

        public static final int BID_FIELD_NUMBER = 2;
        private long bid_;
        @Override
        public long getBid() {
            return bid_;
        }
        private void setBid(long value) {
            bid_ = value;
        }
        private void clearBid() {
            bid_ = 0L;
        }

        public static final int GOOD_ID_FIELD_NUMBER = 3;
        private int goodId_;
        @Override
        public int getGoodId() {
            return goodId_;
        }
        private void setGoodId(int value) {
            goodId_ = value;
        }
        private void clearGoodId() {
            goodId_ = 0;
        }

        public static final int QUANTITY_FIELD_NUMBER = 4;
        private int quantity_;
        @Override
        public int getQuantity() {
            return quantity_;
        }
        private void setQuantity(int value) {
            quantity_ = value;
        }
        private void clearQuantity() {
            quantity_ = 0;
        }

        public static final int GOOD_IMAGE_FIELD_NUMBER = 5;
        private String goodImage_;
        @Override
        public String getGoodImage() {
            return goodImage_;
        }
        @Override
        public ByteString getGoodImageBytes() {
            return ByteString.copyFromUtf8(goodImage_);
        }
        private void setGoodImage(String value) {
            value.getClass();
            goodImage_ = value;
        }
        private void clearGoodImage() {
            goodImage_ = "";
        }
        private void setGoodImageBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            goodImage_ = value.toStringUtf8();
        }

        public static final int LINK_FIELD_NUMBER = 6;
        private String link_;
        @Override
        public String getLink() {
            return link_;
        }
        @Override
        public ByteString getLinkBytes() {
            return ByteString.copyFromUtf8(link_);
        }
        private void setLink(String value) {
            value.getClass();
            link_ = value;
        }
        private void clearLink() {
            link_ = "";
        }
        private void setLinkBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            link_ = value.toStringUtf8();
        }

        public static final int TEXT_FIELD_NUMBER = 7;
        private Text text_;
        @Override
        public boolean hasText() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public Text getText() {
            return text_ == null ? Text.getDefaultInstance() : text_;
        }
        private void setText(Text value) {
            value.getClass();
            text_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeText(Text value) {
            value.getClass();
            if (text_ != null && text_ != Text.getDefaultInstance()) {
                text_ = text_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                text_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearText() {
            text_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int BUTTON_TEXT_FIELD_NUMBER = 8;
        private String buttonText_;
        @Override
        public String getButtonText() {
            return buttonText_;
        }
        @Override
        public ByteString getButtonTextBytes() {
            return ByteString.copyFromUtf8(buttonText_);
        }
        private void setButtonText(String value) {
            value.getClass();
            buttonText_ = value;
        }
        private void clearButtonText() {
            buttonText_ = "";
        }
        private void setButtonTextBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            buttonText_ = value.toStringUtf8();
        }

        public static final int HAS_GOT_IT_FIELD_NUMBER = 9;
        private boolean hasGotIt_;
        @Override
        public boolean getHasGotIt() {
            return hasGotIt_;
        }
        private void setHasGotIt(boolean value) {
            hasGotIt_ = value;
        }
        private void clearHasGotIt() {
            hasGotIt_ = false;
        }

        public static ReceiveInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReceiveInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReceiveInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReceiveInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReceiveInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReceiveInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReceiveInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReceiveInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReceiveInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReceiveInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReceiveInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ReceiveInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ReceiveInfo, Builder> implements ReceiveInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getType() {
                return instance.getType();
            }
            public Builder setType(int value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }
            @Override
            public long getBid() {
                return instance.getBid();
            }
            public Builder setBid(long value) {
                copyOnWrite();
                instance.setBid(value);
                return this;
            }
            public Builder clearBid() {
                copyOnWrite();
                instance.clearBid();
                return this;
            }
            @Override
            public int getGoodId() {
                return instance.getGoodId();
            }
            public Builder setGoodId(int value) {
                copyOnWrite();
                instance.setGoodId(value);
                return this;
            }
            public Builder clearGoodId() {
                copyOnWrite();
                instance.clearGoodId();
                return this;
            }
            @Override
            public int getQuantity() {
                return instance.getQuantity();
            }
            public Builder setQuantity(int value) {
                copyOnWrite();
                instance.setQuantity(value);
                return this;
            }
            public Builder clearQuantity() {
                copyOnWrite();
                instance.clearQuantity();
                return this;
            }
            @Override
            public String getGoodImage() {
                return instance.getGoodImage();
            }
            @Override
            public ByteString getGoodImageBytes() {
                return instance.getGoodImageBytes();
            }
            public Builder setGoodImage(String value) {
                copyOnWrite();
                instance.setGoodImage(value);
                return this;
            }
            public Builder clearGoodImage() {
                copyOnWrite();
                instance.clearGoodImage();
                return this;
            }
            public Builder setGoodImageBytes(ByteString value) {
                copyOnWrite();
                instance.setGoodImageBytes(value);
                return this;
            }
            @Override
            public String getLink() {
                return instance.getLink();
            }
            @Override
            public ByteString getLinkBytes() {
                return instance.getLinkBytes();
            }
            public Builder setLink(String value) {
                copyOnWrite();
                instance.setLink(value);
                return this;
            }
            public Builder clearLink() {
                copyOnWrite();
                instance.clearLink();
                return this;
            }
            public Builder setLinkBytes(ByteString value) {
                copyOnWrite();
                instance.setLinkBytes(value);
                return this;
            }
            @Override
            public boolean hasText() {
                return instance.hasText();
            }
            @Override
            public Text getText() {
                return instance.getText();
            }
            public Builder setText(Text value) {
                copyOnWrite();
                instance.setText(value);
                return this;
            }
            public Builder setText(Text.Builder builderForValue) {
                copyOnWrite();
                instance.setText(builderForValue.build());
                return this;
            }
            public Builder mergeText(Text value) {
                copyOnWrite();
                instance.mergeText(value);
                return this;
            }
            public Builder clearText() {
                copyOnWrite();
                instance.clearText();
                return this;
            }
            @Override
            public String getButtonText() {
                return instance.getButtonText();
            }
            @Override
            public ByteString getButtonTextBytes() {
                return instance.getButtonTextBytes();
            }
            public Builder setButtonText(String value) {
                copyOnWrite();
                instance.setButtonText(value);
                return this;
            }
            public Builder clearButtonText() {
                copyOnWrite();
                instance.clearButtonText();
                return this;
            }
            public Builder setButtonTextBytes(ByteString value) {
                copyOnWrite();
                instance.setButtonTextBytes(value);
                return this;
            }
            @Override
            public boolean getHasGotIt() {
                return instance.getHasGotIt();
            }
            public Builder setHasGotIt(boolean value) {
                copyOnWrite();
                instance.setHasGotIt(value);
                return this;
            }
            public Builder clearHasGotIt() {
                copyOnWrite();
                instance.clearHasGotIt();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ReceiveInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "type_",
                        "bid_",
                        "goodId_",
                        "quantity_",
                        "goodImage_",
                        "link_",
                        "text_",
                        "buttonText_",
                        "hasGotIt_",
                    };
                    String info =
                            "\u0000\u0009\u0000\u0001\u0001\u0009\u0009\u0000\u0000\u0000\u0001\u0004" +
                            "\u0002\u0002\u0003\u0004\u0004\u0004\u0005\u0208\u0006\u0208\u0007\u1009" +
                            "\u0000\u0008\u0208\u0009\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<ReceiveInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReceiveInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ReceiveInfo>(DEFAULT_INSTANCE);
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

        private static final ReceiveInfo DEFAULT_INSTANCE;

        static {
            ReceiveInfo defaultInstance = new ReceiveInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ReceiveInfo.class, defaultInstance);
        }

        public static ReceiveInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ReceiveInfo> PARSER;

        public static Parser<ReceiveInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ReceiveRewardOrBuilder extends MessageLiteOrBuilder {
        long getGoodsId();
        String getGoodsImage();
        ByteString getGoodsImageBytes();
        String getName();
        ByteString getNameBytes();
        int getQuantity();
        int getFor();
    }

    public static final class ReceiveReward extends GeneratedMessageLite<ReceiveReward, ReceiveReward.Builder> implements ReceiveRewardOrBuilder {
        private ReceiveReward() {
            goodsImage_ = "";
            name_ = "";
        }

        public static final int GOODS_ID_FIELD_NUMBER = 1;
        private long goodsId_;
        @Override
        public long getGoodsId() {
            return goodsId_;
        }
        private void setGoodsId(long value) {
            goodsId_ = value;
        }
        private void clearGoodsId() {
            goodsId_ = 0L;
        }

        public static final int GOODS_IMAGE_FIELD_NUMBER = 2;
        private String goodsImage_;
        @Override
        public String getGoodsImage() {
            return goodsImage_;
        }
        @Override
        public ByteString getGoodsImageBytes() {
            return ByteString.copyFromUtf8(goodsImage_);
        }
        private void setGoodsImage(String value) {
            value.getClass();
            goodsImage_ = value;
        }
        private void clearGoodsImage() {
            goodsImage_ = "";
        }
        private void setGoodsImageBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            goodsImage_ = value.toStringUtf8();
        }

        public static final int NAME_FIELD_NUMBER = 3;
        private String name_;
        @Override
        public String getName() {
            return name_;
        }
        @Override
        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }
        private void setName(String value) {
            value.getClass();
            name_ = value;
        }
        private void clearName() {
            name_ = "";
        }
        private void setNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();
        }

        public static final int QUANTITY_FIELD_NUMBER = 4;
        private int quantity_;
        @Override
        public int getQuantity() {
            return quantity_;
        }
        private void setQuantity(int value) {
            quantity_ = value;
        }
        private void clearQuantity() {
            quantity_ = 0;
        }

        public static final int FOR_FIELD_NUMBER = 5;
        private int for_;
        @Override
        public int getFor() {
            return for_;
        }
        private void setFor(int value) {
            for_ = value;
        }
        private void clearFor() {
            for_ = 0;
        }

        public static ReceiveReward parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReceiveReward parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReceiveReward parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReceiveReward parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReceiveReward parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReceiveReward parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReceiveReward parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReceiveReward parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReceiveReward parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReceiveReward parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReceiveReward parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ReceiveReward prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ReceiveReward, Builder> implements ReceiveRewardOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getGoodsId() {
                return instance.getGoodsId();
            }
            public Builder setGoodsId(long value) {
                copyOnWrite();
                instance.setGoodsId(value);
                return this;
            }
            public Builder clearGoodsId() {
                copyOnWrite();
                instance.clearGoodsId();
                return this;
            }
            @Override
            public String getGoodsImage() {
                return instance.getGoodsImage();
            }
            @Override
            public ByteString getGoodsImageBytes() {
                return instance.getGoodsImageBytes();
            }
            public Builder setGoodsImage(String value) {
                copyOnWrite();
                instance.setGoodsImage(value);
                return this;
            }
            public Builder clearGoodsImage() {
                copyOnWrite();
                instance.clearGoodsImage();
                return this;
            }
            public Builder setGoodsImageBytes(ByteString value) {
                copyOnWrite();
                instance.setGoodsImageBytes(value);
                return this;
            }
            @Override
            public String getName() {
                return instance.getName();
            }
            @Override
            public ByteString getNameBytes() {
                return instance.getNameBytes();
            }
            public Builder setName(String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }
            public Builder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }
            public Builder setNameBytes(ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }
            @Override
            public int getQuantity() {
                return instance.getQuantity();
            }
            public Builder setQuantity(int value) {
                copyOnWrite();
                instance.setQuantity(value);
                return this;
            }
            public Builder clearQuantity() {
                copyOnWrite();
                instance.clearQuantity();
                return this;
            }
            @Override
            public int getFor() {
                return instance.getFor();
            }
            public Builder setFor(int value) {
                copyOnWrite();
                instance.setFor(value);
                return this;
            }
            public Builder clearFor() {
                copyOnWrite();
                instance.clearFor();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ReceiveReward();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "goodsId_",
                        "goodsImage_",
                        "name_",
                        "quantity_",
                        "for_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0002" +
                            "\u0002\u0208\u0003\u0208\u0004\u0004\u0005\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<ReceiveReward> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReceiveReward.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ReceiveReward>(DEFAULT_INSTANCE);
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

        private static final ReceiveReward DEFAULT_INSTANCE;

        static {
            ReceiveReward defaultInstance = new ReceiveReward();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ReceiveReward.class, defaultInstance);
        }

        public static ReceiveReward getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ReceiveReward> PARSER;

        public static Parser<ReceiveReward> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface S2CMsgRspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
        long getFromUin();
        long getToUin();
        int getSeq();
        int getLocalId();
        long getTimestamp();
        boolean hasBalance();
        long getBalance();
    }

    public static final class S2CMsgRsp extends GeneratedMessageLite<S2CMsgRsp, S2CMsgRsp.Builder> implements S2CMsgRspOrBuilder {
        private S2CMsgRsp() {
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

        public static final int FROM_UIN_FIELD_NUMBER = 2;
        private long fromUin_;
        @Override
        public long getFromUin() {
            return fromUin_;
        }
        private void setFromUin(long value) {
            fromUin_ = value;
        }
        private void clearFromUin() {
            fromUin_ = 0L;
        }

        public static final int TO_UIN_FIELD_NUMBER = 3;
        private long toUin_;
        @Override
        public long getToUin() {
            return toUin_;
        }
        private void setToUin(long value) {
            toUin_ = value;
        }
        private void clearToUin() {
            toUin_ = 0L;
        }

        public static final int SEQ_FIELD_NUMBER = 4;
        private int seq_;
        @Override
        public int getSeq() {
            return seq_;
        }
        private void setSeq(int value) {
            seq_ = value;
        }
        private void clearSeq() {
            seq_ = 0;
        }

        public static final int LOCAL_ID_FIELD_NUMBER = 5;
        private int localId_;
        @Override
        public int getLocalId() {
            return localId_;
        }
        private void setLocalId(int value) {
            localId_ = value;
        }
        private void clearLocalId() {
            localId_ = 0;
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 6;
        private long timestamp_;
        @Override
        public long getTimestamp() {
            return timestamp_;
        }
        private void setTimestamp(long value) {
            timestamp_ = value;
        }
        private void clearTimestamp() {
            timestamp_ = 0L;
        }

        public static final int BALANCE_FIELD_NUMBER = 7;
        private long balance_;
        @Override
        public boolean hasBalance() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public long getBalance() {
            return balance_;
        }
        private void setBalance(long value) {
            bitField0_ |= 0x00000002;
            balance_ = value;
        }
        private void clearBalance() {
            bitField0_ = (bitField0_ & ~0x00000002);
            balance_ = 0L;
        }

        public static S2CMsgRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static S2CMsgRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static S2CMsgRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static S2CMsgRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static S2CMsgRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static S2CMsgRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static S2CMsgRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static S2CMsgRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static S2CMsgRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static S2CMsgRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static S2CMsgRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(S2CMsgRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<S2CMsgRsp, Builder> implements S2CMsgRspOrBuilder {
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
            public long getFromUin() {
                return instance.getFromUin();
            }
            public Builder setFromUin(long value) {
                copyOnWrite();
                instance.setFromUin(value);
                return this;
            }
            public Builder clearFromUin() {
                copyOnWrite();
                instance.clearFromUin();
                return this;
            }
            @Override
            public long getToUin() {
                return instance.getToUin();
            }
            public Builder setToUin(long value) {
                copyOnWrite();
                instance.setToUin(value);
                return this;
            }
            public Builder clearToUin() {
                copyOnWrite();
                instance.clearToUin();
                return this;
            }
            @Override
            public int getSeq() {
                return instance.getSeq();
            }
            public Builder setSeq(int value) {
                copyOnWrite();
                instance.setSeq(value);
                return this;
            }
            public Builder clearSeq() {
                copyOnWrite();
                instance.clearSeq();
                return this;
            }
            @Override
            public int getLocalId() {
                return instance.getLocalId();
            }
            public Builder setLocalId(int value) {
                copyOnWrite();
                instance.setLocalId(value);
                return this;
            }
            public Builder clearLocalId() {
                copyOnWrite();
                instance.clearLocalId();
                return this;
            }
            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }
            @Override
            public boolean hasBalance() {
                return instance.hasBalance();
            }
            @Override
            public long getBalance() {
                return instance.getBalance();
            }
            public Builder setBalance(long value) {
                copyOnWrite();
                instance.setBalance(value);
                return this;
            }
            public Builder clearBalance() {
                copyOnWrite();
                instance.clearBalance();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new S2CMsgRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "rspHead_",
                        "fromUin_",
                        "toUin_",
                        "seq_",
                        "localId_",
                        "timestamp_",
                        "balance_",
                    };
                    String info =
                            "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000\u0002\u0003\u0003\u0003\u0004\u0004\u0005\u0004\u0006\u0002\u0007" +
                            "\u1002\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<S2CMsgRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (S2CMsgRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<S2CMsgRsp>(DEFAULT_INSTANCE);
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

        private static final S2CMsgRsp DEFAULT_INSTANCE;

        static {
            S2CMsgRsp defaultInstance = new S2CMsgRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(S2CMsgRsp.class, defaultInstance);
        }

        public static S2CMsgRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<S2CMsgRsp> PARSER;

        public static Parser<S2CMsgRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface S2CMsgStatusOrBuilder extends MessageLiteOrBuilder {
        long getChatUin();
        long getReadedSeq();
        long getRecvUnreadSeq();
    }

    public static final class S2CMsgStatus extends GeneratedMessageLite<S2CMsgStatus, S2CMsgStatus.Builder> implements S2CMsgStatusOrBuilder {
        private S2CMsgStatus() {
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

        public static final int READED_SEQ_FIELD_NUMBER = 2;
        private long readedSeq_;
        @Override
        public long getReadedSeq() {
            return readedSeq_;
        }
        private void setReadedSeq(long value) {
            readedSeq_ = value;
        }
        private void clearReadedSeq() {
            readedSeq_ = 0L;
        }

        public static final int RECV_UNREAD_SEQ_FIELD_NUMBER = 3;
        private long recvUnreadSeq_;
        @Override
        public long getRecvUnreadSeq() {
            return recvUnreadSeq_;
        }
        private void setRecvUnreadSeq(long value) {
            recvUnreadSeq_ = value;
        }
        private void clearRecvUnreadSeq() {
            recvUnreadSeq_ = 0L;
        }

        public static S2CMsgStatus parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static S2CMsgStatus parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static S2CMsgStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static S2CMsgStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static S2CMsgStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static S2CMsgStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static S2CMsgStatus parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static S2CMsgStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static S2CMsgStatus parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static S2CMsgStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static S2CMsgStatus parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(S2CMsgStatus prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<S2CMsgStatus, Builder> implements S2CMsgStatusOrBuilder {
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
            public long getReadedSeq() {
                return instance.getReadedSeq();
            }
            public Builder setReadedSeq(long value) {
                copyOnWrite();
                instance.setReadedSeq(value);
                return this;
            }
            public Builder clearReadedSeq() {
                copyOnWrite();
                instance.clearReadedSeq();
                return this;
            }
            @Override
            public long getRecvUnreadSeq() {
                return instance.getRecvUnreadSeq();
            }
            public Builder setRecvUnreadSeq(long value) {
                copyOnWrite();
                instance.setRecvUnreadSeq(value);
                return this;
            }
            public Builder clearRecvUnreadSeq() {
                copyOnWrite();
                instance.clearRecvUnreadSeq();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new S2CMsgStatus();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "chatUin_",
                        "readedSeq_",
                        "recvUnreadSeq_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003" +
                            "\u0002\u0003\u0003\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<S2CMsgStatus> parser = PARSER;
                    if (parser == null) {
                        synchronized (S2CMsgStatus.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<S2CMsgStatus>(DEFAULT_INSTANCE);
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

        private static final S2CMsgStatus DEFAULT_INSTANCE;

        static {
            S2CMsgStatus defaultInstance = new S2CMsgStatus();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(S2CMsgStatus.class, defaultInstance);
        }

        public static S2CMsgStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<S2CMsgStatus> PARSER;

        public static Parser<S2CMsgStatus> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface S2CMsgStatusChangeNotifyOrBuilder extends MessageLiteOrBuilder {
        java.util.List<S2CMsgStatus> getStatusListList();
        int getStatusListCount();
        S2CMsgStatus getStatusList(int index);
    }

    public static final class S2CMsgStatusChangeNotify extends GeneratedMessageLite<S2CMsgStatusChangeNotify, S2CMsgStatusChangeNotify.Builder> implements S2CMsgStatusChangeNotifyOrBuilder {
        private S2CMsgStatusChangeNotify() {
            statusList_ = emptyProtobufList();
        }

        public static final int STATUS_LIST_FIELD_NUMBER = 1;
        private Internal.ProtobufList<S2CMsgStatus> statusList_;
        @Override
        public java.util.List<S2CMsgStatus> getStatusListList() {
            return statusList_;
        }
        @Override
        public int getStatusListCount() {
            return statusList_.size();
        }
        @Override
        public S2CMsgStatus getStatusList(int index) {
            return statusList_.get(index);
        }
        private void ensureStatusListIsMutable() {
            if (!statusList_.isModifiable()) {
                statusList_ = GeneratedMessageLite.mutableCopy(statusList_);
            }
        }
        private void setStatusList(int index, S2CMsgStatus value) {
            value.getClass();
            ensureStatusListIsMutable();
            statusList_.set(index, value);
        }
        private void addStatusList(S2CMsgStatus value) {
            value.getClass();
            ensureStatusListIsMutable();
            statusList_.add(value);
        }
        private void addStatusList(int index, S2CMsgStatus value) {
            value.getClass();
            ensureStatusListIsMutable();
            statusList_.add(index, value);
        }
        private void addAllStatusList(Iterable<? extends S2CMsgStatus> values) {
            ensureStatusListIsMutable();
            AbstractMessageLite.addAll(values, statusList_);
        }
        private void clearStatusList() {
            statusList_ = emptyProtobufList();
        }
        private void removeStatusList(int index) {
            ensureStatusListIsMutable();
            statusList_.remove(index);
        }

        public static S2CMsgStatusChangeNotify parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static S2CMsgStatusChangeNotify parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static S2CMsgStatusChangeNotify parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static S2CMsgStatusChangeNotify parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static S2CMsgStatusChangeNotify parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static S2CMsgStatusChangeNotify parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static S2CMsgStatusChangeNotify parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static S2CMsgStatusChangeNotify parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static S2CMsgStatusChangeNotify parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static S2CMsgStatusChangeNotify parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static S2CMsgStatusChangeNotify parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(S2CMsgStatusChangeNotify prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<S2CMsgStatusChangeNotify, Builder> implements S2CMsgStatusChangeNotifyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public java.util.List<S2CMsgStatus> getStatusListList() {
                return instance.getStatusListList();
            }
            @Override
            public int getStatusListCount() {
                return instance.getStatusListCount();
            }
            @Override
            public S2CMsgStatus getStatusList(int index) {
                return instance.getStatusList(index);
            }
            public Builder setStatusList(int index, S2CMsgStatus value) {
                copyOnWrite();
                instance.setStatusList(index, value);
                return this;
            }
            public Builder addStatusList(S2CMsgStatus value) {
                copyOnWrite();
                instance.addStatusList(value);
                return this;
            }
            public Builder addAllStatusList(Iterable<? extends S2CMsgStatus> values) {
                copyOnWrite();
                instance.addAllStatusList(values);
                return this;
            }
            public Builder addStatusList(int index, S2CMsgStatus value) {
                copyOnWrite();
                instance.addStatusList(index, value);
                return this;
            }
            public Builder setStatusList(int index, S2CMsgStatus.Builder builderForValue) {
                copyOnWrite();
                instance.setStatusList(index, builderForValue.build());
                return this;
            }
            public Builder addStatusList(S2CMsgStatus.Builder builderForValue) {
                copyOnWrite();
                instance.addStatusList(builderForValue.build());
                return this;
            }
            public Builder removeStatusList(int index) {
                copyOnWrite();
                instance.removeStatusList(index);
                return this;
            }
            public Builder clearStatusList() {
                copyOnWrite();
                instance.clearStatusList();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new S2CMsgStatusChangeNotify();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "statusList_",
                        S2CMsgStatus.class,
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<S2CMsgStatusChangeNotify> parser = PARSER;
                    if (parser == null) {
                        synchronized (S2CMsgStatusChangeNotify.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<S2CMsgStatusChangeNotify>(DEFAULT_INSTANCE);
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

        private static final S2CMsgStatusChangeNotify DEFAULT_INSTANCE;

        static {
            S2CMsgStatusChangeNotify defaultInstance = new S2CMsgStatusChangeNotify();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(S2CMsgStatusChangeNotify.class, defaultInstance);
        }

        public static S2CMsgStatusChangeNotify getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<S2CMsgStatusChangeNotify> PARSER;

        public static Parser<S2CMsgStatusChangeNotify> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SenderInfoOrBuilder extends MessageLiteOrBuilder {
        float getLat();
        float getLng();
        int getLevel();
        int getPrivacy();
        boolean hasTitle();
        String getTitle();
        ByteString getTitleBytes();
        boolean hasTitleIcon();
        String getTitleIcon();
        ByteString getTitleIconBytes();
        java.util.List<GameTitle> getTitleListList();
        int getTitleListCount();
        GameTitle getTitleList(int index);
        int getWealthLevel();
        int getPresenterLevel();
        int getUserLevel();
        boolean hasSignVj();
        boolean getSignVj();
        boolean getIsAdmin();
    }

    public static final class SenderInfo extends GeneratedMessageLite<SenderInfo, SenderInfo.Builder> implements SenderInfoOrBuilder {
        private SenderInfo() {
            title_ = "";
            titleIcon_ = "";
            titleList_ = emptyProtobufList();
        }

        private int bitField0_;
        public static final int LAT_FIELD_NUMBER = 1;
        private float lat_;
        @Override
        public float getLat() {
            return lat_;
        }
        private void setLat(float value) {
            lat_ = value;
        }
        private void clearLat() {
            lat_ = 0F;
        }

        public static final int LNG_FIELD_NUMBER = 2;
        private float lng_;
        @Override
        public float getLng() {
            return lng_;
        }
        private void setLng(float value) {
            lng_ = value;
        }
        private void clearLng() {
            lng_ = 0F;
        }

        public static final int LEVEL_FIELD_NUMBER = 3;
        private int level_;
        @Override
        public int getLevel() {
            return level_;
        }
        private void setLevel(int value) {
            level_ = value;
        }
        private void clearLevel() {
            level_ = 0;
        }

        public static final int PRIVACY_FIELD_NUMBER = 4;
        private int privacy_;
        @Override
        public int getPrivacy() {
            return privacy_;
        }
        private void setPrivacy(int value) {
            privacy_ = value;
        }
        private void clearPrivacy() {
            privacy_ = 0;
        }

        public static final int TITLE_FIELD_NUMBER = 5;
        private String title_;
        @Override
        public boolean hasTitle() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public String getTitle() {
            return title_;
        }
        @Override
        public ByteString getTitleBytes() {
            return ByteString.copyFromUtf8(title_);
        }
        private void setTitle(String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            title_ = value;
        }
        private void clearTitle() {
            bitField0_ = (bitField0_ & ~0x00000001);
            title_ = "";
        }
        private void setTitleBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            title_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        public static final int TITLE_ICON_FIELD_NUMBER = 6;
        private String titleIcon_;
        @Override
        public boolean hasTitleIcon() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public String getTitleIcon() {
            return titleIcon_;
        }
        @Override
        public ByteString getTitleIconBytes() {
            return ByteString.copyFromUtf8(titleIcon_);
        }
        private void setTitleIcon(String value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            titleIcon_ = value;
        }
        private void clearTitleIcon() {
            bitField0_ = (bitField0_ & ~0x00000002);
            titleIcon_ = "";
        }
        private void setTitleIconBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            titleIcon_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public static final int TITLE_LIST_FIELD_NUMBER = 7;
        private Internal.ProtobufList<GameTitle> titleList_;
        @Override
        public java.util.List<GameTitle> getTitleListList() {
            return titleList_;
        }
        @Override
        public int getTitleListCount() {
            return titleList_.size();
        }
        @Override
        public GameTitle getTitleList(int index) {
            return titleList_.get(index);
        }
        private void ensureTitleListIsMutable() {
            if (!titleList_.isModifiable()) {
                titleList_ = GeneratedMessageLite.mutableCopy(titleList_);
            }
        }
        private void setTitleList(int index, GameTitle value) {
            value.getClass();
            ensureTitleListIsMutable();
            titleList_.set(index, value);
        }
        private void addTitleList(GameTitle value) {
            value.getClass();
            ensureTitleListIsMutable();
            titleList_.add(value);
        }
        private void addTitleList(int index, GameTitle value) {
            value.getClass();
            ensureTitleListIsMutable();
            titleList_.add(index, value);
        }
        private void addAllTitleList(Iterable<? extends GameTitle> values) {
            ensureTitleListIsMutable();
            AbstractMessageLite.addAll(values, titleList_);
        }
        private void clearTitleList() {
            titleList_ = emptyProtobufList();
        }
        private void removeTitleList(int index) {
            ensureTitleListIsMutable();
            titleList_.remove(index);
        }

        public static final int WEALTH_LEVEL_FIELD_NUMBER = 8;
        private int wealthLevel_;
        @Override
        public int getWealthLevel() {
            return wealthLevel_;
        }
        private void setWealthLevel(int value) {
            wealthLevel_ = value;
        }
        private void clearWealthLevel() {
            wealthLevel_ = 0;
        }

        public static final int PRESENTER_LEVEL_FIELD_NUMBER = 9;
        private int presenterLevel_;
        @Override
        public int getPresenterLevel() {
            return presenterLevel_;
        }
        private void setPresenterLevel(int value) {
            presenterLevel_ = value;
        }
        private void clearPresenterLevel() {
            presenterLevel_ = 0;
        }

        public static final int USER_LEVEL_FIELD_NUMBER = 10;
        private int userLevel_;
        @Override
        public int getUserLevel() {
            return userLevel_;
        }
        private void setUserLevel(int value) {
            userLevel_ = value;
        }
        private void clearUserLevel() {
            userLevel_ = 0;
        }

        public static final int SIGN_VJ_FIELD_NUMBER = 11;
        private boolean signVj_;
        @Override
        public boolean hasSignVj() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        @Override
        public boolean getSignVj() {
            return signVj_;
        }
        private void setSignVj(boolean value) {
            bitField0_ |= 0x00000004;
            signVj_ = value;
        }
        private void clearSignVj() {
            bitField0_ = (bitField0_ & ~0x00000004);
            signVj_ = false;
        }

        public static final int IS_ADMIN_FIELD_NUMBER = 12;
        private boolean isAdmin_;
        @Override
        public boolean getIsAdmin() {
            return isAdmin_;
        }
        private void setIsAdmin(boolean value) {
            isAdmin_ = value;
        }
        private void clearIsAdmin() {
            isAdmin_ = false;
        }

        public static SenderInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SenderInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SenderInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SenderInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SenderInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SenderInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SenderInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SenderInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SenderInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SenderInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SenderInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SenderInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SenderInfo, Builder> implements SenderInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public float getLat() {
                return instance.getLat();
            }
            public Builder setLat(float value) {
                copyOnWrite();
                instance.setLat(value);
                return this;
            }
            public Builder clearLat() {
                copyOnWrite();
                instance.clearLat();
                return this;
            }
            @Override
            public float getLng() {
                return instance.getLng();
            }
            public Builder setLng(float value) {
                copyOnWrite();
                instance.setLng(value);
                return this;
            }
            public Builder clearLng() {
                copyOnWrite();
                instance.clearLng();
                return this;
            }
            @Override
            public int getLevel() {
                return instance.getLevel();
            }
            public Builder setLevel(int value) {
                copyOnWrite();
                instance.setLevel(value);
                return this;
            }
            public Builder clearLevel() {
                copyOnWrite();
                instance.clearLevel();
                return this;
            }
            @Override
            public int getPrivacy() {
                return instance.getPrivacy();
            }
            public Builder setPrivacy(int value) {
                copyOnWrite();
                instance.setPrivacy(value);
                return this;
            }
            public Builder clearPrivacy() {
                copyOnWrite();
                instance.clearPrivacy();
                return this;
            }
            @Override
            public boolean hasTitle() {
                return instance.hasTitle();
            }
            @Override
            public String getTitle() {
                return instance.getTitle();
            }
            @Override
            public ByteString getTitleBytes() {
                return instance.getTitleBytes();
            }
            public Builder setTitle(String value) {
                copyOnWrite();
                instance.setTitle(value);
                return this;
            }
            public Builder clearTitle() {
                copyOnWrite();
                instance.clearTitle();
                return this;
            }
            public Builder setTitleBytes(ByteString value) {
                copyOnWrite();
                instance.setTitleBytes(value);
                return this;
            }
            @Override
            public boolean hasTitleIcon() {
                return instance.hasTitleIcon();
            }
            @Override
            public String getTitleIcon() {
                return instance.getTitleIcon();
            }
            @Override
            public ByteString getTitleIconBytes() {
                return instance.getTitleIconBytes();
            }
            public Builder setTitleIcon(String value) {
                copyOnWrite();
                instance.setTitleIcon(value);
                return this;
            }
            public Builder clearTitleIcon() {
                copyOnWrite();
                instance.clearTitleIcon();
                return this;
            }
            public Builder setTitleIconBytes(ByteString value) {
                copyOnWrite();
                instance.setTitleIconBytes(value);
                return this;
            }
            @Override
            public java.util.List<GameTitle> getTitleListList() {
                return instance.getTitleListList();
            }
            @Override
            public int getTitleListCount() {
                return instance.getTitleListCount();
            }
            @Override
            public GameTitle getTitleList(int index) {
                return instance.getTitleList(index);
            }
            public Builder setTitleList(int index, GameTitle value) {
                copyOnWrite();
                instance.setTitleList(index, value);
                return this;
            }
            public Builder addTitleList(GameTitle value) {
                copyOnWrite();
                instance.addTitleList(value);
                return this;
            }
            public Builder addAllTitleList(Iterable<? extends GameTitle> values) {
                copyOnWrite();
                instance.addAllTitleList(values);
                return this;
            }
            public Builder addTitleList(int index, GameTitle value) {
                copyOnWrite();
                instance.addTitleList(index, value);
                return this;
            }
            public Builder setTitleList(int index, GameTitle.Builder builderForValue) {
                copyOnWrite();
                instance.setTitleList(index, builderForValue.build());
                return this;
            }
            public Builder addTitleList(GameTitle.Builder builderForValue) {
                copyOnWrite();
                instance.addTitleList(builderForValue.build());
                return this;
            }
            public Builder removeTitleList(int index) {
                copyOnWrite();
                instance.removeTitleList(index);
                return this;
            }
            public Builder clearTitleList() {
                copyOnWrite();
                instance.clearTitleList();
                return this;
            }
            @Override
            public int getWealthLevel() {
                return instance.getWealthLevel();
            }
            public Builder setWealthLevel(int value) {
                copyOnWrite();
                instance.setWealthLevel(value);
                return this;
            }
            public Builder clearWealthLevel() {
                copyOnWrite();
                instance.clearWealthLevel();
                return this;
            }
            @Override
            public int getPresenterLevel() {
                return instance.getPresenterLevel();
            }
            public Builder setPresenterLevel(int value) {
                copyOnWrite();
                instance.setPresenterLevel(value);
                return this;
            }
            public Builder clearPresenterLevel() {
                copyOnWrite();
                instance.clearPresenterLevel();
                return this;
            }
            @Override
            public int getUserLevel() {
                return instance.getUserLevel();
            }
            public Builder setUserLevel(int value) {
                copyOnWrite();
                instance.setUserLevel(value);
                return this;
            }
            public Builder clearUserLevel() {
                copyOnWrite();
                instance.clearUserLevel();
                return this;
            }
            @Override
            public boolean hasSignVj() {
                return instance.hasSignVj();
            }
            @Override
            public boolean getSignVj() {
                return instance.getSignVj();
            }
            public Builder setSignVj(boolean value) {
                copyOnWrite();
                instance.setSignVj(value);
                return this;
            }
            public Builder clearSignVj() {
                copyOnWrite();
                instance.clearSignVj();
                return this;
            }
            @Override
            public boolean getIsAdmin() {
                return instance.getIsAdmin();
            }
            public Builder setIsAdmin(boolean value) {
                copyOnWrite();
                instance.setIsAdmin(value);
                return this;
            }
            public Builder clearIsAdmin() {
                copyOnWrite();
                instance.clearIsAdmin();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SenderInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "lat_",
                        "lng_",
                        "level_",
                        "privacy_",
                        "title_",
                        "titleIcon_",
                        "titleList_",
                        GameTitle.class,
                        "wealthLevel_",
                        "presenterLevel_",
                        "userLevel_",
                        "signVj_",
                        "isAdmin_",
                    };
                    String info =
                            "\u0000\u000c\u0000\u0001\u0001\u000c\u000c\u0000\u0001\u0000\u0001\u0001" +
                            "\u0002\u0001\u0003\u0004\u0004\u0004\u0005\u1208\u0000\u0006\u1208\u0001" +
                            "\u0007\u001b\u0008\u0004\u0009\u0004\n\u0004\u000b\u1007\u0002\u000c" +
                            "\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<SenderInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (SenderInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SenderInfo>(DEFAULT_INSTANCE);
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

        private static final SenderInfo DEFAULT_INSTANCE;

        static {
            SenderInfo defaultInstance = new SenderInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(SenderInfo.class, defaultInstance);
        }

        public static SenderInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<SenderInfo> PARSER;

        public static Parser<SenderInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ShareUserInfoOrBuilder extends MessageLiteOrBuilder {
        long getUid();
        String getNick();
        ByteString getNickBytes();
        String getUserDescription();
        ByteString getUserDescriptionBytes();
        String getAvatar();
        ByteString getAvatarBytes();
        int getGendar();
        long getBirthday();
        String getFlag();
        ByteString getFlagBytes();
        double getLat();
        double getLng();
    }

    public static final class ShareUserInfo extends GeneratedMessageLite<ShareUserInfo, ShareUserInfo.Builder> implements ShareUserInfoOrBuilder {
        private ShareUserInfo() {
            nick_ = "";
            userDescription_ = "";
            avatar_ = "";
            flag_ = "";
        }

        public static final int UID_FIELD_NUMBER = 1;
        private long uid_;
        @Override
        public long getUid() {
            return uid_;
        }
        private void setUid(long value) {
            uid_ = value;
        }
        private void clearUid() {
            uid_ = 0L;
        }

        public static final int NICK_FIELD_NUMBER = 2;
        private String nick_;
        @Override
        public String getNick() {
            return nick_;
        }
        @Override
        public ByteString getNickBytes() {
            return ByteString.copyFromUtf8(nick_);
        }
        private void setNick(String value) {
            value.getClass();
            nick_ = value;
        }
        private void clearNick() {
            nick_ = "";
        }
        private void setNickBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            nick_ = value.toStringUtf8();
        }

        public static final int USER_DESCRIPTION_FIELD_NUMBER = 3;
        private String userDescription_;
        @Override
        public String getUserDescription() {
            return userDescription_;
        }
        @Override
        public ByteString getUserDescriptionBytes() {
            return ByteString.copyFromUtf8(userDescription_);
        }
        private void setUserDescription(String value) {
            value.getClass();
            userDescription_ = value;
        }
        private void clearUserDescription() {
            userDescription_ = "";
        }
        private void setUserDescriptionBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            userDescription_ = value.toStringUtf8();
        }

        public static final int AVATAR_FIELD_NUMBER = 4;
        private String avatar_;
        @Override
        public String getAvatar() {
            return avatar_;
        }
        @Override
        public ByteString getAvatarBytes() {
            return ByteString.copyFromUtf8(avatar_);
        }
        private void setAvatar(String value) {
            value.getClass();
            avatar_ = value;
        }
        private void clearAvatar() {
            avatar_ = "";
        }
        private void setAvatarBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            avatar_ = value.toStringUtf8();
        }

        public static final int GENDAR_FIELD_NUMBER = 5;
        private int gendar_;
        @Override
        public int getGendar() {
            return gendar_;
        }
        private void setGendar(int value) {
            gendar_ = value;
        }
        private void clearGendar() {
            gendar_ = 0;
        }

        public static final int BIRTHDAY_FIELD_NUMBER = 6;
        private long birthday_;
        @Override
        public long getBirthday() {
            return birthday_;
        }
        private void setBirthday(long value) {
            birthday_ = value;
        }
        private void clearBirthday() {
            birthday_ = 0L;
        }

        public static final int FLAG_FIELD_NUMBER = 7;
        private String flag_;
        @Override
        public String getFlag() {
            return flag_;
        }
        @Override
        public ByteString getFlagBytes() {
            return ByteString.copyFromUtf8(flag_);
        }
        private void setFlag(String value) {
            value.getClass();
            flag_ = value;
        }
        private void clearFlag() {
            flag_ = "";
        }
        private void setFlagBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            flag_ = value.toStringUtf8();
        }

        public static final int LAT_FIELD_NUMBER = 8;
        private double lat_;
        @Override
        public double getLat() {
            return lat_;
        }
        private void setLat(double value) {
            lat_ = value;
        }
        private void clearLat() {
            lat_ = 0D;
        }

        public static final int LNG_FIELD_NUMBER = 9;
        private double lng_;
        @Override
        public double getLng() {
            return lng_;
        }
        private void setLng(double value) {
            lng_ = value;
        }
        private void clearLng() {
            lng_ = 0D;
        }

        public static ShareUserInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ShareUserInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ShareUserInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ShareUserInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ShareUserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ShareUserInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ShareUserInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ShareUserInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ShareUserInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ShareUserInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ShareUserInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ShareUserInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ShareUserInfo, Builder> implements ShareUserInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getUid() {
                return instance.getUid();
            }
            public Builder setUid(long value) {
                copyOnWrite();
                instance.setUid(value);
                return this;
            }
            public Builder clearUid() {
                copyOnWrite();
                instance.clearUid();
                return this;
            }
            @Override
            public String getNick() {
                return instance.getNick();
            }
            @Override
            public ByteString getNickBytes() {
                return instance.getNickBytes();
            }
            public Builder setNick(String value) {
                copyOnWrite();
                instance.setNick(value);
                return this;
            }
            public Builder clearNick() {
                copyOnWrite();
                instance.clearNick();
                return this;
            }
            public Builder setNickBytes(ByteString value) {
                copyOnWrite();
                instance.setNickBytes(value);
                return this;
            }
            @Override
            public String getUserDescription() {
                return instance.getUserDescription();
            }
            @Override
            public ByteString getUserDescriptionBytes() {
                return instance.getUserDescriptionBytes();
            }
            public Builder setUserDescription(String value) {
                copyOnWrite();
                instance.setUserDescription(value);
                return this;
            }
            public Builder clearUserDescription() {
                copyOnWrite();
                instance.clearUserDescription();
                return this;
            }
            public Builder setUserDescriptionBytes(ByteString value) {
                copyOnWrite();
                instance.setUserDescriptionBytes(value);
                return this;
            }
            @Override
            public String getAvatar() {
                return instance.getAvatar();
            }
            @Override
            public ByteString getAvatarBytes() {
                return instance.getAvatarBytes();
            }
            public Builder setAvatar(String value) {
                copyOnWrite();
                instance.setAvatar(value);
                return this;
            }
            public Builder clearAvatar() {
                copyOnWrite();
                instance.clearAvatar();
                return this;
            }
            public Builder setAvatarBytes(ByteString value) {
                copyOnWrite();
                instance.setAvatarBytes(value);
                return this;
            }
            @Override
            public int getGendar() {
                return instance.getGendar();
            }
            public Builder setGendar(int value) {
                copyOnWrite();
                instance.setGendar(value);
                return this;
            }
            public Builder clearGendar() {
                copyOnWrite();
                instance.clearGendar();
                return this;
            }
            @Override
            public long getBirthday() {
                return instance.getBirthday();
            }
            public Builder setBirthday(long value) {
                copyOnWrite();
                instance.setBirthday(value);
                return this;
            }
            public Builder clearBirthday() {
                copyOnWrite();
                instance.clearBirthday();
                return this;
            }
            @Override
            public String getFlag() {
                return instance.getFlag();
            }
            @Override
            public ByteString getFlagBytes() {
                return instance.getFlagBytes();
            }
            public Builder setFlag(String value) {
                copyOnWrite();
                instance.setFlag(value);
                return this;
            }
            public Builder clearFlag() {
                copyOnWrite();
                instance.clearFlag();
                return this;
            }
            public Builder setFlagBytes(ByteString value) {
                copyOnWrite();
                instance.setFlagBytes(value);
                return this;
            }
            @Override
            public double getLat() {
                return instance.getLat();
            }
            public Builder setLat(double value) {
                copyOnWrite();
                instance.setLat(value);
                return this;
            }
            public Builder clearLat() {
                copyOnWrite();
                instance.clearLat();
                return this;
            }
            @Override
            public double getLng() {
                return instance.getLng();
            }
            public Builder setLng(double value) {
                copyOnWrite();
                instance.setLng(value);
                return this;
            }
            public Builder clearLng() {
                copyOnWrite();
                instance.clearLng();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ShareUserInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "uid_",
                        "nick_",
                        "userDescription_",
                        "avatar_",
                        "gendar_",
                        "birthday_",
                        "flag_",
                        "lat_",
                        "lng_",
                    };
                    String info =
                            "\u0000\u0009\u0000\u0000\u0001\u0009\u0009\u0000\u0000\u0000\u0001\u0002" +
                            "\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0002\u0007\u0208" +
                            "\u0008\u0000\u0009\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<ShareUserInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (ShareUserInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ShareUserInfo>(DEFAULT_INSTANCE);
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

        private static final ShareUserInfo DEFAULT_INSTANCE;

        static {
            ShareUserInfo defaultInstance = new ShareUserInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ShareUserInfo.class, defaultInstance);
        }

        public static ShareUserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ShareUserInfo> PARSER;

        public static Parser<ShareUserInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SingleMsgStatusOrBuilder extends MessageLiteOrBuilder {
        long getChatUin();
        long getCookie();
        int getStatus();
        int getSeq();
    }

    public static final class SingleMsgStatus extends GeneratedMessageLite<SingleMsgStatus, SingleMsgStatus.Builder> implements SingleMsgStatusOrBuilder {
        private SingleMsgStatus() {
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

        public static final int COOKIE_FIELD_NUMBER = 2;
        private long cookie_;
        @Override
        public long getCookie() {
            return cookie_;
        }
        private void setCookie(long value) {
            cookie_ = value;
        }
        private void clearCookie() {
            cookie_ = 0L;
        }

        public static final int STATUS_FIELD_NUMBER = 3;
        private int status_;
        @Override
        public int getStatus() {
            return status_;
        }
        private void setStatus(int value) {
            status_ = value;
        }
        private void clearStatus() {
            status_ = 0;
        }

        public static final int SEQ_FIELD_NUMBER = 4;
        private int seq_;
        @Override
        public int getSeq() {
            return seq_;
        }
        private void setSeq(int value) {
            seq_ = value;
        }
        private void clearSeq() {
            seq_ = 0;
        }

        public static SingleMsgStatus parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SingleMsgStatus parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SingleMsgStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SingleMsgStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SingleMsgStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SingleMsgStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SingleMsgStatus parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SingleMsgStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SingleMsgStatus parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SingleMsgStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SingleMsgStatus parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SingleMsgStatus prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SingleMsgStatus, Builder> implements SingleMsgStatusOrBuilder {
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
            public long getCookie() {
                return instance.getCookie();
            }
            public Builder setCookie(long value) {
                copyOnWrite();
                instance.setCookie(value);
                return this;
            }
            public Builder clearCookie() {
                copyOnWrite();
                instance.clearCookie();
                return this;
            }
            @Override
            public int getStatus() {
                return instance.getStatus();
            }
            public Builder setStatus(int value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }
            public Builder clearStatus() {
                copyOnWrite();
                instance.clearStatus();
                return this;
            }
            @Override
            public int getSeq() {
                return instance.getSeq();
            }
            public Builder setSeq(int value) {
                copyOnWrite();
                instance.setSeq(value);
                return this;
            }
            public Builder clearSeq() {
                copyOnWrite();
                instance.clearSeq();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SingleMsgStatus();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "chatUin_",
                        "cookie_",
                        "status_",
                        "seq_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0003" +
                            "\u0002\u0002\u0003\u0004\u0004\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<SingleMsgStatus> parser = PARSER;
                    if (parser == null) {
                        synchronized (SingleMsgStatus.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SingleMsgStatus>(DEFAULT_INSTANCE);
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

        private static final SingleMsgStatus DEFAULT_INSTANCE;

        static {
            SingleMsgStatus defaultInstance = new SingleMsgStatus();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(SingleMsgStatus.class, defaultInstance);
        }

        public static SingleMsgStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<SingleMsgStatus> PARSER;

        public static Parser<SingleMsgStatus> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface StickerOrBuilder extends MessageLiteOrBuilder {
        String getStickerName();
        ByteString getStickerNameBytes();
        String getFid();
        ByteString getFidBytes();
    }

    public static final class Sticker extends GeneratedMessageLite<Sticker, Sticker.Builder> implements StickerOrBuilder {
        private Sticker() {
            stickerName_ = "";
            fid_ = "";
        }

        public static final int STICKER_NAME_FIELD_NUMBER = 1;
        private String stickerName_;
        @Override
        public String getStickerName() {
            return stickerName_;
        }
        @Override
        public ByteString getStickerNameBytes() {
            return ByteString.copyFromUtf8(stickerName_);
        }
        private void setStickerName(String value) {
            value.getClass();
            stickerName_ = value;
        }
        private void clearStickerName() {
            stickerName_ = "";
        }
        private void setStickerNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            stickerName_ = value.toStringUtf8();
        }

        public static final int FID_FIELD_NUMBER = 2;
        private String fid_;
        @Override
        public String getFid() {
            return fid_;
        }
        @Override
        public ByteString getFidBytes() {
            return ByteString.copyFromUtf8(fid_);
        }
        private void setFid(String value) {
            value.getClass();
            fid_ = value;
        }
        private void clearFid() {
            fid_ = "";
        }
        private void setFidBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            fid_ = value.toStringUtf8();
        }

        public static Sticker parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Sticker parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Sticker parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Sticker parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Sticker parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Sticker parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Sticker parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Sticker parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Sticker parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Sticker parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Sticker parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Sticker prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Sticker, Builder> implements StickerOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getStickerName() {
                return instance.getStickerName();
            }
            @Override
            public ByteString getStickerNameBytes() {
                return instance.getStickerNameBytes();
            }
            public Builder setStickerName(String value) {
                copyOnWrite();
                instance.setStickerName(value);
                return this;
            }
            public Builder clearStickerName() {
                copyOnWrite();
                instance.clearStickerName();
                return this;
            }
            public Builder setStickerNameBytes(ByteString value) {
                copyOnWrite();
                instance.setStickerNameBytes(value);
                return this;
            }
            @Override
            public String getFid() {
                return instance.getFid();
            }
            @Override
            public ByteString getFidBytes() {
                return instance.getFidBytes();
            }
            public Builder setFid(String value) {
                copyOnWrite();
                instance.setFid(value);
                return this;
            }
            public Builder clearFid() {
                copyOnWrite();
                instance.clearFid();
                return this;
            }
            public Builder setFidBytes(ByteString value) {
                copyOnWrite();
                instance.setFidBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Sticker();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "stickerName_",
                        "fid_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208" +
                            "\u0002\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<Sticker> parser = PARSER;
                    if (parser == null) {
                        synchronized (Sticker.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Sticker>(DEFAULT_INSTANCE);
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

        private static final Sticker DEFAULT_INSTANCE;

        static {
            Sticker defaultInstance = new Sticker();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Sticker.class, defaultInstance);
        }

        public static Sticker getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Sticker> PARSER;

        public static Parser<Sticker> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface TextOrBuilder extends MessageLiteOrBuilder {
        boolean getIsUnderlineText();
        String getColor();
        ByteString getColorBytes();
        ByteString getContent();
        String getTitle();
        ByteString getTitleBytes();
        java.util.List<AtUserInfo> getAtUserListList();
        int getAtUserListCount();
        AtUserInfo getAtUserList(int index);
        int getSubtype();
        boolean getIsSensitive();
        java.util.List<TextActionTip> getActionTipList();
        int getActionTipCount();
        TextActionTip getActionTip(int index);
    }

    public static final class Text extends GeneratedMessageLite<Text, Text.Builder> implements TextOrBuilder {
        private Text() {
            color_ = "";
            content_ = ByteString.EMPTY;
            title_ = "";
            atUserList_ = emptyProtobufList();
            actionTip_ = emptyProtobufList();
        }

        public static final int IS_UNDERLINE_TEXT_FIELD_NUMBER = 1;
        private boolean isUnderlineText_;
        @Override
        public boolean getIsUnderlineText() {
            return isUnderlineText_;
        }
        private void setIsUnderlineText(boolean value) {
            isUnderlineText_ = value;
        }
        private void clearIsUnderlineText() {
            isUnderlineText_ = false;
        }

        public static final int COLOR_FIELD_NUMBER = 2;
        private String color_;
        @Override
        public String getColor() {
            return color_;
        }
        @Override
        public ByteString getColorBytes() {
            return ByteString.copyFromUtf8(color_);
        }
        private void setColor(String value) {
            value.getClass();
            color_ = value;
        }
        private void clearColor() {
            color_ = "";
        }
        private void setColorBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            color_ = value.toStringUtf8();
        }

        public static final int CONTENT_FIELD_NUMBER = 3;
        private ByteString content_;
        @Override
        public ByteString getContent() {
            return content_;
        }
        private void setContent(ByteString value) {
            value.getClass();
            content_ = value;
        }
        private void clearContent() {
            content_ = ByteString.EMPTY;
        }

        public static final int TITLE_FIELD_NUMBER = 4;
        private String title_;
        @Override
        public String getTitle() {
            return title_;
        }
        @Override
        public ByteString getTitleBytes() {
            return ByteString.copyFromUtf8(title_);
        }
        private void setTitle(String value) {
            value.getClass();
            title_ = value;
        }
        private void clearTitle() {
            title_ = "";
        }
        private void setTitleBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            title_ = value.toStringUtf8();
        }

        public static final int AT_USER_LIST_FIELD_NUMBER = 5;
        private Internal.ProtobufList<AtUserInfo> atUserList_;
        @Override
        public java.util.List<AtUserInfo> getAtUserListList() {
            return atUserList_;
        }
        @Override
        public int getAtUserListCount() {
            return atUserList_.size();
        }
        @Override
        public AtUserInfo getAtUserList(int index) {
            return atUserList_.get(index);
        }
        private void ensureAtUserListIsMutable() {
            if (!atUserList_.isModifiable()) {
                atUserList_ = GeneratedMessageLite.mutableCopy(atUserList_);
            }
        }
        private void setAtUserList(int index, AtUserInfo value) {
            value.getClass();
            ensureAtUserListIsMutable();
            atUserList_.set(index, value);
        }
        private void addAtUserList(AtUserInfo value) {
            value.getClass();
            ensureAtUserListIsMutable();
            atUserList_.add(value);
        }
        private void addAtUserList(int index, AtUserInfo value) {
            value.getClass();
            ensureAtUserListIsMutable();
            atUserList_.add(index, value);
        }
        private void addAllAtUserList(Iterable<? extends AtUserInfo> values) {
            ensureAtUserListIsMutable();
            AbstractMessageLite.addAll(values, atUserList_);
        }
        private void clearAtUserList() {
            atUserList_ = emptyProtobufList();
        }
        private void removeAtUserList(int index) {
            ensureAtUserListIsMutable();
            atUserList_.remove(index);
        }

        public static final int SUBTYPE_FIELD_NUMBER = 6;
        private int subtype_;
        @Override
        public int getSubtype() {
            return subtype_;
        }
        private void setSubtype(int value) {
            subtype_ = value;
        }
        private void clearSubtype() {
            subtype_ = 0;
        }

        public static final int IS_SENSITIVE_FIELD_NUMBER = 7;
        private boolean isSensitive_;
        @Override
        public boolean getIsSensitive() {
            return isSensitive_;
        }
        private void setIsSensitive(boolean value) {
            isSensitive_ = value;
        }
        private void clearIsSensitive() {
            isSensitive_ = false;
        }

        public static final int ACTION_TIP_FIELD_NUMBER = 8;
        private Internal.ProtobufList<TextActionTip> actionTip_;
        @Override
        public java.util.List<TextActionTip> getActionTipList() {
            return actionTip_;
        }
        @Override
        public int getActionTipCount() {
            return actionTip_.size();
        }
        @Override
        public TextActionTip getActionTip(int index) {
            return actionTip_.get(index);
        }
        private void ensureActionTipIsMutable() {
            if (!actionTip_.isModifiable()) {
                actionTip_ = GeneratedMessageLite.mutableCopy(actionTip_);
            }
        }
        private void setActionTip(int index, TextActionTip value) {
            value.getClass();
            ensureActionTipIsMutable();
            actionTip_.set(index, value);
        }
        private void addActionTip(TextActionTip value) {
            value.getClass();
            ensureActionTipIsMutable();
            actionTip_.add(value);
        }
        private void addActionTip(int index, TextActionTip value) {
            value.getClass();
            ensureActionTipIsMutable();
            actionTip_.add(index, value);
        }
        private void addAllActionTip(Iterable<? extends TextActionTip> values) {
            ensureActionTipIsMutable();
            AbstractMessageLite.addAll(values, actionTip_);
        }
        private void clearActionTip() {
            actionTip_ = emptyProtobufList();
        }
        private void removeActionTip(int index) {
            ensureActionTipIsMutable();
            actionTip_.remove(index);
        }

        public static Text parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Text parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Text parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Text parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Text parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Text parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Text parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Text parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Text parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Text parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Text parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Text prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Text, Builder> implements TextOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean getIsUnderlineText() {
                return instance.getIsUnderlineText();
            }
            public Builder setIsUnderlineText(boolean value) {
                copyOnWrite();
                instance.setIsUnderlineText(value);
                return this;
            }
            public Builder clearIsUnderlineText() {
                copyOnWrite();
                instance.clearIsUnderlineText();
                return this;
            }
            @Override
            public String getColor() {
                return instance.getColor();
            }
            @Override
            public ByteString getColorBytes() {
                return instance.getColorBytes();
            }
            public Builder setColor(String value) {
                copyOnWrite();
                instance.setColor(value);
                return this;
            }
            public Builder clearColor() {
                copyOnWrite();
                instance.clearColor();
                return this;
            }
            public Builder setColorBytes(ByteString value) {
                copyOnWrite();
                instance.setColorBytes(value);
                return this;
            }
            @Override
            public ByteString getContent() {
                return instance.getContent();
            }
            public Builder setContent(ByteString value) {
                copyOnWrite();
                instance.setContent(value);
                return this;
            }
            public Builder clearContent() {
                copyOnWrite();
                instance.clearContent();
                return this;
            }
            @Override
            public String getTitle() {
                return instance.getTitle();
            }
            @Override
            public ByteString getTitleBytes() {
                return instance.getTitleBytes();
            }
            public Builder setTitle(String value) {
                copyOnWrite();
                instance.setTitle(value);
                return this;
            }
            public Builder clearTitle() {
                copyOnWrite();
                instance.clearTitle();
                return this;
            }
            public Builder setTitleBytes(ByteString value) {
                copyOnWrite();
                instance.setTitleBytes(value);
                return this;
            }
            @Override
            public java.util.List<AtUserInfo> getAtUserListList() {
                return instance.getAtUserListList();
            }
            @Override
            public int getAtUserListCount() {
                return instance.getAtUserListCount();
            }
            @Override
            public AtUserInfo getAtUserList(int index) {
                return instance.getAtUserList(index);
            }
            public Builder setAtUserList(int index, AtUserInfo value) {
                copyOnWrite();
                instance.setAtUserList(index, value);
                return this;
            }
            public Builder addAtUserList(AtUserInfo value) {
                copyOnWrite();
                instance.addAtUserList(value);
                return this;
            }
            public Builder addAllAtUserList(Iterable<? extends AtUserInfo> values) {
                copyOnWrite();
                instance.addAllAtUserList(values);
                return this;
            }
            public Builder addAtUserList(int index, AtUserInfo value) {
                copyOnWrite();
                instance.addAtUserList(index, value);
                return this;
            }
            public Builder setAtUserList(int index, AtUserInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setAtUserList(index, builderForValue.build());
                return this;
            }
            public Builder addAtUserList(AtUserInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addAtUserList(builderForValue.build());
                return this;
            }
            public Builder removeAtUserList(int index) {
                copyOnWrite();
                instance.removeAtUserList(index);
                return this;
            }
            public Builder clearAtUserList() {
                copyOnWrite();
                instance.clearAtUserList();
                return this;
            }
            @Override
            public int getSubtype() {
                return instance.getSubtype();
            }
            public Builder setSubtype(int value) {
                copyOnWrite();
                instance.setSubtype(value);
                return this;
            }
            public Builder clearSubtype() {
                copyOnWrite();
                instance.clearSubtype();
                return this;
            }
            @Override
            public boolean getIsSensitive() {
                return instance.getIsSensitive();
            }
            public Builder setIsSensitive(boolean value) {
                copyOnWrite();
                instance.setIsSensitive(value);
                return this;
            }
            public Builder clearIsSensitive() {
                copyOnWrite();
                instance.clearIsSensitive();
                return this;
            }
            @Override
            public java.util.List<TextActionTip> getActionTipList() {
                return instance.getActionTipList();
            }
            @Override
            public int getActionTipCount() {
                return instance.getActionTipCount();
            }
            @Override
            public TextActionTip getActionTip(int index) {
                return instance.getActionTip(index);
            }
            public Builder setActionTip(int index, TextActionTip value) {
                copyOnWrite();
                instance.setActionTip(index, value);
                return this;
            }
            public Builder addActionTip(TextActionTip value) {
                copyOnWrite();
                instance.addActionTip(value);
                return this;
            }
            public Builder addAllActionTip(Iterable<? extends TextActionTip> values) {
                copyOnWrite();
                instance.addAllActionTip(values);
                return this;
            }
            public Builder addActionTip(int index, TextActionTip value) {
                copyOnWrite();
                instance.addActionTip(index, value);
                return this;
            }
            public Builder setActionTip(int index, TextActionTip.Builder builderForValue) {
                copyOnWrite();
                instance.setActionTip(index, builderForValue.build());
                return this;
            }
            public Builder addActionTip(TextActionTip.Builder builderForValue) {
                copyOnWrite();
                instance.addActionTip(builderForValue.build());
                return this;
            }
            public Builder removeActionTip(int index) {
                copyOnWrite();
                instance.removeActionTip(index);
                return this;
            }
            public Builder clearActionTip() {
                copyOnWrite();
                instance.clearActionTip();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Text();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "isUnderlineText_",
                        "color_",
                        "content_",
                        "title_",
                        "atUserList_",
                        AtUserInfo.class,
                        "subtype_",
                        "isSensitive_",
                        "actionTip_",
                        TextActionTip.class,
                    };
                    String info =
                            "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0002\u0000\u0001\u0007" +
                            "\u0002\u0208\u0003\n\u0004\u0208\u0005\u001b\u0006\u0004\u0007\u0007" +
                            "\u0008\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<Text> parser = PARSER;
                    if (parser == null) {
                        synchronized (Text.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Text>(DEFAULT_INSTANCE);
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

        private static final Text DEFAULT_INSTANCE;

        static {
            Text defaultInstance = new Text();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Text.class, defaultInstance);
        }

        public static Text getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Text> PARSER;

        public static Parser<Text> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface TextActionTipOrBuilder extends MessageLiteOrBuilder {
        String getActionTip();
        ByteString getActionTipBytes();
        String getActionUrl();
        ByteString getActionUrlBytes();
    }

    public static final class TextActionTip extends GeneratedMessageLite<TextActionTip, TextActionTip.Builder> implements TextActionTipOrBuilder {
        private TextActionTip() {
            actionTip_ = "";
            actionUrl_ = "";
        }

        public static final int ACTION_TIP_FIELD_NUMBER = 1;
        private String actionTip_;
        @Override
        public String getActionTip() {
            return actionTip_;
        }
        @Override
        public ByteString getActionTipBytes() {
            return ByteString.copyFromUtf8(actionTip_);
        }
        private void setActionTip(String value) {
            value.getClass();
            actionTip_ = value;
        }
        private void clearActionTip() {
            actionTip_ = "";
        }
        private void setActionTipBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            actionTip_ = value.toStringUtf8();
        }

        public static final int ACTION_URL_FIELD_NUMBER = 2;
        private String actionUrl_;
        @Override
        public String getActionUrl() {
            return actionUrl_;
        }
        @Override
        public ByteString getActionUrlBytes() {
            return ByteString.copyFromUtf8(actionUrl_);
        }
        private void setActionUrl(String value) {
            value.getClass();
            actionUrl_ = value;
        }
        private void clearActionUrl() {
            actionUrl_ = "";
        }
        private void setActionUrlBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            actionUrl_ = value.toStringUtf8();
        }

        public static TextActionTip parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TextActionTip parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TextActionTip parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TextActionTip parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TextActionTip parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TextActionTip parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TextActionTip parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TextActionTip parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TextActionTip parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TextActionTip parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TextActionTip parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TextActionTip prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TextActionTip, Builder> implements TextActionTipOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getActionTip() {
                return instance.getActionTip();
            }
            @Override
            public ByteString getActionTipBytes() {
                return instance.getActionTipBytes();
            }
            public Builder setActionTip(String value) {
                copyOnWrite();
                instance.setActionTip(value);
                return this;
            }
            public Builder clearActionTip() {
                copyOnWrite();
                instance.clearActionTip();
                return this;
            }
            public Builder setActionTipBytes(ByteString value) {
                copyOnWrite();
                instance.setActionTipBytes(value);
                return this;
            }
            @Override
            public String getActionUrl() {
                return instance.getActionUrl();
            }
            @Override
            public ByteString getActionUrlBytes() {
                return instance.getActionUrlBytes();
            }
            public Builder setActionUrl(String value) {
                copyOnWrite();
                instance.setActionUrl(value);
                return this;
            }
            public Builder clearActionUrl() {
                copyOnWrite();
                instance.clearActionUrl();
                return this;
            }
            public Builder setActionUrlBytes(ByteString value) {
                copyOnWrite();
                instance.setActionUrlBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TextActionTip();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "actionTip_",
                        "actionUrl_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208" +
                            "\u0002\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<TextActionTip> parser = PARSER;
                    if (parser == null) {
                        synchronized (TextActionTip.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<TextActionTip>(DEFAULT_INSTANCE);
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

        private static final TextActionTip DEFAULT_INSTANCE;

        static {
            TextActionTip defaultInstance = new TextActionTip();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(TextActionTip.class, defaultInstance);
        }

        public static TextActionTip getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<TextActionTip> PARSER;

        public static Parser<TextActionTip> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface VideoOrBuilder extends MessageLiteOrBuilder {
        String getFid();
        ByteString getFidBytes();
        int getType();
        int getWidth();
        int getDuration();
        int getHeigh();
        ByteString getMd5();
        String getName();
        ByteString getNameBytes();
        long getSize();
        String getThumbFid();
        ByteString getThumbFidBytes();
    }

    public static final class Video extends GeneratedMessageLite<Video, Video.Builder> implements VideoOrBuilder {
        private Video() {
            fid_ = "";
            md5_ = ByteString.EMPTY;
            name_ = "";
            thumbFid_ = "";
        }

        public static final int FID_FIELD_NUMBER = 1;
        private String fid_;
        @Override
        public String getFid() {
            return fid_;
        }
        @Override
        public ByteString getFidBytes() {
            return ByteString.copyFromUtf8(fid_);
        }
        private void setFid(String value) {
            value.getClass();
            fid_ = value;
        }
        private void clearFid() {
            fid_ = "";
        }
        private void setFidBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            fid_ = value.toStringUtf8();
        }

        public static final int TYPE_FIELD_NUMBER = 2;
        private int type_;
        @Override
        public int getType() {
            return type_;
        }
        private void setType(int value) {
            type_ = value;
        }
        private void clearType() {
            type_ = 0;
        }

        public static final int WIDTH_FIELD_NUMBER = 3;
        private int width_;
        @Override
        public int getWidth() {
            return width_;
        }
        private void setWidth(int value) {
            width_ = value;
        }
        private void clearWidth() {
            width_ = 0;
        }

        public static final int DURATION_FIELD_NUMBER = 4;
        private int duration_;
        @Override
        public int getDuration() {
            return duration_;
        }
        private void setDuration(int value) {
            duration_ = value;
        }
        private void clearDuration() {
            duration_ = 0;
        }

        public static final int HEIGH_FIELD_NUMBER = 5;
        private int heigh_;
        @Override
        public int getHeigh() {
            return heigh_;
        }
        private void setHeigh(int value) {
            heigh_ = value;
        }
        private void clearHeigh() {
            heigh_ = 0;
        }

        public static final int MD5_FIELD_NUMBER = 6;
        private ByteString md5_;
        @Override
        public ByteString getMd5() {
            return md5_;
        }
        private void setMd5(ByteString value) {
            value.getClass();
            md5_ = value;
        }
        private void clearMd5() {
            md5_ = ByteString.EMPTY;
        }

        public static final int NAME_FIELD_NUMBER = 7;
        private String name_;
        @Override
        public String getName() {
            return name_;
        }
        @Override
        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }
        private void setName(String value) {
            value.getClass();
            name_ = value;
        }
        private void clearName() {
            name_ = "";
        }
        private void setNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();
        }

        public static final int SIZE_FIELD_NUMBER = 8;
        private long size_;
        @Override
        public long getSize() {
            return size_;
        }
        private void setSize(long value) {
            size_ = value;
        }
        private void clearSize() {
            size_ = 0L;
        }

        public static final int THUMB_FID_FIELD_NUMBER = 9;
        private String thumbFid_;
        @Override
        public String getThumbFid() {
            return thumbFid_;
        }
        @Override
        public ByteString getThumbFidBytes() {
            return ByteString.copyFromUtf8(thumbFid_);
        }
        private void setThumbFid(String value) {
            value.getClass();
            thumbFid_ = value;
        }
        private void clearThumbFid() {
            thumbFid_ = "";
        }
        private void setThumbFidBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            thumbFid_ = value.toStringUtf8();
        }

        public static Video parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Video parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Video parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Video parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Video parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Video parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Video parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Video parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Video parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Video parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Video parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Video prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Video, Builder> implements VideoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getFid() {
                return instance.getFid();
            }
            @Override
            public ByteString getFidBytes() {
                return instance.getFidBytes();
            }
            public Builder setFid(String value) {
                copyOnWrite();
                instance.setFid(value);
                return this;
            }
            public Builder clearFid() {
                copyOnWrite();
                instance.clearFid();
                return this;
            }
            public Builder setFidBytes(ByteString value) {
                copyOnWrite();
                instance.setFidBytes(value);
                return this;
            }
            @Override
            public int getType() {
                return instance.getType();
            }
            public Builder setType(int value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }
            @Override
            public int getWidth() {
                return instance.getWidth();
            }
            public Builder setWidth(int value) {
                copyOnWrite();
                instance.setWidth(value);
                return this;
            }
            public Builder clearWidth() {
                copyOnWrite();
                instance.clearWidth();
                return this;
            }
            @Override
            public int getDuration() {
                return instance.getDuration();
            }
            public Builder setDuration(int value) {
                copyOnWrite();
                instance.setDuration(value);
                return this;
            }
            public Builder clearDuration() {
                copyOnWrite();
                instance.clearDuration();
                return this;
            }
            @Override
            public int getHeigh() {
                return instance.getHeigh();
            }
            public Builder setHeigh(int value) {
                copyOnWrite();
                instance.setHeigh(value);
                return this;
            }
            public Builder clearHeigh() {
                copyOnWrite();
                instance.clearHeigh();
                return this;
            }
            @Override
            public ByteString getMd5() {
                return instance.getMd5();
            }
            public Builder setMd5(ByteString value) {
                copyOnWrite();
                instance.setMd5(value);
                return this;
            }
            public Builder clearMd5() {
                copyOnWrite();
                instance.clearMd5();
                return this;
            }
            @Override
            public String getName() {
                return instance.getName();
            }
            @Override
            public ByteString getNameBytes() {
                return instance.getNameBytes();
            }
            public Builder setName(String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }
            public Builder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }
            public Builder setNameBytes(ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }
            @Override
            public long getSize() {
                return instance.getSize();
            }
            public Builder setSize(long value) {
                copyOnWrite();
                instance.setSize(value);
                return this;
            }
            public Builder clearSize() {
                copyOnWrite();
                instance.clearSize();
                return this;
            }
            @Override
            public String getThumbFid() {
                return instance.getThumbFid();
            }
            @Override
            public ByteString getThumbFidBytes() {
                return instance.getThumbFidBytes();
            }
            public Builder setThumbFid(String value) {
                copyOnWrite();
                instance.setThumbFid(value);
                return this;
            }
            public Builder clearThumbFid() {
                copyOnWrite();
                instance.clearThumbFid();
                return this;
            }
            public Builder setThumbFidBytes(ByteString value) {
                copyOnWrite();
                instance.setThumbFidBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Video();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "fid_",
                        "type_",
                        "width_",
                        "duration_",
                        "heigh_",
                        "md5_",
                        "name_",
                        "size_",
                        "thumbFid_",
                    };
                    String info =
                            "\u0000\u0009\u0000\u0000\u0001\u0009\u0009\u0000\u0000\u0000\u0001\u0208" +
                            "\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0004\u0006\n\u0007\u0208" +
                            "\u0008\u0003\u0009\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<Video> parser = PARSER;
                    if (parser == null) {
                        synchronized (Video.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Video>(DEFAULT_INSTANCE);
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

        private static final Video DEFAULT_INSTANCE;

        static {
            Video defaultInstance = new Video();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Video.class, defaultInstance);
        }

        public static Video getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Video> PARSER;

        public static Parser<Video> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface VoiceOrBuilder extends MessageLiteOrBuilder {
        String getFid();
        ByteString getFidBytes();
        int getType();
        long getSize();
        String getName();
        ByteString getNameBytes();
        int getDuration();
    }

    public static final class Voice extends GeneratedMessageLite<Voice, Voice.Builder> implements VoiceOrBuilder {
        private Voice() {
            fid_ = "";
            name_ = "";
        }

        public static final int FID_FIELD_NUMBER = 1;
        private String fid_;
        @Override
        public String getFid() {
            return fid_;
        }
        @Override
        public ByteString getFidBytes() {
            return ByteString.copyFromUtf8(fid_);
        }
        private void setFid(String value) {
            value.getClass();
            fid_ = value;
        }
        private void clearFid() {
            fid_ = "";
        }
        private void setFidBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            fid_ = value.toStringUtf8();
        }

        public static final int TYPE_FIELD_NUMBER = 2;
        private int type_;
        @Override
        public int getType() {
            return type_;
        }
        private void setType(int value) {
            type_ = value;
        }
        private void clearType() {
            type_ = 0;
        }

        public static final int SIZE_FIELD_NUMBER = 3;
        private long size_;
        @Override
        public long getSize() {
            return size_;
        }
        private void setSize(long value) {
            size_ = value;
        }
        private void clearSize() {
            size_ = 0L;
        }

        public static final int NAME_FIELD_NUMBER = 4;
        private String name_;
        @Override
        public String getName() {
            return name_;
        }
        @Override
        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }
        private void setName(String value) {
            value.getClass();
            name_ = value;
        }
        private void clearName() {
            name_ = "";
        }
        private void setNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();
        }

        public static final int DURATION_FIELD_NUMBER = 5;
        private int duration_;
        @Override
        public int getDuration() {
            return duration_;
        }
        private void setDuration(int value) {
            duration_ = value;
        }
        private void clearDuration() {
            duration_ = 0;
        }

        public static Voice parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Voice parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Voice parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Voice parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Voice parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Voice parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Voice parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Voice parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Voice parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Voice parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Voice parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Voice prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Voice, Builder> implements VoiceOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getFid() {
                return instance.getFid();
            }
            @Override
            public ByteString getFidBytes() {
                return instance.getFidBytes();
            }
            public Builder setFid(String value) {
                copyOnWrite();
                instance.setFid(value);
                return this;
            }
            public Builder clearFid() {
                copyOnWrite();
                instance.clearFid();
                return this;
            }
            public Builder setFidBytes(ByteString value) {
                copyOnWrite();
                instance.setFidBytes(value);
                return this;
            }
            @Override
            public int getType() {
                return instance.getType();
            }
            public Builder setType(int value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }
            @Override
            public long getSize() {
                return instance.getSize();
            }
            public Builder setSize(long value) {
                copyOnWrite();
                instance.setSize(value);
                return this;
            }
            public Builder clearSize() {
                copyOnWrite();
                instance.clearSize();
                return this;
            }
            @Override
            public String getName() {
                return instance.getName();
            }
            @Override
            public ByteString getNameBytes() {
                return instance.getNameBytes();
            }
            public Builder setName(String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }
            public Builder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }
            public Builder setNameBytes(ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }
            @Override
            public int getDuration() {
                return instance.getDuration();
            }
            public Builder setDuration(int value) {
                copyOnWrite();
                instance.setDuration(value);
                return this;
            }
            public Builder clearDuration() {
                copyOnWrite();
                instance.clearDuration();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Voice();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "fid_",
                        "type_",
                        "size_",
                        "name_",
                        "duration_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208" +
                            "\u0002\u0004\u0003\u0003\u0004\u0208\u0005\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<Voice> parser = PARSER;
                    if (parser == null) {
                        synchronized (Voice.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Voice>(DEFAULT_INSTANCE);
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

        private static final Voice DEFAULT_INSTANCE;

        static {
            Voice defaultInstance = new Voice();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Voice.class, defaultInstance);
        }

        public static Voice getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Voice> PARSER;

        public static Parser<Voice> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
