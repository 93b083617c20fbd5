/*
 * Shows a two-button confirmation dialog; each button dismisses the dialog first and then reports
 * to the optional listener, the keep image as a secondary click and the leave image as a primary
 * click.
 */
package com.game.voiceroom.component.toppanel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.binding.VoiceRoomBackDialogBinding
import app.dialog.TopDialog

/**
 * 语音房关闭提示框
 */
object ConfirmDialog {

    fun show(context: Context, listener: ConfirmListener?) {
        val binding = VoiceRoomBackDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = TopDialog.Builder(context, binding.root).build()
        dialog.show()

        binding.keepImage.setOnClickListener { onSecondaryButtonClick(dialog, listener, it) }
        binding.leaveImage.setOnClickListener { onPrimaryButtonClick(dialog, listener, it) }
    }


    private fun onSecondaryButtonClick(dialog: TopDialog, listener: ConfirmListener?, v: View) {
        dialog.dismiss()
        listener?.onSecondaryClick(v)
    }

    private fun onPrimaryButtonClick(dialog: TopDialog, listener: ConfirmListener?, v: View) {
        dialog.dismiss()
        listener?.onPrimaryClick(v)
    }

    /**
     * Both callbacks get the tapped view; with a null listener a tap only dismisses the dialog.
     */
    interface ConfirmListener {
        fun onPrimaryClick(v: View)
        fun onSecondaryClick(v: View)
    }
}
