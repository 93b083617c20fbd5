package proto.party;

/**
 * <pre>
 * 房间管理二级弹窗信息
 * </pre>
 */
public  final class PartySubWindowConfig extends
        com.google.protobuf.GeneratedMessageLite<
            PartySubWindowConfig, PartySubWindowConfig.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
  private PartySubWindowConfig() {
  }
  public static final int SUB_WINDOW_TYPE_FIELD_NUMBER = 1;
  private int subWindowType_;
  /**
   * <pre>
   * 二级弹窗类型
   * </pre>
   */
  public PartyAdmin.PTAdminSubWindowType getSubWindowType() {
    PartyAdmin.PTAdminSubWindowType type = PartyAdmin.PTAdminSubWindowType.forNumber(subWindowType_);
    return type == null ? PartyAdmin.PTAdminSubWindowType.UNRECOGNIZED : type;
  }
  /**
   * <pre>
   * 二级弹窗类型
   * </pre>
   */
  private void setSubWindowType(int value) {
    
    subWindowType_ = value;
  }

  public static final int SUB_WINDOW_SET_ROLE_FIELD_NUMBER = 2;
  private PartyRoleInfo subWindowSetRole_;
  /**
   * <pre>
   * 设置角色展示内容
   * </pre>
   */
  public PartyRoleInfo getSubWindowSetRole() {
    return subWindowSetRole_ == null ? PartyRoleInfo.getDefaultInstance() : subWindowSetRole_;
  }
  /**
   * <pre>
   * 设置角色展示内容
   * </pre>
   */
  private void setSubWindowSetRole(PartyRoleInfo value) {
    value.getClass();
  subWindowSetRole_ = value;
    
    }

  public static final int SUB_WINDOW_KICK_OUT_FIELD_NUMBER = 3;
  private PartyKickOutList subWindowKickOut_;
  /**
   * <pre>
   * 踢人指定内容展示
   * </pre>
   */
  public PartyKickOutList getSubWindowKickOut() {
    return subWindowKickOut_ == null ? PartyKickOutList.getDefaultInstance() : subWindowKickOut_;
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
        return new PartySubWindowConfig();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        java.lang.Object[] objects = new java.lang.Object[] {
            "subWindowType_", "subWindowSetRole_", "subWindowKickOut_",
        };
        java.lang.String info =
            "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\f\u0002\t\u0003\t";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PartySubWindowConfig> parser = PARSER;
        if (parser == null) {
          synchronized (PartySubWindowConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<PartySubWindowConfig>(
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


  private static volatile com.google.protobuf.Parser<PartySubWindowConfig> PARSER;
  private static final PartySubWindowConfig DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PartySubWindowConfig();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PartySubWindowConfig.class, DEFAULT_INSTANCE);
  }

  public static PartySubWindowConfig defaultInstance2() {
    return DEFAULT_INSTANCE;
  }

    public PartyRoleInfo getRoleInfo() {
        return getSubWindowSetRole();
    }

    public PartyKickOutList getKickOutList() {
        return getSubWindowKickOut();
    }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PartySubWindowConfig, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      super(PartySubWindowConfig.defaultInstance());
    }


    /**
     * <pre>
     * 二级弹窗类型
     * </pre>
     */
    public Builder setSubWindowType(int value) {
      copyOnWrite();
      PartySubWindowConfig.applySubWindowType(instance, value);
      return this;
    }

    /**
     * <pre>
     * 设置角色展示内容
     * </pre>
     */
    public Builder setSubWindowSetRole(
        PartyRoleInfo.Builder builderForValue) {
      copyOnWrite();
      PartySubWindowConfig.applySubWindowSetRole(instance, builderForValue.build());
      return this;
    }
  }


  static void applySubWindowSetRole(PartySubWindowConfig instance, PartyRoleInfo value) {
    instance.setSubWindowSetRole(value);
  }
  static void applySubWindowType(PartySubWindowConfig instance, int value) {
    instance.setSubWindowType(value);
  }
  static PartySubWindowConfig defaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
