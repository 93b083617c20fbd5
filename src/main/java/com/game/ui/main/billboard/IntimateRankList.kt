/*
 * Shows an intimacy leaderboard of user pairs: a header holding the date tabs, a timer and three
 * top slots is attached above a list of the remaining pairs. loadData sends a request tagged with
 * className and tabType. The result comes back through an Otto subscriber, which ignores results
 * sent for other lists and then shows either the empty state or the filled top slots and list. The
 * tab and timer views the base class needs are read from the header binding. Tapping either side
 * of a pair opens that user's profile.
 */
package com.game.ui.main.billboard

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.IntimateRankHeaderBinding
import app.binding.RankListItemBinding
import app.game.RankRequests
import app.util.scaleInt
import base.common.logger.TestLogger
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.image.loader.AvatarOptions
import com.game.image.loader.GameAvatarLoader
import com.game.image.loader.GamePictureLoader
import com.game.model.rank.UserBean
import com.game.net.apihandler.rank.IntimateRankListHandler
import com.game.ui.main.billboard.adapter.IntimateListAdapter
import com.lanvalix.image.loader.BitmapImageLoader
import com.lanvalix.image.widget.MicoImageView
import com.lanvalix.md.base.utils.GameProfileNavigator
import com.lanvalix.model.vo.user.UserInfo
import com.lanvalix.net.utils.ErrorTipUtils
import com.lanvalix.util.GsonManager
import com.squareup.otto.Subscribe
import widget.ui.view.CountFormatHelper

/**
 * 亲密度排行榜
 */
