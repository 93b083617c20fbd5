/*
 * Shows a pull-to-refresh list of voice rooms for one room type, sends page requests through the
 * request helpers, and takes the results back as bus events that are filtered by pageTag. For the
 * recommend type, a successful first page asks for the rank list; that result then adds a rank
 * header with up to three avatars and a horizontal tag strip. Choosing a tag saves it and reloads
 * the rooms for it. Paging follows the nextStartIndex that each result carries, with -1 meaning no
 * more pages, and a refresh starts again from CommonConfig.getDefaultCode(). The empty-state text
 * and button are set in initView from the room type at that moment, so setRoomType has to be
 * called before initView runs.
 */
package com.game.ui.main.voice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.game.GameApiRequests
import app.game.VoiceRoomRequest
import app.game.VoiceRoomRequests
import base.common.logger.TestLogger
import base.common.utils.CheckUtils
import base.sys.activity.BaseActivity
import app.binding.RecommendTagListBinding
import butterknife.BindView
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.model.voiceroom.RecommendRoomTagListBean
import com.game.model.voiceroom.VoiceRoomInfo
import com.game.net.apihandler.VoiceRoomListHandler
import com.game.net.apihandler.voiceroom.RecommendRoomListHandler
import com.game.net.apihandler.voiceroom.VoiceRoomRankListHandler
import com.game.net.sockethandler.voiceroom.VoiceRoomEnterHandler
import com.game.ui.main.billboard.RankListLauncher
import com.game.ui.main.billboard.RankReporter
import com.game.ui.util.event.GameEvent
import com.game.ui.util.event.GameEventType
import com.game.util.CommonConfig
import com.game.voiceroom.adapter.RecommendTagListAdapter
import com.game.voiceroom.floatwindow.FloatWindowGuard
import com.game.voiceroom.ui.util.VoiceRoomEnterResultHandler
import com.lanvalix.common.CommonStorage
import com.lanvalix.image.loader.BitmapImageLoader
import com.lanvalix.image.widget.MicoImageView
import com.lanvalix.md.base.listener.RecyclerItemClickListener
import com.lanvalix.md.dialog.LoadingDialog
import com.lanvalix.md.main.widget.PullRefreshLayout
import com.squareup.otto.Subscribe
import ui.lazy.LazyFragment
import roomlist.VoiceRoomListAdapter
import base.common.utils.ResourceUtils as DensityUtils
import widget.nice.swipe.MultiSwipeRefreshLayout
import widget.nice.swipe.NiceSwipeRefreshLayout
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewUtil
import widget.ui.view.utils.ViewVisibleUtils

/**
 * Acts as the refresh listener of its own pull layout, so onRefresh and onLoadMore are the entry
 * points for first-page and next-page loads.
 */
class VoiceRoomListFragment : LazyFragment(), NiceSwipeRefreshLayout.NiceRefreshListener {

    companion object

    /**
     * Holds the recycler view that carries both the header views and the room rows.
     */
    @BindView(R.id.id_recycler_view)
    lateinit var pullRefreshLayout: PullRefreshLayout

    private lateinit var voiceRoomListAdapter: VoiceRoomListAdapter

    /**
     * Cursor for the next page, copied from the last non-empty result; -1 makes onLoadMore stop at
     * once without sending a request.
     */
    private var nextStartIndex: Int = 0

    /**
     * Only RECOMMEND uses the tag, page-index and rank-header path; the other types go through
     * voiceRoomList.
     */
    private var roomType: VoiceRoomType = VoiceRoomType.RECOMMEND

    private var loadingDialog: LoadingDialog? = null

    private var headerView: View? = null

    /**
     * Tab id sent with every recommend request; initView replaces it with the stored tag if that
     * is not blank, and a tag tap replaces it again.
     */
    private var selectedTag = "recommend"

    /**
     * onRefresh sends 1 and then sets it to 0, so load-more requests after a refresh carry 0 until
     * the next refresh.
     */
    private var pageIndex: Int = 1

