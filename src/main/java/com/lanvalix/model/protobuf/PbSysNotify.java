package com.lanvalix.model.protobuf;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

public final class PbSysNotify {

    private PbSysNotify() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
    public interface SingleSysNotifyOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * optional uint32 seq = 1;
         */
        boolean hasSeq();
        /**
         * optional uint32 seq = 1;
         */
        int getSeq();

        /**
         * optional fixed64 timestamp = 2;
         */
        boolean hasTimestamp();
        /**
         * optional fixed64 timestamp = 2;
         */
        long getTimestamp();

        /**
         * optional uint32 biz = 3;
         */
        boolean hasBiz();
        /**
         * optional uint32 biz = 3;
         */
        int getBiz();

        /**
         * optional uint32 classify = 4;
         */
        boolean hasClassify();
        /**
         * optional uint32 classify = 4;
         */
        int getClassify();

        /**
         * optional bytes content = 5;
         */
        boolean hasContent();
        /**
         * optional bytes content = 5;
         */
        com.google.protobuf.ByteString getContent();

        /**
         * optional string push_type = 6;
         */
        boolean hasPushType();
        /**
         * optional string push_type = 6;
         */
        String getPushType();
        /**
         * optional string push_type = 6;
         */
        com.google.protobuf.ByteString
                getPushTypeBytes();

        /**
         * optional string push_id = 7;
         */
        boolean hasPushId();
        /**
         * optional string push_id = 7;
         */
        String getPushId();
        /**
         * optional string push_id = 7;
         */
        com.google.protobuf.ByteString
                getPushIdBytes();

        /**
         * optional string push_url = 8;
         */
        boolean hasPushUrl();
        /**
         * optional string push_url = 8;
         */
        String getPushUrl();
        /**
         * optional string push_url = 8;
         */
        com.google.protobuf.ByteString
                getPushUrlBytes();

