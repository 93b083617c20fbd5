/*
 * Shows a caller-supplied view as a full-width dialog pinned to the top of the screen; the style,
 * cancelable flag and listener come from the nested Builder. show() closes any earlier dialog,
 * builds an AlertDialog and shows it, then sets top gravity and MATCH_PARENT width on its window.
 * dismiss() closes the dialog and forgets it.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import app.util.isContextAlive
import java.lang.ref.WeakReference
import lib.basement.R

class TopDialog private constructor(private val context: Context?, private val builder: Builder) {

  private var dialog: AlertDialog? = null

  private fun notifyCancel(listener: DialogListener2, di: DialogInterface) {
    listener.onCancel()
  }

  private fun notifyDismiss(listener: DialogListener2, di: DialogInterface) {
    listener.onDismiss()
  }

  fun dismiss() {
    if (!context.isContextAlive()) {
      return
    }
    dialog?.dismiss()
    dialog = null
  }

  fun show(): TopDialog {
    if (!context.isContextAlive()) {
      return this
    }
    // Closing the previous dialog first keeps one window per TopDialog when show() is called
    // again.
    if (dialog != null) {
      dialog?.dismiss()
      dialog = null
    }
    val dialogBuilder = AlertDialog.Builder(context!!, builder.theme)
    dialogBuilder.setView(builder.getView())
    dialogBuilder.setCancelable(builder.isCancelable)
    // Cancel and dismiss callbacks are registered only when a listener was set; no show callback
    // is registered at all.
    builder.listener?.let { listener ->
      dialogBuilder.setOnCancelListener { di ->
        notifyCancel(listener, di)
      }
      dialogBuilder.setOnDismissListener { dialogInterface ->
        notifyDismiss(listener, dialogInterface)
      }
    }
    dialog = dialogBuilder.create()
    dialog?.show()
    dialog?.window?.setGravity(Gravity.TOP)
    // The width is changed after show(), so it overrides the width that the theme gives the
    // window.
    val param = dialog?.window?.attributes
    param?.width = WindowManager.LayoutParams.MATCH_PARENT
    dialog?.window?.attributes = param
    return this
  }

  class Builder(context: Context, private val layout: View) {

    private val contextRef = WeakReference<Context>(context)

    var theme = R.style.TopDialogStyle
      private set
    var isCancelable: Boolean = true
      private set
    var listener: DialogListener2? = null
      private set

    fun getView(): View = layout

    fun build(): TopDialog {
      return TopDialog(contextRef.get(), this)
    }
  }
}
