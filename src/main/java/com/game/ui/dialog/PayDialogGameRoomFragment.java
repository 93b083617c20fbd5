/*
 * Payment dialog for the game room that turns socket broadcasts into recharge outcomes. onAttach
 * registers three message ids and onDetach unregisters them. A successful delivery starts a
 * timeout on coinListLayout. A PAY_CENTER_RECHARGE_SUCCESS broadcast whose pay tag matches
 * payPosition clears paying, stops the timeout and delegate, and calls handleRechargeSuccess. That
 * method caches the new balance and then, per paySource, either sends a completion message and
 * dismisses, or shows the shortfall and keeps the dialog open. onPurchasesError acts only while
 * paying is still true, so a recharge success that already arrived suppresses later error
 * handling.
 */
package com.game.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.auth.model.BigDataPoint;
import base.common.logger.TestLogger;

import com.game.friends.android.R;
import com.game.model.KickPeopleBean;
import com.game.model.RoomFromType;
import com.game.model.event.PayCenterRechargeSuccessEvent;
import com.game.model.goods.BlackStoreGoodsForPay;
import com.game.net.apihandler.payment.PaymentBannersHandler;
import com.game.pay.ui.PayIssuesHelper;
import com.game.ui.gameroom.util.GameRoomCache;
import com.lanvalix.common.logger.PayLog;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.paylib.PayService;
import com.squareup.otto.Subscribe;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import java.util.ArrayList;

import libx.android.billing.base.model.api.DeliverResponse;
import libx.android.billing.base.utils.JustResult;

import org.cocos2dx.lib.CocosWindowUtils;

/**
 * Acts as a SocketManager listener so that onReceiveMsgBroadcast gets the ids registered in
 * onAttach.
 */
