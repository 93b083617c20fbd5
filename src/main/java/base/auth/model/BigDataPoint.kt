/*
 * Defines the analytics event names used by sign-in, account binding, room, profile, VIP, push and
 * payment screens, plus a companion of static helpers that report them. Each helper takes one of
 * two paths. The first fills a BigDataEvent.Builder with extras and params and hands the built
 * event to BigDataManager.send2. The second fills two JsonBuilder objects: an inner one nested
 * under extra, and an outer one holding event_name and sometimes top-level room keys, whose text
 * goes to StatReporter.reportJson. Room context is added either by addRoomInfo on the builder path
 * or by the same keys written inline on the JSON path. The only mutable shared state is
 * isMainPageLaunch, which callers set and the push-launch helper reads.
 */
package base.auth.model

import android.net.Uri
import app.api.StatReporter
import base.common.logger.AppLog
import base.common.utils.CheckUtils
import base.common.utils.PackageUtils
import base.sys.notify.NotificationUtils
import base.sys.share.model.SharePlatform
import base.sys.share.model.ShareTarget
import bigdata.BigDataEvent
import bigdata.BigDataManager
import com.lanvalix.model.service.MeService
import com.lanvalix.model.vo.pay.PayStatSource
import json.JsonBuilder
import org.json.JSONArray

/**
 * Each constant carries its wire name in statName, and each constant listed passes a string equal
 * to its own identifier. The helpers always read statName, never name, so editing a string changes
 * the event_name that is reported, while renaming only the constant leaves reports unchanged.
 */
enum class BigDataPoint(val statName: String) {
    /**
     * The sign-in constants are passed in as the eventName or bigDataPoint argument of the generic
     * sign-in helpers further down, such as statSignInButtons, statSignInInstall,
     * statSignInGuestWay and statLoginResult. No helper here names one of them directly.
     */
    user_signin_index_show("user_signin_index_show"),
    user_signin_indexrefresh_show("user_signin_indexrefresh_show"),
    user_signin_facebook_click("user_signin_facebook_click"),
    user_signin_guest_click("user_signin_guest_click"),
    user_signin_google_click("user_signin_google_click"),
    user_signin_topid_click("user_signin_topid_click"),
    user_signin_snapchat_click("user_signin_snapchat_click"),
    user_signin_huawei_click("user_signin_huawei_click"),
    user_signin_phone_click("user_signin_phone_click"),
    user_signin_result_grant("user_signin_result_grant"),
    user_signin_topidsignin_show("user_signin_topidsignin_show"),
    user_signin_topidsignin_click("user_signin_topidsignin_click"),
    user_signin_forgotpwd_show("user_signin_forgotpwd_show"),
    user_signin_forgotpwdgoogle_click("user_signin_forgotpwdgoogle_click"),
    user_signin_forgotpwdfacebook_click("user_signin_forgotpwdfacebook_click"),
    user_signin_forgotpwdsnapchat_click("user_signin_forgotpwdsnapchat_click"),
    user_signin_forgotpwdphone_click("user_signin_forgotpwdphone_click"),
    user_signin_forgotpwdhuawei_click("user_signin_forgotpwdhuawei_click"),
    user_signin_phoneentry_show("user_signin_phoneentry_show"),
    user_signin_phonesubmit_click("user_signin_phonesubmit_click"),
    user_signin_phonesignin_show("user_signin_phonesignin_show"),
    user_signin_phonesignin_click("user_signin_phonesignin_click"),
    user_signin_phoneverify_show("user_signin_phoneverify_show"),
    user_signin_phonereverify_click("user_signin_phonereverify_click"),
    user_signin_submitverify_click("user_signin_submitverify_click"),
    user_signin_setpwd_show("user_signin_setpwd_show"),
    user_signin_setpwd_click("user_signin_setpwd_click"),
    user_signin_resetpwd_show("user_signin_resetpwd_show"),
    user_signin_resetpwd_click("user_signin_resetpwd_click"),

    /**
     * The binding constants, like the sign-in group, reach the reporting code only as arguments.
     * No helper in the companion refers to any of them by name.
     */
    user_bind_guest_show("user_bind_guest_show"),
    user_bind_google_click("user_bind_google_click"),
    user_bind_facebook_click("user_bind_facebook_click"),
    user_bind_snapchat_click("user_bind_snapchat_click"),
    user_bind_huawei_click("user_bind_huawei_click"),
    user_bind_phone_click("user_bind_phone_click"),
    user_bind_topid_click("user_bind_topid_click"),
    user_bind_result_grant("user_bind_result_grant"),
    user_bind_topidsignin_show("user_bind_topidsignin_show"),
    user_bind_topidsignin_click("user_bind_topidsignin_click"),
    user_bind_guestchangetoast_show("user_bind_guestchangetoast_show"),
    user_bind_guestchangetoastok_click("user_bind_guestchangetoastok_click"),
    user_bind_guestbindresultclient_final("user_bind_guestbindresultclient_final"),
    user_bind_guestchangeresultclient_final("user_bind_guestchangeresultclient_final"),

    user_self_inroomownprofilecard_show("user_self_inroomownprofilecard_show"),
    social_profile_inroomotheruserprofilecard_show("social_profile_inroomotheruserprofilecard_show"),
    social_block_blockuser_block("social_block_blockuser_block"),
    social_block_blockuser_unblock("social_block_blockuser_unblock"),

    social_voicechat_mic_click("social_voicechat_mic_click"),
    social_voicechat_mic_open("social_voicechat_mic_open"),
    social_voicechat_mic_close("social_voicechat_mic_close"),

    share_room_sharetoast_show("share_room_sharetoast_show"),
    share_room_sharebtn_click("share_room_sharebtn_click"),

    trade_recharge_inroomwindow_show("trade_recharge_inroomwindow_show"),
    trade_recharge_inroomcoins_click("trade_recharge_inroomcoins_click"),
    trade_recharge_inroomcoinsorderpay_create("trade_recharge_inroomcoinsorderpay_create"),

    user_self_decorate_click("user_self_decorate_click"),

    social_profile_topshow_click("social_profile_topshow_click"),

    social_profile_gamelevel_click("social_profile_gamelevel_click"),

    trade_flower_sendflower_click("trade_flower_sendflower_click"),
    trade_flower_receiveflower_click("trade_flower_receiveflower_click"),

    trade_gift_sendgift_click("trade_gift_sendgift_click"),

    trade_protect_protectentry_click("trade_protect_protectentry_click"),

    trade_kickout_kickoutbtn_click("trade_kickout_kickoutbtn_click"),

    trade_shield_shieldentry_click("trade_shield_shieldentry_click"),

    user_selfbigprofile_selfprofile_show("user_selfbigprofile_selfprofile_show"),
    user_selfbigprofile_decorate_click("user_selfbigprofile_decorate_click"),
    user_selfbigprofile_gohome_click("user_selfbigprofile_gohome_click"),
    user_selfbigprofile_vipentry_click("user_selfbigprofile_vipentry_click"),
    user_selfbigprofile_receiveflowerentry_click("user_selfbigprofile_receiveflowerentry_click"),

    social_bigprofile_otherprofile_show("social_bigprofile_otherprofile_show"),
    social_bigprofile_withroom_click("social_bigprofile_withroom_click"),
    social_bigprofile_privatechat_click("social_bigprofile_privatechat_click"),

    other_home_avatar_click("other_home_avatar_click"),
    other_home_coin_click("other_home_coin_click"),
    other_home_joinfriends_click("other_home_joinfriends_click"),
    other_home_joinfriendsmore_click("other_home_joinfriendsmore_click"),
    other_home_createroom_click("other_home_createroom_click"),
    other_home_game_click("other_home_game_click"),
    other_home_moregame_click("other_home_moregame_click"),
    other_home_event_click("other_home_event_click"),

    /**
     * The show constant is used only by statPushShow. The pull constant is used by both
     * statPushClick and statPushClickHuawei, so both push-open paths report under the same event
     * name.
     */
    push_channel_default_show("push_channel_default_show"),
    push_channel_default_pull("push_channel_default_pull"),

    /**
     * Only the enum entry for these two mute events is defined here; reporting them goes through a
     * generic helper that takes the BigDataPoint as an argument.
     */
    chatroom_mute_usermute_start("chatroom_mute_usermute_start"),
    chatroom_mute_usermute_relieve("chatroom_mute_usermute_relieve"),

    social_suggestedfriend_default_pageshow("social_suggestedfriend_default_pageshow"),

    // 语音房和普通房通用的神秘礼物统计
    trade_topshow_surprisegift_show("trade_topshow_surprisegift_show"), // 神秘礼物显示
    trade_topshow_surprisegift_click("trade_topshow_surprisegift_click"), // 神秘礼物点击
    /**
     * Reported by both getTopshowInRoom and getTopshowInVoiceRoom, which differ only in how much
     * room context rides along.
     */
    trade_topshow_inroom_get("trade_topshow_inroom_get"), // 获取到虚荣进房标识

    other_duration_appduration_get("other_duration_appduration_get"), // APP使用时长

