package base.sys.notify;

/**
 * The look of a notification, by the code that pushes carry in "notifyType": DEFAULT is the
 * system layout, CUSTOMIZE_1 to CUSTOMIZE_4 are the app's four custom layouts.
 */
public enum NotifyType {
    DEFAULT(0),
    CUSTOMIZE_1(1),
    CUSTOMIZE_2(2),
    CUSTOMIZE_3(3),
    CUSTOMIZE_4(4);

    private final int code;

    NotifyType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /** The type with this code; DEFAULT for a code it does not know. */
    public static NotifyType valueOf(int code) {
        for (NotifyType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return DEFAULT;
    }
}
