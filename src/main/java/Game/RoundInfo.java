package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class RoundInfo extends GeneratedMessageLite<RoundInfo, RoundInfo.RoundInfoBuilder> implements MessageLiteOrBuilder {
   private static final RoundInfo DEFAULT_INSTANCE = new RoundInfo();
   private static volatile Parser<RoundInfo> PARSER;
   private int bitField0_;
   private int gameType_ = -1;
   private int publicCardPlayerPos_;
   private Internal.ProtobufList<PlayerCards> sendCards_;
   private CardsShow canShowAward_;
   private int vipColor_;
   public static final int GAME_TYPE_FIELD_NUMBER = 1;
   public static final int PUBLIC_CARD_PLAYER_POS_FIELD_NUMBER = 2;
   public static final int SEND_CARDS_FIELD_NUMBER = 3;
   public static final int CAN_SHOW_AWARD_FIELD_NUMBER = 4;
   public static final int VIP_COLOR_FIELD_NUMBER = 5;

   private RoundInfo() {
      this.sendCards_ = emptyProtobufList();
   }

   public static RoundInfo fromBytes(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new RoundInfo();
      case NEW_BUILDER:
         return new RoundInfo.RoundInfoBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "gameType_", Baloot$Baloot_GameType.internalGetVerifier(), "publicCardPlayerPos_", "sendCards_", PlayerCards.class, "canShowAward_", "vipColor_"};
         String info = "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u100c\u0000\u0002\u1004\u0001\u0003\u001b\u0004\u1009\u0002\u0005\u1004\u0003";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<RoundInfo> parser = PARSER;
         if (parser == null) {
            synchronized(RoundInfo.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public CardsShow getCanShowAward() {
      return this.canShowAward_ == null ? CardsShow.getDefault() : this.canShowAward_;
   }

   public Baloot$Baloot_GameType getGameType() {
      Baloot$Baloot_GameType result = Baloot$Baloot_GameType.forNumber(this.gameType_);
      return result == null ? Baloot$Baloot_GameType.Baloot_None : result;
   }

   public int getPublicCardPlayerPos() {
      return this.publicCardPlayerPos_;
   }

   public List<PlayerCards> getSendCardsList() {
      return this.sendCards_;
   }

   public int getVipColor() {
      return this.vipColor_;
   }

   public boolean hasCanShowAward() {
      return (this.bitField0_ & 4) != 0;
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(RoundInfo.class, DEFAULT_INSTANCE);
   }

    public static RoundInfo parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

   public static final class RoundInfoBuilder extends GeneratedMessageLite.Builder<RoundInfo, RoundInfo.RoundInfoBuilder> implements MessageLiteOrBuilder {
      private RoundInfoBuilder() {
         super(RoundInfo.DEFAULT_INSTANCE);
      }
   }
}
