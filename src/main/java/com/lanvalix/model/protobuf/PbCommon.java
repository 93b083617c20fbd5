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

public final class PbCommon {
    private PbCommon() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public interface CommonRspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        RspHead getRspHead();
    }

    public static final class CommonRsp extends GeneratedMessageLite<CommonRsp, CommonRsp.Builder> implements CommonRspOrBuilder {
        private CommonRsp() {
        }

        private int bitField0_;
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        private RspHead rspHead_;
        @Override
        public boolean hasRspHead() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public RspHead getRspHead() {
            return rspHead_ == null ? RspHead.getDefaultInstance() : rspHead_;
        }
        private void setRspHead(RspHead value) {
            value.getClass();
            rspHead_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeRspHead(RspHead value) {
            value.getClass();
            if (rspHead_ != null && rspHead_ != RspHead.getDefaultInstance()) {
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

        public static CommonRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommonRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommonRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommonRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommonRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommonRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommonRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommonRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommonRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommonRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommonRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(CommonRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<CommonRsp, Builder> implements CommonRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasRspHead() {
                return instance.hasRspHead();
            }
            @Override
            public RspHead getRspHead() {
                return instance.getRspHead();
            }
            public Builder setRspHead(RspHead value) {
                copyOnWrite();
                instance.setRspHead(value);
                return this;
            }
            public Builder setRspHead(RspHead.Builder builderForValue) {
                copyOnWrite();
                instance.setRspHead(builderForValue.build());
                return this;
            }
            public Builder mergeRspHead(RspHead value) {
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
                    return new CommonRsp();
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
                    Parser<CommonRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (CommonRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<CommonRsp>(DEFAULT_INSTANCE);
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

        private static final CommonRsp DEFAULT_INSTANCE;

        static {
            CommonRsp defaultInstance = new CommonRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(CommonRsp.class, defaultInstance);
        }

        public static CommonRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<CommonRsp> PARSER;

        public static Parser<CommonRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GradientColorOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class GradientColor extends GeneratedMessageLite<GradientColor, GradientColor.Builder> implements GradientColorOrBuilder {
        private GradientColor() {
        }

        public static GradientColor parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GradientColor parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GradientColor parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GradientColor parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GradientColor parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GradientColor parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GradientColor parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GradientColor parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GradientColor parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GradientColor parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GradientColor parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GradientColor prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GradientColor, Builder> implements GradientColorOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GradientColor();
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
                    Parser<GradientColor> parser = PARSER;
                    if (parser == null) {
                        synchronized (GradientColor.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GradientColor>(DEFAULT_INSTANCE);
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

        private static final GradientColor DEFAULT_INSTANCE;

        static {
            GradientColor defaultInstance = new GradientColor();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GradientColor.class, defaultInstance);
        }

        public static GradientColor getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GradientColor> PARSER;

        public static Parser<GradientColor> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface LanguageTextOrBuilder extends MessageLiteOrBuilder {
        String getEnText();
        ByteString getEnTextBytes();
        String getArText();
        ByteString getArTextBytes();
    }

    public static final class LanguageText extends GeneratedMessageLite<LanguageText, LanguageText.Builder> implements LanguageTextOrBuilder {
        private LanguageText() {
            enText_ = "";
            arText_ = "";
        }

        public static final int EN_TEXT_FIELD_NUMBER = 1;
        private String enText_;
        @Override
        public String getEnText() {
            return enText_;
        }
        @Override
        public ByteString getEnTextBytes() {
            return ByteString.copyFromUtf8(enText_);
        }
        private void setEnText(String value) {
            value.getClass();
            enText_ = value;
        }
        private void clearEnText() {
            enText_ = "";
        }

        public static final int AR_TEXT_FIELD_NUMBER = 2;
        private String arText_;
        @Override
        public String getArText() {
            return arText_;
        }
        @Override
        public ByteString getArTextBytes() {
            return ByteString.copyFromUtf8(arText_);
        }
        private void setArText(String value) {
            value.getClass();
            arText_ = value;
        }
        private void clearArText() {
            arText_ = "";
        }

        public static LanguageText parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LanguageText parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LanguageText parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LanguageText parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LanguageText parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LanguageText parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LanguageText parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LanguageText parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LanguageText parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LanguageText parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LanguageText parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LanguageText prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<LanguageText, Builder> implements LanguageTextOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getEnText() {
                return instance.getEnText();
            }
            @Override
            public ByteString getEnTextBytes() {
                return instance.getEnTextBytes();
            }
            public Builder setEnText(String value) {
                copyOnWrite();
                instance.setEnText(value);
                return this;
            }
            public Builder clearEnText() {
                copyOnWrite();
                instance.clearEnText();
                return this;
            }

            @Override
            public String getArText() {
                return instance.getArText();
            }
            @Override
            public ByteString getArTextBytes() {
                return instance.getArTextBytes();
            }
            public Builder setArText(String value) {
                copyOnWrite();
                instance.setArText(value);
                return this;
            }
            public Builder clearArText() {
                copyOnWrite();
                instance.clearArText();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LanguageText();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "enText_",
                            "arText_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<LanguageText> parser = PARSER;
                    if (parser == null) {
                        synchronized (LanguageText.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<LanguageText>(DEFAULT_INSTANCE);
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

        private static final LanguageText DEFAULT_INSTANCE;

        static {
            LanguageText defaultInstance = new LanguageText();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(LanguageText.class, defaultInstance);
        }

        public static LanguageText getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<LanguageText> PARSER;

        public static Parser<LanguageText> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface RspHeadOrBuilder extends MessageLiteOrBuilder {
        int getCode();
        String getDesc();
        ByteString getDescBytes();
        String getDisperr();
        ByteString getDisperrBytes();
        String getPrompt();
        ByteString getPromptBytes();
    }

    public static final class RspHead extends GeneratedMessageLite<RspHead, RspHead.Builder> implements RspHeadOrBuilder {
        private RspHead() {
            desc_ = "";
            disperr_ = "";
            prompt_ = "";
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

        public static final int DESC_FIELD_NUMBER = 2;
        private String desc_;
        @Override
        public String getDesc() {
            return desc_;
        }
        @Override
        public ByteString getDescBytes() {
            return ByteString.copyFromUtf8(desc_);
        }
        private void setDesc(String value) {
            value.getClass();
            desc_ = value;
        }
        private void clearDesc() {
            desc_ = "";
        }
        private void setDescBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            desc_ = value.toStringUtf8();
        }

        public static final int DISPERR_FIELD_NUMBER = 3;
        private String disperr_;
        @Override
        public String getDisperr() {
            return disperr_;
        }
        @Override
        public ByteString getDisperrBytes() {
            return ByteString.copyFromUtf8(disperr_);
        }
        private void setDisperr(String value) {
            value.getClass();
            disperr_ = value;
        }
        private void clearDisperr() {
            disperr_ = "";
        }
        private void setDisperrBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            disperr_ = value.toStringUtf8();
        }

        public static final int PROMPT_FIELD_NUMBER = 4;
        private String prompt_;
        @Override
        public String getPrompt() {
            return prompt_;
        }
        @Override
        public ByteString getPromptBytes() {
            return ByteString.copyFromUtf8(prompt_);
        }
        private void setPrompt(String value) {
            value.getClass();
            prompt_ = value;
        }
        private void clearPrompt() {
            prompt_ = "";
        }
        private void setPromptBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            prompt_ = value.toStringUtf8();
        }

        public static RspHead parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RspHead parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RspHead parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RspHead parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RspHead parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RspHead parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RspHead parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RspHead parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RspHead parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RspHead parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RspHead parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RspHead prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RspHead, Builder> implements RspHeadOrBuilder {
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
            public String getDesc() {
                return instance.getDesc();
            }
            @Override
            public ByteString getDescBytes() {
                return instance.getDescBytes();
            }
            public Builder setDesc(String value) {
                copyOnWrite();
                instance.setDesc(value);
                return this;
            }
            public Builder clearDesc() {
                copyOnWrite();
                instance.clearDesc();
                return this;
            }
            public Builder setDescBytes(ByteString value) {
                copyOnWrite();
                instance.setDescBytes(value);
                return this;
            }
            @Override
            public String getDisperr() {
                return instance.getDisperr();
            }
            @Override
            public ByteString getDisperrBytes() {
                return instance.getDisperrBytes();
            }
            public Builder setDisperr(String value) {
                copyOnWrite();
                instance.setDisperr(value);
                return this;
            }
            public Builder clearDisperr() {
                copyOnWrite();
                instance.clearDisperr();
                return this;
            }
            public Builder setDisperrBytes(ByteString value) {
                copyOnWrite();
                instance.setDisperrBytes(value);
                return this;
            }
            @Override
            public String getPrompt() {
                return instance.getPrompt();
            }
            @Override
            public ByteString getPromptBytes() {
                return instance.getPromptBytes();
            }
            public Builder setPrompt(String value) {
                copyOnWrite();
                instance.setPrompt(value);
                return this;
            }
            public Builder clearPrompt() {
                copyOnWrite();
                instance.clearPrompt();
                return this;
            }
            public Builder setPromptBytes(ByteString value) {
                copyOnWrite();
                instance.setPromptBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RspHead();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "code_",
                        "desc_",
                        "disperr_",
                        "prompt_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004" +
                            "\u0002\u0208\u0003\u0208\u0004\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<RspHead> parser = PARSER;
                    if (parser == null) {
                        synchronized (RspHead.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<RspHead>(DEFAULT_INSTANCE);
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

        private static final RspHead DEFAULT_INSTANCE;

        static {
            RspHead defaultInstance = new RspHead();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(RspHead.class, defaultInstance);
        }

        public static RspHead getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<RspHead> PARSER;

        public static Parser<RspHead> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface VehicleOrBuilder extends MessageLiteOrBuilder {
        String getResource();
        ByteString getResourceBytes();
        String getFid();
        ByteString getFidBytes();
        String getMd5();
        ByteString getMd5Bytes();
    }

    public static final class Vehicle extends GeneratedMessageLite<Vehicle, Vehicle.Builder> implements VehicleOrBuilder {
        private Vehicle() {
            resource_ = "";
            fid_ = "";
            md5_ = "";
        }

        public static final int RESOURCE_FIELD_NUMBER = 1;
        private String resource_;
        @Override
        public String getResource() {
            return resource_;
        }
        @Override
        public ByteString getResourceBytes() {
            return ByteString.copyFromUtf8(resource_);
        }
        private void setResource(String value) {
            value.getClass();
            resource_ = value;
        }
        private void clearResource() {
            resource_ = "";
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

        public static final int MD5_FIELD_NUMBER = 3;
        private String md5_;
        @Override
        public String getMd5() {
            return md5_;
        }
        @Override
        public ByteString getMd5Bytes() {
            return ByteString.copyFromUtf8(md5_);
        }
        private void setMd5(String value) {
            value.getClass();
            md5_ = value;
        }
        private void clearMd5() {
            md5_ = "";
        }
        private void setMd5Bytes(ByteString value) {
            checkByteStringIsUtf8(value);
            md5_ = value.toStringUtf8();
        }

        public static Vehicle parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Vehicle parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Vehicle parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Vehicle parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Vehicle parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Vehicle parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Vehicle parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Vehicle parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Vehicle parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Vehicle parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Vehicle parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Vehicle prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Vehicle, Builder> implements VehicleOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getResource() {
                return instance.getResource();
            }
            @Override
            public ByteString getResourceBytes() {
                return instance.getResourceBytes();
            }
            public Builder setResource(String value) {
                copyOnWrite();
                instance.setResource(value);
                return this;
            }
            public Builder clearResource() {
                copyOnWrite();
                instance.clearResource();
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
            @Override
            public String getMd5() {
                return instance.getMd5();
            }
            @Override
            public ByteString getMd5Bytes() {
                return instance.getMd5Bytes();
            }
            public Builder setMd5(String value) {
                copyOnWrite();
                instance.setMd5(value);
                return this;
            }
            public Builder clearMd5() {
                copyOnWrite();
                instance.clearMd5();
                return this;
            }
            public Builder setMd5Bytes(ByteString value) {
                copyOnWrite();
                instance.setMd5Bytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Vehicle();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "resource_",
                        "fid_",
                        "md5_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208" +
                            "\u0002\u0208\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<Vehicle> parser = PARSER;
                    if (parser == null) {
                        synchronized (Vehicle.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Vehicle>(DEFAULT_INSTANCE);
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

        private static final Vehicle DEFAULT_INSTANCE;

        static {
            Vehicle defaultInstance = new Vehicle();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Vehicle.class, defaultInstance);
        }

        public static Vehicle getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Vehicle> PARSER;

        public static Parser<Vehicle> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
