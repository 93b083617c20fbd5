/*
 * Defines the status codes exchanged in protobuf messages, numbered 0 to 10 with ok as 0.
 * forNumber is the one lookup from number to constant, and the value map and the verifier both
 * delegate to it. A code is therefore recognised for parsing exactly when it is in range. Each
 * code's number lives in its constructor argument, its _VALUE field and its forNumber case, and
 * the three must be changed together.
 */
package Game;

import com.google.protobuf.Internal.EnumLite;

public enum Common$StatusCode
    implements EnumLite
{
    /**
     * The numbers are contiguous and equal the ordinals here, but getNumber, not ordinal(), is
     * what the lookups use.
     */
    ok(0),
    invalid_param(1),
    not_exist_user(2),
    expired_index(3),
    mh_game_over(4),
    mh_cannot_cancel_regist(5),
    not_enough_silver(6),
    mh_alreay_regist(7),
    not_enough_gold(8),
    table_is_full(9),
    SC_SYN_TIME(10)
    ;

    public static final int ok_VALUE = 0;
    public static final int invalid_param_VALUE = 1;
    public static final int not_exist_user_VALUE = 2;
    public static final int expired_index_VALUE = 3;
    public static final int mh_game_over_VALUE = 4;
    public static final int mh_cannot_cancel_regist_VALUE = 5;
    public static final int not_enough_silver_VALUE = 6;
    public static final int mh_alreay_regist_VALUE = 7;
    public static final int not_enough_gold_VALUE = 8;
    public static final int table_is_full_VALUE = 9;
    public static final int SC_SYN_TIME_VALUE = 10;


    @Override
    public final int getNumber() { return value; }

    /**
     * An unrecognised code such as 11 gives null, not an exception, so a caller must handle null
     * for any number above 10 or below 0.
     */
    public static Common$StatusCode forNumber(int value) {
        switch (value) {
            case 0: return ok;
            case 1: return invalid_param;
            case 2: return not_exist_user;
            case 3: return expired_index;
            case 4: return mh_game_over;
            case 5: return mh_cannot_cancel_regist;
            case 6: return not_enough_silver;
            case 7: return mh_alreay_regist;
            case 8: return not_enough_gold;
            case 9: return table_is_full;
            case 10: return SC_SYN_TIME;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Common$StatusCode> internalGetValueMap() {
        return valueMap;
    }
    /**
     * Shared stateless instance returned by internalGetValueMap; each call to findValueByNumber
     * just forwards to forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<Common$StatusCode>
        valueMap = new com.google.protobuf.Internal.EnumLiteMap<Common$StatusCode>() {
            @Override
            public Common$StatusCode findValueByNumber(int number) {
                return Common$StatusCode.forNumber(number);
            }
       };

    public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
        return Common$StatusCodeVerifier.INSTANCE;
    }

    private static final class Common$StatusCodeVerifier implements com.google.protobuf.Internal.EnumVerifier {
       static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new Common$StatusCodeVerifier();

        @Override
        public boolean isInRange(int number) {
            return Common$StatusCode.forNumber(number) != null;
        }
    };

    private final int value;

    private Common$StatusCode(int value) {
        this.value = value;
    }

    /**
     * Deprecated int lookup that returns the same as forNumber, null included.
     */
    @Deprecated
    public static Common$StatusCode valueOf(int value) {
        return forNumber(value);
    }
}
