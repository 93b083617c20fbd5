package proto.party;

/**
 * <pre>
 * 玩法工具类型
 * </pre>
 *
 * Protobuf enum {@code proto.party.PTPlayToolType}
 */
public enum PartyAdmin$PTPlayToolType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * Default
   * </pre>
   *
   * <code>kPTDefaultToolType = 0;</code>
   */
  kPTDefaultToolType(0),
  /**
   * <pre>
   * 积分板
   * </pre>
   *
   * <code>kPTScoreBoard = 1;</code>
   */
  kPTScoreBoard(1),
  /**
   * <pre>
   * 福袋
   * </pre>
   *
   * <code>kPTValnoTo = 2;</code>
   */
  kPTValnoTo(2),
  /**
   * <pre>
   * 骰子
   * </pre>
   *
   * <code>kPTDice = 3;</code>
   */
  kPTDice(3),
  /**
   * <pre>
   * pk
   * </pre>
   *
   * <code>kPTPk = 4;</code>
   */
  kPTPk(4),
  /**
   * <pre>
   * 幸运数字
   * </pre>
   *
   * <code>kPTLuckyNum = 5;</code>
   */
  kPTLuckyNum(5),
  /**
   * <pre>
   * 特效设置
   * </pre>
   *
   * <code>kPTEffectSetting = 6;</code>
   */
  kPTEffectSetting(6),
  /**
   * Placeholder for numbers outside 0 to 6. It carries -1, which getNumber refuses to return and
   * forNumber never maps back.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * Default
   * </pre>
   *
   * <code>kPTDefaultToolType = 0;</code>
   */
  public static final int kPTDefaultToolType_VALUE = 0;
  /**
   * <pre>
   * 积分板
   * </pre>
   *
   * <code>kPTScoreBoard = 1;</code>
   */
  public static final int kPTScoreBoard_VALUE = 1;
  /**
   * <pre>
   * 福袋
   * </pre>
   *
   * <code>kPTValnoTo = 2;</code>
   */
  public static final int kPTValnoTo_VALUE = 2;
  /**
   * <pre>
   * 骰子
   * </pre>
   *
   * <code>kPTDice = 3;</code>
   */
  public static final int kPTDice_VALUE = 3;
  /**
   * <pre>
   * pk
   * </pre>
   *
   * <code>kPTPk = 4;</code>
   */
  public static final int kPTPk_VALUE = 4;
  /**
   * <pre>
   * 幸运数字
   * </pre>
   *
   * <code>kPTLuckyNum = 5;</code>
   */
  public static final int kPTLuckyNum_VALUE = 5;
  /**
   * <pre>
   * 特效设置
   * </pre>
   *
   * <code>kPTEffectSetting = 6;</code>
   */
  public static final int kPTEffectSetting_VALUE = 6;


  /**
   * Throws IllegalArgumentException for UNRECOGNIZED, so callers holding a value read from the
   * wire must check for it first.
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
  public static PartyAdmin$PTPlayToolType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null, not UNRECOGNIZED, for numbers outside 0 to 6; for example, forNumber(7) and
   * forNumber(-1) are both null.
   */
  public static PartyAdmin$PTPlayToolType forNumber(int value) {
    switch (value) {
      case 0: return kPTDefaultToolType;
      case 1: return kPTScoreBoard;
      case 2: return kPTValnoTo;
      case 3: return kPTDice;
      case 4: return kPTPk;
      case 5: return kPTLuckyNum;
      case 6: return kPTEffectSetting;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PartyAdmin$PTPlayToolType>
      internalGetValueMap() {
    return valueFinder;
  }

  /**
   * Lookup handed out by internalGetValueMap. It defers to forNumber, so both always agree on
   * which numbers exist.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PartyAdmin$PTPlayToolType> valueFinder =
          new com.google.protobuf.Internal.EnumLiteMap<PartyAdmin$PTPlayToolType>() {
            public PartyAdmin$PTPlayToolType findValueByNumber(int number) {
              return PartyAdmin$PTPlayToolType.forNumber(number);
            }
          };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return RangeChecker.instance;
  }

  /**
   * isInRange is true only for 0 to 6. Adding a constant without a case in forNumber leaves its
   * number out of range.
   */
  private static final class RangeChecker implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier instance = new RangeChecker();

    @Override
    public boolean isInRange(int number) {
      return forNumber(number) != null;
    }
  }


  private final int value;


  PartyAdmin$PTPlayToolType(int value) {
    this.value = value;
  }

}
