/*
 * Holds the current selection, an index and an item, as process-wide state, and opens a bottom
 * dialog for choosing. show inflates the layout, wraps it in a ValnoToWrapper and ties the
 * wrapper's lifetime to the dialog: the wrapper registers after the dialog is shown, unregisters
 * on dismiss, and its close request dismisses the dialog. Closing the dialog leaves the selection
 * in place until reset is called.
 */
package com.game.voiceroom.valnoto

import android.content.Context
import android.view.LayoutInflater
import app.binding.ValnoToDetailListBinding
import app.dialog.BottomDialog
import app.dialog.DismissDialogListener
import binding.BaseBindingHolder
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.model.BagItem

object ValnoToPicker {

    /**
     * Starts at 0 with a null item and changes only through select and reset.
     */
    var selectedIndex: Int = 0
        private set

    var selectedItem: BagItem? = null
        private set

    @JvmStatic
    fun reset() {
        selectedIndex = 0
        selectedItem = null
    }

    @JvmStatic
    fun select(index: Int, item: BagItem) {
        selectedIndex = index
        selectedItem = item
    }

    @JvmStatic
    fun show(context: Context, passport: VoiceRoomPassport) {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val binding: ValnoToDetailListBinding = ValnoToDetailListBinding.inflate(inflater)

        val wrapper: ValnoToWrapper = ValnoToWrapper(context, binding, passport)
        val dialog: BottomDialog = BottomDialog.Builder(context, binding.getRoot())
            .setListener(object : DismissDialogListener() {
                override fun onDismiss() {
                    wrapper.unregister()
                }
            })
            .build()

        dialog.show()
        // Registration comes after show, and the matching unregister runs from the dismiss
        // listener.
        wrapper.register()
        wrapper.setListener(object : BaseBindingHolder.Cancellable {
            override fun close() {
                dialog.dismiss()
            }
        })
    }
}
