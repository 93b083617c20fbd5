package proto.party;

/**
 * 麦位用户信息
 */
public  final class PartySeatUser extends
        com.google.protobuf.GeneratedMessageLite<
            PartySeatUser, PartySeatUser.Builder> implements
        PartySeatUserOrBuilder {
  private PartySeatUser() {
    streamId_ = "";
    nickname_ = "";
    avatar_ = "";
    lang_ = "";
  }
  public static final int UID_FIELD_NUMBER = 1;
  private long uid_;
  /**
   * <pre>
   * 用户id
   * </pre>
   */
  @java.lang.Override
  public long getUid() {
    return uid_;
  }

  public static final int SEAT_INDEX_FIELD_NUMBER = 2;
  private int seatIndex_;
  /**
   * <pre>
   * 位置
   * </pre>
   */
  @java.lang.Override
  public int getSeatIndex() {
    return seatIndex_;
  }

  public static final int STREAM_ID_FIELD_NUMBER = 3;
  private java.lang.String streamId_;
  /**
   * <pre>
   * 推流id
   * </pre>
   */
  @java.lang.Override
  public java.lang.String getStreamId() {
    return streamId_;
  }

  public static final int NICKNAME_FIELD_NUMBER = 4;
  private java.lang.String nickname_;
  /**
   * <pre>
   * 昵称
   * </pre>
   */
  @java.lang.Override
  public java.lang.String getNickname() {
    return nickname_;
  }

  public static final int AVATAR_FIELD_NUMBER = 5;
  private java.lang.String avatar_;
  /**
   * <pre>
   * 头像
   * </pre>
   */
  @java.lang.Override
  public java.lang.String getAvatar() {
    return avatar_;
  }

  public static final int INCOME_FIELD_NUMBER = 6;
  private long income_;
  /**
   * <pre>
   * 收入
   * </pre>
   */
  @java.lang.Override
  public long getIncome() {
    return income_;
  }

  public static final int MIC_OFF_FIELD_NUMBER = 7;
  private boolean micOff_;
  /**
   * <pre>
   * 禁麦
   * </pre>
   */
  @java.lang.Override
  public boolean getMicOff() {
    return micOff_;
  }

  public static final int LOCKED_FIELD_NUMBER = 8;
  private boolean locked_;
  /**
   * <pre>
   * 锁住位置
   * </pre>
   */
  @java.lang.Override
  public boolean getLocked() {
    return locked_;
  }

  public static final int ONSEAT_TIME_FIELD_NUMBER = 10;
  private long onseatTime_;
  /**
   * <pre>
   * 上麦时间
   * </pre>
   */
  @java.lang.Override
  public long getOnseatTime() {
    return onseatTime_;
  }

  public static final int IS_INVITE_FIELD_NUMBER = 11;
  private boolean isInvite_;
  /**
   * <pre>
   * 是否邀请
   * </pre>
   */
  @java.lang.Override
  public boolean getIsInvite() {
    return isInvite_;
  }

  public static final int USER_ROLE_FIELD_NUMBER = 12;
  private int userRole_;
  /**
   * <pre>
   * 用户角色
   * </pre>
   */
  @java.lang.Override
  public int getUserRole() {
    return userRole_;
  }

  public static final int SELF_MUTE_FIELD_NUMBER = 21;
  private boolean selfMute_;
  /**
   * <pre>
   * 自闭麦
   * </pre>
   */
  @java.lang.Override
  public boolean getSelfMute() {
    return selfMute_;
  }

  public static final int LANG_FIELD_NUMBER = 32;
  private java.lang.String lang_;
  /**
   * <pre>
   * 语言
   * </pre>
   */
  @java.lang.Override
  public java.lang.String getLang() {
    return lang_;
  }

  public static final int MIC_EFFECT_FIELD_NUMBER = 40;
  private PartyResourceInfo micEffect_;
  /**
   * <pre>
   * 上麦特效
   * </pre>
   */
  @java.lang.Override
  public boolean hasMicEffect() {
    return micEffect_ != null;
  }
  /**
   * <pre>
   * 上麦特效
   * </pre>
   */
  @java.lang.Override
  public PartyResourceInfo getMicEffect() {
    return micEffect_ == null ? PartyResourceInfo.getDefaultInstance() : micEffect_;
  }

  public static final int USER_VIP_FIELD_NUMBER = 41;
  private com.lanvalix.model.protobuf.PbGameCommon.UserVip userVip_;
  /**
   * <pre>
   * 用户vip信息
   * </pre>
   */
  @java.lang.Override
  public boolean hasUserVip() {
    return userVip_ != null;
  }
  /**
   * <pre>
   * 用户vip信息
   * </pre>
   */
  @java.lang.Override
  public com.lanvalix.model.protobuf.PbGameCommon.UserVip getUserVip() {
    return userVip_ == null ? com.lanvalix.model.protobuf.PbGameCommon.UserVip.getDefaultInstance() : userVip_;
  }

  @java.lang.Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PartySeatUser();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        java.lang.Object[] objects = new java.lang.Object[] {
            "uid_", "seatIndex_", "streamId_", "nickname_", "avatar_", "income_", "micOff_",
            "locked_", "onseatTime_", "isInvite_", "userRole_", "selfMute_", "lang_", "micEffect_",
            "userVip_",
        };
        java.lang.String info =
            "\0\u000f\0\0\u0001)\u000f\0\0\0\u0001\u000e\u0002\u0004\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0003\u0007\u0007\b\u0007\n\u0002\u000b\u0007\f\u0004\u0015\u0007 \u0208(\t)\t";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PartySeatUser> parser = PARSER;
        if (parser == null) {
          synchronized (PartySeatUser.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<PartySeatUser>(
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


  private static volatile com.google.protobuf.Parser<PartySeatUser> PARSER;
  private static final PartySeatUser DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PartySeatUser();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PartySeatUser.class, DEFAULT_INSTANCE);
  }

  static PartySeatUser defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PartySeatUser, Builder> implements
      PartySeatUserOrBuilder {
    private Builder() {
      super(PartySeatUser.defaultInstance());
    }


    /**
     * <pre>
     * 用户id
     * </pre>
     */
    @java.lang.Override
    public long getUid() {
      return instance.getUid();
    }

    /**
     * <pre>
     * 位置
     * </pre>
     */
    @java.lang.Override
    public int getSeatIndex() {
      return instance.getSeatIndex();
    }

    /**
     * <pre>
     * 推流id
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getStreamId() {
      return instance.getStreamId();
    }

    /**
     * <pre>
     * 昵称
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getNickname() {
      return instance.getNickname();
    }

    /**
     * <pre>
     * 头像
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getAvatar() {
      return instance.getAvatar();
    }

    /**
     * <pre>
     * 收入
     * </pre>
     */
    @java.lang.Override
    public long getIncome() {
      return instance.getIncome();
    }

    /**
     * <pre>
     * 禁麦
     * </pre>
     */
    @java.lang.Override
    public boolean getMicOff() {
      return instance.getMicOff();
    }

    /**
     * <pre>
     * 锁住位置
     * </pre>
     */
    @java.lang.Override
    public boolean getLocked() {
      return instance.getLocked();
    }

    /**
     * <pre>
     * 上麦时间
     * </pre>
     */
    @java.lang.Override
    public long getOnseatTime() {
      return instance.getOnseatTime();
    }

    /**
     * <pre>
     * 是否邀请
     * </pre>
     */
    @java.lang.Override
    public boolean getIsInvite() {
      return instance.getIsInvite();
    }

    /**
     * <pre>
     * 用户角色
     * </pre>
     */
    @java.lang.Override
    public int getUserRole() {
      return instance.getUserRole();
    }

    /**
     * <pre>
     * 自闭麦
     * </pre>
     */
    @java.lang.Override
    public boolean getSelfMute() {
      return instance.getSelfMute();
    }

    /**
     * <pre>
     * 语言
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getLang() {
      return instance.getLang();
    }

    /**
     * <pre>
     * 上麦特效
     * </pre>
     */
    @java.lang.Override
    public boolean hasMicEffect() {
      return instance.hasMicEffect();
    }
    /**
     * <pre>
     * 上麦特效
     * </pre>
     */
    @java.lang.Override
    public PartyResourceInfo getMicEffect() {
      return instance.getMicEffect();
    }

    /**
     * <pre>
     * 用户vip信息
     * </pre>
     */
    @java.lang.Override
    public boolean hasUserVip() {
      return instance.hasUserVip();
    }
    /**
     * <pre>
     * 用户vip信息
     * </pre>
     */
    @java.lang.Override
    public com.lanvalix.model.protobuf.PbGameCommon.UserVip getUserVip() {
      return instance.getUserVip();
    }
  }
}
