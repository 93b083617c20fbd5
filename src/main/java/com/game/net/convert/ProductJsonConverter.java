/*
 * Turns JSON payloads read through JsonReader2 into model objects: name lists, users, game
 * rewards, pay products, voice rooms, shields and weapons, and top-show cards, items and synthesis
 * entries. Every method is static and keeps no state of its own. Each method wraps its parsing in
 * a catch of Throwable that logs the error and then returns what was built so far, an empty list,
 * or null. Several parsers return an object only after that object's own check method accepts it.
 * A few parsers add synthetic entries (a trailing fragment item, a leading header view) that list
 * screens consume. parsePayProductListWithState is the only method that also writes preferences.
 */
package com.game.net.convert;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.common.logger.AppLog;
import base.sys.utils.BaseLanguageUtils;

import com.game.friends.android.R;
import com.game.model.goods.GuardOrShield;
import com.game.model.goods.ShieldInfoBean;
import com.game.model.goods.WeaponBean;
import com.game.model.goods.WeaponClassificationBean;
import com.game.model.goods.WeaponType;
import com.game.model.topshow.TopShowCardResult;
import com.game.model.topshow.TopShowCardResultType;
import com.game.model.topshow.TopShowInfo;
import com.game.model.topshow.TopShowLevelEnum;
import com.game.model.topshow.TopShowSynthesis;
import com.game.model.voiceroom.VoiceRoomInfo;
import com.lanvalix.data.model.HeadFrameInfo;
import com.lanvalix.model.vo.info.GameReward;
import com.lanvalix.model.vo.info.RewardDetailBean;
import com.lanvalix.model.vo.pay.ProductPayModel;
import com.lanvalix.model.vo.pay.PurchaseType;
import com.lanvalix.model.vo.user.ChatBubbleInfo;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.model.vo.user.NameplateInfo;
import com.lanvalix.model.vo.user.UserInfo;

import app.game.pref.GooglePayPref;
import logging2.GameLog;
import json.JsonReader2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static helpers and no fields, so nothing here depends on an instance or on the order
 * of calls.
 */
public class ProductJsonConverter {

