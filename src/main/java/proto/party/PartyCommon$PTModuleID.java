package proto.party;

/**
 * <pre>
 * 模块
 * </pre>
 *
 * Protobuf enum {@code proto.party.PTModuleID}
 */
public enum PartyCommon$PTModuleID
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * Number 0 is the default, so a module field left unset reads as this constant.
   */
  kPTModuleDefault(0),
  /**
   * <code>kPTStaticModuleRank = 1;</code>
   */
  kPTStaticModuleRank(1),
  /**
   * <pre>
   * 座位
   * </pre>
   *
   * <code>kPTStaticModuleSeat = 2;</code>
   */
  kPTStaticModuleSeat(2),
  /**
   * <pre>
   * RoomMeta -> 房间基础信息
   * </pre>
   *
   * <code>kPTStaticModuleRoomMeta = 3;</code>
   */
  kPTStaticModuleRoomMeta(3),
  /**
   * <pre>
   * 用户列表
   * </pre>
   *
   * <code>kPTStaticModuleUser = 4;</code>
   */
  kPTStaticModuleUser(4),
  /**
   * <pre>
   * 房间信息
   * </pre>
   *
   * <code>kPTStaticModuleRoom = 5;</code>
   */
  kPTStaticModuleRoom(5),
  /**
   * <code>kPTStaticModuleBoardRank = 6;</code>
   */
  kPTStaticModuleBoardRank(6),
  /**
   * <code>kPTStaticModuleGiftRankV20 = 7;</code>
   */
  kPTStaticModuleGiftRankV20(7),
  /**
   * <pre>
   * 直播间等级信息
   * </pre>
   *
   * <code>kPTStaticModuleRoomLevel = 8;</code>
   */
  kPTStaticModuleRoomLevel(8),
  /**
   * <pre>
   * Pk系统
   * </pre>
   *
   * <code>kPTStaticModulePk = 9;</code>
   */
  kPTStaticModulePk(9),
  /**
   * Carries -1 for any number this enum does not list. It has no _VALUE constant and no case in
   * forNumber.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * Must match the number given to kPTModuleDefault above, and the same holds for every _VALUE
   * constant that follows.
   */
  public static final int kPTModuleDefault_VALUE = 0;
  /**
   * <code>kPTStaticModuleRank = 1;</code>
   */
  public static final int kPTStaticModuleRank_VALUE = 1;
  /**
   * <pre>
   * 座位
   * </pre>
   *
   * <code>kPTStaticModuleSeat = 2;</code>
   */
  public static final int kPTStaticModuleSeat_VALUE = 2;
  /**
   * <pre>
   * RoomMeta -> 房间基础信息
   * </pre>
   *
   * <code>kPTStaticModuleRoomMeta = 3;</code>
   */
  public static final int kPTStaticModuleRoomMeta_VALUE = 3;
  /**
   * <pre>
   * 用户列表
   * </pre>
   *
   * <code>kPTStaticModuleUser = 4;</code>
   */
  public static final int kPTStaticModuleUser_VALUE = 4;
  /**
   * <pre>
   * 房间信息
   * </pre>
   *
   * <code>kPTStaticModuleRoom = 5;</code>
   */
  public static final int kPTStaticModuleRoom_VALUE = 5;
  /**
   * <code>kPTStaticModuleBoardRank = 6;</code>
   */
  public static final int kPTStaticModuleBoardRank_VALUE = 6;
  /**
   * <code>kPTStaticModuleGiftRankV20 = 7;</code>
   */
  public static final int kPTStaticModuleGiftRankV20_VALUE = 7;
  /**
   * <pre>
   * 直播间等级信息
   * </pre>
   *
   * <code>kPTStaticModuleRoomLevel = 8;</code>
   */
  public static final int kPTStaticModuleRoomLevel_VALUE = 8;
  /**
   * <pre>
   * Pk系统
   * </pre>
   *
   * <code>kPTStaticModulePk = 9;</code>
   */
  public static final int kPTStaticModulePk_VALUE = 9;


  /**
   * Throws IllegalArgumentException for UNRECOGNIZED instead of returning its -1.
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
  public static PartyCommon$PTModuleID valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Numbers 0 to 9 map one to one onto the constants above, and any other number, negative or
   * larger, yields null. A number skipped here would also be rejected by isInRange.
   */
  public static PartyCommon$PTModuleID forNumber(int value) {
    switch (value) {
      case 0: return kPTModuleDefault;
      case 1: return kPTStaticModuleRank;
      case 2: return kPTStaticModuleSeat;
      case 3: return kPTStaticModuleRoomMeta;
      case 4: return kPTStaticModuleUser;
      case 5: return kPTStaticModuleRoom;
      case 6: return kPTStaticModuleBoardRank;
      case 7: return kPTStaticModuleGiftRankV20;
      case 8: return kPTStaticModuleRoomLevel;
      case 9: return kPTStaticModulePk;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PartyCommon$PTModuleID>
      internalGetValueMap() {
    return valueFinder;
  }

  private static final com.google.protobuf.Internal.EnumLiteMap<
      PartyCommon$PTModuleID> valueFinder =
          new com.google.protobuf.Internal.EnumLiteMap<PartyCommon$PTModuleID>() {
            // Gives the same result as forNumber, so lookups through internalGetValueMap and
            // direct calls agree.
            public PartyCommon$PTModuleID findValueByNumber(int number) {
              return PartyCommon$PTModuleID.forNumber(number);
            }
          };

  /**
   * Verifier the protobuf runtime uses to decide whether a parsed number is a known module.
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
   * Wire number, which is -1 only for UNRECOGNIZED.
   */
  private final int value;


  PartyCommon$PTModuleID(int value) {
    this.value = value;
  }

}
