/*
 * Fills a flower ranking page from a server result. onRankResult first checks that the result was
 * sent for this list. It then shows either an empty state or the full ranking: the first three
 * entries go into fixed header slots, the rest go to the adapter, and the user's own row is pinned
 * at the bottom. The header binding is inflated once, attached as the adapter header in initViews,
 * and supplies the tab and timer views the base class asks for. The url field, set from each
 * result, is read again by showRankContent to decide whether the gift entry appears.
 */
package com.game.ui.main.billboard

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.HeaderRankListFlowerBinding
import app.binding.RankFlowerTopLineBinding
import app.binding.RankListItemBinding
import app.links.LinkHandler
import app.vip.badge.VipLevelImageLoader
import base.common.logger.TestLogger
import base.common.utils.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.charm.view.widget.CharismaView
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.AvatarOptions
import com.game.image.loader.GameAvatarLoader
import com.game.image.loader.GamePictureLoader
import com.game.model.rank.FlowerItem
import com.game.net.apihandler.rank.FlowerRankListHandler
import com.game.ui.main.billboard.adapter.FlowerListAdapter
import com.lanvalix.image.loader.BitmapImageLoader
import com.lanvalix.image.widget.MicoImageView
import com.lanvalix.md.base.ui.ActivityUiHelper
import com.lanvalix.md.base.utils.GameProfileNavigator
import com.lanvalix.model.vo.user.UserInfo
import com.lanvalix.net.utils.ErrorTipUtils
import com.lanvalix.util.GsonManager
import ui.textcolor.TextColors
import widget.ui.view.CountFormatHelper
import widget.ui.view.RCFrameLayout

/**
 * Base for flower ranking lists; subclasses only have to supply getRankType, and the base class
 * receives the header's tab views through the overridden properties below.
 */
