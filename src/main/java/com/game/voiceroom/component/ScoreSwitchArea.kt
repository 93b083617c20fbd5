/*
 * Reports failed score-switch requests that this activity sent. It shows the server prompt as a
 * toast, or otherwise the message for the error code.
 */
package com.game.voiceroom.component

import android.view.View
import com.game.net.sockethandler.voiceroom.CommonHandler
import com.game.net.utils.ErrorMessageUtils
import com.game.voiceroom.BaseVoiceRoomComponent
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.ui.VoiceRoomActivity
import com.lanvalix.md.dialog.ToastUtils
import com.squareup.otto.Subscribe

class ScoreSwitchArea(activity: VoiceRoomActivity, private val passport: VoiceRoomPassport, container: View) : BaseVoiceRoomComponent<View>(activity, container) {

    /**
     * Left empty, so the base register and unregister are not called from here.
     */
    override fun register() {

    }

    override fun unregister() {

    }

    @Subscribe
    fun onScoreSwitchResult(result: CommonHandler.Result) {
        // Matching on the page name drops results for requests sent by other pages.
        if (result.isSenderEqualTo(activity.pageName)) {
            // Only failed results of type 10 are shown. Successes and other types pass silently.
            if (10 == result.type && !result.flag) {
                if (result.headEntity != null) {
                    ToastUtils.showToast(result.headEntity.prompt)
                } else {
                    ErrorMessageUtils.showErrorCode(result.errorCode)
                }
            }
        }
    }
}
