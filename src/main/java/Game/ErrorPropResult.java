package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ErrorPropResult extends GeneratedMessageLite<ErrorPropResult, ErrorPropResult.ErrorPropResultBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
   public static final int ERRORCODE_FIELD_NUMBER = 1;
   private static volatile com.google.protobuf.Parser<ErrorPropResult> PARSER;
   public static final int PROPTYPE_FIELD_NUMBER = 2;
   private static final ErrorPropResult DEFAULT_INSTANCE = new ErrorPropResult();
   private int bitField0_;
   private int errorCode_;
   private String propType_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(ErrorPropResult.class, DEFAULT_INSTANCE);
   }

   private ErrorPropResult() {
   }

   public static ErrorPropResult parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ErrorPropResult();
      case NEW_BUILDER:
         return new ErrorPropResult.ErrorPropResultBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "errorCode_", "propType_"};
         String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u1008\u0001";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         com.google.protobuf.Parser<ErrorPropResult> parser = PARSER;
         if (parser == null) {
            synchronized(ErrorPropResult.class) {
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

   public boolean hasErrorCode() {
      return (this.bitField0_ & 1) != 0;
   }

   public static final class ErrorPropResultBuilder extends GeneratedMessageLite.Builder<ErrorPropResult, ErrorPropResult.ErrorPropResultBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
      private ErrorPropResultBuilder() {
         super(ErrorPropResult.DEFAULT_INSTANCE);
      }
   }
}
