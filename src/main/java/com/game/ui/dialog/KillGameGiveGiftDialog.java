/*
 * Shows a full-screen panel where the user picks a recipient from a horizontal strip of user heads
 * and then a gift from a paged grid, and sends the choice over the SocketManager event bus.
 * initView chooses the default recipient and copies its uid, name and avatar into the target
 * fields. The default is the user whose uid is stored in GameRoomCache.lastNoticeTime, or the
 * first user when that value is zero. onEvent reads the target fields when a gift item is
 * selected. Gift data comes from onRefresh's messenger request, the Otto subscription or a
 * GIFT_LIST_UPDATED event, and every path ends in handleGiftListResult or showGiftList, which
 * build the GiftPageFragment. Socket listeners are added in onAttach and removed in onDetach, so
 * events reach the dialog only while it is attached.
 */
package com.game.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.model.RoomFromType;
import com.game.model.UserHeadInfoBean;
import com.game.model.goods.GiftBean;
import com.game.net.apihandler.GiftListHandler;
import com.game.ui.adapter.UserHeadInfoAdapter;
import com.game.ui.gameroom.GameMessengerType;
import com.game.ui.gameroom.util.GameRoomCache;
import com.game.ui.givegift.GiftPageFragment;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.PayStatSource;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.squareup.otto.Subscribe;

import java.util.List;

import base.common.utils.CheckUtils;

import json.JsonBuilder;

import r.MessengerCallback;

import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Serves as the refresh listener for its own pull layout and as the socket listener for the four
 * events registered in onAttach.
 */
