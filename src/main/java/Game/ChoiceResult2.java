package Game;

/**
 * <p>
 * 选择结果
 * </p>
 *
 */
public final class ChoiceResult2 extends
    com.google.protobuf.GeneratedMessageLite<
        ChoiceResult2, ChoiceResult2.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private ChoiceResult2() {
    playerChoose_ = -1;
    choiceType_ = 1;
  }

  private int bitField0_;
  public static final int PLAYER_CHOOSE_FIELD_NUMBER = 1;
  private int playerChoose_;
  /**
   * <p>
   * //选择的玩法
   * </p>
   *
   * <code>optional .Game.Baloot_GameType player_choose = 1;</code>
   */
  private void setPlayerChoose(Baloot$Baloot_GameType value) {
    playerChoose_ = value.getNumber();
    bitField0_ |= 0x00000001;
  }

  public static final int CHOICE_TYPE_FIELD_NUMBER = 2;
  private int choiceType_;
  /**
   * <p>
   * //选择模式
   * </p>
   *
   * <code>optional .Game.Baloot_GameType.ChoiceType choice_type = 2;</code>
   */
  private void setChoiceType(Baloot$Baloot_GameType_ChoiceType value) {
    choiceType_ = value.getNumber();
    bitField0_ |= 0x00000002;
  }

  public static final int VIP_COLOR_FIELD_NUMBER = 3;
  private int vipColor_;
  /**
   * <p>
   * //选择选将
   * </p>
   *
   * <code>optional int32 vip_color = 3;</code>
   */
  private void setVipColor(int value) {
    bitField0_ |= 0x00000004;
    vipColor_ = value;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * <p>
   * 选择结果
   * </p>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ChoiceResult2, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Construct using Game.ChoiceResult2.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <p>
     * //选择的玩法
     * </p>
     *
     * <code>optional .Game.Baloot_GameType player_choose = 1;</code>
     */
    public Builder setPlayerChoose(Baloot$Baloot_GameType value) {
      copyOnWrite();
      instance.setPlayerChoose(value);
      return this;
    }

    /**
     * <p>
     * //选择模式
     * </p>
     *
     * <code>optional .Game.Baloot_GameType.ChoiceType choice_type = 2;</code>
     */
    public Builder setChoiceType(Baloot$Baloot_GameType_ChoiceType value) {
      copyOnWrite();
      instance.setChoiceType(value);
      return this;
    }

    /**
     * <p>
     * //选择选将
     * </p>
     *
     * <code>optional int32 vip_color = 3;</code>
     */
    public Builder setVipColor(int value) {
      copyOnWrite();
      instance.setVipColor(value);
      return this;
    }
  }
  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ChoiceResult2();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "playerChoose_",
            Baloot$Baloot_GameType.internalGetVerifier(),
            "choiceType_",
            Baloot$Baloot_GameType_ChoiceType.internalGetVerifier(),
            "vipColor_",
          };
          java.lang.String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u100c" +
              "\u0001\u0003\u1004\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ChoiceResult2> parser = PARSER;
        if (parser == null) {
          synchronized (ChoiceResult2.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ChoiceResult2>(DEFAULT_INSTANCE);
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


  private static final ChoiceResult2 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ChoiceResult2();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ChoiceResult2.class, DEFAULT_INSTANCE);
  }

  private static volatile com.google.protobuf.Parser<ChoiceResult2> PARSER;
}
