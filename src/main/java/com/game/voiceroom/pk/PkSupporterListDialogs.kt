/*
 * Shows a PKSupporterList panel in a BottomDialog. The sheet is shown before the panel starts,
 * dismissing the sheet stops the panel, and the panel's close callback dismisses the sheet, so
 * closing from either side ends with the panel stopped.
 */
package com.game.voiceroom.pk

import app.dialog.BottomDialog
import app.dialog.DismissDialogListener
import com.game.model.voiceroom.MikeSeatBean
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.ui.VoiceRoomActivity

object PkSupporterListDialogs {

    fun showSupporterList(
        activity: VoiceRoomActivity,
        passport: VoiceRoomPassport,
        mikeSeatBean: MikeSeatBean
    ) {
        PKSupporterList(activity, passport, mikeSeatBean).also { panel ->
            val sheetDialog = BottomDialog.Builder(activity, panel.binding.root)
                .setListener(object : DismissDialogListener() {
                    override fun onDismiss() {
                        panel.stop()
                    }
                }).build()
            sheetDialog.show()
            panel.start()
            panel.setOnCloseListener(object : PKSupporterList.CloseListener {
                override fun onClose() {
                    sheetDialog.dismiss()
                }
            })
        }
    }
}
