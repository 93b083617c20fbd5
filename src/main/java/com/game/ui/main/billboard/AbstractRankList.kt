/*
 * Drives a ranking page with daily, weekly and monthly tabs, each switching between a current and
 * a previous period, plus a countdown for current periods. tabType holds the choice as 1 to 6. A
 * tab or date-switch click rewrites tabType, updates the labels, reports the view and calls
 * resetScroll, whose refresh start makes the subclass run loadData. The subclass supplies the
 * views and the load, and passes remaining seconds to setRemainTime. onCreate must run before use,
 * and onDestroy at the end.
 */
package com.game.ui.main.billboard

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.binding.RankListItemBinding

import base.common.logger.TestLogger
import base.common.utils.ResourceUtils

import com.game.friends.android.R
import com.lanvalix.data.bus.BusUtils

import kotlin.math.max

import widget.nice.swipe.SwipeRefreshLayout

abstract class AbstractRankList(
    val context: Context,
    val binding: RankListItemBinding,
    val source: Int,
    private val page: Int,
    var tabType: Int
) {

    val className: String = javaClass.name
    var url: String? = null
    abstract val dailyTab: TextView
    abstract val weeklyTab: TextView
    abstract val monthlyTab: TextView
    abstract val timerText: TextView
    abstract val switchTab: TextView
    abstract val dateSwitchLayout: LinearLayout
    val refreshLayout: SwipeRefreshLayout = binding.refreshLayout
    val recyclerView: RecyclerView = binding.recyclerView

    /**
     * Each group pairs a current period with its previous one, so a group check is true for both;
     * for example, tabType 3 counts as daily.
     */
    private val isDaily get() = (tabType == 1 || tabType == 3)
    val isWeekly get() = tabType == 2 || tabType == 4
    private val isMonthly get() = tabType == 5 || tabType == 6

    protected open fun initViews() {}
    protected abstract fun loadData()
    open fun onDaySwitched() {}
    abstract fun refresh()

    private var remainTime: Long = 0L
    private var elapsedSeconds = 0
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Ticks once a second on the main looper by adding one to elapsedSeconds and showing
     * remainTime minus that, clamped at 0. With remainTime 90 it shows 89, 88, and so on, then
     * keeps showing 0.
     */
    private val timerTask = object : Runnable {
        override fun run() {
            if (remainTime < 0) return
            elapsedSeconds++
            showRemainTime(max(remainTime - elapsedSeconds, 0))
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Listeners and the first refreshTabs come before the subclass's initViews, and resetScroll
     * comes last so that it starts the first load.
     */
    fun onCreate() {
        bindListeners()
        initViews()
        resetScroll()
    }

    fun refreshTabs() {
        updateSwitchText()
        updateTabSelection()
    }

    /**
     * The countdown is shown only for current periods (1, 2, 5), and the day values 1 and 3 also
     * call the onDaySwitched hook. Showing the timer only changes its visibility; ticking starts
     * in setRemainTime.
     */
    private fun updateSwitchText() {
        when (tabType) {
            1 -> {
                switchTab.text = ResourceUtils.getString2(R.string.switch_today)
                showTimer()
                onDaySwitched()
            }
            2 -> {
                switchTab.text = ResourceUtils.getString2(R.string.switch_this_week)
                showTimer()
            }
            3 -> {
                switchTab.text = ResourceUtils.getString2(R.string.switch_yesterday)
                hideTimer()
                onDaySwitched()
            }
            4 -> {
                switchTab.text = ResourceUtils.getString2(R.string.switch_last_week)
                hideTimer()
            }
            5 -> {
                switchTab.text = ResourceUtils.getString2(R.string.switch_this_month)
                showTimer()
            }
            6 -> {
                switchTab.text = ResourceUtils.getString2(R.string.switch_last_month)
                hideTimer()
            }
        }
    }

    private fun updateTabSelection() {
        if (isDaily) {
            dailyTab.isSelected = true
            weeklyTab.isSelected = false
            monthlyTab.isSelected = false
        } else if (isWeekly) {
            dailyTab.isSelected = false
            weeklyTab.isSelected = true
            monthlyTab.isSelected = false
        } else if (isMonthly) {
            dailyTab.isSelected = false
            weeklyTab.isSelected = false
            monthlyTab.isSelected = true
        }
    }

    fun resetScroll() {
        refreshLayout.G()
        recyclerView.scrollToPosition(0)
        // Loads the period's list: nothing else starts the load when the list opens or a tab is picked.
        refreshLayout.startRefresh()
    }

    private fun showRemainTime(time: Long) {
        timerText.text = TimeFormatter.format(time)
    }

    private fun showTimer() {
        timerText.visibility = View.VISIBLE
    }

    private fun startTimer() {
        handler.postDelayed(timerTask, 1000)
    }

    private fun stopTimer() {
        handler.removeCallbacks(timerTask)
    }

    private fun hideTimer() {
        timerText.visibility = View.GONE
    }

    /**
     * Only reports the view to RankReporter, passing page plus one; the list request itself comes
     * from resetScroll.
     */
    private fun requestData() {
        RankReporter.reportFixedRankShow(source, page + 1, tabType, 2)
    }

    private fun bindListeners() {
        BusUtils.registerEvent(this)
        recyclerView.setScrollBarSize(0)
        refreshLayout.setOnRefreshListener {
            loadData()
        }
        // tabType: 1 今日, 2 本周, 3 昨日, 4 上周, 5 本月, 6 上月
        dailyTab.setOnClickListener {
            // Clicking the group already shown does nothing, so tapping Weekly while on 4 keeps 4
            // instead of jumping to 2.
            if (isDaily) return@setOnClickListener
            tabType = 1
            refreshTabs()
            requestData()
            resetScroll()
        }
        weeklyTab.setOnClickListener {
            if (isWeekly) return@setOnClickListener
            tabType = 2
            refreshTabs()
            requestData()
            resetScroll()
        }
        monthlyTab.setOnClickListener {
            if (isMonthly) return@setOnClickListener
            tabType = 5
            refreshTabs()
            requestData()
            resetScroll()
        }
        // Flips between the current and previous period inside the active group, for example 5 to
        // 6 and back. The group does not change, so the tab selection is left as it is.
        dateSwitchLayout.setOnClickListener {
            if (isDaily) {
                tabType = if (tabType == 1) 3 else 1
            } else if (isWeekly) {
                tabType = if (tabType == 2) 4 else 2
            } else if (isMonthly) {
                tabType = if (tabType == 5) 6 else 5
            }
            updateSwitchText()
            requestData()
            resetScroll()
        }
        refreshTabs()
    }

    /**
     * Unregistering first stops further results from arriving. The queued countdown is then
     * removed so it no longer runs on the main looper.
     */
    fun onDestroy() {
        BusUtils.unregisterEvent(this)
        onPause()
    }

    protected open fun onPause() {
        stopTimer()
    }

    /**
     * Restarts the countdown from time: elapsed resets, the value shows at once, and stopTimer
     * runs before startTimer so only one runnable stays queued. Zero or a negative value stops and
     * hides the timer.
     */
    fun setRemainTime(time: Long) {
        TestLogger.debug("AbstractRankList", "refreshRemainedTime() remainTime = $time")
        if (time > 0) {
            remainTime = time
            elapsedSeconds = 0
            showRemainTime(time)
            stopTimer()
            startTimer()
        } else {
            stopTimer()
            hideTimer()
        }
    }

    companion object
}
