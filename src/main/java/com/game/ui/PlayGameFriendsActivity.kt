/*
 * Shows the friends who are currently in games as a pull-to-refresh list. On create it shows the
 * cached list from PlayGameFriendList at once, then starts a refresh, and onRefresh asks
 * FriendsActionSubManager for gaming-friend updates. Results arrive as Otto events: a full list
 * replaces the shared cache and ends the refresh, while an incremental notice is merged into that
 * cache. Both handlers push the list to the adapter, switch between the normal and empty views and
 * update the count text. Tapping a row opens the friend's profile, and tapping a view inside a row
 * opens the friend's room.
 */
package com.game.ui

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import base.auth.model.BigDataPoint
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils

import butterknife.BindView

import com.game.friends.android.R
import com.game.model.IncrementalPlayGameUserNty
import com.game.model.PlayGameUserBean
import com.game.model.event.MainInRoomFriendNty
import com.game.net.convert.GameUserInfoConverter
import com.game.net.utils.FriendsActionSubManager
import com.game.net.utils.PlayGameFriendList
import com.game.sys.GameWebRouter
import com.game.ui.adapter.PlayGameFriendsAdapter
import com.game.ui.util.event.GameEvent
import com.game.ui.util.event.GameEventType
import com.lanvalix.data.model.GameType
import com.lanvalix.md.base.listener.RecyclerItemClickListener
import com.lanvalix.md.base.ui.MDBaseActivity
import com.lanvalix.md.base.utils.GameProfileNavigator
import com.lanvalix.md.main.widget.PullRefreshLayout
import com.squareup.otto.Subscribe

import constants.FriendsPageConstants
import app.links.LinkHandler
import widget.md.view.layout.CommonToolbar
import widget.nice.swipe.MultiSwipeRefreshLayout
import widget.nice.swipe.NiceSwipeRefreshLayout
import widget.ui.textview.MicoTextView
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewUtil
import widget.ui.view.utils.ViewVisibleUtils

