/*
 * Drives the first-run spotlight guide on the home screen. showMainGuide takes an event name from
 * EventLinkParser, or else from the stored ad campaign data. It then either schedules the game
 * guide for an enter id parsed out of that name, or posts a MainGuideEvent; showGuide consumes
 * such events and sends them to the game guide or the event guide. Both guides scroll the
 * OnOffScrollView, lock scrolling and wait 100 ms. They then find the matching bound row and pass
 * its window bounds to MainHomeGuideLayout.resetCave. When showMainGuide's start conditions fail,
 * checkOptionalGuide runs instead against the saved ad enter id.
 */
package com.game.ui.main

import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import base.common.utils.CheckUtils

import app.event.bus.MainGuideEvent
import app.game.GameApiRequests
import app.game.pref.GamePref
import com.game.friends.android.R
import com.game.model.HomeConfigBean
import com.game.model.HomeEventBean
import com.game.model.HomeGameBean
import com.game.ui.adapter.MainEventAdapter
import com.game.ui.adapter.MainGameAdapter
import com.game.util.EventLinkParser
import com.game.widget.MainHomeGuideLayout
import com.game.widget.MainOptionalGuideLayout
import com.game.widget.OnOffScrollView
import com.lanvalix.common.util.DeviceUtils
import com.lanvalix.model.pref.dev.DeviceInfoPref

import com.game.ui.util.GameUiFlags

import widget.ui.view.utils.ViewUtil
import widget.ui.view.utils.ViewVisibleUtils

object MainGuideHelper {

    // Keeps the main guide from being triggered more than once
    private var guideShownFlag = false

    /**
     * Proceeds only while the persisted shown flag is false and guideShownFlag is unset.
     * isAlreadyTopping is true only when the name came from campaign data rather than from
     * EventLinkParser.lastEventName.
     */
    @JvmStatic
    fun showMainGuide(activity: FragmentActivity?, scrollView: OnOffScrollView, gameRecyclerView: RecyclerView, guideLayer: MainHomeGuideLayout, optionalGuideLayout: MainOptionalGuideLayout, mainGameListAdapter: MainGameAdapter, bean: HomeConfigBean?) {

        var isAlreadyTopping: Boolean
        var name = EventLinkParser.lastEventName
        if (name.isNullOrEmpty()) {
            isAlreadyTopping = true
            name = DeviceInfoPref.getAdCampaignData()
        } else {
            isAlreadyTopping = false
            name = EventLinkParser.lastEventName
        }

        // guideShownFlag is set before any lookup, so a name that matches nothing still blocks a
        // second attempt in this process; the name is written back through savaAdCampaignData.
        if (CheckUtils.isValidString(name) && !DeviceInfoPref.getMainGuideShowed() && !guideShownFlag) {
            DeviceInfoPref.savaAdCampaignData(name)
            guideShownFlag = true
            // The stored main config is handed to EventLinkParser before isValidEnterId and
            // matchEventLink are called.
            EventLinkParser.parseEventConfig(GamePref.getMainConfigData())
            if (name != null && name.contains("_id")) {
                // Example: for "abc_id123_x", indexOf("_id") is 3, so the substring starts at 6
                // and gives "123_x", and substringBefore("_") yields "123"; with no later
                // underscore the whole remainder is used.
                val substring = name.substring(name.indexOf("_id") + 3)
                val gameId = substring.substringBefore("_")
                val enterId = EventLinkParser.isValidEnterId(gameId)
                // A result of 0 means the id was not accepted, and control falls through to link
                // matching below.
                if (0 != enterId) {
                    GamePref.saveAdEnterId(enterId)
                    // The game branch runs 500 ms later and returns at once, so the event-link
                    // match below is skipped.
                    scrollView.postDelayed({ onGameGuideDelayed(isAlreadyTopping, activity, scrollView, gameRecyclerView, guideLayer, mainGameListAdapter, enterId) }, 500)
                    return
                }
            }
            // A null match posts nothing; otherwise an event is posted with 0 as the enter id and
            // false where onGameGuideDelayed passes true.
            EventLinkParser.matchEventLink(name)?.let {
                MainGuideEvent.post(0, it, false)
            }
        } else {
            checkOptionalGuide(bean, guideLayer, optionalGuideLayout)
        }
    }

