/*
 * Dialog lifecycle callbacks; implementers must supply onShow, while onCancel and onDismiss
 * default to no-ops.
 */
package app.dialog

import android.content.DialogInterface
import android.view.KeyEvent

interface DialogListener2
{
    fun onShow()

    fun onCancel() {}

    fun onDismiss() {}

    interface OnKeyListener
    {
        fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent) : Boolean
    }
}