class IntimateRankList(
    context: Context,
    binding: RankListItemBinding,
    source: Int,
    page: Int,
    tabType: Int,
) : AbstractRankList(context, binding, source, page, tabType) {

    /**
     * Inflated without a parent and shown only after initViews adds its root as the adapter
     * header; the overridden tab and timer getters below all read from it.
     */
    val headerBinding: IntimateRankHeaderBinding =
        IntimateRankHeaderBinding.inflate(LayoutInflater.from(context))

    /**
     * Created on first access with no locking, so it must only be touched from one thread.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        IntimateListAdapter()
    }

    /**
     * The date-switch views live inside the header, so the base class reaches them through these
     * getters rather than through binding.
     */
    override val dateSwitchLayout: LinearLayout
        get() = headerBinding.layoutDateSwitch

    override val dailyTab: TextView
        get() = headerBinding.textTabDaily

    override val monthlyTab: TextView
        get() = headerBinding.textTabMonthly

    override val switchTab: TextView
        get() = headerBinding.textTabSwitch

    override val weeklyTab: TextView
        get() = headerBinding.textTabWeekly

    override val timerText: TextView
        get() = headerBinding.textTimer

    /**
     * Undoes showEmptyState for a non-empty result: hides both empty views, shows the header's
     * bottom rank area and sets the bottom spacer to 10dp with no top margin;
     * onIntimateRankListResult may later grow that spacer to 100dp.
     */
    private fun adjustHeaderLayout() {
        binding.emptyLayout.visibility = View.GONE
        headerBinding.emptyView.visibility = View.GONE
        headerBinding.bottomRankLayout.visibility = View.VISIBLE
        val layoutParams = headerBinding.bottomSpaceView.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = ResourceUtils.dipToPx(10f)
        layoutParams.topMargin = 0
        headerBinding.bottomSpaceView.layoutParams = layoutParams
    }

    /**
     * Clears both the rank layout and the adapter rows, so entries from an earlier tab don't
     * remain under the empty message.
     */
    private fun showEmptyState() {
        binding.bottomRankLayout.removeAllViews()
        adapter.setList(arrayListOf())
        binding.emptyLayout.visibility = View.VISIBLE
        headerBinding.emptyView.visibility = View.VISIBLE
        headerBinding.bottomRankLayout.visibility = View.GONE
        binding.emptyText.text = ResourceUtils.getString2(R.string.no_one_in_rank)
        binding.emptyImage.setImageResource(R.drawable.no_online_friends)
    }

    /**
     * Logs before the checks, so null and hidden beans still appear in the log. A newUid of zero
     * or below opens nothing, and context must be an Activity for the cast.
     */
    private fun openUserProfile(bean: UserBean?) {
        TestLogger.debug("IntimateRankList", "startUserProfileActivity() data = ${GsonManager.toJson(bean)}")
        if (bean == null) return
        if (bean.hidden) return
        if (bean.newUid <= 0) return
        val info = UserInfo()
        info.setUid(bean.newUid)
        GameProfileNavigator.openFromOtherUser(context as Activity, bean.newUid, info)
    }

    /**
     * className tags the request so the result handler can drop results meant for other lists.
     */
    override fun loadData() {
        RankRequests.sendIntimateRankList(className, tabType)
    }

    override fun initViews() {
        binding.refreshLayout.setColorSchemeColors(
            ResourceUtils.getColor2(R.color.colorE14893),
        )
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // 添加 header
        adapter.addHeaderView(headerBinding.root)
        // Example: a 360dp-wide screen gives margin 38, and half of scaleInt(38) becomes a
        // negative left and right margin on the first-place layout. Screens 398dp or wider keep
        // the default margins.
        val screenWidthDp = ResourceUtils.pxToDp(ResourceUtils.getScreenWidth())
        if (screenWidthDp < 398) {
            val margin = 398 - screenWidthDp
            val scaleInt = scaleInt(margin)
            val layoutParams1 = headerBinding.rank1Layout.layoutParams as RelativeLayout.LayoutParams
            layoutParams1.leftMargin = -(scaleInt / 2)
            layoutParams1.rightMargin = -(scaleInt / 2)
            headerBinding.rank1Layout.layoutParams = layoutParams1
        }
        // Taps on the left half of a row open the inviter's profile and taps on the right half
        // open the invited user's profile.
        adapter.addChildClickViewIds(R.id.layout_user_left, R.id.layout_user_right)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.layout_user_left -> openUserProfile(item.inviterUser)
                R.id.layout_user_right -> openUserProfile(item.invitedUser)
            }
        }
    }

    /**
     * Resets to tab type 1 before redrawing the tabs and scrolling back to the top.
     */
    override fun refresh() {
        tabType = 1
        refreshTabs()
        resetScroll()
    }

    /**
     * Bundles one top slot's views, so the three slots can be filled by index in a single loop.
     */
    data class TopItem(
        val avatarImageLeft: MicoImageView,
        val frameImageLeft: MicoImageView,
        val avatarImageRight: MicoImageView,
        val frameImageRight: MicoImageView,
        val relation: MicoImageView,
        val textNameLeft: TextView,
        val textNameRight: TextView,
        val textFlower: TextView,
    )

    /**
     * Results whose sender does not match className are ignored, so several rank lists can share
     * the bus.
     */
    @Subscribe
    fun onIntimateRankListResult(result: IntimateRankListHandler.Result) {
        if (!result.justSender(className)) return
        refreshLayout.e()
        if (result.flag) {
            // A successful result with a null bean returns here, leaving the views unchanged.
            val bean = result.bean ?: return
            url = bean.url
            val list = bean.list
            // A null or empty list shows the empty state with a remaining time of zero.
            if (list.isNullOrEmpty()) {
                showEmptyState()
                setRemainTime(0)
                return
            }
            adjustHeaderLayout()
            // Removes refreshLayout's bottom margin; the cast requires a FrameLayout parent.
            val layoutParams1 = refreshLayout.layoutParams as FrameLayout.LayoutParams
            layoutParams1.bottomMargin = 0
            refreshLayout.layoutParams = layoutParams1
            setRemainTime(bean.balanceTime)
            // Listed in rank order, so the index from getTopList selects the slot: 0 is first
            // place.
            val arrayList = listOf(
                TopItem(
                    headerBinding.imageAvatar1Left,
                    headerBinding.imageFrame1Left,
                    headerBinding.imageAvatar1Right,
                    headerBinding.imageFrame1Right,
                    headerBinding.imageRelationship1,
                    headerBinding.textName1Left,
                    headerBinding.textName1Right,
                    headerBinding.textCount1,
                ),
                TopItem(
                    headerBinding.imageAvatar2Left,
                    headerBinding.imageFrame2Left,
                    headerBinding.imageAvatar2Right,
                    headerBinding.imageFrame2Right,
                    headerBinding.imageRelationship2,
                    headerBinding.textName2Left,
                    headerBinding.textName2Right,
                    headerBinding.textCount2,
                ),
                TopItem(
                    headerBinding.imageAvatar3Left,
                    headerBinding.imageFrame3Left,
                    headerBinding.imageAvatar3Right,
                    headerBinding.imageFrame3Right,
                    headerBinding.imageRelationship3,
                    headerBinding.textName3Left,
                    headerBinding.textName3Right,
                    headerBinding.textCount3,
                ),
            )
            // With three or fewer entries the log expects no rows below the header, so the spacer
            // grows from adjustHeaderLayout's 10dp to 100dp.
            if (list.size <= 3) {
                TestLogger.debug("IntimateRankList", "顶部有数据,列表是空的")
                val layoutParams =
                    headerBinding.bottomSpaceView.layoutParams as LinearLayout.LayoutParams
                layoutParams.height = ResourceUtils.dipToPx(100f)
                layoutParams.topMargin = 0
                headerBinding.bottomSpaceView.layoutParams = layoutParams
            }
            TestLogger.debug("IntimateRankList", "top3 data.getTopList() = ${GsonManager.toJson(bean.getTopList())}")
            // Only three slots exist, so getTopList must return at most three entries; a fourth
            // index would throw.
            bean.getTopList().forEachIndexed { index, bean1 ->
                val topItem = arrayList[index]
                val inviterUser = bean1.inviterUser
                val invitedUser = bean1.invitedUser
                // Each result replaces these listeners, so taps follow the latest data. Null users
                // are handled inside openUserProfile.
                topItem.avatarImageLeft.setOnClickListener {
                    openUserProfile(inviterUser)
                }
                topItem.avatarImageRight.setOnClickListener {
                    openUserProfile(invitedUser)
                }
                // A missing user gets the default avatar, a hidden frame and an empty name, so a
                // reused slot does not keep an earlier result's data.
                if (inviterUser != null) {
                    if (inviterUser.userAvatar().isNullOrEmpty()) {
                        BitmapImageLoader.loadResourceUri(
                            R.drawable.icon_profile_default_avatar,
                            topItem.avatarImageLeft,
                        )
                    } else {
                        GameAvatarLoader.loadOriginImage(
                            inviterUser.userAvatar(),
                            topItem.avatarImageLeft,
                        )
                    }
                    if (inviterUser.headFrame.isNullOrEmpty()) {
                        // INVISIBLE rather than GONE keeps the frame's space, so the avatar does
                        // not shift.
                        topItem.frameImageLeft.visibility = View.INVISIBLE
                    } else {
                        topItem.frameImageLeft.visibility = View.VISIBLE
                        GamePictureLoader.loadPicSource(
                            inviterUser.headFrame,
                            AvatarOptions.emptyOptions,
                            topItem.frameImageLeft,
                        )
                    }
                    topItem.textNameLeft.text = inviterUser.userName()
                } else {
                    BitmapImageLoader.loadResourceUri(
                        R.drawable.icon_profile_default_avatar,
                        topItem.avatarImageLeft,
                    )
                    topItem.frameImageLeft.visibility = View.INVISIBLE
                    topItem.textNameLeft.text = ""
                }
                // Same rules as the inviter side, applied to the right-hand views.
                if (invitedUser != null) {
                    if (invitedUser.userAvatar().isNullOrEmpty()) {
                        BitmapImageLoader.loadResourceUri(
                            R.drawable.icon_profile_default_avatar,
                            topItem.avatarImageRight,
                        )
                    } else {
                        GameAvatarLoader.loadOriginImage(
                            invitedUser.userAvatar(),
                            topItem.avatarImageRight,
                        )
                    }
                    if (invitedUser.headFrame.isNullOrEmpty()) {
                        topItem.frameImageRight.visibility = View.INVISIBLE
                    } else {
                        topItem.frameImageRight.visibility = View.VISIBLE
                        GamePictureLoader.loadPicSource(
                            invitedUser.headFrame,
                            AvatarOptions.emptyOptions,
                            topItem.frameImageRight,
                        )
                    }
                    topItem.textNameRight.text = invitedUser.userName()
                } else {
                    BitmapImageLoader.loadResourceUri(
                        R.drawable.icon_profile_default_avatar,
                        topItem.avatarImageRight,
                    )
                    topItem.frameImageRight.visibility = View.INVISIBLE
                    topItem.textNameRight.text = ""
                }
                // A blank relation icon is set to GONE and takes no space, unlike the frames.
                if (bean1.relationIcon.isNullOrBlank()) {
                    topItem.relation.visibility = View.GONE
                } else {
                    topItem.relation.visibility = View.VISIBLE
                    GamePictureLoader.loadPicSource(
                        bean1.relationIcon,
                        AvatarOptions.emptyOptions,
                        topItem.relation,
                    )
                }
                // The intimacy value is shown through CountFormatHelper rather than as the raw
                // number.
                topItem.textFlower.text = CountFormatHelper.transformationStr(bean1.intimacyValue)
            }
            // top3 之后的列表
            adapter.setList(bean.getRemainingList())
        } else {
            // On failure the error code goes to the generic error tip, and the views keep their
            // earlier content.
            ErrorTipUtils.showUnhandledError(result.errorCode)
        }
    }

}
