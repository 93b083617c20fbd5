/*
 * Shows a full-screen product shop whose coin text displays GameRoomCache.lastSyncTime, and runs
 * purchases through SocketManager events. initView starts a refresh that sends
 * KILL_GAME_PRODUCT_LIST_REQUEST, and the list returns as KILL_GAME_PRODUCT_LIST_RESULT in
 * onEvent. Tapping a single-purchase product either sends a buy request tagged
 * "KillGameProductListDialog" or, when the price is higher than the stored value, opens the pay
 * dialog with that same tag. A RECHARGE_SUCCESS carrying the tag re-sends the buy for
 * selectedGoodsId. Buy results with the tag close the loading dialog and report the outcome, while
 * every successful buy result updates the coin text and the matching product's flags.
 */
package com.game.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.common.logger.TopLog;

import base.common.utils.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.KillGameProductBean;
import com.game.model.RoomFromType;
import com.game.net.apihandler.KillGameBuyProductHandler;
import com.game.net.apihandler.KillGameProductListHandler;
import com.game.ui.adapter.KillGameProductAdapter;
import com.game.ui.gameroom.util.GameRoomCache;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.PayStatSource;
import com.lanvalix.net.utils.ErrorTipUtils;

import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Refresh listener for its own pull layout and socket listener for the four events registered in
 * onAttach.
 */