    /**
     * Names from campaign data show the game guide directly; names from EventLinkParser instead
     * post a MainGuideEvent carrying the enter id for a subscriber to handle.
     */
    private fun onGameGuideDelayed(isAlreadyTopping: Boolean, activity: FragmentActivity?, scrollView: OnOffScrollView, gameRecyclerView: RecyclerView, guideLayer: MainHomeGuideLayout, mainGameListAdapter: MainGameAdapter, enterId: Int) {
        if (isAlreadyTopping) {
            showGameGuide(activity, scrollView, gameRecyclerView, guideLayer, mainGameListAdapter, enterId)
        } else {
            MainGuideEvent.post(enterId, "", true)
        }
    }

    @JvmStatic
    fun showEventGuide(activity: FragmentActivity?, scrollView: OnOffScrollView, eventRecyclerView: RecyclerView, guideLayer: MainHomeGuideLayout, mainEventListAdapter: MainEventAdapter, eventName: String) {
        // Scrolls to the bottom and locks scrolling, so row positions stay fixed while the delayed
        // lookup measures them; locateEventGuide unlocks scrolling afterwards.
        scrollView.fullScroll(View.FOCUS_DOWN)
        scrollView.setScroll(false)
        scrollView.postDelayed({
            locateEventGuide(mainEventListAdapter, eventRecyclerView, eventName, activity, guideLayer, scrollView)
        }, 100)

    }

    private fun locateEventGuide(mainEventListAdapter: MainEventAdapter, eventRecyclerView: RecyclerView, eventName: String, activity: FragmentActivity?, guideLayer: MainHomeGuideLayout, scrollView: OnOffScrollView) {
        // Only rows with a bound view holder are checked, since findViewHolderForAdapterPosition
        // returns null for the rest; every row whose link contains eventName resets the cave, so
        // the last match wins.
        val location = IntArray(2)
        val itemCount = mainEventListAdapter.itemCount
        for (i in 0..itemCount) {
            val vh = eventRecyclerView.findViewHolderForAdapterPosition(i)
            if (vh != null && (ViewUtil.getTag(vh.itemView, R.id.info_tag) as HomeEventBean).link.contains(eventName)) {
                vh.itemView.getLocationInWindow(location)
                // Subtracts the status bar height from the window y; with a null activity the raw
                // window y is used.
                activity?.also { location[1] -= DeviceUtils.getStatusBarHeight(it) }
                val width = vh.itemView.width
                val height = vh.itemView.height
                guideLayer.setVisibility(View.VISIBLE)
                guideLayer.resetCave(location[0], location[1], width, height, eventName)
            }
        }
        // Scrolling is re-enabled whether or not any row matched.
        scrollView.setScroll(true)
    }

    @JvmStatic
    fun showGameGuide(activity: FragmentActivity?, scrollView: OnOffScrollView, gameRecyclerView: RecyclerView, guideLayer: MainHomeGuideLayout, mainGameListAdapter: MainGameAdapter, enterId: Int) {
        // Follows the same lock, wait and locate sequence as showEventGuide, but scrolls to the
        // top.
        scrollView.fullScroll(View.FOCUS_UP)
        scrollView.setScroll(false)
        scrollView.postDelayed({ locateGameGuide(mainGameListAdapter, gameRecyclerView, enterId, activity, scrollView, guideLayer) }, 100)
    }

