/*
 * Maps the integers 1 through 10 to coin-change constants and back for protobuf lite. There is no
 * constant for 0, so forNumber(0), the value map and the verifier treat 0 like any unknown number.
 * forNumber is the one switch that valueOf, internalGetValueMap and internalGetVerifier all rely
 * on. A constant added without its own case there is still written out by getNumber, but it never
 * resolves when read back.
 */
package Game;

import com.google.protobuf.Internal;

public enum Mono$Bussiness_CoinChangeType  implements Internal.EnumLite {
  Bussiness_CoinChangeType_BuyHouse(1),
  Bussiness_CoinChangeType_UpgradeHouse(2),
  Bussiness_CoinChangeType_PayHouseRent(3),
  Bussiness_CoinChangeType_RecveHouseRent(4),
  Bussiness_CoinChangeType_PayJail(5),
  Bussiness_CoinChangeType_Chest(6),
  Bussiness_CoinChangeType_Chance(7),
  Bussiness_CoinChangeType_Restart(8),
  Bussiness_CoinChangeType_SystemRecover(9),
  Bussiness_CoinChangeType_SystemHouse(10),
  ;

  /**
   * These compile-time copies of the constructor numbers let callers switch on raw ints. Each must
   * equal the argument in its declaration.
   */
  public static final int Bussiness_CoinChangeType_BuyHouse_VALUE = 1;
  public static final int Bussiness_CoinChangeType_UpgradeHouse_VALUE = 2;
  public static final int Bussiness_CoinChangeType_PayHouseRent_VALUE = 3;
  public static final int Bussiness_CoinChangeType_RecveHouseRent_VALUE = 4;
  public static final int Bussiness_CoinChangeType_PayJail_VALUE = 5;
  public static final int Bussiness_CoinChangeType_Chest_VALUE = 6;
  public static final int Bussiness_CoinChangeType_Chance_VALUE = 7;
  public static final int Bussiness_CoinChangeType_Restart_VALUE = 8;
  public static final int Bussiness_CoinChangeType_SystemRecover_VALUE = 9;
  public static final int Bussiness_CoinChangeType_SystemHouse_VALUE = 10;


  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * Kept only as a deprecated alias that returns exactly what forNumber returns.
   */
  @Deprecated
  public static Mono$Bussiness_CoinChangeType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null for any value outside 1..10. For example, forNumber(10) yields the last constant,
   * while forNumber(11) and forNumber(0) yield null.
   */
  public static Mono$Bussiness_CoinChangeType forNumber(int value) {
    switch (value) {
      case 1: return Bussiness_CoinChangeType_BuyHouse;
      case 2: return Bussiness_CoinChangeType_UpgradeHouse;
      case 3: return Bussiness_CoinChangeType_PayHouseRent;
      case 4: return Bussiness_CoinChangeType_RecveHouseRent;
      case 5: return Bussiness_CoinChangeType_PayJail;
      case 6: return Bussiness_CoinChangeType_Chest;
      case 7: return Bussiness_CoinChangeType_Chance;
      case 8: return Bussiness_CoinChangeType_Restart;
      case 9: return Bussiness_CoinChangeType_SystemRecover;
      case 10: return Bussiness_CoinChangeType_SystemHouse;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<Mono$Bussiness_CoinChangeType>
      internalGetValueMap() {
    return valueMap;
  }
  private static final Internal.EnumLiteMap<
      Mono$Bussiness_CoinChangeType> valueMap =
      new Internal.EnumLiteMap<Mono$Bussiness_CoinChangeType>() {
        @Override
        public Mono$Bussiness_CoinChangeType findValueByNumber(int number) {
          return Mono$Bussiness_CoinChangeType.forNumber(number);
        }
      };

  public static Internal.EnumVerifier internalGetVerifier() {
    return CoinChangeTypeVerifier.verifier;
  }

  /**
   * Lazily created through a nested holder class. isInRange reports true only for numbers the
   * switch maps.
   */
  private static final class CoinChangeTypeVerifier implements Internal.EnumVerifier {
     static final Internal.EnumVerifier verifier = new CoinChangeTypeVerifier();

    @Override
    public boolean isInRange(int number) {
      return Mono$Bussiness_CoinChangeType.forNumber(number) != null;
    }
  }

  /**
   * Stored per constant and returned unchanged by getNumber.
   */
  private final int value;

  private Mono$Bussiness_CoinChangeType(int value) {
    this.value = value;
  }
}
