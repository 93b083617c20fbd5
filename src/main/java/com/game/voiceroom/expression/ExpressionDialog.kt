/*
 * Shows an ExpressionPanel as the content of a bottom dialog, takes the panel off the event bus
 * when the dialog is dismissed, and closes the dialog once the panel reports that an emotion was
 * sent.
 */
package com.game.voiceroom.expression

import android.content.Context
import app.dialog.BottomDialog
import app.dialog.DialogListener2
import com.game.voiceroom.VoiceRoomPassport

object ExpressionDialog {
    fun show(context: Context, passport: VoiceRoomPassport) {
        val panel = ExpressionPanel(context, passport)

        val dialog = BottomDialog.Builder(context, panel.binding.root)
            .setListener(object : DialogListener2 {
                override fun onShow() {}
                override fun onCancel() {}
                // This runs on every dismissal, including the one caused by onSuccess below.
                override fun onDismiss() {
                    panel.unregister()
                }
            })
            .build()
        dialog.show()

        panel.show()

        panel.setListener(object : ExpressionPanel.SuccessListener {
            override fun onSuccess() {
                dialog.dismiss()
            }
        })
    }
}