        /**
         * optional string msg_seq = 9;
         */
        boolean hasMsgSeq();
        /**
         * optional string msg_seq = 9;
         */
        String getMsgSeq();
        /**
         * optional string msg_seq = 9;
         */
        com.google.protobuf.ByteString
                getMsgSeqBytes();
    }
    public  static final class SingleSysNotify extends
            com.google.protobuf.GeneratedMessageLite<
                    SingleSysNotify, SingleSysNotify.Builder> implements
            SingleSysNotifyOrBuilder {
        private SingleSysNotify() {
            content_ = com.google.protobuf.ByteString.EMPTY;
            pushType_ = "";
            pushId_ = "";
            pushUrl_ = "";
            msgSeq_ = "";
        }
        private int bitField0_;
        public static final int SEQ_FIELD_NUMBER = 1;
        private int seq_;
        /**
         * optional uint32 seq = 1;
         */
        @Override
        public boolean hasSeq() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * optional uint32 seq = 1;
         */
        @Override
        public int getSeq() {
            return seq_;
        }
        /**
         * optional uint32 seq = 1;
         */
        private void setSeq(int value) {
            bitField0_ |= 0x00000001;
            seq_ = value;
        }
        /**
         * optional uint32 seq = 1;
         */
        private void clearSeq() {
            bitField0_ = (bitField0_ & ~0x00000001);
            seq_ = 0;
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        private long timestamp_;
        /**
         * optional fixed64 timestamp = 2;
         */
        @Override
        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * optional fixed64 timestamp = 2;
         */
        @Override
        public long getTimestamp() {
            return timestamp_;
        }
        /**
         * optional fixed64 timestamp = 2;
         */
        private void setTimestamp(long value) {
            bitField0_ |= 0x00000002;
            timestamp_ = value;
        }
        /**
         * optional fixed64 timestamp = 2;
         */
        private void clearTimestamp() {
            bitField0_ = (bitField0_ & ~0x00000002);
            timestamp_ = 0L;
        }

        public static final int BIZ_FIELD_NUMBER = 3;
        private int biz_;
        /**
         * optional uint32 biz = 3;
         */
        @Override
        public boolean hasBiz() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        /**
         * optional uint32 biz = 3;
         */
        @Override
        public int getBiz() {
            return biz_;
        }
        /**
         * optional uint32 biz = 3;
         */
        private void setBiz(int value) {
            bitField0_ |= 0x00000004;
            biz_ = value;
        }
        /**
         * optional uint32 biz = 3;
         */
        private void clearBiz() {
            bitField0_ = (bitField0_ & ~0x00000004);
            biz_ = 0;
        }

        public static final int CLASSIFY_FIELD_NUMBER = 4;
        private int classify_;
        /**
         * optional uint32 classify = 4;
         */
        @Override
        public boolean hasClassify() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        /**
         * optional uint32 classify = 4;
         */
        @Override
        public int getClassify() {
            return classify_;
        }
        /**
         * optional uint32 classify = 4;
         */
        private void setClassify(int value) {
            bitField0_ |= 0x00000008;
            classify_ = value;
        }
        /**
         * optional uint32 classify = 4;
         */
        private void clearClassify() {
            bitField0_ = (bitField0_ & ~0x00000008);
            classify_ = 0;
        }

        public static final int CONTENT_FIELD_NUMBER = 5;
        private com.google.protobuf.ByteString content_;
        /**
         * optional bytes content = 5;
         */
        @Override
        public boolean hasContent() {
            return ((bitField0_ & 0x00000010) != 0);
        }
        /**
         * optional bytes content = 5;
         */
        @Override
        public com.google.protobuf.ByteString getContent() {
            return content_;
        }
        /**
         * optional bytes content = 5;
         */
        private void setContent(com.google.protobuf.ByteString value) {
            value.getClass();
            bitField0_ |= 0x00000010;
            content_ = value;
        }
        /**
         * optional bytes content = 5;
         */
        private void clearContent() {
            bitField0_ = (bitField0_ & ~0x00000010);
            content_ = getDefaultInstance().getContent();
        }

        public static final int PUSH_TYPE_FIELD_NUMBER = 6;
        private String pushType_;
        /**
         * optional string push_type = 6;
         */
        @Override
        public boolean hasPushType() {
            return ((bitField0_ & 0x00000020) != 0);
        }
        /**
         * optional string push_type = 6;
         */
        @Override
        public String getPushType() {
            return pushType_;
        }
        /**
         * optional string push_type = 6;
         */
        @Override
        public com.google.protobuf.ByteString
        getPushTypeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(pushType_);
        }
        /**
         * optional string push_type = 6;
         */
        private void setPushType(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000020;
            pushType_ = value;
        }
        /**
         * optional string push_type = 6;
         */
        private void clearPushType() {
            bitField0_ = (bitField0_ & ~0x00000020);
            pushType_ = getDefaultInstance().getPushType();
        }
        /**
         * optional string push_type = 6;
         */
        private void setPushTypeBytes(
                com.google.protobuf.ByteString value) {
            pushType_ = value.toStringUtf8();
            bitField0_ |= 0x00000020;
        }

        public static final int PUSH_ID_FIELD_NUMBER = 7;
        private String pushId_;
        /**
         * optional string push_id = 7;
         */
        @Override
        public boolean hasPushId() {
            return ((bitField0_ & 0x00000040) != 0);
        }
        /**
         * optional string push_id = 7;
         */
        @Override
        public String getPushId() {
            return pushId_;
        }
        /**
         * optional string push_id = 7;
         */
        @Override
        public com.google.protobuf.ByteString
        getPushIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(pushId_);
        }
        /**
         * optional string push_id = 7;
         */
        private void setPushId(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000040;
            pushId_ = value;
        }
        /**
         * optional string push_id = 7;
         */
        private void clearPushId() {
            bitField0_ = (bitField0_ & ~0x00000040);
            pushId_ = getDefaultInstance().getPushId();
        }
        /**
         * optional string push_id = 7;
         */
        private void setPushIdBytes(
                com.google.protobuf.ByteString value) {
            pushId_ = value.toStringUtf8();
            bitField0_ |= 0x00000040;
        }

        public static final int PUSH_URL_FIELD_NUMBER = 8;
        private String pushUrl_;
        /**
         * optional string push_url = 8;
         */
        @Override
        public boolean hasPushUrl() {
            return ((bitField0_ & 0x00000080) != 0);
        }
        /**
         * optional string push_url = 8;
         */
        @Override
        public String getPushUrl() {
            return pushUrl_;
        }
        /**
         * optional string push_url = 8;
         */
        @Override
        public com.google.protobuf.ByteString
        getPushUrlBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(pushUrl_);
        }
        /**
         * optional string push_url = 8;
         */
        private void setPushUrl(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000080;
            pushUrl_ = value;
        }
        /**
         * optional string push_url = 8;
         */
        private void clearPushUrl() {
            bitField0_ = (bitField0_ & ~0x00000080);
            pushUrl_ = getDefaultInstance().getPushUrl();
        }
        /**
         * optional string push_url = 8;
         */
        private void setPushUrlBytes(
                com.google.protobuf.ByteString value) {
            pushUrl_ = value.toStringUtf8();
            bitField0_ |= 0x00000080;
        }

        public static final int MSG_SEQ_FIELD_NUMBER = 9;
        private String msgSeq_;
        /**
         * optional string msg_seq = 9;
         */
        @Override
        public boolean hasMsgSeq() {
            return ((bitField0_ & 0x00000100) != 0);
        }
        /**
         * optional string msg_seq = 9;
         */
        @Override
        public String getMsgSeq() {
            return msgSeq_;
        }
        /**
         * optional string msg_seq = 9;
         */
        @Override
        public com.google.protobuf.ByteString
        getMsgSeqBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(msgSeq_);
        }
        /**
         * optional string msg_seq = 9;
         */
        private void setMsgSeq(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000100;
            msgSeq_ = value;
        }
        /**
         * optional string msg_seq = 9;
         */
        private void clearMsgSeq() {
            bitField0_ = (bitField0_ & ~0x00000100);
            msgSeq_ = getDefaultInstance().getMsgSeq();
        }
        /**
         * optional string msg_seq = 9;
         */
        private void setMsgSeqBytes(
                com.google.protobuf.ByteString value) {
            msgSeq_ = value.toStringUtf8();
            bitField0_ |= 0x00000100;
        }

        public static SingleSysNotify parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SingleSysNotify parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SingleSysNotify parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SingleSysNotify parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SingleSysNotify parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SingleSysNotify parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SingleSysNotify parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SingleSysNotify parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SingleSysNotify parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static SingleSysNotify parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SingleSysNotify parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SingleSysNotify parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return
                    DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(SingleSysNotify prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        SingleSysNotify, Builder> implements
                SingleSysNotifyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * optional uint32 seq = 1;
             */
            @Override
            public boolean hasSeq() {
                return instance.hasSeq();
            }
            /**
             * optional uint32 seq = 1;
             */
            @Override
            public int getSeq() {
                return instance.getSeq();
            }
            /**
             * optional uint32 seq = 1;
             */
            public Builder setSeq(int value) {
                copyOnWrite();
                instance.setSeq(value);
                return this;
            }
            /**
             * optional uint32 seq = 1;
             */
            public Builder clearSeq() {
                copyOnWrite();
                instance.clearSeq();
                return this;
            }

            /**
             * optional fixed64 timestamp = 2;
             */
            @Override
            public boolean hasTimestamp() {
                return instance.hasTimestamp();
            }
            /**
             * optional fixed64 timestamp = 2;
             */
            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }
            /**
             * optional fixed64 timestamp = 2;
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }
            /**
             * optional fixed64 timestamp = 2;
             */
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            /**
             * optional uint32 biz = 3;
             */
            @Override
            public boolean hasBiz() {
                return instance.hasBiz();
            }
            /**
             * optional uint32 biz = 3;
             */
            @Override
            public int getBiz() {
                return instance.getBiz();
            }
            /**
             * optional uint32 biz = 3;
             */
            public Builder setBiz(int value) {
                copyOnWrite();
                instance.setBiz(value);
                return this;
            }
            /**
             * optional uint32 biz = 3;
             */
            public Builder clearBiz() {
                copyOnWrite();
                instance.clearBiz();
                return this;
            }

            /**
             * optional uint32 classify = 4;
             */
            @Override
            public boolean hasClassify() {
                return instance.hasClassify();
            }
            /**
             * optional uint32 classify = 4;
             */
            @Override
            public int getClassify() {
                return instance.getClassify();
            }
            /**
             * optional uint32 classify = 4;
             */
            public Builder setClassify(int value) {
                copyOnWrite();
                instance.setClassify(value);
                return this;
            }
            /**
             * optional uint32 classify = 4;
             */
            public Builder clearClassify() {
                copyOnWrite();
                instance.clearClassify();
                return this;
            }

            /**
             * optional bytes content = 5;
             */
            @Override
            public boolean hasContent() {
                return instance.hasContent();
            }
            /**
             * optional bytes content = 5;
             */
            @Override
            public com.google.protobuf.ByteString getContent() {
                return instance.getContent();
            }
            /**
             * optional bytes content = 5;
             */
            public Builder setContent(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setContent(value);
                return this;
            }
            /**
             * optional bytes content = 5;
             */
            public Builder clearContent() {
                copyOnWrite();
                instance.clearContent();
                return this;
            }

            /**
             * optional string push_type = 6;
             */
            @Override
            public boolean hasPushType() {
                return instance.hasPushType();
            }
            /**
             * optional string push_type = 6;
             */
            @Override
            public String getPushType() {
                return instance.getPushType();
            }
            /**
             * optional string push_type = 6;
             */
            @Override
            public com.google.protobuf.ByteString
            getPushTypeBytes() {
                return instance.getPushTypeBytes();
            }
            /**
             * optional string push_type = 6;
             */
            public Builder setPushType(
                    String value) {
                copyOnWrite();
                instance.setPushType(value);
                return this;
            }
            /**
             * optional string push_type = 6;
             */
            public Builder clearPushType() {
                copyOnWrite();
                instance.clearPushType();
                return this;
            }
            /**
             * optional string push_type = 6;
             */
            public Builder setPushTypeBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPushTypeBytes(value);
                return this;
            }

            /**
             * optional string push_id = 7;
             */
            @Override
            public boolean hasPushId() {
                return instance.hasPushId();
            }
            /**
             * optional string push_id = 7;
             */
            @Override
            public String getPushId() {
                return instance.getPushId();
            }
            /**
             * optional string push_id = 7;
             */
            @Override
            public com.google.protobuf.ByteString
            getPushIdBytes() {
                return instance.getPushIdBytes();
            }
            /**
             * optional string push_id = 7;
             */
            public Builder setPushId(
                    String value) {
                copyOnWrite();
                instance.setPushId(value);
                return this;
            }
            /**
             * optional string push_id = 7;
             */
            public Builder clearPushId() {
                copyOnWrite();
                instance.clearPushId();
                return this;
            }
            /**
             * optional string push_id = 7;
             */
            public Builder setPushIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPushIdBytes(value);
                return this;
            }

            /**
             * optional string push_url = 8;
             */
            @Override
            public boolean hasPushUrl() {
                return instance.hasPushUrl();
            }
            /**
             * optional string push_url = 8;
             */
            @Override
            public String getPushUrl() {
                return instance.getPushUrl();
            }
            /**
             * optional string push_url = 8;
             */
            @Override
            public com.google.protobuf.ByteString
            getPushUrlBytes() {
                return instance.getPushUrlBytes();
            }
            /**
             * optional string push_url = 8;
             */
            public Builder setPushUrl(
                    String value) {
                copyOnWrite();
                instance.setPushUrl(value);
                return this;
            }
            /**
             * optional string push_url = 8;
             */
            public Builder clearPushUrl() {
                copyOnWrite();
                instance.clearPushUrl();
                return this;
            }
            /**
             * optional string push_url = 8;
             */
            public Builder setPushUrlBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPushUrlBytes(value);
                return this;
            }

            /**
             * optional string msg_seq = 9;
             */
            @Override
            public boolean hasMsgSeq() {
                return instance.hasMsgSeq();
            }
            /**
             * optional string msg_seq = 9;
             */
            @Override
            public String getMsgSeq() {
                return instance.getMsgSeq();
            }
            /**
             * optional string msg_seq = 9;
             */
            @Override
            public com.google.protobuf.ByteString
            getMsgSeqBytes() {
                return instance.getMsgSeqBytes();
            }
            /**
             * optional string msg_seq = 9;
             */
            public Builder setMsgSeq(
                    String value) {
                copyOnWrite();
                instance.setMsgSeq(value);
                return this;
            }
            /**
             * optional string msg_seq = 9;
             */
            public Builder clearMsgSeq() {
                copyOnWrite();
                instance.clearMsgSeq();
                return this;
            }
            /**
             * optional string msg_seq = 9;
             */
            public Builder setMsgSeqBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setMsgSeqBytes(value);
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SingleSysNotify();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "seq_",
                            "timestamp_",
                            "biz_",
                            "classify_",
                            "content_",
                            "pushType_",
                            "pushId_",
                            "pushUrl_",
                            "msgSeq_",
                    };
                    String info =
                            "\u0001\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u1005" +
                                    "\u0001\u0003\u100b\u0002\u0004\u100b\u0003\u0005\u100a\u0004\u0006\u1008\u0005" +
                                    "\u0007\u1008\u0006\b\u1008\u0007\t\u1008\b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<SingleSysNotify> parser = PARSER;
                    if (parser == null) {
                        synchronized (SingleSysNotify.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser =
                                                new DefaultInstanceBasedParser<SingleSysNotify>(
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


        private static final SingleSysNotify DEFAULT_INSTANCE;
        static {
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = new SingleSysNotify();
            GeneratedMessageLite.registerDefaultInstance(
                    SingleSysNotify.class, DEFAULT_INSTANCE);
        }

        public static SingleSysNotify getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<SingleSysNotify> PARSER;

        public static com.google.protobuf.Parser<SingleSysNotify> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class S2CSysNotify extends
            com.google.protobuf.GeneratedMessageLite<
                    S2CSysNotify, S2CSysNotify.Builder> implements
            S2CSysNotifyOrBuilder {
        private S2CSysNotify() {
            notifyList_ = emptyProtobufList();
        }
        private int bitField0_;
        public static final int NOTIFY_LIST_FIELD_NUMBER = 1;
        private com.google.protobuf.Internal.ProtobufList<SingleSysNotify> notifyList_;
        /**
         * repeated SingleSysNotify notify_list = 1;
         */
        @Override
        public List<SingleSysNotify> getNotifyListList() {
            return notifyList_;
        }
        /**
         * repeated SingleSysNotify notify_list = 1;
         */
        public List<? extends SingleSysNotifyOrBuilder>
        getNotifyListOrBuilderList() {
            return notifyList_;
        }
        /**
         * repeated SingleSysNotify notify_list = 1;
         */
        @Override
        public int getNotifyListCount() {
            return notifyList_.size();
        }
        /**
         * repeated SingleSysNotify notify_list = 1;
         */
        @Override
        public SingleSysNotify getNotifyList(int index) {
            return notifyList_.get(index);
        }
        /**
         * repeated SingleSysNotify notify_list = 1;
         */
        public SingleSysNotifyOrBuilder getNotifyListOrBuilder(
                int index) {
            return notifyList_.get(index);
        }
        private void ensureNotifyListIsMutable() {
            com.google.protobuf.Internal.ProtobufList<SingleSysNotify> tmp = notifyList_;
            if (!tmp.isModifiable()) {
                notifyList_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        /**
         * repeated SingleSysNotify notify_list = 1;
         */
        private void setNotifyList(
                int index, SingleSysNotify value) {
            value.getClass();
            ensureNotifyListIsMutable();
            notifyList_.set(index, value);
        }
        /**
         * repeated SingleSysNotify notify_list = 1;
         */
        private void addNotifyList(SingleSysNotify value) {
            value.getClass();
            ensureNotifyListIsMutable();
            notifyList_.add(value);
        }
        /**
         * repeated SingleSysNotify notify_list = 1;
         */
        private void addNotifyList(
                int index, SingleSysNotify value) {
            value.getClass();
            ensureNotifyListIsMutable();
            notifyList_.add(index, value);
        }
        /**
         * repeated SingleSysNotify notify_list = 1;
         */
        private void addAllNotifyList(
                Iterable<? extends SingleSysNotify> values) {
            ensureNotifyListIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, notifyList_);
        }
        /**
         * repeated SingleSysNotify notify_list = 1;
         */
        private void clearNotifyList() {
            notifyList_ = emptyProtobufList();
        }
        /**
         * repeated SingleSysNotify notify_list = 1;
         */
        private void removeNotifyList(int index) {
            ensureNotifyListIsMutable();
            notifyList_.remove(index);
        }

        public static final int FLAGS_FIELD_NUMBER = 2;
        private ServiceInnerFlag flags_;
        /**
         * optional ServiceInnerFlag flags = 2;
         */
        @Override
        public boolean hasFlags() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * optional ServiceInnerFlag flags = 2;
         */
        @Override
        public ServiceInnerFlag getFlags() {
            return flags_ == null ? ServiceInnerFlag.getDefaultInstance() : flags_;
        }
        /**
         * optional ServiceInnerFlag flags = 2;
         */
        private void setFlags(ServiceInnerFlag value) {
            value.getClass();
            flags_ = value;
            bitField0_ |= 0x00000001;
        }
        /**
         * optional ServiceInnerFlag flags = 2;
         */
        private void clearFlags() {
            flags_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }
        /**
         * optional ServiceInnerFlag flags = 2;
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergeFlags(ServiceInnerFlag value) {
            value.getClass();
            if (flags_ != null &&
                    flags_ != ServiceInnerFlag.getDefaultInstance()) {
                flags_ =
                        ServiceInnerFlag.newBuilder(flags_).mergeFrom(value).buildPartial();
            } else {
                flags_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        public static S2CSysNotify parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static S2CSysNotify parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static S2CSysNotify parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static S2CSysNotify parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static S2CSysNotify parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static S2CSysNotify parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static S2CSysNotify parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static S2CSysNotify parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static S2CSysNotify parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static S2CSysNotify parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static S2CSysNotify parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static S2CSysNotify parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return
                    DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(S2CSysNotify prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        S2CSysNotify, Builder> implements
                S2CSysNotifyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * repeated SingleSysNotify notify_list = 1;
             */
            @Override
            public List<SingleSysNotify> getNotifyListList() {
                return java.util.Collections.unmodifiableList(
                        instance.getNotifyListList());
            }
            /**
             * repeated SingleSysNotify notify_list = 1;
             */
            @Override
            public int getNotifyListCount() {
                return instance.getNotifyListCount();
            }/**
             * repeated SingleSysNotify notify_list = 1;
             */
            @Override
            public SingleSysNotify getNotifyList(int index) {
                return instance.getNotifyList(index);
            }
            /**
             * repeated SingleSysNotify notify_list = 1;
             */
            public Builder setNotifyList(
                    int index, SingleSysNotify value) {
                copyOnWrite();
                instance.setNotifyList(index, value);
                return this;
            }
            /**
             * repeated SingleSysNotify notify_list = 1;
             */
            public Builder setNotifyList(
                    int index, SingleSysNotify.Builder builderForValue) {
                copyOnWrite();
                instance.setNotifyList(index,
                        builderForValue.build());
                return this;
            }
            /**
             * repeated SingleSysNotify notify_list = 1;
             */
            public Builder addNotifyList(SingleSysNotify value) {
                copyOnWrite();
                instance.addNotifyList(value);
                return this;
            }
            /**
             * repeated SingleSysNotify notify_list = 1;
             */
            public Builder addNotifyList(
                    int index, SingleSysNotify value) {
                copyOnWrite();
                instance.addNotifyList(index, value);
                return this;
            }
            /**
             * repeated SingleSysNotify notify_list = 1;
             */
            public Builder addNotifyList(
                    SingleSysNotify.Builder builderForValue) {
                copyOnWrite();
                instance.addNotifyList(builderForValue.build());
                return this;
            }
            /**
             * repeated SingleSysNotify notify_list = 1;
             */
            public Builder addNotifyList(
                    int index, SingleSysNotify.Builder builderForValue) {
                copyOnWrite();
                instance.addNotifyList(index,
                        builderForValue.build());
                return this;
            }
            /**
             * repeated SingleSysNotify notify_list = 1;
             */
            public Builder addAllNotifyList(
                    Iterable<? extends SingleSysNotify> values) {
                copyOnWrite();
                instance.addAllNotifyList(values);
                return this;
            }
            /**
             * repeated SingleSysNotify notify_list = 1;
             */
            public Builder clearNotifyList() {
                copyOnWrite();
                instance.clearNotifyList();
                return this;
            }
            /**
             * repeated SingleSysNotify notify_list = 1;
             */
            public Builder removeNotifyList(int index) {
                copyOnWrite();
                instance.removeNotifyList(index);
                return this;
            }

            /**
             * optional ServiceInnerFlag flags = 2;
             */
            @Override
            public boolean hasFlags() {
                return instance.hasFlags();
            }
            /**
             * optional ServiceInnerFlag flags = 2;
             */
            @Override
            public ServiceInnerFlag getFlags() {
                return instance.getFlags();
            }
            /**
             * optional ServiceInnerFlag flags = 2;
             */
            public Builder setFlags(ServiceInnerFlag value) {
                copyOnWrite();
                instance.setFlags(value);
                return this;
            }
            /**
             * optional ServiceInnerFlag flags = 2;
             */
            public Builder setFlags(
                    ServiceInnerFlag.Builder builderForValue) {
                copyOnWrite();
                instance.setFlags(builderForValue.build());
                return this;
            }
            /**
             * optional ServiceInnerFlag flags = 2;
             */
            public Builder mergeFlags(ServiceInnerFlag value) {
                copyOnWrite();
                instance.mergeFlags(value);
                return this;
            }
            /**
             * optional ServiceInnerFlag flags = 2;
             */
            public Builder clearFlags() {
                copyOnWrite();
                instance.clearFlags();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new S2CSysNotify();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "notifyList_",
                            SingleSysNotify.class,
                            "flags_",
                    };
                    String info =
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002" +
                                    "\u1009\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<S2CSysNotify> parser = PARSER;
                    if (parser == null) {
                        synchronized (S2CSysNotify.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser =
                                                new DefaultInstanceBasedParser<S2CSysNotify>(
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


        private static final S2CSysNotify DEFAULT_INSTANCE;
        static {
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = new S2CSysNotify();
            GeneratedMessageLite.registerDefaultInstance(
                    S2CSysNotify.class, DEFAULT_INSTANCE);
        }

        public static S2CSysNotify getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<S2CSysNotify> PARSER;

        public static com.google.protobuf.Parser<S2CSysNotify> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface S2CSysNotifyOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * repeated SingleSysNotify notify_list = 1;
         */
        List<SingleSysNotify>
        getNotifyListList();
        /**
         * repeated SingleSysNotify notify_list = 1;
         */
        SingleSysNotify getNotifyList(int index);
        /**
         * repeated SingleSysNotify notify_list = 1;
         */
        int getNotifyListCount();

        /**
         * optional ServiceInnerFlag flags = 2;
         */
        boolean hasFlags();
        /**
         * optional ServiceInnerFlag flags = 2;
         */
        ServiceInnerFlag getFlags();
    }
    public interface C2SSysNotifyAckOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * optional uint32 seq = 1;
         */
        boolean hasSeq();
        /**
         * optional uint32 seq = 1;
         */
        int getSeq();

        /**
         * optional fixed64 timestamp = 2;
         */
        boolean hasTimestamp();
        /**
         * optional fixed64 timestamp = 2;
         */
        long getTimestamp();

        /**
         * optional uint32 biz = 3;
         */
        boolean hasBiz();
        /**
         * optional uint32 biz = 3;
         */
        int getBiz();

        /**
         * optional uint32 classify = 4;
         */
        boolean hasClassify();
        /**
         * optional uint32 classify = 4;
         */
        int getClassify();
    }
    public  static final class C2SSysNotifyAck extends
            com.google.protobuf.GeneratedMessageLite<
                    C2SSysNotifyAck, C2SSysNotifyAck.Builder> implements
            C2SSysNotifyAckOrBuilder {
        private C2SSysNotifyAck() {
        }
        private int bitField0_;
        public static final int SEQ_FIELD_NUMBER = 1;
        private int seq_;
        /**
         * optional uint32 seq = 1;
         */
        @Override
        public boolean hasSeq() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * optional uint32 seq = 1;
         */
        @Override
        public int getSeq() {
            return seq_;
        }
        /**
         * optional uint32 seq = 1;
         */
        private void setSeq(int value) {
            bitField0_ |= 0x00000001;
            seq_ = value;
        }
        /**
         * optional uint32 seq = 1;
         */
        private void clearSeq() {
            bitField0_ = (bitField0_ & ~0x00000001);
            seq_ = 0;
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        private long timestamp_;
        /**
         * optional fixed64 timestamp = 2;
         */
        @Override
        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * optional fixed64 timestamp = 2;
         */
        @Override
        public long getTimestamp() {
            return timestamp_;
        }
        /**
         * optional fixed64 timestamp = 2;
         */
        private void setTimestamp(long value) {
            bitField0_ |= 0x00000002;
            timestamp_ = value;
        }
        /**
         * optional fixed64 timestamp = 2;
         */
        private void clearTimestamp() {
            bitField0_ = (bitField0_ & ~0x00000002);
            timestamp_ = 0L;
        }

        public static final int BIZ_FIELD_NUMBER = 3;
        private int biz_;
        /**
         * optional uint32 biz = 3;
         */
        @Override
        public boolean hasBiz() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        /**
         * optional uint32 biz = 3;
         */
        @Override
        public int getBiz() {
            return biz_;
        }
        /**
         * optional uint32 biz = 3;
         */
        private void setBiz(int value) {
            bitField0_ |= 0x00000004;
            biz_ = value;
        }
        /**
         * optional uint32 biz = 3;
         */
        private void clearBiz() {
            bitField0_ = (bitField0_ & ~0x00000004);
            biz_ = 0;
        }

        public static final int CLASSIFY_FIELD_NUMBER = 4;
        private int classify_;
        /**
         * optional uint32 classify = 4;
         */
        @Override
        public boolean hasClassify() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        /**
         * optional uint32 classify = 4;
         */
        @Override
        public int getClassify() {
            return classify_;
        }
        /**
         * optional uint32 classify = 4;
         */
        private void setClassify(int value) {
            bitField0_ |= 0x00000008;
            classify_ = value;
        }
        /**
         * optional uint32 classify = 4;
         */
        private void clearClassify() {
            bitField0_ = (bitField0_ & ~0x00000008);
            classify_ = 0;
        }

        public static C2SSysNotifyAck parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static C2SSysNotifyAck parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static C2SSysNotifyAck parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static C2SSysNotifyAck parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static C2SSysNotifyAck parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static C2SSysNotifyAck parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static C2SSysNotifyAck parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static C2SSysNotifyAck parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static C2SSysNotifyAck parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static C2SSysNotifyAck parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static C2SSysNotifyAck parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static C2SSysNotifyAck parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return
                    DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(C2SSysNotifyAck prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        C2SSysNotifyAck, Builder> implements
                C2SSysNotifyAckOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * optional uint32 seq = 1;
             */
            @Override
            public boolean hasSeq() {
                return instance.hasSeq();
            }
            /**
             * optional uint32 seq = 1;
             */
            @Override
            public int getSeq() {
                return instance.getSeq();
            }
            /**
             * optional uint32 seq = 1;
             */
            public Builder setSeq(int value) {
                copyOnWrite();
                instance.setSeq(value);
                return this;
            }
            /**
             * optional uint32 seq = 1;
             */
            public Builder clearSeq() {
                copyOnWrite();
                instance.clearSeq();
                return this;
            }

            /**
             * optional fixed64 timestamp = 2;
             */
            @Override
            public boolean hasTimestamp() {
                return instance.hasTimestamp();
            }
            /**
             * optional fixed64 timestamp = 2;
             */
            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }
            /**
             * optional fixed64 timestamp = 2;
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }
            /**
             * optional fixed64 timestamp = 2;
             */
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            /**
             * optional uint32 biz = 3;
             */
            @Override
            public boolean hasBiz() {
                return instance.hasBiz();
            }
            /**
             * optional uint32 biz = 3;
             */
            @Override
            public int getBiz() {
                return instance.getBiz();
            }
            /**
             * optional uint32 biz = 3;
             */
            public Builder setBiz(int value) {
                copyOnWrite();
                instance.setBiz(value);
                return this;
            }
            /**
             * optional uint32 biz = 3;
             */
            public Builder clearBiz() {
                copyOnWrite();
                instance.clearBiz();
                return this;
            }

            /**
             * optional uint32 classify = 4;
             */
            @Override
            public boolean hasClassify() {
                return instance.hasClassify();
            }
            /**
             * optional uint32 classify = 4;
             */
            @Override
            public int getClassify() {
                return instance.getClassify();
            }
            /**
             * optional uint32 classify = 4;
             */
            public Builder setClassify(int value) {
                copyOnWrite();
                instance.setClassify(value);
                return this;
            }
            /**
             * optional uint32 classify = 4;
             */
            public Builder clearClassify() {
                copyOnWrite();
                instance.clearClassify();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new C2SSysNotifyAck();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "seq_",
                            "timestamp_",
                            "biz_",
                            "classify_",
                    };
                    String info =
                            "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u100b\u0000" +
                                    "\u0002\u1005\u0001\u0003\u100b\u0002\u0004\u100b\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<C2SSysNotifyAck> parser = PARSER;
                    if (parser == null) {
                        synchronized (C2SSysNotifyAck.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser =
                                                new DefaultInstanceBasedParser<C2SSysNotifyAck>(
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


        private static final C2SSysNotifyAck DEFAULT_INSTANCE;
        static {
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = new C2SSysNotifyAck();
            GeneratedMessageLite.registerDefaultInstance(
                    C2SSysNotifyAck.class, DEFAULT_INSTANCE);
        }

        public static C2SSysNotifyAck getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<C2SSysNotifyAck> PARSER;

        public static com.google.protobuf.Parser<C2SSysNotifyAck> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface C2SSysNotifyDispRptOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * optional fixed64 timestamp = 1;
         */
        boolean hasTimestamp();
        /**
         * optional fixed64 timestamp = 1;
         */
        long getTimestamp();

        /**
         * optional uint32 nty_src = 2;
         */
        boolean hasNtySrc();
        /**
         * optional uint32 nty_src = 2;
         */
        int getNtySrc();

        /**
         * optional uint32 clicked = 3;
         */
        boolean hasClicked();
        /**
         * optional uint32 clicked = 3;
         */
        int getClicked();

        /**
         * optional uint32 json_type = 4;
         */
        boolean hasJsonType();
        /**
         * optional uint32 json_type = 4;
         */
        int getJsonType();

        /**
         * 序列号
         *
         * optional uint32 seq = 5;
         */
        boolean hasSeq();
        /**
         * 序列号
         *
         * optional uint32 seq = 5;
         */
        int getSeq();

        /**
         * optional uint32 biz = 6;
         */
        boolean hasBiz();
        /**
         * optional uint32 biz = 6;
         */
        int getBiz();

        /**
         * optional uint32 classify = 7;
         */
        boolean hasClassify();
        /**
         * optional uint32 classify = 7;
         */
        int getClassify();
    }
    public  static final class C2SSysNotifyDispRpt extends
            com.google.protobuf.GeneratedMessageLite<
                    C2SSysNotifyDispRpt, C2SSysNotifyDispRpt.Builder> implements
            C2SSysNotifyDispRptOrBuilder {
        private C2SSysNotifyDispRpt() {
        }
        private int bitField0_;
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        private long timestamp_;
        /**
         * optional fixed64 timestamp = 1;
         */
        @Override
        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * optional fixed64 timestamp = 1;
         */
        @Override
        public long getTimestamp() {
            return timestamp_;
        }
        /**
         * optional fixed64 timestamp = 1;
         */
        private void setTimestamp(long value) {
            bitField0_ |= 0x00000001;
            timestamp_ = value;
        }
        /**
         * optional fixed64 timestamp = 1;
         */
        private void clearTimestamp() {
            bitField0_ = (bitField0_ & ~0x00000001);
            timestamp_ = 0L;
        }

        public static final int NTY_SRC_FIELD_NUMBER = 2;
        private int ntySrc_;
        /**
         * optional uint32 nty_src = 2;
         */
        @Override
        public boolean hasNtySrc() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * optional uint32 nty_src = 2;
         */
        @Override
        public int getNtySrc() {
            return ntySrc_;
        }
        /**
         * optional uint32 nty_src = 2;
         */
        private void setNtySrc(int value) {
            bitField0_ |= 0x00000002;
            ntySrc_ = value;
        }
        /**
         * optional uint32 nty_src = 2;
         */
        private void clearNtySrc() {
            bitField0_ = (bitField0_ & ~0x00000002);
            ntySrc_ = 0;
        }

        public static final int CLICKED_FIELD_NUMBER = 3;
        private int clicked_;
        /**
         * optional uint32 clicked = 3;
         */
        @Override
        public boolean hasClicked() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        /**
         * optional uint32 clicked = 3;
         */
        @Override
        public int getClicked() {
            return clicked_;
        }
        /**
         * optional uint32 clicked = 3;
         */
        private void setClicked(int value) {
            bitField0_ |= 0x00000004;
            clicked_ = value;
        }
        /**
         * optional uint32 clicked = 3;
         */
        private void clearClicked() {
            bitField0_ = (bitField0_ & ~0x00000004);
            clicked_ = 0;
        }

        public static final int JSON_TYPE_FIELD_NUMBER = 4;
        private int jsonType_;
        /**
         * optional uint32 json_type = 4;
         */
        @Override
        public boolean hasJsonType() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        /**
         * optional uint32 json_type = 4;
         */
        @Override
        public int getJsonType() {
            return jsonType_;
        }
        /**
         * optional uint32 json_type = 4;
         */
        private void setJsonType(int value) {
            bitField0_ |= 0x00000008;
            jsonType_ = value;
        }
        /**
         * optional uint32 json_type = 4;
         */
        private void clearJsonType() {
            bitField0_ = (bitField0_ & ~0x00000008);
            jsonType_ = 0;
        }

        public static final int SEQ_FIELD_NUMBER = 5;
        private int seq_;
        /**
         * 序列号
         *
         * optional uint32 seq = 5;
         */
        @Override
        public boolean hasSeq() {
            return ((bitField0_ & 0x00000010) != 0);
        }
        /**
         * 序列号
         *
         * optional uint32 seq = 5;
         */
        @Override
        public int getSeq() {
            return seq_;
        }
        /**
         * 序列号
         *
         * optional uint32 seq = 5;
         */
        private void setSeq(int value) {
            bitField0_ |= 0x00000010;
            seq_ = value;
        }
        /**
         * 序列号
         *
         * optional uint32 seq = 5;
         */
        private void clearSeq() {
            bitField0_ = (bitField0_ & ~0x00000010);
            seq_ = 0;
        }

        public static final int BIZ_FIELD_NUMBER = 6;
        private int biz_;
        /**
         * optional uint32 biz = 6;
         */
        @Override
        public boolean hasBiz() {
            return ((bitField0_ & 0x00000020) != 0);
        }
        /**
         * optional uint32 biz = 6;
         */
        @Override
        public int getBiz() {
            return biz_;
        }
        /**
         * optional uint32 biz = 6;
         */
        private void setBiz(int value) {
            bitField0_ |= 0x00000020;
            biz_ = value;
        }
        /**
         * optional uint32 biz = 6;
         */
        private void clearBiz() {
            bitField0_ = (bitField0_ & ~0x00000020);
            biz_ = 0;
        }

        public static final int CLASSIFY_FIELD_NUMBER = 7;
        private int classify_;
        /**
         * optional uint32 classify = 7;
         */
        @Override
        public boolean hasClassify() {
            return ((bitField0_ & 0x00000040) != 0);
        }
        /**
         * optional uint32 classify = 7;
         */
        @Override
        public int getClassify() {
            return classify_;
        }
        /**
         * optional uint32 classify = 7;
         */
        private void setClassify(int value) {
            bitField0_ |= 0x00000040;
            classify_ = value;
        }
        /**
         * optional uint32 classify = 7;
         */
        private void clearClassify() {
            bitField0_ = (bitField0_ & ~0x00000040);
            classify_ = 0;
        }

        public static C2SSysNotifyDispRpt parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static C2SSysNotifyDispRpt parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static C2SSysNotifyDispRpt parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static C2SSysNotifyDispRpt parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static C2SSysNotifyDispRpt parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static C2SSysNotifyDispRpt parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static C2SSysNotifyDispRpt parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static C2SSysNotifyDispRpt parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static C2SSysNotifyDispRpt parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static C2SSysNotifyDispRpt parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static C2SSysNotifyDispRpt parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static C2SSysNotifyDispRpt parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return
                    DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(C2SSysNotifyDispRpt prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        C2SSysNotifyDispRpt, Builder> implements
                C2SSysNotifyDispRptOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * optional fixed64 timestamp = 1;
             */
            @Override
            public boolean hasTimestamp() {
                return instance.hasTimestamp();
            }
            /**
             * optional fixed64 timestamp = 1;
             */
            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }
            /**
             * optional fixed64 timestamp = 1;
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }
            /**
             * optional fixed64 timestamp = 1;
             */
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            /**
             * optional uint32 nty_src = 2;
             */
            @Override
            public boolean hasNtySrc() {
                return instance.hasNtySrc();
            }
            /**
             * optional uint32 nty_src = 2;
             */
            @Override
            public int getNtySrc() {
                return instance.getNtySrc();
            }
            /**
             * optional uint32 nty_src = 2;
             */
            public Builder setNtySrc(int value) {
                copyOnWrite();
                instance.setNtySrc(value);
                return this;
            }
            /**
             * optional uint32 nty_src = 2;
             */
            public Builder clearNtySrc() {
                copyOnWrite();
                instance.clearNtySrc();
                return this;
            }

            /**
             * optional uint32 clicked = 3;
             */
            @Override
            public boolean hasClicked() {
                return instance.hasClicked();
            }
            /**
             * optional uint32 clicked = 3;
             */
            @Override
            public int getClicked() {
                return instance.getClicked();
            }
            /**
             * optional uint32 clicked = 3;
             */
            public Builder setClicked(int value) {
                copyOnWrite();
                instance.setClicked(value);
                return this;
            }
            /**
             * optional uint32 clicked = 3;
             */
            public Builder clearClicked() {
                copyOnWrite();
                instance.clearClicked();
                return this;
            }

            /**
             * optional uint32 json_type = 4;
             */
            @Override
            public boolean hasJsonType() {
                return instance.hasJsonType();
            }
            /**
             * optional uint32 json_type = 4;
             */
            @Override
            public int getJsonType() {
                return instance.getJsonType();
            }
            /**
             * optional uint32 json_type = 4;
             */
            public Builder setJsonType(int value) {
                copyOnWrite();
                instance.setJsonType(value);
                return this;
            }
            /**
             * optional uint32 json_type = 4;
             */
            public Builder clearJsonType() {
                copyOnWrite();
                instance.clearJsonType();
                return this;
            }

            /**
             * 序列号
             *
             * optional uint32 seq = 5;
             */
            @Override
            public boolean hasSeq() {
                return instance.hasSeq();
            }
            /**
             * 序列号
             *
             * optional uint32 seq = 5;
             */
            @Override
            public int getSeq() {
                return instance.getSeq();
            }
            /**
             * 序列号
             *
             * optional uint32 seq = 5;
             */
            public Builder setSeq(int value) {
                copyOnWrite();
                instance.setSeq(value);
                return this;
            }
            /**
             * 序列号
             *
             * optional uint32 seq = 5;
             */
            public Builder clearSeq() {
                copyOnWrite();
                instance.clearSeq();
                return this;
            }

            /**
             * optional uint32 biz = 6;
             */
            @Override
            public boolean hasBiz() {
                return instance.hasBiz();
            }
            /**
             * optional uint32 biz = 6;
             */
            @Override
            public int getBiz() {
                return instance.getBiz();
            }
            /**
             * optional uint32 biz = 6;
             */
            public Builder setBiz(int value) {
                copyOnWrite();
                instance.setBiz(value);
                return this;
            }
            /**
             * optional uint32 biz = 6;
             */
            public Builder clearBiz() {
                copyOnWrite();
                instance.clearBiz();
                return this;
            }

            /**
             * optional uint32 classify = 7;
             */
            @Override
            public boolean hasClassify() {
                return instance.hasClassify();
            }
            /**
             * optional uint32 classify = 7;
             */
            @Override
            public int getClassify() {
                return instance.getClassify();
            }
            /**
             * optional uint32 classify = 7;
             */
            public Builder setClassify(int value) {
                copyOnWrite();
                instance.setClassify(value);
                return this;
            }
            /**
             * optional uint32 classify = 7;
             */
            public Builder clearClassify() {
                copyOnWrite();
                instance.clearClassify();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new C2SSysNotifyDispRpt();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "timestamp_",
                            "ntySrc_",
                            "clicked_",
                            "jsonType_",
                            "seq_",
                            "biz_",
                            "classify_",
                    };
                    String info =
                            "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1005\u0000" +
                                    "\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u100b\u0003\u0005\u100b\u0004\u0006" +
                                    "\u100b\u0005\u0007\u100b\u0006";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<C2SSysNotifyDispRpt> parser = PARSER;
                    if (parser == null) {
                        synchronized (C2SSysNotifyDispRpt.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser =
                                                new DefaultInstanceBasedParser<C2SSysNotifyDispRpt>(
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


        private static final C2SSysNotifyDispRpt DEFAULT_INSTANCE;
        static {
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = new C2SSysNotifyDispRpt();
            GeneratedMessageLite.registerDefaultInstance(
                    C2SSysNotifyDispRpt.class, DEFAULT_INSTANCE);
        }

        public static C2SSysNotifyDispRpt getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<C2SSysNotifyDispRpt> PARSER;

        public static com.google.protobuf.Parser<C2SSysNotifyDispRpt> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ServiceInnerFlagOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * 是否需要离线
         *
         * optional bool need_offline = 1;
         */
        boolean hasNeedOffline();
        /**
         * 是否需要离线
         *
         * optional bool need_offline = 1;
         */
        boolean getNeedOffline();

        /**
         * 是否需要PUSH
         *
         * optional bool need_push = 2;
         */
        boolean hasNeedPush();
        /**
         * 是否需要PUSH
         *
         * optional bool need_push = 2;
         */
        boolean getNeedPush();
    }
    public  static final class ServiceInnerFlag extends
            com.google.protobuf.GeneratedMessageLite<
                    ServiceInnerFlag, ServiceInnerFlag.Builder> implements
            ServiceInnerFlagOrBuilder {
        private ServiceInnerFlag() {
        }
        private int bitField0_;
        public static final int NEED_OFFLINE_FIELD_NUMBER = 1;
        private boolean needOffline_;
        /**
         * 是否需要离线
         *
         * optional bool need_offline = 1;
         */
        @Override
        public boolean hasNeedOffline() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * 是否需要离线
         *
         * optional bool need_offline = 1;
         */
        @Override
        public boolean getNeedOffline() {
            return needOffline_;
        }
        /**
         * 是否需要离线
         *
         * optional bool need_offline = 1;
         */
        private void setNeedOffline(boolean value) {
            bitField0_ |= 0x00000001;
            needOffline_ = value;
        }
        /**
         * 是否需要离线
         *
         * optional bool need_offline = 1;
         */
        private void clearNeedOffline() {
            bitField0_ = (bitField0_ & ~0x00000001);
            needOffline_ = false;
        }

        public static final int NEED_PUSH_FIELD_NUMBER = 2;
        private boolean needPush_;
        /**
         * 是否需要PUSH
         *
         * optional bool need_push = 2;
         */
        @Override
        public boolean hasNeedPush() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * 是否需要PUSH
         *
         * optional bool need_push = 2;
         */
        @Override
        public boolean getNeedPush() {
            return needPush_;
        }
        /**
         * 是否需要PUSH
         *
         * optional bool need_push = 2;
         */
        private void setNeedPush(boolean value) {
            bitField0_ |= 0x00000002;
            needPush_ = value;
        }
        /**
         * 是否需要PUSH
         *
         * optional bool need_push = 2;
         */
        private void clearNeedPush() {
            bitField0_ = (bitField0_ & ~0x00000002);
            needPush_ = false;
        }

        public static ServiceInnerFlag parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ServiceInnerFlag parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ServiceInnerFlag parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ServiceInnerFlag parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ServiceInnerFlag parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ServiceInnerFlag parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ServiceInnerFlag parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ServiceInnerFlag parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ServiceInnerFlag parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ServiceInnerFlag parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ServiceInnerFlag parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ServiceInnerFlag parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return
                    DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ServiceInnerFlag prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        ServiceInnerFlag, Builder> implements
                ServiceInnerFlagOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * 是否需要离线
             *
             * optional bool need_offline = 1;
             */
            @Override
            public boolean hasNeedOffline() {
                return instance.hasNeedOffline();
            }
            /**
             * 是否需要离线
             *
             * optional bool need_offline = 1;
             */
            @Override
            public boolean getNeedOffline() {
                return instance.getNeedOffline();
            }
            /**
             * 是否需要离线
             *
             * optional bool need_offline = 1;
             */
            public Builder setNeedOffline(boolean value) {
                copyOnWrite();
                instance.setNeedOffline(value);
                return this;
            }
            /**
             * 是否需要离线
             *
             * optional bool need_offline = 1;
             */
            public Builder clearNeedOffline() {
                copyOnWrite();
                instance.clearNeedOffline();
                return this;
            }

            /**
             * 是否需要PUSH
             *
             * optional bool need_push = 2;
             */
            @Override
            public boolean hasNeedPush() {
                return instance.hasNeedPush();
            }
            /**
             * 是否需要PUSH
             *
             * optional bool need_push = 2;
             */
            @Override
            public boolean getNeedPush() {
                return instance.getNeedPush();
            }
            /**
             * 是否需要PUSH
             *
             * optional bool need_push = 2;
             */
            public Builder setNeedPush(boolean value) {
                copyOnWrite();
                instance.setNeedPush(value);
                return this;
            }
            /**
             * 是否需要PUSH
             *
             * optional bool need_push = 2;
             */
            public Builder clearNeedPush() {
                copyOnWrite();
                instance.clearNeedPush();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ServiceInnerFlag();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "needOffline_",
                            "needPush_",
                    };
                    String info =
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000" +
                                    "\u0002\u1007\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<ServiceInnerFlag> parser = PARSER;
                    if (parser == null) {
                        synchronized (ServiceInnerFlag.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser =
                                                new DefaultInstanceBasedParser<ServiceInnerFlag>(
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


        private static final ServiceInnerFlag DEFAULT_INSTANCE;
        static {
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = new ServiceInnerFlag();
            GeneratedMessageLite.registerDefaultInstance(
                    ServiceInnerFlag.class, DEFAULT_INSTANCE);
        }

        public static ServiceInnerFlag getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<ServiceInnerFlag> PARSER;

        public static com.google.protobuf.Parser<ServiceInnerFlag> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface UploadLogOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * optional UploadLogPriority priority = 1;
         */
        boolean hasPriority();
        /**
         * optional UploadLogPriority priority = 1;
         */
        UploadLogPriority getPriority();
    }
    public  static final class UploadLog extends
            com.google.protobuf.GeneratedMessageLite<
                    UploadLog, UploadLog.Builder> implements
            UploadLogOrBuilder {
        private UploadLog() {
            priority_ = 1;
        }
        private int bitField0_;
        public static final int PRIORITY_FIELD_NUMBER = 1;
        private int priority_;
        /**
         * optional UploadLogPriority priority = 1;
         */
        @Override
        public boolean hasPriority() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * optional UploadLogPriority priority = 1;
         */
        @Override
        public UploadLogPriority getPriority() {
            UploadLogPriority result = UploadLogPriority.forNumber(priority_);
            return result == null ? UploadLogPriority.kJustWifi : result;
        }
        /**
         * optional UploadLogPriority priority = 1;
         */
        private void setPriority(UploadLogPriority value) {
            priority_ = value.getNumber();
            bitField0_ |= 0x00000001;
        }
        /**
         * optional UploadLogPriority priority = 1;
         */
        private void clearPriority() {
            bitField0_ = (bitField0_ & ~0x00000001);
            priority_ = 1;
        }

        public static UploadLog parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static UploadLog parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UploadLog parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static UploadLog parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UploadLog parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static UploadLog parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UploadLog parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static UploadLog parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UploadLog parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static UploadLog parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UploadLog parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static UploadLog parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return
                    DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(UploadLog prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        UploadLog, Builder> implements
                UploadLogOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * optional UploadLogPriority priority = 1;
             */
            @Override
            public boolean hasPriority() {
                return instance.hasPriority();
            }
            /**
             * optional UploadLogPriority priority = 1;
             */
            @Override
            public UploadLogPriority getPriority() {
                return instance.getPriority();
            }
            /**
             * optional UploadLogPriority priority = 1;
             */
            public Builder setPriority(UploadLogPriority value) {
                copyOnWrite();
                instance.setPriority(value);
                return this;
            }
            /**
             * optional UploadLogPriority priority = 1;
             */
            public Builder clearPriority() {
                copyOnWrite();
                instance.clearPriority();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UploadLog();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "priority_",
                            UploadLogPriority.internalGetVerifier(),
                    };
                    String info =
                            "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100c\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<UploadLog> parser = PARSER;
                    if (parser == null) {
                        synchronized (UploadLog.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser =
                                                new DefaultInstanceBasedParser<UploadLog>(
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


        private static final UploadLog DEFAULT_INSTANCE;
        static {
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = new UploadLog();
            GeneratedMessageLite.registerDefaultInstance(
                    UploadLog.class, DEFAULT_INSTANCE);
        }

        public static UploadLog getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<UploadLog> PARSER;

        public static com.google.protobuf.Parser<UploadLog> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface RecallChatMsgNtyOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * optional fixed64 from_uin = 1;
         */
        boolean hasFromUin();
        /**
         * optional fixed64 from_uin = 1;
         */
        long getFromUin();

        /**
         * optional fixed64 to_uin = 2;
         */
        boolean hasToUin();
        /**
         * optional fixed64 to_uin = 2;
         */
        long getToUin();

        /**
         * optional uint32 seq = 3;
         */
        boolean hasSeq();
        /**
         * optional uint32 seq = 3;
         */
        int getSeq();

        /**
         * optional fixed64 timestamp = 4;
         */
        boolean hasTimestamp();
        /**
         * optional fixed64 timestamp = 4;
         */
        long getTimestamp();

        /**
         * optional uint32 talk_type = 5;
         */
        boolean hasTalkType();
        /**
         * optional uint32 talk_type = 5;
         */
        int getTalkType();

        /**
         * optional string nickname = 6;
         */
        boolean hasNickname();
        /**
         * optional string nickname = 6;
         */
        String getNickname();
        /**
         * optional string nickname = 6;
         */
        com.google.protobuf.ByteString
                getNicknameBytes();

        /**
         * optional string avatar = 7;
         */
        boolean hasAvatar();
        /**
         * optional string avatar = 7;
         */
        String getAvatar();
        /**
         * optional string avatar = 7;
         */
        com.google.protobuf.ByteString
                getAvatarBytes();
    }
    public  static final class RecallChatMsgNty extends
            com.google.protobuf.GeneratedMessageLite<
                    RecallChatMsgNty, RecallChatMsgNty.Builder> implements
            RecallChatMsgNtyOrBuilder {
        private RecallChatMsgNty() {
            nickname_ = "";
            avatar_ = "";
        }
        private int bitField0_;
        public static final int FROM_UIN_FIELD_NUMBER = 1;
        private long fromUin_;
        /**
         * optional fixed64 from_uin = 1;
         */
        @Override
        public boolean hasFromUin() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * optional fixed64 from_uin = 1;
         */
        @Override
        public long getFromUin() {
            return fromUin_;
        }
        /**
         * optional fixed64 from_uin = 1;
         */
        private void setFromUin(long value) {
            bitField0_ |= 0x00000001;
            fromUin_ = value;
        }
        /**
         * optional fixed64 from_uin = 1;
         */
        private void clearFromUin() {
            bitField0_ = (bitField0_ & ~0x00000001);
            fromUin_ = 0L;
        }

        public static final int TO_UIN_FIELD_NUMBER = 2;
        private long toUin_;
        /**
         * optional fixed64 to_uin = 2;
         */
        @Override
        public boolean hasToUin() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * optional fixed64 to_uin = 2;
         */
        @Override
        public long getToUin() {
            return toUin_;
        }
        /**
         * optional fixed64 to_uin = 2;
         */
        private void setToUin(long value) {
            bitField0_ |= 0x00000002;
            toUin_ = value;
        }
        /**
         * optional fixed64 to_uin = 2;
         */
        private void clearToUin() {
            bitField0_ = (bitField0_ & ~0x00000002);
            toUin_ = 0L;
        }

        public static final int SEQ_FIELD_NUMBER = 3;
        private int seq_;
        /**
         * optional uint32 seq = 3;
         */
        @Override
        public boolean hasSeq() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        /**
         * optional uint32 seq = 3;
         */
        @Override
        public int getSeq() {
            return seq_;
        }
        /**
         * optional uint32 seq = 3;
         */
        private void setSeq(int value) {
            bitField0_ |= 0x00000004;
            seq_ = value;
        }
        /**
         * optional uint32 seq = 3;
         */
        private void clearSeq() {
            bitField0_ = (bitField0_ & ~0x00000004);
            seq_ = 0;
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        private long timestamp_;
        /**
         * optional fixed64 timestamp = 4;
         */
        @Override
        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        /**
         * optional fixed64 timestamp = 4;
         */
        @Override
        public long getTimestamp() {
            return timestamp_;
        }
        /**
         * optional fixed64 timestamp = 4;
         */
        private void setTimestamp(long value) {
            bitField0_ |= 0x00000008;
            timestamp_ = value;
        }
        /**
         * optional fixed64 timestamp = 4;
         */
        private void clearTimestamp() {
            bitField0_ = (bitField0_ & ~0x00000008);
            timestamp_ = 0L;
        }

        public static final int TALK_TYPE_FIELD_NUMBER = 5;
        private int talkType_;
        /**
         * optional uint32 talk_type = 5;
         */
        @Override
        public boolean hasTalkType() {
            return ((bitField0_ & 0x00000010) != 0);
        }
        /**
         * optional uint32 talk_type = 5;
         */
        @Override
        public int getTalkType() {
            return talkType_;
        }
        /**
         * optional uint32 talk_type = 5;
         */
        private void setTalkType(int value) {
            bitField0_ |= 0x00000010;
            talkType_ = value;
        }
        /**
         * optional uint32 talk_type = 5;
         */
        private void clearTalkType() {
            bitField0_ = (bitField0_ & ~0x00000010);
            talkType_ = 0;
        }

        public static final int NICKNAME_FIELD_NUMBER = 6;
        private String nickname_;
        /**
         * optional string nickname = 6;
         */
        @Override
        public boolean hasNickname() {
            return ((bitField0_ & 0x00000020) != 0);
        }
        /**
         * optional string nickname = 6;
         */
        @Override
        public String getNickname() {
            return nickname_;
        }
        /**
         * optional string nickname = 6;
         */
        @Override
        public com.google.protobuf.ByteString
        getNicknameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(nickname_);
        }
        /**
         * optional string nickname = 6;
         */
        private void setNickname(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000020;
            nickname_ = value;
        }
        /**
         * optional string nickname = 6;
         */
        private void clearNickname() {
            bitField0_ = (bitField0_ & ~0x00000020);
            nickname_ = getDefaultInstance().getNickname();
        }
        /**
         * optional string nickname = 6;
         */
        private void setNicknameBytes(
                com.google.protobuf.ByteString value) {
            nickname_ = value.toStringUtf8();
            bitField0_ |= 0x00000020;
        }

        public static final int AVATAR_FIELD_NUMBER = 7;
        private String avatar_;
        /**
         * optional string avatar = 7;
         */
        @Override
        public boolean hasAvatar() {
            return ((bitField0_ & 0x00000040) != 0);
        }
        /**
         * optional string avatar = 7;
         */
        @Override
        public String getAvatar() {
            return avatar_;
        }
        /**
         * optional string avatar = 7;
         */
        @Override
        public com.google.protobuf.ByteString
        getAvatarBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(avatar_);
        }
        /**
         * optional string avatar = 7;
         */
        private void setAvatar(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000040;
            avatar_ = value;
        }
        /**
         * optional string avatar = 7;
         */
        private void clearAvatar() {
            bitField0_ = (bitField0_ & ~0x00000040);
            avatar_ = getDefaultInstance().getAvatar();
        }
        /**
         * optional string avatar = 7;
         */
        private void setAvatarBytes(
                com.google.protobuf.ByteString value) {
            avatar_ = value.toStringUtf8();
            bitField0_ |= 0x00000040;
        }

        public static RecallChatMsgNty parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static RecallChatMsgNty parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RecallChatMsgNty parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static RecallChatMsgNty parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RecallChatMsgNty parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static RecallChatMsgNty parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RecallChatMsgNty parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static RecallChatMsgNty parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RecallChatMsgNty parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static RecallChatMsgNty parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RecallChatMsgNty parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static RecallChatMsgNty parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return
                    DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(RecallChatMsgNty prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        RecallChatMsgNty, Builder> implements
                RecallChatMsgNtyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * optional fixed64 from_uin = 1;
             */
            @Override
            public boolean hasFromUin() {
                return instance.hasFromUin();
            }
            /**
             * optional fixed64 from_uin = 1;
             */
            @Override
            public long getFromUin() {
                return instance.getFromUin();
            }
            /**
             * optional fixed64 from_uin = 1;
             */
            public Builder setFromUin(long value) {
                copyOnWrite();
                instance.setFromUin(value);
                return this;
            }
            /**
             * optional fixed64 from_uin = 1;
             */
            public Builder clearFromUin() {
                copyOnWrite();
                instance.clearFromUin();
                return this;
            }

            /**
             * optional fixed64 to_uin = 2;
             */
            @Override
            public boolean hasToUin() {
                return instance.hasToUin();
            }
            /**
             * optional fixed64 to_uin = 2;
             */
            @Override
            public long getToUin() {
                return instance.getToUin();
            }
            /**
             * optional fixed64 to_uin = 2;
             */
            public Builder setToUin(long value) {
                copyOnWrite();
                instance.setToUin(value);
                return this;
            }
            /**
             * optional fixed64 to_uin = 2;
             */
            public Builder clearToUin() {
                copyOnWrite();
                instance.clearToUin();
                return this;
            }

            /**
             * optional uint32 seq = 3;
             */
            @Override
            public boolean hasSeq() {
                return instance.hasSeq();
            }
            /**
             * optional uint32 seq = 3;
             */
            @Override
            public int getSeq() {
                return instance.getSeq();
            }
            /**
             * optional uint32 seq = 3;
             */
            public Builder setSeq(int value) {
                copyOnWrite();
                instance.setSeq(value);
                return this;
            }
            /**
             * optional uint32 seq = 3;
             */
            public Builder clearSeq() {
                copyOnWrite();
                instance.clearSeq();
                return this;
            }

            /**
             * optional fixed64 timestamp = 4;
             */
            @Override
            public boolean hasTimestamp() {
                return instance.hasTimestamp();
            }
            /**
             * optional fixed64 timestamp = 4;
             */
            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }
            /**
             * optional fixed64 timestamp = 4;
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }
            /**
             * optional fixed64 timestamp = 4;
             */
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            /**
             * optional uint32 talk_type = 5;
             */
            @Override
            public boolean hasTalkType() {
                return instance.hasTalkType();
            }
            /**
             * optional uint32 talk_type = 5;
             */
            @Override
            public int getTalkType() {
                return instance.getTalkType();
            }
            /**
             * optional uint32 talk_type = 5;
             */
            public Builder setTalkType(int value) {
                copyOnWrite();
                instance.setTalkType(value);
                return this;
            }
            /**
             * optional uint32 talk_type = 5;
             */
            public Builder clearTalkType() {
                copyOnWrite();
                instance.clearTalkType();
                return this;
            }

            /**
             * optional string nickname = 6;
             */
            @Override
            public boolean hasNickname() {
                return instance.hasNickname();
            }
            /**
             * optional string nickname = 6;
             */
            @Override
            public String getNickname() {
                return instance.getNickname();
            }
            /**
             * optional string nickname = 6;
             */
            @Override
            public com.google.protobuf.ByteString
            getNicknameBytes() {
                return instance.getNicknameBytes();
            }
            /**
             * optional string nickname = 6;
             */
            public Builder setNickname(
                    String value) {
                copyOnWrite();
                instance.setNickname(value);
                return this;
            }
            /**
             * optional string nickname = 6;
             */
            public Builder clearNickname() {
                copyOnWrite();
                instance.clearNickname();
                return this;
            }
            /**
             * optional string nickname = 6;
             */
            public Builder setNicknameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setNicknameBytes(value);
                return this;
            }

            /**
             * optional string avatar = 7;
             */
            @Override
            public boolean hasAvatar() {
                return instance.hasAvatar();
            }
            /**
             * optional string avatar = 7;
             */
            @Override
            public String getAvatar() {
                return instance.getAvatar();
            }
            /**
             * optional string avatar = 7;
             */
            @Override
            public com.google.protobuf.ByteString
            getAvatarBytes() {
                return instance.getAvatarBytes();
            }
            /**
             * optional string avatar = 7;
             */
            public Builder setAvatar(
                    String value) {
                copyOnWrite();
                instance.setAvatar(value);
                return this;
            }
            /**
             * optional string avatar = 7;
             */
            public Builder clearAvatar() {
                copyOnWrite();
                instance.clearAvatar();
                return this;
            }
            /**
             * optional string avatar = 7;
             */
            public Builder setAvatarBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAvatarBytes(value);
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RecallChatMsgNty();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "fromUin_",
                            "toUin_",
                            "seq_",
                            "timestamp_",
                            "talkType_",
                            "nickname_",
                            "avatar_",
                    };
                    String info =
                            "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1005\u0000" +
                                    "\u0002\u1005\u0001\u0003\u100b\u0002\u0004\u1005\u0003\u0005\u100b\u0004\u0006" +
                                    "\u1008\u0005\u0007\u1008\u0006";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<RecallChatMsgNty> parser = PARSER;
                    if (parser == null) {
                        synchronized (RecallChatMsgNty.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser =
                                                new DefaultInstanceBasedParser<RecallChatMsgNty>(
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


        private static final RecallChatMsgNty DEFAULT_INSTANCE;
        static {
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = new RecallChatMsgNty();
            GeneratedMessageLite.registerDefaultInstance(
                    RecallChatMsgNty.class, DEFAULT_INSTANCE);
        }

        public static RecallChatMsgNty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<RecallChatMsgNty> PARSER;

        public static com.google.protobuf.Parser<RecallChatMsgNty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public enum SvrInnerCmd
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * 0x100xxx svr间
         *
         * <code>kStoreSysNotify = 1049891;</code>
         */
        kStoreSysNotify(1049891),
        /**
         * <code>kStoreSysNotifyAck = 1049892;</code>
         */
        kStoreSysNotifyAck(1049892),
        ;

        /**
         * 0x100xxx svr间
         *
         * <code>kStoreSysNotify = 1049891;</code>
         */
        public static final int kStoreSysNotify_VALUE = 1049891;
        /**
         * <code>kStoreSysNotifyAck = 1049892;</code>
         */
        public static final int kStoreSysNotifyAck_VALUE = 1049892;


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static SvrInnerCmd valueOf(int value) {
            return forNumber(value);
        }

        public static SvrInnerCmd forNumber(int value) {
            switch (value) {
                case 1049891: return kStoreSysNotify;
                case 1049892: return kStoreSysNotifyAck;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<SvrInnerCmd>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                SvrInnerCmd> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<SvrInnerCmd>() {
                    @Override
                    public SvrInnerCmd findValueByNumber(int number) {
                        return SvrInnerCmd.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return SvrInnerCmdVerifier.INSTANCE;
        }

        private static final class SvrInnerCmdVerifier
                implements com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new SvrInnerCmdVerifier();
            @Override
            public boolean isInRange(int number) {
                return SvrInnerCmd.forNumber(number) != null;
            }
        };

        private final int value;

        private SvrInnerCmd(int value) {
            this.value = value;
        }
    }
    public enum C2SNotifySource
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * SSO通道获取的离线消息
         *
         * <code>kNtySrcSSO = 1;</code>
         */
        kNtySrcSSO(1),
        /**
         * GooglePush获取的离线消息
         *
         * <code>kNtySrcFcm = 2;</code>
         */
        kNtySrcFcm(2),
        /**
         * HuaweiPush获取的离线消息
         *
         * <code>kNtySrcHuawei = 3;</code>
         */
        kNtySrcHuawei(3),
        /**
         * iosPush获取的离线消息
         *
         * <code>kNtySrcApns = 4;</code>
         */
        kNtySrcApns(4),
        ;

        /**
         * SSO通道获取的离线消息
         *
         * <code>kNtySrcSSO = 1;</code>
         */
        public static final int kNtySrcSSO_VALUE = 1;
        /**
         * GooglePush获取的离线消息
         *
         * <code>kNtySrcFcm = 2;</code>
         */
        public static final int kNtySrcFcm_VALUE = 2;
        /**
         * HuaweiPush获取的离线消息
         *
         * <code>kNtySrcHuawei = 3;</code>
         */
        public static final int kNtySrcHuawei_VALUE = 3;
        /**
         * iosPush获取的离线消息
         *
         * <code>kNtySrcApns = 4;</code>
         */
        public static final int kNtySrcApns_VALUE = 4;


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static C2SNotifySource valueOf(int value) {
            return forNumber(value);
        }

        public static C2SNotifySource forNumber(int value) {
            switch (value) {
                case 1: return kNtySrcSSO;
                case 2: return kNtySrcFcm;
                case 3: return kNtySrcHuawei;
                case 4: return kNtySrcApns;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<C2SNotifySource>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                C2SNotifySource> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<C2SNotifySource>() {
                    @Override
                    public C2SNotifySource findValueByNumber(int number) {
                        return C2SNotifySource.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return C2SNotifySourceVerifier.INSTANCE;
        }

        private static final class C2SNotifySourceVerifier
                implements com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new C2SNotifySourceVerifier();
            @Override
            public boolean isInRange(int number) {
                return C2SNotifySource.forNumber(number) != null;
            }
        };

        private final int value;

        private C2SNotifySource(int value) {
            this.value = value;
        }
    }
    public enum TbhSysNtfClassify
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * 1 申请成为好友
         *
         * <code>kApplyToBecomeFriend = 1;</code>
         */
        kApplyToBecomeFriend(1),
        /**
         * 2 Someone comment me
         *
         * <code>kSomeoneCommentMe = 2;</code>
         */
        kSomeoneCommentMe(2),
        /**
         * 3 同意申请好友
         *
         * <code>kAgreeToBecomeFriend = 3;</code>
         */
        kAgreeToBecomeFriend(3),
        /**
         * <code>kCountdownToTheEnd = 4;</code>
         */
        kCountdownToTheEnd(4),
        /**
         * 5 刷新
         *
         * <code>kNewDataOnFeedPage = 5;</code>
         */
        kNewDataOnFeedPage(5),
        ;

        /**
         * 1 申请成为好友
         *
         * <code>kApplyToBecomeFriend = 1;</code>
         */
        public static final int kApplyToBecomeFriend_VALUE = 1;
        /**
         * 2 Someone comment me
         *
         * <code>kSomeoneCommentMe = 2;</code>
         */
        public static final int kSomeoneCommentMe_VALUE = 2;
        /**
         * 3 同意申请好友
         *
         * <code>kAgreeToBecomeFriend = 3;</code>
         */
        public static final int kAgreeToBecomeFriend_VALUE = 3;
        /**
         * <code>kCountdownToTheEnd = 4;</code>
         */
        public static final int kCountdownToTheEnd_VALUE = 4;
        /**
         * 5 刷新
         *
         * <code>kNewDataOnFeedPage = 5;</code>
         */
        public static final int kNewDataOnFeedPage_VALUE = 5;


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static TbhSysNtfClassify valueOf(int value) {
            return forNumber(value);
        }

        public static TbhSysNtfClassify forNumber(int value) {
            switch (value) {
                case 1: return kApplyToBecomeFriend;
                case 2: return kSomeoneCommentMe;
                case 3: return kAgreeToBecomeFriend;
                case 4: return kCountdownToTheEnd;
                case 5: return kNewDataOnFeedPage;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<TbhSysNtfClassify>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                TbhSysNtfClassify> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<TbhSysNtfClassify>() {
                    @Override
                    public TbhSysNtfClassify findValueByNumber(int number) {
                        return TbhSysNtfClassify.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return TbhSysNtfClassifyVerifier.INSTANCE;
        }

        private static final class TbhSysNtfClassifyVerifier
                implements com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new TbhSysNtfClassifyVerifier();
            @Override
            public boolean isInRange(int number) {
                return TbhSysNtfClassify.forNumber(number) != null;
            }
        };

        private final int value;

        private TbhSysNtfClassify(int value) {
            this.value = value;
        }
    }
    public enum CtrlInstructionClassify
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>kUploadLog = 1;</code>
         */
        kUploadLog(1),
        ;

        /**
         * <code>kUploadLog = 1;</code>
         */
        public static final int kUploadLog_VALUE = 1;


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static CtrlInstructionClassify valueOf(int value) {
            return forNumber(value);
        }

        public static CtrlInstructionClassify forNumber(int value) {
            switch (value) {
                case 1: return kUploadLog;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<CtrlInstructionClassify>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                CtrlInstructionClassify> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<CtrlInstructionClassify>() {
                    @Override
                    public CtrlInstructionClassify findValueByNumber(int number) {
                        return CtrlInstructionClassify.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return CtrlInstructionClassifyVerifier.INSTANCE;
        }

        private static final class CtrlInstructionClassifyVerifier
                implements com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new CtrlInstructionClassifyVerifier();
            @Override
            public boolean isInRange(int number) {
                return CtrlInstructionClassify.forNumber(number) != null;
            }
        };

        private final int value;

        private CtrlInstructionClassify(int value) {
            this.value = value;
        }
    }
    public enum PassthroughMsgClassify
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * 升级
         *
         * <code>kLevelUp = 160;</code>
         */
        kLevelUp(160),
        /**
         * 玩家状态更新
         *
         * <code>kUserStatusUpdate = 170;</code>
         */
        kUserStatusUpdate(170),
        /**
         * 发送 push 链接
         *
         * <code>kPushLink = 180;</code>
         */
        kPushLink(180),
        /**
         * 标签推荐
         *
         * <code>kTagUserReco = 190;</code>
         */
        kTagUserReco(190),
        /**
         * 往 top 房间发送游戏信息
         *
         * <code>kTopGameNotify = 200;</code>
         */
        kTopGameNotify(200),
        /**
         * 撤回消息通知
         *
         * <code>kRecallChatMsg = 201;</code>
         */
        kRecallChatMsg(201),
        ;

        /**
         * 升级
         *
         * <code>kLevelUp = 160;</code>
         */
        public static final int kLevelUp_VALUE = 160;
        /**
         * 玩家状态更新
         *
         * <code>kUserStatusUpdate = 170;</code>
         */
        public static final int kUserStatusUpdate_VALUE = 170;
        /**
         * 发送 push 链接
         *
         * <code>kPushLink = 180;</code>
         */
        public static final int kPushLink_VALUE = 180;
        /**
         * 标签推荐
         *
         * <code>kTagUserReco = 190;</code>
         */
        public static final int kTagUserReco_VALUE = 190;
        /**
         * 往 top 房间发送游戏信息
         *
         * <code>kTopGameNotify = 200;</code>
         */
        public static final int kTopGameNotify_VALUE = 200;
        /**
         * 撤回消息通知
         *
         * <code>kRecallChatMsg = 201;</code>
         */
        public static final int kRecallChatMsg_VALUE = 201;


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static PassthroughMsgClassify valueOf(int value) {
            return forNumber(value);
        }

        public static PassthroughMsgClassify forNumber(int value) {
            switch (value) {
                case 160: return kLevelUp;
                case 170: return kUserStatusUpdate;
                case 180: return kPushLink;
                case 190: return kTagUserReco;
                case 200: return kTopGameNotify;
                case 201: return kRecallChatMsg;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<PassthroughMsgClassify>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                PassthroughMsgClassify> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<PassthroughMsgClassify>() {
                    @Override
                    public PassthroughMsgClassify findValueByNumber(int number) {
                        return PassthroughMsgClassify.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return PassthroughMsgClassifyVerifier.INSTANCE;
        }

        private static final class PassthroughMsgClassifyVerifier
                implements com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new PassthroughMsgClassifyVerifier();
            @Override
            public boolean isInRange(int number) {
                return PassthroughMsgClassify.forNumber(number) != null;
            }
        };

        private final int value;

        private PassthroughMsgClassify(int value) {
            this.value = value;
        }
    }
    public enum Biz
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>kPassthroughMsg = 1;</code>
         */
        kPassthroughMsg(1),
        /**
         * <code>kCtrlInstruction = 2;</code>
         */
        kCtrlInstruction(2),
        /**
         * 直播
         *
         * <code>kLive = 3;</code>
         */
        kLive(3),
        /**
         * 房间
         *
         * <code>kGroup = 4;</code>
         */
        kGroup(4),
        /**
         * 通知tab
         *
         * <code>kTbhSysNtfMsg = 5;</code>
         */
        kTbhSysNtfMsg(5),
        /**
         * 余额变化
         *
         * <code>kBalanceChanged = 6;</code>
         */
        kBalanceChanged(6),
        /**
         * 系统消息透传
         *
         * <code>kSysNotifyPT = 7;</code>
         */
        kSysNotifyPT(7),
        ;

        /**
         * <code>kPassthroughMsg = 1;</code>
         */
        public static final int kPassthroughMsg_VALUE = 1;
        /**
         * <code>kCtrlInstruction = 2;</code>
         */
        public static final int kCtrlInstruction_VALUE = 2;
        /**
         * 直播
         *
         * <code>kLive = 3;</code>
         */
        public static final int kLive_VALUE = 3;
        /**
         * 房间
         *
         * <code>kGroup = 4;</code>
         */
        public static final int kGroup_VALUE = 4;
        /**
         * 通知tab
         *
         * <code>kTbhSysNtfMsg = 5;</code>
         */
        public static final int kTbhSysNtfMsg_VALUE = 5;
        /**
         * 余额变化
         *
         * <code>kBalanceChanged = 6;</code>
         */
        public static final int kBalanceChanged_VALUE = 6;
        /**
         * 系统消息透传
         *
         * <code>kSysNotifyPT = 7;</code>
         */
        public static final int kSysNotifyPT_VALUE = 7;


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Biz valueOf(int value) {
            return forNumber(value);
        }

        public static Biz forNumber(int value) {
            switch (value) {
                case 1: return kPassthroughMsg;
                case 2: return kCtrlInstruction;
                case 3: return kLive;
                case 4: return kGroup;
                case 5: return kTbhSysNtfMsg;
                case 6: return kBalanceChanged;
                case 7: return kSysNotifyPT;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<Biz>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                Biz> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<Biz>() {
                    @Override
                    public Biz findValueByNumber(int number) {
                        return Biz.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return BizVerifier.INSTANCE;
        }

        private static final class BizVerifier
                implements com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new BizVerifier();
            @Override
            public boolean isInRange(int number) {
                return Biz.forNumber(number) != null;
            }
        };

        private final int value;

        private Biz(int value) {
            this.value = value;
        }
    }

    public enum UploadLogPriority
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <pre>
         *只有wifi上传
         * </pre>
         *
         * <code>kJustWifi = 1;</code>
         */
        kJustWifi(1),
        /**
         * <pre>
         *所有网络都上传
         * </pre>
         *
         * <code>kAll = 2;</code>
         */
        kAll(2),
        ;

        /**
         * <pre>
         *只有wifi上传
         * </pre>
         *
         * <code>kJustWifi = 1;</code>
         */
        public static final int kJustWifi_VALUE = 1;
        /**
         * <pre>
         *所有网络都上传
         * </pre>
         *
         * <code>kAll = 2;</code>
         */
        public static final int kAll_VALUE = 2;


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static UploadLogPriority valueOf(int value) {
            return forNumber(value);
        }

        public static UploadLogPriority forNumber(int value) {
            switch (value) {
                case 1: return kJustWifi;
                case 2: return kAll;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<UploadLogPriority>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                UploadLogPriority> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<UploadLogPriority>() {
                    @Override
                    public UploadLogPriority findValueByNumber(int number) {
                        return UploadLogPriority.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return UploadLogPriorityVerifier.INSTANCE;
        }

        private static final class UploadLogPriorityVerifier
                implements com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new UploadLogPriorityVerifier();
            @Override
            public boolean isInRange(int number) {
                return UploadLogPriority.forNumber(number) != null;
            }
        };

        private final int value;

        private UploadLogPriority(int value) {
            this.value = value;
        }
    }


}
