package com.lanvalix.model.protobuf;

public final class PbGameKiller {

  public interface KillerUserInfoOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return Whether the uid field is set.
     */
    boolean hasUid();
    /**
     * @return The uid.
     */
    long getUid();

    /**
     * @return Whether the seatNo field is set.
     */
    boolean hasSeatNo();
    /**
     * @return The seatNo.
     */
    int getSeatNo();

    /**
     * @return Whether the avatar field is set.
     */
    boolean hasAvatar();
    /**
     * @return The avatar.
     */
    com.google.protobuf.ByteString getAvatar();

    /**
     * @return Whether the nickname field is set.
     */
    boolean hasNickname();
    /**
     * @return The nickname.
     */
    com.google.protobuf.ByteString getNickname();

    java.util.List<com.lanvalix.model.protobuf.PbGameKiller.Goods> 
        getGoodsListList();
    com.lanvalix.model.protobuf.PbGameKiller.Goods getGoodsList(int index);
    int getGoodsListCount();

    /**
     * @return Whether the sex field is set.
     */
    boolean hasSex();
    /**
     * @return The sex.
     */
    int getSex();

    /**
     * @return Whether the gameLevel field is set.
     */
    boolean hasGameLevel();
    /**
     * @return The gameLevel.
     */
    int getGameLevel();

    /**
     * @return Whether the gameExp field is set.
     */
    boolean hasGameExp();
    /**
     * @return The gameExp.
     */
    int getGameExp();

    /**
     * @return Whether the registTime field is set.
     */
    boolean hasRegistTime();
    /**
     * @return The registTime.
     */
    long getRegistTime();

    /**
     * @return Whether the guidePlayer field is set.
     */
    boolean hasGuidePlayer();
    /**
     * @return The guidePlayer.
     */
    int getGuidePlayer();

    /**
     * @return Whether the newAvatar field is set.
     */
    boolean hasNewAvatar();
    /**
     * @return The newAvatar.
     */
    com.google.protobuf.ByteString getNewAvatar();

