/*
 * Lets the user send gifts to one target user, add that user as a friend, and open recharge. The
 * gift list and relation status come from one of two places, chosen by fromType. In a game room
 * they come through SocketManager events and messenger requests. Otherwise they come from
 * GoodsCache, preferences and HTTP requests whose results are delivered to the @Subscribe handlers
 * and filtered by page tag. Choosing a gift arrives as a GIFT_SELECTED socket event and sends
 * SEND_GIFT. If the gift supports it, the combo view then appears, and holding it down resends
 * every 300 ms through comboHandler until the finger lifts or the coins run out.
 */
package com.game.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import base.common.logger.TestLogger;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.web.WebLinkLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.event.RechargeSuccessEvent;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.model.ModifyFriendRelationFromEnum;
import com.game.model.RoomFromType;
import com.game.model.goods.GiftBean;
import com.game.net.apihandler.GiftListHandler;
import com.game.net.apihandler.GiveGiftHandler;
import com.game.net.sockethandler.RelationGetHandler;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.net.utils.ErrorMessageUtils;
import com.game.ui.gameroom.GameMessengerType;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameRoomCache;
import com.game.ui.givegift.NewGiftPageFragment;
import com.game.widget.GiftFrameLayout;
import com.game.widget.ToptopComboView;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.SimpleDialogFragment;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.PayStatSource;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.squareup.otto.Subscribe;

import app.game.GameApiRequests;
import app.game.RelationRequests;
import app.game.pref.FlowerAndGiftPref;
import app.game.pref.GoodsCache;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.cocos2dx.lib.CocosWindowUtils;

import json.JsonBuilder;

import r.MessengerCallback;