    /**
     * One tag adapter is shared by every updateTagList call, so the tab data and the selected
     * flags live here and not in the header binding.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        RecommendTagListAdapter()
    }

    /**
     * Reloads the recommended rooms of the selected tag from the first page.
     */
    private fun requestRecommendRooms() {
        // The default code as start index makes the result handler treat the reply as a first
        // page, which replaces the list instead of appending to it.
        val pageTag = pageTag
        VoiceRoomRequests.recommendRoomList(
            pageTag,
            selectedTag,
            CommonConfig.getDefaultCode(),
            pageIndex
        )
    }

    private var tagHeaderView: View? = null

    /**
     * Does nothing outside RECOMMEND; the rank-list reply later builds the header and the tag
     * strip through onVoiceRoomRankListHandlerResult.
     */
    private fun dispatchTagListBean(tagListBean: RecommendRoomTagListBean?) {
        if (roomType == VoiceRoomType.RECOMMEND) {
            GameApiRequests.getVoiceRoomRankList(pageTag, 0L, tagListBean)
        }
    }

    /**
     * The header is inflated once and reused, so repeated rank results only reload the three
     * avatar slots and reset the click listener.
     */
    private fun showRankHeader(url: String?, listUrl: List<String>?) {
        if (headerView == null) {
            headerView = View.inflate(activity, R.layout.layout_voice_room_recommend_header, null)
        }
        headerView?.let { header ->
            val useAvatarIv1 = header.findViewById<MicoImageView>(R.id.useAvatarIv1)
            val useAvatarIv2 = header.findViewById<MicoImageView>(R.id.useAvatarIv2)
            val useAvatarIv3 = header.findViewById<MicoImageView>(R.id.useAvatarIv3)

            // A null list is treated like an empty one: all three slots get the default avatar.
            if (listUrl == null) {
                BitmapImageLoader.loadResourceUri(R.drawable.toptop_avatar_default, useAvatarIv1)
                BitmapImageLoader.loadResourceUri(R.drawable.toptop_avatar_default, useAvatarIv2)
                BitmapImageLoader.loadResourceUri(R.drawable.toptop_avatar_default, useAvatarIv3)
            }

            listUrl?.let {
                // Slots are filled in order from the list and the rest fall back to the default;
                // for example, two URLs load slots 1 and 2 and leave slot 3 default, and five URLs
                // use only the first three.
                when (listUrl.size) {
                    0 -> {
                        BitmapImageLoader.loadResourceUri(R.drawable.toptop_avatar_default, useAvatarIv1)
                        BitmapImageLoader.loadResourceUri(R.drawable.toptop_avatar_default, useAvatarIv2)
                        BitmapImageLoader.loadResourceUri(R.drawable.toptop_avatar_default, useAvatarIv3)
                    }

                    1 -> {
                        GameAvatarLoader.loadTopAvatar(listUrl[0], GameImageSource.LARGE, useAvatarIv1)
                        BitmapImageLoader.loadResourceUri(R.drawable.toptop_avatar_default, useAvatarIv2)
                        BitmapImageLoader.loadResourceUri(R.drawable.toptop_avatar_default, useAvatarIv3)
                    }

                    2 -> {
                        GameAvatarLoader.loadTopAvatar(listUrl[0], GameImageSource.LARGE, useAvatarIv1)
                        GameAvatarLoader.loadTopAvatar(listUrl[1], GameImageSource.LARGE, useAvatarIv2)
                        BitmapImageLoader.loadResourceUri(R.drawable.toptop_avatar_default, useAvatarIv3)
                    }

                    else -> {
                        GameAvatarLoader.loadTopAvatar(listUrl[0], GameImageSource.LARGE, useAvatarIv1)
                        GameAvatarLoader.loadTopAvatar(listUrl[1], GameImageSource.LARGE, useAvatarIv2)
                        GameAvatarLoader.loadTopAvatar(listUrl[2], GameImageSource.LARGE, useAvatarIv3)
                    }
                }
            }
            // Tapping the header opens the rank list; the url is only logged inside openRankLink.
            header.setOnClickListener { openRankLink(url, it) }
        }
        // Keeps the header from being added twice when rank results come in again, and scrolls to
        // the top so a newly added header can be seen.
        if (!pullRefreshLayout.recyclerView.isHeaderView(headerView)) {
            pullRefreshLayout.recyclerView.addHeaderView(headerView)
            pullRefreshLayout.recyclerView.scrollToPosition(0)
        }
    }

