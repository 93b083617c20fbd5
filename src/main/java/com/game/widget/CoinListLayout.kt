/*
 * A frame layout that loads the available pay channels from PayService and shows one
 * ChannelItemLayout row per channel in a scrollable linear layout, using a pull-refresh view for
 * the loading and failure states. startLoadPayChannel has to run first: it stores the activity and
 * recharge parameters that onRefresh passes to every row, registers this as the refresh listener
 * and starts a refresh. On success onRefresh swaps the refresh view for the rows; on an empty list
 * or an error it goes through loadDataFailed. With several channels, tapping a row opens it and
 * closes the others, while with one channel the refresh only ends through
 * singleChannelLoadComplete.
 */
package com.game.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import butterknife.BindView
import butterknife.ButterKnife
import com.game.friends.android.R
import com.lanvalix.md.main.widget.PullRefreshLayout
import com.lanvalix.net.utils.ErrorTipUtils
import com.lanvalix.paylib.PayService
import widget.nice.swipe.MultiSwipeRefreshLayout
import widget.nice.swipe.NiceSwipeRefreshLayout
import widget.ui.view.utils.ViewUtil
import widget.ui.view.utils.ViewVisibleUtils

class CoinListLayout : FrameLayout, NiceSwipeRefreshLayout.NiceRefreshListener {
    @BindView(R.id.id_recycler_view)
    lateinit var pullRefreshLayout: PullRefreshLayout

    @BindView(R.id.id_scroll_view)
    lateinit var scrollView: ScrollView

    // Recharge parameters
    private var activity: AppCompatActivity? = null
    private var rechargeVipExp = 0f
    private var rechargeCoin: Long = 0
    private var isRechargePage: Boolean = true
    private var isNotSelectPayModel: Boolean = false
    private var clickPayItemListener: ChannelItemLayout.ClickPayItemListener? = null

