package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PbCommon {
    private PbCommon() {}

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {}

    /**
     * Lite message. Its fields are not declared here yet; whatever the peer sends is kept as unknown
     * fields and re-serialized as received.
     */
    public static final class RspHead extends GeneratedMessageLite<RspHead, RspHead.Builder> implements RspHeadOrBuilder {
        private static final RspHead DEFAULT_INSTANCE;
        private static volatile Parser<RspHead> PARSER;

        private RspHead() {
        }

        public static RspHead getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RspHead prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static RspHead parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RspHead parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<RspHead> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RspHead();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // no fields known yet: fields the server sends stay as unknown fields and are written back unchanged
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RspHead> parser = PARSER;
                    if (parser == null) {
                        synchronized (RspHead.class) {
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
            RspHead defaultInstance = new RspHead();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(RspHead.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RspHead, Builder> implements RspHeadOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public interface RspHeadOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Lite message. Its fields are not declared here yet; whatever the peer sends is kept as unknown
     * fields and re-serialized as received.
     */
    public static final class LanguageText extends GeneratedMessageLite<LanguageText, LanguageText.Builder> implements LanguageTextOrBuilder {
        private static final LanguageText DEFAULT_INSTANCE;
        private static volatile Parser<LanguageText> PARSER;

        private LanguageText() {
        }

        public static LanguageText getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LanguageText prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static LanguageText parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LanguageText parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<LanguageText> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LanguageText();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // no fields known yet: fields the server sends stay as unknown fields and are written back unchanged
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<LanguageText> parser = PARSER;
                    if (parser == null) {
                        synchronized (LanguageText.class) {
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
            LanguageText defaultInstance = new LanguageText();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(LanguageText.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<LanguageText, Builder> implements LanguageTextOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public interface LanguageTextOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Lite message. Its fields are not declared here yet; whatever the peer sends is kept as unknown
     * fields and re-serialized as received.
     */
    public static final class GradientColor extends GeneratedMessageLite<GradientColor, GradientColor.Builder> implements GradientColorOrBuilder {
        private static final GradientColor DEFAULT_INSTANCE;
        private static volatile Parser<GradientColor> PARSER;

        private GradientColor() {
        }

        public static GradientColor getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GradientColor prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GradientColor parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GradientColor parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<GradientColor> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GradientColor();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // no fields known yet: fields the server sends stay as unknown fields and are written back unchanged
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<GradientColor> parser = PARSER;
                    if (parser == null) {
                        synchronized (GradientColor.class) {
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
            GradientColor defaultInstance = new GradientColor();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GradientColor.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GradientColor, Builder> implements GradientColorOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public interface GradientColorOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Lite message. Its fields are not declared here yet; whatever the peer sends is kept as unknown
     * fields and re-serialized as received.
     */
    public static final class Vehicle extends GeneratedMessageLite<Vehicle, Vehicle.Builder> implements VehicleOrBuilder {
        private static final Vehicle DEFAULT_INSTANCE;
        private static volatile Parser<Vehicle> PARSER;

        private Vehicle() {
        }

        public static Vehicle getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Vehicle prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Vehicle parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Vehicle parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<Vehicle> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Vehicle();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // no fields known yet: fields the server sends stay as unknown fields and are written back unchanged
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Vehicle> parser = PARSER;
                    if (parser == null) {
                        synchronized (Vehicle.class) {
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
            Vehicle defaultInstance = new Vehicle();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Vehicle.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Vehicle, Builder> implements VehicleOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public interface VehicleOrBuilder extends MessageLiteOrBuilder {
    }
}