    /**
     * A null bean leaves the strip as it is; an empty tab list keeps the current tabs and only
     * scrolls back to the stored tag.
     */
    private fun updateTagList(bean: RecommendRoomTagListBean?) {
        if (bean == null) {
            return
        }
        if (bean.tabList == null || bean.tabList.isEmpty()) {
            val recommendTag = CommonStorage.getRecommendTag()
            var itemPosition = 0
            // The scan keeps the last matching index and stays at 0 when nothing matches.
            adapter.data.forEachIndexed { index, tagBean ->
                if (tagBean.tabId == recommendTag) {
                    itemPosition = index
                }
            }
            adapter.recyclerViewOrNull?.layoutManager?.scrollToPosition(itemPosition)
            return
        }
        // A binding is inflated on every call, but only the first root is kept as the tag header.
        var headerTagBinding = RecommendTagListBinding.inflate(LayoutInflater.from(context))
        if (tagHeaderView == null) {
            tagHeaderView = headerTagBinding.root
        }

        // The header is added and the strip is wired only once, so the click listener below is
        // registered a single time.
        if (!pullRefreshLayout.recyclerView.isHeaderView(tagHeaderView)) {
            pullRefreshLayout.recyclerView.addHeaderView(tagHeaderView)

            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            headerTagBinding.tagRecyclerView.layoutManager = layoutManager
            headerTagBinding.tagRecyclerView.adapter = adapter

            // Quick repeat clicks and taps on the tag that is already selected are ignored; any
            // other tap moves the selection, saves the tag and reloads page one for it.
            adapter.setOnItemClickListener { _, _, position ->

                if (CheckUtils.isQuickClick()) {
                    return@setOnItemClickListener
                }
                val tagBean = adapter.getItem(position)
                if (adapter.getSelectedTag() == tagBean) {
                    return@setOnItemClickListener
                }

                // A fresh RecyclerView.State is passed only so the tapped tab can be
                // smooth-scrolled into view.
                layoutManager.smoothScrollToPosition(
                    headerTagBinding.tagRecyclerView,
                    RecyclerView.State(), position
                )
                adapter.clearSelection()
                tagBean.selected = true
                adapter.notifyItemChanged(position)
                CommonStorage.saveRecommendTag(tagBean.tabId)
                selectedTag = tagBean.tabId

                // The dialog is dismissed again when the recommend or rank result arrives.
                LoadingDialog.showDialog(loadingDialog)
                requestRecommendRooms()
            }
        }
        // After the tabs are replaced, the stored tag is marked again; for example, a stored id
        // found at index 3 selects item 3 and scrolls to it.
        adapter.setList(bean.tabList)
        TestLogger.debug("VoiceRoomListFragment","tabList.size = ${bean.tabList.size}")
        val recommendTag = CommonStorage.getRecommendTag()
        var itemPosition = 0
        adapter.data.forEachIndexed { index, tagBean ->
            if (tagBean.tabId == recommendTag) {
                itemPosition = index
            }
        }
        // Guards against an empty tab list, where the default index 0 is out of range and nothing
        // is selected.
        if (itemPosition in 0 until adapter.data.size) {
            adapter.getItem(itemPosition).selected = true
            adapter.notifyItemChanged(itemPosition)
            adapter.recyclerViewOrNull?.layoutManager?.scrollToPosition(itemPosition)
        }
    }

