/*
 * Shows a recharge dialog and decides what happens after a payment, according to where the
 * purchase was started (paySource). Billing callbacks either abandon the pending purchase or, once
 * delivery succeeds, arm a timeout on coinListLayout. A matching PayCenterRechargeSuccessEvent
 * clears that pending state and then runs the branch for the source. That branch either finishes
 * the original action, by posting an event or sending a socket event and dismissing, or it shows
 * how many coins are still missing and preselects a package. The socket listener is registered in
 * onAttach and removed in onDetach, and it only records stats when the in-room recharge window is
 * shown.
 */
package com.game.ui.dialog;

import android.content.Context;
import android.os.CountDownTimer;

import base.auth.model.BigDataPoint;

import com.game.event.RechargeSuccessEvent;
import com.game.friends.android.R;
import com.game.model.KickPeopleBean;
import com.game.model.RoomFromType;
import com.game.model.event.PayCenterRechargeSuccessEvent;
import com.game.model.user.GameBuddyExtendInfo;
import com.game.model.user.GameUserInfo;
import com.game.model.vip.UserVip;
import com.game.net.apihandler.RamadanPresentCoinHandler;
import com.game.net.apihandler.UserCoinsAndDiamondsHandler;
import com.game.net.apihandler.payment.PaymentBannersHandler;
import com.game.pay.ui.PayIssuesHelper;
import com.game.util.VipUtils;
import com.game.voiceroom.RoomSessionHolder;
import com.lanvalix.common.logger.PayLog;
import com.lanvalix.md.dialog.DialogWindowUtils;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.PayStatSource;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.paylib.PayService;
import com.squareup.otto.Subscribe;

import app.game.GameRequests;

import java.util.ArrayList;

import app.game.pref.ActivityInfoPref;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import libx.android.billing.base.model.api.DeliverResponse;
import libx.android.billing.base.utils.JustResult;

/**
 * Much of its state is inherited and is read and reset here: paying, payPosition, paySource,
 * targetCoin, extraValue, loadingDialog, coinListLayout and timeoutRunnable.
 */
public class PayRechargeDialogFragment extends MDBasePayDialogFragment implements SocketManager.SocketListener{

