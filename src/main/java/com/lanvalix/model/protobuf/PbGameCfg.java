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

public final class PbGameCfg {
    private PbGameCfg() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public interface GameCfgBuddyInfoOrBuilder extends MessageLiteOrBuilder {
        long getFromUin();
        long getToUin();
        boolean getSpecialConcern();
        boolean getNonDisturb();
        boolean getInvisible2Other();
        boolean getAcceptSensitive();
        int getSelectionValue();
        GameInfoType getSelection();
    }

    public static final class GameCfgBuddyInfo extends GeneratedMessageLite<GameCfgBuddyInfo, GameCfgBuddyInfo.Builder> implements GameCfgBuddyInfoOrBuilder {
        private GameCfgBuddyInfo() {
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

        public static final int SPECIAL_CONCERN_FIELD_NUMBER = 3;
        private boolean specialConcern_;
        @Override
        public boolean getSpecialConcern() {
            return specialConcern_;
        }
        private void setSpecialConcern(boolean value) {
            specialConcern_ = value;
        }
        private void clearSpecialConcern() {
            specialConcern_ = false;
        }

        public static final int NON_DISTURB_FIELD_NUMBER = 4;
        private boolean nonDisturb_;
        @Override
        public boolean getNonDisturb() {
            return nonDisturb_;
        }
        private void setNonDisturb(boolean value) {
            nonDisturb_ = value;
        }
        private void clearNonDisturb() {
            nonDisturb_ = false;
        }

        public static final int INVISIBLE2_OTHER_FIELD_NUMBER = 5;
        private boolean invisible2Other_;
        @Override
        public boolean getInvisible2Other() {
            return invisible2Other_;
        }
        private void setInvisible2Other(boolean value) {
            invisible2Other_ = value;
        }
        private void clearInvisible2Other() {
            invisible2Other_ = false;
        }

        public static final int ACCEPT_SENSITIVE_FIELD_NUMBER = 6;
        private boolean acceptSensitive_;
        @Override
        public boolean getAcceptSensitive() {
            return acceptSensitive_;
        }
        private void setAcceptSensitive(boolean value) {
            acceptSensitive_ = value;
        }
        private void clearAcceptSensitive() {
            acceptSensitive_ = false;
        }

        public static final int SELECTION_FIELD_NUMBER = 7;
        private int selection_;
        @Override
        public int getSelectionValue() {
            return selection_;
        }
        @Override
        public GameInfoType getSelection() {
            GameInfoType result = GameInfoType.forNumber(selection_);
            return result == null ? GameInfoType.UNRECOGNIZED : result;
        }
        private void setSelectionValue(int value) {
            selection_ = value;
        }
        private void setSelection(GameInfoType value) {
            selection_ = value.getNumber();
        }
        private void clearSelection() {
            selection_ = 0;
        }

        public static GameCfgBuddyInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgBuddyInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgBuddyInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgBuddyInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgBuddyInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgBuddyInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgBuddyInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgBuddyInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameCfgBuddyInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgBuddyInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameCfgBuddyInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameCfgBuddyInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameCfgBuddyInfo, Builder> implements GameCfgBuddyInfoOrBuilder {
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
            public boolean getSpecialConcern() {
                return instance.getSpecialConcern();
            }
            public Builder setSpecialConcern(boolean value) {
                copyOnWrite();
                instance.setSpecialConcern(value);
                return this;
            }
            public Builder clearSpecialConcern() {
                copyOnWrite();
                instance.clearSpecialConcern();
                return this;
            }
            @Override
            public boolean getNonDisturb() {
                return instance.getNonDisturb();
            }
            public Builder setNonDisturb(boolean value) {
                copyOnWrite();
                instance.setNonDisturb(value);
                return this;
            }
            public Builder clearNonDisturb() {
                copyOnWrite();
                instance.clearNonDisturb();
                return this;
            }
            @Override
            public boolean getInvisible2Other() {
                return instance.getInvisible2Other();
            }
            public Builder setInvisible2Other(boolean value) {
                copyOnWrite();
                instance.setInvisible2Other(value);
                return this;
            }
            public Builder clearInvisible2Other() {
                copyOnWrite();
                instance.clearInvisible2Other();
                return this;
            }
            @Override
            public boolean getAcceptSensitive() {
                return instance.getAcceptSensitive();
            }
            public Builder setAcceptSensitive(boolean value) {
                copyOnWrite();
                instance.setAcceptSensitive(value);
                return this;
            }
            public Builder clearAcceptSensitive() {
                copyOnWrite();
                instance.clearAcceptSensitive();
                return this;
            }
            @Override
            public int getSelectionValue() {
                return instance.getSelectionValue();
            }
            @Override
            public GameInfoType getSelection() {
                return instance.getSelection();
            }
            public Builder setSelectionValue(int value) {
                copyOnWrite();
                instance.setSelectionValue(value);
                return this;
            }
            public Builder setSelection(GameInfoType value) {
                copyOnWrite();
                instance.setSelection(value);
                return this;
            }
            public Builder clearSelection() {
                copyOnWrite();
                instance.clearSelection();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameCfgBuddyInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "fromUin_",
                        "toUin_",
                        "specialConcern_",
                        "nonDisturb_",
                        "invisible2Other_",
                        "acceptSensitive_",
                        "selection_",
                    };
                    String info =
                            "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0002" +
                            "\u0002\u0002\u0003\u0007\u0004\u0007\u0005\u0007\u0006\u0007\u0007\u000c";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameCfgBuddyInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameCfgBuddyInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameCfgBuddyInfo>(DEFAULT_INSTANCE);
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

        private static final GameCfgBuddyInfo DEFAULT_INSTANCE;

        static {
            GameCfgBuddyInfo defaultInstance = new GameCfgBuddyInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameCfgBuddyInfo.class, defaultInstance);
        }

        public static GameCfgBuddyInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameCfgBuddyInfo> PARSER;

        public static Parser<GameCfgBuddyInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameCfgGetBuddyInfoListReqOrBuilder extends MessageLiteOrBuilder {
        long getUin();
    }

    public static final class GameCfgGetBuddyInfoListReq extends GeneratedMessageLite<GameCfgGetBuddyInfoListReq, GameCfgGetBuddyInfoListReq.Builder> implements GameCfgGetBuddyInfoListReqOrBuilder {
        private GameCfgGetBuddyInfoListReq() {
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

        public static GameCfgGetBuddyInfoListReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgGetBuddyInfoListReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoListReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgGetBuddyInfoListReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgGetBuddyInfoListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoListReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgGetBuddyInfoListReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoListReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgGetBuddyInfoListReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoListReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameCfgGetBuddyInfoListReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameCfgGetBuddyInfoListReq, Builder> implements GameCfgGetBuddyInfoListReqOrBuilder {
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
                    return new GameCfgGetBuddyInfoListReq();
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
                    Parser<GameCfgGetBuddyInfoListReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameCfgGetBuddyInfoListReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameCfgGetBuddyInfoListReq>(DEFAULT_INSTANCE);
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

        private static final GameCfgGetBuddyInfoListReq DEFAULT_INSTANCE;

        static {
            GameCfgGetBuddyInfoListReq defaultInstance = new GameCfgGetBuddyInfoListReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameCfgGetBuddyInfoListReq.class, defaultInstance);
        }

        public static GameCfgGetBuddyInfoListReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameCfgGetBuddyInfoListReq> PARSER;

        public static Parser<GameCfgGetBuddyInfoListReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameCfgGetBuddyInfoListRspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
        boolean hasToAllInfo();
        GameCfgBuddyInfo getToAllInfo();
        java.util.List<GameCfgBuddyInfo> getInfoElemList();
        int getInfoElemCount();
        GameCfgBuddyInfo getInfoElem(int index);
    }

    public static final class GameCfgGetBuddyInfoListRsp extends GeneratedMessageLite<GameCfgGetBuddyInfoListRsp, GameCfgGetBuddyInfoListRsp.Builder> implements GameCfgGetBuddyInfoListRspOrBuilder {
        private GameCfgGetBuddyInfoListRsp() {
            infoElem_ = emptyProtobufList();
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

        public static final int TO_ALL_INFO_FIELD_NUMBER = 2;
        private GameCfgBuddyInfo toAllInfo_;
        @Override
        public boolean hasToAllInfo() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public GameCfgBuddyInfo getToAllInfo() {
            return toAllInfo_ == null ? GameCfgBuddyInfo.getDefaultInstance() : toAllInfo_;
        }
        private void setToAllInfo(GameCfgBuddyInfo value) {
            value.getClass();
            toAllInfo_ = value;
            bitField0_ |= 0x00000002;
        }
        private void mergeToAllInfo(GameCfgBuddyInfo value) {
            value.getClass();
            if (toAllInfo_ != null && toAllInfo_ != GameCfgBuddyInfo.getDefaultInstance()) {
                toAllInfo_ = toAllInfo_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                toAllInfo_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        private void clearToAllInfo() {
            toAllInfo_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int INFO_ELEM_FIELD_NUMBER = 3;
        private Internal.ProtobufList<GameCfgBuddyInfo> infoElem_;
        @Override
        public java.util.List<GameCfgBuddyInfo> getInfoElemList() {
            return infoElem_;
        }
        @Override
        public int getInfoElemCount() {
            return infoElem_.size();
        }
        @Override
        public GameCfgBuddyInfo getInfoElem(int index) {
            return infoElem_.get(index);
        }
        private void ensureInfoElemIsMutable() {
            if (!infoElem_.isModifiable()) {
                infoElem_ = GeneratedMessageLite.mutableCopy(infoElem_);
            }
        }
        private void setInfoElem(int index, GameCfgBuddyInfo value) {
            value.getClass();
            ensureInfoElemIsMutable();
            infoElem_.set(index, value);
        }
        private void addInfoElem(GameCfgBuddyInfo value) {
            value.getClass();
            ensureInfoElemIsMutable();
            infoElem_.add(value);
        }
        private void addInfoElem(int index, GameCfgBuddyInfo value) {
            value.getClass();
            ensureInfoElemIsMutable();
            infoElem_.add(index, value);
        }
        private void addAllInfoElem(Iterable<? extends GameCfgBuddyInfo> values) {
            ensureInfoElemIsMutable();
            AbstractMessageLite.addAll(values, infoElem_);
        }
        private void clearInfoElem() {
            infoElem_ = emptyProtobufList();
        }
        private void removeInfoElem(int index) {
            ensureInfoElemIsMutable();
            infoElem_.remove(index);
        }

        public static GameCfgGetBuddyInfoListRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgGetBuddyInfoListRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoListRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgGetBuddyInfoListRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoListRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgGetBuddyInfoListRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoListRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgGetBuddyInfoListRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoListRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgGetBuddyInfoListRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoListRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameCfgGetBuddyInfoListRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameCfgGetBuddyInfoListRsp, Builder> implements GameCfgGetBuddyInfoListRspOrBuilder {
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
            public boolean hasToAllInfo() {
                return instance.hasToAllInfo();
            }
            @Override
            public GameCfgBuddyInfo getToAllInfo() {
                return instance.getToAllInfo();
            }
            public Builder setToAllInfo(GameCfgBuddyInfo value) {
                copyOnWrite();
                instance.setToAllInfo(value);
                return this;
            }
            public Builder setToAllInfo(GameCfgBuddyInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setToAllInfo(builderForValue.build());
                return this;
            }
            public Builder mergeToAllInfo(GameCfgBuddyInfo value) {
                copyOnWrite();
                instance.mergeToAllInfo(value);
                return this;
            }
            public Builder clearToAllInfo() {
                copyOnWrite();
                instance.clearToAllInfo();
                return this;
            }
            @Override
            public java.util.List<GameCfgBuddyInfo> getInfoElemList() {
                return instance.getInfoElemList();
            }
            @Override
            public int getInfoElemCount() {
                return instance.getInfoElemCount();
            }
            @Override
            public GameCfgBuddyInfo getInfoElem(int index) {
                return instance.getInfoElem(index);
            }
            public Builder setInfoElem(int index, GameCfgBuddyInfo value) {
                copyOnWrite();
                instance.setInfoElem(index, value);
                return this;
            }
            public Builder addInfoElem(GameCfgBuddyInfo value) {
                copyOnWrite();
                instance.addInfoElem(value);
                return this;
            }
            public Builder addAllInfoElem(Iterable<? extends GameCfgBuddyInfo> values) {
                copyOnWrite();
                instance.addAllInfoElem(values);
                return this;
            }
            public Builder addInfoElem(int index, GameCfgBuddyInfo value) {
                copyOnWrite();
                instance.addInfoElem(index, value);
                return this;
            }
            public Builder setInfoElem(int index, GameCfgBuddyInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setInfoElem(index, builderForValue.build());
                return this;
            }
            public Builder addInfoElem(GameCfgBuddyInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addInfoElem(builderForValue.build());
                return this;
            }
            public Builder removeInfoElem(int index) {
                copyOnWrite();
                instance.removeInfoElem(index);
                return this;
            }
            public Builder clearInfoElem() {
                copyOnWrite();
                instance.clearInfoElem();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameCfgGetBuddyInfoListRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "rspHead_",
                        "toAllInfo_",
                        "infoElem_",
                        GameCfgBuddyInfo.class,
                    };
                    String info =
                            "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1009" +
                            "\u0000\u0002\u1009\u0001\u0003\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameCfgGetBuddyInfoListRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameCfgGetBuddyInfoListRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameCfgGetBuddyInfoListRsp>(DEFAULT_INSTANCE);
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

        private static final GameCfgGetBuddyInfoListRsp DEFAULT_INSTANCE;

        static {
            GameCfgGetBuddyInfoListRsp defaultInstance = new GameCfgGetBuddyInfoListRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameCfgGetBuddyInfoListRsp.class, defaultInstance);
        }

        public static GameCfgGetBuddyInfoListRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameCfgGetBuddyInfoListRsp> PARSER;

        public static Parser<GameCfgGetBuddyInfoListRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameCfgGetBuddyInfoReqOrBuilder extends MessageLiteOrBuilder {
        long getFromUin();
        long getToUin();
    }

    public static final class GameCfgGetBuddyInfoReq extends GeneratedMessageLite<GameCfgGetBuddyInfoReq, GameCfgGetBuddyInfoReq.Builder> implements GameCfgGetBuddyInfoReqOrBuilder {
        private GameCfgGetBuddyInfoReq() {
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

        public static GameCfgGetBuddyInfoReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgGetBuddyInfoReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgGetBuddyInfoReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgGetBuddyInfoReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgGetBuddyInfoReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgGetBuddyInfoReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameCfgGetBuddyInfoReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameCfgGetBuddyInfoReq, Builder> implements GameCfgGetBuddyInfoReqOrBuilder {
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
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameCfgGetBuddyInfoReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "fromUin_",
                        "toUin_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003" +
                            "\u0002\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameCfgGetBuddyInfoReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameCfgGetBuddyInfoReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameCfgGetBuddyInfoReq>(DEFAULT_INSTANCE);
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

        private static final GameCfgGetBuddyInfoReq DEFAULT_INSTANCE;

        static {
            GameCfgGetBuddyInfoReq defaultInstance = new GameCfgGetBuddyInfoReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameCfgGetBuddyInfoReq.class, defaultInstance);
        }

        public static GameCfgGetBuddyInfoReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameCfgGetBuddyInfoReq> PARSER;

        public static Parser<GameCfgGetBuddyInfoReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameCfgGetBuddyInfoRspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
        boolean hasInfo();
        GameCfgBuddyInfo getInfo();
    }

    public static final class GameCfgGetBuddyInfoRsp extends GeneratedMessageLite<GameCfgGetBuddyInfoRsp, GameCfgGetBuddyInfoRsp.Builder> implements GameCfgGetBuddyInfoRspOrBuilder {
        private GameCfgGetBuddyInfoRsp() {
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

        public static final int INFO_FIELD_NUMBER = 2;
        private GameCfgBuddyInfo info_;
        @Override
        public boolean hasInfo() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public GameCfgBuddyInfo getInfo() {
            return info_ == null ? GameCfgBuddyInfo.getDefaultInstance() : info_;
        }
        private void setInfo(GameCfgBuddyInfo value) {
            value.getClass();
            info_ = value;
            bitField0_ |= 0x00000002;
        }
        private void mergeInfo(GameCfgBuddyInfo value) {
            value.getClass();
            if (info_ != null && info_ != GameCfgBuddyInfo.getDefaultInstance()) {
                info_ = info_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                info_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        private void clearInfo() {
            info_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static GameCfgGetBuddyInfoRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgGetBuddyInfoRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgGetBuddyInfoRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgGetBuddyInfoRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgGetBuddyInfoRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgGetBuddyInfoRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameCfgGetBuddyInfoRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameCfgGetBuddyInfoRsp, Builder> implements GameCfgGetBuddyInfoRspOrBuilder {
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
            public boolean hasInfo() {
                return instance.hasInfo();
            }
            @Override
            public GameCfgBuddyInfo getInfo() {
                return instance.getInfo();
            }
            public Builder setInfo(GameCfgBuddyInfo value) {
                copyOnWrite();
                instance.setInfo(value);
                return this;
            }
            public Builder setInfo(GameCfgBuddyInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setInfo(builderForValue.build());
                return this;
            }
            public Builder mergeInfo(GameCfgBuddyInfo value) {
                copyOnWrite();
                instance.mergeInfo(value);
                return this;
            }
            public Builder clearInfo() {
                copyOnWrite();
                instance.clearInfo();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameCfgGetBuddyInfoRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "rspHead_",
                        "info_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000\u0002\u1009\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameCfgGetBuddyInfoRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameCfgGetBuddyInfoRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameCfgGetBuddyInfoRsp>(DEFAULT_INSTANCE);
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

        private static final GameCfgGetBuddyInfoRsp DEFAULT_INSTANCE;

        static {
            GameCfgGetBuddyInfoRsp defaultInstance = new GameCfgGetBuddyInfoRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameCfgGetBuddyInfoRsp.class, defaultInstance);
        }

        public static GameCfgGetBuddyInfoRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameCfgGetBuddyInfoRsp> PARSER;

        public static Parser<GameCfgGetBuddyInfoRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameCfgSetBuddyInfoReqOrBuilder extends MessageLiteOrBuilder {
        boolean hasInfo();
        GameCfgBuddyInfo getInfo();
        boolean getToAll();
    }

    public static final class GameCfgSetBuddyInfoReq extends GeneratedMessageLite<GameCfgSetBuddyInfoReq, GameCfgSetBuddyInfoReq.Builder> implements GameCfgSetBuddyInfoReqOrBuilder {
        private GameCfgSetBuddyInfoReq() {
        }

        private int bitField0_;
        public static final int INFO_FIELD_NUMBER = 1;
        private GameCfgBuddyInfo info_;
        @Override
        public boolean hasInfo() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public GameCfgBuddyInfo getInfo() {
            return info_ == null ? GameCfgBuddyInfo.getDefaultInstance() : info_;
        }
        private void setInfo(GameCfgBuddyInfo value) {
            value.getClass();
            info_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeInfo(GameCfgBuddyInfo value) {
            value.getClass();
            if (info_ != null && info_ != GameCfgBuddyInfo.getDefaultInstance()) {
                info_ = info_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                info_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearInfo() {
            info_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int TO_ALL_FIELD_NUMBER = 2;
        private boolean toAll_;
        @Override
        public boolean getToAll() {
            return toAll_;
        }
        private void setToAll(boolean value) {
            toAll_ = value;
        }
        private void clearToAll() {
            toAll_ = false;
        }

        public static GameCfgSetBuddyInfoReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgSetBuddyInfoReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgSetBuddyInfoReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgSetBuddyInfoReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgSetBuddyInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgSetBuddyInfoReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgSetBuddyInfoReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgSetBuddyInfoReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameCfgSetBuddyInfoReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgSetBuddyInfoReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameCfgSetBuddyInfoReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameCfgSetBuddyInfoReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameCfgSetBuddyInfoReq, Builder> implements GameCfgSetBuddyInfoReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasInfo() {
                return instance.hasInfo();
            }
            @Override
            public GameCfgBuddyInfo getInfo() {
                return instance.getInfo();
            }
            public Builder setInfo(GameCfgBuddyInfo value) {
                copyOnWrite();
                instance.setInfo(value);
                return this;
            }
            public Builder setInfo(GameCfgBuddyInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setInfo(builderForValue.build());
                return this;
            }
            public Builder mergeInfo(GameCfgBuddyInfo value) {
                copyOnWrite();
                instance.mergeInfo(value);
                return this;
            }
            public Builder clearInfo() {
                copyOnWrite();
                instance.clearInfo();
                return this;
            }
            @Override
            public boolean getToAll() {
                return instance.getToAll();
            }
            public Builder setToAll(boolean value) {
                copyOnWrite();
                instance.setToAll(value);
                return this;
            }
            public Builder clearToAll() {
                copyOnWrite();
                instance.clearToAll();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameCfgSetBuddyInfoReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "info_",
                        "toAll_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000\u0002\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameCfgSetBuddyInfoReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameCfgSetBuddyInfoReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameCfgSetBuddyInfoReq>(DEFAULT_INSTANCE);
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

        private static final GameCfgSetBuddyInfoReq DEFAULT_INSTANCE;

        static {
            GameCfgSetBuddyInfoReq defaultInstance = new GameCfgSetBuddyInfoReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameCfgSetBuddyInfoReq.class, defaultInstance);
        }

        public static GameCfgSetBuddyInfoReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameCfgSetBuddyInfoReq> PARSER;

        public static Parser<GameCfgSetBuddyInfoReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameCfgSetBuddyInfoRspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
        boolean hasToAllInfo();
        GameCfgBuddyInfo getToAllInfo();
        java.util.List<GameCfgBuddyInfo> getInfoElemList();
        int getInfoElemCount();
        GameCfgBuddyInfo getInfoElem(int index);
    }

    public static final class GameCfgSetBuddyInfoRsp extends GeneratedMessageLite<GameCfgSetBuddyInfoRsp, GameCfgSetBuddyInfoRsp.Builder> implements GameCfgSetBuddyInfoRspOrBuilder {
        private GameCfgSetBuddyInfoRsp() {
            infoElem_ = emptyProtobufList();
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

        public static final int TO_ALL_INFO_FIELD_NUMBER = 2;
        private GameCfgBuddyInfo toAllInfo_;
        @Override
        public boolean hasToAllInfo() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public GameCfgBuddyInfo getToAllInfo() {
            return toAllInfo_ == null ? GameCfgBuddyInfo.getDefaultInstance() : toAllInfo_;
        }
        private void setToAllInfo(GameCfgBuddyInfo value) {
            value.getClass();
            toAllInfo_ = value;
            bitField0_ |= 0x00000002;
        }
        private void mergeToAllInfo(GameCfgBuddyInfo value) {
            value.getClass();
            if (toAllInfo_ != null && toAllInfo_ != GameCfgBuddyInfo.getDefaultInstance()) {
                toAllInfo_ = toAllInfo_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                toAllInfo_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        private void clearToAllInfo() {
            toAllInfo_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int INFO_ELEM_FIELD_NUMBER = 3;
        private Internal.ProtobufList<GameCfgBuddyInfo> infoElem_;
        @Override
        public java.util.List<GameCfgBuddyInfo> getInfoElemList() {
            return infoElem_;
        }
        @Override
        public int getInfoElemCount() {
            return infoElem_.size();
        }
        @Override
        public GameCfgBuddyInfo getInfoElem(int index) {
            return infoElem_.get(index);
        }
        private void ensureInfoElemIsMutable() {
            if (!infoElem_.isModifiable()) {
                infoElem_ = GeneratedMessageLite.mutableCopy(infoElem_);
            }
        }
        private void setInfoElem(int index, GameCfgBuddyInfo value) {
            value.getClass();
            ensureInfoElemIsMutable();
            infoElem_.set(index, value);
        }
        private void addInfoElem(GameCfgBuddyInfo value) {
            value.getClass();
            ensureInfoElemIsMutable();
            infoElem_.add(value);
        }
        private void addInfoElem(int index, GameCfgBuddyInfo value) {
            value.getClass();
            ensureInfoElemIsMutable();
            infoElem_.add(index, value);
        }
        private void addAllInfoElem(Iterable<? extends GameCfgBuddyInfo> values) {
            ensureInfoElemIsMutable();
            AbstractMessageLite.addAll(values, infoElem_);
        }
        private void clearInfoElem() {
            infoElem_ = emptyProtobufList();
        }
        private void removeInfoElem(int index) {
            ensureInfoElemIsMutable();
            infoElem_.remove(index);
        }

        public static GameCfgSetBuddyInfoRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgSetBuddyInfoRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgSetBuddyInfoRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgSetBuddyInfoRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgSetBuddyInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgSetBuddyInfoRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgSetBuddyInfoRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgSetBuddyInfoRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameCfgSetBuddyInfoRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgSetBuddyInfoRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameCfgSetBuddyInfoRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameCfgSetBuddyInfoRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameCfgSetBuddyInfoRsp, Builder> implements GameCfgSetBuddyInfoRspOrBuilder {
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
            public boolean hasToAllInfo() {
                return instance.hasToAllInfo();
            }
            @Override
            public GameCfgBuddyInfo getToAllInfo() {
                return instance.getToAllInfo();
            }
            public Builder setToAllInfo(GameCfgBuddyInfo value) {
                copyOnWrite();
                instance.setToAllInfo(value);
                return this;
            }
            public Builder setToAllInfo(GameCfgBuddyInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setToAllInfo(builderForValue.build());
                return this;
            }
            public Builder mergeToAllInfo(GameCfgBuddyInfo value) {
                copyOnWrite();
                instance.mergeToAllInfo(value);
                return this;
            }
            public Builder clearToAllInfo() {
                copyOnWrite();
                instance.clearToAllInfo();
                return this;
            }
            @Override
            public java.util.List<GameCfgBuddyInfo> getInfoElemList() {
                return instance.getInfoElemList();
            }
            @Override
            public int getInfoElemCount() {
                return instance.getInfoElemCount();
            }
            @Override
            public GameCfgBuddyInfo getInfoElem(int index) {
                return instance.getInfoElem(index);
            }
            public Builder setInfoElem(int index, GameCfgBuddyInfo value) {
                copyOnWrite();
                instance.setInfoElem(index, value);
                return this;
            }
            public Builder addInfoElem(GameCfgBuddyInfo value) {
                copyOnWrite();
                instance.addInfoElem(value);
                return this;
            }
            public Builder addAllInfoElem(Iterable<? extends GameCfgBuddyInfo> values) {
                copyOnWrite();
                instance.addAllInfoElem(values);
                return this;
            }
            public Builder addInfoElem(int index, GameCfgBuddyInfo value) {
                copyOnWrite();
                instance.addInfoElem(index, value);
                return this;
            }
            public Builder setInfoElem(int index, GameCfgBuddyInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setInfoElem(index, builderForValue.build());
                return this;
            }
            public Builder addInfoElem(GameCfgBuddyInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addInfoElem(builderForValue.build());
                return this;
            }
            public Builder removeInfoElem(int index) {
                copyOnWrite();
                instance.removeInfoElem(index);
                return this;
            }
            public Builder clearInfoElem() {
                copyOnWrite();
                instance.clearInfoElem();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameCfgSetBuddyInfoRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "rspHead_",
                        "toAllInfo_",
                        "infoElem_",
                        GameCfgBuddyInfo.class,
                    };
                    String info =
                            "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1009" +
                            "\u0000\u0002\u1009\u0001\u0003\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameCfgSetBuddyInfoRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameCfgSetBuddyInfoRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameCfgSetBuddyInfoRsp>(DEFAULT_INSTANCE);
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

        private static final GameCfgSetBuddyInfoRsp DEFAULT_INSTANCE;

        static {
            GameCfgSetBuddyInfoRsp defaultInstance = new GameCfgSetBuddyInfoRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameCfgSetBuddyInfoRsp.class, defaultInstance);
        }

        public static GameCfgSetBuddyInfoRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameCfgSetBuddyInfoRsp> PARSER;

        public static Parser<GameCfgSetBuddyInfoRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public enum GameInfoType implements Internal.EnumLite {
        kGameInfo_AcceptSensitive(1),
        kGameInfo_Invisible2other(2),
        kGameInfo_DelChatSession(3),
        UNRECOGNIZED(-1),
        ;

        public static final int kGameInfo_AcceptSensitive_VALUE = 1;
        public static final int kGameInfo_Invisible2other_VALUE = 2;
        public static final int kGameInfo_DelChatSession_VALUE = 3;

        private static final Internal.EnumLiteMap<GameInfoType> internalValueMap = new Internal.EnumLiteMap<GameInfoType>() {
            @Override
            public GameInfoType findValueByNumber(int number) {
                return GameInfoType.forNumber(number);
            }
        };

        private final int value;

        GameInfoType(int value) {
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
        public static GameInfoType valueOf(int value) {
            return forNumber(value);
        }

        public static GameInfoType forNumber(int value) {
            switch (value) {
                case 1:
                    return kGameInfo_AcceptSensitive;
                case 2:
                    return kGameInfo_Invisible2other;
                case 3:
                    return kGameInfo_DelChatSession;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<GameInfoType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return GameInfoTypeVerifier.INSTANCE;
        }

        private static final class GameInfoTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new GameInfoTypeVerifier();

            @Override
            public boolean isInRange(int number) {
                return GameInfoType.forNumber(number) != null;
            }
        }
    }

}