import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class NewGiveGiftDialog extends SimpleDialogFragment implements SocketManager.SocketListener, NiceSwipeRefreshLayout.NiceRefreshListener {

    @BindView(R.id.id_gift_frame)
    GiftFrameLayout giftLayout;
    @BindView(R.id.id_recycler_view_pull)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.id_user_avatar_img)
    MicoImageView userAvatarImg;
    @BindView(R.id.id_user_name_text)
    TextView userNameText;
    @BindView(R.id.id_load_failed_view)
    View failedView;
    @BindView(R.id.id_progress_view)
    ProgressBar addFriendProgressBar;
    @BindView(R.id.id_add_friend_frame)
    FrameLayout addFriendFrame;
    @BindView(R.id.id_add_friend_text)
    TextView addFriendText;
    @BindView(R.id.id_coin_text)
    TextView coinText;
    @BindView(R.id.id_gift_event_img)
    ImageView giftEventImg;
    /**
     * Last relation status received. It stays null until a relation result arrives, and while null
     * a click on the add-friend text sends nothing.
     */
    private PbGameBuddy.GameBuddyRelationStatus relationStatus;
    /**
     * Selects the game-room socket path when equal to GAME_ROOM and the HTTP and preference path
     * for any other value. This check is repeated in loading, relation, recharge and coin
     * handling.
     */
    private RoomFromType fromType;
    private long targetUid;
    private String userName;
    private String avatarUrl;
    /**
     * Updated only by GIFT_ENABLE_CHANGED. While false, GIFT_SELECTED shows a toast and sends
     * nothing.
     */
    private boolean giftEnabled = true;//判断礼物是否可赠送
    /**
     * The fields giftId, giftCount and giftCoins snapshot the last selected gift. The combo
     * handler reads them on every tick, so a combo always resends the gift chosen in
     * GIFT_SELECTED.
     */
    private long giftId;
    private int giftCount;//背包礼物数量
    /**
     * Refreshed from the room cache or MeExtendPref in initView and on each GIFT_SELECTED. The
     * combo check never lowers it as gifts are sent.
     */
    private long coinBalance;//钻石数量
    private int giftCoins;//礼物单价

    ////////////////////连击////////////////////
    private boolean sending;
    //连击数据
    @BindView(R.id.id_toptop_combo_view)
    ToptopComboView toptopComboView;
    /**
     * Numbers the next send within a combo. It is set to 1 and then raised to 2 when the combo
     * view first shows, since the initial send already counted as one, and each handler tick
     * raises it again.
     */
    private int comboCount = 1;
    /**
     * A single-thread executor, so repeated ACTION_DOWN loops run one after another and never in
     * parallel.
     */
    private ExecutorService executor;
    /**
     * Receives what 1 once per 300 ms from the executor loop while the combo view is held down,
     * and decides whether to send one more gift or stop for lack of coins.
     */
    private Handler comboHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A tick is dropped when CheckUtils.isRapidClick reports true, and also when the
            // fragment is no longer added, so getActivity below is only reached while attached.
            boolean zq = !CheckUtils.isRapidClick();
            boolean added = isAdded();
            if (msg.what == 1 && sending && zq && added) {
                // Stops when the combo count is beyond the owned backpack count and the extra
                // sends cost more than the snapshot balance, or when no gift id is set. For
                // example, with giftCount 2, comboCount 5 and giftCoins 10, the three extra sends
                // need 30, so a balance of 25 stops the combo.
                if ((giftCount < comboCount && coinBalance < (comboCount - giftCount) * giftCoins) || CheckUtils.isZeroLong(giftId)) {
                    // Clearing sending ends the executor loop, so no further ticks are posted
                    // after the recharge dialog opens.
                    sending = false;
                    ToastUtils.showToastRes(R.string.string_coin_not_enough);
                    JsonBuilder builder = new JsonBuilder();
                    builder.put("uid", targetUid).put("giftId", giftId).putBoolean("conti", true);
                    // The suggested recharge amount is five gift prices once a combo is under way,
                    // and a single price on the first tick. The JSON extra carries uid, giftId and
                    // conti to the pay dialog.
                    MDBasePayDialogFragment.create(getActivity().getSupportFragmentManager(), fromType, PaySource.NewGift, comboCount > 1 ? giftCoins * 5 : giftCoins,
                            builder.build().toString(), PayStatSource.giveGiftInRoom);
                } else {
                    // The third argument true marks the send as part of a combo.
                    SocketManager.getInstance().sendEvent(SocketManager.SEND_GIFT, targetUid, giftId, true);
                    toptopComboView.combo(getActivity(), comboCount);
                    // Incremented only after a successful send, so comboCount - 1 always equals
                    // the number of gifts sent in this combo.
                    comboCount++;
                }
            }
        }
    };

    ////////////////////连击////////////////////
    @Override
    public int getLayoutId() {
        return R.layout.layout_new_give_gift;
    }

    /**
     * Reports the combo total to the socket layer as comboCount - 1. For example, the first send
     * plus three ticks leaves comboCount at 5 and reports 4. It changes neither comboCount nor the
     * combo view's visibility.
     */
    private void stopCombo(boolean sendSelf) {
        // When sendSelf is true (the COMBO_FINISHED path), the report goes out whenever at least
        // one gift was counted. Otherwise it goes out only while the combo view is visible, so
        // dismissing the dialog outside a combo sends nothing.
        if (sendSelf) {
            if (comboCount > 1) {
                SocketManager.getInstance().sendEvent(
                        SocketManager.COMBO_STOP,
                        targetUid, comboCount - 1, giftId);
            }
        } else {
            if (toptopComboView.getVisibility() == View.VISIBLE && comboCount > 1) {
                SocketManager.getInstance().sendEvent(
                        SocketManager.COMBO_STOP,
                        targetUid, comboCount - 1, giftId);
            }
        }
    }

    /**
     * Shared end point for both gift-list paths. A failed request and an empty successful list are
     * handled alike: the gift frame is hidden and the error code is shown.
     */
    private void onGiftListLoaded(GiftListHandler.Result result) {
        if (result.flag && result.giftBeanList.size() > 0) {
            showGiftList(result.giftBeanList);
            showGiftEvent(result.giftEventLink);
        } else {
            ViewVisibleUtils.setVisibleGone(giftLayout, false);
            ErrorTipUtils.showUnhandledError(result.errorCode);
        }
    }

    /**
     * The status is stored before the null check, so a null result clears the previous status and
     * leaves the add-friend views as they were.
     */
    private void updateRelationStatus(PbGameBuddy.GameBuddyRelationStatus status) {
        relationStatus = status;
        if (!CheckUtils.isNotNull(status)) return;
        // Status numbers 1 and 3 hide the add-friend frame entirely. Number 2 shows the agreed
        // text and number 0 shows the add text. Any other number shows the frame and leaves the
        // text as it was.
        if (status.getNumber() == 1 ||
                status.getNumber() == 3) {
            ViewVisibleUtils.setVisibleGone(false, addFriendFrame);
        } else {
            // Showing the frame also hides the progress bar that a pending add-friend click turned
            // on.
            ViewVisibleUtils.setVisibleGone(true, addFriendFrame, addFriendText);
            ViewVisibleUtils.setVisibleGone(false, addFriendProgressBar);
            if (status.getNumber() == 2) {
                TextViewUtils.setText(addFriendText, R.string.string_game_friends_relation_agreed_in_card);
            } else if (status.getNumber() == 0) {
                TextViewUtils.setText(addFriendText, R.string.string_game_friends_relation_add);
            }
        }
    }

    private void onRelationModified(RelationModifyHandler.Result result) {
        if (result.flag) {
            // On success the frame is hidden whatever the operation was, and the toast depends
            // only on whether the operation was accept or apply.
            ViewVisibleUtils.setVisibleGone(false, addFriendFrame);
            PbGameBuddy.GameBuddyRelationOpt opt = result.gameBuddyRelationOpt;
            if (opt == PbGameBuddy.GameBuddyRelationOpt.kAccept) {
                ToastUtils.showToastRes(R.string.string_your_are_friend_now);
            } else if (opt == PbGameBuddy.GameBuddyRelationOpt.kApply) {
                ToastUtils.showToastRes(R.string.string_game_friend_apply_success);
            }
        } else {
            ErrorMessageUtils.showErrorWithMessage(result.errorCode, result.errorMsg);
        }
    }

    private void onRetryClick(View v) {
        // Starting the refresh triggers onRefresh through the listener set in initView, which
        // reloads the list.
        pullRefreshLayout.startRefresh();
    }

    private void onGiftListCallback(Bundle args) {
        // The messenger bundle carries a serialized GiftListHandler.Result under the key "data",
        // the same type the HTTP path delivers.
        onGiftListLoaded((GiftListHandler.Result) args.getSerializable("data"));
    }

    /**
     * Game rooms ask through a socket messenger request with a callback. Other sources send an
     * HTTP request tagged with this page, which comes back through onGiftListHandlerResult.
     */
    private void loadGiftList() {
        if (fromType == RoomFromType.GAME_ROOM) {
            SocketManager.getInstance()
                    .sendEvent(
                            SocketManager.MESSENGER_REQUEST,
                            GameMessengerType.roomGiftListRequest,
                            null,
                            (MessengerCallback) bundle -> onGiftListCallback(bundle));
        } else {
            GameApiRequests.getGiftList(getPageTag(), false);
        }
    }

    /**
     * Callers only pass a non-empty list, which populateGiftPage relies on. The failed view and
     * the pull-to-refresh layout are hidden, so only the gift pages remain visible.
     */
    private void showGiftList(List<GiftBean> giftBeanList) {
        giftLayout.setClickable(false);
        ViewVisibleUtils.setVisibleGone(giftLayout, true);
        ViewVisibleUtils.setVisibleGone(failedView, false);
        ViewVisibleUtils.setVisibleGone(pullRefreshLayout, false);
        //礼物引导
        if (fromType == RoomFromType.GAME_ROOM) {
            SocketManager.getInstance().sendEvent(SocketManager.MESSENGER_REQUEST, GameMessengerType.giftGuide, new MessengerCallback() {
                @Override
                public void onResult(Bundle args) {
                    // The messenger's flag and FlowerAndGiftPref.hasShowGuide both answer whether
                    // the guide was already shown, and populateGiftPage receives that answer as b.
                    boolean flag = args.getBoolean("flag");
                    populateGiftPage(giftBeanList, flag);
                }
            });
        } else {
            populateGiftPage(giftBeanList, FlowerAndGiftPref.hasShowGuide());
        }
    }

    private void showGiftEvent(final String link) {
        // An invalid link hides the event image and leaves any earlier click listener in place. A
        // valid link shows the image, and tapping it opens the link and dismisses the dialog.
        ViewVisibleUtils.setVisibleGone(CheckUtils.isValidString(link), giftEventImg);
        if (CheckUtils.isValidString(link)) {
            giftEventImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebLinkLauncher.openWebLink(getActivity(), link);
                    dismiss();
                }
            });
        }
    }

    /**
     * Splits the list into pages of four and finds the page and slot of the first gift with a
     * count above zero. For example, with 10 gifts, maxPageCount is 10 / 4 = 2 plus 1 for the
     * remainder, so 3. If the first owned gift is at index 6, the fragment opens on page 1, slot
     * 2.
     */
    private void populateGiftPage(List<GiftBean> giftBeanList, boolean b) {
        int maxPageCount = giftBeanList.size() / 4;
        if ((giftBeanList.size() % 4) != 0) {
            maxPageCount++;
        }
        int pageCurrent = 0;
        int pos = 0;
        // the guide is only pointed at the first owned gift while it has not been shown yet
        boolean hasGift = !b;
        // The loop sets hasGift to false after every unowned gift and to true on reaching an owned
        // one, so a list with no owned gift ends with no guide and page 0, slot 0.
        if (hasGift) {
            for (int i = 0; i < giftBeanList.size(); i++) {
                if (giftBeanList.get(i).count > 0) {
                    pageCurrent = i / 4;
                    pos = i % 4;
                    if (giftBeanList.get(i).count > 0 && !b) {
                        hasGift = true;
                    } else {
                        hasGift = false;
                    }
                    break;
                }
                hasGift = false;
            }
        }
        // Records that the guide was shown, in the room by socket event and elsewhere in
        // preferences, so the next opening passes b as true and skips the guide.
        if (hasGift) {
            if (fromType == RoomFromType.GAME_ROOM) {
                SocketManager.getInstance().sendEvent(SocketManager.GIFT_GUIDE_SHOWN);
            } else {
                FlowerAndGiftPref.saveHasShowGuide(true);
            }
        }
        TestLogger.debug("xq_daskdnaskdnaskdasdasd", "giftBeanList: " + giftBeanList);
        NewGiftPageFragment fragment = NewGiftPageFragment.newInstance(maxPageCount, giftBeanList, pageCurrent, hasGift, pos);
        showGiftFragment(fragment);
    }

    public void showGiftFragment(NewGiftPageFragment fragment) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.id_gift_frame, fragment);
        // Replaces any earlier page fragment in the frame, so reloading the list never stacks
        // pages. The commit runs at once and does not throw when the state has already been saved.
        fragmentTransaction.show(fragment).commitNowAllowingStateLoss();
    }

    @Override
    public void initView(View root) {
        //添加系统ui监听
        getDialog()
                .getWindow()
                .getDecorView()
                .setOnSystemUiVisibilityChangeListener(
                        new View.OnSystemUiVisibilityChangeListener() {
                            @Override
                            public void onSystemUiVisibilityChange(int visibility) {
                                // Every system UI visibility change hides the virtual buttons
                                // again, and onResume does the same, so the dialog stays full
                                // screen.
                                CocosWindowUtils.hideVirtualButton(getDialog().getWindow());
                            }
                        });
        getDialog()
                .setOnKeyListener(
                        new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(
                                    DialogInterface dialog, int keyCode, KeyEvent event) {
                                // Back stops the combo and dismisses unless CheckUtils.isFastClick
                                // reports a fast repeat. Returning false still lets the dialog's
                                // own back handling run.
                                if (keyCode == KeyEvent.KEYCODE_BACK
                                        && !CheckUtils.isFastClick()) {
                                    stopCombo(false);
                                    dismiss();
                                }
                                return false;
                            }
                        });

        if (fromType == RoomFromType.GAME_ROOM) {
            // In game rooms the balance and the coin text both come from
            // GameRoomCache.lastSyncTime, and the same field is read again on COIN_UPDATED and
            // GIFT_SELECTED.
            coinBalance = GameRoomCache.lastSyncTime;
        } else {
            coinBalance = MeExtendPref.getMicoCoin();
        }
        ViewUtil.setOnClickListener(
                failedView.findViewById(R.id.id_load_refresh),
                v -> onRetryClick(v));
        pullRefreshLayout.setNiceRefreshListener(this);

        TextViewUtils.setText(userNameText, userName);
        GameAvatarLoader.loadSource(avatarUrl, GameImageSource.SMALL, userAvatarImg);

        // The room path asks for the gift list and the relation over the socket, and the answers
        // come back as GIFT_LIST_RESULT and RELATION_GET_RESULT in onSocketEvent.
        if (fromType == RoomFromType.GAME_ROOM) {
            SocketManager.getInstance().sendEvent(SocketManager.REQUEST_GIFT_LIST);
            SocketManager.getInstance().sendEvent(SocketManager.REQUEST_RELATION, targetUid);
            TextViewUtils.setText(coinText, GameRoomCache.lastSyncTime + "");

        } else {
            // Outside rooms a cached list is shown at once, and the network is only asked when the
            // cache is empty.
            List<GiftBean> giftList = GoodsCache.getGiftList();
            if (CheckUtils.isEmptyCollection(giftList)) {
                loadGiftList();
            } else {
                showGiftList(giftList);
            }

            showGiftEvent(GoodsCache.getGiftEventLink());

            TextViewUtils.setText(coinText, MeExtendPref.getMicoCoin() + "");
            RelationRequests.getRelation(getPageTag(), targetUid);
        }

        ///连击///
        executor = Executors.newSingleThreadExecutor();
        toptopComboView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each press submits one loop, which keeps posting ticks until sending is cleared.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sending = true;
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the single executor thread until sending is cleared by
                            // ACTION_UP, ACTION_CANCEL or the handler. The thread only posts
                            // messages; all UI work happens in comboHandler.
                            while (sending) {
                                try {
                                    comboHandler.sendEmptyMessage(1);
                                    Thread.sleep(300);
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                } else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    sending = false;
                }
                // Returning true consumes the whole gesture, which is what lets ACTION_UP and
                // ACTION_CANCEL reach this listener and stop the loop.
                return true;
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers for the socket events handled in onSocketEvent. onDetach unregisters exactly
        // the same nine, so any event added here must also be removed there.
        SocketManager.getInstance()
                .register(this, SocketManager.RELATION_MODIFY_RESULT)
                .register(this, SocketManager.COIN_UPDATED)
                .register(this, SocketManager.GIFT_LIST_RESULT)
                .register(this, SocketManager.RELATION_GET_RESULT)
                .register(this, SocketManager.DISMISS_GIFT_DIALOG)
                .register(this, SocketManager.GIFT_SELECTED)
                .register(this, SocketManager.GIFT_ENABLE_CHANGED)
                .register(this, SocketManager.COMBO_FINISHED)
                .register(this, SocketManager.GIVE_GIFT_RESULT);
    }

    @OnClick({R.id.id_root_layout, R.id.id_recharge_coin_text, R.id.id_add_friend_text})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_root_layout:
                // Tapping outside the content stops any running combo before dismissing, so the
                // socket side receives the count.
                stopCombo(false);
                dismiss();
                break;
            case R.id.id_recharge_coin_text:
                if (isAdded()) {
                    MDBasePayDialogFragment.create(getActivity().getSupportFragmentManager(),
                            fromType, PaySource.SmallCoin,
                            0, null, PayStatSource.rechargeInGiveGiftDialogInRoom);
                }
                break;
            case R.id.id_add_friend_text:
                // The progress bar is shown before the branch. It is hidden again when
                // updateRelationStatus shows the frame, and the frame itself is hidden on a
                // successful modify.
                ViewVisibleUtils.setVisibleGone(true, addFriendProgressBar);
                JsonBuilder builder = new JsonBuilder();
                PbGameBuddy.GameBuddyRelationStatus kRelationNone = PbGameBuddy.GameBuddyRelationStatus.kRelationNone;
                // No relation sends an apply and a pending incoming application sends an accept.
                // Rooms send the option number over the socket, while other sources send an HTTP
                // request that comes back through onRelationModifyHandlerResult.
                if (kRelationNone == relationStatus) {
                    if (fromType == RoomFromType.GAME_ROOM) {
                        SocketManager.getInstance().sendEvent(
                                SocketManager.MODIFY_RELATION,
                                targetUid,
                                PbGameBuddy.GameBuddyRelationOpt.kApply.getNumber(),
                                ModifyFriendRelationFromEnum.SEND_GIFT_DIALOG.getValue());
                    } else {
                        RelationRequests.modifyRelationWithTarget(
                                getPageTag(),
                                targetUid,
                                PbGameBuddy.GameBuddyRelationOpt.kApply,
                                PbGameBuddy.GameBuddySource.kFromGame,
                                builder.build().toString(),
                                userName,
                                avatarUrl,
                                ModifyFriendRelationFromEnum.SEND_GIFT_DIALOG.getValue(),
                                GameRoomService.getInstance().getPrivateRoomType());
                    }
                } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply == relationStatus) {
                    if (fromType == RoomFromType.GAME_ROOM) {
                        SocketManager.getInstance().sendEvent(
                                SocketManager.MODIFY_RELATION,
                                targetUid,
                                PbGameBuddy.GameBuddyRelationOpt.kAccept.getNumber(),
                                ModifyFriendRelationFromEnum.SEND_GIFT_DIALOG.getValue());
                    } else {
                        RelationRequests.modifyRelationWithTarget(
                                getPageTag(),
                                targetUid,
                                PbGameBuddy.GameBuddyRelationOpt.kAccept,
                                PbGameBuddy.GameBuddySource.kFromGame,
                                builder.build().toString(),
                                userName,
                                avatarUrl,
                                ModifyFriendRelationFromEnum.SEND_GIFT_DIALOG.getValue(),
                                GameRoomService.getInstance().getPrivateRoomType());
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        SocketManager.getInstance()
                .unregister(this, SocketManager.RELATION_MODIFY_RESULT)
                .unregister(this, SocketManager.COIN_UPDATED)
                .unregister(this, SocketManager.GIFT_LIST_RESULT)
                .unregister(this, SocketManager.RELATION_GET_RESULT)
                .unregister(this, SocketManager.DISMISS_GIFT_DIALOG)
                .unregister(this, SocketManager.GIFT_SELECTED)
                .unregister(this, SocketManager.GIFT_ENABLE_CHANGED)
                .unregister(this, SocketManager.COMBO_FINISHED)
                .unregister(this, SocketManager.GIVE_GIFT_RESULT);
    }

    @Subscribe
    public void onGiftListHandlerResult(GiftListHandler.Result result) {
        // The bus delivers results for every page, so only results tagged with this page's tag are
        // used.
        if (result.isSenderEqualTo(getPageTag())) {
            onGiftListLoaded(result);
        }
    }

    @Subscribe
    public void onRechargeSuccessEvent(RechargeSuccessEvent event) {
        // The coin text is always refreshed from MeExtendPref here, whether or not the dialog is
        // in a game room.
        TextViewUtils.setText(coinText, MeExtendPref.getMicoCoin() + "");
    }

    @Override
    public void onRefresh() {
        loadGiftList();
    }

    @Override
    public void onLoadMore() {

    }

    @Subscribe
    public void onRelationGetHandlerResult(RelationGetHandler.Result result) {
        if (result.isSenderEqualTo(getPageTag())) {
            if (result.flag) {
                updateRelationStatus(result.gameBuddyRelationStatus);
            } else {
                ErrorMessageUtils.showErrorCodeAndCheck(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onRelationModifyHandlerResult(RelationModifyHandler.Result result) {
        if (result.isSenderEqualTo(getPageTag())) {
            onRelationModified(result);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CocosWindowUtils.hideVirtualButton(getDialog().getWindow());
    }

    @Override
    public void onDestroyView() {
        // Clearing sending must come before shutdownNow. The loop catches the interrupt from sleep
        // and keeps running while sending is still true.
        sending = false;
        if (executor != null) {
            executor.shutdownNow();
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Lightens the background dim. This is set in onStart because the dialog window exists by
        // then.
        layoutParams.dimAmount = 0.15f;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onSocketEvent(int what, Object... data) {
        if (what == SocketManager.RELATION_MODIFY_RESULT) {
            onRelationModified((RelationModifyHandler.Result) data[0]);
        } else if (what == SocketManager.GIFT_LIST_RESULT) {
            // data[0] is the gift list and data[1] is the event link. An empty room list falls
            // back to loadGiftList, which asks again through the messenger.
            List<GiftBean> giftBeanList = (List<GiftBean>) data[0];
            String link = (String) data[1];
            if (CheckUtils.isEmptyCollection(giftBeanList)) {
                loadGiftList();
            } else {
                showGiftList(giftBeanList);
                showGiftEvent(link);
            }
        } else if (what == SocketManager.COIN_UPDATED) {
            TextViewUtils.setText(coinText, GameRoomCache.lastSyncTime + "");
        } else if (what == SocketManager.RELATION_GET_RESULT) {
            RelationGetHandler.Result result = (RelationGetHandler.Result) data[0];
            if (result.flag) {
                updateRelationStatus(result.gameBuddyRelationStatus);
            } else {
                ErrorMessageUtils.showErrorCodeAndCheck(result.errorCode);
            }
        } else if (what == SocketManager.DISMISS_GIFT_DIALOG) {
            dismiss();
        } else if (what == SocketManager.GIFT_SELECTED) {
            // data[0] is the chosen gift. data[1], when present, is the tapped item's view, which
            // anchors the combo view.
            GiftBean giftBean = (GiftBean) data[0];
            if (CheckUtils.isNotNull(giftBean)) {
                if (giftEnabled) {
                    boolean conti = giftBean.isSupportConti;
                    if (fromType == RoomFromType.GAME_ROOM) {
                        // The balance is re-read on each selection, so the send check and the
                        // later combo checks use the latest stored value.
                        coinBalance = GameRoomCache.lastSyncTime;
                    } else {
                        coinBalance = MeExtendPref.getMicoCoin();
                    }
                    giftId = giftBean.giftId;
                    giftCount = giftBean.count;
                    giftCoins = giftBean.coins;
                    //送出礼物
                    if (giftCount > 0) {
                        SocketManager.getInstance()
                                .sendEvent(SocketManager.SEND_GIFT, targetUid, giftBean.giftId, conti);
                    } else {
                        if (coinBalance >= giftCoins) {
                            SocketManager.getInstance()
                                    .sendEvent(SocketManager.SEND_GIFT, targetUid, giftBean.giftId, conti);
                        } else {
                            ToastUtils.showToastRes(R.string.string_coin_not_enough);
                            JsonBuilder builder = new JsonBuilder();
                            builder.put("uid", targetUid).put("giftId", giftBean.giftId).putBoolean("conti", conti);
                            MDBasePayDialogFragment.create(getActivity().getSupportFragmentManager(),
                                    fromType, PaySource.NewGift,
                                    giftBean.coins, builder.build().toString(), PayStatSource.giveGiftInRoom);
                        }
                    }
                    //送出礼物后进行连击的动画显示
                    if (data.length >= 2) {
                        if (conti && (giftBean.count > 0 || coinBalance >= giftBean.coins)) {
                            // Reports any combo still showing before this one replaces it.
                            stopCombo(false);
                            View a = (View) data[1];
                            // Posting waits for layout, so the anchor's window position and size
                            // are valid when read.
                            toptopComboView.post(new Runnable() {
                                @Override
                                public void run() {
                                    int[] location = new int[2];
                                    a.getLocationInWindow(location);
                                    int width = a.getWidth();
                                    int height = a.getHeight();
                                    int x = location[0] + width / 2;
                                    int y = location[1] + height / 2;
                                    // Centres the combo view on the anchor, taking its size as 116
                                    // dp. For example, an anchor at x 100 that is 80 px wide has
                                    // its centre at 140. At a density of 2, 116 dp is 232 px, so
                                    // the view's x becomes 140 - 116 = 24.
                                    toptopComboView.setX(x - ResourceUtils.dipToPx(116.0F) / 2);
                                    toptopComboView.setY(y - ResourceUtils.dipToPx(116.0F) / 2);
                                    comboCount = 1;
                                    toptopComboView.firstShow(getActivity(), comboCount, giftBean.icon);
                                    ViewVisibleUtils.setVisibleGone(toptopComboView, true);
                                    // Stops the gift pages from scrolling during a combo, and
                                    // COMBO_FINISHED turns scrolling back on.
                                    giftLayout.isScroll = false;
                                    comboCount++;
                                }
                            });
                        } else {
                            dismiss();
                        }
                    } else {
                        dismiss();
                    }
                } else {
                    ToastUtils.showToastRes(R.string.string_no_give_gift);
                }
            }
        } else if (what == SocketManager.GIFT_ENABLE_CHANGED) {
            giftEnabled = (boolean) data[0];
        } else if (what == SocketManager.COMBO_FINISHED) {
            // The socket side signals the end of a combo. The total is then reported whether or
            // not the combo view is visible.
            stopCombo(true);
            giftLayout.isScroll = true;
        } else if (what == SocketManager.GIVE_GIFT_RESULT) {
            GiveGiftHandler.Result result = (GiveGiftHandler.Result) data[0];
            // The coin text takes the balance from the send result, but coinBalance is not updated
            // until the next selection.
            TextViewUtils.setText(coinText, result.coinBalance + "");
            //背包礼物可以赠送，发出更新背包的结果
            if (CheckUtils.isNotEmptyCollection(result.giftBeanList)) {
                // This local giftId shadows the field and holds the gift the result refers to. If
                // the id appears more than once, the last match's count is used, and if it is
                // absent, 0 is broadcast.
                long giftId = result.giftId;
                int count = 0;
                for (int j = 0; j < result.giftBeanList.size(); j++) {
                    if (giftId == result.giftBeanList.get(j).giftId) {
                        count = result.giftBeanList.get(j).count;
                    }
                }
                SocketManager.getInstance().sendEvent(SocketManager.BACKPACK_GIFT_UPDATED, giftId, count);
            }
        }
    }
}
