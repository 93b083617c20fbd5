package proto.party;

public  final class PartyRoomLock extends
        com.google.protobuf.GeneratedMessageLite<
            PartyRoomLock, PartyRoomLock.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
  private PartyRoomLock() {
  }
  // updateinfo_ 中当前存放的字段编号，0 表示未设置
  private int updateinfoCase_ = 0;
  private java.lang.Object updateinfo_;

  public static final int PASSWORD_FIELD_NUMBER = 1;
  /**
   * <pre>
   * 密码
   * </pre>
   */
  private void setPassword(
      java.lang.String value) {
    value.getClass();
  updateinfoCase_ = 1;
  updateinfo_ = value;
  }

  public static final int ENTER_LIMIT_FIELD_NUMBER = 2;
  /**
   * <pre>
   * 进入房间限制
   * </pre>
   */
  private void setEnterLimit(int value) {
    updateinfoCase_ = 2;
    updateinfo_ = value;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  @java.lang.Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PartyRoomLock();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        java.lang.Object[] objects = new java.lang.Object[] {
            "updateinfo_", "updateinfoCase_",
        };
        java.lang.String info =
            "\0\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001\u023b\0\u00027\0";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PartyRoomLock> parser = PARSER;
        if (parser == null) {
          synchronized (PartyRoomLock.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<PartyRoomLock>(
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

  private static volatile com.google.protobuf.Parser<PartyRoomLock> PARSER;
  private static final PartyRoomLock DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PartyRoomLock();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PartyRoomLock.class, DEFAULT_INSTANCE);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PartyRoomLock, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      super(PartyRoomLock.defaultInstance());
    }


    /**
     * <pre>
     * 密码
     * </pre>
     */
    public Builder setPassword(
        java.lang.String value) {
      copyOnWrite();
      PartyRoomLock.applyPassword(instance, value);
      return this;
    }

    /**
     * <pre>
     * 进入房间限制
     * </pre>
     */
    public Builder setEnterLimit(int value) {
      copyOnWrite();
      PartyRoomLock.applyEnterLimit(instance, value);
      return this;
    }
  }


  static void applyEnterLimit(PartyRoomLock instance, int value) {
    instance.setEnterLimit(value);
  }
  static void applyPassword(PartyRoomLock instance, java.lang.String value) {
    instance.setPassword(value);
  }
  static PartyRoomLock defaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
