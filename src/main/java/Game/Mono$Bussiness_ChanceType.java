/*
 * Converts integers 0 through 6 to the enum constants below and back, for protobuf lite parsing
 * and serialization. forNumber is the single lookup behind valueOf, the value map and the
 * verifier. getNumber returns the stored constructor argument, so each constant's number is fixed
 * by its declaration and not by its ordinal.
 */
package Game;

import com.google.protobuf.Internal;

public enum Mono$Bussiness_ChanceType  implements Internal.EnumLite {
  Bussiness_ChanceType_None(0),
  Bussiness_ChanceType_Award(1),
  Bussiness_ChanceType_Deduct(2),
  Bussiness_ChanceType_Send2Jail(3),
  Bussiness_ChanceType_UpgradeHouse(4),
  Bussiness_ChanceType_RemoveHouse(5),
  Bussiness_ChanceType_Move(6),
  ;

  /**
   * These compile-time ints repeat each constructor argument so they can be used as switch labels.
   * They must stay equal to the numbers in the declarations above.
   */
  public static final int Bussiness_ChanceType_None_VALUE = 0;
  public static final int Bussiness_ChanceType_Award_VALUE = 1;
  public static final int Bussiness_ChanceType_Deduct_VALUE = 2;
  public static final int Bussiness_ChanceType_Send2Jail_VALUE = 3;
  public static final int Bussiness_ChanceType_UpgradeHouse_VALUE = 4;
  public static final int Bussiness_ChanceType_RemoveHouse_VALUE = 5;
  public static final int Bussiness_ChanceType_Move_VALUE = 6;


  @Override
  public final int getNumber() {
    return value;
  }


  @Deprecated
  public static Mono$Bussiness_ChanceType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Any number without a case, including negatives, returns null, so a caller reading a number
   * from outside must check for null. For example, forNumber(7) yields null.
   */
  public static Mono$Bussiness_ChanceType forNumber(int value) {
    switch (value) {
      case 0: return Bussiness_ChanceType_None;
      case 1: return Bussiness_ChanceType_Award;
      case 2: return Bussiness_ChanceType_Deduct;
      case 3: return Bussiness_ChanceType_Send2Jail;
      case 4: return Bussiness_ChanceType_UpgradeHouse;
      case 5: return Bussiness_ChanceType_RemoveHouse;
      case 6: return Bussiness_ChanceType_Move;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<Mono$Bussiness_ChanceType>
      internalGetValueMap() {
    return valueMap;
  }
  private static final Internal.EnumLiteMap<
      Mono$Bussiness_ChanceType> valueMap =
      new Internal.EnumLiteMap<Mono$Bussiness_ChanceType>() {
        @Override
        public Mono$Bussiness_ChanceType findValueByNumber(int number) {
          return Mono$Bussiness_ChanceType.forNumber(number);
        }
      };

  public static Internal.EnumVerifier internalGetVerifier() {
    return ChanceTypeVerifier.verifier;
  }

  /**
   * Held in a nested class so the single verifier instance is built on first use.
   */
  private static final class ChanceTypeVerifier implements Internal.EnumVerifier {
     static final Internal.EnumVerifier verifier = new ChanceTypeVerifier();

    @Override
    public boolean isInRange(int number) {
      return Mono$Bussiness_ChanceType.forNumber(number) != null;
    }
  }

  /**
   * The wire number passed to the constructor and returned by getNumber.
   */
  private final int value;

  private Mono$Bussiness_ChanceType(int value) {
    this.value = value;
  }
}
