/*
 * Shows the room ranking: a header with period tabs, the top rooms and a spacer, the remaining
 * rooms listed below it, and an optional pinned row for the user's own room. loadData sends a
 * request tagged with className. The Otto result comes back to onRoomRankListResult, which ignores
 * other senders and fills either the empty state or the header, list, pinned row and countdown.
 * Tapping any room goes through enterRoom2, which either offers to leave the current room or shows
 * a loading dialog and sends a join request. onVoiceRoomEnterResult then passes on the reply to
 * that request.
 */
package com.game.ui.main.billboard

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import app.binding.RankListItemBinding
import app.binding.RankListRoomHeaderBinding
import app.binding.RankListRoomTopLineBinding
import app.game.RankRequests
import app.game.VoiceRoomRequest
import app.links.LinkHandler

import base.common.logger.TestLogger
import base.common.utils.ResourceUtils
import base.sys.activity.BaseActivity

import com.game.friends.android.R
import com.game.image.loader.GamePictureLoader
import com.game.model.rank.RoomItem
import com.game.net.apihandler.rank.RoomRankListHandler
import com.game.net.sockethandler.voiceroom.VoiceRoomEnterHandler
import com.game.sys.GameWebRouter
import com.game.ui.main.billboard.adapter.RoomListAdapter
import com.game.voiceroom.RoomSessionHolder
import com.game.voiceroom.floatwindow.FloatWindowGuard
import com.game.voiceroom.ui.util.VoiceRoomEnterResultHandler
import com.lanvalix.image.loader.BitmapImageLoader
import com.lanvalix.image.widget.MicoImageView
import com.lanvalix.md.dialog.LoadingDialog
import com.lanvalix.md.dialog.utils.DialogWhich
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe

import dialogcallback.GameDialogs

import kotlin.LazyThreadSafetyMode

import widget.ui.view.CountFormatHelper

