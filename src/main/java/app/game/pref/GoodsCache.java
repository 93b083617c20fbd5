/*
 * Keeps server JSON for black-store goods, the weapon list and the gift list in JsonPref cache
 * slots, and parses it into model objects on demand. The readers use JsonReader2 and, except
 * getGiftEventLink, catch and log parse errors, returning null or an empty list.
 * fillBlackStoreEndTime instead edits the black-store JSON with org.json and writes it back to the
 * same slot. Each save must come first, because each getter reads only what its matching save
 * stored under the same cache key.
 */
package app.game.pref;

import com.game.model.GoodsType;
import com.game.model.goods.BlackStoreGoods;
import com.game.model.goods.GiftBean;
import com.game.model.goods.GoodsUnitType;
import com.game.model.goods.SubscriptionStatus;
import com.game.model.goods.WeaponClassificationBean;
import com.lanvalix.model.pref.basic.JsonPref;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import com.game.net.convert.ProductJsonConverter;
import json.JsonReader2;

public class GoodsCache extends JsonPref {
    public static void saveBlackStoreJsonCache(String jsonStr){
        saveJsonCache("JSON_CACHE_BLACK_STREET_GOODS",jsonStr);
    }

    public static String getBlackStoreJsonCache(){
        return getJsonCache("JSON_CACHE_BLACK_STREET_GOODS");
    }

