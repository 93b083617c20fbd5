/*
 * Converts between the Baloot choice-type numbers used in protobuf messages and enum constants.
 * forNumber is the single lookup: the EnumLiteMap from internalGetValueMap and the verifier from
 * internalGetVerifier both call it. A number accepted by one is therefore accepted by the other.
 * The numbers run from 1 to 4 with no entry for zero.
 */
package Game;

import com.google.protobuf.Internal.EnumLite;

public enum Baloot$Baloot_GameType_ChoiceType
    implements EnumLite
{
    ChoiceType_First_Choice(1),
    ChoiceType_First_Confirm(2),
    ChoiceType_Second_Choice(3),
    ChoiceType_Second_Confirm(4)
    ;

    public static final int ChoiceType_First_Choice_VALUE = 1;
    public static final int ChoiceType_First_Confirm_VALUE = 2;
    public static final int ChoiceType_Second_Choice_VALUE = 3;
    public static final int ChoiceType_Second_Confirm_VALUE = 4;


    /**
     * Gives the constructor number, which is one above the ordinal here: ChoiceType_First_Choice
     * has ordinal 0 and number 1.
     */
    @Override
    public final int getNumber() { return value; }

    /**
     * 0 and anything outside 1 to 4 give null, so callers must check for null before using the
     * result.
     */
    public static Baloot$Baloot_GameType_ChoiceType forNumber(int value) {
        switch (value) {
            case 1: return ChoiceType_First_Choice;
            case 2: return ChoiceType_First_Confirm;
            case 3: return ChoiceType_Second_Choice;
            case 4: return ChoiceType_Second_Confirm;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Baloot$Baloot_GameType_ChoiceType> internalGetValueMap() {
        return valueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<Baloot$Baloot_GameType_ChoiceType>
        valueMap = new com.google.protobuf.Internal.EnumLiteMap<Baloot$Baloot_GameType_ChoiceType>() {
            @Override
            public Baloot$Baloot_GameType_ChoiceType findValueByNumber(int number) {
                return Baloot$Baloot_GameType_ChoiceType.forNumber(number);
            }
       };

    public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
        return Baloot$Baloot_GameType_ChoiceTypeVerifier.INSTANCE;
    }

    private static final class Baloot$Baloot_GameType_ChoiceTypeVerifier implements com.google.protobuf.Internal.EnumVerifier {
       static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new Baloot$Baloot_GameType_ChoiceTypeVerifier();

        @Override
        public boolean isInRange(int number) {
            return Baloot$Baloot_GameType_ChoiceType.forNumber(number) != null;
        }
    };

    private final int value;

    private Baloot$Baloot_GameType_ChoiceType(int value) {
        this.value = value;
    }

    /**
     * Deprecated alias that returns exactly what forNumber returns, including null for unknown
     * numbers.
     */
    @Deprecated
    public static Baloot$Baloot_GameType_ChoiceType valueOf(int value) {
        return forNumber(value);
    }
}
