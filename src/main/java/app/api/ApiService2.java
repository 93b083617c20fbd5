/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, which Retrofit implements
 * at runtime. Each call returns an unexecuted Call whose raw ResponseBody the caller must parse
 * and close. POST methods with parameters send them form-url-encoded in the request body, and GET
 * methods append them to the URL as query parameters. Several methods share one path with
 * different field sets, so the server tells those requests apart only by which fields arrive. The
 * interface keeps no state of its own. Each Call runs once through execute or enqueue, and a retry
 * needs clone.
 */
package app.api;

import java.util.HashMap;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segments the base URL carries. A base URL ending in x/ therefore does not put x
 * into these requests.
 */
public interface ApiService2 {
    /**
     * FormUrlEncoded must be present whenever Field parameters are used, or Retrofit rejects the
     * method when it first builds it. The int and long values go out as decimal text. A null name
     * or avatar is left out of the body rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("/api/v2/community_police/query_user_status")
    Call<ResponseBody> queryCommunityPoliceUserStatus(@Field("type") int type, @Field("uid") long uid, @Field("name") String name, @Field("avatar") String avatar);

    /**
     * uidsStr is sent as a single form value, so the caller must already have joined the recipient
     * ids into one string. Retrofit does no splitting or joining here.
     */
    @FormUrlEncoded
    @POST("/api/shopping_center/send")
    Call<ResponseBody> sendProduct(@Field("productId") String productId, @Field("days") int days, @Field("uidsStr") String uidsStr);

