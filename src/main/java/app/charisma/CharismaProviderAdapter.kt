/*
 * Builds a multi-type RecyclerView adapter for charisma screens. The constructor registers five
 * item providers once. Each row is then bound by the provider whose item type matches that
 * entity's itemType. Of the five, only the privilege-list provider receives the hosting activity.
 */
package app.charisma

import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.game.charm.view.adapter.provider.CharismaDescProvider
import com.game.charm.view.adapter.provider.CharismaGetIntroductionProvider
import com.game.charm.view.adapter.provider.CharismaLevelImgProvider
import com.game.charm.view.adapter.provider.CharismaPrivilegeListProvider
import com.game.charm.view.adapter.provider.CharismaTitleProvider
import com.game.model.charisma.CharismaItemEntity

class CharismaProviderAdapter(activity: FragmentActivity) : BaseProviderMultiAdapter<CharismaItemEntity>() {
    init {
        addItemProvider(CharismaTitleProvider())
        addItemProvider(CharismaDescProvider())
        addItemProvider(CharismaGetIntroductionProvider())
        addItemProvider(CharismaLevelImgProvider())
        addItemProvider(CharismaPrivilegeListProvider(activity))
    }

    override fun getItemType(data: List<CharismaItemEntity>, position: Int): Int {
        return data[position].itemType
    }
}
