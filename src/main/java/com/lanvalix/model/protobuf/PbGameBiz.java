package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PbGameBiz {
  private PbGameBiz() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public enum GuardOrShield
      implements com.google.protobuf.Internal.EnumLite {
    GoS_Shield(1),
    GoS_Guard(2),
    ;

    public static final int GoS_Shield_VALUE = 1;
    public static final int GoS_Guard_VALUE = 2;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static GuardOrShield valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static GuardOrShield forNumber(int value) {
      switch (value) {
        case 1: return GoS_Shield;
        case 2: return GoS_Guard;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<GuardOrShield>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        GuardOrShield> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<GuardOrShield>() {
            @java.lang.Override
            public GuardOrShield findValueByNumber(int number) {
              return GuardOrShield.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return GuardOrShieldVerifier.INSTANCE;
    }

    private static final class GuardOrShieldVerifier implements 
         com.google.protobuf.Internal.EnumVerifier  {
      static final com.google.protobuf.Internal.EnumVerifier
          INSTANCE = new GuardOrShieldVerifier();
      @java.lang.Override
      public boolean isInRange(int number) {
        return GuardOrShield.forNumber(number) != null;
      }
    };

    private final int value;

    private GuardOrShield(int value) {
      this.value = value;
    }
  }

  public interface ShieldHealthyInfoOrBuilder extends MessageLiteOrBuilder {
    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    int getGuardOrShield();

    java.lang.String getPic();

    ByteString getPicBytes();

    long getTime();

    boolean hasGuardOrShield();

    boolean hasPic();

    boolean hasTime();

    @java.lang.Override
    boolean isInitialized();
  }

  public  static final class ShieldHealthyInfo extends
      com.google.protobuf.GeneratedMessageLite<
          ShieldHealthyInfo, ShieldHealthyInfo.Builder> implements
      ShieldHealthyInfoOrBuilder {
    private ShieldHealthyInfo() {
      pic_ = "";
    }
    // Presence bits of the optional fields.
    private int bitField0_;
    public static final int GUARD_OR_SHIELD_FIELD_NUMBER = 1;
    private int guardOrShield_;
    @java.lang.Override
    public boolean hasGuardOrShield() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public int getGuardOrShield() {
      return guardOrShield_;
    }
    private void setGuardOrShield(int value) {
      bitField0_ |= 0x00000001;
      guardOrShield_ = value;
    }
    private void clearGuardOrShield() {
      bitField0_ = (bitField0_ & ~0x00000001);
      guardOrShield_ = 0;
    }

    public static final int PIC_FIELD_NUMBER = 2;
    private java.lang.String pic_;
    @java.lang.Override
    public boolean hasPic() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public java.lang.String getPic() {
      return pic_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPicBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(pic_);
    }
    private void setPic(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      pic_ = value;
    }
    private void clearPic() {
      bitField0_ = (bitField0_ & ~0x00000002);
      pic_ = getDefaultInstance().getPic();
    }
    private void setPicBytes(
        com.google.protobuf.ByteString value) {
      pic_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int TIME_FIELD_NUMBER = 3;
    private long time_;
    @java.lang.Override
    public boolean hasTime() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @java.lang.Override
    public long getTime() {
      return time_;
    }
    private void setTime(long value) {
      bitField0_ |= 0x00000004;
      time_ = value;
    }
    private void clearTime() {
      bitField0_ = (bitField0_ & ~0x00000004);
      time_ = 0L;
    }

    public static com.lanvalix.model.protobuf.PbGameBiz.ShieldHealthyInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ShieldHealthyInfo parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ShieldHealthyInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ShieldHealthyInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ShieldHealthyInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ShieldHealthyInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ShieldHealthyInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ShieldHealthyInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ShieldHealthyInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ShieldHealthyInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ShieldHealthyInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ShieldHealthyInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ShieldHealthyInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.lanvalix.model.protobuf.PbGameBiz.ShieldHealthyInfo, Builder> implements
        com.lanvalix.model.protobuf.PbGameBiz.ShieldHealthyInfoOrBuilder {
      // Construct using com.lanvalix.model.protobuf.PbGameBiz.ShieldHealthyInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public boolean hasGuardOrShield() {
        return instance.hasGuardOrShield();
      }
      @java.lang.Override
      public int getGuardOrShield() {
        return instance.getGuardOrShield();
      }
      public Builder setGuardOrShield(int value) {
        copyOnWrite();
        instance.setGuardOrShield(value);
        return this;
      }
      public Builder clearGuardOrShield() {
        copyOnWrite();
        instance.clearGuardOrShield();
        return this;
      }

      @java.lang.Override
      public boolean hasPic() {
        return instance.hasPic();
      }
      @java.lang.Override
      public java.lang.String getPic() {
        return instance.getPic();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPicBytes() {
        return instance.getPicBytes();
      }
      public Builder setPic(
          java.lang.String value) {
        copyOnWrite();
        instance.setPic(value);
        return this;
      }
      public Builder clearPic() {
        copyOnWrite();
        instance.clearPic();
        return this;
      }
      public Builder setPicBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPicBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasTime() {
        return instance.hasTime();
      }
      @java.lang.Override
      public long getTime() {
        return instance.getTime();
      }
      public Builder setTime(long value) {
        copyOnWrite();
        instance.setTime(value);
        return this;
      }
      public Builder clearTime() {
        copyOnWrite();
        instance.clearTime();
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
          return new com.lanvalix.model.protobuf.PbGameBiz.ShieldHealthyInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field layout read by the lite runtime; objects names the backing fields in order.
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "guardOrShield_",
              "pic_",
              "time_",
            };
            java.lang.String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000" +
                "\u0002\u1008\u0001\u0003\u1005\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.lanvalix.model.protobuf.PbGameBiz.ShieldHealthyInfo> parser = PARSER;
          if (parser == null) {
            synchronized (com.lanvalix.model.protobuf.PbGameBiz.ShieldHealthyInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.lanvalix.model.protobuf.PbGameBiz.ShieldHealthyInfo>(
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


    private static final com.lanvalix.model.protobuf.PbGameBiz.ShieldHealthyInfo DEFAULT_INSTANCE;
    static {
      ShieldHealthyInfo defaultInstance = new ShieldHealthyInfo();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ShieldHealthyInfo.class, defaultInstance);
    }

    public static com.lanvalix.model.protobuf.PbGameBiz.ShieldHealthyInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.lanvalix.model.protobuf.PbGameBiz.ShieldHealthyInfo> PARSER;

    public static com.google.protobuf.Parser<com.lanvalix.model.protobuf.PbGameBiz.ShieldHealthyInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface CircleKickInfoOrBuilder extends MessageLiteOrBuilder {
    long getAttackGuardFromUid();

    java.lang.String getAttackShield();

    ByteString getAttackShieldBytes();

    int getAttackType();

    long getAttackUin();

    boolean getAttackerFragile();

    long getCoins();

    long getCostCoins();

    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    boolean getDefenderFragile();

    long getDefenseBid();

    int getDefenseCategory();

    long getDefenseGuardFromUid();

    int getDefenseGuardShield();

    long getDefenseUin();

    boolean getFirstRound();

    long getFollowCoins();

    long getFollowTime();

    long getKickBlood();

    long getKid();

    long getOrgDefenseUin();

    long getRoomId();

    long getTime();

    long getTotalKickBlood();

    boolean hasAttackGuardFromUid();

    boolean hasAttackShield();

    boolean hasAttackType();

    boolean hasAttackUin();

    boolean hasAttackerFragile();

    boolean hasCoins();

    boolean hasCostCoins();

    boolean hasDefenderFragile();

    boolean hasDefenseBid();

    boolean hasDefenseCategory();

    boolean hasDefenseGuardFromUid();

    boolean hasDefenseGuardShield();

    boolean hasDefenseUin();

    boolean hasFirstRound();

    boolean hasFollowCoins();

    boolean hasFollowTime();

    boolean hasKickBlood();

    boolean hasKid();

    boolean hasOrgDefenseUin();

    boolean hasRoomId();

    boolean hasTime();

    boolean hasTotalKickBlood();

    @java.lang.Override
    boolean isInitialized();
  }

  public  static final class CircleKickInfo extends
      com.google.protobuf.GeneratedMessageLite<
          CircleKickInfo, CircleKickInfo.Builder> implements
      CircleKickInfoOrBuilder {
    private CircleKickInfo() {
      attackShield_ = "";
    }
    // Presence bits of the optional fields.
    private int bitField0_;
    public static final int KID_FIELD_NUMBER = 1;
    private long kid_;
    @java.lang.Override
    public boolean hasKid() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public long getKid() {
      return kid_;
    }
    private void setKid(long value) {
      bitField0_ |= 0x00000001;
      kid_ = value;
    }
    private void clearKid() {
      bitField0_ = (bitField0_ & ~0x00000001);
      kid_ = 0L;
    }

    public static final int ROOM_ID_FIELD_NUMBER = 2;
    private long roomId_;
    @java.lang.Override
    public boolean hasRoomId() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public long getRoomId() {
      return roomId_;
    }
    private void setRoomId(long value) {
      bitField0_ |= 0x00000002;
      roomId_ = value;
    }
    private void clearRoomId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      roomId_ = 0L;
    }

    public static final int ATTACK_UIN_FIELD_NUMBER = 3;
    private long attackUin_;
    @java.lang.Override
    public boolean hasAttackUin() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @java.lang.Override
    public long getAttackUin() {
      return attackUin_;
    }
    private void setAttackUin(long value) {
      bitField0_ |= 0x00000004;
      attackUin_ = value;
    }
    private void clearAttackUin() {
      bitField0_ = (bitField0_ & ~0x00000004);
      attackUin_ = 0L;
    }

    public static final int ATTACK_GUARD_FROM_UID_FIELD_NUMBER = 4;
    private long attackGuardFromUid_;
    @java.lang.Override
    public boolean hasAttackGuardFromUid() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @java.lang.Override
    public long getAttackGuardFromUid() {
      return attackGuardFromUid_;
    }
    private void setAttackGuardFromUid(long value) {
      bitField0_ |= 0x00000008;
      attackGuardFromUid_ = value;
    }
    private void clearAttackGuardFromUid() {
      bitField0_ = (bitField0_ & ~0x00000008);
      attackGuardFromUid_ = 0L;
    }

    public static final int DEFENSE_UIN_FIELD_NUMBER = 5;
    private long defenseUin_;
    @java.lang.Override
    public boolean hasDefenseUin() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @java.lang.Override
    public long getDefenseUin() {
      return defenseUin_;
    }
    private void setDefenseUin(long value) {
      bitField0_ |= 0x00000010;
      defenseUin_ = value;
    }
    private void clearDefenseUin() {
      bitField0_ = (bitField0_ & ~0x00000010);
      defenseUin_ = 0L;
    }

    public static final int FIRST_ROUND_FIELD_NUMBER = 6;
    private boolean firstRound_;
    @java.lang.Override
    public boolean hasFirstRound() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @java.lang.Override
    public boolean getFirstRound() {
      return firstRound_;
    }
    private void setFirstRound(boolean value) {
      bitField0_ |= 0x00000020;
      firstRound_ = value;
    }
    private void clearFirstRound() {
      bitField0_ = (bitField0_ & ~0x00000020);
      firstRound_ = false;
    }

    public static final int ATTACK_TYPE_FIELD_NUMBER = 7;
    private int attackType_;
    @java.lang.Override
    public boolean hasAttackType() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @java.lang.Override
    public int getAttackType() {
      return attackType_;
    }
    private void setAttackType(int value) {
      bitField0_ |= 0x00000040;
      attackType_ = value;
    }
    private void clearAttackType() {
      bitField0_ = (bitField0_ & ~0x00000040);
      attackType_ = 0;
    }

    public static final int ATTACK_SHIELD_FIELD_NUMBER = 8;
    private java.lang.String attackShield_;
    @java.lang.Override
    public boolean hasAttackShield() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    @java.lang.Override
    public java.lang.String getAttackShield() {
      return attackShield_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAttackShieldBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(attackShield_);
    }
    private void setAttackShield(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000080;
      attackShield_ = value;
    }
    private void clearAttackShield() {
      bitField0_ = (bitField0_ & ~0x00000080);
      attackShield_ = getDefaultInstance().getAttackShield();
    }
    private void setAttackShieldBytes(
        com.google.protobuf.ByteString value) {
      attackShield_ = value.toStringUtf8();
      bitField0_ |= 0x00000080;
    }

    public static final int COINS_FIELD_NUMBER = 9;
    private long coins_;
    @java.lang.Override
    public boolean hasCoins() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    @java.lang.Override
    public long getCoins() {
      return coins_;
    }
    private void setCoins(long value) {
      bitField0_ |= 0x00000100;
      coins_ = value;
    }
    private void clearCoins() {
      bitField0_ = (bitField0_ & ~0x00000100);
      coins_ = 0L;
    }

    public static final int TOTAL_KICK_BLOOD_FIELD_NUMBER = 10;
    private long totalKickBlood_;
    @java.lang.Override
    public boolean hasTotalKickBlood() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    @java.lang.Override
    public long getTotalKickBlood() {
      return totalKickBlood_;
    }
    private void setTotalKickBlood(long value) {
      bitField0_ |= 0x00000200;
      totalKickBlood_ = value;
    }
    private void clearTotalKickBlood() {
      bitField0_ = (bitField0_ & ~0x00000200);
      totalKickBlood_ = 0L;
    }

    public static final int KICK_BLOOD_FIELD_NUMBER = 11;
    private long kickBlood_;
    @java.lang.Override
    public boolean hasKickBlood() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    @java.lang.Override
    public long getKickBlood() {
      return kickBlood_;
    }
    private void setKickBlood(long value) {
      bitField0_ |= 0x00000400;
      kickBlood_ = value;
    }
    private void clearKickBlood() {
      bitField0_ = (bitField0_ & ~0x00000400);
      kickBlood_ = 0L;
    }

    public static final int DEFENSE_BID_FIELD_NUMBER = 12;
    private long defenseBid_;
    @java.lang.Override
    public boolean hasDefenseBid() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    @java.lang.Override
    public long getDefenseBid() {
      return defenseBid_;
    }
    private void setDefenseBid(long value) {
      bitField0_ |= 0x00000800;
      defenseBid_ = value;
    }
    private void clearDefenseBid() {
      bitField0_ = (bitField0_ & ~0x00000800);
      defenseBid_ = 0L;
    }

    public static final int DEFENSE_CATEGORY_FIELD_NUMBER = 13;
    private int defenseCategory_;
    @java.lang.Override
    public boolean hasDefenseCategory() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    @java.lang.Override
    public int getDefenseCategory() {
      return defenseCategory_;
    }
    private void setDefenseCategory(int value) {
      bitField0_ |= 0x00001000;
      defenseCategory_ = value;
    }
    private void clearDefenseCategory() {
      bitField0_ = (bitField0_ & ~0x00001000);
      defenseCategory_ = 0;
    }

    public static final int DEFENSE_GUARD_SHIELD_FIELD_NUMBER = 14;
    private int defenseGuardShield_;
    @java.lang.Override
    public boolean hasDefenseGuardShield() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    @java.lang.Override
    public int getDefenseGuardShield() {
      return defenseGuardShield_;
    }
    private void setDefenseGuardShield(int value) {
      bitField0_ |= 0x00002000;
      defenseGuardShield_ = value;
    }
    private void clearDefenseGuardShield() {
      bitField0_ = (bitField0_ & ~0x00002000);
      defenseGuardShield_ = 0;
    }

    public static final int DEFENSE_GUARD_FROM_UID_FIELD_NUMBER = 15;
    private long defenseGuardFromUid_;
    @java.lang.Override
    public boolean hasDefenseGuardFromUid() {
      return ((bitField0_ & 0x00004000) != 0);
    }
    @java.lang.Override
    public long getDefenseGuardFromUid() {
      return defenseGuardFromUid_;
    }
    private void setDefenseGuardFromUid(long value) {
      bitField0_ |= 0x00004000;
      defenseGuardFromUid_ = value;
    }
    private void clearDefenseGuardFromUid() {
      bitField0_ = (bitField0_ & ~0x00004000);
      defenseGuardFromUid_ = 0L;
    }

    public static final int TIME_FIELD_NUMBER = 16;
    private long time_;
    @java.lang.Override
    public boolean hasTime() {
      return ((bitField0_ & 0x00008000) != 0);
    }
    @java.lang.Override
    public long getTime() {
      return time_;
    }
    private void setTime(long value) {
      bitField0_ |= 0x00008000;
      time_ = value;
    }
    private void clearTime() {
      bitField0_ = (bitField0_ & ~0x00008000);
      time_ = 0L;
    }

    public static final int ORG_DEFENSE_UIN_FIELD_NUMBER = 17;
    private long orgDefenseUin_;
    @java.lang.Override
    public boolean hasOrgDefenseUin() {
      return ((bitField0_ & 0x00010000) != 0);
    }
    @java.lang.Override
    public long getOrgDefenseUin() {
      return orgDefenseUin_;
    }
    private void setOrgDefenseUin(long value) {
      bitField0_ |= 0x00010000;
      orgDefenseUin_ = value;
    }
    private void clearOrgDefenseUin() {
      bitField0_ = (bitField0_ & ~0x00010000);
      orgDefenseUin_ = 0L;
    }

    public static final int ATTACKER_FRAGILE_FIELD_NUMBER = 18;
    private boolean attackerFragile_;
    @java.lang.Override
    public boolean hasAttackerFragile() {
      return ((bitField0_ & 0x00020000) != 0);
    }
    @java.lang.Override
    public boolean getAttackerFragile() {
      return attackerFragile_;
    }
    private void setAttackerFragile(boolean value) {
      bitField0_ |= 0x00020000;
      attackerFragile_ = value;
    }
    private void clearAttackerFragile() {
      bitField0_ = (bitField0_ & ~0x00020000);
      attackerFragile_ = false;
    }

    public static final int DEFENDER_FRAGILE_FIELD_NUMBER = 19;
    private boolean defenderFragile_;
    @java.lang.Override
    public boolean hasDefenderFragile() {
      return ((bitField0_ & 0x00040000) != 0);
    }
    @java.lang.Override
    public boolean getDefenderFragile() {
      return defenderFragile_;
    }
    private void setDefenderFragile(boolean value) {
      bitField0_ |= 0x00040000;
      defenderFragile_ = value;
    }
    private void clearDefenderFragile() {
      bitField0_ = (bitField0_ & ~0x00040000);
      defenderFragile_ = false;
    }

    public static final int COST_COINS_FIELD_NUMBER = 20;
    private long costCoins_;
    @java.lang.Override
    public boolean hasCostCoins() {
      return ((bitField0_ & 0x00080000) != 0);
    }
    @java.lang.Override
    public long getCostCoins() {
      return costCoins_;
    }
    private void setCostCoins(long value) {
      bitField0_ |= 0x00080000;
      costCoins_ = value;
    }
    private void clearCostCoins() {
      bitField0_ = (bitField0_ & ~0x00080000);
      costCoins_ = 0L;
    }

    public static final int FOLLOW_COINS_FIELD_NUMBER = 21;
    private long followCoins_;
    @java.lang.Override
    public boolean hasFollowCoins() {
      return ((bitField0_ & 0x00100000) != 0);
    }
    @java.lang.Override
    public long getFollowCoins() {
      return followCoins_;
    }
    private void setFollowCoins(long value) {
      bitField0_ |= 0x00100000;
      followCoins_ = value;
    }
    private void clearFollowCoins() {
      bitField0_ = (bitField0_ & ~0x00100000);
      followCoins_ = 0L;
    }

    public static final int FOLLOW_TIME_FIELD_NUMBER = 22;
    private long followTime_;
    @java.lang.Override
    public boolean hasFollowTime() {
      return ((bitField0_ & 0x00200000) != 0);
    }
    @java.lang.Override
    public long getFollowTime() {
      return followTime_;
    }
    private void setFollowTime(long value) {
      bitField0_ |= 0x00200000;
      followTime_ = value;
    }
    private void clearFollowTime() {
      bitField0_ = (bitField0_ & ~0x00200000);
      followTime_ = 0L;
    }

    public static com.lanvalix.model.protobuf.PbGameBiz.CircleKickInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CircleKickInfo parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CircleKickInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CircleKickInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CircleKickInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CircleKickInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CircleKickInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CircleKickInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CircleKickInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CircleKickInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CircleKickInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CircleKickInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CircleKickInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.lanvalix.model.protobuf.PbGameBiz.CircleKickInfo, Builder> implements
        com.lanvalix.model.protobuf.PbGameBiz.CircleKickInfoOrBuilder {
      // Construct using com.lanvalix.model.protobuf.PbGameBiz.CircleKickInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public boolean hasKid() {
        return instance.hasKid();
      }
      @java.lang.Override
      public long getKid() {
        return instance.getKid();
      }
      public Builder setKid(long value) {
        copyOnWrite();
        instance.setKid(value);
        return this;
      }
      public Builder clearKid() {
        copyOnWrite();
        instance.clearKid();
        return this;
      }

      @java.lang.Override
      public boolean hasRoomId() {
        return instance.hasRoomId();
      }
      @java.lang.Override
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

      @java.lang.Override
      public boolean hasAttackUin() {
        return instance.hasAttackUin();
      }
      @java.lang.Override
      public long getAttackUin() {
        return instance.getAttackUin();
      }
      public Builder setAttackUin(long value) {
        copyOnWrite();
        instance.setAttackUin(value);
        return this;
      }
      public Builder clearAttackUin() {
        copyOnWrite();
        instance.clearAttackUin();
        return this;
      }

      @java.lang.Override
      public boolean hasAttackGuardFromUid() {
        return instance.hasAttackGuardFromUid();
      }
      @java.lang.Override
      public long getAttackGuardFromUid() {
        return instance.getAttackGuardFromUid();
      }
      public Builder setAttackGuardFromUid(long value) {
        copyOnWrite();
        instance.setAttackGuardFromUid(value);
        return this;
      }
      public Builder clearAttackGuardFromUid() {
        copyOnWrite();
        instance.clearAttackGuardFromUid();
        return this;
      }

      @java.lang.Override
      public boolean hasDefenseUin() {
        return instance.hasDefenseUin();
      }
      @java.lang.Override
      public long getDefenseUin() {
        return instance.getDefenseUin();
      }
      public Builder setDefenseUin(long value) {
        copyOnWrite();
        instance.setDefenseUin(value);
        return this;
      }
      public Builder clearDefenseUin() {
        copyOnWrite();
        instance.clearDefenseUin();
        return this;
      }

      @java.lang.Override
      public boolean hasFirstRound() {
        return instance.hasFirstRound();
      }
      @java.lang.Override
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

      @java.lang.Override
      public boolean hasAttackType() {
        return instance.hasAttackType();
      }
      @java.lang.Override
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

      @java.lang.Override
      public boolean hasAttackShield() {
        return instance.hasAttackShield();
      }
      @java.lang.Override
      public java.lang.String getAttackShield() {
        return instance.getAttackShield();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAttackShieldBytes() {
        return instance.getAttackShieldBytes();
      }
      public Builder setAttackShield(
          java.lang.String value) {
        copyOnWrite();
        instance.setAttackShield(value);
        return this;
      }
      public Builder clearAttackShield() {
        copyOnWrite();
        instance.clearAttackShield();
        return this;
      }
      public Builder setAttackShieldBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAttackShieldBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasCoins() {
        return instance.hasCoins();
      }
      @java.lang.Override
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

      @java.lang.Override
      public boolean hasTotalKickBlood() {
        return instance.hasTotalKickBlood();
      }
      @java.lang.Override
      public long getTotalKickBlood() {
        return instance.getTotalKickBlood();
      }
      public Builder setTotalKickBlood(long value) {
        copyOnWrite();
        instance.setTotalKickBlood(value);
        return this;
      }
      public Builder clearTotalKickBlood() {
        copyOnWrite();
        instance.clearTotalKickBlood();
        return this;
      }

      @java.lang.Override
      public boolean hasKickBlood() {
        return instance.hasKickBlood();
      }
      @java.lang.Override
      public long getKickBlood() {
        return instance.getKickBlood();
      }
      public Builder setKickBlood(long value) {
        copyOnWrite();
        instance.setKickBlood(value);
        return this;
      }
      public Builder clearKickBlood() {
        copyOnWrite();
        instance.clearKickBlood();
        return this;
      }

      @java.lang.Override
      public boolean hasDefenseBid() {
        return instance.hasDefenseBid();
      }
      @java.lang.Override
      public long getDefenseBid() {
        return instance.getDefenseBid();
      }
      public Builder setDefenseBid(long value) {
        copyOnWrite();
        instance.setDefenseBid(value);
        return this;
      }
      public Builder clearDefenseBid() {
        copyOnWrite();
        instance.clearDefenseBid();
        return this;
      }

      @java.lang.Override
      public boolean hasDefenseCategory() {
        return instance.hasDefenseCategory();
      }
      @java.lang.Override
      public int getDefenseCategory() {
        return instance.getDefenseCategory();
      }
      public Builder setDefenseCategory(int value) {
        copyOnWrite();
        instance.setDefenseCategory(value);
        return this;
      }
      public Builder clearDefenseCategory() {
        copyOnWrite();
        instance.clearDefenseCategory();
        return this;
      }

      @java.lang.Override
      public boolean hasDefenseGuardShield() {
        return instance.hasDefenseGuardShield();
      }
      @java.lang.Override
      public int getDefenseGuardShield() {
        return instance.getDefenseGuardShield();
      }
      public Builder setDefenseGuardShield(int value) {
        copyOnWrite();
        instance.setDefenseGuardShield(value);
        return this;
      }
      public Builder clearDefenseGuardShield() {
        copyOnWrite();
        instance.clearDefenseGuardShield();
        return this;
      }

      @java.lang.Override
      public boolean hasDefenseGuardFromUid() {
        return instance.hasDefenseGuardFromUid();
      }
      @java.lang.Override
      public long getDefenseGuardFromUid() {
        return instance.getDefenseGuardFromUid();
      }
      public Builder setDefenseGuardFromUid(long value) {
        copyOnWrite();
        instance.setDefenseGuardFromUid(value);
        return this;
      }
      public Builder clearDefenseGuardFromUid() {
        copyOnWrite();
        instance.clearDefenseGuardFromUid();
        return this;
      }

      @java.lang.Override
      public boolean hasTime() {
        return instance.hasTime();
      }
      @java.lang.Override
      public long getTime() {
        return instance.getTime();
      }
      public Builder setTime(long value) {
        copyOnWrite();
        instance.setTime(value);
        return this;
      }
      public Builder clearTime() {
        copyOnWrite();
        instance.clearTime();
        return this;
      }

      @java.lang.Override
      public boolean hasOrgDefenseUin() {
        return instance.hasOrgDefenseUin();
      }
      @java.lang.Override
      public long getOrgDefenseUin() {
        return instance.getOrgDefenseUin();
      }
      public Builder setOrgDefenseUin(long value) {
        copyOnWrite();
        instance.setOrgDefenseUin(value);
        return this;
      }
      public Builder clearOrgDefenseUin() {
        copyOnWrite();
        instance.clearOrgDefenseUin();
        return this;
      }

      @java.lang.Override
      public boolean hasAttackerFragile() {
        return instance.hasAttackerFragile();
      }
      @java.lang.Override
      public boolean getAttackerFragile() {
        return instance.getAttackerFragile();
      }
      public Builder setAttackerFragile(boolean value) {
        copyOnWrite();
        instance.setAttackerFragile(value);
        return this;
      }
      public Builder clearAttackerFragile() {
        copyOnWrite();
        instance.clearAttackerFragile();
        return this;
      }

      @java.lang.Override
      public boolean hasDefenderFragile() {
        return instance.hasDefenderFragile();
      }
      @java.lang.Override
      public boolean getDefenderFragile() {
        return instance.getDefenderFragile();
      }
      public Builder setDefenderFragile(boolean value) {
        copyOnWrite();
        instance.setDefenderFragile(value);
        return this;
      }
      public Builder clearDefenderFragile() {
        copyOnWrite();
        instance.clearDefenderFragile();
        return this;
      }

      @java.lang.Override
      public boolean hasCostCoins() {
        return instance.hasCostCoins();
      }
      @java.lang.Override
      public long getCostCoins() {
        return instance.getCostCoins();
      }
      public Builder setCostCoins(long value) {
        copyOnWrite();
        instance.setCostCoins(value);
        return this;
      }
      public Builder clearCostCoins() {
        copyOnWrite();
        instance.clearCostCoins();
        return this;
      }

      @java.lang.Override
      public boolean hasFollowCoins() {
        return instance.hasFollowCoins();
      }
      @java.lang.Override
      public long getFollowCoins() {
        return instance.getFollowCoins();
      }
      public Builder setFollowCoins(long value) {
        copyOnWrite();
        instance.setFollowCoins(value);
        return this;
      }
      public Builder clearFollowCoins() {
        copyOnWrite();
        instance.clearFollowCoins();
        return this;
      }

      @java.lang.Override
      public boolean hasFollowTime() {
        return instance.hasFollowTime();
      }
      @java.lang.Override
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
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.lanvalix.model.protobuf.PbGameBiz.CircleKickInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field layout read by the lite runtime; objects names the backing fields in order.
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "kid_",
              "roomId_",
              "attackUin_",
              "attackGuardFromUid_",
              "defenseUin_",
              "firstRound_",
              "attackType_",
              "attackShield_",
              "coins_",
              "totalKickBlood_",
              "kickBlood_",
              "defenseBid_",
              "defenseCategory_",
              "defenseGuardShield_",
              "defenseGuardFromUid_",
              "time_",
              "orgDefenseUin_",
              "attackerFragile_",
              "defenderFragile_",
              "costCoins_",
              "followCoins_",
              "followTime_",
            };
            java.lang.String info =
                "\u0001\u0016\u0000\u0001\u0001\u0016\u0016\u0000\u0000\u0000\u0001\u1005\u0000" +
                "\u0002\u1005\u0001\u0003\u1005\u0002\u0004\u1005\u0003\u0005\u1005\u0004\u0006" +
                "\u1007\u0005\u0007\u1004\u0006\b\u1008\u0007\t\u1005\b\n\u1005\t\u000b\u1005" +
                "\n\f\u1005\u000b\r\u1004\f\u000e\u1004\r\u000f\u1005\u000e\u0010\u1005\u000f" +
                "\u0011\u1005\u0010\u0012\u1007\u0011\u0013\u1007\u0012\u0014\u1005\u0013\u0015" +
                "\u1002\u0014\u0016\u1002\u0015";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.lanvalix.model.protobuf.PbGameBiz.CircleKickInfo> parser = PARSER;
          if (parser == null) {
            synchronized (com.lanvalix.model.protobuf.PbGameBiz.CircleKickInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.lanvalix.model.protobuf.PbGameBiz.CircleKickInfo>(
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


    private static final com.lanvalix.model.protobuf.PbGameBiz.CircleKickInfo DEFAULT_INSTANCE;
    static {
      CircleKickInfo defaultInstance = new CircleKickInfo();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        CircleKickInfo.class, defaultInstance);
    }

    public static com.lanvalix.model.protobuf.PbGameBiz.CircleKickInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.lanvalix.model.protobuf.PbGameBiz.CircleKickInfo> PARSER;

    public static com.google.protobuf.Parser<com.lanvalix.model.protobuf.PbGameBiz.CircleKickInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
