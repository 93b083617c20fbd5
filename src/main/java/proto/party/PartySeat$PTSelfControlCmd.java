package proto.party;

/**
 * Wire numbers 0 to 2 map to self-control commands. UNRECOGNIZED covers any other number read, and
 * its -1 is never a real number.
 */
public enum PartySeat$PTSelfControlCmd implements com.google.protobuf.Internal.EnumLite {

    kPTSelfControlDefault(0),
    kPTControlSelfMute(1),
    kPTControlSelfUnmute(2),
    UNRECOGNIZED(-1);


    private final int value;
    public static final int kPTSelfControlDefault_VALUE = 0;
    public static final int kPTControlSelfMute_VALUE = 1;
    public static final int kPTControlSelfUnmute_VALUE = 2;


    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no real number, so asking for one throws rather than returning -1.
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
    public static PartySeat$PTSelfControlCmd valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for numbers outside 0 to 2; forNumber(3) is null. New
     * constants need a case here.
     */
    public static PartySeat$PTSelfControlCmd forNumber(int value) {
        switch (value) {
            case 0:
                return kPTSelfControlDefault;
            case 1:
                return kPTControlSelfMute;
            case 2:
                return kPTControlSelfUnmute;
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PartySeat$PTSelfControlCmd>
    internalGetValueMap() {
        return valueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
            PartySeat$PTSelfControlCmd> valueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PartySeat$PTSelfControlCmd>() {
                @Override
                public PartySeat$PTSelfControlCmd findValueByNumber(int number) {
                    return PartySeat$PTSelfControlCmd.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return SelfControlCmdVerifier.INSTANCE;
    }

    private static final class SelfControlCmdVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new SelfControlCmdVerifier();

        @Override
        public boolean isInRange(int number) {
            // In range exactly when forNumber knows the number.
            return PartySeat$PTSelfControlCmd.forNumber(number) != null;
        }
    }

    private PartySeat$PTSelfControlCmd(int value) {
        this.value = value;
    }

}
