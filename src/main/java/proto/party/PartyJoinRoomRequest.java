package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PartyJoinRoomRequest extends GeneratedMessageLite<
    PartyJoinRoomRequest, PartyJoinRoomRequest.PartyJoinRoomRequestBuilder
> implements MessageLiteOrBuilder {
  public static final int IDENTITY_FIELD_NUMBER = 1;

  private PartyJoinRoomRequest() {}

  private void setIdentity(PartyRoomUpdate value) {
    value.getClass();
  identity_ = value;
    
    }
  
  public static final int ROOM_METADATA_FIELD_NUMBER = 2;
  private void setRoomMetadata(PartyInfo value) {
    value.getClass();
  roomMetadata_ = value;
    
    }
  
  public static final int COMEFROM_FIELD_NUMBER = 4;
  private void setComefrom(int value) {
    comefrom_ = value;
  }
  
  
  public static final int COMEFROM_SUB_TYPE_FIELD_NUMBER = 21;
  private void setComefromSubType(int value) {
    comefromSubType_ = value;
  }
  
  
  public static final int PASSWORD_FIELD_NUMBER = 5;
  private void setPassword(String value) {
    value.getClass();
    password_ = value;
  }
  
  
  public static final int AUTO_MEMBER_FIELD_NUMBER = 6;
  private void setAutoMember(boolean value) {
    
    autoMember_ = value;
  }
  
  public static final int FOLLOW_UID_FIELD_NUMBER = 7;
  private void setFollowUid(long value) {
    followUid_ = value;
  }
  
  
  
  public static PartyJoinRoomRequestBuilder newBuilder() {
    return (PartyJoinRoomRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PartyJoinRoomRequest();
      }
      case NEW_BUILDER: {
        return new PartyJoinRoomRequestBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "identity_",
            "roomMetadata_",
            "comefrom_",
            "password_",
            "autoMember_",
            "followUid_",
            "comefromSubType_",
          };
          java.lang.String info =
              "\u0000\u0007\u0000\u0000\u0001\u0015\u0007\u0000\u0000\u0000\u0001\t\u0002\t\u0004\u000b"
              +
              "\u0005\u0208\u0006\u0007\u0007\u0005\u0015\u0004";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PartyJoinRoomRequest> parser = PARSER;
        if (parser == null) {
          synchronized (PartyJoinRoomRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<PartyJoinRoomRequest>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final PartyJoinRoomRequest DEFAULT_INSTANCE;
  static {
    PartyJoinRoomRequest defaultInstance = new PartyJoinRoomRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PartyJoinRoomRequest.class, defaultInstance);
  }

  static PartyJoinRoomRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static void applyIdentity(PartyJoinRoomRequest instance, PartyRoomUpdate value) {
    instance.setIdentity(value);
  }

  static void applyRoomMetadata(PartyJoinRoomRequest instance, PartyInfo value) {
    instance.setRoomMetadata(value);
  }

  static void applyComefrom(PartyJoinRoomRequest instance, int value) {
    
    instance.setComefrom(value);
  }

  static void applyComefromSubType(PartyJoinRoomRequest instance, int value) {
    
    instance.setComefromSubType(value);
  }

  static void applyPassword(PartyJoinRoomRequest instance, String value) {
    instance.setPassword(value);
  }

  static void applyAutoMember(PartyJoinRoomRequest instance, boolean value) {
    
    instance.setAutoMember(value);
  }

  static void applyFollowUid(PartyJoinRoomRequest instance, long value) {
    
    instance.setFollowUid(value);
  }

  private PartyRoomUpdate identity_;

  private PartyInfo roomMetadata_;

  private int comefrom_;

  private int comefromSubType_;

  private String password_ = "";

  private boolean autoMember_;

  private long followUid_;

  private static volatile com.google.protobuf.Parser<PartyJoinRoomRequest> PARSER;

  public static final class PartyJoinRoomRequestBuilder extends
      GeneratedMessageLite.Builder<
        PartyJoinRoomRequest, PartyJoinRoomRequestBuilder> implements
      MessageLiteOrBuilder {
    private PartyJoinRoomRequestBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public PartyJoinRoomRequestBuilder setIdentity(
        PartyRoomUpdate value) {
      copyOnWrite();
      PartyJoinRoomRequest.applyIdentity(instance, value);
      return this;
    }

    public PartyJoinRoomRequestBuilder setRoomMetadata(
        PartyInfo value) {
      copyOnWrite();
      PartyJoinRoomRequest.applyRoomMetadata(instance, value);
      return this;
    }

    public PartyJoinRoomRequestBuilder setComefrom(int value) {
      copyOnWrite();
      PartyJoinRoomRequest.applyComefrom(instance, value);
      return this;
    }

    public PartyJoinRoomRequestBuilder setComefromSubType(int value) {
      copyOnWrite();
      PartyJoinRoomRequest.applyComefromSubType(instance, value);
      return this;
    }

    public PartyJoinRoomRequestBuilder setPassword(String value) {
      copyOnWrite();
      PartyJoinRoomRequest.applyPassword(instance, value);
      return this;
    }

    public PartyJoinRoomRequestBuilder setAutoMember(boolean value) {
      copyOnWrite();
      PartyJoinRoomRequest.applyAutoMember(instance, value);
      return this;
    }

    public PartyJoinRoomRequestBuilder setFollowUid(long value) {
      copyOnWrite();
      PartyJoinRoomRequest.applyFollowUid(instance, value);
      return this;
    }
      public PartyJoinRoomRequestBuilder setPartyInfo(PartyInfo value) {
          return setRoomMetadata(value);
      }

  }
}
