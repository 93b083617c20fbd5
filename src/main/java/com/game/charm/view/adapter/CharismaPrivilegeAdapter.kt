/*
 * Renders award items as rows that show an icon, a name and a description. Tapping a row opens a
 * dialog through the activity's fragment manager, but only when the award has a popup image.
 * onCreateViewHolder builds the binding-backed ViewHolder that convert later casts back to, so the
 * two methods must stay in step.
 */
package com.game.charm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding.CharismaPrivilegeBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.game.model.charisma.Award
import dialog.BuddyAgreeViewHolder

/**
 * Rows come from the binding inflated in onCreateViewHolder, not from the layout id 0 passed to
 * the base adapter.
 */
class CharismaPrivilegeAdapter(private var activity: FragmentActivity) :
    BaseQuickAdapter<Award, BaseViewHolder>(0) {


    inner class ViewHolder(val binding: CharismaPrivilegeBinding) : BaseViewHolder(binding.root)

    override fun convert(holder: BaseViewHolder, item: Award) {
        /**
         * This cast holds only because onCreateViewHolder below always returns this ViewHolder
         * type.
         */
        val viewHolder = holder as ViewHolder
        viewHolder.binding.root.setOnClickListener {
            // A blank popupImg, whether empty or whitespace only, turns the tap into a no-op.
            if (item.popupImg.isBlank()) {
                return@setOnClickListener
            }
            val supportFragmentManager = activity.supportFragmentManager
            BuddyAgreeViewHolder.show(supportFragmentManager, item)
        }

        GamePictureLoader.loadPicPresetD(item.icon, GameImageSource.ORIGIN_IMAGE, viewHolder.binding.privilegeIcon)
        viewHolder.binding.privilegeName.text = item.name
        viewHolder.binding.privilegeDesc.text = item.desc
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(CharismaPrivilegeBinding.inflate(LayoutInflater.from(context), parent, false))
}