    /**
     * @return Whether the newNickname field is set.
     */
    boolean hasNewNickname();
    /**
     * @return The newNickname.
     */
    com.google.protobuf.ByteString getNewNickname();
  }
  public  static final class KillerUserInfo extends
      com.google.protobuf.GeneratedMessageLite<
          KillerUserInfo, KillerUserInfo.Builder> implements
      KillerUserInfoOrBuilder {
    private KillerUserInfo() {
      avatar_ = com.google.protobuf.ByteString.EMPTY;
      nickname_ = com.google.protobuf.ByteString.EMPTY;
      goodsList_ = emptyProtobufList();
      newAvatar_ = com.google.protobuf.ByteString.EMPTY;
      newNickname_ = com.google.protobuf.ByteString.EMPTY;
    }
    private int bitField0_;
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;
    /**
     * @return Whether the uid field is set.
     */
    @java.lang.Override
    public boolean hasUid() {
      return ((bitField0_ & (1 << 0)) != 0);
    }
    /**
     * @return The uid.
     */
    @java.lang.Override
    public long getUid() {
      return uid_;
    }
    /**
     * @param value The uid to set.
     */
    private void setUid(long value) {
      bitField0_ |= (1 << 0);
      uid_ = value;
    }
    private void clearUid() {
      bitField0_ = (bitField0_ & ~(1 << 0));
      uid_ = 0L;
    }

    public static final int SEAT_NO_FIELD_NUMBER = 2;
    private int seatNo_;
    /**
     * @return Whether the seatNo field is set.
     */
    @java.lang.Override
    public boolean hasSeatNo() {
      return ((bitField0_ & (1 << 1)) != 0);
    }
    /**
     * @return The seatNo.
     */
    @java.lang.Override
    public int getSeatNo() {
      return seatNo_;
    }
    /**
     * @param value The seatNo to set.
     */
    private void setSeatNo(int value) {
      bitField0_ |= (1 << 1);
      seatNo_ = value;
    }
    private void clearSeatNo() {
      bitField0_ = (bitField0_ & ~(1 << 1));
      seatNo_ = 0;
    }

    public static final int AVATAR_FIELD_NUMBER = 3;
    private com.google.protobuf.ByteString avatar_;
    /**
     * @return Whether the avatar field is set.
     */
    @java.lang.Override
    public boolean hasAvatar() {
      return ((bitField0_ & (1 << 2)) != 0);
    }
    /**
     * @return The avatar.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getAvatar() {
      return avatar_;
    }
    /**
     * @param value The avatar to set.
     */
    private void setAvatar(com.google.protobuf.ByteString value) {
      value.getClass();
  bitField0_ |= (1 << 2);
      avatar_ = value;
    }
    private void clearAvatar() {
      bitField0_ = (bitField0_ & ~(1 << 2));
      avatar_ = getDefaultInstance().getAvatar();
    }

    public static final int NICKNAME_FIELD_NUMBER = 4;
    private com.google.protobuf.ByteString nickname_;
    /**
     * @return Whether the nickname field is set.
     */
    @java.lang.Override
    public boolean hasNickname() {
      return ((bitField0_ & (1 << 3)) != 0);
    }
    /**
     * @return The nickname.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getNickname() {
      return nickname_;
    }
    /**
     * @param value The nickname to set.
     */
    private void setNickname(com.google.protobuf.ByteString value) {
      value.getClass();
  bitField0_ |= (1 << 3);
      nickname_ = value;
    }
    private void clearNickname() {
      bitField0_ = (bitField0_ & ~(1 << 3));
      nickname_ = getDefaultInstance().getNickname();
    }

    public static final int GOODSLIST_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal.ProtobufList<Goods> goodsList_;
    @java.lang.Override
    public java.util.List<Goods> getGoodsListList() {
      return goodsList_;
    }
    public java.util.List<? extends GoodsOrBuilder> 
        getGoodsListOrBuilderList() {
      return goodsList_;
    }
    @java.lang.Override
    public int getGoodsListCount() {
      return goodsList_.size();
    }
    @java.lang.Override
    public Goods getGoodsList(int index) {
      return goodsList_.get(index);
    }
    public GoodsOrBuilder getGoodsListOrBuilder(
        int index) {
      return goodsList_.get(index);
    }
    private void ensureGoodsListIsMutable() {
      com.google.protobuf.Internal.ProtobufList<Goods> tmp = goodsList_;
      if (!tmp.isModifiable()) {
        goodsList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setGoodsList(
        int index, Goods value) {
      value.getClass();
  ensureGoodsListIsMutable();
      goodsList_.set(index, value);
    }
    private void addGoodsList(Goods value) {
      value.getClass();
  ensureGoodsListIsMutable();
      goodsList_.add(value);
    }
    private void addGoodsList(
        int index, Goods value) {
      value.getClass();
  ensureGoodsListIsMutable();
      goodsList_.add(index, value);
    }
    private void addAllGoodsList(
        Iterable<? extends Goods> values) {
      ensureGoodsListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, goodsList_);
    }
    private void clearGoodsList() {
      goodsList_ = emptyProtobufList();
    }
    private void removeGoodsList(int index) {
      ensureGoodsListIsMutable();
      goodsList_.remove(index);
    }

    public static final int SEX_FIELD_NUMBER = 6;
    private int sex_;
    /**
     * @return Whether the sex field is set.
     */
    @java.lang.Override
    public boolean hasSex() {
      return ((bitField0_ & (1 << 4)) != 0);
    }
    /**
     * @return The sex.
     */
    @java.lang.Override
    public int getSex() {
      return sex_;
    }
    /**
     * @param value The sex to set.
     */
    private void setSex(int value) {
      bitField0_ |= (1 << 4);
      sex_ = value;
    }
    private void clearSex() {
      bitField0_ = (bitField0_ & ~(1 << 4));
      sex_ = 0;
    }

    public static final int GAME_LEVEL_FIELD_NUMBER = 7;
    private int gameLevel_;
    /**
     * @return Whether the gameLevel field is set.
     */
    @java.lang.Override
    public boolean hasGameLevel() {
      return ((bitField0_ & (1 << 5)) != 0);
    }
    /**
     * @return The gameLevel.
     */
    @java.lang.Override
    public int getGameLevel() {
      return gameLevel_;
    }
    /**
     * @param value The gameLevel to set.
     */
    private void setGameLevel(int value) {
      bitField0_ |= (1 << 5);
      gameLevel_ = value;
    }
    private void clearGameLevel() {
      bitField0_ = (bitField0_ & ~(1 << 5));
      gameLevel_ = 0;
    }

    public static final int GAME_EXP_FIELD_NUMBER = 8;
    private int gameExp_;
    /**
     * @return Whether the gameExp field is set.
     */
    @java.lang.Override
    public boolean hasGameExp() {
      return ((bitField0_ & (1 << 6)) != 0);
    }
    /**
     * @return The gameExp.
     */
    @java.lang.Override
    public int getGameExp() {
      return gameExp_;
    }
    /**
     * @param value The gameExp to set.
     */
    private void setGameExp(int value) {
      bitField0_ |= (1 << 6);
      gameExp_ = value;
    }
    private void clearGameExp() {
      bitField0_ = (bitField0_ & ~(1 << 6));
      gameExp_ = 0;
    }

    public static final int REGIST_TIME_FIELD_NUMBER = 9;
    private long registTime_;
    /**
     * @return Whether the registTime field is set.
     */
    @java.lang.Override
    public boolean hasRegistTime() {
      return ((bitField0_ & (1 << 7)) != 0);
    }
    /**
     * @return The registTime.
     */
    @java.lang.Override
    public long getRegistTime() {
      return registTime_;
    }
    /**
     * @param value The registTime to set.
     */
    private void setRegistTime(long value) {
      bitField0_ |= (1 << 7);
      registTime_ = value;
    }
    private void clearRegistTime() {
      bitField0_ = (bitField0_ & ~(1 << 7));
      registTime_ = 0L;
    }

    public static final int GUIDE_PLAYER_FIELD_NUMBER = 10;
    private int guidePlayer_;
    /**
     * @return Whether the guidePlayer field is set.
     */
    @java.lang.Override
    public boolean hasGuidePlayer() {
      return ((bitField0_ & (1 << 8)) != 0);
    }
    /**
     * @return The guidePlayer.
     */
    @java.lang.Override
    public int getGuidePlayer() {
      return guidePlayer_;
    }
    /**
     * @param value The guidePlayer to set.
     */
    private void setGuidePlayer(int value) {
      bitField0_ |= (1 << 8);
      guidePlayer_ = value;
    }
    private void clearGuidePlayer() {
      bitField0_ = (bitField0_ & ~(1 << 8));
      guidePlayer_ = 0;
    }

    public static final int NEW_AVATAR_FIELD_NUMBER = 11;
    private com.google.protobuf.ByteString newAvatar_;
    /**
     * @return Whether the newAvatar field is set.
     */
    @java.lang.Override
    public boolean hasNewAvatar() {
      return ((bitField0_ & (1 << 9)) != 0);
    }
    /**
     * @return The newAvatar.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getNewAvatar() {
      return newAvatar_;
    }
    /**
     * @param value The newAvatar to set.
     */
    private void setNewAvatar(com.google.protobuf.ByteString value) {
      value.getClass();
  bitField0_ |= (1 << 9);
      newAvatar_ = value;
    }
    private void clearNewAvatar() {
      bitField0_ = (bitField0_ & ~(1 << 9));
      newAvatar_ = getDefaultInstance().getNewAvatar();
    }

    public static final int NEW_NICKNAME_FIELD_NUMBER = 12;
    private com.google.protobuf.ByteString newNickname_;
    /**
     * @return Whether the newNickname field is set.
     */
    @java.lang.Override
    public boolean hasNewNickname() {
      return ((bitField0_ & (1 << 10)) != 0);
    }
    /**
     * @return The newNickname.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getNewNickname() {
      return newNickname_;
    }
    /**
     * @param value The newNickname to set.
     */
    private void setNewNickname(com.google.protobuf.ByteString value) {
      value.getClass();
  bitField0_ |= (1 << 10);
      newNickname_ = value;
    }
    private void clearNewNickname() {
      bitField0_ = (bitField0_ & ~(1 << 10));
      newNickname_ = getDefaultInstance().getNewNickname();
    }

    public static KillerUserInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static KillerUserInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KillerUserInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static KillerUserInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KillerUserInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static KillerUserInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KillerUserInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static KillerUserInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static KillerUserInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static KillerUserInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static KillerUserInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static KillerUserInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(KillerUserInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          KillerUserInfo, Builder> implements
        KillerUserInfoOrBuilder {
      // Construct using com.lanvalix.model.protobuf.PbGameKiller.KillerUserInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return Whether the uid field is set.
       */
      @java.lang.Override
      public boolean hasUid() {
        return instance.hasUid();
      }
      /**
       * @return The uid.
       */
      @java.lang.Override
      public long getUid() {
        return instance.getUid();
      }
      /**
       * @param value The uid to set.
       * @return This builder for chaining.
       */
      public Builder setUid(long value) {
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
      }

      /**
       * @return Whether the seatNo field is set.
       */
      @java.lang.Override
      public boolean hasSeatNo() {
        return instance.hasSeatNo();
      }
      /**
       * @return The seatNo.
       */
      @java.lang.Override
      public int getSeatNo() {
        return instance.getSeatNo();
      }
      /**
       * @param value The seatNo to set.
       * @return This builder for chaining.
       */
      public Builder setSeatNo(int value) {
        copyOnWrite();
        instance.setSeatNo(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSeatNo() {
        copyOnWrite();
        instance.clearSeatNo();
        return this;
      }

      /**
       * @return Whether the avatar field is set.
       */
      @java.lang.Override
      public boolean hasAvatar() {
        return instance.hasAvatar();
      }
      /**
       * @return The avatar.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getAvatar() {
        return instance.getAvatar();
      }
      /**
       * @param value The avatar to set.
       * @return This builder for chaining.
       */
      public Builder setAvatar(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAvatar(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearAvatar() {
        copyOnWrite();
        instance.clearAvatar();
        return this;
      }

      /**
       * @return Whether the nickname field is set.
       */
      @java.lang.Override
      public boolean hasNickname() {
        return instance.hasNickname();
      }
      /**
       * @return The nickname.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getNickname() {
        return instance.getNickname();
      }
      /**
       * @param value The nickname to set.
       * @return This builder for chaining.
       */
      public Builder setNickname(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNickname(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearNickname() {
        copyOnWrite();
        instance.clearNickname();
        return this;
      }

      @java.lang.Override
      public java.util.List<Goods> getGoodsListList() {
        return java.util.Collections.unmodifiableList(
            instance.getGoodsListList());
      }
      @java.lang.Override
      public int getGoodsListCount() {
        return instance.getGoodsListCount();
      }
      @java.lang.Override
      public Goods getGoodsList(int index) {
        return instance.getGoodsList(index);
      }
      public Builder setGoodsList(
          int index, Goods value) {
        copyOnWrite();
        instance.setGoodsList(index, value);
        return this;
      }
      public Builder setGoodsList(
          int index, Goods.Builder builderForValue) {
        copyOnWrite();
        instance.setGoodsList(index, builderForValue.build());
        return this;
      }
      public Builder addGoodsList(Goods value) {
        copyOnWrite();
        instance.addGoodsList(value);
        return this;
      }
      public Builder addGoodsList(
          int index, Goods value) {
        copyOnWrite();
        instance.addGoodsList(index, value);
        return this;
      }
      public Builder addGoodsList(
          Goods.Builder builderForValue) {
        copyOnWrite();
        instance.addGoodsList(builderForValue.build());
        return this;
      }
      public Builder addGoodsList(
          int index, Goods.Builder builderForValue) {
        copyOnWrite();
        instance.addGoodsList(index, builderForValue.build());
        return this;
      }
      public Builder addAllGoodsList(
          Iterable<? extends Goods> values) {
        copyOnWrite();
        instance.addAllGoodsList(values);
        return this;
      }
      public Builder clearGoodsList() {
        copyOnWrite();
        instance.clearGoodsList();
        return this;
      }
      public Builder removeGoodsList(int index) {
        copyOnWrite();
        instance.removeGoodsList(index);
        return this;
      }

      /**
       * @return Whether the sex field is set.
       */
      @java.lang.Override
      public boolean hasSex() {
        return instance.hasSex();
      }
      /**
       * @return The sex.
       */
      @java.lang.Override
      public int getSex() {
        return instance.getSex();
      }
      /**
       * @param value The sex to set.
       * @return This builder for chaining.
       */
      public Builder setSex(int value) {
        copyOnWrite();
        instance.setSex(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSex() {
        copyOnWrite();
        instance.clearSex();
        return this;
      }

      /**
       * @return Whether the gameLevel field is set.
       */
      @java.lang.Override
      public boolean hasGameLevel() {
        return instance.hasGameLevel();
      }
      /**
       * @return The gameLevel.
       */
      @java.lang.Override
      public int getGameLevel() {
        return instance.getGameLevel();
      }
      /**
       * @param value The gameLevel to set.
       * @return This builder for chaining.
       */
      public Builder setGameLevel(int value) {
        copyOnWrite();
        instance.setGameLevel(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearGameLevel() {
        copyOnWrite();
        instance.clearGameLevel();
        return this;
      }

      /**
       * @return Whether the gameExp field is set.
       */
      @java.lang.Override
      public boolean hasGameExp() {
        return instance.hasGameExp();
      }
      /**
       * @return The gameExp.
       */
      @java.lang.Override
      public int getGameExp() {
        return instance.getGameExp();
      }
      /**
       * @param value The gameExp to set.
       * @return This builder for chaining.
       */
      public Builder setGameExp(int value) {
        copyOnWrite();
        instance.setGameExp(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearGameExp() {
        copyOnWrite();
        instance.clearGameExp();
        return this;
      }

      /**
       * @return Whether the registTime field is set.
       */
      @java.lang.Override
      public boolean hasRegistTime() {
        return instance.hasRegistTime();
      }
      /**
       * @return The registTime.
       */
      @java.lang.Override
      public long getRegistTime() {
        return instance.getRegistTime();
      }
      /**
       * @param value The registTime to set.
       * @return This builder for chaining.
       */
      public Builder setRegistTime(long value) {
        copyOnWrite();
        instance.setRegistTime(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearRegistTime() {
        copyOnWrite();
        instance.clearRegistTime();
        return this;
      }

      /**
       * @return Whether the guidePlayer field is set.
       */
      @java.lang.Override
      public boolean hasGuidePlayer() {
        return instance.hasGuidePlayer();
      }
      /**
       * @return The guidePlayer.
       */
      @java.lang.Override
      public int getGuidePlayer() {
        return instance.getGuidePlayer();
      }
      /**
       * @param value The guidePlayer to set.
       * @return This builder for chaining.
       */
      public Builder setGuidePlayer(int value) {
        copyOnWrite();
        instance.setGuidePlayer(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearGuidePlayer() {
        copyOnWrite();
        instance.clearGuidePlayer();
        return this;
      }

      /**
       * @return Whether the newAvatar field is set.
       */
      @java.lang.Override
      public boolean hasNewAvatar() {
        return instance.hasNewAvatar();
      }
      /**
       * @return The newAvatar.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getNewAvatar() {
        return instance.getNewAvatar();
      }
      /**
       * @param value The newAvatar to set.
       * @return This builder for chaining.
       */
      public Builder setNewAvatar(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNewAvatar(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearNewAvatar() {
        copyOnWrite();
        instance.clearNewAvatar();
        return this;
      }

      /**
       * @return Whether the newNickname field is set.
       */
      @java.lang.Override
      public boolean hasNewNickname() {
        return instance.hasNewNickname();
      }
      /**
       * @return The newNickname.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getNewNickname() {
        return instance.getNewNickname();
      }
      /**
       * @param value The newNickname to set.
       * @return This builder for chaining.
       */
      public Builder setNewNickname(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNewNickname(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearNewNickname() {
        copyOnWrite();
        instance.clearNewNickname();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new KillerUserInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "uid_",
              "seatNo_",
              "avatar_",
              "nickname_",
              "goodsList_",
              Goods.class,
              "sex_",
              "gameLevel_",
              "gameExp_",
              "registTime_",
              "guidePlayer_",
              "newAvatar_",
              "newNickname_",
            };
            java.lang.String info =
                "\u0001\u000c\u0000\u0001\u0001\u000c\u000c\u0000\u0001\u0000\u0001\u1002\u0000" +
                "\u0002\u1004\u0001\u0003\u100a\u0002\u0004\u100a\u0003\u0005\u001b\u0006\u1004" +
                "\u0004\u0007\u1004\u0005\b\u1004\u0006\t\u1002\u0007\n\u1004\b\u000b\u100a\t" +
                "\f\u100a\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<KillerUserInfo> parser = PARSER;
          if (parser == null) {
            synchronized (KillerUserInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<KillerUserInfo>(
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


    private static final KillerUserInfo DEFAULT_INSTANCE;
    static {
      KillerUserInfo defaultInstance = new KillerUserInfo();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        KillerUserInfo.class, defaultInstance);
    }

    public static KillerUserInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<KillerUserInfo> PARSER;

    public static com.google.protobuf.Parser<KillerUserInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GoodsOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return Whether the goodsId field is set.
     */
    boolean hasGoodsId();
    /**
     * @return The goodsId.
     */
    int getGoodsId();

    /**
     * @return Whether the expireTime field is set.
     */
    boolean hasExpireTime();
    /**
     * @return The expireTime.
     */
    long getExpireTime();

    /**
     * @return Whether the count field is set.
     */
    boolean hasCount();
    /**
     * @return The count.
     */
    int getCount();
  }
}
