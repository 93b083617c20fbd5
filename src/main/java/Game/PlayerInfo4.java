package Game;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class PlayerInfo4 extends GeneratedMessageLite<PlayerInfo4, PlayerInfo4.PlayerInfoBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
   public static final int CHAIRID_FIELD_NUMBER = 5;
   public static final int ICON_FIELD_NUMBER = 4;
   public static final int IS_ROBOT_FIELD_NUMBER = 9;
   public static final int LEVEL_FIELD_NUMBER = 8;
   public static final int MICOUIN_FIELD_NUMBER = 6;
   public static final int NAME_FIELD_NUMBER = 2;
   private static volatile com.google.protobuf.Parser<PlayerInfo4> PARSER;
   public static final int PLAYER_PRI_ITEM_1_FIELD_NUMBER = 11;
   public static final int PLAYER_PRI_ITEM_2_FIELD_NUMBER = 12;
   public static final int PLAYER_PRI_ITEM_3_FIELD_NUMBER = 13;
   public static final int PLAYER_PRI_ITEM_4_FIELD_NUMBER = 14;
   public static final int QUIT_FIELD_NUMBER = 7;
   public static final int REALCHAIRID_FIELD_NUMBER = 10;
   public static final int SEX_FIELD_NUMBER = 3;
   public static final int UID_FIELD_NUMBER = 1;
   private static final PlayerInfo4 DEFAULT_INSTANCE = new PlayerInfo4();
   private int bitField0_;
   private int chairId_;
   private boolean isRobot_;
   private int level_;
   private boolean quit_;
   private int realchairId_;
   private int sex_;
   private int uid_;
   private String name_ = "";
   private String icon_ = "";
   private String micouin_ = "";
   private String playerPriItem1_ = "";
   private String playerPriItem2_ = "";
   private String playerPriItem3_ = "";
   private String playerPriItem4_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(PlayerInfo4.class, DEFAULT_INSTANCE);
   }

   private PlayerInfo4() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new PlayerInfo4();
      case NEW_BUILDER:
         return new PlayerInfo4.PlayerInfoBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{
                        "bitField0_",
                        "uid_",
                        "name_",
                        "sex_",
                        "icon_",
                        "chairId_",
                        "micouin_",
                        "quit_",
                        "level_",
                        "isRobot_",
                        "realchairId_",
                        "playerPriItem1_",
                        "playerPriItem2_",
                        "playerPriItem3_",
                        "playerPriItem4_",
                        "account_",
                    };
         String info = "\u0001\u000f\u0000\u0001\u0001\u000f\u000f\u0000\u0000\u0000\u0001\u100b" +
                        "\u0000\u0002\u1008\u0001\u0003\u100b\u0002\u0004\u1008\u0003\u0005\u100b" +
                        "\u0004\u0006\u1008\u0005\u0007\u1007\u0006\u0008\u100b\u0007\u0009\u1007" +
                        "\u0008\n\u1004\u0009\u000b\u1008\n\u000c\u1008\u000b\r\u1008" +
                        "\u000c\u000e\u1008\r\u000f\u1008\u000e";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         com.google.protobuf.Parser<PlayerInfo4> parser = PARSER;
         if (parser == null) {
            synchronized(PlayerInfo4.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public String getIcon() {
      return this.icon_;
   }

   public String getName() {
      return this.name_;
   }

   public int getChairId() {
      return this.chairId_;
   }

   public String getMicouin() {
      return this.micouin_;
   }

   public boolean getQuit() {
      return this.quit_;
   }

   public int getUid() {
      return this.uid_;
   }

   // presence bit of the quit field
   public boolean hasQuit() {
      return (this.bitField0_ & 64) != 0;
   }

    public static final int ACCOUNT_FIELD_NUMBER = 15;
    private String account_ = "";
    public boolean hasAccount() {
        return ((bitField0_ & 0x00004000) != 0);
    }
    public String getAccount() {
        return account_;
    }
    public ByteString getAccountBytes() {
        return ByteString.copyFromUtf8(account_);
    }
    private void setAccount(String value) {
        value.getClass();
        bitField0_ |= 0x00004000;
        account_ = value;
    }
    private void clearAccount() {
        bitField0_ = (bitField0_ & ~0x00004000);
        account_ = "";
    }
    private void setAccountBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        account_ = value.toStringUtf8();
        bitField0_ |= 0x00004000;
    }

    public String getMicoUin() {
        return getMicouin();
    }

   public static final class PlayerInfoBuilder extends GeneratedMessageLite.Builder<PlayerInfo4, PlayerInfo4.PlayerInfoBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
      private PlayerInfoBuilder() {
         super(PlayerInfo4.DEFAULT_INSTANCE);
      }
       public boolean hasAccount() {
           return instance.hasAccount();
       }
       public String getAccount() {
           return instance.getAccount();
       }
       public ByteString getAccountBytes() {
           return instance.getAccountBytes();
       }
       public PlayerInfoBuilder setAccount(String value) {
           copyOnWrite();
           instance.setAccount(value);
           return this;
       }
       public PlayerInfoBuilder clearAccount() {
           copyOnWrite();
           instance.clearAccount();
           return this;
       }
       public PlayerInfoBuilder setAccountBytes(ByteString value) {
           copyOnWrite();
           instance.setAccountBytes(value);
           return this;
       }
   }
}
