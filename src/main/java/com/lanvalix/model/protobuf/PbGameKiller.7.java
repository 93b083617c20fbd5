package com.lanvalix.model.protobuf;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public final class PbGameKiller {

  public interface Pack_UserInfoOrBuilder extends MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    boolean hasUserInfo();

    KillerUserInfo getUserInfo();

    boolean hasOnline();

    boolean getOnline();

    @Override
    boolean isInitialized();
  }

  public interface Pack_GameBeginReqOrBuilder extends MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    boolean hasHead();

    GameHead getHead();

    List<Pack_UserInfo>
    getUserListList();

    Pack_UserInfo getUserList(int index);

    int getUserListCount();

    boolean hasIsItemRoom();

    int getIsItemRoom();

    boolean hasIsGuideRoom();

    int getIsGuideRoom();

    boolean hasThreadid();

    int getThreadid();

    boolean hasStarttime();

    int getStarttime();

    boolean hasVoiceOrder();

    int getVoiceOrder();

    boolean hasNightDeadwordCount();

    int getNightDeadwordCount();

    boolean hasMorningDeadwordCount();

    int getMorningDeadwordCount();

    @Override
    boolean isInitialized();
  }

  public static final class Pack_GameBeginReq extends
          com.google.protobuf.GeneratedMessageLite<
                  Pack_GameBeginReq, Pack_GameBeginReq.Builder> implements
          Pack_GameBeginReqOrBuilder {
    private Pack_GameBeginReq() {
    }
    // One presence bit per optional field: head 0x01, isItemRoom 0x02, isGuideRoom 0x04, threadid 0x08,
    // starttime 0x10, voiceOrder 0x20, nightDeadwordCount 0x40, morningDeadwordCount 0x80.
    private int bitField0_;
    public static final int HEAD_FIELD_NUMBER = 1;
    private GameHead head_;

    @Override
    public boolean hasHead() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public GameHead getHead() {
      return head_ == null ? GameHead.getDefaultInstance() : head_;
    }

    private void setHead(GameHead value) {
      value.getClass();
      head_ = value;
      bitField0_ |= 0x00000001;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeHead(GameHead value) {
      value.getClass();
      if (head_ != null &&
              head_ != GameHead.getDefaultInstance()) {
        head_ =
                GameHead.newBuilder(head_).mergeFrom(value).buildPartial();
      } else {
        head_ = value;
      }
      bitField0_ |= 0x00000001;
    }

    private void clearHead() {
      head_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int USERLIST_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<Pack_UserInfo> userList_ = emptyProtobufList();

    @Override
    public List<Pack_UserInfo> getUserListList() {
      return userList_;
    }

    public List<? extends Pack_UserInfoOrBuilder>
    getUserListOrBuilderList() {
      return userList_;
    }

    @Override
    public int getUserListCount() {
      return userList_.size();
    }

    @Override
    public Pack_UserInfo getUserList(int index) {
      return userList_.get(index);
    }

    public Pack_UserInfoOrBuilder getUserListOrBuilder(
            int index) {
      return userList_.get(index);
    }
    private void ensureUserListIsMutable() {
      com.google.protobuf.Internal.ProtobufList<Pack_UserInfo> tmp = userList_;
      if (!tmp.isModifiable()) {
        userList_ =
                com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
      }
    }

    private void setUserList(
            int index, Pack_UserInfo value) {
      value.getClass();
      ensureUserListIsMutable();
      userList_.set(index, value);
    }

    private void addUserList(Pack_UserInfo value) {
      value.getClass();
      ensureUserListIsMutable();
      userList_.add(value);
    }

    private void addUserList(
            int index, Pack_UserInfo value) {
      value.getClass();
      ensureUserListIsMutable();
      userList_.add(index, value);
    }

    private void addAllUserList(
            Iterable<? extends Pack_UserInfo> values) {
      ensureUserListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
              values, userList_);
    }

    private void clearUserList() {
      userList_ = emptyProtobufList();
    }

    private void removeUserList(int index) {
      ensureUserListIsMutable();
      userList_.remove(index);
    }

    public static final int ISITEMROOM_FIELD_NUMBER = 3;
    private int isItemRoom_;

    @Override
    public boolean hasIsItemRoom() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public int getIsItemRoom() {
      return isItemRoom_;
    }

    private void setIsItemRoom(int value) {
      bitField0_ |= 0x00000002;
      isItemRoom_ = value;
    }

    private void clearIsItemRoom() {
      bitField0_ = (bitField0_ & ~0x00000002);
      isItemRoom_ = 0;
    }

    public static final int ISGUIDEROOM_FIELD_NUMBER = 4;
    private int isGuideRoom_;

    @Override
    public boolean hasIsGuideRoom() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    @Override
    public int getIsGuideRoom() {
      return isGuideRoom_;
    }

    private void setIsGuideRoom(int value) {
      bitField0_ |= 0x00000004;
      isGuideRoom_ = value;
    }

    private void clearIsGuideRoom() {
      bitField0_ = (bitField0_ & ~0x00000004);
      isGuideRoom_ = 0;
    }

    public static final int THREADID_FIELD_NUMBER = 5;
    private int threadid_;

    @Override
    public boolean hasThreadid() {
      return ((bitField0_ & 0x00000008) != 0);
    }

    @Override
    public int getThreadid() {
      return threadid_;
    }

    private void setThreadid(int value) {
      bitField0_ |= 0x00000008;
      threadid_ = value;
    }

    private void clearThreadid() {
      bitField0_ = (bitField0_ & ~0x00000008);
      threadid_ = 0;
    }

    public static final int STARTTIME_FIELD_NUMBER = 6;
    private int starttime_;

    @Override
    public boolean hasStarttime() {
      return ((bitField0_ & 0x00000010) != 0);
    }

    @Override
    public int getStarttime() {
      return starttime_;
    }

    private void setStarttime(int value) {
      bitField0_ |= 0x00000010;
      starttime_ = value;
    }

    private void clearStarttime() {
      bitField0_ = (bitField0_ & ~0x00000010);
      starttime_ = 0;
    }

    public static final int VOICE_ORDER_FIELD_NUMBER = 7;
    private int voiceOrder_;

    @Override
    public boolean hasVoiceOrder() {
      return ((bitField0_ & 0x00000020) != 0);
    }

    @Override
    public int getVoiceOrder() {
      return voiceOrder_;
    }

    private void setVoiceOrder(int value) {
      bitField0_ |= 0x00000020;
      voiceOrder_ = value;
    }

    private void clearVoiceOrder() {
      bitField0_ = (bitField0_ & ~0x00000020);
      voiceOrder_ = 0;
    }

    public static final int NIGHT_DEADWORD_COUNT_FIELD_NUMBER = 8;
    private int nightDeadwordCount_;

    @Override
    public boolean hasNightDeadwordCount() {
      return ((bitField0_ & 0x00000040) != 0);
    }

    @Override
    public int getNightDeadwordCount() {
      return nightDeadwordCount_;
    }

    private void setNightDeadwordCount(int value) {
      bitField0_ |= 0x00000040;
      nightDeadwordCount_ = value;
    }

    private void clearNightDeadwordCount() {
      bitField0_ = (bitField0_ & ~0x00000040);
      nightDeadwordCount_ = 0;
    }

    public static final int MORNING_DEADWORD_COUNT_FIELD_NUMBER = 9;
    private int morningDeadwordCount_;

    @Override
    public boolean hasMorningDeadwordCount() {
      return ((bitField0_ & 0x00000080) != 0);
    }

    @Override
    public int getMorningDeadwordCount() {
      return morningDeadwordCount_;
    }

    private void setMorningDeadwordCount(int value) {
      bitField0_ |= 0x00000080;
      morningDeadwordCount_ = value;
    }

    private void clearMorningDeadwordCount() {
      bitField0_ = (bitField0_ & ~0x00000080);
      morningDeadwordCount_ = 0;
    }

    public static Pack_GameBeginReq parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static Pack_GameBeginReq parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Pack_GameBeginReq parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static Pack_GameBeginReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Pack_GameBeginReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static Pack_GameBeginReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Pack_GameBeginReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static Pack_GameBeginReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Pack_GameBeginReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Pack_GameBeginReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Pack_GameBeginReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static Pack_GameBeginReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Pack_GameBeginReq prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Pack_GameBeginReq, Builder> implements
            Pack_GameBeginReqOrBuilder {
      // Construct using PbGameKiller.Pack_GameBeginReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasHead() {
        return instance.hasHead();
      }

      @Override
      public GameHead getHead() {
        return instance.getHead();
      }

      public Builder setHead(GameHead value) {
        copyOnWrite();
        instance.setHead(value);
        return this;
      }

      public Builder setHead(
              GameHead.Builder builderForValue) {
        copyOnWrite();
        instance.setHead(builderForValue.build());
        return this;
      }

      public Builder mergeHead(GameHead value) {
        copyOnWrite();
        instance.mergeHead(value);
        return this;
      }

      public Builder clearHead() {
        copyOnWrite();
        instance.clearHead();
        return this;
      }

      @Override
      public List<Pack_UserInfo> getUserListList() {
        return java.util.Collections.unmodifiableList(
                instance.getUserListList());
      }

      @Override
      public int getUserListCount() {
        return instance.getUserListCount();
      }

      @Override
      public Pack_UserInfo getUserList(int index) {
        return instance.getUserList(index);
      }

      public Builder setUserList(
              int index, Pack_UserInfo value) {
        copyOnWrite();
        instance.setUserList(index, value);
        return this;
      }

      public Builder setUserList(
              int index, Pack_UserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setUserList(index, builderForValue.build());
        return this;
      }

      public Builder addUserList(Pack_UserInfo value) {
        copyOnWrite();
        instance.addUserList(value);
        return this;
      }

      public Builder addUserList(
              int index, Pack_UserInfo value) {
        copyOnWrite();
        instance.addUserList(index, value);
        return this;
      }

      public Builder addUserList(
              Pack_UserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addUserList(builderForValue.build());
        return this;
      }

      public Builder addUserList(
              int index, Pack_UserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addUserList(index, builderForValue.build());
        return this;
      }

      public Builder addAllUserList(
              Iterable<? extends Pack_UserInfo> values) {
        copyOnWrite();
        instance.addAllUserList(values);
        return this;
      }

      public Builder clearUserList() {
        copyOnWrite();
        instance.clearUserList();
        return this;
      }

      public Builder removeUserList(int index) {
        copyOnWrite();
        instance.removeUserList(index);
        return this;
      }

      @Override
      public boolean hasIsItemRoom() {
        return instance.hasIsItemRoom();
      }

      @Override
      public int getIsItemRoom() {
        return instance.getIsItemRoom();
      }

      public Builder setIsItemRoom(int value) {
        copyOnWrite();
        instance.setIsItemRoom(value);
        return this;
      }

      public Builder clearIsItemRoom() {
        copyOnWrite();
        instance.clearIsItemRoom();
        return this;
      }

      @Override
      public boolean hasIsGuideRoom() {
        return instance.hasIsGuideRoom();
      }

      @Override
      public int getIsGuideRoom() {
        return instance.getIsGuideRoom();
      }

      public Builder setIsGuideRoom(int value) {
        copyOnWrite();
        instance.setIsGuideRoom(value);
        return this;
      }

      public Builder clearIsGuideRoom() {
        copyOnWrite();
        instance.clearIsGuideRoom();
        return this;
      }

      @Override
      public boolean hasThreadid() {
        return instance.hasThreadid();
      }

      @Override
      public int getThreadid() {
        return instance.getThreadid();
      }

      public Builder setThreadid(int value) {
        copyOnWrite();
        instance.setThreadid(value);
        return this;
      }

      public Builder clearThreadid() {
        copyOnWrite();
        instance.clearThreadid();
        return this;
      }

      @Override
      public boolean hasStarttime() {
        return instance.hasStarttime();
      }

      @Override
      public int getStarttime() {
        return instance.getStarttime();
      }

      public Builder setStarttime(int value) {
        copyOnWrite();
        instance.setStarttime(value);
        return this;
      }

      public Builder clearStarttime() {
        copyOnWrite();
        instance.clearStarttime();
        return this;
      }

      @Override
      public boolean hasVoiceOrder() {
        return instance.hasVoiceOrder();
      }

      @Override
      public int getVoiceOrder() {
        return instance.getVoiceOrder();
      }

      public Builder setVoiceOrder(int value) {
        copyOnWrite();
        instance.setVoiceOrder(value);
        return this;
      }

      public Builder clearVoiceOrder() {
        copyOnWrite();
        instance.clearVoiceOrder();
        return this;
      }

      @Override
      public boolean hasNightDeadwordCount() {
        return instance.hasNightDeadwordCount();
      }

      @Override
      public int getNightDeadwordCount() {
        return instance.getNightDeadwordCount();
      }

      public Builder setNightDeadwordCount(int value) {
        copyOnWrite();
        instance.setNightDeadwordCount(value);
        return this;
      }

      public Builder clearNightDeadwordCount() {
        copyOnWrite();
        instance.clearNightDeadwordCount();
        return this;
      }

      @Override
      public boolean hasMorningDeadwordCount() {
        return instance.hasMorningDeadwordCount();
      }

      @Override
      public int getMorningDeadwordCount() {
        return instance.getMorningDeadwordCount();
      }

      public Builder setMorningDeadwordCount(int value) {
        copyOnWrite();
        instance.setMorningDeadwordCount(value);
        return this;
      }

      public Builder clearMorningDeadwordCount() {
        copyOnWrite();
        instance.clearMorningDeadwordCount();
        return this;
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Pack_GameBeginReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          // Field names in wire order, followed by the encoded schema the runtime reads them with.
          Object[] objects = new Object[] {
                  "bitField0_",
                  "head_",
                  "userList_",
                  Pack_UserInfo.class,
                  "isItemRoom_",
                  "isGuideRoom_",
                  "threadid_",
                  "starttime_",
                  "voiceOrder_",
                  "nightDeadwordCount_",
                  "morningDeadwordCount_",
          };
          String info =
                  "\u0001\t\u0000\u0001\u0001\t\t\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u001b\u0003" +
                          "\u1004\u0001\u0004\u1004\u0002\u0005\u1004\u0003\u0006\u1004\u0004\u0007\u1004" +
                          "\u0005\b\u1004\u0006\t\u1004\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Pack_GameBeginReq> parser = PARSER;
          if (parser == null) {
            synchronized (Pack_GameBeginReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new DefaultInstanceBasedParser<Pack_GameBeginReq>(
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


    private static final Pack_GameBeginReq DEFAULT_INSTANCE;
    static {
      Pack_GameBeginReq defaultInstance = new Pack_GameBeginReq();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
              Pack_GameBeginReq.class, defaultInstance);
    }

    public static Pack_GameBeginReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Pack_GameBeginReq> PARSER;

    public static com.google.protobuf.Parser<Pack_GameBeginReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
