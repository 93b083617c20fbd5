package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PbLiveBroadcast {
    private PbLiveBroadcast() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface LivePlainTextOrBuilder extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        String getOriginText();

        ByteString getOriginTextBytes();

        String getSensiText();

        ByteString getSensiTextBytes();

        String getText();

        ByteString getTextBytes();

        long getToUid();

        boolean getForceShow();

        boolean getIsSensitive();

        boolean getIsWelcomeMsg();

        boolean hasOriginText();

        boolean hasSensiText();

        boolean hasText();

        boolean hasToUid();

        boolean hasForceShow();

        boolean hasIsSensitive();

        boolean hasIsWelcomeMsg();

        @Override
        boolean isInitialized();
    }

    public static final class LivePlainText extends
            GeneratedMessageLite<LivePlainText, LivePlainText.Builder> implements
            LivePlainTextOrBuilder {
        public static final int IS_SENSITIVE_FIELD_NUMBER = 2;
        public static final int IS_WELCOME_MSG_FIELD_NUMBER = 3;
        public static final int TEXT_FIELD_NUMBER = 1;
        public static final int TO_UID_FIELD_NUMBER = 4;
        public static final int ORIGIN_TEXT_FIELD_NUMBER = 6;
        public static final int FORCE_SHOW_FIELD_NUMBER = 7;
        public static final int SENSI_TEXT_FIELD_NUMBER = 8;
        private static final LivePlainText DEFAULT_INSTANCE;
        private static volatile Parser<LivePlainText> PARSER;
        private int bitField0_;
        private boolean forceShow_;
        private boolean isSensitive_;
        private boolean isWelcomeMsg_;
        private long toUid_;
        private String text_ = "";
        private String originText_ = "";
        private String sensiText_ = "";

        static {
            DEFAULT_INSTANCE = new LivePlainText();
            GeneratedMessageLite.registerDefaultInstance(LivePlainText.class, DEFAULT_INSTANCE);
        }

        private LivePlainText() {
        }

        public static LivePlainText getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static LivePlainText parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static LivePlainText parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static LivePlainText parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static LivePlainText parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static LivePlainText parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static LivePlainText parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static LivePlainText parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static LivePlainText parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static LivePlainText parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static LivePlainText parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static Parser<LivePlainText> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static LivePlainText parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static LivePlainText parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        private void clearForceShow() {
            this.bitField0_ &= -33;
            this.forceShow_ = false;
        }

        private void clearIsSensitive() {
            this.bitField0_ &= -3;
            this.isSensitive_ = false;
        }

        private void clearIsWelcomeMsg() {
            this.bitField0_ &= -5;
            this.isWelcomeMsg_ = false;
        }

        private void clearOriginText() {
            this.bitField0_ &= -17;
            this.originText_ = getDefaultInstance().getOriginText();
        }

        private void clearSensiText() {
            this.bitField0_ &= -65;
            this.sensiText_ = getDefaultInstance().getSensiText();
        }

        private void clearText() {
            this.bitField0_ &= -2;
            this.text_ = getDefaultInstance().getText();
        }

        private void clearToUid() {
            this.bitField0_ &= -9;
            this.toUid_ = 0;
        }

        private void setForceShow(boolean value) {
            this.bitField0_ |= 32;
            this.forceShow_ = value;
        }

        private void setIsSensitive(boolean value) {
            this.bitField0_ |= 2;
            this.isSensitive_ = value;
        }

        private void setIsWelcomeMsg(boolean value) {
            this.bitField0_ |= 4;
            this.isWelcomeMsg_ = value;
        }

        private void setOriginText(String str) {
            str.getClass();
            this.bitField0_ |= 16;
            this.originText_ = str;
        }

        private void setOriginTextBytes(ByteString byteString) {
            this.originText_ = byteString.toStringUtf8();
            this.bitField0_ |= 16;
        }

        private void setSensiText(String str) {
            str.getClass();
            this.bitField0_ |= 64;
            this.sensiText_ = str;
        }

        private void setSensiTextBytes(ByteString byteString) {
            this.sensiText_ = byteString.toStringUtf8();
            this.bitField0_ |= 64;
        }

        private void setText(String str) {
            str.getClass();
            this.bitField0_ |= 1;
            this.text_ = str;
        }

        private void setTextBytes(ByteString byteString) {
            this.text_ = byteString.toStringUtf8();
            this.bitField0_ |= 1;
        }

        private void setToUid(long value) {
            this.bitField0_ |= 8;
            this.toUid_ = value;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LivePlainText livePlainText) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(livePlainText);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new LivePlainText();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Encoded field layout for the lite runtime, followed by the backing field names in order
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\b\u0007\0\0\0\u0001\u1008\0\u0002\u1007\u0001\u0003\u1007\u0002\u0004\u1003\u0003\u0006\u1008\u0004\u0007\u1007\u0005\b\u1008\u0006", new Object[]{"bitField0_", "text_", "isSensitive_", "isWelcomeMsg_", "toUid_", "originText_", "forceShow_", "sensiText_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<LivePlainText> parser = PARSER;
                    if (parser == null) {
                        synchronized (LivePlainText.class) {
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

        @Override
        public boolean getForceShow() {
            return this.forceShow_;
        }

        @Override
        public boolean getIsSensitive() {
            return this.isSensitive_;
        }

        @Override
        public boolean getIsWelcomeMsg() {
            return this.isWelcomeMsg_;
        }

        @Override
        public String getOriginText() {
            return this.originText_;
        }

        @Override
        public ByteString getOriginTextBytes() {
            return ByteString.copyFromUtf8(this.originText_);
        }

        @Override
        public String getSensiText() {
            return this.sensiText_;
        }

        @Override
        public ByteString getSensiTextBytes() {
            return ByteString.copyFromUtf8(this.sensiText_);
        }

        @Override
        public String getText() {
            return this.text_;
        }

        @Override
        public ByteString getTextBytes() {
            return ByteString.copyFromUtf8(this.text_);
        }

        @Override
        public long getToUid() {
            return this.toUid_;
        }

        @Override
        public boolean hasForceShow() {
            return (this.bitField0_ & 32) != 0;
        }

        @Override
        public boolean hasIsSensitive() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public boolean hasIsWelcomeMsg() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public boolean hasOriginText() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override
        public boolean hasSensiText() {
            return (this.bitField0_ & 64) != 0;
        }

        @Override
        public boolean hasText() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public boolean hasToUid() {
            return (this.bitField0_ & 8) != 0;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<LivePlainText, Builder> implements
                LivePlainTextOrBuilder {
            private Builder() {
                super(LivePlainText.DEFAULT_INSTANCE);
            }

            public Builder clearForceShow() {
                copyOnWrite();
                ((LivePlainText) this.instance).clearForceShow();
                return this;
            }

            public Builder clearIsSensitive() {
                copyOnWrite();
                ((LivePlainText) this.instance).clearIsSensitive();
                return this;
            }

            public Builder clearIsWelcomeMsg() {
                copyOnWrite();
                ((LivePlainText) this.instance).clearIsWelcomeMsg();
                return this;
            }

            public Builder clearOriginText() {
                copyOnWrite();
                ((LivePlainText) this.instance).clearOriginText();
                return this;
            }

            public Builder clearSensiText() {
                copyOnWrite();
                ((LivePlainText) this.instance).clearSensiText();
                return this;
            }

            public Builder clearText() {
                copyOnWrite();
                ((LivePlainText) this.instance).clearText();
                return this;
            }

            public Builder clearToUid() {
                copyOnWrite();
                ((LivePlainText) this.instance).clearToUid();
                return this;
            }

            @Override
            public boolean getForceShow() {
                return ((LivePlainText) this.instance).getForceShow();
            }

            @Override
            public boolean getIsSensitive() {
                return ((LivePlainText) this.instance).getIsSensitive();
            }

            @Override
            public boolean getIsWelcomeMsg() {
                return ((LivePlainText) this.instance).getIsWelcomeMsg();
            }

            @Override
            public String getOriginText() {
                return ((LivePlainText) this.instance).getOriginText();
            }

            @Override
            public ByteString getOriginTextBytes() {
                return ((LivePlainText) this.instance).getOriginTextBytes();
            }

            @Override
            public String getSensiText() {
                return ((LivePlainText) this.instance).getSensiText();
            }

            @Override
            public ByteString getSensiTextBytes() {
                return ((LivePlainText) this.instance).getSensiTextBytes();
            }

            @Override
            public String getText() {
                return ((LivePlainText) this.instance).getText();
            }

            @Override
            public ByteString getTextBytes() {
                return ((LivePlainText) this.instance).getTextBytes();
            }

            @Override
            public long getToUid() {
                return ((LivePlainText) this.instance).getToUid();
            }

            @Override
            public boolean hasForceShow() {
                return ((LivePlainText) this.instance).hasForceShow();
            }

            @Override
            public boolean hasIsSensitive() {
                return ((LivePlainText) this.instance).hasIsSensitive();
            }

            @Override
            public boolean hasIsWelcomeMsg() {
                return ((LivePlainText) this.instance).hasIsWelcomeMsg();
            }

            @Override
            public boolean hasOriginText() {
                return ((LivePlainText) this.instance).hasOriginText();
            }

            @Override
            public boolean hasSensiText() {
                return ((LivePlainText) this.instance).hasSensiText();
            }

            @Override
            public boolean hasText() {
                return ((LivePlainText) this.instance).hasText();
            }

            @Override
            public boolean hasToUid() {
                return ((LivePlainText) this.instance).hasToUid();
            }

            public Builder setForceShow(boolean value) {
                copyOnWrite();
                ((LivePlainText) this.instance).setForceShow(value);
                return this;
            }

            public Builder setIsSensitive(boolean value) {
                copyOnWrite();
                ((LivePlainText) this.instance).setIsSensitive(value);
                return this;
            }

            public Builder setIsWelcomeMsg(boolean value) {
                copyOnWrite();
                ((LivePlainText) this.instance).setIsWelcomeMsg(value);
                return this;
            }

            public Builder setOriginText(String str) {
                copyOnWrite();
                ((LivePlainText) this.instance).setOriginText(str);
                return this;
            }

            public Builder setOriginTextBytes(ByteString byteString) {
                copyOnWrite();
                ((LivePlainText) this.instance).setOriginTextBytes(byteString);
                return this;
            }

            public Builder setSensiText(String str) {
                copyOnWrite();
                ((LivePlainText) this.instance).setSensiText(str);
                return this;
            }

            public Builder setSensiTextBytes(ByteString byteString) {
                copyOnWrite();
                ((LivePlainText) this.instance).setSensiTextBytes(byteString);
                return this;
            }

            public Builder setText(String str) {
                copyOnWrite();
                ((LivePlainText) this.instance).setText(str);
                return this;
            }

            public Builder setTextBytes(ByteString byteString) {
                copyOnWrite();
                ((LivePlainText) this.instance).setTextBytes(byteString);
                return this;
            }

            public Builder setToUid(long value) {
                copyOnWrite();
                ((LivePlainText) this.instance).setToUid(value);
                return this;
            }
        }

    }

}
