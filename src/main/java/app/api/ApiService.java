/*
 * Declares the HTTP endpoints the app calls, as a Retrofit service interface; Retrofit builds the
 * implementation at runtime and turns each method's annotations into a request against the
 * configured base URL. Every method returns an unexecuted Call<ResponseBody>, so nothing is sent
 * until the caller runs execute or enqueue. A Call runs only once (clone it to send again), and
 * the raw response body must be closed after reading. Arguments become form fields in a
 * URL-encoded POST body, query parameters, headers, or a ready-made request body. Several methods
 * share one path while sending different parameter sets.
 */
package app.api;

import java.util.HashSet;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    
    /**
     * Sent as a form body with Content-Type application/x-www-form-urlencoded; the int is written
     * in decimal, so a count of 3 goes out as count=3.
     */
    @FormUrlEncoded
    @POST("/api/lights/purchase_star")
    Call<ResponseBody> purchaseLightStar(
        @Field("count")int count
    );
@FormUrlEncoded
    @POST("/api/topshow/save_gendar")
    Call<ResponseBody> saveGendar(
        @Field("gendar")int gendar
    );

@POST("/api/stat/saved_passwordimg")
    Call<ResponseBody> uploadSavedPasswordImg(
    );
@FormUrlEncoded
    @POST("/api/invite/pass_checking")
    Call<ResponseBody> passInviteChecking(
        @Field("friendUid")long friendUid
    );
@GET("/api/ramadan2022/list")
    Call<ResponseBody> getRamadan2022List(
    );
@FormUrlEncoded
    @POST("/api/wealth/invite_friend")
    Call<ResponseBody> inviteFriend(
        @Field("toUid")long toUid
    );
/**
 * Uses the same path as getLightsPrizeRecord below. Passing null for lastId leaves the query out,
 * so the request then matches that method's request exactly.
 */
@GET("/api/lights/prize_record")
    Call<ResponseBody> getLightsPrizeRecordPage(
    @Query("lastId")String lastId
    );
/**
 * Booleans go out as the strings true or false, so position=true appears literally in the form
 * body next to the String and int fields.
 */
@FormUrlEncoded
    @POST("/api/topshow/gift_box/receive")
    Call<ResponseBody> receiveGiftBox(
        @Field("topshowFid")String topshowFid,@Field("position")boolean position,@Field("source")int source
    );
@GET("/api/lights/prize_record")
    Call<ResponseBody> getLightsPrizeRecord(
    );
@GET("/api/common/sensitive_domains")
    Call<ResponseBody> getSensitiveDomains(
    );
@FormUrlEncoded
    @POST("/api/ramadan2022/purchase")
    Call<ResponseBody> purchaseRamadan2022(
        @Field("goodsId")long goodsId,@Field("roomId")long roomId
    );
/**
 * One of six methods on /api/config; they differ only in which query parameters or headers they
 * add. Any String query that is null is dropped from the URL.
 */
@GET("/api/config")
    Call<ResponseBody> getConfigByLanguage(
    @Query("language")String language,@Query("configExtend")String configExtend
    );
@GET("/api/topshow/products_part")
    Call<ResponseBody> getTopshowProductsPart(
    @Query("categoryCode")int categoryCode,@Query("gendar")int gendar
    );
@GET("/api/operation/forbid_whitelist")
    Call<ResponseBody> getForbidWhitelist2(
    );

@FormUrlEncoded
    @POST("/api/topshow/convert")
    Call<ResponseBody> convertTopshow(
        @Field("topshowId")long topshowId
    );
@GET("/api/users/doc")
    Call<ResponseBody> getUserDoc(
    );
@GET("/api/operation/forbid_list_without_top")
    Call<ResponseBody> getForbidListWithoutTop(
    );
/**
 * Shares /api/users/report with reportUser and adds the location field. uid and reportUid are
 * boxed Long, so a null one is left out of the form rather than sent; location is a primitive int
 * and is always sent.
 */
@FormUrlEncoded
    @POST("/api/users/report")
    Call<ResponseBody> reportUserWithLocation(
        @Field("uid")Long uid,@Field("reportUid")Long reportUid,@Field("code")int code,@Field("chatString")String chatString,@Field("reason")String reason,@Field("reportPosition")String reportPosition,@Field("location")int location
    );
