/*
 * Maps the Ludo player-state numbers used in protobuf messages, 0 to 3, to enum constants. Lookups
 * by number go only through forNumber, which the value map and the verifier both call. For a new
 * state to be seen on all paths, its constructor number, _VALUE field and forNumber case must be
 * kept in step.
 */
package Game;

import com.google.protobuf.Internal.EnumLite;

public enum Ludo$PlayerStateType
    implements EnumLite
{
    PLAYER_STATE_NULL(0),
    PLAYER_STATE_PLAYING(1),
    PLAYER_STATE_OFFLINE(2),
    PLAYER_STATE_EXIT(3)
    ;

    /**
     * Int copies of the constructor numbers, usable as case labels when switching on the raw
     * number from a message.
     */
    public static final int PLAYER_STATE_NULL_VALUE = 0;
    public static final int PLAYER_STATE_PLAYING_VALUE = 1;
    public static final int PLAYER_STATE_OFFLINE_VALUE = 2;
    public static final int PLAYER_STATE_EXIT_VALUE = 3;


    @Override
    public final int getNumber() { return value; }

    /**
     * PLAYER_STATE_NULL, the constant for 0, is distinct from a null return, which means the
     * number is not one of 0 to 3.
     */
    public static Ludo$PlayerStateType forNumber(int value) {
        switch (value) {
            case 0: return PLAYER_STATE_NULL;
            case 1: return PLAYER_STATE_PLAYING;
            case 2: return PLAYER_STATE_OFFLINE;
            case 3: return PLAYER_STATE_EXIT;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Ludo$PlayerStateType> internalGetValueMap() {
        return valueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<Ludo$PlayerStateType>
        valueMap = new com.google.protobuf.Internal.EnumLiteMap<Ludo$PlayerStateType>() {
            @Override
            public Ludo$PlayerStateType findValueByNumber(int number) {
                return Ludo$PlayerStateType.forNumber(number);
            }
       };

    public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
        return Ludo$PlayerStateTypeVerifier.INSTANCE;
    }

    private static final class Ludo$PlayerStateTypeVerifier implements com.google.protobuf.Internal.EnumVerifier {
       static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new Ludo$PlayerStateTypeVerifier();

        /**
         * isInRange(4) is false and isInRange(3) is true, matching forNumber.
         */
        @Override
        public boolean isInRange(int number) {
            return Ludo$PlayerStateType.forNumber(number) != null;
        }
    };

    private final int value;

    private Ludo$PlayerStateType(int value) {
        this.value = value;
    }

    @Deprecated
    public static Ludo$PlayerStateType valueOf(int value) {
        return forNumber(value);
    }
}
