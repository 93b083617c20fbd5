package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PbLive {
    private PbLive() {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public interface RoomLatestMsgReqOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        @Override
        com.google.protobuf.MessageLite getDefaultInstanceForType();

        boolean hasRoomSession();

        PbLiveCommon.RoomIdentity getRoomSession();

        @Override
        boolean isInitialized();
    }

    public static final class RoomLatestMsgReq extends
            GeneratedMessageLite<
                    RoomLatestMsgReq, RoomLatestMsgReq.Builder> implements
            RoomLatestMsgReqOrBuilder {
        private RoomLatestMsgReq() {
        }

        private int bitField0_;
        public static final int ROOM_SESSION_FIELD_NUMBER = 1;
        private PbLiveCommon.RoomIdentity roomSession_;

        public boolean hasRoomSession() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        public PbLiveCommon.RoomIdentity getRoomSession() {
            return roomSession_ == null ? PbLiveCommon.RoomIdentity.getDefaultInstance() : roomSession_;
        }

        private void setRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            roomSession_ = value;
            bitField0_ |= 0x00000001;
        }

        private void clearRoomSession() {
            roomSession_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        private void mergeRoomSession(PbLiveCommon.RoomIdentity value) {
            value.getClass();
            if (roomSession_ != null &&
                    roomSession_ != PbLiveCommon.RoomIdentity.getDefaultInstance()) {
                roomSession_ =
                        PbLiveCommon.RoomIdentity.newBuilder(roomSession_).mergeFrom(value).buildPartial();
            } else {
                roomSession_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        public static RoomLatestMsgReq parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoomLatestMsgReq parseFrom(
                ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoomLatestMsgReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoomLatestMsgReq parseFrom(
                ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoomLatestMsgReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoomLatestMsgReq parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoomLatestMsgReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RoomLatestMsgReq parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RoomLatestMsgReq parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RoomLatestMsgReq parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RoomLatestMsgReq parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RoomLatestMsgReq parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RoomLatestMsgReq prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        RoomLatestMsgReq, Builder> implements
                RoomLatestMsgReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public boolean hasRoomSession() {
                return instance.hasRoomSession();
            }

            public PbLiveCommon.RoomIdentity getRoomSession() {
                return instance.getRoomSession();
            }

            public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.setRoomSession(value);
                return this;
            }

            public Builder setRoomSession(
                    PbLiveCommon.RoomIdentity.Builder builderForValue) {
                copyOnWrite();
                instance.setRoomSession(builderForValue.build());
                return this;
            }

            public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.mergeRoomSession(value);
                return this;
            }

            public Builder clearRoomSession() {
                copyOnWrite();
                instance.clearRoomSession();
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @java.lang.Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RoomLatestMsgReq();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "roomSession_",
                    };
                    String info =
                            "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<RoomLatestMsgReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (RoomLatestMsgReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<RoomLatestMsgReq>(
                                                DEFAULT_INSTANCE);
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


        private static final RoomLatestMsgReq DEFAULT_INSTANCE;

        static {
            RoomLatestMsgReq defaultInstance = new RoomLatestMsgReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    RoomLatestMsgReq.class, defaultInstance);
        }

        public static RoomLatestMsgReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<RoomLatestMsgReq> PARSER;

        public static com.google.protobuf.Parser<RoomLatestMsgReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface RoomLatestMsgRspOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        @Override
        com.google.protobuf.MessageLite getDefaultInstanceForType();

        java.util.List<PbMessage.Msg>
        getMsgList();

        PbMessage.Msg getMsg(int index);

        int getMsgCount();

        @Override
        boolean isInitialized();
    }

    public static final class RoomLatestMsgRsp extends
            GeneratedMessageLite<
                    RoomLatestMsgRsp, RoomLatestMsgRsp.Builder> implements
            RoomLatestMsgRspOrBuilder {
        private RoomLatestMsgRsp() {
            msg_ = emptyProtobufList();
        }

        public static final int MSG_FIELD_NUMBER = 2;
        private com.google.protobuf.Internal.ProtobufList<PbMessage.Msg> msg_;

        public java.util.List<PbMessage.Msg> getMsgList() {
            return msg_;
        }

        public java.util.List<? extends PbMessage.MsgOrBuilder>
        getMsgOrBuilderList() {
            return msg_;
        }

        public int getMsgCount() {
            return msg_.size();
        }

        public PbMessage.Msg getMsg(int index) {
            return msg_.get(index);
        }

        public PbMessage.MsgOrBuilder getMsgOrBuilder(
                int index) {
            return msg_.get(index);
        }

        private void ensureMsgIsMutable() {
            com.google.protobuf.Internal.ProtobufList<PbMessage.Msg> tmp = msg_;
            if (!tmp.isModifiable()) {
                msg_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setMsg(
                int index, PbMessage.Msg value) {
            value.getClass();
            ensureMsgIsMutable();
            msg_.set(index, value);
        }

        private void addMsg(PbMessage.Msg value) {
            value.getClass();
            ensureMsgIsMutable();
            msg_.add(value);
        }

        private void addMsg(
                int index, PbMessage.Msg value) {
            value.getClass();
            ensureMsgIsMutable();
            msg_.add(index, value);
        }

        private void addAllMsg(
                Iterable<? extends PbMessage.Msg> values) {
            ensureMsgIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, msg_);
        }

        private void clearMsg() {
            msg_ = emptyProtobufList();
        }

        private void removeMsg(int index) {
            ensureMsgIsMutable();
            msg_.remove(index);
        }

        public static RoomLatestMsgRsp parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoomLatestMsgRsp parseFrom(
                ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoomLatestMsgRsp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoomLatestMsgRsp parseFrom(
                ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoomLatestMsgRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoomLatestMsgRsp parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoomLatestMsgRsp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RoomLatestMsgRsp parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RoomLatestMsgRsp parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RoomLatestMsgRsp parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RoomLatestMsgRsp parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RoomLatestMsgRsp parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RoomLatestMsgRsp prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        RoomLatestMsgRsp, Builder> implements
                RoomLatestMsgRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public java.util.List<PbMessage.Msg> getMsgList() {
                return java.util.Collections.unmodifiableList(
                        instance.getMsgList());
            }

            public int getMsgCount() {
                return instance.getMsgCount();
            }

            public PbMessage.Msg getMsg(int index) {
                return instance.getMsg(index);
            }

            public Builder setMsg(
                    int index, PbMessage.Msg value) {
                copyOnWrite();
                instance.setMsg(index, value);
                return this;
            }

            public Builder setMsg(
                    int index, PbMessage.Msg.Builder builderForValue) {
                copyOnWrite();
                instance.setMsg(index,
                        builderForValue.build());
                return this;
            }

            public Builder addMsg(PbMessage.Msg value) {
                copyOnWrite();
                instance.addMsg(value);
                return this;
            }

            public Builder addMsg(
                    int index, PbMessage.Msg value) {
                copyOnWrite();
                instance.addMsg(index, value);
                return this;
            }

            public Builder addMsg(
                    PbMessage.Msg.Builder builderForValue) {
                copyOnWrite();
                instance.addMsg(builderForValue.build());
                return this;
            }

            public Builder addMsg(
                    int index, PbMessage.Msg.Builder builderForValue) {
                copyOnWrite();
                instance.addMsg(index,
                        builderForValue.build());
                return this;
            }

            public Builder addAllMsg(
                    Iterable<? extends PbMessage.Msg> values) {
                copyOnWrite();
                instance.addAllMsg(values);
                return this;
            }

            public Builder clearMsg() {
                copyOnWrite();
                instance.clearMsg();
                return this;
            }

            public Builder removeMsg(int index) {
                copyOnWrite();
                instance.removeMsg(index);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @java.lang.Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RoomLatestMsgRsp();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "msg_",
                            PbMessage.Msg.class,
                    };
                    String info =
                            "\u0001\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0001\u0000\u0002\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<RoomLatestMsgRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (RoomLatestMsgRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<RoomLatestMsgRsp>(
                                                DEFAULT_INSTANCE);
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


        private static final RoomLatestMsgRsp DEFAULT_INSTANCE;

        static {
            RoomLatestMsgRsp defaultInstance = new RoomLatestMsgRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    RoomLatestMsgRsp.class, defaultInstance);
        }

        public static RoomLatestMsgRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<RoomLatestMsgRsp> PARSER;

        public static com.google.protobuf.Parser<RoomLatestMsgRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


}
