package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.dalvedex.protobuf.UserInfo2;

public final class PartyOperateUserResult extends GeneratedMessageLite<
    PartyOperateUserResult, PartyOperateUserResult.PartyOperateUserResultBuilder
> implements MessageLiteOrBuilder {
  public static final int OPER_UIN_FIELD_NUMBER = 1;

  private PartyOperateUserResult() {}

  /**
   * <pre>
   * 操作者
   * </pre>
   */
  public long getOperUin() {
    return operUin_;
  }
  
  
  public static final int TARGET_USER_FIELD_NUMBER = 2;
  public UserInfo2 getTargetUser() {
    UserInfo2 userInfo2 = targetUser_;
    return userInfo2 == null ? UserInfo2.getDefaultInstance() : userInfo2;
  }
  
  
  public static final int OPERATORTYPE_FIELD_NUMBER = 3;
  public PartyCommon.PTOperatorType getOperatorType() {
    PartyCommon.PTOperatorType pTOperatorType = PartyCommon.PTOperatorType.forNumber(operatorType_);
    return pTOperatorType == null ? PartyCommon.PTOperatorType.UNRECOGNIZED : pTOperatorType;
  }
  
  
  public static final int TOAST_FIELD_NUMBER = 4;
  public String getToast() {
    return toast_;
  }
  
  
  public boolean hasTargetUser() {
    return targetUser_ != null;
  }
  
  public static PartyOperateUserResult fromByteString(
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
        return new PartyOperateUserResult();
      }
      case NEW_BUILDER: {
        return new PartyOperateUserResultBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "operUin_",
            "targetUser_",
            "operatorType_",
            "toast_",
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000e\u0002\t"
              +
              "\u0003\f\u0004\u0208";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PartyOperateUserResult> parser = PARSER;
        if (parser == null) {
          synchronized (PartyOperateUserResult.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<PartyOperateUserResult>(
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


  private static final PartyOperateUserResult DEFAULT_INSTANCE;
  static {
    PartyOperateUserResult defaultInstance = new PartyOperateUserResult();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PartyOperateUserResult.class, defaultInstance);
  }

  static PartyOperateUserResult defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private long operUin_;

  private UserInfo2 targetUser_;

  private int operatorType_;

  private String toast_ = "";

  private static volatile com.google.protobuf.Parser<PartyOperateUserResult> PARSER;

    public static PartyOperateUserResult parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PartyOperateUserResult parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

  public static final class PartyOperateUserResultBuilder extends
      GeneratedMessageLite.Builder<
        PartyOperateUserResult, PartyOperateUserResultBuilder> implements
      MessageLiteOrBuilder {
    private PartyOperateUserResultBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

}
