/*
 * Maps the Ludo operation-type numbers in protobuf messages, 0 to 4, to enum constants. getNumber
 * gives the number for a constant and forNumber goes the other way. The value map and verifier
 * both reuse forNumber, so lookup and range checks share one list of cases. That list must match
 * the constructor arguments and the _VALUE fields.
 */
package Game;

import com.google.protobuf.Internal.EnumLite;

public enum Ludo$LOopType
    implements EnumLite
{
    LO_NONE_ACT(0),
    LO_TOSS(1),
    LO_UNDO(2),
    LO_MOVE(3),
    LO_WAIT(4)
    ;

    public static final int LO_NONE_ACT_VALUE = 0;
    public static final int LO_TOSS_VALUE = 1;
    public static final int LO_UNDO_VALUE = 2;
    public static final int LO_MOVE_VALUE = 3;
    public static final int LO_WAIT_VALUE = 4;


    @Override
    public final int getNumber() { return value; }

    /**
     * Returns null for any number outside 0 to 4, for example forNumber(5). LO_NONE_ACT is 0 and
     * is a real constant, not the null case.
     */
    public static Ludo$LOopType forNumber(int value) {
        switch (value) {
            case 0: return LO_NONE_ACT;
            case 1: return LO_TOSS;
            case 2: return LO_UNDO;
            case 3: return LO_MOVE;
            case 4: return LO_WAIT;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Ludo$LOopType> internalGetValueMap() {
        return valueMap;
    }
    /**
     * Single stateless map instance; findValueByNumber adds nothing beyond forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<Ludo$LOopType>
        valueMap = new com.google.protobuf.Internal.EnumLiteMap<Ludo$LOopType>() {
            @Override
            public Ludo$LOopType findValueByNumber(int number) {
                return Ludo$LOopType.forNumber(number);
            }
       };

    public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
        return Ludo$LOopTypeVerifier.INSTANCE;
    }

    private static final class Ludo$LOopTypeVerifier implements com.google.protobuf.Internal.EnumVerifier {
       static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new Ludo$LOopTypeVerifier();

        @Override
        public boolean isInRange(int number) {
            return Ludo$LOopType.forNumber(number) != null;
        }
    };

    private final int value;

    private Ludo$LOopType(int value) {
        this.value = value;
    }

    /**
     * Deprecated alias for forNumber, with the same null result for unknown numbers.
     */
    @Deprecated
    public static Ludo$LOopType valueOf(int value) {
        return forNumber(value);
    }
}
