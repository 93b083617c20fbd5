/*
 * Lists invite prizes in a three-column grid beside the user's wheel count, both taken from the
 * launching intent. Tapping a prize marked exchangeable opens the exchange dialog with the current
 * count and the prize's required count. When an ExchangeSuccessEvent arrives on the event bus, the
 * count and prize list are replaced by the event's values and redrawn. This keeps wheelCount at
 * the latest balance that later taps pass to the dialog.
 */
package com.game.ui.inviteactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import base.common.utils.CheckUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.activity.InviteRewardGoods;
import com.game.ui.adapter.InviteActivityPrizeAdapter;
import com.game.ui.dialog.inviteactivity.PrizeExchangeDialog;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.squareup.otto.Subscribe;

import inviteevent.ExchangeSuccessEvent;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import widget.md.view.layout.CommonToolbar;
import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;
import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class PrizeListActivity extends MDBaseFullScreenActivity implements CommonToolbar.OnToolbarClickListener {
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;

    @BindView(R.id.id_wheel_count_tv)
    MicoTextView wheelCountTv;

    @BindView(R.id.id_recycler_view)
    RecyclerSwipeLayout recyclerSwipeLayout;

    public ArrayList<InviteRewardGoods> prizes;

    private InviteActivityPrizeAdapter prizeAdapter;

    /**
     * Balance from the "count" extra, 0 when absent, replaced after each exchange.
     */
    public long wheelCount = 0;

    @Override
    public void onNavigationClick() {
        finish();
    }

    @Override
    public void onExtraFirstOptionClick2() {

    }

    @Override
    public void onExtraSecondOptionClick(View extraSecondOptionView) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prize_list);
        Intent intent = getIntent();
        prizes = intent.getParcelableArrayListExtra("tag");
        wheelCount = intent.getLongExtra("count",0);
        initView();
    }

    private void initView() {
        commonToolbar.setToolbarClickListener(this);
        // Grouping uses English symbols whatever the device locale, so 1234567 shows as 1,234,567
        // and 0 shows as 0.
        String strWheelCount = new DecimalFormat("###,##0", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(wheelCount);
        TextViewUtils.setText(wheelCountTv, strWheelCount);
        prizeAdapter = new InviteActivityPrizeAdapter(this);
        prizeAdapter.setListener(new RecyclerItemClickListener(this) {
            @Override
            protected void onItemClick(RecyclerView parent, View view, int position, AppCompatActivity activity) {
                // The adapter stores each row's prize under info_tag; a tap with no prize tag is
                // ignored.
                InviteRewardGoods inviteRewardGoods = (InviteRewardGoods) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(inviteRewardGoods)) {
                    // Prizes not flagged canExchange ignore taps.
                    if(inviteRewardGoods.canExchange) {
                        // The prize's required count is text, so it is converted through
                        // requiredWheelCount before the dialog compares it with the balance.
                        PrizeExchangeDialog.show(getSupportFragmentManager(), inviteRewardGoods.goodsId, inviteRewardGoods.video, wheelCount, requiredWheelCount(inviteRewardGoods.wheelCount));
                    }
                }
            }
        });
        ExtendRecyclerView recyclerView = recyclerSwipeLayout.getRecyclerView();
        recyclerSwipeLayout.setEnabled(false);
        recyclerSwipeLayout.setNoMoreData(false);
        // Three prizes per row.
        recyclerView.createGridLayoutManager(3);
        recyclerView.setAdapter(prizeAdapter);
        prizeAdapter.updateDatas(prizes);
    }

    /* 兑换成功通知 */
    @Subscribe
    public void onExchangeSuccessEvent(ExchangeSuccessEvent event) {
        wheelCount = event.wheelCount;
        prizes = event.goodsList;
        // Same pattern and symbols as initView, so the count looks the same after an exchange.
        String strWheelCount = new DecimalFormat("###,##0", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(wheelCount);
        TextViewUtils.setText(wheelCountTv, strWheelCount);
        prizeAdapter.updateDatas(prizes);
    }

    /**
     * The prize's wheelCount comes as text; text that is not a number makes the prize unreachable.
     */
    private static int requiredWheelCount(String wheelCount) {
        try {
            // Surrounding spaces are trimmed, so " 50 " gives 50; a null string throws inside the
            // try and, like "abc", ends as Integer.MAX_VALUE.
            return Integer.parseInt(wheelCount.trim());
        } catch (Throwable e) {
            return Integer.MAX_VALUE;
        }
    }
}