class PlayGameFriendsActivity : MDBaseActivity(), NiceSwipeRefreshLayout.NiceRefreshListener,
    CommonToolbar.OnToolbarClickListener {

    @BindView(R.id.id_play_game_friends_num_text)
    lateinit var playGameFriendsNumText: MicoTextView

    @BindView(R.id.id_refresh_layout)
    lateinit var pullRefreshLayout: PullRefreshLayout

    private lateinit var playGameFriendAdapter: PlayGameFriendsAdapter;

    /**
     * Snapshot of the shared cached list taken when the screen opens; it is only used to fill the
     * adapter before the first refresh.
     */
    private var playGameUsers: ArrayList<PlayGameUserBean>? = null;

    /**
     * Read from the "order" extra with a default of 0, and sent as "guestway" in the join-click
     * stat.
     */
    private var orderType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_game_friends)
        initView();
    }

    private fun initView() {
        commonToolbar.setToolbarClickListener(this)
        playGameFriendAdapter = PlayGameFriendsAdapter(this)
        playGameFriendAdapter.setListener(object : RecyclerItemClickListener(this@PlayGameFriendsActivity) {
            override fun onItemClick(recyclerView: RecyclerView, itemView: View, position: Int, activity: AppCompatActivity) {
                super.onItemClick(recyclerView, itemView, position, activity)
                // The row's bean comes from its info_tag; when the tag is null the click does
                // nothing.
                val bean = ViewUtil.getTag(itemView, R.id.info_tag) as PlayGameUserBean?
                bean?.let {
                    GameProfileNavigator.openProfileFromGameUser(this@PlayGameFriendsActivity, it.uid,
                        GameUserInfoConverter.fromPlayGameUser(bean), false, FriendsPageConstants.FROM_PLAY_GAME_FRIENDS
                    )
                }
            }

            override fun onViewClick(
                view: View?,
                activity: AppCompatActivity
            ) {
                super.onViewClick(view, activity)
                // Drops rapid repeat taps so the room link is not opened twice.
                if (CheckUtils.isRepeatedTap()) return
                val bean = ViewUtil.getTag(view,R.id.info_tag) as PlayGameUserBean?
                bean?.let {
                    BigDataPoint.statExtra(
                        BigDataPoint.other_home_joinfriendsmore_click,
                        "guestway", orderType, "friend_uid", bean.uid);
                    // PT_ROOM games use the PT room link and every other game uses the generic
                    // game room link; both get the room id as a string, the friend's uid and 3.
                    if (GameType.PT_ROOM.value == bean.gameId) {
                        LinkHandler.openLink(this@PlayGameFriendsActivity, GameWebRouter.getPtRoomLinkWithUid(bean.roomId.toString(), bean.uid, 3))
                    } else {
                        LinkHandler.openLink(this@PlayGameFriendsActivity, GameWebRouter.getGameRoomLinkWithUid(bean.roomId.toString(), bean.uid, 3))
                    }
                }


            }
        })
        pullRefreshLayout.setNiceRefreshListener(this)
        pullRefreshLayout.recyclerView.apply {
            // Paging is off, which is why onLoadMore is empty.
            setLoadEnable(false)
            layoutManager = setLinearLayoutManager()
            adapter = playGameFriendAdapter
        }
        // The empty view's play button asks the main screen to select a game and then closes this
        // screen.
        pullRefreshLayout.getStatusContentView(MultiSwipeRefreshLayout.ViewStatus.Empty).findViewById<MicoTextView>(R.id.id_go_play_text)
            ?.setOnClickListener {
                GameEvent.postGameEvent(GameEventType.GAME_MAIN_SELECT_GAME);
                finish();
            }

        orderType = intent.getIntExtra("order", 0);
        playGameUsers = PlayGameFriendList.playGameList;
        // An empty cache leaves the adapter alone, and the refresh below fills it later.
        if (CheckUtils.isNotEmptyCollection(playGameUsers)) {
            playGameFriendAdapter.updateDatas(playGameUsers);
        }
        pullRefreshLayout.startRefresh();
    }

    override fun onNavigationClick() {
        finish()
    }

    override fun onExtraFirstOptionClick2() {
    }

    override fun onExtraSecondOptionClick(view: View?) {
    }

    @Subscribe
    fun onIncrementalPlayGameUserNty(nty: IncrementalPlayGameUserNty?) {
        nty?.let {
            // The update is merged into the shared list, and the merged list that comes back
            // drives every step below.
            val datas = PlayGameFriendList.applyIncrementalUpdate(it)
            playGameFriendAdapter.updateDatas(datas);
            if (CheckUtils.isNotEmptyCollection(datas)) {
                pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal)
            } else {
                pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Empty)
            }
            // The count is the list size, so 3 friends fill the format string with 3; the text is
            // hidden when the list is empty.
            TextViewUtils.setText(
                playGameFriendsNumText,
                ResourceUtils.getFormattedString(R.string.string_friends_are_playing, datas.size)
            )
            ViewVisibleUtils.setVisibleGone(
                playGameFriendsNumText, !datas.isEmpty()
            )
        }
    }

    @Subscribe
    fun onMainInRoomFriendNty(nty: MainInRoomFriendNty?) {
        nty?.let {
            // Only the full-list event ends the refresh spinner; incremental updates leave it
            // running.
            pullRefreshLayout.finishRefresh()

            val datas = nty.playGameUserBeanList
            // Replacing the shared cache means later incremental updates, and the next opening of
            // this screen, start from this list.
            PlayGameFriendList.replacePlayGameList(datas);
            playGameFriendAdapter.updateDatas(datas);
            if (CheckUtils.isNotEmptyCollection(datas)) {
                pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal)
            } else {
                pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Empty)
            }
            TextViewUtils.setText(
                playGameFriendsNumText,
                ResourceUtils.getFormattedString(R.string.string_friends_are_playing, datas.size)
            )
            ViewVisibleUtils.setVisibleGone(
                playGameFriendsNumText, !datas.isEmpty()
            )
        }
    }

    override fun onLoadMore() {
    }

    /**
     * Runs on pull-to-refresh and also through startRefresh when the screen opens.
     */
    override fun onRefresh() {
        FriendsActionSubManager.INSTANCE.subAction(FriendsActionSubManager.INSTANCE.TAG_FriendsGaming, pageName)
    }
}
