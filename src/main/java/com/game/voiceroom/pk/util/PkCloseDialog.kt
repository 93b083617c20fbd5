/*
 * Asks for confirmation before a PK in a voice room is ended: showClosePkDialog builds a titled
 * dialog whose confirm button sends a PK status request and whose cancel button gets no listener.
 */
package com.game.voiceroom.pk.util

import app.dialog2.CommonDialog
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.ui.VoiceRoomActivity
import app.game.VoiceRoomRequest
import proto.party.PartyPk.PTPkStatus

object PkCloseDialog {

    fun showClosePkDialog(
        activity: VoiceRoomActivity,
        passport: VoiceRoomPassport
    ) {
        CommonDialog.Builder(activity)
            .setTitle(ResourceUtils.getString(R.string.sure_to_close_pk))
            .setPositiveButtonWithListener(
                ResourceUtils.getString(R.string.string_confirm),
                CloseConfirmListener(activity, passport)
            )
            .setNegativeButtonWithListener(ResourceUtils.getString(R.string.cancel_button), null)
            .build()
            .show()
    }

    private class CloseConfirmListener(
        private val activity: VoiceRoomActivity,
        private val passport: VoiceRoomPassport
    ) : CommonDialog.ButtonClickListener {
        /**
         * Confirming sets the room's PK status to kPTPkDefault, using the activity's page name and
         * the passport's room and user IDs; this listener changes no local view or field itself.
         */
        override fun onClick(dialog: CommonDialog) {
            VoiceRoomRequest.setPkStatus(
                activity.pageName,
                passport.roomId,
                passport.userId,
                PTPkStatus.kPTPkDefault
            )
        }
    }
}
