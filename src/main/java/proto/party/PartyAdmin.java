package proto.party;

public final class PartyAdmin {
    private PartyAdmin() {}

    /**
     * <pre>
     * 管理桌面操作-子弹窗类型
     * </pre>
     *
     * Protobuf enum {@code proto.party.PTAdminSubWindowType}
     */
    public enum PTAdminSubWindowType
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
      public static PTAdminSubWindowType valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Maps a wire number to its constant, or to null for anything but 0, 1 or 2, including -1. A new
       * constant needs its own case here or its number reads as out of range.
       */
      public static PTAdminSubWindowType forNumber(int value) {
        switch (value) {
          case 0: return kPTAdminSubOpItemTypeDefault;
          case 1: return kPTAdminSubOpItemTypeSetRole;
          case 2: return kPTAdminSubOpItemTypeKickOut;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<PTAdminSubWindowType>
          internalGetValueMap() {
        return valueFinder;
      }

      private static final com.google.protobuf.Internal.EnumLiteMap<
          PTAdminSubWindowType> valueFinder =
              new com.google.protobuf.Internal.EnumLiteMap<PTAdminSubWindowType>() {
                public PTAdminSubWindowType findValueByNumber(int number) {
                  return PTAdminSubWindowType.forNumber(number);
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


      PTAdminSubWindowType(int value) {
        this.value = value;
      }

    }

    /**
     * <pre>
     * 玩法工具类型
     * </pre>
     *
     * Protobuf enum {@code proto.party.PTPlayToolType}
     */
    public enum PTPlayToolType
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
      public static PTPlayToolType valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Returns null, not UNRECOGNIZED, for numbers outside 0 to 6; for example, forNumber(7) and
       * forNumber(-1) are both null.
       */
      public static PTPlayToolType forNumber(int value) {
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

      public static com.google.protobuf.Internal.EnumLiteMap<PTPlayToolType>
          internalGetValueMap() {
        return valueFinder;
      }

      /**
       * Lookup handed out by internalGetValueMap. It defers to forNumber, so both always agree on
       * which numbers exist.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          PTPlayToolType> valueFinder =
              new com.google.protobuf.Internal.EnumLiteMap<PTPlayToolType>() {
                public PTPlayToolType findValueByNumber(int number) {
                  return PTPlayToolType.forNumber(number);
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


      PTPlayToolType(int value) {
        this.value = value;
      }

    }
}