abstract class AbstractFlowerRankList(
    context: Context,
    binding: RankListItemBinding,
    switchTab: Int,
    daysTab: Int,
    weeklyTab: Int
) : AbstractRankList(
    context, binding, switchTab, daysTab, weeklyTab
) {

    /**
     * Inflated without a parent and kept for the whole lifetime of the object, so the adapter
     * header and every getter below refer to the same views.
     */
    private val headerBinding =
        HeaderRankListFlowerBinding.inflate(LayoutInflater.from(context))

    /**
     * A value of 1 shows the charisma view in both the pinned row and the top slots, and hides the
     * VIP icon; any other value shows the VIP icon and hides the charisma view.
     */
    abstract fun getRankType(): Int

    /**
     * Built on first use, so getRankType is not called while the object is still being
     * constructed; NONE does no locking, so the first access is expected to come from a single
     * thread.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { FlowerListAdapter(getRankType()) }

    /**
     * Undoes showEmptyState and resets the header's bottom spacer to 10dp; onRankResult may
     * enlarge that spacer afterwards when there are three entries or fewer.
     */
    private fun showRankContent() {
        binding.emptyLayout.visibility = View.GONE

        getHeaderBinding().emptyView.visibility = View.GONE
        getHeaderBinding().bottomRankLayout.visibility = View.VISIBLE
        // The gift layout is shown only on the weekly tab with a url. onDaySwitched hides it again.
        getHeaderBinding().giftLayout.visibility =
            if (isWeekly && !url.isNullOrEmpty()) View.VISIBLE else View.GONE

        // The cast assumes the spacer sits in a LinearLayout; any other parent type would throw
        // ClassCastException here.
        val params = (getHeaderBinding().bottomSpaceView.layoutParams as LinearLayout.LayoutParams)
        params.height = ResourceUtils.dipToPx(10F)
        params.topMargin = 0
        getHeaderBinding().bottomSpaceView.layoutParams = params
    }


    /**
     * Pins the current user's own row below the list, inflating a fresh row on every call.
     */
    private fun showMyRank(item: FlowerItem) {

        // The 66dp bottom margin keeps the pinned row from covering the end of the list;
        // onRankResult sets it back to 0 when there is no own entry.
        val params = (refreshLayout.layoutParams) as FrameLayout.LayoutParams
        params.bottomMargin = ResourceUtils.dipToPx(66F)
        refreshLayout.layoutParams = params

        TestLogger.debug("FlowerRankList", "setMyData() item = " + GsonManager.toJson(item))
        val bottomBinding = RankFlowerTopLineBinding.inflate(LayoutInflater.from(context))
        // Clearing first means repeated results leave exactly one pinned row instead of stacking
        // rows.
        binding.bottomRankLayout.removeAllViews()
        binding.bottomRankLayout.addView(bottomBinding.root)
        // openUserProfile ignores entries whose uid is missing or not positive, so a click on such
        // a row does nothing.
        bottomBinding.avatarImage.setOnClickListener { view: View? ->
            openUserProfile(item)
        }
        if (TextUtils.isEmpty(item.headFrame)) {
            bottomBinding.headFrameImage.visibility = View.GONE
        } else {
            bottomBinding.headFrameImage.visibility = View.VISIBLE
            GamePictureLoader.loadPicDefaultSource(
                item.headFrame,
                GameImageSource.LARGE,
                bottomBinding.headFrameImage
            )
        }
        // Unlike the top slots, the avatar is loaded even when it is empty, with no default
        // drawable chosen here.
        GamePictureLoader.loadPicPresetH(item.userAvatar(), bottomBinding.avatarImage)
        bottomBinding.numberText.text = item.rank
        bottomBinding.textName.apply {
            text = item.userName()
            // The name colour depends on the VIP level, with color303030 passed in as the fallback
            // colour.
            TextColors.applyTextColor(
                this,
                item.vipLevel,
                ResourceUtils.getColor2(R.color.color303030)
            )
        }
        // rank type 1 shows the charisma level instead of the VIP level
        if (getRankType() == 1) {
            bottomBinding.vipLevelImage.visibility = View.GONE
            bottomBinding.charismaView.setCharisma(item.charismaInfo)

        } else {
            bottomBinding.charismaView.visibility = View.GONE
            VipLevelImageLoader.loadVipIcon(bottomBinding.vipLevelImage, item.vipLevel)

        }

        val country = item.country
        val isEmpty = country.isNullOrEmpty()
        // This line sets the layout to GONE first, but the branch below always overrides it, so
        // only the empty check decides the final visibility.
        bottomBinding.countryLayout.visibility = View.GONE
        if (isEmpty) {
            bottomBinding.countryLayout.visibility = View.GONE
        } else {
            bottomBinding.countryLayout.visibility = View.VISIBLE
            GamePictureLoader.loadPicDefaultSource(
                country,
                GameImageSource.ORIGIN_IMAGE,
                bottomBinding.countryImage
            )
        }
        // The same formatter is used for the top slots, so the pinned count and the header counts
        // stay consistent.
        val count: String = CountFormatHelper.transformationStr(item.count)
        bottomBinding.countText.text = count

    }

    /**
     * Shown when the result list is null or empty. It clears both the pinned row and the adapter
     * data, so content from an earlier result does not remain on screen.
     */
    private fun showEmptyState() {
        binding.bottomRankLayout.removeAllViews()
        adapter.setList(ArrayList())
        binding.emptyLayout.visibility = View.VISIBLE
        getHeaderBinding().giftLayout.visibility = View.GONE
        getHeaderBinding().emptyView.visibility = View.VISIBLE
        getHeaderBinding().bottomRankLayout.visibility = View.GONE
        binding.emptyText.text = ResourceUtils.getString2(R.string.no_one_in_rank)
        binding.emptyImage.setImageResource(R.drawable.no_online_friends)
    }

    /**
     * The gift background's rounded side is picked by layout direction, so right-to-left and
     * left-to-right layouts each get their own drawable.
     */
    protected override fun initViews() {
        if (ActivityUiHelper.isRtl(context)) {
            getHeaderBinding().giftLayout.setBackgroundResource(R.drawable.bg_white_right_corner30)
        } else {
            getHeaderBinding().giftLayout.setBackgroundResource(R.drawable.bg_white_left_corner30)
        }

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // The header is attached here, so the tab, timer and top-three views live inside the list
        // and scroll with it.
        adapter.addHeaderView(getHeaderBinding().root)
        adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, view: View, position: Int ->
            TestLogger.debug("AbstractFlowerRankList", "view.id = " + view.id)
            // getItemOrNull returns null for a position outside the data, and the check skips the
            // click in that case.
            val item = adapter.getItemOrNull(position)
            if (item != null) {
                openUserProfile(item)
            }
        }
    }

    /**
     * A missing newUid becomes 0 and returns early, as does any value ≤ 0. The context must be an
     * Activity; otherwise the cast throws.
     */
    private fun openUserProfile(item: FlowerItem) {
        val uid = item.newUid ?: 0L
        if (uid <= 0) {
            return
        }
        val userInfo = UserInfo()
        userInfo.setUid(uid)
        GameProfileNavigator.launcher.openFromOtherUser(
            context as Activity,
            uid,
            userInfo
        )
    }

    /**
     * Only hides the gift entry. It appears again when showRankContent or onRankResult runs on the
     * weekly tab with a non-empty url.
     */
    override fun onDaySwitched() {
        getHeaderBinding().giftLayout.visibility = View.GONE
    }

    /**
     * tabType is set to 4 before refreshTabs is called, so any read of tabType during that call
     * sees the new value; the scroll is reset afterwards.
     */
    override fun refresh() {
        tabType = 4
        refreshTabs()
        resetScroll()
    }

    /**
     * Returns the single header inflated at construction.
     */
    fun getHeaderBinding(): HeaderRankListFlowerBinding {
        return headerBinding
    }

    /**
     * These overrides hand the base class views that live in the flower header rather than in the
     * item binding.
     */
    override val dateSwitchLayout: LinearLayout
        get() = getHeaderBinding().layoutDateSwitch

    override val dailyTab: TextView
        get() = getHeaderBinding().textTabDaily

    override val monthlyTab: TextView
        get() = getHeaderBinding().textTabMonthly

    override val switchTab: TextView
        get() = getHeaderBinding().textTabSwitch

    override val weeklyTab: TextView
        get() = getHeaderBinding().textTabWeekly

    override val timerText: TextView
        get() = getHeaderBinding().textTimer

    /**
     * Results meant for another sender are dropped completely. finishRefresh runs for both success
     * and failure, so the refresh spinner stops either way. On failure only the error tip is
     * shown, and a success with a null bean changes nothing else.
     */
    fun onRankResult(result: FlowerRankListHandler.Result) {
        if (result.justSender(className)) {
            refreshLayout.finishRefresh()
            if (result.flag) {
                val rankListBean = result.bean
                if (rankListBean != null) {
                    // The url is stored before the emptiness checks, so a later showRankContent
                    // call also sees a null or empty url and hides the gift entry.
                    url = rankListBean.url
                    // The gift entry appears only on the weekly tab and only with a non-empty url.
                    // url above stores the url even when it is null or empty.
                    if (!rankListBean.url.isNullOrEmpty()) {
                        if (isWeekly) {
                            getHeaderBinding().giftLayout.visibility = View.VISIBLE
                            // The listener captures this result's url; a later result with a
                            // non-empty url on the weekly tab replaces it.
                            getHeaderBinding().giftLayout.setOnClickListener {
                                LinkHandler.openLink(context as Activity, rankListBean.url)
                            }
                        }
                    }
                    // With no entries, the remaining time is set to 0 and the method returns
                    // before the pinned row, the top slots and the adapter are touched.
                    if (rankListBean.list.isNullOrEmpty()) {
                        showEmptyState()
                        setRemainTime(0L)
                        return
                    } else {
                        showRankContent()
                    }
                    rankListBean.my?.let {
                        showMyRank(it)
                    }

                    // Mirrors showMyRank: with no own entry, the list's bottom margin returns to 0
                    // and any old pinned row is removed.
                    if (rankListBean.my == null) {
                        val params =
                            (refreshLayout.layoutParams) as FrameLayout.LayoutParams
                        params.bottomMargin = 0
                        refreshLayout.layoutParams = params
                        binding.bottomRankLayout.removeAllViews()
                    }
                    setRemainTime(rankListBean.remainingTime)


                    val rankType = getRankType()
                    // Three header slots in display order; the entry at index 0 of getTopList
                    // fills slot 1, index 1 fills slot 2, and index 2 fills slot 3.
                    val tops = arrayOf(
                        TopItem(
                            getHeaderBinding().imageAvatar1,
                            getHeaderBinding().imageFrame1,
                            getHeaderBinding().textName1,
                            getHeaderBinding().imageVip1,
                            getHeaderBinding().layoutCountry1,
                            getHeaderBinding().imageCountry1,
                            getHeaderBinding().textCount1,
                            rankType,
                            getHeaderBinding().charismaView1
                        ),
                        TopItem(
                            getHeaderBinding().imageAvatar2,
                            getHeaderBinding().imageFrame2,
                            getHeaderBinding().textName2,
                            getHeaderBinding().imageVip2,
                            getHeaderBinding().layoutCountry2,
                            getHeaderBinding().imageCountry2,
                            getHeaderBinding().textCount2,
                            rankType,
                            getHeaderBinding().charismaView2
                        ),
                        TopItem(
                            getHeaderBinding().imageAvatar3,
                            getHeaderBinding().imageFrame3,
                            getHeaderBinding().textName3,
                            getHeaderBinding().imageVip3,
                            getHeaderBinding().layoutCountry3,
                            getHeaderBinding().imageCountry3,
                            getHeaderBinding().textCount3,
                            rankType,
                            getHeaderBinding().charismaView3
                        )
                    )
                    val list = listOf(*tops)

                    // With three or fewer entries the list below the header has nothing to show,
                    // so the spacer grows to 100dp. For example, 2 entries give 100dp, while 5
                    // entries keep the 10dp set by showRankContent.
                    if (rankListBean.list.size <= 3) {
                        // 顶部有数据,列表是空的
                        TestLogger.debug("RoomRankList", "顶部有数据,列表是空的")
                        val params =
                            (getHeaderBinding().bottomSpaceView.layoutParams as LinearLayout.LayoutParams)
                        params.height = ResourceUtils.dipToPx(100F)
                        params.topMargin = 0
                        getHeaderBinding().bottomSpaceView.layoutParams = params
                    }

                    rankListBean.getTopList().forEachIndexed { index, item ->
                        val top = list[index]

                        top.getAvatarImage()
                            .setOnClickListener { view: View? -> openUserProfile(item) }
                        // An empty avatar gets the default profile drawable, so a slot never keeps
                        // the picture from an earlier result.
                        if (item.userAvatar().isNullOrEmpty()) {
                            BitmapImageLoader.loadResourceUri(
                                R.drawable.icon_profile_default_avatar,
                                top.getAvatarImage()
                            )
                        } else {
                            GameAvatarLoader.loadOriginImage(item.userAvatar(), top.getAvatarImage())
                        }

                        if (item.headFrame.isNullOrEmpty()) {
                            // INVISIBLE keeps the frame's space, so the slot layout does not
                            // shift; the pinned row uses GONE instead.
                            top.getFrameImage().visibility = View.INVISIBLE
                        } else {
                            top.getFrameImage().visibility = View.VISIBLE
                            GamePictureLoader.loadPicSource(
                                item.headFrame,
                                AvatarOptions.emptyOptions,
                                top.getFrameImage()
                            )
                        }
                        top.getTextName().text = item.userName()

                        if (rankType == 1) {
                            top.getVipImage().visibility = View.INVISIBLE
                            top.getCharismaView().setCharisma(item.charismaInfo)
                        } else {
                            top.getCharismaView().visibility = View.GONE
                            VipLevelImageLoader.loadVipIcon(top.getVipImage(), item.vipLevel)
                            // The icon is loaded first and then hidden for level 0. INVISIBLE
                            // keeps the name row aligned with the other slots.
                            if (item.vipLevel == 0) {
                                top.getVipImage().visibility = View.INVISIBLE
                            }
                        }

                        if (item.country.isNullOrEmpty()) {
                            top.getLayoutCountry().visibility = View.GONE
                        } else {
                            top.getLayoutCountry().visibility = View.VISIBLE
                            GamePictureLoader.loadPicDefaultSource(
                                item.country,
                                GameImageSource.ORIGIN_IMAGE,
                                top.getImageCountry()
                            )
                        }
                        top.getTextFlower().text = CountFormatHelper.transformationStr(item.count)
                    }

                    // Everything after the top entries goes to the adapter; this replaces the
                    // previous data.
                    adapter.setList(rankListBean.getRemainingList())
                }
            } else {
                ErrorTipUtils.showUnhandledError(result.errorCode)
            }
        }
    }

    /**
     * Groups the views of one header slot so the top-three loop can fill each slot the same way.
     * rankType is stored, but the loop reads the rank type from the outer method instead.
     */
    class TopItem(
        private val avatarImage: MicoImageView,
        private val frameImage: MicoImageView,
        private val textName: TextView,
        private val vipImage: ImageView,
        private val layoutCountry: RCFrameLayout,
        private val imageCountry: MicoImageView,
        private val textFlower: TextView,
        private val rankType: Int,
        private val charismaView: CharismaView,
    ) {

        fun getAvatarImage(): MicoImageView {
            return avatarImage
        }

        fun getCharismaView(): CharismaView {
            return charismaView
        }

        fun getFrameImage(): MicoImageView {
            return frameImage
        }

        fun getImageCountry(): MicoImageView {
            return imageCountry
        }

        fun getLayoutCountry(): RCFrameLayout {
            return layoutCountry
        }

        fun getTextFlower(): TextView {
            return textFlower
        }

        fun getTextName(): TextView {
            return textName
        }

        fun getVipImage(): ImageView {
            return vipImage
        }

        /**
         * Two slots are equal only when every stored view and the rank type are equal, compared
         * with each view's own equals; an identical reference returns true at once.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TopItem) return false

            if (avatarImage != other.avatarImage) return false
            if (frameImage != other.frameImage) return false
            if (textName != other.textName) return false
            if (vipImage != other.vipImage) return false
            if (layoutCountry != other.layoutCountry) return false
            if (imageCountry != other.imageCountry) return false
            if (textFlower != other.textFlower) return false
            if (rankType != other.rankType) return false
            if (charismaView != other.charismaView) return false

            return true
        }

        /**
         * Each field's hash is folded in with the multiplier 31 in declaration order, and Int
         * overflow simply wraps. For example, with avatar hash 1 and frame hash 2, the first step
         * gives 31 * 1 + 2 = 33.
         */
        override fun hashCode(): Int {
            var result = avatarImage.hashCode()
            result = 31 * result + frameImage.hashCode()
            result = 31 * result + textName.hashCode()
            result = 31 * result + vipImage.hashCode()
            result = 31 * result + layoutCountry.hashCode()
            result = 31 * result + imageCountry.hashCode()
            result = 31 * result + textFlower.hashCode()
            result = 31 * result + rankType
            result = 31 * result + charismaView.hashCode()
            return result
        }

        /**
         * Lists every field through each view's own toString, so the output can be long.
         */
        override fun toString(): String {
            return "TopItem(avatarImage=$avatarImage, frameImage=$frameImage, textName=$textName, vipImage=$vipImage, layoutCountry=$layoutCountry, imageCountry=$imageCountry, textFlower=$textFlower, rankType=$rankType, charismaView=$charismaView)"
        }

    }
}
