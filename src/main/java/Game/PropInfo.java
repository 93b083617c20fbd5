package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PropInfo extends
 GeneratedMessageLite<
 PropInfo, PropInfo.PropInfoBuilder>
 implements MessageLiteOrBuilder {
  private PropInfo() {
    propType_ = "";
  }

  public static final int UID_FIELD_NUMBER = 1;
  private int uid_;
  /**
   * <code>uint32 uid = 1;</code>
   * @return The uid.
   */
  public int getUid() {
    return uid_;
  }

  public static final int PROPTYPE_FIELD_NUMBER = 2;
  private String propType_;
  /**
   * <code>string propType = 2;</code>
   * @return The propType.
   */
  public String getPropType() {
    return propType_;
  }

  public static final int ROW_FIELD_NUMBER = 3;
  private int row_;

  public static final int COL_FIELD_NUMBER = 4;
  private int col_;

  public static final int CUR_HP_FIELD_NUMBER = 5;
  private int curHp_;

  public static final int ADD_HP_FIELD_NUMBER = 6;
  private int addHp_;

  public static final int EDITION_FIELD_NUMBER = 7;
  private int edition_;

  public static PropInfo fromBytes(
    byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, bytes);
  }

  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PropInfo();
      }
      case NEW_BUILDER: {
        return new PropInfoBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "uid_",
            "propType_",
            "row_",
            "col_",
            "curHp_",
            "addHp_",
            "edition_",
          };
          String info =
              "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000"
              + "\u0001\u100b\u0000\u0002\u1008\u0001\u0003\u100b\u0002\u0004"
              + "\u100b\u0003\u0005\u100b\u0004\u0006\u100b\u0005\u0007\u100b"
              + "\u0006";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PropInfo> parser = PARSER;
        if (parser == null) {
          synchronized (PropInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PropInfo>(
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
    default: {
      throw new UnsupportedOperationException();
    }
    }
  }


  private static final PropInfo DEFAULT_INSTANCE;
  static {
    PropInfo defaultInstance = new PropInfo();
    
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PropInfo.class, defaultInstance);
  }
  private static volatile com.google.protobuf.Parser<PropInfo> PARSER;

  private int bitField0_;

  public static final class PropInfoBuilder extends
      GeneratedMessageLite.Builder<
        PropInfo, PropInfoBuilder> implements
      MessageLiteOrBuilder {
    private PropInfoBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

}
