package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PbGameKiller {
  public interface PlayerInfoOrBuilder extends
      MessageLiteOrBuilder {

    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    /**
     * <pre>
     * 玩家id
     * </pre>
     *
     * @return Whether the micoId field is set.
     */
    boolean hasMicoId();
    /**
     * <pre>
     * 玩家id
     * </pre>
     *
     * @return The micoId.
     */
    long getMicoId();

    /**
     * <pre>
     * 是否胜利
     * </pre>
     *
     * @return Whether the win field is set.
     */
    boolean hasWin();
    /**
     * <pre>
     * 是否胜利
     * </pre>
     *
     * @return The win.
     */
    boolean getWin();

    @java.lang.Override
    boolean isInitialized();
  }
  public static final class KillerGameEndReq extends
      GeneratedMessageLite<
          KillerGameEndReq, KillerGameEndReq.Builder> implements
      KillerGameEndReqOrBuilder {
    private KillerGameEndReq() {
      playerInfos_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    private PbLiveCommon.RoomIdentity roomSession_;
    /**
     * <pre>
     * 直播间session
     * </pre>
     */
    @java.lang.Override
    public boolean hasRoomSession() {
      return ((bitField0_ & 1) != 0);
    }
    /**
     * <pre>
     * 直播间session
     * </pre>
     */
    @java.lang.Override
    public PbLiveCommon.RoomIdentity getRoomSession() {
      return roomSession_ == null ? PbLiveCommon.RoomIdentity.getDefaultInstance() : roomSession_;
    }
    /**
     * <pre>
     * 直播间session
     * </pre>
     */
    private void setRoomSession(PbLiveCommon.RoomIdentity value) {
      value.getClass();
  roomSession_ = value;
      bitField0_ |= 1;
      }
    /**
     * <pre>
     * 直播间session
     * </pre>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeRoomSession(PbLiveCommon.RoomIdentity value) {
      value.getClass();
  if (roomSession_ != null &&
          roomSession_ != PbLiveCommon.RoomIdentity.getDefaultInstance()) {
        roomSession_ =
          PbLiveCommon.RoomIdentity.newBuilder(roomSession_).mergeFrom(value).buildPartial();
      } else {
        roomSession_ = value;
      }
      bitField0_ |= 1;
    }
    /**
     * <pre>
     * 直播间session
     * </pre>
     */
    private void clearRoomSession() {  roomSession_ = null;
      bitField0_ = (bitField0_ & ~1);
    }

    public static final int FINISH_STATUS_FIELD_NUMBER = 2;
    private int finishStatus_;
    /**
     * <pre>
     *finish status
     * </pre>
     *
     * <code>optional int32 finish_status = 2;</code>
     * @return Whether the finishStatus field is set.
     */
    @java.lang.Override
    public boolean hasFinishStatus() {
      return ((bitField0_ & 2) != 0);
    }
    /**
     * <pre>
     *finish status
     * </pre>
     *
     * <code>optional int32 finish_status = 2;</code>
     * @return The finishStatus.
     */
    @java.lang.Override
    public int getFinishStatus() {
      return finishStatus_;
    }
    /**
     * <pre>
     *finish status
     * </pre>
     *
     * <code>optional int32 finish_status = 2;</code>
     * @param value The finishStatus to set.
     */
    private void setFinishStatus(int value) {
      bitField0_ |= 2;
      finishStatus_ = value;
    }
    /**
     * <pre>
     *finish status
     * </pre>
     *
     * <code>optional int32 finish_status = 2;</code>
     */
    private void clearFinishStatus() {
      bitField0_ = (bitField0_ & ~2);
      finishStatus_ = 0;
    }

    public static final int PLAYER_INFOS_FIELD_NUMBER = 3;
    private ProtobufList<PlayerInfo> playerInfos_;
    /**
     * <pre>
     * 玩家信息列表
     * </pre>
     */
    @java.lang.Override
    public java.util.List<PlayerInfo> getPlayerInfosList() {
      return playerInfos_;
    }
    /**
     * <pre>
     * 玩家信息列表
     * </pre>
     */
    public java.util.List<? extends PlayerInfoOrBuilder>
        getPlayerInfosOrBuilderList() {
      return playerInfos_;
    }
    /**
     * <pre>
     * 玩家信息列表
     * </pre>
     */
    @java.lang.Override
    public int getPlayerInfosCount() {
      return playerInfos_.size();
    }
    /**
     * <pre>
     * 玩家信息列表
     * </pre>
     */
    @java.lang.Override
    public PlayerInfo getPlayerInfos(int index) {
      return playerInfos_.get(index);
    }
    /**
     * <pre>
     * 玩家信息列表
     * </pre>
     */
    public PlayerInfoOrBuilder getPlayerInfosOrBuilder(
        int index) {
      return playerInfos_.get(index);
    }
    private void ensurePlayerInfosIsMutable() {
      ProtobufList<PlayerInfo> tmp = playerInfos_;
      if (!tmp.isModifiable()) {
        playerInfos_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <pre>
     * 玩家信息列表
     * </pre>
     */
    private void setPlayerInfos(
        int index, PlayerInfo value) {
      value.getClass();
  ensurePlayerInfosIsMutable();
      playerInfos_.set(index, value);
    }
    /**
     * <pre>
     * 玩家信息列表
     * </pre>
     */
    private void addPlayerInfos(PlayerInfo value) {
      value.getClass();
  ensurePlayerInfosIsMutable();
      playerInfos_.add(value);
    }
    /**
     * <pre>
     * 玩家信息列表
     * </pre>
     */
    private void addPlayerInfos(
        int index, PlayerInfo value) {
      value.getClass();
  ensurePlayerInfosIsMutable();
      playerInfos_.add(index, value);
    }
    /**
     * <pre>
     * 玩家信息列表
     * </pre>
     */
    private void addAllPlayerInfos(
        Iterable<? extends PlayerInfo> values) {
      ensurePlayerInfosIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, playerInfos_);
    }
    /**
     * <pre>
     * 玩家信息列表
     * </pre>
     */
    private void clearPlayerInfos() {
      playerInfos_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 玩家信息列表
     * </pre>
     */
    private void removePlayerInfos(int index) {
      ensurePlayerInfosIsMutable();
      playerInfos_.remove(index);
    }

    public static final int REQID_FIELD_NUMBER = 4;
    private long reqid_;
    /**
     * <code>optional int64 reqid = 4;</code>
     * @return Whether the reqid field is set.
     */
    @java.lang.Override
    public boolean hasReqid() {
      return ((bitField0_ & 4) != 0);
    }
    /**
     * <code>optional int64 reqid = 4;</code>
     * @return The reqid.
     */
    @java.lang.Override
    public long getReqid() {
      return reqid_;
    }
    /**
     * <code>optional int64 reqid = 4;</code>
     * @param value The reqid to set.
     */
    private void setReqid(long value) {
      bitField0_ |= 4;
      reqid_ = value;
    }
    /**
     * <code>optional int64 reqid = 4;</code>
     */
    private void clearReqid() {
      bitField0_ = (bitField0_ & ~4);
      reqid_ = 0L;
    }

    public static KillerGameEndReq parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static KillerGameEndReq parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KillerGameEndReq parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static KillerGameEndReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KillerGameEndReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static KillerGameEndReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KillerGameEndReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static KillerGameEndReq parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static KillerGameEndReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static KillerGameEndReq parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static KillerGameEndReq parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static KillerGameEndReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(KillerGameEndReq prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          KillerGameEndReq, Builder> implements
        KillerGameEndReqOrBuilder {
      // Construct using com.lanvalix.model.protobuf.PbGameKiller.KillerGameEndReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <pre>
       * 直播间session
       * </pre>
       */
      @java.lang.Override
      public boolean hasRoomSession() {
        return instance.hasRoomSession();
      }
      /**
       * <pre>
       * 直播间session
       * </pre>
       */
      @java.lang.Override
      public PbLiveCommon.RoomIdentity getRoomSession() {
        return instance.getRoomSession();
      }
      /**
       * <pre>
       * 直播间session
       * </pre>
       */
      public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
        copyOnWrite();
        instance.setRoomSession(value);
        return this;
        }
      /**
       * <pre>
       * 直播间session
       * </pre>
       */
      public Builder setRoomSession(
          PbLiveCommon.RoomIdentity.Builder builderForValue) {
        copyOnWrite();
        instance.setRoomSession(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 直播间session
       * </pre>
       */
      public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
        copyOnWrite();
        instance.mergeRoomSession(value);
        return this;
      }
      /**
       * <pre>
       * 直播间session
       * </pre>
       */
      public Builder clearRoomSession() {  copyOnWrite();
        instance.clearRoomSession();
        return this;
      }

      /**
       * <pre>
       *finish status
       * </pre>
       *
       * <code>optional int32 finish_status = 2;</code>
       * @return Whether the finishStatus field is set.
       */
      @java.lang.Override
      public boolean hasFinishStatus() {
        return instance.hasFinishStatus();
      }
      /**
       * <pre>
       *finish status
       * </pre>
       *
       * <code>optional int32 finish_status = 2;</code>
       * @return The finishStatus.
       */
      @java.lang.Override
      public int getFinishStatus() {
        return instance.getFinishStatus();
      }
      /**
       * <pre>
       *finish status
       * </pre>
       *
       * <code>optional int32 finish_status = 2;</code>
       * @param value The finishStatus to set.
       * @return This builder for chaining.
       */
      public Builder setFinishStatus(int value) {
        copyOnWrite();
        instance.setFinishStatus(value);
        return this;
      }
      /**
       * <pre>
       *finish status
       * </pre>
       *
       * <code>optional int32 finish_status = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearFinishStatus() {
        copyOnWrite();
        instance.clearFinishStatus();
        return this;
      }

      /**
       * <pre>
       * 玩家信息列表
       * </pre>
       */
      @java.lang.Override
      public java.util.List<PlayerInfo> getPlayerInfosList() {
        return java.util.Collections.unmodifiableList(
            instance.getPlayerInfosList());
      }
      /**
       * <pre>
       * 玩家信息列表
       * </pre>
       */
      @java.lang.Override
      public int getPlayerInfosCount() {
        return instance.getPlayerInfosCount();
      }/**
       * <pre>
       * 玩家信息列表
       * </pre>
       */
      @java.lang.Override
      public PlayerInfo getPlayerInfos(int index) {
        return instance.getPlayerInfos(index);
      }
      /**
       * <pre>
       * 玩家信息列表
       * </pre>
       */
      public Builder setPlayerInfos(
          int index, PlayerInfo value) {
        copyOnWrite();
        instance.setPlayerInfos(index, value);
        return this;
      }
      /**
       * <pre>
       * 玩家信息列表
       * </pre>
       */
      public Builder setPlayerInfos(
          int index, PlayerInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setPlayerInfos(index, builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 玩家信息列表
       * </pre>
       */
      public Builder addPlayerInfos(PlayerInfo value) {
        copyOnWrite();
        instance.addPlayerInfos(value);
        return this;
      }
      /**
       * <pre>
       * 玩家信息列表
       * </pre>
       */
      public Builder addPlayerInfos(
          int index, PlayerInfo value) {
        copyOnWrite();
        instance.addPlayerInfos(index, value);
        return this;
      }
      /**
       * <pre>
       * 玩家信息列表
       * </pre>
       */
      public Builder addPlayerInfos(
          PlayerInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addPlayerInfos(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 玩家信息列表
       * </pre>
       */
      public Builder addPlayerInfos(
          int index, PlayerInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addPlayerInfos(index, builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 玩家信息列表
       * </pre>
       */
      public Builder addAllPlayerInfos(
          Iterable<? extends PlayerInfo> values) {
        copyOnWrite();
        instance.addAllPlayerInfos(values);
        return this;
      }
      /**
       * <pre>
       * 玩家信息列表
       * </pre>
       */
      public Builder clearPlayerInfos() {
        copyOnWrite();
        instance.clearPlayerInfos();
        return this;
      }
      /**
       * <pre>
       * 玩家信息列表
       * </pre>
       */
      public Builder removePlayerInfos(int index) {
        copyOnWrite();
        instance.removePlayerInfos(index);
        return this;
      }

      /**
       * <code>optional int64 reqid = 4;</code>
       * @return Whether the reqid field is set.
       */
      @java.lang.Override
      public boolean hasReqid() {
        return instance.hasReqid();
      }
      /**
       * <code>optional int64 reqid = 4;</code>
       * @return The reqid.
       */
      @java.lang.Override
      public long getReqid() {
        return instance.getReqid();
      }
      /**
       * <code>optional int64 reqid = 4;</code>
       * @param value The reqid to set.
       * @return This builder for chaining.
       */
      public Builder setReqid(long value) {
        copyOnWrite();
        instance.setReqid(value);
        return this;
      }
      /**
       * <code>optional int64 reqid = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearReqid() {
        copyOnWrite();
        instance.clearReqid();
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new KillerGameEndReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "roomSession_",
              "finishStatus_",
              "playerInfos_",
              PlayerInfo.class,
              "reqid_",
            };
            String info =
                "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1009\u0000" +
                "\u0002\u1004\u0001\u0003\u001b\u0004\u1002\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<KillerGameEndReq> parser = PARSER;
          if (parser == null) {
            synchronized (KillerGameEndReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<KillerGameEndReq>(
                        DEFAULT_INSTANCE);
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


    private static final KillerGameEndReq DEFAULT_INSTANCE;
    static {
      KillerGameEndReq defaultInstance = new KillerGameEndReq();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        KillerGameEndReq.class, defaultInstance);
    }

    public static KillerGameEndReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<KillerGameEndReq> PARSER;

    public static com.google.protobuf.Parser<KillerGameEndReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface KillerGameEndReqOrBuilder extends
      MessageLiteOrBuilder {

    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    /**
     * <pre>
     * 直播间session
     * </pre>
     */
    boolean hasRoomSession();
    /**
     * <pre>
     * 直播间session
     * </pre>
     */
    PbLiveCommon.RoomIdentity getRoomSession();

    /**
     * <pre>
     *finish status
     * </pre>
     *
     * <code>optional int32 finish_status = 2;</code>
     * @return Whether the finishStatus field is set.
     */
    boolean hasFinishStatus();
    /**
     * <pre>
     *finish status
     * </pre>
     *
     * <code>optional int32 finish_status = 2;</code>
     * @return The finishStatus.
     */
    int getFinishStatus();

    /**
     * <pre>
     * 玩家信息列表
     * </pre>
     */
    java.util.List<PlayerInfo>
        getPlayerInfosList();
    /**
     * <pre>
     * 玩家信息列表
     * </pre>
     */
    PlayerInfo getPlayerInfos(int index);
    /**
     * <pre>
     * 玩家信息列表
     * </pre>
     */
    int getPlayerInfosCount();

    /**
     * <code>optional int64 reqid = 4;</code>
     * @return Whether the reqid field is set.
     */
    boolean hasReqid();
    /**
     * <code>optional int64 reqid = 4;</code>
     * @return The reqid.
     */
    long getReqid();

    @java.lang.Override
    boolean isInitialized();
  }
}
