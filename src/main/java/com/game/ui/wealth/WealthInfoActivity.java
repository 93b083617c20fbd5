/*
 * Shows one wealth club and lets the current user join it. The club data is not passed in the
 * intent; it is read from the static WealthMsgSender.wealthInfo, and the page closes at once if
 * that is null. The uid and message extras are kept for the join request and for marking the
 * message read. The screen has two states: not joined, with coin totals and a join button, or
 * joined, with buttons for the activity page and recharge. initView picks the state from
 * isMeInClub, and a successful join result switches to the joined state without reloading
 * anything. Billing results go to the payment library before the normal activity-result handling.
 */
package com.game.ui.wealth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.RoomFromType;
import com.game.model.activity.WealthInfo;
import com.game.msg.WealthMsgSender;
import com.game.net.apihandler.WealthClubJoinHandler;
import com.game.net.utils.WealthRequests;
import com.game.sys.GameWebRouter;
import com.game.sys.statusbar.StatusBarUtils;
import com.game.ui.adapter.AvatarSimpleAdapter;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.ui.MDBaseNormalActivity;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.PayStatSource;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.squareup.otto.Subscribe;

import app.links.LinkHandler;
import libx.android.billing.JustPay;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class WealthInfoActivity extends MDBaseNormalActivity implements CommonToolbar.OnToolbarClickListener {

    @BindView(R.id.id_wealth_name_tv)
    TextView wealthNameTv;
    @BindView(R.id.id_wealth_recharged_tv)
    TextView wealthRechargedTv;
    @BindView(R.id.id_wealth_rewarded_tv)
    TextView wealthRewardedTv;
    @BindView(R.id.id_success_desc_tv)
    TextView successDescTv;
    @BindView(R.id.id_desc_tv_1)
    TextView descTv1;
    @BindView(R.id.id_desc_tv_2)
    TextView descTv2;
    @BindView(R.id.id_wealth_join_tv)
    TextView wealthJoinTv;
    @BindView(R.id.id_wealth_to_activity_tv)
    TextView toActivityTv;
    @BindView(R.id.id_wealth_to_recharged_tv)
    TextView toRechargeTv;
    @BindView(R.id.id_recharge_info_view)
    View rechargeInfoView;
    @BindView(R.id.id_wealth_content_center_view)
    View wealthContentCenterView;
    @BindView(R.id.id_recycler_view)
    RecyclerView recyclerView;

    /**
     * This is the same object WealthMsgSender holds, so the member added after a join is also seen
     * through that static field.
     */
    private WealthInfo wealthInfo;
    private AvatarSimpleAdapter avatarAdapter;
    /**
     * The message that opened this page, taken from the "msg" extra. It can be null when that
     * extra is missing, and it is marked read only after a successful join.
     */
    private MsgEntity msgEntity;
    /**
     * Defaults to 0 when the "uid" extra is missing. It is sent unchanged in the join request.
     */
    private long uid;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor2(R.color.color404040));

        Intent intent = getIntent();
        uid = intent.getLongExtra("uid", 0L);
        msgEntity = (MsgEntity) intent.getSerializableExtra("msg");
        wealthInfo = WealthMsgSender.wealthInfo;

        setContentView(R.layout.activity_wealth_info_layout);

        // The layout is already set by this point, but initView is skipped when there is no club
        // data, so no view is filled from a null object.
        if (CheckUtils.isNull(wealthInfo)) {
            finish();
            return;
        }

        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // billing results are consumed by the payment library first
        if (JustPay.INSTANCE.onActivityResult(requestCode, resultCode, data)) return;
        // Only results the payment library did not consume reach the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onExtraSecondOptionClick(View view) {

    }

    @Override
    public void onExtraFirstOptionClick2() {

    }

    @Override
    public void onNavigationClick() {
        exitPage();
    }

    private void initView() {
        loadingDialog = LoadingDialog.createLoadingDialog(this);
        // The dialog cannot be cancelled, so it stays up until onWealthClubJoinHandlerResult
        // dismisses it.
        loadingDialog.setCancelable(false);

        commonToolbar.setTitle("");
        commonToolbar.setToolbarClickListener(this);
        commonToolbar.setThemeToDark();

        avatarAdapter = new AvatarSimpleAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(avatarAdapter);

        // Member avatars scroll sideways in a horizontal LinearLayoutManager.
        avatarAdapter.updateDatas(wealthInfo.wealthInfoUserInfos);

        TextViewUtils.setText(wealthNameTv, wealthInfo.wealthName);
        if (wealthInfo.isMeInClub()) {
            // The joined state uses background resource 0 on the center view, while the not-joined
            // state sets the content drawable.
            BitmapImageLoader.setBackgroundResourceSafely(wealthContentCenterView, 0);
            // The two groups of views swap visibility between states: the recharge info,
            // descriptions and join button versus the success text and the two follow-up buttons.
            ViewVisibleUtils.setVisibleGone(false, rechargeInfoView, descTv1, descTv2, wealthJoinTv);
            ViewVisibleUtils.setVisibleGone(true, successDescTv, toActivityTv, toRechargeTv);
        } else {
            // The recharged and rewarded coin totals are filled in only in the not-joined state,
            // where they are visible.
            TextViewUtils.setText(wealthRechargedTv, String.valueOf(wealthInfo.rechargedCoins));
            TextViewUtils.setText(wealthRewardedTv, String.valueOf(wealthInfo.rewardedCoins));

            BitmapImageLoader.setBackgroundResourceSafely(wealthContentCenterView, R.drawable.bg_wealth_info_content_center);
            ViewVisibleUtils.setVisibleGone(true, rechargeInfoView, descTv1, descTv2, wealthJoinTv);
            ViewVisibleUtils.setVisibleGone(false, successDescTv, toActivityTv, toRechargeTv);
        }

    }

    @OnClick({R.id.id_wealth_join_tv, R.id.id_wealth_to_activity_tv, R.id.id_wealth_to_recharged_tv})
    public void onWealthJoinTv(View view) {
        // All three buttons share this handler, so the view id picks the action.
        switch (view.getId()) {
            case R.id.id_wealth_join_tv:
                LoadingDialog.showDialog(loadingDialog);
                // The join request carries the club id and the intent's uid, and its result comes
                // back to onWealthClubJoinHandlerResult.
                WealthRequests.joinWealthClub(getPageName(), wealthInfo.wealthId, uid);
                break;
            case R.id.id_wealth_to_activity_tv:
                LinkHandler.openLink(this, GameWebRouter.getGoWHomeUrl());
                break;
            case R.id.id_wealth_to_recharged_tv:
                // Opens the payment dialog on this activity's fragment manager, using
                // PaySource.WebActivity as the source.
                MDBasePayDialogFragment.create(getSupportFragmentManager(), RoomFromType.OTHER, PaySource.WebActivity, 0L, null, PayStatSource.unKnow);
                break;
        }
    }

    @Subscribe
    public void onWealthClubJoinHandlerResult(WealthClubJoinHandler.Result result) {
        // Results sent by other pages are ignored, which leaves the dialog showing if no matching
        // result arrives.
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissDialog(loadingDialog);
            if (result.flag) {
                WealthMsgSender.markWealthMsgRead(msgEntity);
                // The current user is added locally instead of reloading the club, and the avatar
                // list is then redrawn from the updated members.
                wealthInfo.addMember(MeService.getMeUid());
                avatarAdapter.updateDatas(wealthInfo.wealthInfoUserInfos);
                // Switches to the same joined layout as initView, without touching the center
                // view's background.
                ViewVisibleUtils.setVisibleGone(false, rechargeInfoView, descTv1, descTv2, wealthJoinTv);
                ViewVisibleUtils.setVisibleGone(true, successDescTv, toActivityTv, toRechargeTv);
            } else {
                // A WEALTH_CLUB_NO failure stays silent. Any other error code shows the generic
                // tip.
                if (RestApiError.WEALTH_CLUB_NO.getErrorCode() != result.errorCode) {
                    ErrorTipUtils.showUnhandledError(result.errorCode);
                }
            }
        }
    }

}
