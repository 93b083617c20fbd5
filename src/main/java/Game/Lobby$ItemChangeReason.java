/*
 * Pairs the two item-change reason numbers used in protobuf messages, 1 and 2, with enum
 * constants. forNumber does the lookup, and the value map and verifier both forward to it, so they
 * accept the same two numbers.
 */
package Game;

import com.google.protobuf.Internal.EnumLite;

public enum Lobby$ItemChangeReason
    implements EnumLite
{
    kItemChangeBuy(1),
    kItemChangeRage(2)
    ;

    public static final int kItemChangeBuy_VALUE = 1;
    public static final int kItemChangeRage_VALUE = 2;


    /**
     * Returns 1 or 2. The number is one above the ordinal, so ordinal() cannot stand in for it.
     */
    @Override
    public final int getNumber() { return value; }

    /**
     * 0 has no constant here, so forNumber(0) returns null like any other unlisted number.
     */
    public static Lobby$ItemChangeReason forNumber(int value) {
        switch (value) {
            case 1: return kItemChangeBuy;
            case 2: return kItemChangeRage;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Lobby$ItemChangeReason> internalGetValueMap() {
        return valueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<Lobby$ItemChangeReason>
        valueMap = new com.google.protobuf.Internal.EnumLiteMap<Lobby$ItemChangeReason>() {
            @Override
            public Lobby$ItemChangeReason findValueByNumber(int number) {
                return Lobby$ItemChangeReason.forNumber(number);
            }
       };

    public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
        return Lobby$ItemChangeReasonVerifier.INSTANCE;
    }

    private static final class Lobby$ItemChangeReasonVerifier implements com.google.protobuf.Internal.EnumVerifier {
       static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new Lobby$ItemChangeReasonVerifier();

        /**
         * Reports a number as valid only for 1 and 2.
         */
        @Override
        public boolean isInRange(int number) {
            return Lobby$ItemChangeReason.forNumber(number) != null;
        }
    };

    private final int value;

    private Lobby$ItemChangeReason(int value) {
        this.value = value;
    }

    @Deprecated
    public static Lobby$ItemChangeReason valueOf(int value) {
        return forNumber(value);
    }
}
