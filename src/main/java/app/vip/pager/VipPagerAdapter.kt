/*
 * Serves prebuilt fragments from a list of fragment infos. Only the current page is resumed, and
 * the page count follows the list size.
 */
package app.vip.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.game.model.vehicle.CommonFragmentInfo

class VipPagerAdapter(fm: FragmentManager, fragmentInfo: List<CommonFragmentInfo>) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var vipInfoList = fragmentInfo

    override fun getCount(): Int = vipInfoList.size

    override fun getItem(position: Int): Fragment = vipInfoList[position].fragment
}
