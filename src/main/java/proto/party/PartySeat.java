package proto.party;

public final class PartySeat {
    private PartySeat() {}

    /**
     * Wire numbers 0 to 4 map to seat-control commands. UNRECOGNIZED stands for any other number read,
     * and its -1 is never a real number.
     */
    public enum PTControlSeatCmd implements com.google.protobuf.Internal.EnumLite {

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
        public static PTControlSeatCmd valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null, not UNRECOGNIZED, for any number outside 0 to 4; forNumber(5) is null. New
         * constants need a case here too.
         */
        public static PTControlSeatCmd forNumber(int value) {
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

        public static com.google.protobuf.Internal.EnumLiteMap<PTControlSeatCmd>
        internalGetValueMap() {
            return valueMap;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<
                PTControlSeatCmd> valueMap =
                new com.google.protobuf.Internal.EnumLiteMap<PTControlSeatCmd>() {
                    @Override
                    public PTControlSeatCmd findValueByNumber(int number) {
                        return PTControlSeatCmd.forNumber(number);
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
                return PTControlSeatCmd.forNumber(number) != null;
            }
        }

        private PTControlSeatCmd(int value) {
            this.value = value;
        }

    }

    /**
     * Wire numbers 0 to 2 map to self-control commands. UNRECOGNIZED covers any other number read, and
     * its -1 is never a real number.
     */
    public enum PTSelfControlCmd implements com.google.protobuf.Internal.EnumLite {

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
        public static PTSelfControlCmd valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null, not UNRECOGNIZED, for numbers outside 0 to 2; forNumber(3) is null. New
         * constants need a case here.
         */
        public static PTSelfControlCmd forNumber(int value) {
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

        public static com.google.protobuf.Internal.EnumLiteMap<PTSelfControlCmd>
        internalGetValueMap() {
            return valueMap;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<
                PTSelfControlCmd> valueMap =
                new com.google.protobuf.Internal.EnumLiteMap<PTSelfControlCmd>() {
                    @Override
                    public PTSelfControlCmd findValueByNumber(int number) {
                        return PTSelfControlCmd.forNumber(number);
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
                return PTSelfControlCmd.forNumber(number) != null;
            }
        }

        private PTSelfControlCmd(int value) {
            this.value = value;
        }

    }
}
