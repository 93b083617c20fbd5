/*
 * Shows a PKResultDialog panel inside a SheetDialog and ties their lifetimes together: the panel
 * is started before the sheet is shown, dismissing the sheet stops the panel, and the panel's
 * close callback dismisses the sheet.
 */
package com.game.voiceroom.pk

import app.dialog.DismissDialogListener
import app.dialog.SheetDialog
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.ui.VoiceRoomActivity
import proto.party.PartyRankBoard

object PkResultDialogs {

    @JvmStatic
    fun showPkResultDialog(
        activity: VoiceRoomActivity,
        passport: VoiceRoomPassport,
        pkResult: PartyRankBoard
    ) {
        PKResultDialog(activity, passport, pkResult).also { panel ->
            val sheetDialog = SheetDialog.Builder(activity, panel.binding.root)
                .setListener(object : DismissDialogListener() {
                    override fun onDismiss() {
                        panel.stop()
                    }
                }).build()
            panel.start()
            sheetDialog.show()
            // The close callback only dismisses the sheet; stopping the panel is left to
            // onDismiss.
            panel.setOnCloseListener(object : PKSupporterList.CloseListener {
                override fun onClose() {
                    sheetDialog.dismiss()
                }
            })
        }
    }
}
