package Game;

import com.google.protobuf.GeneratedMessageLite;

public final class DealCards extends GeneratedMessageLite<DealCards, DealCards.DealCardsBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
   private static volatile com.google.protobuf.Parser<DealCards> PARSER;
   public static final int PLAYER0_CARD_FIELD_NUMBER = 1;
   public static final int PLAYER1_CARD_FIELD_NUMBER = 2;
   public static final int PLAYER2_CARD_FIELD_NUMBER = 3;
   public static final int PLAYER3_CARD_FIELD_NUMBER = 4;
   public static final int SEND_CARDS_FIELD_NUMBER = 5;
   private static final DealCards DEFAULT_INSTANCE = new DealCards();
   private com.google.protobuf.Internal.IntList player0Card_;
   private com.google.protobuf.Internal.IntList player1Card_;
   private com.google.protobuf.Internal.IntList player2Card_;
   private com.google.protobuf.Internal.IntList player3Card_;
   private com.google.protobuf.Internal.IntList sendCards_;

   static {
      GeneratedMessageLite.registerDefaultInstance(DealCards.class, DEFAULT_INSTANCE);
   }

   private DealCards() {
      this.player0Card_ = GeneratedMessageLite.emptyIntList();
      this.player1Card_ = GeneratedMessageLite.emptyIntList();
      this.player2Card_ = GeneratedMessageLite.emptyIntList();
      this.player3Card_ = GeneratedMessageLite.emptyIntList();
      this.sendCards_ = GeneratedMessageLite.emptyIntList();
   }

   private void ensurePlayer0CardIsMutable() {
      com.google.protobuf.Internal.IntList tmp = this.player0Card_;
      if (!tmp.isModifiable()) {
         this.player0Card_ = GeneratedMessageLite.mutableCopy(tmp);
      }

   }

   private void ensurePlayer1CardIsMutable() {
      com.google.protobuf.Internal.IntList tmp = this.player1Card_;
      if (!tmp.isModifiable()) {
         this.player1Card_ = GeneratedMessageLite.mutableCopy(tmp);
      }

   }

   private void ensurePlayer2CardIsMutable() {
      com.google.protobuf.Internal.IntList tmp = this.player2Card_;
      if (!tmp.isModifiable()) {
         this.player2Card_ = GeneratedMessageLite.mutableCopy(tmp);
      }

   }

   private void ensurePlayer3CardIsMutable() {
      com.google.protobuf.Internal.IntList tmp = this.player3Card_;
      if (!tmp.isModifiable()) {
         this.player3Card_ = GeneratedMessageLite.mutableCopy(tmp);
      }

   }

   public static DealCards.DealCardsBuilder newBuilder() {
      return (DealCards.DealCardsBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   private void addPlayer0CardValue(int value) {
      this.ensurePlayer0CardIsMutable();
      this.player0Card_.addInt(value);
   }

   private void addPlayer1CardValue(int value) {
      this.ensurePlayer1CardIsMutable();
      this.player1Card_.addInt(value);
   }

   private void addPlayer2CardValue(int value) {
      this.ensurePlayer2CardIsMutable();
      this.player2Card_.addInt(value);
   }

   private void addPlayer3CardValue(int value) {
      this.ensurePlayer3CardIsMutable();
      this.player3Card_.addInt(value);
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new DealCards();
      case NEW_BUILDER:
         return new DealCards.DealCardsBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"player0Card_", "player1Card_", "player2Card_", "player3Card_", "sendCards_"};
         String info = "\u0001\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0005\u0000\u0001\u0016\u0002\u0016\u0003\u0016\u0004\u0016\u0005\u0016";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         com.google.protobuf.Parser<DealCards> parser = PARSER;
         if (parser == null) {
            synchronized(DealCards.class) {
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

   public static final class DealCardsBuilder extends GeneratedMessageLite.Builder<DealCards, DealCards.DealCardsBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
      public DealCards.DealCardsBuilder addPlayer0Card(int value) {
         this.copyOnWrite();
         ((DealCards)this.instance).addPlayer0CardValue(value);
         return this;
      }

      public DealCards.DealCardsBuilder addPlayer1Card(int value) {
         this.copyOnWrite();
         ((DealCards)this.instance).addPlayer1CardValue(value);
         return this;
      }

      public DealCards.DealCardsBuilder addPlayer2Card(int value) {
         this.copyOnWrite();
         ((DealCards)this.instance).addPlayer2CardValue(value);
         return this;
      }

      public DealCards.DealCardsBuilder addPlayer3Card(int value) {
         this.copyOnWrite();
         ((DealCards)this.instance).addPlayer3CardValue(value);
         return this;
      }

      private DealCardsBuilder() {
         super(DealCards.DEFAULT_INSTANCE);
      }
   }
}
