package base.sys.web;

/**
 * Kinds of web view events. Declaration order fixes each ordinal, so inserting a constant mid-list
 * shifts the ordinal() of every later constant.
 */
public enum WebViewEventType {
    FACEBOOK_TOKEN,//facebook 登录
    FACEBOOK_AUTH_TOKEN,
    SHARE,
    SHARE_WITH_PACKAGE,
    IMAGE_PRE, //图片预览
    H5_OBTAINPROFILE, //获取资料
    H5_OBTAINPHONEMESSAGE, //获取手机信息
    OPENLINK, //打开网页
    EXIT, //退出
    TO_MAIL,
    SUPPORT,
    OBTAIN_DEVICE_INFO,
    TO_PAY_DIALOG,
    APP_IS_INSTALL,//app是否已安装
    WEALTH_RECENT_FRIENDS,//近期联系人
    WEALTH_COIN,
    WEALTH_INVITE,
    TO_PAY,//充值
    WEB_PAY,//web充值
    TO_LUDO_COIN_MODE_ACTIVITY,

    H5_ENTER_VOICE_ROOM,//进入房间
    H5_SHOW_PROFILE_CARD,//开启用户name card
    H5_BUY_DECORATION,//购买装扮
    H5_GIVE_DECORATION,//赠送装扮
    H5_CALL_DECORATION_API,//wallet 各种操作
    H5_GO_BACK,//返回上一页
    H5_DOT_ANALYSIS,//数据埋点
    H5_OPEN_NEW_WEBVIEW,//打开新的web页面
    H5_FRIEND_UID_SORTED_LIST, //好友排序批量查询
    H5_CHAT_ROOM_UPGRADE, //房间升级
    H5_RECHARGE_AGENT,
    H5_SHOW_PROFILE_ACTIVITY,



    H5_GET_PRE_PROD,
    H5_SEND_MSG,//发送信息
    H5_PLAY_GIT_ANIM,//播放礼物
    ;
}