/**
 * The path has no leading slash, so Retrofit resolves it against the base URL's path instead of
 * the host root. With a base URL path of /x/ it becomes /x/api/stat/gobutton, while the slash-led
 * paths drop /x/. The two forms give the same URL only when the base URL has no path beyond /.
 */
@GET("api/stat/gobutton")
    Call<ResponseBody> getGoButton(
    @Query("uid")long uid,@Query("gameId")int gameId,@Query("type")int type
    );
/**
 * topshowIds is a single form field, so the caller must join any list of ids into this one string
 * before the call.
 */
@FormUrlEncoded
    @POST("/api/topshow/try_on")
    Call<ResponseBody> tryOnTopshow(
        @Field("topshowIds")String topshowIds
    );
@FormUrlEncoded
    @POST("/api/nameplate/binding")
    Call<ResponseBody> bindNameplate(
        @Field("bindingCode")String bindingCode
    );
/**
 * Same path and fields as reportUserWithLocation, minus location. The string fields are
 * URL-encoded, so spaces or symbols in chatString or reason arrive intact.
 */
@FormUrlEncoded
    @POST("/api/users/report")
    Call<ResponseBody> reportUser(
        @Field("uid")Long uid,@Field("reportUid")Long reportUid,@Field("code")int code,@Field("chatString")String chatString,@Field("reason")String reason,@Field("reportPosition")String reportPosition
    );
@FormUrlEncoded
    @POST("/api/contact/del_redpoint")
    Call<ResponseBody> deleteRedPoint(
        @Field("device_token")String deviceToken
    );

/**
 * One of three methods that post to the relative path api/stat/ludo. This one sends only type and
 * kind; reportLudoStat adds costTime, and reportLudoRoomUids adds a set of ids.
 */
@FormUrlEncoded
    @POST("api/stat/ludo")
    Call<ResponseBody> reportLudoStatShort(
        @Field("type")int type,@Field("kind")int kind
    );
@FormUrlEncoded
    @POST("/api/recommend/stat")
    Call<ResponseBody> reportRecommendStat(
        @Field("code")int code,@Field("bid")long bid
    );
@GET("/api/wealth/union_friends")
    Call<ResponseBody> getUnionFriends(
    );
@FormUrlEncoded
    @POST("/api/wealth/allow_join")
    Call<ResponseBody> allowJoinUnion(
        @Field("friendUid")long friendUid
    );

@FormUrlEncoded
    @POST("/api/common/fcm_token")
    Call<ResponseBody> uploadFcmToken(
        @Field("token")String token
    );
@GET("/api/stat/welcome_message")
    Call<ResponseBody> getWelcomeMessage(
    );
@FormUrlEncoded
    @POST("/api/invite/inviter_receive")
    Call<ResponseBody> receiveInviterReward(
        @Field("invitedUid")long invitedUid,@Field("taskId")int taskId
    );
/**
 * Shares /api/goods/black_purchase with purchaseBlackItem, which also sends roomId and buyWay.
 * This variant leaves both fields out entirely instead of sending default values.
 */
@FormUrlEncoded
    @POST("/api/goods/black_purchase")
    Call<ResponseBody> purchaseBlackItemSimple(
        @Field("goodsId")int goodsId,@Field("code")int code
    );
@FormUrlEncoded
    @POST("/api/goods/black_purchase")
    Call<ResponseBody> purchaseBlackItem(
        @Field("goodsId")int goodsId,@Field("code")int code,@Field("roomId")long roomId,@Field("buyWay")int buyWay
    );
@GET("/api/stat/gobutton_v2")
    Call<ResponseBody> getGoButtonV2(
    @Query("gameId")int gameId,@Query("kind")int kind
    );
@GET("/api/car/add_oil_list")
    Call<ResponseBody> getAddOilList(
    );
/**
 * Named as a getter but sent as a form POST; uid travels as a String field in the body, not in the
 * URL.
 */
@FormUrlEncoded
    @POST("/api/contact/group")
    Call<ResponseBody> getContactGroup(
        @Field("uid")String uid
    );
@FormUrlEncoded
    @POST("/api/stat/sensitive_word")
    Call<ResponseBody> reportSensitiveWord(
        @Field("words")String words
    );
@GET("/api/activity/present_status")
    Call<ResponseBody> getPresentStatus(
    );
@GET("/api/topshow/gendar")
    Call<ResponseBody> getTopshowGendar(
    );
