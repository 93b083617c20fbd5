/*
 * Lists the possible outcomes of checking a phone number: unregistered, or registered with a
 * password and routed to the password, code or forgot-password screen, or registered without a
 * password.
 */
package base.sys.activity.auth;

/**
 * 手机登录或注册类型
 */
public enum PhoneLoginOrRegisterType {
    /**
     * 手机号未注册，去注册
     */
    PHONE_IS_NOT_REGISTERED(1),
    /**
     * 已注册，密码已设置，去输入密码界面
     */
    PHONE_IS_REGISTERED_PASSWORD_HAS_BEEN_SET_PWD_LOGIN(2),
    /**
     * 已注册，密码已设置，去验证码界面
     */
    PHONE_IS_REGISTERED_PASSWORD_HAS_BEEN_SET_VERIFY_CODE_LOGIN(3),
    /**
     * 已注册，密码已设置，忘记密码，去验证码界面
     */
    PHONE_IS_REGISTERED_PASSWORD_HAS_BEEN_SET_FORGET_PWD(4),
    /**
     * 已注册，密码未设置,去验证码登录添加密码界面
     */
    PHONE_IS_REGISTERED_PASSWORD_HAS_NOT_BEEN_SET(5);

    /**
     * Fixed integer code, 1 to 5 in declaration order.
     */
    private final int value;

    PhoneLoginOrRegisterType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
