package base.sys.notify;

/**
 * The sound of a notification, by the code that pushes carry in "soundType". DEFAULT plays the
 * system's notification sound; the app ships no sound of its own for notifications, so every code
 * is DEFAULT.
 */
public enum NotifySoundType {
    DEFAULT(0, 0);

    private final int code;
    private final int soundRes;

    NotifySoundType(int code, int soundRes) {
        this.code = code;
        this.soundRes = soundRes;
    }

    public int value() {
        return code;
    }

    /** The type with this code; DEFAULT for a code it does not know. */
    public static NotifySoundType valueOf(int code) {
        for (NotifySoundType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return DEFAULT;
    }

    /** The raw resource to play for this type; 0 for DEFAULT. */
    public static int getSoundRes(NotifySoundType type) {
        return type == null ? 0 : type.soundRes;
    }
}