@FormUrlEncoded
    @POST("/api/invite/exchange")
    Call<ResponseBody> exchangeInvite(
        @Field("goodsId")long goodsId
    );
@FormUrlEncoded
    @POST("/api/goods/guard_friend")
    Call<ResponseBody> guardFriend(
        @Field("friendUid")long friendUid,@Field("shieldId")long shieldId,@Field("roomId")long roomId
    );
@FormUrlEncoded
    @POST("/api/reported/reported_data_competitor")
    Call<ResponseBody> reportCompetitorData(
        @Field("competitor")String competitor
    );
@GET("/api/wealth/union_member")
    Call<ResponseBody> getUnionMember(
    @Query("uid")long uid
    );
@GET("/api/reported/config/competitor")
    Call<ResponseBody> getCompetitorReportConfig(
    );
@FormUrlEncoded
    @POST("/api/stat/welcome_other")
    Call<ResponseBody> sendWelcomeOther(
        @Field("toUid")long toUid
    );
/**
 * Sends publicKey as a query parameter, so it is URL-encoded into the request line.
 * getHandshakeSecretKey posts the same name to the same path as a form field instead.
 */
@GET("/api/handshake/secret_key")
    Call<ResponseBody> getSecretKey(
    @Query("publicKey")String publicKey
    );
@GET("/api/stat/get_share_link")
    Call<ResponseBody> getShareLink(
    @Query("param")String param
    );
@FormUrlEncoded
    @POST("/api/stat/reg_avatar_gender")
    Call<ResponseBody> reportRegAvatarGender(
        @Field("gender")int gender
    );
@GET("/api/flower/config")
    Call<ResponseBody> getFlowerConfig(
    );
@GET("/api/handshake/time_difference")
    Call<ResponseBody> getTimeDifference(
    );
/**
 * The RequestBody is passed through without a converter, and its own media type becomes the
 * Content-Type, so the caller decides how the payload is encoded.
 */
@POST("/api/bigdata/collect")
    Call<ResponseBody> uploadBigData(
    @Body RequestBody body
    );

@FormUrlEncoded
    @POST("/api/recommend/dislike")
    Call<ResponseBody> dislikeRecommend(
        @Field("bid")long bid
    );
@FormUrlEncoded
    @POST("/api/recommend/list/v2")
    Call<ResponseBody> getRecommendList2(
        @Field("bid")long bid
    );
/**
 * All six values go into the form body, password and vercode included. checkUserId is an int here,
 * while most user ids elsewhere in this interface are long.
 */
@FormUrlEncoded
    @POST("/api/users/check_clone")
    Call<ResponseBody> checkCloneUser(
        @Field("type")int type,@Field("checkUserId")int checkUserId,@Field("password")String password,@Field("vercode")String vercode,@Field("prefix")int prefix,@Field("phone")String phone
    );
@FormUrlEncoded
    @POST("/api/users/pwd/check")
    Call<ResponseBody> checkPassword(
        @Field("pwd")String pwd
    );
/**
 * Four primitive booleans, each sent as true or false, so all four fields appear in every request.
 */
@FormUrlEncoded
    @POST("/api/recommend/make_pair")
    Call<ResponseBody> makePair(
        @Field("inPrivateRoom")boolean inPrivateRoom,@Field("inPublicRoom")boolean inPublicRoom,@Field("inGaming")boolean inGaming,@Field("isPlayer")boolean isPlayer
    );
@GET("/api/goods/black_street")
    Call<ResponseBody> getBlackStreet(
    );
@FormUrlEncoded
    @POST("/api/kill_game/purchase")
    Call<ResponseBody> purchaseKillGameByStar(
        @Field("goodsId")long goodsId,@Field("count")int count
    );
@FormUrlEncoded
    @POST("/api/gift/showEx")
    Call<ResponseBody> showGiftEx(
        @Field("giftId")long giftId
    );
@GET("/api/stat/register/button/click")
    Call<ResponseBody> reportRegisterButtonClick(
    @Query("type")int type
    );
@GET("/api/recommend/likeme_count")
    Call<ResponseBody> getLikeMeCountNoCache(
    );
@FormUrlEncoded
    @POST("/api/stat/app_exception")
    Call<ResponseBody> reportAppException(
        @Field("type")int type,@Field("desc")String desc,@Field("netType")String netType
    );