    /** The pay countdown of a pending purchase; a successful recharge cancels it. */
    private CountDownTimer payCountDownTimer;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering on the SocketManager singleton must be paired with the removal in onDetach,
        // or the singleton keeps calling a detached fragment.
        SocketManager.getInstance().addListener(this, SocketManager.SM_ROOM_SHOW_RECHARGE_SUCCESS);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // timeoutRunnable is posted in onDeliveryResult, so it is removed here to stop it from
        // running after the fragment is gone.
        coinListLayout.removeCallbacks(timeoutRunnable);
        SocketManager.getInstance().removeListener(this, SocketManager.SM_ROOM_SHOW_RECHARGE_SUCCESS);
    }


    @Override
    public void onPurchasesError(JustResult<Object> justResult) {
        PayLog.d("PayDialogFragment onDeliveryResult justResult: " + justResult);
        // Errors are acted on only while a purchase from this dialog is in flight; otherwise they
        // are only logged.
        if (paying) {
            onPayCancelled();
            PayService.obtainInstance().reportPayFailure(justResult);
            // The code passed to PayIssuesHelper is chosen as follows: 4 for WebActivity or
            // WebActivityPay, 3 for a private chat room or voice room, and 5 otherwise. The web
            // check runs first, so WebActivityPay inside a voice room still gives 4.
            int fromType = 5;
            if (paySource != null && (PaySource.WebActivity.statCode == paySource.statCode ||
                    PaySource.WebActivityPay.statCode == paySource.statCode)) {
                fromType = 4;
            } else {
                if (roomFromType == RoomFromType.PRIVATE_CHAT_ROOM
                        || roomFromType == RoomFromType.VOICE_ROOM) {
                    fromType = 3;
                } else {
                    fromType = 5;
                }
            }
            PayIssuesHelper.INSTANCE.handlePayResult(getActivity(), justResult, fromType, payChannelIndex);
        }
    }
    @Override
    public void onDeliveryResult(JustResult<DeliverResponse> justResult) {
        PayLog.d("PayDialogFragment onDeliveryResult justResult: " + justResult);
        // A failed delivery is handled like a cancellation. A successful one arms timeoutRunnable
        // after timeoutMillis, and the matching success event removes it again.
        if (!justResult.getSuccess()) {
            onPayCancelled();
        }else {
            coinListLayout.postDelayed(timeoutRunnable, timeoutMillis);
        }
    }


    //获取充值成功返回消息
    @Subscribe
    public void onPayCenterRechargeSuccessEvent(PayCenterRechargeSuccessEvent event) {
        // Comparing the event's pay tag with payPosition means only the recharge started by this
        // dialog is handled. A blank payPosition means nothing is pending, so the event is
        // ignored.
        if(CheckUtils.isNotBlank(payPosition) && payPosition.equals(event.getPayTag())){
            if (CheckUtils.isNotNull(payCountDownTimer)) {
                payCountDownTimer.cancel();
            }
            // Clearing payPosition and paying makes a repeated event with the same tag fall
            // through the check above, and it stops onPurchasesError from acting.
            payPosition = "";
            paying = false;
            coinListLayout.removeCallbacks(timeoutRunnable);
            DialogWindowUtils.hideViewAndDismissDialog(loadingDialog);
            PayLog.d("充值成功");

            notEnoughTipShown = true;

            UserVip userVip = VipUtils.getUserVip();
            // The stored VIP level must be read before saveUserVip overwrites it. If it is stored
            // as 2 and the event carries 3, vipUpgrade is true. With no stored VIP it is false.
            boolean vipUpgrade = CheckUtils.isNotNull(userVip) && event.getToVipLevel() - userVip.getVipLevel() != 0;
            VipUtils.saveUserVip(event.getUserVipStr());

            // rslt marks that a branch has handled the event, and every later branch tests !rslt
            // first.
            boolean rslt = false;
            if (!rslt && PaySource.Recharge == paySource) {
                ToastUtils.showToastRes(R.string.string_dialog_recharge_success_tips);
                RechargeSuccessEvent.postRechargeSuccessEvent(paySource, extraValue);
                dismiss();
                rslt = true;
            }
            // PresentCoin does not dismiss here. The dialog closes in onRamadanPresentCoinHandler
            // once the request sent with this page tag gets its reply.
            if (!rslt && PaySource.PresentCoin == paySource) {
                // The cast requires extraValue to be a GameBuddyExtendInfo; any other non-null
                // type throws ClassCastException.
                GameBuddyExtendInfo info = (GameBuddyExtendInfo)extraValue;
                GameRequests.requestRamadanPresentCoin(getPageTag(), event.getCount(), info);
                rslt = true;
            }
            if (!rslt && (PaySource.SmallCoin == paySource
                    || PaySource.VIPImSendImg == paySource
                    || PaySource.VIPCenter == paySource
                    || PaySource.VIPBigImgOfAvatar == paySource)
                    ) {
                DialogWindowUtils.hideViewAndDismissDialog(loadingDialog);
                ToastUtils.showToastRes(R.string.string_dialog_recharge_success_tips);
                RechargeSuccessEvent.postRechargeSuccessEvent(paySource, extraValue);
                dismiss();
                rslt = true;
            }
            // In this and the following coin branches, the locally stored balance is compared with
            // targetCoin. The toast shows targetCoin minus the stored balance, while the package
            // selection uses targetCoin minus event.getBalance(). With a target of 500 and a
            // stored balance of 320, the toast shows 180.
            if(!rslt && PaySource.LuckBagSending == paySource){
                if (MeExtendPref.getMicoCoin() >= targetCoin) {
                    RechargeSuccessEvent.postRechargeSuccessEvent(paySource, extraValue);
                    dismiss();
                } else {
                    ToastUtils.showToast(ResourceUtils.getFormattedString(R.string.string_recharge_success_still_need_coin, "" + (targetCoin - MeExtendPref.getMicoCoin())));
                    coinListLayout.updateSelectPayModelWithCoin(targetCoin - event.getBalance());
                }
                rslt = true;
            }
            if(!rslt && PaySource.BUYKEEPSAKE == paySource){
                if (MeExtendPref.getMicoCoin() >= targetCoin) {
                    RechargeSuccessEvent.postRechargeSuccessEvent(paySource, extraValue);
                    dismiss();
                } else {
                    ToastUtils.showToast(ResourceUtils.getFormattedString(R.string.string_recharge_success_still_need_coin, "" + (targetCoin - MeExtendPref.getMicoCoin())));
                    coinListLayout.updateSelectPayModelWithCoin(targetCoin - event.getBalance());
                }
                rslt = true;
            }
            if(!rslt && PaySource.StarLight == paySource){
                DialogWindowUtils.hideViewAndDismissDialog(loadingDialog);
                if (MeExtendPref.getMicoCoin() >= targetCoin) {
                    RechargeSuccessEvent.postRechargeSuccessEvent(paySource, extraValue);
                    dismiss();
                } else {
                    ToastUtils.showToast(ResourceUtils.getFormattedString(R.string.string_star_light_no_coins, "" + (targetCoin - MeExtendPref.getMicoCoin())));
                    coinListLayout.updateSelectPayModelWithCoin(targetCoin - event.getBalance());
                }
                rslt = true;
            }

            if (!rslt && PaySource.FollowRoom == paySource) {
                DialogWindowUtils.hideViewAndDismissDialog(loadingDialog);
                if (MeExtendPref.getMicoCoin() >= targetCoin) {
                    RechargeSuccessEvent.postRechargeSuccessEvent(paySource, extraValue);
                    dismiss();
                } else {
                    ToastUtils.showToast(ResourceUtils.getFormattedString(R.string.notEnoughCoin_follow, "" + (targetCoin - MeExtendPref.getMicoCoin())));
                    coinListLayout.updateSelectPayModelWithCoin(targetCoin - event.getBalance());
                }
                rslt = true;
            }

            // If the extra is null, is not a KickPeopleBean, or has no user, the dialog just
            // dismisses without any event.
            if (!rslt && PaySource.KickPeople == paySource) {
                Object extra = extraValue;
                if (extra == null) {
                    dismiss();
                } else if (extra instanceof KickPeopleBean) {
                    KickPeopleBean bean = (KickPeopleBean) extra;
                    GameUserInfo toSpeakerUserInfo = bean.getGameUserInfo();
                    if(CheckUtils.isNotNull(toSpeakerUserInfo)) {
                        if (MeExtendPref.getMicoCoin() >= targetCoin) {
                            ToastUtils.showToastRes(R.string.string_dialog_recharge_success_tips);
                            DialogWindowUtils.hideViewAndDismissDialog(loadingDialog);

                            // Unlike most branches, this one posts the success event with the new
                            // VIP level rather than the source and extra.
                            RechargeSuccessEvent.postRechargeSuccessEvent(event.getToVipLevel());
                            // The kick dialog is told to close, and it receives the bean so it can
                            // tell which kick this was.
                            SocketManager.getInstance().sendEvent(SocketManager.SM_ROOM_KICK_DIALOG_KICK_PEOPLE_DISMISS, bean);
                            dismiss();
                        } else {
                            // When opened from the user info dialog and still short, it reopens
                            // the kick confirmation and closes itself instead of staying on the
                            // coin list.
                            if(bean.isFromUserInfoDialog()){
                                KickPeopleConfirmDialog.showKickConfirm(getActivity().getSupportFragmentManager(), false, bean.getSocialStatus(), false, toSpeakerUserInfo, bean.getRoomId());
                                SocketManager.getInstance().sendEvent(SocketManager.SM_ROOM_KICK_DIALOG_KICK_PEOPLE_DISMISS, bean);
                                dismiss();
                            }else{
                                ToastUtils.showToast(ResourceUtils.getFormattedString(R.string.string_not_enough_coins_with_kick_people, "" + (targetCoin - MeExtendPref.getMicoCoin())));
                                coinListLayout.updateSelectPayModelWithCoin(targetCoin - event.getBalance());
                            }
                        }
                    }else{
                        dismiss();
                    }

                } else {
                    dismiss();
                }
                rslt = true;
            }

            if (!rslt && PaySource.LudoCoinModeEntranceFee == paySource) {
                DialogWindowUtils.hideViewAndDismissDialog(loadingDialog);
                if (MeExtendPref.getMicoCoin() >= targetCoin) {
                    ToastUtils.showToastRes(R.string.string_dialog_recharge_success_tips);
                    RechargeSuccessEvent.postRechargeSuccessEvent(paySource, extraValue);
                    dismiss();
                } else {
                    ToastUtils.showToast(ResourceUtils.getFormattedString(R.string.string_coin_not_enough_entrance_fee, "" + (targetCoin - MeExtendPref.getMicoCoin())));
                    coinListLayout.updateSelectPayModelWithCoin(targetCoin - event.getBalance());
                }
                rslt = true;
            }

            if (!rslt && PaySource.VoiceRoomGift == paySource) {
                DialogWindowUtils.hideViewAndDismissDialog(loadingDialog);
                if (MeExtendPref.getMicoCoin() >= targetCoin) {
                    RechargeSuccessEvent.postRechargeSuccessEvent(paySource, extraValue);
                    dismiss();
                } else {
                    ToastUtils.showToast(ResourceUtils.getFormattedString(R.string.string_recharge_success_still_need_coin, "" + (targetCoin - MeExtendPref.getMicoCoin())));
                    coinListLayout.updateSelectPayModelWithCoin(targetCoin - event.getBalance());
                }
                rslt = true;
            }

            //武器、黑市及网页活动购买
            if (!rslt && (PaySource.Weapon == paySource || PaySource.BlackStreet == paySource||PaySource.BlackStreetSubscribe == paySource || PaySource.WebActivity == paySource)) {
                // This branch covers Weapon, BlackStreet, BlackStreetSubscribe and WebActivity. On
                // a shortfall, only BlackStreet and WebActivity show a toast; the other two only
                // update the selection.
                DialogWindowUtils.hideViewAndDismissDialog(loadingDialog);
                long coin = MeExtendPref.getMicoCoin();
                if (coin >= targetCoin) {
                    // WebActivity succeeds silently, without the generic success toast.
                    if(PaySource.WebActivity != paySource) {
                        ToastUtils.showToastRes(R.string.string_dialog_recharge_success_tips);
                    }
                    RechargeSuccessEvent.postRechargeSuccessEvent(paySource, extraValue);
                    dismiss();
                } else {
                    if(PaySource.BlackStreet == paySource){
                        ToastUtils.showToastRes(R.string.string_coin_not_enough);
                    }else if(PaySource.WebActivity == paySource){
                        // The shortfall message comes from ActivityInfoPref. If it contains %s,
                        // the missing amount is filled in; a target of 1000 with 400 coins fills
                        // in 600. Otherwise the text is shown as it is.
                        String text = ActivityInfoPref.getActivityPayNotEnoughText();
                        if(text.contains("%s")){
                            ToastUtils.showToast(String.format(text, "" + (targetCoin - coin)));
                        }else{
                            ToastUtils.showToast(text);
                        }
                    }
                    coinListLayout.updateSelectPayModelWithCoin(targetCoin - event.getBalance());
                }
                rslt = true;
            }

            //守护
            if (!rslt && PaySource.Guard == paySource) {
                // Guard completes through the socket event SM_ROOM_GUARD_BUY instead of a
                // RechargeSuccessEvent.
                DialogWindowUtils.hideViewAndDismissDialog(loadingDialog);
                if (MeExtendPref.getMicoCoin() >= targetCoin) {
                    ToastUtils.showToastRes(R.string.string_dialog_recharge_success_tips);
                    SocketManager.getInstance().sendEvent(SocketManager.SM_ROOM_GUARD_BUY);
                    dismiss();
                } else {
                    ToastUtils.showToastRes(R.string.string_coin_not_enough);
                    coinListLayout.updateSelectPayModelWithCoin(targetCoin - event.getBalance());
                }
                rslt = true;
            }

            //鲜花
            if (!rslt && PaySource.Flower == paySource) {
                // The Flower branch follows the same pattern as Guard, but on success it posts a
                // RechargeSuccessEvent with the source and extra.
                DialogWindowUtils.hideViewAndDismissDialog(loadingDialog);
                if (MeExtendPref.getMicoCoin() >= targetCoin) {
                    ToastUtils.showToastRes(R.string.string_dialog_recharge_success_tips);
                    RechargeSuccessEvent.postRechargeSuccessEvent(paySource, extraValue);
                    dismiss();
                } else {
                    ToastUtils.showToastRes(R.string.string_coin_not_enough);
                    coinListLayout.updateSelectPayModelWithCoin(targetCoin - event.getBalance());
                }
                rslt = true;
            }

            //顶位卡
            if (!rslt && PaySource.TopShowCard == paySource) {
                // TopShowCard posts its event before checking the balance, and it always
                // dismisses. extraValue must be an Integer or the cast throws. rslt is set only
                // when coins suffice.
                DialogWindowUtils.hideViewAndDismissDialog(loadingDialog);
                RechargeSuccessEvent.postRechargeSuccessEvent(event.getToVipLevel(), vipUpgrade, ((Integer) extraValue).intValue());
                long coin = MeExtendPref.getMicoCoin();
                if (coin < targetCoin) {
                    ToastUtils.showToastRes(R.string.string_coin_not_enough);
                } else {
                    rslt = true;
                }
                dismiss();
            }

            //礼物
            if (!rslt && (PaySource.Gift == paySource || PaySource.NewGift == paySource || PaySource.RamadanGift == paySource)) {
                // All three gift sources resend the gift through a socket event with extraValue.
                // RamadanGift uses its own event type.
                DialogWindowUtils.hideViewAndDismissDialog(loadingDialog);
                if (MeExtendPref.getMicoCoin() >= targetCoin) {
                    ToastUtils.showToastRes(R.string.string_dialog_recharge_success_tips);
                    if(PaySource.RamadanGift == paySource) {
                        SocketManager.getInstance().sendEvent(SocketManager.SM_ROOM_RAMADAN_SEND_GIFT, extraValue);
                    }else{
                        SocketManager.getInstance().sendEvent(SocketManager.SM_ROOM_GIFT_SEND, extraValue);
                    }
                    dismiss();
                } else {
                    ToastUtils.showToast(ResourceUtils.getFormattedString(R.string.string_add_coin_but_not_enough, "" + (targetCoin - MeExtendPref.getMicoCoin())));
                    coinListLayout.updateSelectPayModelWithCoin(targetCoin - event.getBalance());
                }
                rslt = true;
            }
            // The balance is refreshed after every event whose tag matched, whichever branch ran.
            showBalance();
            if (rslt && PaySource.Weapon != paySource && PaySource.BlackStreet == paySource && PaySource.Guard == paySource) {
                ToastUtils.showToastRes(R.string.string_dialog_recharge_success_tips);
            }
        }
    }

    @Subscribe
    public void onUserCoinHandler(UserCoinsAndDiamondsHandler.Result result) {
       // Any coin and diamond result refreshes the balance; there is no check on the sender.
       showBalance();
    }

    @Subscribe
    public void onPaymentBannerResult(PaymentBannersHandler.Result result) {
        // Banner responses are shown only when they were requested with this page tag.
        if (result.justSender(getPageTag())) {
            showBanners(result);
        }
    }

    @Subscribe
    public void onRamadanPresentCoinHandler(RamadanPresentCoinHandler.Result result) {
        // This closes the dialog that waited after a PresentCoin recharge, once the present-coin
        // request from this page answers.
        if(result.isSenderEqualTo(getPageTag())){
            DialogWindowUtils.hideViewAndDismissDialog(loadingDialog);
            dismiss();
        }
    }


    @Override
    public void onSocketMessage(int msgType, Object... messages) {
        if(msgType == SocketManager.SM_ROOM_SHOW_RECHARGE_SUCCESS){
            // The message is expected as [Integer VIP level, Long count, ArrayList of goods tags];
            // any other types make these casts throw.
            int toVipLevel = (int)messages[0];
            long count = (long) messages[1];
            // The count is remapped for stats: 2 becomes 1 and 5 becomes 2, and other values pass
            // unchanged. The checks run in sequence, so a 5 becomes 2 and is not remapped again.
            if(count == 2){
                count = 1;
            }
            if(count == 5){
                count = 2;
            }
            ArrayList statPayGoodsTagArrayList = (ArrayList) messages[2];
            // In a voice room, the stat also carries the user's role and room id from
            // RoomSessionHolder; everywhere else the plain variant is used.
            if(roomFromType == RoomFromType.VOICE_ROOM){
                BigDataPoint.roomShowPayDialogWithVoiceRoomStat(
                        BigDataPoint.trade_recharge_inroomwindow_show,
                        payStatSource,
                        toVipLevel,
                        count,
                        statPayGoodsTagArrayList,
                        getCurrencyType(),
                        RoomSessionHolder.INSTANCE.getMyRole(),
                        RoomSessionHolder.INSTANCE.getRoomId()
                        );
            }else {
                BigDataPoint.roomShowPayDialogStat(BigDataPoint.trade_recharge_inroomwindow_show, payStatSource, toVipLevel, count, statPayGoodsTagArrayList, getCurrencyType());
            }


        }
    }
}
