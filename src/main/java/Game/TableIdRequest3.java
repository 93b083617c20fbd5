package Game;

public final class TableIdRequest3 extends
    com.google.protobuf.GeneratedMessageLite<
        TableIdRequest3, TableIdRequest3.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private TableIdRequest3() {
    tableid_ = "";
  }
  private int bitField0_;
  public static final int TABLEID_FIELD_NUMBER = 1;
  private String tableid_;
  /**
   * @param value The table id to set; must not be null.
   */
  private void setTableid(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    tableid_ = value;
  }

  public static TableIdRequest3.Builder newBuilder() {
    return (TableIdRequest3.Builder) DEFAULT_INSTANCE.createBuilder();
  }
  @java.lang.Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TableIdRequest3();
      }
      case NEW_BUILDER: {
        return new TableIdRequest3.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names in the order the encoded layout below refers to them.
          Object[] objects = new Object[] {
            "bitField0_",
            "tableid_",
          };
          String info =
              "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<TableIdRequest3> parser = PARSER;
        if (parser == null) {
          synchronized (TableIdRequest3.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TableIdRequest3>(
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


  private static final TableIdRequest3 DEFAULT_INSTANCE;
  static {
    TableIdRequest3 defaultInstance = new TableIdRequest3();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      TableIdRequest3.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<TableIdRequest3> PARSER;

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        TableIdRequest3, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Construct using TableIdRequest3.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * @param value The table id to set; must not be null.
     * @return This builder for chaining.
     */
    public Builder setTableid4(
        String value) {
      copyOnWrite();
      instance.setTableid(value);
      return this;
    }

      public Builder setTableId(String value) {
          return setTableid4(value);
      }

  }

}