public class KillGameProductListDialog extends FullScreenDialogFragment implements NiceSwipeRefreshLayout.NiceRefreshListener, SocketManager.SocketListener {
    @BindView(R.id.id_recycler_view)
    ExtendRecyclerView extendRecycleView;
    @BindView(R.id.id_recycler_view_pull)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.id_coins_num_text)
    TextView coinsNumTv;
    @BindView(R.id.id_load_failed_view)
    View failedView;

    private KillGameProductAdapter productAdapter;

    /**
     * Set on each single-purchase tap and read again when a tagged RECHARGE_SUCCESS arrives, so it
     * must keep its value while the pay dialog is open.
     */
    private long selectedGoodsId;
    /**
     * Non-cancelable; shown while a buy request is pending and dismissed only by a buy result
     * carrying this dialog's tag.
     */
    private LoadingDialog loadingDialog;

    public static KillGameProductListDialog create(FragmentManager fragmentManager) {
        KillGameProductListDialog dialog = new KillGameProductListDialog();
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public void initView(View view) {
        TextViewUtils.setText(coinsNumTv, GameRoomCache.lastSyncTime + "");

        loadingDialog = LoadingDialog.createLoadingDialog(getActivity());
        loadingDialog.setCancelable(false);

        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        // Posted so it runs after the view is attached; it looks up design_bottom_sheet and sets
        // hideable to false. BottomSheetBehavior.from throws when the view has no
        // BottomSheetBehavior in CoordinatorLayout params, so the whole step is wrapped and any
        // throwable is only logged.
        failedView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Dialog dialog = getDialog();
                    if (CheckUtils.isNotNull(dialog)) {
                        View design_bottom_sheet = dialog.findViewById(R.id.design_bottom_sheet);
                        if (CheckUtils.isNotNull(design_bottom_sheet)) {
                            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(design_bottom_sheet);
                            if (CheckUtils.isNotNull(bottomSheetBehavior)) {
                                bottomSheetBehavior.setHideable(false);
                            }
                        }
                    }
                } catch (Throwable e) {
                    TopLog.logThrowable(e);
                }
            }
        });

        ViewUtil.setOnClickListener(failedView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pullRefreshLayout.startRefresh();
            }
        });

        ViewVisibleUtils.setVisibleGone(failedView, false);


        productAdapter = new KillGameProductAdapter(getContext());
        productAdapter.setListener(new RecyclerItemClickListener((AppCompatActivity) getActivity()) {
            @Override
            protected void onViewClick(View view, AppCompatActivity activity) {
                super.onViewClick(view, activity);
                KillGameProductBean tag = (KillGameProductBean) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(tag)) {
                    // Multi-buy products open KillGameBuyProductDialog instead of buying here, and
                    // selectedGoodsId is not updated on that path.
                    if (tag.isCanBuyMulti()) {
                        KillGameBuyProductDialog.newInstance(KillGameProductListDialog.this.getActivity().getSupportFragmentManager(), tag);
                    } else {

                        selectedGoodsId = tag.getGoodsId();

                        long coins = tag.getPrice();
                        // The price is compared with the stored value: a price of 200 against 150
                        // opens the pay dialog for 200, and 150 against 200 buys at once.
                        if (coins <= GameRoomCache.lastSyncTime) {
                            LoadingDialog.showDialog(loadingDialog);
                            // Buys quantity 1 and tags the request so that only this dialog reacts
                            // to its result.
                            SocketManager.getInstance().sendEvent(SocketManager.KILL_GAME_BUY_PRODUCT_REQUEST, selectedGoodsId, 1, "KillGameProductListDialog");
                        } else {

                            // Only goods id 101 gets the killGameIdCardInRoom stat source; every
                            // other product reports unKnow.
                            PayStatSource source = PayStatSource.unKnow;
                            if (selectedGoodsId == 101) {
                                source = PayStatSource.killGameIdCardInRoom;
                            }

                            // The dialog tag is passed as the pay payload so that the
                            // RECHARGE_SUCCESS event can be matched back here.
                            MDBasePayDialogFragment.create(KillGameProductListDialog.this.getActivity().getSupportFragmentManager(), RoomFromType.GAME_ROOM, PaySource.KillGameChargeForProduct, coins, "KillGameProductListDialog", source);
                        }
                    }
                }
            }
        });

        pullRefreshLayout.setNiceRefreshListener(this);
        // Paging is disabled, so the whole list comes from a single request and onLoadMore does
        // nothing.
        NiceRecyclerView niceRecyclerView = pullRefreshLayout.getRecyclerView();
        niceRecyclerView.setLoadEnable(false);
        niceRecyclerView.setEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        extendRecycleView.setLayoutManager(linearLayoutManager);
        extendRecycleView.setAdapter(productAdapter);
        // Starting the refresh calls onRefresh, which sends the first list request.
        pullRefreshLayout.startRefresh();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Pairs with the removal in onDetach; the same listener is registered for four event
        // codes.
        SocketManager.getInstance().addListener(this, SocketManager.KILL_GAME_PRODUCT_LIST_RESULT)
                .addListener(this, SocketManager.KILL_GAME_BUY_PRODUCT_RESULT)
                .addListener(this, SocketManager.COINS_SYNCED)
                .addListener(this, SocketManager.RECHARGE_SUCCESS);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_kill_game_product_list;
    }

    @OnClick({R.id.id_add_coin_img, R.id.id_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_add_coin_img:
                // Opens a charge-only pay dialog with amount 0 and no payload.
                MDBasePayDialogFragment.create(getActivity().getSupportFragmentManager(), RoomFromType.GAME_ROOM, PaySource.KillGameOnlyCharge, 0L, null, PayStatSource.rechargeInKillGameShopDialogInRoom);
                break;
            case R.id.id_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        SocketManager.getInstance().removeListener(this, SocketManager.KILL_GAME_PRODUCT_LIST_RESULT)
                .removeListener(this, SocketManager.KILL_GAME_BUY_PRODUCT_RESULT)
                .removeListener(this, SocketManager.COINS_SYNCED)
                .removeListener(this, SocketManager.RECHARGE_SUCCESS);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        SocketManager.getInstance().sendEvent(SocketManager.KILL_GAME_PRODUCT_LIST_REQUEST);
    }

    @Override
    public void onEvent(int eventCode, Object... args) {
        if (eventCode == SocketManager.KILL_GAME_PRODUCT_LIST_RESULT) {
            KillGameProductListHandler.Result result = (KillGameProductListHandler.Result) args[0];
            // The spinner is stopped for both outcomes before the views are switched.
            pullRefreshLayout.finishRefresh();
            if (result.flag) {
                ViewVisibleUtils.setVisibleGone(failedView, false);
                ViewVisibleUtils.setVisibleGone(pullRefreshLayout, false);
                ViewVisibleUtils.setVisibleGone(extendRecycleView, true);
                productAdapter.updateDatas(result.killGameProductBeanList);
            } else {
                ViewVisibleUtils.setVisibleGone(pullRefreshLayout, false);
                ViewVisibleUtils.setVisibleGone(extendRecycleView, false);
                ViewVisibleUtils.setVisibleGone(failedView, true);

                ErrorTipUtils.showUnhandledError(result.errorCode);
            }
        } else if (eventCode == SocketManager.KILL_GAME_BUY_PRODUCT_RESULT) {
            KillGameBuyProductHandler.Result result = (KillGameBuyProductHandler.Result) args[0];
            // Only buys started by this dialog close the loading dialog and show the success
            // dialog or the failure toast.
            if ("KillGameProductListDialog".equals(result.tag)) {
                LoadingDialog.dismissDialog(loadingDialog);
                if (result.flag) {
                    // Stores result.myCoins in GameRoomCache.lastSyncTime so that later price
                    // checks use the new value.
                    GameRoomCache.lastSyncTime = result.myCoins;
                    KillGameBuyProductSuccessDialog.newInstance(getActivity().getSupportFragmentManager(), result.killGameProductBean);
                } else {
                    ToastUtils.showToastRes(R.string.string_task_reward_claim_failed);
                }
            }

            // Runs for every successful buy result, including ones tagged by other dialogs, so the
            // coin text and product flags stay current.
            if (result.flag) {
                //刷新返回金币数量
                TextViewUtils.setText(coinsNumTv, result.myCoins + "");
                //更新商品信息
                for (int i = 0; i < productAdapter.getCacheDatas().size(); i++) {
                    KillGameProductBean productBean = productAdapter.getCacheDatas().get(i);
                    // Matches by goods id, copies canBuyMulti and canContinueBuy into the cached
                    // bean and stops at the first match.
                    if (CheckUtils.isNotNull(productBean) && CheckUtils.isNotNull(result.killGameProductBean) && productBean.getGoodsId() == result.killGameProductBean.getGoodsId()) {
                        productBean.setCanBuyMulti(result.killGameProductBean.isCanBuyMulti());
                        productBean.setCanContinueBuy(result.killGameProductBean.isCanContinueBuy());
                        productAdapter.updateData(productBean);
                        productAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }


        } else if (eventCode == SocketManager.COINS_SYNCED) {//同步余额的成功 重新显示余额
            TextViewUtils.setText(coinsNumTv, GameRoomCache.lastSyncTime + "");
        } else if (eventCode == SocketManager.RECHARGE_SUCCESS) {//充值成功
            String dialogId = (String) args[0];
            // A recharge started from this dialog resumes the pending purchase of selectedGoodsId;
            // any other recharge only refreshes the coin text.
            if ("KillGameProductListDialog".equals(dialogId)) {
                TextViewUtils.setText(coinsNumTv, GameRoomCache.lastSyncTime + "");
                LoadingDialog.showDialog(loadingDialog);
                SocketManager.getInstance().sendEvent(SocketManager.KILL_GAME_BUY_PRODUCT_REQUEST, selectedGoodsId, 1, "KillGameProductListDialog");
            } else {
                //更新余额
                TextViewUtils.setText(coinsNumTv, GameRoomCache.lastSyncTime + "");
            }
        }
    }
}
