package proto.party;

public final class PartyCommon {
    private PartyCommon() {}

    /**
     * <pre>
     * 模块
     * </pre>
     *
     * Protobuf enum {@code proto.party.PTModuleID}
     */
    public enum PTModuleID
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
      public static PTModuleID valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Numbers 0 to 9 map one to one onto the constants above, and any other number, negative or
       * larger, yields null. A number skipped here would also be rejected by isInRange.
       */
      public static PTModuleID forNumber(int value) {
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

      public static com.google.protobuf.Internal.EnumLiteMap<PTModuleID>
          internalGetValueMap() {
        return valueFinder;
      }

      private static final com.google.protobuf.Internal.EnumLiteMap<
          PTModuleID> valueFinder =
              new com.google.protobuf.Internal.EnumLiteMap<PTModuleID>() {
                // Gives the same result as forNumber, so lookups through internalGetValueMap and
                // direct calls agree.
                public PTModuleID findValueByNumber(int number) {
                  return PTModuleID.forNumber(number);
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


      PTModuleID(int value) {
        this.value = value;
      }

    }

    /**
     * <pre>
     * 操作人身份，管理
     * </pre>
     *
     * Protobuf enum {@code proto.party.PTOperatorType}
     */
    public enum PTOperatorType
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
      public static PTOperatorType valueOf(int value) {
        // Deprecated alias that gives the same null result as forNumber.
        return forNumber(value);
      }

      /**
       * Returns null for numbers outside 0 to 4, such as 5 or -1, and never UNRECOGNIZED. An input of
       * 0 gives kPTOperatorNormal.
       */
      public static PTOperatorType forNumber(int value) {
        switch (value) {
          case 0: return kPTOperatorNormal;
          case 1: return kPTOperatorPresenter;
          case 2: return kPTOperatorAdmin;
          case 3: return kPTOperatorDashboard;
          case 4: return kPTOperatorMember;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<PTOperatorType>
          internalGetValueMap() {
        return valueFinder;
      }

      /**
       * Defers to forNumber, so the value map and the verifier accept the same numbers.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          PTOperatorType> valueFinder =
              new com.google.protobuf.Internal.EnumLiteMap<PTOperatorType>() {
                public PTOperatorType findValueByNumber(int number) {
                  return PTOperatorType.forNumber(number);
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


      PTOperatorType(int value) {
        this.value = value;
      }

    }
}
