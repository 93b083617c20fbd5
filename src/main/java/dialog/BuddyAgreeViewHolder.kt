package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.binding.CharismaPrivilegeBinding2
import com.bumptech.glide.Glide
import com.game.model.charisma.Award
import com.lanvalix.md.base.ui.BaseMdDialogFragment

/**
 * Pop-up for one charisma privilege, under the name CharismaPrivilegeAdapter opens it by: the
 * award's popupImg as cover, popupTitle as title, closed by the close icon.
 */
class BuddyAgreeViewHolder : BaseMdDialogFragment<CharismaPrivilegeBinding2>() {

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, award: Award) {
            val dialog = BuddyAgreeViewHolder()
            dialog.arguments = Bundle().apply { putParcelable("award", award) }
            dialog.show(fragmentManager)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CharismaPrivilegeBinding2 {
        return CharismaPrivilegeBinding2.inflate(inflater, container, false)
    }

    override fun initView(view: View) {
        val binding = CharismaPrivilegeBinding2.bind(view)
        val award = arguments?.getParcelable<Award>("award")
        binding.titleText.text = award?.popupTitle ?: ""
        if (!award?.popupImg.isNullOrBlank()) {
            Glide.with(binding.coverImage).load(award!!.popupImg).into(binding.coverImage)
        }
        binding.closeIcon.setOnClickListener { dismiss() }
    }
}