    /**
     * Sets up the status views and the room adapter, restores the saved tag, and then starts the
     * first refresh.
     */
    override fun initView(contentView: View, inflater: LayoutInflater?, extras: Bundle?) {

        pullRefreshLayout.setNiceRefreshListener(this)
        pullRefreshLayout.recyclerView.setLoadEnable(true)
        pullRefreshLayout.recyclerView.setReachThreshold(0)
        pullRefreshLayout.getStatusContentView(MultiSwipeRefreshLayout.ViewStatus.Empty)
            .apply {
                setBackgroundResource(R.color.transparent_color)
                BitmapImageLoader.setResourceImage(
                    findViewById(R.id.ic_empty),
                    R.drawable.icon_voice_room_list_empty
                )
                TextViewUtils.setText(
                    findViewById(R.id.tv_empty), when (roomType) {
                        VoiceRoomType.RECOMMEND -> R.string.voice_room_recommend_list_empty
                        VoiceRoomType.RECENTLY -> R.string.voice_room_recently_list_empty
                        VoiceRoomType.JOINED -> R.string.voice_room_joined_list_empty
                        VoiceRoomType.FOLLOWING -> R.string.voice_room_following_list_empty
                    }
                )
                // The empty-state button posts a switch-to-recommend event, and whether it shows
                // depends on whether this list is the recommend one.
                ViewVisibleUtils.setVisibleGone(
                    findViewById(R.id.btn_click_empty),
                    roomType != VoiceRoomType.RECOMMEND
                )
                TextViewUtils.setText(
                    findViewById(R.id.btn_click_empty),
                    R.string.string_voice_room_list_empty_click
                )
                ViewUtil.setOnClickListener(findViewById(R.id.btn_click_empty)) {
                    postSwitchRecommendEvent(
                        it
                    )
                }
                // Only the recommend list moves its empty view down, by 100 dp converted to
                // pixels.
                if (roomType == VoiceRoomType.RECOMMEND) {
                    pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Empty)
                        .apply {
                            (layoutParams as? FrameLayout.LayoutParams)?.let { params ->
                                params.topMargin = DensityUtils.dpToPx(100f)
                                layoutParams = params
                            }
                        }
                }
            }
        // The retry button on the failed view restarts a full refresh.
        ViewUtil.setOnClickListener(
            pullRefreshLayout.getStatusContentView(MultiSwipeRefreshLayout.ViewStatus.Failed)
                .findViewById(R.id.id_load_refresh), ::retryLoad
        )
        voiceRoomListAdapter = VoiceRoomListAdapter(
            context,
            object : RecyclerItemClickListener(activity as AppCompatActivity) {
                override fun onItemClick(
                    rv: RecyclerView,
                    view: View,
                    position: Int,
                    mdBaseActivity: AppCompatActivity
                ) {
                    // The room data comes from the tag stored on the row view; rows whose room id
                    // or room uid is zero are ignored.
                    val voiceRoomInfo = ViewUtil.getTag(view, R.id.info_tag) as VoiceRoomInfo
                    if (!(CheckUtils.isNotNull(voiceRoomInfo)
                                && !CheckUtils.isZeroLong(voiceRoomInfo.roomId)
                                && !CheckUtils.isZeroLong(voiceRoomInfo.roomUid))
                    ) return
                    // A fixed source code for each room type is sent along with the join request.
                    val comeFrom = when (roomType) {
                        VoiceRoomType.RECOMMEND -> 9
                        VoiceRoomType.RECENTLY -> 12
                        VoiceRoomType.JOINED -> 11
                        VoiceRoomType.FOLLOWING -> 10
                    }

                    // The join is sent only from inside the FloatWindowGuard callback; its reply
                    // arrives as a VoiceRoomEnterHandler result.
                    FloatWindowGuard.requireFloatWindowFor(
                        this@VoiceRoomListFragment.activity,
                        voiceRoomInfo.roomId
                    ) {
                        VoiceRoomRequest.joinRoomSimple(
                            pageTag,
                            voiceRoomInfo.roomId,
                            voiceRoomInfo.roomUid,
                            comeFrom
                        )
                    }
                }
            }
        )

        // A null or blank stored tag keeps the "recommend" default.
        CommonStorage.getRecommendTag()?.let {
            if (!it.isNullOrBlank()) {
                selectedTag = it
            }
        }

        pullRefreshLayout.recyclerView.apply {
            setLinearLayoutManager()
            this.adapter = voiceRoomListAdapter
        }
        pullRefreshLayout.startRefresh()
        // The loading dialog is created here and reused by every tag switch; onDestroy cancels it.
        loadingDialog = LoadingDialog.createLoadingDialog(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        LoadingDialog.cancelDialog(loadingDialog)
    }

