/*
 * Fills the billboard's top panel from one server result and makes each card open a rank list or a
 * link. Registering sends the top-info request, and the @Subscribe handler receives the result.
 * The handler hides the loading view, writes the tab titles and fills four fixed cards with
 * backgrounds, names and up to three avatars. It also inflates one card per activity entry and
 * attaches click handlers. Each click handler drops quick repeat clicks, launches its target, then
 * calls releaseListener.
 */
package com.game.ui.main.billboard

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import base.common.utils.CheckUtils
import binding.BaseBindingHolder
import com.game.friends.android.R
import com.game.image.loader.AvatarOptions
import com.game.image.loader.GameAvatarLoader
import com.game.image.loader.GamePictureLoader
import com.game.model.ActivityTop
import com.game.net.apihandler.rank.BillboardTopInfoHandler
import com.lanvalix.image.widget.MicoImageView
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe
import app.binding.BillboardBinding
import app.binding.BillboardRankEventBinding
import app.links.LinkHandler
import app.game.RankRequests

/**
 * context must be an Activity for activity cards to work, because onActivityClick casts it.
 */
class BillboardTopViewHolder(val context: Context, binding: BillboardBinding) :
    BaseBindingHolder<BillboardBinding>(binding) {

    override fun onRegister() {
        // The request is tagged with className and sent on each registration; the @Subscribe
        // handler below consumes the matching Result.
        RankRequests.sendBillboardTopInfo(className)
    }

    private fun onIntimacyClick(view: View) {
        // CheckUtils.isQuickClick guards every click handler in this class; when it returns true
        // the click is dropped.
        if (CheckUtils.isQuickClick()) {
            return
        }

        // The intimacy card opens rank type 3 (intimate in BillboardFragment's mapping) with time
        // tab 1 and source 1, the source value every launch in this class uses.
        val builder = RankListLauncher.Builder(context)
            .setRankType(3)
            .setTimeTab(1)
            .setSource(1)
        builder.build().launch()
        // releaseListener is reached only after a launch, never for a dropped quick click.
        releaseListener()
    }

    private fun onRoomGiftClick(view: View) {
        if (CheckUtils.isQuickClick()) {
            return
        }

        // The room gift card leaves timeTab at the Builder default of 1 and sets no room id, so
        // the room rank opens with roomId -1.
        RankListLauncher.Builder(context)
            .setRankType(2)
            .setSource(1)
            .build()
            .launch()
        releaseListener()
    }

    private fun onActivityClick(activityTop: ActivityTop, view: View) {
        if (CheckUtils.isQuickClick()) {
            return
        }
        // The click is reported before the link opens, and both calls use the same activity URL.
        RankReporter.reportHomeRankClick(activityTop.url)
        LinkHandler.openLink(context as Activity, activityTop.url)
        releaseListener()
    }

    private fun onSendFlowerClick(view: View) {
        if (CheckUtils.isQuickClick()) {
            return
        }
        // The send-flower and received-flower cards share time tab 4 and differ only in rank type:
        // 0 (power) here and 1 (popularity) in onRecFlowerClick.
        RankListLauncher.Builder(context)
            .setRankType(0)
            .setTimeTab(4)
            .setSource(1)
            .build()
            .launch()
        releaseListener()
    }

    private fun onRecFlowerClick(view: View) {
        if (CheckUtils.isQuickClick()) {
            return
        }
        RankListLauncher.Builder(context)
            .setRankType(1)
            .setTimeTab(4)
            .setSource(1)
            .build()
            .launch()
        releaseListener()
    }

    @Subscribe
    fun onBillboardTopInfoResult(result: BillboardTopInfoHandler.Result) {
        // A failed result only shows the error tip for its code and leaves the panel as it was.
        if (result.flag) {
            val tabList = listOf<TextView>(binding.title1, binding.title2)

            val bean = result.bean
            val titleList = bean?.titleList

            // A successful result with no bean or an empty title list changes nothing, so the
            // loading view stays visible.
            if (bean != null && titleList != null && titleList.isNotEmpty()) {
                binding.loadingView.visibility = View.GONE

                binding.container.visibility = View.VISIBLE
                // Only as many titles are written as there are tab views; with titles [A, B, C],
                // title1 gets A, title2 gets B and C is dropped.
                for ((index, title) in titleList.withIndex()) {
                    if (index < tabList.size) {
                        tabList[index].text = title
                    }
                }

                val sendFlowerTop = bean.sendFlowerTop
                sendFlowerTop?.let {
                    GamePictureLoader.loadPicSource(
                        it.background,
                        AvatarOptions.defaultOptions,
                        binding.item1.background
                    )
                    binding.item1.rankName.text = it.rankListName
                    binding.item1.instructions.text = it.instructions
                    val topAvatarViews = listOf(binding.item1.avatar1, binding.item1.avatar2, binding.item1.avatar3)
                    // Avatars map by position onto the three avatar views. A fourth or later
                    // avatar is skipped, and fewer than three leave the remaining views untouched.
                    it.top3Avatar?.withIndex()?.forEach { indexed ->
                        if (indexed.index < topAvatarViews.size) {
                            GameAvatarLoader.loadLargeAvatar(indexed.value, topAvatarViews[indexed.index])
                        }
                    }
                }
                // The listener is set even when sendFlowerTop is null, so the card still opens the
                // power rank.
                binding.item1.root.setOnClickListener { onSendFlowerClick(it) }

                val recFlowerTop = bean.recFlowerTop
                recFlowerTop?.let {
                    GamePictureLoader.loadPicSource(
                        it.background,
                        AvatarOptions.defaultOptions,
                        binding.item2.background
                    )
                    binding.item2.rankName.text = it.rankListName
                    binding.item2.instructions.text = it.instructions
                    val topAvatarViews = listOf(binding.item2.avatar1, binding.item2.avatar2, binding.item2.avatar3)
                    it.top3Avatar?.withIndex()?.forEach { indexed ->
                        if (indexed.index < topAvatarViews.size) {
                            // Unlike the first card, this card passes a default drawable with each
                            // avatar load.
                            GameAvatarLoader.loadLargeImageOrPlaceholder(
                                indexed.value,
                                R.drawable.ic_default_r8,
                                topAvatarViews[indexed.index]
                            )
                        }
                    }
                }
                binding.item2.root.setOnClickListener { onRecFlowerClick(it) }

                val roomGiftTop = bean.roomGiftTop
                roomGiftTop?.let {
                    GamePictureLoader.loadPicSource(
                        it.background,
                        AvatarOptions.defaultOptions,
                        binding.item3.background
                    )
                    binding.item3.rankName.text = it.rankListName
                    binding.item3.instructions.text = it.instructions

                    val topAvatarViews = listOf(binding.item3.avatar1, binding.item3.avatar2, binding.item3.avatar3)
                    it.top3Avatar?.withIndex()?.forEach { indexed ->
                        if (indexed.index < topAvatarViews.size) {
                            GameAvatarLoader.loadLargeImage(
                                indexed.value,
                                R.drawable.ic_default_r8,
                                AvatarOptions.roundedDefaultOptions,
                                topAvatarViews[indexed.index]
                            )
                        }
                    }
                }

                val intimacyList = bean.intimacyList
                intimacyList?.let {
                    // item4 is made visible only when intimacy data is present; otherwise it keeps
                    // whatever visibility the layout or an earlier result left.
                    binding.item4.root.visibility = View.VISIBLE
                    GamePictureLoader.loadPicSource(
                        it.background,
                        AvatarOptions.defaultOptions,
                        binding.item4.background
                    )
                    binding.item4.title.text = it.title
                    binding.item4.content.text = it.content
                    // Each IntimacyAvatarSet groups the left avatar, right avatar and relationship
                    // icon of one of the three intimacy rows, so rank entry i fills row i.
                    val intimacyAvatarSetViews = arrayOf(
                        IntimacyAvatarSet(
                            binding.item4.imageAvatar1Left,
                            binding.item4.imageAvatar1Right,
                            binding.item4.imageRelationship1
                        ),
                        IntimacyAvatarSet(
                            binding.item4.imageAvatar2Left,
                            binding.item4.imageAvatar2Right,
                            binding.item4.imageRelationship2
                        ),
                        IntimacyAvatarSet(
                            binding.item4.imageAvatar3Left,
                            binding.item4.imageAvatar3Right,
                            binding.item4.imageRelationship3
                        )
                    )
                    it.rankList?.withIndex()?.forEach { indexed ->
                        if (indexed.index < intimacyAvatarSetViews.size) {
                            val view = intimacyAvatarSetViews[indexed.index]
                            val rankList = indexed.value
                            GameAvatarLoader.loadLargeImage(
                                rankList.inviterAvatar,
                                R.drawable.ic_default_r8,
                                AvatarOptions.roundedDefaultOptions,
                                view.imageLeft
                            )
                            GameAvatarLoader.loadLargeImage(
                                rankList.invitedAvatar,
                                R.drawable.ic_default_r8,
                                AvatarOptions.roundedDefaultOptions,
                                view.imageRight
                            )
                            // The relationship icon uses a transparent drawable and transparent
                            // options, unlike the avatars' default drawable.
                            GameAvatarLoader.loadLargeImage(
                                rankList.relationIcon,
                                R.drawable.transparent,
                                AvatarOptions.transparentOptions,
                                view.logo
                            )
                        }
                    }
                }

                // Listeners for item3 and item4 are attached whether or not their data was
                // present.
                binding.item4.root.setOnClickListener { onIntimacyClick(it) }
                binding.item3.root.setOnClickListener { onRoomGiftClick(it) }

                // Clearing first keeps repeated results from stacking duplicate activity cards;
                // each entry of activityTopList then gets one freshly inflated card.
                binding.rankLayout.removeAllViews()
                val activityTopList = bean.activityTopList
                activityTopList?.forEach { activityTop ->
                    val item = BillboardRankEventBinding.inflate(LayoutInflater.from(context))
                    binding.rankLayout.addView(item.root)

                    GamePictureLoader.loadPicSource(
                        activityTop.background,
                        AvatarOptions.defaultOptions,
                        item.background
                    )

                    val topAvatarViews = listOf(item.avatar1, item.avatar2, item.avatar3)
                    activityTop.top3Avatar?.withIndex()?.forEach { indexed ->
                        if (indexed.index < topAvatarViews.size) {
                            GameAvatarLoader.loadLargeAvatar(
                                indexed.value,
                                topAvatarViews[indexed.index]
                            )
                        }
                    }

                    // Each listener captures its own activityTop, so a card opens the URL of the
                    // entry it was built from.
                    item.root.setOnClickListener { view -> onActivityClick(activityTop, view) }
                }

            }
        } else {
            ErrorTipUtils.showUnhandledError(result.errorCode)
        }
    }

    /**
     * Holds the three image views of one intimacy row; in the result handler it lets rows be
     * indexed by position.
     */
    data class IntimacyAvatarSet(
        val imageLeft: MicoImageView,
        val imageRight: MicoImageView,
        val logo: MicoImageView
    ) {
        override fun toString(): String =
            "IntimateItem(imageLeft=$imageLeft, imageRight=$imageRight, logo=$logo)"
    }
}
