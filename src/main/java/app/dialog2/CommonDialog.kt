/*
 * Builds and shows an alert-style dialog from title, message and two button settings collected in
 * a Builder, which a DialogBinder turns into views and click handlers. show() closes any dialog
 * this instance already has open, binds fresh views, then creates an AlertDialog that uses the
 * builder's cancelable flag and forwards cancel and dismiss events to the builder's
 * lifecycleListener when one is present. show() and dismiss() both do nothing while
 * isContextAlive(context) is false.
 */
package app.dialog2

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import app.dialog.Dimens
import app.dialog.DialogListener2
import app.util.isContextAlive
import base.common.utils.ResourceUtils
import com.game.friends.android.R

/**
 * The constructor is private, so instances come only from Builder.build().
 */
class CommonDialog private constructor(private val context: Context, private val builder: Builder) {
    interface ButtonClickListener {
        fun onClick(dialog: CommonDialog)
    }

    class Builder(val context: Context) {
        /**
         * The setters write into this object in place, and DialogBinder reads it only when show()
         * runs, so changes made after build() but before show() still take effect.
         */
        val params: RoomFlagHelper = RoomFlagHelper()
        private var cancelable = true
        var lifecycleListener: DialogListener2? = null
            private set

        fun setTitle(title: String?): Builder {
            params.title = title
            return this
        }

        fun setMessage(message: String?): Builder {
            params.message = message
            return this
        }

        fun setCancelable(cancel: Boolean): Builder {
            cancelable = cancel
            return this
        }

        /**
         * Passing only the text applies the default grey and a null listener, so
         * setNegativeButton(text) also clears any listener set earlier.
         */
        fun setNegativeButtonWithColor(
            text: String?,
            @ColorInt textColor: Int = ResourceUtils.getColor2(R.color.color888F9F),
            listener: ButtonClickListener? = null
        ): Builder {
            params.negativeButton.text = text
            params.negativeButton.textColor = textColor
            params.negativeButton.listener = listener
            return this
        }

        /**
         * Unlike the colour variant, this leaves the negative button's textColor as it was.
         */
        fun setNegativeButtonWithListener(text: String?, listener: ButtonClickListener? = null): Builder {
            params.negativeButton.text = text
            params.negativeButton.listener = listener
            return this
        }

        fun setPositiveButtonWithColor(
            text: String?,
            @ColorInt textColor: Int,
            listener: ButtonClickListener?
        ): Builder {
            params.positiveButton.text = text
            params.positiveButton.textColor = textColor
            params.positiveButton.listener = listener
            return this
        }

        fun setPositiveButtonWithListener(text: String?, listener: ButtonClickListener?): Builder {
            params.positiveButton.text = text
            params.positiveButton.listener = listener
            return this
        }

        fun setNegativeButton(text: String?): Builder {
            return setNegativeButtonWithColor(text)
        }

        fun isCancelable(): Boolean {
            return cancelable
        }

        fun build(): CommonDialog {
            return CommonDialog(context, this)
        }
    }

    /**
     * Null until show() creates a dialog, and set back to null by dismiss().
     */
    private var dialog: AlertDialog? = null

    private fun dispatchCancel(di: DialogInterface) {
        builder.lifecycleListener?.onCancel()
    }

    private fun dispatchDismiss(di: DialogInterface) {
        builder.lifecycleListener?.onDismiss()
    }

    fun dismiss() {
        // If the context is no longer alive, this returns early and keeps the old reference.
        if (!isContextAlive(context)) return
        if (dialog != null) {
            // Dismissing fires the OnDismissListener set in show(), so lifecycleListener.onDismiss
            // runs here too.
            dialog!!.dismiss()
        }
        dialog = null
    }

    fun show() {
        if (!isContextAlive(context)) return
        // Only one window stays open per CommonDialog; closing the old one also triggers its
        // dismiss callback before the new one is built.
        if (dialog != null) {
            dialog!!.dismiss()
            dialog = null
        }
        // A new binder is made on each show(), so the text, colours and listeners reflect the
        // builder's params at this moment.
        val binder = DialogBinder(this, builder)
        binder.bind()

        dialog = AlertDialog.Builder(context, R.style.TranslucentDialogStyle)
            .setView(binder.binding.root)
            .setCancelable(builder.isCancelable())
            .setOnCancelListener { di: DialogInterface -> dispatchCancel(di) }
            .setOnDismissListener { di: DialogInterface -> dispatchDismiss(di) }
            .create()
        dialog?.show()

        // Width is set after show(), as the screen width less Dimens.dpToPx(context, 48f), e.g.
        // 1080 with a 144 margin gives 936.
        val params = dialog?.window?.attributes
        params?.width = ResourceUtils.getScreenWidth() - Dimens.dpToPx(context, 48f)
        dialog?.window?.attributes = params
    }

}
