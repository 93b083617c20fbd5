/*
 * Converts the Ludo airplane-event numbers 0 to 2 in protobuf messages to enum constants and back.
 * forNumber holds the only number-to-constant switch. internalGetValueMap and internalGetVerifier
 * expose it through the library's map and verifier interfaces.
 */
package Game;

import com.google.protobuf.Internal.EnumLite;

public enum Ludo$LoAirplaneEvent
    implements EnumLite
{
    LO_NONE(0),
    LO_ARRIVE_FINAL_POINT(1),
    LO_EAT_OTHER_AIRPLANE(2)
    ;

    public static final int LO_NONE_VALUE = 0;
    public static final int LO_ARRIVE_FINAL_POINT_VALUE = 1;
    public static final int LO_EAT_OTHER_AIRPLANE_VALUE = 2;


    /**
     * The number equals the ordinal for these three constants, but the lookups depend on the
     * constructor value. Reordering the constants alone would not change their numbers.
     */
    @Override
    public final int getNumber() { return value; }

    /**
     * LO_NONE is the constant for 0; numbers such as 3 or -1 return null instead.
     */
    public static Ludo$LoAirplaneEvent forNumber(int value) {
        switch (value) {
            case 0: return LO_NONE;
            case 1: return LO_ARRIVE_FINAL_POINT;
            case 2: return LO_EAT_OTHER_AIRPLANE;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Ludo$LoAirplaneEvent> internalGetValueMap() {
        return valueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<Ludo$LoAirplaneEvent>
        valueMap = new com.google.protobuf.Internal.EnumLiteMap<Ludo$LoAirplaneEvent>() {
            @Override
            public Ludo$LoAirplaneEvent findValueByNumber(int number) {
                return Ludo$LoAirplaneEvent.forNumber(number);
            }
       };

    public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
        return Ludo$LoAirplaneEventVerifier.INSTANCE;
    }

    private static final class Ludo$LoAirplaneEventVerifier implements com.google.protobuf.Internal.EnumVerifier {
       static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new Ludo$LoAirplaneEventVerifier();

        /**
         * True for 0, 1 and 2 only, because it just tests forNumber's result against null.
         */
        @Override
        public boolean isInRange(int number) {
            return Ludo$LoAirplaneEvent.forNumber(number) != null;
        }
    };

    private final int value;

    private Ludo$LoAirplaneEvent(int value) {
        this.value = value;
    }

    @Deprecated
    public static Ludo$LoAirplaneEvent valueOf(int value) {
        return forNumber(value);
    }
}
