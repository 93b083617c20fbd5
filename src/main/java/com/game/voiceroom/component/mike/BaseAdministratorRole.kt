/*
 * Turns taps on mike seats into bottom-sheet menus for the host and administrators, and carries
 * out the chosen action. A choice goes one of three ways: leaving or taking a seat through
 * mikeArea.reportSeatAction or reportSeatView, opening a profile sheet, or sending a lock, unlock,
 * mute or unmute command through VoiceRoomRequest.controlSeat tagged with roleClassName. Replies
 * to those commands come back on the Otto bus to onControlSeatResult, which keeps only matching
 * seat-control replies and shows an error tip on failure. init must run for replies to be
 * received, and release must follow to unregister from the bus.
 */
package com.game.voiceroom.component.mike

import app.dialog.ListBottomSheet
import app.dialog.ListBottomSheetItem
import app.dialog2.CommonDialog
import app.game.VoiceRoomRequest
import base.common.utils.ResourceUtils
import com.game.model.UserInfoFromLocation
import com.game.model.user.GameUserInfo
import com.game.model.voiceroom.MikeSeatBean
import com.game.net.sockethandler.voiceroom.CommonHandler
import com.game.ui.profile.UserInfoBottomDialog
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.ui.VoiceRoomActivity
import com.game.voiceroom.util.LoginGuard
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe
import cz.msebera.android.httpclient.util.TextUtils
import proto.party.PartySeat.PTControlSeatCmd

/**
 * Role for Administrator and voice owner
 */
open  class BaseAdministratorRole(activity: VoiceRoomActivity, passport: VoiceRoomPassport, mikeArea: MikeArea) : AbstractMikeRole(activity, passport, mikeArea) {

    /**
     * Sender tag passed with every controlSeat request here and compared by result.justSender, so
     * this role reacts only to replies carrying the same tag.
     */
    private val roleClassName = javaClass::class.java.name

