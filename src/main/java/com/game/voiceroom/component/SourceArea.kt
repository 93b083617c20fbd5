/*
 * Shows clickable source banners for a room. setup attaches the adapter, indicator and lifecycle
 * observer to the banner, defers a height match of the parent to view_clc, hooks clicks, and then
 * requests the room's source info under this class's tag. A matching reply with a non-empty
 * resource list makes the banner visible and fills it. A click opens the item's link through
 * LinkHandler and reports it on success. If the link cannot be opened, a dialog offers an update,
 * which opens an app market when Google Play or Huawei's market is present, and otherwise opens
 * the website.
 */
package com.game.voiceroom.component

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.game.VoiceRoomRequests
import app.links.LinkHandler
import app.links.MarketLauncher
import base.auth.model.BigDataPoint
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import base.sys.utils.MarketUtils
import com.game.friends.android.R
import com.game.net.apihandler.voiceroom.RoomSourceInfoHandler
import com.game.voiceroom.BaseVoiceRoomComponent
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.adapter.SourceBannerAdapter
import com.game.voiceroom.model.SourceBannerBean
import com.game.voiceroom.ui.VoiceRoomActivity
import com.lanvalix.constants.AppUrls
import com.squareup.otto.Subscribe
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.RectangleIndicator

class SourceArea(
    activity: VoiceRoomActivity,
    private val passport: VoiceRoomPassport,
    private val parent: FrameLayout,
    container: Banner<SourceBannerBean, BannerAdapter<SourceBannerBean, *>>
) :
    BaseVoiceRoomComponent<Banner<SourceBannerBean, BannerAdapter<SourceBannerBean, *>>>(
        activity, container
    ) {

    /**
     * This tag is compared in onRoomSourceInfoResult so that only replies to this class's request
     * are used.
     */
    private val tag = SourceArea::class.java.name

    /**
     * The adapter starts empty, and its items come only from setDatas in the result handler.
     */
    private val adapter: SourceBannerAdapter by lazy {
        SourceBannerAdapter(ArrayList())
    }

    override fun setup() {
        data.setAdapter(adapter)
            .setIndicator(RectangleIndicator(activity))
            .addBannerLifecycleObserver(activity)

        // Posting to the decor view defers the measurement until after the pending layout pass,
        // when view_clc may have a real height.
        scheduleHeightUpdate()

        adapter.setOnBannerListener { data, position ->
            onBannerClick(data, position)
        }

        requestSourceInfo()
    }

    private fun requestSourceInfo() {
        VoiceRoomRequests.roomSourceInfo(tag, passport.roomId)
    }

    private fun onBannerClick(data: SourceBannerBean, position: Int) {
        // Repeated taps in quick succession are ignored.
        if (CheckUtils.isQuickClick()) return

        val link = data.link

        // A banner without a link does nothing on click.
        link?.let {
            var result: Boolean = LinkHandler.openLink(activity, it)
            if (result) {
                // Only successful opens are reported.
                BigDataPoint.reportLinkOpen(it)
            }

            // The link could not be handled: suggest updating the app
            if (!result) {
                AlertDialog.Builder(activity)
                    .setMessage(R.string.update_alert_desc)
                    .setPositiveButton(ResourceUtils.getString2(R.string.version_update_button)) { dialog, which ->
                        onUpdateClick(
                            dialog,
                            which
                        )
                    }
                    .setNegativeButton(ResourceUtils.getString2(R.string.cancel_button), null)
                    .create().show()
            }
        }
    }

    private fun onUpdateClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // The website is used only when neither store is installed; either store being present
        // opens the market instead.
        if (!MarketUtils.hasGooglePlayStore() && !MarketUtils.hasHuaweiAppMarket()) {
            LinkHandler.openSystemWebLink(activity, AppUrls.websiteUrl)
        } else {
            MarketLauncher.openAppMarket()
        }
    }

    @Subscribe
    fun onRoomSourceInfoResult(result: RoomSourceInfoHandler.Result) {
        if (result.justSender(tag)) {
            val resources = result.data?.resources
            // A null or empty list returns early without touching visibility, so the banner keeps
            // whatever state it had.
            if (resources.isNullOrEmpty()) return

            data.visibility = View.VISIBLE
            data.setDatas(resources)
        }
    }

    private fun scheduleHeightUpdate() {
        // Any exception while reaching the window is swallowed, and the parent then keeps its
        // current height.
        try {
            val decorView = activity.window.decorView
            decorView.post {
                updateParentHeight()
            }
        } catch (e: Exception) {
        }
    }

    // Match the parent's height to view_clc once it has been laid out
    private fun updateParentHeight() {
        val clc = activity.findViewById<View>(R.id.view_clc)!!
        // This is checked once, with no retry, so a zero height leaves the parent unchanged.
        if (clc.height > 0) {
            val layoutParams =
                parent.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = clc.height
            // Assigning the params back makes the new height take effect.
            parent.layoutParams = layoutParams
        }
    }
}