    social_kickedout_window_show("social_kickedout_window_show"), // 弹窗出现的时候
    social_kickedout_playagain_click("social_kickedout_playagain_click"), // 弹窗中点击再玩一次按钮的时候
    social_kickedout_follow_click("social_kickedout_follow_click"), // 弹窗中点击加关注/取消关注按钮的时候

    social_guard_rank_detail_click("social_guard_rank_detail_click"),// 查看守护榜单点击

    social_guard_gifthall_giftclick("social_guard_gifthall_giftclick"),// 守护礼物榜选的礼物
    social_guard_page_enter("social_guard_page_enter"),// 守护信息界面打开

    /**
     * The failed-recharge show and click events are each shared by two helpers: the
     * cancelPayDialog pair, which sends an amount, and the onPayIssuesTips pair, which sends an
     * order id.
     */
    trade_recharge_failed_show("trade_recharge_failed_show"),// 弹充值失败窗口
    trade_recharge_failedwindow_click("trade_recharge_failedwindow_click"),// 充值失败窗口点击

    message_im_gifticon_click("message_im_gifticon_click"), // 点击礼物图标
    message_im_impage_enter("message_im_impage_enter"), // 进入聊天页面

    social_guard_guardgift_click("social_guard_guardgift_click"),// 点击赠送礼物操作
    social_guard_lighten_click("social_guard_lighten_click"), //  点击"去点亮徽章“按钮
    social_guard_giftnaming_click("social_guard_giftnaming_click"), // 点击”赠送礼物“按钮

    social_bigprofile_guidegift_show("social_bigprofile_guidegift_show"), // 引导送礼的提示显示
    social_bigprofile_guidegift_click("social_bigprofile_guidegift_click"), // 引导送礼的提示点击
    all_screen_click("all_screen_click"), //  全屏弹窗点击
    other_home_eventpage_show("other_home_eventpage_show"), // 活动列表页展示

    social_profile_avatar_click("social_profile_avatar_click"), //个人主页点击用户头像放大回调
    social_profile_avatarrechargeguide_show("social_profile_avatarrechargeguide_show"), // 大头像上增加引导充值小标签
    message_im_picrechargeguide_show("message_im_picrechargeguide_show"), // 消息页图片展示的统计

    social_profile_honor_click("social_profile_honor_click"), // 个人主页点击荣耀等级回调

    vip_default_knowvip_click("vip_default_knowvip_click"), // 消息页了解VIP按钮点击的统计

    message_im_bigpic_click("message_im_bigpic_click"), // 消息页放大图片的统计

    user_self_vipentry_click("user_self_vipentry_click"), // 个人中心VIP入口点击的统计

    vip_default_mainpage_show("vip_default_mainpage_show"), // VIP 主页出现的时候
    vip_default_privilegepage_click("vip_default_privilegepage_click"), // VIP 主页点击了权益的时候
    vip_default_rechargeguide_click("vip_default_rechargeguide_click"), // VIP 弹窗点击了充值窗口的时候
    vip_default_rulepage_show("vip_default_rulepage_show"), // VIP 主页显示规则的时候
    vip_default_exppage_show("vip_default_exppage_show"),  // VIP 经验值页显示的时候
    vip_default_validitypage_show("vip_default_validitypage_show"), // VIP 有效期页显示的时候

    chatroom_allscreen_vipupgrade_show("chatroom_allscreen_vipupgrade_show"), //  语音房全屏弹窗 VIP等级提升的情况
    chatroom_default_allscreen_show("chatroom_default_allscreen_show"), // 语音房全屏弹窗 显示的情况

    user_attraction_mainpage_show("user_attraction_mainpage_show"), // 魅力成长展示的情况

    social_profile_vehicle_click("social_profile_vehicle_click"), // 点击坐骑区域 回调
    message_IM_gifteffect_click("message_IM_gifteffect_click"), // 消息页礼物动效的统计

    message_im_systemmsg_click("message_im_systemmsg_click"), // 消息页点击了系统消息的统计

    /**
     * Sent by chatroomSourceBannerClick and, through it, by reportLinkOpen.
     */
    chatroom_default_roombanner_click("chatroom_default_roombanner_click"), // 语音房banner区域点击. 打点
    trade_gift_giftbanner_click("trade_gift_giftbanner_click"), // 礼物banner区域点击. 打点

    /**
     * Sent by floatWindowKeep and, through it, by reportFloatWindowShow.
     */
    chatroom_default_window_keep("chatroom_default_window_keep"), // 房间窗口收起状态保留时间

    /**
     * The semicolon ends the constant list; Kotlin requires it before the companion object can be
     * declared in an enum body.
     */
    ;

