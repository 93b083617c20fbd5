/*
 * Fills a freshly inflated AlertDialogBinding with the title, message and button text and colours
 * from the builder's params, and attaches the button click handlers. Each button click first
 * dismisses the owning CommonDialog, then calls that button's listener, if any, with the dialog.
 * CommonDialog.show() uses binding.root as the dialog's view.
 */
package app.dialog2

import android.view.LayoutInflater
import android.view.View
import app.binding.AlertDialogBinding

internal class DialogBinder(
    private val dialog: CommonDialog,
    private val builder: CommonDialog.Builder
) {

    /**
     * Inflated once per binder with the builder's context; each CommonDialog.show() creates a new
     * binder, so views are never reused across shows.
     */
    val binding: AlertDialogBinding = AlertDialogBinding.inflate(LayoutInflater.from(builder.context))

    private fun onPositiveClick(params: RoomFlagHelper, v: View) {
        // Dismissal comes first, so the listener runs with the window already closed and may call
        // show() again to open a fresh one.
        dialog.dismiss()
        val clickListener = params.positiveButton.listener
        clickListener?.onClick(dialog)
    }

    private fun onNegativeClick(params: RoomFlagHelper, v: View) {
        dialog.dismiss()
        val clickListener = params.negativeButton.listener
        clickListener?.onClick(dialog)
    }

    fun bind() {
        val params = builder.params

        binding.titleText.setText(params.title)
        binding.messageText.setText(params.message)
        binding.positiveButton.setText(params.positiveButton.text)
        binding.positiveButton.setTextColor(params.positiveButton.textColor)
        binding.negativeButton.setText(params.negativeButton.text)
        binding.negativeButton.setTextColor(params.negativeButton.textColor)
        binding.positiveButton.setOnClickListener { v -> onPositiveClick(params, v) }
        binding.negativeButton.setOnClickListener { v -> onNegativeClick(params, v) }
    }
}
