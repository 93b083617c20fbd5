package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class JailTurnState extends GeneratedMessageLite<JailTurnState, JailTurnState.JailTurnStateBuilder> implements MessageLiteOrBuilder {
   private static final JailTurnState DEFAULT_INSTANCE = new JailTurnState();
   private static volatile Parser<JailTurnState> PARSER;
   private int bitField0_;
   private int operPos_;
   private boolean bJail_;
   private int restTime_;
   private boolean bAskPayJail_;
   private boolean payJailCoins_;
   private boolean canEnd_;
   public static final int OPER_POS_FIELD_NUMBER = 1;
   public static final int B_JAIL_FIELD_NUMBER = 2;
   public static final int REST_TIME_FIELD_NUMBER = 3;
   public static final int B_ASK_PAY_JAIL_FIELD_NUMBER = 4;
   public static final int PAY_JAIL_COINS_FIELD_NUMBER = 5;
   public static final int CAN_END_FIELD_NUMBER = 6;

   private JailTurnState() {
   }

   public static JailTurnState fromBytes(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new JailTurnState();
      case NEW_BUILDER:
         return new JailTurnState.JailTurnStateBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "operPos_", "bJail_", "restTime_", "bAskPayJail_", "payJailCoins_", "canEnd_"};
         String info = "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1007\u0001\u0003\u1004\u0002\u0004\u1007\u0003\u0005\u1007\u0004\u0006\u1007\u0005";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<JailTurnState> parser = PARSER;
         if (parser == null) {
            synchronized(JailTurnState.class) {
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

   public boolean getBAskPayJail() {
      return this.bAskPayJail_;
   }

   public boolean getBJail() {
      return this.bJail_;
   }

   public boolean getCanEnd() {
      return this.canEnd_;
   }

   public int getOperPos() {
      return this.operPos_;
   }

   public boolean getPayJailCoins() {
      return this.payJailCoins_;
   }

   public int getRestTime() {
      return this.restTime_;
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(JailTurnState.class, DEFAULT_INSTANCE);
   }

   public static final class JailTurnStateBuilder extends GeneratedMessageLite.Builder<JailTurnState, JailTurnState.JailTurnStateBuilder> implements MessageLiteOrBuilder {
      private JailTurnStateBuilder() {
         super(JailTurnState.DEFAULT_INSTANCE);
      }
   }
}
