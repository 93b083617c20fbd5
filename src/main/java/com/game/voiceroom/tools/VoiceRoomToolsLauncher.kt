/*
 * Opens one of two bottom-sheet panels, a score board or a play-tools panel, inside a BottomDialog
 * built around the panel's root view. Both methods keep the same order: build the panel, wrap it,
 * show the dialog, call init, then attach the panel's close or click listener. Closing the dialog
 * calls the panel's unregister.
 */
package com.game.voiceroom.tools

import android.view.View
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.component.BottomBarComponent
import com.game.voiceroom.ui.VoiceRoomActivity
import app.dialog.BottomDialog
import app.dialog.DismissDialogListener

/**
 * <pre>
 * 用BottomDialog弹出面板
 */

object VoiceRoomToolsLauncher {

    fun showScoreBoard(activity: VoiceRoomActivity, passport: VoiceRoomPassport) {
        val panel = ScoreBoard(activity, passport)
        val dialog = BottomDialog.Builder(activity, panel.binding.root)
            .setListener(object : DismissDialogListener() {
                override fun onDismiss() {
                    // Every dismissal reaches this, including the one the click listener below
                    // starts, so unregister follows the earlier init.
                    panel.unregister()
                }
            })
            .build()
        dialog.show()
        // init runs only after show, so the panel is set up once its root view is inside a showing
        // dialog.
        panel.init()
        panel.listener = object : ScoreBoard.OnViewClickListener {
            // Any view click the panel reports closes the whole dialog.
            override fun onViewClick(v: View) {
                dialog.dismiss()
            }
        }
    }

    fun showPlayTools(activity: VoiceRoomActivity, passport: VoiceRoomPassport, bottomBar: BottomBarComponent) {
        val panel = PlayToolsPanel(activity, passport, bottomBar)
        val dialog = BottomDialog.Builder(activity, panel.binding.root)
            .setListener(object : DismissDialogListener() {
                override fun onDismiss() {
                    panel.unregister()
                }
            })
            .build()
        dialog.show()
        // Same order as showScoreBoard: show first, then init, then the close hook.
        panel.init()
        panel.closeListener = object : PlayToolsPanel.OnCloseListener {
            override fun onClose() {
                dialog.dismiss()
            }
        }
    }

}