public class KillGameGiveGiftDialog extends FullScreenDialogFragment implements NiceSwipeRefreshLayout.NiceRefreshListener, SocketManager.SocketListener {
    @BindView(R.id.id_gift_frame)
    FrameLayout giftLayout;
    @BindView(R.id.id_load_failed_view)
    View failedView;
    @BindView(R.id.id_recycler_view_pull)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.id_user_recycler)
    RecyclerView userRecycler;
    @BindView(R.id.id_user_avatar_img)
    MicoImageView userAvatarImg;
    @BindView(R.id.id_user_name_text)
    MicoTextView userNameText;

    /**
     * Assigned only by create, before the dialog is shown; selectDefaultUser rewrites the isSelect
     * flags of these beans, so the caller's list is changed in place.
     */
    private List<UserHeadInfoBean> userList;
    /**
     * Position of the default head in userList, 0 unless selectDefaultUser finds a flagged bean;
     * it picks the adapter's first head and the scroll target.
     */
    private int selectedIndex;
    private UserHeadInfoAdapter userAdapter;
    /**
     * The recipient for SEND_GIFT and for the pay payload; set by selectDefaultUser and replaced
     * on every tap in the head strip.
     */
    private long targetUid;
    private String targetName;
    private String targetAvatar;

    /**
     * Toggled by GIFT_SEND_STATE_CHANGED; while false, selecting a gift shows a toast instead of
     * sending anything.
     */
    private boolean canSendGift = true;

    /**
     * userList must be set before showDialog because initView reads it; a null or empty list makes
     * the dialog dismiss itself as soon as its view is set up.
     */
    public static KillGameGiveGiftDialog create(FragmentManager fragmentManager, List<UserHeadInfoBean> userList) {
        KillGameGiveGiftDialog dialog = new KillGameGiveGiftDialog();
        dialog.userList = userList;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public void initView(View view) {

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                // Back closes the dialog only when CheckUtils.isFastClick returns false; a rapid
                // repeat falls through to return false, which leaves the key to the dialog's
                // default handling.
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        if (!CheckUtils.isFastClick()) {
                            KillGameGiveGiftDialog.this.dismiss();
                            return true;
                        }
                }
                return false;
            }
        });

        // Nothing can be selected from an empty list, so the dialog closes before any view is
        // wired; selectedIndex is still its initial value here because selectDefaultUser has not
        // run yet.
        if (CheckUtils.isEmptyCollection(userList) || selectedIndex >= userList.size()) {
            dismiss();
            return;
        }

        ViewVisibleUtils.setVisibleGone(failedView, false);
        // The retry button on the failure view starts the pull refresh, which calls onRefresh to
        // request the gift list again.
        ViewUtil.setOnClickListener(failedView.findViewById(R.id.id_load_refresh), (View.OnClickListener) view1 -> {
            pullRefreshLayout.startRefresh();
        });

        // Must run before the adapter is built, because it sets selectedIndex and the target
        // fields that the adapter and header use.
        selectDefaultUser();


        userAdapter = new UserHeadInfoAdapter(getContext(), userList.get(selectedIndex));
        userAdapter.setListener(new RecyclerItemClickListener((AppCompatActivity) getActivity()) {
            @Override
            protected void onItemClick(RecyclerView parent, View view, int position, AppCompatActivity activity) {
                super.onItemClick(parent, view, position, activity);
                // The tapped head's bean is read from the view tag R.id.info_tag; a tap with no
                // tag changes nothing.
                UserHeadInfoBean tag = (UserHeadInfoBean) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(tag)) {
                    // Saving the uid here makes selectDefaultUser preselect this user the next
                    // time the dialog opens.
                    GameRoomCache.lastNoticeTime = tag.uid;
                    targetUid = tag.uid;

                    targetName = tag.userName;
                    targetAvatar = tag.userAvatar;

                    userAdapter.selectHead(tag);

                    TextViewUtils.setText(userNameText, targetName);

                    GameAvatarLoader.loadSource(targetAvatar, GameImageSource.LARGE, userAvatarImg);
                }
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        userRecycler.setLayoutManager(mLayoutManager);
        userRecycler.setAdapter(userAdapter);
        userAdapter.updateDatas(userList);
        // Scrolls the horizontal strip so the default head is visible, for example index 5 in a
        // list of 8 heads.
        userRecycler.smoothScrollToPosition(selectedIndex);


        pullRefreshLayout.setNiceRefreshListener(this);
        SocketManager.getInstance().sendEvent(SocketManager.GIVE_GIFT_DIALOG_SHOWN);

        // Fills the header with the default target chosen by selectDefaultUser, before the user
        // taps any head.
        TextViewUtils.setText(userNameText, targetName);
        GameAvatarLoader.loadSource(targetAvatar, GameImageSource.LARGE, userAvatarImg);


    }

    /**
     * A matching cached uid leaves only that bean flagged, and a zero cache leaves only the first
     * bean flagged. A cached uid that is not in the list keeps the existing flags. The first
     * non-null flagged bean then becomes the target. Example: cache 42 and uids [7, 42, 9] give
     * selectedIndex 1 and targetUid 42. If no bean is flagged, selectedIndex and the target fields
     * keep their previous values.
     */
    private void selectDefaultUser() {
        //上次点击过的用户优先选中
        if (!CheckUtils.isZeroLong(GameRoomCache.lastNoticeTime)) {
            // -1 means the cached uid was not found; in that case the flags are left as the caller
            // set them.
            int cacheTimeIndex = -1;
            for (int i = 0; i < userList.size(); i++) {
                if (userList.get(i).uid == GameRoomCache.lastNoticeTime) {
                    cacheTimeIndex = i;
                    break;
                }
            }

            if (-1 != cacheTimeIndex) {
                // Clears every flag first so that only the cached user ends up selected.
                for (int i = 0; i < userList.size(); i++) {
                    UserHeadInfoBean infoBean = userList.get(i);
                    infoBean.isSelect = false;
                }

                UserHeadInfoBean selectHead = userList.get(cacheTimeIndex);
                selectHead.isSelect = true;
            }

        } else {
            if (CheckUtils.isNotEmptyCollection(userList)) {
                for (int i = 0; i < userList.size(); i++) {
                    if (i == 0) {
                        userList.get(0).isSelect = true;
                    } else {
                        userList.get(i).isSelect = false;
                    }
                }
            }
        }

        //选择默认用户
        for (int i = 0; i < userList.size(); i++) {
            UserHeadInfoBean infoBean = userList.get(i);
            // The first flagged bean wins, so with several flags set the earliest one becomes the
            // target.
            if (CheckUtils.isNotNull(infoBean) && infoBean.isSelect) {
                selectedIndex = i;

                targetUid = infoBean.uid;
                targetName = infoBean.userName;
                targetAvatar = infoBean.userAvatar;

                break;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Pairs with the removal in onDetach; the chained calls register the same listener for
        // four event codes.
        SocketManager.getInstance().addListener(this, SocketManager.DISMISS_GIVE_GIFT_DIALOG)
                .addListener(this, SocketManager.GIFT_LIST_UPDATED)
                .addListener(this, SocketManager.GIFT_ITEM_SELECTED)
                .addListener(this, SocketManager.GIFT_SEND_STATE_CHANGED);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A floating dialog window is measured at the preferred dialog width; the panel spans the screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public int getLayoutId() {
        return R.layout.kill_game_give_gift_dialog;
    }

    /**
     * A tap on the outer root or on cancel dismisses the dialog; a tap on id_linear_root only
     * forwards GIVE_GIFT_ROOT_CLICKED and keeps the dialog open.
     */
    @OnClick({R.id.id_root_layout, R.id.id_cancel, R.id.id_linear_root})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_root_layout:
            case R.id.id_cancel:
                dismiss();
                break;
            case R.id.id_linear_root:
                SocketManager.getInstance().sendEvent(SocketManager.GIVE_GIFT_ROOT_CLICKED);
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        SocketManager.getInstance().removeListener(this, SocketManager.DISMISS_GIVE_GIFT_DIALOG)
                .removeListener(this, SocketManager.GIFT_LIST_UPDATED)
                .removeListener(this, SocketManager.GIFT_ITEM_SELECTED)
                .removeListener(this, SocketManager.GIFT_SEND_STATE_CHANGED);
    }

    @Override
    public void onLoadMore() {

    }

    @Subscribe
    public void onGiftListHandlerResult(GiftListHandler.Result result) {
        // Only results whose sender matches getLanguageKey are handled, so gift list results
        // requested from other screens are ignored.
        if (result.isSenderEqualTo(getLanguageKey())) {
            handleGiftListResult(result);
        }
    }

    @Override
    public void onRefresh() {
        // The list is fetched through a messenger request rather than a direct call; the callback
        // hands back a Bundle, which handleGiftListBundle unpacks.
        SocketManager.getInstance().sendEvent(SocketManager.GAME_MESSENGER_REQUEST, GameMessengerType.roomGiftListRequest, null, (MessengerCallback) bundle -> {
                    handleGiftListBundle(bundle);

                }
        );
    }

    private void handleGiftListBundle(Bundle bundle) {
        // The result travels inside the Bundle as a Serializable under the key "data".
        GiftListHandler.Result result = (GiftListHandler.Result) bundle.getSerializable("data");
        handleGiftListResult(result);
    }

    private void handleGiftListResult(GiftListHandler.Result result) {
        // The refresh spinner is stopped first so it ends on both success and failure.
        pullRefreshLayout.finishRefresh();

        // A successful reply with no gifts is handled like a failure: the retry view is shown and
        // the error tip uses result.errorCode.
        if (result.flag && result.giftBeanList.size() > 0) {
            showGiftList(result.giftBeanList);
        } else {
            ViewVisibleUtils.setVisibleGone(pullRefreshLayout, false);
            ViewVisibleUtils.setVisibleGone(giftLayout, false);
            ViewVisibleUtils.setVisibleGone(failedView, true);
            ErrorTipUtils.showUnhandledError(result.errorCode);
        }
    }

    private void showGiftList(List<GiftBean> gifts) {
        ViewVisibleUtils.setVisibleGone(failedView, false);
        ViewVisibleUtils.setVisibleGone(pullRefreshLayout, false);
        ViewVisibleUtils.setVisibleGone(giftLayout, true);

        // The page is built only inside this callback; the Bundle's "flag" says whether the gift
        // guide has been shown before.
        SocketManager.getInstance().sendEvent(SocketManager.GAME_MESSENGER_REQUEST, GameMessengerType.giftGuide, new MessengerCallback() {
            @Override
            public void onResult(Bundle bundle) {
                boolean hasShown = bundle.getBoolean("flag");
                showGiftPage(gifts, hasShown);
            }
        });
    }

    private void showGiftPage(List<GiftBean> gifts, boolean hasShown) {
        // Six gifts per page, rounded up: 13 gifts give 2 + 1 = 3 pages, and 12 give exactly 2.
        int totalPage = gifts.size() / 6;
        if (gifts.size() % 6 != 0) {
            totalPage += 1;
        }

        boolean showTips = false;
        // This local is the slot within a page and is separate from the dialog's selectedIndex
        // field.
        int selectedIndex = 0;
        int selectedPage = 0;
        // While the guide has not been shown, the first gift with count > 0 is preselected and the
        // free-gift tips are requested. Example: gift 8 gives page 8 / 6 = 1 and slot 8 % 6 = 2.
        // Without such a gift the first slot of page 0 stays selected.
        if (!hasShown) {//有数据 没用显示过
            for (int i = 0; i < gifts.size(); i++) {
                int personalCount = gifts.get(i).count;
                if (personalCount > 0) {
                    selectedIndex = i;
                    selectedPage = selectedIndex / 6;
                    selectedIndex = selectedIndex % 6;
                    if (personalCount > 0 && !hasShown) {//有个人免费礼物，但没有过特效
                        showTips = true;
                    }
                    break;
                }
            }
        }

        if (showTips) {
            SocketManager.getInstance().sendEvent(SocketManager.SHOW_FREE_GIFT_TIPS);
        }

        GiftPageFragment giftPageFragment = GiftPageFragment.newInstance(totalPage, gifts, selectedPage, false, selectedIndex);
        replaceGiftFragment(giftPageFragment);
    }

    public void replaceGiftFragment(GiftPageFragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.id_gift_frame, fragment);
        // commitNowAllowingStateLoss runs the replacement synchronously and does not throw if the
        // fragment's state has already been saved.
        transaction.show(fragment).commitNowAllowingStateLoss();
    }


    @Override
    public void onEvent(int eventCode, Object... args) {
        if (eventCode == SocketManager.DISMISS_GIVE_GIFT_DIALOG) {
            dismiss();
        } else if (eventCode == SocketManager.GIFT_ITEM_SELECTED) {
            // The selected GiftBean arrives as the first event argument; a null gift is ignored.
            GiftBean gift = (GiftBean) args[0];
            if (CheckUtils.isNotNull(gift)) {
                if (canSendGift) {
                    // A gift with count > 0 is sent without any coin check. Otherwise
                    // GameRoomCache.lastSyncTime must be at least gift.coins: with 50 stored, a
                    // 30-coin gift is sent and an 80-coin gift opens the pay dialog.
                    if (gift.count > 0) {
                        // Sends to targetUid with the flag false, then closes the dialog.
                        SocketManager.getInstance().sendEvent(SocketManager.SEND_GIFT, targetUid, gift.giftId, false);
                        dismiss();
                    } else {
                        if (GameRoomCache.lastSyncTime >= gift.coins) {
                            SocketManager.getInstance().sendEvent(SocketManager.SEND_GIFT, targetUid, gift.giftId, false);
                            dismiss();
                        } else {
                            ToastUtils.showToastRes(R.string.string_coin_not_enough);

                            // The pay payload records uid, giftId and conti=false, and gift.coins
                            // is passed as the amount.
                            JsonBuilder builder = new JsonBuilder();
                            builder.put("uid", targetUid).put("giftId", gift.giftId).putBoolean("conti", false);
                            MDBasePayDialogFragment.create(getActivity().getSupportFragmentManager(), RoomFromType.GAME_ROOM, PaySource.Gift, gift.coins, builder.build().toString(), PayStatSource.giveGiftInRoom);
                        }
                    }
                } else {
                    ToastUtils.showToastRes(R.string.string_no_give_gift);
                }
            }

        } else if (eventCode == SocketManager.GIFT_LIST_UPDATED) {
            // A null list triggers a refresh through onRefresh; a non-null list, even an empty
            // one, goes straight to showGiftList.
            List<GiftBean> gifts = (List<GiftBean>) args[0];
            if (CheckUtils.isNull(gifts)) {
                pullRefreshLayout.startRefresh();
            } else {
                showGiftList(gifts);
            }
        } else if (eventCode == SocketManager.GIFT_SEND_STATE_CHANGED) {
            // args[0] is unboxed from Boolean, so this event must carry a non-null Boolean.
            canSendGift = (Boolean) args[0];
        }
    }


}
