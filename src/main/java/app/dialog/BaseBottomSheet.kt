/*
 * Wraps a Material BottomSheetDialog around the view from the subclass's createContentView() and
 * forwards its cancel, dismiss and show events to the optional listener. show() builds a new
 * dialog on each call, registers the callbacks, shows it and then calls onShown(), so subclasses
 * can fill or restyle the sheet once it is displayed.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import app.util.isContextAlive
import com.google.android.material.bottomsheet.BottomSheetDialog
import lib.basement.R

abstract class BaseBottomSheet(val context: Context) {

  private var dialog: BottomSheetDialog? = null
  private var listener: DialogListener? = null

  private fun notifyCancel(dialog: BaseBottomSheet, di: DialogInterface) {
    dialog.listener?.onCancel()
  }

  private fun notifyDismiss(dialog: BaseBottomSheet, dialogInterface: DialogInterface) {
    dialog.listener?.onDismiss()
  }

  private fun notifyShow(dialog: BaseBottomSheet, dialogInterface: DialogInterface) {
    dialog.listener?.onShow()
  }

  abstract fun createContentView(): View

  open fun onShown() {}

  open fun cancel() {
    if (context.isContextAlive()) {
      dialog?.cancel()
    }
    // The reference is cleared even when the context is not alive, so the next show() starts from
    // a new dialog.
    dialog = null
  }

  open fun dismiss() {
    if (context.isContextAlive()) {
      dialog?.dismiss()
    }
    dialog = null
  }

  protected fun getDialog(): BottomSheetDialog? {
    return dialog
  }

  /**
   * Does nothing before show() has created the dialog, because dialog is still null then.
   */
  fun setTransparentBackground() {
    dialog?.window?.findViewById<ViewGroup>(R.id.design_bottom_sheet)
      ?.setBackgroundResource(android.R.color.transparent)
  }

  open fun show() {
    if (!context.isContextAlive()) {
      return
    }
    dialog = BottomSheetDialog(context, R.style.BottomSheet)
    dialog?.setContentView(createContentView())
    dialog?.setOnCancelListener {
      notifyCancel(this, it)
    }
    dialog?.setOnDismissListener {
      notifyDismiss(this, it)
    }
    dialog?.setOnShowListener {
      notifyShow(this, it)
    }
    if (context.isContextAlive()) {
      dialog?.show()
      onShown()
    }
  }
}
