package proto.party;

/**
 * Wire numbers 0 to 4 map to seat-control commands. UNRECOGNIZED stands for any other number read,
 * and its -1 is never a real number.
 */
public enum PartySeat$PTControlSeatCmd implements com.google.protobuf.Internal.EnumLite {

    kPTControlDefault(0),
    kPTControlMute(1),
    kPTControlUnmute(2),
    kPTControlLock(3),
    kPTControlUnlock(4),
    UNRECOGNIZED(-1);


    private final int value;
    public static final int kPTControlDefault_VALUE = 0;
    public static final int kPTControlMute_VALUE = 1;
    public static final int kPTControlUnmute_VALUE = 2;
    public static final int kPTControlLock_VALUE = 3;
    public static final int kPTControlUnlock_VALUE = 4;


    @Override
    public final int getNumber() {
        // UNRECOGNIZED holds no real number, so asking for its number throws rather than returning
        // -1.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static PartySeat$PTControlSeatCmd valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for any number outside 0 to 4; forNumber(5) is null. New
     * constants need a case here too.
     */
    public static PartySeat$PTControlSeatCmd forNumber(int value) {
        switch (value) {
            case 0:
                return kPTControlDefault;
            case 1:
                return kPTControlMute;
            case 2:
                return kPTControlUnmute;
            case 3:
                return kPTControlLock;
            case 4:
                return kPTControlUnlock;
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PartySeat$PTControlSeatCmd>
    internalGetValueMap() {
        return valueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
            PartySeat$PTControlSeatCmd> valueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PartySeat$PTControlSeatCmd>() {
                @Override
                public PartySeat$PTControlSeatCmd findValueByNumber(int number) {
                    return PartySeat$PTControlSeatCmd.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return ControlSeatCmdVerifier.INSTANCE;
    }

    private static final class ControlSeatCmdVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new ControlSeatCmdVerifier();

        @Override
        public boolean isInRange(int number) {
            // A number is in range exactly when forNumber knows it, so the verifier follows the
            // switch.
            return PartySeat$PTControlSeatCmd.forNumber(number) != null;
        }
    }

    private PartySeat$PTControlSeatCmd(int value) {
        this.value = value;
    }

}
