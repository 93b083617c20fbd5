/*
 * A multi-type list adapter for intimacy relation users: five item providers are registered when
 * it is built, and each row's type is read from the item's own itemType, which the base adapter
 * uses to choose the provider that draws that row.
 */
package intimacy.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.game.model.intimacy.IntimacyRelationUserInfo
import com.game.ui.intimate.view.adapter.provider.IntimacyBuildRelationProvider
import com.game.ui.intimate.view.adapter.provider.IntimacyCanNotBuildRelationProvider
import com.game.ui.intimate.view.adapter.provider.IntimacyNoIntimacyTipProvider
import com.game.ui.intimate.view.adapter.provider.IntimacyPartingLineProvider
import com.game.ui.intimate.view.adapter.provider.IntimacyTitleProvider

class IntimacyListAdapter : BaseProviderMultiAdapter<IntimacyRelationUserInfo>() {

    init {
        addItemProvider(IntimacyTitleProvider())
        addItemProvider(IntimacyCanNotBuildRelationProvider())
        addItemProvider(IntimacyBuildRelationProvider())
        addItemProvider(IntimacyPartingLineProvider())
        addItemProvider(IntimacyNoIntimacyTipProvider())
    }

    override fun getItemType(data: List<IntimacyRelationUserInfo>, position: Int): Int {
        // Position is used as a direct index, so it must lie within data; the row's stored
        // itemType is returned unchanged.
        return data[position].itemType
    }
}
