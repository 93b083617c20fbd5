package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class CoinChangeNotify extends GeneratedMessageLite<CoinChangeNotify, CoinChangeNotify.CoinChangeNotifyBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
   public static final int CHANGE_COINS_FIELD_NUMBER = 4;
   public static final int CHANGE_TYPE_FIELD_NUMBER = 3;
   public static final int FINAL_COINS_FIELD_NUMBER = 5;
   private static volatile com.google.protobuf.Parser<CoinChangeNotify> PARSER;
   public static final int PAY_PLAYER_POS_FIELD_NUMBER = 6;
   public static final int PAY_PLAYER_UID_FIELD_NUMBER = 7;
   public static final int PLAYER_POS_FIELD_NUMBER = 1;
   public static final int PLAYER_UID_FIELD_NUMBER = 2;
   private static final CoinChangeNotify DEFAULT_INSTANCE = new CoinChangeNotify();
   private int bitField0_;
   private int changeCoins_;
   private int finalCoins_;
   private int payPlayerPos_;
   private long payPlayerUid_;
   private int playerPos_;
   private long playerUid_;
   private int changeType_ = 1;

   static {
      GeneratedMessageLite.registerDefaultInstance(CoinChangeNotify.class, DEFAULT_INSTANCE);
   }

   private CoinChangeNotify() {
   }

   public static CoinChangeNotify parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new CoinChangeNotify();
      case NEW_BUILDER:
         return new CoinChangeNotify.CoinChangeNotifyBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "playerPos_", "playerUid_", "changeType_", Mono$Bussiness_CoinChangeType.internalGetVerifier(), "changeCoins_", "finalCoins_", "payPlayerPos_", "payPlayerUid_"};
         String info = "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1003\u0001\u0003\u100c\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1003\u0006";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         com.google.protobuf.Parser<CoinChangeNotify> parser = PARSER;
         if (parser == null) {
            synchronized(CoinChangeNotify.class) {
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

   public int getPlayerPos() {
      return this.playerPos_;
   }

   public int getChangeCoins() {
      return this.changeCoins_;
   }

   public Mono$Bussiness_CoinChangeType getChangeType() {
      Mono$Bussiness_CoinChangeType result = Mono$Bussiness_CoinChangeType.forNumber(this.changeType_);
      return result == null ? Mono$Bussiness_CoinChangeType.Bussiness_CoinChangeType_BuyHouse : result;
   }

   public int getFinalCoins() {
      return this.finalCoins_;
   }

   public int getPayPlayerPos() {
      return this.payPlayerPos_;
   }

   public static final class CoinChangeNotifyBuilder extends GeneratedMessageLite.Builder<CoinChangeNotify, CoinChangeNotify.CoinChangeNotifyBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
      private CoinChangeNotifyBuilder() {
         super(CoinChangeNotify.DEFAULT_INSTANCE);
      }
   }
}