    @BindView(R.id.id_content_layout)
    lateinit var contentLayout: LinearLayout

    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        val view: View = LayoutInflater.from(context).inflate(R.layout.layout_coin_list, this)
        ButterKnife.bind(this, view)
    }

    /**
     * If no rows exist yet, the refresh view switches to its Failed status, whose retry button
     * restarts the refresh; if rows are already there, only a generic error tip is shown.
     */
    private fun loadDataFailed() {
        pullRefreshLayout.finishRefresh()
        showDataLayout(false)
        if (contentLayout.childCount == 0) {
            pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Failed)
        } else {
            ErrorTipUtils.showUnhandledError(0)
        }
    }

    /**
     * The two views are exclusive: true shows the channel rows and hides the refresh view, false
     * does the reverse.
     */
    private fun showDataLayout(dataResult: Boolean) {
        ViewVisibleUtils.setVisibleGone(pullRefreshLayout, !dataResult)
        ViewVisibleUtils.setVisibleGone(contentLayout, dataResult)
    }

    override fun onRefresh() {
        activity?.let { activity ->
            PayService.instance?.getChannelList({ channelList ->
                if (channelList != null && channelList.isNotEmpty()) {
                    // With one channel the refresh is not finished here. For a single
                    // channel it ends when singleChannelLoadComplete is called.
                    if (channelList.size > 1) {
                        pullRefreshLayout.finishRefresh()
                    }

                    // The ids of all channels are collected once and handed to every row.
                    val channelIdList = ArrayList<Long>()
                    channelList.forEach {
                        channelIdList.add(it.channelId)
                    }
                    showDataLayout(true)
                    // Rows from an earlier refresh are dropped first, so a retry does not append
                    // duplicates.
                    contentLayout.removeAllViews()

                    val channelSize = channelList.size
                    for (index in 0 until channelSize) {
                        val itemLayout = ChannelItemLayout(context)
                        itemLayout.initData(activity, this, isRechargePage, rechargeVipExp, rechargeCoin, isRechargePage, isNotSelectPayModel, channelIdList, clickPayItemListener)
                        // The same for every iteration; with exactly one channel the row gets no
                        // click handler below.
                        val singleChannel = channelList.size == 1
                        // Only the first row (index 0) receives true for both index-based flags;
                        // every later row receives false.
                        itemLayout.showPayChannelLoading(activity, channelList[index], index == 0, index == 0, singleChannel, isRechargePage)
                        if (!singleChannel) {
                            val channelLinear = itemLayout.channelLinear
                            // On a tap, every ChannelItemLayout child is checked: the one owning
                            // the tapped channelLinear gets channelClick and all others get
                            // hidePayChannel, so at most one channel is open.
                            channelLinear.setOnClickListener { view ->
                                val count = contentLayout.childCount - 1
                                if (count >= 0) {
                                    for (index in 0..count) {
                                        if (contentLayout.getChildAt(index) is ChannelItemLayout) {
                                            val childItem: ChannelItemLayout = contentLayout.getChildAt(index) as ChannelItemLayout
                                            if (childItem.channelLinear == view) {
                                                childItem.channelClick()
                                            } else {
                                                childItem.hidePayChannel()
                                            }
                                        }
                                    }
                                }

                                // Posted to the scroll view's queue, so the scroll to the top runs
                                // after the current click handling.
                                scrollView.post {
                                    scrollView.smoothScrollTo(0, 0)
                                }
                            }
                        }

                        contentLayout.addView(itemLayout)
                    }

                } else {
                    loadDataFailed()
                }
            }, {
                loadDataFailed()
            })

        }
    }

    /**
     * Left empty because startLoadPayChannel turns loading more off on the list.
     */
    override fun onLoadMore() {

    }

    /**
     * With a single channel onRefresh leaves the refresh running, and the caller ends it here.
     */
    fun singleChannelLoadComplete() {
        pullRefreshLayout.finishRefresh()
    }

    /**
     * Must be called before any refresh, because onRefresh reads the activity and all of these
     * stored values.
     */
    fun startLoadPayChannel(activity: AppCompatActivity, isRechargePage: Boolean, rechargeVipExp: Float, rechargeCoin: Long, isNotSelectPayModel: Boolean, clickPayItemListener: ChannelItemLayout.ClickPayItemListener) {
        this.activity = activity
        this.isRechargePage = isRechargePage
        this.rechargeVipExp = rechargeVipExp
        this.rechargeCoin = rechargeCoin
        this.isNotSelectPayModel = isNotSelectPayModel
        this.clickPayItemListener = clickPayItemListener

        // While loading, the refresh view is shown and the channel rows are hidden.
        ViewVisibleUtils.setVisibleGone(pullRefreshLayout, true)
        ViewVisibleUtils.setVisibleGone(contentLayout, false)
        pullRefreshLayout.startRefresh()
        // The retry button inside the Failed status view starts a new refresh.
        ViewUtil.setOnClickListener(pullRefreshLayout.getStatusContentView(MultiSwipeRefreshLayout.ViewStatus.Failed)
                .findViewById(R.id.id_load_refresh)
        ) {
            pullRefreshLayout.startRefresh()
        }

        pullRefreshLayout.setNiceRefreshListener(this)
        pullRefreshLayout.recyclerView.setLoadEnable(false)
    }

    /**
     * Passes the coin count to each ChannelItemLayout child and skips any other child; with no
     * children nothing happens.
     */
    fun updateSelectPayModelWithCoin(coinCount: Long) {
        val count = contentLayout.childCount - 1
        if (count >= 0) {
            for (index in 0..count) {
                if (contentLayout.getChildAt(index) is ChannelItemLayout) {
                    val childItem: ChannelItemLayout = contentLayout.getChildAt(index) as ChannelItemLayout
                    childItem.updateSelectPayModelWithCoin(coinCount)
                }
            }
        }
    }
}
