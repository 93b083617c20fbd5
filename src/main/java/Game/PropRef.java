package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
* 道具引用
*/
public final class PropRef extends
    GeneratedMessageLite<
      PropRef, PropRef.PropRefBuilder>
      implements MessageLiteOrBuilder {
  private PropRef() {
    propType_ = "";
  }

  public static final int PROPTYPE_FIELD_NUMBER = 1;
  private String propType_;
  /**
   * <pre>
   * 道具类型
   * </pre>
   *
   * <code>string propType = 1;</code>
   * @param value The propType to set.
   */
  private void setPropType(String value) {
    value.getClass();
bitField0_ |= 1;
    propType_ = value;
  }

  public static final int NUM_FIELD_NUMBER = 2;
  private int num_;

  public static final int ROW_FIELD_NUMBER = 3;
  private int row_;

  public static final int COL_FIELD_NUMBER = 4;
  private int col_;

  public static PropRefBuilder newBuilder() {
    return (PropRefBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PropRef();
      }
      case NEW_BUILDER: {
        return new PropRefBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "propType_",
            "num_",
            "row_",
            "col_",
          };
          String info =
              "\u0001\u0004\000\u0001\u0001\u0004\u0004\000\000\000"
              + "\u0001\u1008\000\u0002\u100b\u0001\u0003\u100b\u0002\u0004"
              + "\u100b\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PropRef> parser = PARSER;
        if (parser == null) {
          synchronized (PropRef.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PropRef>(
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


  private static final PropRef DEFAULT_INSTANCE;
  static {
    PropRef defaultInstance = new PropRef();
    
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PropRef.class, defaultInstance);
  }
  private static volatile com.google.protobuf.Parser<PropRef> PARSER;

  private int bitField0_;

  public static final class PropRefBuilder extends
      GeneratedMessageLite.Builder<
        PropRef, PropRefBuilder> implements
      MessageLiteOrBuilder {
    // Construct using Game.PropRef.newBuilder()
    private PropRefBuilder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     * 道具类型
     * </pre>
     *
     * <code>string propType = 1;</code>
     * @return This builder for chaining.
     */
    public PropRefBuilder setPropType(String value) {
      copyOnWrite();
      instance.setPropType(value);
      return this;
    }

  }

}
