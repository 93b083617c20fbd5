package com.lanvalix.common.net;

/**
 * Error codes of the app's REST and socket servers, as returned in errorCode. Codes are grouped:
 * 1000 session and protocol, 1100 account and login, 1200 phone verification, 1300 profile
 * content, 1400 friends, 1500 coins, gifts and activities, 1600 wealth club. A code not listed
 * reads back as UNKNOWN.
 */
public enum RestApiError {
    SYSTEM_ERROR(1000),
    TimeDiffError(1001),
    FLOW_SECRET_TYPE_1(1002),
    FLOW_SECRET_TYPE_2(1003),
    CONNECT_PARAM_DISMISS(1004),
    NEED_FORCE_UPDATE(1005),
    UID_SINGLE_POINT(1006),
    USER_NOT_EXSIT(1100),
    ID_NOT_EXSIT(1101),
    USER_ALREADY_EXSIT(1102),
    PASSWORD_WRONG(1103),
    ERROR_PASSWORD(1104),
    USER_LIMITED(1105),
    USER_UNBIND(1106),
    USER_DELETE(1107),
    EMAIL_EXSIT(1108),
    INVALID_EMAIL(1109),
    LIMIT_COUNT_LOGIN(1110),
    LIMIT_DEVICE_BANNED(1111),
    VERIFT_FAILED(1112),
    ACCOUNT_NO_PWD(1113),
    PASSWORD_LIMIT_6(1114),
    PASSWORD_LIMIT_30(1115),
    FACEBOOK_BIND_ERROR(1116),
    BIND_OTHER_TOPTOP_ACCOUNT(1117),
    ONLY_REGISTER_THREE_TOPID_ACCOUNT(1118),
    TEL_VERIFIED_TEL_ERROR(1200),
    TEL_VERIFIED_TEL_IN_EFFECTIVE_TIME(1201),
    PHONE_LOGIN_CODE_SEND_FAILED(1202),
    PHONE_LOGIN_CODE_ERROR(1203),
    PHONE_LOGIN_CODE_OUT_TIME(1204),
    PHONE_LOGIN_PASSWORD_ERROR(1205),
    NAME_UPDATE_LIMIT(1300),
    AVATAR_UPDATE_LIMIT(1301),
    NAME_CONTAIN_SENSITIVE_INFO(1302),
    PIC_CONTAIN_SENSITIVE_INFO(1303),
    CONTENT_SENSITIVE(1304),
    USER_UGLY_NEW_REASON(1305),
    TRY_AGAIN_AFTER_48H(1306),
    NO_FRIEND(1400),
    FRIENDS_MORE_THAN_500(1401),
    INVITE_PASS_CHECKING_ERROR(1402),
    NOT_ENOUGH_COINS(1500),
    GIFT_HAS_BEEN_CAPPED(1501),
    GIFT_RESOURCE_INVALID(1502),
    ACTIVITY_HAS_ENDED(1503),
    GET_SALARY_OVERDUE(1504),
    WEALTH_CLUB_NO(1600),
    WEALTH_CLUB_JOINED(1601),
    WEALTH_CLUB_LIMIT(1602),
    WEALTH_CLUB_OUT(1603),
    UNKNOWN(-1);

    private final int errorCode;

    RestApiError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public static RestApiError valueOf(int errorCode) {
        for (RestApiError error : RestApiError.values()) {
            if (error.errorCode == errorCode) {
                return error;
            }
        }
        return UNKNOWN;
    }

    /**
     * True when a social login found no account for the social id, so one must be registered.
     */
    public static boolean isNeedRegisterSocialAccount(int errorCode) {
        RestApiError error = valueOf(errorCode);
        return error == USER_NOT_EXSIT || error == USER_UNBIND;
    }
}
