/*
 * Maps the Baloot special card-type numbers exchanged through protobuf to enum constants. Every
 * lookup from a number goes through forNumber, which both the value map from internalGetValueMap
 * and the verifier's isInRange call. Adding a constant means adding its constructor number, its
 * _VALUE constant and a forNumber case together.
 */
package Game;

import com.google.protobuf.Internal.EnumLite;

public enum Baloot$Baloot_Special_CardType
    implements EnumLite
{
    /**
     * The digit in a constant's name is not its number: CardType_3 is 1, CardType_4 is 2 and
     * CardType_5 is 4. Code must use getNumber or the _VALUE constants rather than the digit in
     * the name.
     */
    CardType_None(0),
    CardType_3(1),
    CardType_4(2),
    CardType_bomb(3),
    CardType_5(4),
    CardType_baloot(5)
    ;

    public static final int CardType_None_VALUE = 0;
    public static final int CardType_3_VALUE = 1;
    public static final int CardType_4_VALUE = 2;
    public static final int CardType_bomb_VALUE = 3;
    public static final int CardType_5_VALUE = 4;
    public static final int CardType_baloot_VALUE = 5;


    @Override
    public final int getNumber() { return value; }

    /**
     * Numbers 0 to 5 map to a constant; 6 or -1 give null.
     */
    public static Baloot$Baloot_Special_CardType forNumber(int value) {
        switch (value) {
            case 0: return CardType_None;
            case 1: return CardType_3;
            case 2: return CardType_4;
            case 3: return CardType_bomb;
            case 4: return CardType_5;
            case 5: return CardType_baloot;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Baloot$Baloot_Special_CardType> internalGetValueMap() {
        return valueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<Baloot$Baloot_Special_CardType>
        valueMap = new com.google.protobuf.Internal.EnumLiteMap<Baloot$Baloot_Special_CardType>() {
            @Override
            public Baloot$Baloot_Special_CardType findValueByNumber(int number) {
                return Baloot$Baloot_Special_CardType.forNumber(number);
            }
       };

    public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
        return Baloot$Baloot_Special_CardTypeVerifier.INSTANCE;
    }

    private static final class Baloot$Baloot_Special_CardTypeVerifier implements com.google.protobuf.Internal.EnumVerifier {
       static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new Baloot$Baloot_Special_CardTypeVerifier();

        /**
         * Accepts a number only when forNumber finds a constant for it, so range checks and lookup
         * stay in step.
         */
        @Override
        public boolean isInRange(int number) {
            return Baloot$Baloot_Special_CardType.forNumber(number) != null;
        }
    };

    private final int value;

    private Baloot$Baloot_Special_CardType(int value) {
        this.value = value;
    }

    @Deprecated
    public static Baloot$Baloot_Special_CardType valueOf(int value) {
        return forNumber(value);
    }
}