@FormUrlEncoded
    @POST("/api/goods/get_reward")
    Call<ResponseBody> getReward(
        @Field("fromUid")long fromUid,@Field("bid")long bid
    );
@GET("/api/stat/register/avatar/click")
    Call<ResponseBody> reportAvatarClick(
    @Query("avatar")String avatar
    );
/**
 * A GET that puts all five values in the query string in declaration order. For example, uid 7 and
 * shareType 1 give ?uid=7&shareGameId=…&shareRoomId=…&sharePlatformName=…&shareType=1, and a null
 * sharePlatformName is omitted.
 */
@GET("/api/stat/share/report")
    Call<ResponseBody> reportShare(
    @Query("uid")long uid,@Query("shareGameId")int shareGameId,@Query("shareRoomId")long shareRoomId,@Query("sharePlatformName")String sharePlatformName,@Query("shareType")int shareType
    );
@FormUrlEncoded
    @POST("/api/users/default_headframe")
    Call<ResponseBody> setDefaultHeadframe(
        @Field("hid")long hid
    );
/**
 * A form POST despite the getter name; uid is sent in the body.
 */
@FormUrlEncoded
    @POST("/api/ramadan2021/config")
    Call<ResponseBody> getRamadan2021Config(
        @Field("uid")long uid
    );
@GET("/api/stat/app/share/report")
    Call<ResponseBody> reportAppShare(
    @Query("uid")long uid,@Query("shareType")int shareType,@Query("source")String source,@Query("sharePlatformName")String sharePlatformName
    );
@FormUrlEncoded
    @POST("/api/stat/leave_room")
    Call<ResponseBody> reportLeaveRoom(
        @Field("type")int type
    );
@FormUrlEncoded
    @POST("/api/car/add_oil_inroom")
    Call<ResponseBody> addOilInRoom(
        @Field("roomId")long roomId
    );
@FormUrlEncoded
    @POST("api/stat/ludo")
    Call<ResponseBody> reportLudoStat(
        @Field("type")int type,@Field("kind")int kind,@Field("costTime")long costTime
    );
@FormUrlEncoded
    @POST("/api/wealth/join_union")
    Call<ResponseBody> joinUnion(
        @Field("unionId")long unionId,@Field("friendUid")long friendUid
    );
/**
 * uids travels as a single field, so the caller joins several ids into this string before the
 * call.
 */
@FormUrlEncoded
    @POST("/api/users/profiles_by_uids/v2")
    Call<ResponseBody> getProfilesByUids(
        @Field("uids")String uids
    );
@FormUrlEncoded
    @POST("/api/wealth/apply_join")
    Call<ResponseBody> applyJoinUnion(
        @Field("friendUid")long friendUid
    );
@FormUrlEncoded
    @POST("/api/activity/open_record")
    Call<ResponseBody> getOpenedRecord(
        @Field("accept")int accept
    );
@GET("/api/competition/get_awards_game_info")
    Call<ResponseBody> getCompetitionAwardsGameInfo(
    );
@FormUrlEncoded
    @POST("/api/recommend/like")
    Call<ResponseBody> likeRecommend(
        @Field("bid")long bid
    );
/**
 * Like uploadBigData, the body is sent unchanged and carries its own media type.
 */
@POST("/api/common/web_report")
    Call<ResponseBody> uploadWebReport(
    @Body RequestBody body
    );
@FormUrlEncoded
    @POST("/api/common/support_sticker")
    Call<ResponseBody> supportSticker(
        @Field("bid")long bid
    );
@GET("/api/topshow/fragments")
    Call<ResponseBody> getTopshowFragments(
    );
/**
 * Another POST with no body; Retrofit sends an empty one.
 */
@POST("/api/ludo_awards_game/has_show")
    Call<ResponseBody> hasLudoAwardsShow(
    );
@FormUrlEncoded
    @POST("/api/recommend/make_pair/click")
    Call<ResponseBody> reportLikeMakePair(
        @Field("bid")long bid
    );
/**
 * queryRechargeLevel appears in the URL as true or false; configExtend is dropped when it is null.
 */
@GET("/api/config")
    Call<ResponseBody> getConfig(
    @Query("queryRechargeLevel")boolean queryRechargeLevel,@Query("configExtend")String configExtend
    );
/**
 * deviceToken travels as an HTTP header, not as a query parameter, and a null value omits the
 * header.
 */
