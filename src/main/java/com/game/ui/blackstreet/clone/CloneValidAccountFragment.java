/*
 * Offers up to three ways to prove ownership of the account being cloned: password, phone and
 * Facebook. Each option is shown only when the CheckCloneBean from the arguments says the account
 * has it. Password and phone push CloneInputPwdFragment or CloneInputPhoneFragment into
 * CloneActivity. Facebook is checked here: the auth screen returns a token, the token is queried,
 * and the returned fbOid must equal the bean's before loadCloneRandomUser runs for the bean's uid.
 * A successful random-user result pushes CloneVerificationAccountContentFragment, as the input
 * screens do.
 */
package com.game.ui.blackstreet.clone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.AccountApi;

import base.auth.model.AuthTokenResult;
import base.auth.model.LoginType;
import base.auth.utils.AuthActivityLauncher;
import base.auth.utils.AuthLogger;
import base.common.utils.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.msg.model.CheckCloneBean;
import com.game.net.sockethandler.CloneRandomUserHandler;
import com.game.net.utils.ErrorMessageUtils;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.net.handler.FacebookQueryHandler;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.squareup.otto.Subscribe;

import app.game.BuddyCloneRequests;

import ui.lazy.LazyFragment;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * <p>
 * 账号安全性校验
 * </p>
 */
public class CloneValidAccountFragment extends LazyFragment {

    /**
     * Read as an int and shown as the account number; it is passed to the password screen as
     * "userId" and is separate from the bean's long uid.
     */
    private int uid;
    @BindView(R.id.id_phone_frame)
    FrameLayout phoneFrame;
    @BindView(R.id.id_pwd_frame)
    FrameLayout pwdFrame;

    @BindView(R.id.id_fb_frame)
    FrameLayout fbFrame;

    @BindView(R.id.id_account_tv)
    TextView accountTv;

    @BindView(R.id.id_goods_valid_top_bg_iv)
    ImageView goodsImgIv;

    @BindView(R.id.id_fb_img)
    ImageView fbImg;

    @BindView(R.id.id_lock_img)
    ImageView lockImg;
    @BindView(R.id.id_phone_img)
    ImageView phoneImg;

