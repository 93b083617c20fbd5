package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EffectList extends GeneratedMessageLite<EffectList, EffectList.EffectListBuilder> implements MessageLiteOrBuilder {
   private static final EffectList DEFAULT_INSTANCE = new EffectList();
   private static volatile Parser<EffectList> PARSER;
   private Internal.IntList effect_ = emptyIntList();
   public static final int EFFECT_FIELD_NUMBER = 1;

   private EffectList() {
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new EffectList();
      case NEW_BUILDER:
         return new EffectList.EffectListBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"effect_"};
         String info = "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u0016";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<EffectList> parser = PARSER;
         if (parser == null) {
            synchronized(EffectList.class) {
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
      GeneratedMessageLite.registerDefaultInstance(EffectList.class, DEFAULT_INSTANCE);
   }

   public static final class EffectListBuilder extends GeneratedMessageLite.Builder<EffectList, EffectList.EffectListBuilder> implements MessageLiteOrBuilder {
      private EffectListBuilder() {
         super(EffectList.DEFAULT_INSTANCE);
      }
   }
}
