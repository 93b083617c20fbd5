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

public final class PbKillerGame {
    private PbKillerGame() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public interface KG_EnterMatch_ReqOrBuilder extends MessageLiteOrBuilder {
        String getTableid();
        ByteString getTableidBytes();
    }

    public static final class KG_EnterMatch_Req extends GeneratedMessageLite<KG_EnterMatch_Req, KG_EnterMatch_Req.Builder> implements KG_EnterMatch_ReqOrBuilder {
        private KG_EnterMatch_Req() {
            tableid_ = "";
        }

        public static final int TABLEID_FIELD_NUMBER = 1;
        private String tableid_;
        @Override
        public String getTableid() {
            return tableid_;
        }
        @Override
        public ByteString getTableidBytes() {
            return ByteString.copyFromUtf8(tableid_);
        }
        private void setTableid(String value) {
            value.getClass();
            tableid_ = value;
        }
        private void clearTableid() {
            tableid_ = "";
        }
        private void setTableidBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            tableid_ = value.toStringUtf8();
        }

        public static KG_EnterMatch_Req parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_EnterMatch_Req parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KG_EnterMatch_Req parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_EnterMatch_Req parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KG_EnterMatch_Req parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_EnterMatch_Req parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KG_EnterMatch_Req parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static KG_EnterMatch_Req parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static KG_EnterMatch_Req parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static KG_EnterMatch_Req parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static KG_EnterMatch_Req parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(KG_EnterMatch_Req prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KG_EnterMatch_Req, Builder> implements KG_EnterMatch_ReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getTableid() {
                return instance.getTableid();
            }
            @Override
            public ByteString getTableidBytes() {
                return instance.getTableidBytes();
            }
            public Builder setTableid(String value) {
                copyOnWrite();
                instance.setTableid(value);
                return this;
            }
            public Builder clearTableid() {
                copyOnWrite();
                instance.clearTableid();
                return this;
            }
            public Builder setTableidBytes(ByteString value) {
                copyOnWrite();
                instance.setTableidBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KG_EnterMatch_Req();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "tableid_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<KG_EnterMatch_Req> parser = PARSER;
                    if (parser == null) {
                        synchronized (KG_EnterMatch_Req.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KG_EnterMatch_Req>(DEFAULT_INSTANCE);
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

        private static final KG_EnterMatch_Req DEFAULT_INSTANCE;

        static {
            KG_EnterMatch_Req defaultInstance = new KG_EnterMatch_Req();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(KG_EnterMatch_Req.class, defaultInstance);
        }

        public static KG_EnterMatch_Req getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KG_EnterMatch_Req> PARSER;

        public static Parser<KG_EnterMatch_Req> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface KG_GetGameRecord_ReqOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class KG_GetGameRecord_Req extends GeneratedMessageLite<KG_GetGameRecord_Req, KG_GetGameRecord_Req.Builder> implements KG_GetGameRecord_ReqOrBuilder {
        private KG_GetGameRecord_Req() {
        }

        public static KG_GetGameRecord_Req parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_GetGameRecord_Req parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KG_GetGameRecord_Req parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_GetGameRecord_Req parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KG_GetGameRecord_Req parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_GetGameRecord_Req parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KG_GetGameRecord_Req parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static KG_GetGameRecord_Req parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static KG_GetGameRecord_Req parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static KG_GetGameRecord_Req parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static KG_GetGameRecord_Req parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(KG_GetGameRecord_Req prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KG_GetGameRecord_Req, Builder> implements KG_GetGameRecord_ReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KG_GetGameRecord_Req();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                    };
                    String info =
                            "\u0000\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<KG_GetGameRecord_Req> parser = PARSER;
                    if (parser == null) {
                        synchronized (KG_GetGameRecord_Req.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KG_GetGameRecord_Req>(DEFAULT_INSTANCE);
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

        private static final KG_GetGameRecord_Req DEFAULT_INSTANCE;

        static {
            KG_GetGameRecord_Req defaultInstance = new KG_GetGameRecord_Req();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(KG_GetGameRecord_Req.class, defaultInstance);
        }

        public static KG_GetGameRecord_Req getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KG_GetGameRecord_Req> PARSER;

        public static Parser<KG_GetGameRecord_Req> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface KG_GetRole_ReqOrBuilder extends MessageLiteOrBuilder {
        int getGetPlayertypeValue();
        KG_Playeridentity getGetPlayertype();
        int getGetType();
    }

    public static final class KG_GetRole_Req extends GeneratedMessageLite<KG_GetRole_Req, KG_GetRole_Req.Builder> implements KG_GetRole_ReqOrBuilder {
        private KG_GetRole_Req() {
        }

        public static final int GET_PLAYERTYPE_FIELD_NUMBER = 1;
        private int getPlayertype_;
        @Override
        public int getGetPlayertypeValue() {
            return getPlayertype_;
        }
        @Override
        public KG_Playeridentity getGetPlayertype() {
            KG_Playeridentity result = KG_Playeridentity.forNumber(getPlayertype_);
            return result == null ? KG_Playeridentity.UNRECOGNIZED : result;
        }
        private void setGetPlayertypeValue(int value) {
            getPlayertype_ = value;
        }
        private void setGetPlayertype(KG_Playeridentity value) {
            getPlayertype_ = value.getNumber();
        }
        private void clearGetPlayertype() {
            getPlayertype_ = 0;
        }

        public static final int GET_TYPE_FIELD_NUMBER = 2;
        private int getType_;
        @Override
        public int getGetType() {
            return getType_;
        }
        private void setGetType(int value) {
            getType_ = value;
        }
        private void clearGetType() {
            getType_ = 0;
        }

        public static KG_GetRole_Req parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_GetRole_Req parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KG_GetRole_Req parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_GetRole_Req parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KG_GetRole_Req parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_GetRole_Req parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KG_GetRole_Req parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static KG_GetRole_Req parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static KG_GetRole_Req parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static KG_GetRole_Req parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static KG_GetRole_Req parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(KG_GetRole_Req prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KG_GetRole_Req, Builder> implements KG_GetRole_ReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getGetPlayertypeValue() {
                return instance.getGetPlayertypeValue();
            }
            @Override
            public KG_Playeridentity getGetPlayertype() {
                return instance.getGetPlayertype();
            }
            public Builder setGetPlayertypeValue(int value) {
                copyOnWrite();
                instance.setGetPlayertypeValue(value);
                return this;
            }
            public Builder setGetPlayertype(KG_Playeridentity value) {
                copyOnWrite();
                instance.setGetPlayertype(value);
                return this;
            }
            public Builder clearGetPlayertype() {
                copyOnWrite();
                instance.clearGetPlayertype();
                return this;
            }
            @Override
            public int getGetType() {
                return instance.getGetType();
            }
            public Builder setGetType(int value) {
                copyOnWrite();
                instance.setGetType(value);
                return this;
            }
            public Builder clearGetType() {
                copyOnWrite();
                instance.clearGetType();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KG_GetRole_Req();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "getPlayertype_",
                        "getType_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000c" +
                            "\u0002\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<KG_GetRole_Req> parser = PARSER;
                    if (parser == null) {
                        synchronized (KG_GetRole_Req.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KG_GetRole_Req>(DEFAULT_INSTANCE);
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

        private static final KG_GetRole_Req DEFAULT_INSTANCE;

        static {
            KG_GetRole_Req defaultInstance = new KG_GetRole_Req();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(KG_GetRole_Req.class, defaultInstance);
        }

        public static KG_GetRole_Req getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KG_GetRole_Req> PARSER;

        public static Parser<KG_GetRole_Req> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface KG_KillerVotePos_ReqOrBuilder extends MessageLiteOrBuilder {
        int getPos();
    }

    public static final class KG_KillerVotePos_Req extends GeneratedMessageLite<KG_KillerVotePos_Req, KG_KillerVotePos_Req.Builder> implements KG_KillerVotePos_ReqOrBuilder {
        private KG_KillerVotePos_Req() {
        }

        public static final int POS_FIELD_NUMBER = 1;
        private int pos_;
        @Override
        public int getPos() {
            return pos_;
        }
        private void setPos(int value) {
            pos_ = value;
        }
        private void clearPos() {
            pos_ = 0;
        }

        public static KG_KillerVotePos_Req parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_KillerVotePos_Req parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KG_KillerVotePos_Req parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_KillerVotePos_Req parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KG_KillerVotePos_Req parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_KillerVotePos_Req parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KG_KillerVotePos_Req parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static KG_KillerVotePos_Req parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static KG_KillerVotePos_Req parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static KG_KillerVotePos_Req parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static KG_KillerVotePos_Req parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(KG_KillerVotePos_Req prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KG_KillerVotePos_Req, Builder> implements KG_KillerVotePos_ReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getPos() {
                return instance.getPos();
            }
            public Builder setPos(int value) {
                copyOnWrite();
                instance.setPos(value);
                return this;
            }
            public Builder clearPos() {
                copyOnWrite();
                instance.clearPos();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KG_KillerVotePos_Req();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "pos_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<KG_KillerVotePos_Req> parser = PARSER;
                    if (parser == null) {
                        synchronized (KG_KillerVotePos_Req.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KG_KillerVotePos_Req>(DEFAULT_INSTANCE);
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

        private static final KG_KillerVotePos_Req DEFAULT_INSTANCE;

        static {
            KG_KillerVotePos_Req defaultInstance = new KG_KillerVotePos_Req();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(KG_KillerVotePos_Req.class, defaultInstance);
        }

        public static KG_KillerVotePos_Req getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KG_KillerVotePos_Req> PARSER;

        public static Parser<KG_KillerVotePos_Req> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface KG_Player_NotifyOrBuilder extends MessageLiteOrBuilder {
        int getNtyid();
        int getNty();
    }

    public static final class KG_Player_Notify extends GeneratedMessageLite<KG_Player_Notify, KG_Player_Notify.Builder> implements KG_Player_NotifyOrBuilder {
        private KG_Player_Notify() {
        }

        public static final int NTYID_FIELD_NUMBER = 1;
        private int ntyid_;
        @Override
        public int getNtyid() {
            return ntyid_;
        }
        private void setNtyid(int value) {
            ntyid_ = value;
        }
        private void clearNtyid() {
            ntyid_ = 0;
        }

        public static final int NTY_FIELD_NUMBER = 2;
        private int nty_;
        @Override
        public int getNty() {
            return nty_;
        }
        private void setNty(int value) {
            nty_ = value;
        }
        private void clearNty() {
            nty_ = 0;
        }

        public static KG_Player_Notify parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_Player_Notify parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KG_Player_Notify parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_Player_Notify parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KG_Player_Notify parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_Player_Notify parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KG_Player_Notify parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static KG_Player_Notify parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static KG_Player_Notify parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static KG_Player_Notify parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static KG_Player_Notify parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(KG_Player_Notify prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KG_Player_Notify, Builder> implements KG_Player_NotifyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getNtyid() {
                return instance.getNtyid();
            }
            public Builder setNtyid(int value) {
                copyOnWrite();
                instance.setNtyid(value);
                return this;
            }
            public Builder clearNtyid() {
                copyOnWrite();
                instance.clearNtyid();
                return this;
            }
            @Override
            public int getNty() {
                return instance.getNty();
            }
            public Builder setNty(int value) {
                copyOnWrite();
                instance.setNty(value);
                return this;
            }
            public Builder clearNty() {
                copyOnWrite();
                instance.clearNty();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KG_Player_Notify();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "ntyid_",
                        "nty_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004" +
                            "\u0002\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<KG_Player_Notify> parser = PARSER;
                    if (parser == null) {
                        synchronized (KG_Player_Notify.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KG_Player_Notify>(DEFAULT_INSTANCE);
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

        private static final KG_Player_Notify DEFAULT_INSTANCE;

        static {
            KG_Player_Notify defaultInstance = new KG_Player_Notify();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(KG_Player_Notify.class, defaultInstance);
        }

        public static KG_Player_Notify getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KG_Player_Notify> PARSER;

        public static Parser<KG_Player_Notify> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public enum KG_Playeridentity implements Internal.EnumLite {
        KG_Playeridentity_None(0),
        KG_Playeridentity_Killer(1),
        KG_Playeridentity_Civilian(2),
        KG_Playeridentity_Police(3),
        UNRECOGNIZED(-1),
        ;

        public static final int KG_Playeridentity_None_VALUE = 0;
        public static final int KG_Playeridentity_Killer_VALUE = 1;
        public static final int KG_Playeridentity_Civilian_VALUE = 2;
        public static final int KG_Playeridentity_Police_VALUE = 3;

        private static final Internal.EnumLiteMap<KG_Playeridentity> internalValueMap = new Internal.EnumLiteMap<KG_Playeridentity>() {
            @Override
            public KG_Playeridentity findValueByNumber(int number) {
                return KG_Playeridentity.forNumber(number);
            }
        };

        private final int value;

        KG_Playeridentity(int value) {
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
        public static KG_Playeridentity valueOf(int value) {
            return forNumber(value);
        }

        public static KG_Playeridentity forNumber(int value) {
            switch (value) {
                case 0:
                    return KG_Playeridentity_None;
                case 1:
                    return KG_Playeridentity_Killer;
                case 2:
                    return KG_Playeridentity_Civilian;
                case 3:
                    return KG_Playeridentity_Police;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<KG_Playeridentity> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return KG_PlayeridentityVerifier.INSTANCE;
        }

        private static final class KG_PlayeridentityVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new KG_PlayeridentityVerifier();

            @Override
            public boolean isInRange(int number) {
                return KG_Playeridentity.forNumber(number) != null;
            }
        }
    }

    public interface KG_PoliceVotePos_ReqOrBuilder extends MessageLiteOrBuilder {
        int getPos();
    }

    public static final class KG_PoliceVotePos_Req extends GeneratedMessageLite<KG_PoliceVotePos_Req, KG_PoliceVotePos_Req.Builder> implements KG_PoliceVotePos_ReqOrBuilder {
        private KG_PoliceVotePos_Req() {
        }

        public static final int POS_FIELD_NUMBER = 1;
        private int pos_;
        @Override
        public int getPos() {
            return pos_;
        }
        private void setPos(int value) {
            pos_ = value;
        }
        private void clearPos() {
            pos_ = 0;
        }

        public static KG_PoliceVotePos_Req parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_PoliceVotePos_Req parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KG_PoliceVotePos_Req parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_PoliceVotePos_Req parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KG_PoliceVotePos_Req parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_PoliceVotePos_Req parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KG_PoliceVotePos_Req parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static KG_PoliceVotePos_Req parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static KG_PoliceVotePos_Req parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static KG_PoliceVotePos_Req parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static KG_PoliceVotePos_Req parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(KG_PoliceVotePos_Req prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KG_PoliceVotePos_Req, Builder> implements KG_PoliceVotePos_ReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getPos() {
                return instance.getPos();
            }
            public Builder setPos(int value) {
                copyOnWrite();
                instance.setPos(value);
                return this;
            }
            public Builder clearPos() {
                copyOnWrite();
                instance.clearPos();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KG_PoliceVotePos_Req();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "pos_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<KG_PoliceVotePos_Req> parser = PARSER;
                    if (parser == null) {
                        synchronized (KG_PoliceVotePos_Req.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KG_PoliceVotePos_Req>(DEFAULT_INSTANCE);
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

        private static final KG_PoliceVotePos_Req DEFAULT_INSTANCE;

        static {
            KG_PoliceVotePos_Req defaultInstance = new KG_PoliceVotePos_Req();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(KG_PoliceVotePos_Req.class, defaultInstance);
        }

        public static KG_PoliceVotePos_Req getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KG_PoliceVotePos_Req> PARSER;

        public static Parser<KG_PoliceVotePos_Req> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface KG_TrialVotePos_ReqOrBuilder extends MessageLiteOrBuilder {
        int getPos();
    }

    public static final class KG_TrialVotePos_Req extends GeneratedMessageLite<KG_TrialVotePos_Req, KG_TrialVotePos_Req.Builder> implements KG_TrialVotePos_ReqOrBuilder {
        private KG_TrialVotePos_Req() {
        }

        public static final int POS_FIELD_NUMBER = 1;
        private int pos_;
        @Override
        public int getPos() {
            return pos_;
        }
        private void setPos(int value) {
            pos_ = value;
        }
        private void clearPos() {
            pos_ = 0;
        }

        public static KG_TrialVotePos_Req parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_TrialVotePos_Req parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KG_TrialVotePos_Req parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_TrialVotePos_Req parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KG_TrialVotePos_Req parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_TrialVotePos_Req parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KG_TrialVotePos_Req parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static KG_TrialVotePos_Req parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static KG_TrialVotePos_Req parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static KG_TrialVotePos_Req parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static KG_TrialVotePos_Req parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(KG_TrialVotePos_Req prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KG_TrialVotePos_Req, Builder> implements KG_TrialVotePos_ReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getPos() {
                return instance.getPos();
            }
            public Builder setPos(int value) {
                copyOnWrite();
                instance.setPos(value);
                return this;
            }
            public Builder clearPos() {
                copyOnWrite();
                instance.clearPos();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KG_TrialVotePos_Req();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "pos_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<KG_TrialVotePos_Req> parser = PARSER;
                    if (parser == null) {
                        synchronized (KG_TrialVotePos_Req.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KG_TrialVotePos_Req>(DEFAULT_INSTANCE);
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

        private static final KG_TrialVotePos_Req DEFAULT_INSTANCE;

        static {
            KG_TrialVotePos_Req defaultInstance = new KG_TrialVotePos_Req();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(KG_TrialVotePos_Req.class, defaultInstance);
        }

        public static KG_TrialVotePos_Req getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KG_TrialVotePos_Req> PARSER;

        public static Parser<KG_TrialVotePos_Req> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface KG_VoiceEnd_ReqOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class KG_VoiceEnd_Req extends GeneratedMessageLite<KG_VoiceEnd_Req, KG_VoiceEnd_Req.Builder> implements KG_VoiceEnd_ReqOrBuilder {
        private KG_VoiceEnd_Req() {
        }

        public static KG_VoiceEnd_Req parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_VoiceEnd_Req parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KG_VoiceEnd_Req parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_VoiceEnd_Req parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KG_VoiceEnd_Req parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_VoiceEnd_Req parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KG_VoiceEnd_Req parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static KG_VoiceEnd_Req parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static KG_VoiceEnd_Req parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static KG_VoiceEnd_Req parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static KG_VoiceEnd_Req parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(KG_VoiceEnd_Req prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KG_VoiceEnd_Req, Builder> implements KG_VoiceEnd_ReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KG_VoiceEnd_Req();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                    };
                    String info =
                            "\u0000\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<KG_VoiceEnd_Req> parser = PARSER;
                    if (parser == null) {
                        synchronized (KG_VoiceEnd_Req.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KG_VoiceEnd_Req>(DEFAULT_INSTANCE);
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

        private static final KG_VoiceEnd_Req DEFAULT_INSTANCE;

        static {
            KG_VoiceEnd_Req defaultInstance = new KG_VoiceEnd_Req();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(KG_VoiceEnd_Req.class, defaultInstance);
        }

        public static KG_VoiceEnd_Req getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KG_VoiceEnd_Req> PARSER;

        public static Parser<KG_VoiceEnd_Req> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
