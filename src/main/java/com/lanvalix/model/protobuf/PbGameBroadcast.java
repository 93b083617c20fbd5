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

public final class PbGameBroadcast {
    private PbGameBroadcast() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public interface BuddyInPubRoom4FP_NtyOrBuilder extends MessageLiteOrBuilder {
        java.util.List<PbGameCommon.GameUserInfo> getUinfoListList();
        int getUinfoListCount();
        PbGameCommon.GameUserInfo getUinfoList(int index);
    }

    public static final class BuddyInPubRoom4FP_Nty extends GeneratedMessageLite<BuddyInPubRoom4FP_Nty, BuddyInPubRoom4FP_Nty.Builder> implements BuddyInPubRoom4FP_NtyOrBuilder {
        private BuddyInPubRoom4FP_Nty() {
            uinfoList_ = emptyProtobufList();
        }

        public static final int UINFO_LIST_FIELD_NUMBER = 1;
        private Internal.ProtobufList<PbGameCommon.GameUserInfo> uinfoList_;
        @Override
        public java.util.List<PbGameCommon.GameUserInfo> getUinfoListList() {
            return uinfoList_;
        }
        @Override
        public int getUinfoListCount() {
            return uinfoList_.size();
        }
        @Override
        public PbGameCommon.GameUserInfo getUinfoList(int index) {
            return uinfoList_.get(index);
        }
        private void ensureUinfoListIsMutable() {
            if (!uinfoList_.isModifiable()) {
                uinfoList_ = GeneratedMessageLite.mutableCopy(uinfoList_);
            }
        }
        private void setUinfoList(int index, PbGameCommon.GameUserInfo value) {
            value.getClass();
            ensureUinfoListIsMutable();
            uinfoList_.set(index, value);
        }
        private void addUinfoList(PbGameCommon.GameUserInfo value) {
            value.getClass();
            ensureUinfoListIsMutable();
            uinfoList_.add(value);
        }
        private void addUinfoList(int index, PbGameCommon.GameUserInfo value) {
            value.getClass();
            ensureUinfoListIsMutable();
            uinfoList_.add(index, value);
        }
        private void addAllUinfoList(Iterable<? extends PbGameCommon.GameUserInfo> values) {
            ensureUinfoListIsMutable();
            AbstractMessageLite.addAll(values, uinfoList_);
        }
        private void clearUinfoList() {
            uinfoList_ = emptyProtobufList();
        }
        private void removeUinfoList(int index) {
            ensureUinfoListIsMutable();
            uinfoList_.remove(index);
        }

