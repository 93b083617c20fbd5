/*
 * Handles mike seat taps for a visitor, whose menus offer no lock or mute controls. On an occupied
 * seat, the user's own seat gets a two-row menu to drop the mic or open the profile, and any other
 * occupant's seat opens that user's profile. onSeatLocked and onSeatMuted ask to take the seat
 * through mikeArea.reportSeatView once LoginGuard passes true, while onSeatOpened and onSeatClosed
 * only show the seat-locked toast. This role sends no control requests and does not use the bus,
 * so it relies on the empty init and release from AbstractMikeRole.
 */
package com.game.voiceroom.component.mike

import app.dialog.ListBottomSheet
import app.dialog.ListBottomSheetItem
import app.dialog2.CommonDialog
import base.common.utils.ResourceUtils
import com.game.model.UserInfoFromLocation
import com.game.model.user.GameUserInfo
import com.game.model.voiceroom.MikeSeatBean
import com.game.ui.profile.UserInfoBottomDialog
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.ui.VoiceRoomActivity
import com.game.voiceroom.util.LoginGuard
import com.lanvalix.md.dialog.ToastUtils

/**
 * Role for visitor
 */
class VisitorRole(activity: VoiceRoomActivity, passport: VoiceRoomPassport, mikeArea: MikeArea) : AbstractMikeRole(activity, passport, mikeArea) {

    override fun onSeatUserChanged(index: Int, data: MikeSeatBean) {
        showOccupiedSeatMenu(index,data)
    }

    /**
     * Only a true login result continues. The seat's isOnMike is not checked before
     * reportSeatView.
     */
    override fun onSeatLocked(position: Int, data: MikeSeatBean) {
        LoginGuard.runWithLogin(activity) {  if(it){
            // It will take the seat after user login
            mikeArea.reportSeatView(position)
        }}
    }

    /**
     * Both onSeatOpened and onSeatClosed show the same seat-locked toast and take no other action.
     */
    override fun onSeatOpened(index: Int, data: MikeSeatBean) {
        ToastUtils.showToast(ResourceUtils.resourceString(com.game.friends.android.R.string.voice_room_mike_seat_locked))
    }

    override fun onSeatClosed(index: Int, data: MikeSeatBean) {
        ToastUtils.showToast(ResourceUtils.resourceString(com.game.friends.android.R.string.voice_room_mike_seat_locked))
    }

    /**
     * Follows the same login-then-report path as onSeatLocked.
     */
    override fun onSeatMuted(position: Int, data: MikeSeatBean) {
        LoginGuard.runWithLogin(activity) { if(it){
            // It will take the seat after user login
            mikeArea.reportSeatView(position)
        }}
    }

    /**
     * Show popup dialog for the occupied seat.
     */
    private fun showOccupiedSeatMenu(index: Int, data: MikeSeatBean){
        // The self check picks the menu. Unlike the administrator menu there is no mic toggle row,
        // so only rows 0 and 1 exist.
        if (data.isSelf()) {
            ListBottomSheet.Builder(activity)
                    .addItem(ListBottomSheetItem(ResourceUtils.resourceString(com.game.friends.android.R.string.voice_room_drop_mic)))
                    .addItem(ListBottomSheetItem(ResourceUtils.resourceString(com.game.friends.android.R.string.voice_room_mike_open_my_profile)))
                    .setTextColor(ResourceUtils.getColor2(com.game.friends.android.R.color.color009EF))
                    .setTextSize(16f)
                    .setItemListener(object : ListBottomSheet.ItemClickListener {
                        override fun onItemClick(bottomSheet: ListBottomSheet, index1: Int) {
                            bottomSheet.dismiss()
                            if (index1 == 0) {
                                // Row 0 drops the mic. With a pkBean of status 2, the drop waits
                                // for confirmation in the leave_room_during_pk dialog, and the
                                // return skips the direct report below. A null pkBean or any other
                                // status reports the drop at once.
                                data.pkBean?.let {
                                    if (it.status == 2){
                                        CommonDialog.Builder(activity)
                                                .setMessage(ResourceUtils.resourceString(com.game.friends.android.R.string.leave_room_during_pk))
                                                .setPositiveButtonWithListener(ResourceUtils.resourceString(com.game.friends.android.R.string.string_confirm), object : CommonDialog.ButtonClickListener {
                                                    override fun onClick(dialog: CommonDialog) {
                                                        mikeArea.reportSeatAction(index)
                                                    }
                                                })
                                                .setNegativeButton(ResourceUtils.resourceString(com.game.friends.android.R.string.string_cancel))
                                                .build().show()
                                        return
                                    }
                                }
                                mikeArea.reportSeatAction(index)
                            } else {
                                // Any other row opens the user's own profile, built like
                                // showUserInfo with a null uid becoming 0.
                                val gameUserInfo = GameUserInfo()
                                gameUserInfo.uid = data.uid ?: 0L
                                gameUserInfo.userName = data.userName
                                gameUserInfo.userAvatar = data.userAvatar
                                UserInfoBottomDialog.newVoiceRoomInstance(activity.supportFragmentManager,gameUserInfo,passport,data,UserInfoFromLocation.SEAT_AREA,activity)
                            }
                        }
                    })
                    .build()
                    .show()
        } else {
            showUserInfo(data)
        }
    }

    /**
     * Show user's profile.
     */
    fun showUserInfo(data: MikeSeatBean) {
        // uid falls back to 0 when the seat has none. The sheet opens with SEAT_AREA as its origin
        // and receives the seat bean along with the passport.
        val gameUserInfo = GameUserInfo()
        gameUserInfo.uid = data.uid ?: 0L
        gameUserInfo.userName = data.userName
        gameUserInfo.userAvatar = data.userAvatar
        UserInfoBottomDialog.newVoiceRoomInstance(activity.supportFragmentManager,gameUserInfo,passport,data,UserInfoFromLocation.SEAT_AREA,activity)
    }
}
