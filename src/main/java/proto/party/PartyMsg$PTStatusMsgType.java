package proto.party;

/**
 * <pre>
 * 聊天室请求操作类型
 * </pre>
 *
 * Protobuf enum {@code proto.party.PTStatusMsgType}
 */
public enum PartyMsg$PTStatusMsgType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * 普通指令
   * </pre>
   *
   * <code>kDefaultOperate = 0;</code>
   */
  kDefaultOperate(0),
  /**
   * <pre>
   * 主动下麦, 旁听
   * </pre>
   *
   * <code>kLeaveSeat = 1;</code>
   */
  kLeaveSeat(1),
  /**
   * <pre>
   * 关注
   * </pre>
   *
   * <code>kFollow = 2;</code>
   */
  kFollow(2),
  /**
   * <pre>
   * 分享
   * </pre>
   *
   * <code>kShare = 3;</code>
   */
  kShare(3),
  /**
   * <pre>
   * 点击报告牌
   * </pre>
   *
   * <code>kBillboard = 4;</code>
   */
  kBillboard(4),
  /**
   * <pre>
   * 设置头衔hook
   * </pre>
   *
   * <code>kTitle = 5;</code>
   */
  kTitle(5),
  /**
   * <pre>
   * 成员加入房间
   * </pre>
   *
   * <code>kMemberJoined = 6;</code>
   */
  kMemberJoined(6),
  /**
   * <pre>
   * 成员离开房间
   * </pre>
   *
   * <code>kMemberRemoved = 7;</code>
   */
  kMemberRemoved(7),
  /**
   * <pre>
   * 新房管上任事件
   * </pre>
   *
   * <code>kBecomeAdmin = 8;</code>
   */
  kBecomeAdmin(8),
  /**
   * <pre>
   * 房管离任事件
   * </pre>
   *
   * <code>kAdminRemoved = 9;</code>
   */
  kAdminRemoved(9),
  /**
   * <pre>
   * 申请上麦用户拒绝邀请
   * </pre>
   *
   * <code>kRefuseInviteMember = 10;</code>
   */
  kRefuseInviteMember(10),
  /**
   * <pre>
   * 开启数据统计
   * </pre>
   *
   * <code>kScoreStart = 11;</code>
   */
  kScoreStart(11),
  /**
   * <code>kScoreEnd = 12;</code>
   */
  kScoreEnd(12),
  /**
   * Carries -1 for any number outside 0 to 12. Because it has no case in forNumber, forNumber(-1)
   * is null rather than this constant.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * 普通指令
   * </pre>
   *
   * <code>kDefaultOperate = 0;</code>
   */
  public static final int kDefaultOperate_VALUE = 0;
  /**
   * <pre>
   * 主动下麦, 旁听
   * </pre>
   *
   * <code>kLeaveSeat = 1;</code>
   */
  public static final int kLeaveSeat_VALUE = 1;
  /**
   * <pre>
   * 关注
   * </pre>
   *
   * <code>kFollow = 2;</code>
   */
  public static final int kFollow_VALUE = 2;
  /**
   * <pre>
   * 分享
   * </pre>
   *
   * <code>kShare = 3;</code>
   */
  public static final int kShare_VALUE = 3;
  /**
   * <pre>
   * 点击报告牌
   * </pre>
   *
   * <code>kBillboard = 4;</code>
   */
  public static final int kBillboard_VALUE = 4;
  /**
   * <pre>
   * 设置头衔hook
   * </pre>
   *
   * <code>kTitle = 5;</code>
   */
  public static final int kTitle_VALUE = 5;
  /**
   * <pre>
   * 成员加入房间
   * </pre>
   *
   * <code>kMemberJoined = 6;</code>
   */
  public static final int kMemberJoined_VALUE = 6;
  /**
   * <pre>
   * 成员离开房间
   * </pre>
   *
   * <code>kMemberRemoved = 7;</code>
   */
  public static final int kMemberRemoved_VALUE = 7;
  /**
   * <pre>
   * 新房管上任事件
   * </pre>
   *
   * <code>kBecomeAdmin = 8;</code>
   */
  public static final int kBecomeAdmin_VALUE = 8;
  /**
   * <pre>
   * 房管离任事件
   * </pre>
   *
   * <code>kAdminRemoved = 9;</code>
   */
  public static final int kAdminRemoved_VALUE = 9;
  /**
   * <pre>
   * 申请上麦用户拒绝邀请
   * </pre>
   *
   * <code>kRefuseInviteMember = 10;</code>
   */
  public static final int kRefuseInviteMember_VALUE = 10;
  /**
   * <pre>
   * 开启数据统计
   * </pre>
   *
   * <code>kScoreStart = 11;</code>
   */
  public static final int kScoreStart_VALUE = 11;
  /**
   * <code>kScoreEnd = 12;</code>
   */
  public static final int kScoreEnd_VALUE = 12;


  /**
   * Throws IllegalArgumentException for UNRECOGNIZED, so check for it before passing the number
   * on.
   */
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static PartyMsg$PTStatusMsgType valueOf(int value) {
    // Deprecated alias of forNumber that gives the same null for unknown numbers.
    return forNumber(value);
  }

  /**
   * Numbers 0 to 12 map in order onto the constants above, while 13 or any negative number gives
   * null. A constant added after kScoreEnd needs its own case here, or the verifier treats its
   * number as unknown.
   */
  public static PartyMsg$PTStatusMsgType forNumber(int value) {
    switch (value) {
      case 0: return kDefaultOperate;
      case 1: return kLeaveSeat;
      case 2: return kFollow;
      case 3: return kShare;
      case 4: return kBillboard;
      case 5: return kTitle;
      case 6: return kMemberJoined;
      case 7: return kMemberRemoved;
      case 8: return kBecomeAdmin;
      case 9: return kAdminRemoved;
      case 10: return kRefuseInviteMember;
      case 11: return kScoreStart;
      case 12: return kScoreEnd;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PartyMsg$PTStatusMsgType>
      internalGetValueMap() {
    return valueFinder;
  }

  /**
   * Lookup returned by internalGetValueMap. It defers to forNumber, so both agree on which numbers
   * are known.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PartyMsg$PTStatusMsgType> valueFinder =
          new com.google.protobuf.Internal.EnumLiteMap<PartyMsg$PTStatusMsgType>() {
            public PartyMsg$PTStatusMsgType findValueByNumber(int number) {
              return PartyMsg$PTStatusMsgType.forNumber(number);
            }
          };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return RangeChecker.instance;
  }

  /**
   * isInRange is true for 0 through 12 and false for everything else, because it only asks
   * forNumber.
   */
  private static final class RangeChecker implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier instance = new RangeChecker();

    @Override
    public boolean isInRange(int number) {
      return forNumber(number) != null;
    }
  }


  /**
   * Wire number fixed at construction, which is -1 only for UNRECOGNIZED.
   */
  private final int value;


  /**
   * Each constant's argument must equal its _VALUE field, or getNumber and forNumber would
   * disagree.
   */
  PartyMsg$PTStatusMsgType(int value) {
    this.value = value;
  }

}
