/*
 * Maps integers 0 through 6 to the enum constants below and back for protobuf lite. The numbering
 * and the switch mirror the chance enum case for case, but the two types are separate and never
 * convert into each other. Every lookup path funnels through forNumber.
 */
package Game;

import com.google.protobuf.Internal;

public enum Mono$Bussiness_ChestType  implements Internal.EnumLite {
  Bussiness_ChestType_None(0),
  Bussiness_ChestType_Award(1),
  Bussiness_ChestType_Deduct(2),
  Bussiness_ChestType_Send2Jail(3),
  Bussiness_ChestType_UpgradeHouse(4),
  Bussiness_ChestType_RemoveHouse(5),
  Bussiness_ChestType_Move(6),
  ;

  /**
   * These constants mirror the constructor arguments, so changing a number means editing both
   * places.
   */
  public static final int Bussiness_ChestType_None_VALUE = 0;
  public static final int Bussiness_ChestType_Award_VALUE = 1;
  public static final int Bussiness_ChestType_Deduct_VALUE = 2;
  public static final int Bussiness_ChestType_Send2Jail_VALUE = 3;
  public static final int Bussiness_ChestType_UpgradeHouse_VALUE = 4;
  public static final int Bussiness_ChestType_RemoveHouse_VALUE = 5;
  public static final int Bussiness_ChestType_Move_VALUE = 6;


  @Override
  public final int getNumber() {
    return value;
  }

  @Deprecated
  public static Mono$Bussiness_ChestType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null for unmapped input. For example, forNumber(-1) and forNumber(7) both yield null,
   * while forNumber(0) yields the first constant.
   */
  public static Mono$Bussiness_ChestType forNumber(int value) {
    switch (value) {
      case 0: return Bussiness_ChestType_None;
      case 1: return Bussiness_ChestType_Award;
      case 2: return Bussiness_ChestType_Deduct;
      case 3: return Bussiness_ChestType_Send2Jail;
      case 4: return Bussiness_ChestType_UpgradeHouse;
      case 5: return Bussiness_ChestType_RemoveHouse;
      case 6: return Bussiness_ChestType_Move;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<Mono$Bussiness_ChestType>
      internalGetValueMap() {
    return valueMap;
  }
  private static final Internal.EnumLiteMap<
      Mono$Bussiness_ChestType> valueMap =
      new Internal.EnumLiteMap<Mono$Bussiness_ChestType>() {
        @Override
        public Mono$Bussiness_ChestType findValueByNumber(int number) {
          return Mono$Bussiness_ChestType.forNumber(number);
        }
      };

  public static Internal.EnumVerifier internalGetVerifier() {
    return ChestTypeVerifier.verifier;
  }

  private static final class ChestTypeVerifier implements Internal.EnumVerifier {
     static final Internal.EnumVerifier verifier = new ChestTypeVerifier();

    @Override
    public boolean isInRange(int number) {
      // A number is in range exactly when forNumber finds a constant for it.
      return Mono$Bussiness_ChestType.forNumber(number) != null;
    }
  }

  private final int value;

  private Mono$Bussiness_ChestType(int value) {
    this.value = value;
  }
}
