package base.auth.utils;

/**
 * Which login page design a device gets. UNKNOWN (-1, also what the pref holds before anything is
 * saved) means none is chosen yet; 1 to 3 are the designs drawn at random or named by the server
 * ("loginRandom"), Other is the default page.
 */
public enum LoginPageType {
    UNKNOWN(-1),
    Other(0),
    PAGE_1(1),
    PAGE_2(2),
    PAGE_3(3);

    private final int value;

    LoginPageType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static LoginPageType valueOf(int value) {
        for (LoginPageType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
