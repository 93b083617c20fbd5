/*
 * A collapsible row for one payment channel that shows the channel icon and an arrow, and can
 * expand into a three-column grid of coin goods fetched from PayService for that channel. initData
 * must run first because it creates the adapter, the grid and the footer view;
 * showPayChannelLoading then binds the channel and either expands or collapses the row. Expanding
 * fetches goods only while the adapter is empty. A successful fetch sizes the list to its row
 * count, fills the adapter, preselects an item that meets the target VIP exp or coin amount, and
 * sends a PAY_GOODS_LOADED socket event. A failed fetch with nothing on screen shows the failed
 * status. channelClick toggles between expanded and collapsed using isShowData.
 */
package com.game.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import bigdata.BigDataTracker
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import com.bumptech.glide.Glide
import com.game.friends.android.R
import com.game.ui.adapter.CoinGoodsAdapter
import com.game.ui.util.GameUiHelper
import com.lanvalix.image.loader.BitmapImageLoader
import com.lanvalix.md.base.listener.RecyclerItemClickListener
import com.lanvalix.md.main.widget.PullRefreshLayout
import com.lanvalix.micosocket.SocketManager
import com.lanvalix.net.utils.ErrorTipUtils
import com.lanvalix.paylib.CoinGoodsModel
import com.lanvalix.paylib.PayService

import app.util.isContextAlive

import libx.android.billing.base.model.api.GoodsFilter
import libx.android.billing.base.model.api.GoodsKind
import libx.android.billing.base.model.api.PChannel

import widget.nice.swipe.MultiSwipeRefreshLayout
import widget.nice.swipe.NiceSwipeRefreshLayout
import widget.ui.view.utils.ViewUtil
import widget.ui.view.utils.ViewVisibleUtils

/**
 * Registers itself as the pull layout's refresh listener in initView, so a pull-to-refresh reaches
 * onRefresh and then the animated request path.
 */
class ChannelItemLayout : FrameLayout, NiceSwipeRefreshLayout.NiceRefreshListener {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    @BindView(R.id.id_channel_layout)
    lateinit var channelLinear: ViewGroup
    @BindView(R.id.id_recycler_view_pull)
    lateinit var pullRefreshLayout: PullRefreshLayout
    @BindView(R.id.id_arrow_img)
    lateinit var arrowImg: ImageView
    @BindView(R.id.id_channel_img)
    lateinit var channelImg: ImageView
    @BindView(R.id.id_line_view)
    lateinit var lineView: View

    /**
     * True while the row is expanded; loadCoinGoodsData sets it, hidePayChannel clears it, and
     * channelClick branches on it.
     */
    private var isShowData = false

    /**
     * Assigned in initData and read only by a successful load when showFooterView is true.
     */
    private lateinit var footerLayout: View
    private var coinAdapter: CoinGoodsAdapter? = null
    private var coinListLayout: CoinListLayout? = null
    private var currentChannel: PChannel? = null
    /**
     * Target amounts for preselecting an item; rechargeVipExp takes precedence whenever it is
     * above zero, and rechargeCoin is used only otherwise.
     */
    private var rechargeCoin = 0L
    private var rechargeVipExp = 0f
    private var showFooterView = false
    /**
     * When true, no item is preselected after a load, and the socket event reports 0 as the
     * selected coin amount.
     */
    private var isNotSelectPayModel =false
    private var channelIdList = ArrayList<Long>()

    /**
     * Returns the index of the first non-null goods item whose coinNum is at least rechargeCoin,
     * or -1 when there is no adapter or the list is empty. For example, coinNum values 100, 500
     * and 1000 give index 1 for a target of 300 and index 2 for a target of 2000.
     */
    private fun getSelectPayModelPosWithCoin(rechargeCoin: Long): Int {
        val adapter = coinAdapter
        if (adapter != null) {
            val list = (adapter).cacheDatas
            if (CheckUtils.isNotEmptyCollection(list)) {
                // Falls back to the last item when no item reaches the requested amount
                var pos = list.lastIndex

                for (i in list.indices) {
                    val tempGoodsModel = (list)[i]
                    if (null != tempGoodsModel) {
                        if (tempGoodsModel.coinNum >= rechargeCoin) {
                            pos = i
                            break
                        }
                    }
                }
                return pos
            }
        }
        return -1
    }

    /**
     * Same search as the coin version, but it compares each item's vipExp against the parameter.
     */
    private fun getSelectPayModelPosWithVipExp(rechargeCoin: Float): Int {
        val adapter = coinAdapter
        if (adapter != null) {
            val list = (adapter).cacheDatas
            if (CheckUtils.isNotEmptyCollection(list)) {
                // Falls back to the last item when no item reaches the requested exp
                var pos = list.lastIndex

                for (i in list.indices) {
                    val tempGoodsModel = (list)[i]
                    if (null != tempGoodsModel) {
                        if (tempGoodsModel.vipExp >= rechargeCoin) {
                            pos = i
                            break
                        }
                    }
                }
                return pos
            }
        }
        return -1
    }

