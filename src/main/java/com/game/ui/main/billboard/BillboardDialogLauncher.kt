/*
 * Opens the billboard as a bottom dialog and ties the view holder's registration to the dialog's
 * lifetime. The holder is registered after the dialog is shown and unregistered when the dialog is
 * dismissed. The holder's close callback dismisses the dialog.
 */
package com.game.ui.main.billboard

import android.content.Context
import android.view.LayoutInflater
import binding.BaseBindingHolder
import app.binding.BillboardBinding
import app.dialog.BottomDialog
import app.dialog.DismissDialogListener

object BillboardDialogLauncher {

    @JvmStatic
    fun show(context: Context) {
        val binding = BillboardBinding.inflate(LayoutInflater.from(context))
        val viewHolder = BillboardTopViewHolder(context, binding)
        val dialog = BottomDialog.Builder(context, binding.root)
            .setListener(object : DismissDialogListener() {
                override fun onDismiss() {
                    // Every dismissal runs this unregister, including one triggered through
                    // close() below.
                    viewHolder.unregister()
                }
            })
            .build()
        dialog.show()
        viewHolder.register()
        viewHolder.setListener(object : BaseBindingHolder.Cancellable {
            override fun close() {
                dialog.dismiss()
            }
        })
    }
}
