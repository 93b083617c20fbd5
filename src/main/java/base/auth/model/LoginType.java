/*
 * Login methods, each with a numeric code and a platform name string; valueOf(int) maps a code
 * back to its constant.
 */
package base.auth.model;

// 登录类型定义
public enum LoginType {
    /**
     * 手机认证
     */
    MOBILE(100, "phone"),
    /**
     * Facebook
     */
    Facebook(101, "facebook"),
    /**
     * TopTop ID
     */
    TopTopID(102, "topId"),

    SnapChat(104, "snapchat"),
    /**
     * Google
     */
    Google(105, "google"),

    Huawei(106,"huawei"),
    /**
     * Tourist
     */
    Tourist(107, "guest"),    // 游客登录类型

    Unknown(0, "Unknown");

    private final int code;
    public final String platformName;
    LoginType(int code, String platformName) {
        this.code = code;
        this.platformName = platformName;
    }

    public int value() {
        return code;
    }

    /**
     * Overloads the built-in valueOf(String). It scans every constant and returns Unknown for a
     * code with no match, such as 103, as well as for 0 itself.
     */
    public static LoginType valueOf(int code) {
        for (LoginType loginType : LoginType.values()) {
            if (code == loginType.code) {
                return loginType;
            }
        }
        return Unknown;
    }
}
