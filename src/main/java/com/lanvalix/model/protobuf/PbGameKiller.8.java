package com.lanvalix.model.protobuf;

public final class PbGameKiller {
  public interface KillerUserInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasUid();
    long getUid();

    boolean hasNickname();
    com.google.protobuf.ByteString getNickname();

    boolean hasNewNickname();
    com.google.protobuf.ByteString getNewNickname();

    boolean hasAvatar();
    com.google.protobuf.ByteString getAvatar();

    boolean hasNewAvatar();
    com.google.protobuf.ByteString getNewAvatar();

    boolean hasSex();
    int getSex();

    boolean hasGuidePlayer();
    int getGuidePlayer();

    boolean hasRegistTime();
    long getRegistTime();

    java.util.List<Goods>
        getGoodsListList();
    Goods getGoodsList(int index);
    int getGoodsListCount();

    boolean hasSeatNo();
    int getSeatNo();

    boolean hasGameLevel();
    int getGameLevel();

    boolean hasGameExp();
    int getGameExp();

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    @java.lang.Override
    boolean isInitialized();
  }

  public interface Pack_GameBeginReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasHead();
    GameHead getHead();

    java.util.List<Pack_UserInfo>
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

    boolean hasMorningDeadwordCount();
    int getMorningDeadwordCount();

    boolean hasNightDeadwordCount();
    int getNightDeadwordCount();

    boolean hasVoiceOrder();
    int getVoiceOrder();

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    @java.lang.Override
    boolean isInitialized();
  }

  public interface GameBeginReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasHead();
    GameHead getHead();

    java.util.List<KillerUserInfo>
        getUserListList();
    KillerUserInfo getUserList(int index);
    int getUserListCount();

    boolean hasIsItemRoom();
    int getIsItemRoom();

    boolean hasIsGuideRoom();
    int getIsGuideRoom();

    boolean hasThreadid();
    int getThreadid();

    boolean hasStarttime();
    int getStarttime();

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    @java.lang.Override
    boolean isInitialized();
  }
  public  static final class GameBeginReq extends
      com.google.protobuf.GeneratedMessageLite<
          GameBeginReq, GameBeginReq.Builder> implements
      GameBeginReqOrBuilder {
    private GameBeginReq() {
      userList_ = emptyProtobufList();
    }
    // Presence bits: head 0x1, isItemRoom 0x2, isGuideRoom 0x4, threadid 0x8, starttime 0x10.
    private int bitField0_;
    public static final int HEAD_FIELD_NUMBER = 1;
    private GameHead head_;
    public boolean hasHead() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public GameHead getHead() {
      return head_ == null ? GameHead.getDefaultInstance() : head_;
    }
    private void setHead(GameHead value) {
      value.getClass();
  head_ = value;
      bitField0_ |= 0x00000001;
      }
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
    private void clearHead() {  head_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int USERLIST_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<KillerUserInfo> userList_;
    public java.util.List<KillerUserInfo> getUserListList() {
      return userList_;
    }
    public java.util.List<? extends KillerUserInfoOrBuilder>
          getUserListOrBuilderList() {
      return userList_;
    }
    public int getUserListCount() {
      return userList_.size();
    }
    public KillerUserInfo getUserList(int index) {
      return userList_.get(index);
    }
    public KillerUserInfoOrBuilder getUserListOrBuilder(
        int index) {
      return userList_.get(index);
    }
    private void ensureUserListIsMutable() {
      com.google.protobuf.Internal.ProtobufList<KillerUserInfo> tmp = userList_;
      if (!tmp.isModifiable()) {
        userList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setUserList(
        int index, KillerUserInfo value) {
      value.getClass();
  ensureUserListIsMutable();
      userList_.set(index, value);
    }
    private void addUserList(KillerUserInfo value) {
      value.getClass();
  ensureUserListIsMutable();
      userList_.add(value);
    }
    private void addUserList(
        int index, KillerUserInfo value) {
      value.getClass();
  ensureUserListIsMutable();
      userList_.add(index, value);
    }
    private void addAllUserList(
        Iterable<? extends KillerUserInfo> values) {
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
    public boolean hasIsItemRoom() {
      return ((bitField0_ & 0x00000002) != 0);
    }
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
    public boolean hasIsGuideRoom() {
      return ((bitField0_ & 0x00000004) != 0);
    }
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
    public boolean hasThreadid() {
      return ((bitField0_ & 0x00000008) != 0);
    }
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
    public boolean hasStarttime() {
      return ((bitField0_ & 0x00000010) != 0);
    }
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

    public static GameBeginReq parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GameBeginReq parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GameBeginReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GameBeginReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GameBeginReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GameBeginReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GameBeginReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GameBeginReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GameBeginReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GameBeginReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GameBeginReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GameBeginReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GameBeginReq prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GameBeginReq, Builder> implements
        GameBeginReqOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasHead() {
        return instance.hasHead();
      }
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
      public Builder clearHead() {  copyOnWrite();
        instance.clearHead();
        return this;
      }

      public java.util.List<KillerUserInfo> getUserListList() {
        return java.util.Collections.unmodifiableList(
            instance.getUserListList());
      }
      public int getUserListCount() {
        return instance.getUserListCount();
      }
      public KillerUserInfo getUserList(int index) {
        return instance.getUserList(index);
      }
      public Builder setUserList(
          int index, KillerUserInfo value) {
        copyOnWrite();
        instance.setUserList(index, value);
        return this;
      }
      public Builder setUserList(
          int index, KillerUserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setUserList(index,
            builderForValue.build());
        return this;
      }
      public Builder addUserList(KillerUserInfo value) {
        copyOnWrite();
        instance.addUserList(value);
        return this;
      }
      public Builder addUserList(
          int index, KillerUserInfo value) {
        copyOnWrite();
        instance.addUserList(index, value);
        return this;
      }
      public Builder addUserList(
          KillerUserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addUserList(builderForValue.build());
        return this;
      }
      public Builder addUserList(
          int index, KillerUserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addUserList(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllUserList(
          Iterable<? extends KillerUserInfo> values) {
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

      public boolean hasIsItemRoom() {
        return instance.hasIsItemRoom();
      }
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

      public boolean hasIsGuideRoom() {
        return instance.hasIsGuideRoom();
      }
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

      public boolean hasThreadid() {
        return instance.hasThreadid();
      }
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

      public boolean hasStarttime() {
        return instance.hasStarttime();
      }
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
    }
    @SuppressWarnings("unchecked")
    @java.lang.Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GameBeginReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "head_",
              "userList_",
              KillerUserInfo.class,
              "isItemRoom_",
              "isGuideRoom_",
              "threadid_",
              "starttime_",
            };
            // Field layout descriptor read by the lite runtime, paired with the objects above.
            String info =
                "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u1009\u0000" +
                "\u0002\u001b\u0003\u1004\u0001\u0004\u1004\u0002\u0005\u1004\u0003\u0006\u1004" +
                "\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GameBeginReq> parser = PARSER;
          if (parser == null) {
            synchronized (GameBeginReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GameBeginReq>(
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


    private static final GameBeginReq DEFAULT_INSTANCE;
    static {
      GameBeginReq defaultInstance = new GameBeginReq();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GameBeginReq.class, defaultInstance);
    }

    public static GameBeginReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GameBeginReq> PARSER;

    public static com.google.protobuf.Parser<GameBeginReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}