    override fun init() {
        BusUtils.registerEvent(this)
    }
    /**
     * For the user's own seat this shows a three-row menu: drop the mic, open own profile, and a
     * mic toggle. Another occupant's seat goes straight to showUserInfo. The index parameter is
     * the seat index used by every action below, while index1 is the tapped menu row.
     */
    override fun onSeatUserChanged(index: Int, data: MikeSeatBean) {
        if (data.isSelf()) {
            // micOff sets both the label and the action of the third row: with micOff true the row
            // reads turn on mic and tapping it unmutes the seat; with false it reads turn off mic
            // and mutes.
            val isHandUp:Boolean = data.micOff
            val micState = if (isHandUp) {
                ResourceUtils.resourceString(com.game.friends.android.R.string.voice_room_turn_on_mic)
            } else {
                 ResourceUtils.resourceString(com.game.friends.android.R.string.voice_room_turn_off_mic)
            }
            ListBottomSheet.Builder(activity)
                    .addItem(ListBottomSheetItem(ResourceUtils.resourceString(com.game.friends.android.R.string.voice_room_drop_mic)))
                    .addItem(ListBottomSheetItem(ResourceUtils.resourceString(com.game.friends.android.R.string.voice_room_mike_open_my_profile)))
                    .addItem(ListBottomSheetItem(micState))
                    .setTextColor(ResourceUtils.getColor2(com.game.friends.android.R.color.color009EF))
                    .setTextSize(16f)
                    .setItemListener(object : ListBottomSheet.ItemClickListener {
                        override fun onItemClick(bottomSheet: ListBottomSheet, index1: Int) {
                            bottomSheet.dismiss()
                            when(index1){
                                0->{
                                    // Row 0 drops the mic. If the seat has a pkBean with status 2,
                                    // the drop waits for the user to confirm a dialog showing the
                                    // leave_room_during_pk message, and cancel sends nothing. A
                                    // null pkBean or any other status reports the drop at once.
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
                                            // Leaves onItemClick so the unconditional
                                            // reportSeatAction below is skipped; only the dialog's
                                            // confirm button reports the drop.
                                            return
                                        }
                                    }
                                    mikeArea.reportSeatAction(index)
                                }
                                1->{
                                    // Row 1 builds the same profile stub as showUserInfo, with a
                                    // null uid becoming 0.
                                    val gameUserInfo = GameUserInfo()
                                    gameUserInfo.uid = data.uid ?: 0L
                                    gameUserInfo.userName = data.userName
                                    gameUserInfo.userAvatar = data.userAvatar
                                    UserInfoBottomDialog.newVoiceRoomInstance(activity.supportFragmentManager,gameUserInfo,passport,data,UserInfoFromLocation.SEAT_AREA,activity)
                                }
                                else ->if(isHandUp){
                                    unmuteSeat(index)
                                }else{
                                    muteSeat(index)
                                }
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
     * Muted empty seat: 0 takes the seat, 1 locks it, any other index unmutes it, unlike
     * onSeatMuted which mutes.
     */
    override fun onSeatLocked(index: Int, data: MikeSeatBean) {
        ListBottomSheet.Builder(activity)
                .addItem(ListBottomSheetItem(ResourceUtils.resourceString(com.game.friends.android.R.string.voice_room_pick_up_mic)))
                .addItem(ListBottomSheetItem(ResourceUtils.resourceString(com.game.friends.android.R.string.voice_room_lock_mic)))
                .addItem(ListBottomSheetItem(ResourceUtils.resourceString(com.game.friends.android.R.string.voice_room_turn_on_mic)))
                .setTextColor(ResourceUtils.getColor2(com.game.friends.android.R.color.color009EF))
                .setTextSize(16f)
                .setItemListener(object : ListBottomSheet.ItemClickListener {
                    override fun onItemClick(bottomSheet: ListBottomSheet, index1: Int) {
                        bottomSheet.dismiss()
                        when(index1){
                            // Row 0 runs checkPermission, so the seat is taken only after login
                            // and only if nobody is on it.
                            0->checkPermission(index,data)
                            1->lockSeat(index)
                            else ->unmuteSeat(index)
                        }
                    }

                })
                .build()
                .show()
    }

    /**
     * Two rows: row 0 sends kPTControlUnlock, and any other row sends kPTControlMute.
     */
    override fun onSeatOpened(index: Int, data: MikeSeatBean) {
        ListBottomSheet.Builder(activity)
                .addItem(ListBottomSheetItem(ResourceUtils.resourceString(com.game.friends.android.R.string.voice_room_unlock_mic)))
                .addItem(ListBottomSheetItem(ResourceUtils.resourceString(com.game.friends.android.R.string.voice_room_turn_off_mic)))
                .setTextColor(ResourceUtils.getColor2(com.game.friends.android.R.color.color009EF))
                .setTextSize(16f)
                .setItemListener(object : ListBottomSheet.ItemClickListener {
                    override fun onItemClick(bottomSheet: ListBottomSheet, index1: Int) {
                        bottomSheet.dismiss()
                        if(index1 == 0){
                            unlockSeat(index)
                        }else{
                            muteSeat(index)
                        }
                    }

                })
                .build()
                .show()

    }

    /**
     * Same layout as onSeatOpened, but the second row unmutes instead of muting.
     */
    override fun onSeatClosed(index: Int, data: MikeSeatBean) {
        ListBottomSheet.Builder(activity)
                .addItem(ListBottomSheetItem(ResourceUtils.resourceString(com.game.friends.android.R.string.voice_room_unlock_mic)))
                .addItem(ListBottomSheetItem(ResourceUtils.resourceString(com.game.friends.android.R.string.voice_room_turn_on_mic)))
                .setTextColor(ResourceUtils.getColor2(com.game.friends.android.R.color.color009EF))
                .setTextSize(16f)
                .setItemListener(object : ListBottomSheet.ItemClickListener {
                    override fun onItemClick(bottomSheet: ListBottomSheet, index1: Int) {
                        bottomSheet.dismiss()
                        if(index1 == 0){
                            unlockSeat(index)
                        }else{
                            unmuteSeat(index)
                        }
                    }

                })
                .build()
                .show()

    }

    /**
     * Same three rows as onSeatLocked except the last one, which is labeled turn off mic and sends
     * kPTControlMute.
     */
    override fun onSeatMuted(index: Int, data: MikeSeatBean) {
        ListBottomSheet.Builder(activity)
                .addItem(ListBottomSheetItem(ResourceUtils.resourceString(com.game.friends.android.R.string.voice_room_pick_up_mic)))
                .addItem(ListBottomSheetItem(ResourceUtils.resourceString(com.game.friends.android.R.string.voice_room_lock_mic)))
                .addItem(ListBottomSheetItem(ResourceUtils.resourceString(com.game.friends.android.R.string.voice_room_turn_off_mic)))
                .setTextColor(ResourceUtils.getColor2(com.game.friends.android.R.color.color009EF))
                .setTextSize(16f)
                .setItemListener(object : ListBottomSheet.ItemClickListener {
                    override fun onItemClick(bottomSheet: ListBottomSheet, index1: Int) {
                        bottomSheet.dismiss()
                        when(index1){
                            0->checkPermission(index,data)
                            1->lockSeat(index)
                            else ->muteSeat(index)
                        }
                    }

                })
                .build()
                .show()
    }

    /**
     * Runs the seat-taking path behind LoginGuard, which passes a boolean to the block; only true
     * continues. A seat whose isOnMike is true shows the occupied toast and stops; otherwise
     * reportSeatView(index) is called. Example: picking row 0 on an empty seat 3 with the login
     * check passing ends in reportSeatView(3). HostRole also calls this from init for seat 0.
     */
    fun checkPermission(index:Int,data: MikeSeatBean){
        LoginGuard.runWithLogin(activity){
            if(it){
                if(data.isOnMike){
                    ToastUtils.showToast(ResourceUtils.resourceString(com.game.friends.android.R.string.voice_room_mike_seat_occupied))
                    return@runWithLogin
                }
                mikeArea.reportSeatView(index)
            }
        }
    }
    /**
     * Host and Administrator lock the seat
     */
    private fun lockSeat(index: Int) {
        // Each of the four control helpers sends the same request shape (sender tag, room id,
        // acting user id, seat index) and differs only in the PTControlSeatCmd. The reply is not
        // awaited here; it arrives later on the bus.
        VoiceRoomRequest.controlSeat(roleClassName, passport.roomId, passport.userId, index, PTControlSeatCmd.kPTControlLock)
    }

    /**
     * Host and Administrator mute the seat
     */
    private fun muteSeat(index: Int) {
        VoiceRoomRequest.controlSeat(roleClassName, passport.roomId, passport.userId, index, PTControlSeatCmd.kPTControlMute)
    }

    /**
     * Host and Administrator unlock the seat
     */
    private  fun unlockSeat(index: Int) {
        VoiceRoomRequest.controlSeat(roleClassName, passport.roomId, passport.userId, index, PTControlSeatCmd.kPTControlUnlock)
    }

    /**
     * Host and Administrator unmute the seat
     */
    private  fun unmuteSeat(index: Int) {
        VoiceRoomRequest.controlSeat(roleClassName, passport.roomId, passport.userId, index, PTControlSeatCmd.kPTControlUnmute)
    }

    /**
     * Receive a request notice to control the seat status.
     */
    @Subscribe
    fun onControlSeatResult(result: CommonHandler.Result) {
        // type 6: result of a seat control request
        if (result.justSender(roleClassName) && result.type == 6) {
            showResultError(result)
        }
    }

    /**
     * Mostly for the error tips may show after request sent.
     */
    private fun showResultError(result: CommonHandler.Result) {
        // Successful replies (flag true) show nothing. On failure, a prompt in headEntity is shown
        // as a toast; when headEntity or its prompt is null or empty, ErrorTipUtils shows a tip
        // for errorCode instead.
        if (!result.flag) {
            if (TextUtils.isEmpty(result.headEntity?.prompt)) {
                ErrorTipUtils.showUnhandledError(result.errorCode)
            } else {
                ToastUtils.showToast(result.headEntity?.prompt)
            }
        }
    }

    /**
     * Open so subclasses can change what tapping another user's seat shows. It builds a
     * GameUserInfo from the seat's uid (0 when null), name and avatar, and opens the voice-room
     * profile sheet with SEAT_AREA as its origin.
     */
    open  fun showUserInfo(data: MikeSeatBean) {
        val gameUserInfo = GameUserInfo()
        gameUserInfo.uid = data.uid ?: 0L
        gameUserInfo.userName = data.userName
        gameUserInfo.userAvatar = data.userAvatar
        UserInfoBottomDialog.newVoiceRoomInstance(activity.supportFragmentManager,gameUserInfo,passport,data,UserInfoFromLocation.SEAT_AREA,activity)
    }

    /**
     * Must pair with init; without it this role stays registered and keeps receiving seat-control
     * results.
     */
    override fun release() {
        BusUtils.unregisterEvent(this)
    }
}
