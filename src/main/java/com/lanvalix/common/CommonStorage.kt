/*
 * Reads and writes room and user preferences through the shared common_cache storage: effect
 * toggles, PK settings, a contribution URL, a recommend tag, a red-dot flag, a VIP-bubble flag and
 * a ranking switch. Most keys are made per room by appending a room id, and sometimes a uid, to a
 * base constant. Each setter and its getter must build the identical key, either with getRealKey
 * or with the same inline template. PK settings are stored as Gson JSON, and the other values are
 * plain booleans or strings.
 */
package com.lanvalix.common

import com.game.model.voiceroom.PkSettingsBean
import com.google.gson.reflect.TypeToken
import com.lanvalix.util.GsonManager

object CommonStorage {
    // 结合不同的业务，定义不同的常量
    private const val KEY_RECOMMEND_TAG_LIST_POSITION = "room_recommend_tag_position"

    /**
     * 房间礼物特效
     */
    private const val KEY_GIFT_EFFECT_SETTINGS = "gift_effect_settings"

    /**
     * 房间座驾特效
     */
    private const val KEY_VEHICLE_EFFECT_SETTINGS = "vehicle_effect_settings"

    /**
     * 房间内PK设置
     */
    private const val KEY_PK_SETTINGS = "room_pk_settings"

    /**
     * 房间内贡献榜的URL
     */
    private const val KEY_ROOM_CONTRIBUTION_URL = "room_contribution_url"

    /**
     * 房间内特效属性小红点
     */
    private const val KEY_RED_DOT_EFFECT_SETTINGS = "room_effect_red_dot"

    /**
     * 房间内VIP气泡
     */
    private const val KEY_ROOM_VIP_BUBBLE = "room_mike_seat_hint"

    /**
     * 亲密度排行榜 开关
     */
    private const val KEY_INTIMATE_RANK_LIST_SWITCH = "intimate_rank_list_switch"

    /**
     * SimpleStorage.get() builds a new instance on each call, so this object keeps one instance
     * for all its reads and writes.
     */
    private val storage: SimpleStorage = SimpleStorage.get()

    /**
     * 转化成真实的key
     * @param id uid或者roomId
     */
    private fun getRealKey(key: String, id: Long): String {
        // For example, gift_effect_settings with id 42 becomes gift_effect_settings_42.
        return "${key}_$id"
    }

    /**
     * 是否显示亲密度排行榜，读取本地缓存
     */
    @JvmStatic
    fun isIntimateRankListOpened(): Boolean {
        return storage.getBoolean(KEY_INTIMATE_RANK_LIST_SWITCH, false)
    }

    /**
     * 保存是否显示亲密度排行榜的开关
     */
    @JvmStatic
    fun saveIntimateRankListSwitch(isShow: Boolean) {
        // This switch is global and is not scoped by room or user.
        storage.putBoolean(KEY_INTIMATE_RANK_LIST_SWITCH, isShow)
    }

    /**
     * 房间贡献榜URL
     */
    fun getContributionUrl(defaultUrl: String): String {
        // The fallback is passed as the storage default and is used again if the read still
        // returns null.
        return storage.getString(KEY_ROOM_CONTRIBUTION_URL, defaultUrl) ?: defaultUrl
    }

    /**
     * PK设置
     */
    fun getPkSettings(roomId: Long): PkSettingsBean? {
        // This builds the same key_roomId shape as getRealKey; when nothing has been saved, json
        // is null.
        val json = storage.getString("${KEY_PK_SETTINGS}_$roomId", null)
        return try {
            val pkSettingsBeanType = object : TypeToken<PkSettingsBean>() {}.type
            // Gson returns null for a null string, and a parse failure is caught and logged below,
            // so in both cases the caller gets null.
            GsonManager.gson().fromJson<PkSettingsBean?>(json, pkSettingsBeanType)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 获取推荐位置标签
     */
    fun getRecommendTag(): String? {
        // Returns an empty string when no tag has been saved.
        return storage.getString(KEY_RECOMMEND_TAG_LIST_POSITION, "")
    }

    /**
     * 礼物特效是否打开
     */
    fun isGiftEffectOpened(roomId: Long): Boolean {
        // Effects count as on until a value is saved for this room.
        return storage.getBoolean(getRealKey(KEY_GIFT_EFFECT_SETTINGS, roomId), true)
    }

    /**
     * vip气泡 是否已显示
     */
    fun isSeatMvpBubbleShowed(roomId: Long, uid: Long): Boolean {
        // The key combines room and user, for example room_mike_seat_hint_7_1001, so the flag is
        // tracked separately for each user in each room.
        return storage.getBoolean("${KEY_ROOM_VIP_BUBBLE}_${roomId}_${uid}", false)
    }

    /**
     * 座驾特效是否打开
     */
    fun isVehicleEffectOpened(roomId: Long): Boolean {
        return storage.getBoolean(getRealKey(KEY_VEHICLE_EFFECT_SETTINGS, roomId), true)
    }

    /**
     * 保存房间贡献榜URL
     */
    fun saveContributionUrl(url: String?) {
        // A null or empty URL is ignored, so any previously saved URL stays in place.
        if (url == null || url.isEmpty()) {
            return
        }
        storage.putString(KEY_ROOM_CONTRIBUTION_URL, url)
    }

    /**
     * 保存特效小红点已显示
     */
    fun saveEffectRedDotShowed(roomId: Long) {
        storage.putBoolean(getRealKey(KEY_RED_DOT_EFFECT_SETTINGS, roomId), true)
    }

    /**
     * 保存礼物特效是否打开
     */
    fun saveGiftEffectState(roomId: Long, isOpened: Boolean) {
        storage.putBoolean(getRealKey(KEY_GIFT_EFFECT_SETTINGS, roomId), isOpened)
    }

    /**
     * 保存PK设置
     */
    fun savePkSettings(roomId: Long, bean: PkSettingsBean) {
        // The bean is written under the same room key that getPkSettings reads.
        storage.putString("${KEY_PK_SETTINGS}_$roomId", GsonManager.toJson(bean))
    }

    /**
     * 保存推荐标签
     */
    fun saveRecommendTag(tagId: String) {
        storage.putString(KEY_RECOMMEND_TAG_LIST_POSITION, tagId)
    }

    /**
     * 保存座驾特效是否打开
     */
    fun saveVehicleEffectState(roomId: Long, isOpened: Boolean) {
        storage.putBoolean(getRealKey(KEY_VEHICLE_EFFECT_SETTINGS, roomId), isOpened)
    }

    /**
     * vip气泡 已显示
     */
    fun seatMvpBubbleShowed(roomId: Long, uid: Long) {
        storage.putBoolean("${KEY_ROOM_VIP_BUBBLE}_${roomId}_${uid}", true)
    }

    fun shouldShowEffectRedDot(roomId: Long): Boolean {
        // This is inverted: it returns true until saveEffectRedDotShowed stores true for this
        // room.
        return !storage.getBoolean(getRealKey(KEY_RED_DOT_EFFECT_SETTINGS, roomId), false)
    }
}
