/*
 * Shows a view from the nested Builder in a Material bottom sheet and forwards cancel, dismiss and
 * show events to the Builder's DialogListener. show() creates a new BottomSheetDialog on each call
 * and registers the three callbacks. It then shows the dialog, clears the sheet background and
 * changes the soft input mode. dismiss() closes the dialog and drops the reference.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.util.isContextAlive
import java.lang.ref.WeakReference
import lib.basement.R

class InputBottomSheet private constructor(
  private val context: Context?,
  private val builder: Builder
) {

  private var dialog: BottomSheetDialog? = null

  private fun notifyCancel(dialog: InputBottomSheet, di: DialogInterface) {
    dialog.builder.listener?.onCancel()
  }

  private fun notifyDismiss(dialog: InputBottomSheet, dialogInterface: DialogInterface) {
    dialog.builder.listener?.onDismiss()
  }

  private fun notifyShow(dialog: InputBottomSheet, dialogInterface: DialogInterface) {
    dialog.builder.listener?.onShow()
  }

  fun dismiss() {
    if (!context.isContextAlive()) {
      return
    }
    dialog?.dismiss()
    dialog = null
  }

  fun show(): InputBottomSheet {
    if (!context.isContextAlive()) {
      return this
    }
    dialog = BottomSheetDialog(context!!, R.style.BottomSheet)
    dialog?.setContentView(builder.view)
    dialog?.setOnCancelListener {
      notifyCancel(this, it)
    }
    dialog?.setOnDismissListener {
      notifyDismiss(this, it)
    }
    dialog?.setOnShowListener {
      notifyShow(this, it)
    }
    // SOFT_INPUT_ADJUST_NOTHING leaves the window neither resized nor panned when the soft
    // keyboard opens, so the content view must cope with the keyboard itself.
    if (context.isContextAlive()) {
      dialog?.show()
      dialog?.window
        ?.findViewById<ViewGroup>(R.id.design_bottom_sheet)
        ?.setBackgroundResource(android.R.color.transparent)
      dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }
    return this
  }

  class Builder(context: Context, private val layout: View) {

    private val contextRef = WeakReference<Context>(context)
    private val cancelable: Boolean = true
    private val height: Int = WindowManager.LayoutParams.WRAP_CONTENT
    var listener: DialogListener? = null
      private set

    val view: View
      get() = layout

    fun setListener(listener: DialogListener): Builder {
      this.listener = listener
      return this
    }

    fun build(): InputBottomSheet {
      // The context is taken from the weak reference at build time and may be null if it was
      // already collected.
      return InputBottomSheet(contextRef.get(), this)
    }
  }
}
