/*
 * A header for the friends list that shows a count of friends, a count of friend requests and up
 * to nine pending requests in a RecyclerView. The views are bound by ButterKnife when the view is
 * built. The adapter is created only in initFriendsApplyListView, so that method must run before
 * hasUpdateUserInfo, updateItemData, setUnReadApplyUserList or deleteItem; calling them earlier
 * throws UninitializedPropertyAccessException. The adapter's cacheDatas is the shared state:
 * methods either change ApplyUser entries in place and redraw one item with updateData, or rebuild
 * the list with updateDatas. Request state moves from pending, to in flight (isRequest true) on
 * tapping accept, to settled in updateItemData.
 */
package com.game.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventReporter
import app.event.bus.UserUpdateEvent
import base.common.logger.LogFacade
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import base.sys.activity.BaseActivity
import butterknife.BindView
import butterknife.ButterKnife
import com.game.friends.android.R
import com.game.model.event.MainFriendApplyRequestEvent
import com.game.model.user.ApplyUser
import com.game.net.convert.GameUserInfoConverter
import com.game.ui.adapter.GameMainFriendsApplyAdapter
import com.game.util.FriendApplyCache
import com.lanvalix.event.model.MDUpdateUserType
import com.lanvalix.md.base.listener.NoOpLongClickListener
import com.lanvalix.md.base.listener.RecyclerItemClickListener
import com.lanvalix.md.base.utils.GameProfileNavigator
import com.lanvalix.md.dialog.FriendDeleteDialog
import com.lanvalix.model.protobuf.PbGameBuddy
import constants.FriendsPageConstants
import user.cache.UserInfoFacade
import widget.ui.textview.MicoTextView
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewUtil
import widget.ui.view.utils.ViewVisibleUtils

class MainFriendHeaderView : FrameLayout {
    /**
     * Set only by initFriendsApplyListView; every method that reads cacheDatas depends on it.
     */
    private lateinit var gameUserApplyListAdapter: GameMainFriendsApplyAdapter

