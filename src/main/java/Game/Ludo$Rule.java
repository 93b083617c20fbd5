/*
 * Maps the Ludo rule numbers 0 to 2 in protobuf messages to enum constants, with forNumber as the
 * single lookup that the value map and the verifier both reuse.
 */
package Game;

import com.google.protobuf.Internal.EnumLite;

public enum Ludo$Rule
    implements EnumLite
{
    LD_NULL(0),
    LD_CLASSIC(1),
    LD_FAST(2)
    ;

    public static final int LD_NULL_VALUE = 0;
    public static final int LD_CLASSIC_VALUE = 1;
    public static final int LD_FAST_VALUE = 2;


    @Override
    public final int getNumber() { return value; }

    /**
     * forNumber(1) gives LD_CLASSIC and forNumber(0) gives LD_NULL, a real constant. A 3 or any
     * negative number gives null.
     */
    public static Ludo$Rule forNumber(int value) {
        switch (value) {
            case 0: return LD_NULL;
            case 1: return LD_CLASSIC;
            case 2: return LD_FAST;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Ludo$Rule> internalGetValueMap() {
        return valueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<Ludo$Rule>
        valueMap = new com.google.protobuf.Internal.EnumLiteMap<Ludo$Rule>() {
            @Override
            public Ludo$Rule findValueByNumber(int number) {
                return Ludo$Rule.forNumber(number);
            }
       };

    public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
        return Ludo$RuleVerifier.INSTANCE;
    }

    /**
     * Stateless singleton; isInRange holds exactly when forNumber returns a constant.
     */
    private static final class Ludo$RuleVerifier implements com.google.protobuf.Internal.EnumVerifier {
       static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new Ludo$RuleVerifier();

        @Override
        public boolean isInRange(int number) {
            return Ludo$Rule.forNumber(number) != null;
        }
    };

    private final int value;

    private Ludo$Rule(int value) {
        this.value = value;
    }

    /**
     * Deprecated alias that returns what forNumber returns, null included.
     */
    @Deprecated
    public static Ludo$Rule valueOf(int value) {
        return forNumber(value);
    }
}