    /**
     * Collects the non-blank strings of a JSON array in their original order. A null reader or a
     * non-array gives an empty list. A failure partway keeps the entries read before it. Example:
     * ["a", "", "b"] gives [a, b].
     */
    private static List<String> parseStringArray(JsonReader2 jsonReader) {
        List<String> list = new ArrayList<>();
        try {
            if (CheckUtils.isNotNull(jsonReader)) {
                if (jsonReader.isArray()) {
                    int length = jsonReader.length();
                    for (int i = 0; i < length; i++) {
                        String name = jsonReader.getStringAt(i);
                        if (CheckUtils.isNotBlank(name)) {
                            list.add(name);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
        return list;
    }

    /**
     * Reads the male and female arrays from one object, shuffles each, and then interleaves them
     * two at a time. Once one side runs out, the rest of the other side is appended one by one. A
     * missing or non-array side simply counts as empty, and two empty sides give an empty list.
     */
    public static List<String> mixGenderNames(JsonReader2 jsonReader) {
        List<String> list = new ArrayList<>();

        try {
            if (CheckUtils.isNotNull(jsonReader)) {
                if (jsonReader.isObject()) {
                    List<String> maleList = parseStringArray(jsonReader.optJson("male"));
                    List<String> femaleList = parseStringArray(jsonReader.optJson("female"));

                    // Both lists come fresh from parseStringArray, so shuffling them reorders no
                    // caller data. It does make each call produce a different mix.
                    Collections.shuffle(maleList);
                    Collections.shuffle(femaleList);

                    int malelen = maleList.size();
                    int femalelen = femaleList.size();
                    // tag bounds the walk by the longer list. index is shared by both lists, so
                    // each name is taken from the same position in its own list.
                    int tag = Math.max(malelen, femalelen);
                    int index = 0;
                    // while both lists have entries, take two males then two females per step
                    while (index < tag) {
                        // The male side is exhausted, so the female at this position is added
                        // alone. Example: male [m0] and female [f0, f1, f2]. At index 0 the pair
                        // branch adds m0, f0, f1 and jumps to 2. This branch then adds f2, giving
                        // m0 f0 f1 f2.
                        if (index >= malelen) {
                            list.add(femaleList.get(index));
                        } else if (index < femalelen) {
                            list.add(maleList.get(index));
                            if ((index + 1) < malelen) {
                                list.add(maleList.get(index + 1));
                            }
                            list.add(femaleList.get(index));
                            if ((index + 1) < femalelen) {
                                list.add(femaleList.get(index + 1));
                            }
                            // The jump of two matches the two positions consumed from each list.
                            // The continue bypasses the single-step increment at the bottom of the
                            // loop.
                            index += 2;
                            continue;
                        } else {
                            // The female side is exhausted, so the male is added alone. Example:
                            // male [m0, m1, m2] and female [f0]. Index 0 adds m0, m1, f0, then
                            // index 2 lands here and adds m2, giving m0 m1 f0 m2.
                            list.add(maleList.get(index));
                        }
                        index++;
                    }
                }
            }
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }

        return list;
    }

    /**
     * Returns the female array exactly as ordered in the payload, without shuffling or mixing. The
     * result is an empty list when the reader is null or not an object.
     */
    public static List<String> getFemaleNames(JsonReader2 jsonReader) {
        List<String> list = new ArrayList<>();

        try {
            if (CheckUtils.isNotNull(jsonReader)) {
                if (jsonReader.isObject()) {
                    list = parseStringArray(jsonReader.optJson("female"));
                }
            }
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }

        return list;
    }

    /**
     * Male counterpart of getFemaleNames, with the same ordering and empty-list rules.
     */
    public static List<String> getMaleNames(JsonReader2 jsonReader) {
        List<String> list = new ArrayList<>();

        try {
            if (CheckUtils.isNotNull(jsonReader)) {
                if (jsonReader.isObject()) {
                    list = parseStringArray(jsonReader.optJson("male"));
                }
            }
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }

        return list;
    }

    /**
     * Builds one UserInfo per array element. It fills the basic profile first, then the optional
     * vip level, nameplate, head frame, chat bubble, extend JSON and top-show. The catch sits
     * outside the loop, so an element that throws stops the walk, and the users added before it
     * are still returned.
     */
    public static List<UserInfo> parseUserInfoList(JsonReader2 array) {
        List<UserInfo> list = new ArrayList<>();

        try {
            if (CheckUtils.isNotNull(array)) {
                if (array.isArray()) {
                    for (int i = 0; i < array.length(); i++) {
                        JsonReader2 reader = array.getAt(i);
                        UserInfo user = new UserInfo();
                        user.setGendar(Gender.valueOf(reader.getInt("gendar")));

                        user.setBirthday(reader.getLong("birthday"));
                        user.setUid(reader.getLong("uid"));
                        user.setCountry(reader.getString("country"));
                        user.setCreateTime(reader.getLong("createTime"));
                        user.setDisplayName(reader.getString("name"));
                        user.setAvatar(reader.getString("avatar"));
                        user.setUserId(reader.getLong("userId"));
                        user.setStatus(reader.getInt("status"));
                        // Only the level is read from the vip object. Without that object the user
                        // keeps whatever level UserInfo starts with.
                        JsonReader2 userVip = reader.optJson("userVip");
                        if (userVip != null) {
                            user.setVipLevel(userVip.getInt("userVipLevel"));
                        }
                        // Each nameplate piece is an icon string taken straight from the payload.
                        // wordColor fills the name colour and ray fills the streamer colour.
                        JsonReader2 namaplate = reader.optJson("nameplate");

                        if (CheckUtils.isNotNull(namaplate)) {
                            NameplateInfo info = new NameplateInfo();
                            info.setLeftNameplateStr(namaplate.getString("leftNameplateIcon"));
                            info.setRightNameplateStr(namaplate.getString("rightNameplateIcon"));
                            info.setTopNameplateStr(namaplate.getString("topNameplateIcon"));
                            info.setBgNameplateStr(namaplate.getString("bgNameplateIcon"));
                            info.setNameColor(namaplate.getString("wordColor"));
                            info.setNameStreamerColor(namaplate.getString("ray"));
                            user.setNameplate(info);
                        }

                        // Only the icon of the worn head frame is kept, stored as the frame's fid.
                        JsonReader2 headReader = reader.optJson("wearHeadframe");
                        if(CheckUtils.isNotNull(headReader)){
                            HeadFrameInfo headFrameInfo = new HeadFrameInfo();
                            headFrameInfo.setFid(headReader.getString("icon"));
                            user.setWearHeadFrame(headFrameInfo);
                        }

                        JsonReader2 chatBubbleReader = reader.optJson("chatBubble");
                        if(CheckUtils.isNotNull(chatBubbleReader)) {
                            ChatBubbleInfo chatBubbleInfo = new ChatBubbleInfo();
                            chatBubbleInfo.setResourcesBg(chatBubbleReader.getString("resourcesBg"));
                            chatBubbleInfo.setResourcesLeftBottom(chatBubbleReader.getString("resourcesLeftBottom"));
                            chatBubbleInfo.setResourcesLeftTop(chatBubbleReader.getString("resourcesLeftTop"));
                            chatBubbleInfo.setTextColor(chatBubbleReader.getString("textColor"));
                            chatBubbleInfo.setResourcesRightTop(chatBubbleReader.getString("resourcesRightTop"));
                            chatBubbleInfo.setResourcesRightBottom(chatBubbleReader.getString("resourcesRightBottom"));
                            // Unlike the other bubble fields, vipLevel is optional and falls back
                            // to 0 when absent.
                            chatBubbleInfo.setVipLevel(chatBubbleReader.optInt("vipLevel", 0));
                            user.setChatBubbleInfo(chatBubbleInfo);
                        }
                        // The des text becomes the user's extend JSON. A blank value and the
                        // literal text null are both ignored, so extend is left as it was.
                        String extend = reader.getString("des");
                        if(!CheckUtils.isBlank(extend) && !"null".equals(extend)) {
                            // When extend already holds text, only isOfficial and rechargeLevel
                            // are copied from des into it, so any other keys already there
                            // survive. Otherwise des replaces extend whole.
                            if (CheckUtils.isNotBlank(user.getExtend())) {
                                JsonReader2 extendJson = new JsonReader2(extend);
                                JSONObject jsonObject = new JSONObject(user.getExtend());
                                jsonObject.put("isOfficial", extendJson.getString("isOfficial"));
                                jsonObject.put("rechargeLevel", extendJson.getString("rechargeLevel"));
                                user.setExtend(jsonObject.toString());
                            } else {
                                user.setExtend(extend);
                            }
                        }
                        // The top-show entry is first tested as text. When present, its fid is
                        // stored on the user and the object is also recorded under the topshow key
                        // of extend.
                        if (CheckUtils.isNotBlank(reader.getString("topshow"))) {
                            if (CheckUtils.isNotBlank(user.getExtend())) {
                                JsonReader2 topShowReader = reader.getJson("topshow");
                                user.setTopShowFid(topShowReader.getString("fid"));
                                // A malformed extend or top-show at this step is only printed. The
                                // fid has already been set, and the user is still added to the
                                // list.
                                try {
                                    JSONObject jsonObject = new JSONObject(user.getExtend());
                                    jsonObject.put("topshow", new JSONObject(reader.getString("topshow")));
                                    user.setExtend(jsonObject.toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            } else {
                                JsonReader2 topShowReader = reader.getJson("topshow");
                                user.setTopShowFid(topShowReader.getString("fid"));
                                // With no extend yet, a new object is built and topshow is put as
                                // raw text, so here it is stored as a string value. The branch
                                // above stores it as a nested object.
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("topshow", reader.getString("topshow"));
                                user.setExtend(jsonObject.toString());
                            }
                        }
                        list.add(user);
                    }
                }
            }
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
        return list;
    }

    /**
     * 解析游戏奖励内容
     */
    public static GameReward parseGameReward(JsonReader2 jsonReader) {
        // The reward is created before any field is read, so a failure partway still passes the
        // partly filled object to check() below. Only an object that passes check() is returned;
        // otherwise the method returns null.
        GameReward gameReward = null;
        try {
            gameReward = new GameReward();
            gameReward.uid = jsonReader.getLong("toUid");
            gameReward.bid = jsonReader.getLong("bid");

            // Each reward entry must supply goodsId, quantity and goodsImage. The org.json getters
            // throw when one of these is missing, which ends all parsing at that point.
            List<RewardDetailBean> rewardDetailBeanList = new ArrayList<>();
            JSONArray jsonArraee = jsonReader.getJsonArray("reward");
            if (CheckUtils.isNotNull(jsonArraee)) {
                for (int index = 0;index < jsonArraee.length();index++) {
                    RewardDetailBean rewardDetailBean = new RewardDetailBean();
                    JSONObject gameServiceJsonObject = jsonArraee.getJSONObject(index);
                    rewardDetailBean.goodsId = gameServiceJsonObject.getInt("goodsId");
                    rewardDetailBean.quantity = gameServiceJsonObject.getInt("quantity");
                    rewardDetailBean.goodsImage = gameServiceJsonObject.getString("goodsImage");
                    rewardDetailBeanList.add(rewardDetailBean);
                }
            }
            gameReward.rewardDetailBeanList = rewardDetailBeanList;
            gameReward.link = jsonReader.getString("link");
            gameReward.bgImage =jsonReader.getString("bgImage");
            gameReward.boxOpenImage = jsonReader.getString("boxOpenImage");
            gameReward.boxCloseImage =jsonReader.getString("boxCloseImage");

            // The text is chosen for the current app language. When that entry is blank it falls
            // back to en, and then to ar. Example: with language fr and only en and ar present,
            // the fr entry is blank, so the en text is used.
            JsonReader2 textJson = jsonReader.getJson("text");
            String languageTag = BaseLanguageUtils.getLanguage();
            if (CheckUtils.isNotNull(textJson)) {
                gameReward.text = textJson.getString(languageTag);
                if (CheckUtils.isBlank(gameReward.text)) {
                    gameReward.text = textJson.getString("en");
                }
                if (CheckUtils.isBlank(gameReward.text)) {
                    gameReward.text = textJson.getString("ar");
                }
            }
            // Unlike text above, the button text is kept as the whole btnText object serialized to
            // a string, with all its entries.
            gameReward.btnText =jsonReader.getJson("btnText").toString();
        } catch (Throwable e) {
            AppLog.logThrowable(e);
        }
        // gameReward is null here only if its constructor threw, so check() is the real gate on
        // what leaves this method.
        if (CheckUtils.isNotNull(gameReward)) {
            if (gameReward.check()) {
                return gameReward;
            }
        }
        return null;
    }

    /**
     * Expects result to be an array of products, each holding a nested pricesBean. The catch is
     * outside the loop, so an item that throws stops the walk, and the products added before it
     * are still returned.
     */
    public static List<ProductPayModel> parsePayProductList(JsonReader2 rootReader) {
        List<ProductPayModel> productPayModelList = new ArrayList<>();
        try {
            JsonReader2 resultReader = rootReader.getJson("result");
            if (CheckUtils.isNotNull(resultReader)) {
                if (resultReader.isArray()) {
                    int length = resultReader.length();
                    for (int i = 0; i < length; i++) {
                        JsonReader2 itemReader = resultReader.getAt(i);
                        ProductPayModel productPayModel = new ProductPayModel();

                        productPayModel.coin = itemReader.getLong("coin");
                        productPayModel.addTional = itemReader.getLong("addtional");
                        productPayModel.icon = itemReader.getString("icon");
                        productPayModel.productId = itemReader.getString("productId");
                        productPayModel.rate = itemReader.getString("rate");
                        productPayModel.addtionalDoc = itemReader.getString("addtionalDoc");
                        productPayModel.exp = itemReader.getFloat("exp");

                        JsonReader2 pricesBeanReader = itemReader.getJson("pricesBean");

                        productPayModel.currency = pricesBeanReader.getString("currency");
                        // The priceMicros text is stored unchanged as the display price. No
                        // conversion from micros happens here.
                        productPayModel.showPrice = pricesBeanReader.getString("priceMicros");
                        productPayModel.originalPrice = pricesBeanReader.getString("original");
                        // Every parsed product is marked UNMANAGERED; nothing in the payload
                        // chooses the purchase type.
                        productPayModel.purchaseType = PurchaseType.UNMANAGERED;

                        productPayModelList.add(productPayModel);
                    }
                }
            }
        } catch (Throwable e) {
            AppLog.logThrowable(e);
        }
        return productPayModelList;
    }


    /**
     * Parses items the same way as parsePayProductList, but here result is an object. Its products
     * array holds the items and its copywriting gives the pay title. After parsing, the method
     * also records in GooglePayPref whether the pay entry can be shown.
     */
    public static List<ProductPayModel> parsePayProductListWithState(JsonReader2 rootReader) {
        List<ProductPayModel> productPayModelList = new ArrayList<>();
        try {
            JsonReader2 resultJsonReader = rootReader.getJson("result");
            if (CheckUtils.isNotNull(resultJsonReader)) {
                boolean canShowFlag = false;
                JsonReader2 productJsonReader = resultJsonReader.getJson("products");
                if (CheckUtils.isNotNull(productJsonReader)) {
                    if (productJsonReader.isArray()) {
                        int length = productJsonReader.length();
                        // The show flag depends only on the array length, not on how many items
                        // parse. Example: a products array with 3 entries sets it true. An empty
                        // array, or a missing or non-array products, leaves it false.
                        canShowFlag = length > 0;
                        for (int i = 0; i < length; i++) {
                            JsonReader2 itemReader = productJsonReader.getAt(i);
                            ProductPayModel productPayModel = new ProductPayModel();

                            productPayModel.coin = itemReader.getLong("coin");
                            productPayModel.addTional = itemReader.getLong("addtional");
                            productPayModel.icon = itemReader.getString("icon");
                            productPayModel.productId = itemReader.getString("productId");
                            productPayModel.rate = itemReader.getString("rate");
                            productPayModel.addtionalDoc = itemReader.getString("addtionalDoc");
                            productPayModel.exp = itemReader.getFloat("exp");

                            JsonReader2 pricesBeanReader = itemReader.getJson("pricesBean");

                            productPayModel.currency = pricesBeanReader.getString("currency");
                            productPayModel.showPrice = pricesBeanReader.getString("priceMicros");
                            productPayModel.originalPrice = pricesBeanReader.getString("original");
                            productPayModel.purchaseType = PurchaseType.UNMANAGERED;

                            productPayModelList.add(productPayModel);
                        }
                    }
                }
                // These writes follow the loop inside the same try. An item that throws skips all
                // of them, leaving the stored flags and title unchanged. A missing result skips
                // them too.
                GooglePayPref.saveCanShowPayFlag(canShowFlag);
                // When products exist, the force-pay flag is set. When there are none, the showed
                // flag is cleared instead, and the force flag is left untouched.
                if (canShowFlag) {
                    GooglePayPref.saveForcePayFlag(true);
                } else {
                    GooglePayPref.saveShowedPayFlag(false);
                }
                GooglePayPref.savePayTitle(resultJsonReader.getString("copywriting"));
            }
        } catch (Throwable e) {
            AppLog.logThrowable(e);
        }
        return productPayModelList;
    }

    /**
     * Maps the room object field by field and returns it only when checkInfo() accepts it. A null
     * reader, a rejected room or a failure all give null.
     */
    public static VoiceRoomInfo parseVoiceRoomInfo(JsonReader2 jsonReader) {
        try{
            if(CheckUtils.isNotNull(jsonReader)){
                VoiceRoomInfo voiceRoomInfo = new VoiceRoomInfo();
                voiceRoomInfo.setRoomId(jsonReader.getLong("roomId"));
                voiceRoomInfo.setRoomUid(jsonReader.getLong("roomUid"));
                voiceRoomInfo.setRoomName(jsonReader.getString("roomName"));
                voiceRoomInfo.setRoomLevelFid(jsonReader.getString("roomLevelFid"));
                voiceRoomInfo.setPkFid(jsonReader.getString("pkFid"));
                voiceRoomInfo.setRoomPic(jsonReader.getString("roomPic"));
                voiceRoomInfo.setRoomDesc(jsonReader.getString("roomDescribe"));
                voiceRoomInfo.setNationalFlag(jsonReader.getString("nationalFlag"));
                voiceRoomInfo.setUserNums(jsonReader.getInt("userNums"));
                voiceRoomInfo.setEntryRoomType(jsonReader.getInt("entryRoomType"));
                voiceRoomInfo.setPartyTagFid(jsonReader.getString("partyTagFid"));
                if(voiceRoomInfo.checkInfo()){
                    return voiceRoomInfo;
                }
            }
        }catch (Throwable e){
            AppLog.logThrowable(e);
        }

        return null;
    }

    /**
     * Reads the shield held under result. guardOrShield and category arrive as integer codes that
     * are mapped through their enums. A null reader or a missing result gives null, and a bean
     * that fails check() also gives null.
     */
    public static ShieldInfoBean parseShieldInfo(JsonReader2 jsonReader){
        ShieldInfoBean shieldInfoBean = null;
        try{
            if(CheckUtils.isNotNull(jsonReader)){
                JsonReader2 resultReader = jsonReader.getJson("result");
                if(CheckUtils.isNotNull(resultReader)){
                    shieldInfoBean = new ShieldInfoBean();
                    shieldInfoBean.shieldPicUrl = resultReader.getString("pic");
                    shieldInfoBean.maxBloodStrip = resultReader.getLong("hp");
                    shieldInfoBean.remainingBloodStrip = resultReader.getLong("remainderHp");
                    shieldInfoBean.guardOrShield = GuardOrShield.valueOf(resultReader.getInt("guardOrShield"));
                    shieldInfoBean.weaponType = WeaponType.valueOf(resultReader.getInt("category"));
                    shieldInfoBean.bid = resultReader.getLong("bid");
                    shieldInfoBean.shieldId = resultReader.getLong("shieldId");
                    shieldInfoBean.level = resultReader.getString("level");
                    shieldInfoBean.balance = resultReader.getLong("balance");
                    if(shieldInfoBean.check()){
                        return shieldInfoBean;
                    }

                    return null;
                }
            }
        }catch (Throwable e){
            AppLog.logThrowable(e);
        }

        return shieldInfoBean;
    }

    /**
     * Turns the result.lottery array into card results and sorts them for display. Any throw
     * leaves the list as it stood at that point, which is empty if it happens before the loop.
     */
    public static List<TopShowCardResult> parseTopShowCardResults(JsonReader2 jsonReader){
        List<TopShowCardResult> topShowCardResultList = new ArrayList<>();
        try{

            JsonReader2 resultReader = jsonReader.getJson("result");
            JsonReader2 lotteryReader = resultReader.getJson("lottery");

            if(CheckUtils.isNotNull(lotteryReader)){
                if(lotteryReader.isArray()){
                    int length = lotteryReader.length();
                    for(int i=0;i<length;i++){
                        JsonReader2 itemReader = lotteryReader.getAt(i);
                        // Null elements are skipped rather than ending the loop.
                        if(CheckUtils.isNotNull(itemReader)){
                            TopShowCardResult topShowCardResult = new TopShowCardResult();
                            topShowCardResult.topShowId = itemReader.getString("topshowId");
                            topShowCardResult.topShowLevelEnum = TopShowLevelEnum.valueOf(itemReader.getInt("level"));
                            topShowCardResult.topShowFid = itemReader.getString("icon");
                            topShowCardResult.updateTime = itemReader.getLong("updateTime");
                            topShowCardResult.topShowCardResultType = TopShowCardResultType.valueOf(itemReader.getInt("fragOrTopshow"));
                            topShowCardResultList.add(topShowCardResult);
                        }
                    }

                    // With zero or one card there is nothing to order, so sorting is skipped.
                    if(topShowCardResultList.size()>1) {
                        Collections.sort(topShowCardResultList, new Comparator() {

                            @Override
                            public int compare(Object o1, Object o2) {
                                TopShowCardResult topShowCardResult1 = (TopShowCardResult) o1;
                                TopShowCardResult topShowCardResult2 = (TopShowCardResult) o2;

                                // First key: result-type code ascending. Cards of the lower-coded
                                // type come first, whatever their level.
                                if(topShowCardResult1.topShowCardResultType.value()!=topShowCardResult2.topShowCardResultType.value()){
                                    return topShowCardResult1.topShowCardResultType.value() < topShowCardResult2.topShowCardResultType.value()?-1:1;
                                }

                                // Second key: higher level first. Example: two cards of the same
                                // type with levels 3 and 1 are ordered 3, then 1.
                                if(topShowCardResult1.topShowLevelEnum.value!=topShowCardResult2.topShowLevelEnum.value){
                                    return topShowCardResult1.topShowLevelEnum.value > topShowCardResult2.topShowLevelEnum.value?-1:1;
                                }

                                // Third key: newer updateTime first. Cards equal on all three keys
                                // compare as 0, and because Collections.sort is stable, they keep
                                // their payload order.
                                if(topShowCardResult1.updateTime!=topShowCardResult2.updateTime){
                                    return topShowCardResult1.updateTime > topShowCardResult2.updateTime?-1:1;
                                }

                                return 0;
                            }
                        });
                    }


                }
            }

        }catch (Throwable e){
            AppLog.logThrowable(e);
        }

        return topShowCardResultList;
    }

    /**
     * Maps result.products into TopShowInfo items, each marked as not a fragment. It then appends
     * one fragment item at the end, which carries the category code of the first product.
     */
    public static List<TopShowInfo> parseTopShowInfoList(JsonReader2 jsonReader){
        List<TopShowInfo> topShowInfoList = new ArrayList<>();
        try{
            JsonReader2 resultReader = jsonReader.optJson("result");
            JsonReader2 jsonReader2 = resultReader.optJson("products");
            // -1 means no category has been seen yet. It stays -1 when there are no products, so
            // the trailing fragment item then carries category -1.
            int categoryTag = -1;
            if(CheckUtils.isNotNull(jsonReader2)){
                if(jsonReader2.isArray()){
                    for(int i=0;i<jsonReader2.length();i++){
                        JsonReader2 itemReader = jsonReader2.getAt(i);
                        TopShowInfo topshowInfo = new TopShowInfo();

                        topshowInfo.categoryCode = itemReader.getInt("categoryCode");
                        topshowInfo.topshowId = itemReader.getLong("topshowId");
                        topshowInfo.styleCode = itemReader.getInt("styleCode");
                        topshowInfo.icon = itemReader.getString("icon");
                        topshowInfo.gendarCode = itemReader.getInt("gendarCode");
                        topshowInfo.color = itemReader.getString("color");
                        topshowInfo.svg1 = itemReader.getString("svg1");
                        topshowInfo.svg2 = itemReader.getString("svg2");
                        topshowInfo.svg3 = itemReader.getString("svg3");
                        topshowInfo.count = itemReader.getInt("count");
                        topshowInfo.price = itemReader.getInt("price");
                        topshowInfo.link = itemReader.getString("link");
                        topshowInfo.unUsed = itemReader.getBoolean("unUsed");
                        topshowInfo.styleCustomPic = itemReader.getString("styleCustomPic");
                        topshowInfo.level = TopShowLevelEnum.valueOf(itemReader.getInt("level"));

                        topshowInfo.haveFragement = false;

                        topShowInfoList.add(topshowInfo);
                        // Only the first product sets the tag; later products with other codes
                        // never change it. Example: products with codes 4, 7, 4 give a fragment
                        // item with category 4.
                        if(categoryTag==-1){
                            categoryTag = topshowInfo.categoryCode;
                        }
                    }
                }
            }

            //insert fragment item
            TopShowInfo topshowInfo = new TopShowInfo();
            // The fragment item is added even when products is empty, which gives a one-item list.
            // It sits inside the try, so a failure earlier leaves it out and returns only the
            // items parsed before the failure.
            topshowInfo.haveFragement = true;
            topshowInfo.categoryCode = categoryTag;
            topShowInfoList.add(topshowInfo);

        }catch (Throwable e){
            AppLog.logThrowable(e);
        }

        return topShowInfoList;
    }

    /**
     * Builds up to two groups from result, trap first and then rebound. Each group is named from a
     * string resource and holds only the weapons whose check() passes. A group is added only when
     * its array is non-empty and at least one weapon passes. The result therefore has zero, one or
     * two entries, always in that order.
     */
    public static List<WeaponClassificationBean> parseWeaponClassifications(JsonReader2 resultReader){
        List<WeaponClassificationBean> weaponClassificationBeanList = new ArrayList<>();

        try{
            if(CheckUtils.isNotNull(resultReader)){
                JsonReader2 innerJsonReader = resultReader.getJson("result");
                if(CheckUtils.isNotNull(innerJsonReader)){
                    JsonReader2 trapReader = innerJsonReader.getJson("trap");
                    if(CheckUtils.isNotNull(trapReader)){
                        if(trapReader.isArray()){
                            // An empty array builds no group at all, not even an empty one.
                            if(!trapReader.isEmpty()) {
                                WeaponClassificationBean weaponClassificationBean = new WeaponClassificationBean();
                                weaponClassificationBean.setClassificationName(ResourceUtils.getString2(R.string.string_trap_shield));
                                List<WeaponBean> weaponBeanList = new ArrayList<>();
                                int length = trapReader.length();
                                for (int i = 0; i < length; i++) {
                                    JsonReader2 trapItemReader = trapReader.getAt(i);
                                    WeaponBean weaponBean = new WeaponBean();

                                    weaponBean.category = WeaponType.valueOf(trapItemReader.getInt("category"));
                                    weaponBean.shieldId = trapItemReader.getLong("shieldId");
                                    weaponBean.hp = trapItemReader.getLong("hp");
                                    weaponBean.imgPath = trapItemReader.getString("pic");
                                    weaponBean.price = trapItemReader.getLong("price");
                                    weaponBean.level = trapItemReader.getString("level");
                                    // Items failing check() are dropped one by one without ending
                                    // the loop, so a single bad entry costs only itself.
                                    if (weaponBean.check()) {
                                        weaponBeanList.add(weaponBean);
                                    }
                                }
                                if (CheckUtils.isNotEmptyCollection(weaponBeanList)) {
                                    weaponClassificationBean.setList(weaponBeanList);
                                    weaponClassificationBeanList.add(weaponClassificationBean);
                                }
                            }
                        }
                    }

                    // Rebound parsing shares its try with the trap block, so a throw among the
                    // trap items also skips this whole group.
                    JsonReader2 reboundReader = innerJsonReader.getJson("rebound");
                    if(CheckUtils.isNotNull(reboundReader)){
                        if(reboundReader.isArray()){
                            if(!reboundReader.isEmpty()) {
                                WeaponClassificationBean weaponClassificationBean = new WeaponClassificationBean();
                                weaponClassificationBean.setClassificationName(ResourceUtils.getString2(R.string.string_rebound_shield));
                                List<WeaponBean> weaponBeanList = new ArrayList<>();
                                int length = reboundReader.length();
                                for (int i = 0; i < length; i++) {
                                    JsonReader2 reBoundItemReader = reboundReader.getAt(i);
                                    WeaponBean weaponBean = new WeaponBean();

                                    weaponBean.category = WeaponType.valueOf(reBoundItemReader.getInt("category"));
                                    weaponBean.shieldId = reBoundItemReader.getLong("shieldId");
                                    weaponBean.hp = reBoundItemReader.getLong("hp");
                                    weaponBean.imgPath = reBoundItemReader.getString("pic");
                                    weaponBean.price = reBoundItemReader.getLong("price");
                                    weaponBean.level = reBoundItemReader.getString("level");
                                    if (weaponBean.check()) {
                                        weaponBeanList.add(weaponBean);
                                    }
                                }
                                if (CheckUtils.isNotEmptyCollection(weaponBeanList)) {
                                    weaponClassificationBean.setList(weaponBeanList);
                                    weaponClassificationBeanList.add(weaponClassificationBean);
                                }
                            }
                        }
                    }
                }
            }
        }catch (Throwable e){
            AppLog.logThrowable(e);
        }

        return weaponClassificationBeanList;
    }

    /**
     * Picks the female or male array under result by comparing the gender code with the Gender
     * values. It keeps the entries whose checkInfo() passes and puts a header entry in front when
     * any survive. A code matching neither gender yields an empty list with no header.
     */
    public static List<TopShowSynthesis> parseTopShowSynthesisList(JsonReader2 rootReader, int gender){
        List<TopShowSynthesis> topShowSynthesisList = new ArrayList<>();

        try{
            if(CheckUtils.isNotNull(rootReader)){
                JsonReader2 resultReader = rootReader.optJson("result");

                JsonReader2 genderReader = null;

                if(Gender.Female.value()==gender){
                    genderReader = resultReader.optJson("female");
                }else if(Gender.Male.value()==gender){
                    genderReader = resultReader.optJson("male");
                }

                if(CheckUtils.isNotNull(genderReader)){
                    if(genderReader.isArray()){
                        int length = genderReader.length();
                        for(int i=0;i<length;i++){
                            JsonReader2 itemReader = genderReader.getAt(i);
                            if(CheckUtils.isNotNull(itemReader)){
                                TopShowSynthesis topShowSynthesis = new TopShowSynthesis();
                                topShowSynthesis.topShowId = itemReader.getLong("topshowId");
                                topShowSynthesis.icon = itemReader.getString("icon");
                                topShowSynthesis.topShowName = itemReader.getString("name");
                                // fragmentBalance fills progressCount, and the level object's
                                // fragmentCount fills fullCount.
                                topShowSynthesis.progressCount = itemReader.getInt("fragmentBalance");
                                topShowSynthesis.categoryCode = itemReader.getInt("categoryCode");

                                // The level object is optional. Without it, the entry keeps its
                                // default level and full count, and checkInfo() then decides
                                // whether to keep it.
                                JsonReader2 topshowLevelJsonReader = itemReader.getJson("topshowLevel");
                                if(CheckUtils.isNotNull(topshowLevelJsonReader)){
                                    topShowSynthesis.topShowLevel = TopShowLevelEnum.valueOf(topshowLevelJsonReader.getInt("code"));
                                    topShowSynthesis.fullCount = topshowLevelJsonReader.getInt("fragmentCount");
                                }

                                if(topShowSynthesis.checkInfo()){
                                    topShowSynthesisList.add(topShowSynthesis);
                                }
                            }
                        }
                    }
                }
            }
        }catch (Throwable e){
            AppLog.logThrowable(e);
        }

        //add one itemview
        if(CheckUtils.isNotEmptyCollection(topShowSynthesisList)){
            TopShowSynthesis topShowSynthesisViewType = new TopShowSynthesis();
            topShowSynthesisViewType.viewType = 1;
            topShowSynthesisList.add(0,topShowSynthesisViewType);
        }

        return topShowSynthesisList;
    }

}