        public static BuddyInPubRoom4FP_Nty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BuddyInPubRoom4FP_Nty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BuddyInPubRoom4FP_Nty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BuddyInPubRoom4FP_Nty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BuddyInPubRoom4FP_Nty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BuddyInPubRoom4FP_Nty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BuddyInPubRoom4FP_Nty parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BuddyInPubRoom4FP_Nty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BuddyInPubRoom4FP_Nty parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BuddyInPubRoom4FP_Nty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BuddyInPubRoom4FP_Nty parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(BuddyInPubRoom4FP_Nty prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<BuddyInPubRoom4FP_Nty, Builder> implements BuddyInPubRoom4FP_NtyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public java.util.List<PbGameCommon.GameUserInfo> getUinfoListList() {
                return instance.getUinfoListList();
            }
            @Override
            public int getUinfoListCount() {
                return instance.getUinfoListCount();
            }
            @Override
            public PbGameCommon.GameUserInfo getUinfoList(int index) {
                return instance.getUinfoList(index);
            }
            public Builder setUinfoList(int index, PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.setUinfoList(index, value);
                return this;
            }
            public Builder addUinfoList(PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.addUinfoList(value);
                return this;
            }
            public Builder addAllUinfoList(Iterable<? extends PbGameCommon.GameUserInfo> values) {
                copyOnWrite();
                instance.addAllUinfoList(values);
                return this;
            }
            public Builder addUinfoList(int index, PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.addUinfoList(index, value);
                return this;
            }
            public Builder setUinfoList(int index, PbGameCommon.GameUserInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setUinfoList(index, builderForValue.build());
                return this;
            }
            public Builder addUinfoList(PbGameCommon.GameUserInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addUinfoList(builderForValue.build());
                return this;
            }
            public Builder removeUinfoList(int index) {
                copyOnWrite();
                instance.removeUinfoList(index);
                return this;
            }
            public Builder clearUinfoList() {
                copyOnWrite();
                instance.clearUinfoList();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new BuddyInPubRoom4FP_Nty();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "uinfoList_",
                        PbGameCommon.GameUserInfo.class,
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<BuddyInPubRoom4FP_Nty> parser = PARSER;
                    if (parser == null) {
                        synchronized (BuddyInPubRoom4FP_Nty.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<BuddyInPubRoom4FP_Nty>(DEFAULT_INSTANCE);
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

        private static final BuddyInPubRoom4FP_Nty DEFAULT_INSTANCE;

        static {
            BuddyInPubRoom4FP_Nty defaultInstance = new BuddyInPubRoom4FP_Nty();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(BuddyInPubRoom4FP_Nty.class, defaultInstance);
        }

        public static BuddyInPubRoom4FP_Nty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<BuddyInPubRoom4FP_Nty> PARSER;

        public static Parser<BuddyInPubRoom4FP_Nty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ForbiddenPubRoomNtyOrBuilder extends MessageLiteOrBuilder {
        long getUid();
        ByteString getJsDisperr();
    }

    public static final class ForbiddenPubRoomNty extends GeneratedMessageLite<ForbiddenPubRoomNty, ForbiddenPubRoomNty.Builder> implements ForbiddenPubRoomNtyOrBuilder {
        private ForbiddenPubRoomNty() {
            jsDisperr_ = ByteString.EMPTY;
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

        public static final int JS_DISPERR_FIELD_NUMBER = 2;
        private ByteString jsDisperr_;
        @Override
        public ByteString getJsDisperr() {
            return jsDisperr_;
        }
        private void setJsDisperr(ByteString value) {
            value.getClass();
            jsDisperr_ = value;
        }
        private void clearJsDisperr() {
            jsDisperr_ = getDefaultInstance().getJsDisperr();
        }

        public static ForbiddenPubRoomNty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ForbiddenPubRoomNty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ForbiddenPubRoomNty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ForbiddenPubRoomNty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ForbiddenPubRoomNty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ForbiddenPubRoomNty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ForbiddenPubRoomNty parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ForbiddenPubRoomNty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ForbiddenPubRoomNty parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ForbiddenPubRoomNty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ForbiddenPubRoomNty parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ForbiddenPubRoomNty prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ForbiddenPubRoomNty, Builder> implements ForbiddenPubRoomNtyOrBuilder {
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
            public ByteString getJsDisperr() {
                return instance.getJsDisperr();
            }
            public Builder setJsDisperr(ByteString value) {
                copyOnWrite();
                instance.setJsDisperr(value);
                return this;
            }
            public Builder clearJsDisperr() {
                copyOnWrite();
                instance.clearJsDisperr();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ForbiddenPubRoomNty();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "uid_",
                        "jsDisperr_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002" +
                            "\u0002\n";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<ForbiddenPubRoomNty> parser = PARSER;
                    if (parser == null) {
                        synchronized (ForbiddenPubRoomNty.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ForbiddenPubRoomNty>(DEFAULT_INSTANCE);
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

        private static final ForbiddenPubRoomNty DEFAULT_INSTANCE;

        static {
            ForbiddenPubRoomNty defaultInstance = new ForbiddenPubRoomNty();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ForbiddenPubRoomNty.class, defaultInstance);
        }

        public static ForbiddenPubRoomNty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ForbiddenPubRoomNty> PARSER;

        public static Parser<ForbiddenPubRoomNty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ForbiddenSpeakChangeNtyOrBuilder extends MessageLiteOrBuilder {
        long getRoomid();
        long getUin();
        boolean getFbdSpk();
    }

    public static final class ForbiddenSpeakChangeNty extends GeneratedMessageLite<ForbiddenSpeakChangeNty, ForbiddenSpeakChangeNty.Builder> implements ForbiddenSpeakChangeNtyOrBuilder {
        private ForbiddenSpeakChangeNty() {
        }

        public static final int ROOMID_FIELD_NUMBER = 1;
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

        public static final int UIN_FIELD_NUMBER = 2;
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

        public static final int FBD_SPK_FIELD_NUMBER = 3;
        private boolean fbdSpk_;
        @Override
        public boolean getFbdSpk() {
            return fbdSpk_;
        }
        private void setFbdSpk(boolean value) {
            fbdSpk_ = value;
        }
        private void clearFbdSpk() {
            fbdSpk_ = false;
        }

        public static ForbiddenSpeakChangeNty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ForbiddenSpeakChangeNty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ForbiddenSpeakChangeNty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ForbiddenSpeakChangeNty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ForbiddenSpeakChangeNty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ForbiddenSpeakChangeNty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ForbiddenSpeakChangeNty parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ForbiddenSpeakChangeNty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ForbiddenSpeakChangeNty parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ForbiddenSpeakChangeNty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ForbiddenSpeakChangeNty parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ForbiddenSpeakChangeNty prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ForbiddenSpeakChangeNty, Builder> implements ForbiddenSpeakChangeNtyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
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
            @Override
            public boolean getFbdSpk() {
                return instance.getFbdSpk();
            }
            public Builder setFbdSpk(boolean value) {
                copyOnWrite();
                instance.setFbdSpk(value);
                return this;
            }
            public Builder clearFbdSpk() {
                copyOnWrite();
                instance.clearFbdSpk();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ForbiddenSpeakChangeNty();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "roomid_",
                        "uin_",
                        "fbdSpk_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002" +
                            "\u0002\u0002\u0003\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<ForbiddenSpeakChangeNty> parser = PARSER;
                    if (parser == null) {
                        synchronized (ForbiddenSpeakChangeNty.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ForbiddenSpeakChangeNty>(DEFAULT_INSTANCE);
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

        private static final ForbiddenSpeakChangeNty DEFAULT_INSTANCE;

        static {
            ForbiddenSpeakChangeNty defaultInstance = new ForbiddenSpeakChangeNty();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ForbiddenSpeakChangeNty.class, defaultInstance);
        }

        public static ForbiddenSpeakChangeNty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ForbiddenSpeakChangeNty> PARSER;

        public static Parser<ForbiddenSpeakChangeNty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameAndTitleChangeNtyOrBuilder extends MessageLiteOrBuilder {
        long getUin();
        int getGameid();
        String getRoomTitle();
        ByteString getRoomTitleBytes();
        String getNickname();
        ByteString getNicknameBytes();
    }

    public static final class GameAndTitleChangeNty extends GeneratedMessageLite<GameAndTitleChangeNty, GameAndTitleChangeNty.Builder> implements GameAndTitleChangeNtyOrBuilder {
        private GameAndTitleChangeNty() {
            roomTitle_ = "";
            nickname_ = "";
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

        public static final int GAMEID_FIELD_NUMBER = 2;
        private int gameid_;
        @Override
        public int getGameid() {
            return gameid_;
        }
        private void setGameid(int value) {
            gameid_ = value;
        }
        private void clearGameid() {
            gameid_ = 0;
        }

        public static final int ROOM_TITLE_FIELD_NUMBER = 3;
        private String roomTitle_;
        @Override
        public String getRoomTitle() {
            return roomTitle_;
        }
        @Override
        public ByteString getRoomTitleBytes() {
            return ByteString.copyFromUtf8(roomTitle_);
        }
        private void setRoomTitle(String value) {
            value.getClass();
            roomTitle_ = value;
        }
        private void clearRoomTitle() {
            roomTitle_ = "";
        }
        private void setRoomTitleBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            roomTitle_ = value.toStringUtf8();
        }

        public static final int NICKNAME_FIELD_NUMBER = 4;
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

        public static GameAndTitleChangeNty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameAndTitleChangeNty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameAndTitleChangeNty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameAndTitleChangeNty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameAndTitleChangeNty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameAndTitleChangeNty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameAndTitleChangeNty parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameAndTitleChangeNty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameAndTitleChangeNty parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameAndTitleChangeNty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameAndTitleChangeNty parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameAndTitleChangeNty prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameAndTitleChangeNty, Builder> implements GameAndTitleChangeNtyOrBuilder {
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
            @Override
            public int getGameid() {
                return instance.getGameid();
            }
            public Builder setGameid(int value) {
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
            public String getRoomTitle() {
                return instance.getRoomTitle();
            }
            @Override
            public ByteString getRoomTitleBytes() {
                return instance.getRoomTitleBytes();
            }
            public Builder setRoomTitle(String value) {
                copyOnWrite();
                instance.setRoomTitle(value);
                return this;
            }
            public Builder clearRoomTitle() {
                copyOnWrite();
                instance.clearRoomTitle();
                return this;
            }
            public Builder setRoomTitleBytes(ByteString value) {
                copyOnWrite();
                instance.setRoomTitleBytes(value);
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
                    return new GameAndTitleChangeNty();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "uin_",
                        "gameid_",
                        "roomTitle_",
                        "nickname_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0002" +
                            "\u0002\u0004\u0003\u0208\u0004\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameAndTitleChangeNty> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameAndTitleChangeNty.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameAndTitleChangeNty>(DEFAULT_INSTANCE);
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

        private static final GameAndTitleChangeNty DEFAULT_INSTANCE;

        static {
            GameAndTitleChangeNty defaultInstance = new GameAndTitleChangeNty();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameAndTitleChangeNty.class, defaultInstance);
        }

        public static GameAndTitleChangeNty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameAndTitleChangeNty> PARSER;

        public static Parser<GameAndTitleChangeNty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBeginNtyOrBuilder extends MessageLiteOrBuilder {
        int getRoundid();
        int getCountdown();
        int getNtyType();
        int getLastCd();
    }

    public static final class GameBeginNty extends GeneratedMessageLite<GameBeginNty, GameBeginNty.Builder> implements GameBeginNtyOrBuilder {
        private GameBeginNty() {
        }

        public static final int ROUNDID_FIELD_NUMBER = 1;
        private int roundid_;
        @Override
        public int getRoundid() {
            return roundid_;
        }
        private void setRoundid(int value) {
            roundid_ = value;
        }
        private void clearRoundid() {
            roundid_ = 0;
        }

        public static final int COUNTDOWN_FIELD_NUMBER = 2;
        private int countdown_;
        @Override
        public int getCountdown() {
            return countdown_;
        }
        private void setCountdown(int value) {
            countdown_ = value;
        }
        private void clearCountdown() {
            countdown_ = 0;
        }

        public static final int NTY_TYPE_FIELD_NUMBER = 3;
        private int ntyType_;
        @Override
        public int getNtyType() {
            return ntyType_;
        }
        private void setNtyType(int value) {
            ntyType_ = value;
        }
        private void clearNtyType() {
            ntyType_ = 0;
        }

        public static final int LAST_CD_FIELD_NUMBER = 4;
        private int lastCd_;
        @Override
        public int getLastCd() {
            return lastCd_;
        }
        private void setLastCd(int value) {
            lastCd_ = value;
        }
        private void clearLastCd() {
            lastCd_ = 0;
        }

        public static GameBeginNty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBeginNty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBeginNty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBeginNty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBeginNty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBeginNty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBeginNty parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBeginNty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBeginNty parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBeginNty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBeginNty parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBeginNty prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBeginNty, Builder> implements GameBeginNtyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getRoundid() {
                return instance.getRoundid();
            }
            public Builder setRoundid(int value) {
                copyOnWrite();
                instance.setRoundid(value);
                return this;
            }
            public Builder clearRoundid() {
                copyOnWrite();
                instance.clearRoundid();
                return this;
            }
            @Override
            public int getCountdown() {
                return instance.getCountdown();
            }
            public Builder setCountdown(int value) {
                copyOnWrite();
                instance.setCountdown(value);
                return this;
            }
            public Builder clearCountdown() {
                copyOnWrite();
                instance.clearCountdown();
                return this;
            }
            @Override
            public int getNtyType() {
                return instance.getNtyType();
            }
            public Builder setNtyType(int value) {
                copyOnWrite();
                instance.setNtyType(value);
                return this;
            }
            public Builder clearNtyType() {
                copyOnWrite();
                instance.clearNtyType();
                return this;
            }
            @Override
            public int getLastCd() {
                return instance.getLastCd();
            }
            public Builder setLastCd(int value) {
                copyOnWrite();
                instance.setLastCd(value);
                return this;
            }
            public Builder clearLastCd() {
                copyOnWrite();
                instance.clearLastCd();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBeginNty();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "roundid_",
                        "countdown_",
                        "ntyType_",
                        "lastCd_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004" +
                            "\u0002\u0004\u0003\u0004\u0004\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBeginNty> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBeginNty.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBeginNty>(DEFAULT_INSTANCE);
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

        private static final GameBeginNty DEFAULT_INSTANCE;

        static {
            GameBeginNty defaultInstance = new GameBeginNty();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBeginNty.class, defaultInstance);
        }

        public static GameBeginNty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBeginNty> PARSER;

        public static Parser<GameBeginNty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuyGoods4WolfRoomNtyOrBuilder extends MessageLiteOrBuilder {
        long getRoomid();
        boolean hasUidInfo();
        PbGameCommon.GameUserInfo getUidInfo();
    }

    public static final class GameBuyGoods4WolfRoomNty extends GeneratedMessageLite<GameBuyGoods4WolfRoomNty, GameBuyGoods4WolfRoomNty.Builder> implements GameBuyGoods4WolfRoomNtyOrBuilder {
        private GameBuyGoods4WolfRoomNty() {
        }

        private int bitField0_;
        public static final int ROOMID_FIELD_NUMBER = 1;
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

        public static final int UID_INFO_FIELD_NUMBER = 2;
        private PbGameCommon.GameUserInfo uidInfo_;
        @Override
        public boolean hasUidInfo() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbGameCommon.GameUserInfo getUidInfo() {
            return uidInfo_ == null ? PbGameCommon.GameUserInfo.getDefaultInstance() : uidInfo_;
        }
        private void setUidInfo(PbGameCommon.GameUserInfo value) {
            value.getClass();
            uidInfo_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeUidInfo(PbGameCommon.GameUserInfo value) {
            value.getClass();
            if (uidInfo_ != null && uidInfo_ != PbGameCommon.GameUserInfo.getDefaultInstance()) {
                uidInfo_ = uidInfo_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                uidInfo_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearUidInfo() {
            uidInfo_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static GameBuyGoods4WolfRoomNty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuyGoods4WolfRoomNty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuyGoods4WolfRoomNty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuyGoods4WolfRoomNty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuyGoods4WolfRoomNty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuyGoods4WolfRoomNty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuyGoods4WolfRoomNty parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuyGoods4WolfRoomNty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuyGoods4WolfRoomNty parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuyGoods4WolfRoomNty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuyGoods4WolfRoomNty parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuyGoods4WolfRoomNty prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuyGoods4WolfRoomNty, Builder> implements GameBuyGoods4WolfRoomNtyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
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
            public boolean hasUidInfo() {
                return instance.hasUidInfo();
            }
            @Override
            public PbGameCommon.GameUserInfo getUidInfo() {
                return instance.getUidInfo();
            }
            public Builder setUidInfo(PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.setUidInfo(value);
                return this;
            }
            public Builder setUidInfo(PbGameCommon.GameUserInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setUidInfo(builderForValue.build());
                return this;
            }
            public Builder mergeUidInfo(PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.mergeUidInfo(value);
                return this;
            }
            public Builder clearUidInfo() {
                copyOnWrite();
                instance.clearUidInfo();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuyGoods4WolfRoomNty();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "roomid_",
                        "uidInfo_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002" +
                            "\u0002\u1009\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuyGoods4WolfRoomNty> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuyGoods4WolfRoomNty.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuyGoods4WolfRoomNty>(DEFAULT_INSTANCE);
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

        private static final GameBuyGoods4WolfRoomNty DEFAULT_INSTANCE;

        static {
            GameBuyGoods4WolfRoomNty defaultInstance = new GameBuyGoods4WolfRoomNty();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuyGoods4WolfRoomNty.class, defaultInstance);
        }

        public static GameBuyGoods4WolfRoomNty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuyGoods4WolfRoomNty> PARSER;

        public static Parser<GameBuyGoods4WolfRoomNty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameContiGiftEndNtyOrBuilder extends MessageLiteOrBuilder {
        boolean hasUidInfo();
        PbGameCommon.GameUserInfo getUidInfo();
        boolean hasToUidInfo();
        PbGameCommon.GameUserInfo getToUidInfo();
        long getRoomid();
        long getGiftid();
        int getContiCnt();
        String getIcon();
        ByteString getIconBytes();
    }

    public static final class GameContiGiftEndNty extends GeneratedMessageLite<GameContiGiftEndNty, GameContiGiftEndNty.Builder> implements GameContiGiftEndNtyOrBuilder {
        private GameContiGiftEndNty() {
            icon_ = "";
        }

        private int bitField0_;
        public static final int UID_INFO_FIELD_NUMBER = 1;
        private PbGameCommon.GameUserInfo uidInfo_;
        @Override
        public boolean hasUidInfo() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbGameCommon.GameUserInfo getUidInfo() {
            return uidInfo_ == null ? PbGameCommon.GameUserInfo.getDefaultInstance() : uidInfo_;
        }
        private void setUidInfo(PbGameCommon.GameUserInfo value) {
            value.getClass();
            uidInfo_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeUidInfo(PbGameCommon.GameUserInfo value) {
            value.getClass();
            if (uidInfo_ != null && uidInfo_ != PbGameCommon.GameUserInfo.getDefaultInstance()) {
                uidInfo_ = uidInfo_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                uidInfo_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearUidInfo() {
            uidInfo_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int TO_UID_INFO_FIELD_NUMBER = 2;
        private PbGameCommon.GameUserInfo toUidInfo_;
        @Override
        public boolean hasToUidInfo() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public PbGameCommon.GameUserInfo getToUidInfo() {
            return toUidInfo_ == null ? PbGameCommon.GameUserInfo.getDefaultInstance() : toUidInfo_;
        }
        private void setToUidInfo(PbGameCommon.GameUserInfo value) {
            value.getClass();
            toUidInfo_ = value;
            bitField0_ |= 0x00000002;
        }
        private void mergeToUidInfo(PbGameCommon.GameUserInfo value) {
            value.getClass();
            if (toUidInfo_ != null && toUidInfo_ != PbGameCommon.GameUserInfo.getDefaultInstance()) {
                toUidInfo_ = toUidInfo_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                toUidInfo_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        private void clearToUidInfo() {
            toUidInfo_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int ROOMID_FIELD_NUMBER = 3;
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

        public static final int GIFTID_FIELD_NUMBER = 4;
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

        public static final int CONTI_CNT_FIELD_NUMBER = 5;
        private int contiCnt_;
        @Override
        public int getContiCnt() {
            return contiCnt_;
        }
        private void setContiCnt(int value) {
            contiCnt_ = value;
        }
        private void clearContiCnt() {
            contiCnt_ = 0;
        }

        public static final int ICON_FIELD_NUMBER = 6;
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

        public static GameContiGiftEndNty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameContiGiftEndNty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameContiGiftEndNty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameContiGiftEndNty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameContiGiftEndNty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameContiGiftEndNty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameContiGiftEndNty parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameContiGiftEndNty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameContiGiftEndNty parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameContiGiftEndNty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameContiGiftEndNty parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameContiGiftEndNty prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameContiGiftEndNty, Builder> implements GameContiGiftEndNtyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasUidInfo() {
                return instance.hasUidInfo();
            }
            @Override
            public PbGameCommon.GameUserInfo getUidInfo() {
                return instance.getUidInfo();
            }
            public Builder setUidInfo(PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.setUidInfo(value);
                return this;
            }
            public Builder setUidInfo(PbGameCommon.GameUserInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setUidInfo(builderForValue.build());
                return this;
            }
            public Builder mergeUidInfo(PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.mergeUidInfo(value);
                return this;
            }
            public Builder clearUidInfo() {
                copyOnWrite();
                instance.clearUidInfo();
                return this;
            }
            @Override
            public boolean hasToUidInfo() {
                return instance.hasToUidInfo();
            }
            @Override
            public PbGameCommon.GameUserInfo getToUidInfo() {
                return instance.getToUidInfo();
            }
            public Builder setToUidInfo(PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.setToUidInfo(value);
                return this;
            }
            public Builder setToUidInfo(PbGameCommon.GameUserInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setToUidInfo(builderForValue.build());
                return this;
            }
            public Builder mergeToUidInfo(PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.mergeToUidInfo(value);
                return this;
            }
            public Builder clearToUidInfo() {
                copyOnWrite();
                instance.clearToUidInfo();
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
            public long getGiftid() {
                return instance.getGiftid();
            }
            public Builder setGiftid(long value) {
                copyOnWrite();
                instance.setGiftid(value);
                return this;
            }
            public Builder clearGiftid() {
                copyOnWrite();
                instance.clearGiftid();
                return this;
            }
            @Override
            public int getContiCnt() {
                return instance.getContiCnt();
            }
            public Builder setContiCnt(int value) {
                copyOnWrite();
                instance.setContiCnt(value);
                return this;
            }
            public Builder clearContiCnt() {
                copyOnWrite();
                instance.clearContiCnt();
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
                    return new GameContiGiftEndNty();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "uidInfo_",
                        "toUidInfo_",
                        "roomid_",
                        "giftid_",
                        "contiCnt_",
                        "icon_",
                    };
                    String info =
                            "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000\u0002\u1009\u0001\u0003\u0002\u0004\u0002\u0005\u0004\u0006\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameContiGiftEndNty> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameContiGiftEndNty.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameContiGiftEndNty>(DEFAULT_INSTANCE);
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

        private static final GameContiGiftEndNty DEFAULT_INSTANCE;

        static {
            GameContiGiftEndNty defaultInstance = new GameContiGiftEndNty();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameContiGiftEndNty.class, defaultInstance);
        }

        public static GameContiGiftEndNty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameContiGiftEndNty> PARSER;

        public static Parser<GameContiGiftEndNty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameEndNtyOrBuilder extends MessageLiteOrBuilder {
        int getCountdown();
        String getNextRoundid();
        ByteString getNextRoundidBytes();
        int getResult();
        int getMatchMode();
        String getActivityInfo();
        ByteString getActivityInfoBytes();
        java.util.List<Long> getSupriseGiftUinsList();
        int getSupriseGiftUinsCount();
        long getSupriseGiftUins(int index);
        java.util.List<PbGameRoom.GameRank> getRankElemList();
        int getRankElemCount();
        PbGameRoom.GameRank getRankElem(int index);
        java.util.List<GameUserUpgradeInfo> getUpgradeElemList();
        int getUpgradeElemCount();
        GameUserUpgradeInfo getUpgradeElem(int index);
    }

    public static final class GameEndNty extends GeneratedMessageLite<GameEndNty, GameEndNty.Builder> implements GameEndNtyOrBuilder {
        private GameEndNty() {
            nextRoundid_ = "";
            activityInfo_ = "";
            supriseGiftUins_ = emptyLongList();
            rankElem_ = emptyProtobufList();
            upgradeElem_ = emptyProtobufList();
        }

        public static final int COUNTDOWN_FIELD_NUMBER = 1;
        private int countdown_;
        @Override
        public int getCountdown() {
            return countdown_;
        }
        private void setCountdown(int value) {
            countdown_ = value;
        }
        private void clearCountdown() {
            countdown_ = 0;
        }

        public static final int NEXT_ROUNDID_FIELD_NUMBER = 2;
        private String nextRoundid_;
        @Override
        public String getNextRoundid() {
            return nextRoundid_;
        }
        @Override
        public ByteString getNextRoundidBytes() {
            return ByteString.copyFromUtf8(nextRoundid_);
        }
        private void setNextRoundid(String value) {
            value.getClass();
            nextRoundid_ = value;
        }
        private void clearNextRoundid() {
            nextRoundid_ = "";
        }
        private void setNextRoundidBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            nextRoundid_ = value.toStringUtf8();
        }

        public static final int RESULT_FIELD_NUMBER = 3;
        private int result_;
        @Override
        public int getResult() {
            return result_;
        }
        private void setResult(int value) {
            result_ = value;
        }
        private void clearResult() {
            result_ = 0;
        }

        public static final int MATCH_MODE_FIELD_NUMBER = 4;
        private int matchMode_;
        @Override
        public int getMatchMode() {
            return matchMode_;
        }
        private void setMatchMode(int value) {
            matchMode_ = value;
        }
        private void clearMatchMode() {
            matchMode_ = 0;
        }

        public static final int ACTIVITY_INFO_FIELD_NUMBER = 5;
        private String activityInfo_;
        @Override
        public String getActivityInfo() {
            return activityInfo_;
        }
        @Override
        public ByteString getActivityInfoBytes() {
            return ByteString.copyFromUtf8(activityInfo_);
        }
        private void setActivityInfo(String value) {
            value.getClass();
            activityInfo_ = value;
        }
        private void clearActivityInfo() {
            activityInfo_ = "";
        }
        private void setActivityInfoBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            activityInfo_ = value.toStringUtf8();
        }

        public static final int SUPRISE_GIFT_UINS_FIELD_NUMBER = 6;
        private Internal.LongList supriseGiftUins_;
        @Override
        public java.util.List<Long> getSupriseGiftUinsList() {
            return supriseGiftUins_;
        }
        @Override
        public int getSupriseGiftUinsCount() {
            return supriseGiftUins_.size();
        }
        @Override
        public long getSupriseGiftUins(int index) {
            return supriseGiftUins_.getLong(index);
        }
        private void ensureSupriseGiftUinsIsMutable() {
            if (!supriseGiftUins_.isModifiable()) {
                supriseGiftUins_ = GeneratedMessageLite.mutableCopy(supriseGiftUins_);
            }
        }
        private void setSupriseGiftUins(int index, long value) {
            ensureSupriseGiftUinsIsMutable();
            supriseGiftUins_.setLong(index, value);
        }
        private void addSupriseGiftUins(long value) {
            ensureSupriseGiftUinsIsMutable();
            supriseGiftUins_.addLong(value);
        }
        private void addAllSupriseGiftUins(Iterable<? extends Long> values) {
            ensureSupriseGiftUinsIsMutable();
            AbstractMessageLite.addAll(values, supriseGiftUins_);
        }
        private void clearSupriseGiftUins() {
            supriseGiftUins_ = emptyLongList();
        }

        public static final int RANK_ELEM_FIELD_NUMBER = 7;
        private Internal.ProtobufList<PbGameRoom.GameRank> rankElem_;
        @Override
        public java.util.List<PbGameRoom.GameRank> getRankElemList() {
            return rankElem_;
        }
        @Override
        public int getRankElemCount() {
            return rankElem_.size();
        }
        @Override
        public PbGameRoom.GameRank getRankElem(int index) {
            return rankElem_.get(index);
        }
        private void ensureRankElemIsMutable() {
            if (!rankElem_.isModifiable()) {
                rankElem_ = GeneratedMessageLite.mutableCopy(rankElem_);
            }
        }
        private void setRankElem(int index, PbGameRoom.GameRank value) {
            value.getClass();
            ensureRankElemIsMutable();
            rankElem_.set(index, value);
        }
        private void addRankElem(PbGameRoom.GameRank value) {
            value.getClass();
            ensureRankElemIsMutable();
            rankElem_.add(value);
        }
        private void addRankElem(int index, PbGameRoom.GameRank value) {
            value.getClass();
            ensureRankElemIsMutable();
            rankElem_.add(index, value);
        }
        private void addAllRankElem(Iterable<? extends PbGameRoom.GameRank> values) {
            ensureRankElemIsMutable();
            AbstractMessageLite.addAll(values, rankElem_);
        }
        private void clearRankElem() {
            rankElem_ = emptyProtobufList();
        }
        private void removeRankElem(int index) {
            ensureRankElemIsMutable();
            rankElem_.remove(index);
        }

        public static final int UPGRADE_ELEM_FIELD_NUMBER = 8;
        private Internal.ProtobufList<GameUserUpgradeInfo> upgradeElem_;
        @Override
        public java.util.List<GameUserUpgradeInfo> getUpgradeElemList() {
            return upgradeElem_;
        }
        @Override
        public int getUpgradeElemCount() {
            return upgradeElem_.size();
        }
        @Override
        public GameUserUpgradeInfo getUpgradeElem(int index) {
            return upgradeElem_.get(index);
        }
        private void ensureUpgradeElemIsMutable() {
            if (!upgradeElem_.isModifiable()) {
                upgradeElem_ = GeneratedMessageLite.mutableCopy(upgradeElem_);
            }
        }
        private void setUpgradeElem(int index, GameUserUpgradeInfo value) {
            value.getClass();
            ensureUpgradeElemIsMutable();
            upgradeElem_.set(index, value);
        }
        private void addUpgradeElem(GameUserUpgradeInfo value) {
            value.getClass();
            ensureUpgradeElemIsMutable();
            upgradeElem_.add(value);
        }
        private void addUpgradeElem(int index, GameUserUpgradeInfo value) {
            value.getClass();
            ensureUpgradeElemIsMutable();
            upgradeElem_.add(index, value);
        }
        private void addAllUpgradeElem(Iterable<? extends GameUserUpgradeInfo> values) {
            ensureUpgradeElemIsMutable();
            AbstractMessageLite.addAll(values, upgradeElem_);
        }
        private void clearUpgradeElem() {
            upgradeElem_ = emptyProtobufList();
        }
        private void removeUpgradeElem(int index) {
            ensureUpgradeElemIsMutable();
            upgradeElem_.remove(index);
        }

        public static GameEndNty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameEndNty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameEndNty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameEndNty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameEndNty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameEndNty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameEndNty parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameEndNty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameEndNty parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameEndNty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameEndNty parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameEndNty prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameEndNty, Builder> implements GameEndNtyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getCountdown() {
                return instance.getCountdown();
            }
            public Builder setCountdown(int value) {
                copyOnWrite();
                instance.setCountdown(value);
                return this;
            }
            public Builder clearCountdown() {
                copyOnWrite();
                instance.clearCountdown();
                return this;
            }
            @Override
            public String getNextRoundid() {
                return instance.getNextRoundid();
            }
            @Override
            public ByteString getNextRoundidBytes() {
                return instance.getNextRoundidBytes();
            }
            public Builder setNextRoundid(String value) {
                copyOnWrite();
                instance.setNextRoundid(value);
                return this;
            }
            public Builder clearNextRoundid() {
                copyOnWrite();
                instance.clearNextRoundid();
                return this;
            }
            public Builder setNextRoundidBytes(ByteString value) {
                copyOnWrite();
                instance.setNextRoundidBytes(value);
                return this;
            }
            @Override
            public int getResult() {
                return instance.getResult();
            }
            public Builder setResult(int value) {
                copyOnWrite();
                instance.setResult(value);
                return this;
            }
            public Builder clearResult() {
                copyOnWrite();
                instance.clearResult();
                return this;
            }
            @Override
            public int getMatchMode() {
                return instance.getMatchMode();
            }
            public Builder setMatchMode(int value) {
                copyOnWrite();
                instance.setMatchMode(value);
                return this;
            }
            public Builder clearMatchMode() {
                copyOnWrite();
                instance.clearMatchMode();
                return this;
            }
            @Override
            public String getActivityInfo() {
                return instance.getActivityInfo();
            }
            @Override
            public ByteString getActivityInfoBytes() {
                return instance.getActivityInfoBytes();
            }
            public Builder setActivityInfo(String value) {
                copyOnWrite();
                instance.setActivityInfo(value);
                return this;
            }
            public Builder clearActivityInfo() {
                copyOnWrite();
                instance.clearActivityInfo();
                return this;
            }
            public Builder setActivityInfoBytes(ByteString value) {
                copyOnWrite();
                instance.setActivityInfoBytes(value);
                return this;
            }
            @Override
            public java.util.List<Long> getSupriseGiftUinsList() {
                return instance.getSupriseGiftUinsList();
            }
            @Override
            public int getSupriseGiftUinsCount() {
                return instance.getSupriseGiftUinsCount();
            }
            @Override
            public long getSupriseGiftUins(int index) {
                return instance.getSupriseGiftUins(index);
            }
            public Builder setSupriseGiftUins(int index, long value) {
                copyOnWrite();
                instance.setSupriseGiftUins(index, value);
                return this;
            }
            public Builder addSupriseGiftUins(long value) {
                copyOnWrite();
                instance.addSupriseGiftUins(value);
                return this;
            }
            public Builder addAllSupriseGiftUins(Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllSupriseGiftUins(values);
                return this;
            }
            public Builder clearSupriseGiftUins() {
                copyOnWrite();
                instance.clearSupriseGiftUins();
                return this;
            }
            @Override
            public java.util.List<PbGameRoom.GameRank> getRankElemList() {
                return instance.getRankElemList();
            }
            @Override
            public int getRankElemCount() {
                return instance.getRankElemCount();
            }
            @Override
            public PbGameRoom.GameRank getRankElem(int index) {
                return instance.getRankElem(index);
            }
            public Builder setRankElem(int index, PbGameRoom.GameRank value) {
                copyOnWrite();
                instance.setRankElem(index, value);
                return this;
            }
            public Builder addRankElem(PbGameRoom.GameRank value) {
                copyOnWrite();
                instance.addRankElem(value);
                return this;
            }
            public Builder addAllRankElem(Iterable<? extends PbGameRoom.GameRank> values) {
                copyOnWrite();
                instance.addAllRankElem(values);
                return this;
            }
            public Builder addRankElem(int index, PbGameRoom.GameRank value) {
                copyOnWrite();
                instance.addRankElem(index, value);
                return this;
            }
            public Builder setRankElem(int index, PbGameRoom.GameRank.Builder builderForValue) {
                copyOnWrite();
                instance.setRankElem(index, builderForValue.build());
                return this;
            }
            public Builder addRankElem(PbGameRoom.GameRank.Builder builderForValue) {
                copyOnWrite();
                instance.addRankElem(builderForValue.build());
                return this;
            }
            public Builder removeRankElem(int index) {
                copyOnWrite();
                instance.removeRankElem(index);
                return this;
            }
            public Builder clearRankElem() {
                copyOnWrite();
                instance.clearRankElem();
                return this;
            }
            @Override
            public java.util.List<GameUserUpgradeInfo> getUpgradeElemList() {
                return instance.getUpgradeElemList();
            }
            @Override
            public int getUpgradeElemCount() {
                return instance.getUpgradeElemCount();
            }
            @Override
            public GameUserUpgradeInfo getUpgradeElem(int index) {
                return instance.getUpgradeElem(index);
            }
            public Builder setUpgradeElem(int index, GameUserUpgradeInfo value) {
                copyOnWrite();
                instance.setUpgradeElem(index, value);
                return this;
            }
            public Builder addUpgradeElem(GameUserUpgradeInfo value) {
                copyOnWrite();
                instance.addUpgradeElem(value);
                return this;
            }
            public Builder addAllUpgradeElem(Iterable<? extends GameUserUpgradeInfo> values) {
                copyOnWrite();
                instance.addAllUpgradeElem(values);
                return this;
            }
            public Builder addUpgradeElem(int index, GameUserUpgradeInfo value) {
                copyOnWrite();
                instance.addUpgradeElem(index, value);
                return this;
            }
            public Builder setUpgradeElem(int index, GameUserUpgradeInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setUpgradeElem(index, builderForValue.build());
                return this;
            }
            public Builder addUpgradeElem(GameUserUpgradeInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addUpgradeElem(builderForValue.build());
                return this;
            }
            public Builder removeUpgradeElem(int index) {
                copyOnWrite();
                instance.removeUpgradeElem(index);
                return this;
            }
            public Builder clearUpgradeElem() {
                copyOnWrite();
                instance.clearUpgradeElem();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameEndNty();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "countdown_",
                        "nextRoundid_",
                        "result_",
                        "matchMode_",
                        "activityInfo_",
                        "supriseGiftUins_",
                        "rankElem_",
                        PbGameRoom.GameRank.class,
                        "upgradeElem_",
                        GameUserUpgradeInfo.class,
                    };
                    String info =
                            "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0003\u0000\u0001\u0004" +
                            "\u0002\u0208\u0003\u0004\u0004\u0004\u0005\u0208\u0006\u0026\u0007\u001b" +
                            "\u0008\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameEndNty> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameEndNty.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameEndNty>(DEFAULT_INSTANCE);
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

        private static final GameEndNty DEFAULT_INSTANCE;

        static {
            GameEndNty defaultInstance = new GameEndNty();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameEndNty.class, defaultInstance);
        }

        public static GameEndNty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameEndNty> PARSER;

        public static Parser<GameEndNty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameGccChangeNtyOrBuilder extends MessageLiteOrBuilder {
        boolean getIsGcc();
    }

    public static final class GameGccChangeNty extends GeneratedMessageLite<GameGccChangeNty, GameGccChangeNty.Builder> implements GameGccChangeNtyOrBuilder {
        private GameGccChangeNty() {
        }

        public static final int IS_GCC_FIELD_NUMBER = 1;
        private boolean isGcc_;
        @Override
        public boolean getIsGcc() {
            return isGcc_;
        }
        private void setIsGcc(boolean value) {
            isGcc_ = value;
        }
        private void clearIsGcc() {
            isGcc_ = false;
        }

        public static GameGccChangeNty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameGccChangeNty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameGccChangeNty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameGccChangeNty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameGccChangeNty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameGccChangeNty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameGccChangeNty parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameGccChangeNty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameGccChangeNty parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameGccChangeNty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameGccChangeNty parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameGccChangeNty prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameGccChangeNty, Builder> implements GameGccChangeNtyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean getIsGcc() {
                return instance.getIsGcc();
            }
            public Builder setIsGcc(boolean value) {
                copyOnWrite();
                instance.setIsGcc(value);
                return this;
            }
            public Builder clearIsGcc() {
                copyOnWrite();
                instance.clearIsGcc();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameGccChangeNty();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "isGcc_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameGccChangeNty> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameGccChangeNty.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameGccChangeNty>(DEFAULT_INSTANCE);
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

        private static final GameGccChangeNty DEFAULT_INSTANCE;

        static {
            GameGccChangeNty defaultInstance = new GameGccChangeNty();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameGccChangeNty.class, defaultInstance);
        }

        public static GameGccChangeNty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameGccChangeNty> PARSER;

        public static Parser<GameGccChangeNty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameGiveGiftInRoomNtyOrBuilder extends MessageLiteOrBuilder {
        boolean hasUidInfo();
        PbGameCommon.GameUserInfo getUidInfo();
        boolean hasToUidInfo();
        PbGameCommon.GameUserInfo getToUidInfo();
        String getIcon();
        ByteString getIconBytes();
        int getGiftid();
        String getZip();
        ByteString getZipBytes();
        String getWebp1();
        ByteString getWebp1Bytes();
        String getWebp2();
        ByteString getWebp2Bytes();
        String getWebp3();
        ByteString getWebp3Bytes();
        String getPng();
        ByteString getPngBytes();
        String getShortMp3();
        ByteString getShortMp3Bytes();
        boolean getContinuousGift();
        String getMp3();
        ByteString getMp3Bytes();
        boolean getIsConti();
        int getLevel();
        boolean hasGiftInfo();
        proto.gift.CoinInfoResponse getGiftInfo();
    }

    public static final class GameGiveGiftInRoomNty extends GeneratedMessageLite<GameGiveGiftInRoomNty, GameGiveGiftInRoomNty.Builder> implements GameGiveGiftInRoomNtyOrBuilder {
        private GameGiveGiftInRoomNty() {
            icon_ = "";
            zip_ = "";
            webp1_ = "";
            webp2_ = "";
            webp3_ = "";
            png_ = "";
            shortMp3_ = "";
            mp3_ = "";
        }

        private int bitField0_;
        public static final int UID_INFO_FIELD_NUMBER = 1;
        private PbGameCommon.GameUserInfo uidInfo_;
        @Override
        public boolean hasUidInfo() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbGameCommon.GameUserInfo getUidInfo() {
            return uidInfo_ == null ? PbGameCommon.GameUserInfo.getDefaultInstance() : uidInfo_;
        }
        private void setUidInfo(PbGameCommon.GameUserInfo value) {
            value.getClass();
            uidInfo_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeUidInfo(PbGameCommon.GameUserInfo value) {
            value.getClass();
            if (uidInfo_ != null && uidInfo_ != PbGameCommon.GameUserInfo.getDefaultInstance()) {
                uidInfo_ = uidInfo_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                uidInfo_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearUidInfo() {
            uidInfo_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int TO_UID_INFO_FIELD_NUMBER = 2;
        private PbGameCommon.GameUserInfo toUidInfo_;
        @Override
        public boolean hasToUidInfo() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public PbGameCommon.GameUserInfo getToUidInfo() {
            return toUidInfo_ == null ? PbGameCommon.GameUserInfo.getDefaultInstance() : toUidInfo_;
        }
        private void setToUidInfo(PbGameCommon.GameUserInfo value) {
            value.getClass();
            toUidInfo_ = value;
            bitField0_ |= 0x00000002;
        }
        private void mergeToUidInfo(PbGameCommon.GameUserInfo value) {
            value.getClass();
            if (toUidInfo_ != null && toUidInfo_ != PbGameCommon.GameUserInfo.getDefaultInstance()) {
                toUidInfo_ = toUidInfo_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                toUidInfo_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        private void clearToUidInfo() {
            toUidInfo_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int ICON_FIELD_NUMBER = 3;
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

        public static final int GIFTID_FIELD_NUMBER = 4;
        private int giftid_;
        @Override
        public int getGiftid() {
            return giftid_;
        }
        private void setGiftid(int value) {
            giftid_ = value;
        }
        private void clearGiftid() {
            giftid_ = 0;
        }

        public static final int ZIP_FIELD_NUMBER = 5;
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

        public static final int WEBP1_FIELD_NUMBER = 6;
        private String webp1_;
        @Override
        public String getWebp1() {
            return webp1_;
        }
        @Override
        public ByteString getWebp1Bytes() {
            return ByteString.copyFromUtf8(webp1_);
        }
        private void setWebp1(String value) {
            value.getClass();
            webp1_ = value;
        }
        private void clearWebp1() {
            webp1_ = "";
        }
        private void setWebp1Bytes(ByteString value) {
            checkByteStringIsUtf8(value);
            webp1_ = value.toStringUtf8();
        }

        public static final int WEBP2_FIELD_NUMBER = 7;
        private String webp2_;
        @Override
        public String getWebp2() {
            return webp2_;
        }
        @Override
        public ByteString getWebp2Bytes() {
            return ByteString.copyFromUtf8(webp2_);
        }
        private void setWebp2(String value) {
            value.getClass();
            webp2_ = value;
        }
        private void clearWebp2() {
            webp2_ = "";
        }
        private void setWebp2Bytes(ByteString value) {
            checkByteStringIsUtf8(value);
            webp2_ = value.toStringUtf8();
        }

        public static final int WEBP3_FIELD_NUMBER = 8;
        private String webp3_;
        @Override
        public String getWebp3() {
            return webp3_;
        }
        @Override
        public ByteString getWebp3Bytes() {
            return ByteString.copyFromUtf8(webp3_);
        }
        private void setWebp3(String value) {
            value.getClass();
            webp3_ = value;
        }
        private void clearWebp3() {
            webp3_ = "";
        }
        private void setWebp3Bytes(ByteString value) {
            checkByteStringIsUtf8(value);
            webp3_ = value.toStringUtf8();
        }

        public static final int PNG_FIELD_NUMBER = 9;
        private String png_;
        @Override
        public String getPng() {
            return png_;
        }
        @Override
        public ByteString getPngBytes() {
            return ByteString.copyFromUtf8(png_);
        }
        private void setPng(String value) {
            value.getClass();
            png_ = value;
        }
        private void clearPng() {
            png_ = "";
        }
        private void setPngBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            png_ = value.toStringUtf8();
        }

        public static final int SHORT_MP3_FIELD_NUMBER = 10;
        private String shortMp3_;
        @Override
        public String getShortMp3() {
            return shortMp3_;
        }
        @Override
        public ByteString getShortMp3Bytes() {
            return ByteString.copyFromUtf8(shortMp3_);
        }
        private void setShortMp3(String value) {
            value.getClass();
            shortMp3_ = value;
        }
        private void clearShortMp3() {
            shortMp3_ = "";
        }
        private void setShortMp3Bytes(ByteString value) {
            checkByteStringIsUtf8(value);
            shortMp3_ = value.toStringUtf8();
        }

        public static final int CONTINUOUS_GIFT_FIELD_NUMBER = 11;
        private boolean continuousGift_;
        @Override
        public boolean getContinuousGift() {
            return continuousGift_;
        }
        private void setContinuousGift(boolean value) {
            continuousGift_ = value;
        }
        private void clearContinuousGift() {
            continuousGift_ = false;
        }

        public static final int MP3_FIELD_NUMBER = 12;
        private String mp3_;
        @Override
        public String getMp3() {
            return mp3_;
        }
        @Override
        public ByteString getMp3Bytes() {
            return ByteString.copyFromUtf8(mp3_);
        }
        private void setMp3(String value) {
            value.getClass();
            mp3_ = value;
        }
        private void clearMp3() {
            mp3_ = "";
        }
        private void setMp3Bytes(ByteString value) {
            checkByteStringIsUtf8(value);
            mp3_ = value.toStringUtf8();
        }

        public static final int IS_CONTI_FIELD_NUMBER = 13;
        private boolean isConti_;
        @Override
        public boolean getIsConti() {
            return isConti_;
        }
        private void setIsConti(boolean value) {
            isConti_ = value;
        }
        private void clearIsConti() {
            isConti_ = false;
        }

        public static final int LEVEL_FIELD_NUMBER = 14;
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

        public static final int GIFT_INFO_FIELD_NUMBER = 15;
        private proto.gift.CoinInfoResponse giftInfo_;
        @Override
        public boolean hasGiftInfo() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        @Override
        public proto.gift.CoinInfoResponse getGiftInfo() {
            return giftInfo_ == null ? proto.gift.CoinInfoResponse.getDefaultInstance() : giftInfo_;
        }
        private void setGiftInfo(proto.gift.CoinInfoResponse value) {
            value.getClass();
            giftInfo_ = value;
            bitField0_ |= 0x00000004;
        }
        private void mergeGiftInfo(proto.gift.CoinInfoResponse value) {
            value.getClass();
            if (giftInfo_ != null && giftInfo_ != proto.gift.CoinInfoResponse.getDefaultInstance()) {
                giftInfo_ = giftInfo_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                giftInfo_ = value;
            }
            bitField0_ |= 0x00000004;
        }
        private void clearGiftInfo() {
            giftInfo_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        public static GameGiveGiftInRoomNty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameGiveGiftInRoomNty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameGiveGiftInRoomNty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameGiveGiftInRoomNty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameGiveGiftInRoomNty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameGiveGiftInRoomNty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameGiveGiftInRoomNty parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameGiveGiftInRoomNty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameGiveGiftInRoomNty parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameGiveGiftInRoomNty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameGiveGiftInRoomNty parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameGiveGiftInRoomNty prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameGiveGiftInRoomNty, Builder> implements GameGiveGiftInRoomNtyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasUidInfo() {
                return instance.hasUidInfo();
            }
            @Override
            public PbGameCommon.GameUserInfo getUidInfo() {
                return instance.getUidInfo();
            }
            public Builder setUidInfo(PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.setUidInfo(value);
                return this;
            }
            public Builder setUidInfo(PbGameCommon.GameUserInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setUidInfo(builderForValue.build());
                return this;
            }
            public Builder mergeUidInfo(PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.mergeUidInfo(value);
                return this;
            }
            public Builder clearUidInfo() {
                copyOnWrite();
                instance.clearUidInfo();
                return this;
            }
            @Override
            public boolean hasToUidInfo() {
                return instance.hasToUidInfo();
            }
            @Override
            public PbGameCommon.GameUserInfo getToUidInfo() {
                return instance.getToUidInfo();
            }
            public Builder setToUidInfo(PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.setToUidInfo(value);
                return this;
            }
            public Builder setToUidInfo(PbGameCommon.GameUserInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setToUidInfo(builderForValue.build());
                return this;
            }
            public Builder mergeToUidInfo(PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.mergeToUidInfo(value);
                return this;
            }
            public Builder clearToUidInfo() {
                copyOnWrite();
                instance.clearToUidInfo();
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
            @Override
            public int getGiftid() {
                return instance.getGiftid();
            }
            public Builder setGiftid(int value) {
                copyOnWrite();
                instance.setGiftid(value);
                return this;
            }
            public Builder clearGiftid() {
                copyOnWrite();
                instance.clearGiftid();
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
            public String getWebp1() {
                return instance.getWebp1();
            }
            @Override
            public ByteString getWebp1Bytes() {
                return instance.getWebp1Bytes();
            }
            public Builder setWebp1(String value) {
                copyOnWrite();
                instance.setWebp1(value);
                return this;
            }
            public Builder clearWebp1() {
                copyOnWrite();
                instance.clearWebp1();
                return this;
            }
            public Builder setWebp1Bytes(ByteString value) {
                copyOnWrite();
                instance.setWebp1Bytes(value);
                return this;
            }
            @Override
            public String getWebp2() {
                return instance.getWebp2();
            }
            @Override
            public ByteString getWebp2Bytes() {
                return instance.getWebp2Bytes();
            }
            public Builder setWebp2(String value) {
                copyOnWrite();
                instance.setWebp2(value);
                return this;
            }
            public Builder clearWebp2() {
                copyOnWrite();
                instance.clearWebp2();
                return this;
            }
            public Builder setWebp2Bytes(ByteString value) {
                copyOnWrite();
                instance.setWebp2Bytes(value);
                return this;
            }
            @Override
            public String getWebp3() {
                return instance.getWebp3();
            }
            @Override
            public ByteString getWebp3Bytes() {
                return instance.getWebp3Bytes();
            }
            public Builder setWebp3(String value) {
                copyOnWrite();
                instance.setWebp3(value);
                return this;
            }
            public Builder clearWebp3() {
                copyOnWrite();
                instance.clearWebp3();
                return this;
            }
            public Builder setWebp3Bytes(ByteString value) {
                copyOnWrite();
                instance.setWebp3Bytes(value);
                return this;
            }
            @Override
            public String getPng() {
                return instance.getPng();
            }
            @Override
            public ByteString getPngBytes() {
                return instance.getPngBytes();
            }
            public Builder setPng(String value) {
                copyOnWrite();
                instance.setPng(value);
                return this;
            }
            public Builder clearPng() {
                copyOnWrite();
                instance.clearPng();
                return this;
            }
            public Builder setPngBytes(ByteString value) {
                copyOnWrite();
                instance.setPngBytes(value);
                return this;
            }
            @Override
            public String getShortMp3() {
                return instance.getShortMp3();
            }
            @Override
            public ByteString getShortMp3Bytes() {
                return instance.getShortMp3Bytes();
            }
            public Builder setShortMp3(String value) {
                copyOnWrite();
                instance.setShortMp3(value);
                return this;
            }
            public Builder clearShortMp3() {
                copyOnWrite();
                instance.clearShortMp3();
                return this;
            }
            public Builder setShortMp3Bytes(ByteString value) {
                copyOnWrite();
                instance.setShortMp3Bytes(value);
                return this;
            }
            @Override
            public boolean getContinuousGift() {
                return instance.getContinuousGift();
            }
            public Builder setContinuousGift(boolean value) {
                copyOnWrite();
                instance.setContinuousGift(value);
                return this;
            }
            public Builder clearContinuousGift() {
                copyOnWrite();
                instance.clearContinuousGift();
                return this;
            }
            @Override
            public String getMp3() {
                return instance.getMp3();
            }
            @Override
            public ByteString getMp3Bytes() {
                return instance.getMp3Bytes();
            }
            public Builder setMp3(String value) {
                copyOnWrite();
                instance.setMp3(value);
                return this;
            }
            public Builder clearMp3() {
                copyOnWrite();
                instance.clearMp3();
                return this;
            }
            public Builder setMp3Bytes(ByteString value) {
                copyOnWrite();
                instance.setMp3Bytes(value);
                return this;
            }
            @Override
            public boolean getIsConti() {
                return instance.getIsConti();
            }
            public Builder setIsConti(boolean value) {
                copyOnWrite();
                instance.setIsConti(value);
                return this;
            }
            public Builder clearIsConti() {
                copyOnWrite();
                instance.clearIsConti();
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
            public boolean hasGiftInfo() {
                return instance.hasGiftInfo();
            }
            @Override
            public proto.gift.CoinInfoResponse getGiftInfo() {
                return instance.getGiftInfo();
            }
            public Builder setGiftInfo(proto.gift.CoinInfoResponse value) {
                copyOnWrite();
                instance.setGiftInfo(value);
                return this;
            }
            public Builder setGiftInfo(proto.gift.CoinInfoResponse.Builder builderForValue) {
                copyOnWrite();
                instance.setGiftInfo(builderForValue.build());
                return this;
            }
            public Builder mergeGiftInfo(proto.gift.CoinInfoResponse value) {
                copyOnWrite();
                instance.mergeGiftInfo(value);
                return this;
            }
            public Builder clearGiftInfo() {
                copyOnWrite();
                instance.clearGiftInfo();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameGiveGiftInRoomNty();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "uidInfo_",
                        "toUidInfo_",
                        "icon_",
                        "giftid_",
                        "zip_",
                        "webp1_",
                        "webp2_",
                        "webp3_",
                        "png_",
                        "shortMp3_",
                        "continuousGift_",
                        "mp3_",
                        "isConti_",
                        "level_",
                        "giftInfo_",
                    };
                    String info =
                            "\u0000\u000f\u0000\u0001\u0001\u000f\u000f\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000\u0002\u1009\u0001\u0003\u0208\u0004\u0004\u0005\u0208\u0006\u0208" +
                            "\u0007\u0208\u0008\u0208\u0009\u0208\n\u0208\u000b\u0007\u000c\u0208" +
                            "\r\u0007\u000e\u0004\u000f\u1009\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameGiveGiftInRoomNty> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameGiveGiftInRoomNty.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameGiveGiftInRoomNty>(DEFAULT_INSTANCE);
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

        private static final GameGiveGiftInRoomNty DEFAULT_INSTANCE;

        static {
            GameGiveGiftInRoomNty defaultInstance = new GameGiveGiftInRoomNty();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameGiveGiftInRoomNty.class, defaultInstance);
        }

        public static GameGiveGiftInRoomNty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameGiveGiftInRoomNty> PARSER;

        public static Parser<GameGiveGiftInRoomNty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameHeadFrameChangedNtyOrBuilder extends MessageLiteOrBuilder {
        long getUid();
        String getFid();
        ByteString getFidBytes();
    }

    public static final class GameHeadFrameChangedNty extends GeneratedMessageLite<GameHeadFrameChangedNty, GameHeadFrameChangedNty.Builder> implements GameHeadFrameChangedNtyOrBuilder {
        private GameHeadFrameChangedNty() {
            fid_ = "";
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

        public static GameHeadFrameChangedNty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameHeadFrameChangedNty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameHeadFrameChangedNty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameHeadFrameChangedNty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameHeadFrameChangedNty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameHeadFrameChangedNty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameHeadFrameChangedNty parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameHeadFrameChangedNty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameHeadFrameChangedNty parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameHeadFrameChangedNty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameHeadFrameChangedNty parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameHeadFrameChangedNty prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameHeadFrameChangedNty, Builder> implements GameHeadFrameChangedNtyOrBuilder {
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
                    return new GameHeadFrameChangedNty();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "uid_",
                        "fid_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002" +
                            "\u0002\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameHeadFrameChangedNty> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameHeadFrameChangedNty.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameHeadFrameChangedNty>(DEFAULT_INSTANCE);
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

        private static final GameHeadFrameChangedNty DEFAULT_INSTANCE;

        static {
            GameHeadFrameChangedNty defaultInstance = new GameHeadFrameChangedNty();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameHeadFrameChangedNty.class, defaultInstance);
        }

        public static GameHeadFrameChangedNty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameHeadFrameChangedNty> PARSER;

        public static Parser<GameHeadFrameChangedNty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameItemRenewNtyOrBuilder extends MessageLiteOrBuilder {
        boolean getShowRenew();
        int getGoodsId();
    }

    public static final class GameItemRenewNty extends GeneratedMessageLite<GameItemRenewNty, GameItemRenewNty.Builder> implements GameItemRenewNtyOrBuilder {
        private GameItemRenewNty() {
        }

        public static final int SHOW_RENEW_FIELD_NUMBER = 1;
        private boolean showRenew_;
        @Override
        public boolean getShowRenew() {
            return showRenew_;
        }
        private void setShowRenew(boolean value) {
            showRenew_ = value;
        }
        private void clearShowRenew() {
            showRenew_ = false;
        }

        public static final int GOODS_ID_FIELD_NUMBER = 2;
        private int goodsId_;
        @Override
        public int getGoodsId() {
            return goodsId_;
        }
        private void setGoodsId(int value) {
            goodsId_ = value;
        }
        private void clearGoodsId() {
            goodsId_ = 0;
        }

        public static GameItemRenewNty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameItemRenewNty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameItemRenewNty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameItemRenewNty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameItemRenewNty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameItemRenewNty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameItemRenewNty parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameItemRenewNty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameItemRenewNty parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameItemRenewNty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameItemRenewNty parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameItemRenewNty prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameItemRenewNty, Builder> implements GameItemRenewNtyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean getShowRenew() {
                return instance.getShowRenew();
            }
            public Builder setShowRenew(boolean value) {
                copyOnWrite();
                instance.setShowRenew(value);
                return this;
            }
            public Builder clearShowRenew() {
                copyOnWrite();
                instance.clearShowRenew();
                return this;
            }
            @Override
            public int getGoodsId() {
                return instance.getGoodsId();
            }
            public Builder setGoodsId(int value) {
                copyOnWrite();
                instance.setGoodsId(value);
                return this;
            }
            public Builder clearGoodsId() {
                copyOnWrite();
                instance.clearGoodsId();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameItemRenewNty();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "showRenew_",
                        "goodsId_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007" +
                            "\u0002\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameItemRenewNty> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameItemRenewNty.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameItemRenewNty>(DEFAULT_INSTANCE);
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

        private static final GameItemRenewNty DEFAULT_INSTANCE;

        static {
            GameItemRenewNty defaultInstance = new GameItemRenewNty();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameItemRenewNty.class, defaultInstance);
        }

        public static GameItemRenewNty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameItemRenewNty> PARSER;

        public static Parser<GameItemRenewNty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameLeaveRoomNtyOrBuilder extends MessageLiteOrBuilder {
        int getViewerNum();
        long getLeaveUin();
    }

    public static final class GameLeaveRoomNty extends GeneratedMessageLite<GameLeaveRoomNty, GameLeaveRoomNty.Builder> implements GameLeaveRoomNtyOrBuilder {
        private GameLeaveRoomNty() {
        }

        public static final int VIEWER_NUM_FIELD_NUMBER = 1;
        private int viewerNum_;
        @Override
        public int getViewerNum() {
            return viewerNum_;
        }
        private void setViewerNum(int value) {
            viewerNum_ = value;
        }
        private void clearViewerNum() {
            viewerNum_ = 0;
        }

        public static final int LEAVE_UIN_FIELD_NUMBER = 2;
        private long leaveUin_;
        @Override
        public long getLeaveUin() {
            return leaveUin_;
        }
        private void setLeaveUin(long value) {
            leaveUin_ = value;
        }
        private void clearLeaveUin() {
            leaveUin_ = 0L;
        }

        public static GameLeaveRoomNty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameLeaveRoomNty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameLeaveRoomNty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameLeaveRoomNty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameLeaveRoomNty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameLeaveRoomNty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameLeaveRoomNty parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameLeaveRoomNty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameLeaveRoomNty parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameLeaveRoomNty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameLeaveRoomNty parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameLeaveRoomNty prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameLeaveRoomNty, Builder> implements GameLeaveRoomNtyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getViewerNum() {
                return instance.getViewerNum();
            }
            public Builder setViewerNum(int value) {
                copyOnWrite();
                instance.setViewerNum(value);
                return this;
            }
            public Builder clearViewerNum() {
                copyOnWrite();
                instance.clearViewerNum();
                return this;
            }
            @Override
            public long getLeaveUin() {
                return instance.getLeaveUin();
            }
            public Builder setLeaveUin(long value) {
                copyOnWrite();
                instance.setLeaveUin(value);
                return this;
            }
            public Builder clearLeaveUin() {
                copyOnWrite();
                instance.clearLeaveUin();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameLeaveRoomNty();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "viewerNum_",
                        "leaveUin_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004" +
                            "\u0002\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameLeaveRoomNty> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameLeaveRoomNty.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameLeaveRoomNty>(DEFAULT_INSTANCE);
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

        private static final GameLeaveRoomNty DEFAULT_INSTANCE;

        static {
            GameLeaveRoomNty defaultInstance = new GameLeaveRoomNty();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameLeaveRoomNty.class, defaultInstance);
        }

        public static GameLeaveRoomNty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameLeaveRoomNty> PARSER;

        public static Parser<GameLeaveRoomNty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameMicOnoffNtyOrBuilder extends MessageLiteOrBuilder {
        long getUid();
        boolean getAct();
        String getStreamId();
        ByteString getStreamIdBytes();
    }

    public static final class GameMicOnoffNty extends GeneratedMessageLite<GameMicOnoffNty, GameMicOnoffNty.Builder> implements GameMicOnoffNtyOrBuilder {
        private GameMicOnoffNty() {
            streamId_ = "";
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

        public static final int ACT_FIELD_NUMBER = 2;
        private boolean act_;
        @Override
        public boolean getAct() {
            return act_;
        }
        private void setAct(boolean value) {
            act_ = value;
        }
        private void clearAct() {
            act_ = false;
        }

        public static final int STREAM_ID_FIELD_NUMBER = 3;
        private String streamId_;
        @Override
        public String getStreamId() {
            return streamId_;
        }
        @Override
        public ByteString getStreamIdBytes() {
            return ByteString.copyFromUtf8(streamId_);
        }
        private void setStreamId(String value) {
            value.getClass();
            streamId_ = value;
        }
        private void clearStreamId() {
            streamId_ = "";
        }
        private void setStreamIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            streamId_ = value.toStringUtf8();
        }

        public static GameMicOnoffNty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMicOnoffNty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMicOnoffNty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMicOnoffNty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMicOnoffNty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMicOnoffNty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMicOnoffNty parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameMicOnoffNty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameMicOnoffNty parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameMicOnoffNty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameMicOnoffNty parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameMicOnoffNty prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameMicOnoffNty, Builder> implements GameMicOnoffNtyOrBuilder {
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
            public boolean getAct() {
                return instance.getAct();
            }
            public Builder setAct(boolean value) {
                copyOnWrite();
                instance.setAct(value);
                return this;
            }
            public Builder clearAct() {
                copyOnWrite();
                instance.clearAct();
                return this;
            }
            @Override
            public String getStreamId() {
                return instance.getStreamId();
            }
            @Override
            public ByteString getStreamIdBytes() {
                return instance.getStreamIdBytes();
            }
            public Builder setStreamId(String value) {
                copyOnWrite();
                instance.setStreamId(value);
                return this;
            }
            public Builder clearStreamId() {
                copyOnWrite();
                instance.clearStreamId();
                return this;
            }
            public Builder setStreamIdBytes(ByteString value) {
                copyOnWrite();
                instance.setStreamIdBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameMicOnoffNty();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "uid_",
                        "act_",
                        "streamId_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002" +
                            "\u0002\u0007\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameMicOnoffNty> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameMicOnoffNty.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameMicOnoffNty>(DEFAULT_INSTANCE);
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

        private static final GameMicOnoffNty DEFAULT_INSTANCE;

        static {
            GameMicOnoffNty defaultInstance = new GameMicOnoffNty();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameMicOnoffNty.class, defaultInstance);
        }

        public static GameMicOnoffNty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameMicOnoffNty> PARSER;

        public static Parser<GameMicOnoffNty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameNameplateChangedNtyOrBuilder extends MessageLiteOrBuilder {
        boolean getTakeOn();
        long getUid();
        String getNewLeftNameplateIcon();
        ByteString getNewLeftNameplateIconBytes();
        String getNewRightNameplateIcon();
        ByteString getNewRightNameplateIconBytes();
        String getNewTopNameplateIcon();
        ByteString getNewTopNameplateIconBytes();
        String getNewBgNameplateIcon();
        ByteString getNewBgNameplateIconBytes();
        int getCode();
    }

    public static final class GameNameplateChangedNty extends GeneratedMessageLite<GameNameplateChangedNty, GameNameplateChangedNty.Builder> implements GameNameplateChangedNtyOrBuilder {
        private GameNameplateChangedNty() {
            newLeftNameplateIcon_ = "";
            newRightNameplateIcon_ = "";
            newTopNameplateIcon_ = "";
            newBgNameplateIcon_ = "";
        }

        public static final int TAKE_ON_FIELD_NUMBER = 1;
        private boolean takeOn_;
        @Override
        public boolean getTakeOn() {
            return takeOn_;
        }
        private void setTakeOn(boolean value) {
            takeOn_ = value;
        }
        private void clearTakeOn() {
            takeOn_ = false;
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

        public static final int NEW_LEFT_NAMEPLATE_ICON_FIELD_NUMBER = 3;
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

        public static final int NEW_RIGHT_NAMEPLATE_ICON_FIELD_NUMBER = 4;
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

        public static final int NEW_TOP_NAMEPLATE_ICON_FIELD_NUMBER = 5;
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

        public static final int NEW_BG_NAMEPLATE_ICON_FIELD_NUMBER = 6;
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

        public static final int CODE_FIELD_NUMBER = 7;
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

        public static GameNameplateChangedNty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameNameplateChangedNty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameNameplateChangedNty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameNameplateChangedNty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameNameplateChangedNty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameNameplateChangedNty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameNameplateChangedNty parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameNameplateChangedNty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameNameplateChangedNty parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameNameplateChangedNty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameNameplateChangedNty parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameNameplateChangedNty prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameNameplateChangedNty, Builder> implements GameNameplateChangedNtyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean getTakeOn() {
                return instance.getTakeOn();
            }
            public Builder setTakeOn(boolean value) {
                copyOnWrite();
                instance.setTakeOn(value);
                return this;
            }
            public Builder clearTakeOn() {
                copyOnWrite();
                instance.clearTakeOn();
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
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameNameplateChangedNty();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "takeOn_",
                        "uid_",
                        "newLeftNameplateIcon_",
                        "newRightNameplateIcon_",
                        "newTopNameplateIcon_",
                        "newBgNameplateIcon_",
                        "code_",
                    };
                    String info =
                            "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0007" +
                            "\u0002\u0002\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameNameplateChangedNty> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameNameplateChangedNty.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameNameplateChangedNty>(DEFAULT_INSTANCE);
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

        private static final GameNameplateChangedNty DEFAULT_INSTANCE;

        static {
            GameNameplateChangedNty defaultInstance = new GameNameplateChangedNty();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameNameplateChangedNty.class, defaultInstance);
        }

        public static GameNameplateChangedNty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameNameplateChangedNty> PARSER;

        public static Parser<GameNameplateChangedNty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameEnterInfoOrBuilder extends MessageLiteOrBuilder {
        int getEnterType();
        long getFollowUin();
        int getCostCoins();
    }

    public static final class GameEnterInfo extends GeneratedMessageLite<GameEnterInfo, GameEnterInfo.Builder> implements GameEnterInfoOrBuilder {
        private GameEnterInfo() {
        }

        public static final int ENTER_TYPE_FIELD_NUMBER = 1;
        private int enterType_;
        @Override
        public int getEnterType() {
            return enterType_;
        }
        private void setEnterType(int value) {
            enterType_ = value;
        }
        private void clearEnterType() {
            enterType_ = 0;
        }

        public static final int FOLLOW_UIN_FIELD_NUMBER = 2;
        private long followUin_;
        @Override
        public long getFollowUin() {
            return followUin_;
        }
        private void setFollowUin(long value) {
            followUin_ = value;
        }
        private void clearFollowUin() {
            followUin_ = 0L;
        }

        public static final int COST_COINS_FIELD_NUMBER = 3;
        private int costCoins_;
        @Override
        public int getCostCoins() {
            return costCoins_;
        }
        private void setCostCoins(int value) {
            costCoins_ = value;
        }
        private void clearCostCoins() {
            costCoins_ = 0;
        }

        public static GameEnterInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameEnterInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameEnterInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameEnterInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameEnterInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameEnterInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameEnterInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameEnterInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameEnterInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameEnterInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameEnterInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameEnterInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameEnterInfo, Builder> implements GameEnterInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getEnterType() {
                return instance.getEnterType();
            }
            public Builder setEnterType(int value) {
                copyOnWrite();
                instance.setEnterType(value);
                return this;
            }
            public Builder clearEnterType() {
                copyOnWrite();
                instance.clearEnterType();
                return this;
            }
            @Override
            public long getFollowUin() {
                return instance.getFollowUin();
            }
            public Builder setFollowUin(long value) {
                copyOnWrite();
                instance.setFollowUin(value);
                return this;
            }
            public Builder clearFollowUin() {
                copyOnWrite();
                instance.clearFollowUin();
                return this;
            }
            @Override
            public int getCostCoins() {
                return instance.getCostCoins();
            }
            public Builder setCostCoins(int value) {
                copyOnWrite();
                instance.setCostCoins(value);
                return this;
            }
            public Builder clearCostCoins() {
                copyOnWrite();
                instance.clearCostCoins();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameEnterInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "enterType_",
                        "followUin_",
                        "costCoins_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004" +
                            "\u0002\u0003\u0003\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameEnterInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameEnterInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameEnterInfo>(DEFAULT_INSTANCE);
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

        private static final GameEnterInfo DEFAULT_INSTANCE;

        static {
            GameEnterInfo defaultInstance = new GameEnterInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameEnterInfo.class, defaultInstance);
        }

        public static GameEnterInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameEnterInfo> PARSER;

        public static Parser<GameEnterInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameNewComingNtyOrBuilder extends MessageLiteOrBuilder {
        int getViewerNum();
        String getEquipInfo();
        ByteString getEquipInfoBytes();
        int getNtyType();
        boolean hasUserInfo();
        PbGameCommon.GameUserInfo getUserInfo();
        boolean hasEnterInfo();
        GameEnterInfo getEnterInfo();
        boolean hasVehicle();
        PbCommon.Vehicle getVehicle();
    }

    public static final class GameNewComingNty extends GeneratedMessageLite<GameNewComingNty, GameNewComingNty.Builder> implements GameNewComingNtyOrBuilder {
        private GameNewComingNty() {
            equipInfo_ = "";
        }

        private int bitField0_;
        public static final int VIEWER_NUM_FIELD_NUMBER = 1;
        private int viewerNum_;
        @Override
        public int getViewerNum() {
            return viewerNum_;
        }
        private void setViewerNum(int value) {
            viewerNum_ = value;
        }
        private void clearViewerNum() {
            viewerNum_ = 0;
        }

        public static final int EQUIP_INFO_FIELD_NUMBER = 2;
        private String equipInfo_;
        @Override
        public String getEquipInfo() {
            return equipInfo_;
        }
        @Override
        public ByteString getEquipInfoBytes() {
            return ByteString.copyFromUtf8(equipInfo_);
        }
        private void setEquipInfo(String value) {
            value.getClass();
            equipInfo_ = value;
        }
        private void clearEquipInfo() {
            equipInfo_ = "";
        }
        private void setEquipInfoBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            equipInfo_ = value.toStringUtf8();
        }

        public static final int NTY_TYPE_FIELD_NUMBER = 3;
        private int ntyType_;
        @Override
        public int getNtyType() {
            return ntyType_;
        }
        private void setNtyType(int value) {
            ntyType_ = value;
        }
        private void clearNtyType() {
            ntyType_ = 0;
        }

        public static final int USER_INFO_FIELD_NUMBER = 4;
        private PbGameCommon.GameUserInfo userInfo_;
        @Override
        public boolean hasUserInfo() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbGameCommon.GameUserInfo getUserInfo() {
            return userInfo_ == null ? PbGameCommon.GameUserInfo.getDefaultInstance() : userInfo_;
        }
        private void setUserInfo(PbGameCommon.GameUserInfo value) {
            value.getClass();
            userInfo_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeUserInfo(PbGameCommon.GameUserInfo value) {
            value.getClass();
            if (userInfo_ != null && userInfo_ != PbGameCommon.GameUserInfo.getDefaultInstance()) {
                userInfo_ = userInfo_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                userInfo_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearUserInfo() {
            userInfo_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int ENTER_INFO_FIELD_NUMBER = 5;
        private GameEnterInfo enterInfo_;
        @Override
        public boolean hasEnterInfo() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public GameEnterInfo getEnterInfo() {
            return enterInfo_ == null ? GameEnterInfo.getDefaultInstance() : enterInfo_;
        }
        private void setEnterInfo(GameEnterInfo value) {
            value.getClass();
            enterInfo_ = value;
            bitField0_ |= 0x00000002;
        }
        private void mergeEnterInfo(GameEnterInfo value) {
            value.getClass();
            if (enterInfo_ != null && enterInfo_ != GameEnterInfo.getDefaultInstance()) {
                enterInfo_ = enterInfo_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                enterInfo_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        private void clearEnterInfo() {
            enterInfo_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int VEHICLE_FIELD_NUMBER = 6;
        private PbCommon.Vehicle vehicle_;
        @Override
        public boolean hasVehicle() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        @Override
        public PbCommon.Vehicle getVehicle() {
            return vehicle_ == null ? PbCommon.Vehicle.getDefaultInstance() : vehicle_;
        }
        private void setVehicle(PbCommon.Vehicle value) {
            value.getClass();
            vehicle_ = value;
            bitField0_ |= 0x00000004;
        }
        private void mergeVehicle(PbCommon.Vehicle value) {
            value.getClass();
            if (vehicle_ != null && vehicle_ != PbCommon.Vehicle.getDefaultInstance()) {
                vehicle_ = vehicle_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                vehicle_ = value;
            }
            bitField0_ |= 0x00000004;
        }
        private void clearVehicle() {
            vehicle_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        public static GameNewComingNty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameNewComingNty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameNewComingNty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameNewComingNty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameNewComingNty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameNewComingNty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameNewComingNty parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameNewComingNty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameNewComingNty parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameNewComingNty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameNewComingNty parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameNewComingNty prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameNewComingNty, Builder> implements GameNewComingNtyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getViewerNum() {
                return instance.getViewerNum();
            }
            public Builder setViewerNum(int value) {
                copyOnWrite();
                instance.setViewerNum(value);
                return this;
            }
            public Builder clearViewerNum() {
                copyOnWrite();
                instance.clearViewerNum();
                return this;
            }
            @Override
            public String getEquipInfo() {
                return instance.getEquipInfo();
            }
            @Override
            public ByteString getEquipInfoBytes() {
                return instance.getEquipInfoBytes();
            }
            public Builder setEquipInfo(String value) {
                copyOnWrite();
                instance.setEquipInfo(value);
                return this;
            }
            public Builder clearEquipInfo() {
                copyOnWrite();
                instance.clearEquipInfo();
                return this;
            }
            public Builder setEquipInfoBytes(ByteString value) {
                copyOnWrite();
                instance.setEquipInfoBytes(value);
                return this;
            }
            @Override
            public int getNtyType() {
                return instance.getNtyType();
            }
            public Builder setNtyType(int value) {
                copyOnWrite();
                instance.setNtyType(value);
                return this;
            }
            public Builder clearNtyType() {
                copyOnWrite();
                instance.clearNtyType();
                return this;
            }
            @Override
            public boolean hasUserInfo() {
                return instance.hasUserInfo();
            }
            @Override
            public PbGameCommon.GameUserInfo getUserInfo() {
                return instance.getUserInfo();
            }
            public Builder setUserInfo(PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.setUserInfo(value);
                return this;
            }
            public Builder setUserInfo(PbGameCommon.GameUserInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setUserInfo(builderForValue.build());
                return this;
            }
            public Builder mergeUserInfo(PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.mergeUserInfo(value);
                return this;
            }
            public Builder clearUserInfo() {
                copyOnWrite();
                instance.clearUserInfo();
                return this;
            }
            @Override
            public boolean hasEnterInfo() {
                return instance.hasEnterInfo();
            }
            @Override
            public GameEnterInfo getEnterInfo() {
                return instance.getEnterInfo();
            }
            public Builder setEnterInfo(GameEnterInfo value) {
                copyOnWrite();
                instance.setEnterInfo(value);
                return this;
            }
            public Builder setEnterInfo(GameEnterInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setEnterInfo(builderForValue.build());
                return this;
            }
            public Builder mergeEnterInfo(GameEnterInfo value) {
                copyOnWrite();
                instance.mergeEnterInfo(value);
                return this;
            }
            public Builder clearEnterInfo() {
                copyOnWrite();
                instance.clearEnterInfo();
                return this;
            }
            @Override
            public boolean hasVehicle() {
                return instance.hasVehicle();
            }
            @Override
            public PbCommon.Vehicle getVehicle() {
                return instance.getVehicle();
            }
            public Builder setVehicle(PbCommon.Vehicle value) {
                copyOnWrite();
                instance.setVehicle(value);
                return this;
            }
            public Builder setVehicle(PbCommon.Vehicle.Builder builderForValue) {
                copyOnWrite();
                instance.setVehicle(builderForValue.build());
                return this;
            }
            public Builder mergeVehicle(PbCommon.Vehicle value) {
                copyOnWrite();
                instance.mergeVehicle(value);
                return this;
            }
            public Builder clearVehicle() {
                copyOnWrite();
                instance.clearVehicle();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameNewComingNty();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "viewerNum_",
                        "equipInfo_",
                        "ntyType_",
                        "userInfo_",
                        "enterInfo_",
                        "vehicle_",
                    };
                    String info =
                            "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0004" +
                            "\u0002\u0208\u0003\u0004\u0004\u1009\u0000\u0005\u1009\u0001\u0006\u1009" +
                            "\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameNewComingNty> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameNewComingNty.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameNewComingNty>(DEFAULT_INSTANCE);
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

        private static final GameNewComingNty DEFAULT_INSTANCE;

        static {
            GameNewComingNty defaultInstance = new GameNewComingNty();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameNewComingNty.class, defaultInstance);
        }

        public static GameNewComingNty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameNewComingNty> PARSER;

        public static Parser<GameNewComingNty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameNickColorChangedNtyOrBuilder extends MessageLiteOrBuilder {
        boolean getTakeOn();
        long getUid();
        String getNickColor();
        ByteString getNickColorBytes();
        String getFlowlightColor();
        ByteString getFlowlightColorBytes();
    }

    public static final class GameNickColorChangedNty extends GeneratedMessageLite<GameNickColorChangedNty, GameNickColorChangedNty.Builder> implements GameNickColorChangedNtyOrBuilder {
        private GameNickColorChangedNty() {
            nickColor_ = "";
            flowlightColor_ = "";
        }

        public static final int TAKE_ON_FIELD_NUMBER = 1;
        private boolean takeOn_;
        @Override
        public boolean getTakeOn() {
            return takeOn_;
        }
        private void setTakeOn(boolean value) {
            takeOn_ = value;
        }
        private void clearTakeOn() {
            takeOn_ = false;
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

        public static final int NICK_COLOR_FIELD_NUMBER = 3;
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

        public static final int FLOWLIGHT_COLOR_FIELD_NUMBER = 4;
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

        public static GameNickColorChangedNty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameNickColorChangedNty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameNickColorChangedNty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameNickColorChangedNty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameNickColorChangedNty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameNickColorChangedNty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameNickColorChangedNty parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameNickColorChangedNty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameNickColorChangedNty parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameNickColorChangedNty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameNickColorChangedNty parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameNickColorChangedNty prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameNickColorChangedNty, Builder> implements GameNickColorChangedNtyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean getTakeOn() {
                return instance.getTakeOn();
            }
            public Builder setTakeOn(boolean value) {
                copyOnWrite();
                instance.setTakeOn(value);
                return this;
            }
            public Builder clearTakeOn() {
                copyOnWrite();
                instance.clearTakeOn();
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
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameNickColorChangedNty();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "takeOn_",
                        "uid_",
                        "nickColor_",
                        "flowlightColor_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007" +
                            "\u0002\u0002\u0003\u0208\u0004\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameNickColorChangedNty> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameNickColorChangedNty.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameNickColorChangedNty>(DEFAULT_INSTANCE);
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

        private static final GameNickColorChangedNty DEFAULT_INSTANCE;

        static {
            GameNickColorChangedNty defaultInstance = new GameNickColorChangedNty();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameNickColorChangedNty.class, defaultInstance);
        }

        public static GameNickColorChangedNty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameNickColorChangedNty> PARSER;

        public static Parser<GameNickColorChangedNty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GamePlayEffectNtyOrBuilder extends MessageLiteOrBuilder {
        String getEffectFid();
        ByteString getEffectFidBytes();
        String getEffectName();
        ByteString getEffectNameBytes();
        String getEffectMusicName();
        ByteString getEffectMusicNameBytes();
        int getEffectTime();
        long getUid();
    }

    public static final class GamePlayEffectNty extends GeneratedMessageLite<GamePlayEffectNty, GamePlayEffectNty.Builder> implements GamePlayEffectNtyOrBuilder {
        private GamePlayEffectNty() {
            effectFid_ = "";
            effectName_ = "";
            effectMusicName_ = "";
        }

        public static final int EFFECT_FID_FIELD_NUMBER = 1;
        private String effectFid_;
        @Override
        public String getEffectFid() {
            return effectFid_;
        }
        @Override
        public ByteString getEffectFidBytes() {
            return ByteString.copyFromUtf8(effectFid_);
        }
        private void setEffectFid(String value) {
            value.getClass();
            effectFid_ = value;
        }
        private void clearEffectFid() {
            effectFid_ = "";
        }
        private void setEffectFidBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            effectFid_ = value.toStringUtf8();
        }

        public static final int EFFECT_NAME_FIELD_NUMBER = 2;
        private String effectName_;
        @Override
        public String getEffectName() {
            return effectName_;
        }
        @Override
        public ByteString getEffectNameBytes() {
            return ByteString.copyFromUtf8(effectName_);
        }
        private void setEffectName(String value) {
            value.getClass();
            effectName_ = value;
        }
        private void clearEffectName() {
            effectName_ = "";
        }
        private void setEffectNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            effectName_ = value.toStringUtf8();
        }

        public static final int EFFECT_MUSIC_NAME_FIELD_NUMBER = 3;
        private String effectMusicName_;
        @Override
        public String getEffectMusicName() {
            return effectMusicName_;
        }
        @Override
        public ByteString getEffectMusicNameBytes() {
            return ByteString.copyFromUtf8(effectMusicName_);
        }
        private void setEffectMusicName(String value) {
            value.getClass();
            effectMusicName_ = value;
        }
        private void clearEffectMusicName() {
            effectMusicName_ = "";
        }
        private void setEffectMusicNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            effectMusicName_ = value.toStringUtf8();
        }

        public static final int EFFECT_TIME_FIELD_NUMBER = 4;
        private int effectTime_;
        @Override
        public int getEffectTime() {
            return effectTime_;
        }
        private void setEffectTime(int value) {
            effectTime_ = value;
        }
        private void clearEffectTime() {
            effectTime_ = 0;
        }

        public static final int UID_FIELD_NUMBER = 5;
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

        public static GamePlayEffectNty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GamePlayEffectNty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GamePlayEffectNty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GamePlayEffectNty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GamePlayEffectNty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GamePlayEffectNty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GamePlayEffectNty parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GamePlayEffectNty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GamePlayEffectNty parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GamePlayEffectNty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GamePlayEffectNty parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GamePlayEffectNty prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GamePlayEffectNty, Builder> implements GamePlayEffectNtyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getEffectFid() {
                return instance.getEffectFid();
            }
            @Override
            public ByteString getEffectFidBytes() {
                return instance.getEffectFidBytes();
            }
            public Builder setEffectFid(String value) {
                copyOnWrite();
                instance.setEffectFid(value);
                return this;
            }
            public Builder clearEffectFid() {
                copyOnWrite();
                instance.clearEffectFid();
                return this;
            }
            public Builder setEffectFidBytes(ByteString value) {
                copyOnWrite();
                instance.setEffectFidBytes(value);
                return this;
            }
            @Override
            public String getEffectName() {
                return instance.getEffectName();
            }
            @Override
            public ByteString getEffectNameBytes() {
                return instance.getEffectNameBytes();
            }
            public Builder setEffectName(String value) {
                copyOnWrite();
                instance.setEffectName(value);
                return this;
            }
            public Builder clearEffectName() {
                copyOnWrite();
                instance.clearEffectName();
                return this;
            }
            public Builder setEffectNameBytes(ByteString value) {
                copyOnWrite();
                instance.setEffectNameBytes(value);
                return this;
            }
            @Override
            public String getEffectMusicName() {
                return instance.getEffectMusicName();
            }
            @Override
            public ByteString getEffectMusicNameBytes() {
                return instance.getEffectMusicNameBytes();
            }
            public Builder setEffectMusicName(String value) {
                copyOnWrite();
                instance.setEffectMusicName(value);
                return this;
            }
            public Builder clearEffectMusicName() {
                copyOnWrite();
                instance.clearEffectMusicName();
                return this;
            }
            public Builder setEffectMusicNameBytes(ByteString value) {
                copyOnWrite();
                instance.setEffectMusicNameBytes(value);
                return this;
            }
            @Override
            public int getEffectTime() {
                return instance.getEffectTime();
            }
            public Builder setEffectTime(int value) {
                copyOnWrite();
                instance.setEffectTime(value);
                return this;
            }
            public Builder clearEffectTime() {
                copyOnWrite();
                instance.clearEffectTime();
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
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GamePlayEffectNty();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "effectFid_",
                        "effectName_",
                        "effectMusicName_",
                        "effectTime_",
                        "uid_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208" +
                            "\u0002\u0208\u0003\u0208\u0004\u0004\u0005\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GamePlayEffectNty> parser = PARSER;
                    if (parser == null) {
                        synchronized (GamePlayEffectNty.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GamePlayEffectNty>(DEFAULT_INSTANCE);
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

        private static final GamePlayEffectNty DEFAULT_INSTANCE;

        static {
            GamePlayEffectNty defaultInstance = new GamePlayEffectNty();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GamePlayEffectNty.class, defaultInstance);
        }

        public static GamePlayEffectNty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GamePlayEffectNty> PARSER;

        public static Parser<GamePlayEffectNty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoomAddGoodsNtyOrBuilder extends MessageLiteOrBuilder {
        long getUin();
        String getNickname();
        ByteString getNicknameBytes();
        String getIcon();
        ByteString getIconBytes();
        int getGoodId();
    }

    public static final class GameRoomAddGoodsNty extends GeneratedMessageLite<GameRoomAddGoodsNty, GameRoomAddGoodsNty.Builder> implements GameRoomAddGoodsNtyOrBuilder {
        private GameRoomAddGoodsNty() {
            nickname_ = "";
            icon_ = "";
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

        public static final int NICKNAME_FIELD_NUMBER = 2;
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

        public static final int ICON_FIELD_NUMBER = 3;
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

        public static final int GOOD_ID_FIELD_NUMBER = 4;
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

        public static GameRoomAddGoodsNty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomAddGoodsNty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomAddGoodsNty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomAddGoodsNty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomAddGoodsNty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomAddGoodsNty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomAddGoodsNty parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomAddGoodsNty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomAddGoodsNty parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomAddGoodsNty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomAddGoodsNty parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomAddGoodsNty prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomAddGoodsNty, Builder> implements GameRoomAddGoodsNtyOrBuilder {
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
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoomAddGoodsNty();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "uin_",
                        "nickname_",
                        "icon_",
                        "goodId_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0002" +
                            "\u0002\u0208\u0003\u0208\u0004\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomAddGoodsNty> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomAddGoodsNty.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomAddGoodsNty>(DEFAULT_INSTANCE);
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

        private static final GameRoomAddGoodsNty DEFAULT_INSTANCE;

        static {
            GameRoomAddGoodsNty defaultInstance = new GameRoomAddGoodsNty();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomAddGoodsNty.class, defaultInstance);
        }

        public static GameRoomAddGoodsNty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomAddGoodsNty> PARSER;

        public static Parser<GameRoomAddGoodsNty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoomBroadcastInfoOrBuilder extends MessageLiteOrBuilder {
        String getData();
        ByteString getDataBytes();
    }

    public static final class GameRoomBroadcastInfo extends GeneratedMessageLite<GameRoomBroadcastInfo, GameRoomBroadcastInfo.Builder> implements GameRoomBroadcastInfoOrBuilder {
        private GameRoomBroadcastInfo() {
            data_ = "";
        }

        public static final int DATA_FIELD_NUMBER = 1;
        private String data_;
        @Override
        public String getData() {
            return data_;
        }
        @Override
        public ByteString getDataBytes() {
            return ByteString.copyFromUtf8(data_);
        }
        private void setData(String value) {
            value.getClass();
            data_ = value;
        }
        private void clearData() {
            data_ = "";
        }
        private void setDataBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            data_ = value.toStringUtf8();
        }

        public static GameRoomBroadcastInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomBroadcastInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomBroadcastInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomBroadcastInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomBroadcastInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomBroadcastInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomBroadcastInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomBroadcastInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomBroadcastInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomBroadcastInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomBroadcastInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomBroadcastInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomBroadcastInfo, Builder> implements GameRoomBroadcastInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getData() {
                return instance.getData();
            }
            @Override
            public ByteString getDataBytes() {
                return instance.getDataBytes();
            }
            public Builder setData(String value) {
                copyOnWrite();
                instance.setData(value);
                return this;
            }
            public Builder clearData() {
                copyOnWrite();
                instance.clearData();
                return this;
            }
            public Builder setDataBytes(ByteString value) {
                copyOnWrite();
                instance.setDataBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoomBroadcastInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "data_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomBroadcastInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomBroadcastInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomBroadcastInfo>(DEFAULT_INSTANCE);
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

        private static final GameRoomBroadcastInfo DEFAULT_INSTANCE;

        static {
            GameRoomBroadcastInfo defaultInstance = new GameRoomBroadcastInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomBroadcastInfo.class, defaultInstance);
        }

        public static GameRoomBroadcastInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomBroadcastInfo> PARSER;

        public static Parser<GameRoomBroadcastInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoomCorbanRewardNtyOrBuilder extends MessageLiteOrBuilder {
        boolean getBroadcast();
        boolean getStrengthen();
        String getNickname();
        ByteString getNicknameBytes();
        int getQuantity();
        int getGoodId();
    }

    public static final class GameRoomCorbanRewardNty extends GeneratedMessageLite<GameRoomCorbanRewardNty, GameRoomCorbanRewardNty.Builder> implements GameRoomCorbanRewardNtyOrBuilder {
        private GameRoomCorbanRewardNty() {
            nickname_ = "";
        }

        public static final int BROADCAST_FIELD_NUMBER = 1;
        private boolean broadcast_;
        @Override
        public boolean getBroadcast() {
            return broadcast_;
        }
        private void setBroadcast(boolean value) {
            broadcast_ = value;
        }
        private void clearBroadcast() {
            broadcast_ = false;
        }

        public static final int STRENGTHEN_FIELD_NUMBER = 2;
        private boolean strengthen_;
        @Override
        public boolean getStrengthen() {
            return strengthen_;
        }
        private void setStrengthen(boolean value) {
            strengthen_ = value;
        }
        private void clearStrengthen() {
            strengthen_ = false;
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

        public static final int GOOD_ID_FIELD_NUMBER = 5;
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

        public static GameRoomCorbanRewardNty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomCorbanRewardNty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomCorbanRewardNty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomCorbanRewardNty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomCorbanRewardNty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomCorbanRewardNty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomCorbanRewardNty parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomCorbanRewardNty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomCorbanRewardNty parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomCorbanRewardNty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomCorbanRewardNty parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomCorbanRewardNty prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomCorbanRewardNty, Builder> implements GameRoomCorbanRewardNtyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean getBroadcast() {
                return instance.getBroadcast();
            }
            public Builder setBroadcast(boolean value) {
                copyOnWrite();
                instance.setBroadcast(value);
                return this;
            }
            public Builder clearBroadcast() {
                copyOnWrite();
                instance.clearBroadcast();
                return this;
            }
            @Override
            public boolean getStrengthen() {
                return instance.getStrengthen();
            }
            public Builder setStrengthen(boolean value) {
                copyOnWrite();
                instance.setStrengthen(value);
                return this;
            }
            public Builder clearStrengthen() {
                copyOnWrite();
                instance.clearStrengthen();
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
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoomCorbanRewardNty();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "broadcast_",
                        "strengthen_",
                        "nickname_",
                        "quantity_",
                        "goodId_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0007" +
                            "\u0002\u0007\u0003\u0208\u0004\u0004\u0005\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomCorbanRewardNty> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomCorbanRewardNty.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomCorbanRewardNty>(DEFAULT_INSTANCE);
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

        private static final GameRoomCorbanRewardNty DEFAULT_INSTANCE;

        static {
            GameRoomCorbanRewardNty defaultInstance = new GameRoomCorbanRewardNty();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomCorbanRewardNty.class, defaultInstance);
        }

        public static GameRoomCorbanRewardNty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomCorbanRewardNty> PARSER;

        public static Parser<GameRoomCorbanRewardNty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoomGiftUserInfoOrBuilder extends MessageLiteOrBuilder {
        String getNickname();
        ByteString getNicknameBytes();
        long getUid();
        String getAvatar();
        ByteString getAvatarBytes();
    }

    public static final class GameRoomGiftUserInfo extends GeneratedMessageLite<GameRoomGiftUserInfo, GameRoomGiftUserInfo.Builder> implements GameRoomGiftUserInfoOrBuilder {
        private GameRoomGiftUserInfo() {
            nickname_ = "";
            avatar_ = "";
        }

        public static final int NICKNAME_FIELD_NUMBER = 1;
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

        public static final int AVATAR_FIELD_NUMBER = 3;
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

        public static GameRoomGiftUserInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomGiftUserInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomGiftUserInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomGiftUserInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomGiftUserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomGiftUserInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomGiftUserInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomGiftUserInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomGiftUserInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomGiftUserInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomGiftUserInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomGiftUserInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomGiftUserInfo, Builder> implements GameRoomGiftUserInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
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
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoomGiftUserInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "nickname_",
                        "uid_",
                        "avatar_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208" +
                            "\u0002\u0002\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomGiftUserInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomGiftUserInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomGiftUserInfo>(DEFAULT_INSTANCE);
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

        private static final GameRoomGiftUserInfo DEFAULT_INSTANCE;

        static {
            GameRoomGiftUserInfo defaultInstance = new GameRoomGiftUserInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomGiftUserInfo.class, defaultInstance);
        }

        public static GameRoomGiftUserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomGiftUserInfo> PARSER;

        public static Parser<GameRoomGiftUserInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoomGiveGiftNtyOrBuilder extends MessageLiteOrBuilder {
        java.util.List<GameRoomGiftUserInfo> getToUsersList();
        int getToUsersCount();
        GameRoomGiftUserInfo getToUsers(int index);
        long getUid();
        long getBid();
        String getBNickname();
        ByteString getBNicknameBytes();
        String getUNickname();
        ByteString getUNicknameBytes();
        int getQuantity();
        int getGoodsId();
        boolean hasGiftInfo();
        proto.gift.CoinInfoResponse getGiftInfo();
    }

    public static final class GameRoomGiveGiftNty extends GeneratedMessageLite<GameRoomGiveGiftNty, GameRoomGiveGiftNty.Builder> implements GameRoomGiveGiftNtyOrBuilder {
        private GameRoomGiveGiftNty() {
            toUsers_ = emptyProtobufList();
            bNickname_ = "";
            uNickname_ = "";
        }

        private int bitField0_;
        public static final int TO_USERS_FIELD_NUMBER = 1;
        private Internal.ProtobufList<GameRoomGiftUserInfo> toUsers_;
        @Override
        public java.util.List<GameRoomGiftUserInfo> getToUsersList() {
            return toUsers_;
        }
        @Override
        public int getToUsersCount() {
            return toUsers_.size();
        }
        @Override
        public GameRoomGiftUserInfo getToUsers(int index) {
            return toUsers_.get(index);
        }
        private void ensureToUsersIsMutable() {
            if (!toUsers_.isModifiable()) {
                toUsers_ = GeneratedMessageLite.mutableCopy(toUsers_);
            }
        }
        private void setToUsers(int index, GameRoomGiftUserInfo value) {
            value.getClass();
            ensureToUsersIsMutable();
            toUsers_.set(index, value);
        }
        private void addToUsers(GameRoomGiftUserInfo value) {
            value.getClass();
            ensureToUsersIsMutable();
            toUsers_.add(value);
        }
        private void addToUsers(int index, GameRoomGiftUserInfo value) {
            value.getClass();
            ensureToUsersIsMutable();
            toUsers_.add(index, value);
        }
        private void addAllToUsers(Iterable<? extends GameRoomGiftUserInfo> values) {
            ensureToUsersIsMutable();
            AbstractMessageLite.addAll(values, toUsers_);
        }
        private void clearToUsers() {
            toUsers_ = emptyProtobufList();
        }
        private void removeToUsers(int index) {
            ensureToUsersIsMutable();
            toUsers_.remove(index);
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

        public static final int BID_FIELD_NUMBER = 3;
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

        public static final int B_NICKNAME_FIELD_NUMBER = 4;
        private String bNickname_;
        @Override
        public String getBNickname() {
            return bNickname_;
        }
        @Override
        public ByteString getBNicknameBytes() {
            return ByteString.copyFromUtf8(bNickname_);
        }
        private void setBNickname(String value) {
            value.getClass();
            bNickname_ = value;
        }
        private void clearBNickname() {
            bNickname_ = "";
        }
        private void setBNicknameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            bNickname_ = value.toStringUtf8();
        }

        public static final int U_NICKNAME_FIELD_NUMBER = 5;
        private String uNickname_;
        @Override
        public String getUNickname() {
            return uNickname_;
        }
        @Override
        public ByteString getUNicknameBytes() {
            return ByteString.copyFromUtf8(uNickname_);
        }
        private void setUNickname(String value) {
            value.getClass();
            uNickname_ = value;
        }
        private void clearUNickname() {
            uNickname_ = "";
        }
        private void setUNicknameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            uNickname_ = value.toStringUtf8();
        }

        public static final int QUANTITY_FIELD_NUMBER = 6;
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

        public static final int GOODS_ID_FIELD_NUMBER = 7;
        private int goodsId_;
        @Override
        public int getGoodsId() {
            return goodsId_;
        }
        private void setGoodsId(int value) {
            goodsId_ = value;
        }
        private void clearGoodsId() {
            goodsId_ = 0;
        }

        public static final int GIFT_INFO_FIELD_NUMBER = 8;
        private proto.gift.CoinInfoResponse giftInfo_;
        @Override
        public boolean hasGiftInfo() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public proto.gift.CoinInfoResponse getGiftInfo() {
            return giftInfo_ == null ? proto.gift.CoinInfoResponse.getDefaultInstance() : giftInfo_;
        }
        private void setGiftInfo(proto.gift.CoinInfoResponse value) {
            value.getClass();
            giftInfo_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeGiftInfo(proto.gift.CoinInfoResponse value) {
            value.getClass();
            if (giftInfo_ != null && giftInfo_ != proto.gift.CoinInfoResponse.getDefaultInstance()) {
                giftInfo_ = giftInfo_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                giftInfo_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearGiftInfo() {
            giftInfo_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static GameRoomGiveGiftNty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomGiveGiftNty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomGiveGiftNty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomGiveGiftNty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomGiveGiftNty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomGiveGiftNty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomGiveGiftNty parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomGiveGiftNty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomGiveGiftNty parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomGiveGiftNty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomGiveGiftNty parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomGiveGiftNty prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomGiveGiftNty, Builder> implements GameRoomGiveGiftNtyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public java.util.List<GameRoomGiftUserInfo> getToUsersList() {
                return instance.getToUsersList();
            }
            @Override
            public int getToUsersCount() {
                return instance.getToUsersCount();
            }
            @Override
            public GameRoomGiftUserInfo getToUsers(int index) {
                return instance.getToUsers(index);
            }
            public Builder setToUsers(int index, GameRoomGiftUserInfo value) {
                copyOnWrite();
                instance.setToUsers(index, value);
                return this;
            }
            public Builder addToUsers(GameRoomGiftUserInfo value) {
                copyOnWrite();
                instance.addToUsers(value);
                return this;
            }
            public Builder addAllToUsers(Iterable<? extends GameRoomGiftUserInfo> values) {
                copyOnWrite();
                instance.addAllToUsers(values);
                return this;
            }
            public Builder addToUsers(int index, GameRoomGiftUserInfo value) {
                copyOnWrite();
                instance.addToUsers(index, value);
                return this;
            }
            public Builder setToUsers(int index, GameRoomGiftUserInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setToUsers(index, builderForValue.build());
                return this;
            }
            public Builder addToUsers(GameRoomGiftUserInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addToUsers(builderForValue.build());
                return this;
            }
            public Builder removeToUsers(int index) {
                copyOnWrite();
                instance.removeToUsers(index);
                return this;
            }
            public Builder clearToUsers() {
                copyOnWrite();
                instance.clearToUsers();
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
            public String getBNickname() {
                return instance.getBNickname();
            }
            @Override
            public ByteString getBNicknameBytes() {
                return instance.getBNicknameBytes();
            }
            public Builder setBNickname(String value) {
                copyOnWrite();
                instance.setBNickname(value);
                return this;
            }
            public Builder clearBNickname() {
                copyOnWrite();
                instance.clearBNickname();
                return this;
            }
            public Builder setBNicknameBytes(ByteString value) {
                copyOnWrite();
                instance.setBNicknameBytes(value);
                return this;
            }
            @Override
            public String getUNickname() {
                return instance.getUNickname();
            }
            @Override
            public ByteString getUNicknameBytes() {
                return instance.getUNicknameBytes();
            }
            public Builder setUNickname(String value) {
                copyOnWrite();
                instance.setUNickname(value);
                return this;
            }
            public Builder clearUNickname() {
                copyOnWrite();
                instance.clearUNickname();
                return this;
            }
            public Builder setUNicknameBytes(ByteString value) {
                copyOnWrite();
                instance.setUNicknameBytes(value);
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
            public int getGoodsId() {
                return instance.getGoodsId();
            }
            public Builder setGoodsId(int value) {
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
            public boolean hasGiftInfo() {
                return instance.hasGiftInfo();
            }
            @Override
            public proto.gift.CoinInfoResponse getGiftInfo() {
                return instance.getGiftInfo();
            }
            public Builder setGiftInfo(proto.gift.CoinInfoResponse value) {
                copyOnWrite();
                instance.setGiftInfo(value);
                return this;
            }
            public Builder setGiftInfo(proto.gift.CoinInfoResponse.Builder builderForValue) {
                copyOnWrite();
                instance.setGiftInfo(builderForValue.build());
                return this;
            }
            public Builder mergeGiftInfo(proto.gift.CoinInfoResponse value) {
                copyOnWrite();
                instance.mergeGiftInfo(value);
                return this;
            }
            public Builder clearGiftInfo() {
                copyOnWrite();
                instance.clearGiftInfo();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoomGiveGiftNty();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "toUsers_",
                        GameRoomGiftUserInfo.class,
                        "uid_",
                        "bid_",
                        "bNickname_",
                        "uNickname_",
                        "quantity_",
                        "goodsId_",
                        "giftInfo_",
                    };
                    String info =
                            "\u0000\u0008\u0000\u0001\u0001\u0008\u0008\u0000\u0001\u0000\u0001\u001b" +
                            "\u0002\u0002\u0003\u0002\u0004\u0208\u0005\u0208\u0006\u0004\u0007\u0004" +
                            "\u0008\u1009\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomGiveGiftNty> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomGiveGiftNty.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomGiveGiftNty>(DEFAULT_INSTANCE);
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

        private static final GameRoomGiveGiftNty DEFAULT_INSTANCE;

        static {
            GameRoomGiveGiftNty defaultInstance = new GameRoomGiveGiftNty();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomGiveGiftNty.class, defaultInstance);
        }

        public static GameRoomGiveGiftNty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomGiveGiftNty> PARSER;

        public static Parser<GameRoomGiveGiftNty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoomGoodsConsumeNtyOrBuilder extends MessageLiteOrBuilder {
        long getAddTime();
        long getUin();
        String getNickname();
        ByteString getNicknameBytes();
        String getIcon();
        ByteString getIconBytes();
        int getGoodId();
    }

    public static final class GameRoomGoodsConsumeNty extends GeneratedMessageLite<GameRoomGoodsConsumeNty, GameRoomGoodsConsumeNty.Builder> implements GameRoomGoodsConsumeNtyOrBuilder {
        private GameRoomGoodsConsumeNty() {
            nickname_ = "";
            icon_ = "";
        }

        public static final int ADD_TIME_FIELD_NUMBER = 1;
        private long addTime_;
        @Override
        public long getAddTime() {
            return addTime_;
        }
        private void setAddTime(long value) {
            addTime_ = value;
        }
        private void clearAddTime() {
            addTime_ = 0L;
        }

        public static final int UIN_FIELD_NUMBER = 2;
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

        public static final int GOOD_ID_FIELD_NUMBER = 5;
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

        public static GameRoomGoodsConsumeNty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomGoodsConsumeNty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomGoodsConsumeNty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomGoodsConsumeNty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomGoodsConsumeNty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomGoodsConsumeNty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomGoodsConsumeNty parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomGoodsConsumeNty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomGoodsConsumeNty parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomGoodsConsumeNty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomGoodsConsumeNty parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomGoodsConsumeNty prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomGoodsConsumeNty, Builder> implements GameRoomGoodsConsumeNtyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getAddTime() {
                return instance.getAddTime();
            }
            public Builder setAddTime(long value) {
                copyOnWrite();
                instance.setAddTime(value);
                return this;
            }
            public Builder clearAddTime() {
                copyOnWrite();
                instance.clearAddTime();
                return this;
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
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoomGoodsConsumeNty();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "addTime_",
                        "uin_",
                        "nickname_",
                        "icon_",
                        "goodId_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0003" +
                            "\u0002\u0002\u0003\u0208\u0004\u0208\u0005\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomGoodsConsumeNty> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomGoodsConsumeNty.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomGoodsConsumeNty>(DEFAULT_INSTANCE);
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

        private static final GameRoomGoodsConsumeNty DEFAULT_INSTANCE;

        static {
            GameRoomGoodsConsumeNty defaultInstance = new GameRoomGoodsConsumeNty();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomGoodsConsumeNty.class, defaultInstance);
        }

        public static GameRoomGoodsConsumeNty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomGoodsConsumeNty> PARSER;

        public static Parser<GameRoomGoodsConsumeNty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoomGuardMsgNtyOrBuilder extends MessageLiteOrBuilder {
        String getUNickname();
        ByteString getUNicknameBytes();
        String getBNickname();
        ByteString getBNicknameBytes();
        long getUid();
        String getIcon();
        ByteString getIconBytes();
    }

    public static final class GameRoomGuardMsgNty extends GeneratedMessageLite<GameRoomGuardMsgNty, GameRoomGuardMsgNty.Builder> implements GameRoomGuardMsgNtyOrBuilder {
        private GameRoomGuardMsgNty() {
            uNickname_ = "";
            bNickname_ = "";
            icon_ = "";
        }

        public static final int U_NICKNAME_FIELD_NUMBER = 1;
        private String uNickname_;
        @Override
        public String getUNickname() {
            return uNickname_;
        }
        @Override
        public ByteString getUNicknameBytes() {
            return ByteString.copyFromUtf8(uNickname_);
        }
        private void setUNickname(String value) {
            value.getClass();
            uNickname_ = value;
        }
        private void clearUNickname() {
            uNickname_ = "";
        }
        private void setUNicknameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            uNickname_ = value.toStringUtf8();
        }

        public static final int B_NICKNAME_FIELD_NUMBER = 2;
        private String bNickname_;
        @Override
        public String getBNickname() {
            return bNickname_;
        }
        @Override
        public ByteString getBNicknameBytes() {
            return ByteString.copyFromUtf8(bNickname_);
        }
        private void setBNickname(String value) {
            value.getClass();
            bNickname_ = value;
        }
        private void clearBNickname() {
            bNickname_ = "";
        }
        private void setBNicknameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            bNickname_ = value.toStringUtf8();
        }

        public static final int UID_FIELD_NUMBER = 3;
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

        public static GameRoomGuardMsgNty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomGuardMsgNty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomGuardMsgNty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomGuardMsgNty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomGuardMsgNty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomGuardMsgNty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomGuardMsgNty parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomGuardMsgNty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomGuardMsgNty parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomGuardMsgNty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomGuardMsgNty parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomGuardMsgNty prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomGuardMsgNty, Builder> implements GameRoomGuardMsgNtyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getUNickname() {
                return instance.getUNickname();
            }
            @Override
            public ByteString getUNicknameBytes() {
                return instance.getUNicknameBytes();
            }
            public Builder setUNickname(String value) {
                copyOnWrite();
                instance.setUNickname(value);
                return this;
            }
            public Builder clearUNickname() {
                copyOnWrite();
                instance.clearUNickname();
                return this;
            }
            public Builder setUNicknameBytes(ByteString value) {
                copyOnWrite();
                instance.setUNicknameBytes(value);
                return this;
            }
            @Override
            public String getBNickname() {
                return instance.getBNickname();
            }
            @Override
            public ByteString getBNicknameBytes() {
                return instance.getBNicknameBytes();
            }
            public Builder setBNickname(String value) {
                copyOnWrite();
                instance.setBNickname(value);
                return this;
            }
            public Builder clearBNickname() {
                copyOnWrite();
                instance.clearBNickname();
                return this;
            }
            public Builder setBNicknameBytes(ByteString value) {
                copyOnWrite();
                instance.setBNicknameBytes(value);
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
                    return new GameRoomGuardMsgNty();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "uNickname_",
                        "bNickname_",
                        "uid_",
                        "icon_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208" +
                            "\u0002\u0208\u0003\u0002\u0004\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomGuardMsgNty> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomGuardMsgNty.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomGuardMsgNty>(DEFAULT_INSTANCE);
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

        private static final GameRoomGuardMsgNty DEFAULT_INSTANCE;

        static {
            GameRoomGuardMsgNty defaultInstance = new GameRoomGuardMsgNty();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomGuardMsgNty.class, defaultInstance);
        }

        public static GameRoomGuardMsgNty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomGuardMsgNty> PARSER;

        public static Parser<GameRoomGuardMsgNty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoomKickOutNtyOrBuilder extends MessageLiteOrBuilder {
        long getUin();
        long getToUin();
        String getNickname();
        ByteString getNicknameBytes();
        String getToNickname();
        ByteString getToNicknameBytes();
        String getToAvatar();
        ByteString getToAvatarBytes();
        long getCoins();
        long getFollowEnemyCoins();
        long getRoomId();
        int getEnemyGendar();
        String getEnemyCountry();
        ByteString getEnemyCountryBytes();
        String getEnemyAvatar();
        ByteString getEnemyAvatarBytes();
        long getFollowTime();
    }

    public static final class GameRoomKickOutNty extends GeneratedMessageLite<GameRoomKickOutNty, GameRoomKickOutNty.Builder> implements GameRoomKickOutNtyOrBuilder {
        private GameRoomKickOutNty() {
            nickname_ = "";
            toNickname_ = "";
            toAvatar_ = "";
            enemyCountry_ = "";
            enemyAvatar_ = "";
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

        public static final int TO_NICKNAME_FIELD_NUMBER = 4;
        private String toNickname_;
        @Override
        public String getToNickname() {
            return toNickname_;
        }
        @Override
        public ByteString getToNicknameBytes() {
            return ByteString.copyFromUtf8(toNickname_);
        }
        private void setToNickname(String value) {
            value.getClass();
            toNickname_ = value;
        }
        private void clearToNickname() {
            toNickname_ = "";
        }
        private void setToNicknameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            toNickname_ = value.toStringUtf8();
        }

        public static final int TO_AVATAR_FIELD_NUMBER = 5;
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

        public static final int COINS_FIELD_NUMBER = 6;
        private long coins_;
        @Override
        public long getCoins() {
            return coins_;
        }
        private void setCoins(long value) {
            coins_ = value;
        }
        private void clearCoins() {
            coins_ = 0L;
        }

        public static final int FOLLOW_ENEMY_COINS_FIELD_NUMBER = 7;
        private long followEnemyCoins_;
        @Override
        public long getFollowEnemyCoins() {
            return followEnemyCoins_;
        }
        private void setFollowEnemyCoins(long value) {
            followEnemyCoins_ = value;
        }
        private void clearFollowEnemyCoins() {
            followEnemyCoins_ = 0L;
        }

        public static final int ROOM_ID_FIELD_NUMBER = 8;
        private long roomId_;
        @Override
        public long getRoomId() {
            return roomId_;
        }
        private void setRoomId(long value) {
            roomId_ = value;
        }
        private void clearRoomId() {
            roomId_ = 0L;
        }

        public static final int ENEMY_GENDAR_FIELD_NUMBER = 9;
        private int enemyGendar_;
        @Override
        public int getEnemyGendar() {
            return enemyGendar_;
        }
        private void setEnemyGendar(int value) {
            enemyGendar_ = value;
        }
        private void clearEnemyGendar() {
            enemyGendar_ = 0;
        }

        public static final int ENEMY_COUNTRY_FIELD_NUMBER = 10;
        private String enemyCountry_;
        @Override
        public String getEnemyCountry() {
            return enemyCountry_;
        }
        @Override
        public ByteString getEnemyCountryBytes() {
            return ByteString.copyFromUtf8(enemyCountry_);
        }
        private void setEnemyCountry(String value) {
            value.getClass();
            enemyCountry_ = value;
        }
        private void clearEnemyCountry() {
            enemyCountry_ = "";
        }
        private void setEnemyCountryBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            enemyCountry_ = value.toStringUtf8();
        }

        public static final int ENEMY_AVATAR_FIELD_NUMBER = 11;
        private String enemyAvatar_;
        @Override
        public String getEnemyAvatar() {
            return enemyAvatar_;
        }
        @Override
        public ByteString getEnemyAvatarBytes() {
            return ByteString.copyFromUtf8(enemyAvatar_);
        }
        private void setEnemyAvatar(String value) {
            value.getClass();
            enemyAvatar_ = value;
        }
        private void clearEnemyAvatar() {
            enemyAvatar_ = "";
        }
        private void setEnemyAvatarBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            enemyAvatar_ = value.toStringUtf8();
        }

        public static final int FOLLOW_TIME_FIELD_NUMBER = 12;
        private long followTime_;
        @Override
        public long getFollowTime() {
            return followTime_;
        }
        private void setFollowTime(long value) {
            followTime_ = value;
        }
        private void clearFollowTime() {
            followTime_ = 0L;
        }

        public static GameRoomKickOutNty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomKickOutNty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomKickOutNty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomKickOutNty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomKickOutNty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomKickOutNty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomKickOutNty parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomKickOutNty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomKickOutNty parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomKickOutNty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomKickOutNty parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomKickOutNty prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomKickOutNty, Builder> implements GameRoomKickOutNtyOrBuilder {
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
            @Override
            public String getToNickname() {
                return instance.getToNickname();
            }
            @Override
            public ByteString getToNicknameBytes() {
                return instance.getToNicknameBytes();
            }
            public Builder setToNickname(String value) {
                copyOnWrite();
                instance.setToNickname(value);
                return this;
            }
            public Builder clearToNickname() {
                copyOnWrite();
                instance.clearToNickname();
                return this;
            }
            public Builder setToNicknameBytes(ByteString value) {
                copyOnWrite();
                instance.setToNicknameBytes(value);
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
            public long getCoins() {
                return instance.getCoins();
            }
            public Builder setCoins(long value) {
                copyOnWrite();
                instance.setCoins(value);
                return this;
            }
            public Builder clearCoins() {
                copyOnWrite();
                instance.clearCoins();
                return this;
            }
            @Override
            public long getFollowEnemyCoins() {
                return instance.getFollowEnemyCoins();
            }
            public Builder setFollowEnemyCoins(long value) {
                copyOnWrite();
                instance.setFollowEnemyCoins(value);
                return this;
            }
            public Builder clearFollowEnemyCoins() {
                copyOnWrite();
                instance.clearFollowEnemyCoins();
                return this;
            }
            @Override
            public long getRoomId() {
                return instance.getRoomId();
            }
            public Builder setRoomId(long value) {
                copyOnWrite();
                instance.setRoomId(value);
                return this;
            }
            public Builder clearRoomId() {
                copyOnWrite();
                instance.clearRoomId();
                return this;
            }
            @Override
            public int getEnemyGendar() {
                return instance.getEnemyGendar();
            }
            public Builder setEnemyGendar(int value) {
                copyOnWrite();
                instance.setEnemyGendar(value);
                return this;
            }
            public Builder clearEnemyGendar() {
                copyOnWrite();
                instance.clearEnemyGendar();
                return this;
            }
            @Override
            public String getEnemyCountry() {
                return instance.getEnemyCountry();
            }
            @Override
            public ByteString getEnemyCountryBytes() {
                return instance.getEnemyCountryBytes();
            }
            public Builder setEnemyCountry(String value) {
                copyOnWrite();
                instance.setEnemyCountry(value);
                return this;
            }
            public Builder clearEnemyCountry() {
                copyOnWrite();
                instance.clearEnemyCountry();
                return this;
            }
            public Builder setEnemyCountryBytes(ByteString value) {
                copyOnWrite();
                instance.setEnemyCountryBytes(value);
                return this;
            }
            @Override
            public String getEnemyAvatar() {
                return instance.getEnemyAvatar();
            }
            @Override
            public ByteString getEnemyAvatarBytes() {
                return instance.getEnemyAvatarBytes();
            }
            public Builder setEnemyAvatar(String value) {
                copyOnWrite();
                instance.setEnemyAvatar(value);
                return this;
            }
            public Builder clearEnemyAvatar() {
                copyOnWrite();
                instance.clearEnemyAvatar();
                return this;
            }
            public Builder setEnemyAvatarBytes(ByteString value) {
                copyOnWrite();
                instance.setEnemyAvatarBytes(value);
                return this;
            }
            @Override
            public long getFollowTime() {
                return instance.getFollowTime();
            }
            public Builder setFollowTime(long value) {
                copyOnWrite();
                instance.setFollowTime(value);
                return this;
            }
            public Builder clearFollowTime() {
                copyOnWrite();
                instance.clearFollowTime();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoomKickOutNty();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "uin_",
                        "toUin_",
                        "nickname_",
                        "toNickname_",
                        "toAvatar_",
                        "coins_",
                        "followEnemyCoins_",
                        "roomId_",
                        "enemyGendar_",
                        "enemyCountry_",
                        "enemyAvatar_",
                        "followTime_",
                    };
                    String info =
                            "\u0000\u000c\u0000\u0000\u0001\u000c\u000c\u0000\u0000\u0000\u0001\u0002" +
                            "\u0002\u0002\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0002\u0007\u0003" +
                            "\u0008\u0003\u0009\u0004\n\u0208\u000b\u0208\u000c\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomKickOutNty> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomKickOutNty.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomKickOutNty>(DEFAULT_INSTANCE);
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

        private static final GameRoomKickOutNty DEFAULT_INSTANCE;

        static {
            GameRoomKickOutNty defaultInstance = new GameRoomKickOutNty();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomKickOutNty.class, defaultInstance);
        }

        public static GameRoomKickOutNty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomKickOutNty> PARSER;

        public static Parser<GameRoomKickOutNty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameRoomShieldConsumeNtyOrBuilder extends MessageLiteOrBuilder {
        int getType();
        boolean getFirstRound();
        String getBNickname();
        ByteString getBNicknameBytes();
        long getBid();
        String getBAvatar();
        ByteString getBAvatarBytes();
        long getUid();
        String getUNickname();
        ByteString getUNicknameBytes();
        String getUAvatar();
        ByteString getUAvatarBytes();
        String getSNickname();
        ByteString getSNicknameBytes();
        long getSid();
        String getSAvatar();
        ByteString getSAvatarBytes();
        long getCoins();
        boolean getRebound();
        String getShield();
        ByteString getShieldBytes();
        String getAttackShield();
        ByteString getAttackShieldBytes();
        long getBloodCost();
        long getBloodRemain();
        boolean getKickout();
        int getAttackType();
        long getFollowEnemyCoins();
        long getRoomId();
        int getEnemyGendar();
        String getEnemyCountry();
        ByteString getEnemyCountryBytes();
        String getEnemyAvatar();
        ByteString getEnemyAvatarBytes();
        long getFollowTime();
    }

    public static final class GameRoomShieldConsumeNty extends GeneratedMessageLite<GameRoomShieldConsumeNty, GameRoomShieldConsumeNty.Builder> implements GameRoomShieldConsumeNtyOrBuilder {
        private GameRoomShieldConsumeNty() {
            bNickname_ = "";
            bAvatar_ = "";
            uNickname_ = "";
            uAvatar_ = "";
            sNickname_ = "";
            sAvatar_ = "";
            shield_ = "";
            attackShield_ = "";
            enemyCountry_ = "";
            enemyAvatar_ = "";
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
        private void clearType() {
            type_ = 0;
        }

        public static final int FIRST_ROUND_FIELD_NUMBER = 2;
        private boolean firstRound_;
        @Override
        public boolean getFirstRound() {
            return firstRound_;
        }
        private void setFirstRound(boolean value) {
            firstRound_ = value;
        }
        private void clearFirstRound() {
            firstRound_ = false;
        }

        public static final int B_NICKNAME_FIELD_NUMBER = 3;
        private String bNickname_;
        @Override
        public String getBNickname() {
            return bNickname_;
        }
        @Override
        public ByteString getBNicknameBytes() {
            return ByteString.copyFromUtf8(bNickname_);
        }
        private void setBNickname(String value) {
            value.getClass();
            bNickname_ = value;
        }
        private void clearBNickname() {
            bNickname_ = "";
        }
        private void setBNicknameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            bNickname_ = value.toStringUtf8();
        }

        public static final int BID_FIELD_NUMBER = 4;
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

        public static final int B_AVATAR_FIELD_NUMBER = 5;
        private String bAvatar_;
        @Override
        public String getBAvatar() {
            return bAvatar_;
        }
        @Override
        public ByteString getBAvatarBytes() {
            return ByteString.copyFromUtf8(bAvatar_);
        }
        private void setBAvatar(String value) {
            value.getClass();
            bAvatar_ = value;
        }
        private void clearBAvatar() {
            bAvatar_ = "";
        }
        private void setBAvatarBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            bAvatar_ = value.toStringUtf8();
        }

        public static final int UID_FIELD_NUMBER = 6;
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

        public static final int U_NICKNAME_FIELD_NUMBER = 7;
        private String uNickname_;
        @Override
        public String getUNickname() {
            return uNickname_;
        }
        @Override
        public ByteString getUNicknameBytes() {
            return ByteString.copyFromUtf8(uNickname_);
        }
        private void setUNickname(String value) {
            value.getClass();
            uNickname_ = value;
        }
        private void clearUNickname() {
            uNickname_ = "";
        }
        private void setUNicknameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            uNickname_ = value.toStringUtf8();
        }

        public static final int U_AVATAR_FIELD_NUMBER = 8;
        private String uAvatar_;
        @Override
        public String getUAvatar() {
            return uAvatar_;
        }
        @Override
        public ByteString getUAvatarBytes() {
            return ByteString.copyFromUtf8(uAvatar_);
        }
        private void setUAvatar(String value) {
            value.getClass();
            uAvatar_ = value;
        }
        private void clearUAvatar() {
            uAvatar_ = "";
        }
        private void setUAvatarBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            uAvatar_ = value.toStringUtf8();
        }

        public static final int S_NICKNAME_FIELD_NUMBER = 9;
        private String sNickname_;
        @Override
        public String getSNickname() {
            return sNickname_;
        }
        @Override
        public ByteString getSNicknameBytes() {
            return ByteString.copyFromUtf8(sNickname_);
        }
        private void setSNickname(String value) {
            value.getClass();
            sNickname_ = value;
        }
        private void clearSNickname() {
            sNickname_ = "";
        }
        private void setSNicknameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            sNickname_ = value.toStringUtf8();
        }

        public static final int SID_FIELD_NUMBER = 10;
        private long sid_;
        @Override
        public long getSid() {
            return sid_;
        }
        private void setSid(long value) {
            sid_ = value;
        }
        private void clearSid() {
            sid_ = 0L;
        }

        public static final int S_AVATAR_FIELD_NUMBER = 11;
        private String sAvatar_;
        @Override
        public String getSAvatar() {
            return sAvatar_;
        }
        @Override
        public ByteString getSAvatarBytes() {
            return ByteString.copyFromUtf8(sAvatar_);
        }
        private void setSAvatar(String value) {
            value.getClass();
            sAvatar_ = value;
        }
        private void clearSAvatar() {
            sAvatar_ = "";
        }
        private void setSAvatarBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            sAvatar_ = value.toStringUtf8();
        }

        public static final int COINS_FIELD_NUMBER = 12;
        private long coins_;
        @Override
        public long getCoins() {
            return coins_;
        }
        private void setCoins(long value) {
            coins_ = value;
        }
        private void clearCoins() {
            coins_ = 0L;
        }

        public static final int REBOUND_FIELD_NUMBER = 13;
        private boolean rebound_;
        @Override
        public boolean getRebound() {
            return rebound_;
        }
        private void setRebound(boolean value) {
            rebound_ = value;
        }
        private void clearRebound() {
            rebound_ = false;
        }

        public static final int SHIELD_FIELD_NUMBER = 14;
        private String shield_;
        @Override
        public String getShield() {
            return shield_;
        }
        @Override
        public ByteString getShieldBytes() {
            return ByteString.copyFromUtf8(shield_);
        }
        private void setShield(String value) {
            value.getClass();
            shield_ = value;
        }
        private void clearShield() {
            shield_ = "";
        }
        private void setShieldBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            shield_ = value.toStringUtf8();
        }

        public static final int ATTACK_SHIELD_FIELD_NUMBER = 15;
        private String attackShield_;
        @Override
        public String getAttackShield() {
            return attackShield_;
        }
        @Override
        public ByteString getAttackShieldBytes() {
            return ByteString.copyFromUtf8(attackShield_);
        }
        private void setAttackShield(String value) {
            value.getClass();
            attackShield_ = value;
        }
        private void clearAttackShield() {
            attackShield_ = "";
        }
        private void setAttackShieldBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            attackShield_ = value.toStringUtf8();
        }

        public static final int BLOOD_COST_FIELD_NUMBER = 16;
        private long bloodCost_;
        @Override
        public long getBloodCost() {
            return bloodCost_;
        }
        private void setBloodCost(long value) {
            bloodCost_ = value;
        }
        private void clearBloodCost() {
            bloodCost_ = 0L;
        }

        public static final int BLOOD_REMAIN_FIELD_NUMBER = 17;
        private long bloodRemain_;
        @Override
        public long getBloodRemain() {
            return bloodRemain_;
        }
        private void setBloodRemain(long value) {
            bloodRemain_ = value;
        }
        private void clearBloodRemain() {
            bloodRemain_ = 0L;
        }

        public static final int KICKOUT_FIELD_NUMBER = 18;
        private boolean kickout_;
        @Override
        public boolean getKickout() {
            return kickout_;
        }
        private void setKickout(boolean value) {
            kickout_ = value;
        }
        private void clearKickout() {
            kickout_ = false;
        }

        public static final int ATTACK_TYPE_FIELD_NUMBER = 19;
        private int attackType_;
        @Override
        public int getAttackType() {
            return attackType_;
        }
        private void setAttackType(int value) {
            attackType_ = value;
        }
        private void clearAttackType() {
            attackType_ = 0;
        }

        public static final int FOLLOW_ENEMY_COINS_FIELD_NUMBER = 20;
        private long followEnemyCoins_;
        @Override
        public long getFollowEnemyCoins() {
            return followEnemyCoins_;
        }
        private void setFollowEnemyCoins(long value) {
            followEnemyCoins_ = value;
        }
        private void clearFollowEnemyCoins() {
            followEnemyCoins_ = 0L;
        }

        public static final int ROOM_ID_FIELD_NUMBER = 21;
        private long roomId_;
        @Override
        public long getRoomId() {
            return roomId_;
        }
        private void setRoomId(long value) {
            roomId_ = value;
        }
        private void clearRoomId() {
            roomId_ = 0L;
        }

        public static final int ENEMY_GENDAR_FIELD_NUMBER = 22;
        private int enemyGendar_;
        @Override
        public int getEnemyGendar() {
            return enemyGendar_;
        }
        private void setEnemyGendar(int value) {
            enemyGendar_ = value;
        }
        private void clearEnemyGendar() {
            enemyGendar_ = 0;
        }

        public static final int ENEMY_COUNTRY_FIELD_NUMBER = 23;
        private String enemyCountry_;
        @Override
        public String getEnemyCountry() {
            return enemyCountry_;
        }
        @Override
        public ByteString getEnemyCountryBytes() {
            return ByteString.copyFromUtf8(enemyCountry_);
        }
        private void setEnemyCountry(String value) {
            value.getClass();
            enemyCountry_ = value;
        }
        private void clearEnemyCountry() {
            enemyCountry_ = "";
        }
        private void setEnemyCountryBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            enemyCountry_ = value.toStringUtf8();
        }

        public static final int ENEMY_AVATAR_FIELD_NUMBER = 24;
        private String enemyAvatar_;
        @Override
        public String getEnemyAvatar() {
            return enemyAvatar_;
        }
        @Override
        public ByteString getEnemyAvatarBytes() {
            return ByteString.copyFromUtf8(enemyAvatar_);
        }
        private void setEnemyAvatar(String value) {
            value.getClass();
            enemyAvatar_ = value;
        }
        private void clearEnemyAvatar() {
            enemyAvatar_ = "";
        }
        private void setEnemyAvatarBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            enemyAvatar_ = value.toStringUtf8();
        }

        public static final int FOLLOW_TIME_FIELD_NUMBER = 25;
        private long followTime_;
        @Override
        public long getFollowTime() {
            return followTime_;
        }
        private void setFollowTime(long value) {
            followTime_ = value;
        }
        private void clearFollowTime() {
            followTime_ = 0L;
        }

        public static GameRoomShieldConsumeNty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomShieldConsumeNty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomShieldConsumeNty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomShieldConsumeNty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomShieldConsumeNty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomShieldConsumeNty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomShieldConsumeNty parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomShieldConsumeNty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomShieldConsumeNty parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomShieldConsumeNty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomShieldConsumeNty parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameRoomShieldConsumeNty prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomShieldConsumeNty, Builder> implements GameRoomShieldConsumeNtyOrBuilder {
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
            public boolean getFirstRound() {
                return instance.getFirstRound();
            }
            public Builder setFirstRound(boolean value) {
                copyOnWrite();
                instance.setFirstRound(value);
                return this;
            }
            public Builder clearFirstRound() {
                copyOnWrite();
                instance.clearFirstRound();
                return this;
            }
            @Override
            public String getBNickname() {
                return instance.getBNickname();
            }
            @Override
            public ByteString getBNicknameBytes() {
                return instance.getBNicknameBytes();
            }
            public Builder setBNickname(String value) {
                copyOnWrite();
                instance.setBNickname(value);
                return this;
            }
            public Builder clearBNickname() {
                copyOnWrite();
                instance.clearBNickname();
                return this;
            }
            public Builder setBNicknameBytes(ByteString value) {
                copyOnWrite();
                instance.setBNicknameBytes(value);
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
            public String getBAvatar() {
                return instance.getBAvatar();
            }
            @Override
            public ByteString getBAvatarBytes() {
                return instance.getBAvatarBytes();
            }
            public Builder setBAvatar(String value) {
                copyOnWrite();
                instance.setBAvatar(value);
                return this;
            }
            public Builder clearBAvatar() {
                copyOnWrite();
                instance.clearBAvatar();
                return this;
            }
            public Builder setBAvatarBytes(ByteString value) {
                copyOnWrite();
                instance.setBAvatarBytes(value);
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
            public String getUNickname() {
                return instance.getUNickname();
            }
            @Override
            public ByteString getUNicknameBytes() {
                return instance.getUNicknameBytes();
            }
            public Builder setUNickname(String value) {
                copyOnWrite();
                instance.setUNickname(value);
                return this;
            }
            public Builder clearUNickname() {
                copyOnWrite();
                instance.clearUNickname();
                return this;
            }
            public Builder setUNicknameBytes(ByteString value) {
                copyOnWrite();
                instance.setUNicknameBytes(value);
                return this;
            }
            @Override
            public String getUAvatar() {
                return instance.getUAvatar();
            }
            @Override
            public ByteString getUAvatarBytes() {
                return instance.getUAvatarBytes();
            }
            public Builder setUAvatar(String value) {
                copyOnWrite();
                instance.setUAvatar(value);
                return this;
            }
            public Builder clearUAvatar() {
                copyOnWrite();
                instance.clearUAvatar();
                return this;
            }
            public Builder setUAvatarBytes(ByteString value) {
                copyOnWrite();
                instance.setUAvatarBytes(value);
                return this;
            }
            @Override
            public String getSNickname() {
                return instance.getSNickname();
            }
            @Override
            public ByteString getSNicknameBytes() {
                return instance.getSNicknameBytes();
            }
            public Builder setSNickname(String value) {
                copyOnWrite();
                instance.setSNickname(value);
                return this;
            }
            public Builder clearSNickname() {
                copyOnWrite();
                instance.clearSNickname();
                return this;
            }
            public Builder setSNicknameBytes(ByteString value) {
                copyOnWrite();
                instance.setSNicknameBytes(value);
                return this;
            }
            @Override
            public long getSid() {
                return instance.getSid();
            }
            public Builder setSid(long value) {
                copyOnWrite();
                instance.setSid(value);
                return this;
            }
            public Builder clearSid() {
                copyOnWrite();
                instance.clearSid();
                return this;
            }
            @Override
            public String getSAvatar() {
                return instance.getSAvatar();
            }
            @Override
            public ByteString getSAvatarBytes() {
                return instance.getSAvatarBytes();
            }
            public Builder setSAvatar(String value) {
                copyOnWrite();
                instance.setSAvatar(value);
                return this;
            }
            public Builder clearSAvatar() {
                copyOnWrite();
                instance.clearSAvatar();
                return this;
            }
            public Builder setSAvatarBytes(ByteString value) {
                copyOnWrite();
                instance.setSAvatarBytes(value);
                return this;
            }
            @Override
            public long getCoins() {
                return instance.getCoins();
            }
            public Builder setCoins(long value) {
                copyOnWrite();
                instance.setCoins(value);
                return this;
            }
            public Builder clearCoins() {
                copyOnWrite();
                instance.clearCoins();
                return this;
            }
            @Override
            public boolean getRebound() {
                return instance.getRebound();
            }
            public Builder setRebound(boolean value) {
                copyOnWrite();
                instance.setRebound(value);
                return this;
            }
            public Builder clearRebound() {
                copyOnWrite();
                instance.clearRebound();
                return this;
            }
            @Override
            public String getShield() {
                return instance.getShield();
            }
            @Override
            public ByteString getShieldBytes() {
                return instance.getShieldBytes();
            }
            public Builder setShield(String value) {
                copyOnWrite();
                instance.setShield(value);
                return this;
            }
            public Builder clearShield() {
                copyOnWrite();
                instance.clearShield();
                return this;
            }
            public Builder setShieldBytes(ByteString value) {
                copyOnWrite();
                instance.setShieldBytes(value);
                return this;
            }
            @Override
            public String getAttackShield() {
                return instance.getAttackShield();
            }
            @Override
            public ByteString getAttackShieldBytes() {
                return instance.getAttackShieldBytes();
            }
            public Builder setAttackShield(String value) {
                copyOnWrite();
                instance.setAttackShield(value);
                return this;
            }
            public Builder clearAttackShield() {
                copyOnWrite();
                instance.clearAttackShield();
                return this;
            }
            public Builder setAttackShieldBytes(ByteString value) {
                copyOnWrite();
                instance.setAttackShieldBytes(value);
                return this;
            }
            @Override
            public long getBloodCost() {
                return instance.getBloodCost();
            }
            public Builder setBloodCost(long value) {
                copyOnWrite();
                instance.setBloodCost(value);
                return this;
            }
            public Builder clearBloodCost() {
                copyOnWrite();
                instance.clearBloodCost();
                return this;
            }
            @Override
            public long getBloodRemain() {
                return instance.getBloodRemain();
            }
            public Builder setBloodRemain(long value) {
                copyOnWrite();
                instance.setBloodRemain(value);
                return this;
            }
            public Builder clearBloodRemain() {
                copyOnWrite();
                instance.clearBloodRemain();
                return this;
            }
            @Override
            public boolean getKickout() {
                return instance.getKickout();
            }
            public Builder setKickout(boolean value) {
                copyOnWrite();
                instance.setKickout(value);
                return this;
            }
            public Builder clearKickout() {
                copyOnWrite();
                instance.clearKickout();
                return this;
            }
            @Override
            public int getAttackType() {
                return instance.getAttackType();
            }
            public Builder setAttackType(int value) {
                copyOnWrite();
                instance.setAttackType(value);
                return this;
            }
            public Builder clearAttackType() {
                copyOnWrite();
                instance.clearAttackType();
                return this;
            }
            @Override
            public long getFollowEnemyCoins() {
                return instance.getFollowEnemyCoins();
            }
            public Builder setFollowEnemyCoins(long value) {
                copyOnWrite();
                instance.setFollowEnemyCoins(value);
                return this;
            }
            public Builder clearFollowEnemyCoins() {
                copyOnWrite();
                instance.clearFollowEnemyCoins();
                return this;
            }
            @Override
            public long getRoomId() {
                return instance.getRoomId();
            }
            public Builder setRoomId(long value) {
                copyOnWrite();
                instance.setRoomId(value);
                return this;
            }
            public Builder clearRoomId() {
                copyOnWrite();
                instance.clearRoomId();
                return this;
            }
            @Override
            public int getEnemyGendar() {
                return instance.getEnemyGendar();
            }
            public Builder setEnemyGendar(int value) {
                copyOnWrite();
                instance.setEnemyGendar(value);
                return this;
            }
            public Builder clearEnemyGendar() {
                copyOnWrite();
                instance.clearEnemyGendar();
                return this;
            }
            @Override
            public String getEnemyCountry() {
                return instance.getEnemyCountry();
            }
            @Override
            public ByteString getEnemyCountryBytes() {
                return instance.getEnemyCountryBytes();
            }
            public Builder setEnemyCountry(String value) {
                copyOnWrite();
                instance.setEnemyCountry(value);
                return this;
            }
            public Builder clearEnemyCountry() {
                copyOnWrite();
                instance.clearEnemyCountry();
                return this;
            }
            public Builder setEnemyCountryBytes(ByteString value) {
                copyOnWrite();
                instance.setEnemyCountryBytes(value);
                return this;
            }
            @Override
            public String getEnemyAvatar() {
                return instance.getEnemyAvatar();
            }
            @Override
            public ByteString getEnemyAvatarBytes() {
                return instance.getEnemyAvatarBytes();
            }
            public Builder setEnemyAvatar(String value) {
                copyOnWrite();
                instance.setEnemyAvatar(value);
                return this;
            }
            public Builder clearEnemyAvatar() {
                copyOnWrite();
                instance.clearEnemyAvatar();
                return this;
            }
            public Builder setEnemyAvatarBytes(ByteString value) {
                copyOnWrite();
                instance.setEnemyAvatarBytes(value);
                return this;
            }
            @Override
            public long getFollowTime() {
                return instance.getFollowTime();
            }
            public Builder setFollowTime(long value) {
                copyOnWrite();
                instance.setFollowTime(value);
                return this;
            }
            public Builder clearFollowTime() {
                copyOnWrite();
                instance.clearFollowTime();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoomShieldConsumeNty();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "type_",
                        "firstRound_",
                        "bNickname_",
                        "bid_",
                        "bAvatar_",
                        "uid_",
                        "uNickname_",
                        "uAvatar_",
                        "sNickname_",
                        "sid_",
                        "sAvatar_",
                        "coins_",
                        "rebound_",
                        "shield_",
                        "attackShield_",
                        "bloodCost_",
                        "bloodRemain_",
                        "kickout_",
                        "attackType_",
                        "followEnemyCoins_",
                        "roomId_",
                        "enemyGendar_",
                        "enemyCountry_",
                        "enemyAvatar_",
                        "followTime_",
                    };
                    String info =
                            "\u0000\u0019\u0000\u0000\u0001\u0019\u0019\u0000\u0000\u0000\u0001\u0004" +
                            "\u0002\u0007\u0003\u0208\u0004\u0002\u0005\u0208\u0006\u0002\u0007\u0208" +
                            "\u0008\u0208\u0009\u0208\n\u0002\u000b\u0208\u000c\u0002\r\u0007" +
                            "\u000e\u0208\u000f\u0208\u0010\u0002\u0011\u0002\u0012\u0007\u0013\u0004" +
                            "\u0014\u0003\u0015\u0003\u0016\u0004\u0017\u0208\u0018\u0208\u0019\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameRoomShieldConsumeNty> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomShieldConsumeNty.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameRoomShieldConsumeNty>(DEFAULT_INSTANCE);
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

        private static final GameRoomShieldConsumeNty DEFAULT_INSTANCE;

        static {
            GameRoomShieldConsumeNty defaultInstance = new GameRoomShieldConsumeNty();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameRoomShieldConsumeNty.class, defaultInstance);
        }

        public static GameRoomShieldConsumeNty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameRoomShieldConsumeNty> PARSER;

        public static Parser<GameRoomShieldConsumeNty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameSeatOnoffNtyOrBuilder extends MessageLiteOrBuilder {
        long getUid();
        boolean getAct();
        int getSeatNo();
        int getCountdown();
        int getViewerNum();
        java.util.List<PbGameCommon.GameUserInfo> getViewerInfosList();
        int getViewerInfosCount();
        PbGameCommon.GameUserInfo getViewerInfos(int index);
        int getGameid();
        boolean getIsRoomOut();
        int getNtyType();
        int getChatTopic();
        boolean hasUserInfo();
        PbGameCommon.GameUserInfo getUserInfo();
        int getBuddyStatusValue();
        PbGameBuddy.GameBuddyRelationStatus getBuddyStatus();
    }

    public static final class GameSeatOnoffNty extends GeneratedMessageLite<GameSeatOnoffNty, GameSeatOnoffNty.Builder> implements GameSeatOnoffNtyOrBuilder {
        private GameSeatOnoffNty() {
            viewerInfos_ = emptyProtobufList();
        }

        private int bitField0_;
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

        public static final int ACT_FIELD_NUMBER = 2;
        private boolean act_;
        @Override
        public boolean getAct() {
            return act_;
        }
        private void setAct(boolean value) {
            act_ = value;
        }
        private void clearAct() {
            act_ = false;
        }

        public static final int SEAT_NO_FIELD_NUMBER = 3;
        private int seatNo_;
        @Override
        public int getSeatNo() {
            return seatNo_;
        }
        private void setSeatNo(int value) {
            seatNo_ = value;
        }
        private void clearSeatNo() {
            seatNo_ = 0;
        }

        public static final int COUNTDOWN_FIELD_NUMBER = 4;
        private int countdown_;
        @Override
        public int getCountdown() {
            return countdown_;
        }
        private void setCountdown(int value) {
            countdown_ = value;
        }
        private void clearCountdown() {
            countdown_ = 0;
        }

        public static final int VIEWER_NUM_FIELD_NUMBER = 5;
        private int viewerNum_;
        @Override
        public int getViewerNum() {
            return viewerNum_;
        }
        private void setViewerNum(int value) {
            viewerNum_ = value;
        }
        private void clearViewerNum() {
            viewerNum_ = 0;
        }

        public static final int VIEWER_INFOS_FIELD_NUMBER = 6;
        private Internal.ProtobufList<PbGameCommon.GameUserInfo> viewerInfos_;
        @Override
        public java.util.List<PbGameCommon.GameUserInfo> getViewerInfosList() {
            return viewerInfos_;
        }
        @Override
        public int getViewerInfosCount() {
            return viewerInfos_.size();
        }
        @Override
        public PbGameCommon.GameUserInfo getViewerInfos(int index) {
            return viewerInfos_.get(index);
        }
        private void ensureViewerInfosIsMutable() {
            if (!viewerInfos_.isModifiable()) {
                viewerInfos_ = GeneratedMessageLite.mutableCopy(viewerInfos_);
            }
        }
        private void setViewerInfos(int index, PbGameCommon.GameUserInfo value) {
            value.getClass();
            ensureViewerInfosIsMutable();
            viewerInfos_.set(index, value);
        }
        private void addViewerInfos(PbGameCommon.GameUserInfo value) {
            value.getClass();
            ensureViewerInfosIsMutable();
            viewerInfos_.add(value);
        }
        private void addViewerInfos(int index, PbGameCommon.GameUserInfo value) {
            value.getClass();
            ensureViewerInfosIsMutable();
            viewerInfos_.add(index, value);
        }
        private void addAllViewerInfos(Iterable<? extends PbGameCommon.GameUserInfo> values) {
            ensureViewerInfosIsMutable();
            AbstractMessageLite.addAll(values, viewerInfos_);
        }
        private void clearViewerInfos() {
            viewerInfos_ = emptyProtobufList();
        }
        private void removeViewerInfos(int index) {
            ensureViewerInfosIsMutable();
            viewerInfos_.remove(index);
        }

        public static final int GAMEID_FIELD_NUMBER = 7;
        private int gameid_;
        @Override
        public int getGameid() {
            return gameid_;
        }
        private void setGameid(int value) {
            gameid_ = value;
        }
        private void clearGameid() {
            gameid_ = 0;
        }

        public static final int IS_ROOM_OUT_FIELD_NUMBER = 8;
        private boolean isRoomOut_;
        @Override
        public boolean getIsRoomOut() {
            return isRoomOut_;
        }
        private void setIsRoomOut(boolean value) {
            isRoomOut_ = value;
        }
        private void clearIsRoomOut() {
            isRoomOut_ = false;
        }

        public static final int NTY_TYPE_FIELD_NUMBER = 9;
        private int ntyType_;
        @Override
        public int getNtyType() {
            return ntyType_;
        }
        private void setNtyType(int value) {
            ntyType_ = value;
        }
        private void clearNtyType() {
            ntyType_ = 0;
        }

        public static final int CHAT_TOPIC_FIELD_NUMBER = 10;
        private int chatTopic_;
        @Override
        public int getChatTopic() {
            return chatTopic_;
        }
        private void setChatTopic(int value) {
            chatTopic_ = value;
        }
        private void clearChatTopic() {
            chatTopic_ = 0;
        }

        public static final int USER_INFO_FIELD_NUMBER = 11;
        private PbGameCommon.GameUserInfo userInfo_;
        @Override
        public boolean hasUserInfo() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbGameCommon.GameUserInfo getUserInfo() {
            return userInfo_ == null ? PbGameCommon.GameUserInfo.getDefaultInstance() : userInfo_;
        }
        private void setUserInfo(PbGameCommon.GameUserInfo value) {
            value.getClass();
            userInfo_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeUserInfo(PbGameCommon.GameUserInfo value) {
            value.getClass();
            if (userInfo_ != null && userInfo_ != PbGameCommon.GameUserInfo.getDefaultInstance()) {
                userInfo_ = userInfo_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                userInfo_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearUserInfo() {
            userInfo_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int BUDDY_STATUS_FIELD_NUMBER = 12;
        private int buddyStatus_;
        @Override
        public int getBuddyStatusValue() {
            return buddyStatus_;
        }
        @Override
        public PbGameBuddy.GameBuddyRelationStatus getBuddyStatus() {
            PbGameBuddy.GameBuddyRelationStatus result = PbGameBuddy.GameBuddyRelationStatus.forNumber(buddyStatus_);
            return result == null ? PbGameBuddy.GameBuddyRelationStatus.UNRECOGNIZED : result;
        }
        private void setBuddyStatusValue(int value) {
            buddyStatus_ = value;
        }
        private void setBuddyStatus(PbGameBuddy.GameBuddyRelationStatus value) {
            buddyStatus_ = value.getNumber();
        }
        private void clearBuddyStatus() {
            buddyStatus_ = 0;
        }

        public static GameSeatOnoffNty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameSeatOnoffNty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameSeatOnoffNty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameSeatOnoffNty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameSeatOnoffNty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameSeatOnoffNty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameSeatOnoffNty parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameSeatOnoffNty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameSeatOnoffNty parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameSeatOnoffNty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameSeatOnoffNty parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameSeatOnoffNty prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameSeatOnoffNty, Builder> implements GameSeatOnoffNtyOrBuilder {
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
            public boolean getAct() {
                return instance.getAct();
            }
            public Builder setAct(boolean value) {
                copyOnWrite();
                instance.setAct(value);
                return this;
            }
            public Builder clearAct() {
                copyOnWrite();
                instance.clearAct();
                return this;
            }
            @Override
            public int getSeatNo() {
                return instance.getSeatNo();
            }
            public Builder setSeatNo(int value) {
                copyOnWrite();
                instance.setSeatNo(value);
                return this;
            }
            public Builder clearSeatNo() {
                copyOnWrite();
                instance.clearSeatNo();
                return this;
            }
            @Override
            public int getCountdown() {
                return instance.getCountdown();
            }
            public Builder setCountdown(int value) {
                copyOnWrite();
                instance.setCountdown(value);
                return this;
            }
            public Builder clearCountdown() {
                copyOnWrite();
                instance.clearCountdown();
                return this;
            }
            @Override
            public int getViewerNum() {
                return instance.getViewerNum();
            }
            public Builder setViewerNum(int value) {
                copyOnWrite();
                instance.setViewerNum(value);
                return this;
            }
            public Builder clearViewerNum() {
                copyOnWrite();
                instance.clearViewerNum();
                return this;
            }
            @Override
            public java.util.List<PbGameCommon.GameUserInfo> getViewerInfosList() {
                return instance.getViewerInfosList();
            }
            @Override
            public int getViewerInfosCount() {
                return instance.getViewerInfosCount();
            }
            @Override
            public PbGameCommon.GameUserInfo getViewerInfos(int index) {
                return instance.getViewerInfos(index);
            }
            public Builder setViewerInfos(int index, PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.setViewerInfos(index, value);
                return this;
            }
            public Builder addViewerInfos(PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.addViewerInfos(value);
                return this;
            }
            public Builder addAllViewerInfos(Iterable<? extends PbGameCommon.GameUserInfo> values) {
                copyOnWrite();
                instance.addAllViewerInfos(values);
                return this;
            }
            public Builder addViewerInfos(int index, PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.addViewerInfos(index, value);
                return this;
            }
            public Builder setViewerInfos(int index, PbGameCommon.GameUserInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setViewerInfos(index, builderForValue.build());
                return this;
            }
            public Builder addViewerInfos(PbGameCommon.GameUserInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addViewerInfos(builderForValue.build());
                return this;
            }
            public Builder removeViewerInfos(int index) {
                copyOnWrite();
                instance.removeViewerInfos(index);
                return this;
            }
            public Builder clearViewerInfos() {
                copyOnWrite();
                instance.clearViewerInfos();
                return this;
            }
            @Override
            public int getGameid() {
                return instance.getGameid();
            }
            public Builder setGameid(int value) {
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
            public boolean getIsRoomOut() {
                return instance.getIsRoomOut();
            }
            public Builder setIsRoomOut(boolean value) {
                copyOnWrite();
                instance.setIsRoomOut(value);
                return this;
            }
            public Builder clearIsRoomOut() {
                copyOnWrite();
                instance.clearIsRoomOut();
                return this;
            }
            @Override
            public int getNtyType() {
                return instance.getNtyType();
            }
            public Builder setNtyType(int value) {
                copyOnWrite();
                instance.setNtyType(value);
                return this;
            }
            public Builder clearNtyType() {
                copyOnWrite();
                instance.clearNtyType();
                return this;
            }
            @Override
            public int getChatTopic() {
                return instance.getChatTopic();
            }
            public Builder setChatTopic(int value) {
                copyOnWrite();
                instance.setChatTopic(value);
                return this;
            }
            public Builder clearChatTopic() {
                copyOnWrite();
                instance.clearChatTopic();
                return this;
            }
            @Override
            public boolean hasUserInfo() {
                return instance.hasUserInfo();
            }
            @Override
            public PbGameCommon.GameUserInfo getUserInfo() {
                return instance.getUserInfo();
            }
            public Builder setUserInfo(PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.setUserInfo(value);
                return this;
            }
            public Builder setUserInfo(PbGameCommon.GameUserInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setUserInfo(builderForValue.build());
                return this;
            }
            public Builder mergeUserInfo(PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.mergeUserInfo(value);
                return this;
            }
            public Builder clearUserInfo() {
                copyOnWrite();
                instance.clearUserInfo();
                return this;
            }
            @Override
            public int getBuddyStatusValue() {
                return instance.getBuddyStatusValue();
            }
            @Override
            public PbGameBuddy.GameBuddyRelationStatus getBuddyStatus() {
                return instance.getBuddyStatus();
            }
            public Builder setBuddyStatusValue(int value) {
                copyOnWrite();
                instance.setBuddyStatusValue(value);
                return this;
            }
            public Builder setBuddyStatus(PbGameBuddy.GameBuddyRelationStatus value) {
                copyOnWrite();
                instance.setBuddyStatus(value);
                return this;
            }
            public Builder clearBuddyStatus() {
                copyOnWrite();
                instance.clearBuddyStatus();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameSeatOnoffNty();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "uid_",
                        "act_",
                        "seatNo_",
                        "countdown_",
                        "viewerNum_",
                        "viewerInfos_",
                        PbGameCommon.GameUserInfo.class,
                        "gameid_",
                        "isRoomOut_",
                        "ntyType_",
                        "chatTopic_",
                        "userInfo_",
                        "buddyStatus_",
                    };
                    String info =
                            "\u0000\u000c\u0000\u0001\u0001\u000c\u000c\u0000\u0001\u0000\u0001\u0002" +
                            "\u0002\u0007\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u001b\u0007\u0004" +
                            "\u0008\u0007\u0009\u0004\n\u0004\u000b\u1009\u0000\u000c\u000c";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameSeatOnoffNty> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameSeatOnoffNty.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameSeatOnoffNty>(DEFAULT_INSTANCE);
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

        private static final GameSeatOnoffNty DEFAULT_INSTANCE;

        static {
            GameSeatOnoffNty defaultInstance = new GameSeatOnoffNty();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameSeatOnoffNty.class, defaultInstance);
        }

        public static GameSeatOnoffNty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameSeatOnoffNty> PARSER;

        public static Parser<GameSeatOnoffNty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameSubscribe_BuddyGameStatusChange_NtyOrBuilder extends MessageLiteOrBuilder {
        boolean getBenter();
        boolean hasBuddyInfo();
        PbGameCommon.GameUserInfo getBuddyInfo();
    }

    public static final class GameSubscribe_BuddyGameStatusChange_Nty extends GeneratedMessageLite<GameSubscribe_BuddyGameStatusChange_Nty, GameSubscribe_BuddyGameStatusChange_Nty.Builder> implements GameSubscribe_BuddyGameStatusChange_NtyOrBuilder {
        private GameSubscribe_BuddyGameStatusChange_Nty() {
        }

        public static final int BENTER_FIELD_NUMBER = 1;
        private boolean benter_;
        @Override
        public boolean getBenter() {
            return benter_;
        }
        private void setBenter(boolean value) {
            benter_ = value;
        }
        private void clearBenter() {
            benter_ = false;
        }

        public static final int BUDDY_INFO_FIELD_NUMBER = 2;
        private PbGameCommon.GameUserInfo buddyInfo_;
        @Override
        public boolean hasBuddyInfo() {
            return buddyInfo_ != null;
        }
        @Override
        public PbGameCommon.GameUserInfo getBuddyInfo() {
            return buddyInfo_ == null ? PbGameCommon.GameUserInfo.getDefaultInstance() : buddyInfo_;
        }
        private void setBuddyInfo(PbGameCommon.GameUserInfo value) {
            value.getClass();
            buddyInfo_ = value;
        }
        private void clearBuddyInfo() {
            buddyInfo_ = null;
        }

        public static GameSubscribe_BuddyGameStatusChange_Nty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameSubscribe_BuddyGameStatusChange_Nty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameSubscribe_BuddyGameStatusChange_Nty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameSubscribe_BuddyGameStatusChange_Nty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameSubscribe_BuddyGameStatusChange_Nty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameSubscribe_BuddyGameStatusChange_Nty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameSubscribe_BuddyGameStatusChange_Nty parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameSubscribe_BuddyGameStatusChange_Nty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameSubscribe_BuddyGameStatusChange_Nty parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameSubscribe_BuddyGameStatusChange_Nty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameSubscribe_BuddyGameStatusChange_Nty parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameSubscribe_BuddyGameStatusChange_Nty prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameSubscribe_BuddyGameStatusChange_Nty, Builder> implements GameSubscribe_BuddyGameStatusChange_NtyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean getBenter() {
                return instance.getBenter();
            }
            public Builder setBenter(boolean value) {
                copyOnWrite();
                instance.setBenter(value);
                return this;
            }
            public Builder clearBenter() {
                copyOnWrite();
                instance.clearBenter();
                return this;
            }
            @Override
            public boolean hasBuddyInfo() {
                return instance.hasBuddyInfo();
            }
            @Override
            public PbGameCommon.GameUserInfo getBuddyInfo() {
                return instance.getBuddyInfo();
            }
            public Builder setBuddyInfo(PbGameCommon.GameUserInfo value) {
                copyOnWrite();
                instance.setBuddyInfo(value);
                return this;
            }
            public Builder clearBuddyInfo() {
                copyOnWrite();
                instance.clearBuddyInfo();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameSubscribe_BuddyGameStatusChange_Nty();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "benter_",
                        "buddyInfo_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007" +
                            "\u0002\u0009";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameSubscribe_BuddyGameStatusChange_Nty> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameSubscribe_BuddyGameStatusChange_Nty.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameSubscribe_BuddyGameStatusChange_Nty>(DEFAULT_INSTANCE);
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

        private static final GameSubscribe_BuddyGameStatusChange_Nty DEFAULT_INSTANCE;

        static {
            GameSubscribe_BuddyGameStatusChange_Nty defaultInstance = new GameSubscribe_BuddyGameStatusChange_Nty();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameSubscribe_BuddyGameStatusChange_Nty.class, defaultInstance);
        }

        public static GameSubscribe_BuddyGameStatusChange_Nty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameSubscribe_BuddyGameStatusChange_Nty> PARSER;

        public static Parser<GameSubscribe_BuddyGameStatusChange_Nty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameUserUpgradeInfoOrBuilder extends MessageLiteOrBuilder {
        long getUin();
        int getGrade();
        String getTitleIcon();
        ByteString getTitleIconBytes();
        long getTitleRank();
    }

    public static final class GameUserUpgradeInfo extends GeneratedMessageLite<GameUserUpgradeInfo, GameUserUpgradeInfo.Builder> implements GameUserUpgradeInfoOrBuilder {
        private GameUserUpgradeInfo() {
            titleIcon_ = "";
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

        public static final int GRADE_FIELD_NUMBER = 2;
        private int grade_;
        @Override
        public int getGrade() {
            return grade_;
        }
        private void setGrade(int value) {
            grade_ = value;
        }
        private void clearGrade() {
            grade_ = 0;
        }

        public static final int TITLE_ICON_FIELD_NUMBER = 3;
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

        public static final int TITLE_RANK_FIELD_NUMBER = 4;
        private long titleRank_;
        @Override
        public long getTitleRank() {
            return titleRank_;
        }
        private void setTitleRank(long value) {
            titleRank_ = value;
        }
        private void clearTitleRank() {
            titleRank_ = 0L;
        }

        public static GameUserUpgradeInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameUserUpgradeInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameUserUpgradeInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameUserUpgradeInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameUserUpgradeInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameUserUpgradeInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameUserUpgradeInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameUserUpgradeInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameUserUpgradeInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameUserUpgradeInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameUserUpgradeInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameUserUpgradeInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameUserUpgradeInfo, Builder> implements GameUserUpgradeInfoOrBuilder {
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
            @Override
            public int getGrade() {
                return instance.getGrade();
            }
            public Builder setGrade(int value) {
                copyOnWrite();
                instance.setGrade(value);
                return this;
            }
            public Builder clearGrade() {
                copyOnWrite();
                instance.clearGrade();
                return this;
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
            public long getTitleRank() {
                return instance.getTitleRank();
            }
            public Builder setTitleRank(long value) {
                copyOnWrite();
                instance.setTitleRank(value);
                return this;
            }
            public Builder clearTitleRank() {
                copyOnWrite();
                instance.clearTitleRank();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameUserUpgradeInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "uin_",
                        "grade_",
                        "titleIcon_",
                        "titleRank_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0002" +
                            "\u0002\u0004\u0003\u0208\u0004\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameUserUpgradeInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameUserUpgradeInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameUserUpgradeInfo>(DEFAULT_INSTANCE);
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

        private static final GameUserUpgradeInfo DEFAULT_INSTANCE;

        static {
            GameUserUpgradeInfo defaultInstance = new GameUserUpgradeInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameUserUpgradeInfo.class, defaultInstance);
        }

        public static GameUserUpgradeInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameUserUpgradeInfo> PARSER;

        public static Parser<GameUserUpgradeInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface MsgTypeGameRoomToptopNtyOrBuilder extends MessageLiteOrBuilder {
        String getToptopMsgStr();
        ByteString getToptopMsgStrBytes();
        long getUin();
        String getNickname();
        ByteString getNicknameBytes();
        int getType();
        int getGendar();
        String getClickStr();
        ByteString getClickStrBytes();
    }

    public static final class MsgTypeGameRoomToptopNty extends GeneratedMessageLite<MsgTypeGameRoomToptopNty, MsgTypeGameRoomToptopNty.Builder> implements MsgTypeGameRoomToptopNtyOrBuilder {
        private MsgTypeGameRoomToptopNty() {
            toptopMsgStr_ = "";
            nickname_ = "";
            clickStr_ = "";
        }

        public static final int TOPTOP_MSG_STR_FIELD_NUMBER = 1;
        private String toptopMsgStr_;
        @Override
        public String getToptopMsgStr() {
            return toptopMsgStr_;
        }
        @Override
        public ByteString getToptopMsgStrBytes() {
            return ByteString.copyFromUtf8(toptopMsgStr_);
        }
        private void setToptopMsgStr(String value) {
            value.getClass();
            toptopMsgStr_ = value;
        }
        private void clearToptopMsgStr() {
            toptopMsgStr_ = "";
        }
        private void setToptopMsgStrBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            toptopMsgStr_ = value.toStringUtf8();
        }

        public static final int UIN_FIELD_NUMBER = 2;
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

        public static final int CLICK_STR_FIELD_NUMBER = 6;
        private String clickStr_;
        @Override
        public String getClickStr() {
            return clickStr_;
        }
        @Override
        public ByteString getClickStrBytes() {
            return ByteString.copyFromUtf8(clickStr_);
        }
        private void setClickStr(String value) {
            value.getClass();
            clickStr_ = value;
        }
        private void clearClickStr() {
            clickStr_ = "";
        }
        private void setClickStrBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            clickStr_ = value.toStringUtf8();
        }

        public static MsgTypeGameRoomToptopNty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MsgTypeGameRoomToptopNty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MsgTypeGameRoomToptopNty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MsgTypeGameRoomToptopNty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MsgTypeGameRoomToptopNty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MsgTypeGameRoomToptopNty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MsgTypeGameRoomToptopNty parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MsgTypeGameRoomToptopNty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MsgTypeGameRoomToptopNty parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MsgTypeGameRoomToptopNty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MsgTypeGameRoomToptopNty parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MsgTypeGameRoomToptopNty prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MsgTypeGameRoomToptopNty, Builder> implements MsgTypeGameRoomToptopNtyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getToptopMsgStr() {
                return instance.getToptopMsgStr();
            }
            @Override
            public ByteString getToptopMsgStrBytes() {
                return instance.getToptopMsgStrBytes();
            }
            public Builder setToptopMsgStr(String value) {
                copyOnWrite();
                instance.setToptopMsgStr(value);
                return this;
            }
            public Builder clearToptopMsgStr() {
                copyOnWrite();
                instance.clearToptopMsgStr();
                return this;
            }
            public Builder setToptopMsgStrBytes(ByteString value) {
                copyOnWrite();
                instance.setToptopMsgStrBytes(value);
                return this;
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
            public String getClickStr() {
                return instance.getClickStr();
            }
            @Override
            public ByteString getClickStrBytes() {
                return instance.getClickStrBytes();
            }
            public Builder setClickStr(String value) {
                copyOnWrite();
                instance.setClickStr(value);
                return this;
            }
            public Builder clearClickStr() {
                copyOnWrite();
                instance.clearClickStr();
                return this;
            }
            public Builder setClickStrBytes(ByteString value) {
                copyOnWrite();
                instance.setClickStrBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MsgTypeGameRoomToptopNty();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "toptopMsgStr_",
                        "uin_",
                        "nickname_",
                        "type_",
                        "gendar_",
                        "clickStr_",
                    };
                    String info =
                            "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208" +
                            "\u0002\u0003\u0003\u0208\u0004\u0004\u0005\u0004\u0006\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<MsgTypeGameRoomToptopNty> parser = PARSER;
                    if (parser == null) {
                        synchronized (MsgTypeGameRoomToptopNty.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<MsgTypeGameRoomToptopNty>(DEFAULT_INSTANCE);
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

        private static final MsgTypeGameRoomToptopNty DEFAULT_INSTANCE;

        static {
            MsgTypeGameRoomToptopNty defaultInstance = new MsgTypeGameRoomToptopNty();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(MsgTypeGameRoomToptopNty.class, defaultInstance);
        }

        public static MsgTypeGameRoomToptopNty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<MsgTypeGameRoomToptopNty> PARSER;

        public static Parser<MsgTypeGameRoomToptopNty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PoliceOpUserInfoNtyOrBuilder extends MessageLiteOrBuilder {
        String getOpId();
        ByteString getOpIdBytes();
        long getPoliceUid();
        String getPoliceNick();
        ByteString getPoliceNickBytes();
        int getSupportComplain();
        int getDispInRoom();
        long getOpUid();
        String getOpNick();
        ByteString getOpNickBytes();
        int getOpType();
        ByteString getOpVal();
        ByteString getOpOldVal();
    }

    public static final class PoliceOpUserInfoNty extends GeneratedMessageLite<PoliceOpUserInfoNty, PoliceOpUserInfoNty.Builder> implements PoliceOpUserInfoNtyOrBuilder {
        private PoliceOpUserInfoNty() {
            opId_ = "";
            policeNick_ = "";
            opNick_ = "";
            opVal_ = ByteString.EMPTY;
            opOldVal_ = ByteString.EMPTY;
        }

        public static final int OP_ID_FIELD_NUMBER = 1;
        private String opId_;
        @Override
        public String getOpId() {
            return opId_;
        }
        @Override
        public ByteString getOpIdBytes() {
            return ByteString.copyFromUtf8(opId_);
        }
        private void setOpId(String value) {
            value.getClass();
            opId_ = value;
        }
        private void clearOpId() {
            opId_ = "";
        }
        private void setOpIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            opId_ = value.toStringUtf8();
        }

        public static final int POLICE_UID_FIELD_NUMBER = 2;
        private long policeUid_;
        @Override
        public long getPoliceUid() {
            return policeUid_;
        }
        private void setPoliceUid(long value) {
            policeUid_ = value;
        }
        private void clearPoliceUid() {
            policeUid_ = 0L;
        }

        public static final int POLICE_NICK_FIELD_NUMBER = 3;
        private String policeNick_;
        @Override
        public String getPoliceNick() {
            return policeNick_;
        }
        @Override
        public ByteString getPoliceNickBytes() {
            return ByteString.copyFromUtf8(policeNick_);
        }
        private void setPoliceNick(String value) {
            value.getClass();
            policeNick_ = value;
        }
        private void clearPoliceNick() {
            policeNick_ = "";
        }
        private void setPoliceNickBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            policeNick_ = value.toStringUtf8();
        }

        public static final int SUPPORT_COMPLAIN_FIELD_NUMBER = 4;
        private int supportComplain_;
        @Override
        public int getSupportComplain() {
            return supportComplain_;
        }
        private void setSupportComplain(int value) {
            supportComplain_ = value;
        }
        private void clearSupportComplain() {
            supportComplain_ = 0;
        }

        public static final int DISP_IN_ROOM_FIELD_NUMBER = 5;
        private int dispInRoom_;
        @Override
        public int getDispInRoom() {
            return dispInRoom_;
        }
        private void setDispInRoom(int value) {
            dispInRoom_ = value;
        }
        private void clearDispInRoom() {
            dispInRoom_ = 0;
        }

        public static final int OP_UID_FIELD_NUMBER = 6;
        private long opUid_;
        @Override
        public long getOpUid() {
            return opUid_;
        }
        private void setOpUid(long value) {
            opUid_ = value;
        }
        private void clearOpUid() {
            opUid_ = 0L;
        }

        public static final int OP_NICK_FIELD_NUMBER = 7;
        private String opNick_;
        @Override
        public String getOpNick() {
            return opNick_;
        }
        @Override
        public ByteString getOpNickBytes() {
            return ByteString.copyFromUtf8(opNick_);
        }
        private void setOpNick(String value) {
            value.getClass();
            opNick_ = value;
        }
        private void clearOpNick() {
            opNick_ = "";
        }
        private void setOpNickBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            opNick_ = value.toStringUtf8();
        }

        public static final int OP_TYPE_FIELD_NUMBER = 8;
        private int opType_;
        @Override
        public int getOpType() {
            return opType_;
        }
        private void setOpType(int value) {
            opType_ = value;
        }
        private void clearOpType() {
            opType_ = 0;
        }

        public static final int OP_VAL_FIELD_NUMBER = 9;
        private ByteString opVal_;
        @Override
        public ByteString getOpVal() {
            return opVal_;
        }
        private void setOpVal(ByteString value) {
            value.getClass();
            opVal_ = value;
        }
        private void clearOpVal() {
            opVal_ = getDefaultInstance().getOpVal();
        }

        public static final int OP_OLD_VAL_FIELD_NUMBER = 10;
        private ByteString opOldVal_;
        @Override
        public ByteString getOpOldVal() {
            return opOldVal_;
        }
        private void setOpOldVal(ByteString value) {
            value.getClass();
            opOldVal_ = value;
        }
        private void clearOpOldVal() {
            opOldVal_ = getDefaultInstance().getOpOldVal();
        }

        public static PoliceOpUserInfoNty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PoliceOpUserInfoNty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PoliceOpUserInfoNty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PoliceOpUserInfoNty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PoliceOpUserInfoNty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PoliceOpUserInfoNty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PoliceOpUserInfoNty parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PoliceOpUserInfoNty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PoliceOpUserInfoNty parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PoliceOpUserInfoNty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PoliceOpUserInfoNty parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PoliceOpUserInfoNty prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PoliceOpUserInfoNty, Builder> implements PoliceOpUserInfoNtyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getOpId() {
                return instance.getOpId();
            }
            @Override
            public ByteString getOpIdBytes() {
                return instance.getOpIdBytes();
            }
            public Builder setOpId(String value) {
                copyOnWrite();
                instance.setOpId(value);
                return this;
            }
            public Builder clearOpId() {
                copyOnWrite();
                instance.clearOpId();
                return this;
            }
            public Builder setOpIdBytes(ByteString value) {
                copyOnWrite();
                instance.setOpIdBytes(value);
                return this;
            }
            @Override
            public long getPoliceUid() {
                return instance.getPoliceUid();
            }
            public Builder setPoliceUid(long value) {
                copyOnWrite();
                instance.setPoliceUid(value);
                return this;
            }
            public Builder clearPoliceUid() {
                copyOnWrite();
                instance.clearPoliceUid();
                return this;
            }
            @Override
            public String getPoliceNick() {
                return instance.getPoliceNick();
            }
            @Override
            public ByteString getPoliceNickBytes() {
                return instance.getPoliceNickBytes();
            }
            public Builder setPoliceNick(String value) {
                copyOnWrite();
                instance.setPoliceNick(value);
                return this;
            }
            public Builder clearPoliceNick() {
                copyOnWrite();
                instance.clearPoliceNick();
                return this;
            }
            public Builder setPoliceNickBytes(ByteString value) {
                copyOnWrite();
                instance.setPoliceNickBytes(value);
                return this;
            }
            @Override
            public int getSupportComplain() {
                return instance.getSupportComplain();
            }
            public Builder setSupportComplain(int value) {
                copyOnWrite();
                instance.setSupportComplain(value);
                return this;
            }
            public Builder clearSupportComplain() {
                copyOnWrite();
                instance.clearSupportComplain();
                return this;
            }
            @Override
            public int getDispInRoom() {
                return instance.getDispInRoom();
            }
            public Builder setDispInRoom(int value) {
                copyOnWrite();
                instance.setDispInRoom(value);
                return this;
            }
            public Builder clearDispInRoom() {
                copyOnWrite();
                instance.clearDispInRoom();
                return this;
            }
            @Override
            public long getOpUid() {
                return instance.getOpUid();
            }
            public Builder setOpUid(long value) {
                copyOnWrite();
                instance.setOpUid(value);
                return this;
            }
            public Builder clearOpUid() {
                copyOnWrite();
                instance.clearOpUid();
                return this;
            }
            @Override
            public String getOpNick() {
                return instance.getOpNick();
            }
            @Override
            public ByteString getOpNickBytes() {
                return instance.getOpNickBytes();
            }
            public Builder setOpNick(String value) {
                copyOnWrite();
                instance.setOpNick(value);
                return this;
            }
            public Builder clearOpNick() {
                copyOnWrite();
                instance.clearOpNick();
                return this;
            }
            public Builder setOpNickBytes(ByteString value) {
                copyOnWrite();
                instance.setOpNickBytes(value);
                return this;
            }
            @Override
            public int getOpType() {
                return instance.getOpType();
            }
            public Builder setOpType(int value) {
                copyOnWrite();
                instance.setOpType(value);
                return this;
            }
            public Builder clearOpType() {
                copyOnWrite();
                instance.clearOpType();
                return this;
            }
            @Override
            public ByteString getOpVal() {
                return instance.getOpVal();
            }
            public Builder setOpVal(ByteString value) {
                copyOnWrite();
                instance.setOpVal(value);
                return this;
            }
            public Builder clearOpVal() {
                copyOnWrite();
                instance.clearOpVal();
                return this;
            }
            @Override
            public ByteString getOpOldVal() {
                return instance.getOpOldVal();
            }
            public Builder setOpOldVal(ByteString value) {
                copyOnWrite();
                instance.setOpOldVal(value);
                return this;
            }
            public Builder clearOpOldVal() {
                copyOnWrite();
                instance.clearOpOldVal();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PoliceOpUserInfoNty();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "opId_",
                        "policeUid_",
                        "policeNick_",
                        "supportComplain_",
                        "dispInRoom_",
                        "opUid_",
                        "opNick_",
                        "opType_",
                        "opVal_",
                        "opOldVal_",
                    };
                    String info =
                            "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0208" +
                            "\u0002\u0002\u0003\u0208\u0004\u0004\u0005\u0004\u0006\u0002\u0007\u0208" +
                            "\u0008\u0004\u0009\n\n\n";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<PoliceOpUserInfoNty> parser = PARSER;
                    if (parser == null) {
                        synchronized (PoliceOpUserInfoNty.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<PoliceOpUserInfoNty>(DEFAULT_INSTANCE);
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

        private static final PoliceOpUserInfoNty DEFAULT_INSTANCE;

        static {
            PoliceOpUserInfoNty defaultInstance = new PoliceOpUserInfoNty();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(PoliceOpUserInfoNty.class, defaultInstance);
        }

        public static PoliceOpUserInfoNty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PoliceOpUserInfoNty> PARSER;

        public static Parser<PoliceOpUserInfoNty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface RoomOwnerChangeNtyOrBuilder extends MessageLiteOrBuilder {
        long getUin();
    }

    public static final class RoomOwnerChangeNty extends GeneratedMessageLite<RoomOwnerChangeNty, RoomOwnerChangeNty.Builder> implements RoomOwnerChangeNtyOrBuilder {
        private RoomOwnerChangeNty() {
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

        public static RoomOwnerChangeNty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoomOwnerChangeNty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoomOwnerChangeNty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoomOwnerChangeNty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoomOwnerChangeNty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoomOwnerChangeNty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoomOwnerChangeNty parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RoomOwnerChangeNty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RoomOwnerChangeNty parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RoomOwnerChangeNty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RoomOwnerChangeNty parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RoomOwnerChangeNty prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RoomOwnerChangeNty, Builder> implements RoomOwnerChangeNtyOrBuilder {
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
                    return new RoomOwnerChangeNty();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "uin_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<RoomOwnerChangeNty> parser = PARSER;
                    if (parser == null) {
                        synchronized (RoomOwnerChangeNty.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<RoomOwnerChangeNty>(DEFAULT_INSTANCE);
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

        private static final RoomOwnerChangeNty DEFAULT_INSTANCE;

        static {
            RoomOwnerChangeNty defaultInstance = new RoomOwnerChangeNty();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(RoomOwnerChangeNty.class, defaultInstance);
        }

        public static RoomOwnerChangeNty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<RoomOwnerChangeNty> PARSER;

        public static Parser<RoomOwnerChangeNty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface UserVipLevelChangeNtyOrBuilder extends MessageLiteOrBuilder {
        String getNickname();
        ByteString getNicknameBytes();
        long getUin();
        int getQuarterVipLevel();
        boolean getIsUp();
        int getIndex();
    }

    public static final class UserVipLevelChangeNty extends GeneratedMessageLite<UserVipLevelChangeNty, UserVipLevelChangeNty.Builder> implements UserVipLevelChangeNtyOrBuilder {
        private UserVipLevelChangeNty() {
            nickname_ = "";
        }

        public static final int NICKNAME_FIELD_NUMBER = 1;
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

        public static final int UIN_FIELD_NUMBER = 2;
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

        public static final int QUARTER_VIP_LEVEL_FIELD_NUMBER = 3;
        private int quarterVipLevel_;
        @Override
        public int getQuarterVipLevel() {
            return quarterVipLevel_;
        }
        private void setQuarterVipLevel(int value) {
            quarterVipLevel_ = value;
        }
        private void clearQuarterVipLevel() {
            quarterVipLevel_ = 0;
        }

        public static final int IS_UP_FIELD_NUMBER = 4;
        private boolean isUp_;
        @Override
        public boolean getIsUp() {
            return isUp_;
        }
        private void setIsUp(boolean value) {
            isUp_ = value;
        }
        private void clearIsUp() {
            isUp_ = false;
        }

        public static final int INDEX_FIELD_NUMBER = 5;
        private int index_;
        @Override
        public int getIndex() {
            return index_;
        }
        private void setIndex(int value) {
            index_ = value;
        }
        private void clearIndex() {
            index_ = 0;
        }

        public static UserVipLevelChangeNty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserVipLevelChangeNty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserVipLevelChangeNty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserVipLevelChangeNty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserVipLevelChangeNty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserVipLevelChangeNty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserVipLevelChangeNty parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserVipLevelChangeNty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserVipLevelChangeNty parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserVipLevelChangeNty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserVipLevelChangeNty parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UserVipLevelChangeNty prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UserVipLevelChangeNty, Builder> implements UserVipLevelChangeNtyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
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
            @Override
            public int getQuarterVipLevel() {
                return instance.getQuarterVipLevel();
            }
            public Builder setQuarterVipLevel(int value) {
                copyOnWrite();
                instance.setQuarterVipLevel(value);
                return this;
            }
            public Builder clearQuarterVipLevel() {
                copyOnWrite();
                instance.clearQuarterVipLevel();
                return this;
            }
            @Override
            public boolean getIsUp() {
                return instance.getIsUp();
            }
            public Builder setIsUp(boolean value) {
                copyOnWrite();
                instance.setIsUp(value);
                return this;
            }
            public Builder clearIsUp() {
                copyOnWrite();
                instance.clearIsUp();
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
            public Builder clearIndex() {
                copyOnWrite();
                instance.clearIndex();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserVipLevelChangeNty();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "nickname_",
                        "uin_",
                        "quarterVipLevel_",
                        "isUp_",
                        "index_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208" +
                            "\u0002\u0002\u0003\u0004\u0004\u0007\u0005\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<UserVipLevelChangeNty> parser = PARSER;
                    if (parser == null) {
                        synchronized (UserVipLevelChangeNty.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<UserVipLevelChangeNty>(DEFAULT_INSTANCE);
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

        private static final UserVipLevelChangeNty DEFAULT_INSTANCE;

        static {
            UserVipLevelChangeNty defaultInstance = new UserVipLevelChangeNty();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(UserVipLevelChangeNty.class, defaultInstance);
        }

        public static UserVipLevelChangeNty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<UserVipLevelChangeNty> PARSER;

        public static Parser<UserVipLevelChangeNty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