@GET("/api/config")
    Call<ResponseBody> getConfigByDeviceToken(
    @Header("deviceToken")String deviceToken
    );
@FormUrlEncoded
    @POST("/api/common/push_report")
    Call<ResponseBody> reportPush(
        @Field("type")int type,@Field("extend")String extend
    );
@GET("/api/topshow/lottery_info")
    Call<ResponseBody> getLotteryInfo(
    );
@GET("/api/flower/prize")
    Call<ResponseBody> getFlowerPrize(
    );
/**
 * Nine long fields bound by position. Swapping two arguments at a call site sends each value under
 * the other's name with no type error. Because all nine are primitives, every field is sent.
 */
@FormUrlEncoded
    @POST("/api/stat/collect_app_space")
    Call<ResponseBody> reportAppSpace(
        @Field("appSpace")long appSpace,@Field("cacheSpace")long cacheSpace,@Field("audioSpace")long audioSpace,@Field("logSpace")long logSpace,@Field("imgSpace")long imgSpace,@Field("gameSpace")long gameSpace,@Field("sdkSpace")long sdkSpace,@Field("otherSpace")long otherSpace,@Field("dataSpace")long dataSpace
    );
@FormUrlEncoded
    @POST("/api/topshow/lottery")
    Call<ResponseBody> drawTopshowLottery(
        @Field("type")int type,@Field("count")int count
    );
@FormUrlEncoded
    @POST("/api/stat/reconnection")
    Call<ResponseBody> reportReconnection(
        @Field("gameType")String gameType
    );
@GET("/api/topshow/get_topshow")
    Call<ResponseBody> getTopshow(
    );
/**
 * uid is a primitive long, so it is always present in the form body.
 */
@FormUrlEncoded
    @POST("/api/users/destroy")
    Call<ResponseBody> destroyUser(
        @Field("uid")long uid
    );
@FormUrlEncoded
    @POST("/api/car/add_oil")
    Call<ResponseBody> addOil(
        @Field("carId")long carId,@Field("count")long count
    );
@GET("/api/goods/gifts")
    Call<ResponseBody> getGifts(
    );
@FormUrlEncoded
    @POST("/api/stat/add_bury_point")
    Call<ResponseBody> addBuryPoint(
        @Field("buryPoint")String buryPoint
    );
@GET("/api/goods/gift_info")
    Call<ResponseBody> getGiftInfo(
    @Query("giftId")long giftId
    );
@GET("/api/users/default/avatar")
    Call<ResponseBody> getDefaultAvatar(
    );
@FormUrlEncoded
    @POST("/api/goods/equip_shield_guard")
    Call<ResponseBody> equipShieldGuard(
        @Field("bid")long bid
    );
@FormUrlEncoded
    @POST("/api/activity/present_coins")
    Call<ResponseBody> presentCoins(
        @Field("toUid")long toUid,@Field("count")long count
    );
@GET("/api/users/showed_flower")
    Call<ResponseBody> getShowedFlower(
    );
@FormUrlEncoded
    @POST("/api/device_safe/failed_pass")
    Call<ResponseBody> reportFailedPass(
        @Field("uid")long uid
    );
@FormUrlEncoded
    @POST("api/stat/ludo")
    Call<ResponseBody> reportLudoRoomUids(
        @Field("type")int type,@Field("kind")int kind,@Field("roomUids")HashSet<Long> roomUids
    );
/**
 * Shares /api/goods/shield_purchase with purchaseShieldWithoutRoom, which sends shieldId alone.
 */
@FormUrlEncoded
    @POST("/api/goods/shield_purchase")
    Call<ResponseBody> purchaseShield(
        @Field("shieldId")long shieldId,@Field("roomId")long roomId
    );
@GET("/api/topshow/products")
    Call<ResponseBody> getTopshowProducts(
    @Query("gendar")int gendar
    );
/**
 * The widest /api/config variant: three booleans, loginFlag and configExtend, all placed in the
 * query string in the declared order.
 */
@GET("/api/config")
    Call<ResponseBody> getConfigWithLoginFlag(
    @Query("queryRechargeLevel")boolean queryRechargeLevel,@Query("isOlderLogin")boolean isOlderLogin,@Query("isOlderLogin2")boolean isOlderLogin2,@Query("loginFlag")int loginFlag,@Query("configExtend")String configExtend
    );
@GET("/api/goods/black_street")
    Call<ResponseBody> getBlackStreetGoods(
    @Query("goodsId")int goodsId
    );
