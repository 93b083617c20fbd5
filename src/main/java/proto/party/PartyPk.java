package proto.party;

public final class PartyPk {
    private PartyPk() {}

    /**
     * Protobuf enum {@code proto.party.PTPkStatus}
     */
    public enum PTPkStatus
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <pre>
       * 默认, 未开启
       * </pre>
       *
       * <code>kPTPkDefault = 0;</code>
       */
      kPTPkDefault(0),
      /**
       * <pre>
       * 组队准备中
       * </pre>
       *
       * <code>kPTPkPrepare = 1;</code>
       */
      kPTPkPrepare(1),
      /**
       * <pre>
       * 进行中
       * </pre>
       *
       * <code>kPTPkGoing = 2;</code>
       */
      kPTPkGoing(2),
      /**
       * <pre>
       * 惩罚中
       * </pre>
       *
       * <code>kPTPkPunish = 3;</code>
       */
      kPTPkPunish(3),
      /**
       * Carries -1 for a number outside 0 to 3, and getNumber throws on it.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <pre>
       * 默认, 未开启
       * </pre>
       *
       * <code>kPTPkDefault = 0;</code>
       */
      public static final int kPTPkDefault_VALUE = 0;
      /**
       * <pre>
       * 组队准备中
       * </pre>
       *
       * <code>kPTPkPrepare = 1;</code>
       */
      public static final int kPTPkPrepare_VALUE = 1;
      /**
       * <pre>
       * 进行中
       * </pre>
       *
       * <code>kPTPkGoing = 2;</code>
       */
      public static final int kPTPkGoing_VALUE = 2;
      /**
       * <pre>
       * 惩罚中
       * </pre>
       *
       * <code>kPTPkPunish = 3;</code>
       */
      public static final int kPTPkPunish_VALUE = 3;


      /**
       * Throws IllegalArgumentException for UNRECOGNIZED instead of returning -1.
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
      public static PTPkStatus valueOf(int value) {
        return forNumber(value);
      }

      /**
       * An input of 0 gives kPTPkDefault, which is also what an unset status field reads as. Inputs of
       * 4 or -1 give null.
       */
      public static PTPkStatus forNumber(int value) {
        switch (value) {
          case 0: return kPTPkDefault;
          case 1: return kPTPkPrepare;
          case 2: return kPTPkGoing;
          case 3: return kPTPkPunish;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<PTPkStatus>
          internalGetValueMap() {
        return valueFinder;
      }

      /**
       * Defers to forNumber, so the value map and the verifier accept the same numbers.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          PTPkStatus> valueFinder =
              new com.google.protobuf.Internal.EnumLiteMap<PTPkStatus>() {
                public PTPkStatus findValueByNumber(int number) {
                  return PTPkStatus.forNumber(number);
                }
              };

      public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
        return RangeChecker.instance;
      }

      /**
       * Reports true exactly for 0 to 3, the numbers forNumber maps.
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


      PTPkStatus(int value) {
        this.value = value;
      }

    }
}