    @BindView(R.id.id_see_detail_text)
    lateinit var seeDetailText: MicoTextView
    @BindView(R.id.id_friend_request_recycler_view)
    lateinit var friendRequestRecyclerView: RecyclerView
    @BindView(R.id.id_friend_request_layout)
    lateinit var friendRequestLayout: View
    @BindView(R.id.id_line_view)
    lateinit var lineView: View
    @BindView(R.id.id_friend_request_text)
    lateinit var friendRequestText: MicoTextView
    @BindView(R.id.id_friends_text)
    lateinit var friendsText: MicoTextView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The shorter constructors delegate here, so the layout is inflated and bound exactly once.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Inflating with this as root attaches the layout as a child of this frame, and
        // ButterKnife can only bind the fields after that.
        val view = LayoutInflater.from(context).inflate(R.layout.header_main_friends, this)
        ButterKnife.bind(this, view)
    }

    /**
     * Reacts only to name or avatar changes. It finds the first request whose uin equals
     * event.uid, copies avatar and displayName from UserInfoFacade into it, and redraws just that
     * item.
     */
    fun hasUpdateUserInfo(event: UserUpdateEvent?) {
        if (CheckUtils.isNotNull(event)) {
            if (event!!.containsAny(MDUpdateUserType.USER_NAME_UPDATE, MDUpdateUserType.USER_AVATAR_UPDATE)) {
                if (CheckUtils.isNotEmptyCollection(gameUserApplyListAdapter.cacheDatas)) {
                    val applyList = gameUserApplyListAdapter.cacheDatas
                    var user: ApplyUser? = null
                    // Loops over a snapshot copy of cacheDatas; the matched items are still the
                    // same objects, so the edits reach the adapter's data.
                    val temp: MutableList<ApplyUser> = mutableListOf()
                    temp.addAll(applyList)
                    for (item in temp) {
                        if (item.buddyApplyInfo.uin == event.uid) {
                            val userInfo = UserInfoFacade.getUserInfoWithFetch(event.uid)
                            if (CheckUtils.isNotNull(userInfo)) {
                                item.buddyApplyInfo.avatar = userInfo!!.avatar
                                item.buddyApplyInfo.nickname = userInfo.displayName
                                user = item
                            }
                            // Stops at the first matching uin even when the lookup gave null, in
                            // which case user stays null and nothing is redrawn.
                            break
                        }
                    }
                    if (CheckUtils.isNotNull(user)) {
                        gameUserApplyListAdapter.updateData(user!!)
                    }
                }
            }
        }
    }

    /**
     * Builds the adapter with three listeners. Each reads the ApplyUser stored on the clicked view
     * under R.id.info_tag, then attaches a vertical list to the RecyclerView.
     */
    fun initFriendsApplyListView(activity: BaseActivity) {
        gameUserApplyListAdapter = GameMainFriendsApplyAdapter(activity,
                object : RecyclerItemClickListener(activity) {
                    // A tap on the row opens that user's profile, tagged with the
                    // FROM_FRIEND_APPLY source.
                    override fun onItemClick(rv: RecyclerView, view: View, position: Int, mdBaseActivity: AppCompatActivity) {
                        val tag = ViewUtil.getTag<Any>(view, R.id.info_tag)
                        val v = tag as ApplyUser
                        if (CheckUtils.isNotNull(v)) {
                            GameProfileNavigator.openProfileFromGameUser(activity, v.buddyApplyInfo.uin, GameUserInfoConverter.fromApplyUser(v), false, FriendsPageConstants.FROM_FRIEND_APPLY)
                        }
                    }

                    // Acts only while the request status is kStatusNone. It marks the entry as in
                    // flight and redraws it, reports the accept, and posts
                    // MainFriendApplyRequestEvent with uin and nickname. updateItemData is what
                    // later clears isRequest.
                    override fun onViewClick(view: View, mdBaseActivity: AppCompatActivity) {
                        val tag = ViewUtil.getTag<Any>(view, R.id.info_tag)
                        val v = tag as ApplyUser
                        if (CheckUtils.isNotNull(v)) {
                            val status = v.buddyApplyInfo.status
                            if (PbGameBuddy.GameBuddyApplyStatus.kStatusNone == status) {
                                v.isRequest = true
                                gameUserApplyListAdapter.updateData(v)
                                EventReporter.reportSourceEvent("accept_friend_apply", "applyList")
                                val applyUserInfo = v.buddyApplyInfo
                                MainFriendApplyRequestEvent.post(applyUserInfo.uin, applyUserInfo.nickname)
                            }
                        }
                    }
                },
                object : NoOpLongClickListener(activity) {
                    // Returning true consumes the long press after opening the delete-request
                    // dialog.
                    override fun onClick(view: View, mdBaseActivity: BaseActivity): Boolean {
                        val tag = ViewUtil.getTag<Any>(view, R.id.info_tag)
                        val v = tag as ApplyUser
                        if (CheckUtils.isNotNull(v)) {
                            FriendDeleteDialog.showDeleteFriendApply(mdBaseActivity, v)
                        }
                        return true
                    }
                })
        friendRequestRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        friendRequestRecyclerView.adapter = gameUserApplyListAdapter
    }

    /**
     * Clears isRequest on every entry with this uin and keeps the last match. With accept true, a
     * still-pending status becomes kStatusAccept. For example, with uin 42 pending and accept
     * true, the entry gets isRequest false and status accepted, is redrawn, and FriendApplyCache
     * is updated if needUpdateCache. With accept false only isRequest changes. With no match,
     * nothing happens.
     */
    fun updateItemData(uin: Long, accept: Boolean, needUpdateCache: Boolean) {
        var applyUser: ApplyUser? = null
        val list = gameUserApplyListAdapter.cacheDatas
        for (value in list) {
            if (value.buddyApplyInfo.uin == uin) {
                value.isRequest = false
                applyUser = value
            }
        }
        if (accept) {
            if (applyUser != null) {
                val applyUserInfo = applyUser.buddyApplyInfo
                val status = applyUserInfo.status
                if (PbGameBuddy.GameBuddyApplyStatus.kStatusNone == status) {
                    applyUserInfo.status = PbGameBuddy.GameBuddyApplyStatus.kStatusAccept
                }
            }
        }
        if (CheckUtils.isNotNull(applyUser)) {
            gameUserApplyListAdapter.updateData(applyUser!!)
            if (needUpdateCache) {
                FriendApplyCache.updateApplyUser(uin)
            }
        }
    }

    /**
     * The same listener serves both the see-detail text and the request layout.
     */
    fun setFriendsApplyViewOnclick(onclick: OnClickListener) {
        ViewUtil.setOnClickListener(onclick, seeDetailText, friendRequestLayout)
    }

    /**
     * Caps the list at nine. With 12 users, see-detail shows, the first 9 are displayed and the
     * divider gets a 20dp top margin. With 9 users, see-detail is hidden and the margin is 0. With
     * an empty list, the RecyclerView is hidden.
     */
    fun setUnReadApplyUserList(unReadApplyUserList: List<ApplyUser>) {
        ViewVisibleUtils.setVisibleGone(unReadApplyUserList.size > 9, seeDetailText)
        ViewVisibleUtils.setVisibleGone(CheckUtils.isNotEmptyCollection(unReadApplyUserList), friendRequestRecyclerView)
        val temp = if (unReadApplyUserList.size > 9) {
            // subList is a view backed by the caller's list, not a copy.
            unReadApplyUserList.subList(0, 9)
        } else {
            unReadApplyUserList
        }
        // The cast requires lineView's parent to be a LinearLayout.
        val params = lineView.layoutParams as LinearLayout.LayoutParams
        if (unReadApplyUserList.size > 9) {
            params.topMargin = ResourceUtils.dipToPx(20f)
        } else {
            params.topMargin = ResourceUtils.dipToPx(0f)
        }
        lineView.layoutParams = params
        gameUserApplyListAdapter.updateDatas(temp)
    }

    /**
     * force shows the label even when num is 0, for example "0" formatted into string_friends_2.
     */
    fun setFriendNum(num: Int, force: Boolean) {
        ViewVisibleUtils.setVisibleGone(friendsText, (num > 0) || force)
        val friendNum = ResourceUtils.getFormattedString(R.string.string_friends_2, num.toString())
        TextViewUtils.setText(friendsText, friendNum)
    }

    /**
     * Controls only visibility and text. A count of 0 or less hides the layout, the divider, the
     * list and see-detail. A count up to 9 hides see-detail. Above 9, see-detail is left as
     * setUnReadApplyUserList set it.
     */
    fun setFriendRequestNum(friendRequestNum: Int) {
        LogFacade.debug("xq_dnsladna", "friendRequestNum: $friendRequestNum")
        ViewVisibleUtils.setVisibleGone(friendRequestNum > 0, friendRequestLayout, lineView)
        if (friendRequestNum <= 0) {
            ViewVisibleUtils.setVisibleGone(false, friendRequestRecyclerView, seeDetailText)
        }
        if (friendRequestNum <= 9) {
            ViewVisibleUtils.setVisibleGone(seeDetailText, false)
        }
        if (friendRequestNum > 0) {
            val text = ResourceUtils.getFormattedString(R.string.string_friend_request_1, friendRequestNum.toString())
            TextViewUtils.setText(friendRequestText, text)
        }
    }

    /**
     * Rebuilds the list without any entry whose uin matches, and calls
     * FriendApplyCache.updateApplyUser once for each removed entry.
     */
    fun deleteItem(uin: Long) {
        val applyList = gameUserApplyListAdapter.cacheDatas
        val temp: MutableList<ApplyUser> = mutableListOf()
        for (value in applyList.indices) {
            if (applyList[value].buddyApplyInfo.uin == uin) {
                FriendApplyCache.updateApplyUser(uin)
            }
            if (applyList[value].buddyApplyInfo.uin != uin) {
                temp.add(applyList[value])
            }
        }
        gameUserApplyListAdapter.updateDatas(temp)
    }
}
