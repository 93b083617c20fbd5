package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PartyUserEnterNotice extends GeneratedMessageLite<
    PartyUserEnterNotice, PartyUserEnterNotice.PartyUserEnterNoticeBuilder
> implements MessageLiteOrBuilder {
  private PartyUserEnterNotice() {}

  public PartyRichContent getMaleScreenMsg() {
    PartyRichContent partyRichContent = maleScreenMsg_;
    return partyRichContent == null ? PartyRichContent.getDefaultInstance() : partyRichContent;
  }
  
  
  public static final int MALE_SCREEN_MSG_FIELD_NUMBER = 7;
  
  public static final int EQUIP_INFO_FIELD_NUMBER = 5;
  public PartyVehicleList getEquipInfo() {
    PartyVehicleList partyVehicleList = equipInfo_;
    return partyVehicleList == null ? PartyVehicleList.defaultInstance2() : partyVehicleList;
  }
  
  
  public static final int ENTRANCE_EFFECT_FIELD_NUMBER = 4;
  /**
   * <pre>
   * 进场特效
   * </pre>
   */
  public PartyBanner2 getEntranceEffect() {
    PartyBanner2 partyBanner2 = entranceEffect_;
    return partyBanner2 == null ? PartyBanner2.getDefaultInstance() : partyBanner2;
  }
  
  
  public static final int IS_SHOW_FIELD_NUMBER = 3;
  
  
  public static final int USER_NUM_FIELD_NUMBER = 2;
  
  
  public static final int USER_FIELD_NUMBER = 1;
  public PartyMemberInfo getUser() {
    PartyMemberInfo partyMemberInfo = user_;
    return partyMemberInfo == null ? PartyMemberInfo.getDefaultInstanceInternal2() : partyMemberInfo;
  }
  
  
  
  public static PartyUserEnterNotice fromByteString(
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
        return new PartyUserEnterNotice();
      }
      case NEW_BUILDER: {
        return new PartyUserEnterNoticeBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "user_",
            "userNum_",
            "isShow_",
            "entranceEffect_",
            "equipInfo_",
            "maleScreenMsg_",
          };
          java.lang.String info =
              "\u0000\u0006\u0000\u0000\u0001\u0007\u0006\u0000\u0000\u0000\u0001\t\u0002\u000b"
              +
              "\u0003\u0007\u0004\t\u0005\t\u0007\t";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PartyUserEnterNotice> parser = PARSER;
        if (parser == null) {
          synchronized (PartyUserEnterNotice.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<PartyUserEnterNotice>(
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


  private static final PartyUserEnterNotice DEFAULT_INSTANCE;
  static {
    PartyUserEnterNotice defaultInstance = new PartyUserEnterNotice();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PartyUserEnterNotice.class, defaultInstance);
  }

  static PartyUserEnterNotice defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private PartyRichContent maleScreenMsg_;

  private PartyVehicleList equipInfo_;

  private PartyBanner2 entranceEffect_;

  private boolean isShow_;

  private int userNum_;

  private PartyMemberInfo user_;

  private static volatile com.google.protobuf.Parser<PartyUserEnterNotice> PARSER;

  public static final class PartyUserEnterNoticeBuilder extends
      GeneratedMessageLite.Builder<
        PartyUserEnterNotice, PartyUserEnterNoticeBuilder> implements
      MessageLiteOrBuilder {
    private PartyUserEnterNoticeBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }
  
}
