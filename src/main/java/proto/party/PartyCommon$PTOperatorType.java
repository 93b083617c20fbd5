package proto.party;

/**
 * <pre>
 * 操作人身份，管理
 * </pre>
 *
 * Protobuf enum {@code proto.party.PTOperatorType}
 */
public enum PartyCommon$PTOperatorType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * 普通用户身份
   * </pre>
   *
   * <code>kPTOperatorNormal = 0;</code>
   */
  kPTOperatorNormal(0),
  /**
   * <pre>
   * 上主持
   * </pre>
   *
   * <code>kPTOperatorPresenter = 1;</code>
   */
  kPTOperatorPresenter(1),
  /**
   * <pre>
   * 管理
   * </pre>
   *
   * <code>kPTOperatorAdmin = 2;</code>
   */
  kPTOperatorAdmin(2),
  /**
   * <code>kPTOperatorDashboard = 3;</code>
   */
  kPTOperatorDashboard(3),
  /**
   * <pre>
   * 上下麦成员
   * </pre>
   *
   * <code>kPTOperatorMember = 4;</code>
   */
  kPTOperatorMember(4),
  /**
   * Carries -1 for a number outside 0 to 4, and getNumber throws on it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * 普通用户身份
   * </pre>
   *
   * <code>kPTOperatorNormal = 0;</code>
   */
  public static final int kPTOperatorNormal_VALUE = 0;
  /**
   * <pre>
   * 上主持
   * </pre>
   *
   * <code>kPTOperatorPresenter = 1;</code>
   */
  public static final int kPTOperatorPresenter_VALUE = 1;
  /**
   * <pre>
   * 管理
   * </pre>
   *
   * <code>kPTOperatorAdmin = 2;</code>
   */
  public static final int kPTOperatorAdmin_VALUE = 2;
  /**
   * <code>kPTOperatorDashboard = 3;</code>
   */
  public static final int kPTOperatorDashboard_VALUE = 3;
  /**
   * <pre>
   * 上下麦成员
   * </pre>
   *
   * <code>kPTOperatorMember = 4;</code>
   */
  public static final int kPTOperatorMember_VALUE = 4;


  /**
   * Throws IllegalArgumentException for UNRECOGNIZED, so check for that constant before calling
   * this.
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
  public static PartyCommon$PTOperatorType valueOf(int value) {
    // Deprecated alias that gives the same null result as forNumber.
    return forNumber(value);
  }

  /**
   * Returns null for numbers outside 0 to 4, such as 5 or -1, and never UNRECOGNIZED. An input of
   * 0 gives kPTOperatorNormal.
   */
  public static PartyCommon$PTOperatorType forNumber(int value) {
    switch (value) {
      case 0: return kPTOperatorNormal;
      case 1: return kPTOperatorPresenter;
      case 2: return kPTOperatorAdmin;
      case 3: return kPTOperatorDashboard;
      case 4: return kPTOperatorMember;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PartyCommon$PTOperatorType>
      internalGetValueMap() {
    return valueFinder;
  }

  /**
   * Defers to forNumber, so the value map and the verifier accept the same numbers.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PartyCommon$PTOperatorType> valueFinder =
          new com.google.protobuf.Internal.EnumLiteMap<PartyCommon$PTOperatorType>() {
            public PartyCommon$PTOperatorType findValueByNumber(int number) {
              return PartyCommon$PTOperatorType.forNumber(number);
            }
          };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return RangeChecker.instance;
  }

  /**
   * isInRange follows forNumber, so 0 to 4 are accepted and every other number is rejected.
   */
  private static final class RangeChecker implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier instance = new RangeChecker();

    @Override
    public boolean isInRange(int number) {
      return forNumber(number) != null;
    }
  }


  /**
   * Set once by the constructor and never changed.
   */
  private final int value;


  PartyCommon$PTOperatorType(int value) {
    this.value = value;
  }

}
