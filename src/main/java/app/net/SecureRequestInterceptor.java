/*
 * Rewrites each outgoing request to a secure host by picking one request builder from the URL
 * path, and passes requests to any other host through unchanged. The path is compared against
 * fixed path groups in a chain of if/else branches, and the first matching branch decides the
 * builder. Key-exchange and handshake paths each get their own builder call. Listed paths get
 * SignedRequestBuilder.signTimestampedRequest or one of the SessionRequestBuilder signers, and any
 * other path on a secure host falls back to SignedRequestBuilder.signRequest. Every branch hands
 * exactly one rebuilt or original request to chain.proceed and returns that response.
 */
package app.net;

import com.lanvalix.common.logger.HttpLog;
import com.lanvalix.constants.ApiConfig;
import com.lanvalix.net.sercure.SessionRequestBuilder;
import com.lanvalix.net.sercure.SignedRequestBuilder;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * ApiClientFactory installs this as a network interceptor on the main and fast clients, so it sees
 * the request as it reaches the network layer, and it runs again for an attempt that OkHttp
 * retries. OkHttp requires a network interceptor to call proceed exactly once and to keep the
 * request's host and port, so each builder used below must return a request for the same host.
 */
public class SecureRequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Every builder below receives this request and returns the request to send; the checks
        // never change it.
        Request original = chain.request();
        HttpUrl info = original.url();
        String host = info.host();
        // java.net.URL.getPath gives only the encoded path, without query or fragment. So
        // "/api/recommend/like?x=1" is compared as "/api/recommend/like" and matches.
        // "/api/recommend/like/" with a trailing slash matches no group and, on a secure host,
        // falls through to signRequest.
        String path = info.url().getPath();

        // Every path is logged, including requests to hosts that are passed through untouched.
        HttpLog.httpD("path:" + path);
        // Each group of paths is passed through the request builder that matches it
        if (ApiConfig.isSecureHost(host)) {
            // Branches are tested in order and the first match wins, so a path placed in two
            // groups is handled only by the earlier one. Upload and log-report requests go out
            // exactly as built, even on a secure host.
            if ("/api/file/upload".equalsIgnoreCase(path)
                    || "/api/file/report/log".equalsIgnoreCase(path)) {
                return chain.proceed(original);
            } else if ("/api/keyexchange/one".equalsIgnoreCase(path)) {
                // First key-exchange step: only addAppHeaders is applied, and no session or
                // signing builder runs for it.
                return chain.proceed(SessionRequestBuilder.addAppHeaders(original));
            } else if ("/api/keyexchange/two".equalsIgnoreCase(path)) {
                // Second key-exchange step: the request goes through addSessionIdHeader instead of
                // a signer.
                return chain.proceed(SessionRequestBuilder.addSessionIdHeader(original));
            } else if ("/api/keyexchange/renew".equalsIgnoreCase(path)) {
                // Session renewal is routed to addSessionHeaders, not to the session-renewal path
                // of any later group.
                return chain.proceed(SessionRequestBuilder.addSessionHeaders(original));
            } else if (
                    "/api/goods/get_reward".equalsIgnoreCase(path) || "/api/topshow/products".equalsIgnoreCase(path) ||
                            "/api/topshow/purchase".equalsIgnoreCase(path) || "/api/topshow/products_part".equalsIgnoreCase(path) ||
                            "/api/topshow/gendar".equalsIgnoreCase(path) || "/api/topshow/save_gendar".equalsIgnoreCase(path) ||
                            "/api/topshow/try_on".equalsIgnoreCase(path) || "/api/topshow/purchase_batch".equalsIgnoreCase(path) ||
                            "/api/topshow/fragments".equalsIgnoreCase(path) || "/api/topshow/convert".equalsIgnoreCase(path) ||
                            "/api/topshow/save_topshow_stream".equalsIgnoreCase(path) ||
                            "/api/topshow/lottery_info".equalsIgnoreCase(path) || "/api/topshow/lottery".equalsIgnoreCase(path) ||
                            "/api/goods/black_street".equalsIgnoreCase(path) ||
                            "/api/goods/shield_list".equalsIgnoreCase(path) ||
                            "/api/goods/equip_shield".equalsIgnoreCase(path) ||
                            "/api/goods/equip_shield_guard".equalsIgnoreCase(path) ||
                            "/api/goods/guard_friend".equalsIgnoreCase(path) ||
                            "/api/goods/shield_purchase".equalsIgnoreCase(path) ||
                            "/api/goods/black_purchase".equalsIgnoreCase(path) ||
                            "/api/goods/black_subscription".equalsIgnoreCase(path) ||
                            "/api/topshow/get_topshow".equalsIgnoreCase(path) ||
                            "/api/users/profiles_by_uids".equalsIgnoreCase(path) ||
                            "/api/car/garage".equalsIgnoreCase(path) ||
                            "/api/car/receive_oil".equalsIgnoreCase(path) ||
                            "/api/car/add_oil_list".equalsIgnoreCase(path) ||
                            "/api/car/add_oil".equalsIgnoreCase(path) ||
                            "/api/car/add_oil_inroom".equalsIgnoreCase(path) ||
                            "/api/goods/end_conti".equalsIgnoreCase(path) ||
                            "/api/common/fcm_token".equalsIgnoreCase(path) ||
                            "/api/users/flower".equalsIgnoreCase(path) ||
                            "/api/users/showed_flower".equalsIgnoreCase(path) ||
                            "/api/topshow/gift_box".equalsIgnoreCase(path) ||
                            "/api/topshow/gift_box/receive".equalsIgnoreCase(path) ||
                            "/api/invite/home".equalsIgnoreCase(path) ||
                            "/api/invite/list".equalsIgnoreCase(path) ||
                            "/api/invite/exchange".equalsIgnoreCase(path) ||
                            "/api/invite/friends_list".equalsIgnoreCase(path) ||
                            "/api/invite/invited_detail".equalsIgnoreCase(path) ||
                            "/api/invite/checking_list".equalsIgnoreCase(path) ||
                            "/api/invite/checking".equalsIgnoreCase(path) ||
                            "/api/invite/pass_checking".equalsIgnoreCase(path) ||
                            "/api/invite/inviter_receive".equalsIgnoreCase(path) ||
                            "/api/users/profiles_by_uids/v2".equalsIgnoreCase(path) ||
                            "/api/activity/present_status".equalsIgnoreCase(path) ||
                            "/api/activity/present_coins".equalsIgnoreCase(path) ||
                            "/api/common/has_invite".equalsIgnoreCase(path) ||
                            "/api/recommend/make_pair".equalsIgnoreCase(path) ||
                            "/api/recommend/make_pair/show".equalsIgnoreCase(path) ||
                            "/api/recommend/make_pair/click".equalsIgnoreCase(path) ||
                            "/api/ramadan2021/config".equalsIgnoreCase(path) ||
                            "/api/recommend/list/v2".equalsIgnoreCase(path) ||
                            "/api/recommend/list/installer".equalsIgnoreCase(path) ||
                            "/api/recommend/like".equalsIgnoreCase(path) ||
                            "/api/recommend/dislike".equalsIgnoreCase(path) ||
                            "/api/recommend/stat".equalsIgnoreCase(path) ||
                            "/api/common/support_sticker".equalsIgnoreCase(path) ||
                            "/api/common/web_report".equalsIgnoreCase(path) ||
                            "/api/common/push_report".equalsIgnoreCase(path) ||
                            "/api/recommend/likeme_count".equalsIgnoreCase(path) ||
                            "/api/kill_game/purchase".equalsIgnoreCase(path) ||
                            "/api/lights/config".equalsIgnoreCase(path) ||
                            "/api/lights/prize_record".equalsIgnoreCase(path) ||
                            "/api/lights/prizes".equalsIgnoreCase(path) ||
                            "/api/lights/exchange_userId".equalsIgnoreCase(path) ||
                            "/api/stat/add_bury_point".equalsIgnoreCase(path) ||
                            "/api/stat2/hot_game".equalsIgnoreCase(path) ||
                            "/api/reported/reported_data_competitor".equalsIgnoreCase(path) ||
                            "/api/reported/config/competitor".equalsIgnoreCase(path) ||
                            "/api/lights/lottery".equalsIgnoreCase(path) ||
                            "/api/lights/purchase_star".equalsIgnoreCase(path) ||
                            "/api/stat/saved_passwordimg".equalsIgnoreCase(path) ||
                            "/api/stat/home_ab".equalsIgnoreCase(path) ||
                            "/api/stat/deeplink_ab".equalsIgnoreCase(path) ||
                            "/api/stat/app_exception".equalsIgnoreCase(path) ||
                            "/api/goods/gifts".equalsIgnoreCase(path) ||
                            "/api/device_safe/failed_pass".equalsIgnoreCase(path) ||
                            "/api/device_safe/brand_model".equalsIgnoreCase(path) ||
                            "/api/users/real_profile".equalsIgnoreCase(path) ||
                            "/api/goods/get_free_gift".equalsIgnoreCase(path) ||
                            "/api/goods/gift_guide".equalsIgnoreCase(path) ||
                            "/api/common/sensitive_domains".equalsIgnoreCase(path) ||
                            "/api/nameplate/binding".equalsIgnoreCase(path) ||
                            "/api/gift/showEx".equalsIgnoreCase(path) ||
                            "/api/goods/gift_info".equalsIgnoreCase(path) ||
                            "/api/topshow/has_show".equalsIgnoreCase(path)) {
                // The paths listed above are signed with signTimestampedRequest. Every comparison in
                // this group ignores case.
                return chain.proceed(SignedRequestBuilder.signTimestampedRequest(original));
            } else if (
                    "/api/v2/connect/phone/signup".equalsIgnoreCase(path) ||
                    "/api/v2/connect/phone/status/check".equalsIgnoreCase(path) ||
                            "/api/v2/connect/phone/verifycode".equalsIgnoreCase(path) ||
                            "/api/v2/connect/phone/verifycode/check".equalsIgnoreCase(path) ||
                            "/api/v2/connect/phone/signin_with_password".equalsIgnoreCase(path) ||
                            "/api/v2/connect/topid/signin".equalsIgnoreCase(path) ||
                            "/api/v2/users/profile".equalsIgnoreCase(path) ||
                    "/api/v2/users/profile".equalsIgnoreCase(path) ||
                            "/api/v2/payment/kick/v2".equalsIgnoreCase(path) ||
                            "/api/v2/payment/social_status".equalsIgnoreCase(path) ||
                            "/api/v2/payment/products".equalsIgnoreCase(path) ||
                            "/api/v2/payment/create_order".equalsIgnoreCase(path) ||
                            "/api/v2/payment/recharge".equalsIgnoreCase(path) ||
                            "/api/v2/payment/recharge_top".equalsIgnoreCase(path) ||
                            "/api/v2/payment/create_order_top".equalsIgnoreCase(path) ||
                            "/api/v2/payment/products_top".equalsIgnoreCase(path) ||
                            "/api/v2/users/profile/avatar/update".equalsIgnoreCase(path) ||
                            "/api/v2/payment/coins_diamond".equalsIgnoreCase(path) ||
                            "/api/v2/connect/phone/signup/default/avatar".equalsIgnoreCase(path) ||
                            "/api/v2/connect/phone/password/update".equalsIgnoreCase(path) ||
                            "/api/v2/users/basic/update".equalsIgnoreCase(path) ||
                    "/api/v2/connect/v2/pwd/set".equalsIgnoreCase(path) ||
                            "/api/v2/connect/replace_phone".equalsIgnoreCase(path) ||
                            "/api/v2/connect/logout".equalsIgnoreCase(path) ||
                            "/api/v2/connect/bind_phone".equalsIgnoreCase(path) ||
                            "/api/v2/connect/bind_phone/info".equalsIgnoreCase(path) ||
                            "/api/connect/facebook/signup".equalsIgnoreCase(path) ||
                            "/api/v2/signin/social".equalsIgnoreCase(path) ||
                            "/api/v2/signup/social/v2".equalsIgnoreCase(path) ||
                            "/api/v2/connect/facebook/signup/default/avatar".equalsIgnoreCase(path) ||
                            "/api/v2/connect/get_ticket".equalsIgnoreCase(path) ||
                            "/api/v2/connect/phone/signin_with_verifycode".equalsIgnoreCase(path) ||
                            "/api/v2/users/update".equalsIgnoreCase(path) ||
                            "/api/v2/users/get_country_List".equalsIgnoreCase(path) ||
                            "/api/centerpay/bill".equalsIgnoreCase(path) ||
                            "/api/centerpay/diamond_bill".equalsIgnoreCase(path) ||
                            "/api/centerpay/config".equalsIgnoreCase(path) ||
                            "/api/chat_room/get_home".equalsIgnoreCase(path) ||
                            "/api/chat_room/room_recommend".equalsIgnoreCase(path) ||
                            "/api/chat_room/search".equalsIgnoreCase(path) ||
                            "/api/v2/room/info/v2".equalsIgnoreCase(path) ||
                            "/api/v2/users/search".equalsIgnoreCase(path) ||
                            "/api/v2/civilized/get_police".equalsIgnoreCase(path) ||
                            "/api/v2/civilized/get_audit".equalsIgnoreCase(path) ||
                            "/api/v2/civilized/get_grade".equalsIgnoreCase(path) ||
                            "/api/v2/civilized/submit_result".equalsIgnoreCase(path) ||
                            "/api/v2/civilized/take_salary".equalsIgnoreCase(path) ||
                            "/api/v2/community_police/query_user_status".equalsIgnoreCase(path) ||
                            "/api/v2/community_police/handle".equalsIgnoreCase(path) ||
                            "/api/v2/community_police/complaint".equalsIgnoreCase(path) ||
                            "/api/v2/goods/flower_present".equalsIgnoreCase(path) ||
                            "/api/v2/goods/present_gift".equalsIgnoreCase(path) ||
                            "/api/v2/kill_game/products".equalsIgnoreCase(path) ||
                            "/api/v2/goods/flower_info".equalsIgnoreCase(path) ||
                            "/api/v2/connect/tourists".equalsIgnoreCase(path) ||
                            "/api/v2/users/showTouristsEntrance".equalsIgnoreCase(path) ||
                            "/api/v2/accountkit/signup_without_avatar".equalsIgnoreCase(path) ||
                            "/api/v2/connect/new_phone_login".equalsIgnoreCase(path) ||
                            "/api/home/config".equalsIgnoreCase(path) ||
                            "/api/v2/connect/init_token".equalsIgnoreCase(path) ||
                            "/api/home/rank".equalsIgnoreCase(path) ||
                            "/api/ramadan2022/purchase".equalsIgnoreCase(path) ||
                            "/api/ramadan2022/list".equalsIgnoreCase(path) ||
                            "/api/chat_room/get_gift_list_and_money".equalsIgnoreCase(path) ||
                            "/api/v2/goods/new_giving_gift_2".equalsIgnoreCase(path) ||
                            "/api/chat_room/attention".equalsIgnoreCase(path) ||
                            "/api/chat_room/get_room_members".equalsIgnoreCase(path) ||
                            "/api/chat_room/apply_join".equalsIgnoreCase(path) ||
                            "/api/chat_room/quit".equalsIgnoreCase(path) ||
                            "/api/chat_room/handle_apply".equalsIgnoreCase(path) ||
                            "/api/chat_room/handle_invite".equalsIgnoreCase(path) ||
                            "/api/chat_room/get_member_state".equalsIgnoreCase(path) ||
                            "/api/chat_room/get_attention_state".equalsIgnoreCase(path) ||
                            "/api/chat_room/get_room_info".equalsIgnoreCase(path) ||
                            "/api/chat_room/get_show_flag".equals(path) ||
                            "/api/shopping_center/send".equals(path) ||
                            "/api/shopping_center/purchase".equals(path) ||
                            "/api/shopping_center/wear".equals(path) ||
                            "/api/chat_room/rec_gift_info".equals(path) ||
                            "/api/shopping_center/config".equals(path) ||
                            "/api/new_user/recommend".equals(path) ||
                            "/api/v2/users/account/delete".equals(path)||
                            "/api/v2/users/account/confirmation".equals(path) ||
                            "/api/new_user/has_show".equals(path) ||
                            "/api/chat_room/get_resources".equals(path)||
                            "/api/chat_room/upGrade".equals(path)||
                            "/api/v2/payment/recharge_agent".equals(path)||
                            "/api/v2/users/hidden".equals(path)||
                            "/api/guardian/getHelpList".equals(path)||
                            "/api/guardian/getWatchInfo".equals(path)||
                            "/api/guardian/conceal".equals(path)||
                            "/api/guardian/getWatchAllList".equals(path)||
                            "/api/rank_list/get_home".equals(path)||
                            "/api/rank_list/get_top_info".equals(path)||
                            "/api/rank_list/flower_list".equals(path)||
                            "/api/rank_list/room_gift_list".equals(path)||
                            "/api/rank_list/intimacy_list".equals(path)||
                            "/api/guardian/getGiftStateInfo".equals(path)||
                            "/api/lucky_bag/list".equals(path)||
                            "/api/lucky_bag/send".equals(path)||
                            "/api/lucky_bag/surplus".equals(path)||
                            "/api/lucky_bag/grab".equals(path)||
                            "/api/lucky_bag/thanks_sender".equals(path)||
                            "/api/vehicle/list".equals(path)||
                            "/api/vehicle/equipment".equals(path)||
                            "/api/user_vip/detail".equals(path)||
                            "/api/user_charisma/detail".equals(path)||
                            "/api/intimacy/build_query".equals(path)||
                            "/api/intimacy/build_popup".equals(path)||
                            "/api/intimacy/exchange_popup".equals(path)||
                            "/api/intimacy/change".equals(path)||
                            "/api/intimacy/build_relation".equals(path)||
                            "/api/intimacy/exchange".equals(path)||
                            "/api/game/game_top".equals(path)||
                            "/api/intimacy/relation_list".equals(path)||
                            "/api/splash/splash_list".equals(path)||
                            "/api/v2/payment/get_banners".equals(path)
            ) {
                // Paths in this group are passed to signSecretRequest. The comparisons from
                // "/api/chat_room/get_show_flag" onward use equals, so those paths match only in
                // exact case. For example, "/api/Chat_room/get_show_flag" misses here, misses
                // every later check, and ends in the default signRequest branch.
                // "/API/chat_room/search" still matches, because that entry uses equalsIgnoreCase.
                // A path added to this group follows whichever comparison is written for it.
                return chain.proceed(SessionRequestBuilder.signSecretRequest(original));
            } else if (
                    "/api/v2/connect/fb_account".equalsIgnoreCase(path) ||
                            "/api/v2/connect/new_facebook".equalsIgnoreCase(path) ||
                            "/api/v2/connect/google".equalsIgnoreCase(path) ||
                            "/api/v2/connect/bind_google".equalsIgnoreCase(path) ||
                            "/api/v2/connect/hua_wei".equalsIgnoreCase(path) ||
                            "/api/v2/connect/bind_hua_wei".equalsIgnoreCase(path) ||
                            "/api/v2/connect/bind_snapchat".equalsIgnoreCase(path) ||
                            "/api/v2/connect/bind_tourists".equalsIgnoreCase(path) ||
                            "/api/v2/connect/new_bind_facebook".equalsIgnoreCase(path) ||
                            "/api/v2/connect/snapchat".equalsIgnoreCase(path)) {
                // These account-connect and binding paths are passed to signFlowRequest; all
                // comparisons in this group ignore case.
                return chain.proceed(SessionRequestBuilder.signFlowRequest(original));
            } else if ("/api/users/pwd/exists".equalsIgnoreCase(path) ||
                    "/api/users/pwd/check".equalsIgnoreCase(path)) {
                // The two password-existence and password-check paths are passed to
                // signEncryptedRequest.
                return chain.proceed(SessionRequestBuilder.signEncryptedRequest(original));
            } else if ("/api/handshake/secret_key".equalsIgnoreCase(path)) {
                // Both handshake paths share signRequestWithTime; the secret-key path passes
                // false.
                return chain.proceed(SessionRequestBuilder.signRequestWithTime(original, false));
            } else if ("/api/handshake/time_difference".equalsIgnoreCase(path)) {
                // The time-difference path is the only one that passes true to
                // signRequestWithTime.
                return chain.proceed(SessionRequestBuilder.signRequestWithTime(original, true));
            } else {
                // Any secure-host path that matched none of the groups above is signed with
                // signRequest. For example, a new endpoint that is not added to any list, or a
                // listed path with different letter case in an exact-case comparison, ends here
                // rather than failing.
                return chain.proceed(SignedRequestBuilder.signRequest(original));
            }
        } else {
            // Requests to any host that ApiConfig.isSecureHost rejects bypass every path check and
            // are sent as they are.
            return chain.proceed(original);
        }
    }
}
