package proto.party;

/**
 * <pre>
 * 消息的背景类型
 * </pre>
 *
 * Protobuf enum {@code proto.party.PTBulletScreenType}
 */
public enum PartyGift$PTBulletScreenType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * 普通公屏
   * </pre>
   *
   * <code>kBulletScreenDefault = 0;</code>
   */
  kBulletScreenDefault(0),
  /**
   * <pre>
   * VIP
   * </pre>
   *
   * <code>kBulletScreenVip = 1;</code>
   */
  kBulletScreenVip(1),
  /**
   * <code>kBulletScreenCharm = 2;</code>
   */
  kBulletScreenCharm(2),
  /**
   * Holds -1 for a number outside 0 to 2, and forNumber never returns it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * 普通公屏
   * </pre>
   *
   * <code>kBulletScreenDefault = 0;</code>
   */
  public static final int kBulletScreenDefault_VALUE = 0;
  /**
   * <pre>
   * VIP
   * </pre>
   *
   * <code>kBulletScreenVip = 1;</code>
   */
  public static final int kBulletScreenVip_VALUE = 1;
  /**
   * <code>kBulletScreenCharm = 2;</code>
   */
  public static final int kBulletScreenCharm_VALUE = 2;


  /**
   * Throws IllegalArgumentException for UNRECOGNIZED rather than exposing -1.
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
  public static PartyGift$PTBulletScreenType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Only 0, 1 and 2 map to constants and every other number gives null, so callers must handle
   * null as well as UNRECOGNIZED.
   */
  public static PartyGift$PTBulletScreenType forNumber(int value) {
    switch (value) {
      case 0: return kBulletScreenDefault;
      case 1: return kBulletScreenVip;
      case 2: return kBulletScreenCharm;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PartyGift$PTBulletScreenType>
      internalGetValueMap() {
    return valueFinder;
  }

  private static final com.google.protobuf.Internal.EnumLiteMap<
      PartyGift$PTBulletScreenType> valueFinder =
          new com.google.protobuf.Internal.EnumLiteMap<PartyGift$PTBulletScreenType>() {
            public PartyGift$PTBulletScreenType findValueByNumber(int number) {
              return PartyGift$PTBulletScreenType.forNumber(number);
            }
          };

  /**
   * Verifier the protobuf runtime consults for this enum. It reports true exactly when forNumber
   * returns a constant.
   */
  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return RangeChecker.instance;
  }

  private static final class RangeChecker implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier instance = new RangeChecker();

    @Override
    public boolean isInRange(int number) {
      return forNumber(number) != null;
    }
  }


  /**
   * Wire number given at construction, which is -1 only for UNRECOGNIZED.
   */
  private final int value;


  PartyGift$PTBulletScreenType(int value) {
    this.value = value;
  }

}
