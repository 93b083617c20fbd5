package proto.party;

/**
 * <pre>
 * 好友申请处理呢状态
 * </pre>
 *
 * Protobuf enum {@code proto.party.PTBuddyRelationOpt}
 */
public enum PartyMsg$PTBuddyRelationOpt
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>kApply = 0;</code>
   */
  kApply(0),
  /**
   * <code>kAccept = 1;</code>
   */
  kAccept(1),
  /**
   * <code>kRefuse = 2;</code>
   */
  kRefuse(2),
  /**
   * <code>kIgnore = 3;</code>
   */
  kIgnore(3),
  /**
   * <pre>
   * 前面的枚举属于互为好友的过程，这个属于删除
   * </pre>
   *
   * <code>kUnbuddy = 4;</code>
   */
  kUnbuddy(4),
  /**
   * Carries -1 for a number outside 0 to 4, and getNumber throws on it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>kApply = 0;</code>
   */
  public static final int kApply_VALUE = 0;
  /**
   * <code>kAccept = 1;</code>
   */
  public static final int kAccept_VALUE = 1;
  /**
   * <code>kRefuse = 2;</code>
   */
  public static final int kRefuse_VALUE = 2;
  /**
   * <code>kIgnore = 3;</code>
   */
  public static final int kIgnore_VALUE = 3;
  /**
   * <pre>
   * 前面的枚举属于互为好友的过程，这个属于删除
   * </pre>
   *
   * <code>kUnbuddy = 4;</code>
   */
  public static final int kUnbuddy_VALUE = 4;


  /**
   * Throws IllegalArgumentException for UNRECOGNIZED.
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
  public static PartyMsg$PTBuddyRelationOpt valueOf(int value) {
    // Deprecated alias of forNumber that gives the same null result.
    return forNumber(value);
  }

  /**
   * kApply maps from 0, so it is also what an unset field reads as. Numbers outside 0 to 4 give
   * null.
   */
  public static PartyMsg$PTBuddyRelationOpt forNumber(int value) {
    switch (value) {
      case 0: return kApply;
      case 1: return kAccept;
      case 2: return kRefuse;
      case 3: return kIgnore;
      case 4: return kUnbuddy;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PartyMsg$PTBuddyRelationOpt>
      internalGetValueMap() {
    return valueFinder;
  }

  private static final com.google.protobuf.Internal.EnumLiteMap<
      PartyMsg$PTBuddyRelationOpt> valueFinder =
          new com.google.protobuf.Internal.EnumLiteMap<PartyMsg$PTBuddyRelationOpt>() {
            public PartyMsg$PTBuddyRelationOpt findValueByNumber(int number) {
              return PartyMsg$PTBuddyRelationOpt.forNumber(number);
            }
          };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return RangeChecker.instance;
  }

  /**
   * Reports a number as known only when forNumber maps it, so 5 and -1 are out of range.
   */
  private static final class RangeChecker implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier instance = new RangeChecker();

    @Override
    public boolean isInRange(int number) {
      return forNumber(number) != null;
    }
  }


  /**
   * Wire number, which is -1 only for UNRECOGNIZED.
   */
  private final int value;


  PartyMsg$PTBuddyRelationOpt(int value) {
    this.value = value;
  }

}