    companion object {
        // 是否是首页启动
        @JvmField
        var isMainPageLaunch = false

        /**
         * 虚荣进房统计
         */
        @JvmStatic
        fun getTopshowInVoiceRoom(source: Int, topshowGender: Int, identity: Int, roomId: Long) {
            // Builder path: source and topshow_gender become extras, and the room keys are added
            // as params by addRoomInfo.
            val statId = BigDataPoint.trade_topshow_inroom_get
            val builder = BigDataEvent.Builder(statId.statName)
            builder.addExtra("source", source)
                    .addExtra("topshow_gender", topshowGender)

            // addRoomInfo writes into this same builder, and it runs before build() so the room
            // params are part of the event passed to send2.
            addRoomInfo(builder, identity, roomId)
            BigDataManager.send2(builder.build())
        }

        /**
         * 登录页按钮统计，附带已安装的分享应用
         */
        fun statSignInButtons(eventName: BigDataPoint, highLightBtns: MutableList<String>, bottomBtns: MutableList<String>,
                              lastSignin: String?, guestWay: String?, deviceSigned: Int) {
            // JSON path. extra collects both button lists, the last sign-in method, the guest way,
            // the installed-apps list and device_signed. The outer object then gets event_name and
            // the nested extra. Each JsonBuilder is flipped once, at the point it is consumed:
            // extra when nested, event when turned into text.
            val event = JsonBuilder()
            val extra = JsonBuilder()
            val list = ArrayList<String>()

            // installed is filled by probing the package names of two share platforms in a fixed
            // order, so it holds zero, one or two labels. With only the second package present, it
            // holds just the second label. With neither present, it is an empty list, which is
            // still written.
            val name = SharePlatform.getPackName(SharePlatform.FACEBOOK)
            if (PackageUtils.isPackageInstalled(name)) {
                list.add("facebook")
            }
            val name2 = SharePlatform.getPackName(SharePlatform.SNAP_CHAT)
            if (PackageUtils.isPackageInstalled(name2)) {
                list.add("snapchat")
            }
            // lastSignin and guestWay are nullable and go straight into putString, so how a null
            // is written is decided by JsonBuilder.
            extra.putStringList("highlight_btn", highLightBtns)
                    .putStringList("bottom_btn", bottomBtns)
                    .putString("last_signin", lastSignin)
                    .putString("guestway", guestWay)
                    .putStringList("installed", list)
                    .putInt("device_signed", deviceSigned)

            // Top-level fields on this path are only event_name and extra; unlike the in-room
            // helpers, no roomUid is added.
            event.putString("event_name", eventName.statName)
                    .putJson("extra", extra.flip())
            StatReporter.reportJson(event.flip().toString())
        }
        /**
         * 礼物栏banner点击打点
         * */
        @JvmStatic
        fun giftBannerClick(giftType: Int, url :String){
            // giftType and url are both sent as extras. url is non-null here;
            // reportGiftActivityClick turns a null link into a string before calling in.
            val statId = BigDataPoint.trade_gift_giftbanner_click
            val builder = BigDataEvent.Builder(statId.statName)
            builder.addExtra("gift_type", giftType)
            builder.addExtra("url", url)
            BigDataManager.send2(builder.build())
        }
        /**
         * 打点手机号和区号
         */
        @JvmStatic
        fun statPhoneExtra(bigDataPoint: BigDataPoint, phoneNums: String?, areaCode: String?) {
            // The phone number and area code are written exactly as given, under phonenums and
            // areacode. Either may be null, and no formatting or checking happens here.
            val event = JsonBuilder()
            val extra = JsonBuilder()
            extra.putString("phonenums", phoneNums)
                    .putString("areacode", areaCode)

            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", extra.flip())

            StatReporter.reportJson(event.flip().toString())
        }

        /**
         * 通过api上报h5页面点击的统计数据
         * @param eventName 事件的名字
         * @param jsonExtra json对象中的extra
         */
        @JvmStatic
        fun h5StatExtra(eventName: String, jsonExtra: JsonBuilder) {
            // The caller builds the extra contents, and this method calls flip() on them while
            // nesting. eventName is a raw string rather than a BigDataPoint, so names outside the
            // enum can be reported through here.
            val event = JsonBuilder()
            event.putString("event_name", eventName)
                    .putJson("extra", jsonExtra.flip())
            StatReporter.reportJson(event.flip().toString())
        }

        /**
         * Builds a string map and hands it to the map overload of statExtra under
         * push_channel_default_pull. statPushShow builds the same map for the show event. channel
         * is fcm when isFcm is true and longlink otherwise; app_status is 2 in the foreground and
         * 1 otherwise. Example: isFcm false, pushType 1003, isForeground true gives channel
         * longlink, pushtype "0" and app_status "2". pushType 7 would give pushtype "7".
         */
        @JvmStatic
        fun statPushClick(isFcm: Boolean, pushId: String?, pushType: Int, isForeground: Boolean, link: String?, messSeq: String?) {
            val extendValues = HashMap<String, String>()
            if (isFcm) {
                extendValues["channel"] = "fcm"
            } else {
                extendValues["channel"] = "longlink"
            }
            // 类型1003按0上报
            val pType = if (pushType == 1003) 0 else pushType
            extendValues["pushtype"] = pType.toString()
            // Every value must be non-null because the map is HashMap<String, String>. mess_seq
            // gets that from the Elvis operator; pushid and url get it from
            // CheckUtils.nullToEmptyString.
            extendValues["mess_seq"] = messSeq ?: ""
            extendValues["pushid"] = CheckUtils.nullToEmptyString(pushId)
            extendValues["url"] = CheckUtils.nullToEmptyString(link)
            extendValues["app_status"] = (if (isForeground) 2 else 1).toString()
            statExtra(BigDataPoint.push_channel_default_pull, extendValues)
        }

        @JvmStatic
        fun iMBigImgClick() {
            // Only the event name is sent, with no extras or params.
            val statId = BigDataPoint.message_im_bigpic_click
            val builder = BigDataEvent.Builder(statId.statName)
            BigDataManager.send2(builder.build())
        }

        /**
         * 打点从华为push服务拉起应用
         */
        @JvmStatic
        fun statPushClickHuawei(uri: Uri?, link: String?) {
            // The whole body sits inside try, so any Throwable from reading the URI or from
            // reporting is logged by AppLog and swallowed rather than reaching the caller that
            // handles the push launch.
            try {
                // There are two early exits that report nothing: a null URI, or a URI whose
                // statChannel query parameter is blank. The !! on the next line depends on this
                // null check having passed.
                if (CheckUtils.isNull(uri)) return
                val channel = uri!!.getQueryParameter("statChannel")
                if (CheckUtils.isBlank(channel)) return

                val msgSeq = uri.getQueryParameter("msgSeq")
                // msgSeq and pushType are read as raw query text. pushType gets no numeric mapping
                // here, so its URI text is sent as is.
                val pushType = uri.getQueryParameter("pushType")

                val maps = HashMap<String, String>()
                maps["channel"] = CheckUtils.nullToEmptyString(channel)
                // pushid is always empty on this path; only statChannel, msgSeq and pushType are
                // read from the URI.
                maps["pushid"] = ""
                maps["url"] = CheckUtils.nullToEmptyString(link)
                maps["mess_seq"] = msgSeq ?: ""
                // A missing pushType becomes "-1" and a missing msgSeq becomes empty. Example: a
                // URI carrying only statChannel=x, with link null, yields channel x, pushid empty,
                // url empty, mess_seq empty and pushtype -1.
                maps["pushtype"] = pushType ?: "-1"
                // The foreground flag comes from the shared isMainPageLaunch field rather than a
                // parameter, so app_status reads 2 only if some caller set that flag before this
                // runs.
                maps["app_status"] = (if (BigDataPoint.isMainPageLaunch) 2 else 1).toString()

                statExtra(BigDataPoint.push_channel_default_pull, maps)
            } catch (e: Throwable) {
                AppLog.logThrowable(e)
            }
        }

        @JvmStatic
        fun imGiftEffectClick() {
            // Name-only event: no extras and no params.
            val statId = BigDataPoint.message_IM_gifteffect_click
            val builder = BigDataEvent.Builder(statId.statName)
            BigDataManager.send2(builder.build())
        }

        @JvmStatic
        fun statPushShow(isFcm: Boolean, pushId: String?, pushType: Int, isForeground: Boolean, link: String?, messSeq: String?) {
            // Same field mapping as statPushClick, including the pushType rule, but reported as
            // push_channel_default_show. A shown push and an opened push therefore carry matching
            // pushid, mess_seq and pushtype values under two event names.
            val extendValues = HashMap<String, String>()
            if (isFcm) {
                extendValues["channel"] = "fcm"
            } else {
                extendValues["channel"] = "longlink"
            }
            // 类型1003按0上报
            val pType = if (pushType == 1003) 0 else pushType
            extendValues["pushtype"] = pType.toString()
            extendValues["mess_seq"] = messSeq ?: ""
            extendValues["pushid"] = CheckUtils.nullToEmptyString(pushId)
            extendValues["url"] = CheckUtils.nullToEmptyString(link)
            extendValues["app_status"] = (if (isForeground) 2 else 1).toString()
            statExtra(BigDataPoint.push_channel_default_show, extendValues)
        }

        @JvmStatic
        fun imVipGuideKnowVipClick() {
            // Name-only event, like the other one-line builder helpers.
            val statId = BigDataPoint.vip_default_knowvip_click
            val builder = BigDataEvent.Builder(statId.statName)
            BigDataManager.send2(builder.build())
        }

        fun statSuggestedFriendPageShow(title: String, introduceJsonArray: JSONArray, refreshNums: Int) {
            // The caller's JSONArray goes in whole under user_list through addExtraArray. The
            // title and refresh count are plain extras.
            BigDataManager.send2(BigDataEvent.Builder(BigDataPoint.social_suggestedfriend_default_pageshow.statName)
                    .addExtra("pageshow_title", title)
                    .addExtraArray("user_list", introduceJsonArray)
                    .addExtra("refresh_nums", refreshNums)
                    .build()
            )
        }

        @JvmStatic
        fun imVipGuideShow() {
            val statId = BigDataPoint.message_im_picrechargeguide_show
            val builder = BigDataEvent.Builder(statId.statName)
            // source is fixed at 1 for this event; callers cannot choose it.
            builder.addExtra("source", 1)
            BigDataManager.send2(builder.build())
        }

        @JvmStatic
        fun topshowSurpriseGiftClickedInRoom(source: Int) {
            // This variant adds only roomUid, from MeService.getMeUid, as a param.
            // topshowSurpriseGiftClickedInVoiceRoom reports the same event with all room keys from
            // addRoomInfo.
            BigDataManager.send2(BigDataEvent.Builder(BigDataPoint.trade_topshow_surprisegift_click.statName)
                    .addExtra("source", source)
                    .addParam("roomUid", MeService.getMeUid())
                    .build()
            )
        }

        @JvmStatic
        fun otherHomeEventPageShow(url: String) {
            val statPoint = BigDataPoint.other_home_eventpage_show
            val builder = BigDataEvent.Builder(statPoint.statName)
            // The page url is sent under the key path, not url.
            builder.addExtra("path", url)
            BigDataManager.send2(builder.build())
        }

        @JvmStatic
        fun topshowSurpriseGiftClickedInVoiceRoom(source: Int, identity: Int, roomId: Long) {
            val statId = BigDataPoint.trade_topshow_surprisegift_click
            val builder = BigDataEvent.Builder(statId.statName)
            // Voice-room variant of the surprise-gift click: source as an extra plus every room
            // param from addRoomInfo.
            builder.addExtra("source", source)

            addRoomInfo(builder, identity, roomId)
            BigDataManager.send2(builder.build())
        }

        @JvmStatic
        fun profileAvatarClick(identityFlag: Boolean) {
            val builder = BigDataEvent.Builder(BigDataPoint.social_profile_avatar_click.statName)
            // The Boolean is encoded as an integer: true sends identity 1, false sends 0.
            builder.addExtra("identity", if (identityFlag) 1 else 0)
            BigDataManager.send2(builder.build())
        }

        @JvmStatic
        fun topshowSurpriseGiftShowedInRoom(source: Int) {
            // Show counterpart of topshowSurpriseGiftClickedInRoom, with the same roomUid-only
            // param.
            BigDataManager.send2(BigDataEvent.Builder(BigDataPoint.trade_topshow_surprisegift_show.statName)
                    .addExtra("source", source)
                    .addParam("roomUid", MeService.getMeUid())
                    .build()
            )
        }

        @JvmStatic
        fun profileMedalClick() {
            val statId = BigDataPoint.social_profile_honor_click
            // Name-only event built and sent in one expression.
            BigDataManager.send2(BigDataEvent.Builder(statId.statName).build())
        }

        @JvmStatic
        fun topshowSurpriseGiftShowedInVoiceRoom(source: Int, identity: Int, roomId: Long) {
            val statId = BigDataPoint.trade_topshow_surprisegift_show
            val builder = BigDataEvent.Builder(statId.statName)
            // Show counterpart of topshowSurpriseGiftClickedInVoiceRoom, with source plus full
            // room params.
            builder.addExtra("source", source)
            addRoomInfo(builder, identity, roomId)

            BigDataManager.send2(builder.build())
        }

        @JvmStatic
        fun roomShowPayDialogStat(eventName: BigDataPoint, payStatSource: PayStatSource, highlightCoin: Long, selectPayWay: Long, channelIdList: ArrayList<Long>, currencyType: Int) {
            val event = JsonBuilder()
            val extra = JsonBuilder()
            // When payStatSource is PayStatSource.unKnow, nothing is built or reported and the
            // method returns silently. Otherwise, extra gets the payment fields, and roomUid sits
            // at the top level next to event_name rather than inside extra.
            if (payStatSource != PayStatSource.unKnow) {
                // supportPayWay is written as a constant 0. The actual channel ids go in
                // separately as the long list support_pay_ways, and source is written as
                // payStatSource.statCode rather than the enum itself.
                extra.putInt("supportPayWay", 0)
                        .putLong("highlight_coin", highlightCoin)
                        .putInt("source", payStatSource.statCode)
                        .putLongList("support_pay_ways", channelIdList)
                        .putLong("selectPayWay", selectPayWay)
                        .putInt("currency_type", currencyType)

                event.putString("event_name", eventName.statName)
                        .putJson("extra", extra.flip())
                        .putLong("roomUid", MeService.getMeUid())
                StatReporter.reportJson(event.flip().toString())
            }
        }

        @JvmStatic
        fun userSelfVipEntryClick(){
            // Name-only event for the VIP entry click.
            BigDataManager.send2(BigDataEvent.Builder(BigDataPoint.user_self_vipentry_click.statName).build())
        }

        @JvmStatic
        fun roomShowPayDialogWithVoiceRoomStat(eventName: BigDataPoint, payStatSource: PayStatSource, highlightCoin: Long, selectPayWay: Long, channelIdList: ArrayList<Long>, currencyType: Int, identity: Int, roomId: Long) {
            val event = JsonBuilder()
            val extra = JsonBuilder()
            // Same unKnow guard and the same extra as roomShowPayDialogStat. In addition, the
            // outer object gets chatRoomFlag 1, roomUid, identity, roomtype 3 and roomid. These
            // are the keys addRoomInfo uses, but here they are top-level JSON fields instead of
            // BigDataEvent params.
            if (payStatSource != PayStatSource.unKnow) {
                extra.putInt("supportPayWay", 0)
                        .putLong("highlight_coin", highlightCoin)
                        .putInt("source", payStatSource.statCode)
                        .putLongList("support_pay_ways", channelIdList)
                        .putLong("selectPayWay", selectPayWay)
                        .putInt("currency_type", currencyType)

                event.putString("event_name", eventName.statName)
                        .putJson("extra", extra.flip())
                        .putLong("roomUid", MeService.getMeUid())
                        .putInt("chatRoomFlag", 1)
                        .putInt("identity", identity)
                        .putInt("roomtype", 3)
                        .putLong("roomid", roomId)
                StatReporter.reportJson(event.flip().toString())
            }
        }

        @JvmStatic
        fun vipDefaultExpPageShow() {
            // Name-only event.
            val statId = BigDataPoint.vip_default_exppage_show
            val builder = BigDataEvent.Builder(statId.statName)
            BigDataManager.send2(builder.build())
        }

        @JvmStatic
        fun shareClickInVoiceRoomStat(eventName: BigDataPoint, sharePlatform: SharePlatform, source: Int, identity: Int, roomId: Long) {
            val event = JsonBuilder()
            val extra = JsonBuilder()

            // Two named platforms and the system share sheet get fixed labels, with the share
            // sheet reported as other; every other platform falls back to its shareName. The same
            // mapping is repeated in both shareClickStat overloads and in both share-list helpers,
            // so a new special case has to be added in all five places to stay consistent.
            val channel = when {
                sharePlatform == SharePlatform.MESSENGER -> "messenger"
                sharePlatform == SharePlatform.TopTop_Friends -> "toptopfriends"
                sharePlatform == SharePlatform.SYSTEM_SHARE -> "other"
                else -> sharePlatform.shareName
            }
            // source is written into extra, while the room keys go on the outer object below with
            // roomtype fixed at 3.
            extra.putString("channel", channel)
                    .putInt("source", source)
            event.putString("event_name", eventName.statName)
                    .putJson("extra", extra.flip())
                    .putLong("roomUid", MeService.getMeUid())
                    .putInt("chatRoomFlag", 1)
                    .putInt("identity", identity)
                    .putInt("roomtype", 3)
                    .putLong("roomid", roomId)
            StatReporter.reportJson(event.flip().toString())
        }

        @JvmStatic
        fun vipDefaultMainPageShow(source: Int, anotherUid: Long) {
            val statId = BigDataPoint.vip_default_mainpage_show
            val builder = BigDataEvent.Builder(statId.statName)
            // source is always sent. anotherUid 0 is treated as no other user and the key is left
            // out. Example: (2, 0) sends only source 2, while (2, 55) also sends another_uid 55.
            builder.addExtra("source", source)
            if (anotherUid != 0L) {
                builder.addExtra("another_uid", anotherUid)
            }
            BigDataManager.send2(builder.build())
        }

        @JvmStatic
        fun shareClickStat(eventName: BigDataPoint, sharePlatform: SharePlatform) {
            val event = JsonBuilder()
            val extra = JsonBuilder()

            // Overload without source. Apart from that, it matches the next shareClickStat:
            // channel goes in extra, and only roomUid is added at the top level.
            val channel = when {
                sharePlatform == SharePlatform.MESSENGER -> "messenger"
                sharePlatform == SharePlatform.TopTop_Friends -> "toptopfriends"
                sharePlatform == SharePlatform.SYSTEM_SHARE -> "other"
                else -> sharePlatform.shareName
            }
            extra.putString("channel", channel)
            event.putString("event_name", eventName.statName)
                    .putJson("extra", extra.flip())
                    .putLong("roomUid", MeService.getMeUid())
            StatReporter.reportJson(event.flip().toString())
        }

        @JvmStatic
        fun vipDefaultPrivilegePageClick() {
            val statId = BigDataPoint.vip_default_privilegepage_click
            val builder = BigDataEvent.Builder(statId.statName)
            // Name-only event.
            BigDataManager.send2(builder.build())
        }

        @JvmStatic
        fun shareClickStat(eventName: BigDataPoint, sharePlatform: SharePlatform, source: Int) {
            val event = JsonBuilder()
            val extra = JsonBuilder()

            val channel = when {
                sharePlatform == SharePlatform.MESSENGER -> "messenger"
                sharePlatform == SharePlatform.TopTop_Friends -> "toptopfriends"
                sharePlatform == SharePlatform.SYSTEM_SHARE -> "other"
                else -> sharePlatform.shareName
            }
            // Overload with source. extra holds channel and source, and the top level holds
            // event_name and roomUid.
            extra.putString("channel", channel).putInt("source", source)
            event.putString("event_name", eventName.statName)
                    .putJson("extra", extra.flip())
                    .putLong("roomUid", MeService.getMeUid())
            StatReporter.reportJson(event.flip().toString())
        }

        @JvmStatic
        fun vipDefaultRechargeGuideClick(source: Int, identity: Int) {
            val statId = BigDataPoint.vip_default_rechargeguide_click
            val builder = BigDataEvent.Builder(statId.statName)
            // identity and source are both sent as builder extras, not params, so they land inside
            // the event's extra data rather than beside the room params used elsewhere.
            builder.addExtra("identity", identity)
                    .addExtra("source", source)
            BigDataManager.send2(builder.build())
        }

        @JvmStatic
        fun shareListInVoiceRoomStat(eventName: BigDataPoint, shareOptionList: List<ShareTarget>, source: Int, identity: Int, roomId: Long) {
            val event = JsonBuilder()
            val extra = JsonBuilder()

            // One label is added per ShareTarget, in list order, with duplicates kept. An empty
            // shareOptionList reports btns as an empty list rather than skipping the event.
            val list = mutableListOf<String>()
            for (shareTarget in shareOptionList) {
                when {
                    shareTarget.platform == SharePlatform.MESSENGER -> list.add("messenger")
                    shareTarget.platform == SharePlatform.TopTop_Friends -> list.add("toptopfriends")
                    shareTarget.platform == SharePlatform.SYSTEM_SHARE -> list.add("other")
                    else -> list.add(shareTarget.platform.shareName)
                }
            }
            extra.putStringList("btns", list)
                    .putInt("source", source)

            event.putString("event_name", eventName.statName)
                    .putJson("extra", extra.flip())
                    .putLong("roomUid", MeService.getMeUid())
                    .putInt("chatRoomFlag", 1)
                    .putInt("identity", identity)
                    .putInt("roomtype", 3)
                    .putLong("roomid", roomId)
            StatReporter.reportJson(event.flip().toString())
        }

        @JvmStatic
        fun vipDefaultRulePageShow(identity: Int) {
            val statId = BigDataPoint.vip_default_rulepage_show
            val builder = BigDataEvent.Builder(statId.statName)
            // identity is an extra here, not the room param that addRoomInfo writes.
            builder.addExtra("identity", identity)
            BigDataManager.send2(builder.build())
        }

        @JvmStatic
        fun shareListStat(eventName: BigDataPoint, shareOptionList: List<ShareTarget>, source: Int) {
            val event = JsonBuilder()
            val extra = JsonBuilder()

            // Same per-target mapping as shareListInVoiceRoomStat, but without the room keys; only
            // roomUid is added at the top level.
            val list = mutableListOf<String>()
            for (shareTarget in shareOptionList) {
                when {
                    shareTarget.platform == SharePlatform.MESSENGER -> list.add("messenger")
                    shareTarget.platform == SharePlatform.TopTop_Friends -> list.add("toptopfriends")
                    shareTarget.platform == SharePlatform.SYSTEM_SHARE -> list.add("other")
                    else -> list.add(shareTarget.platform.shareName)
                }
            }
            extra.putStringList("btns", list).putInt("source", source)

            event.putString("event_name", eventName.statName)
                    .putJson("extra", extra.flip())
                    .putLong("roomUid", MeService.getMeUid())
            StatReporter.reportJson(event.flip().toString())
        }

        @JvmStatic
        fun vipDefaultValidityPageShow() {
            val statId = BigDataPoint.vip_default_validitypage_show
            val builder = BigDataEvent.Builder(statId.statName)
            // Name-only event.
            BigDataManager.send2(builder.build())
        }

        @JvmStatic
        fun socialProfileVehicleClick() {
            val statId = BigDataPoint.social_profile_vehicle_click
            // Name-only event.
            BigDataManager.send2(BigDataEvent.Builder(statId.statName).build())
        }

        fun statSignInInstall(eventName: BigDataPoint, highLightBtns: MutableList<String>, bottomBtns: MutableList<String>,
                              installList: MutableList<String>, extraKey: String?, extraValue: String?) {
            val event = JsonBuilder()
            val extra = JsonBuilder()

            // The caller supplies the installed list instead of having packages probed as in
            // statSignInButtons, plus one arbitrary key and value. The arbitrary pair is put
            // first, so if extraKey equals highlight_btn, bottom_btn or installed, JsonBuilder
            // decides which value is kept.
            extra.putString(extraKey, extraValue)
                    .putStringList("highlight_btn", highLightBtns)
                    .putStringList("bottom_btn", bottomBtns)
                    .putStringList("installed", installList)
            event.putString("event_name", eventName.statName)
                    .putJson("extra", extra.flip())
            StatReporter.reportJson(event.flip().toString())
        }

        /**
         * Sign-in event with the list of login buttons shown (same "highlight_btn" key as the
         * sign-in page events).
         */
        @JvmStatic
        fun logEventWithList(eventName: BigDataPoint, shownBtns: MutableList<String>) {
            val event = JsonBuilder()
            val extra = JsonBuilder()
            extra.putStringList("highlight_btn", shownBtns)
            event.putString("event_name", eventName.statName)
                    .putJson("extra", extra.flip())
            StatReporter.reportJson(event.flip().toString())
        }

        /**
         * 简单的事件打点，不加载额外数据
         */
        @JvmStatic
        fun statEvent(bigDataPoint: BigDataPoint) {
            val event = JsonBuilder()
            // extra is still written, as an empty flipped JsonBuilder, so the payload has an extra
            // field like every other JSON-path event.
            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", JsonBuilder().flip())
            StatReporter.reportJson(event.flip().toString())
        }

        /**
         * 添加房间信息
         */
        private fun addRoomInfo(builder: BigDataEvent.Builder, identity: Int, roomId: Long) {
            // These go in with addParam, not addExtra, so they travel beside the event's extras.
            // chatRoomFlag and roomtype are always 1 and 3. Helpers on the JSON path write the
            // same five keys by hand, so a key change here has to be mirrored there.
            builder.addParam("chatRoomFlag", 1) // 是否在房间，用于区别不在房间中的统计
                    .addParam("roomUid", MeService.getMeUid()) // 当前用户uid
                    .addParam("identity", identity) // 房间身份
                    .addParam("roomtype", 3) // 房间类型
                    .addParam("roomid", roomId)

        }

        /**
         * 简单的事件打点，不加载额外数据,房间中
         */
        @JvmStatic
        fun statEventInRoom(bigDataPoint: BigDataPoint) {
            val event = JsonBuilder()
            // Same as statEvent plus a top-level roomUid. No identity or roomid is sent.
            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", JsonBuilder().flip())
                    .putLong("roomUid", MeService.getMeUid())
            StatReporter.reportJson(event.flip().toString())
        }

        /**
         * 打点一个int值
         */
        @JvmStatic
        fun statExtra(bigDataPoint: BigDataPoint, key: String?, value: Int) {
            // The statExtra overloads differ only in how many pairs they take and the value types.
            // Kotlin picks the overload from the argument types. Example: statExtra(p, "k", 5)
            // resolves to this Int version, while statExtra(p, "k", 5L) resolves to the Long
            // version, which writes the value with putLong.
            val event = JsonBuilder()
            val extra = JsonBuilder()
            extra.putInt(key, value)
            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", extra.flip())
            StatReporter.reportJson(event.flip().toString())
        }

        /**
         * 打点三个
         */
        @JvmStatic
        fun statExtra(bigDataPoint: BigDataPoint, key1: String?, value1: Int, key2: String?, value2: Int, key3: String?, value3: String?
        ) {
            val event = JsonBuilder()
            val extra = JsonBuilder()
            // Keys are nullable in every overload and passed straight to the put calls. How a null
            // key is treated is left to JsonBuilder.
            extra.putInt(key1, value1)
                    .putInt(key2, value2)
                    .putString(key3, value3)
            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", extra.flip())
            StatReporter.reportJson(event.flip().toString())
        }

        /**
         * 打点四个
         */
        @JvmStatic
        fun statExtra(bigDataPoint: BigDataPoint, key1: String?, value1: Int, key2: String?, value2: Int, key3: String?, value3: String?
                                     , key4: String?, value4: Int) {
            val event = JsonBuilder()
            val extra = JsonBuilder()
            // Value order is fixed: two Ints, a String, then an Int, each written under the
            // matching caller key.
            extra.putInt(key1, value1)
                    .putInt(key2, value2)
                    .putString(key3, value3)
                    .putInt(key4, value4)
            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", extra.flip())
            StatReporter.reportJson(event.flip().toString())
        }

        /**
         * 打点两个
         */
        @JvmStatic
        fun statExtra(bigDataPoint: BigDataPoint, key1: String?, value1: Int, key2: String?, value2: Long
        ) {
            val event = JsonBuilder()
            val extra = JsonBuilder()
            // Int then Long. This differs from the three-value overload below only by its missing
            // third pair.
            extra.putInt(key1, value1)
                    .putLong(key2, value2)
            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", extra.flip())
            StatReporter.reportJson(event.flip().toString())
        }

        /**
         * 打点三个
         */
        @JvmStatic
        fun statExtra(bigDataPoint: BigDataPoint, key1: String?, value1: Int, key2: String?, value2: Long, key3: String?, value3: Int
        ) {
            val event = JsonBuilder()
            val extra = JsonBuilder()
            // Int, Long, Int. Resolution depends on the Long in the second slot; an Int literal
            // there would not match this overload.
            extra.putInt(key1, value1)
                    .putLong(key2, value2)
                    .putInt(key3, value3)
            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", extra.flip())
            StatReporter.reportJson(event.flip().toString())
        }

        /**
         * 应用使用时长统计
         */
        @JvmStatic
        fun appUsageTime(duration: Long) {
            val statId = BigDataPoint.other_duration_appduration_get
            // duration is sent exactly as passed, as a Long extra; this method does no unit
            // conversion.
            BigDataManager.send2(BigDataEvent.Builder(statId.statName).addExtra("duration", duration).build())
        }

        /**
         * 打点两个
         */
        @JvmStatic
        fun statExtra(bigDataPoint: BigDataPoint, key1: String?, value1: Int, key2: String?, value2: String?
        ) {
            val event = JsonBuilder()
            val extra = JsonBuilder()
            // Int then nullable String. Swapping the argument order does not match any overload.
            extra.putInt(key1, value1)
                    .putString(key2, value2)
            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", extra.flip())
            StatReporter.reportJson(event.flip().toString())
        }

        @JvmStatic
        fun statExtra(bigDataPoint: BigDataPoint, key: String?, value: Long) {
            val event = JsonBuilder()
            val extra = JsonBuilder()
            // Single Long value, written with putLong. Contrast the single-Int overload above,
            // which uses putInt.
            extra.putLong(key, value)
            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", extra.flip())
            StatReporter.reportJson(event.flip().toString())
        }

        @JvmStatic
        fun avatarVipGuideShow() {
            val statId = BigDataPoint.social_profile_avatarrechargeguide_show
            // Name-only event.
            BigDataManager.send2(BigDataEvent.Builder(statId.statName).build())
        }

        @JvmStatic
        fun statExtra(bigDataPoint: BigDataPoint, key: String?, value: String?
        ) {
            val event = JsonBuilder()
            val extra = JsonBuilder()
            // Single nullable String value.
            extra.putString(key, value)
            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", extra.flip())
            StatReporter.reportJson(event.flip().toString())
        }

        /**
         * 踢出弹窗出现
         */
        fun statKickedOutWindowShow() {
            val statId = BigDataPoint.social_kickedout_window_show
            // Name-only event. There is no @JvmStatic, so Java callers must go through Companion.
            BigDataManager.send2(BigDataEvent.Builder(statId.statName).build())
        }

        /**
         * 打点四个
         */
        @JvmStatic
        fun statExtra(bigDataPoint: BigDataPoint, key1: String?, value1: String?, key2: String?, value2: String?
        ) {
            val event = JsonBuilder()
            val extra = JsonBuilder()
            // Two String pairs, despite the heading above saying four.
            extra.putString(key1, value1)
                    .putString(key2, value2)
            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", extra.flip())
            StatReporter.reportJson(event.flip().toString())
        }

        /**
         * 大头像送礼引导显示
         */
        @JvmStatic
        fun bigProfileGuideGiftShow() {
            val statId = BigDataPoint.social_bigprofile_guidegift_show
            // Name-only event.
            BigDataManager.send2(BigDataEvent.Builder(statId.statName).build())
        }

        /**
         * 打点六个
         */
        @JvmStatic
        fun statExtra(bigDataPoint: BigDataPoint, key1: String?, value1: String?, key2: String?, value2: String?, key3: String?, value3: String?
        ) {
            val event = JsonBuilder()
            val extra = JsonBuilder()
            // Three String pairs; any value may be null.
            extra.putString(key1, value1)
                    .putString(key2, value2)
                    .putString(key3, value3)
            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", extra.flip())
            StatReporter.reportJson(event.flip().toString())
        }

        /**
         * 充值问题导致支付关闭，支付弹窗点击打点
         */
        @JvmStatic
        fun cancelPayDialogClick(source: Int, payChannel: String, rechargeAmount: Long, clickType: Int) {
            // Shares its event name with onPayIssuesTipsClick. The two are told apart only by
            // whether extra carries recharge_amount or order_id.
            val builder = BigDataEvent.Builder(BigDataPoint.trade_recharge_failedwindow_click.statName)
            builder.addExtra("source", source)
                    .addExtra("pay_channel", payChannel)
                    .addExtra("recharge_amount", rechargeAmount)
                    .addExtra("click_type", clickType)
            BigDataManager.send2(builder.build())
        }

        /**
         * 打点八个
         */
        @JvmStatic
        fun statExtra(bigDataPoint: BigDataPoint, key1: String?, value1: String?, key2: String?, value2: String, key3: String?, value3: String?
                              , key4: String?, value4: String?) {
            // value2 is a non-null String, while the other three values are nullable, so Kotlin
            // callers cannot pass null in the second slot.
            val event = JsonBuilder()
            val extra = JsonBuilder()
            extra.putString(key1, value1)
                    .putString(key2, value2)
                    .putString(key3, value3)
                    .putString(key4, value4)
            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", extra.flip())
            StatReporter.reportJson(event.flip().toString())
        }

        /**
         * 充值问题导致支付关闭，支付弹窗弹出打点
         */
        @JvmStatic
        fun cancelPayDialogShow(source: Int, payChannel: String, rechargeAmount: Long) {
            // Shares its event name with onPayIssuesTipsShow; this variant carries
            // recharge_amount.
            val builder = BigDataEvent.Builder(BigDataPoint.trade_recharge_failed_show.statName)
            builder.addExtra("source", source)
                    .addExtra("pay_channel", payChannel)
                    .addExtra("recharge_amount", rechargeAmount)
            BigDataManager.send2(builder.build())
        }

        /**
         * 充值问题提示弹出打点: the same event as cancelPayDialogShow, with the order id of the failed
         * payment instead of the amount.
         */
        @JvmStatic
        fun onPayIssuesTipsShow(source: Int, payChannel: String, orderId: Long) {
            // Same key set as cancelPayDialogShow, except that order_id replaces recharge_amount.
            val builder = BigDataEvent.Builder(BigDataPoint.trade_recharge_failed_show.statName)
            builder.addExtra("source", source)
                    .addExtra("pay_channel", payChannel)
                    .addExtra("order_id", orderId)
            BigDataManager.send2(builder.build())
        }

        /**
         * 充值问题提示点击打点 (clickType 1 recharge, 0 close), as cancelPayDialogClick with the order id.
         */
        @JvmStatic
        fun onPayIssuesTipsClick(source: Int, payChannel: String, orderId: Long, clickType: Int) {
            // Same key set as cancelPayDialogClick, except that order_id replaces recharge_amount.
            // click_type is sent exactly as given.
            val builder = BigDataEvent.Builder(BigDataPoint.trade_recharge_failedwindow_click.statName)
            builder.addExtra("source", source)
                    .addExtra("pay_channel", payChannel)
                    .addExtra("order_id", orderId)
                    .addExtra("click_type", clickType)
            BigDataManager.send2(builder.build())
        }

        /**
         * 打点一个MAP
         */
        @JvmStatic
        fun statExtra(bigDataPoint: BigDataPoint, extendValues: HashMap<String, String>
        ) {
            val event = JsonBuilder()
            val extra = JsonBuilder()
            // Each map entry becomes a string field in extra, in HashMap iteration order, which is
            // not defined. An empty map gives an empty extra. Values read back by key cannot be
            // null in practice, because the map's value type is non-null String. Both push helpers
            // build their payload through here.
            val keys = extendValues.keys
            for (key in keys) {
                extra.putString(key, extendValues[key])
            }
            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", extra.flip())
            StatReporter.reportJson(event.flip().toString())
        }

        @JvmStatic
        fun charismaMainPageShow(source: Int, anotherUid: Long) {
            val statId = BigDataPoint.user_attraction_mainpage_show
            val builder = BigDataEvent.Builder(statId.statName)
            // Same pattern as vipDefaultMainPageShow: source is always sent, and another_uid is
            // sent only when anotherUid is non-zero.
            builder.addExtra("source", source)
            if (anotherUid != 0L) {
                builder.addExtra("another_uid", anotherUid)
            }
            BigDataManager.send2(builder.build())
        }

        /**
         * 房间内打点long值
         */
        @JvmStatic
        fun statExtraInRoom(bigDataPoint: BigDataPoint, key: String?, value: Long) {
            // The statExtraInRoom overloads mirror the statExtra shapes and add only a top-level
            // roomUid from MeService.getMeUid. statExtraInVoiceRoom also adds chatRoomFlag,
            // identity, roomtype and roomid.
            val event = JsonBuilder()
            val extra = JsonBuilder()
            extra.putLong(key, value)
            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", extra.flip())
                    .putLong("roomUid", MeService.getMeUid())
            StatReporter.reportJson(event.flip().toString())
        }

        @JvmStatic
        fun chatRoomAllScreenVipUpgradeShow(identity: Int, roomId: Long) {
            val statId = BigDataPoint.chatroom_allscreen_vipupgrade_show
            val builder = BigDataEvent.Builder(statId.statName)
            // No extras at all; the event carries only the room params from addRoomInfo.
            addRoomInfo(builder, identity, roomId)

            BigDataManager.send2(builder.build())
        }

        /**
         * 房间内打点两个long值
         */
        @JvmStatic
        fun statExtraInRoom(bigDataPoint: BigDataPoint, key1: String?, value1: Long, key2: String?, value2: Long
        ) {
            val event = JsonBuilder()
            val extra = JsonBuilder()
            // Two Longs inside extra, with roomUid at the top level.
            extra.putLong(key1, value1)
                    .putLong(key2, value2)
            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", extra.flip())
                    .putLong("roomUid", MeService.getMeUid())
            StatReporter.reportJson(event.flip().toString())
        }

        @JvmStatic
        fun chatRoomDefaultAllScreenShow(screenType: Int) {
            val statId = BigDataPoint.chatroom_default_allscreen_show
            val builder = BigDataEvent.Builder(statId.statName)
            // screen_type is the only data sent, with no room context. clickAllScreen adds room
            // params on top of the same key.
            builder.addExtra("screen_type", screenType)
            BigDataManager.send2(builder.build())
        }

        /**
         * 打点三个
         */
        @JvmStatic
        fun statExtraInRoom(bigDataPoint: BigDataPoint, key1: String?, value1: Long, key2: String?, value2: Long, key3: String?, value3: Long
        ) {
            val event = JsonBuilder()
            val extra = JsonBuilder()
            // Three Longs inside extra, with roomUid at the top level.
            extra.putLong(key1, value1)
                    .putLong(key2, value2)
                    .putLong(key3, value3)
            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", extra.flip())
                    .putLong("roomUid", MeService.getMeUid())
            StatReporter.reportJson(event.flip().toString())
        }

        @JvmStatic
        fun chatroomSourceBannerClick(url: String) {
            val statId = BigDataPoint.chatroom_default_roombanner_click
            val builder = BigDataEvent.Builder(statId.statName)
            // Sent with the url extra only. reportLinkOpen forwards to this method.
            builder.addExtra("url", url)
            BigDataManager.send2(builder.build())
        }

        /**
         * 房间内打点两个long和一个String值
         */
        @JvmStatic
        fun statExtraInRoom(bigDataPoint: BigDataPoint, key1: String?, value1: Long, key2: String?, value2: Long, key3: String?, value3: String?
        ) {
            val event = JsonBuilder()
            val extra = JsonBuilder()
            // Long, Long, then a nullable String. Argument types must match this order for Kotlin
            // to pick this overload.
            extra.putLong(key1, value1)
                    .putLong(key2, value2)
                    .putString(key3, value3)
            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", extra.flip())
                    .putLong("roomUid", MeService.getMeUid())
            StatReporter.reportJson(event.flip().toString())
        }

        @JvmStatic
        fun clickAllScreen(screenType: Int, identity: Int, roomId: Long) {
            val statId = BigDataPoint.all_screen_click
            val builder = BigDataEvent.Builder(statId.statName)
            // screen_type as an extra, plus full room params. This is the room-aware counterpart
            // to chatRoomDefaultAllScreenShow.
            builder.addExtra("screen_type", screenType)

            addRoomInfo(builder, identity, roomId)

            BigDataManager.send2(builder.build())
        }

        /**
         * 房间内打点三个long和一个String值
         */
        @JvmStatic
        fun statExtraInRoom(bigDataPoint: BigDataPoint, key1: String?, value1: Long, key2: String?, value2: Long, key3: String?, value3: String?,
                                 key4: String?, value4: Long
        ) {
            val event = JsonBuilder()
            val extra = JsonBuilder()
            // Long, Long, String, Long, written in that order under the caller's keys.
            extra.putLong(key1, value1)
                    .putLong(key2, value2)
                    .putString(key3, value3)
                    .putLong(key4, value4)
            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", extra.flip())
                    .putLong("roomUid", MeService.getMeUid())
            StatReporter.reportJson(event.flip().toString())
        }

        @JvmStatic
        fun clickBigProfileGuideGift() {
            // Name-only event.
            val statId = BigDataPoint.social_bigprofile_guidegift_click
            BigDataManager.send2(BigDataEvent.Builder(statId.statName).build())
        }

        /**
         * 房间内打点四个long和一个String值
         */
        @JvmStatic
        fun statExtraInRoom(bigDataPoint: BigDataPoint, key1: String?, value1: Long, key2: String?, value2: Long, key3: String?, value3: String?,
                                     key4: String?, value4: Long, key5: String?, value5: Long
        ) {
            val event = JsonBuilder()
            val extra = JsonBuilder()
            // Five values: Long, Long, String, Long, Long.
            extra.putLong(key1, value1)
                    .putLong(key2, value2)
                    .putString(key3, value3)
                    .putLong(key4, value4)
                    .putLong(key5, value5)
            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", extra.flip())
                    .putLong("roomUid", MeService.getMeUid())
            StatReporter.reportJson(event.flip().toString())
        }

        fun kickedOutFollowClick() {
            // Name-only event; not @JvmStatic.
            val statId = BigDataPoint.social_kickedout_follow_click
            BigDataManager.send2(BigDataEvent.Builder(statId.statName).build())
        }

        /**
         * 房间内打点一个String值
         */
        @JvmStatic
        fun statExtraInRoom(bigDataPoint: BigDataPoint, key: String?, value: String?) {
            val event = JsonBuilder()
            val extra = JsonBuilder()
            // Single nullable String inside extra, with top-level roomUid.
            extra.putString(key, value)
            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", extra.flip())
                    .putLong("roomUid", MeService.getMeUid())
            StatReporter.reportJson(event.flip().toString())
        }

        /**
         * 守护礼物榜礼物点击统计
         */
        @JvmStatic
        fun clickGuardianGiftHallItem(giftId: Long) {
            val statId = BigDataPoint.social_guard_gifthall_giftclick
            val builder = BigDataEvent.Builder(statId.statName)
            // giftId goes in under gift_id as a Long extra.
            builder.addExtra("gift_id", giftId)
            BigDataManager.send2(builder.build())
        }

        /**
         * 房间内打点一个String值和一个long型数
         */
        @JvmStatic
        fun statExtraInRoom(bigDataPoint: BigDataPoint, key1: String?, value1: String?, key2: String?, value2: Long
        ) {
            val event = JsonBuilder()
            val extra = JsonBuilder()
            // String then Long inside extra, with top-level roomUid.
            extra.putString(key1, value1)
                    .putLong(key2, value2)
            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", extra.flip())
                    .putLong("roomUid", MeService.getMeUid())
            StatReporter.reportJson(event.flip().toString())
        }

        /**
         * 消息页，送礼图标
         */
        @JvmStatic
        fun clickIMSendGift(isFriend: Int) {
            val statId = BigDataPoint.message_im_gifticon_click
            val builder = BigDataEvent.Builder(statId.statName)
            // isFriend is an Int, sent as is under is_friend; this method applies no mapping from
            // a Boolean.
            builder.addExtra("is_friend", isFriend)
            BigDataManager.send2(builder.build())
        }

        /**
         * 房间内打点两个String值
         */
        @JvmStatic
        fun statExtraInRoom(bigDataPoint: BigDataPoint, key1: String?, value1: String?, key2: String?, value2: String?
        ) {
            val event = JsonBuilder()
            val extra = JsonBuilder()
            // Two nullable Strings inside extra, with top-level roomUid.
            extra.putString(key1, value1)
                    .putString(key2, value2)
            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", extra.flip())
                    .putLong("roomUid", MeService.getMeUid())
            StatReporter.reportJson(event.flip().toString())
        }

        fun kickedOutPlayAgainClick() {
            // Name-only event; not @JvmStatic.
            val statId = BigDataPoint.social_kickedout_playagain_click
            BigDataManager.send2(BigDataEvent.Builder(statId.statName).build())
        }

        /**
         * 房间内打点三个String值
         */
        @JvmStatic
        fun statExtraInRoom(bigDataPoint: BigDataPoint, key1: String?, value1: String?, key2: String?, value2: String?, key3: String?, value3: String?
        ) {
            val event = JsonBuilder()
            val extra = JsonBuilder()
            // Three nullable Strings inside extra, with top-level roomUid.
            extra.putString(key1, value1)
                    .putString(key2, value2)
                    .putString(key3, value3)
            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", extra.flip())
                    .putLong("roomUid", MeService.getMeUid())
            StatReporter.reportJson(event.flip().toString())
        }

        @JvmStatic
        fun clickProfileGuardianViewMore() {
            // Name-only event.
            val statId = BigDataPoint.social_guard_rank_detail_click
            BigDataManager.send2(BigDataEvent.Builder(statId.statName).build())
        }

        /**
         * 房间内打点四个String值
         */
        @JvmStatic
        fun statExtraInRoom(bigDataPoint: BigDataPoint, key1: String?, value1: String?, key2: String?, value2: String?, key3: String?, value3: String?
                                    , key4: String?, value4: String?) {
            val event = JsonBuilder()
            val extra = JsonBuilder()
            // Four nullable Strings inside extra, with top-level roomUid.
            extra.putString(key1, value1)
                    .putString(key2, value2)
                    .putString(key3, value3)
                    .putString(key4, value4)
            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", extra.flip())
                    .putLong("roomUid", MeService.getMeUid())
            StatReporter.reportJson(event.flip().toString())
        }

        @JvmStatic
        fun clickSendGiftToGuard(source: Int) {
            val statId = BigDataPoint.social_guard_guardgift_click
            val builder = BigDataEvent.Builder(statId.statName)
            // source is the only extra.
            builder.addExtra("source", source)
            BigDataManager.send2(builder.build())
        }

        /**
         * 房间内打点4个String值
         */
        @JvmStatic
        fun statExtraInRoom(bigDataPoint: BigDataPoint, key1: String?, value1: String?, key2: String?, value2: String?, key3: String?, value3: String?
                                         , key4: String?, value4: String?, key5: String?, value5: Int
        ) {
            val event = JsonBuilder()
            val extra = JsonBuilder()
            // Four Strings followed by an Int. This is the only in-room overload that ends in an
            // Int.
            extra.putString(key1, value1)
                    .putString(key2, value2)
                    .putString(key3, value3)
                    .putString(key4, value4)
                    .putInt(key5, value5)
            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", extra.flip())
                    .putLong("roomUid", MeService.getMeUid())
            StatReporter.reportJson(event.flip().toString())
        }

        /**
         * 虚荣点击去点亮徽章统计
         */
        @JvmStatic
        fun clickSendGiftToLightUp() {
            // Name-only event.
            val statId = BigDataPoint.social_guard_lighten_click
            BigDataManager.send2(BigDataEvent.Builder(statId.statName).build())
        }

        /**
         * 房间内打点一个long值
         */
        @JvmStatic
        fun statExtraInVoiceRoom(bigDataPoint: BigDataPoint, key: String?, value: Long, identity: Int, roomId: Long) {
            val event = JsonBuilder()
            val extra = JsonBuilder()
            // The statExtraInVoiceRoom overloads write the caller's values into extra. The outer
            // object then gets roomUid, chatRoomFlag 1, the given identity, roomtype 3 and roomid,
            // matching addRoomInfo's keys but as top-level JSON fields.
            extra.putLong(key, value)
            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", extra.flip())
                    .putLong("roomUid", MeService.getMeUid())
                    .putInt("chatRoomFlag", 1)
                    .putInt("identity", identity)
                    .putInt("roomtype", 3)
                    .putLong("roomid", roomId)
            StatReporter.reportJson(event.flip().toString())
        }

        /**
         * 虚荣点击赠送礼物操作统计
         */
        @JvmStatic
        fun clickSendGiftToNaming() {
            // Name-only event.
            val statId = BigDataPoint.social_guard_giftnaming_click
            BigDataManager.send2(BigDataEvent.Builder(statId.statName).build())
        }

        /**
         * 房间内打点两个long值
         */
        @JvmStatic
        fun statExtraInVoiceRoom(bigDataPoint: BigDataPoint, key1: String?, value1: Long, key2: String?, value2: Long, identity: Int, roomId: Long
        ) {
            val event = JsonBuilder()
            val extra = JsonBuilder()
            // Two Longs plus the full set of top-level room fields.
            extra.putLong(key1, value1)
                    .putLong(key2, value2)
            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", extra.flip())
                    .putLong("roomUid", MeService.getMeUid())
                    .putInt("chatRoomFlag", 1)
                    .putInt("identity", identity)
                    .putInt("roomtype", 3)
                    .putLong("roomid", roomId)
            StatReporter.reportJson(event.flip().toString())
        }

        /**
         * 打点进入聊天页面的统计
         */
        @JvmStatic
        fun enterChatPage(anotherUid: Long) {
            val statId = BigDataPoint.message_im_impage_enter
            val builder = BigDataEvent.Builder(statId.statName)
            // another_uid is always sent here, even when it is 0, unlike the VIP and charisma page
            // helpers, which drop a 0.
            builder.addExtra("another_uid", anotherUid)
            BigDataManager.send2(builder.build())
        }

        /**
         * 房间内打点三个long值
         */
        @JvmStatic
        fun statExtraInVoiceRoom(bigDataPoint: BigDataPoint, key1: String?, value1: Long, key2: String?, value2: Long, key3: String?, value3: Long
                                           , identity: Int, roomId: Long) {
            val event = JsonBuilder()
            val extra = JsonBuilder()
            // Three Longs plus the full set of top-level room fields.
            extra.putLong(key1, value1)
                    .putLong(key2, value2)
                    .putLong(key3, value3)
            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", extra.flip())
                    .putLong("roomUid", MeService.getMeUid())
                    .putInt("chatRoomFlag", 1)
                    .putInt("identity", identity)
                    .putInt("roomtype", 3)
                    .putLong("roomid", roomId)
            StatReporter.reportJson(event.flip().toString())
        }

        @JvmStatic
        fun enterGuardInfo(enterType: Int, pageUid: Long, pageType: Int, identity: Int, roomId: Long) {
            val builder = BigDataEvent.Builder(BigDataPoint.social_guard_page_enter.statName)
            builder.addExtra("enter_type", enterType)
                    .addExtra("page_uid", pageUid)
            // pageType 0 adds only roomUid, and pageType 1 adds full room context through
            // addRoomInfo. Any other value adds neither, and identity and roomId are then ignored.
            // Example: enterType 2, pageUid 9, pageType 1, identity 4, roomId 7 sends extras
            // enter_type 2 and page_uid 9, plus params chatRoomFlag 1, roomUid, identity 4,
            // roomtype 3 and roomid 7.
            when (pageType) {
                0 -> builder.addParam("roomUid", MeService.getMeUid())
                1 -> addRoomInfo(builder, identity, roomId)
            }
            BigDataManager.send2(builder.build())
        }

        /**
         * 房间内打点四个long和一个String值
         */
        @JvmStatic
        fun statExtraInVoiceRoom(bigDataPoint: BigDataPoint, key1: String?, value1: Long, key2: String?, value2: Long, key3: String?, value3: String?,
                                          key4: String?, value4: Long, key5: String?, value5: Long, identity: Int, roomId: Long
        ) {
            val event = JsonBuilder()
            val extra = JsonBuilder()
            // Long, Long, String, Long, Long plus the full set of top-level room fields. This is
            // the voice-room twin of the five-value statExtraInRoom.
            extra.putLong(key1, value1)
                    .putLong(key2, value2)
                    .putString(key3, value3)
                    .putLong(key4, value4)
                    .putLong(key5, value5)
            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", extra.flip())
                    .putLong("roomUid", MeService.getMeUid())
                    .putInt("chatRoomFlag", 1)
                    .putInt("identity", identity)
                    .putInt("roomtype", 3)
                    .putLong("roomid", roomId)
            StatReporter.reportJson(event.flip().toString())
        }

        @JvmStatic
        fun floatWindowKeep(identity: Int, roomId: Long) {
            val statId = BigDataPoint.chatroom_default_window_keep
            val builder = BigDataEvent.Builder(statId.statName)
            // No extras; the event carries only the room params from addRoomInfo.
            addRoomInfo(builder, identity, roomId)
            BigDataManager.send2(builder.build())
        }

        fun statBtns(bigDataPoint: BigDataPoint, btns: MutableList<String>) {
            val event = JsonBuilder()
            val extra = JsonBuilder()
            // The caller's list goes under btns as given, so an empty list is reported as an empty
            // list; not @JvmStatic.
            extra.putStringList("btns", btns)
            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", extra.flip())
            StatReporter.reportJson(event.flip().toString())
        }


        @JvmStatic
        fun getConfigStatExtendInfo(): String {
            val builder = JsonBuilder()
            // Reports nothing itself. It returns a JSON string whose notice_status is open or
            // close according to NotificationUtils.isNotificationEnabled, read fresh on every
            // call, for the caller to attach elsewhere.
            val status = if (NotificationUtils.isNotificationEnabled()) "open" else "close"
            builder.putString("notice_status", status)

            return builder.flip().toString()
        }

        /**
         * 打点GuestWay和登录设备
         * */
        fun statSignInGuestWay(bigDataPoint: BigDataPoint, guestWay: String?, deviceSigned: Int) {
            val event = JsonBuilder()
            val extra = JsonBuilder()
            // guestWay may be null. device_signed is sent as the Int given.
            extra.putString("guestway", guestWay)
                    .putInt("device_signed", deviceSigned)
            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", extra.flip())
            StatReporter.reportJson(event.flip().toString())
        }

        /**
         * 虚荣进房统计
         */
        @JvmStatic
        fun getTopshowInRoom(source: Int, topshowGender: Int) {
            // Non-voice-room variant of getTopshowInVoiceRoom: the same extras, but only roomUid
            // as a param.
            BigDataManager.send2(BigDataEvent.Builder(BigDataPoint.trade_topshow_inroom_get.statName)
                    .addExtra("source", source)
                    .addExtra("topshow_gender", topshowGender)
                    .addParam("roomUid", MeService.getMeUid())
                    .build()
            )
        }

        /**
         * 在传入event_name的情况下打点登陆结果，其余参数直接编码进去
         * */
        fun statLoginResult(bigDataPoint: BigDataPoint, loginType: LoginType, status: Int, error: String){
            val event = JsonBuilder()
            val extra = JsonBuilder()
            // status goes in as an Int and error as errorcode. The sign-in type is written as
            // loginType.platformName rather than as the enum value.
            extra.putInt("status", status)
                    .putString("signintype", loginType.platformName)
                    .putString("errorcode", error)
            event.putString("event_name", bigDataPoint.statName)
                    .putJson("extra", extra.flip())
            StatReporter.reportJson(event.flip().toString())
        }

        /**
         * 语音房banner打开链接打点: the source banner's link was opened (chatroom_default_roombanner_click).
         */
        @JvmStatic
        fun reportLinkOpen(link: String) {
            // Pure alias: link is passed unchanged as the url extra of
            // chatroom_default_roombanner_click.
            chatroomSourceBannerClick(link)
        }

        /**
         * 房间收起成悬浮窗打点 (chatroom_default_window_keep), role is the user's identity in the room.
         */
        @JvmStatic
        fun reportFloatWindowShow(role: Int, roomId: Long) {
            // Pure alias: role becomes the identity param that addRoomInfo writes, and roomId
            // passes through unchanged.
            floatWindowKeep(role, roomId)
        }

        /**
         * 礼物栏活动入口点击打点 (trade_gift_giftbanner_click); a null link is sent as an empty url.
         */
        @JvmStatic
        fun reportGiftActivityClick(giftId: Int, link: String?) {
            // giftId is passed as giftType, so it is reported under the key gift_type rather than
            // gift_id.
            giftBannerClick(giftId, CheckUtils.nullToEmptyString(link))
        }
    }
}