@FormUrlEncoded
    @POST("/api/goods/end_conti")
    Call<ResponseBody> endContinuousGift(
        @Field("giftId")long giftId,@Field("count")int count,@Field("toUid")long toUid
    );
@FormUrlEncoded
    @POST("/api/recommend/make_pair/show")
    Call<ResponseBody> showMakePair(
        @Field("bid")long bid
    );
@FormUrlEncoded
    @POST("/api/stat/recharge_level")
    Call<ResponseBody> reportRechargeLevel(
        @Field("item_name")String itemName
    );
/**
 * Both booleans go into the URL as true or false, e.g. ?position=true&gameEndShow=false.
 */
@GET("/api/topshow/gift_box")
    Call<ResponseBody> getTopshowGiftBox(
    @Query("position")boolean position,@Query("gameEndShow")boolean gameEndShow
    );
@FormUrlEncoded
    @POST("/api/stat/load_game")
    Call<ResponseBody> reportLoadGame(
        @Field("roomType")String roomType,@Field("gameName")String gameName,@Field("startTime")long startTime,@Field("endTime")long endTime
    );
/**
 * Each list element becomes its own pings field, in list order, and null elements are skipped. A
 * list of 30 and 45 sends pings=30&pings=45 alongside gameType.
 */
@FormUrlEncoded
    @POST("/api/stat/delayed")
    Call<ResponseBody> reportDelayedPings(
        @Field("gameType")String gameType,@Field("pings")List<Integer> pings
    );
@POST("/api/lights/exchange_userId")
    Call<ResponseBody> exchangeLightsUserId(
    );
/**
 * The Java parameter extRandom is sent under the query name ext_random.
 */
@GET("/api/keyexchange/renew")
    Call<ResponseBody> renewKeyExchange(
    @Query("ext_random")String extRandom
    );
@POST("/api/goods/get_free_gift")
    Call<ResponseBody> getFreeGift(
    );
@GET("/api/users/real_profile")
    Call<ResponseBody> getRealProfile(
    @Query("uid")long uid
    );
/**
 * Like getConfigWithLoginFlag but without loginFlag, so the server receives no loginFlag parameter
 * at all.
 */
@GET("/api/config")
    Call<ResponseBody> getConfigWithOlderLogin(
    @Query("queryRechargeLevel")boolean queryRechargeLevel,@Query("isOlderLogin")boolean isOlderLogin,@Query("isOlderLogin2")boolean isOlderLogin2,@Query("configExtend")String configExtend
    );
@FormUrlEncoded
    @POST("/api/invite/checking")
    Call<ResponseBody> checkInvite(
        @Field("friendUid")long friendUid
    );
/**
 * Mixes a query parameter with a header; each is left out when its value is null.
 */
@GET("/api/config")
    Call<ResponseBody> getConfigWithDeviceToken(
    @Query("configExtend")String configExtend,@Header("deviceToken")String deviceToken
    );
@FormUrlEncoded
    @POST("/api/stat/gen_share_link")
    Call<ResponseBody> generateShareLink(
        @Field("shareType")int shareType,@Field("param")String param
    );
@FormUrlEncoded
    @POST("/api/stat2/hot_game")
    Call<ResponseBody> reportHotGame(
        @Field("plan")int plan,@Field("showOrClick")int showOrClick
    );
/**
 * The same path as purchaseShield, but roomId is absent from the body rather than sent as zero.
 */
@FormUrlEncoded
    @POST("/api/goods/shield_purchase")
    Call<ResponseBody> purchaseShieldWithoutRoom(
        @Field("shieldId")long shieldId
    );
/**
 * A POST with no parameters, sent with an empty body.
 */
@POST("/api/topshow/has_show")
    Call<ResponseBody> hasTopshowShow(
    );
