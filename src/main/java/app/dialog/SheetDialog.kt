/*
 * Wraps an AlertDialog around a view the caller supplies and keeps at most one dialog open per
 * instance. Builder holds the view, the cancelable flag and a DialogListener2. show() creates a
 * fresh dialog each time and then calls onShow, while cancel and dismiss events from the dialog
 * are passed on to the same listener.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import app.util.isContextAlive
import lib.basement.R

class SheetDialog private constructor(private val context: Context, private val builder: Builder)
{
    private var dialog: AlertDialog? = null

    private fun handleCancel(di: DialogInterface)
    {
        builder.listener?.onCancel()
    }

    private fun handleDismiss(di: DialogInterface)
    {
        builder.listener?.onDismiss()
    }

    fun dismiss()
    {
        // Both dismiss and show do nothing when isContextAlive returns false.
        if (!context.isContextAlive())
            return

        dialog?.dismiss()
        dialog = null
    }

    fun show()
    {
        if (!context.isContextAlive())
            return

        // Dismissing the earlier dialog fires its dismiss listener, so onDismiss also reaches the
        // listener for the replaced dialog.
        if (dialog != null)
        {
            dialog?.dismiss()
            dialog = null
        }

        dialog = AlertDialog.Builder(context, R.style.TranslucentDialogStyle)
            .setView(builder.layout)
            .setCancelable(builder.isCancelable)
            .setOnCancelListener { di -> handleCancel(di) }
            .setOnDismissListener { di -> handleDismiss(di) }
            .create()

        dialog?.show()

        // The width is widened to the full screen after show(), then written back to the window.
        val params = dialog?.window?.attributes

        params?.width = FrameLayout.LayoutParams.MATCH_PARENT

        dialog?.window?.attributes = params

        builder.listener?.onShow()
    }

    class Builder(private val context: Context, val layout: View)
    {
        var isCancelable = true
            private set
        var listener: DialogListener2? = null
            private set

        fun build() : SheetDialog
        {
            return SheetDialog(context, this)
        }

        fun setCancelable(enable: Boolean) : Builder
        {
            this.isCancelable = enable

            return this
        }

        fun setListener(itemListener: DialogListener2) : Builder
        {
            listener = itemListener

            return this
        }
    }
}
