/*
 * Shows a full-height bottom sheet for picking the room background. A RoomBackgroundSetter acts as
 * the selection callback for the BackgroundList, so each pick is previewed on the room image right
 * away. Only when the sheet is dismissed is the last pick sent to the server, and then the list
 * stops listening.
 */
package com.game.voiceroom.background

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.dialog.BottomDialog
import app.dialog.DialogListener2
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.ui.widget.RecoverableImageView

object BackgroundDialogHelper {

    fun show(context: Context, passport: VoiceRoomPassport, roomImage: RecoverableImageView) {
        val roomBackgroundSetter = RoomBackgroundSetter(context, passport, roomImage)
        val list = BackgroundList(context, passport, roomBackgroundSetter)
        val dialog: BottomDialog = BottomDialog.Builder(context, list.binding.root)
            .setListener(object : DialogListener2 {
                override fun onShow() {}
                // Dismissing the sheet, whether by the spacer tap or otherwise, is the single
                // point where the pending choice is committed.
                override fun onDismiss() {
                    roomBackgroundSetter.commitBackground()
                    list.stop()
                }

                override fun onCancel() {}
            })
            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            .build()
        dialog.show()
        list.start()
        // This is set after start, which is fine because the spacer handler reads clickListener at
        // tap time, not when start runs.
        list.setClickListener(object : BackgroundList.OnBackgroundClickListener {
            override fun onClick(view: View) {
                dialog.dismiss()
            }
        })
    }
}
