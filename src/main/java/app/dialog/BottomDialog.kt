/*
 * Shows a caller-supplied view as a full-width dialog pinned to the bottom of the screen,
 * configured through the nested Builder. show() replaces any earlier dialog and builds an
 * AlertDialog from the Builder's cancelable flag, view and listeners. It then sets gravity, width
 * and height on the window after the dialog is shown. dismiss() closes the dialog and forgets it.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import app.util.isContextAlive
import java.lang.ref.WeakReference
import lib.basement.R

class BottomDialog private constructor(private val context: Context?, private val builder: Builder) {

  private var dialog: Dialog? = null

  /**
   * 通知取消监听
   */
  private fun notifyCancel(listener: DialogListener2, di: DialogInterface) {
    listener.onCancel()
  }

  /**
   * 通知消失监听
   */
  private fun notifyDismiss(listener: DialogListener2, di: DialogInterface) {
    listener.onDismiss()
  }

  /**
   * 处理按键事件
   */
  private fun handleKey(
    dialog: BottomDialog,
    di: DialogInterface,
    keyCode: Int,
    event: KeyEvent
  ): Boolean {
    // With no key listener this returns false, so the key event falls through to the dialog's
    // default handling, such as back-press cancel.
    return dialog.builder.keyListener?.onKey(di, keyCode, event) ?: false
  }

  /**
   * 关闭弹框
   */
  fun dismiss() {
    if (!context.isContextAlive()) {
      return
    }
    dialog?.dismiss()
    dialog = null
  }

  fun getBuilder(): Builder {
    return builder
  }

  /**
   * 显示弹框
   */
  fun show(): BottomDialog {
    if (!context.isContextAlive()) {
      return this
    }
    // Dismissing the previous dialog first keeps repeated show() calls from stacking several
    // windows for one instance.
    if (dialog != null) {
      dialog?.dismiss()
      dialog = null
    }
    val dialogBuilder = AlertDialog.Builder(context!!, R.style.Design_BottomDialog)
      .setCancelable(builder.isCancelable)
      .setView(builder.getView())
    // Cancel and dismiss callbacks are registered only when a listener was set; onShow is called
    // directly once the window is configured.
    getBuilder().listener?.let { listener ->
      dialogBuilder.setOnCancelListener { di ->
        notifyCancel(listener, di)
      }
      dialogBuilder.setOnDismissListener { dialogInterface ->
        notifyDismiss(listener, dialogInterface)
      }
    }
    dialogBuilder.setOnKeyListener { di, keyCode, event ->
      handleKey(this, di, keyCode, event)
    }
    dialog = dialogBuilder.create()
    dialog?.show()
    // The attributes are read and written back after show(), so the bottom gravity, full width and
    // builder height override the layout the theme gave the window.
    val param = dialog?.window?.attributes
    param?.gravity = Gravity.BOTTOM
    param?.width = WindowManager.LayoutParams.MATCH_PARENT
    param?.height = builder.height
    dialog?.window?.attributes = param
    builder.listener?.onShow()
    return this
  }

  /**
   * 构造者
   */
  class Builder(context: Context, private val layout: View) {

    private val contextRef = WeakReference<Context>(context)

    /** 是否可取消，默认可取消  */
    var isCancelable: Boolean = true
      private set
    /**
     * -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the dialog fits its content unless
     * setHeight is given a pixel value or MATCH_PARENT.
     */
    var height: Int = -2
      private set
    var listener: DialogListener2? = null
      private set
    var keyListener: DialogListener2.OnKeyListener? = null
      private set

    fun getView(): View = layout

    fun setHeight(height: Int): Builder {
      this.height = height
      return this
    }

    fun setListener(listener: DialogListener2): Builder {
      this.listener = listener
      return this
    }

    fun setKeyListener(onKeyListener: DialogListener2.OnKeyListener): Builder {
      this.keyListener = onKeyListener
      return this
    }

    fun build(): BottomDialog {
      // The weak reference is read once here; if the context was already collected, the dialog is
      // built with a null context.
      return BottomDialog(contextRef.get(), this)
    }
  }
}
