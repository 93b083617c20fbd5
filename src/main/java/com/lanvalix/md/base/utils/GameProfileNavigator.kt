/*
 * Opens GameProfileActivity for a user from several entry points. Each public method first turns
 * whatever user data it was given into a UserInfoInRoomBean. Most of them look the user up with
 * UserInfoFacade.getUserInfoWithFetch by newUid when that data is missing, but openFromOtherUser
 * converts what it gets with no lookup. A private helper for each entry point then writes the
 * bean, the source page and the uid into the launch intent inside
 * ActivityLauncher.startWithConfigurer.
 */
package com.lanvalix.md.base.utils

import android.app.Activity
import app.nav.ActivityLauncher
import base.common.utils.CheckUtils
import com.game.model.RoomFromType
import com.game.model.UserInfoInRoomBean
import com.game.model.user.GameBuddyExtendInfo
import com.game.model.user.GameUserInfo
import com.game.ui.profile.GameProfileActivity
import com.lanvalix.model.vo.user.UserInfo
import com.lanvalix.net.convert.MDUserModelConvert
import constants.FriendsPageConstants
import user.cache.UserInfoFacade

class GameProfileNavigator : app.nav.ActivityLauncher() {

    companion object launcher {


        /**
         * 展示用户详情页
         *
         * @param fromType     来源类型
         * @param userInfo     用户对象
         * @param fromPage     来源页面
         */
        @JvmStatic
        fun openProfile(ctx: Activity?, newUid: Long, fromType: RoomFromType, userInfo: UserInfoInRoomBean, fromPage: Int) {
            // 初始化用户数据
            var userBean: UserInfoInRoomBean? = userInfo
            // When no bean is given, the user is looked up by newUid and converted, so the page
            // still gets data.
            if (CheckUtils.isNull(userInfo)) {
                val userMap: UserInfo? = UserInfoFacade.getUserInfoWithFetch(newUid)
                userBean = MDUserModelConvert.userInfoToRoomBean(userMap)
            }
            ActivityLauncher.startWithConfigurer(ctx, GameProfileActivity::class.java) { intent ->
                fillIntentWithRoomUser(fromType, userBean, fromPage, newUid, intent)
            }
        }

        fun openFromBuddy(ctx: Activity?, newUid: Long, userInfo: GameBuddyExtendInfo?, roomFromType: RoomFromType, fromPage: Int) {
            // Without buddy info nothing is launched; a buddy with a null userInfo still goes on,
            // and openProfileFromUser then looks the user up by newUid.
            if (CheckUtils.isNull(userInfo)) return
            openProfileFromUser(ctx, newUid, userInfo?.userInfo, roomFromType, fromPage)
        }

        @JvmStatic
        fun openProfileFromGameUser(ctx: Activity?, newUid: Long, UserInfo: GameUserInfo?, fromGameRoom: Boolean, fromPage: Int) {

            var userInfoInRoomBean: UserInfoInRoomBean? = null
            if (CheckUtils.isNotNull(UserInfo)) {
                userInfoInRoomBean = MDUserModelConvert.gameUserToRoomBean(UserInfo)
            }
            // Checks the converted bean rather than the input, so both a null GameUserInfo and a
            // conversion that yields null lead to a lookup by newUid.
            if (CheckUtils.isNull(userInfoInRoomBean)) {
                val userInfo: UserInfo? = UserInfoFacade.getUserInfoWithFetch(newUid)
                userInfoInRoomBean = MDUserModelConvert.userInfoToRoomBean(userInfo)
            }

            ActivityLauncher.startWithConfigurer(ctx, GameProfileActivity::class.java) { intent ->
                fillIntentWithGameUser(fromGameRoom, userInfoInRoomBean, fromPage, newUid, intent)
            }
        }

        @JvmStatic
        fun openProfileFromUser(ctx: Activity?, newUid: Long, UserInfo: UserInfo?, roomFromType: RoomFromType, fromPage: Int) {
            // 初始化用户数据
            var userInfo = UserInfo
            if (CheckUtils.isNull(UserInfo)) {
                userInfo = UserInfoFacade.getUserInfoWithFetch(newUid)
            }
            val userInfoInRoomBean = MDUserModelConvert.userInfoToRoomBean(userInfo)

            ActivityLauncher.startWithConfigurer(ctx, GameProfileActivity::class.java) { intent ->
                fillIntentWithBean(roomFromType, userInfoInRoomBean, fromPage, newUid, intent)
            }
        }

        private fun fillIntentWithRoomUser(roomFromType: RoomFromType, userInfoInRoomBean: UserInfoInRoomBean?, fromPage: Int, UID: Long, intent: android.content.Intent) {
            intent.run {
                // The source type is stored as its value under gameRoomFrom, the key every helper
                // uses for the source.
                putExtra("gameRoomFrom", roomFromType.value)
                putExtra("gameUserInfo", userInfoInRoomBean )
                putExtra("location", fromPage)
                putExtra("uid", UID)
            }
        }

        private fun fillIntentWithGameUser(fromGameRoom: Boolean, userInfoInRoomBean: UserInfoInRoomBean?, fromPage: Int, UID: Long, intent: android.content.Intent) {
            intent.run {
                // Here gameRoomFrom carries the Boolean fromGameRoom instead of a RoomFromType
                // value, so for this entry point the receiving page finds a different type under
                // that key.
                putExtra("gameRoomFrom", fromGameRoom)
                putExtra("gameUserInfo", userInfoInRoomBean )
                putExtra("location", fromPage)
                putExtra("uid", UID)
            }
        }

        private fun fillIntentWithBean(roomFromType: RoomFromType, userInfoInRoomBean: UserInfoInRoomBean?, fromPage: Int, UID: Long, intent: android.content.Intent) {
            intent.run {
                putExtra("gameRoomFrom", roomFromType.value)
                putExtra("gameUserInfo", userInfoInRoomBean )
                putExtra("location", fromPage)
                putExtra("uid", UID)
            }
        }

        @JvmStatic
        fun openFromOtherUser(
            ctx: Activity?,
            newUid: Long,
            userInfo: UserInfo?,
            fromPage: Int = FriendsPageConstants.DEFAULT_FROM_PAGE
        )
        {
            // There is no lookup here, so a null userInfo goes through the converter as it is.
            val userInfoInRoomBean: UserInfoInRoomBean? = MDUserModelConvert.userInfoToRoomBean(userInfo)
            // 直接打开用户详情页
            ActivityLauncher.startWithConfigurer(ctx, GameProfileActivity::class.java) { intent ->
                fillIntentWithOtherUser(userInfoInRoomBean, fromPage, newUid, userInfo, intent)
            }
        }

        private fun fillIntentWithOtherUser(userInfoInRoomBean: UserInfoInRoomBean?, fromPage: Int, UID: Long, userInfo: UserInfo?, intent: android.content.Intent) {
            intent.run {
                putExtra("gameRoomFrom", RoomFromType.OTHER.value)
                putExtra("gameUserInfo", userInfoInRoomBean )
                putExtra("location", fromPage)
                // The given id goes under newUid, while uid holds the id from userInfo, or 0 when
                // userInfo is null.
                putExtra("newUid", UID)
                putExtra("uid", userInfo?.uid ?: 0L)
                // True only for a nonzero id; for example, 123 gives true and 0 gives false.
                putExtra("FROM_H5_NEW_UID", !CheckUtils.isZeroLong(UID))
            }
        }
    }
}