    /**
     * Each map entry becomes one form field. Retrofit throws if the map, any key or any value is
     * null, so callers must fill every entry. The field names live at the call site rather than in
     * this declaration.
     */
    @FormUrlEncoded
    @POST("/api/v2/connect/new_facebook")
    Call<ResponseBody> facebookLogin(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("/api/v2/connect/new_bind_facebook")
    Call<ResponseBody> bindFacebook(@Field("oid") String oid, @Field("access_token") String access_token);

    @FormUrlEncoded
    @POST("/api/v2/connect/bind_google")
    Call<ResponseBody> bindGoogle(@Field("googleId") String googleId, @Field("googleToken") String googleToken);

    @FormUrlEncoded
    @POST("/api/v2/connect/google")
    Call<ResponseBody> googleLogin(@Field("googleId") String googleId, @Field("googleToken") String googleToken, @Field("source") int source);

    @FormUrlEncoded
    @POST("/api/new_user/has_show")
    Call<ResponseBody> markNewUserShown(@Field("bid") long bid);

    /**
     * This method has no FormUrlEncoded annotation because Retrofit refuses a form-encoded method
     * without a single Field. The POST therefore goes out with an empty body.
     */
    @POST("/api/new_user/recommend")
    Call<ResponseBody> getNewUserRecommend();

    @FormUrlEncoded
    @POST("/api/v2/connect/phone/signin_with_password")
    Call<ResponseBody> phoneSignInWithPassword(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("/api/game/game_top")
    Call<ResponseBody> setGameTop(@Field("enterId") int enterId, @Field("type") int type, @Field("gameIds") String gameIds);

    @FormUrlEncoded
    @POST("/api/home/config")
    Call<ResponseBody> getHomeConfig(@Field("gameIds") String gameIds);

    /**
     * This method shares its path with sendVerifyCode below. The boolean adds a replacePhone field
     * sent as true or false, while the three-argument form leaves that field out entirely.
     */
    @FormUrlEncoded
    @POST("/api/v2/connect/phone/verifycode")
    Call<ResponseBody> sendVerifyCodeForReplace(@Field("prefix") String prefix, @Field("phone") String phone, @Field("pkg") String pkg, @Field("replacePhone") boolean replacePhone);

    @FormUrlEncoded
    @POST("/api/v2/connect/phone/verifycode")
    Call<ResponseBody> sendVerifyCode(@Field("prefix") String prefix, @Field("phone") String phone, @Field("pkg") String pkg);

    @FormUrlEncoded
    @POST("/api/v2/users/search")
    Call<ResponseBody> searchUsers(@Field("keyword") String keyword);

    /**
     * POST without parameters, so the request carries an empty body and the server has only the
     * request headers to go on.
     */
    @POST("/api/v2/connect/tourists")
    Call<ResponseBody> touristLogin();

    @FormUrlEncoded
    @POST("/api/v2/signin/social")
    Call<ResponseBody> socialSignIn(@FieldMap HashMap<String, String> map);

    /**
     * source is a primitive int, so it is always sent, even when it is zero. Any of the String
     * arguments that is null is simply omitted from the form.
     */
    @FormUrlEncoded
    @POST("/api/v2/connect/bind_tourists")
    Call<ResponseBody> bindTourist(@Field("type") String type, @Field("token") String token, @Field("id") String id, @Field("prefix") String prefix, @Field("phone") String phone, @Field("verifycode") String verifycode, @Field("source") int source);

    /**
     * prefix is an int here and in bindPhone, so it is always sent as plain decimal digits. The
     * String versions elsewhere pass the caller's text through unchanged.
     */
    @FormUrlEncoded
    @POST("/api/v2/connect/bind_phone/info")
    Call<ResponseBody> getBindPhoneInfo(@Field("prefix") int prefix, @Field("phone") String phone, @Field("verifycode") String verifycode);

    @FormUrlEncoded
    @POST("/api/v2/connect/phone/status/check")
    Call<ResponseBody> checkPhoneStatus(@Field("prefix") String prefix, @Field("phone") String phone);

    @FormUrlEncoded
    @POST("/api/v2/connect/bind_phone")
    Call<ResponseBody> bindPhone(@Field("uid") long uid, @Field("prefix") int prefix, @Field("phone") String phone, @Field("verifycode") String verifycode, @Field("password") String password);

    @FormUrlEncoded
    @POST("/api/v2/connect/phone/verifycode/check")
    Call<ResponseBody> checkVerifyCode(@Field("prefix") String prefix, @Field("phone") String phone, @Field("pkg") String pkg, @Field("verifycode") String verifycode);

    @FormUrlEncoded
    @POST("/api/v2/connect/phone/signin_with_verifycode")
    Call<ResponseBody> phoneSignInWithVerifyCode(@Field("prefix") String prefix, @Field("phone") String phone, @Field("verifycode") String verifycode, @Field("source") int source);

    @FormUrlEncoded
    @POST("/api/v2/connect/bind_hua_wei")
    Call<ResponseBody> bindHuawei(@Field("huaWeiId") String huaWeiId, @Field("huaWeiToken") String huaWeiToken);

    @FormUrlEncoded
    @POST("/api/v2/connect/hua_wei")
    Call<ResponseBody> huaweiLogin(@Field("huaWeiId") String huaWeiId, @Field("huaWeiToken") String huaWeiToken, @Field("source") int source);

    @FormUrlEncoded
    @POST("/api/v2/connect/new_phone_login")
    Call<ResponseBody> newPhoneLogin(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("/api/v2/connect/bind_snapchat")
    Call<ResponseBody> bindSnapchat(@Field("snapchatId") String snapchatId, @Field("snapchatName") String snapchatName, @Field("picUrl") String picUrl, @Field("access_token") String access_token);

    @FormUrlEncoded
    @POST("/api/v2/connect/snapchat")
    Call<ResponseBody> snapchatLogin(@Field("access_token") String access_token, @Field("snapchatId") String snapchatId, @Field("snapchatName") String snapchatName, @Field("snapchatPortrait") String snapchatPortrait, @Field("source") int source);

    @FormUrlEncoded
    @POST("/api/v2/connect/topid/signin")
    Call<ResponseBody> topIdSignIn(@Field("topid") String topid, @Field("password") String password, @Field("source") int source);

    @FormUrlEncoded
    @POST("/api/v2/connect/replace_phone")
    Call<ResponseBody> replacePhone(@Field("prefix") String prefix, @Field("phone") String phone, @Field("verifycode") String verifycode, @Field("oldVerifycode") String oldVerifycode);

    @FormUrlEncoded
    @POST("/api/v2/connect/init_token")
    Call<ResponseBody> initToken(@Field("uid") String uid);

    /**
     * A GET with no parameters; anything the server needs to identify the user must come from the
     * request headers.
     */
    @GET("/api/v2/connect/get_ticket")
    Call<ResponseBody> getTicket();

    @FormUrlEncoded
    @POST("/api/v2/connect/v2/pwd/set")
    Call<ResponseBody> setPassword(@Field("pwd") String pwd);

    @FormUrlEncoded
    @POST("/api/v2/civilized/submit_result")
    Call<ResponseBody> submitCivilizedResult(@Field("type") int type, @Field("checkedUid") long checkedUid, @Field("checkedResult") int checkedResult);

    @FormUrlEncoded
    @POST("/api/v2/community_police/handle")
    Call<ResponseBody> handleCommunityPolice(@Field("type") int type, @Field("uid") long uid, @Field("name") String name, @Field("avatar") String avatar);

    @FormUrlEncoded
    @POST("/api/v2/connect/logout")
    Call<ResponseBody> logout(@Field("uid") long uid);


    /**
     * The lucky_bag endpoints here and further down are keyed by roomId. Send, thanks and grab
     * differ only in their path and in passing either a bag id or a bid.
     */
    @FormUrlEncoded
    @POST("/api/lucky_bag/send")
    Call<ResponseBody> sendValnoTo(@Field("roomId") long roomId, @Field("bagId") int bagId, @Field("countdownSeconds") int countdownSeconds);

    @FormUrlEncoded
    @POST("/api/lucky_bag/thanks_sender")
    Call<ResponseBody> thankValnoToSender(@Field("roomId") long roomId, @Field("bid") long bid);

    @FormUrlEncoded
    @POST("/api/lucky_bag/grab")
    Call<ResponseBody> grabValnoTo(@Field("roomId") long roomId, @Field("bid") long bid);

    /**
     * Query values are URL-encoded and appended to the request URL in declaration order, for
     * example roomId=5&roomOwnerUid=7.
     */
    @GET("/api/chat_room/get_member_state")
    Call<ResponseBody> getMemberState(@Query("roomId") long roomId, @Query("roomOwnerUid") long roomOwnerUid);

    @GET("/api/chat_room/search")
    Call<ResponseBody> searchChatRoom(@Query("roomId") long roomId);

    @FormUrlEncoded
    @POST("/api/chat_room/apply_join")
    Call<ResponseBody> applyJoinChatRoom(@Field("roomId") long roomId, @Field("roomOwnerUid") long roomOwnerUid);

    @FormUrlEncoded
    @POST("/api/chat_room/quit")
    Call<ResponseBody> quitChatRoom(@Field("roomId") long roomId, @Field("roomOwnerUid") long roomOwnerUid);

    @FormUrlEncoded
    @POST("/api/chat_room/upGrade")
    Call<ResponseBody> upgradeRoom(@Field("roomGrade") int roomGrade);

    @FormUrlEncoded
    @POST("/api/chat_room/handle_apply")
    Call<ResponseBody> handleJoinApply(@Field("roomId") long roomId, @Field("roomOwnerUid") long roomOwnerUid, @Field("type") int type, @Field("sig") String sig, @Field("applyer") long applyer, @Field("comeFrom") int comeFrom);

    @FormUrlEncoded
    @POST("/api/chat_room/handle_invite")
    Call<ResponseBody> handleRoomInvite(@Field("roomId") long roomId, @Field("roomOwnerUid") long roomOwnerUid, @Field("type") int type, @Field("roomSign") String roomSign, @Field("inviter") long inviter);

    @GET("/api/chat_room/get_attention_state")
    Call<ResponseBody> getAttentionState(@Query("roomId") long roomId);

    /**
     * This shares its path with getRoomShowFlag. Here no roomId query is sent, while the next
     * method adds one.
     */
    @GET("/api/chat_room/get_show_flag")
    Call<ResponseBody> getShowFlag(@Query("type") int type);

    /**
     * Same path as getShowFlag, with roomId added. Both primitive parameters are therefore always
     * present in the URL.
     */
    @GET("/api/chat_room/get_show_flag")
    Call<ResponseBody> getRoomShowFlag(@Query("type") int type, @Query("roomId") long roomId);

    @FormUrlEncoded
    @POST("/api/chat_room/attention")
    Call<ResponseBody> setRoomAttention(@Field("roomId") long roomId, @Field("type") int type);

    @GET("/api/chat_room/get_gift_list_and_money")
    Call<ResponseBody> getGiftListAndMoney(@Query("roomType") int roomType);

    /**
     * Same path as getChatRoomInfo, plus type and a startIndex/size page window. A caller paging
     * by ten would pass startIndex 0, 10, 20 and so on with size 10, if the server pages by
     * offset.
     */
    @GET("/api/chat_room/get_room_info")
    Call<ResponseBody> getChatRoomInfoPage(@Query("roomId") long roomId, @Query("roomOwnerUid") long roomOwnerUid, @Query("type") int type, @Query("startIndex") int startIndex, @Query("size") int size);

    @GET("/api/chat_room/room_recommend")
    Call<ResponseBody> getRoomRecommend(@Query("tabId") String tabId, @Query("startIndex") int startIndex, @Query("size") int size, @Query("isHome") int isHome);

    @GET("/api/chat_room/get_room_info")
    Call<ResponseBody> getChatRoomInfo(@Query("roomId") long roomId, @Query("roomOwnerUid") long roomOwnerUid);

    @GET("/api/chat_room/get_resources")
    Call<ResponseBody> getRoomResources(@Query("roomId") long roomId);

    @GET("/api/chat_room/get_home")
    Call<ResponseBody> getChatRoomHome(@Query("type") int type, @Query("startIndex") int startIndex, @Query("size") int size);


    /**
     * The rank_list group of GETs is selected only by path and small int codes such as type and
     * dateType. Their meanings are defined by the server.
     */
    @GET("/api/rank_list/flower_list")
    Call<ResponseBody> getFlowerRankList(@Query("type") int type, @Query("dateType") int dateType);

    @GET("/api/rank_list/get_home")
    Call<ResponseBody> getBillboard();

    @GET("/api/rank_list/get_top_info")
    Call<ResponseBody> getRankTopInfo();

    @GET("/api/rank_list/room_gift_list")
    Call<ResponseBody> getRoomGiftRankList(@Query("dateType") int dateType, @Query("roomId") long roomId);

    @GET("/api/rank_list/intimacy_list")
    Call<ResponseBody> getIntimacyRankList(@Query("type") int type);


    /**
     * The guardian and intimacy endpoints take the other user's id as targetUid or toUid. The id
     * is a primitive long in the GET methods.
     */
    @GET("/api/guardian/getHelpList")
    Call<ResponseBody> getGuardianHelpList(@Query("targetUid") long targetUid, @Query("giftId") long giftId);

    @FormUrlEncoded
    @POST("/api/guardian/conceal")
    Call<ResponseBody> setGuardianConceal(@Field("concealFlag") int concealFlag);

    @GET("/api/guardian/getWatchAllList")
    Call<ResponseBody> getGuardianWatchList(@Query("targetUid") long targetUid, @Query("startIndex") int startIndex, @Query("size") int size);

    @GET("/api/guardian/getGiftStateInfo")
    Call<ResponseBody> getGuardianGiftStateInfo(@Query("targetUid") long targetUid);

    @GET("/api/guardian/getWatchInfo")
    Call<ResponseBody> getGuardianWatchInfo(@Query("targetUid") long targetUid);

    @GET("/api/intimacy/build_popup")
    Call<ResponseBody> getIntimacyBuildPopup(@Query("toUid") long toUid);

    @GET("/api/intimacy/build_query")
    Call<ResponseBody> queryIntimacyBuild();

    /**
     * toUid is a boxed Long here. A null value omits the field instead of failing on unboxing,
     * while type is always sent.
     */
    @FormUrlEncoded
    @POST("/api/intimacy/change")
    Call<ResponseBody> changeIntimacy(@Field("toUid") Long toUid, @Field("type") int type);

    /**
     * As with changeIntimacy, a null toUid drops the field rather than throwing, so the caller
     * decides whether to send it.
     */
    @FormUrlEncoded
    @POST("/api/intimacy/build_relation")
    Call<ResponseBody> buildIntimacyRelation(@Field("toUid") Long toUid, @Field("type") int type);

    @GET("/api/intimacy/relation_list")
    Call<ResponseBody> getIntimacyRelationList(@Query("toUid") long toUid);

    @GET("/api/intimacy/exchange_popup")
    Call<ResponseBody> getIntimacyExchangePopup(@Query("toUid") long toUid);

    @FormUrlEncoded
    @POST("/api/intimacy/exchange")
    Call<ResponseBody> exchangeIntimacy(@Field("toUid") Long toUid, @Field("type") int type);

    /**
     * The String argument is posted as-is, after form encoding. Retrofit does not transform the
     * value in any other way.
     */
    @FormUrlEncoded
    @POST("/api/keyexchange/two")
    Call<ResponseBody> keyExchangeTwo(@Field("y") String y);

    /**
     * ext_random travels as a URL query parameter, so it appears in the request URL rather than in
     * a body.
     */
    @GET("/api/keyexchange/one")
    Call<ResponseBody> keyExchangeOne(@Query("ext_random") String ext_random);


    @GET("/api/lucky_bag/list")
    Call<ResponseBody> getValnoToList(@Query("roomId") long roomId);

    @GET("/api/lucky_bag/surplus")
    Call<ResponseBody> getValnoToSurplus(@Query("roomId") long roomId);


    /**
     * POST with no fields and therefore an empty body, the same as getKillGameProducts and
     * getCenterPayConfig below.
     */
    @POST("/api/shopping_center/config")
    Call<ResponseBody> getShoppingCenterConfig();

    @FormUrlEncoded
    @POST("/api/shopping_center/purchase")
    Call<ResponseBody> purchaseProduct(@Field("productId") String productId, @Field("days") int days);

    /**
     * Every wear method posts to this one path. This one adds roomId, and wearProduct sends only
     * the product id and name.
     */
    @FormUrlEncoded
    @POST("/api/shopping_center/wear")
    Call<ResponseBody> wearProductInRoom(@Field("productId") String productId, @Field("productName") String productName, @Field("roomId") long roomId);

    @FormUrlEncoded
    @POST("/api/shopping_center/wear")
    Call<ResponseBody> wearProduct(@Field("productId") String productId, @Field("productName") String productName);

    /**
     * Same path as wearProduct, with the number of days to wear it.
     */
    @FormUrlEncoded
    @POST("/api/shopping_center/wear")
    Call<ResponseBody> wearDecorationWithDuration(@Field("productId") String productId, @Field("productName") String productName, @Field("durationDays") long durationDays);

    @GET("/api/splash/splash_list")
    Call<ResponseBody> getSplashList();


    @FormUrlEncoded
    @POST("/api/stat/appsflyer/update_install_record")
    Call<ResponseBody> updateInstallRecord(@Field("mediaSource") String mediaSource, @Field("campaign") String campaign);

    @GET("/api/user_charisma/detail")
    Call<ResponseBody> getCharismaDetail();

    @GET("/api/user_vip/detail")
    Call<ResponseBody> getVipDetail();

    /**
     * Both booleans are sent as the text true or false. vid is always present because it is a
     * primitive long.
     */
    @FormUrlEncoded
    @POST("/api/vehicle/equipment")
    Call<ResponseBody> equipVehicle(@Field("carOrVehicles") boolean carOrVehicles, @Field("vid") long vid, @Field("equipment") boolean equipment);

    @GET("/api/vehicle/list")
    Call<ResponseBody> getVehicleList();


    @FormUrlEncoded
    @POST("/api/v2/community_police/complaint")
    Call<ResponseBody> complain(@Field("complaintNo") String complaintNo);


    @FormUrlEncoded
    @POST("/api/v2/connect/fb_account")
    Call<ResponseBody> facebookAccount(@Field("access_token") String access_token);

    @FormUrlEncoded
    @POST("/api/v2/civilized/take_salary")
    Call<ResponseBody> takeSalary(@Field("takeTimeId") int takeTimeId);

    @GET("/api/v2/civilized/get_audit")
    Call<ResponseBody> getCivilizedAudit(@Query("type") int type);

    @GET("/api/v2/civilized/get_grade")
    Call<ResponseBody> getCivilizedGrade();

    @GET("/api/v2/civilized/get_police")
    Call<ResponseBody> getCivilizedPolice();

    @GET("/api/v2/goods/flower_info")
    Call<ResponseBody> getFlowerInfo(@Query("goodsId") int goodsId);

    /**
     * All eight arguments are primitives or one String, so every field except a null location-free
     * String is always sent. freeGuide and voiceRoomFlag travel as true or false text.
     */
    @FormUrlEncoded
    @POST("/api/v2/goods/flower_present")
    Call<ResponseBody> presentFlower(@Field("toUid") long toUid, @Field("roomId") long roomId, @Field("count") int count, @Field("goodsId") int goodsId, @Field("freeGuide") boolean freeGuide, @Field("location") int location, @Field("voiceRoomFlag") boolean voiceRoomFlag, @Field("roomOwnerUid") long roomOwnerUid);

    @FormUrlEncoded
    @POST("/api/v2/goods/present_gift")
    Call<ResponseBody> presentGift(@Field("toUid") long toUid, @Field("giftId") long giftId, @Field("roomId") long roomId, @Field("conti") boolean conti);

    /**
     * toUidList is one form value, so several recipients must be joined into a single string by
     * the caller.
     */
    @FormUrlEncoded
    @POST("/api/v2/goods/new_giving_gift_2")
    Call<ResponseBody> giveGift(@Field("toUidList") String toUidList, @Field("giftId") int giftId, @Field("sendNums") int sendNums, @Field("roomId") long roomId, @Field("roomOwnerUid") long roomOwnerUid, @Field("location") int location, @Field("roomType") int roomType);

    @POST("/api/v2/kill_game/products")
    Call<ResponseBody> getKillGameProducts();

    @GET("/api/v2/payment/coins_diamond")
    Call<ResponseBody> getCoinsDiamond();

    /**
     * coins is sent alongside kickUid and roomId in the form body, as decimal text.
     */
    @FormUrlEncoded
    @POST("/api/v2/payment/kick/v2")
    Call<ResponseBody> paidKick(@Field("kickUid") long kickUid, @Field("roomId") long roomId, @Field("coins") long coins);

    @GET("/api/v2/payment/get_banners")
    Call<ResponseBody> getPaymentBanners(@Query("source") int source);

    @GET("/api/v2/payment/social_status")
    Call<ResponseBody> getSocialStatus(@Query("roomId") long roomId, @Query("pollingUid") long pollingUid);

    @GET("/api/v2/payment/products")
    Call<ResponseBody> getPaymentProducts(@Query("position") int position);

    @GET("/api/v2/payment/products_top")
    Call<ResponseBody> getTopProducts(@Query("showed") boolean showed, @Query("type") int type);

    /**
     * payPassword travels in the form-encoded body rather than in the URL, because this is a
     * FormUrlEncoded POST.
     */
    @FormUrlEncoded
    @POST("/api/v2/payment/recharge_agent")
    Call<ResponseBody> rechargeByAgent(@Field("targetUid") long targetUid, @Field("payPassword") String payPassword, @Field("type") int type, @Field("count") int count);

    @POST("/api/centerpay/config")
    Call<ResponseBody> getCenterPayConfig();

    @FormUrlEncoded
    @POST("/api/v2/users/account/delete")
    Call<ResponseBody> deleteAccount(@Field("reason") String reason);

    @GET("/api/v2/users/account/confirmation")
    Call<ResponseBody> getAccountConfirmation();

    @GET("/api/v2/users/showTouristsEntrance")
    Call<ResponseBody> showTouristsEntrance();

    @GET("/api/v2/users/get_country_List")
    Call<ResponseBody> getCountryList();

    /**
     * hideBirthday and hideGender share this path. Each sends only its own flag, so one call
     * changes one setting.
     */
    @FormUrlEncoded
    @POST("/api/v2/users/hidden")
    Call<ResponseBody> hideBirthday(@Field("hiddenBirthday") boolean hiddenBirthday);

    @FormUrlEncoded
    @POST("/api/v2/users/hidden")
    Call<ResponseBody> hideGender(@Field("hiddenGendar") boolean hiddenGendar);

    /**
     * Four update methods post to this path. Each sends type plus exactly one value field, so the
     * server presumably reads type to know which field to expect.
     */
    @FormUrlEncoded
    @POST("/api/v2/users/update")
    Call<ResponseBody> updateCountryCode(@Field("type") int type, @Field("countryCode") String countryCode);

    /**
     * The Java parameter is named gender, but the form key is the annotation value gendar, and
     * only that key reaches the server.
     */
    @FormUrlEncoded
    @POST("/api/v2/users/update")
    Call<ResponseBody> updateGender(@Field("type") int type, @Field("gendar") String gender);

    @FormUrlEncoded
    @POST("/api/v2/users/update")
    Call<ResponseBody> updateBirthday(@Field("type") int type, @Field("birthday") String birthday);

    @FormUrlEncoded
    @POST("/api/v2/users/update")
    Call<ResponseBody> updateName(@Field("type") int type, @Field("name") String name);

    @FormUrlEncoded
    @POST("/api/v2/users/profile/avatar/update")
    Call<ResponseBody> updateAvatar(@Field("fid") String fid);

    @GET("/api/v2/users/profile")
    Call<ResponseBody> getUserProfile(@Query("targetUid") long targetUid, @Query("source") String source);

    /**
     * Five methods query this path with different parameter sets. The server distinguishes game
     * rooms, lookups on behalf of another user, new-user lookups and voice rooms by which query
     * names are present.
     */
    @GET("/api/v2/room/info/v2")
    Call<ResponseBody> getRoomInfoByGame(@Query("gameId") int gameId, @Query("roomId") long roomId);

    @GET("/api/v2/room/info/v2")
    Call<ResponseBody> getRoomInfoByGameForUser(@Query("gameId") int gameId, @Query("roomId") long roomId, @Query("queryUid") long queryUid);

    /**
     * Only newUid is sent here, so neither a roomId nor a gameId reaches the server on this
     * variant.
     */
    @GET("/api/v2/room/info/v2")
    Call<ResponseBody> getRoomInfoForNewUser(@Query("newUid") long newUid);

    /**
     * voiceRoomFlag is appended as true or false, always, because it is a primitive boolean.
     */
    @GET("/api/v2/room/info/v2")
    Call<ResponseBody> getVoiceRoomInfo(@Query("roomId") long roomId, @Query("voiceRoomFlag") boolean voiceRoomFlag);

    @GET("/api/v2/room/info/v2")
    Call<ResponseBody> getVoiceRoomInfoForUser(@Query("roomId") long roomId, @Query("queryUid") long queryUid, @Query("voiceRoomFlag") boolean voiceRoomFlag);

    // Endpoints that the request code calls and that the interface did not declare. Their paths
    // are not named anywhere in the tree; these follow the neighbouring ones.

    @FormUrlEncoded
    @POST("/api/v2/stat/strings")
    Call<ResponseBody> submitStrings(@Field("first") String first, @Field("second") String second);

    /**
     * voice is a primitive boolean, so it is always sent next to prefix, phone and pkg.
     */
    @FormUrlEncoded
    @POST("/api/v2/connect/phone/voicecode")
    Call<ResponseBody> getPhoneVoiceCode(@Field("prefix") String prefix, @Field("phone") String phone, @Field("pkg") String pkg, @Field("voice") boolean voice);

    @GET("/api/v2/users/social_status")
    Call<ResponseBody> getUserSocialStatus(@Query("roomId") long roomId, @Query("uid") long uid);

    /**
     * This GETs the same path that searchUsers POSTs to. Here the keyword appears URL-encoded in
     * the query string rather than in a form body.
     */
    @GET("/api/v2/users/search")
    Call<ResponseBody> searchUser(@Query("keyword") String keyword);

    /**
     * bindType is a primitive int and is always sent. Any null String argument is dropped from the
     * form.
     */
    @FormUrlEncoded
    @POST("/api/v2/connect/tourists/bind")
    Call<ResponseBody> touristsBind(@Field("loginType") String loginType, @Field("oauthToken") String oauthToken, @Field("oid") String oid,
                                    @Field("prefix") String prefix, @Field("phone") String phone, @Field("verifycode") String verifyCode,
                                    @Field("bindType") int bindType);

    @FormUrlEncoded
    @POST("/api/v2/connect/bind_phone/v3")
    Call<ResponseBody> bindPhoneV3(@Field("phone") String phone, @Field("token") String token, @Field("verifycode") String verifyCode);

    /**
     * POST with no parameters, sent with an empty body.
     */
    @POST("/api/v2/connect/request_key")
    Call<ResponseBody> requestKey();

    @GET("/api/v2/game/user_state")
    Call<ResponseBody> getGameUserState();

    /**
     * gameId is a long here but an int in getRoomInfoByGame. Either way it is written into the
     * query as decimal text.
     */
    @GET("/api/v2/game/info")
    Call<ResponseBody> queryGameInfo(@Query("gameId") long gameId);

    /**
     * A GET with no parameters; the server identifies the subject only from the request headers.
     */
    @GET("/api/v2/game/detail")
    Call<ResponseBody> queryGameDetail();

    /**
     * Whether this user already sent a gift to the stranger targetUid, and the lit-up gift state.
     */
    @GET("/api/chat/stranger_send_gift_state")
    Call<ResponseBody> strangerSendGiftStateInfo(@Query("targetUid") long targetUid);
}
