package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class TableStatus extends GeneratedMessageLite<TableStatus, TableStatus.TableStatusBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
   private static volatile com.google.protobuf.Parser<TableStatus> PARSER;
   public static final int TABLE_STATE_FIELD_NUMBER = 1;
   public static final int TOTAL_TIME_FIELD_NUMBER = 2;
   private static final TableStatus DEFAULT_INSTANCE = new TableStatus();
   private int bitField0_;
   private int tableState_;
   private int totalTime_;

   static {
      GeneratedMessageLite.registerDefaultInstance(TableStatus.class, DEFAULT_INSTANCE);
   }

   private TableStatus() {
   }

   public static TableStatus parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new TableStatus();
      case NEW_BUILDER:
         return new TableStatus.TableStatusBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "tableState_", "totalTime_"};
         String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         com.google.protobuf.Parser<TableStatus> parser = PARSER;
         if (parser == null) {
            synchronized(TableStatus.class) {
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

   public static final class TableStatusBuilder extends GeneratedMessageLite.Builder<TableStatus, TableStatus.TableStatusBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
      private TableStatusBuilder() {
         super(TableStatus.DEFAULT_INSTANCE);
      }
   }
}