    /**
     * Finds the product whose goodsId equals type.value() and builds a BlackStoreGoods from it,
     * stamped with the response's curTime. Returns null when nothing is cached, result or products
     * is missing or empty, no product matches, the match has no non-empty priceBeans, or any read
     * throws.
     */
    public static BlackStoreGoods findBlackStoreGoods(GoodsType type) {
        BlackStoreGoods goods = null;
        try {
            String jsonCache = GoodsCache.getBlackStoreJsonCache();
            if (CheckUtils.isNotNull(jsonCache)) {
                JsonReader2 jsonObject = new JsonReader2(jsonCache);
                JsonReader2 result = jsonObject.optJsonNode("result");
                if (CheckUtils.isNotNull(result)) {
                    long curTime = result.getLong("curTime");
                    JsonReader2 products = result.optJsonNode("products");
                    if (CheckUtils.isNotNull(products) && products.isArray() && !products.isEmpty()) {
                        int size = products.size();
                        for (int index = 0; index < size; index++) {
                            JsonReader2 product = products.getArrayNode(index);
                            if (type.value() == product.getInt("goodsId")) {
                                JsonReader2 priceBeans = product.optJsonNode("priceBeans");
                                if (CheckUtils.isNotNull(priceBeans) && priceBeans.isArray() && !priceBeans.isEmpty()) {
                                    List<BlackStoreGoods.PriceBean> priceBeanList = new ArrayList<>();
                                    int PriceBeanSize = priceBeans.size();
                                    for (int i = 0; i < PriceBeanSize; i++) {
                                        JsonReader2 priceBeanData = priceBeans.getArrayNode(i);
                                        BlackStoreGoods.PriceBean priceBean = new BlackStoreGoods.PriceBean();
                                        priceBean.unit = GoodsUnitType.which(priceBeanData.getString("unit"));
                                        priceBean.coinPrice = priceBeanData.getInt("coinPrice");
                                        priceBean.duration = priceBeanData.getInt("duration");
                                        priceBean.goodsType = type;
                                        priceBean.code = priceBeanData.getInt("code");
                                        // Entries whose unit GoodsUnitType.which maps to UNKNOWN
                                        // are skipped. So priceBeanList can come out empty even
                                        // though priceBeans was not, and goods is still built.
                                        if (GoodsUnitType.UNKNOWN != priceBean.unit) {
                                            priceBeanList.add(priceBean);
                                        }
                                    }
                                    goods = new BlackStoreGoods();
                                    goods.sysCurTime = curTime;
                                    goods.priceBeanList = priceBeanList;
                                    goods.goodsType = type;
                                    goods.subSku = product.getString("sku");
                                    goods.name = product.getString("name");
                                    goods.status = product.getInt("status");
                                    goods.icon = product.getString("icon");
                                    goods.invalidIcon = product.getString("invilidIcon");
                                    goods.endTime = product.getLong("endTime");
                                    goods.subscriptionStatus = SubscriptionStatus.valueOf(product.getInt("subscription"));
                                }
                                // Stops at the first matching goodsId, so later products with the
                                // same id are ignored, even when this match produced no goods.
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return goods;
    }

    /**
     * Sets endTime of each TimeBack product to the cached curTime and saves the whole JSON back. A
     * later findBlackStoreGoods then reports endTime equal to sysCurTime for that item. org.json's
     * getJSONObject and getJSONArray throw on missing keys; that exception is logged and nothing
     * is saved.
     */
    public static void fillBlackStoreEndTime(){
        try {
            String jsonCache = GoodsCache.getBlackStoreJsonCache();
            if (CheckUtils.isNotNull(jsonCache)) {
                JSONObject jsonObject = new JSONObject(jsonCache);
                JSONObject result = jsonObject.getJSONObject("result");
                if (CheckUtils.isNotNull(result)) {
                    long curTime = result.getLong("curTime");
                    JSONArray products = result.getJSONArray("products");
                    if (CheckUtils.isNotNull(products) && products.length() > 0) {
                        int size = products.length();
                        for (int index = 0; index < size; index++) {
                            JSONObject product = products.getJSONObject(index);
                            if (GoodsType.TimeBack.value() == product.getInt("goodsId")) {
                                // put changes the held product object in place. The puts that
                                // follow store the same objects back, and the save runs once for
                                // every matching product.
                                product.put("endTime",curTime);
                                products.put(index,product);
                                result.put("products",products);
                                jsonObject.put("result",result);
                                saveBlackStoreJsonCache(jsonObject.toString());
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    public static void saveWeaponGoodsListJsonCache(String jsonStr){
        saveJsonCache("JSON_CACHE_WEAPON_GOODS_LIST",jsonStr);
    }

    /**
     * Starts with an empty list, which is kept when nothing is cached or parsing throws. Otherwise
     * the converter's return value replaces it.
     */
    public static List<WeaponClassificationBean> getWeaponClassificationList(){
        List<WeaponClassificationBean> parseWeaponClassifications = new ArrayList<>();
        String jsonStr = getJsonCache("JSON_CACHE_WEAPON_GOODS_LIST");
        if (CheckUtils.isNotBlank(jsonStr)) {
            try {
                JsonReader2 jsonObject = new JsonReader2(jsonStr);
                parseWeaponClassifications = ProductJsonConverter.parseWeaponClassifications(jsonObject);
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }
        return parseWeaponClassifications;
    }
    
    public static void saveGiftListJsonCache(String jsonStr){
        saveJsonCache("JSON_CACHE_GIFT_LIST",jsonStr);
    }

    /**
     * Returns the giftEventLink field of the result object, or an empty string when nothing is
     * cached. This method has no try/catch, so a parse or lookup error propagates to the caller.
     */
    public static String getGiftEventLink() {
        String jsonCache = getJsonCache("JSON_CACHE_GIFT_LIST");
        if (CheckUtils.isNotBlank(jsonCache)) {
            JsonReader2 j = new JsonReader2(jsonCache);
            if (CheckUtils.isNotNull(j)) {
                return j.getJsonNode("result").getString("giftEventLink");
            }
        }
        return "";
    }

    /**
     * Returns one GiftBean per element of result.gifts, in array order. It returns null when
     * nothing is cached, when result or gifts is missing or not an array, or when a read throws.
     * An empty gifts array gives an empty list rather than null.
     */
    public static List<GiftBean> getGiftList(){
        try {
            String jsonCache = getJsonCache("JSON_CACHE_GIFT_LIST");
            if (CheckUtils.isNotBlank(jsonCache)) {
                JsonReader2 j = new JsonReader2(jsonCache);
                List<GiftBean> list = new ArrayList<>();
                if (CheckUtils.isNotNull(j)) {
                    JsonReader2 r = j.getJsonNode("result");
                    if(CheckUtils.isNotNull(r)){
                        JsonReader2 gifts = r.getJsonNode("gifts");
                        if (CheckUtils.isNotNull(gifts) && gifts.isArray()) {
                            for (int index = 0; index < gifts.size(); index++) {
                                JsonReader2 giftData = gifts.getArrayNode(index);
                                GiftBean bean = new GiftBean();
                                bean.count = giftData.getInt("count");
                                bean.giftId = giftData.getInt("giftId");
                                bean.icon = giftData.getString("icon");
                                // The zip field is stored as effect, and continuousGift further
                                // down as isSupportConti.
                                bean.effect = giftData.getString("zip");
                                bean.png = giftData.getString("png");
                                bean.shortMp3 = giftData.getString("shortMp3");
                                bean.isSupportConti = giftData.getBoolean("continuousGift");
                                bean.webp1 = giftData.getString("webp1");
                                bean.webp2 = giftData.getString("webp2");
                                bean.webp3 = giftData.getString("webp3");
                                bean.mp3 = giftData.getString("mp3");
                                bean.coins = giftData.getInt("coins");
                                bean.level = giftData.getInt("level");
                                bean.isShowGiftFlag=giftData.getBoolean("showGiftFlag");
                                list.add(bean);
                            }
                            return list;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return null;
    }

}
