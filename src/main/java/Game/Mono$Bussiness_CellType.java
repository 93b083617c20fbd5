/*
 * Converts integers 1 through 7 to the enum constants below and back, in the form protobuf lite
 * code expects. forNumber holds the only number-to-constant lookup, and valueOf, the value map and
 * the verifier all delegate to it. A new constant therefore needs its own case in that switch;
 * without one, all three paths return null or false for its number.
 */
package Game;

import com.google.protobuf.Internal;

public enum Mono$Bussiness_CellType  implements Internal.EnumLite {
  Bussiness_CellType_None(1),
  Bussiness_CellType_ConstHouse(2),
  Bussiness_CellType_House(3),
  Bussiness_CellType_Jail(4),
  Bussiness_CellType_Chest(5),
  Bussiness_CellType_Chance(6),
  Bussiness_CellType_Jump(7),
  ;

  public static final int Bussiness_CellType_None_VALUE = 1;
  public static final int Bussiness_CellType_ConstHouse_VALUE = 2;
  public static final int Bussiness_CellType_House_VALUE = 3;
  public static final int Bussiness_CellType_Jail_VALUE = 4;
  public static final int Bussiness_CellType_Chest_VALUE = 5;
  public static final int Bussiness_CellType_Chance_VALUE = 6;
  public static final int Bussiness_CellType_Jump_VALUE = 7;
  @Override
  public final int getNumber() {
    return value;
  }

  @Deprecated
  public static Mono$Bussiness_CellType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null instead of throwing for any number outside 1..7. That includes 0, which has no
   * constant in this enum, so forNumber(0) and forNumber(8) both yield null.
   */
  public static Mono$Bussiness_CellType forNumber(int value) {
    switch (value) {
      case 1: return Bussiness_CellType_None;
      case 2: return Bussiness_CellType_ConstHouse;
      case 3: return Bussiness_CellType_House;
      case 4: return Bussiness_CellType_Jail;
      case 5: return Bussiness_CellType_Chest;
      case 6: return Bussiness_CellType_Chance;
      case 7: return Bussiness_CellType_Jump;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<Mono$Bussiness_CellType>
      internalGetValueMap() {
    return valueMap;
  }
  private static final Internal.EnumLiteMap<
      Mono$Bussiness_CellType> valueMap =
      new Internal.EnumLiteMap<Mono$Bussiness_CellType>() {
        @Override
        public Mono$Bussiness_CellType findValueByNumber(int number) {
          return Mono$Bussiness_CellType.forNumber(number);
        }
      };

  public static Internal.EnumVerifier internalGetVerifier() {
    return CellTypeVerifier.verifier;
  }

  /**
   * The verifier sits in a nested holder class, so its instance is created only when
   * internalGetVerifier first touches this class.
   */
  private static final class CellTypeVerifier implements Internal.EnumVerifier {
     static final Internal.EnumVerifier verifier = new CellTypeVerifier();

    @Override
    public boolean isInRange(int number) {
      // Because numbering starts at 1, isInRange(0) is false here.
      return Mono$Bussiness_CellType.forNumber(number) != null;
    }
  }

  private final int value;

  private Mono$Bussiness_CellType(int value) {
    this.value = value;
  }
}
