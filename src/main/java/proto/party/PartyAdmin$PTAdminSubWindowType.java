package proto.party;

/**
 * <pre>
 * 管理桌面操作-子弹窗类型
 * </pre>
 *
 * Protobuf enum {@code proto.party.PTAdminSubWindowType}
 */
public enum PartyAdmin$PTAdminSubWindowType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * 默认子弹窗类型
   * </pre>
   *
   * <code>kPTAdminSubOpItemTypeDefault = 0;</code>
   */
  kPTAdminSubOpItemTypeDefault(0),
  /**
   * <pre>
   * 设置身份类型
   * </pre>
   *
   * <code>kPTAdminSubOpItemTypeSetRole = 1;</code>
   */
  kPTAdminSubOpItemTypeSetRole(1),
  /**
   * <pre>
   * 踢麦
   * </pre>
   *
   * <code>kPTAdminSubOpItemTypeKickOut = 2;</code>
   */
  kPTAdminSubOpItemTypeKickOut(2),
  /**
   * Stands for a number that none of the constants above carries. Its -1 is never a real value,
   * and forNumber never returns it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * 默认子弹窗类型
   * </pre>
   *
   * <code>kPTAdminSubOpItemTypeDefault = 0;</code>
   */
  public static final int kPTAdminSubOpItemTypeDefault_VALUE = 0;
  /**
   * <pre>
   * 设置身份类型
   * </pre>
   *
   * <code>kPTAdminSubOpItemTypeSetRole = 1;</code>
   */
  public static final int kPTAdminSubOpItemTypeSetRole_VALUE = 1;
  /**
   * <pre>
   * 踢麦
   * </pre>
   *
   * <code>kPTAdminSubOpItemTypeKickOut = 2;</code>
   */
  public static final int kPTAdminSubOpItemTypeKickOut_VALUE = 2;


  /**
   * Throws IllegalArgumentException for UNRECOGNIZED rather than exposing its -1.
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
  public static PartyAdmin$PTAdminSubWindowType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Maps a wire number to its constant, or to null for anything but 0, 1 or 2, including -1. A new
   * constant needs its own case here or its number reads as out of range.
   */
  public static PartyAdmin$PTAdminSubWindowType forNumber(int value) {
    switch (value) {
      case 0: return kPTAdminSubOpItemTypeDefault;
      case 1: return kPTAdminSubOpItemTypeSetRole;
      case 2: return kPTAdminSubOpItemTypeKickOut;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PartyAdmin$PTAdminSubWindowType>
      internalGetValueMap() {
    return valueFinder;
  }

  private static final com.google.protobuf.Internal.EnumLiteMap<
      PartyAdmin$PTAdminSubWindowType> valueFinder =
          new com.google.protobuf.Internal.EnumLiteMap<PartyAdmin$PTAdminSubWindowType>() {
            public PartyAdmin$PTAdminSubWindowType findValueByNumber(int number) {
              return PartyAdmin$PTAdminSubWindowType.forNumber(number);
            }
          };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return RangeChecker.instance;
  }

  /**
   * Tells the protobuf runtime which numbers are known, true exactly when forNumber finds a
   * constant.
   */
  private static final class RangeChecker implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier instance = new RangeChecker();

    @Override
    public boolean isInRange(int number) {
      return forNumber(number) != null;
    }
  }


  private final int value;


  PartyAdmin$PTAdminSubWindowType(int value) {
    this.value = value;
  }

}