@GET("/api/goods/shield_list")
    Call<ResponseBody> getShieldList(
    );

    // Endpoints that the request code calls and that the interface did not declare. Their paths
    // are not named anywhere in the tree; these follow the neighbouring ones.

    @GET("/api/game/status")
    Call<ResponseBody> getGameStatus();

    @GET("/api/game/info_list")
    Call<ResponseBody> queryGameInfoList();

    /**
     * All three values go into the query string; gameId 5, seatIndex 2 and userId 9 produce
     * /api/game/result?gameId=5&seatIndex=2&userId=9.
     */
    @GET("/api/game/result")
    Call<ResponseBody> queryGameResult(@Query("gameId") long gameId, @Query("seatIndex") int seatIndex, @Query("userId") long userId);

    @GET("/api/game/online_status")
    Call<ResponseBody> queryGameOnlineStatus();

    @GET("/api/game/online_users")
    Call<ResponseBody> queryGameOnlineUsers();

    /**
     * roomId is a primitive long, so the query always carries a number.
     */
    @GET("/api/game/room")
    Call<ResponseBody> queryGameRoom(@Query("roomId") long roomId);

    @GET("/api/game/number_list")
    Call<ResponseBody> queryGameNumberList();

    @GET("/api/game/user_detail")
    Call<ResponseBody> queryGameUserDetail(@Query("uid") long uid);

    @GET("/api/game/string_config")
    Call<ResponseBody> getGameStringConfig();

    @GET("/api/game/background_data")
    Call<ResponseBody> getBackgroundData();

    /**
     * Nine long form fields bound by position. Int arguments widen to long implicitly, so a wrong
     * argument order still compiles and sends values under the wrong names.
     */
    @FormUrlEncoded
    @POST("/api/game/event_report")
    Call<ResponseBody> reportGameEvent(@Field("gameId") long gameId, @Field("roomId") long roomId, @Field("targetUid") long targetUid,
                                       @Field("taskType") long taskType, @Field("taskId") long taskId, @Field("taskValue") long taskValue,
                                       @Field("modelId") long modelId, @Field("sourceType") long sourceType, @Field("level") long level);

    @FormUrlEncoded
    @POST("/api/game/tag_list/update")
    Call<ResponseBody> updateGameTagList(@Field("tags") String tags);

    /**
     * Issues the same GET as getTopshowGendar above, so the two methods produce identical
     * requests.
     */
    @GET("/api/topshow/gendar")
    Call<ResponseBody> getTopshowSex();

    /**
     * flag is a long sent as one form field, so the caller packs any settings into that single
     * number.
     */
    @FormUrlEncoded
    @POST("/api/recommend/make_pair/setting")
    Call<ResponseBody> updateMakePairSetting(@Field("flag") long flag);

    @FormUrlEncoded
    @POST("/api/stat/home_guide")
    Call<ResponseBody> reportHomeGuide(@Field("type") int type, @Field("step") int step);

    @FormUrlEncoded
    @POST("/api/stat/message")
    Call<ResponseBody> reportMessage(@Field("message") String message);

    @FormUrlEncoded
    @POST("/api/stat/code")
    Call<ResponseBody> reportCode(@Field("code") int code);

    /**
     * first and second are sent as two form fields in that order.
     */
    @FormUrlEncoded
    @POST("/api/stat/int_pair")
    Call<ResponseBody> reportIntPair(@Field("first") int first, @Field("second") int second);

    /**
     * With no parameters and no fields, this POST carries an empty body.
     */
    @POST("/api/stat/other")
    Call<ResponseBody> reportOther();

    @FormUrlEncoded
    @POST("/api/stat/point")
    Call<ResponseBody> reportPoint(@Field("code") int code);

    @FormUrlEncoded
    @POST("/api/stat/time")
    Call<ResponseBody> reportTime(@Field("time") long time);

    @FormUrlEncoded
    @POST("/api/stat/event")
    Call<ResponseBody> reportEvent(@Field("event") String event);

    /**
     * The form-POST counterpart of getSecretKey: same path and parameter name, but publicKey
     * travels in the body rather than in the URL.
     */
    @FormUrlEncoded
    @POST("/api/handshake/secret_key")
    Call<ResponseBody> getHandshakeSecretKey(@Field("publicKey") String publicKey);

    @FormUrlEncoded
    @POST("/api/stat/activity_open")
    Call<ResponseBody> reportGameActivityOpen(@Field("type") int type);

    /**
     * A null key drops the query, leaving a bare /api/stat/common request.
     */
    @GET("/api/stat/common")
    Call<ResponseBody> getGameStatCommon(@Query("key") String key);

    /**
     * uid is always sent as a query parameter, e.g. uid 12 gives /api/wealth/info_simple?uid=12.
     */
    @GET("/api/wealth/info_simple")
    Call<ResponseBody> getWealthInfoSimple(@Query("uid") long uid);
}
