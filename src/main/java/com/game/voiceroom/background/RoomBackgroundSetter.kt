/*
 * Holds a chosen background between preview and commit. Each selection stores the item and loads
 * its image into the room view at once. commitBackground either unregisters right away when
 * nothing was chosen, or shows a blocking loader and sends the choice. The matching reply with
 * type 4 unregisters and hides the loader, and on failure it restores the previous image and shows
 * the server prompt or a generic error.
 */
package com.game.voiceroom.background

import android.content.Context
import app.game.VoiceRoomRequest
import com.game.net.sockethandler.voiceroom.RoomMetaSettingHandler
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.ui.widget.RecoverableImageView
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.md.dialog.LoadingDialog
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe
import proto.party.PartyRoomInfo2

class RoomBackgroundSetter(
    context: Context,
    private val passport: VoiceRoomPassport,
    private val roomImage: RecoverableImageView
) : BackgroundSelectionListener {
    private val tag = RoomBackgroundSetter::class.java.name
    private val loadingDialog = LoadingDialog.createLoadingDialog(context)
    /**
     * Later selections overwrite earlier ones, so only the last choice is sent, and null means
     * nothing was picked.
     */
    private var backgroundId: PartyRoomInfo2? = null

    init {
        BusUtils.registerEvent(this)
        // Back presses cannot close the loader while the request is pending.
        loadingDialog?.setCancelable(false)
    }

    private fun stopListening() {
        BusUtils.unregisterEvent(this)
    }

    override fun onBackgroundSelected(uri: String, fid: PartyRoomInfo2) {
        backgroundId = fid
        roomImage.loadImage2(uri)
    }

    fun commitBackground() {
        val id = backgroundId
        if (id == null) {
            stopListening()
        } else {
            LoadingDialog.showDialog(loadingDialog)
            VoiceRoomRequest.setBackground(tag, passport.roomId, passport.userId, id)
        }
    }

    @Subscribe
    fun onRoomBackgroundSettingResult(result: RoomMetaSettingHandler.Result) {
        // Results from other senders, or of any other type, are ignored and leave the registration
        // in place.
        if (result.justSender(tag) && result.type == 4) {
            stopListening()
            LoadingDialog.dismissDialog(loadingDialog)

            if (result.flag) {
                // On success the previewed image simply stays.
                return
            }
            roomImage.showPrevious()
            val prompt = result.headEntity?.prompt
            if (!prompt.isNullOrEmpty()) {
                ToastUtils.showToast(prompt)
            } else {
                ErrorTipUtils.showUnhandledError(result.errorCode)
            }
        }
    }
}