    override fun getLayoutId(): Int = R.layout.md_fragment_main_voice_recommend

    /**
     * Left empty; loading is started from initView and onResume.
     */
    override fun onLazyLoad() {

    }

    /**
     * The View parameter exists only to fit the click-listener signature used by the ::retryLoad
     * reference.
     */
    private fun retryLoad(@Suppress("UNUSED_PARAMETER") rootView: View) {
        pullRefreshLayout.startRefresh()
    }

    /**
     * The link is only logged; the rank screen always opens with the same fixed type, time tab and
     * source, and then the click is reported.
     */
    private fun openRankLink(link: String?, rootView: View) {
        TestLogger.logDebug("RoomList link = $link")

        RankListLauncher.Builder(rootView.context)
            .setRankType(2)
            .setTimeTab(1)
            .setSource(2)
            .build()
            .launch()
        RankReporter.reportRankClick()
    }

    /**
     * As with retryLoad, the View parameter is there only for the click-listener signature.
     */
    private fun postSwitchRecommendEvent(@Suppress("UNUSED_PARAMETER") rootView: View) {
        GameEvent.postGameEvent(GameEventType.SWITCH_VOICE_RECOMMEND)
    }

    /**
     * With no pages left, the loading state is closed right away; otherwise the request goes to
     * the endpoint for the current room type, starting from the stored cursor.
     */
    override fun onLoadMore() {
        if (nextStartIndex == -1) {
            pullRefreshLayout.finishLoading()
            return
        }
        if (roomType == VoiceRoomType.RECOMMEND) {
            VoiceRoomRequests.recommendRoomList(
                pageTag,
                selectedTag,
                nextStartIndex,
                pageIndex
            )
        } else {
            VoiceRoomRequests.voiceRoomList(
                pageTag,
                roomType.value(),
                nextStartIndex
            )
        }
    }

    /**
     * Both branches send the default code as start index, which the result handlers read as a
     * first page.
     */
    override fun onRefresh() {
        if (roomType == VoiceRoomType.RECOMMEND) {
            pageIndex = 1

            VoiceRoomRequests.recommendRoomList(
                pageTag,
                selectedTag,
                CommonConfig.getDefaultCode(),
                pageIndex
            )
            pageIndex = 0
        } else {
            VoiceRoomRequests.voiceRoomList(
                pageTag,
                roomType.value(),
                CommonConfig.getDefaultCode()
            )
        }
    }

    /**
     * Set only in onResume, so pull-to-refresh and tag switches do not push back the next
     * automatic refresh.
     */
    private var lastRefreshTime = 0L

    private val refreshInterval = 60 * 1000L

    /**
     * Refreshes on resume when the list is empty or more than 60,000 ms have passed since the last
     * automatic refresh; because lastRefreshTime starts at 0, the first resume always refreshes.
     */
    override fun onResume() {
        super.onResume()
        val currentTimeMillis = System.currentTimeMillis()
        val intervalBeyond = currentTimeMillis - lastRefreshTime > refreshInterval
        if (voiceRoomListAdapter.isEmptyData || intervalBeyond) {
            pullRefreshLayout.recyclerView.scrollToPosition(0)
            pullRefreshLayout.startRefresh()
            lastRefreshTime = currentTimeMillis
        }
    }

    fun setRoomType(voiceRoomTypeT: VoiceRoomType) {
        this.roomType = voiceRoomTypeT
    }

