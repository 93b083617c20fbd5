/*
 * A multi-type adapter with two row kinds, relation items and a footer; the family flag goes only
 * to the item provider, and each row's type is read from its own itemType.
 */
package intimacy.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.game.model.intimacy.IntimacyRelationEntity
import com.game.ui.intimate.view.adapter.provider.IntimacyRelationFooterProvider
import com.game.ui.intimate.view.adapter.provider.IntimacyRelationItemProvider

class IntimacyRelationAdapter(private val isFromFamily: Boolean) :
    BaseProviderMultiAdapter<IntimacyRelationEntity>() {

    init {
        addItemProvider(IntimacyRelationItemProvider(isFromFamily))
        addItemProvider(IntimacyRelationFooterProvider())
    }

    /**
     * Position is used as a direct index into data.
     */
    override fun getItemType(data: List<IntimacyRelationEntity>, position: Int): Int {
        return data[position].itemType
    }
}
