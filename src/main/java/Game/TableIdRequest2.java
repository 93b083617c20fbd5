package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TableIdRequest2 extends GeneratedMessageLite<TableIdRequest2, TableIdRequest2.TableIdRequestBuilder> implements MessageLiteOrBuilder {
   private static final TableIdRequest2 DEFAULT_INSTANCE = new TableIdRequest2();
   private static volatile Parser<TableIdRequest2> PARSER;
   private int bitField0_;
   private String tableid_ = "";
   public static final int TABLEID_FIELD_NUMBER = 1;

   private TableIdRequest2() {
   }

   private void setTableid(String value) {
      value.getClass();
      this.bitField0_ |= 1;
      this.tableid_ = value;
   }

   public static TableIdRequest2.TableIdRequestBuilder newBuilder() {
      return ((TableIdRequest2.TableIdRequestBuilder)DEFAULT_INSTANCE.createBuilder());
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new TableIdRequest2();
      case NEW_BUILDER:
         return new TableIdRequest2.TableIdRequestBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "tableid_"};
         String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<TableIdRequest2> parser = PARSER;
         if (parser == null) {
            synchronized(TableIdRequest2.class) {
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

   static {
      GeneratedMessageLite.registerDefaultInstance(TableIdRequest2.class, DEFAULT_INSTANCE);
   }

   public static final class TableIdRequestBuilder extends GeneratedMessageLite.Builder<TableIdRequest2, TableIdRequest2.TableIdRequestBuilder> implements MessageLiteOrBuilder {
      private TableIdRequestBuilder() {
         super(TableIdRequest2.DEFAULT_INSTANCE);
      }

      public TableIdRequest2.TableIdRequestBuilder setTableId(String value) {
         this.copyOnWrite();
         ((TableIdRequest2)this.instance).setTableid(value);
         return this;
      }
   }
}