class RoomRankList(
    context: Context,
    binding: RankListItemBinding,
    source: Int,
    page: Int,
    tabType: Int,
    private val initialRoomId: Long = -1L
) : AbstractRankList(context, binding, source, page, tabType) {

    /**
     * Created in initViews, so it is null until onCreate has run. It is shown for a join request
     * and dismissed when that request's reply arrives.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Each tab view reads headerBinding at call time. headerBinding is declared further down, so a
     * stored value here would be read before headerBinding is set.
     */
    override val dailyTab: TextView get() = headerBinding.textTabDaily
    override val monthlyTab: TextView get() = headerBinding.textTabMonthly
    override val switchTab: TextView get() = headerBinding.textTabSwitch
    override val weeklyTab: TextView get() = headerBinding.textTabWeekly
    override val timerText: TextView get() = headerBinding.textTimer
    override val dateSwitchLayout: LinearLayout get() = headerBinding.layoutDateSwitch

    /**
     * Holds the views of one header top slot so that the three slots can be filled by index.
     */
    data class TopItem(
        val roomImage: MicoImageView,
        val textName: TextView,
        val textFlower: TextView
    )

    private val headerBinding = RankListRoomHeaderBinding.inflate(LayoutInflater.from(context))

    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        RoomListAdapter()
    }

    override fun initViews() {
        val color = ResourceUtils.getColor2(R.color.color007F89)
        binding.refreshLayout.setColorSchemeColors(color)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // The header becomes the list's first row, so the tabs and top rooms scroll together with
        // the rooms.
        adapter.addHeaderView(headerBinding.root)
        loadingDialog = LoadingDialog.createLoadingDialog(context)

        // 列表row点击
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.getItemOrNull(position)
            if (data != null) {
                enterRoom2(data)
            }
        }
    }

    /**
     * Jumps back to today (1) whatever tab was shown, and resetScroll then triggers a new load.
     */
    override fun refresh() {
        tabType = 1
        refreshTabs()
        resetScroll()
    }

    override fun loadData() {
        RankRequests.sendRoomRankList(className, tabType, initialRoomId)
    }

    /**
     * 请求进入房间
     */
    private fun enterRoomRequest(roomId: Long) {
        // context must be an Activity. The join is sent only inside the guard's callback and is
        // tagged with className so that onVoiceRoomEnterResult can pick out its reply.
        FloatWindowGuard.requireFloatWindowFor(context as Activity, roomId) {
            LoadingDialog.showDialog(loadingDialog)
            VoiceRoomRequest.joinRoomSimple(
                className,
                roomId,
                0L
            )
        }
    }

    private fun enterRoom2(item: RoomItem) {
        // A room id of 0 is treated as no room and ignored, whether the tap came from a list row,
        // a top slot or the pinned row.
        if (item.roomId == 0L) {
            return
        }
        val currentSource = source
        val currentRoomId = item.roomId
        val currentRoomSession = RoomSessionHolder
        TestLogger.debug(
            "RoomRankList",
            "enterRoom() source = $currentSource, data.roomId = $currentRoomId, currentRoomId = ${currentRoomSession.getRoomId()}",
        )
        // With source 3, a room other than the session's current room first asks whether to leave,
        // and only the positive button opens that room's link. The same room, or any other source,
        // goes straight to the join request.
        if (source == 3 && item.roomId != currentRoomSession.getRoomId()) {
            val activity = context as AppCompatActivity
            GameDialogs.showLeaveRoomDialog(activity, { dialog, which, tag ->
                if (which === DialogWhich.DIALOG_POSITIVE) {
                    LinkHandler.openLink(
                        activity,
                        GameWebRouter.getPtRoomLinkWithSubType(item.roomId.toString(), 14, 0)
                    )
                }
            }, null)
        } else {
            enterRoomRequest(item.roomId)
        }
    }

    private fun hideEmptyView() {
        TestLogger.debug("RoomRankList", "hideEmpty() 有数据")
        binding.emptyLayout.visibility = View.GONE
        headerBinding.emptyView.visibility = View.GONE
        headerBinding.bottomRankLayout.visibility = View.VISIBLE
        // Puts the spacer under the top rooms back to 10dp, which onRoomRankListResult raises to
        // 100dp when there are three or fewer rooms.
        val params = headerBinding.bottomSpaceView.layoutParams as LinearLayout.LayoutParams
        params.height = ResourceUtils.dipToPx(10F)
        params.topMargin = 0
        headerBinding.bottomSpaceView.layoutParams = params
    }

    private fun showEmptyView() {
        TestLogger.debug("RoomRankList", "showEmpty() 无数据")
        // Clears the list and the pinned row so that nothing from an earlier period stays visible.
        adapter.setList(mutableListOf())
        binding.bottomRankLayout.removeAllViews()
        binding.emptyLayout.visibility = View.VISIBLE
        headerBinding.emptyView.visibility = View.VISIBLE
        headerBinding.bottomRankLayout.visibility = View.GONE
        binding.emptyText.text = ResourceUtils.getString2(R.string.no_room_in_rank)
        binding.emptyImage.setImageResource(R.drawable.ic_no_room_in_rank)
    }

    private fun showMyRank(item: RoomItem) {
        // Sets the list's bottom margin to 66dp so the pinned row does not cover the last rows;
        // the branch with no own room sets it back to 0.
        val params = refreshLayout.layoutParams as FrameLayout.LayoutParams
        params.bottomMargin = ResourceUtils.dipToPx(66F)
        refreshLayout.layoutParams = params
        val roomTopBinding = RankListRoomTopLineBinding.inflate(LayoutInflater.from(context))
        // A new row is inflated on every result, and the old views are removed first so that only
        // one row stays.
        binding.bottomRankLayout.removeAllViews()
        binding.bottomRankLayout.addView(roomTopBinding.root)
        // 点击自己的房间
        binding.bottomRankLayout.setOnClickListener {
            enterRoom2(item)
        }
        GamePictureLoader.loadPicPresetH(item.roomFid, roomTopBinding.roomImage)
        roomTopBinding.numberText.text = item.rank
        roomTopBinding.nameText.text = item.name
        roomTopBinding.countText.text = CountFormatHelper.transformationStr(item.count)
        GamePictureLoader.loadResImageI(R.drawable.playing_game, roomTopBinding.livingImage)
    }

    @Subscribe
    fun onRoomRankListResult(result: RoomRankListHandler.Result) {
        // Every list posts to the same bus, so results from any sender other than this className
        // are skipped.
        if (result.justSender(className)) {
            refreshLayout.e()
            // A failed result only shows the error tip. A successful result with a null bean
            // changes nothing beyond the refresh-layout call above.
            if (result.flag) {
                val bean = result.bean
                if (bean != null) {
                    url = bean.url
                    // For an empty or null list, the empty state is shown and setRemainTime(0)
                    // stops and hides the countdown.
                    if (bean.list.isNullOrEmpty()) {
                        showEmptyView()
                        setRemainTime(0L)
                    } else {
                        // 有数据
                        hideEmptyView()
                        // 显示最底部我的排行榜(如果有的话)
                        val myItem = bean.my
                        if (myItem != null) {
                            showMyRank(myItem)
                        }
                        // 没有我的排行时,列表底部不留白
                        if (bean.my == null) {
                            val params =
                                refreshLayout.layoutParams as FrameLayout.LayoutParams
                            params.bottomMargin = 0
                            refreshLayout.layoutParams = params
                            binding.bottomRankLayout.removeAllViews()
                            binding.bottomRankLayout.setOnClickListener(null)
                        }
                        // A value of zero or less hides the timer. A positive value restarts the
                        // countdown; for example, 3600 shows 3600 and then 3599 one second later.
                        setRemainTime(bean.remainingTime)
                        // 顶部3个房间(如果有的话)
                        BitmapImageLoader.loadResourceUri(
                            R.drawable.playing_game,
                            headerBinding.livingImage1
                        )
                        BitmapImageLoader.loadResourceUri(
                            R.drawable.playing_game,
                            headerBinding.livingImage2
                        )
                        BitmapImageLoader.loadResourceUri(
                            R.drawable.playing_game,
                            headerBinding.livingImage3
                        )
                        val topItems = listOf(
                            TopItem(
                                headerBinding.imageRoom1,
                                headerBinding.textName1,
                                headerBinding.textCount1
                            ),
                            TopItem(
                                headerBinding.imageRoom2,
                                headerBinding.textName2,
                                headerBinding.textCount2
                            ),
                            TopItem(
                                headerBinding.imageRoom3,
                                headerBinding.textName3,
                                headerBinding.textCount3
                            )
                        )
                        // This runs after hideEmptyView has set 10dp, so the spacer ends at 100dp
                        // with three or fewer rooms and at 10dp otherwise.
                        if (bean.list.size <= 3) {
                            TestLogger.debug("RoomRankList", "顶部有数据,列表是空的")
                            // 只有前三名时,加高底部留白
                            val params = headerBinding.bottomSpaceView.layoutParams as LinearLayout.LayoutParams
                            params.height = ResourceUtils.dipToPx(100F)
                            params.topMargin = 0
                            headerBinding.bottomSpaceView.layoutParams = params
                        }
                        val topList = bean.getTopList()
                        TestLogger.debug("RoomRankList", "有数据,topList.size = ${topList.size}")
                        // topItems has three slots, so topList must hold at most three rooms.
                        // Slots past topList's size are not written in this pass. A room with no
                        // fid gets the default image instead of a loaded picture.
                        for ((index, data) in topList.withIndex()) {
                            val item = topItems[index]
                            item.roomImage.setOnClickListener {
                                enterRoom2(data)
                            }
                            if (data.roomFid.isNullOrEmpty()) {
                                BitmapImageLoader.loadResourceUri(
                                    R.drawable.ic_default_r8,
                                    item.roomImage
                                )
                            } else {
                                GamePictureLoader.loadPicPresetH(data.roomFid, item.roomImage)
                            }
                            item.textName.text = data.name
                            item.textFlower.text =
                                CountFormatHelper.transformationStr(data.count)
                        }
                        // The rows under the header come from getRemainingList, separate from the
                        // header's topList.
                        adapter.setList(bean.getRemainingList())
                    }
                }
            } else {
                ErrorTipUtils.showUnhandledError(result.errorCode)
            }
        }
    }

    @Subscribe
    fun onVoiceRoomEnterResult(result: VoiceRoomEnterHandler.Result) {
        // Only replies to this list's own join requests close its loading dialog.
        // VoiceRoomEnterResultHandler then handles the outcome, and it needs context to be a
        // BaseActivity.
        if (result.isSenderEqualTo(className)) {
            LoadingDialog.dismissDialog(loadingDialog)
            VoiceRoomEnterResultHandler.handleEnterResult(
                context as BaseActivity,
                className,
                result
            )
        }
    }
}
