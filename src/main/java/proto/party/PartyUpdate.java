package proto.party;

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
import com.lanvalix.model.protobuf.PbCommon;

public final class PartyUpdate extends GeneratedMessageLite<PartyUpdate, PartyUpdate.Builder> implements MessageLiteOrBuilder {
    private PartyUpdate() {
        updateInfo_ = emptyProtobufList();
    }

    private int bitField0_;
    public static final int IDENTITY_FIELD_NUMBER = 1;
    private PartyRoomUpdate identity_;
    public boolean hasIdentity() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    public PartyRoomUpdate getIdentity() {
        return identity_ == null ? PartyRoomUpdate.getDefaultInstance() : identity_;
    }
    private void setIdentity(PartyRoomUpdate value) {
        value.getClass();
        identity_ = value;
        bitField0_ |= 0x00000001;
    }
    private void mergeIdentity(PartyRoomUpdate value) {
        value.getClass();
        if (identity_ != null && identity_ != PartyRoomUpdate.getDefaultInstance()) {
            identity_ = identity_.toBuilder().mergeFrom(value).buildPartial();
        } else {
            identity_ = value;
        }
        bitField0_ |= 0x00000001;
    }
    private void clearIdentity() {
        identity_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int UPDATE_INFO_FIELD_NUMBER = 2;
    private Internal.ProtobufList<PartyUpdateInfo> updateInfo_;
    public java.util.List<PartyUpdateInfo> getUpdateInfoList() {
        return updateInfo_;
    }
    public int getUpdateInfoCount() {
        return updateInfo_.size();
    }
    public PartyUpdateInfo getUpdateInfo(int index) {
        return updateInfo_.get(index);
    }
    private void ensureUpdateInfoIsMutable() {
        if (!updateInfo_.isModifiable()) {
            updateInfo_ = GeneratedMessageLite.mutableCopy(updateInfo_);
        }
    }
    private void setUpdateInfo(int index, PartyUpdateInfo value) {
        value.getClass();
        ensureUpdateInfoIsMutable();
        updateInfo_.set(index, value);
    }
    private void addUpdateInfo(PartyUpdateInfo value) {
        value.getClass();
        ensureUpdateInfoIsMutable();
        updateInfo_.add(value);
    }
    private void addUpdateInfo(int index, PartyUpdateInfo value) {
        value.getClass();
        ensureUpdateInfoIsMutable();
        updateInfo_.add(index, value);
    }
    private void addAllUpdateInfo(Iterable<? extends PartyUpdateInfo> values) {
        ensureUpdateInfoIsMutable();
        AbstractMessageLite.addAll(values, updateInfo_);
    }
    private void clearUpdateInfo() {
        updateInfo_ = emptyProtobufList();
    }
    private void removeUpdateInfo(int index) {
        ensureUpdateInfoIsMutable();
        updateInfo_.remove(index);
    }

    public static PartyUpdate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PartyUpdate parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PartyUpdate parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PartyUpdate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PartyUpdate parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PartyUpdate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PartyUpdate parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PartyUpdate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PartyUpdate parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PartyUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PartyUpdate parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PartyUpdate prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PartyUpdate, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasIdentity() {
            return instance.hasIdentity();
        }
        public PartyRoomUpdate getIdentity() {
            return instance.getIdentity();
        }
        public Builder setIdentity(PartyRoomUpdate value) {
            copyOnWrite();
            instance.setIdentity(value);
            return this;
        }
        public Builder mergeIdentity(PartyRoomUpdate value) {
            copyOnWrite();
            instance.mergeIdentity(value);
            return this;
        }
        public Builder clearIdentity() {
            copyOnWrite();
            instance.clearIdentity();
            return this;
        }
        public java.util.List<PartyUpdateInfo> getUpdateInfoList() {
            return instance.getUpdateInfoList();
        }
        public int getUpdateInfoCount() {
            return instance.getUpdateInfoCount();
        }
        public PartyUpdateInfo getUpdateInfo(int index) {
            return instance.getUpdateInfo(index);
        }
        public Builder setUpdateInfo(int index, PartyUpdateInfo value) {
            copyOnWrite();
            instance.setUpdateInfo(index, value);
            return this;
        }
        public Builder addUpdateInfo(PartyUpdateInfo value) {
            copyOnWrite();
            instance.addUpdateInfo(value);
            return this;
        }
        public Builder addAllUpdateInfo(Iterable<? extends PartyUpdateInfo> values) {
            copyOnWrite();
            instance.addAllUpdateInfo(values);
            return this;
        }
        public Builder addUpdateInfo(int index, PartyUpdateInfo value) {
            copyOnWrite();
            instance.addUpdateInfo(index, value);
            return this;
        }
        public Builder removeUpdateInfo(int index) {
            copyOnWrite();
            instance.removeUpdateInfo(index);
            return this;
        }
        public Builder clearUpdateInfo() {
            copyOnWrite();
            instance.clearUpdateInfo();
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyUpdate();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "bitField0_",
                    "identity_",
                    "updateInfo_",
                    PartyUpdateInfo.class,
                };
                String info =
                        "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1009" +
                        "\u0000\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<PartyUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyUpdate.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<PartyUpdate>(DEFAULT_INSTANCE);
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

    private static final PartyUpdate DEFAULT_INSTANCE;

    static {
        PartyUpdate defaultInstance = new PartyUpdate();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PartyUpdate.class, defaultInstance);
    }

    public static PartyUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PartyUpdate> PARSER;

    public static Parser<PartyUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

