/*
 * Multi-type list adapter for VIP privilege details. It registers a title provider and a privilege
 * provider, and each row picks its provider by the item's own itemType.
 */
package app.vip.privilege

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.game.model.vip.VipPrivilegeItemEntity
import com.game.vip.view.adapter.provider.VipDetailPrivilegeProvider
import com.game.vip.view.adapter.provider.VipDetailTitleProvider

class VipPrivilegeAdapter : BaseProviderMultiAdapter<VipPrivilegeItemEntity>() {
    init {
        addItemProvider(VipDetailTitleProvider())
        addItemProvider(VipDetailPrivilegeProvider())
    }

    override fun getItemType(
        data: List<VipPrivilegeItemEntity>,
        position: Int
    ): Int {
        return data[position].itemType
    }
}
