/*
 * Runs the topshow gift-box flow in the voice room. A socket refresh event, or
 * refreshTopshowGift(true), requests the gift box when the user has no topShowFid yet. A
 * successful reply that is not yet received opens a surprise-gift dialog, and a StringEvent
 * selection then sends a receive request. Success on that request saves the fid and gender,
 * broadcasts the fid through SocketManager and opens a result dialog.
 */
package com.game.voiceroom.component

import android.view.View
import app.game.GameApiRequests
import base.common.utils.CheckUtils
import base.sys.utils.MeExtendHelper
import bus.event.StringEvent
import com.game.model.RoomFromType
import com.game.net.sockethandler.ReceiveTopshowGiftBoxHandler
import com.game.net.sockethandler.TopshowGiftBoxHandler
import com.game.ui.dialog.TopshowGiftResultDialog
import com.game.ui.dialog.TopshowSurpriseGiftDialog
import com.game.voiceroom.BaseVoiceRoomComponent
import com.game.voiceroom.ui.VoiceRoomActivity
import com.lanvalix.md.base.ui.FullScreenDialogFragment
import com.lanvalix.micosocket.SocketManager
import com.lanvalix.model.service.MeService
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe

class TopshowGiftArea(activity: VoiceRoomActivity, container: View) : BaseVoiceRoomComponent<View>(activity, container), SocketManager.SocketListener {
    /**
     * Only TOPSHOW_GIFT_REFRESH is listened for, and unregister removes the same pairing. Neither
     * method calls the base class.
     */
    override fun register() {
        SocketManager.getInstance().addListener(this, SocketManager.TOPSHOW_GIFT_REFRESH)
    }

    override fun unregister() {
        SocketManager.getInstance().removeListener(this, SocketManager.TOPSHOW_GIFT_REFRESH)
    }

    /**
     * Holds the dialog last opened by either result handler. Its isShowing check stops a second
     * dialog from stacking on one that is still shown.
     */
    private var resultDialog: FullScreenDialogFragment? = null

    @Subscribe
    fun onReceiveTopshowGiftBoxHandlerResult(result: ReceiveTopshowGiftBoxHandler.Result) {
        // Failed receive results are ignored here with no message, unlike the gift-box handler
        // below.
        if (result.isSenderEqualTo(activity.pageName) && result.flag) {
            MeService.getThisUser().topShowFid = result.topshowFid
            MeExtendHelper.setTopshowSex(result.gendarValue)
            SocketManager.getInstance().postEvent(SocketManager.TOPSHOW_FID_UPDATE, result.topshowFid)
            // The user fields and the fid broadcast happen before this check, so they apply even
            // when no dialog opens.
            if (resultDialog?.isShowing == true) {
                return
            }
            resultDialog = TopshowGiftResultDialog.newInstance(activity.supportFragmentManager, false, false, result.topshowFid)
        }
    }

    @Subscribe
    fun onTopshowGiftBoxHandlerResult(result: TopshowGiftBoxHandler.Result) {
        if (result.isSenderEqualTo(activity.pageName)) {
            if (result.flag) {
                // A null hasReceived counts as not received, so the surprise dialog can open.
                if (!(result.hasReceived ?: false)) {
                    if (resultDialog?.isShowing != true) {
                        resultDialog = TopshowSurpriseGiftDialog.newInstance(activity.supportFragmentManager, RoomFromType.VOICE_ROOM, false, result.topshowGiftInfoList)
                    }
                }
            } else {
                ErrorTipUtils.showErrorCode(
                    result.errorCode
                )
            }
        }
    }

    @Subscribe
    fun onTopshowGiftSelectEvent(topshowGiftSelectEvent: StringEvent) {
        // Every StringEvent on the bus is treated as a gift selection, and its text is sent as the
        // chosen item.
        if (CheckUtils.isNotNull(topshowGiftSelectEvent)) {
            GameApiRequests.receiveTopshowGiftBox(
                activity.pageName,
                topshowGiftSelectEvent.text,
                true, false,
                RoomFromType.VOICE_ROOM
            )
        }
    }

    fun refreshTopshowGift(refresh: Boolean) {
        // A request goes out only when the flag is true, a user exists and that user's topShowFid
        // is blank. A user who already holds a fid triggers nothing.
        if (refresh && CheckUtils.isNotNull(MeService.getThisUser()) && CheckUtils.isBlank(MeService.getThisUser().topShowFid)) {
            GameApiRequests.getTopshowGiftBox(activity.pageName, false, true)
        }
    }

    override fun onEvent(eventId: Int, vararg args: Any?) {
        // Other event ids are ignored.
        if (eventId == SocketManager.TOPSHOW_GIFT_REFRESH) {
            refreshTopshowGift(true)
        }
    }
}