    private fun locateGameGuide(mainGameListAdapter: MainGameAdapter, gameRecyclerView: RecyclerView, enterId: Int, activity: FragmentActivity?, scrollView: OnOffScrollView, guideLayer: MainHomeGuideLayout) {
        val location = IntArray(2)
        val itemCount = mainGameListAdapter.itemCount
        for (i in 0..itemCount) {
            val vh = gameRecyclerView.findViewHolderForAdapterPosition(i)
            if (vh != null) {
                // Each bound row's info_tag is cast to HomeGameBean; a tag of any other type
                // throws here.
                val bean = ViewUtil.getTag(vh.itemView, R.id.info_tag) as HomeGameBean
                if (bean.enterId == enterId) {
                    vh.itemView.getLocationInWindow(location)
                    activity?.also { location[1] -= DeviceUtils.getStatusBarHeight(it) }
                    // Installs a listener that returns true for every touch, so the scroll view
                    // consumes touches; setScroll(true) below leaves this listener in place.
                    scrollView.setOnTouchListener { _, _ -> true }
                    val width = vh.itemView.width
                    val height = vh.itemView.height
                    guideLayer.setVisibility(View.VISIBLE)
                    // The enter id, as a string, takes the label argument that the event guide
                    // fills with the event name.
                    guideLayer.resetCave(location[0], location[1], width, height, bean.enterId.toString())
                }
            }
        }
        scrollView.setScroll(true)
    }

    @JvmStatic
    fun checkOptionalGuide(bean: HomeConfigBean?, guideLayer: MainHomeGuideLayout, optionalGuideLayout: MainOptionalGuideLayout) {
        // Runs only after the main guide is recorded as shown, while the guide layer is not
        // VISIBLE (View.VISIBLE is 0), a nonzero ad enter id is stored and GameUiFlags is enabled.
        if (DeviceInfoPref.getMainGuideShowed() && 0 != guideLayer.visibility && 0 != GamePref.getAdEnterId() && GameUiFlags.isEnabled()) {
            bean?.also {
                if (!it.game.isEmpty()) {
                    val bean1 = it.game[0]
                    // Example: with stored id 12, a first game with id 12 and 2 room entries, the
                    // optional guide is shown. At 3 entries, or with a different first id, the
                    // stored id is reset to 0, so later calls fail the check above.
                    if (bean1.enterId == GamePref.getAdEnterId() && GamePref.getEnterGameRoomTimes() < 3) {
                        optionalGuideLayout.showOptionalGuide()
                        return
                    }
                }
                GamePref.saveAdEnterId(0)
                ViewVisibleUtils.setVisibleGone(optionalGuideLayout, false)
            }
            // A null config only passes false to setVisibleGone and keeps the stored enter id.
            bean ?: ViewVisibleUtils.setVisibleGone(optionalGuideLayout, false)
        }
    }

    /**
     * Returns early if the guide is already recorded as shown or the guide layer is already
     * VISIBLE, so an open guide is never replaced.
     */
    fun showGuide(activity: FragmentActivity?, pageTag: String, event: MainGuideEvent, scrollView: OnOffScrollView, gameRecyclerView: RecyclerView, mainGameListAdapter: MainGameAdapter, eventRecyclerView: RecyclerView, mainEventListAdapter: MainEventAdapter?, guideLayer: MainHomeGuideLayout) {
        if (CheckUtils.isNotNull(event)) {
            if (DeviceInfoPref.getMainGuideShowed()) {
                return
            }
            val eventName = event.eventName
            if (0 == guideLayer.visibility) {
                return
            }
            if (event.isGame) {
                // With GameUiFlags enabled, a game event only sends a topping request, and only
                // for a nonzero enter id; no guide is shown here.
                if (GameUiFlags.isEnabled()) {
                    val enterId = event.enterId
                    if (0 != enterId) {
                        GameApiRequests.setGameTopping(pageTag, enterId, 1, true)
                    }
                } else {
                    showGameGuide(activity, scrollView, gameRecyclerView, guideLayer, mainGameListAdapter, event.enterId)
                }
            } else if (mainEventListAdapter != null) {
                showEventGuide(activity, scrollView, eventRecyclerView, guideLayer, mainEventListAdapter, eventName)
            }
        }
    }
}