    private fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.item_channel_list_layout, this)
        ButterKnife.bind(this, view)
        // The retry button inside the Failed status view starts a new pull refresh.
        ViewUtil.setOnClickListener(pullRefreshLayout.getStatusContentView(MultiSwipeRefreshLayout.ViewStatus.Failed).findViewById(R.id.id_load_refresh)) {
            pullRefreshLayout.startRefresh()
        }
        pullRefreshLayout.setNiceRefreshListener(this)

    }

    /**
     * Expands the row by setting the arrow to 0 degrees and showing the list. It fetches only when
     * a channel is bound, the adapter exists and the adapter is still empty, so reopening a row
     * that already has data does not request it again.
     */
    private fun loadCoinGoodsData(isShowLoadAnim: Boolean) {
        isShowData = true
        arrowImg.setRotation(0f)
        ViewVisibleUtils.setVisibleGone(pullRefreshLayout, true)
        if (currentChannel != null && coinAdapter != null && coinAdapter!!.isEmptyData) {
            if (isShowLoadAnim) {
                pullRefreshLayout.startRefresh()
            } else {
                requestLoadData(false)
            }
        }
    }

    /**
     * isShowLoadAnim decides who is told the load has ended: the pull layout's refresh indicator,
     * or the parent CoinListLayout through singleChannelLoadComplete. It does nothing when no
     * channel is bound.
     */
    private fun requestLoadData(isShowLoadAnim: Boolean) {
        val channel = currentChannel
        if (channel != null) {

            // Marks the start time here so that reportPayListTime, called on success, can measure
            // the list load.
            BigDataTracker.setPayListStartTime(System.currentTimeMillis())

            val payService = PayService.instance
            payService?.run {
                // The first lambda handles success with the goods list as it; the second handles
                // failure.
                getGoodsListWithChannel(channel, GoodsKind.CONSUMABLE, GoodsFilter(0), {
                    if (isShowLoadAnim) {
                        pullRefreshLayout.finishRefresh()
                    } else {
                        coinListLayout?.singleChannelLoadComplete()
                    }

                    BigDataTracker.reportPayListTime(GoodsFilter(0).getCatagory())

                    // Three items per row; the list height grows with the row count
                    val lineCount = Math.ceil(it.size.toDouble() / 3f.toDouble())
                    val dp140 = ResourceUtils.dipToPxFloat(154.toFloat())
                    val layoutParams = pullRefreshLayout.layoutParams as LinearLayout.LayoutParams
                    val height = if (showFooterView) dp140 * lineCount + ResourceUtils.dipToPxFloat(60f) else dp140 * lineCount
                    layoutParams.height = height.toInt() + ResourceUtils.dipToPxFloat(14f).toInt()
                    pullRefreshLayout.layoutParams = layoutParams

                    coinAdapter?.updateDatas(it)
                    // The footer-count check keeps the footer from being added twice when the list
                    // is loaded more than once.
                    if (pullRefreshLayout.recyclerView.getFooterCount() == 0 && showFooterView) {
                        pullRefreshLayout.recyclerView.addFooterView(footerLayout)
                    }
                    var selectRechargeCoin = 0
                    var selectPos = -1
                    // When both targets are zero or less, selectPos stays -1 and nothing is
                    // selected.
                    if (!isNotSelectPayModel) {
                        if (rechargeVipExp > 0) {
                            selectPos = getSelectPayModelPosWithVipExp(rechargeVipExp)
                        } else {
                            if (rechargeCoin > 0) {
                                selectPos = getSelectPayModelPosWithCoin(rechargeCoin)
                            }
                        }
                    }

                    // The chosen model's coinNum becomes the amount sent in the event; it stays 0
                    // when nothing was selected.
                    if (selectPos >= 0) {
                        coinAdapter?.let {
                            val model = it.getItem(selectPos)
                            selectRechargeCoin = model.coinNum
                            it.selectItem(model)
                        }
                    }
                    SocketManager.getInstance().sendEvent(SocketManager.PAY_GOODS_LOADED, selectRechargeCoin, channel.channelId, channelIdList)
                }, {
                    // 加载结束
                    if (isShowLoadAnim) {
                        pullRefreshLayout.finishRefresh()
                    } else {
                        coinListLayout?.singleChannelLoadComplete()
                    }
                    // The failed status and error tip appear only when nothing is on screen, so an
                    // earlier successful list stays visible after a later failure.
                    if (coinAdapter == null || coinAdapter!!.isEmptyData) {
                        pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Failed)
                        ErrorTipUtils.showUnhandledError(0)
                    }
                })
            }
        }
    }

    /**
     * Collapses the row if it is expanded; otherwise expands it with the refresh animation.
     */
    fun channelClick() {
        if (isShowData) {
            hidePayChannel()
        } else {
            loadCoinGoodsData(true)
        }
    }

    /**
     * Only hides the list and turns the arrow to -90 degrees; the adapter keeps its data, so the
     * next expand shows it without fetching again.
     */
    fun hidePayChannel() {
        isShowData = false
        ViewVisibleUtils.setVisibleGone(pullRefreshLayout, false)
        arrowImg.rotation = -90f
    }

    /**
     * Stores the load and selection settings, picks the arrow drawable, and builds the adapter,
     * grid and footer. It must run before showPayChannelLoading, because loads are skipped while
     * coinAdapter is null.
     */
    fun initData(activity: AppCompatActivity, coinListLayout: CoinListLayout,  isBackArrow: Boolean, rechargeVipExp: Float, rechargeCoin: Long, showFooterView: Boolean,isNotSelectPayModel: Boolean, channelIdList: ArrayList<Long>,listener: ClickPayItemListener?) {
        this.coinListLayout = coinListLayout
        this.rechargeCoin = rechargeCoin
        this.rechargeVipExp = rechargeVipExp
        this.showFooterView = showFooterView
        this.channelIdList = channelIdList
        this.isNotSelectPayModel = isNotSelectPayModel

        if (isBackArrow) {
            BitmapImageLoader.setResourceImage(arrowImg, R.drawable.icon_back_3)
        } else {
            BitmapImageLoader.setResourceImage(arrowImg, R.drawable.icon_arrow_black)
        }

        coinAdapter = CoinGoodsAdapter(activity,isBackArrow).apply {
            setListener(object : RecyclerItemClickListener(activity) {
                override fun onItemClick(parent: RecyclerView?, itemView: View?, position: Int, activity: AppCompatActivity) {
                    // The model comes from the clicked item view's info_tag, and the nullable cast
                    // lets a missing tag pass null to the listener together with the bound
                    // channel.
                    val model = ViewUtil.getTag(itemView, R.id.info_tag) as CoinGoodsModel?
                    listener?.click(model, currentChannel)
                }
            })
        }
        pullRefreshLayout.recyclerView.apply {
            setLoadEnable(false)
            // Three columns, matching the divide-by-three row count used when the list height is
            // set.
            layoutManager = setGridLayoutManagerScrollable(3, false)

            adapter = coinAdapter
            // 设置脚布局
            footerLayout = LayoutInflater.from(activity).inflate(R.layout.include_coin_list_footer_layout, this, false)!!
            val descTv = footerLayout.findViewById<TextView>(R.id.id_coin_desc_tv)
            GameUiHelper.setProtocolSpannableText(activity, descTv)


        }

    }

    /**
     * Receives the tapped goods model and the channel bound at the time of the tap.
     */
    interface ClickPayItemListener {
        fun click(model: CoinGoodsModel?, currentChannel: PChannel?);
    }

    /**
     * Left empty; initData turns off loading more on the recycler.
     */
    override fun onLoadMore() {

    }

    /**
     * Pull-to-refresh and the retry button use the animated path, so the request ends by calling
     * finishRefresh.
     */
    override fun onRefresh() {
        requestLoadData(true)
    }

    /**
     * Hides the whole row when currentChannel is null. In visitor mode the list background is
     * transparent, the divider and channel header are hidden, the icon is not loaded, and any load
     * runs without the refresh animation; otherwise isHighlight picks the background color.
     */
    fun showPayChannelLoading(activity: AppCompatActivity, currentChannel: PChannel?,isSelected: Boolean, showCoinList: Boolean,isVisitor :Boolean,isHighlight :Boolean) {
        ViewVisibleUtils.setVisibleGone(this, currentChannel != null)
        if(currentChannel != null){

            BitmapImageLoader.setBackgroundColorSafely(pullRefreshLayout, if (isVisitor) ResourceUtils.getColor2(R.color.transparent) else if (isHighlight) ResourceUtils.getColor2(R.color.color40454290) else ResourceUtils.getColor2(R.color.colorEEEEEE))
            ViewVisibleUtils.setVisibleGone(!isVisitor,lineView,channelLinear)
            this.currentChannel = currentChannel
            if (currentChannel != null) {
                // Loads the icon only while the activity is alive and not finishing; any Throwable
                // from Glide is caught, so a failed load leaves the icon unchanged.
                if (!isVisitor &&  CheckUtils.isNotNull(activity) && !activity.isFinishing() && isContextAlive(activity)) {
                    try {
                        Glide.with(activity).load(currentChannel.icon).into(channelImg)
                    }catch (e:Throwable){

                    }

                }
                // showCoinList decides whether the row opens expanded, which may load goods, or
                // starts collapsed.
                if (showCoinList ){
                    loadCoinGoodsData(!isVisitor)
                }else{
                    hidePayChannel()
                }
            }
        }
    }

    /**
     * Reselects using the given amount with the same first-item-at-least rule, and does nothing
     * when there is no adapter or no data. The stored rechargeCoin field is not changed, so a
     * later reload still preselects using the value set in initData.
     */
    fun updateSelectPayModelWithCoin(rechargeCoin : Long) {
        var selectPos = getSelectPayModelPosWithCoin(rechargeCoin)
        val adapter = coinAdapter
        if (adapter != null && selectPos >= 0) {
            val item = adapter.getItem(selectPos)
            adapter.selectItem(item as CoinGoodsModel)
        }
    }
}
