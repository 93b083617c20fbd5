/*
 * Hosts one rank list inside a fragment and picks its implementation from the type stored in the
 * arguments. newInstance writes the source, type, time tab and room id into a Bundle, and
 * onViewCreated reads them back with the same keys and defaults. It then destroys any earlier list
 * and creates and starts a new one bound to the current view binding. The fragment forwards
 * refresh and onDestroy to that list.
 */
package com.game.ui.main.billboard

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.RankListItemBinding

class BillboardFragment : Fragment() {
    private var binding: RankListItemBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because binding is null at those
     * times.
     */
    private val requireBinding: RankListItemBinding
        get() = binding!!

    private var rankList: AbstractRankList? = null

    private fun createRankList(activity: Activity, source: Int, type: Int, timeTab: Int, roomId: Long): AbstractRankList? {
        // Type 0 is power, 1 popularity, 2 room (the only one given the room id) and 3 intimate.
        // Any other value yields null, which leaves no list and turns the forwarding calls into
        // no-ops.
        when (type) {
            0 -> return PowerRankList(activity, requireBinding, source, type, timeTab)
            1 -> return PopularityRankList(activity, requireBinding, source, type, timeTab)
            2 -> return RoomRankList(activity, requireBinding, source, type, timeTab, roomId)
            3 -> return IntimateRankList(activity, requireBinding, source, type, timeTab)
        }
        return null
    }

    val itemCount : Int
        get() = rankList?.tabType ?: 0

    fun getTitle(): String? {
        return rankList?.url
    }

    fun refresh() {
        rankList?.refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RankListItemBinding.inflate(layoutInflater, container, false)
        return requireBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        rankList?.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bundle = arguments
        if (bundle != null) {
            val source = bundle.getInt("key_source", 0)
            val type = bundle.getInt("key_type", 0)
            val timeTab = bundle.getInt("key_time_tab", 1)
            val roomId = bundle.getLong("key_room_id", -1L)
            activity?.let {
                // The previous list, if there is one, gets onDestroy before it is replaced, so
                // each view creation leaves a single list referenced.
                rankList?.onDestroy()
                rankList = createRankList(it, source, type, timeTab, roomId)
                rankList?.onCreate()
            }
        }
    }

    companion object Factory {

        fun newInstance(source: Int, type: Int, timeTab: Int = 1, roomId: Long = -1L): BillboardFragment {
            val bundle = Bundle()
            bundle.putInt("key_source", source)
            bundle.putInt("key_type", type)
            bundle.putInt("key_time_tab", timeTab)
            bundle.putLong("key_room_id", roomId)
            val fragment = BillboardFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
