package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class PbGameKiller {

    public interface KillerUserInfoOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasUid();

        long getUid();

        boolean hasSex();

        int getSex();

        boolean hasNickname();

        ByteString getNickname();

        boolean hasAvatar();

        ByteString getAvatar();

        boolean hasRegistTime();

        long getRegistTime();

        boolean hasGameLevel();

        int getGameLevel();

        boolean hasGameExp();

        int getGameExp();

        List<Goods> getGoodsListList();

        Goods getGoodsList(int index);

        int getGoodsListCount();

        boolean hasSeatNo();

        int getSeatNo();

        boolean hasGuidePlayer();

        int getGuidePlayer();

        boolean hasNewAvatar();

        ByteString getNewAvatar();

        boolean hasNewNickname();

        ByteString getNewNickname();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class Goods extends
            GeneratedMessageLite<
                    Goods, Goods.Builder> implements
            GoodsOrBuilder {
        private Goods() {
        }

        private int bitField0_;
        public static final int GOODSID_FIELD_NUMBER = 1;
        private int goodsId_;

        @Override
        public boolean hasGoodsId() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public int getGoodsId() {
            return goodsId_;
        }

        private void setGoodsId(int value) {
            bitField0_ |= 0x00000001;
            goodsId_ = value;
        }

        private void clearGoodsId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            goodsId_ = 0;
        }

        public static final int EXPIRETIME_FIELD_NUMBER = 2;
        private long expireTime_;

        @Override
        public boolean hasExpireTime() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public long getExpireTime() {
            return expireTime_;
        }

        private void setExpireTime(long value) {
            bitField0_ |= 0x00000002;
            expireTime_ = value;
        }

        private void clearExpireTime() {
            bitField0_ = (bitField0_ & ~0x00000002);
            expireTime_ = 0L;
        }

        public static final int COUNT_FIELD_NUMBER = 3;
        private int count_;

        @Override
        public boolean hasCount() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        @Override
        public int getCount() {
            return count_;
        }

        private void setCount(int value) {
            bitField0_ |= 0x00000004;
            count_ = value;
        }

        private void clearCount() {
            bitField0_ = (bitField0_ & ~0x00000004);
            count_ = 0;
        }

        public static Goods parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Goods parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Goods parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Goods parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Goods parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Goods parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Goods parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Goods parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Goods parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Goods parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Goods parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);

        }

        public static Goods parseFrom(
                ByteBuffer byteBuffer,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Goods getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder(Goods prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<Goods> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Goods();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "goodsId_",
                            "expireTime_",
                            "count_",
                    };
                    String info =
                            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000"
                                    + "\u0001\u1004\u0000\u0002\u1002\u0001\u0003\u1004\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Goods> parser = PARSER;
                    if (parser == null) {
                        synchronized (Goods.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Goods, Builder> implements
                GoodsOrBuilder {
            // Construct using Goods.newBuilder()
            private Builder() {
                super(Goods.defaultGoods());
            }

            @Override
            public boolean hasGoodsId() {
                return instance.hasGoodsId();
            }

            @Override
            public int getGoodsId() {
                return instance.getGoodsId();
            }
            public Builder setGoodsId(int value) {
                copyOnWrite();
                Goods.setGoodsIdOf(instance, value);
                return this;
            }

            public Builder clearGoodsId() {
                copyOnWrite();
                Goods.clearGoodsIdOf(instance);
                return this;
            }

            @Override
            public boolean hasExpireTime() {
                return instance.hasExpireTime();
            }

            @Override
            public long getExpireTime() {
                return instance.getExpireTime();
            }
            public Builder setExpireTime(long value) {
                copyOnWrite();
                Goods.setExpireTimeOf(instance, value);
                return this;
            }

            public Builder clearExpireTime() {
                copyOnWrite();
                Goods.clearExpireTimeOf(instance);
                return this;
            }

            @Override
            public boolean hasCount() {
                return instance.hasCount();
            }

            @Override
            public int getCount() {
                return instance.getCount();
            }
            public Builder setCount(int value) {
                copyOnWrite();
                Goods.setCountOf(instance, value);
                return this;
            }

            public Builder clearCount() {
                copyOnWrite();
                Goods.clearCountOf(instance);
                return this;
            }
        }

        private static final Goods DEFAULT_INSTANCE;
        static {
            Goods defaultInstance = new Goods();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    Goods.class, defaultInstance);
        }

        // Static accessors that let the Builder reach the private mutators of an instance.
        static void clearCountOf(Goods goods) {
            goods.clearCount();
        }

        static void clearExpireTimeOf(Goods goods) {
            goods.clearExpireTime();
        }

        static void clearGoodsIdOf(Goods goods) {
            goods.clearGoodsId();
        }

        static void setCountOf(Goods goods, int value) {
            goods.setCount(value);
        }

        static void setExpireTimeOf(Goods goods, long value) {
            goods.setExpireTime(value);
        }

        static void setGoodsIdOf(Goods goods, int value) {
            goods.setGoodsId(value);
        }

        static Goods defaultGoods() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Goods> PARSER;
    }

    public interface GoodsOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasGoodsId();

        int getGoodsId();

        boolean hasExpireTime();

        long getExpireTime();

        boolean hasCount();

        int getCount();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }
}
