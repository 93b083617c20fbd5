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
        ByteString getNty();
    }

    public static final class KG_Player_Notify extends GeneratedMessageLite<KG_Player_Notify, KG_Player_Notify.Builder> implements KG_Player_NotifyOrBuilder {
        private KG_Player_Notify() {
            nty_ = ByteString.EMPTY;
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
        private ByteString nty_;
        @Override
        public ByteString getNty() {
            return nty_;
        }
        private void setNty(ByteString value) {
            value.getClass();
            nty_ = value;
        }
        private void clearNty() {
            nty_ = getDefaultInstance().getNty();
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
            public ByteString getNty() {
                return instance.getNty();
            }
            public Builder setNty(ByteString value) {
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
                            "\u0002\n";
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

    /**
     * Kind of notice a KG_Player_Notify carries (its ntyid); nty holds the matching KG_..._Notify message
     * (GameMsgLive: KG_LiveMsg; KillerTurnBegin, PoliceTurnBegin, TrialTurnBegin: KG_TurnBegin_Notify;
     * KillerTurnVote, PoliceTurnVote, TrialTurnVote: KG_TurnVote_Notify).
     */
    public enum KG_NotifyType implements Internal.EnumLite {
        KG_Nty_None(0),
        KG_Nty_GameState(1),
        KG_Nty_GameScene(2),
        KG_Nty_GameMsgLive(3),
        KG_Nty_AllocRoleBegin(4),
        KG_Nty_PlayerIdentity(5),
        KG_Nty_PlayerVoice(6),
        KG_Nty_PlayerOnline(7),
        KG_Nty_KillerTurnBegin(8),
        KG_Nty_KillerTurnVote(9),
        KG_Nty_KillerTurnEnd(10),
        KG_Nty_PoliceTurnBegin(11),
        KG_Nty_PoliceTurnVote(12),
        KG_Nty_PoliceTurnEnd(13),
        KG_Nty_NightResult(14),
        KG_Nty_CommentTurn(15),
        KG_Nty_TrialTurnBegin(16),
        KG_Nty_TrialTurnVote(17),
        KG_Nty_TrialTurnEnd(18),
        KG_Nty_GameEnd(19),
        UNRECOGNIZED(-1),
        ;

        public static final int KG_Nty_None_VALUE = 0;
        public static final int KG_Nty_GameState_VALUE = 1;
        public static final int KG_Nty_GameScene_VALUE = 2;
        public static final int KG_Nty_GameMsgLive_VALUE = 3;
        public static final int KG_Nty_AllocRoleBegin_VALUE = 4;
        public static final int KG_Nty_PlayerIdentity_VALUE = 5;
        public static final int KG_Nty_PlayerVoice_VALUE = 6;
        public static final int KG_Nty_PlayerOnline_VALUE = 7;
        public static final int KG_Nty_KillerTurnBegin_VALUE = 8;
        public static final int KG_Nty_KillerTurnVote_VALUE = 9;
        public static final int KG_Nty_KillerTurnEnd_VALUE = 10;
        public static final int KG_Nty_PoliceTurnBegin_VALUE = 11;
        public static final int KG_Nty_PoliceTurnVote_VALUE = 12;
        public static final int KG_Nty_PoliceTurnEnd_VALUE = 13;
        public static final int KG_Nty_NightResult_VALUE = 14;
        public static final int KG_Nty_CommentTurn_VALUE = 15;
        public static final int KG_Nty_TrialTurnBegin_VALUE = 16;
        public static final int KG_Nty_TrialTurnVote_VALUE = 17;
        public static final int KG_Nty_TrialTurnEnd_VALUE = 18;
        public static final int KG_Nty_GameEnd_VALUE = 19;

        private static final Internal.EnumLiteMap<KG_NotifyType> internalValueMap = new Internal.EnumLiteMap<KG_NotifyType>() {
            @Override
            public KG_NotifyType findValueByNumber(int number) {
                return KG_NotifyType.forNumber(number);
            }
        };

        private final int value;

        KG_NotifyType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public static KG_NotifyType forNumber(int value) {
            switch (value) {
                case 0:
                    return KG_Nty_None;
                case 1:
                    return KG_Nty_GameState;
                case 2:
                    return KG_Nty_GameScene;
                case 3:
                    return KG_Nty_GameMsgLive;
                case 4:
                    return KG_Nty_AllocRoleBegin;
                case 5:
                    return KG_Nty_PlayerIdentity;
                case 6:
                    return KG_Nty_PlayerVoice;
                case 7:
                    return KG_Nty_PlayerOnline;
                case 8:
                    return KG_Nty_KillerTurnBegin;
                case 9:
                    return KG_Nty_KillerTurnVote;
                case 10:
                    return KG_Nty_KillerTurnEnd;
                case 11:
                    return KG_Nty_PoliceTurnBegin;
                case 12:
                    return KG_Nty_PoliceTurnVote;
                case 13:
                    return KG_Nty_PoliceTurnEnd;
                case 14:
                    return KG_Nty_NightResult;
                case 15:
                    return KG_Nty_CommentTurn;
                case 16:
                    return KG_Nty_TrialTurnBegin;
                case 17:
                    return KG_Nty_TrialTurnVote;
                case 18:
                    return KG_Nty_TrialTurnEnd;
                case 19:
                    return KG_Nty_GameEnd;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<KG_NotifyType> internalGetValueMap() {
            return internalValueMap;
        }
    }


    /**
     * Reply to a kill game request: 0 means success, any other value is the error code.
     */
    public interface KG_Common_RspOrBuilder extends MessageLiteOrBuilder {
        int getCode();
    }

    public static final class KG_Common_Rsp extends GeneratedMessageLite<KG_Common_Rsp, KG_Common_Rsp.Builder> implements KG_Common_RspOrBuilder {
        private KG_Common_Rsp() {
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

        public static KG_Common_Rsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_Common_Rsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_Common_Rsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_Common_Rsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KG_Common_Rsp, Builder> implements KG_Common_RspOrBuilder {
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

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KG_Common_Rsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "code_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<KG_Common_Rsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (KG_Common_Rsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KG_Common_Rsp>(DEFAULT_INSTANCE);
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

        private static final KG_Common_Rsp DEFAULT_INSTANCE;

        static {
            KG_Common_Rsp defaultInstance = new KG_Common_Rsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(KG_Common_Rsp.class, defaultInstance);
        }

        public static KG_Common_Rsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KG_Common_Rsp> PARSER;

        public static Parser<KG_Common_Rsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Votes for one seat: the seat voted for and the seats that voted for it.
     */
    public interface KG_VoteInfoOrBuilder extends MessageLiteOrBuilder {
        int getPos();
        java.util.List<Integer> getSourcePosList();
        int getSourcePosCount();
        int getSourcePos(int index);
    }

    public static final class KG_VoteInfo extends GeneratedMessageLite<KG_VoteInfo, KG_VoteInfo.Builder> implements KG_VoteInfoOrBuilder {
        private KG_VoteInfo() {
            sourcePos_ = emptyIntList();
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

        public static final int SOURCE_POS_FIELD_NUMBER = 2;
        private Internal.IntList sourcePos_;
        @Override
        public java.util.List<Integer> getSourcePosList() {
            return sourcePos_;
        }
        @Override
        public int getSourcePosCount() {
            return sourcePos_.size();
        }
        @Override
        public int getSourcePos(int index) {
            return sourcePos_.getInt(index);
        }
        private void addSourcePos(int value) {
            if (!sourcePos_.isModifiable()) {
                sourcePos_ = GeneratedMessageLite.mutableCopy(sourcePos_);
            }
            sourcePos_.addInt(value);
        }

        public static KG_VoteInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_VoteInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_VoteInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_VoteInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KG_VoteInfo, Builder> implements KG_VoteInfoOrBuilder {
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

            @Override
            public java.util.List<Integer> getSourcePosList() {
                return java.util.Collections.unmodifiableList(instance.getSourcePosList());
            }
            @Override
            public int getSourcePosCount() {
                return instance.getSourcePosCount();
            }
            @Override
            public int getSourcePos(int index) {
                return instance.getSourcePos(index);
            }
            public Builder addSourcePos(int value) {
                copyOnWrite();
                instance.addSourcePos(value);
                return this;
            }

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KG_VoteInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "pos_", "sourcePos_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0004\u0002\u0027";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<KG_VoteInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (KG_VoteInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KG_VoteInfo>(DEFAULT_INSTANCE);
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

        private static final KG_VoteInfo DEFAULT_INSTANCE;

        static {
            KG_VoteInfo defaultInstance = new KG_VoteInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(KG_VoteInfo.class, defaultInstance);
        }

        public static KG_VoteInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KG_VoteInfo> PARSER;

        public static Parser<KG_VoteInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * State of one seat in a running game: role, alive and online.
     */
    public interface KG_PlayerStateOrBuilder extends MessageLiteOrBuilder {
        int getPos();
        int getIdentityValue();
        KG_Playeridentity getIdentity();
        boolean getAlive();
        boolean getOnline();
    }

    public static final class KG_PlayerState extends GeneratedMessageLite<KG_PlayerState, KG_PlayerState.Builder> implements KG_PlayerStateOrBuilder {
        private KG_PlayerState() {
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

        public static final int IDENTITY_FIELD_NUMBER = 2;
        private int identity_;
        @Override
        public int getIdentityValue() {
            return identity_;
        }
        @Override
        public KG_Playeridentity getIdentity() {
            KG_Playeridentity result = KG_Playeridentity.forNumber(identity_);
            return result == null ? KG_Playeridentity.UNRECOGNIZED : result;
        }
        private void setIdentityValue(int value) {
            identity_ = value;
        }

        public static final int ALIVE_FIELD_NUMBER = 3;
        private boolean alive_;
        @Override
        public boolean getAlive() {
            return alive_;
        }
        private void setAlive(boolean value) {
            alive_ = value;
        }

        public static final int ONLINE_FIELD_NUMBER = 4;
        private boolean online_;
        @Override
        public boolean getOnline() {
            return online_;
        }
        private void setOnline(boolean value) {
            online_ = value;
        }

        public static KG_PlayerState parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_PlayerState parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_PlayerState parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_PlayerState parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KG_PlayerState, Builder> implements KG_PlayerStateOrBuilder {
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

            @Override
            public int getIdentityValue() {
                return instance.getIdentityValue();
            }
            @Override
            public KG_Playeridentity getIdentity() {
                return instance.getIdentity();
            }
            public Builder setIdentity(KG_Playeridentity value) {
                copyOnWrite();
                instance.setIdentityValue(value.getNumber());
                return this;
            }

            @Override
            public boolean getAlive() {
                return instance.getAlive();
            }
            public Builder setAlive(boolean value) {
                copyOnWrite();
                instance.setAlive(value);
                return this;
            }

            @Override
            public boolean getOnline() {
                return instance.getOnline();
            }
            public Builder setOnline(boolean value) {
                copyOnWrite();
                instance.setOnline(value);
                return this;
            }

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KG_PlayerState();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "pos_", "identity_", "alive_", "online_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u000c\u0003\u0007\u0004\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<KG_PlayerState> parser = PARSER;
                    if (parser == null) {
                        synchronized (KG_PlayerState.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KG_PlayerState>(DEFAULT_INSTANCE);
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

        private static final KG_PlayerState DEFAULT_INSTANCE;

        static {
            KG_PlayerState defaultInstance = new KG_PlayerState();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(KG_PlayerState.class, defaultInstance);
        }

        public static KG_PlayerState getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KG_PlayerState> PARSER;

        public static Parser<KG_PlayerState> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Full state of the table, sent when a player enters or the state is synced.
     */
    public interface KG_GameState_NotifyOrBuilder extends MessageLiteOrBuilder {
        int getTableState();
        long getCountDownTime();
        java.util.List<Integer> getVoicePosList();
        int getVoicePosCount();
        int getVoicePos(int index);
        java.util.List<Integer> getVotePosList();
        int getVotePosCount();
        int getVotePos(int index);
        java.util.List<KG_PlayerState> getPlayerStatesList();
        int getPlayerStatesCount();
        KG_PlayerState getPlayerStates(int index);
        java.util.List<KG_VoteInfo> getVoteInfosList();
        int getVoteInfosCount();
        KG_VoteInfo getVoteInfos(int index);
    }

    public static final class KG_GameState_Notify extends GeneratedMessageLite<KG_GameState_Notify, KG_GameState_Notify.Builder> implements KG_GameState_NotifyOrBuilder {
        private KG_GameState_Notify() {
            voicePos_ = emptyIntList();
            votePos_ = emptyIntList();
            playerStates_ = emptyProtobufList();
            voteInfos_ = emptyProtobufList();
        }

        public static final int TABLE_STATE_FIELD_NUMBER = 1;
        private int tableState_;
        @Override
        public int getTableState() {
            return tableState_;
        }
        private void setTableState(int value) {
            tableState_ = value;
        }

        public static final int COUNT_DOWN_TIME_FIELD_NUMBER = 2;
        private long countDownTime_;
        @Override
        public long getCountDownTime() {
            return countDownTime_;
        }
        private void setCountDownTime(long value) {
            countDownTime_ = value;
        }

        public static final int VOICE_POS_FIELD_NUMBER = 3;
        private Internal.IntList voicePos_;
        @Override
        public java.util.List<Integer> getVoicePosList() {
            return voicePos_;
        }
        @Override
        public int getVoicePosCount() {
            return voicePos_.size();
        }
        @Override
        public int getVoicePos(int index) {
            return voicePos_.getInt(index);
        }
        private void addVoicePos(int value) {
            if (!voicePos_.isModifiable()) {
                voicePos_ = GeneratedMessageLite.mutableCopy(voicePos_);
            }
            voicePos_.addInt(value);
        }

        public static final int VOTE_POS_FIELD_NUMBER = 4;
        private Internal.IntList votePos_;
        @Override
        public java.util.List<Integer> getVotePosList() {
            return votePos_;
        }
        @Override
        public int getVotePosCount() {
            return votePos_.size();
        }
        @Override
        public int getVotePos(int index) {
            return votePos_.getInt(index);
        }
        private void addVotePos(int value) {
            if (!votePos_.isModifiable()) {
                votePos_ = GeneratedMessageLite.mutableCopy(votePos_);
            }
            votePos_.addInt(value);
        }

        public static final int PLAYER_STATES_FIELD_NUMBER = 5;
        private Internal.ProtobufList<KG_PlayerState> playerStates_;
        @Override
        public java.util.List<KG_PlayerState> getPlayerStatesList() {
            return playerStates_;
        }
        @Override
        public int getPlayerStatesCount() {
            return playerStates_.size();
        }
        @Override
        public KG_PlayerState getPlayerStates(int index) {
            return playerStates_.get(index);
        }
        private void addPlayerStates(KG_PlayerState value) {
            value.getClass();
            if (!playerStates_.isModifiable()) {
                playerStates_ = GeneratedMessageLite.mutableCopy(playerStates_);
            }
            playerStates_.add(value);
        }

        public static final int VOTE_INFOS_FIELD_NUMBER = 6;
        private Internal.ProtobufList<KG_VoteInfo> voteInfos_;
        @Override
        public java.util.List<KG_VoteInfo> getVoteInfosList() {
            return voteInfos_;
        }
        @Override
        public int getVoteInfosCount() {
            return voteInfos_.size();
        }
        @Override
        public KG_VoteInfo getVoteInfos(int index) {
            return voteInfos_.get(index);
        }
        private void addVoteInfos(KG_VoteInfo value) {
            value.getClass();
            if (!voteInfos_.isModifiable()) {
                voteInfos_ = GeneratedMessageLite.mutableCopy(voteInfos_);
            }
            voteInfos_.add(value);
        }

        public static KG_GameState_Notify parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_GameState_Notify parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_GameState_Notify parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_GameState_Notify parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KG_GameState_Notify, Builder> implements KG_GameState_NotifyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getTableState() {
                return instance.getTableState();
            }
            public Builder setTableState(int value) {
                copyOnWrite();
                instance.setTableState(value);
                return this;
            }

            @Override
            public long getCountDownTime() {
                return instance.getCountDownTime();
            }
            public Builder setCountDownTime(long value) {
                copyOnWrite();
                instance.setCountDownTime(value);
                return this;
            }

            @Override
            public java.util.List<Integer> getVoicePosList() {
                return java.util.Collections.unmodifiableList(instance.getVoicePosList());
            }
            @Override
            public int getVoicePosCount() {
                return instance.getVoicePosCount();
            }
            @Override
            public int getVoicePos(int index) {
                return instance.getVoicePos(index);
            }
            public Builder addVoicePos(int value) {
                copyOnWrite();
                instance.addVoicePos(value);
                return this;
            }

            @Override
            public java.util.List<Integer> getVotePosList() {
                return java.util.Collections.unmodifiableList(instance.getVotePosList());
            }
            @Override
            public int getVotePosCount() {
                return instance.getVotePosCount();
            }
            @Override
            public int getVotePos(int index) {
                return instance.getVotePos(index);
            }
            public Builder addVotePos(int value) {
                copyOnWrite();
                instance.addVotePos(value);
                return this;
            }

            @Override
            public java.util.List<KG_PlayerState> getPlayerStatesList() {
                return java.util.Collections.unmodifiableList(instance.getPlayerStatesList());
            }
            @Override
            public int getPlayerStatesCount() {
                return instance.getPlayerStatesCount();
            }
            @Override
            public KG_PlayerState getPlayerStates(int index) {
                return instance.getPlayerStates(index);
            }
            public Builder addPlayerStates(KG_PlayerState value) {
                copyOnWrite();
                instance.addPlayerStates(value);
                return this;
            }

            @Override
            public java.util.List<KG_VoteInfo> getVoteInfosList() {
                return java.util.Collections.unmodifiableList(instance.getVoteInfosList());
            }
            @Override
            public int getVoteInfosCount() {
                return instance.getVoteInfosCount();
            }
            @Override
            public KG_VoteInfo getVoteInfos(int index) {
                return instance.getVoteInfos(index);
            }
            public Builder addVoteInfos(KG_VoteInfo value) {
                copyOnWrite();
                instance.addVoteInfos(value);
                return this;
            }

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KG_GameState_Notify();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "tableState_", "countDownTime_", "voicePos_", "votePos_", "playerStates_", KG_PlayerState.class, "voteInfos_", KG_VoteInfo.class,
                    };
                    String info =
                            "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0004\u0000\u0001\u0004\u0002\u0002\u0003\u0027\u0004\u0027\u0005\u001b\u0006\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<KG_GameState_Notify> parser = PARSER;
                    if (parser == null) {
                        synchronized (KG_GameState_Notify.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KG_GameState_Notify>(DEFAULT_INSTANCE);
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

        private static final KG_GameState_Notify DEFAULT_INSTANCE;

        static {
            KG_GameState_Notify defaultInstance = new KG_GameState_Notify();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(KG_GameState_Notify.class, defaultInstance);
        }

        public static KG_GameState_Notify getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KG_GameState_Notify> PARSER;

        public static Parser<KG_GameState_Notify> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Scene change of the table (day/night) with the time left in it.
     */
    public interface KG_GameScene_NotifyOrBuilder extends MessageLiteOrBuilder {
        int getTableState();
        long getCountDownTime();
    }

    public static final class KG_GameScene_Notify extends GeneratedMessageLite<KG_GameScene_Notify, KG_GameScene_Notify.Builder> implements KG_GameScene_NotifyOrBuilder {
        private KG_GameScene_Notify() {
        }

        public static final int TABLE_STATE_FIELD_NUMBER = 1;
        private int tableState_;
        @Override
        public int getTableState() {
            return tableState_;
        }
        private void setTableState(int value) {
            tableState_ = value;
        }

        public static final int COUNT_DOWN_TIME_FIELD_NUMBER = 2;
        private long countDownTime_;
        @Override
        public long getCountDownTime() {
            return countDownTime_;
        }
        private void setCountDownTime(long value) {
            countDownTime_ = value;
        }

        public static KG_GameScene_Notify parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_GameScene_Notify parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_GameScene_Notify parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_GameScene_Notify parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KG_GameScene_Notify, Builder> implements KG_GameScene_NotifyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getTableState() {
                return instance.getTableState();
            }
            public Builder setTableState(int value) {
                copyOnWrite();
                instance.setTableState(value);
                return this;
            }

            @Override
            public long getCountDownTime() {
                return instance.getCountDownTime();
            }
            public Builder setCountDownTime(long value) {
                copyOnWrite();
                instance.setCountDownTime(value);
                return this;
            }

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KG_GameScene_Notify();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "tableState_", "countDownTime_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<KG_GameScene_Notify> parser = PARSER;
                    if (parser == null) {
                        synchronized (KG_GameScene_Notify.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KG_GameScene_Notify>(DEFAULT_INSTANCE);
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

        private static final KG_GameScene_Notify DEFAULT_INSTANCE;

        static {
            KG_GameScene_Notify defaultInstance = new KG_GameScene_Notify();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(KG_GameScene_Notify.class, defaultInstance);
        }

        public static KG_GameScene_Notify getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KG_GameScene_Notify> PARSER;

        public static Parser<KG_GameScene_Notify> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * One role offered while roles are dealt: its price, whether it is free, how many are left and whether the current player got it.
     */
    public interface KG_IdentityInfoOrBuilder extends MessageLiteOrBuilder {
        int getIdentityValue();
        KG_Playeridentity getIdentity();
        int getPrice();
        boolean getFree();
        int getRemain();
        boolean getSelected();
    }

    public static final class KG_IdentityInfo extends GeneratedMessageLite<KG_IdentityInfo, KG_IdentityInfo.Builder> implements KG_IdentityInfoOrBuilder {
        private KG_IdentityInfo() {
        }

        public static final int IDENTITY_FIELD_NUMBER = 1;
        private int identity_;
        @Override
        public int getIdentityValue() {
            return identity_;
        }
        @Override
        public KG_Playeridentity getIdentity() {
            KG_Playeridentity result = KG_Playeridentity.forNumber(identity_);
            return result == null ? KG_Playeridentity.UNRECOGNIZED : result;
        }
        private void setIdentityValue(int value) {
            identity_ = value;
        }

        public static final int PRICE_FIELD_NUMBER = 2;
        private int price_;
        @Override
        public int getPrice() {
            return price_;
        }
        private void setPrice(int value) {
            price_ = value;
        }

        public static final int FREE_FIELD_NUMBER = 3;
        private boolean free_;
        @Override
        public boolean getFree() {
            return free_;
        }
        private void setFree(boolean value) {
            free_ = value;
        }

        public static final int REMAIN_FIELD_NUMBER = 4;
        private int remain_;
        @Override
        public int getRemain() {
            return remain_;
        }
        private void setRemain(int value) {
            remain_ = value;
        }

        public static final int SELECTED_FIELD_NUMBER = 5;
        private boolean selected_;
        @Override
        public boolean getSelected() {
            return selected_;
        }
        private void setSelected(boolean value) {
            selected_ = value;
        }

        public static KG_IdentityInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_IdentityInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_IdentityInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_IdentityInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KG_IdentityInfo, Builder> implements KG_IdentityInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getIdentityValue() {
                return instance.getIdentityValue();
            }
            @Override
            public KG_Playeridentity getIdentity() {
                return instance.getIdentity();
            }
            public Builder setIdentity(KG_Playeridentity value) {
                copyOnWrite();
                instance.setIdentityValue(value.getNumber());
                return this;
            }

            @Override
            public int getPrice() {
                return instance.getPrice();
            }
            public Builder setPrice(int value) {
                copyOnWrite();
                instance.setPrice(value);
                return this;
            }

            @Override
            public boolean getFree() {
                return instance.getFree();
            }
            public Builder setFree(boolean value) {
                copyOnWrite();
                instance.setFree(value);
                return this;
            }

            @Override
            public int getRemain() {
                return instance.getRemain();
            }
            public Builder setRemain(int value) {
                copyOnWrite();
                instance.setRemain(value);
                return this;
            }

            @Override
            public boolean getSelected() {
                return instance.getSelected();
            }
            public Builder setSelected(boolean value) {
                copyOnWrite();
                instance.setSelected(value);
                return this;
            }

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KG_IdentityInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "identity_", "price_", "free_", "remain_", "selected_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000c\u0002\u0004\u0003\u0007\u0004\u0004\u0005\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<KG_IdentityInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (KG_IdentityInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KG_IdentityInfo>(DEFAULT_INSTANCE);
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

        private static final KG_IdentityInfo DEFAULT_INSTANCE;

        static {
            KG_IdentityInfo defaultInstance = new KG_IdentityInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(KG_IdentityInfo.class, defaultInstance);
        }

        public static KG_IdentityInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KG_IdentityInfo> PARSER;

        public static Parser<KG_IdentityInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Roles are being dealt: total time, time to pick a role and the roles offered.
     */
    public interface KG_AllocRoleBegin_NotifyOrBuilder extends MessageLiteOrBuilder {
        long getTotalTime();
        long getSelectTime();
        boolean getCanPaySelect();
        java.util.List<KG_IdentityInfo> getIdentityInfosList();
        int getIdentityInfosCount();
        KG_IdentityInfo getIdentityInfos(int index);
    }

    public static final class KG_AllocRoleBegin_Notify extends GeneratedMessageLite<KG_AllocRoleBegin_Notify, KG_AllocRoleBegin_Notify.Builder> implements KG_AllocRoleBegin_NotifyOrBuilder {
        private KG_AllocRoleBegin_Notify() {
            identityInfos_ = emptyProtobufList();
        }

        public static final int TOTAL_TIME_FIELD_NUMBER = 1;
        private long totalTime_;
        @Override
        public long getTotalTime() {
            return totalTime_;
        }
        private void setTotalTime(long value) {
            totalTime_ = value;
        }

        public static final int SELECT_TIME_FIELD_NUMBER = 2;
        private long selectTime_;
        @Override
        public long getSelectTime() {
            return selectTime_;
        }
        private void setSelectTime(long value) {
            selectTime_ = value;
        }

        public static final int CAN_PAY_SELECT_FIELD_NUMBER = 3;
        private boolean canPaySelect_;
        @Override
        public boolean getCanPaySelect() {
            return canPaySelect_;
        }
        private void setCanPaySelect(boolean value) {
            canPaySelect_ = value;
        }

        public static final int IDENTITY_INFOS_FIELD_NUMBER = 4;
        private Internal.ProtobufList<KG_IdentityInfo> identityInfos_;
        @Override
        public java.util.List<KG_IdentityInfo> getIdentityInfosList() {
            return identityInfos_;
        }
        @Override
        public int getIdentityInfosCount() {
            return identityInfos_.size();
        }
        @Override
        public KG_IdentityInfo getIdentityInfos(int index) {
            return identityInfos_.get(index);
        }
        private void addIdentityInfos(KG_IdentityInfo value) {
            value.getClass();
            if (!identityInfos_.isModifiable()) {
                identityInfos_ = GeneratedMessageLite.mutableCopy(identityInfos_);
            }
            identityInfos_.add(value);
        }

        public static KG_AllocRoleBegin_Notify parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_AllocRoleBegin_Notify parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_AllocRoleBegin_Notify parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_AllocRoleBegin_Notify parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KG_AllocRoleBegin_Notify, Builder> implements KG_AllocRoleBegin_NotifyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getTotalTime() {
                return instance.getTotalTime();
            }
            public Builder setTotalTime(long value) {
                copyOnWrite();
                instance.setTotalTime(value);
                return this;
            }

            @Override
            public long getSelectTime() {
                return instance.getSelectTime();
            }
            public Builder setSelectTime(long value) {
                copyOnWrite();
                instance.setSelectTime(value);
                return this;
            }

            @Override
            public boolean getCanPaySelect() {
                return instance.getCanPaySelect();
            }
            public Builder setCanPaySelect(boolean value) {
                copyOnWrite();
                instance.setCanPaySelect(value);
                return this;
            }

            @Override
            public java.util.List<KG_IdentityInfo> getIdentityInfosList() {
                return java.util.Collections.unmodifiableList(instance.getIdentityInfosList());
            }
            @Override
            public int getIdentityInfosCount() {
                return instance.getIdentityInfosCount();
            }
            @Override
            public KG_IdentityInfo getIdentityInfos(int index) {
                return instance.getIdentityInfos(index);
            }
            public Builder addIdentityInfos(KG_IdentityInfo value) {
                copyOnWrite();
                instance.addIdentityInfos(value);
                return this;
            }

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KG_AllocRoleBegin_Notify();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "totalTime_", "selectTime_", "canPaySelect_", "identityInfos_", KG_IdentityInfo.class,
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0002\u0002\u0002\u0003\u0007\u0004\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<KG_AllocRoleBegin_Notify> parser = PARSER;
                    if (parser == null) {
                        synchronized (KG_AllocRoleBegin_Notify.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KG_AllocRoleBegin_Notify>(DEFAULT_INSTANCE);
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

        private static final KG_AllocRoleBegin_Notify DEFAULT_INSTANCE;

        static {
            KG_AllocRoleBegin_Notify defaultInstance = new KG_AllocRoleBegin_Notify();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(KG_AllocRoleBegin_Notify.class, defaultInstance);
        }

        public static KG_AllocRoleBegin_Notify getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KG_AllocRoleBegin_Notify> PARSER;

        public static Parser<KG_AllocRoleBegin_Notify> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * The role the current player got and how long it is shown.
     */
    public interface KG_PlayerIdentity_NotifyOrBuilder extends MessageLiteOrBuilder {
        int getIdentityValue();
        KG_Playeridentity getIdentity();
        long getShowTime();
    }

    public static final class KG_PlayerIdentity_Notify extends GeneratedMessageLite<KG_PlayerIdentity_Notify, KG_PlayerIdentity_Notify.Builder> implements KG_PlayerIdentity_NotifyOrBuilder {
        private KG_PlayerIdentity_Notify() {
        }

        public static final int IDENTITY_FIELD_NUMBER = 1;
        private int identity_;
        @Override
        public int getIdentityValue() {
            return identity_;
        }
        @Override
        public KG_Playeridentity getIdentity() {
            KG_Playeridentity result = KG_Playeridentity.forNumber(identity_);
            return result == null ? KG_Playeridentity.UNRECOGNIZED : result;
        }
        private void setIdentityValue(int value) {
            identity_ = value;
        }

        public static final int SHOW_TIME_FIELD_NUMBER = 2;
        private long showTime_;
        @Override
        public long getShowTime() {
            return showTime_;
        }
        private void setShowTime(long value) {
            showTime_ = value;
        }

        public static KG_PlayerIdentity_Notify parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_PlayerIdentity_Notify parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_PlayerIdentity_Notify parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_PlayerIdentity_Notify parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KG_PlayerIdentity_Notify, Builder> implements KG_PlayerIdentity_NotifyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getIdentityValue() {
                return instance.getIdentityValue();
            }
            @Override
            public KG_Playeridentity getIdentity() {
                return instance.getIdentity();
            }
            public Builder setIdentity(KG_Playeridentity value) {
                copyOnWrite();
                instance.setIdentityValue(value.getNumber());
                return this;
            }

            @Override
            public long getShowTime() {
                return instance.getShowTime();
            }
            public Builder setShowTime(long value) {
                copyOnWrite();
                instance.setShowTime(value);
                return this;
            }

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KG_PlayerIdentity_Notify();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "identity_", "showTime_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000c\u0002\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<KG_PlayerIdentity_Notify> parser = PARSER;
                    if (parser == null) {
                        synchronized (KG_PlayerIdentity_Notify.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KG_PlayerIdentity_Notify>(DEFAULT_INSTANCE);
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

        private static final KG_PlayerIdentity_Notify DEFAULT_INSTANCE;

        static {
            KG_PlayerIdentity_Notify defaultInstance = new KG_PlayerIdentity_Notify();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(KG_PlayerIdentity_Notify.class, defaultInstance);
        }

        public static KG_PlayerIdentity_Notify getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KG_PlayerIdentity_Notify> PARSER;

        public static Parser<KG_PlayerIdentity_Notify> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Seats that may speak now.
     */
    public interface KG_PlayerVoice_NotifyOrBuilder extends MessageLiteOrBuilder {
        java.util.List<Integer> getSpeakPosList();
        int getSpeakPosCount();
        int getSpeakPos(int index);
    }

    public static final class KG_PlayerVoice_Notify extends GeneratedMessageLite<KG_PlayerVoice_Notify, KG_PlayerVoice_Notify.Builder> implements KG_PlayerVoice_NotifyOrBuilder {
        private KG_PlayerVoice_Notify() {
            speakPos_ = emptyIntList();
        }

        public static final int SPEAK_POS_FIELD_NUMBER = 1;
        private Internal.IntList speakPos_;
        @Override
        public java.util.List<Integer> getSpeakPosList() {
            return speakPos_;
        }
        @Override
        public int getSpeakPosCount() {
            return speakPos_.size();
        }
        @Override
        public int getSpeakPos(int index) {
            return speakPos_.getInt(index);
        }
        private void addSpeakPos(int value) {
            if (!speakPos_.isModifiable()) {
                speakPos_ = GeneratedMessageLite.mutableCopy(speakPos_);
            }
            speakPos_.addInt(value);
        }

        public static KG_PlayerVoice_Notify parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_PlayerVoice_Notify parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_PlayerVoice_Notify parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_PlayerVoice_Notify parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KG_PlayerVoice_Notify, Builder> implements KG_PlayerVoice_NotifyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public java.util.List<Integer> getSpeakPosList() {
                return java.util.Collections.unmodifiableList(instance.getSpeakPosList());
            }
            @Override
            public int getSpeakPosCount() {
                return instance.getSpeakPosCount();
            }
            @Override
            public int getSpeakPos(int index) {
                return instance.getSpeakPos(index);
            }
            public Builder addSpeakPos(int value) {
                copyOnWrite();
                instance.addSpeakPos(value);
                return this;
            }

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KG_PlayerVoice_Notify();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "speakPos_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u0027";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<KG_PlayerVoice_Notify> parser = PARSER;
                    if (parser == null) {
                        synchronized (KG_PlayerVoice_Notify.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KG_PlayerVoice_Notify>(DEFAULT_INSTANCE);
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

        private static final KG_PlayerVoice_Notify DEFAULT_INSTANCE;

        static {
            KG_PlayerVoice_Notify defaultInstance = new KG_PlayerVoice_Notify();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(KG_PlayerVoice_Notify.class, defaultInstance);
        }

        public static KG_PlayerVoice_Notify getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KG_PlayerVoice_Notify> PARSER;

        public static Parser<KG_PlayerVoice_Notify> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * A seated player went online or offline.
     */
    public interface KG_PlayerOnline_NotifyOrBuilder extends MessageLiteOrBuilder {
        int getPos();
        boolean getOnline();
    }

    public static final class KG_PlayerOnline_Notify extends GeneratedMessageLite<KG_PlayerOnline_Notify, KG_PlayerOnline_Notify.Builder> implements KG_PlayerOnline_NotifyOrBuilder {
        private KG_PlayerOnline_Notify() {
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

        public static final int ONLINE_FIELD_NUMBER = 2;
        private boolean online_;
        @Override
        public boolean getOnline() {
            return online_;
        }
        private void setOnline(boolean value) {
            online_ = value;
        }

        public static KG_PlayerOnline_Notify parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_PlayerOnline_Notify parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_PlayerOnline_Notify parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_PlayerOnline_Notify parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KG_PlayerOnline_Notify, Builder> implements KG_PlayerOnline_NotifyOrBuilder {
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

            @Override
            public boolean getOnline() {
                return instance.getOnline();
            }
            public Builder setOnline(boolean value) {
                copyOnWrite();
                instance.setOnline(value);
                return this;
            }

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KG_PlayerOnline_Notify();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "pos_", "online_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<KG_PlayerOnline_Notify> parser = PARSER;
                    if (parser == null) {
                        synchronized (KG_PlayerOnline_Notify.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KG_PlayerOnline_Notify>(DEFAULT_INSTANCE);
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

        private static final KG_PlayerOnline_Notify DEFAULT_INSTANCE;

        static {
            KG_PlayerOnline_Notify defaultInstance = new KG_PlayerOnline_Notify();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(KG_PlayerOnline_Notify.class, defaultInstance);
        }

        public static KG_PlayerOnline_Notify getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KG_PlayerOnline_Notify> PARSER;

        public static Parser<KG_PlayerOnline_Notify> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * A killer, police or trial turn begins: the seats that act, the seats that can be chosen and the turn time.
     */
    public interface KG_TurnBegin_NotifyOrBuilder extends MessageLiteOrBuilder {
        java.util.List<Integer> getActPosList();
        int getActPosCount();
        int getActPos(int index);
        java.util.List<Integer> getCanVotePosList();
        int getCanVotePosCount();
        int getCanVotePos(int index);
        long getTotalTime();
    }

    public static final class KG_TurnBegin_Notify extends GeneratedMessageLite<KG_TurnBegin_Notify, KG_TurnBegin_Notify.Builder> implements KG_TurnBegin_NotifyOrBuilder {
        private KG_TurnBegin_Notify() {
            actPos_ = emptyIntList();
            canVotePos_ = emptyIntList();
        }

        public static final int ACT_POS_FIELD_NUMBER = 1;
        private Internal.IntList actPos_;
        @Override
        public java.util.List<Integer> getActPosList() {
            return actPos_;
        }
        @Override
        public int getActPosCount() {
            return actPos_.size();
        }
        @Override
        public int getActPos(int index) {
            return actPos_.getInt(index);
        }
        private void addActPos(int value) {
            if (!actPos_.isModifiable()) {
                actPos_ = GeneratedMessageLite.mutableCopy(actPos_);
            }
            actPos_.addInt(value);
        }

        public static final int CAN_VOTE_POS_FIELD_NUMBER = 2;
        private Internal.IntList canVotePos_;
        @Override
        public java.util.List<Integer> getCanVotePosList() {
            return canVotePos_;
        }
        @Override
        public int getCanVotePosCount() {
            return canVotePos_.size();
        }
        @Override
        public int getCanVotePos(int index) {
            return canVotePos_.getInt(index);
        }
        private void addCanVotePos(int value) {
            if (!canVotePos_.isModifiable()) {
                canVotePos_ = GeneratedMessageLite.mutableCopy(canVotePos_);
            }
            canVotePos_.addInt(value);
        }

        public static final int TOTAL_TIME_FIELD_NUMBER = 3;
        private long totalTime_;
        @Override
        public long getTotalTime() {
            return totalTime_;
        }
        private void setTotalTime(long value) {
            totalTime_ = value;
        }

        public static KG_TurnBegin_Notify parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_TurnBegin_Notify parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_TurnBegin_Notify parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_TurnBegin_Notify parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KG_TurnBegin_Notify, Builder> implements KG_TurnBegin_NotifyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public java.util.List<Integer> getActPosList() {
                return java.util.Collections.unmodifiableList(instance.getActPosList());
            }
            @Override
            public int getActPosCount() {
                return instance.getActPosCount();
            }
            @Override
            public int getActPos(int index) {
                return instance.getActPos(index);
            }
            public Builder addActPos(int value) {
                copyOnWrite();
                instance.addActPos(value);
                return this;
            }

            @Override
            public java.util.List<Integer> getCanVotePosList() {
                return java.util.Collections.unmodifiableList(instance.getCanVotePosList());
            }
            @Override
            public int getCanVotePosCount() {
                return instance.getCanVotePosCount();
            }
            @Override
            public int getCanVotePos(int index) {
                return instance.getCanVotePos(index);
            }
            public Builder addCanVotePos(int value) {
                copyOnWrite();
                instance.addCanVotePos(value);
                return this;
            }

            @Override
            public long getTotalTime() {
                return instance.getTotalTime();
            }
            public Builder setTotalTime(long value) {
                copyOnWrite();
                instance.setTotalTime(value);
                return this;
            }

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KG_TurnBegin_Notify();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "actPos_", "canVotePos_", "totalTime_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u0027\u0002\u0027\u0003\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<KG_TurnBegin_Notify> parser = PARSER;
                    if (parser == null) {
                        synchronized (KG_TurnBegin_Notify.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KG_TurnBegin_Notify>(DEFAULT_INSTANCE);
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

        private static final KG_TurnBegin_Notify DEFAULT_INSTANCE;

        static {
            KG_TurnBegin_Notify defaultInstance = new KG_TurnBegin_Notify();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(KG_TurnBegin_Notify.class, defaultInstance);
        }

        public static KG_TurnBegin_Notify getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KG_TurnBegin_Notify> PARSER;

        public static Parser<KG_TurnBegin_Notify> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Current votes in a killer, police or trial turn.
     */
    public interface KG_TurnVote_NotifyOrBuilder extends MessageLiteOrBuilder {
        java.util.List<KG_VoteInfo> getVoteInfosList();
        int getVoteInfosCount();
        KG_VoteInfo getVoteInfos(int index);
    }

    public static final class KG_TurnVote_Notify extends GeneratedMessageLite<KG_TurnVote_Notify, KG_TurnVote_Notify.Builder> implements KG_TurnVote_NotifyOrBuilder {
        private KG_TurnVote_Notify() {
            voteInfos_ = emptyProtobufList();
        }

        public static final int VOTE_INFOS_FIELD_NUMBER = 1;
        private Internal.ProtobufList<KG_VoteInfo> voteInfos_;
        @Override
        public java.util.List<KG_VoteInfo> getVoteInfosList() {
            return voteInfos_;
        }
        @Override
        public int getVoteInfosCount() {
            return voteInfos_.size();
        }
        @Override
        public KG_VoteInfo getVoteInfos(int index) {
            return voteInfos_.get(index);
        }
        private void addVoteInfos(KG_VoteInfo value) {
            value.getClass();
            if (!voteInfos_.isModifiable()) {
                voteInfos_ = GeneratedMessageLite.mutableCopy(voteInfos_);
            }
            voteInfos_.add(value);
        }

        public static KG_TurnVote_Notify parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_TurnVote_Notify parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_TurnVote_Notify parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_TurnVote_Notify parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KG_TurnVote_Notify, Builder> implements KG_TurnVote_NotifyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public java.util.List<KG_VoteInfo> getVoteInfosList() {
                return java.util.Collections.unmodifiableList(instance.getVoteInfosList());
            }
            @Override
            public int getVoteInfosCount() {
                return instance.getVoteInfosCount();
            }
            @Override
            public KG_VoteInfo getVoteInfos(int index) {
                return instance.getVoteInfos(index);
            }
            public Builder addVoteInfos(KG_VoteInfo value) {
                copyOnWrite();
                instance.addVoteInfos(value);
                return this;
            }

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KG_TurnVote_Notify();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "voteInfos_", KG_VoteInfo.class,
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<KG_TurnVote_Notify> parser = PARSER;
                    if (parser == null) {
                        synchronized (KG_TurnVote_Notify.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KG_TurnVote_Notify>(DEFAULT_INSTANCE);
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

        private static final KG_TurnVote_Notify DEFAULT_INSTANCE;

        static {
            KG_TurnVote_Notify defaultInstance = new KG_TurnVote_Notify();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(KG_TurnVote_Notify.class, defaultInstance);
        }

        public static KG_TurnVote_Notify getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KG_TurnVote_Notify> PARSER;

        public static Parser<KG_TurnVote_Notify> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * The killers' turn ended with the seat they chose.
     */
    public interface KG_KillerTurnEnd_NotifyOrBuilder extends MessageLiteOrBuilder {
        int getPos();
    }

    public static final class KG_KillerTurnEnd_Notify extends GeneratedMessageLite<KG_KillerTurnEnd_Notify, KG_KillerTurnEnd_Notify.Builder> implements KG_KillerTurnEnd_NotifyOrBuilder {
        private KG_KillerTurnEnd_Notify() {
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

        public static KG_KillerTurnEnd_Notify parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_KillerTurnEnd_Notify parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_KillerTurnEnd_Notify parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_KillerTurnEnd_Notify parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KG_KillerTurnEnd_Notify, Builder> implements KG_KillerTurnEnd_NotifyOrBuilder {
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

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KG_KillerTurnEnd_Notify();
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
                    Parser<KG_KillerTurnEnd_Notify> parser = PARSER;
                    if (parser == null) {
                        synchronized (KG_KillerTurnEnd_Notify.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KG_KillerTurnEnd_Notify>(DEFAULT_INSTANCE);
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

        private static final KG_KillerTurnEnd_Notify DEFAULT_INSTANCE;

        static {
            KG_KillerTurnEnd_Notify defaultInstance = new KG_KillerTurnEnd_Notify();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(KG_KillerTurnEnd_Notify.class, defaultInstance);
        }

        public static KG_KillerTurnEnd_Notify getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KG_KillerTurnEnd_Notify> PARSER;

        public static Parser<KG_KillerTurnEnd_Notify> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * The police turn ended with the checked seat and its role.
     */
    public interface KG_PoliceTurnEnd_NotifyOrBuilder extends MessageLiteOrBuilder {
        int getPos();
        int getIdentityValue();
        KG_Playeridentity getIdentity();
    }

    public static final class KG_PoliceTurnEnd_Notify extends GeneratedMessageLite<KG_PoliceTurnEnd_Notify, KG_PoliceTurnEnd_Notify.Builder> implements KG_PoliceTurnEnd_NotifyOrBuilder {
        private KG_PoliceTurnEnd_Notify() {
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

        public static final int IDENTITY_FIELD_NUMBER = 2;
        private int identity_;
        @Override
        public int getIdentityValue() {
            return identity_;
        }
        @Override
        public KG_Playeridentity getIdentity() {
            KG_Playeridentity result = KG_Playeridentity.forNumber(identity_);
            return result == null ? KG_Playeridentity.UNRECOGNIZED : result;
        }
        private void setIdentityValue(int value) {
            identity_ = value;
        }

        public static KG_PoliceTurnEnd_Notify parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_PoliceTurnEnd_Notify parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_PoliceTurnEnd_Notify parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_PoliceTurnEnd_Notify parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KG_PoliceTurnEnd_Notify, Builder> implements KG_PoliceTurnEnd_NotifyOrBuilder {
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

            @Override
            public int getIdentityValue() {
                return instance.getIdentityValue();
            }
            @Override
            public KG_Playeridentity getIdentity() {
                return instance.getIdentity();
            }
            public Builder setIdentity(KG_Playeridentity value) {
                copyOnWrite();
                instance.setIdentityValue(value.getNumber());
                return this;
            }

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KG_PoliceTurnEnd_Notify();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "pos_", "identity_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u000c";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<KG_PoliceTurnEnd_Notify> parser = PARSER;
                    if (parser == null) {
                        synchronized (KG_PoliceTurnEnd_Notify.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KG_PoliceTurnEnd_Notify>(DEFAULT_INSTANCE);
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

        private static final KG_PoliceTurnEnd_Notify DEFAULT_INSTANCE;

        static {
            KG_PoliceTurnEnd_Notify defaultInstance = new KG_PoliceTurnEnd_Notify();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(KG_PoliceTurnEnd_Notify.class, defaultInstance);
        }

        public static KG_PoliceTurnEnd_Notify getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KG_PoliceTurnEnd_Notify> PARSER;

        public static Parser<KG_PoliceTurnEnd_Notify> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Result of the night: the seat killed, its role, the display time and whether it has last words.
     */
    public interface KG_NightResult_NotifyOrBuilder extends MessageLiteOrBuilder {
        int getDeadPos();
        int getDeadIdentityValue();
        KG_Playeridentity getDeadIdentity();
        long getTotalTime();
        boolean getHasLastWords();
    }

    public static final class KG_NightResult_Notify extends GeneratedMessageLite<KG_NightResult_Notify, KG_NightResult_Notify.Builder> implements KG_NightResult_NotifyOrBuilder {
        private KG_NightResult_Notify() {
        }

        public static final int DEAD_POS_FIELD_NUMBER = 1;
        private int deadPos_;
        @Override
        public int getDeadPos() {
            return deadPos_;
        }
        private void setDeadPos(int value) {
            deadPos_ = value;
        }

        public static final int DEAD_IDENTITY_FIELD_NUMBER = 2;
        private int deadIdentity_;
        @Override
        public int getDeadIdentityValue() {
            return deadIdentity_;
        }
        @Override
        public KG_Playeridentity getDeadIdentity() {
            KG_Playeridentity result = KG_Playeridentity.forNumber(deadIdentity_);
            return result == null ? KG_Playeridentity.UNRECOGNIZED : result;
        }
        private void setDeadIdentityValue(int value) {
            deadIdentity_ = value;
        }

        public static final int TOTAL_TIME_FIELD_NUMBER = 3;
        private long totalTime_;
        @Override
        public long getTotalTime() {
            return totalTime_;
        }
        private void setTotalTime(long value) {
            totalTime_ = value;
        }

        public static final int HAS_LAST_WORDS_FIELD_NUMBER = 4;
        private boolean hasLastWords_;
        @Override
        public boolean getHasLastWords() {
            return hasLastWords_;
        }
        private void setHasLastWords(boolean value) {
            hasLastWords_ = value;
        }

        public static KG_NightResult_Notify parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_NightResult_Notify parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_NightResult_Notify parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_NightResult_Notify parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KG_NightResult_Notify, Builder> implements KG_NightResult_NotifyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getDeadPos() {
                return instance.getDeadPos();
            }
            public Builder setDeadPos(int value) {
                copyOnWrite();
                instance.setDeadPos(value);
                return this;
            }

            @Override
            public int getDeadIdentityValue() {
                return instance.getDeadIdentityValue();
            }
            @Override
            public KG_Playeridentity getDeadIdentity() {
                return instance.getDeadIdentity();
            }
            public Builder setDeadIdentity(KG_Playeridentity value) {
                copyOnWrite();
                instance.setDeadIdentityValue(value.getNumber());
                return this;
            }

            @Override
            public long getTotalTime() {
                return instance.getTotalTime();
            }
            public Builder setTotalTime(long value) {
                copyOnWrite();
                instance.setTotalTime(value);
                return this;
            }

            @Override
            public boolean getHasLastWords() {
                return instance.getHasLastWords();
            }
            public Builder setHasLastWords(boolean value) {
                copyOnWrite();
                instance.setHasLastWords(value);
                return this;
            }

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KG_NightResult_Notify();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "deadPos_", "deadIdentity_", "totalTime_", "hasLastWords_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u000c\u0003\u0002\u0004\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<KG_NightResult_Notify> parser = PARSER;
                    if (parser == null) {
                        synchronized (KG_NightResult_Notify.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KG_NightResult_Notify>(DEFAULT_INSTANCE);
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

        private static final KG_NightResult_Notify DEFAULT_INSTANCE;

        static {
            KG_NightResult_Notify defaultInstance = new KG_NightResult_Notify();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(KG_NightResult_Notify.class, defaultInstance);
        }

        public static KG_NightResult_Notify getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KG_NightResult_Notify> PARSER;

        public static Parser<KG_NightResult_Notify> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * The next seat to talk, whether these are last words and the talk time.
     */
    public interface KG_CommentTurn_NotifyOrBuilder extends MessageLiteOrBuilder {
        int getNextPos();
        int getDeadWord();
        long getTotalTime();
    }

    public static final class KG_CommentTurn_Notify extends GeneratedMessageLite<KG_CommentTurn_Notify, KG_CommentTurn_Notify.Builder> implements KG_CommentTurn_NotifyOrBuilder {
        private KG_CommentTurn_Notify() {
        }

        public static final int NEXT_POS_FIELD_NUMBER = 1;
        private int nextPos_;
        @Override
        public int getNextPos() {
            return nextPos_;
        }
        private void setNextPos(int value) {
            nextPos_ = value;
        }

        public static final int DEAD_WORD_FIELD_NUMBER = 2;
        private int deadWord_;
        @Override
        public int getDeadWord() {
            return deadWord_;
        }
        private void setDeadWord(int value) {
            deadWord_ = value;
        }

        public static final int TOTAL_TIME_FIELD_NUMBER = 3;
        private long totalTime_;
        @Override
        public long getTotalTime() {
            return totalTime_;
        }
        private void setTotalTime(long value) {
            totalTime_ = value;
        }

        public static KG_CommentTurn_Notify parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_CommentTurn_Notify parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_CommentTurn_Notify parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_CommentTurn_Notify parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KG_CommentTurn_Notify, Builder> implements KG_CommentTurn_NotifyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getNextPos() {
                return instance.getNextPos();
            }
            public Builder setNextPos(int value) {
                copyOnWrite();
                instance.setNextPos(value);
                return this;
            }

            @Override
            public int getDeadWord() {
                return instance.getDeadWord();
            }
            public Builder setDeadWord(int value) {
                copyOnWrite();
                instance.setDeadWord(value);
                return this;
            }

            @Override
            public long getTotalTime() {
                return instance.getTotalTime();
            }
            public Builder setTotalTime(long value) {
                copyOnWrite();
                instance.setTotalTime(value);
                return this;
            }

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KG_CommentTurn_Notify();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "nextPos_", "deadWord_", "totalTime_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<KG_CommentTurn_Notify> parser = PARSER;
                    if (parser == null) {
                        synchronized (KG_CommentTurn_Notify.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KG_CommentTurn_Notify>(DEFAULT_INSTANCE);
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

        private static final KG_CommentTurn_Notify DEFAULT_INSTANCE;

        static {
            KG_CommentTurn_Notify defaultInstance = new KG_CommentTurn_Notify();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(KG_CommentTurn_Notify.class, defaultInstance);
        }

        public static KG_CommentTurn_Notify getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KG_CommentTurn_Notify> PARSER;

        public static Parser<KG_CommentTurn_Notify> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Result of the day vote: the seat voted out, its role, the votes and the display times.
     */
    public interface KG_TrialTurnEnd_NotifyOrBuilder extends MessageLiteOrBuilder {
        int getDeadPos();
        int getDeadIdentityValue();
        KG_Playeridentity getDeadIdentity();
        long getShowTime();
        long getLastTime();
        java.util.List<KG_VoteInfo> getVoteInfosList();
        int getVoteInfosCount();
        KG_VoteInfo getVoteInfos(int index);
        boolean getHasLastWords();
    }

    public static final class KG_TrialTurnEnd_Notify extends GeneratedMessageLite<KG_TrialTurnEnd_Notify, KG_TrialTurnEnd_Notify.Builder> implements KG_TrialTurnEnd_NotifyOrBuilder {
        private KG_TrialTurnEnd_Notify() {
            voteInfos_ = emptyProtobufList();
        }

        public static final int DEAD_POS_FIELD_NUMBER = 1;
        private int deadPos_;
        @Override
        public int getDeadPos() {
            return deadPos_;
        }
        private void setDeadPos(int value) {
            deadPos_ = value;
        }

        public static final int DEAD_IDENTITY_FIELD_NUMBER = 2;
        private int deadIdentity_;
        @Override
        public int getDeadIdentityValue() {
            return deadIdentity_;
        }
        @Override
        public KG_Playeridentity getDeadIdentity() {
            KG_Playeridentity result = KG_Playeridentity.forNumber(deadIdentity_);
            return result == null ? KG_Playeridentity.UNRECOGNIZED : result;
        }
        private void setDeadIdentityValue(int value) {
            deadIdentity_ = value;
        }

        public static final int SHOW_TIME_FIELD_NUMBER = 3;
        private long showTime_;
        @Override
        public long getShowTime() {
            return showTime_;
        }
        private void setShowTime(long value) {
            showTime_ = value;
        }

        public static final int LAST_TIME_FIELD_NUMBER = 4;
        private long lastTime_;
        @Override
        public long getLastTime() {
            return lastTime_;
        }
        private void setLastTime(long value) {
            lastTime_ = value;
        }

        public static final int VOTE_INFOS_FIELD_NUMBER = 5;
        private Internal.ProtobufList<KG_VoteInfo> voteInfos_;
        @Override
        public java.util.List<KG_VoteInfo> getVoteInfosList() {
            return voteInfos_;
        }
        @Override
        public int getVoteInfosCount() {
            return voteInfos_.size();
        }
        @Override
        public KG_VoteInfo getVoteInfos(int index) {
            return voteInfos_.get(index);
        }
        private void addVoteInfos(KG_VoteInfo value) {
            value.getClass();
            if (!voteInfos_.isModifiable()) {
                voteInfos_ = GeneratedMessageLite.mutableCopy(voteInfos_);
            }
            voteInfos_.add(value);
        }

        public static final int HAS_LAST_WORDS_FIELD_NUMBER = 6;
        private boolean hasLastWords_;
        @Override
        public boolean getHasLastWords() {
            return hasLastWords_;
        }
        private void setHasLastWords(boolean value) {
            hasLastWords_ = value;
        }

        public static KG_TrialTurnEnd_Notify parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_TrialTurnEnd_Notify parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_TrialTurnEnd_Notify parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_TrialTurnEnd_Notify parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KG_TrialTurnEnd_Notify, Builder> implements KG_TrialTurnEnd_NotifyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getDeadPos() {
                return instance.getDeadPos();
            }
            public Builder setDeadPos(int value) {
                copyOnWrite();
                instance.setDeadPos(value);
                return this;
            }

            @Override
            public int getDeadIdentityValue() {
                return instance.getDeadIdentityValue();
            }
            @Override
            public KG_Playeridentity getDeadIdentity() {
                return instance.getDeadIdentity();
            }
            public Builder setDeadIdentity(KG_Playeridentity value) {
                copyOnWrite();
                instance.setDeadIdentityValue(value.getNumber());
                return this;
            }

            @Override
            public long getShowTime() {
                return instance.getShowTime();
            }
            public Builder setShowTime(long value) {
                copyOnWrite();
                instance.setShowTime(value);
                return this;
            }

            @Override
            public long getLastTime() {
                return instance.getLastTime();
            }
            public Builder setLastTime(long value) {
                copyOnWrite();
                instance.setLastTime(value);
                return this;
            }

            @Override
            public java.util.List<KG_VoteInfo> getVoteInfosList() {
                return java.util.Collections.unmodifiableList(instance.getVoteInfosList());
            }
            @Override
            public int getVoteInfosCount() {
                return instance.getVoteInfosCount();
            }
            @Override
            public KG_VoteInfo getVoteInfos(int index) {
                return instance.getVoteInfos(index);
            }
            public Builder addVoteInfos(KG_VoteInfo value) {
                copyOnWrite();
                instance.addVoteInfos(value);
                return this;
            }

            @Override
            public boolean getHasLastWords() {
                return instance.getHasLastWords();
            }
            public Builder setHasLastWords(boolean value) {
                copyOnWrite();
                instance.setHasLastWords(value);
                return this;
            }

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KG_TrialTurnEnd_Notify();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "deadPos_", "deadIdentity_", "showTime_", "lastTime_", "voteInfos_", KG_VoteInfo.class, "hasLastWords_",
                    };
                    String info =
                            "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u0004\u0002\u000c\u0003\u0002\u0004\u0002\u0005\u001b\u0006\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<KG_TrialTurnEnd_Notify> parser = PARSER;
                    if (parser == null) {
                        synchronized (KG_TrialTurnEnd_Notify.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KG_TrialTurnEnd_Notify>(DEFAULT_INSTANCE);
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

        private static final KG_TrialTurnEnd_Notify DEFAULT_INSTANCE;

        static {
            KG_TrialTurnEnd_Notify defaultInstance = new KG_TrialTurnEnd_Notify();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(KG_TrialTurnEnd_Notify.class, defaultInstance);
        }

        public static KG_TrialTurnEnd_Notify getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KG_TrialTurnEnd_Notify> PARSER;

        public static Parser<KG_TrialTurnEnd_Notify> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * A player's result at the end of the game.
     */
    public interface KG_PlayerEndOrBuilder extends MessageLiteOrBuilder {
        int getPos();
        int getIdentityValue();
        KG_Playeridentity getIdentity();
        boolean getWin();
        boolean getOut();
    }

    public static final class KG_PlayerEnd extends GeneratedMessageLite<KG_PlayerEnd, KG_PlayerEnd.Builder> implements KG_PlayerEndOrBuilder {
        private KG_PlayerEnd() {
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

        public static final int IDENTITY_FIELD_NUMBER = 2;
        private int identity_;
        @Override
        public int getIdentityValue() {
            return identity_;
        }
        @Override
        public KG_Playeridentity getIdentity() {
            KG_Playeridentity result = KG_Playeridentity.forNumber(identity_);
            return result == null ? KG_Playeridentity.UNRECOGNIZED : result;
        }
        private void setIdentityValue(int value) {
            identity_ = value;
        }

        public static final int WIN_FIELD_NUMBER = 3;
        private boolean win_;
        @Override
        public boolean getWin() {
            return win_;
        }
        private void setWin(boolean value) {
            win_ = value;
        }

        public static final int OUT_FIELD_NUMBER = 4;
        private boolean out_;
        @Override
        public boolean getOut() {
            return out_;
        }
        private void setOut(boolean value) {
            out_ = value;
        }

        public static KG_PlayerEnd parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_PlayerEnd parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_PlayerEnd parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_PlayerEnd parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KG_PlayerEnd, Builder> implements KG_PlayerEndOrBuilder {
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

            @Override
            public int getIdentityValue() {
                return instance.getIdentityValue();
            }
            @Override
            public KG_Playeridentity getIdentity() {
                return instance.getIdentity();
            }
            public Builder setIdentity(KG_Playeridentity value) {
                copyOnWrite();
                instance.setIdentityValue(value.getNumber());
                return this;
            }

            @Override
            public boolean getWin() {
                return instance.getWin();
            }
            public Builder setWin(boolean value) {
                copyOnWrite();
                instance.setWin(value);
                return this;
            }

            @Override
            public boolean getOut() {
                return instance.getOut();
            }
            public Builder setOut(boolean value) {
                copyOnWrite();
                instance.setOut(value);
                return this;
            }

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KG_PlayerEnd();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "pos_", "identity_", "win_", "out_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u000c\u0003\u0007\u0004\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<KG_PlayerEnd> parser = PARSER;
                    if (parser == null) {
                        synchronized (KG_PlayerEnd.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KG_PlayerEnd>(DEFAULT_INSTANCE);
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

        private static final KG_PlayerEnd DEFAULT_INSTANCE;

        static {
            KG_PlayerEnd defaultInstance = new KG_PlayerEnd();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(KG_PlayerEnd.class, defaultInstance);
        }

        public static KG_PlayerEnd getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KG_PlayerEnd> PARSER;

        public static Parser<KG_PlayerEnd> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * The game ended: 0 the civilians won, 1 the killers won, with every player's result.
     */
    public interface KG_GameEnd_NotifyOrBuilder extends MessageLiteOrBuilder {
        int getGameResult();
        java.util.List<KG_PlayerEnd> getEndInfosList();
        int getEndInfosCount();
        KG_PlayerEnd getEndInfos(int index);
    }

    public static final class KG_GameEnd_Notify extends GeneratedMessageLite<KG_GameEnd_Notify, KG_GameEnd_Notify.Builder> implements KG_GameEnd_NotifyOrBuilder {
        private KG_GameEnd_Notify() {
            endInfos_ = emptyProtobufList();
        }

        public static final int GAME_RESULT_FIELD_NUMBER = 1;
        private int gameResult_;
        @Override
        public int getGameResult() {
            return gameResult_;
        }
        private void setGameResult(int value) {
            gameResult_ = value;
        }

        public static final int END_INFOS_FIELD_NUMBER = 2;
        private Internal.ProtobufList<KG_PlayerEnd> endInfos_;
        @Override
        public java.util.List<KG_PlayerEnd> getEndInfosList() {
            return endInfos_;
        }
        @Override
        public int getEndInfosCount() {
            return endInfos_.size();
        }
        @Override
        public KG_PlayerEnd getEndInfos(int index) {
            return endInfos_.get(index);
        }
        private void addEndInfos(KG_PlayerEnd value) {
            value.getClass();
            if (!endInfos_.isModifiable()) {
                endInfos_ = GeneratedMessageLite.mutableCopy(endInfos_);
            }
            endInfos_.add(value);
        }

        public static KG_GameEnd_Notify parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_GameEnd_Notify parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_GameEnd_Notify parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_GameEnd_Notify parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KG_GameEnd_Notify, Builder> implements KG_GameEnd_NotifyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getGameResult() {
                return instance.getGameResult();
            }
            public Builder setGameResult(int value) {
                copyOnWrite();
                instance.setGameResult(value);
                return this;
            }

            @Override
            public java.util.List<KG_PlayerEnd> getEndInfosList() {
                return java.util.Collections.unmodifiableList(instance.getEndInfosList());
            }
            @Override
            public int getEndInfosCount() {
                return instance.getEndInfosCount();
            }
            @Override
            public KG_PlayerEnd getEndInfos(int index) {
                return instance.getEndInfos(index);
            }
            public Builder addEndInfos(KG_PlayerEnd value) {
                copyOnWrite();
                instance.addEndInfos(value);
                return this;
            }

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KG_GameEnd_Notify();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "gameResult_", "endInfos_", KG_PlayerEnd.class,
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0004\u0002\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<KG_GameEnd_Notify> parser = PARSER;
                    if (parser == null) {
                        synchronized (KG_GameEnd_Notify.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KG_GameEnd_Notify>(DEFAULT_INSTANCE);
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

        private static final KG_GameEnd_Notify DEFAULT_INSTANCE;

        static {
            KG_GameEnd_Notify defaultInstance = new KG_GameEnd_Notify();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(KG_GameEnd_Notify.class, defaultInstance);
        }

        public static KG_GameEnd_Notify getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KG_GameEnd_Notify> PARSER;

        public static Parser<KG_GameEnd_Notify> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * One line of a vote result in the game record.
     */
    public interface KG_LiveVoteOrBuilder extends MessageLiteOrBuilder {
        int getBeVotedUser();
        java.util.List<Integer> getVotersList();
        int getVotersCount();
        int getVoters(int index);
    }

    public static final class KG_LiveVote extends GeneratedMessageLite<KG_LiveVote, KG_LiveVote.Builder> implements KG_LiveVoteOrBuilder {
        private KG_LiveVote() {
            voters_ = emptyIntList();
        }

        public static final int BE_VOTED_USER_FIELD_NUMBER = 1;
        private int beVotedUser_;
        @Override
        public int getBeVotedUser() {
            return beVotedUser_;
        }
        private void setBeVotedUser(int value) {
            beVotedUser_ = value;
        }

        public static final int VOTERS_FIELD_NUMBER = 2;
        private Internal.IntList voters_;
        @Override
        public java.util.List<Integer> getVotersList() {
            return voters_;
        }
        @Override
        public int getVotersCount() {
            return voters_.size();
        }
        @Override
        public int getVoters(int index) {
            return voters_.getInt(index);
        }
        private void addVoters(int value) {
            if (!voters_.isModifiable()) {
                voters_ = GeneratedMessageLite.mutableCopy(voters_);
            }
            voters_.addInt(value);
        }

        public static KG_LiveVote parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_LiveVote parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_LiveVote parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_LiveVote parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KG_LiveVote, Builder> implements KG_LiveVoteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getBeVotedUser() {
                return instance.getBeVotedUser();
            }
            public Builder setBeVotedUser(int value) {
                copyOnWrite();
                instance.setBeVotedUser(value);
                return this;
            }

            @Override
            public java.util.List<Integer> getVotersList() {
                return java.util.Collections.unmodifiableList(instance.getVotersList());
            }
            @Override
            public int getVotersCount() {
                return instance.getVotersCount();
            }
            @Override
            public int getVoters(int index) {
                return instance.getVoters(index);
            }
            public Builder addVoters(int value) {
                copyOnWrite();
                instance.addVoters(value);
                return this;
            }

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KG_LiveVote();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "beVotedUser_", "voters_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0004\u0002\u0027";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<KG_LiveVote> parser = PARSER;
                    if (parser == null) {
                        synchronized (KG_LiveVote.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KG_LiveVote>(DEFAULT_INSTANCE);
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

        private static final KG_LiveVote DEFAULT_INSTANCE;

        static {
            KG_LiveVote defaultInstance = new KG_LiveVote();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(KG_LiveVote.class, defaultInstance);
        }

        public static KG_LiveVote getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KG_LiveVote> PARSER;

        public static Parser<KG_LiveVote> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * One line of the game record (day begins, player out, talk, vote result, game end); index orders the lines.
     */
    public interface KG_LiveMsgOrBuilder extends MessageLiteOrBuilder {
        int getType();
        int getDay();
        int getOutUser();
        boolean getOutForKilled();
        boolean getHaveLastWords();
        int getSpeakUser();
        boolean getIsOrder();
        int getGameResult();
        java.util.List<KG_LiveVote> getVotesList();
        int getVotesCount();
        KG_LiveVote getVotes(int index);
        java.util.List<KG_PlayerEnd> getEndInfosList();
        int getEndInfosCount();
        KG_PlayerEnd getEndInfos(int index);
        int getTime();
        int getIndex();
    }

    public static final class KG_LiveMsg extends GeneratedMessageLite<KG_LiveMsg, KG_LiveMsg.Builder> implements KG_LiveMsgOrBuilder {
        private KG_LiveMsg() {
            votes_ = emptyProtobufList();
            endInfos_ = emptyProtobufList();
        }

        public static final int TYPE_FIELD_NUMBER = 1;
        private int type_;
        @Override
        public int getType() {
            return type_;
        }
        private void setType(int value) {
            type_ = value;
        }

        public static final int DAY_FIELD_NUMBER = 2;
        private int day_;
        @Override
        public int getDay() {
            return day_;
        }
        private void setDay(int value) {
            day_ = value;
        }

        public static final int OUT_USER_FIELD_NUMBER = 3;
        private int outUser_;
        @Override
        public int getOutUser() {
            return outUser_;
        }
        private void setOutUser(int value) {
            outUser_ = value;
        }

        public static final int OUT_FOR_KILLED_FIELD_NUMBER = 4;
        private boolean outForKilled_;
        @Override
        public boolean getOutForKilled() {
            return outForKilled_;
        }
        private void setOutForKilled(boolean value) {
            outForKilled_ = value;
        }

        public static final int HAVE_LAST_WORDS_FIELD_NUMBER = 5;
        private boolean haveLastWords_;
        @Override
        public boolean getHaveLastWords() {
            return haveLastWords_;
        }
        private void setHaveLastWords(boolean value) {
            haveLastWords_ = value;
        }

        public static final int SPEAK_USER_FIELD_NUMBER = 6;
        private int speakUser_;
        @Override
        public int getSpeakUser() {
            return speakUser_;
        }
        private void setSpeakUser(int value) {
            speakUser_ = value;
        }

        public static final int IS_ORDER_FIELD_NUMBER = 7;
        private boolean isOrder_;
        @Override
        public boolean getIsOrder() {
            return isOrder_;
        }
        private void setIsOrder(boolean value) {
            isOrder_ = value;
        }

        public static final int GAME_RESULT_FIELD_NUMBER = 8;
        private int gameResult_;
        @Override
        public int getGameResult() {
            return gameResult_;
        }
        private void setGameResult(int value) {
            gameResult_ = value;
        }

        public static final int VOTES_FIELD_NUMBER = 9;
        private Internal.ProtobufList<KG_LiveVote> votes_;
        @Override
        public java.util.List<KG_LiveVote> getVotesList() {
            return votes_;
        }
        @Override
        public int getVotesCount() {
            return votes_.size();
        }
        @Override
        public KG_LiveVote getVotes(int index) {
            return votes_.get(index);
        }
        private void addVotes(KG_LiveVote value) {
            value.getClass();
            if (!votes_.isModifiable()) {
                votes_ = GeneratedMessageLite.mutableCopy(votes_);
            }
            votes_.add(value);
        }

        public static final int END_INFOS_FIELD_NUMBER = 10;
        private Internal.ProtobufList<KG_PlayerEnd> endInfos_;
        @Override
        public java.util.List<KG_PlayerEnd> getEndInfosList() {
            return endInfos_;
        }
        @Override
        public int getEndInfosCount() {
            return endInfos_.size();
        }
        @Override
        public KG_PlayerEnd getEndInfos(int index) {
            return endInfos_.get(index);
        }
        private void addEndInfos(KG_PlayerEnd value) {
            value.getClass();
            if (!endInfos_.isModifiable()) {
                endInfos_ = GeneratedMessageLite.mutableCopy(endInfos_);
            }
            endInfos_.add(value);
        }

        public static final int TIME_FIELD_NUMBER = 11;
        private int time_;
        @Override
        public int getTime() {
            return time_;
        }
        private void setTime(int value) {
            time_ = value;
        }

        public static final int INDEX_FIELD_NUMBER = 12;
        private int index_;
        @Override
        public int getIndex() {
            return index_;
        }
        private void setIndex(int value) {
            index_ = value;
        }

        public static KG_LiveMsg parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_LiveMsg parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_LiveMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_LiveMsg parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KG_LiveMsg, Builder> implements KG_LiveMsgOrBuilder {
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

            @Override
            public int getDay() {
                return instance.getDay();
            }
            public Builder setDay(int value) {
                copyOnWrite();
                instance.setDay(value);
                return this;
            }

            @Override
            public int getOutUser() {
                return instance.getOutUser();
            }
            public Builder setOutUser(int value) {
                copyOnWrite();
                instance.setOutUser(value);
                return this;
            }

            @Override
            public boolean getOutForKilled() {
                return instance.getOutForKilled();
            }
            public Builder setOutForKilled(boolean value) {
                copyOnWrite();
                instance.setOutForKilled(value);
                return this;
            }

            @Override
            public boolean getHaveLastWords() {
                return instance.getHaveLastWords();
            }
            public Builder setHaveLastWords(boolean value) {
                copyOnWrite();
                instance.setHaveLastWords(value);
                return this;
            }

            @Override
            public int getSpeakUser() {
                return instance.getSpeakUser();
            }
            public Builder setSpeakUser(int value) {
                copyOnWrite();
                instance.setSpeakUser(value);
                return this;
            }

            @Override
            public boolean getIsOrder() {
                return instance.getIsOrder();
            }
            public Builder setIsOrder(boolean value) {
                copyOnWrite();
                instance.setIsOrder(value);
                return this;
            }

            @Override
            public int getGameResult() {
                return instance.getGameResult();
            }
            public Builder setGameResult(int value) {
                copyOnWrite();
                instance.setGameResult(value);
                return this;
            }

            @Override
            public java.util.List<KG_LiveVote> getVotesList() {
                return java.util.Collections.unmodifiableList(instance.getVotesList());
            }
            @Override
            public int getVotesCount() {
                return instance.getVotesCount();
            }
            @Override
            public KG_LiveVote getVotes(int index) {
                return instance.getVotes(index);
            }
            public Builder addVotes(KG_LiveVote value) {
                copyOnWrite();
                instance.addVotes(value);
                return this;
            }

            @Override
            public java.util.List<KG_PlayerEnd> getEndInfosList() {
                return java.util.Collections.unmodifiableList(instance.getEndInfosList());
            }
            @Override
            public int getEndInfosCount() {
                return instance.getEndInfosCount();
            }
            @Override
            public KG_PlayerEnd getEndInfos(int index) {
                return instance.getEndInfos(index);
            }
            public Builder addEndInfos(KG_PlayerEnd value) {
                copyOnWrite();
                instance.addEndInfos(value);
                return this;
            }

            @Override
            public int getTime() {
                return instance.getTime();
            }
            public Builder setTime(int value) {
                copyOnWrite();
                instance.setTime(value);
                return this;
            }

            @Override
            public int getIndex() {
                return instance.getIndex();
            }
            public Builder setIndex(int value) {
                copyOnWrite();
                instance.setIndex(value);
                return this;
            }

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KG_LiveMsg();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "type_", "day_", "outUser_", "outForKilled_", "haveLastWords_", "speakUser_", "isOrder_", "gameResult_", "votes_", KG_LiveVote.class, "endInfos_", KG_PlayerEnd.class, "time_", "index_",
                    };
                    String info =
                            "\u0000\u000c\u0000\u0000\u0001\u000c\u000c\u0000\u0002\u0000\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0007\u0005\u0007\u0006\u0004\u0007\u0007\u0008\u0004\u0009\u001b\n\u001b\u000b\u0004\u000c\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<KG_LiveMsg> parser = PARSER;
                    if (parser == null) {
                        synchronized (KG_LiveMsg.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KG_LiveMsg>(DEFAULT_INSTANCE);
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

        private static final KG_LiveMsg DEFAULT_INSTANCE;

        static {
            KG_LiveMsg defaultInstance = new KG_LiveMsg();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(KG_LiveMsg.class, defaultInstance);
        }

        public static KG_LiveMsg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KG_LiveMsg> PARSER;

        public static Parser<KG_LiveMsg> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * The game record: its lines in order.
     */
    public interface KG_GetGameRecord_RspOrBuilder extends MessageLiteOrBuilder {
        java.util.List<KG_LiveMsg> getMsgsList();
        int getMsgsCount();
        KG_LiveMsg getMsgs(int index);
    }

    public static final class KG_GetGameRecord_Rsp extends GeneratedMessageLite<KG_GetGameRecord_Rsp, KG_GetGameRecord_Rsp.Builder> implements KG_GetGameRecord_RspOrBuilder {
        private KG_GetGameRecord_Rsp() {
            msgs_ = emptyProtobufList();
        }

        public static final int MSGS_FIELD_NUMBER = 1;
        private Internal.ProtobufList<KG_LiveMsg> msgs_;
        @Override
        public java.util.List<KG_LiveMsg> getMsgsList() {
            return msgs_;
        }
        @Override
        public int getMsgsCount() {
            return msgs_.size();
        }
        @Override
        public KG_LiveMsg getMsgs(int index) {
            return msgs_.get(index);
        }
        private void addMsgs(KG_LiveMsg value) {
            value.getClass();
            if (!msgs_.isModifiable()) {
                msgs_ = GeneratedMessageLite.mutableCopy(msgs_);
            }
            msgs_.add(value);
        }

        public static KG_GetGameRecord_Rsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_GetGameRecord_Rsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_GetGameRecord_Rsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KG_GetGameRecord_Rsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KG_GetGameRecord_Rsp, Builder> implements KG_GetGameRecord_RspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public java.util.List<KG_LiveMsg> getMsgsList() {
                return java.util.Collections.unmodifiableList(instance.getMsgsList());
            }
            @Override
            public int getMsgsCount() {
                return instance.getMsgsCount();
            }
            @Override
            public KG_LiveMsg getMsgs(int index) {
                return instance.getMsgs(index);
            }
            public Builder addMsgs(KG_LiveMsg value) {
                copyOnWrite();
                instance.addMsgs(value);
                return this;
            }

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KG_GetGameRecord_Rsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "msgs_", KG_LiveMsg.class,
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<KG_GetGameRecord_Rsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (KG_GetGameRecord_Rsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KG_GetGameRecord_Rsp>(DEFAULT_INSTANCE);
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

        private static final KG_GetGameRecord_Rsp DEFAULT_INSTANCE;

        static {
            KG_GetGameRecord_Rsp defaultInstance = new KG_GetGameRecord_Rsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(KG_GetGameRecord_Rsp.class, defaultInstance);
        }

        public static KG_GetGameRecord_Rsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KG_GetGameRecord_Rsp> PARSER;

        public static Parser<KG_GetGameRecord_Rsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


}
