/*
 * Caches two small JSON records through the UidPref string helpers: a flower record with
 * canPresentFlower, sentCount and unlockSentCount, and a gift record with presented and freed.
 * Each getter re-reads and re-parses its record, answering false or 0 when the record is absent,
 * and getFlowerAndGiftBean gathers all values into one bean. The two update methods only rewrite a
 * record that already exists, so saveFlowerJson or saveGiftJson must have stored one first.
 */
package app.game.pref;

import base.common.utils.CheckUtils;

import com.game.model.FlowerAndGiftBean;
import com.lanvalix.model.pref.basic.UidPref;

import json.JsonBuilder;
import json.JsonReader2;

public class FlowerAndGiftPref extends UidPref {
	
	public static boolean hasShowGuide() {
		// Having presented a gift counts as having seen the guide, whatever the stored guide flag
		// says.
		if (isPresented())
			return true;
		return UidPref.getBooleanUid("GiftAndFlowerPref", "hasShowGuide", false);
	}
	
	public static void saveHasShowGuide(boolean value) {
		UidPref.saveBooleanUid("GiftAndFlowerPref", "hasShowGuide", value);
	}
	
	/**
	 * Each field triggers its own preference read and, where a record exists, its own JSON parse,
	 * so the bean comes from seven separate reads.
	 */
	public static FlowerAndGiftBean getFlowerAndGiftBean() {
		FlowerAndGiftBean bean = new FlowerAndGiftBean();
		bean.haveFlowerJsonCache = hasFlowerJsonCache();
		bean.canPresentFlower = isCanPresentFlower();
		bean.sentFlowerCount = getSentFlowerCount();
		bean.unlockGiftNeedSentCount = getUnlockGiftNeedSentCount();
		bean.haveGiftJsonCache = hasGiftJsonCache();
		bean.presented = isPresented();
		bean.haveFreeGift = isHaveFreeGift();
		return bean;
	}
	
	public static void saveFlowerJson(String json) {
		saveStringUid("GiftAndFlowerPref", "flowerJson", json);
	}
	
	public static void saveSentFlowerCount(int sentFlowerCount) {
		if (CheckUtils.isValidString(getFlowerJson())) {
			JsonBuilder builder = new JsonBuilder();
			// Rebuilds the whole record from the new count and the two current values, so any
			// other key in the old JSON is dropped; e.g.
			// {canPresentFlower:true,sentCount:2,unlockSentCount:5} saved with 3 becomes the same
			// object with sentCount 3.
			builder.appendBoolean("canPresentFlower", isCanPresentFlower())
					.appendInt("sentCount", sentFlowerCount)
					.appendInt("unlockSentCount", getUnlockGiftNeedSentCount());
			saveFlowerJson(builder.build().toString().trim());
		}
	}
	
	public static String getFlowerJson() {
		return getStringUid("GiftAndFlowerPref", "flowerJson", "");
	}
	
	public static boolean hasFlowerJsonCache() {
		String cacheData = getFlowerJson();
		return CheckUtils.isValidString(cacheData);
	}
	
	public static boolean isCanPresentFlower() {
		String json = getFlowerJson();
		if (CheckUtils.isValidString(json)) {
			JsonReader2 jsonReader = new JsonReader2(json);
			return jsonReader.getBoolean("canPresentFlower");
		}
		return false;
	}
	
	public static int getSentFlowerCount() {
		String json = getFlowerJson();
		if (CheckUtils.isValidString(json)) {
			JsonReader2 jsonReader = new JsonReader2(json);
			return jsonReader.getInt("sentCount");
		}
		return 0;
	}
	
	public static int getUnlockGiftNeedSentCount() {
		String json = getFlowerJson();
		if (CheckUtils.isValidString(json)) {
			JsonReader2 jsonReader = new JsonReader2(json);
			return jsonReader.getInt("unlockSentCount");
		}
		return 0;
	}
	
	public static void saveGiftJson(String json) {
		saveStringUid("GiftAndFlowerPref", "giftJson", json);
	}
	
	public static void saveGiftStatus(boolean haveFreeGift) {
		if (CheckUtils.isValidString(getGiftJson())) {
			JsonBuilder builder = new JsonBuilder();
			// Keeps the stored presented flag and replaces freed; nothing is written when no gift
			// record exists yet.
			builder.appendBoolean("presented", isPresented())
					.appendBoolean("freed", haveFreeGift);
			saveGiftJson(builder.build().toString().trim());
		}
	}
	
	public static boolean hasGiftJsonCache() {
		String cacheData = getGiftJson();
		return CheckUtils.isValidString(cacheData);
	}
	
	public static boolean isPresented() {
		String json = getGiftJson();
		if (CheckUtils.isValidString(json)) {
			JsonReader2 jsonReader = new JsonReader2(json);
			return jsonReader.getBoolean("presented");
		}
		return false;
	}
	
	public static boolean isHaveFreeGift() {
		String json = getGiftJson();
		if (CheckUtils.isValidString(json)) {
			JsonReader2 jsonReader = new JsonReader2(json);
			return jsonReader.getBoolean("freed");
		}
		return false;
	}
	
	public static String getGiftJson() {
		return getStringUid("GiftAndFlowerPref", "giftJson", "");
	}
	
}