public class PayDialogGameRoomFragment extends MDBasePayDialogFragment implements SocketManager.SocketListener {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The same three ids are unregistered in onDetach, so this dialog is not left registered
        // after detach; any id added here needs a matching unregister.
        SocketManager.getInstance().register(this, SocketManager.COIN_BALANCE_CHANGE)
                .register(this, SocketManager.PAY_CENTER_RECHARGE_SUCCESS)
                .register(this, SocketManager.ROOM_PAY_DIALOG_SHOW_STAT);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes the pending timeout so it cannot run after the dialog has left its host.
        coinListLayout.removeCallbacks(timeoutRunnable);
        SocketManager.getInstance().unregister(this, SocketManager.COIN_BALANCE_CHANGE)
                .unregister(this, SocketManager.PAY_CENTER_RECHARGE_SUCCESS)
                .unregister(this, SocketManager.ROOM_PAY_DIALOG_SHOW_STAT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Hides the virtual navigation buttons on the dialog window before the base class builds
        // the content view.
        CocosWindowUtils.hideVirtualButton(getDialog().getWindow());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Subscribe
    public void onPaymentBannerResult(PaymentBannersHandler.Result result) {
        // The event bus delivers banner results to every subscriber, so only results sent for this
        // page's tag are shown.
        if (result.justSender(getPageTag())) {
            showBanners(result);
        }
    }

    /**
     * Runs after a matching recharge-success broadcast. The refreshed balance decides whether the
     * purchase that opened the dialog can now go ahead. For example, with targetCoin 500 and a new
     * balance of 320, a source that checks the target toasts a shortfall of 180, passes 180 to
     * updateSelectPayModelWithCoin and stays open. A balance of 500 or more sends the source's
     * done message and dismisses.
     */
    private void handleRechargeSuccess(PayCenterRechargeSuccessEvent event) {
        LoadingDialog.dismissDialog(loadingDialog);
        PayLog.d("充值成功");
        // Shows a general success toast only for sources outside this list. Listed sources toast
        // in their own branch below, or show none.
        if (PaySource.Guard != paySource
                && PaySource.Flower != paySource
                && PaySource.Gift != paySource
                && PaySource.NewGift != paySource
                && PaySource.RamadanGift != paySource
                && PaySource.KillGameChargeForProduct != paySource
                & PaySource.Weapon != paySource
                && PaySource.Recharge != paySource) {
            ToastUtils.showToastRes(R.string.string_dialog_recharge_success_tips);
        }
        // Cached before showBalance and before the branches, so every comparison below uses the
        // post-recharge balance.
        GameRoomCache.coinBalance = event.getBalance();
        showBalance();
        // A plain recharge ends with no target check: it toasts, reports RECHARGE_DONE with the
        // source and always dismisses.
        if (PaySource.Recharge == paySource) {
            ToastUtils.showToastRes(R.string.string_dialog_recharge_success_tips);
            SocketManager.getInstance().send(SocketManager.RECHARGE_DONE, paySource);
            dismiss();
        } else if (PaySource.VoiceRoomGift == paySource) {
            LoadingDialog.dismissDialog(loadingDialog);
            if (GameRoomCache.coinBalance >= targetCoin) {
                SocketManager.getInstance().send(SocketManager.RECHARGE_DONE, paySource);
                dismiss();
            } else {
                ToastUtils.showToast(ResourceUtils.getFormattedString(R.string.string_recharge_success_still_need_coin, (targetCoin - GameRoomCache.coinBalance) + ""));
                // The shortfall is computed from event.getBalance(). This equals the cached
                // balance set above, so it matches the amount in the toast.
                coinListLayout.updateSelectPayModelWithCoin(targetCoin - event.getBalance());
            }
        } else if (PaySource.SmallCoin == paySource
                || PaySource.VIPImSendImg == paySource
                || PaySource.VIPCenter == paySource
                || PaySource.VIPBigImgOfAvatar == paySource) {
            // Small-coin and VIP sources do no balance check. They forward extraValue and always
            // dismiss.
            SocketManager.getInstance().send(SocketManager.SMALL_COIN_VIP_RECHARGE_DONE, extraValue);
            dismiss();
        } else if (PaySource.KillGameChargeForProduct == paySource) {
            if (GameRoomCache.coinBalance >= targetCoin) {
                ToastUtils.showToastRes(R.string.string_dialog_recharge_success_tips);
                SocketManager.getInstance().send(SocketManager.KILL_GAME_PRODUCT_RECHARGE_DONE, extraValue);
                dismiss();
            } else {
                ToastUtils.showToast(ResourceUtils.getFormattedString(R.string.string_no_enough_buy_product, (targetCoin - GameRoomCache.coinBalance) + ""));
                coinListLayout.updateSelectPayModelWithCoin(targetCoin - event.getBalance());
            }
        } else if (PaySource.KillGameOnlyCharge == paySource) {
            SocketManager.getInstance().send(SocketManager.KILL_GAME_RECHARGE_DONE);
            dismiss();
        } else if (PaySource.Guard == paySource) {
            if (GameRoomCache.coinBalance >= targetCoin) {
                ToastUtils.showToastRes(R.string.string_dialog_recharge_success_tips);
                SocketManager.getInstance().send(SocketManager.GUARD_RECHARGE_DONE);
                dismiss();
            } else {
                ToastUtils.showToastRes(R.string.string_coin_not_enough);
                coinListLayout.updateSelectPayModelWithCoin(targetCoin - event.getBalance());
            }
        } else if (PaySource.BlackStreet == paySource) {
            if (GameRoomCache.coinBalance >= targetCoin) {
                // This source expects extraValue to be a BlackStoreGoodsForPay. The cast fails
                // with ClassCastException for any other non-null type.
                BlackStoreGoodsForPay blackStoreGoodsForPay = (BlackStoreGoodsForPay) extraValue;
                SocketManager.getInstance().send(SocketManager.BLACK_STREET_RECHARGE_DONE,
                        blackStoreGoodsForPay.goodsTypeValue,
                        blackStoreGoodsForPay.priceBean,
                        blackStoreGoodsForPay.buyWay);
                dismiss();
            } else {
                ToastUtils.showToastRes(R.string.string_coin_not_enough);
                coinListLayout.updateSelectPayModelWithCoin(targetCoin - event.getBalance());
            }
        } else if (PaySource.Flower == paySource) {
            if (GameRoomCache.coinBalance >= targetCoin) {
                ToastUtils.showToastRes(R.string.string_dialog_recharge_success_tips);
                SocketManager.getInstance().send(SocketManager.FLOWER_RECHARGE_DONE);
                dismiss();
            } else {
                ToastUtils.showToastRes(R.string.string_coin_not_enough);
                coinListLayout.updateSelectPayModelWithCoin(targetCoin - event.getBalance());
            }
        } else if (PaySource.Weapon == paySource) {
            if (GameRoomCache.coinBalance >= targetCoin) {
                SocketManager.getInstance().send(SocketManager.WEAPON_RECHARGE_DONE, extraValue);
                dismiss();
            } else {
                ToastUtils.showToastRes(R.string.string_coin_not_enough);
                coinListLayout.updateSelectPayModelWithCoin(targetCoin - event.getBalance());
            }
        } else if (PaySource.Gift == paySource
                || PaySource.NewGift == paySource
                || PaySource.RamadanGift == paySource) {
            if (GameRoomCache.coinBalance >= targetCoin) {
                ToastUtils.showToastRes(R.string.string_dialog_recharge_success_tips);
                // Ramadan gifts report on their own message id. Gift and NewGift share
                // GIFT_RECHARGE_DONE.
                if (PaySource.RamadanGift == paySource) {
                    SocketManager.getInstance().send(SocketManager.RAMADAN_GIFT_RECHARGE_DONE, extraValue);
                } else {
                    SocketManager.getInstance().send(SocketManager.GIFT_RECHARGE_DONE, extraValue);
                }
                dismiss();
            } else {
                ToastUtils.showToast(ResourceUtils.getFormattedString(R.string.string_add_coin_but_not_enough, (targetCoin - GameRoomCache.coinBalance) + ""));
                coinListLayout.updateSelectPayModelWithCoin(targetCoin - event.getBalance());
            }
        } else if (PaySource.KickPeople == paySource) {
            // Without a KickPeopleBean there is nothing to retry, so the dialog simply closes.
            if (extraValue != null && extraValue instanceof KickPeopleBean) {
                KickPeopleBean kickPeopleBean = ((KickPeopleBean) extraValue);

                TestLogger.debug("xq_dansdna", "isFromUserInfoDialog: " + kickPeopleBean.isFromUserInfoDialog() + " ,coinBalace: " + GameRoomCache.coinBalance + " ,rechargeCoin: " + targetCoin);
                // A kick started from the user info dialog skips the balance check and is treated
                // as done even when coins are still short.
                if (!kickPeopleBean.isFromUserInfoDialog() && GameRoomCache.coinBalance < targetCoin) {
                    ToastUtils.showToast(ResourceUtils.getFormattedString(R.string.string_not_enough_coins_with_kick_people, (targetCoin - GameRoomCache.coinBalance) + ""));
                    coinListLayout.updateSelectPayModelWithCoin(targetCoin - event.getBalance());
                } else {
                    ToastUtils.showToastRes(R.string.string_dialog_recharge_success_tips);
                    // The done message is sent only when the bean carries game user info, but the
                    // dialog dismisses either way.
                    if (CheckUtils.isNotNull(kickPeopleBean.getGameUserInfo())) {
                        SocketManager.getInstance().send(SocketManager.KICK_PEOPLE_RECHARGE_DONE, kickPeopleBean);
                    }
                    dismiss();
                }
            } else {
                dismiss();
            }
        } else if (PaySource.MatchRoom == paySource) {
            // A match room sends no completion message. It only closes once the target is covered.
            if (GameRoomCache.coinBalance >= targetCoin) {
                dismiss();
            } else {
                ToastUtils.showToastRes(R.string.string_coin_not_enough);
                coinListLayout.updateSelectPayModelWithCoin(targetCoin - event.getBalance());
            }
        } else {
            // Every other source reports RECHARGE_RESULT and always dismisses. The result is false
            // only when a positive target is still above the balance; for example, targetCoin 0
            // reports true whatever the balance.
            if (targetCoin > 0) {
                if (GameRoomCache.coinBalance < targetCoin) {
                    dismiss();
                    LoadingDialog.dismissDialog(loadingDialog);
                    SocketManager.getInstance().send(SocketManager.RECHARGE_RESULT, false);
                } else {
                    dismiss();
                    LoadingDialog.dismissDialog(loadingDialog);
                    SocketManager.getInstance().send(SocketManager.RECHARGE_RESULT, true);
                }
            } else {
                dismiss();
                LoadingDialog.dismissDialog(loadingDialog);
                SocketManager.getInstance().send(SocketManager.RECHARGE_RESULT, true);
            }
        }
    }

    @Override
    public void onReceiveMsgBroadcast(int what, Object... paras) {
        if (what == SocketManager.COIN_BALANCE_CHANGE) {
            PayLog.d("onReceiveMsgBroadcast coinBalanceChange");
            showBalance();
        } else if (what == SocketManager.PAY_CENTER_RECHARGE_SUCCESS) {
            PayCenterRechargeSuccessEvent event = (PayCenterRechargeSuccessEvent) paras[0];
            // Broadcasts for other pay attempts are ignored. A blank payPosition ignores all of
            // them.
            if (CheckUtils.isNotBlank(payPosition)
                    && payPosition.equals(event.getPayTag())) {
                // Clearing paying first makes any later onPurchasesError a no-op for this attempt.
                // The timeout and delegate are stopped so they do not also act on the finished
                // payment.
                paying = false;
                coinListLayout.removeCallbacks(timeoutRunnable);
                if (CheckUtils.isNotNull(payDelegate)) {
                    payDelegate.cancel();
                }
                handleRechargeSuccess(event);
            }
        } else if (what == SocketManager.ROOM_PAY_DIALOG_SHOW_STAT) {
            // The sender must pass an int position, a long type code and an ArrayList in this
            // order; any other types fail the casts.
            int dialogPosition = (int) paras[0];
            long currencyType = (long) paras[1];
            // remap the reported type code to the value used by the stat report
            if (currencyType == 2L) {
                currencyType = 1L;
            } else if (currencyType == 5L) {
                currencyType = 2L;
            }
            ArrayList priceList = (ArrayList) paras[2];

            // The remapped type from the broadcast and this dialog's own getCurrencyType() are
            // reported as separate values.
            BigDataPoint.roomShowPayDialogStat(BigDataPoint.trade_recharge_inroomwindow_show, payStatSource, dialogPosition, currencyType, priceList, getCurrencyType());
        }
    }

    @Override
    public void onDeliveryResult(JustResult<DeliverResponse> justResult) {
        PayLog.d("PayDialogGameRoomFragment onDeliveryResult justResult: " + justResult);
        // A failed delivery cancels at once. A successful one waits up to timeoutMillis for the
        // recharge-success broadcast, which removes this runnable.
        if (!justResult.getSuccess()) {
            onPayCancelled();
        } else {
            coinListLayout.postDelayed(timeoutRunnable, timeoutMillis);
        }
    }

    @Override
    public void onPurchasesError(JustResult<Object> justResult) {
        PayLog.d("PayDialogGameRoomFragment onPurchasesError justResult: " + justResult);
        // Runs only for an attempt still in progress; once a success broadcast has cleared paying,
        // errors are only logged.
        if (paying) {
            onPayCancelled();
            PayService.obtainInstance().reportPayFailure(justResult);
            // The source code passed to PayIssuesHelper is 4 for the two web pay sources,
            // otherwise 2 for the game room and 5 for anything else. A null paySource is treated
            // as non-web.
            int source;
            boolean isWeb;
            if (paySource != null) {
                isWeb = paySource.statCode == PaySource.WebActivity.statCode || paySource.statCode == PaySource.WebActivityPay.statCode;
                if (isWeb) {
                    // 网页充值
                    source = 4;
                } else {
                    // 房间充值或其他
                    if (RoomFromType.GAME_ROOM == roomFromType) {
                        source = 2;
                    } else {
                        source = 5;
                    }
                }
            } else {
                // 房间充值或其他
                if (RoomFromType.GAME_ROOM == roomFromType) {
                    source = 2;
                } else {
                    source = 5;
                }
            }
            PayIssuesHelper.INSTANCE.handlePayResult(getActivity(), justResult, source, payChannelIndex);
        }
    }
}