    /**
     * Handles non-recommend list replies meant for this page: a first page replaces the rows, a
     * later page appends rows or closes loading when it is empty, and -1 always closes further
     * loading.
     */
    @Subscribe
    fun onVoiceRoomListHandlerResult(result: VoiceRoomListHandler.Result) {
        if (result.isSenderEqualTo(pageTag)) {
            if (result.flag) {
                if (result.startIndex == CommonConfig.getDefaultCode()) {
                    pullRefreshLayout.stopRefresh()
                    voiceRoomListAdapter.updateDatas(result.voiceRoomInfos)
                    // An empty first page shows the empty status and leaves nextStartIndex as it
                    // was.
                    if (voiceRoomListAdapter.isEmptyData) {
                        pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Empty)
                    } else {
                        nextStartIndex = result.nextStartIndex
                        pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal)

                        // Null is passed because this reply carries no tag list, and the call has
                        // no effect outside RECOMMEND.
                        dispatchTagListBean(null)
                    }
                } else {
                    if (result.voiceRoomInfos != null && result.voiceRoomInfos.size > 0) {
                        nextStartIndex = result.nextStartIndex
                        pullRefreshLayout.stopLoading()
                        voiceRoomListAdapter.updateDatas(result.voiceRoomInfos, true)
                    } else {
                        pullRefreshLayout.finishLoading()
                    }
                }
                if (result.nextStartIndex == -1) {
                    pullRefreshLayout.finishLoading()
                }
            } else {
                // On failure, the failed status is shown only when no rows are on screen, so a
                // failed load-more keeps the existing list.
                pullRefreshLayout.finishRefresh()
                if (voiceRoomListAdapter.isEmptyData) {
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Failed)
                }
            }
        }
    }

    @Subscribe
    fun onVoiceRoomRankListHandlerResult(result: VoiceRoomRankListHandler.Result) {
        // Dismisses the loading dialog for any reply to this page, but builds the header and the
        // tag strip only on success.
        if (result.isSenderEqualTo(pageTag)) {
            LoadingDialog.dismissDialog(loadingDialog)
            if (result.flag) {
                val imageUrl = result.voiceRoomRankListBean?.roomRank?.url
                val url = result.voiceRoomRankListBean?.roomRank?.threePicList
                showRankHeader(imageUrl, url)
                updateTagList(result.tagListBean)
            }
        }
    }

    @Subscribe
    fun onVoiceRoomEnterHandlerResult(result: VoiceRoomEnterHandler.Result) {
        // Replies sent for other pages are ignored; the rest go to VoiceRoomEnterResultHandler,
        // which needs the host cast to BaseActivity.
        if (!result.isSenderEqualTo(pageTag)) {
            return
        }

        val baseActivity = requireActivity() as BaseActivity
        VoiceRoomEnterResultHandler.handleEnterResult(baseActivity, pageTag, result)
    }

    /**
     * Same paging rules as the generic list handler, but it also dismisses the tag-switch dialog
     * and passes the reply's tag list on even when the first page is empty.
     */
    @Subscribe
    fun onRecommendVoiceRoomListResult(result: RecommendRoomListHandler.Result) {
        if (!result.isSenderEqualTo(pageTag)) return

        LoadingDialog.dismissDialog(loadingDialog)

        if (result.flag) {
            if (result.startIndex == CommonConfig.getDefaultCode()) {
                pullRefreshLayout.stopRefresh()
                voiceRoomListAdapter.updateDatas(result.voiceRoomInfos)

                if (voiceRoomListAdapter.isEmptyData) {
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Empty)
                    dispatchTagListBean(result.tagListBean)
                } else {
                    nextStartIndex = result.nextStartIndex
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal)

                    dispatchTagListBean(result.tagListBean)
                }
            } else {
                // An empty later page closes loading without moving the cursor.
                if (!result.voiceRoomInfos.isNullOrEmpty()) {
                    nextStartIndex = result.nextStartIndex
                    pullRefreshLayout.stopLoading()
                    voiceRoomListAdapter.updateDatas(result.voiceRoomInfos, true)
                } else {
                    pullRefreshLayout.finishLoading()
                }
            }

            if (result.nextStartIndex == -1) {
                pullRefreshLayout.finishLoading()
            }
            TestLogger.logDebug("onRecommendVoiceRoomListResult result.nextStartIndex = ${result.nextStartIndex}")
        } else {
            // A failed request, whether first page or load-more, ends the refresh and shows the
            // failed status only when the list is empty.
            pullRefreshLayout.finishRefresh()
            if (voiceRoomListAdapter.isEmptyData) {
                pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Failed)
            }
        }
    }
}
