/*
 * Shows one page of a gift category as a four-column grid with up to eight gifts. The page is a
 * slice of the category at position in NewRoomGiftDialog.giftTypes, starting at pageIndex × 8.
 * Tapping an unselected gift may mark it as downloading and post a download event, then always
 * posts the gift on the bus. onVoiceRoomGiftItemBeanEvent takes such a gift, sets the selected
 * flag across the whole shared category list, and redraws this page from the stored slice bounds.
 * Selection state therefore lives on the shared gift items, not in the fragment.
 */
package com.game.voiceroom.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.common.utils.CheckUtils
import butterknife.BindView
import com.game.friends.android.R
import com.game.model.event.GiftStartDownloadEvent
import com.game.voiceroom.adapter.VoiceRoomGiftAdapter
import com.game.voiceroom.giftdownload.VoiceRoomGiftDownloadBean
import com.game.voiceroom.model.VoiceRoomGiftItemBean
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.md.base.listener.RecyclerItemClickListener
import com.lanvalix.md.base.ui.BaseFragment
import com.squareup.otto.Subscribe
import widget.ui.view.utils.ViewUtil

/**
 * <pre>
 * 礼物grid Fragment
 */

class GiftGridFragment : BaseFragment() {

    @BindView(R.id.id_gift_recycler_view)
    lateinit var giftRecyclerView: RecyclerView
    /**
     * Holds the same list object as the giftTypes entry, so flag changes are seen by every page of
     * the category.
     */
    private var gitItemBeanList: ArrayList<VoiceRoomGiftItemBean> = ArrayList()
    private lateinit var giftListAdapter: VoiceRoomGiftAdapter
    private val spanCount = 4//每行四个
    private val pageGiftCount = spanCount * 2//每页八个礼物
    /**
     * startIndex and endIndex are set once in initViews, and the event handler reuses them.
     */
    private var startIndex = 0
    private var endIndex = 0
    /**
     * A separate list holding the page's items, refilled from the slice on each update.
     */
    private val pageItems = ArrayList<VoiceRoomGiftItemBean>()
    private var pageIndex = 0
    private var position = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_gift_grid_layout
    }

    companion object {

        fun newInstance(position: Int, pageIndex: Int): GiftGridFragment {
            val fragment = GiftGridFragment()
            val args = Bundle()
            args.putInt("position", position)
            args.putInt("pageIndex", pageIndex)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initViews(itemView: View?, inflater: LayoutInflater?, parent: ViewGroup?, savedInstanceState: Bundle?) {
        arguments?.apply {
            pageIndex = this.getInt("pageIndex")
            position = this.getInt("position")
            val bodyData = NewRoomGiftDialog.giftTypes
            bodyData?.apply {
                val bodyItem = bodyData[position]
                bodyItem?.let {
                    val tmpList = bodyItem.giftList
                    tmpList?.let {
                        gitItemBeanList = tmpList
                    }
                }
            }
            // The branch gives the same result as pageIndex × 8, since page 0 gives 0 either way;
            // page 2 starts at 16.
            startIndex = if (pageIndex == 0) 0 else (pageIndex) * pageGiftCount
            // When startIndex is past the end of the list, nothing is set up. When it equals the
            // size, the page is empty.
            if (gitItemBeanList.size >= startIndex) {
                giftListAdapter = VoiceRoomGiftAdapter(requireActivity(), GiftItemClickListener(this@GiftGridFragment, requireActivity()))
                giftRecyclerView.layoutManager = GridLayoutManager(context, spanCount)
                giftRecyclerView.adapter = giftListAdapter
                // With 19 gifts, page 1 covers indices 8 to 15, because 19 > 16. Page 2 is capped
                // at 19, so it covers indices 16 to 18.
                endIndex = if (gitItemBeanList.size > startIndex + pageGiftCount) startIndex + pageGiftCount else gitItemBeanList.size
                pageItems.clear()
                pageItems.addAll(gitItemBeanList.subList(startIndex, endIndex))
                giftListAdapter.updateDatas(pageItems)
            }
        }
    }

    /**
     * Handles grid taps and reaches the fragment's adapter to refresh the tapped row.
     */
    class GiftItemClickListener constructor(
        private val fragment: GiftGridFragment,
        activity: FragmentActivity
    ) : RecyclerItemClickListener(activity as AppCompatActivity, false) {

        override fun onItemClick(recyclerView: RecyclerView, view: View, position: Int, activity: AppCompatActivity) {
            super.onItemClick(recyclerView, view, position, activity)
            val item: VoiceRoomGiftItemBean = ViewUtil.getTag<VoiceRoomGiftItemBean>(view, R.id.info_tag)
            // Tapping the gift that is already selected does nothing: no event and no download
            // check.
            if (item.selected) {
                return
            }
            //互动礼物检查是否下载
            if ((item.resourceType == 2 || item.interactGift) && CheckUtils.isValidString(item.resourceZipPath)) {
                val downloadBean = VoiceRoomGiftDownloadBean(item.giftId, true, item.resourceZipPath, item.md5, item.interactGift)
                // When the file is missing, progress is set to 0, the row is redrawn as
                // downloading, and the download event is posted. When the file exists, none of
                // this happens.
                if (!downloadBean.isFileExist()) {
                    //进度置0
                    item.downloadProcess = 0
                    item.isStartDownload = true
                    fragment.giftListAdapter.updateData(item)
                    //触发下载
                    GiftStartDownloadEvent.post(downloadBean, true)
                }
            }
            // Posted for every unselected tap, whether or not a download started.
            BusUtils.postEvent(item)
        }
    }

    @Subscribe
    fun onVoiceRoomGiftItemBeanEvent(voiceRoomGiftItemBean: VoiceRoomGiftItemBean) {
        val bodyData = NewRoomGiftDialog.giftTypes
        bodyData?.apply {
            val bodyItem = bodyData[position]
            bodyItem?.let {
                val tmpList = bodyItem.giftList
                tmpList?.let {
                    val size = tmpList.size
                    for (i in 0 until size) {
                        val item = tmpList[i]
                        item.selected = item.giftId == voiceRoomGiftItemBean.giftId
                    }
                    pageItems.clear()
                    pageItems.addAll(tmpList.subList(startIndex, endIndex))
                    giftListAdapter.updateDatas(pageItems)
                }
            }
        }

    }
}
