/*
 * Full-screen dialog with a fixed layout. Tapping its OK text posts an AvatarNameExamineEvent and
 * then dismisses the dialog.
 */
package com.game.ui.dialog

import android.view.View
import androidx.fragment.app.FragmentManager
import butterknife.OnClick
import com.game.friends.android.R
import com.game.model.event.AvatarNameExamineEvent
import com.lanvalix.md.base.ui.FullScreenDialogFragment

class AvatarNameExamineDialog : FullScreenDialogFragment() {

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager): AvatarNameExamineDialog {
            val dialog = AvatarNameExamineDialog()
            dialog.showDialog(fragmentManager)
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_avatar_name_examine
    }

    override fun initView(view: View?) {

    }

    @OnClick(R.id.id_ok_text)
    fun onClick(view: View) {
        // Only the OK text is bound, so other ids do nothing.
        when (view.id) {
            R.id.id_ok_text -> {
                AvatarNameExamineEvent.post()
                dismiss()
            }
        }
    }
}
