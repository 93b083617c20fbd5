package libx.android.design.core.multiple;

/**
 * The states a multi-status view can show. The code is the value of the libx_status and
 * libx_layoutStatus attributes; NORMAL (0) is the plain content.
 */
public enum Status {
    NORMAL(0),
    EMPTY(1),
    LOADING(2),
    FAILED(3),
    NO_PERMISSION(4),
    WARNING(5);

    private final int code;

    Status(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The status with this code, or null for an unknown code. */
    public static Status valueOf(int code) {
        for (Status status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return null;
    }
}
