/*
 * Builds the emotion picker. show registers the panel on the event bus, attaches the pager adapter
 * to the tab layout, shows the loading view and requests the room's tag list. The matching result
 * becomes one page per tag, each an ExpressionTagItem, with a custom tab that loads the tag's
 * cover image. Child grids call notifySuccess after a successful send, and this forwards to the
 * single SuccessListener. unregister must be called to take the panel off the bus again.
 */
package com.game.voiceroom.expression

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.binding.ExpressionTabItemBinding
import app.binding.VoiceRoomExpressionPanelLayoutBinding
import app.game.VoiceRoomRequest
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.game.net.sockethandler.voiceroom.TagExpressionListHandler
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.adapter.ViewListPagerAdapter
import com.game.voiceroom.util.VoiceRoomLogger
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.util.GsonManager
import com.squareup.otto.Subscribe
import java.util.ArrayList

class ExpressionPanel(
    val context: Context,
    val passport: VoiceRoomPassport
) {
    val binding: VoiceRoomExpressionPanelLayoutBinding =
        VoiceRoomExpressionPanelLayoutBinding.inflate(LayoutInflater.from(context))
    /**
     * The adapter is lazy so that show and the result handler both get the same instance.
     */
    private val adapterLazy = lazy { ViewListPagerAdapter() }
    private var listener: SuccessListener? = null
    /**
     * This is sent as the sender tag with the tag list request. onTagExpressionListResult compares
     * incoming results against it.
     */
    private val className = this::class.java.name

    private fun getAdapter(): ViewListPagerAdapter {
        return adapterLazy.value
    }

    private fun reportShow() {
        VoiceRoomRequest.requestTagList(
            className, passport.roomId, passport.userId
        )
    }

    fun show() {
        BusUtils.registerEvent(this)
        binding.viewPager.adapter = getAdapter()
        // autoRefresh is true, so the tab layout rebuilds its tabs when the adapter reports a data
        // change. For that reason custom tab views are assigned only after setViews.
        binding.tabLayout.setupWithViewPager(binding.viewPager, true)
        binding.loadingView.visibility = View.VISIBLE
        reportShow()
    }

    fun unregister() {
        BusUtils.unregisterEvent(this)
    }

    fun notifySuccess() {
        listener?.onSuccess()
    }

    fun setListener(listener: SuccessListener?) {
        this.listener = listener
    }

    @Subscribe
    fun onTagExpressionListResult(result: TagExpressionListHandler.Result) {
        VoiceRoomLogger.debugLog("ExpressionPanel", "onTagExpressionListResult() result = ${GsonManager.toJson(result)}")
        // Results sent by anything other than this class name are ignored.
        if (result.justSender(className)) {
            if (result.flag) {
                binding.loadingView.visibility = View.GONE
                // A successful result with a null list hides the loading view but shows neither
                // pages nor the no-data layout.
                result.list?.let {
                    val pages = ArrayList<View>()
                    val tabViews = ArrayList<View>()
                    it.forEach { p ->
                        VoiceRoomLogger.debugLog("ExpressionPanel", "onTagExpressionListResult() data = ${GsonManager.toJson(p)}")
                        // Each tag's emotions become one page, built by ExpressionTagItem, which
                        // splits them further into grids of 8.
                        val list =
                            ExpressionTagItem(context, this, passport, p.emotionsList).binding.root
                        val tab = ExpressionTabItemBinding.inflate(LayoutInflater.from(context))
                        GamePictureLoader.loadPicSized(
                            p.cover,
                            GameImageSource.ORIGIN_IMAGE,
                            tab.tagImageView,
                            R.drawable.transparent,
                        )
                        tabViews.add(tab.root)
                        pages.add(list)
                    }
                    getAdapter().setViews(pages)

                    // Tab indexes line up with page indexes because both lists are filled in the
                    // same loop. getTabAt returns null for an index with no tab, and that view is
                    // then skipped.
                    tabViews.forEachIndexed { index, view ->
                        binding.tabLayout.getTabAt(index)?.customView = view
                    }
                }
            } else {
                // On failure the loading view is hidden and the no-data layout is shown in its
                // place.
                binding.loadingView.visibility = View.GONE
                binding.noDataLayout.visibility = View.VISIBLE
            }
        }
    }

    interface SuccessListener {
        fun onSuccess()
    }
}
