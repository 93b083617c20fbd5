package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class RankUidList extends GeneratedMessageLite<RankUidList, RankUidList.RankUidListBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
   private static volatile com.google.protobuf.Parser<RankUidList> PARSER;
   public static final int RANK_UID_FIELD_NUMBER = 1;
   private static final RankUidList DEFAULT_INSTANCE = new RankUidList();
   private com.google.protobuf.Internal.LongList rankUid_ = GeneratedMessageLite.emptyLongList();

   static {
      GeneratedMessageLite.registerDefaultInstance(RankUidList.class, DEFAULT_INSTANCE);
   }

   private RankUidList() {
   }

   public static RankUidList parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new RankUidList();
      case NEW_BUILDER:
         return new RankUidList.RankUidListBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"rankUid_"};
         String info = "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u0015";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         com.google.protobuf.Parser<RankUidList> parser = PARSER;
         if (parser == null) {
            synchronized(RankUidList.class) {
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

   public long getRankUid(int index) {
      return this.rankUid_.getLong(index);
   }

   public static final class RankUidListBuilder extends GeneratedMessageLite.Builder<RankUidList, RankUidList.RankUidListBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
      private RankUidListBuilder() {
         super(RankUidList.DEFAULT_INSTANCE);
      }
   }
}
