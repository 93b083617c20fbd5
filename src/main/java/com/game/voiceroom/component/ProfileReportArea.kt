/*
 * Opens the report-reason dialog whenever the socket manager raises a user-report event, listening
 * only between attach and detach.
 */
package com.game.voiceroom.component

import android.view.View
import com.game.model.ReportPositionStatTypeEnum
import com.game.model.ReportPositionTypeEnum
import com.game.ui.dialog.ReportReasonDialog
import com.game.voiceroom.BaseVoiceRoomComponent
import com.game.voiceroom.ui.VoiceRoomActivity
import com.lanvalix.micosocket.SocketManager

class ProfileReportArea(activity: VoiceRoomActivity, container: View) :
    BaseVoiceRoomComponent<View>(activity, container), SocketManager.SocketListener {
    /**
     * Always the fixed string "[]", passed to the dialog as the extra report data.
     */
    private val reportExtra: String
        get() {
            return "[]"
        }

    override fun onAttach() {
        SocketManager.getInstance().addListener(this, SocketManager.REPORT_USER)
    }

    override fun onDetach() {
        SocketManager.getInstance().removeListener(this, SocketManager.REPORT_USER)
    }

    override fun onMicoEvent(type: Int, vararg args: Any?) {
        when (type) {
            SocketManager.REPORT_USER -> {
                // The event must carry a Long as its first argument, or the cast throws. That
                // value goes to the dialog with the profile-card position types and false as the
                // last flag.
                ReportReasonDialog.showReportDialog(
                    activity.supportFragmentManager,
                    args[0]as Long,
                    reportExtra,
                    ReportPositionTypeEnum.ProfileCard,
                    ReportPositionStatTypeEnum.userInfoDialog, false
                )
            }
        }
    }
}
