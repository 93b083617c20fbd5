/*
 * Power rank list with the same structure as the popularity list but using power colors and
 * drawables. It requests through sendFlowerRankListType2 instead of sendFlowerRankList.
 */
package com.game.ui.main.billboard

import android.content.Context
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.net.apihandler.rank.FlowerRankListHandler
import com.squareup.otto.Subscribe
import app.binding.RankListItemBinding
import app.game.RankRequests

class PowerRankList(context: Context, binding: RankListItemBinding,
                    source: Int, type: Int, tabType: Int)
    : AbstractFlowerRankList(context, binding, source, type, tabType) {

    override fun initViews() {
        super.initViews()

        // The refresh indicator and the first two tabs use power-specific resources; the third tab
        // changes only its text color.
        val color = ResourceUtils.getColor2(R.color.colorFF522B)
        binding.refreshLayout.setColorSchemeColors(color)
        getHeaderBinding().firstTab.setBackgroundResource(R.drawable.bg_rank_list_power_tab)
        getHeaderBinding().secondTab.setBackgroundResource(R.drawable.bg_rank_list_power_tab)

        val textColor = ResourceUtils.getColorStateList2(R.color.rank_list_power_tab_text_color)
        getHeaderBinding().firstTabText.setTextColor(textColor)
        getHeaderBinding().secondTabText.setTextColor(textColor)
        getHeaderBinding().thirdTabText.setTextColor(textColor)
    }

    override fun loadData() {
        // tabType is the time tab passed down from the fragment arguments, 1 by default.
        RankRequests.sendFlowerRankListType2(className, tabType)
    }

    /**
     * Rank type 0 matches BillboardFragment's type 0 and the send-flower card in the billboard
     * panel.
     */
    public override fun getRankType(): Int = 0

    @Subscribe
    fun onFlowerListResult(result: FlowerRankListHandler.Result) {
        onRankResult(result)
    }
}
