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

public final class PartyLevelModules extends GeneratedMessageLite<PartyLevelModules, PartyLevelModules.Builder> implements MessageLiteOrBuilder {
    private PartyLevelModules() {
        dataModules_ = emptyProtobufList();
        levelLink_ = "";
    }

    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private PbCommon.RspHead rspHead_;
    public boolean hasRspHead() {
        return ((bitField0_ & 0x00000001) != 0);
    }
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

    public static final int DATA_MODULES_FIELD_NUMBER = 2;
    private Internal.ProtobufList<PartyMediaVideoData> dataModules_;
    public java.util.List<PartyMediaVideoData> getDataModulesList() {
        return dataModules_;
    }
    public int getDataModulesCount() {
        return dataModules_.size();
    }
    public PartyMediaVideoData getDataModules(int index) {
        return dataModules_.get(index);
    }
    private void ensureDataModulesIsMutable() {
        if (!dataModules_.isModifiable()) {
            dataModules_ = GeneratedMessageLite.mutableCopy(dataModules_);
        }
    }
    private void setDataModules(int index, PartyMediaVideoData value) {
        value.getClass();
        ensureDataModulesIsMutable();
        dataModules_.set(index, value);
    }
    private void addDataModules(PartyMediaVideoData value) {
        value.getClass();
        ensureDataModulesIsMutable();
        dataModules_.add(value);
    }
    private void addDataModules(int index, PartyMediaVideoData value) {
        value.getClass();
        ensureDataModulesIsMutable();
        dataModules_.add(index, value);
    }
    private void addAllDataModules(Iterable<? extends PartyMediaVideoData> values) {
        ensureDataModulesIsMutable();
        AbstractMessageLite.addAll(values, dataModules_);
    }
    private void clearDataModules() {
        dataModules_ = emptyProtobufList();
    }
    private void removeDataModules(int index) {
        ensureDataModulesIsMutable();
        dataModules_.remove(index);
    }

    public static final int LEVEL_LINK_FIELD_NUMBER = 3;
    private String levelLink_;
    public String getLevelLink() {
        return levelLink_;
    }
    public ByteString getLevelLinkBytes() {
        return ByteString.copyFromUtf8(levelLink_);
    }
    private void setLevelLink(String value) {
        value.getClass();
        levelLink_ = value;
    }
    private void clearLevelLink() {
        levelLink_ = "";
    }
    private void setLevelLinkBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        levelLink_ = value.toStringUtf8();
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private long timestamp_;
    public long getTimestamp() {
        return timestamp_;
    }
    private void setTimestamp(long value) {
        timestamp_ = value;
    }
    private void clearTimestamp() {
        timestamp_ = 0L;
    }

    public static PartyLevelModules parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PartyLevelModules parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PartyLevelModules parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PartyLevelModules parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PartyLevelModules parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PartyLevelModules parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PartyLevelModules parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PartyLevelModules parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PartyLevelModules parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PartyLevelModules parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PartyLevelModules parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PartyLevelModules prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PartyLevelModules, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasRspHead() {
            return instance.hasRspHead();
        }
        public PbCommon.RspHead getRspHead() {
            return instance.getRspHead();
        }
        public Builder setRspHead(PbCommon.RspHead value) {
            copyOnWrite();
            instance.setRspHead(value);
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
        public java.util.List<PartyMediaVideoData> getDataModulesList() {
            return instance.getDataModulesList();
        }
        public int getDataModulesCount() {
            return instance.getDataModulesCount();
        }
        public PartyMediaVideoData getDataModules(int index) {
            return instance.getDataModules(index);
        }
        public Builder setDataModules(int index, PartyMediaVideoData value) {
            copyOnWrite();
            instance.setDataModules(index, value);
            return this;
        }
        public Builder addDataModules(PartyMediaVideoData value) {
            copyOnWrite();
            instance.addDataModules(value);
            return this;
        }
        public Builder addAllDataModules(Iterable<? extends PartyMediaVideoData> values) {
            copyOnWrite();
            instance.addAllDataModules(values);
            return this;
        }
        public Builder addDataModules(int index, PartyMediaVideoData value) {
            copyOnWrite();
            instance.addDataModules(index, value);
            return this;
        }
        public Builder removeDataModules(int index) {
            copyOnWrite();
            instance.removeDataModules(index);
            return this;
        }
        public Builder clearDataModules() {
            copyOnWrite();
            instance.clearDataModules();
            return this;
        }
        public String getLevelLink() {
            return instance.getLevelLink();
        }
        public ByteString getLevelLinkBytes() {
            return instance.getLevelLinkBytes();
        }
        public Builder setLevelLink(String value) {
            copyOnWrite();
            instance.setLevelLink(value);
            return this;
        }
        public Builder clearLevelLink() {
            copyOnWrite();
            instance.clearLevelLink();
            return this;
        }
        public Builder setLevelLinkBytes(ByteString value) {
            copyOnWrite();
            instance.setLevelLinkBytes(value);
            return this;
        }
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
                return new PartyLevelModules();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "bitField0_",
                    "rspHead_",
                    "dataModules_",
                    PartyMediaVideoData.class,
                    "levelLink_",
                    "timestamp_",
                };
                String info =
                        "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1009" +
                        "\u0000\u0002\u001b\u0003\u0208\u0004\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<PartyLevelModules> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyLevelModules.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<PartyLevelModules>(DEFAULT_INSTANCE);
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

    private static final PartyLevelModules DEFAULT_INSTANCE;

    static {
        PartyLevelModules defaultInstance = new PartyLevelModules();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PartyLevelModules.class, defaultInstance);
    }

    public static PartyLevelModules getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PartyLevelModules> PARSER;

    public static Parser<PartyLevelModules> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

