/*
 * Maps the Baloot game-type numbers carried in protobuf messages to enum constants and back.
 * getNumber gives a constant's number and forNumber turns a number into a constant. The value map
 * and the verifier both route through forNumber, so parsing and range checks agree. Each number
 * appears in three places: the constructor argument, the matching _VALUE constant and a forNumber
 * case. All three must change together.
 */
package Game;

import com.google.protobuf.Internal.EnumLite;

public enum Baloot$Baloot_GameType
    implements EnumLite
{
    Baloot_None(-1),
    Baloot_Pass(0),
    Baloot_SUN(1),
    Baloot_HOKOM(2),
    Baloot_ASHKAL(3),
    Baloot_Confirm_HOKOM(4)
    ;

    /**
     * Compile-time copies of the constructor numbers, usable as case labels when switching on a
     * raw int.
     */
    public static final int Baloot_None_VALUE = -1;
    public static final int Baloot_Pass_VALUE = 0;
    public static final int Baloot_SUN_VALUE = 1;
    public static final int Baloot_HOKOM_VALUE = 2;
    public static final int Baloot_ASHKAL_VALUE = 3;
    public static final int Baloot_Confirm_HOKOM_VALUE = 4;


    /**
     * Returns the number passed to the constructor, not the ordinal: Baloot_None has ordinal 0 but
     * number -1.
     */
    @Override
    public final int getNumber() { return value; }

    /**
     * Unknown numbers give null rather than an exception. -1 is a real value here, so
     * forNumber(-1) returns Baloot_None while forNumber(5) returns null.
     */
    public static Baloot$Baloot_GameType forNumber(int value) {
        switch (value) {
            case -1: return Baloot_None;
            case 0: return Baloot_Pass;
            case 1: return Baloot_SUN;
            case 2: return Baloot_HOKOM;
            case 3: return Baloot_ASHKAL;
            case 4: return Baloot_Confirm_HOKOM;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Baloot$Baloot_GameType> internalGetValueMap() {
        return valueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<Baloot$Baloot_GameType>
        valueMap = new com.google.protobuf.Internal.EnumLiteMap<Baloot$Baloot_GameType>() {
            @Override
            public Baloot$Baloot_GameType findValueByNumber(int number) {
                return Baloot$Baloot_GameType.forNumber(number);
            }
       };

    public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
        return Baloot$Baloot_GameTypeVerifier.INSTANCE;
    }

    private static final class Baloot$Baloot_GameTypeVerifier implements com.google.protobuf.Internal.EnumVerifier {
       static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new Baloot$Baloot_GameTypeVerifier();

        /**
         * True only for the six numbers forNumber knows, -1 through 4.
         */
        @Override
        public boolean isInRange(int number) {
            return Baloot$Baloot_GameType.forNumber(number) != null;
        }
    };

    private final int value;

    private Baloot$Baloot_GameType(int value) {
        this.value = value;
    }

    @Deprecated
    public static Baloot$Baloot_GameType valueOf(int value) {
        return forNumber(value);
    }
}
