/*
 * Shows a list of backgrounds through two item providers, one for static and one for dynamic
 * entries, and keeps a single selected background. Both providers send clicks to selectBackground,
 * which flips the selected flags on the shared data list and refreshes the rows that changed.
 * Dynamic entries must pass a VIP check before they can be selected.
 */
package com.game.voiceroom.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.game.friends.android.R
import com.game.util.VipUtils
import com.game.voiceroom.adapter.provider.background.AbstractBackgroundItemProvider
import com.game.voiceroom.adapter.provider.background.DynamicBackgroundItemProvider
import com.game.voiceroom.adapter.provider.background.StaticBackgroundItemProvider
import com.game.voiceroom.background.BackgroundSelectionListener
import com.game.voiceroom.model.BackgroundBean
import com.lanvalix.md.dialog.ToastUtils

class BackgroundAdapter(data: MutableList<BackgroundBean>, listener: BackgroundSelectionListener) : BaseProviderMultiAdapter<BackgroundBean>(data) {

    companion object {
        /**
         * Returns at once if item is already selected. Otherwise it clears every selected flag,
         * refreshing each of those rows, and then selects item. Example: A is selected at 0 and B
         * is tapped at 1, giving notifyItemChanged(0) and then notifyItemChanged(1).
         */
        fun selectBackground(adapter: BackgroundAdapter, item: BackgroundBean, position: Int) {
            if (item.selected) {
                return
            }
            adapter.data.forEach {
                if (it.selected) {
                    it.selected = false
                    adapter.notifyItemChanged(adapter.data.indexOf(it))
                }
            }
            item.selected = true
            adapter.notifyItemChanged(position)
        }
    }

    init {
        val staticProvider = StaticBackgroundItemProvider(listener)
        val dynamicProvider = DynamicBackgroundItemProvider(listener)

        staticProvider.setListener(object : AbstractBackgroundItemProvider.OnBackgroundItemClickListener {
            override fun onItemClick(item: BackgroundBean, position: Int) {
                selectBackground(this@BackgroundAdapter, item, position)
            }
        })

        dynamicProvider.setListener(object : AbstractBackgroundItemProvider.OnBackgroundItemClickListener {
            override fun onItemClick(item: BackgroundBean, position: Int) {
                // A non-VIP user gets a toast, and the current selection stays as it is.
                if (!VipUtils.isVip()) {
                    ToastUtils.showToastRes(R.string.Vip_theme_toast)
                    return
                }

                selectBackground(this@BackgroundAdapter, item, position)
            }
        })

        addItemProvider(staticProvider)
        addItemProvider(dynamicProvider)
    }

    /**
     * The returned value is used as the view type, so it picks which registered provider binds the
     * row.
     */
    override fun getItemType(data: List<BackgroundBean>, position: Int): Int {
        return data[position].getBackgroundType()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
