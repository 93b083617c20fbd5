package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TableIdResponse extends GeneratedMessageLite<TableIdResponse, TableIdResponse.TableIdResponseBuilder> implements MessageLiteOrBuilder {
   private static final TableIdResponse DEFAULT_INSTANCE = new TableIdResponse();
   private static volatile Parser<TableIdResponse> PARSER;
   private int bitField0_;
   private String tableid_ = "";
   public static final int TABLEID_FIELD_NUMBER = 1;

   private TableIdResponse() {
   }

   private void setTableid(String value) {
      value.getClass();
      this.bitField0_ |= 1;
      this.tableid_ = value;
   }

   public static TableIdResponse.TableIdResponseBuilder newBuilder() {
      return ((TableIdResponse.TableIdResponseBuilder)DEFAULT_INSTANCE.createBuilder());
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new TableIdResponse();
      case NEW_BUILDER:
         return new TableIdResponse.TableIdResponseBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "tableid_"};
         String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<TableIdResponse> parser = PARSER;
         if (parser == null) {
            synchronized(TableIdResponse.class) {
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
      GeneratedMessageLite.registerDefaultInstance(TableIdResponse.class, DEFAULT_INSTANCE);
   }

   public static final class TableIdResponseBuilder extends GeneratedMessageLite.Builder<TableIdResponse, TableIdResponse.TableIdResponseBuilder> implements MessageLiteOrBuilder {
      private TableIdResponseBuilder() {
         super(TableIdResponse.DEFAULT_INSTANCE);
      }

      public TableIdResponse.TableIdResponseBuilder setTableId(String value) {
         this.copyOnWrite();
         ((TableIdResponse)this.instance).setTableid(value);
         return this;
      }
   }
}
