/*
 * Tracking points for the sign-up, login, phone, Facebook, ID and room screens, each pairing a
 * numeric code with a string name. The static methods hand a point to StatReporter: startRegister
 * calls reportPointIfValid, and statGoButton calls reportStatPoint with a condition that defaults
 * to 0. Codes repeat across groups, so a code alone does not identify a single point.
 */
package base.auth.model;

import app.api.StatReporter;

// 埋点定义信息
public enum StatPoint {

    id_sign_up_show(111, "id_sign_up_show"),    // 注册页面

    id_sign_up_click_login(113, "id_sign_up_click_login"),  // 注册页面-注册按钮

    // 设置ID
    id_create_character_show(114, "id_create_character_show"),  // 设置ID页面

    id_create_character_click_avatar(115, "id_create_character_click_avatar"),  // 设置ID页面-设置头像按钮

    id_create_character_click_check(116, "id_create_character_click_check"),    // 设置ID页面-确定按钮

    // 头像选择
    id_choose_avatar_show(117, "id_choose_avatar_show"),    // 头像选择页面

    // 创建密码
    id_create_password_show(118, "id_create_password_show"),    // 创建密码页面

    id_create_password_click_check_success(119, "id_create_password_click_check_success"),  // 创建密码确定成功

    login_page_show(120, "login_page_show"),    // 登录页

    login_page_click_check(121, "login_page_click_check"),  // 登录页确定

    login_page_click_check_success(122, "login_page_click_check_success"),    // 登录页登录成功

    // 手机号认证
    phone_log_in_show(123, "phone_log_in_show"),    // 手机号登录页面

    phone_inputpassword_page_show(124, "phone_inputpassword_page_show"),  // 手机号页面-密码

    phone_editprofile_page_show(125, "phone_editprofile_page_show"),  // 手机号页面-编辑资料页面

    // fackbook认证
    fb_auth_page_show(126, "fb_auth_page_show"),    // fb验证页面

    // 手机号注册流程
    phone_inputcode_page_show(127, "phone_inputcode_page_show"),    // 输入验证码页面

    phone_signup_inputpassword_show(128, "phone_signup_inputpassword_show"),    // 设置密码（注册）页面

    // 手机号
    phone_click(100, "phone_click"),   // 手机号点击
    /**
     * The phone, Facebook and ID groups use the 100, 200 and 300 ranges, while the screen points
     * above use 111 to 128.
     */
    phone_country_select(101, "phone_country_select"),   // 手机号-选择国家区号
    phone_inputnumber_next(102, "phone_inputnumber_next"),   // 手机号-输入号码下一步
    phone_inputcode_next(103, "phone_inputcode_next"),   // 手机号-输入验证码下一步
    phone_inputpassword_next(104, "phone_inputpassword_next"),   // 手机号-输入密码下一步
    phone_editprofile(105, "phone_editprofile"),   // 手机号-编辑资料
    phone_editprofile_choose_defaultavatar(106, "phone_editprofile_choose_defaultavatar"),   // 手机号-选择系统默认头像
    phone_editprofile_next(110, "phone_editprofile_next"),  // 编辑资料-下一步

    // facebook
    facebook_click(200, "facebook_click"),   // Facebook-点击fb按钮
    facebook_auth_cancle(201, "facebook_auth_cancle"),   // Facebook-取消Facebook授权
    facebook_auth_confirm(202, "facebook_auth_confirm"),   // Facebook-确定Facebook授权

    // topid
    top_id_sign_up_click(300, "top_id_sign_up_click"),   // 注册页面，虚拟账户注册
    top_id_sign_up_next_click(301, "top_id_sign_up_next_click"),   // 虚拟账户-点击下一步
    top_id_sign_up_finish_click(302, "top_id_sign_up_finish_click"),   // 虚拟账户-点击完成

    /**
     * statName here is "page_reg_snapchat_click", which differs from the constant's name(), so the
     * two cannot be used interchangeably.
     */
    page_reg_click_snapchat(303, "page_reg_snapchat_click"),  // 注册页点击snapchat
    page_reg_click_fb(304,"page_reg_click_fb"),
    page_reg_click_phone(305,"page_reg_click_phone"),
    page_reg_click_login(306,"page_reg_click_login"),
    page_login_click_snapchat(307,"page_login_click_snapchat"),
    page_login_click_fb(308,"page_login_click_fb"),
    page_login_click_phone(309,"page_login_click_phone"),
    page_login_click_topid(310,"page_login_click_topid"),


    /**
     * 落地页GO登陆按钮 弹窗引导
     */
    GO_BUTTON_GUIDE_SHOW(1, "GO_BUTTON_GUIDE_SHOW"),
    /**
     * GO_BUTTON_GUIDE_SHOW and this point use codes 1 and 2, which Room_Out_Cancel and
     * Room_Out_Confirm also use below.
     */
    GO_BUTTON_GUIDE_CLICK(2, "GO_BUTTON_GUIDE_CLICK"),
    GO_BUTTON_GUIDE_SELECT_GAME(3, "GO_BUTTON_GUIDE_SELECT_GAME"),

    /**
     * 活动标签点击
     */
    Activity_Click(1001, "Activity_Click"),
    /**
     * 核心埋点
     */
    Room_Out_Show(0, "room_out_show"),
    Room_Out_Cancel(1, "room_out_cancel"),
    Room_Out_Confirm(2, "room_out_confirm"),
    /**
     * Other shares code 0 with Room_Out_Show, so a lookup by code alone cannot tell them apart.
     */
    Other(0, "Other");

    public final int code;
    public final String statName;

    StatPoint(int code, String statName) {
        this.code = code;
        this.statName = statName;
    }

    /**
     * 上报注册流程埋点
     */
    public static void startRegister(StatPoint point) {
        // Unlike statGoButton, this goes through reportPointIfValid and passes no condition.
        StatReporter.reportPointIfValid(point);
    }

    public static void statGoButton(StatPoint point) {
        // Shorthand that reports the point with condition 0.
        statGoButton(point, 0);
    }


    public static void statGoButton(StatPoint point, int condition) {
        StatReporter.reportStatPoint(point, condition);
    }

}
