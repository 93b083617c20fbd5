package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PartySeatInviteRequest extends GeneratedMessageLite<
    PartySeatInviteRequest, PartySeatInviteRequest.PartySeatInviteRequestBuilder
> implements MessageLiteOrBuilder {
  public static final int INVITER_FIELD_NUMBER = 4;

  private PartySeatInviteRequest() {}

  /**
   * <pre>
   * 邀请者
   * </pre>
   */
  public com.dalvedex.protobuf.UserInfo2 getInviter() {
    com.dalvedex.protobuf.UserInfo2 userInfo2 = inviter_;
    return userInfo2 == null ? com.dalvedex.protobuf.UserInfo2.getDefaultInstance() : userInfo2;
  }
  public static final int INVITER_UID_FIELD_NUMBER = 3;
    private long inviterUid_;
  /**
   * <pre>
   * 邀请者uid
   * </pre>
   */
  public long getInviterUid() {
    return inviterUid_;
  }
  
  
  public static final int OPERATORTYPE_FIELD_NUMBER = 2;
    private int operatorType_;
  
  
  public static final int SEATDOWN_POS_FIELD_NUMBER = 1;
    private int seatdownPos_;
  public int getSeatdownPos() {
    return seatdownPos_;
  }
  

  public static PartySeatInviteRequest fromByteString(
      ByteString data) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  
  
  
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PartySeatInviteRequest();
      }
      case NEW_BUILDER: {
        return new PartySeatInviteRequestBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "seatdownPos_",
            "operatorType_",
            "inviterUid_",
            "inviter_",
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\f\u0003"
              +
              "\u0002\u0004\t";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PartySeatInviteRequest> parser = PARSER;
        if (parser == null) {
          synchronized (PartySeatInviteRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<PartySeatInviteRequest>(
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


  private static final PartySeatInviteRequest DEFAULT_INSTANCE;
  static {
    PartySeatInviteRequest defaultInstance = new PartySeatInviteRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PartySeatInviteRequest.class, defaultInstance);
  }

  static PartySeatInviteRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private com.dalvedex.protobuf.UserInfo2 inviter_;

  private static volatile com.google.protobuf.Parser<PartySeatInviteRequest> PARSER;

  public static final class PartySeatInviteRequestBuilder extends
      GeneratedMessageLite.Builder<
        PartySeatInviteRequest, PartySeatInviteRequestBuilder> implements
      MessageLiteOrBuilder {
    private PartySeatInviteRequestBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

}
