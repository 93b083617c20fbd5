/*
 * Renders a CharismaItemEntity of view type 2 as a horizontal list of its awards. It does this by
 * handing awardList to a CharismaPrivilegeAdapter. The activity given at construction is passed on
 * to that adapter, which uses the activity's fragment manager to open award dialogs.
 */
package com.game.charm.view.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CharismaPrivilegeListBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.charm.view.adapter.CharismaPrivilegeAdapter
import com.game.friends.android.R
import com.game.model.charisma.CharismaItemEntity

/**
 * 魅力等级特权-列表
 */
class CharismaPrivilegeListProvider(var activity: FragmentActivity) : BaseItemProvider<CharismaItemEntity>() {

    inner class ViewHolder(val binding: CharismaPrivilegeListBinding) : BaseViewHolder(binding.root)

    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.item_charisma_privilege_list

    /**
     * The adapter is created on first use and then reused by every convert call, which replaces
     * its list each time.
     */
    private val charismaPrivilegeAdapter: CharismaPrivilegeAdapter by lazy {
        CharismaPrivilegeAdapter(activity)
    }


    override fun convert(helper: BaseViewHolder, item: CharismaItemEntity) {
        val binding = (helper as ViewHolder).binding
        // A new horizontal, non-reversed layout manager is set on the recycler view at every bind.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = charismaPrivilegeAdapter
        // toMutableList gives the adapter its own copy of the list. A null awardList is passed
        // through as null.
        charismaPrivilegeAdapter.setList(item.awardList?.toMutableList())
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder(CharismaPrivilegeListBinding.inflate(LayoutInflater.from(context), parent, false))
}
