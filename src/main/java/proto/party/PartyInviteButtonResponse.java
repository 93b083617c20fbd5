package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.lanvalix.model.protobuf.PbCommon;

public final class PartyInviteButtonResponse extends GeneratedMessageLite<
    PartyInviteButtonResponse, PartyInviteButtonResponse.PartyInviteButtonResponseBuilder
> implements MessageLiteOrBuilder {
  private PartyInviteButtonResponse() {}

  /**
   * <pre>
   * 响应头
   * </pre>
   */
  public PbCommon.RspHead getRspHead() {
    PbCommon.RspHead rspHead = rspHead_;
    return rspHead == null ? PbCommon.RspHead.getDefaultInstance() : rspHead;
  }
  
  public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private PbCommon.RspHead rspHead_;
  
  public static final int ICON_FIELD_NUMBER = 2;
  
  public static final int BUTTON_TEXT_FIELD_NUMBER = 3;
  
  public static final int SUCCESS_TOAST_FIELD_NUMBER = 4;

  /**
   * <pre>
   * 成功文案
   * </pre>
   */
  public String getSuccessToast() {
    return successToast_;
  }
  
  
  public static PartyInviteButtonResponse fromBytes(byte[] data) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  
  

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PartyInviteButtonResponse();
      }
      case NEW_BUILDER: {
        return new PartyInviteButtonResponseBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "rspHead_",
            "icon_",
            "buttonText_",
            "successToast_",
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0001\u0001\u0409\u0002\u0208"
              +
              "\u0003\u0208\u0004\u0208";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PartyInviteButtonResponse> parser = PARSER;
        if (parser == null) {
          synchronized (PartyInviteButtonResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<PartyInviteButtonResponse>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return memoizedIsInitialized;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final PartyInviteButtonResponse DEFAULT_INSTANCE;
  static {
    PartyInviteButtonResponse defaultInstance = new PartyInviteButtonResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PartyInviteButtonResponse.class, defaultInstance);
  }

  static PartyInviteButtonResponse defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private byte memoizedIsInitialized = 2;

  private String icon_ = "";
  private String buttonText_ = "";
  private String successToast_ = "";

  private static volatile com.google.protobuf.Parser<PartyInviteButtonResponse> PARSER;

    public static PartyInviteButtonResponse parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PartyInviteButtonResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

  public static final class PartyInviteButtonResponseBuilder extends
      GeneratedMessageLite.Builder<
        PartyInviteButtonResponse, PartyInviteButtonResponseBuilder> implements
      MessageLiteOrBuilder {
    private PartyInviteButtonResponseBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }
  
}
