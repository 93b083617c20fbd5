package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class UserIdentity extends GeneratedMessageLite<UserIdentity, UserIdentity.UserIdentityBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
   public static final int MICOUIN_FIELD_NUMBER = 2;
   private static volatile com.google.protobuf.Parser<UserIdentity> PARSER;
   public static final int UID_FIELD_NUMBER = 1;
   private static final UserIdentity DEFAULT_INSTANCE = new UserIdentity();
   private int bitField0_;
   private int uid_;
   private String micouin_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(UserIdentity.class, DEFAULT_INSTANCE);
   }

   private UserIdentity() {
   }

   public static UserIdentity parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new UserIdentity();
      case NEW_BUILDER:
         return new UserIdentity.UserIdentityBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "uid_", "micouin_"};
         String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u1008\u0001";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         com.google.protobuf.Parser<UserIdentity> parser = PARSER;
         if (parser == null) {
            synchronized(UserIdentity.class) {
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

   public int getUid() {
      return this.uid_;
   }

   public static final class UserIdentityBuilder extends GeneratedMessageLite.Builder<UserIdentity, UserIdentity.UserIdentityBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
      private UserIdentityBuilder() {
         super(UserIdentity.DEFAULT_INSTANCE);
      }
   }
}
