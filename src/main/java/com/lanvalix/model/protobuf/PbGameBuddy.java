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

public final class PbGameBuddy {
    private PbGameBuddy() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public interface Buddy4ChatList_NtyOrBuilder extends MessageLiteOrBuilder {
        java.util.List<PbGameCommon.GameUserInfo> getUinfoListList();
        int getUinfoListCount();
        PbGameCommon.GameUserInfo getUinfoList(int index);
        long getTms();
    }

    public static final class Buddy4ChatList_Nty extends GeneratedMessageLite<Buddy4ChatList_Nty, Buddy4ChatList_Nty.Builder> implements Buddy4ChatList_NtyOrBuilder {
        private Buddy4ChatList_Nty() {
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

        public static final int TMS_FIELD_NUMBER = 2;
        private long tms_;
        @Override
        public long getTms() {
            return tms_;
        }
        private void setTms(long value) {
            tms_ = value;
        }
        private void clearTms() {
            tms_ = 0L;
        }

        public static Buddy4ChatList_Nty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Buddy4ChatList_Nty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Buddy4ChatList_Nty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Buddy4ChatList_Nty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Buddy4ChatList_Nty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Buddy4ChatList_Nty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Buddy4ChatList_Nty parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Buddy4ChatList_Nty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Buddy4ChatList_Nty parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Buddy4ChatList_Nty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Buddy4ChatList_Nty parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Buddy4ChatList_Nty prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Buddy4ChatList_Nty, Builder> implements Buddy4ChatList_NtyOrBuilder {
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
            @Override
            public long getTms() {
                return instance.getTms();
            }
            public Builder setTms(long value) {
                copyOnWrite();
                instance.setTms(value);
                return this;
            }
            public Builder clearTms() {
                copyOnWrite();
                instance.clearTms();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Buddy4ChatList_Nty();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "uinfoList_",
                        PbGameCommon.GameUserInfo.class,
                        "tms_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b" +
                            "\u0002\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<Buddy4ChatList_Nty> parser = PARSER;
                    if (parser == null) {
                        synchronized (Buddy4ChatList_Nty.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Buddy4ChatList_Nty>(DEFAULT_INSTANCE);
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

        private static final Buddy4ChatList_Nty DEFAULT_INSTANCE;

        static {
            Buddy4ChatList_Nty defaultInstance = new Buddy4ChatList_Nty();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Buddy4ChatList_Nty.class, defaultInstance);
        }

        public static Buddy4ChatList_Nty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Buddy4ChatList_Nty> PARSER;

        public static Parser<Buddy4ChatList_Nty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddyApplyInfoOrBuilder extends MessageLiteOrBuilder {
        String getAvatar();
        ByteString getAvatarBytes();
        String getNickname();
        ByteString getNicknameBytes();
        String getContent();
        ByteString getContentBytes();
        long getUin();
        int getStatusValue();
        GameBuddyApplyStatus getStatus();
        long getSeq();
        long getTimestamp();
        boolean hasBuddySource();
        GameBuddySourceInfo getBuddySource();
    }

    public static final class GameBuddyApplyInfo extends GeneratedMessageLite<GameBuddyApplyInfo, GameBuddyApplyInfo.Builder> implements GameBuddyApplyInfoOrBuilder {
        private GameBuddyApplyInfo() {
            avatar_ = "";
            nickname_ = "";
            content_ = "";
        }

        private int bitField0_;
        public static final int AVATAR_FIELD_NUMBER = 1;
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

        public static final int CONTENT_FIELD_NUMBER = 3;
        private String content_;
        @Override
        public String getContent() {
            return content_;
        }
        @Override
        public ByteString getContentBytes() {
            return ByteString.copyFromUtf8(content_);
        }
        private void setContent(String value) {
            value.getClass();
            content_ = value;
        }
        private void clearContent() {
            content_ = "";
        }
        private void setContentBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            content_ = value.toStringUtf8();
        }

        public static final int UIN_FIELD_NUMBER = 4;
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

        public static final int STATUS_FIELD_NUMBER = 5;
        private int status_;
        @Override
        public int getStatusValue() {
            return status_;
        }
        @Override
        public GameBuddyApplyStatus getStatus() {
            GameBuddyApplyStatus result = GameBuddyApplyStatus.forNumber(status_);
            return result == null ? GameBuddyApplyStatus.UNRECOGNIZED : result;
        }
        private void setStatusValue(int value) {
            status_ = value;
        }
        private void setStatus(GameBuddyApplyStatus value) {
            status_ = value.getNumber();
        }
        private void clearStatus() {
            status_ = 0;
        }

        public static final int SEQ_FIELD_NUMBER = 6;
        private long seq_;
        @Override
        public long getSeq() {
            return seq_;
        }
        private void setSeq(long value) {
            seq_ = value;
        }
        private void clearSeq() {
            seq_ = 0L;
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 7;
        private long timestamp_;
        @Override
        public long getTimestamp() {
            return timestamp_;
        }
        private void setTimestamp(long value) {
            timestamp_ = value;
        }
        private void clearTimestamp() {
            timestamp_ = 0L;
        }

        public static final int BUDDY_SOURCE_FIELD_NUMBER = 8;
        private GameBuddySourceInfo buddySource_;
        @Override
        public boolean hasBuddySource() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public GameBuddySourceInfo getBuddySource() {
            return buddySource_ == null ? GameBuddySourceInfo.getDefaultInstance() : buddySource_;
        }
        private void setBuddySource(GameBuddySourceInfo value) {
            value.getClass();
            buddySource_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeBuddySource(GameBuddySourceInfo value) {
            value.getClass();
            if (buddySource_ != null && buddySource_ != GameBuddySourceInfo.getDefaultInstance()) {
                buddySource_ = buddySource_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                buddySource_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearBuddySource() {
            buddySource_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static GameBuddyApplyInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyApplyInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyApplyInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyApplyInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyApplyInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyApplyInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyApplyInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyApplyInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyApplyInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyApplyInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyApplyInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyApplyInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyApplyInfo, Builder> implements GameBuddyApplyInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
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
            public String getContent() {
                return instance.getContent();
            }
            @Override
            public ByteString getContentBytes() {
                return instance.getContentBytes();
            }
            public Builder setContent(String value) {
                copyOnWrite();
                instance.setContent(value);
                return this;
            }
            public Builder clearContent() {
                copyOnWrite();
                instance.clearContent();
                return this;
            }
            public Builder setContentBytes(ByteString value) {
                copyOnWrite();
                instance.setContentBytes(value);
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
            public int getStatusValue() {
                return instance.getStatusValue();
            }
            @Override
            public GameBuddyApplyStatus getStatus() {
                return instance.getStatus();
            }
            public Builder setStatusValue(int value) {
                copyOnWrite();
                instance.setStatusValue(value);
                return this;
            }
            public Builder setStatus(GameBuddyApplyStatus value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }
            public Builder clearStatus() {
                copyOnWrite();
                instance.clearStatus();
                return this;
            }
            @Override
            public long getSeq() {
                return instance.getSeq();
            }
            public Builder setSeq(long value) {
                copyOnWrite();
                instance.setSeq(value);
                return this;
            }
            public Builder clearSeq() {
                copyOnWrite();
                instance.clearSeq();
                return this;
            }
            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }
            @Override
            public boolean hasBuddySource() {
                return instance.hasBuddySource();
            }
            @Override
            public GameBuddySourceInfo getBuddySource() {
                return instance.getBuddySource();
            }
            public Builder setBuddySource(GameBuddySourceInfo value) {
                copyOnWrite();
                instance.setBuddySource(value);
                return this;
            }
            public Builder setBuddySource(GameBuddySourceInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setBuddySource(builderForValue.build());
                return this;
            }
            public Builder mergeBuddySource(GameBuddySourceInfo value) {
                copyOnWrite();
                instance.mergeBuddySource(value);
                return this;
            }
            public Builder clearBuddySource() {
                copyOnWrite();
                instance.clearBuddySource();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddyApplyInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "avatar_",
                        "nickname_",
                        "content_",
                        "uin_",
                        "status_",
                        "seq_",
                        "timestamp_",
                        "buddySource_",
                    };
                    String info =
                            "\u0000\u0008\u0000\u0001\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u0208" +
                            "\u0002\u0208\u0003\u0208\u0004\u0002\u0005\u000c\u0006\u0003\u0007\u0002" +
                            "\u0008\u1009\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddyApplyInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyApplyInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyApplyInfo>(DEFAULT_INSTANCE);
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

        private static final GameBuddyApplyInfo DEFAULT_INSTANCE;

        static {
            GameBuddyApplyInfo defaultInstance = new GameBuddyApplyInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyApplyInfo.class, defaultInstance);
        }

        public static GameBuddyApplyInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyApplyInfo> PARSER;

        public static Parser<GameBuddyApplyInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public enum GameBuddyApplyInfoType implements Internal.EnumLite {
        kRecv(1),
        UNRECOGNIZED(-1),
        ;

        public static final int kRecv_VALUE = 1;

        private static final Internal.EnumLiteMap<GameBuddyApplyInfoType> internalValueMap = new Internal.EnumLiteMap<GameBuddyApplyInfoType>() {
            @Override
            public GameBuddyApplyInfoType findValueByNumber(int number) {
                return GameBuddyApplyInfoType.forNumber(number);
            }
        };

        private final int value;

        GameBuddyApplyInfoType(int value) {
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
        public static GameBuddyApplyInfoType valueOf(int value) {
            return forNumber(value);
        }

        public static GameBuddyApplyInfoType forNumber(int value) {
            switch (value) {
                case 1:
                    return kRecv;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<GameBuddyApplyInfoType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return GameBuddyApplyInfoTypeVerifier.INSTANCE;
        }

        private static final class GameBuddyApplyInfoTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new GameBuddyApplyInfoTypeVerifier();

            @Override
            public boolean isInRange(int number) {
                return GameBuddyApplyInfoType.forNumber(number) != null;
            }
        }
    }

    public enum GameBuddyApplyStatus implements Internal.EnumLite {
        kStatusNone(0),
        kStatusAccept(1),
        kStatusIgnore(2),
        kStatusRefuse(3),
        UNRECOGNIZED(-1),
        ;

        public static final int kStatusNone_VALUE = 0;
        public static final int kStatusAccept_VALUE = 1;
        public static final int kStatusIgnore_VALUE = 2;
        public static final int kStatusRefuse_VALUE = 3;

        private static final Internal.EnumLiteMap<GameBuddyApplyStatus> internalValueMap = new Internal.EnumLiteMap<GameBuddyApplyStatus>() {
            @Override
            public GameBuddyApplyStatus findValueByNumber(int number) {
                return GameBuddyApplyStatus.forNumber(number);
            }
        };

        private final int value;

        GameBuddyApplyStatus(int value) {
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
        public static GameBuddyApplyStatus valueOf(int value) {
            return forNumber(value);
        }

        public static GameBuddyApplyStatus forNumber(int value) {
            switch (value) {
                case 0:
                    return kStatusNone;
                case 1:
                    return kStatusAccept;
                case 2:
                    return kStatusIgnore;
                case 3:
                    return kStatusRefuse;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<GameBuddyApplyStatus> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return GameBuddyApplyStatusVerifier.INSTANCE;
        }

        private static final class GameBuddyApplyStatusVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new GameBuddyApplyStatusVerifier();

            @Override
            public boolean isInRange(int number) {
                return GameBuddyApplyStatus.forNumber(number) != null;
            }
        }
    }

    public interface GameBuddyBlackListOptReqOrBuilder extends MessageLiteOrBuilder {
        int getOptValue();
        GameBuddyBlackOpt getOpt();
        long getFromUin();
        long getToUin();
        boolean hasBuddySource();
        GameBuddySourceInfo getBuddySource();
    }

    public static final class GameBuddyBlackListOptReq extends GeneratedMessageLite<GameBuddyBlackListOptReq, GameBuddyBlackListOptReq.Builder> implements GameBuddyBlackListOptReqOrBuilder {
        private GameBuddyBlackListOptReq() {
        }

        private int bitField0_;
        public static final int OPT_FIELD_NUMBER = 1;
        private int opt_;
        @Override
        public int getOptValue() {
            return opt_;
        }
        @Override
        public GameBuddyBlackOpt getOpt() {
            GameBuddyBlackOpt result = GameBuddyBlackOpt.forNumber(opt_);
            return result == null ? GameBuddyBlackOpt.UNRECOGNIZED : result;
        }
        private void setOptValue(int value) {
            opt_ = value;
        }
        private void setOpt(GameBuddyBlackOpt value) {
            opt_ = value.getNumber();
        }
        private void clearOpt() {
            opt_ = 0;
        }

        public static final int FROM_UIN_FIELD_NUMBER = 2;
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

        public static final int TO_UIN_FIELD_NUMBER = 3;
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

        public static final int BUDDY_SOURCE_FIELD_NUMBER = 4;
        private GameBuddySourceInfo buddySource_;
        @Override
        public boolean hasBuddySource() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public GameBuddySourceInfo getBuddySource() {
            return buddySource_ == null ? GameBuddySourceInfo.getDefaultInstance() : buddySource_;
        }
        private void setBuddySource(GameBuddySourceInfo value) {
            value.getClass();
            buddySource_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeBuddySource(GameBuddySourceInfo value) {
            value.getClass();
            if (buddySource_ != null && buddySource_ != GameBuddySourceInfo.getDefaultInstance()) {
                buddySource_ = buddySource_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                buddySource_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearBuddySource() {
            buddySource_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static GameBuddyBlackListOptReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyBlackListOptReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyBlackListOptReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyBlackListOptReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyBlackListOptReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyBlackListOptReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyBlackListOptReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyBlackListOptReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyBlackListOptReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyBlackListOptReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyBlackListOptReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyBlackListOptReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyBlackListOptReq, Builder> implements GameBuddyBlackListOptReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getOptValue() {
                return instance.getOptValue();
            }
            @Override
            public GameBuddyBlackOpt getOpt() {
                return instance.getOpt();
            }
            public Builder setOptValue(int value) {
                copyOnWrite();
                instance.setOptValue(value);
                return this;
            }
            public Builder setOpt(GameBuddyBlackOpt value) {
                copyOnWrite();
                instance.setOpt(value);
                return this;
            }
            public Builder clearOpt() {
                copyOnWrite();
                instance.clearOpt();
                return this;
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
            public boolean hasBuddySource() {
                return instance.hasBuddySource();
            }
            @Override
            public GameBuddySourceInfo getBuddySource() {
                return instance.getBuddySource();
            }
            public Builder setBuddySource(GameBuddySourceInfo value) {
                copyOnWrite();
                instance.setBuddySource(value);
                return this;
            }
            public Builder setBuddySource(GameBuddySourceInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setBuddySource(builderForValue.build());
                return this;
            }
            public Builder mergeBuddySource(GameBuddySourceInfo value) {
                copyOnWrite();
                instance.mergeBuddySource(value);
                return this;
            }
            public Builder clearBuddySource() {
                copyOnWrite();
                instance.clearBuddySource();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddyBlackListOptReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "opt_",
                        "fromUin_",
                        "toUin_",
                        "buddySource_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000c" +
                            "\u0002\u0003\u0003\u0002\u0004\u1009\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddyBlackListOptReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyBlackListOptReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyBlackListOptReq>(DEFAULT_INSTANCE);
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

        private static final GameBuddyBlackListOptReq DEFAULT_INSTANCE;

        static {
            GameBuddyBlackListOptReq defaultInstance = new GameBuddyBlackListOptReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyBlackListOptReq.class, defaultInstance);
        }

        public static GameBuddyBlackListOptReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyBlackListOptReq> PARSER;

        public static Parser<GameBuddyBlackListOptReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddyBlackListOptRspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
        int getBuddyStatusValue();
        GameBuddyRelationStatus getBuddyStatus();
    }

    public static final class GameBuddyBlackListOptRsp extends GeneratedMessageLite<GameBuddyBlackListOptRsp, GameBuddyBlackListOptRsp.Builder> implements GameBuddyBlackListOptRspOrBuilder {
        private GameBuddyBlackListOptRsp() {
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

        public static final int BUDDY_STATUS_FIELD_NUMBER = 2;
        private int buddyStatus_;
        @Override
        public int getBuddyStatusValue() {
            return buddyStatus_;
        }
        @Override
        public GameBuddyRelationStatus getBuddyStatus() {
            GameBuddyRelationStatus result = GameBuddyRelationStatus.forNumber(buddyStatus_);
            return result == null ? GameBuddyRelationStatus.UNRECOGNIZED : result;
        }
        private void setBuddyStatusValue(int value) {
            buddyStatus_ = value;
        }
        private void setBuddyStatus(GameBuddyRelationStatus value) {
            buddyStatus_ = value.getNumber();
        }
        private void clearBuddyStatus() {
            buddyStatus_ = 0;
        }

        public static GameBuddyBlackListOptRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyBlackListOptRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyBlackListOptRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyBlackListOptRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyBlackListOptRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyBlackListOptRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyBlackListOptRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyBlackListOptRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyBlackListOptRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyBlackListOptRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyBlackListOptRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyBlackListOptRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyBlackListOptRsp, Builder> implements GameBuddyBlackListOptRspOrBuilder {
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
            public int getBuddyStatusValue() {
                return instance.getBuddyStatusValue();
            }
            @Override
            public GameBuddyRelationStatus getBuddyStatus() {
                return instance.getBuddyStatus();
            }
            public Builder setBuddyStatusValue(int value) {
                copyOnWrite();
                instance.setBuddyStatusValue(value);
                return this;
            }
            public Builder setBuddyStatus(GameBuddyRelationStatus value) {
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
                    return new GameBuddyBlackListOptRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "rspHead_",
                        "buddyStatus_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000\u0002\u000c";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddyBlackListOptRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyBlackListOptRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyBlackListOptRsp>(DEFAULT_INSTANCE);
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

        private static final GameBuddyBlackListOptRsp DEFAULT_INSTANCE;

        static {
            GameBuddyBlackListOptRsp defaultInstance = new GameBuddyBlackListOptRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyBlackListOptRsp.class, defaultInstance);
        }

        public static GameBuddyBlackListOptRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyBlackListOptRsp> PARSER;

        public static Parser<GameBuddyBlackListOptRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public enum GameBuddyBlackOpt implements Internal.EnumLite {
        kDelBlack(1),
        kAddBlack(2),
        UNRECOGNIZED(-1),
        ;

        public static final int kDelBlack_VALUE = 1;
        public static final int kAddBlack_VALUE = 2;

        private static final Internal.EnumLiteMap<GameBuddyBlackOpt> internalValueMap = new Internal.EnumLiteMap<GameBuddyBlackOpt>() {
            @Override
            public GameBuddyBlackOpt findValueByNumber(int number) {
                return GameBuddyBlackOpt.forNumber(number);
            }
        };

        private final int value;

        GameBuddyBlackOpt(int value) {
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
        public static GameBuddyBlackOpt valueOf(int value) {
            return forNumber(value);
        }

        public static GameBuddyBlackOpt forNumber(int value) {
            switch (value) {
                case 1:
                    return kDelBlack;
                case 2:
                    return kAddBlack;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<GameBuddyBlackOpt> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return GameBuddyBlackOptVerifier.INSTANCE;
        }

        private static final class GameBuddyBlackOptVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new GameBuddyBlackOptVerifier();

            @Override
            public boolean isInRange(int number) {
                return GameBuddyBlackOpt.forNumber(number) != null;
            }
        }
    }

    public interface GameBuddyCloneStartReqOrBuilder extends MessageLiteOrBuilder {
        long getCloneUin();
    }

    public static final class GameBuddyCloneStartReq extends GeneratedMessageLite<GameBuddyCloneStartReq, GameBuddyCloneStartReq.Builder> implements GameBuddyCloneStartReqOrBuilder {
        private GameBuddyCloneStartReq() {
        }

        public static final int CLONE_UIN_FIELD_NUMBER = 1;
        private long cloneUin_;
        @Override
        public long getCloneUin() {
            return cloneUin_;
        }
        private void setCloneUin(long value) {
            cloneUin_ = value;
        }
        private void clearCloneUin() {
            cloneUin_ = 0L;
        }

        public static GameBuddyCloneStartReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyCloneStartReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyCloneStartReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyCloneStartReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyCloneStartReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyCloneStartReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyCloneStartReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyCloneStartReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyCloneStartReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyCloneStartReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyCloneStartReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyCloneStartReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyCloneStartReq, Builder> implements GameBuddyCloneStartReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getCloneUin() {
                return instance.getCloneUin();
            }
            public Builder setCloneUin(long value) {
                copyOnWrite();
                instance.setCloneUin(value);
                return this;
            }
            public Builder clearCloneUin() {
                copyOnWrite();
                instance.clearCloneUin();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddyCloneStartReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "cloneUin_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddyCloneStartReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyCloneStartReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyCloneStartReq>(DEFAULT_INSTANCE);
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

        private static final GameBuddyCloneStartReq DEFAULT_INSTANCE;

        static {
            GameBuddyCloneStartReq defaultInstance = new GameBuddyCloneStartReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyCloneStartReq.class, defaultInstance);
        }

        public static GameBuddyCloneStartReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyCloneStartReq> PARSER;

        public static Parser<GameBuddyCloneStartReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddyCloneStartRspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
    }

    public static final class GameBuddyCloneStartRsp extends GeneratedMessageLite<GameBuddyCloneStartRsp, GameBuddyCloneStartRsp.Builder> implements GameBuddyCloneStartRspOrBuilder {
        private GameBuddyCloneStartRsp() {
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

        public static GameBuddyCloneStartRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyCloneStartRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyCloneStartRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyCloneStartRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyCloneStartRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyCloneStartRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyCloneStartRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyCloneStartRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyCloneStartRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyCloneStartRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyCloneStartRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyCloneStartRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyCloneStartRsp, Builder> implements GameBuddyCloneStartRspOrBuilder {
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
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddyCloneStartRsp();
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
                    Parser<GameBuddyCloneStartRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyCloneStartRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyCloneStartRsp>(DEFAULT_INSTANCE);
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

        private static final GameBuddyCloneStartRsp DEFAULT_INSTANCE;

        static {
            GameBuddyCloneStartRsp defaultInstance = new GameBuddyCloneStartRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyCloneStartRsp.class, defaultInstance);
        }

        public static GameBuddyCloneStartRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyCloneStartRsp> PARSER;

        public static Parser<GameBuddyCloneStartRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddyDoubleGameAcceptAckReqOrBuilder extends MessageLiteOrBuilder {
        long getRoomid();
        long getFromUin();
        long getToUin();
        long getFromSeq();
    }

    public static final class GameBuddyDoubleGameAcceptAckReq extends GeneratedMessageLite<GameBuddyDoubleGameAcceptAckReq, GameBuddyDoubleGameAcceptAckReq.Builder> implements GameBuddyDoubleGameAcceptAckReqOrBuilder {
        private GameBuddyDoubleGameAcceptAckReq() {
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

        public static final int FROM_UIN_FIELD_NUMBER = 2;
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

        public static final int TO_UIN_FIELD_NUMBER = 3;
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

        public static final int FROM_SEQ_FIELD_NUMBER = 4;
        private long fromSeq_;
        @Override
        public long getFromSeq() {
            return fromSeq_;
        }
        private void setFromSeq(long value) {
            fromSeq_ = value;
        }
        private void clearFromSeq() {
            fromSeq_ = 0L;
        }

        public static GameBuddyDoubleGameAcceptAckReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyDoubleGameAcceptAckReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyDoubleGameAcceptAckReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyDoubleGameAcceptAckReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyDoubleGameAcceptAckReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyDoubleGameAcceptAckReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyDoubleGameAcceptAckReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyDoubleGameAcceptAckReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyDoubleGameAcceptAckReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyDoubleGameAcceptAckReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyDoubleGameAcceptAckReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyDoubleGameAcceptAckReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyDoubleGameAcceptAckReq, Builder> implements GameBuddyDoubleGameAcceptAckReqOrBuilder {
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
            public long getFromSeq() {
                return instance.getFromSeq();
            }
            public Builder setFromSeq(long value) {
                copyOnWrite();
                instance.setFromSeq(value);
                return this;
            }
            public Builder clearFromSeq() {
                copyOnWrite();
                instance.clearFromSeq();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddyDoubleGameAcceptAckReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "roomid_",
                        "fromUin_",
                        "toUin_",
                        "fromSeq_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0002" +
                            "\u0002\u0003\u0003\u0002\u0004\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddyDoubleGameAcceptAckReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyDoubleGameAcceptAckReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyDoubleGameAcceptAckReq>(DEFAULT_INSTANCE);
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

        private static final GameBuddyDoubleGameAcceptAckReq DEFAULT_INSTANCE;

        static {
            GameBuddyDoubleGameAcceptAckReq defaultInstance = new GameBuddyDoubleGameAcceptAckReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyDoubleGameAcceptAckReq.class, defaultInstance);
        }

        public static GameBuddyDoubleGameAcceptAckReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyDoubleGameAcceptAckReq> PARSER;

        public static Parser<GameBuddyDoubleGameAcceptAckReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddyDoubleGameAcceptAckRspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
    }

    public static final class GameBuddyDoubleGameAcceptAckRsp extends GeneratedMessageLite<GameBuddyDoubleGameAcceptAckRsp, GameBuddyDoubleGameAcceptAckRsp.Builder> implements GameBuddyDoubleGameAcceptAckRspOrBuilder {
        private GameBuddyDoubleGameAcceptAckRsp() {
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

        public static GameBuddyDoubleGameAcceptAckRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyDoubleGameAcceptAckRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyDoubleGameAcceptAckRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyDoubleGameAcceptAckRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyDoubleGameAcceptAckRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyDoubleGameAcceptAckRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyDoubleGameAcceptAckRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyDoubleGameAcceptAckRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyDoubleGameAcceptAckRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyDoubleGameAcceptAckRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyDoubleGameAcceptAckRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyDoubleGameAcceptAckRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyDoubleGameAcceptAckRsp, Builder> implements GameBuddyDoubleGameAcceptAckRspOrBuilder {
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
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddyDoubleGameAcceptAckRsp();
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
                    Parser<GameBuddyDoubleGameAcceptAckRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyDoubleGameAcceptAckRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyDoubleGameAcceptAckRsp>(DEFAULT_INSTANCE);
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

        private static final GameBuddyDoubleGameAcceptAckRsp DEFAULT_INSTANCE;

        static {
            GameBuddyDoubleGameAcceptAckRsp defaultInstance = new GameBuddyDoubleGameAcceptAckRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyDoubleGameAcceptAckRsp.class, defaultInstance);
        }

        public static GameBuddyDoubleGameAcceptAckRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyDoubleGameAcceptAckRsp> PARSER;

        public static Parser<GameBuddyDoubleGameAcceptAckRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddyDoubleGameInvalidReqOrBuilder extends MessageLiteOrBuilder {
        long getRoomid();
        long getFromUin();
        long getToUin();
        long getFromSeq();
    }

    public static final class GameBuddyDoubleGameInvalidReq extends GeneratedMessageLite<GameBuddyDoubleGameInvalidReq, GameBuddyDoubleGameInvalidReq.Builder> implements GameBuddyDoubleGameInvalidReqOrBuilder {
        private GameBuddyDoubleGameInvalidReq() {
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

        public static final int FROM_UIN_FIELD_NUMBER = 2;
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

        public static final int TO_UIN_FIELD_NUMBER = 3;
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

        public static final int FROM_SEQ_FIELD_NUMBER = 4;
        private long fromSeq_;
        @Override
        public long getFromSeq() {
            return fromSeq_;
        }
        private void setFromSeq(long value) {
            fromSeq_ = value;
        }
        private void clearFromSeq() {
            fromSeq_ = 0L;
        }

        public static GameBuddyDoubleGameInvalidReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyDoubleGameInvalidReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyDoubleGameInvalidReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyDoubleGameInvalidReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyDoubleGameInvalidReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyDoubleGameInvalidReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyDoubleGameInvalidReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyDoubleGameInvalidReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyDoubleGameInvalidReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyDoubleGameInvalidReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyDoubleGameInvalidReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyDoubleGameInvalidReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyDoubleGameInvalidReq, Builder> implements GameBuddyDoubleGameInvalidReqOrBuilder {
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
            public long getFromSeq() {
                return instance.getFromSeq();
            }
            public Builder setFromSeq(long value) {
                copyOnWrite();
                instance.setFromSeq(value);
                return this;
            }
            public Builder clearFromSeq() {
                copyOnWrite();
                instance.clearFromSeq();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddyDoubleGameInvalidReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "roomid_",
                        "fromUin_",
                        "toUin_",
                        "fromSeq_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0002" +
                            "\u0002\u0003\u0003\u0002\u0004\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddyDoubleGameInvalidReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyDoubleGameInvalidReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyDoubleGameInvalidReq>(DEFAULT_INSTANCE);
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

        private static final GameBuddyDoubleGameInvalidReq DEFAULT_INSTANCE;

        static {
            GameBuddyDoubleGameInvalidReq defaultInstance = new GameBuddyDoubleGameInvalidReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyDoubleGameInvalidReq.class, defaultInstance);
        }

        public static GameBuddyDoubleGameInvalidReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyDoubleGameInvalidReq> PARSER;

        public static Parser<GameBuddyDoubleGameInvalidReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddyDoubleGameInvalidRspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
    }

    public static final class GameBuddyDoubleGameInvalidRsp extends GeneratedMessageLite<GameBuddyDoubleGameInvalidRsp, GameBuddyDoubleGameInvalidRsp.Builder> implements GameBuddyDoubleGameInvalidRspOrBuilder {
        private GameBuddyDoubleGameInvalidRsp() {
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

        public static GameBuddyDoubleGameInvalidRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyDoubleGameInvalidRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyDoubleGameInvalidRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyDoubleGameInvalidRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyDoubleGameInvalidRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyDoubleGameInvalidRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyDoubleGameInvalidRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyDoubleGameInvalidRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyDoubleGameInvalidRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyDoubleGameInvalidRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyDoubleGameInvalidRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyDoubleGameInvalidRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyDoubleGameInvalidRsp, Builder> implements GameBuddyDoubleGameInvalidRspOrBuilder {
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
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddyDoubleGameInvalidRsp();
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
                    Parser<GameBuddyDoubleGameInvalidRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyDoubleGameInvalidRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyDoubleGameInvalidRsp>(DEFAULT_INSTANCE);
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

        private static final GameBuddyDoubleGameInvalidRsp DEFAULT_INSTANCE;

        static {
            GameBuddyDoubleGameInvalidRsp defaultInstance = new GameBuddyDoubleGameInvalidRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyDoubleGameInvalidRsp.class, defaultInstance);
        }

        public static GameBuddyDoubleGameInvalidRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyDoubleGameInvalidRsp> PARSER;

        public static Parser<GameBuddyDoubleGameInvalidRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddyGameInviteBuddyListReqOrBuilder extends MessageLiteOrBuilder {
        java.util.List<Long> getUinsList();
        int getUinsCount();
        long getUins(int index);
    }

    public static final class GameBuddyGameInviteBuddyListReq extends GeneratedMessageLite<GameBuddyGameInviteBuddyListReq, GameBuddyGameInviteBuddyListReq.Builder> implements GameBuddyGameInviteBuddyListReqOrBuilder {
        private GameBuddyGameInviteBuddyListReq() {
            uins_ = emptyLongList();
        }

        public static final int UINS_FIELD_NUMBER = 1;
        private Internal.LongList uins_;
        @Override
        public java.util.List<Long> getUinsList() {
            return uins_;
        }
        @Override
        public int getUinsCount() {
            return uins_.size();
        }
        @Override
        public long getUins(int index) {
            return uins_.getLong(index);
        }
        private void ensureUinsIsMutable() {
            if (!uins_.isModifiable()) {
                uins_ = GeneratedMessageLite.mutableCopy(uins_);
            }
        }
        private void setUins(int index, long value) {
            ensureUinsIsMutable();
            uins_.setLong(index, value);
        }
        private void addUins(long value) {
            ensureUinsIsMutable();
            uins_.addLong(value);
        }
        private void addAllUins(Iterable<? extends Long> values) {
            ensureUinsIsMutable();
            AbstractMessageLite.addAll(values, uins_);
        }
        private void clearUins() {
            uins_ = emptyLongList();
        }

        public static GameBuddyGameInviteBuddyListReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGameInviteBuddyListReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGameInviteBuddyListReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGameInviteBuddyListReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGameInviteBuddyListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGameInviteBuddyListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGameInviteBuddyListReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGameInviteBuddyListReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGameInviteBuddyListReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGameInviteBuddyListReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGameInviteBuddyListReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyGameInviteBuddyListReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyGameInviteBuddyListReq, Builder> implements GameBuddyGameInviteBuddyListReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public java.util.List<Long> getUinsList() {
                return instance.getUinsList();
            }
            @Override
            public int getUinsCount() {
                return instance.getUinsCount();
            }
            @Override
            public long getUins(int index) {
                return instance.getUins(index);
            }
            public Builder setUins(int index, long value) {
                copyOnWrite();
                instance.setUins(index, value);
                return this;
            }
            public Builder addUins(long value) {
                copyOnWrite();
                instance.addUins(value);
                return this;
            }
            public Builder addAllUins(Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllUins(values);
                return this;
            }
            public Builder clearUins() {
                copyOnWrite();
                instance.clearUins();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddyGameInviteBuddyListReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "uins_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u0026";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddyGameInviteBuddyListReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyGameInviteBuddyListReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyGameInviteBuddyListReq>(DEFAULT_INSTANCE);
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

        private static final GameBuddyGameInviteBuddyListReq DEFAULT_INSTANCE;

        static {
            GameBuddyGameInviteBuddyListReq defaultInstance = new GameBuddyGameInviteBuddyListReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyGameInviteBuddyListReq.class, defaultInstance);
        }

        public static GameBuddyGameInviteBuddyListReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyGameInviteBuddyListReq> PARSER;

        public static Parser<GameBuddyGameInviteBuddyListReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddyGameInviteBuddyListRspOrBuilder extends MessageLiteOrBuilder {
        java.util.List<GameBuddyGameInviteInfo> getUserInfosList();
        int getUserInfosCount();
        GameBuddyGameInviteInfo getUserInfos(int index);
    }

    public static final class GameBuddyGameInviteBuddyListRsp extends GeneratedMessageLite<GameBuddyGameInviteBuddyListRsp, GameBuddyGameInviteBuddyListRsp.Builder> implements GameBuddyGameInviteBuddyListRspOrBuilder {
        private GameBuddyGameInviteBuddyListRsp() {
            userInfos_ = emptyProtobufList();
        }

        public static final int USER_INFOS_FIELD_NUMBER = 1;
        private Internal.ProtobufList<GameBuddyGameInviteInfo> userInfos_;
        @Override
        public java.util.List<GameBuddyGameInviteInfo> getUserInfosList() {
            return userInfos_;
        }
        @Override
        public int getUserInfosCount() {
            return userInfos_.size();
        }
        @Override
        public GameBuddyGameInviteInfo getUserInfos(int index) {
            return userInfos_.get(index);
        }
        private void ensureUserInfosIsMutable() {
            if (!userInfos_.isModifiable()) {
                userInfos_ = GeneratedMessageLite.mutableCopy(userInfos_);
            }
        }
        private void setUserInfos(int index, GameBuddyGameInviteInfo value) {
            value.getClass();
            ensureUserInfosIsMutable();
            userInfos_.set(index, value);
        }
        private void addUserInfos(GameBuddyGameInviteInfo value) {
            value.getClass();
            ensureUserInfosIsMutable();
            userInfos_.add(value);
        }
        private void addUserInfos(int index, GameBuddyGameInviteInfo value) {
            value.getClass();
            ensureUserInfosIsMutable();
            userInfos_.add(index, value);
        }
        private void addAllUserInfos(Iterable<? extends GameBuddyGameInviteInfo> values) {
            ensureUserInfosIsMutable();
            AbstractMessageLite.addAll(values, userInfos_);
        }
        private void clearUserInfos() {
            userInfos_ = emptyProtobufList();
        }
        private void removeUserInfos(int index) {
            ensureUserInfosIsMutable();
            userInfos_.remove(index);
        }

        public static GameBuddyGameInviteBuddyListRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGameInviteBuddyListRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGameInviteBuddyListRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGameInviteBuddyListRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGameInviteBuddyListRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGameInviteBuddyListRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGameInviteBuddyListRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGameInviteBuddyListRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGameInviteBuddyListRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGameInviteBuddyListRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGameInviteBuddyListRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyGameInviteBuddyListRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyGameInviteBuddyListRsp, Builder> implements GameBuddyGameInviteBuddyListRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public java.util.List<GameBuddyGameInviteInfo> getUserInfosList() {
                return instance.getUserInfosList();
            }
            @Override
            public int getUserInfosCount() {
                return instance.getUserInfosCount();
            }
            @Override
            public GameBuddyGameInviteInfo getUserInfos(int index) {
                return instance.getUserInfos(index);
            }
            public Builder setUserInfos(int index, GameBuddyGameInviteInfo value) {
                copyOnWrite();
                instance.setUserInfos(index, value);
                return this;
            }
            public Builder addUserInfos(GameBuddyGameInviteInfo value) {
                copyOnWrite();
                instance.addUserInfos(value);
                return this;
            }
            public Builder addAllUserInfos(Iterable<? extends GameBuddyGameInviteInfo> values) {
                copyOnWrite();
                instance.addAllUserInfos(values);
                return this;
            }
            public Builder addUserInfos(int index, GameBuddyGameInviteInfo value) {
                copyOnWrite();
                instance.addUserInfos(index, value);
                return this;
            }
            public Builder setUserInfos(int index, GameBuddyGameInviteInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setUserInfos(index, builderForValue.build());
                return this;
            }
            public Builder addUserInfos(GameBuddyGameInviteInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addUserInfos(builderForValue.build());
                return this;
            }
            public Builder removeUserInfos(int index) {
                copyOnWrite();
                instance.removeUserInfos(index);
                return this;
            }
            public Builder clearUserInfos() {
                copyOnWrite();
                instance.clearUserInfos();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddyGameInviteBuddyListRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "userInfos_",
                        GameBuddyGameInviteInfo.class,
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddyGameInviteBuddyListRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyGameInviteBuddyListRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyGameInviteBuddyListRsp>(DEFAULT_INSTANCE);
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

        private static final GameBuddyGameInviteBuddyListRsp DEFAULT_INSTANCE;

        static {
            GameBuddyGameInviteBuddyListRsp defaultInstance = new GameBuddyGameInviteBuddyListRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyGameInviteBuddyListRsp.class, defaultInstance);
        }

        public static GameBuddyGameInviteBuddyListRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyGameInviteBuddyListRsp> PARSER;

        public static Parser<GameBuddyGameInviteBuddyListRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddyGameInviteInfoOrBuilder extends MessageLiteOrBuilder {
        boolean getHasPrivite();
        boolean getVersionSupport();
    }

    public static final class GameBuddyGameInviteInfo extends GeneratedMessageLite<GameBuddyGameInviteInfo, GameBuddyGameInviteInfo.Builder> implements GameBuddyGameInviteInfoOrBuilder {
        private GameBuddyGameInviteInfo() {
        }

        public static final int HAS_PRIVITE_FIELD_NUMBER = 1;
        private boolean hasPrivite_;
        @Override
        public boolean getHasPrivite() {
            return hasPrivite_;
        }
        private void setHasPrivite(boolean value) {
            hasPrivite_ = value;
        }
        private void clearHasPrivite() {
            hasPrivite_ = false;
        }

        public static final int VERSION_SUPPORT_FIELD_NUMBER = 2;
        private boolean versionSupport_;
        @Override
        public boolean getVersionSupport() {
            return versionSupport_;
        }
        private void setVersionSupport(boolean value) {
            versionSupport_ = value;
        }
        private void clearVersionSupport() {
            versionSupport_ = false;
        }

        public static GameBuddyGameInviteInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGameInviteInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGameInviteInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGameInviteInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGameInviteInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGameInviteInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGameInviteInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGameInviteInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGameInviteInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGameInviteInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGameInviteInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyGameInviteInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyGameInviteInfo, Builder> implements GameBuddyGameInviteInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean getHasPrivite() {
                return instance.getHasPrivite();
            }
            public Builder setHasPrivite(boolean value) {
                copyOnWrite();
                instance.setHasPrivite(value);
                return this;
            }
            public Builder clearHasPrivite() {
                copyOnWrite();
                instance.clearHasPrivite();
                return this;
            }
            @Override
            public boolean getVersionSupport() {
                return instance.getVersionSupport();
            }
            public Builder setVersionSupport(boolean value) {
                copyOnWrite();
                instance.setVersionSupport(value);
                return this;
            }
            public Builder clearVersionSupport() {
                copyOnWrite();
                instance.clearVersionSupport();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddyGameInviteInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "hasPrivite_",
                        "versionSupport_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddyGameInviteInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyGameInviteInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyGameInviteInfo>(DEFAULT_INSTANCE);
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

        private static final GameBuddyGameInviteInfo DEFAULT_INSTANCE;

        static {
            GameBuddyGameInviteInfo defaultInstance = new GameBuddyGameInviteInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyGameInviteInfo.class, defaultInstance);
        }

        public static GameBuddyGameInviteInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyGameInviteInfo> PARSER;

        public static Parser<GameBuddyGameInviteInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddyGameInviteReqOrBuilder extends MessageLiteOrBuilder {
        long getUin();
        long getToUin();
        int getGameid();
        long getRoomid();
        int getGamemode();
        java.util.List<PbGameCommon.GameRoomMode> getGameModesList();
        int getGameModesCount();
        PbGameCommon.GameRoomMode getGameModes(int index);
    }

    public static final class GameBuddyGameInviteReq extends GeneratedMessageLite<GameBuddyGameInviteReq, GameBuddyGameInviteReq.Builder> implements GameBuddyGameInviteReqOrBuilder {
        private GameBuddyGameInviteReq() {
            gameModes_ = emptyProtobufList();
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

        public static final int GAMEID_FIELD_NUMBER = 3;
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

        public static final int ROOMID_FIELD_NUMBER = 4;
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

        public static final int GAMEMODE_FIELD_NUMBER = 5;
        private int gamemode_;
        @Override
        public int getGamemode() {
            return gamemode_;
        }
        private void setGamemode(int value) {
            gamemode_ = value;
        }
        private void clearGamemode() {
            gamemode_ = 0;
        }

        public static final int GAME_MODES_FIELD_NUMBER = 6;
        private Internal.ProtobufList<PbGameCommon.GameRoomMode> gameModes_;
        @Override
        public java.util.List<PbGameCommon.GameRoomMode> getGameModesList() {
            return gameModes_;
        }
        @Override
        public int getGameModesCount() {
            return gameModes_.size();
        }
        @Override
        public PbGameCommon.GameRoomMode getGameModes(int index) {
            return gameModes_.get(index);
        }
        private void ensureGameModesIsMutable() {
            if (!gameModes_.isModifiable()) {
                gameModes_ = GeneratedMessageLite.mutableCopy(gameModes_);
            }
        }
        private void setGameModes(int index, PbGameCommon.GameRoomMode value) {
            value.getClass();
            ensureGameModesIsMutable();
            gameModes_.set(index, value);
        }
        private void addGameModes(PbGameCommon.GameRoomMode value) {
            value.getClass();
            ensureGameModesIsMutable();
            gameModes_.add(value);
        }
        private void addGameModes(int index, PbGameCommon.GameRoomMode value) {
            value.getClass();
            ensureGameModesIsMutable();
            gameModes_.add(index, value);
        }
        private void addAllGameModes(Iterable<? extends PbGameCommon.GameRoomMode> values) {
            ensureGameModesIsMutable();
            AbstractMessageLite.addAll(values, gameModes_);
        }
        private void clearGameModes() {
            gameModes_ = emptyProtobufList();
        }
        private void removeGameModes(int index) {
            ensureGameModesIsMutable();
            gameModes_.remove(index);
        }

        public static GameBuddyGameInviteReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGameInviteReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGameInviteReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGameInviteReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGameInviteReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGameInviteReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGameInviteReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGameInviteReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGameInviteReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGameInviteReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGameInviteReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyGameInviteReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyGameInviteReq, Builder> implements GameBuddyGameInviteReqOrBuilder {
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
            public int getGamemode() {
                return instance.getGamemode();
            }
            public Builder setGamemode(int value) {
                copyOnWrite();
                instance.setGamemode(value);
                return this;
            }
            public Builder clearGamemode() {
                copyOnWrite();
                instance.clearGamemode();
                return this;
            }
            @Override
            public java.util.List<PbGameCommon.GameRoomMode> getGameModesList() {
                return instance.getGameModesList();
            }
            @Override
            public int getGameModesCount() {
                return instance.getGameModesCount();
            }
            @Override
            public PbGameCommon.GameRoomMode getGameModes(int index) {
                return instance.getGameModes(index);
            }
            public Builder setGameModes(int index, PbGameCommon.GameRoomMode value) {
                copyOnWrite();
                instance.setGameModes(index, value);
                return this;
            }
            public Builder addGameModes(PbGameCommon.GameRoomMode value) {
                copyOnWrite();
                instance.addGameModes(value);
                return this;
            }
            public Builder addAllGameModes(Iterable<? extends PbGameCommon.GameRoomMode> values) {
                copyOnWrite();
                instance.addAllGameModes(values);
                return this;
            }
            public Builder addGameModes(int index, PbGameCommon.GameRoomMode value) {
                copyOnWrite();
                instance.addGameModes(index, value);
                return this;
            }
            public Builder setGameModes(int index, PbGameCommon.GameRoomMode.Builder builderForValue) {
                copyOnWrite();
                instance.setGameModes(index, builderForValue.build());
                return this;
            }
            public Builder addGameModes(PbGameCommon.GameRoomMode.Builder builderForValue) {
                copyOnWrite();
                instance.addGameModes(builderForValue.build());
                return this;
            }
            public Builder removeGameModes(int index) {
                copyOnWrite();
                instance.removeGameModes(index);
                return this;
            }
            public Builder clearGameModes() {
                copyOnWrite();
                instance.clearGameModes();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddyGameInviteReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "uin_",
                        "toUin_",
                        "gameid_",
                        "roomid_",
                        "gamemode_",
                        "gameModes_",
                        PbGameCommon.GameRoomMode.class,
                    };
                    String info =
                            "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u0003" +
                            "\u0002\u0002\u0003\u0004\u0004\u0002\u0005\u0004\u0006\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddyGameInviteReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyGameInviteReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyGameInviteReq>(DEFAULT_INSTANCE);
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

        private static final GameBuddyGameInviteReq DEFAULT_INSTANCE;

        static {
            GameBuddyGameInviteReq defaultInstance = new GameBuddyGameInviteReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyGameInviteReq.class, defaultInstance);
        }

        public static GameBuddyGameInviteReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyGameInviteReq> PARSER;

        public static Parser<GameBuddyGameInviteReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddyGameInviteRspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
    }

    public static final class GameBuddyGameInviteRsp extends GeneratedMessageLite<GameBuddyGameInviteRsp, GameBuddyGameInviteRsp.Builder> implements GameBuddyGameInviteRspOrBuilder {
        private GameBuddyGameInviteRsp() {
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

        public static GameBuddyGameInviteRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGameInviteRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGameInviteRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGameInviteRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGameInviteRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGameInviteRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGameInviteRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGameInviteRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGameInviteRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGameInviteRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGameInviteRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyGameInviteRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyGameInviteRsp, Builder> implements GameBuddyGameInviteRspOrBuilder {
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
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddyGameInviteRsp();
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
                    Parser<GameBuddyGameInviteRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyGameInviteRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyGameInviteRsp>(DEFAULT_INSTANCE);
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

        private static final GameBuddyGameInviteRsp DEFAULT_INSTANCE;

        static {
            GameBuddyGameInviteRsp defaultInstance = new GameBuddyGameInviteRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyGameInviteRsp.class, defaultInstance);
        }

        public static GameBuddyGameInviteRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyGameInviteRsp> PARSER;

        public static Parser<GameBuddyGameInviteRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddyGetApplyListInfoReqOrBuilder extends MessageLiteOrBuilder {
        long getUin();
        int getTypeValue();
        GameBuddyApplyInfoType getType();
        boolean getIsAll();
        int getStatusValue();
        GameBuddyApplyStatus getStatus();
        java.util.List<GameBuddyApplyStatus> getMultiStatusList();
        java.util.List<Integer> getMultiStatusValueList();
        int getMultiStatusCount();
        GameBuddyApplyStatus getMultiStatus(int index);
        int getMultiStatusValue(int index);
        long getSeq();
    }

    public static final class GameBuddyGetApplyListInfoReq extends GeneratedMessageLite<GameBuddyGetApplyListInfoReq, GameBuddyGetApplyListInfoReq.Builder> implements GameBuddyGetApplyListInfoReqOrBuilder {
        private GameBuddyGetApplyListInfoReq() {
            multiStatus_ = emptyIntList();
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

        public static final int TYPE_FIELD_NUMBER = 2;
        private int type_;
        @Override
        public int getTypeValue() {
            return type_;
        }
        @Override
        public GameBuddyApplyInfoType getType() {
            GameBuddyApplyInfoType result = GameBuddyApplyInfoType.forNumber(type_);
            return result == null ? GameBuddyApplyInfoType.UNRECOGNIZED : result;
        }
        private void setTypeValue(int value) {
            type_ = value;
        }
        private void setType(GameBuddyApplyInfoType value) {
            type_ = value.getNumber();
        }
        private void clearType() {
            type_ = 0;
        }

        public static final int IS_ALL_FIELD_NUMBER = 3;
        private boolean isAll_;
        @Override
        public boolean getIsAll() {
            return isAll_;
        }
        private void setIsAll(boolean value) {
            isAll_ = value;
        }
        private void clearIsAll() {
            isAll_ = false;
        }

        public static final int STATUS_FIELD_NUMBER = 4;
        private int status_;
        @Override
        public int getStatusValue() {
            return status_;
        }
        @Override
        public GameBuddyApplyStatus getStatus() {
            GameBuddyApplyStatus result = GameBuddyApplyStatus.forNumber(status_);
            return result == null ? GameBuddyApplyStatus.UNRECOGNIZED : result;
        }
        private void setStatusValue(int value) {
            status_ = value;
        }
        private void setStatus(GameBuddyApplyStatus value) {
            status_ = value.getNumber();
        }
        private void clearStatus() {
            status_ = 0;
        }

        public static final int MULTI_STATUS_FIELD_NUMBER = 5;
        private Internal.IntList multiStatus_;
        private static final Internal.ListAdapter.Converter<Integer, GameBuddyApplyStatus> multiStatus__converter_ = new Internal.ListAdapter.Converter<Integer, GameBuddyApplyStatus>() {
            @Override
            public GameBuddyApplyStatus convert(Integer from) {
                GameBuddyApplyStatus result = GameBuddyApplyStatus.forNumber(from);
                return result == null ? GameBuddyApplyStatus.UNRECOGNIZED : result;
            }
        };
        @Override
        public java.util.List<GameBuddyApplyStatus> getMultiStatusList() {
            return new Internal.ListAdapter<Integer, GameBuddyApplyStatus>(multiStatus_, multiStatus__converter_);
        }
        @Override
        public java.util.List<Integer> getMultiStatusValueList() {
            return multiStatus_;
        }
        @Override
        public int getMultiStatusCount() {
            return multiStatus_.size();
        }
        @Override
        public GameBuddyApplyStatus getMultiStatus(int index) {
            GameBuddyApplyStatus result = GameBuddyApplyStatus.forNumber(multiStatus_.getInt(index));
            return result == null ? GameBuddyApplyStatus.UNRECOGNIZED : result;
        }
        @Override
        public int getMultiStatusValue(int index) {
            return multiStatus_.getInt(index);
        }
        private void ensureMultiStatusIsMutable() {
            if (!multiStatus_.isModifiable()) {
                multiStatus_ = GeneratedMessageLite.mutableCopy(multiStatus_);
            }
        }
        private void setMultiStatus(int index, GameBuddyApplyStatus value) {
            ensureMultiStatusIsMutable();
            multiStatus_.setInt(index, value.getNumber());
        }
        private void addMultiStatus(GameBuddyApplyStatus value) {
            ensureMultiStatusIsMutable();
            multiStatus_.addInt(value.getNumber());
        }
        private void addAllMultiStatus(Iterable<? extends GameBuddyApplyStatus> values) {
            ensureMultiStatusIsMutable();
            for (GameBuddyApplyStatus value : values) {
                multiStatus_.addInt(value.getNumber());
            }
        }
        private void setMultiStatusValue(int index, int value) {
            ensureMultiStatusIsMutable();
            multiStatus_.setInt(index, value);
        }
        private void addMultiStatusValue(int value) {
            ensureMultiStatusIsMutable();
            multiStatus_.addInt(value);
        }
        private void addAllMultiStatusValue(Iterable<Integer> values) {
            ensureMultiStatusIsMutable();
            for (int value : values) {
                multiStatus_.addInt(value);
            }
        }
        private void clearMultiStatus() {
            multiStatus_ = emptyIntList();
        }

        public static final int SEQ_FIELD_NUMBER = 6;
        private long seq_;
        @Override
        public long getSeq() {
            return seq_;
        }
        private void setSeq(long value) {
            seq_ = value;
        }
        private void clearSeq() {
            seq_ = 0L;
        }

        public static GameBuddyGetApplyListInfoReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetApplyListInfoReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetApplyListInfoReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetApplyListInfoReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetApplyListInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetApplyListInfoReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetApplyListInfoReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGetApplyListInfoReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGetApplyListInfoReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGetApplyListInfoReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGetApplyListInfoReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyGetApplyListInfoReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyGetApplyListInfoReq, Builder> implements GameBuddyGetApplyListInfoReqOrBuilder {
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
            public int getTypeValue() {
                return instance.getTypeValue();
            }
            @Override
            public GameBuddyApplyInfoType getType() {
                return instance.getType();
            }
            public Builder setTypeValue(int value) {
                copyOnWrite();
                instance.setTypeValue(value);
                return this;
            }
            public Builder setType(GameBuddyApplyInfoType value) {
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
            public boolean getIsAll() {
                return instance.getIsAll();
            }
            public Builder setIsAll(boolean value) {
                copyOnWrite();
                instance.setIsAll(value);
                return this;
            }
            public Builder clearIsAll() {
                copyOnWrite();
                instance.clearIsAll();
                return this;
            }
            @Override
            public int getStatusValue() {
                return instance.getStatusValue();
            }
            @Override
            public GameBuddyApplyStatus getStatus() {
                return instance.getStatus();
            }
            public Builder setStatusValue(int value) {
                copyOnWrite();
                instance.setStatusValue(value);
                return this;
            }
            public Builder setStatus(GameBuddyApplyStatus value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }
            public Builder clearStatus() {
                copyOnWrite();
                instance.clearStatus();
                return this;
            }
            @Override
            public java.util.List<GameBuddyApplyStatus> getMultiStatusList() {
                return instance.getMultiStatusList();
            }
            @Override
            public java.util.List<Integer> getMultiStatusValueList() {
                return instance.getMultiStatusValueList();
            }
            @Override
            public int getMultiStatusCount() {
                return instance.getMultiStatusCount();
            }
            @Override
            public GameBuddyApplyStatus getMultiStatus(int index) {
                return instance.getMultiStatus(index);
            }
            @Override
            public int getMultiStatusValue(int index) {
                return instance.getMultiStatusValue(index);
            }
            public Builder setMultiStatus(int index, GameBuddyApplyStatus value) {
                copyOnWrite();
                instance.setMultiStatus(index, value);
                return this;
            }
            public Builder addMultiStatus(GameBuddyApplyStatus value) {
                copyOnWrite();
                instance.addMultiStatus(value);
                return this;
            }
            public Builder addAllMultiStatus(Iterable<? extends GameBuddyApplyStatus> values) {
                copyOnWrite();
                instance.addAllMultiStatus(values);
                return this;
            }
            public Builder setMultiStatusValue(int index, int value) {
                copyOnWrite();
                instance.setMultiStatusValue(index, value);
                return this;
            }
            public Builder addMultiStatusValue(int value) {
                copyOnWrite();
                instance.addMultiStatusValue(value);
                return this;
            }
            public Builder addAllMultiStatusValue(Iterable<Integer> values) {
                copyOnWrite();
                instance.addAllMultiStatusValue(values);
                return this;
            }
            public Builder clearMultiStatus() {
                copyOnWrite();
                instance.clearMultiStatus();
                return this;
            }
            @Override
            public long getSeq() {
                return instance.getSeq();
            }
            public Builder setSeq(long value) {
                copyOnWrite();
                instance.setSeq(value);
                return this;
            }
            public Builder clearSeq() {
                copyOnWrite();
                instance.clearSeq();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddyGetApplyListInfoReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "uin_",
                        "type_",
                        "isAll_",
                        "status_",
                        "multiStatus_",
                        "seq_",
                    };
                    String info =
                            "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u0003" +
                            "\u0002\u000c\u0003\u0007\u0004\u000c\u0005\u002c\u0006\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddyGetApplyListInfoReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyGetApplyListInfoReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyGetApplyListInfoReq>(DEFAULT_INSTANCE);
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

        private static final GameBuddyGetApplyListInfoReq DEFAULT_INSTANCE;

        static {
            GameBuddyGetApplyListInfoReq defaultInstance = new GameBuddyGetApplyListInfoReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyGetApplyListInfoReq.class, defaultInstance);
        }

        public static GameBuddyGetApplyListInfoReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyGetApplyListInfoReq> PARSER;

        public static Parser<GameBuddyGetApplyListInfoReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddyGetApplyListInfoRspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
        long getSeq();
        int getApplyNum();
        java.util.List<GameBuddyApplyInfo> getApplyInfosList();
        int getApplyInfosCount();
        GameBuddyApplyInfo getApplyInfos(int index);
    }

    public static final class GameBuddyGetApplyListInfoRsp extends GeneratedMessageLite<GameBuddyGetApplyListInfoRsp, GameBuddyGetApplyListInfoRsp.Builder> implements GameBuddyGetApplyListInfoRspOrBuilder {
        private GameBuddyGetApplyListInfoRsp() {
            applyInfos_ = emptyProtobufList();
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

        public static final int SEQ_FIELD_NUMBER = 2;
        private long seq_;
        @Override
        public long getSeq() {
            return seq_;
        }
        private void setSeq(long value) {
            seq_ = value;
        }
        private void clearSeq() {
            seq_ = 0L;
        }

        public static final int APPLY_NUM_FIELD_NUMBER = 3;
        private int applyNum_;
        @Override
        public int getApplyNum() {
            return applyNum_;
        }
        private void setApplyNum(int value) {
            applyNum_ = value;
        }
        private void clearApplyNum() {
            applyNum_ = 0;
        }

        public static final int APPLY_INFOS_FIELD_NUMBER = 4;
        private Internal.ProtobufList<GameBuddyApplyInfo> applyInfos_;
        @Override
        public java.util.List<GameBuddyApplyInfo> getApplyInfosList() {
            return applyInfos_;
        }
        @Override
        public int getApplyInfosCount() {
            return applyInfos_.size();
        }
        @Override
        public GameBuddyApplyInfo getApplyInfos(int index) {
            return applyInfos_.get(index);
        }
        private void ensureApplyInfosIsMutable() {
            if (!applyInfos_.isModifiable()) {
                applyInfos_ = GeneratedMessageLite.mutableCopy(applyInfos_);
            }
        }
        private void setApplyInfos(int index, GameBuddyApplyInfo value) {
            value.getClass();
            ensureApplyInfosIsMutable();
            applyInfos_.set(index, value);
        }
        private void addApplyInfos(GameBuddyApplyInfo value) {
            value.getClass();
            ensureApplyInfosIsMutable();
            applyInfos_.add(value);
        }
        private void addApplyInfos(int index, GameBuddyApplyInfo value) {
            value.getClass();
            ensureApplyInfosIsMutable();
            applyInfos_.add(index, value);
        }
        private void addAllApplyInfos(Iterable<? extends GameBuddyApplyInfo> values) {
            ensureApplyInfosIsMutable();
            AbstractMessageLite.addAll(values, applyInfos_);
        }
        private void clearApplyInfos() {
            applyInfos_ = emptyProtobufList();
        }
        private void removeApplyInfos(int index) {
            ensureApplyInfosIsMutable();
            applyInfos_.remove(index);
        }

        public static GameBuddyGetApplyListInfoRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetApplyListInfoRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetApplyListInfoRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetApplyListInfoRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetApplyListInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetApplyListInfoRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetApplyListInfoRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGetApplyListInfoRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGetApplyListInfoRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGetApplyListInfoRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGetApplyListInfoRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyGetApplyListInfoRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyGetApplyListInfoRsp, Builder> implements GameBuddyGetApplyListInfoRspOrBuilder {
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
            public long getSeq() {
                return instance.getSeq();
            }
            public Builder setSeq(long value) {
                copyOnWrite();
                instance.setSeq(value);
                return this;
            }
            public Builder clearSeq() {
                copyOnWrite();
                instance.clearSeq();
                return this;
            }
            @Override
            public int getApplyNum() {
                return instance.getApplyNum();
            }
            public Builder setApplyNum(int value) {
                copyOnWrite();
                instance.setApplyNum(value);
                return this;
            }
            public Builder clearApplyNum() {
                copyOnWrite();
                instance.clearApplyNum();
                return this;
            }
            @Override
            public java.util.List<GameBuddyApplyInfo> getApplyInfosList() {
                return instance.getApplyInfosList();
            }
            @Override
            public int getApplyInfosCount() {
                return instance.getApplyInfosCount();
            }
            @Override
            public GameBuddyApplyInfo getApplyInfos(int index) {
                return instance.getApplyInfos(index);
            }
            public Builder setApplyInfos(int index, GameBuddyApplyInfo value) {
                copyOnWrite();
                instance.setApplyInfos(index, value);
                return this;
            }
            public Builder addApplyInfos(GameBuddyApplyInfo value) {
                copyOnWrite();
                instance.addApplyInfos(value);
                return this;
            }
            public Builder addAllApplyInfos(Iterable<? extends GameBuddyApplyInfo> values) {
                copyOnWrite();
                instance.addAllApplyInfos(values);
                return this;
            }
            public Builder addApplyInfos(int index, GameBuddyApplyInfo value) {
                copyOnWrite();
                instance.addApplyInfos(index, value);
                return this;
            }
            public Builder setApplyInfos(int index, GameBuddyApplyInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setApplyInfos(index, builderForValue.build());
                return this;
            }
            public Builder addApplyInfos(GameBuddyApplyInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addApplyInfos(builderForValue.build());
                return this;
            }
            public Builder removeApplyInfos(int index) {
                copyOnWrite();
                instance.removeApplyInfos(index);
                return this;
            }
            public Builder clearApplyInfos() {
                copyOnWrite();
                instance.clearApplyInfos();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddyGetApplyListInfoRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "rspHead_",
                        "seq_",
                        "applyNum_",
                        "applyInfos_",
                        GameBuddyApplyInfo.class,
                    };
                    String info =
                            "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1009" +
                            "\u0000\u0002\u0002\u0003\u0004\u0004\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddyGetApplyListInfoRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyGetApplyListInfoRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyGetApplyListInfoRsp>(DEFAULT_INSTANCE);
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

        private static final GameBuddyGetApplyListInfoRsp DEFAULT_INSTANCE;

        static {
            GameBuddyGetApplyListInfoRsp defaultInstance = new GameBuddyGetApplyListInfoRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyGetApplyListInfoRsp.class, defaultInstance);
        }

        public static GameBuddyGetApplyListInfoRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyGetApplyListInfoRsp> PARSER;

        public static Parser<GameBuddyGetApplyListInfoRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddyGetBlackListReqOrBuilder extends MessageLiteOrBuilder {
        int getPageNo();
    }

    public static final class GameBuddyGetBlackListReq extends GeneratedMessageLite<GameBuddyGetBlackListReq, GameBuddyGetBlackListReq.Builder> implements GameBuddyGetBlackListReqOrBuilder {
        private GameBuddyGetBlackListReq() {
        }

        public static final int PAGE_NO_FIELD_NUMBER = 1;
        private int pageNo_;
        @Override
        public int getPageNo() {
            return pageNo_;
        }
        private void setPageNo(int value) {
            pageNo_ = value;
        }
        private void clearPageNo() {
            pageNo_ = 0;
        }

        public static GameBuddyGetBlackListReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetBlackListReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetBlackListReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetBlackListReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetBlackListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetBlackListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetBlackListReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGetBlackListReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGetBlackListReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGetBlackListReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGetBlackListReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyGetBlackListReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyGetBlackListReq, Builder> implements GameBuddyGetBlackListReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getPageNo() {
                return instance.getPageNo();
            }
            public Builder setPageNo(int value) {
                copyOnWrite();
                instance.setPageNo(value);
                return this;
            }
            public Builder clearPageNo() {
                copyOnWrite();
                instance.clearPageNo();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddyGetBlackListReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "pageNo_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddyGetBlackListReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyGetBlackListReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyGetBlackListReq>(DEFAULT_INSTANCE);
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

        private static final GameBuddyGetBlackListReq DEFAULT_INSTANCE;

        static {
            GameBuddyGetBlackListReq defaultInstance = new GameBuddyGetBlackListReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyGetBlackListReq.class, defaultInstance);
        }

        public static GameBuddyGetBlackListReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyGetBlackListReq> PARSER;

        public static Parser<GameBuddyGetBlackListReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddyBlackUserInfoOrBuilder extends MessageLiteOrBuilder {
        long getUin();
        long getUserId();
        String getNickname();
        ByteString getNicknameBytes();
        String getAvatar();
        ByteString getAvatarBytes();
    }

    public static final class GameBuddyBlackUserInfo extends GeneratedMessageLite<GameBuddyBlackUserInfo, GameBuddyBlackUserInfo.Builder> implements GameBuddyBlackUserInfoOrBuilder {
        private GameBuddyBlackUserInfo() {
            nickname_ = "";
            avatar_ = "";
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

        public static final int USER_ID_FIELD_NUMBER = 2;
        private long userId_;
        @Override
        public long getUserId() {
            return userId_;
        }
        private void setUserId(long value) {
            userId_ = value;
        }
        private void clearUserId() {
            userId_ = 0L;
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

        public static final int AVATAR_FIELD_NUMBER = 4;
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

        public static GameBuddyBlackUserInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyBlackUserInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyBlackUserInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyBlackUserInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyBlackUserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyBlackUserInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyBlackUserInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyBlackUserInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyBlackUserInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyBlackUserInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyBlackUserInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyBlackUserInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyBlackUserInfo, Builder> implements GameBuddyBlackUserInfoOrBuilder {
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
            public long getUserId() {
                return instance.getUserId();
            }
            public Builder setUserId(long value) {
                copyOnWrite();
                instance.setUserId(value);
                return this;
            }
            public Builder clearUserId() {
                copyOnWrite();
                instance.clearUserId();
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
                    return new GameBuddyBlackUserInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "uin_",
                        "userId_",
                        "nickname_",
                        "avatar_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003\u0208\u0004\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddyBlackUserInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyBlackUserInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyBlackUserInfo>(DEFAULT_INSTANCE);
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

        private static final GameBuddyBlackUserInfo DEFAULT_INSTANCE;

        static {
            GameBuddyBlackUserInfo defaultInstance = new GameBuddyBlackUserInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyBlackUserInfo.class, defaultInstance);
        }

        public static GameBuddyBlackUserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyBlackUserInfo> PARSER;

        public static Parser<GameBuddyBlackUserInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface GameBuddyGetBlackListRspOrBuilder extends MessageLiteOrBuilder {
        java.util.List<GameBuddyBlackUserInfo> getUserInfosList();
        int getUserInfosCount();
        GameBuddyBlackUserInfo getUserInfos(int index);
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
        int getCurPageNo();
    }

    public static final class GameBuddyGetBlackListRsp extends GeneratedMessageLite<GameBuddyGetBlackListRsp, GameBuddyGetBlackListRsp.Builder> implements GameBuddyGetBlackListRspOrBuilder {
        private GameBuddyGetBlackListRsp() {
            userInfos_ = emptyProtobufList();
        }

        private int bitField0_;
        public static final int USER_INFOS_FIELD_NUMBER = 1;
        private Internal.ProtobufList<GameBuddyBlackUserInfo> userInfos_;
        @Override
        public java.util.List<GameBuddyBlackUserInfo> getUserInfosList() {
            return userInfos_;
        }
        @Override
        public int getUserInfosCount() {
            return userInfos_.size();
        }
        @Override
        public GameBuddyBlackUserInfo getUserInfos(int index) {
            return userInfos_.get(index);
        }
        private void ensureUserInfosIsMutable() {
            if (!userInfos_.isModifiable()) {
                userInfos_ = GeneratedMessageLite.mutableCopy(userInfos_);
            }
        }
        private void setUserInfos(int index, GameBuddyBlackUserInfo value) {
            value.getClass();
            ensureUserInfosIsMutable();
            userInfos_.set(index, value);
        }
        private void addUserInfos(GameBuddyBlackUserInfo value) {
            value.getClass();
            ensureUserInfosIsMutable();
            userInfos_.add(value);
        }
        private void addUserInfos(int index, GameBuddyBlackUserInfo value) {
            value.getClass();
            ensureUserInfosIsMutable();
            userInfos_.add(index, value);
        }
        private void addAllUserInfos(Iterable<? extends GameBuddyBlackUserInfo> values) {
            ensureUserInfosIsMutable();
            AbstractMessageLite.addAll(values, userInfos_);
        }
        private void clearUserInfos() {
            userInfos_ = emptyProtobufList();
        }
        private void removeUserInfos(int index) {
            ensureUserInfosIsMutable();
            userInfos_.remove(index);
        }

        public static final int RSP_HEAD_FIELD_NUMBER = 2;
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

        public static final int CUR_PAGE_NO_FIELD_NUMBER = 3;
        private int curPageNo_;
        @Override
        public int getCurPageNo() {
            return curPageNo_;
        }
        private void setCurPageNo(int value) {
            curPageNo_ = value;
        }
        private void clearCurPageNo() {
            curPageNo_ = 0;
        }

        public static GameBuddyGetBlackListRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetBlackListRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetBlackListRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetBlackListRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetBlackListRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetBlackListRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetBlackListRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGetBlackListRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGetBlackListRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGetBlackListRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGetBlackListRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyGetBlackListRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyGetBlackListRsp, Builder> implements GameBuddyGetBlackListRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public java.util.List<GameBuddyBlackUserInfo> getUserInfosList() {
                return instance.getUserInfosList();
            }
            @Override
            public int getUserInfosCount() {
                return instance.getUserInfosCount();
            }
            @Override
            public GameBuddyBlackUserInfo getUserInfos(int index) {
                return instance.getUserInfos(index);
            }
            public Builder setUserInfos(int index, GameBuddyBlackUserInfo value) {
                copyOnWrite();
                instance.setUserInfos(index, value);
                return this;
            }
            public Builder addUserInfos(GameBuddyBlackUserInfo value) {
                copyOnWrite();
                instance.addUserInfos(value);
                return this;
            }
            public Builder addAllUserInfos(Iterable<? extends GameBuddyBlackUserInfo> values) {
                copyOnWrite();
                instance.addAllUserInfos(values);
                return this;
            }
            public Builder addUserInfos(int index, GameBuddyBlackUserInfo value) {
                copyOnWrite();
                instance.addUserInfos(index, value);
                return this;
            }
            public Builder setUserInfos(int index, GameBuddyBlackUserInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setUserInfos(index, builderForValue.build());
                return this;
            }
            public Builder addUserInfos(GameBuddyBlackUserInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addUserInfos(builderForValue.build());
                return this;
            }
            public Builder removeUserInfos(int index) {
                copyOnWrite();
                instance.removeUserInfos(index);
                return this;
            }
            public Builder clearUserInfos() {
                copyOnWrite();
                instance.clearUserInfos();
                return this;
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
            public int getCurPageNo() {
                return instance.getCurPageNo();
            }
            public Builder setCurPageNo(int value) {
                copyOnWrite();
                instance.setCurPageNo(value);
                return this;
            }
            public Builder clearCurPageNo() {
                copyOnWrite();
                instance.clearCurPageNo();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddyGetBlackListRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "userInfos_",
                        GameBuddyBlackUserInfo.class,
                        "rspHead_",
                        "curPageNo_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b" +
                            "\u0002\u1009\u0000\u0003\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddyGetBlackListRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyGetBlackListRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyGetBlackListRsp>(DEFAULT_INSTANCE);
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

        private static final GameBuddyGetBlackListRsp DEFAULT_INSTANCE;

        static {
            GameBuddyGetBlackListRsp defaultInstance = new GameBuddyGetBlackListRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyGetBlackListRsp.class, defaultInstance);
        }

        public static GameBuddyGetBlackListRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyGetBlackListRsp> PARSER;

        public static Parser<GameBuddyGetBlackListRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddyGetBuddyGameStatusReqOrBuilder extends MessageLiteOrBuilder {
        long getUin();
    }

    public static final class GameBuddyGetBuddyGameStatusReq extends GeneratedMessageLite<GameBuddyGetBuddyGameStatusReq, GameBuddyGetBuddyGameStatusReq.Builder> implements GameBuddyGetBuddyGameStatusReqOrBuilder {
        private GameBuddyGetBuddyGameStatusReq() {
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

        public static GameBuddyGetBuddyGameStatusReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetBuddyGameStatusReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetBuddyGameStatusReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetBuddyGameStatusReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetBuddyGameStatusReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetBuddyGameStatusReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetBuddyGameStatusReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGetBuddyGameStatusReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGetBuddyGameStatusReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGetBuddyGameStatusReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGetBuddyGameStatusReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyGetBuddyGameStatusReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyGetBuddyGameStatusReq, Builder> implements GameBuddyGetBuddyGameStatusReqOrBuilder {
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
                    return new GameBuddyGetBuddyGameStatusReq();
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
                    Parser<GameBuddyGetBuddyGameStatusReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyGetBuddyGameStatusReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyGetBuddyGameStatusReq>(DEFAULT_INSTANCE);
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

        private static final GameBuddyGetBuddyGameStatusReq DEFAULT_INSTANCE;

        static {
            GameBuddyGetBuddyGameStatusReq defaultInstance = new GameBuddyGetBuddyGameStatusReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyGetBuddyGameStatusReq.class, defaultInstance);
        }

        public static GameBuddyGetBuddyGameStatusReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyGetBuddyGameStatusReq> PARSER;

        public static Parser<GameBuddyGetBuddyGameStatusReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddyGetBuddyGameStatusRspOrBuilder extends MessageLiteOrBuilder {
        boolean getGuide();
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
        boolean hasBuddyInfo();
        GameBuddyInfo getBuddyInfo();
    }

    public static final class GameBuddyGetBuddyGameStatusRsp extends GeneratedMessageLite<GameBuddyGetBuddyGameStatusRsp, GameBuddyGetBuddyGameStatusRsp.Builder> implements GameBuddyGetBuddyGameStatusRspOrBuilder {
        private GameBuddyGetBuddyGameStatusRsp() {
        }

        private int bitField0_;
        public static final int GUIDE_FIELD_NUMBER = 1;
        private boolean guide_;
        @Override
        public boolean getGuide() {
            return guide_;
        }
        private void setGuide(boolean value) {
            guide_ = value;
        }
        private void clearGuide() {
            guide_ = false;
        }

        public static final int RSP_HEAD_FIELD_NUMBER = 2;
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

        public static final int BUDDY_INFO_FIELD_NUMBER = 3;
        private GameBuddyInfo buddyInfo_;
        @Override
        public boolean hasBuddyInfo() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public GameBuddyInfo getBuddyInfo() {
            return buddyInfo_ == null ? GameBuddyInfo.getDefaultInstance() : buddyInfo_;
        }
        private void setBuddyInfo(GameBuddyInfo value) {
            value.getClass();
            buddyInfo_ = value;
            bitField0_ |= 0x00000002;
        }
        private void mergeBuddyInfo(GameBuddyInfo value) {
            value.getClass();
            if (buddyInfo_ != null && buddyInfo_ != GameBuddyInfo.getDefaultInstance()) {
                buddyInfo_ = buddyInfo_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                buddyInfo_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        private void clearBuddyInfo() {
            buddyInfo_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static GameBuddyGetBuddyGameStatusRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetBuddyGameStatusRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetBuddyGameStatusRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetBuddyGameStatusRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetBuddyGameStatusRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetBuddyGameStatusRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetBuddyGameStatusRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGetBuddyGameStatusRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGetBuddyGameStatusRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGetBuddyGameStatusRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGetBuddyGameStatusRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyGetBuddyGameStatusRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyGetBuddyGameStatusRsp, Builder> implements GameBuddyGetBuddyGameStatusRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean getGuide() {
                return instance.getGuide();
            }
            public Builder setGuide(boolean value) {
                copyOnWrite();
                instance.setGuide(value);
                return this;
            }
            public Builder clearGuide() {
                copyOnWrite();
                instance.clearGuide();
                return this;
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
            public boolean hasBuddyInfo() {
                return instance.hasBuddyInfo();
            }
            @Override
            public GameBuddyInfo getBuddyInfo() {
                return instance.getBuddyInfo();
            }
            public Builder setBuddyInfo(GameBuddyInfo value) {
                copyOnWrite();
                instance.setBuddyInfo(value);
                return this;
            }
            public Builder setBuddyInfo(GameBuddyInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setBuddyInfo(builderForValue.build());
                return this;
            }
            public Builder mergeBuddyInfo(GameBuddyInfo value) {
                copyOnWrite();
                instance.mergeBuddyInfo(value);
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
                    return new GameBuddyGetBuddyGameStatusRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "guide_",
                        "rspHead_",
                        "buddyInfo_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007" +
                            "\u0002\u1009\u0000\u0003\u1009\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddyGetBuddyGameStatusRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyGetBuddyGameStatusRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyGetBuddyGameStatusRsp>(DEFAULT_INSTANCE);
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

        private static final GameBuddyGetBuddyGameStatusRsp DEFAULT_INSTANCE;

        static {
            GameBuddyGetBuddyGameStatusRsp defaultInstance = new GameBuddyGetBuddyGameStatusRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyGetBuddyGameStatusRsp.class, defaultInstance);
        }

        public static GameBuddyGetBuddyGameStatusRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyGetBuddyGameStatusRsp> PARSER;

        public static Parser<GameBuddyGetBuddyGameStatusRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddyGetBuddyListReqOrBuilder extends MessageLiteOrBuilder {
        long getTimestamp();
        long getUin();
        boolean getGetDoubleGame();
        boolean getIsInvite();
        boolean getOnlyAndroid();
    }

    public static final class GameBuddyGetBuddyListReq extends GeneratedMessageLite<GameBuddyGetBuddyListReq, GameBuddyGetBuddyListReq.Builder> implements GameBuddyGetBuddyListReqOrBuilder {
        private GameBuddyGetBuddyListReq() {
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        private long timestamp_;
        @Override
        public long getTimestamp() {
            return timestamp_;
        }
        private void setTimestamp(long value) {
            timestamp_ = value;
        }
        private void clearTimestamp() {
            timestamp_ = 0L;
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

        public static final int GET_DOUBLE_GAME_FIELD_NUMBER = 3;
        private boolean getDoubleGame_;
        @Override
        public boolean getGetDoubleGame() {
            return getDoubleGame_;
        }
        private void setGetDoubleGame(boolean value) {
            getDoubleGame_ = value;
        }
        private void clearGetDoubleGame() {
            getDoubleGame_ = false;
        }

        public static final int IS_INVITE_FIELD_NUMBER = 4;
        private boolean isInvite_;
        @Override
        public boolean getIsInvite() {
            return isInvite_;
        }
        private void setIsInvite(boolean value) {
            isInvite_ = value;
        }
        private void clearIsInvite() {
            isInvite_ = false;
        }

        public static final int ONLY_ANDROID_FIELD_NUMBER = 5;
        private boolean onlyAndroid_;
        @Override
        public boolean getOnlyAndroid() {
            return onlyAndroid_;
        }
        private void setOnlyAndroid(boolean value) {
            onlyAndroid_ = value;
        }
        private void clearOnlyAndroid() {
            onlyAndroid_ = false;
        }

        public static GameBuddyGetBuddyListReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetBuddyListReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetBuddyListReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetBuddyListReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetBuddyListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetBuddyListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetBuddyListReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGetBuddyListReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGetBuddyListReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGetBuddyListReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGetBuddyListReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyGetBuddyListReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyGetBuddyListReq, Builder> implements GameBuddyGetBuddyListReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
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
            public boolean getGetDoubleGame() {
                return instance.getGetDoubleGame();
            }
            public Builder setGetDoubleGame(boolean value) {
                copyOnWrite();
                instance.setGetDoubleGame(value);
                return this;
            }
            public Builder clearGetDoubleGame() {
                copyOnWrite();
                instance.clearGetDoubleGame();
                return this;
            }
            @Override
            public boolean getIsInvite() {
                return instance.getIsInvite();
            }
            public Builder setIsInvite(boolean value) {
                copyOnWrite();
                instance.setIsInvite(value);
                return this;
            }
            public Builder clearIsInvite() {
                copyOnWrite();
                instance.clearIsInvite();
                return this;
            }
            @Override
            public boolean getOnlyAndroid() {
                return instance.getOnlyAndroid();
            }
            public Builder setOnlyAndroid(boolean value) {
                copyOnWrite();
                instance.setOnlyAndroid(value);
                return this;
            }
            public Builder clearOnlyAndroid() {
                copyOnWrite();
                instance.clearOnlyAndroid();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddyGetBuddyListReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "timestamp_",
                        "uin_",
                        "getDoubleGame_",
                        "isInvite_",
                        "onlyAndroid_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0002" +
                            "\u0002\u0003\u0003\u0007\u0004\u0007\u0005\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddyGetBuddyListReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyGetBuddyListReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyGetBuddyListReq>(DEFAULT_INSTANCE);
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

        private static final GameBuddyGetBuddyListReq DEFAULT_INSTANCE;

        static {
            GameBuddyGetBuddyListReq defaultInstance = new GameBuddyGetBuddyListReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyGetBuddyListReq.class, defaultInstance);
        }

        public static GameBuddyGetBuddyListReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyGetBuddyListReq> PARSER;

        public static Parser<GameBuddyGetBuddyListReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddyGetBuddyListRspOrBuilder extends MessageLiteOrBuilder {
        boolean getGuide();
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
        long getTimestamp();
        java.util.List<Long> getOnlineUinsList();
        int getOnlineUinsCount();
        long getOnlineUins(int index);
        java.util.List<GameBuddyOnGameInfo> getOnGameInfosList();
        int getOnGameInfosCount();
        GameBuddyOnGameInfo getOnGameInfos(int index);
        java.util.List<Long> getUinsList();
        int getUinsCount();
        long getUins(int index);
    }

    public static final class GameBuddyGetBuddyListRsp extends GeneratedMessageLite<GameBuddyGetBuddyListRsp, GameBuddyGetBuddyListRsp.Builder> implements GameBuddyGetBuddyListRspOrBuilder {
        private GameBuddyGetBuddyListRsp() {
            onlineUins_ = emptyLongList();
            onGameInfos_ = emptyProtobufList();
            uins_ = emptyLongList();
        }

        private int bitField0_;
        public static final int GUIDE_FIELD_NUMBER = 1;
        private boolean guide_;
        @Override
        public boolean getGuide() {
            return guide_;
        }
        private void setGuide(boolean value) {
            guide_ = value;
        }
        private void clearGuide() {
            guide_ = false;
        }

        public static final int RSP_HEAD_FIELD_NUMBER = 2;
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

        public static final int TIMESTAMP_FIELD_NUMBER = 3;
        private long timestamp_;
        @Override
        public long getTimestamp() {
            return timestamp_;
        }
        private void setTimestamp(long value) {
            timestamp_ = value;
        }
        private void clearTimestamp() {
            timestamp_ = 0L;
        }

        public static final int ONLINE_UINS_FIELD_NUMBER = 4;
        private Internal.LongList onlineUins_;
        @Override
        public java.util.List<Long> getOnlineUinsList() {
            return onlineUins_;
        }
        @Override
        public int getOnlineUinsCount() {
            return onlineUins_.size();
        }
        @Override
        public long getOnlineUins(int index) {
            return onlineUins_.getLong(index);
        }
        private void ensureOnlineUinsIsMutable() {
            if (!onlineUins_.isModifiable()) {
                onlineUins_ = GeneratedMessageLite.mutableCopy(onlineUins_);
            }
        }
        private void setOnlineUins(int index, long value) {
            ensureOnlineUinsIsMutable();
            onlineUins_.setLong(index, value);
        }
        private void addOnlineUins(long value) {
            ensureOnlineUinsIsMutable();
            onlineUins_.addLong(value);
        }
        private void addAllOnlineUins(Iterable<? extends Long> values) {
            ensureOnlineUinsIsMutable();
            AbstractMessageLite.addAll(values, onlineUins_);
        }
        private void clearOnlineUins() {
            onlineUins_ = emptyLongList();
        }

        public static final int ON_GAME_INFOS_FIELD_NUMBER = 5;
        private Internal.ProtobufList<GameBuddyOnGameInfo> onGameInfos_;
        @Override
        public java.util.List<GameBuddyOnGameInfo> getOnGameInfosList() {
            return onGameInfos_;
        }
        @Override
        public int getOnGameInfosCount() {
            return onGameInfos_.size();
        }
        @Override
        public GameBuddyOnGameInfo getOnGameInfos(int index) {
            return onGameInfos_.get(index);
        }
        private void ensureOnGameInfosIsMutable() {
            if (!onGameInfos_.isModifiable()) {
                onGameInfos_ = GeneratedMessageLite.mutableCopy(onGameInfos_);
            }
        }
        private void setOnGameInfos(int index, GameBuddyOnGameInfo value) {
            value.getClass();
            ensureOnGameInfosIsMutable();
            onGameInfos_.set(index, value);
        }
        private void addOnGameInfos(GameBuddyOnGameInfo value) {
            value.getClass();
            ensureOnGameInfosIsMutable();
            onGameInfos_.add(value);
        }
        private void addOnGameInfos(int index, GameBuddyOnGameInfo value) {
            value.getClass();
            ensureOnGameInfosIsMutable();
            onGameInfos_.add(index, value);
        }
        private void addAllOnGameInfos(Iterable<? extends GameBuddyOnGameInfo> values) {
            ensureOnGameInfosIsMutable();
            AbstractMessageLite.addAll(values, onGameInfos_);
        }
        private void clearOnGameInfos() {
            onGameInfos_ = emptyProtobufList();
        }
        private void removeOnGameInfos(int index) {
            ensureOnGameInfosIsMutable();
            onGameInfos_.remove(index);
        }

        public static final int UINS_FIELD_NUMBER = 6;
        private Internal.LongList uins_;
        @Override
        public java.util.List<Long> getUinsList() {
            return uins_;
        }
        @Override
        public int getUinsCount() {
            return uins_.size();
        }
        @Override
        public long getUins(int index) {
            return uins_.getLong(index);
        }
        private void ensureUinsIsMutable() {
            if (!uins_.isModifiable()) {
                uins_ = GeneratedMessageLite.mutableCopy(uins_);
            }
        }
        private void setUins(int index, long value) {
            ensureUinsIsMutable();
            uins_.setLong(index, value);
        }
        private void addUins(long value) {
            ensureUinsIsMutable();
            uins_.addLong(value);
        }
        private void addAllUins(Iterable<? extends Long> values) {
            ensureUinsIsMutable();
            AbstractMessageLite.addAll(values, uins_);
        }
        private void clearUins() {
            uins_ = emptyLongList();
        }

        public static GameBuddyGetBuddyListRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetBuddyListRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetBuddyListRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetBuddyListRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetBuddyListRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetBuddyListRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetBuddyListRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGetBuddyListRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGetBuddyListRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGetBuddyListRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGetBuddyListRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyGetBuddyListRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyGetBuddyListRsp, Builder> implements GameBuddyGetBuddyListRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean getGuide() {
                return instance.getGuide();
            }
            public Builder setGuide(boolean value) {
                copyOnWrite();
                instance.setGuide(value);
                return this;
            }
            public Builder clearGuide() {
                copyOnWrite();
                instance.clearGuide();
                return this;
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
            public long getTimestamp() {
                return instance.getTimestamp();
            }
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }
            @Override
            public java.util.List<Long> getOnlineUinsList() {
                return instance.getOnlineUinsList();
            }
            @Override
            public int getOnlineUinsCount() {
                return instance.getOnlineUinsCount();
            }
            @Override
            public long getOnlineUins(int index) {
                return instance.getOnlineUins(index);
            }
            public Builder setOnlineUins(int index, long value) {
                copyOnWrite();
                instance.setOnlineUins(index, value);
                return this;
            }
            public Builder addOnlineUins(long value) {
                copyOnWrite();
                instance.addOnlineUins(value);
                return this;
            }
            public Builder addAllOnlineUins(Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllOnlineUins(values);
                return this;
            }
            public Builder clearOnlineUins() {
                copyOnWrite();
                instance.clearOnlineUins();
                return this;
            }
            @Override
            public java.util.List<GameBuddyOnGameInfo> getOnGameInfosList() {
                return instance.getOnGameInfosList();
            }
            @Override
            public int getOnGameInfosCount() {
                return instance.getOnGameInfosCount();
            }
            @Override
            public GameBuddyOnGameInfo getOnGameInfos(int index) {
                return instance.getOnGameInfos(index);
            }
            public Builder setOnGameInfos(int index, GameBuddyOnGameInfo value) {
                copyOnWrite();
                instance.setOnGameInfos(index, value);
                return this;
            }
            public Builder addOnGameInfos(GameBuddyOnGameInfo value) {
                copyOnWrite();
                instance.addOnGameInfos(value);
                return this;
            }
            public Builder addAllOnGameInfos(Iterable<? extends GameBuddyOnGameInfo> values) {
                copyOnWrite();
                instance.addAllOnGameInfos(values);
                return this;
            }
            public Builder addOnGameInfos(int index, GameBuddyOnGameInfo value) {
                copyOnWrite();
                instance.addOnGameInfos(index, value);
                return this;
            }
            public Builder setOnGameInfos(int index, GameBuddyOnGameInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setOnGameInfos(index, builderForValue.build());
                return this;
            }
            public Builder addOnGameInfos(GameBuddyOnGameInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addOnGameInfos(builderForValue.build());
                return this;
            }
            public Builder removeOnGameInfos(int index) {
                copyOnWrite();
                instance.removeOnGameInfos(index);
                return this;
            }
            public Builder clearOnGameInfos() {
                copyOnWrite();
                instance.clearOnGameInfos();
                return this;
            }
            @Override
            public java.util.List<Long> getUinsList() {
                return instance.getUinsList();
            }
            @Override
            public int getUinsCount() {
                return instance.getUinsCount();
            }
            @Override
            public long getUins(int index) {
                return instance.getUins(index);
            }
            public Builder setUins(int index, long value) {
                copyOnWrite();
                instance.setUins(index, value);
                return this;
            }
            public Builder addUins(long value) {
                copyOnWrite();
                instance.addUins(value);
                return this;
            }
            public Builder addAllUins(Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllUins(values);
                return this;
            }
            public Builder clearUins() {
                copyOnWrite();
                instance.clearUins();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddyGetBuddyListRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "guide_",
                        "rspHead_",
                        "timestamp_",
                        "onlineUins_",
                        "onGameInfos_",
                        GameBuddyOnGameInfo.class,
                        "uins_",
                    };
                    String info =
                            "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0003\u0000\u0001\u0007" +
                            "\u0002\u1009\u0000\u0003\u0003\u0004\u0025\u0005\u001b\u0006\u0025";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddyGetBuddyListRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyGetBuddyListRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyGetBuddyListRsp>(DEFAULT_INSTANCE);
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

        private static final GameBuddyGetBuddyListRsp DEFAULT_INSTANCE;

        static {
            GameBuddyGetBuddyListRsp defaultInstance = new GameBuddyGetBuddyListRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyGetBuddyListRsp.class, defaultInstance);
        }

        public static GameBuddyGetBuddyListRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyGetBuddyListRsp> PARSER;

        public static Parser<GameBuddyGetBuddyListRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddyGetBuddyRandomAvatarReqOrBuilder extends MessageLiteOrBuilder {
        long getCloneUin();
    }

    public static final class GameBuddyGetBuddyRandomAvatarReq extends GeneratedMessageLite<GameBuddyGetBuddyRandomAvatarReq, GameBuddyGetBuddyRandomAvatarReq.Builder> implements GameBuddyGetBuddyRandomAvatarReqOrBuilder {
        private GameBuddyGetBuddyRandomAvatarReq() {
        }

        public static final int CLONE_UIN_FIELD_NUMBER = 1;
        private long cloneUin_;
        @Override
        public long getCloneUin() {
            return cloneUin_;
        }
        private void setCloneUin(long value) {
            cloneUin_ = value;
        }
        private void clearCloneUin() {
            cloneUin_ = 0L;
        }

        public static GameBuddyGetBuddyRandomAvatarReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetBuddyRandomAvatarReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetBuddyRandomAvatarReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetBuddyRandomAvatarReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetBuddyRandomAvatarReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetBuddyRandomAvatarReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetBuddyRandomAvatarReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGetBuddyRandomAvatarReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGetBuddyRandomAvatarReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGetBuddyRandomAvatarReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGetBuddyRandomAvatarReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyGetBuddyRandomAvatarReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyGetBuddyRandomAvatarReq, Builder> implements GameBuddyGetBuddyRandomAvatarReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getCloneUin() {
                return instance.getCloneUin();
            }
            public Builder setCloneUin(long value) {
                copyOnWrite();
                instance.setCloneUin(value);
                return this;
            }
            public Builder clearCloneUin() {
                copyOnWrite();
                instance.clearCloneUin();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddyGetBuddyRandomAvatarReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "cloneUin_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddyGetBuddyRandomAvatarReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyGetBuddyRandomAvatarReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyGetBuddyRandomAvatarReq>(DEFAULT_INSTANCE);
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

        private static final GameBuddyGetBuddyRandomAvatarReq DEFAULT_INSTANCE;

        static {
            GameBuddyGetBuddyRandomAvatarReq defaultInstance = new GameBuddyGetBuddyRandomAvatarReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyGetBuddyRandomAvatarReq.class, defaultInstance);
        }

        public static GameBuddyGetBuddyRandomAvatarReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyGetBuddyRandomAvatarReq> PARSER;

        public static Parser<GameBuddyGetBuddyRandomAvatarReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddyGetBuddyRandomAvatarRspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
        java.util.List<GameBuddyRandomInfo> getRandomInfoList();
        int getRandomInfoCount();
        GameBuddyRandomInfo getRandomInfo(int index);
    }

    public static final class GameBuddyGetBuddyRandomAvatarRsp extends GeneratedMessageLite<GameBuddyGetBuddyRandomAvatarRsp, GameBuddyGetBuddyRandomAvatarRsp.Builder> implements GameBuddyGetBuddyRandomAvatarRspOrBuilder {
        private GameBuddyGetBuddyRandomAvatarRsp() {
            randomInfo_ = emptyProtobufList();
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

        public static final int RANDOM_INFO_FIELD_NUMBER = 2;
        private Internal.ProtobufList<GameBuddyRandomInfo> randomInfo_;
        @Override
        public java.util.List<GameBuddyRandomInfo> getRandomInfoList() {
            return randomInfo_;
        }
        @Override
        public int getRandomInfoCount() {
            return randomInfo_.size();
        }
        @Override
        public GameBuddyRandomInfo getRandomInfo(int index) {
            return randomInfo_.get(index);
        }
        private void ensureRandomInfoIsMutable() {
            if (!randomInfo_.isModifiable()) {
                randomInfo_ = GeneratedMessageLite.mutableCopy(randomInfo_);
            }
        }
        private void setRandomInfo(int index, GameBuddyRandomInfo value) {
            value.getClass();
            ensureRandomInfoIsMutable();
            randomInfo_.set(index, value);
        }
        private void addRandomInfo(GameBuddyRandomInfo value) {
            value.getClass();
            ensureRandomInfoIsMutable();
            randomInfo_.add(value);
        }
        private void addRandomInfo(int index, GameBuddyRandomInfo value) {
            value.getClass();
            ensureRandomInfoIsMutable();
            randomInfo_.add(index, value);
        }
        private void addAllRandomInfo(Iterable<? extends GameBuddyRandomInfo> values) {
            ensureRandomInfoIsMutable();
            AbstractMessageLite.addAll(values, randomInfo_);
        }
        private void clearRandomInfo() {
            randomInfo_ = emptyProtobufList();
        }
        private void removeRandomInfo(int index) {
            ensureRandomInfoIsMutable();
            randomInfo_.remove(index);
        }

        public static GameBuddyGetBuddyRandomAvatarRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetBuddyRandomAvatarRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetBuddyRandomAvatarRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetBuddyRandomAvatarRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetBuddyRandomAvatarRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetBuddyRandomAvatarRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetBuddyRandomAvatarRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGetBuddyRandomAvatarRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGetBuddyRandomAvatarRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGetBuddyRandomAvatarRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGetBuddyRandomAvatarRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyGetBuddyRandomAvatarRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyGetBuddyRandomAvatarRsp, Builder> implements GameBuddyGetBuddyRandomAvatarRspOrBuilder {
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
            public java.util.List<GameBuddyRandomInfo> getRandomInfoList() {
                return instance.getRandomInfoList();
            }
            @Override
            public int getRandomInfoCount() {
                return instance.getRandomInfoCount();
            }
            @Override
            public GameBuddyRandomInfo getRandomInfo(int index) {
                return instance.getRandomInfo(index);
            }
            public Builder setRandomInfo(int index, GameBuddyRandomInfo value) {
                copyOnWrite();
                instance.setRandomInfo(index, value);
                return this;
            }
            public Builder addRandomInfo(GameBuddyRandomInfo value) {
                copyOnWrite();
                instance.addRandomInfo(value);
                return this;
            }
            public Builder addAllRandomInfo(Iterable<? extends GameBuddyRandomInfo> values) {
                copyOnWrite();
                instance.addAllRandomInfo(values);
                return this;
            }
            public Builder addRandomInfo(int index, GameBuddyRandomInfo value) {
                copyOnWrite();
                instance.addRandomInfo(index, value);
                return this;
            }
            public Builder setRandomInfo(int index, GameBuddyRandomInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setRandomInfo(index, builderForValue.build());
                return this;
            }
            public Builder addRandomInfo(GameBuddyRandomInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addRandomInfo(builderForValue.build());
                return this;
            }
            public Builder removeRandomInfo(int index) {
                copyOnWrite();
                instance.removeRandomInfo(index);
                return this;
            }
            public Builder clearRandomInfo() {
                copyOnWrite();
                instance.clearRandomInfo();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddyGetBuddyRandomAvatarRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "rspHead_",
                        "randomInfo_",
                        GameBuddyRandomInfo.class,
                    };
                    String info =
                            "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1009" +
                            "\u0000\u0002\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddyGetBuddyRandomAvatarRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyGetBuddyRandomAvatarRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyGetBuddyRandomAvatarRsp>(DEFAULT_INSTANCE);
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

        private static final GameBuddyGetBuddyRandomAvatarRsp DEFAULT_INSTANCE;

        static {
            GameBuddyGetBuddyRandomAvatarRsp defaultInstance = new GameBuddyGetBuddyRandomAvatarRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyGetBuddyRandomAvatarRsp.class, defaultInstance);
        }

        public static GameBuddyGetBuddyRandomAvatarRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyGetBuddyRandomAvatarRsp> PARSER;

        public static Parser<GameBuddyGetBuddyRandomAvatarRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddyGetBuddyRelationReqOrBuilder extends MessageLiteOrBuilder {
        long getUin();
        long getToUin();
    }

    public static final class GameBuddyGetBuddyRelationReq extends GeneratedMessageLite<GameBuddyGetBuddyRelationReq, GameBuddyGetBuddyRelationReq.Builder> implements GameBuddyGetBuddyRelationReqOrBuilder {
        private GameBuddyGetBuddyRelationReq() {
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

        public static GameBuddyGetBuddyRelationReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetBuddyRelationReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetBuddyRelationReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetBuddyRelationReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetBuddyRelationReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetBuddyRelationReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetBuddyRelationReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGetBuddyRelationReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGetBuddyRelationReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGetBuddyRelationReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGetBuddyRelationReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyGetBuddyRelationReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyGetBuddyRelationReq, Builder> implements GameBuddyGetBuddyRelationReqOrBuilder {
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
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddyGetBuddyRelationReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "uin_",
                        "toUin_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003" +
                            "\u0002\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddyGetBuddyRelationReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyGetBuddyRelationReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyGetBuddyRelationReq>(DEFAULT_INSTANCE);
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

        private static final GameBuddyGetBuddyRelationReq DEFAULT_INSTANCE;

        static {
            GameBuddyGetBuddyRelationReq defaultInstance = new GameBuddyGetBuddyRelationReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyGetBuddyRelationReq.class, defaultInstance);
        }

        public static GameBuddyGetBuddyRelationReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyGetBuddyRelationReq> PARSER;

        public static Parser<GameBuddyGetBuddyRelationReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddyGetBuddyRelationRspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
        int getStatusValue();
        GameBuddyRelationStatus getStatus();
        long getTimestamp();
    }

    public static final class GameBuddyGetBuddyRelationRsp extends GeneratedMessageLite<GameBuddyGetBuddyRelationRsp, GameBuddyGetBuddyRelationRsp.Builder> implements GameBuddyGetBuddyRelationRspOrBuilder {
        private GameBuddyGetBuddyRelationRsp() {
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

        public static final int STATUS_FIELD_NUMBER = 2;
        private int status_;
        @Override
        public int getStatusValue() {
            return status_;
        }
        @Override
        public GameBuddyRelationStatus getStatus() {
            GameBuddyRelationStatus result = GameBuddyRelationStatus.forNumber(status_);
            return result == null ? GameBuddyRelationStatus.UNRECOGNIZED : result;
        }
        private void setStatusValue(int value) {
            status_ = value;
        }
        private void setStatus(GameBuddyRelationStatus value) {
            status_ = value.getNumber();
        }
        private void clearStatus() {
            status_ = 0;
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 3;
        private long timestamp_;
        @Override
        public long getTimestamp() {
            return timestamp_;
        }
        private void setTimestamp(long value) {
            timestamp_ = value;
        }
        private void clearTimestamp() {
            timestamp_ = 0L;
        }

        public static GameBuddyGetBuddyRelationRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetBuddyRelationRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetBuddyRelationRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetBuddyRelationRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetBuddyRelationRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetBuddyRelationRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetBuddyRelationRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGetBuddyRelationRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGetBuddyRelationRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGetBuddyRelationRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGetBuddyRelationRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyGetBuddyRelationRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyGetBuddyRelationRsp, Builder> implements GameBuddyGetBuddyRelationRspOrBuilder {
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
            public int getStatusValue() {
                return instance.getStatusValue();
            }
            @Override
            public GameBuddyRelationStatus getStatus() {
                return instance.getStatus();
            }
            public Builder setStatusValue(int value) {
                copyOnWrite();
                instance.setStatusValue(value);
                return this;
            }
            public Builder setStatus(GameBuddyRelationStatus value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }
            public Builder clearStatus() {
                copyOnWrite();
                instance.clearStatus();
                return this;
            }
            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddyGetBuddyRelationRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "rspHead_",
                        "status_",
                        "timestamp_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000\u0002\u000c\u0003\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddyGetBuddyRelationRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyGetBuddyRelationRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyGetBuddyRelationRsp>(DEFAULT_INSTANCE);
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

        private static final GameBuddyGetBuddyRelationRsp DEFAULT_INSTANCE;

        static {
            GameBuddyGetBuddyRelationRsp defaultInstance = new GameBuddyGetBuddyRelationRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyGetBuddyRelationRsp.class, defaultInstance);
        }

        public static GameBuddyGetBuddyRelationRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyGetBuddyRelationRsp> PARSER;

        public static Parser<GameBuddyGetBuddyRelationRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddyGetLossBuddyListReqOrBuilder extends MessageLiteOrBuilder {
        long getUin();
        int getDays();
    }

    public static final class GameBuddyGetLossBuddyListReq extends GeneratedMessageLite<GameBuddyGetLossBuddyListReq, GameBuddyGetLossBuddyListReq.Builder> implements GameBuddyGetLossBuddyListReqOrBuilder {
        private GameBuddyGetLossBuddyListReq() {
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

        public static final int DAYS_FIELD_NUMBER = 2;
        private int days_;
        @Override
        public int getDays() {
            return days_;
        }
        private void setDays(int value) {
            days_ = value;
        }
        private void clearDays() {
            days_ = 0;
        }

        public static GameBuddyGetLossBuddyListReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetLossBuddyListReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetLossBuddyListReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetLossBuddyListReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetLossBuddyListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetLossBuddyListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetLossBuddyListReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGetLossBuddyListReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGetLossBuddyListReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGetLossBuddyListReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGetLossBuddyListReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyGetLossBuddyListReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyGetLossBuddyListReq, Builder> implements GameBuddyGetLossBuddyListReqOrBuilder {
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
            public int getDays() {
                return instance.getDays();
            }
            public Builder setDays(int value) {
                copyOnWrite();
                instance.setDays(value);
                return this;
            }
            public Builder clearDays() {
                copyOnWrite();
                instance.clearDays();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddyGetLossBuddyListReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "uin_",
                        "days_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003" +
                            "\u0002\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddyGetLossBuddyListReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyGetLossBuddyListReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyGetLossBuddyListReq>(DEFAULT_INSTANCE);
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

        private static final GameBuddyGetLossBuddyListReq DEFAULT_INSTANCE;

        static {
            GameBuddyGetLossBuddyListReq defaultInstance = new GameBuddyGetLossBuddyListReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyGetLossBuddyListReq.class, defaultInstance);
        }

        public static GameBuddyGetLossBuddyListReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyGetLossBuddyListReq> PARSER;

        public static Parser<GameBuddyGetLossBuddyListReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddyGetLossBuddyListRspOrBuilder extends MessageLiteOrBuilder {
        java.util.List<GameBuddyLossInfo> getBuddyInfoList();
        int getBuddyInfoCount();
        GameBuddyLossInfo getBuddyInfo(int index);
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
    }

    public static final class GameBuddyGetLossBuddyListRsp extends GeneratedMessageLite<GameBuddyGetLossBuddyListRsp, GameBuddyGetLossBuddyListRsp.Builder> implements GameBuddyGetLossBuddyListRspOrBuilder {
        private GameBuddyGetLossBuddyListRsp() {
            buddyInfo_ = emptyProtobufList();
        }

        private int bitField0_;
        public static final int BUDDY_INFO_FIELD_NUMBER = 1;
        private Internal.ProtobufList<GameBuddyLossInfo> buddyInfo_;
        @Override
        public java.util.List<GameBuddyLossInfo> getBuddyInfoList() {
            return buddyInfo_;
        }
        @Override
        public int getBuddyInfoCount() {
            return buddyInfo_.size();
        }
        @Override
        public GameBuddyLossInfo getBuddyInfo(int index) {
            return buddyInfo_.get(index);
        }
        private void ensureBuddyInfoIsMutable() {
            if (!buddyInfo_.isModifiable()) {
                buddyInfo_ = GeneratedMessageLite.mutableCopy(buddyInfo_);
            }
        }
        private void setBuddyInfo(int index, GameBuddyLossInfo value) {
            value.getClass();
            ensureBuddyInfoIsMutable();
            buddyInfo_.set(index, value);
        }
        private void addBuddyInfo(GameBuddyLossInfo value) {
            value.getClass();
            ensureBuddyInfoIsMutable();
            buddyInfo_.add(value);
        }
        private void addBuddyInfo(int index, GameBuddyLossInfo value) {
            value.getClass();
            ensureBuddyInfoIsMutable();
            buddyInfo_.add(index, value);
        }
        private void addAllBuddyInfo(Iterable<? extends GameBuddyLossInfo> values) {
            ensureBuddyInfoIsMutable();
            AbstractMessageLite.addAll(values, buddyInfo_);
        }
        private void clearBuddyInfo() {
            buddyInfo_ = emptyProtobufList();
        }
        private void removeBuddyInfo(int index) {
            ensureBuddyInfoIsMutable();
            buddyInfo_.remove(index);
        }

        public static final int RSP_HEAD_FIELD_NUMBER = 2;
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

        public static GameBuddyGetLossBuddyListRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetLossBuddyListRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetLossBuddyListRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetLossBuddyListRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetLossBuddyListRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyGetLossBuddyListRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyGetLossBuddyListRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGetLossBuddyListRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGetLossBuddyListRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyGetLossBuddyListRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyGetLossBuddyListRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyGetLossBuddyListRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyGetLossBuddyListRsp, Builder> implements GameBuddyGetLossBuddyListRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public java.util.List<GameBuddyLossInfo> getBuddyInfoList() {
                return instance.getBuddyInfoList();
            }
            @Override
            public int getBuddyInfoCount() {
                return instance.getBuddyInfoCount();
            }
            @Override
            public GameBuddyLossInfo getBuddyInfo(int index) {
                return instance.getBuddyInfo(index);
            }
            public Builder setBuddyInfo(int index, GameBuddyLossInfo value) {
                copyOnWrite();
                instance.setBuddyInfo(index, value);
                return this;
            }
            public Builder addBuddyInfo(GameBuddyLossInfo value) {
                copyOnWrite();
                instance.addBuddyInfo(value);
                return this;
            }
            public Builder addAllBuddyInfo(Iterable<? extends GameBuddyLossInfo> values) {
                copyOnWrite();
                instance.addAllBuddyInfo(values);
                return this;
            }
            public Builder addBuddyInfo(int index, GameBuddyLossInfo value) {
                copyOnWrite();
                instance.addBuddyInfo(index, value);
                return this;
            }
            public Builder setBuddyInfo(int index, GameBuddyLossInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setBuddyInfo(index, builderForValue.build());
                return this;
            }
            public Builder addBuddyInfo(GameBuddyLossInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addBuddyInfo(builderForValue.build());
                return this;
            }
            public Builder removeBuddyInfo(int index) {
                copyOnWrite();
                instance.removeBuddyInfo(index);
                return this;
            }
            public Builder clearBuddyInfo() {
                copyOnWrite();
                instance.clearBuddyInfo();
                return this;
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
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddyGetLossBuddyListRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "buddyInfo_",
                        GameBuddyLossInfo.class,
                        "rspHead_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b" +
                            "\u0002\u1009\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddyGetLossBuddyListRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyGetLossBuddyListRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyGetLossBuddyListRsp>(DEFAULT_INSTANCE);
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

        private static final GameBuddyGetLossBuddyListRsp DEFAULT_INSTANCE;

        static {
            GameBuddyGetLossBuddyListRsp defaultInstance = new GameBuddyGetLossBuddyListRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyGetLossBuddyListRsp.class, defaultInstance);
        }

        public static GameBuddyGetLossBuddyListRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyGetLossBuddyListRsp> PARSER;

        public static Parser<GameBuddyGetLossBuddyListRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddyInfoOrBuilder extends MessageLiteOrBuilder {
        long getUin();
        String getAvatar();
        ByteString getAvatarBytes();
        String getNickname();
        ByteString getNicknameBytes();
        String getRoomname();
        ByteString getRoomnameBytes();
        String getDesUser();
        ByteString getDesUserBytes();
        int getGameid();
        int getGender();
        long getBirthday();
        long getRoomid();
        boolean getIdle();
        int getOnlineStatusValue();
        PbHandShake.OnlineStatus getOnlineStatus();
        boolean hasBuddySource();
        GameBuddySourceInfo getBuddySource();
    }

    public static final class GameBuddyInfo extends GeneratedMessageLite<GameBuddyInfo, GameBuddyInfo.Builder> implements GameBuddyInfoOrBuilder {
        private GameBuddyInfo() {
            avatar_ = "";
            nickname_ = "";
            roomname_ = "";
            desUser_ = "";
        }

        private int bitField0_;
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

        public static final int AVATAR_FIELD_NUMBER = 2;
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

        public static final int ROOMNAME_FIELD_NUMBER = 4;
        private String roomname_;
        @Override
        public String getRoomname() {
            return roomname_;
        }
        @Override
        public ByteString getRoomnameBytes() {
            return ByteString.copyFromUtf8(roomname_);
        }
        private void setRoomname(String value) {
            value.getClass();
            roomname_ = value;
        }
        private void clearRoomname() {
            roomname_ = "";
        }
        private void setRoomnameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            roomname_ = value.toStringUtf8();
        }

        public static final int DES_USER_FIELD_NUMBER = 5;
        private String desUser_;
        @Override
        public String getDesUser() {
            return desUser_;
        }
        @Override
        public ByteString getDesUserBytes() {
            return ByteString.copyFromUtf8(desUser_);
        }
        private void setDesUser(String value) {
            value.getClass();
            desUser_ = value;
        }
        private void clearDesUser() {
            desUser_ = "";
        }
        private void setDesUserBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            desUser_ = value.toStringUtf8();
        }

        public static final int GAMEID_FIELD_NUMBER = 6;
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

        public static final int GENDER_FIELD_NUMBER = 7;
        private int gender_;
        @Override
        public int getGender() {
            return gender_;
        }
        private void setGender(int value) {
            gender_ = value;
        }
        private void clearGender() {
            gender_ = 0;
        }

        public static final int BIRTHDAY_FIELD_NUMBER = 8;
        private long birthday_;
        @Override
        public long getBirthday() {
            return birthday_;
        }
        private void setBirthday(long value) {
            birthday_ = value;
        }
        private void clearBirthday() {
            birthday_ = 0L;
        }

        public static final int ROOMID_FIELD_NUMBER = 9;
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

        public static final int IDLE_FIELD_NUMBER = 10;
        private boolean idle_;
        @Override
        public boolean getIdle() {
            return idle_;
        }
        private void setIdle(boolean value) {
            idle_ = value;
        }
        private void clearIdle() {
            idle_ = false;
        }

        public static final int ONLINE_STATUS_FIELD_NUMBER = 11;
        private int onlineStatus_;
        @Override
        public int getOnlineStatusValue() {
            return onlineStatus_;
        }
        @Override
        public PbHandShake.OnlineStatus getOnlineStatus() {
            PbHandShake.OnlineStatus result = PbHandShake.OnlineStatus.forNumber(onlineStatus_);
            return result == null ? PbHandShake.OnlineStatus.values()[0] : result;
        }
        private void setOnlineStatusValue(int value) {
            onlineStatus_ = value;
        }
        private void setOnlineStatus(PbHandShake.OnlineStatus value) {
            onlineStatus_ = value.getNumber();
        }
        private void clearOnlineStatus() {
            onlineStatus_ = 0;
        }

        public static final int BUDDY_SOURCE_FIELD_NUMBER = 12;
        private GameBuddySourceInfo buddySource_;
        @Override
        public boolean hasBuddySource() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public GameBuddySourceInfo getBuddySource() {
            return buddySource_ == null ? GameBuddySourceInfo.getDefaultInstance() : buddySource_;
        }
        private void setBuddySource(GameBuddySourceInfo value) {
            value.getClass();
            buddySource_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeBuddySource(GameBuddySourceInfo value) {
            value.getClass();
            if (buddySource_ != null && buddySource_ != GameBuddySourceInfo.getDefaultInstance()) {
                buddySource_ = buddySource_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                buddySource_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearBuddySource() {
            buddySource_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static GameBuddyInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyInfo, Builder> implements GameBuddyInfoOrBuilder {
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
            public String getRoomname() {
                return instance.getRoomname();
            }
            @Override
            public ByteString getRoomnameBytes() {
                return instance.getRoomnameBytes();
            }
            public Builder setRoomname(String value) {
                copyOnWrite();
                instance.setRoomname(value);
                return this;
            }
            public Builder clearRoomname() {
                copyOnWrite();
                instance.clearRoomname();
                return this;
            }
            public Builder setRoomnameBytes(ByteString value) {
                copyOnWrite();
                instance.setRoomnameBytes(value);
                return this;
            }
            @Override
            public String getDesUser() {
                return instance.getDesUser();
            }
            @Override
            public ByteString getDesUserBytes() {
                return instance.getDesUserBytes();
            }
            public Builder setDesUser(String value) {
                copyOnWrite();
                instance.setDesUser(value);
                return this;
            }
            public Builder clearDesUser() {
                copyOnWrite();
                instance.clearDesUser();
                return this;
            }
            public Builder setDesUserBytes(ByteString value) {
                copyOnWrite();
                instance.setDesUserBytes(value);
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
            public int getGender() {
                return instance.getGender();
            }
            public Builder setGender(int value) {
                copyOnWrite();
                instance.setGender(value);
                return this;
            }
            public Builder clearGender() {
                copyOnWrite();
                instance.clearGender();
                return this;
            }
            @Override
            public long getBirthday() {
                return instance.getBirthday();
            }
            public Builder setBirthday(long value) {
                copyOnWrite();
                instance.setBirthday(value);
                return this;
            }
            public Builder clearBirthday() {
                copyOnWrite();
                instance.clearBirthday();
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
            public boolean getIdle() {
                return instance.getIdle();
            }
            public Builder setIdle(boolean value) {
                copyOnWrite();
                instance.setIdle(value);
                return this;
            }
            public Builder clearIdle() {
                copyOnWrite();
                instance.clearIdle();
                return this;
            }
            @Override
            public int getOnlineStatusValue() {
                return instance.getOnlineStatusValue();
            }
            @Override
            public PbHandShake.OnlineStatus getOnlineStatus() {
                return instance.getOnlineStatus();
            }
            public Builder setOnlineStatusValue(int value) {
                copyOnWrite();
                instance.setOnlineStatusValue(value);
                return this;
            }
            public Builder setOnlineStatus(PbHandShake.OnlineStatus value) {
                copyOnWrite();
                instance.setOnlineStatus(value);
                return this;
            }
            public Builder clearOnlineStatus() {
                copyOnWrite();
                instance.clearOnlineStatus();
                return this;
            }
            @Override
            public boolean hasBuddySource() {
                return instance.hasBuddySource();
            }
            @Override
            public GameBuddySourceInfo getBuddySource() {
                return instance.getBuddySource();
            }
            public Builder setBuddySource(GameBuddySourceInfo value) {
                copyOnWrite();
                instance.setBuddySource(value);
                return this;
            }
            public Builder setBuddySource(GameBuddySourceInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setBuddySource(builderForValue.build());
                return this;
            }
            public Builder mergeBuddySource(GameBuddySourceInfo value) {
                copyOnWrite();
                instance.mergeBuddySource(value);
                return this;
            }
            public Builder clearBuddySource() {
                copyOnWrite();
                instance.clearBuddySource();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddyInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "uin_",
                        "avatar_",
                        "nickname_",
                        "roomname_",
                        "desUser_",
                        "gameid_",
                        "gender_",
                        "birthday_",
                        "roomid_",
                        "idle_",
                        "onlineStatus_",
                        "buddySource_",
                    };
                    String info =
                            "\u0000\u000c\u0000\u0001\u0001\u000c\u000c\u0000\u0000\u0000\u0001\u0003" +
                            "\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0004\u0007\u0004" +
                            "\u0008\u0002\u0009\u0003\n\u0007\u000b\u000c\u000c\u1009\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddyInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyInfo>(DEFAULT_INSTANCE);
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

        private static final GameBuddyInfo DEFAULT_INSTANCE;

        static {
            GameBuddyInfo defaultInstance = new GameBuddyInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyInfo.class, defaultInstance);
        }

        public static GameBuddyInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyInfo> PARSER;

        public static Parser<GameBuddyInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddyLossInfoOrBuilder extends MessageLiteOrBuilder {
        long getUin();
        int getStatusValue();
        GameBuddyLossStatus getStatus();
        int getUserId();
        String getAvatar();
        ByteString getAvatarBytes();
        String getNickname();
        ByteString getNicknameBytes();
        int getLossTypeValue();
        GameBuddyLossType getLossType();
    }

    public static final class GameBuddyLossInfo extends GeneratedMessageLite<GameBuddyLossInfo, GameBuddyLossInfo.Builder> implements GameBuddyLossInfoOrBuilder {
        private GameBuddyLossInfo() {
            avatar_ = "";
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

        public static final int STATUS_FIELD_NUMBER = 2;
        private int status_;
        @Override
        public int getStatusValue() {
            return status_;
        }
        @Override
        public GameBuddyLossStatus getStatus() {
            GameBuddyLossStatus result = GameBuddyLossStatus.forNumber(status_);
            return result == null ? GameBuddyLossStatus.UNRECOGNIZED : result;
        }
        private void setStatusValue(int value) {
            status_ = value;
        }
        private void setStatus(GameBuddyLossStatus value) {
            status_ = value.getNumber();
        }
        private void clearStatus() {
            status_ = 0;
        }

        public static final int USER_ID_FIELD_NUMBER = 3;
        private int userId_;
        @Override
        public int getUserId() {
            return userId_;
        }
        private void setUserId(int value) {
            userId_ = value;
        }
        private void clearUserId() {
            userId_ = 0;
        }

        public static final int AVATAR_FIELD_NUMBER = 4;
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

        public static final int NICKNAME_FIELD_NUMBER = 5;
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

        public static final int LOSS_TYPE_FIELD_NUMBER = 6;
        private int lossType_;
        @Override
        public int getLossTypeValue() {
            return lossType_;
        }
        @Override
        public GameBuddyLossType getLossType() {
            GameBuddyLossType result = GameBuddyLossType.forNumber(lossType_);
            return result == null ? GameBuddyLossType.UNRECOGNIZED : result;
        }
        private void setLossTypeValue(int value) {
            lossType_ = value;
        }
        private void setLossType(GameBuddyLossType value) {
            lossType_ = value.getNumber();
        }
        private void clearLossType() {
            lossType_ = 0;
        }

        public static GameBuddyLossInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyLossInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyLossInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyLossInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyLossInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyLossInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyLossInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyLossInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyLossInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyLossInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyLossInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyLossInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyLossInfo, Builder> implements GameBuddyLossInfoOrBuilder {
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
            public int getStatusValue() {
                return instance.getStatusValue();
            }
            @Override
            public GameBuddyLossStatus getStatus() {
                return instance.getStatus();
            }
            public Builder setStatusValue(int value) {
                copyOnWrite();
                instance.setStatusValue(value);
                return this;
            }
            public Builder setStatus(GameBuddyLossStatus value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }
            public Builder clearStatus() {
                copyOnWrite();
                instance.clearStatus();
                return this;
            }
            @Override
            public int getUserId() {
                return instance.getUserId();
            }
            public Builder setUserId(int value) {
                copyOnWrite();
                instance.setUserId(value);
                return this;
            }
            public Builder clearUserId() {
                copyOnWrite();
                instance.clearUserId();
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
            public int getLossTypeValue() {
                return instance.getLossTypeValue();
            }
            @Override
            public GameBuddyLossType getLossType() {
                return instance.getLossType();
            }
            public Builder setLossTypeValue(int value) {
                copyOnWrite();
                instance.setLossTypeValue(value);
                return this;
            }
            public Builder setLossType(GameBuddyLossType value) {
                copyOnWrite();
                instance.setLossType(value);
                return this;
            }
            public Builder clearLossType() {
                copyOnWrite();
                instance.clearLossType();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddyLossInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "uin_",
                        "status_",
                        "userId_",
                        "avatar_",
                        "nickname_",
                        "lossType_",
                    };
                    String info =
                            "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0002" +
                            "\u0002\u000c\u0003\u0004\u0004\u0208\u0005\u0208\u0006\u000c";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddyLossInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyLossInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyLossInfo>(DEFAULT_INSTANCE);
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

        private static final GameBuddyLossInfo DEFAULT_INSTANCE;

        static {
            GameBuddyLossInfo defaultInstance = new GameBuddyLossInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyLossInfo.class, defaultInstance);
        }

        public static GameBuddyLossInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyLossInfo> PARSER;

        public static Parser<GameBuddyLossInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public enum GameBuddyLossStatus implements Internal.EnumLite {
        kLossStatusNone(0),
        kLossStatusBuddy(1),
        kLossStatusPending(2),
        UNRECOGNIZED(-1),
        ;

        public static final int kLossStatusNone_VALUE = 0;
        public static final int kLossStatusBuddy_VALUE = 1;
        public static final int kLossStatusPending_VALUE = 2;

        private static final Internal.EnumLiteMap<GameBuddyLossStatus> internalValueMap = new Internal.EnumLiteMap<GameBuddyLossStatus>() {
            @Override
            public GameBuddyLossStatus findValueByNumber(int number) {
                return GameBuddyLossStatus.forNumber(number);
            }
        };

        private final int value;

        GameBuddyLossStatus(int value) {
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
        public static GameBuddyLossStatus valueOf(int value) {
            return forNumber(value);
        }

        public static GameBuddyLossStatus forNumber(int value) {
            switch (value) {
                case 0:
                    return kLossStatusNone;
                case 1:
                    return kLossStatusBuddy;
                case 2:
                    return kLossStatusPending;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<GameBuddyLossStatus> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return GameBuddyLossStatusVerifier.INSTANCE;
        }

        private static final class GameBuddyLossStatusVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new GameBuddyLossStatusVerifier();

            @Override
            public boolean isInRange(int number) {
                return GameBuddyLossStatus.forNumber(number) != null;
            }
        }
    }

    public enum GameBuddyLossType implements Internal.EnumLite {
        kAbandon(1),
        kEscape(2),
        UNRECOGNIZED(-1),
        ;

        public static final int kAbandon_VALUE = 1;
        public static final int kEscape_VALUE = 2;

        private static final Internal.EnumLiteMap<GameBuddyLossType> internalValueMap = new Internal.EnumLiteMap<GameBuddyLossType>() {
            @Override
            public GameBuddyLossType findValueByNumber(int number) {
                return GameBuddyLossType.forNumber(number);
            }
        };

        private final int value;

        GameBuddyLossType(int value) {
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
        public static GameBuddyLossType valueOf(int value) {
            return forNumber(value);
        }

        public static GameBuddyLossType forNumber(int value) {
            switch (value) {
                case 1:
                    return kAbandon;
                case 2:
                    return kEscape;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<GameBuddyLossType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return GameBuddyLossTypeVerifier.INSTANCE;
        }

        private static final class GameBuddyLossTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new GameBuddyLossTypeVerifier();

            @Override
            public boolean isInRange(int number) {
                return GameBuddyLossType.forNumber(number) != null;
            }
        }
    }

    public interface GameBuddyOnGameInfoOrBuilder extends MessageLiteOrBuilder {
        long getRoomid();
        int getGameid();
        String getRoomname();
        ByteString getRoomnameBytes();
        int getPut();
        long getUin();
    }

    public static final class GameBuddyOnGameInfo extends GeneratedMessageLite<GameBuddyOnGameInfo, GameBuddyOnGameInfo.Builder> implements GameBuddyOnGameInfoOrBuilder {
        private GameBuddyOnGameInfo() {
            roomname_ = "";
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

        public static final int ROOMNAME_FIELD_NUMBER = 3;
        private String roomname_;
        @Override
        public String getRoomname() {
            return roomname_;
        }
        @Override
        public ByteString getRoomnameBytes() {
            return ByteString.copyFromUtf8(roomname_);
        }
        private void setRoomname(String value) {
            value.getClass();
            roomname_ = value;
        }
        private void clearRoomname() {
            roomname_ = "";
        }
        private void setRoomnameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            roomname_ = value.toStringUtf8();
        }

        public static final int PUT_FIELD_NUMBER = 4;
        private int put_;
        @Override
        public int getPut() {
            return put_;
        }
        private void setPut(int value) {
            put_ = value;
        }
        private void clearPut() {
            put_ = 0;
        }

        public static final int UIN_FIELD_NUMBER = 5;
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

        public static GameBuddyOnGameInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyOnGameInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyOnGameInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyOnGameInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyOnGameInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyOnGameInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyOnGameInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyOnGameInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyOnGameInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyOnGameInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyOnGameInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyOnGameInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyOnGameInfo, Builder> implements GameBuddyOnGameInfoOrBuilder {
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
            public String getRoomname() {
                return instance.getRoomname();
            }
            @Override
            public ByteString getRoomnameBytes() {
                return instance.getRoomnameBytes();
            }
            public Builder setRoomname(String value) {
                copyOnWrite();
                instance.setRoomname(value);
                return this;
            }
            public Builder clearRoomname() {
                copyOnWrite();
                instance.clearRoomname();
                return this;
            }
            public Builder setRoomnameBytes(ByteString value) {
                copyOnWrite();
                instance.setRoomnameBytes(value);
                return this;
            }
            @Override
            public int getPut() {
                return instance.getPut();
            }
            public Builder setPut(int value) {
                copyOnWrite();
                instance.setPut(value);
                return this;
            }
            public Builder clearPut() {
                copyOnWrite();
                instance.clearPut();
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
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddyOnGameInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "roomid_",
                        "gameid_",
                        "roomname_",
                        "put_",
                        "uin_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0002" +
                            "\u0002\u0004\u0003\u0208\u0004\u0004\u0005\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddyOnGameInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyOnGameInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyOnGameInfo>(DEFAULT_INSTANCE);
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

        private static final GameBuddyOnGameInfo DEFAULT_INSTANCE;

        static {
            GameBuddyOnGameInfo defaultInstance = new GameBuddyOnGameInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyOnGameInfo.class, defaultInstance);
        }

        public static GameBuddyOnGameInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyOnGameInfo> PARSER;

        public static Parser<GameBuddyOnGameInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddyRandomInfoOrBuilder extends MessageLiteOrBuilder {
        long getUin();
        String getNickname();
        ByteString getNicknameBytes();
        String getAvatar();
        ByteString getAvatarBytes();
    }

    public static final class GameBuddyRandomInfo extends GeneratedMessageLite<GameBuddyRandomInfo, GameBuddyRandomInfo.Builder> implements GameBuddyRandomInfoOrBuilder {
        private GameBuddyRandomInfo() {
            nickname_ = "";
            avatar_ = "";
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

        public static GameBuddyRandomInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyRandomInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyRandomInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyRandomInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyRandomInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyRandomInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyRandomInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyRandomInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyRandomInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyRandomInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyRandomInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyRandomInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyRandomInfo, Builder> implements GameBuddyRandomInfoOrBuilder {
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
                    return new GameBuddyRandomInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "uin_",
                        "nickname_",
                        "avatar_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002" +
                            "\u0002\u0208\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddyRandomInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyRandomInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyRandomInfo>(DEFAULT_INSTANCE);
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

        private static final GameBuddyRandomInfo DEFAULT_INSTANCE;

        static {
            GameBuddyRandomInfo defaultInstance = new GameBuddyRandomInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyRandomInfo.class, defaultInstance);
        }

        public static GameBuddyRandomInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyRandomInfo> PARSER;

        public static Parser<GameBuddyRandomInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddyRecoveryBuddyReqOrBuilder extends MessageLiteOrBuilder {
        long getUin();
        int getLossTypeValue();
        GameBuddyLossType getLossType();
    }

    public static final class GameBuddyRecoveryBuddyReq extends GeneratedMessageLite<GameBuddyRecoveryBuddyReq, GameBuddyRecoveryBuddyReq.Builder> implements GameBuddyRecoveryBuddyReqOrBuilder {
        private GameBuddyRecoveryBuddyReq() {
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

        public static final int LOSS_TYPE_FIELD_NUMBER = 2;
        private int lossType_;
        @Override
        public int getLossTypeValue() {
            return lossType_;
        }
        @Override
        public GameBuddyLossType getLossType() {
            GameBuddyLossType result = GameBuddyLossType.forNumber(lossType_);
            return result == null ? GameBuddyLossType.UNRECOGNIZED : result;
        }
        private void setLossTypeValue(int value) {
            lossType_ = value;
        }
        private void setLossType(GameBuddyLossType value) {
            lossType_ = value.getNumber();
        }
        private void clearLossType() {
            lossType_ = 0;
        }

        public static GameBuddyRecoveryBuddyReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyRecoveryBuddyReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyRecoveryBuddyReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyRecoveryBuddyReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyRecoveryBuddyReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyRecoveryBuddyReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyRecoveryBuddyReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyRecoveryBuddyReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyRecoveryBuddyReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyRecoveryBuddyReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyRecoveryBuddyReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyRecoveryBuddyReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyRecoveryBuddyReq, Builder> implements GameBuddyRecoveryBuddyReqOrBuilder {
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
            public int getLossTypeValue() {
                return instance.getLossTypeValue();
            }
            @Override
            public GameBuddyLossType getLossType() {
                return instance.getLossType();
            }
            public Builder setLossTypeValue(int value) {
                copyOnWrite();
                instance.setLossTypeValue(value);
                return this;
            }
            public Builder setLossType(GameBuddyLossType value) {
                copyOnWrite();
                instance.setLossType(value);
                return this;
            }
            public Builder clearLossType() {
                copyOnWrite();
                instance.clearLossType();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddyRecoveryBuddyReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "uin_",
                        "lossType_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003" +
                            "\u0002\u000c";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddyRecoveryBuddyReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyRecoveryBuddyReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyRecoveryBuddyReq>(DEFAULT_INSTANCE);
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

        private static final GameBuddyRecoveryBuddyReq DEFAULT_INSTANCE;

        static {
            GameBuddyRecoveryBuddyReq defaultInstance = new GameBuddyRecoveryBuddyReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyRecoveryBuddyReq.class, defaultInstance);
        }

        public static GameBuddyRecoveryBuddyReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyRecoveryBuddyReq> PARSER;

        public static Parser<GameBuddyRecoveryBuddyReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddyRecoveryBuddyRspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
        int getStatusValue();
        GameBuddyRelationStatus getStatus();
        String getNickname();
        ByteString getNicknameBytes();
        int getGender();
    }

    public static final class GameBuddyRecoveryBuddyRsp extends GeneratedMessageLite<GameBuddyRecoveryBuddyRsp, GameBuddyRecoveryBuddyRsp.Builder> implements GameBuddyRecoveryBuddyRspOrBuilder {
        private GameBuddyRecoveryBuddyRsp() {
            nickname_ = "";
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

        public static final int STATUS_FIELD_NUMBER = 2;
        private int status_;
        @Override
        public int getStatusValue() {
            return status_;
        }
        @Override
        public GameBuddyRelationStatus getStatus() {
            GameBuddyRelationStatus result = GameBuddyRelationStatus.forNumber(status_);
            return result == null ? GameBuddyRelationStatus.UNRECOGNIZED : result;
        }
        private void setStatusValue(int value) {
            status_ = value;
        }
        private void setStatus(GameBuddyRelationStatus value) {
            status_ = value.getNumber();
        }
        private void clearStatus() {
            status_ = 0;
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

        public static final int GENDER_FIELD_NUMBER = 4;
        private int gender_;
        @Override
        public int getGender() {
            return gender_;
        }
        private void setGender(int value) {
            gender_ = value;
        }
        private void clearGender() {
            gender_ = 0;
        }

        public static GameBuddyRecoveryBuddyRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyRecoveryBuddyRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyRecoveryBuddyRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyRecoveryBuddyRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyRecoveryBuddyRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyRecoveryBuddyRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyRecoveryBuddyRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyRecoveryBuddyRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyRecoveryBuddyRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyRecoveryBuddyRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyRecoveryBuddyRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyRecoveryBuddyRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyRecoveryBuddyRsp, Builder> implements GameBuddyRecoveryBuddyRspOrBuilder {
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
            public int getStatusValue() {
                return instance.getStatusValue();
            }
            @Override
            public GameBuddyRelationStatus getStatus() {
                return instance.getStatus();
            }
            public Builder setStatusValue(int value) {
                copyOnWrite();
                instance.setStatusValue(value);
                return this;
            }
            public Builder setStatus(GameBuddyRelationStatus value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }
            public Builder clearStatus() {
                copyOnWrite();
                instance.clearStatus();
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
            public int getGender() {
                return instance.getGender();
            }
            public Builder setGender(int value) {
                copyOnWrite();
                instance.setGender(value);
                return this;
            }
            public Builder clearGender() {
                copyOnWrite();
                instance.clearGender();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddyRecoveryBuddyRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "rspHead_",
                        "status_",
                        "nickname_",
                        "gender_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000\u0002\u000c\u0003\u0208\u0004\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddyRecoveryBuddyRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyRecoveryBuddyRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyRecoveryBuddyRsp>(DEFAULT_INSTANCE);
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

        private static final GameBuddyRecoveryBuddyRsp DEFAULT_INSTANCE;

        static {
            GameBuddyRecoveryBuddyRsp defaultInstance = new GameBuddyRecoveryBuddyRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyRecoveryBuddyRsp.class, defaultInstance);
        }

        public static GameBuddyRecoveryBuddyRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyRecoveryBuddyRsp> PARSER;

        public static Parser<GameBuddyRecoveryBuddyRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public enum GameBuddyRelationOpt implements Internal.EnumLite {
        kUnbuddy(1),
        kApply(2),
        kAccept(3),
        kIgnore(4),
        UNRECOGNIZED(-1),
        ;

        public static final int kUnbuddy_VALUE = 1;
        public static final int kApply_VALUE = 2;
        public static final int kAccept_VALUE = 3;
        public static final int kIgnore_VALUE = 4;

        private static final Internal.EnumLiteMap<GameBuddyRelationOpt> internalValueMap = new Internal.EnumLiteMap<GameBuddyRelationOpt>() {
            @Override
            public GameBuddyRelationOpt findValueByNumber(int number) {
                return GameBuddyRelationOpt.forNumber(number);
            }
        };

        private final int value;

        GameBuddyRelationOpt(int value) {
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
        public static GameBuddyRelationOpt valueOf(int value) {
            return forNumber(value);
        }

        public static GameBuddyRelationOpt forNumber(int value) {
            switch (value) {
                case 1:
                    return kUnbuddy;
                case 2:
                    return kApply;
                case 3:
                    return kAccept;
                case 4:
                    return kIgnore;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<GameBuddyRelationOpt> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return GameBuddyRelationOptVerifier.INSTANCE;
        }

        private static final class GameBuddyRelationOptVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new GameBuddyRelationOptVerifier();

            @Override
            public boolean isInRange(int number) {
                return GameBuddyRelationOpt.forNumber(number) != null;
            }
        }
    }

    public interface GameBuddyRelationOptReqOrBuilder extends MessageLiteOrBuilder {
        long getFromUin();
        long getToUin();
        int getOptValue();
        GameBuddyRelationOpt getOpt();
        int getClkLoc();
        int getReqSource();
        int getUnbuddyReasonValue();
        GameBuddyUnbuddyReason getUnbuddyReason();
        boolean hasBuddySource();
        GameBuddySourceInfo getBuddySource();
    }

    public static final class GameBuddyRelationOptReq extends GeneratedMessageLite<GameBuddyRelationOptReq, GameBuddyRelationOptReq.Builder> implements GameBuddyRelationOptReqOrBuilder {
        private GameBuddyRelationOptReq() {
        }

        private int bitField0_;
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

        public static final int OPT_FIELD_NUMBER = 3;
        private int opt_;
        @Override
        public int getOptValue() {
            return opt_;
        }
        @Override
        public GameBuddyRelationOpt getOpt() {
            GameBuddyRelationOpt result = GameBuddyRelationOpt.forNumber(opt_);
            return result == null ? GameBuddyRelationOpt.UNRECOGNIZED : result;
        }
        private void setOptValue(int value) {
            opt_ = value;
        }
        private void setOpt(GameBuddyRelationOpt value) {
            opt_ = value.getNumber();
        }
        private void clearOpt() {
            opt_ = 0;
        }

        public static final int CLK_LOC_FIELD_NUMBER = 4;
        private int clkLoc_;
        @Override
        public int getClkLoc() {
            return clkLoc_;
        }
        private void setClkLoc(int value) {
            clkLoc_ = value;
        }
        private void clearClkLoc() {
            clkLoc_ = 0;
        }

        public static final int REQ_SOURCE_FIELD_NUMBER = 5;
        private int reqSource_;
        @Override
        public int getReqSource() {
            return reqSource_;
        }
        private void setReqSource(int value) {
            reqSource_ = value;
        }
        private void clearReqSource() {
            reqSource_ = 0;
        }

        public static final int UNBUDDY_REASON_FIELD_NUMBER = 6;
        private int unbuddyReason_;
        @Override
        public int getUnbuddyReasonValue() {
            return unbuddyReason_;
        }
        @Override
        public GameBuddyUnbuddyReason getUnbuddyReason() {
            GameBuddyUnbuddyReason result = GameBuddyUnbuddyReason.forNumber(unbuddyReason_);
            return result == null ? GameBuddyUnbuddyReason.UNRECOGNIZED : result;
        }
        private void setUnbuddyReasonValue(int value) {
            unbuddyReason_ = value;
        }
        private void setUnbuddyReason(GameBuddyUnbuddyReason value) {
            unbuddyReason_ = value.getNumber();
        }
        private void clearUnbuddyReason() {
            unbuddyReason_ = 0;
        }

        public static final int BUDDY_SOURCE_FIELD_NUMBER = 7;
        private GameBuddySourceInfo buddySource_;
        @Override
        public boolean hasBuddySource() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public GameBuddySourceInfo getBuddySource() {
            return buddySource_ == null ? GameBuddySourceInfo.getDefaultInstance() : buddySource_;
        }
        private void setBuddySource(GameBuddySourceInfo value) {
            value.getClass();
            buddySource_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeBuddySource(GameBuddySourceInfo value) {
            value.getClass();
            if (buddySource_ != null && buddySource_ != GameBuddySourceInfo.getDefaultInstance()) {
                buddySource_ = buddySource_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                buddySource_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearBuddySource() {
            buddySource_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static GameBuddyRelationOptReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyRelationOptReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyRelationOptReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyRelationOptReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyRelationOptReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyRelationOptReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyRelationOptReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyRelationOptReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyRelationOptReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyRelationOptReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyRelationOptReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyRelationOptReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyRelationOptReq, Builder> implements GameBuddyRelationOptReqOrBuilder {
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
            public int getOptValue() {
                return instance.getOptValue();
            }
            @Override
            public GameBuddyRelationOpt getOpt() {
                return instance.getOpt();
            }
            public Builder setOptValue(int value) {
                copyOnWrite();
                instance.setOptValue(value);
                return this;
            }
            public Builder setOpt(GameBuddyRelationOpt value) {
                copyOnWrite();
                instance.setOpt(value);
                return this;
            }
            public Builder clearOpt() {
                copyOnWrite();
                instance.clearOpt();
                return this;
            }
            @Override
            public int getClkLoc() {
                return instance.getClkLoc();
            }
            public Builder setClkLoc(int value) {
                copyOnWrite();
                instance.setClkLoc(value);
                return this;
            }
            public Builder clearClkLoc() {
                copyOnWrite();
                instance.clearClkLoc();
                return this;
            }
            @Override
            public int getReqSource() {
                return instance.getReqSource();
            }
            public Builder setReqSource(int value) {
                copyOnWrite();
                instance.setReqSource(value);
                return this;
            }
            public Builder clearReqSource() {
                copyOnWrite();
                instance.clearReqSource();
                return this;
            }
            @Override
            public int getUnbuddyReasonValue() {
                return instance.getUnbuddyReasonValue();
            }
            @Override
            public GameBuddyUnbuddyReason getUnbuddyReason() {
                return instance.getUnbuddyReason();
            }
            public Builder setUnbuddyReasonValue(int value) {
                copyOnWrite();
                instance.setUnbuddyReasonValue(value);
                return this;
            }
            public Builder setUnbuddyReason(GameBuddyUnbuddyReason value) {
                copyOnWrite();
                instance.setUnbuddyReason(value);
                return this;
            }
            public Builder clearUnbuddyReason() {
                copyOnWrite();
                instance.clearUnbuddyReason();
                return this;
            }
            @Override
            public boolean hasBuddySource() {
                return instance.hasBuddySource();
            }
            @Override
            public GameBuddySourceInfo getBuddySource() {
                return instance.getBuddySource();
            }
            public Builder setBuddySource(GameBuddySourceInfo value) {
                copyOnWrite();
                instance.setBuddySource(value);
                return this;
            }
            public Builder setBuddySource(GameBuddySourceInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setBuddySource(builderForValue.build());
                return this;
            }
            public Builder mergeBuddySource(GameBuddySourceInfo value) {
                copyOnWrite();
                instance.mergeBuddySource(value);
                return this;
            }
            public Builder clearBuddySource() {
                copyOnWrite();
                instance.clearBuddySource();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddyRelationOptReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "fromUin_",
                        "toUin_",
                        "opt_",
                        "clkLoc_",
                        "reqSource_",
                        "unbuddyReason_",
                        "buddySource_",
                    };
                    String info =
                            "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0002" +
                            "\u0002\u0002\u0003\u000c\u0004\u0004\u0005\u0004\u0006\u000c\u0007\u1009" +
                            "\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddyRelationOptReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyRelationOptReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyRelationOptReq>(DEFAULT_INSTANCE);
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

        private static final GameBuddyRelationOptReq DEFAULT_INSTANCE;

        static {
            GameBuddyRelationOptReq defaultInstance = new GameBuddyRelationOptReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyRelationOptReq.class, defaultInstance);
        }

        public static GameBuddyRelationOptReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyRelationOptReq> PARSER;

        public static Parser<GameBuddyRelationOptReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddyRelationOptRspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
        int getBuddyNumLimit();
        int getStatusValue();
        GameBuddyRelationStatus getStatus();
        int getApplyNum();
    }

    public static final class GameBuddyRelationOptRsp extends GeneratedMessageLite<GameBuddyRelationOptRsp, GameBuddyRelationOptRsp.Builder> implements GameBuddyRelationOptRspOrBuilder {
        private GameBuddyRelationOptRsp() {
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

        public static final int BUDDY_NUM_LIMIT_FIELD_NUMBER = 2;
        private int buddyNumLimit_;
        @Override
        public int getBuddyNumLimit() {
            return buddyNumLimit_;
        }
        private void setBuddyNumLimit(int value) {
            buddyNumLimit_ = value;
        }
        private void clearBuddyNumLimit() {
            buddyNumLimit_ = 0;
        }

        public static final int STATUS_FIELD_NUMBER = 3;
        private int status_;
        @Override
        public int getStatusValue() {
            return status_;
        }
        @Override
        public GameBuddyRelationStatus getStatus() {
            GameBuddyRelationStatus result = GameBuddyRelationStatus.forNumber(status_);
            return result == null ? GameBuddyRelationStatus.UNRECOGNIZED : result;
        }
        private void setStatusValue(int value) {
            status_ = value;
        }
        private void setStatus(GameBuddyRelationStatus value) {
            status_ = value.getNumber();
        }
        private void clearStatus() {
            status_ = 0;
        }

        public static final int APPLY_NUM_FIELD_NUMBER = 4;
        private int applyNum_;
        @Override
        public int getApplyNum() {
            return applyNum_;
        }
        private void setApplyNum(int value) {
            applyNum_ = value;
        }
        private void clearApplyNum() {
            applyNum_ = 0;
        }

        public static GameBuddyRelationOptRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyRelationOptRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyRelationOptRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyRelationOptRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyRelationOptRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyRelationOptRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyRelationOptRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyRelationOptRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyRelationOptRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyRelationOptRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyRelationOptRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyRelationOptRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyRelationOptRsp, Builder> implements GameBuddyRelationOptRspOrBuilder {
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
            public int getBuddyNumLimit() {
                return instance.getBuddyNumLimit();
            }
            public Builder setBuddyNumLimit(int value) {
                copyOnWrite();
                instance.setBuddyNumLimit(value);
                return this;
            }
            public Builder clearBuddyNumLimit() {
                copyOnWrite();
                instance.clearBuddyNumLimit();
                return this;
            }
            @Override
            public int getStatusValue() {
                return instance.getStatusValue();
            }
            @Override
            public GameBuddyRelationStatus getStatus() {
                return instance.getStatus();
            }
            public Builder setStatusValue(int value) {
                copyOnWrite();
                instance.setStatusValue(value);
                return this;
            }
            public Builder setStatus(GameBuddyRelationStatus value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }
            public Builder clearStatus() {
                copyOnWrite();
                instance.clearStatus();
                return this;
            }
            @Override
            public int getApplyNum() {
                return instance.getApplyNum();
            }
            public Builder setApplyNum(int value) {
                copyOnWrite();
                instance.setApplyNum(value);
                return this;
            }
            public Builder clearApplyNum() {
                copyOnWrite();
                instance.clearApplyNum();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddyRelationOptRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "rspHead_",
                        "buddyNumLimit_",
                        "status_",
                        "applyNum_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000\u0002\u0004\u0003\u000c\u0004\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddyRelationOptRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyRelationOptRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyRelationOptRsp>(DEFAULT_INSTANCE);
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

        private static final GameBuddyRelationOptRsp DEFAULT_INSTANCE;

        static {
            GameBuddyRelationOptRsp defaultInstance = new GameBuddyRelationOptRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyRelationOptRsp.class, defaultInstance);
        }

        public static GameBuddyRelationOptRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyRelationOptRsp> PARSER;

        public static Parser<GameBuddyRelationOptRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public enum GameBuddyRelationStatus implements Internal.EnumLite {
        kRelationNone(0),
        kRelationBuddy(1),
        kRelationBeApply(2),
        kRelationApply(3),
        UNRECOGNIZED(-1),
        ;

        public static final int kRelationNone_VALUE = 0;
        public static final int kRelationBuddy_VALUE = 1;
        public static final int kRelationBeApply_VALUE = 2;
        public static final int kRelationApply_VALUE = 3;

        private static final Internal.EnumLiteMap<GameBuddyRelationStatus> internalValueMap = new Internal.EnumLiteMap<GameBuddyRelationStatus>() {
            @Override
            public GameBuddyRelationStatus findValueByNumber(int number) {
                return GameBuddyRelationStatus.forNumber(number);
            }
        };

        private final int value;

        GameBuddyRelationStatus(int value) {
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
        public static GameBuddyRelationStatus valueOf(int value) {
            return forNumber(value);
        }

        public static GameBuddyRelationStatus forNumber(int value) {
            switch (value) {
                case 0:
                    return kRelationNone;
                case 1:
                    return kRelationBuddy;
                case 2:
                    return kRelationBeApply;
                case 3:
                    return kRelationApply;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<GameBuddyRelationStatus> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return GameBuddyRelationStatusVerifier.INSTANCE;
        }

        private static final class GameBuddyRelationStatusVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new GameBuddyRelationStatusVerifier();

            @Override
            public boolean isInRange(int number) {
                return GameBuddyRelationStatus.forNumber(number) != null;
            }
        }
    }

    public interface GameBuddyRptOrBuilder extends MessageLiteOrBuilder {
        long getUid();
        int getEventType();
    }

    public static final class GameBuddyRpt extends GeneratedMessageLite<GameBuddyRpt, GameBuddyRpt.Builder> implements GameBuddyRptOrBuilder {
        private GameBuddyRpt() {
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

        public static final int EVENT_TYPE_FIELD_NUMBER = 2;
        private int eventType_;
        @Override
        public int getEventType() {
            return eventType_;
        }
        private void setEventType(int value) {
            eventType_ = value;
        }
        private void clearEventType() {
            eventType_ = 0;
        }

        public static GameBuddyRpt parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyRpt parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyRpt parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyRpt parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyRpt parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddyRpt parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddyRpt parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyRpt parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyRpt parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddyRpt parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddyRpt parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddyRpt prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddyRpt, Builder> implements GameBuddyRptOrBuilder {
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
            public int getEventType() {
                return instance.getEventType();
            }
            public Builder setEventType(int value) {
                copyOnWrite();
                instance.setEventType(value);
                return this;
            }
            public Builder clearEventType() {
                copyOnWrite();
                instance.clearEventType();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddyRpt();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "uid_",
                        "eventType_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002" +
                            "\u0002\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddyRpt> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddyRpt.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddyRpt>(DEFAULT_INSTANCE);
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

        private static final GameBuddyRpt DEFAULT_INSTANCE;

        static {
            GameBuddyRpt defaultInstance = new GameBuddyRpt();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddyRpt.class, defaultInstance);
        }

        public static GameBuddyRpt getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddyRpt> PARSER;

        public static Parser<GameBuddyRpt> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddySelectBuddyAvatarReqOrBuilder extends MessageLiteOrBuilder {
        long getCloneUin();
        long getSelectUin();
    }

    public static final class GameBuddySelectBuddyAvatarReq extends GeneratedMessageLite<GameBuddySelectBuddyAvatarReq, GameBuddySelectBuddyAvatarReq.Builder> implements GameBuddySelectBuddyAvatarReqOrBuilder {
        private GameBuddySelectBuddyAvatarReq() {
        }

        public static final int CLONE_UIN_FIELD_NUMBER = 1;
        private long cloneUin_;
        @Override
        public long getCloneUin() {
            return cloneUin_;
        }
        private void setCloneUin(long value) {
            cloneUin_ = value;
        }
        private void clearCloneUin() {
            cloneUin_ = 0L;
        }

        public static final int SELECT_UIN_FIELD_NUMBER = 2;
        private long selectUin_;
        @Override
        public long getSelectUin() {
            return selectUin_;
        }
        private void setSelectUin(long value) {
            selectUin_ = value;
        }
        private void clearSelectUin() {
            selectUin_ = 0L;
        }

        public static GameBuddySelectBuddyAvatarReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddySelectBuddyAvatarReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddySelectBuddyAvatarReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddySelectBuddyAvatarReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddySelectBuddyAvatarReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddySelectBuddyAvatarReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddySelectBuddyAvatarReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddySelectBuddyAvatarReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddySelectBuddyAvatarReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddySelectBuddyAvatarReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddySelectBuddyAvatarReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddySelectBuddyAvatarReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddySelectBuddyAvatarReq, Builder> implements GameBuddySelectBuddyAvatarReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getCloneUin() {
                return instance.getCloneUin();
            }
            public Builder setCloneUin(long value) {
                copyOnWrite();
                instance.setCloneUin(value);
                return this;
            }
            public Builder clearCloneUin() {
                copyOnWrite();
                instance.clearCloneUin();
                return this;
            }
            @Override
            public long getSelectUin() {
                return instance.getSelectUin();
            }
            public Builder setSelectUin(long value) {
                copyOnWrite();
                instance.setSelectUin(value);
                return this;
            }
            public Builder clearSelectUin() {
                copyOnWrite();
                instance.clearSelectUin();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddySelectBuddyAvatarReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "cloneUin_",
                        "selectUin_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003" +
                            "\u0002\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddySelectBuddyAvatarReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddySelectBuddyAvatarReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddySelectBuddyAvatarReq>(DEFAULT_INSTANCE);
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

        private static final GameBuddySelectBuddyAvatarReq DEFAULT_INSTANCE;

        static {
            GameBuddySelectBuddyAvatarReq defaultInstance = new GameBuddySelectBuddyAvatarReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddySelectBuddyAvatarReq.class, defaultInstance);
        }

        public static GameBuddySelectBuddyAvatarReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddySelectBuddyAvatarReq> PARSER;

        public static Parser<GameBuddySelectBuddyAvatarReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddySelectBuddyAvatarRspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
        java.util.List<GameBuddyRandomInfo> getRandomInfoList();
        int getRandomInfoCount();
        GameBuddyRandomInfo getRandomInfo(int index);
        int getBuddyNum();
        String getAvatar();
        ByteString getAvatarBytes();
        String getNickname();
        ByteString getNicknameBytes();
        long getCloneUserid();
    }

    public static final class GameBuddySelectBuddyAvatarRsp extends GeneratedMessageLite<GameBuddySelectBuddyAvatarRsp, GameBuddySelectBuddyAvatarRsp.Builder> implements GameBuddySelectBuddyAvatarRspOrBuilder {
        private GameBuddySelectBuddyAvatarRsp() {
            randomInfo_ = emptyProtobufList();
            avatar_ = "";
            nickname_ = "";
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

        public static final int RANDOM_INFO_FIELD_NUMBER = 2;
        private Internal.ProtobufList<GameBuddyRandomInfo> randomInfo_;
        @Override
        public java.util.List<GameBuddyRandomInfo> getRandomInfoList() {
            return randomInfo_;
        }
        @Override
        public int getRandomInfoCount() {
            return randomInfo_.size();
        }
        @Override
        public GameBuddyRandomInfo getRandomInfo(int index) {
            return randomInfo_.get(index);
        }
        private void ensureRandomInfoIsMutable() {
            if (!randomInfo_.isModifiable()) {
                randomInfo_ = GeneratedMessageLite.mutableCopy(randomInfo_);
            }
        }
        private void setRandomInfo(int index, GameBuddyRandomInfo value) {
            value.getClass();
            ensureRandomInfoIsMutable();
            randomInfo_.set(index, value);
        }
        private void addRandomInfo(GameBuddyRandomInfo value) {
            value.getClass();
            ensureRandomInfoIsMutable();
            randomInfo_.add(value);
        }
        private void addRandomInfo(int index, GameBuddyRandomInfo value) {
            value.getClass();
            ensureRandomInfoIsMutable();
            randomInfo_.add(index, value);
        }
        private void addAllRandomInfo(Iterable<? extends GameBuddyRandomInfo> values) {
            ensureRandomInfoIsMutable();
            AbstractMessageLite.addAll(values, randomInfo_);
        }
        private void clearRandomInfo() {
            randomInfo_ = emptyProtobufList();
        }
        private void removeRandomInfo(int index) {
            ensureRandomInfoIsMutable();
            randomInfo_.remove(index);
        }

        public static final int BUDDY_NUM_FIELD_NUMBER = 3;
        private int buddyNum_;
        @Override
        public int getBuddyNum() {
            return buddyNum_;
        }
        private void setBuddyNum(int value) {
            buddyNum_ = value;
        }
        private void clearBuddyNum() {
            buddyNum_ = 0;
        }

        public static final int AVATAR_FIELD_NUMBER = 4;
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

        public static final int NICKNAME_FIELD_NUMBER = 5;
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

        public static final int CLONE_USERID_FIELD_NUMBER = 6;
        private long cloneUserid_;
        @Override
        public long getCloneUserid() {
            return cloneUserid_;
        }
        private void setCloneUserid(long value) {
            cloneUserid_ = value;
        }
        private void clearCloneUserid() {
            cloneUserid_ = 0L;
        }

        public static GameBuddySelectBuddyAvatarRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddySelectBuddyAvatarRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddySelectBuddyAvatarRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddySelectBuddyAvatarRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddySelectBuddyAvatarRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddySelectBuddyAvatarRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddySelectBuddyAvatarRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddySelectBuddyAvatarRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddySelectBuddyAvatarRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddySelectBuddyAvatarRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddySelectBuddyAvatarRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddySelectBuddyAvatarRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddySelectBuddyAvatarRsp, Builder> implements GameBuddySelectBuddyAvatarRspOrBuilder {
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
            public java.util.List<GameBuddyRandomInfo> getRandomInfoList() {
                return instance.getRandomInfoList();
            }
            @Override
            public int getRandomInfoCount() {
                return instance.getRandomInfoCount();
            }
            @Override
            public GameBuddyRandomInfo getRandomInfo(int index) {
                return instance.getRandomInfo(index);
            }
            public Builder setRandomInfo(int index, GameBuddyRandomInfo value) {
                copyOnWrite();
                instance.setRandomInfo(index, value);
                return this;
            }
            public Builder addRandomInfo(GameBuddyRandomInfo value) {
                copyOnWrite();
                instance.addRandomInfo(value);
                return this;
            }
            public Builder addAllRandomInfo(Iterable<? extends GameBuddyRandomInfo> values) {
                copyOnWrite();
                instance.addAllRandomInfo(values);
                return this;
            }
            public Builder addRandomInfo(int index, GameBuddyRandomInfo value) {
                copyOnWrite();
                instance.addRandomInfo(index, value);
                return this;
            }
            public Builder setRandomInfo(int index, GameBuddyRandomInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setRandomInfo(index, builderForValue.build());
                return this;
            }
            public Builder addRandomInfo(GameBuddyRandomInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addRandomInfo(builderForValue.build());
                return this;
            }
            public Builder removeRandomInfo(int index) {
                copyOnWrite();
                instance.removeRandomInfo(index);
                return this;
            }
            public Builder clearRandomInfo() {
                copyOnWrite();
                instance.clearRandomInfo();
                return this;
            }
            @Override
            public int getBuddyNum() {
                return instance.getBuddyNum();
            }
            public Builder setBuddyNum(int value) {
                copyOnWrite();
                instance.setBuddyNum(value);
                return this;
            }
            public Builder clearBuddyNum() {
                copyOnWrite();
                instance.clearBuddyNum();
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
            public long getCloneUserid() {
                return instance.getCloneUserid();
            }
            public Builder setCloneUserid(long value) {
                copyOnWrite();
                instance.setCloneUserid(value);
                return this;
            }
            public Builder clearCloneUserid() {
                copyOnWrite();
                instance.clearCloneUserid();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddySelectBuddyAvatarRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "rspHead_",
                        "randomInfo_",
                        GameBuddyRandomInfo.class,
                        "buddyNum_",
                        "avatar_",
                        "nickname_",
                        "cloneUserid_",
                    };
                    String info =
                            "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u1009" +
                            "\u0000\u0002\u001b\u0003\u0004\u0004\u0208\u0005\u0208\u0006\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddySelectBuddyAvatarRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddySelectBuddyAvatarRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddySelectBuddyAvatarRsp>(DEFAULT_INSTANCE);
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

        private static final GameBuddySelectBuddyAvatarRsp DEFAULT_INSTANCE;

        static {
            GameBuddySelectBuddyAvatarRsp defaultInstance = new GameBuddySelectBuddyAvatarRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddySelectBuddyAvatarRsp.class, defaultInstance);
        }

        public static GameBuddySelectBuddyAvatarRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddySelectBuddyAvatarRsp> PARSER;

        public static Parser<GameBuddySelectBuddyAvatarRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public enum GameBuddySource implements Internal.EnumLite {
        kFromAddressBook(1),
        kFromGame(2),
        kFromInvite(3),
        kFromOther(4),
        kFromSearch(5),
        kFromActivity(6),
        UNRECOGNIZED(-1),
        ;

        public static final int kFromAddressBook_VALUE = 1;
        public static final int kFromGame_VALUE = 2;
        public static final int kFromInvite_VALUE = 3;
        public static final int kFromOther_VALUE = 4;
        public static final int kFromSearch_VALUE = 5;
        public static final int kFromActivity_VALUE = 6;

        private static final Internal.EnumLiteMap<GameBuddySource> internalValueMap = new Internal.EnumLiteMap<GameBuddySource>() {
            @Override
            public GameBuddySource findValueByNumber(int number) {
                return GameBuddySource.forNumber(number);
            }
        };

        private final int value;

        GameBuddySource(int value) {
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
        public static GameBuddySource valueOf(int value) {
            return forNumber(value);
        }

        public static GameBuddySource forNumber(int value) {
            switch (value) {
                case 1:
                    return kFromAddressBook;
                case 2:
                    return kFromGame;
                case 3:
                    return kFromInvite;
                case 4:
                    return kFromOther;
                case 5:
                    return kFromSearch;
                case 6:
                    return kFromActivity;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<GameBuddySource> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return GameBuddySourceVerifier.INSTANCE;
        }

        private static final class GameBuddySourceVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new GameBuddySourceVerifier();

            @Override
            public boolean isInRange(int number) {
                return GameBuddySource.forNumber(number) != null;
            }
        }
    }

    public interface GameBuddySourceInfoOrBuilder extends MessageLiteOrBuilder {
        int getSourceValue();
        GameBuddySource getSource();
        String getSourceExtra();
        ByteString getSourceExtraBytes();
        int getGameBuddySource();
    }

    public static final class GameBuddySourceInfo extends GeneratedMessageLite<GameBuddySourceInfo, GameBuddySourceInfo.Builder> implements GameBuddySourceInfoOrBuilder {
        private GameBuddySourceInfo() {
            sourceExtra_ = "";
        }

        public static final int SOURCE_FIELD_NUMBER = 1;
        private int source_;
        @Override
        public int getSourceValue() {
            return source_;
        }
        @Override
        public GameBuddySource getSource() {
            GameBuddySource result = GameBuddySource.forNumber(source_);
            return result == null ? GameBuddySource.UNRECOGNIZED : result;
        }
        private void setSourceValue(int value) {
            source_ = value;
        }
        private void setSource(GameBuddySource value) {
            source_ = value.getNumber();
        }
        private void clearSource() {
            source_ = 0;
        }

        public static final int SOURCE_EXTRA_FIELD_NUMBER = 2;
        private String sourceExtra_;
        @Override
        public String getSourceExtra() {
            return sourceExtra_;
        }
        @Override
        public ByteString getSourceExtraBytes() {
            return ByteString.copyFromUtf8(sourceExtra_);
        }
        private void setSourceExtra(String value) {
            value.getClass();
            sourceExtra_ = value;
        }
        private void clearSourceExtra() {
            sourceExtra_ = "";
        }
        private void setSourceExtraBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            sourceExtra_ = value.toStringUtf8();
        }

        public static final int GAME_BUDDY_SOURCE_FIELD_NUMBER = 3;
        private int gameBuddySource_;
        @Override
        public int getGameBuddySource() {
            return gameBuddySource_;
        }
        private void setGameBuddySource(int value) {
            gameBuddySource_ = value;
        }
        private void clearGameBuddySource() {
            gameBuddySource_ = 0;
        }

        public static GameBuddySourceInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddySourceInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddySourceInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddySourceInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddySourceInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddySourceInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddySourceInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddySourceInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddySourceInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddySourceInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddySourceInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddySourceInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddySourceInfo, Builder> implements GameBuddySourceInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getSourceValue() {
                return instance.getSourceValue();
            }
            @Override
            public GameBuddySource getSource() {
                return instance.getSource();
            }
            public Builder setSourceValue(int value) {
                copyOnWrite();
                instance.setSourceValue(value);
                return this;
            }
            public Builder setSource(GameBuddySource value) {
                copyOnWrite();
                instance.setSource(value);
                return this;
            }
            public Builder clearSource() {
                copyOnWrite();
                instance.clearSource();
                return this;
            }
            @Override
            public String getSourceExtra() {
                return instance.getSourceExtra();
            }
            @Override
            public ByteString getSourceExtraBytes() {
                return instance.getSourceExtraBytes();
            }
            public Builder setSourceExtra(String value) {
                copyOnWrite();
                instance.setSourceExtra(value);
                return this;
            }
            public Builder clearSourceExtra() {
                copyOnWrite();
                instance.clearSourceExtra();
                return this;
            }
            public Builder setSourceExtraBytes(ByteString value) {
                copyOnWrite();
                instance.setSourceExtraBytes(value);
                return this;
            }
            @Override
            public int getGameBuddySource() {
                return instance.getGameBuddySource();
            }
            public Builder setGameBuddySource(int value) {
                copyOnWrite();
                instance.setGameBuddySource(value);
                return this;
            }
            public Builder clearGameBuddySource() {
                copyOnWrite();
                instance.clearGameBuddySource();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddySourceInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "source_",
                        "sourceExtra_",
                        "gameBuddySource_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000c" +
                            "\u0002\u0208\u0003\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddySourceInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddySourceInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddySourceInfo>(DEFAULT_INSTANCE);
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

        private static final GameBuddySourceInfo DEFAULT_INSTANCE;

        static {
            GameBuddySourceInfo defaultInstance = new GameBuddySourceInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddySourceInfo.class, defaultInstance);
        }

        public static GameBuddySourceInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddySourceInfo> PARSER;

        public static Parser<GameBuddySourceInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public enum GameBuddyUnbuddyReason implements Internal.EnumLite {
        kUnbuddyReasonSensitiveWord(1),
        UNRECOGNIZED(-1),
        ;

        public static final int kUnbuddyReasonSensitiveWord_VALUE = 1;

        private static final Internal.EnumLiteMap<GameBuddyUnbuddyReason> internalValueMap = new Internal.EnumLiteMap<GameBuddyUnbuddyReason>() {
            @Override
            public GameBuddyUnbuddyReason findValueByNumber(int number) {
                return GameBuddyUnbuddyReason.forNumber(number);
            }
        };

        private final int value;

        GameBuddyUnbuddyReason(int value) {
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
        public static GameBuddyUnbuddyReason valueOf(int value) {
            return forNumber(value);
        }

        public static GameBuddyUnbuddyReason forNumber(int value) {
            switch (value) {
                case 1:
                    return kUnbuddyReasonSensitiveWord;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<GameBuddyUnbuddyReason> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return GameBuddyUnbuddyReasonVerifier.INSTANCE;
        }

        private static final class GameBuddyUnbuddyReasonVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new GameBuddyUnbuddyReasonVerifier();

            @Override
            public boolean isInRange(int number) {
                return GameBuddyUnbuddyReason.forNumber(number) != null;
            }
        }
    }

    public interface GameBuddy_Subscribe_OnlineList_ReqOrBuilder extends MessageLiteOrBuilder {
        boolean getIsSubscribe();
        long getTms();
    }

    public static final class GameBuddy_Subscribe_OnlineList_Req extends GeneratedMessageLite<GameBuddy_Subscribe_OnlineList_Req, GameBuddy_Subscribe_OnlineList_Req.Builder> implements GameBuddy_Subscribe_OnlineList_ReqOrBuilder {
        private GameBuddy_Subscribe_OnlineList_Req() {
        }

        public static final int IS_SUBSCRIBE_FIELD_NUMBER = 1;
        private boolean isSubscribe_;
        @Override
        public boolean getIsSubscribe() {
            return isSubscribe_;
        }
        private void setIsSubscribe(boolean value) {
            isSubscribe_ = value;
        }
        private void clearIsSubscribe() {
            isSubscribe_ = false;
        }

        public static final int TMS_FIELD_NUMBER = 2;
        private long tms_;
        @Override
        public long getTms() {
            return tms_;
        }
        private void setTms(long value) {
            tms_ = value;
        }
        private void clearTms() {
            tms_ = 0L;
        }

        public static GameBuddy_Subscribe_OnlineList_Req parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddy_Subscribe_OnlineList_Req parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddy_Subscribe_OnlineList_Req parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddy_Subscribe_OnlineList_Req parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddy_Subscribe_OnlineList_Req parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddy_Subscribe_OnlineList_Req parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddy_Subscribe_OnlineList_Req parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddy_Subscribe_OnlineList_Req parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddy_Subscribe_OnlineList_Req parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddy_Subscribe_OnlineList_Req parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddy_Subscribe_OnlineList_Req parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddy_Subscribe_OnlineList_Req prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddy_Subscribe_OnlineList_Req, Builder> implements GameBuddy_Subscribe_OnlineList_ReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean getIsSubscribe() {
                return instance.getIsSubscribe();
            }
            public Builder setIsSubscribe(boolean value) {
                copyOnWrite();
                instance.setIsSubscribe(value);
                return this;
            }
            public Builder clearIsSubscribe() {
                copyOnWrite();
                instance.clearIsSubscribe();
                return this;
            }
            @Override
            public long getTms() {
                return instance.getTms();
            }
            public Builder setTms(long value) {
                copyOnWrite();
                instance.setTms(value);
                return this;
            }
            public Builder clearTms() {
                copyOnWrite();
                instance.clearTms();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddy_Subscribe_OnlineList_Req();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "isSubscribe_",
                        "tms_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007" +
                            "\u0002\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GameBuddy_Subscribe_OnlineList_Req> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddy_Subscribe_OnlineList_Req.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddy_Subscribe_OnlineList_Req>(DEFAULT_INSTANCE);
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

        private static final GameBuddy_Subscribe_OnlineList_Req DEFAULT_INSTANCE;

        static {
            GameBuddy_Subscribe_OnlineList_Req defaultInstance = new GameBuddy_Subscribe_OnlineList_Req();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddy_Subscribe_OnlineList_Req.class, defaultInstance);
        }

        public static GameBuddy_Subscribe_OnlineList_Req getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddy_Subscribe_OnlineList_Req> PARSER;

        public static Parser<GameBuddy_Subscribe_OnlineList_Req> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameBuddy_Subscribe_OnlineList_RspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();
        PbCommon.RspHead getRspHead();
    }

    public static final class GameBuddy_Subscribe_OnlineList_Rsp extends GeneratedMessageLite<GameBuddy_Subscribe_OnlineList_Rsp, GameBuddy_Subscribe_OnlineList_Rsp.Builder> implements GameBuddy_Subscribe_OnlineList_RspOrBuilder {
        private GameBuddy_Subscribe_OnlineList_Rsp() {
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

        public static GameBuddy_Subscribe_OnlineList_Rsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddy_Subscribe_OnlineList_Rsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddy_Subscribe_OnlineList_Rsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddy_Subscribe_OnlineList_Rsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddy_Subscribe_OnlineList_Rsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameBuddy_Subscribe_OnlineList_Rsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBuddy_Subscribe_OnlineList_Rsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddy_Subscribe_OnlineList_Rsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddy_Subscribe_OnlineList_Rsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBuddy_Subscribe_OnlineList_Rsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBuddy_Subscribe_OnlineList_Rsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameBuddy_Subscribe_OnlineList_Rsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameBuddy_Subscribe_OnlineList_Rsp, Builder> implements GameBuddy_Subscribe_OnlineList_RspOrBuilder {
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
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameBuddy_Subscribe_OnlineList_Rsp();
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
                    Parser<GameBuddy_Subscribe_OnlineList_Rsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameBuddy_Subscribe_OnlineList_Rsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GameBuddy_Subscribe_OnlineList_Rsp>(DEFAULT_INSTANCE);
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

        private static final GameBuddy_Subscribe_OnlineList_Rsp DEFAULT_INSTANCE;

        static {
            GameBuddy_Subscribe_OnlineList_Rsp defaultInstance = new GameBuddy_Subscribe_OnlineList_Rsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GameBuddy_Subscribe_OnlineList_Rsp.class, defaultInstance);
        }

        public static GameBuddy_Subscribe_OnlineList_Rsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBuddy_Subscribe_OnlineList_Rsp> PARSER;

        public static Parser<GameBuddy_Subscribe_OnlineList_Rsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