    /**
     * Stays null until the first Facebook tap creates it, so the handlers below can run with no
     * dialog created.
     */
    private LoadingDialog loadingDialog;
    private CheckCloneBean checkCloneBean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cloning_valid_account;
    }

    @Override
    protected void initView(View view, LayoutInflater inflater, Bundle savedInstanceState) {
        BitmapImageLoader.setResourceImage(goodsImgIv, R.drawable.ic_win_cloinng);

        BitmapImageLoader.setResourceImage(lockImg, R.drawable.ic_pass);
        BitmapImageLoader.setResourceImage(phoneImg, R.drawable.ic_phone);
        BitmapImageLoader.setResourceImage(fbImg, R.drawable.ic_fb);

        if (CheckUtils.isNotNull(getArguments())) {
            uid = getArguments().getInt("uid");
            // "flag" holds the bean; when it is missing the visibility calls are skipped and the
            // frames keep whatever the layout sets.
            checkCloneBean = (CheckCloneBean) getArguments().getSerializable("flag");
        }
        TextViewUtils.setText(accountTv, uid + "");

        if (CheckUtils.isNotNull(checkCloneBean)) {
            ViewVisibleUtils.setVisibleGone(pwdFrame, checkCloneBean.hasPwd);
            ViewVisibleUtils.setVisibleGone(phoneFrame, checkCloneBean.hasBindPhone);
            ViewVisibleUtils.setVisibleGone(fbFrame, checkCloneBean.hasBindFb);
        }

    }

    @Override
    protected void onLazyLoad() {

    }

    @Subscribe
    public void onAuthTokenResult(AuthTokenResult result) {
        AuthLogger.logAuthDebug("Bind onAuthTokenResult:" + result);
        // Only a successful Facebook token goes on to the query; other login types leave the
        // dialog as is, and a failed result dismisses it.
        if (result.isSenderEqualTo(getPageTag())) {
            if (result.flag) {
                LoginType loginType = result.getLoginType();
                if (LoginType.Facebook == loginType) {
                    // The dialog is normally already up from the tap, so it is shown only if not
                    // showing.
                    if (!LoadingDialog.isDialogShowing(loadingDialog))
                        LoadingDialog.showDialog(loadingDialog);
                    AccountApi.queryFacebook(getPageTag(), result.getAuthToken());
                }
            } else {
                LoadingDialog.dismissDialog(loadingDialog);
            }
        }
    }


    @Subscribe
    public void onCloneRandomUserHandlerResult(CloneRandomUserHandler.Result result) {
        if (result.isSenderEqualTo(getPageTag())) {
            LoadingDialog.dismissDialog(loadingDialog);
            if (result.flag) {

                if (getActivity() instanceof CloneActivity) {
                    CloneActivity activity = (CloneActivity) getActivity();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("flag", result.cloneUserRsp);
                    bundle.putLong("uid",result.cloneUid);
                    activity.pushFragment(new CloneVerificationAccountContentFragment(), bundle);
                }

            } else {
                ErrorMessageUtils.showErrorCode(result.cloneUserRsp.getErrorCode());
            }
        }
    }

    @Subscribe
    public void onFacebookQueryResult(FacebookQueryHandler.Result result) {
        if (result.isSenderEqualTo(getPageTag())) {
            if (result.flag) {
                // Passes only when the bean exists and the queried fbOid equals the stored one; a
                // different Facebook account gets the verification-failed toast.
                if (CheckUtils.isNotNull(checkCloneBean) && CheckUtils.isEqual(result.fbOid, checkCloneBean.fbOid)) {
                    BuddyCloneRequests.loadCloneRandomUser(getPageTag(), checkCloneBean.uid);
                } else {
                    LoadingDialog.dismissDialog(loadingDialog);
                    ToastUtils.showToastRes(R.string.string_verift_by_fb_failed);
                }
            } else {
                LoadingDialog.dismissDialog(loadingDialog);
                ErrorTipUtils.showUnhandledError(result.errorCode);
            }
        }
    }


    @OnClick({R.id.id_bound_by_phone, R.id.id_bound_by_pwd, R.id.id_bound_by_fb})
    public void onclick(View view) {
        // Rapid repeat taps are dropped, so one click can't open two screens or two auth flows.
        if (CheckUtils.isRapidClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.id_bound_by_fb:
                if (CheckUtils.isNull(loadingDialog)) {
                    loadingDialog = LoadingDialog.createLoadingDialog(getActivity());
                }
                LoadingDialog.showDialog(loadingDialog);
                // The token comes back to onAuthTokenResult under this page tag.
                AuthActivityLauncher.openAuthActivity(getActivity(), getPageTag(), LoginType.Facebook);
                break;
            case R.id.id_bound_by_phone:

                if (getActivity() instanceof CloneActivity) {
                    CloneActivity activity = (CloneActivity) getActivity();
                    Bundle bundle = new Bundle();
                    // The phone screen receives the whole bean under "flag".
                    bundle.putSerializable("flag", checkCloneBean);
                    activity.pushFragment(new CloneInputPhoneFragment(), bundle);
                }

                break;
            case R.id.id_bound_by_pwd:
                if (getActivity() instanceof CloneActivity) {
                    CloneActivity activity = (CloneActivity) getActivity();
                    Bundle bundle = new Bundle();
                    // The shown uid goes as "userId" and the bean's uid as "uid", the keys
                    // CloneInputPwdFragment reads; without a bean, "uid" is omitted.
                    bundle.putInt("userId", uid);
                    if (CheckUtils.isNotNull(checkCloneBean)) {
                        bundle.putLong("uid", checkCloneBean.uid);
                    }
                    activity.pushFragment(new CloneInputPwdFragment(), bundle);
                }
                break;
        }
    }
}
