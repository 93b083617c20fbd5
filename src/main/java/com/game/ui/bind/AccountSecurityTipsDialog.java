/*
 * Shows the account-security dialog with the signed-in user's avatar, TOPID and password, and
 * offers buttons to bind Facebook, Google, Huawei, Snapchat or a phone number, or to save the card
 * as an image. newInstance stores four flags in both fields and arguments and shows the fragment.
 * onAttach records the open time; then onCreateView installs the key listener, binds views with
 * ButterKnife and calls initView, which restores the flags and picks between a small-button and a
 * big-button layout. Every tap routes through onClick, which dismisses, opens a bind flow, shows
 * an existing binding, or asks for the photo permission to save a screenshot of saveContainer.
 * loadAvatar fetches the avatar off the main thread and applies it on the main thread.
 */
package com.game.ui.bind;

import image.ImageUrls;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.auth.bind.AccountBindUpdate;
import base.auth.model.LoginType;
import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.PermissionCallback;
import base.sys.utils.MarketUtils;
import base.sys.utils.MeExtendHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.analytics.EventTracker;
import app.game.GameApiRequests;
import app.permission2.PermissionHelper;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.model.event.LogOutAfterBindSuccessEvent;
import com.game.sys.HuaweiIdHelper;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.md.base.ui.SimpleDialogFragment;
import com.lanvalix.md.base.utils.AccountBindNavigator;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.model.file.ImageLocalService;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.squareup.otto.Subscribe;

import game.functional.Callback1;
import game.functional.Function1;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 账号安全提示对话框
 */
public class AccountSecurityTipsDialog extends SimpleDialogFragment {

    /**
     * Hidden when forceBind is set, so a forced bind offers no close button.
     */
    @BindView(R.id.id_report_reason_cancel)
    View closeView;

    /**
     * Region that captureView turns into the bitmap saved to the album.
     */
    @BindView(R.id.id_save_container)
    FrameLayout saveContainer;

    @BindView(R.id.id_topid_value)
    TextView topidValue;
    @BindView(R.id.id_password_value)
    TextView passwordValue;
    @BindView(R.id.id_user_avatar_iv)
    ImageView avatarIv;
    @BindView(R.id.id_save_pic)
    TextView savePicTv;
    @BindView(R.id.id_content_tips_tv)
    TextView contentTipsTv;

    /**
     * The small-prefixed views form the compact button row, used when the user already has a
     * password and a TOPID matching the user id. The big-prefixed views below are the full-size
     * buttons used otherwise.
     */
    @BindView(R.id.id_small_line_view)
    View smallLineView;
    @BindView(R.id.id_bound_small_view)
    View smallView;
    @BindView(R.id.id_bind_small_google_view)
    View smallGoogleView;
    @BindView(R.id.id_bind_small_huawei_view)
    View smallHuaweiView;
    @BindView(R.id.id_bind_small_mobile_view)
    View smallMobileView;
    @BindView(R.id.id_bind_small_snapchat_view)
    View smallSnapChatView;
    @BindView(R.id.id_bind_small_facebook_view)
    View smallFacebookView;

    /**
     * initView shows the full-size buttons when the small row is hidden, subject to the
     * per-provider availability checks.
     */
    @BindView(R.id.id_bound_by_google)
    View bigGoogleView;
    @BindView(R.id.id_bound_by_huawei)
    View bigHuaweiView;
    @BindView(R.id.id_bound_by_snapchat)
    View bigSnapchatView;
    @BindView(R.id.id_bound_by_facebook)
    View bigFacebookView;
    @BindView(R.id.id_bound_by_phone)
    View bigPhoneView;

    /**
     * The four flags below are set by newInstance, kept in the arguments, and are read when the
     * view is built.
     */
    private boolean fromSettings;
    /**
     * When true, the back key, the close button and background taps cannot dismiss the dialog.
     */
    private boolean forceBind;
    /**
     * Passed unchanged to the social and phone bind navigators.
     */
    private boolean allowLogin;
    /**
     * Controls whether the Facebook buttons appear at all.
     */
    private boolean compactLayout;

    /**
     * When true at the time onCreateView runs, the dialog window is made untitled and full-screen.
     */
    protected boolean fullScreen = false;
    /**
     * Set in onAttach; handleBackKey ignores back presses within 1000 ms of it.
     */
    protected long openTime;

    /**
     * Returns false for any key other than back, and for back within 1000 ms of attach, so the key
     * is not consumed here; e.g. attached at 5000 ms and pressed at 5800 ms gives 800 <= 1000, not
     * consumed. Later back presses are consumed: ignored under forceBind, otherwise they dismiss
     * the dialog.
     */
    private boolean handleBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || System.currentTimeMillis() - openTime <= 1000) {
            return false;
        } else if (forceBind) {
            return true;
        } else {
            dismiss();
            return true;
        }
    }

    /**
     * The flags are assigned before showDialog because initView reads them when the view is
     * created, not when the dialog is constructed.
     */
    public static AccountSecurityTipsDialog newInstance(FragmentManager fragmentManager, boolean fromSettings, boolean forceBind, boolean allowLogin, boolean compactLayout) {
        AccountSecurityTipsDialog dialog = new AccountSecurityTipsDialog();
        dialog.fromSettings = fromSettings;
        dialog.forceBind = forceBind;
        dialog.allowLogin = allowLogin;
        dialog.compactLayout = compactLayout;
        // The arguments bundle survives fragment re-creation, while the fields set above do not;
        // initView reads the bundle back.
        Bundle args = new Bundle();
        args.putBoolean("fromSettings", fromSettings);
        args.putBoolean("forceBind", forceBind);
        args.putBoolean("allowLogin", allowLogin);
        args.putBoolean("compactLayout", compactLayout);
        dialog.setArguments(args);
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_security_tips_dialog;
    }

    @Override
    public void initView(View view) {
        // If there are no arguments, the fields keep their current values, which default to false.
        Bundle args = getArguments();
        if (args != null) {
            fromSettings = args.getBoolean("fromSettings");
            forceBind = args.getBoolean("forceBind");
            allowLogin = args.getBoolean("allowLogin");
            compactLayout = args.getBoolean("compactLayout");
        }
        // 用户头像
        ViewVisibleUtils.setVisibleGone(closeView, !forceBind);
        // A blank avatar falls back to the bundled default drawable, set directly, so loadAvatar
        // only receives a CDN URL.
        String avatar;
        if (!CheckUtils.isBlank(MeService.getMeAvatar())) {
            avatar = ImageUrls.buildCdnUrl(MeService.getMeAvatar(), GameImageSource.MID);
            loadAvatar(avatar);
        } else {
            avatar = FileConstants.getResourceUri(R.drawable.pic_default, AppInfoUtils.getAppContext());
            avatarIv.setImageResource(R.drawable.pic_default);
        }
        // TOPID
        if (false == CheckUtils.isZeroLong(MeExtendHelper.getTopId())) {
            topidValue.setText(MeExtendHelper.getTopId() + "");
        }
        // 密码
        if (CheckUtils.isNotBlank(MeExtendHelper.getUserPwd())) {
            passwordValue.setText(MeExtendHelper.getUserPwd());
        }
        // 已设置密码且TOPID与当前用户ID一致时使用小按钮布局
        boolean magicWand = fromSettings && CheckUtils.isNotBlank(MeExtendPref.getUserPwd()) && !CheckUtils.isZeroLong(MeExtendPref.getTopId()) && MeExtendPref.getTopId() == MeExtendPref.getUserId();

        TextViewUtils.setText(contentTipsTv, R.string.string_account_bind_dialog_tip);

        // 是否有Google Play服务
        boolean hasGoogle = MarketUtils.isGooglePlayServicesAvailable2();
        // 是否安装华为账号服务
        boolean hasHuawei = HuaweiIdHelper.isHuaweiIdInstalled();
        // 是否版本大于等于api 19，是的话才放开snapchat
        boolean hasKitket = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

        // compactLayout为true时才展示facebook按钮
        if (compactLayout) {
            // With compactLayout, Facebook follows the same small/big choice as the other
            // providers; without it, both Facebook buttons are hidden.
            ViewVisibleUtils.setVisibleGone(magicWand, smallFacebookView);
            ViewVisibleUtils.setVisibleGone(!magicWand, bigFacebookView);
        } else {
            ViewVisibleUtils.setVisibleGone(false, smallFacebookView, bigFacebookView);
        }
        // savePicTv and smallLineView are tied to the compact case as well, so saving the picture
        // is offered only there.
        ViewVisibleUtils.setVisibleGone(magicWand, savePicTv, smallLineView, smallView,
                smallGoogleView, smallHuaweiView, smallMobileView, smallSnapChatView);
        ViewVisibleUtils.setVisibleGone(!magicWand, bigGoogleView, bigHuaweiView, bigSnapchatView, bigPhoneView);

        // These checks run after the layout choice so they can only hide buttons; running them
        // earlier would let the calls above show an unavailable provider again. Each check hides
        // both the big and the small button of its provider.
        if (!hasKitket) {
            ViewVisibleUtils.setVisibleGone(false, bigSnapchatView, smallSnapChatView);
        }
        if (!hasHuawei) {
            ViewVisibleUtils.setVisibleGone(false, bigHuaweiView, smallHuaweiView);
        }
        if (!hasGoogle) {
            ViewVisibleUtils.setVisibleGone(false, bigGoogleView, smallGoogleView);
        }

    }

    /**
     * Closes the dialog when an AccountBindUpdate is delivered through the Otto bus.
     */
    @Subscribe
    public void onAccountBindUpdate(AccountBindUpdate update) {
        dismiss();
    }

    @Override
    public void onAttach(Context mContext) {
        super.onAttach(mContext);
        openTime = System.currentTimeMillis();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features are requested here, before the dialog receives its content view.
        if (fullScreen) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Installed on every view creation so that the open-time guard and forceBind govern the
        // back key.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> handleBackKey(dialog, keyCode, event));
        View rootView = inflater.inflate(getLayoutId(), container, false);
        // Binding must precede initView, which reads the bound fields.
        ButterKnife.bind(this, rootView);
        initView(rootView);
        EventTracker.trackEvent("protect_account_show");
        return rootView;
    }

    /**
     * Close and background taps dismiss the dialog unless forceBind is set. Each provider button
     * shows the existing binding when that provider's stored oid is non-blank, and otherwise opens
     * its bind flow. The save button starts the screenshot flow. Big and small buttons of a
     * provider share one case, so both layouts behave the same.
     */
    @OnClick({R.id.id_bound_by_facebook,
            R.id.id_bound_by_google,
            R.id.id_bound_by_huawei,
            R.id.id_bound_by_snapchat,
            R.id.id_bound_by_phone,
            R.id.id_bind_small_facebook_view,
            R.id.id_bind_small_google_view,
            R.id.id_bind_small_huawei_view,
            R.id.id_bind_small_snapchat_view,
            R.id.id_bind_small_mobile_view,
            R.id.id_save_pic,
            R.id.id_report_reason_cancel,
            R.id.id_root_layout
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_report_reason_cancel:
            case R.id.id_root_layout:
                if (forceBind) {
                    return;
                }
                dismiss();
                break;
            case R.id.id_bound_by_facebook:
            case R.id.id_bind_small_facebook_view:
                EventTracker.trackEvent("protect_account_fb_click");
                // A non-blank stored Facebook oid counts as already bound, so the result page is
                // shown instead of starting a new bind.
                if (CheckUtils.isNotBlank(MeExtendPref.getFacebookOid())) {
                    AccountBindNavigator.showSocialBindResult(getActivity(), 1, MeExtendPref.getFacebookAvatar(), MeExtendPref.getFacebookName(), fromSettings, LoginType.Facebook);
                } else {
                    AccountBindNavigator.openSocialBind(getActivity(), LoginType.Facebook, true, fromSettings, allowLogin);
                }
                break;
            case R.id.id_bound_by_google:
            case R.id.id_bind_small_google_view:
                if (CheckUtils.isNotBlank(MeExtendPref.getGoogleOid())) {
                    AccountBindNavigator.showSocialBindResult(getActivity(), 1, MeExtendPref.getGoogleAvatar(), MeExtendPref.getGoogleName(), fromSettings, LoginType.Google);
                } else {
                    AccountBindNavigator.openSocialBind(getActivity(), LoginType.Google, true, fromSettings, allowLogin);
                }
                break;
            case R.id.id_bound_by_huawei:
            case R.id.id_bind_small_huawei_view:
                if (CheckUtils.isNotBlank(MeExtendPref.getHuaweiOid())) {
                    AccountBindNavigator.showSocialBindResult(getActivity(), 1, MeExtendPref.getHuaweiAvatar(), MeExtendPref.getHuaweiName(), fromSettings, LoginType.Huawei);
                } else {
                    AccountBindNavigator.openSocialBind(getActivity(), LoginType.Huawei, true, fromSettings, allowLogin);
                }
                break;
            case R.id.id_bound_by_snapchat:
            case R.id.id_bind_small_snapchat_view:
                if (CheckUtils.isNotBlank(MeExtendPref.getSnapChatOid())) {
                    AccountBindNavigator.showSocialBindResult(getActivity(), 1, MeExtendPref.getSnapChatAvatar(), MeExtendPref.getSnapChatName(), fromSettings, LoginType.SnapChat);
                } else {
                    AccountBindNavigator.openSocialBind(getActivity(), LoginType.SnapChat, true, fromSettings, allowLogin);
                }
                break;
            case R.id.id_bound_by_phone:
            case R.id.id_bind_small_mobile_view:
                EventTracker.trackEvent("protect_account_phone_click");
                String userMobileOid = MeExtendPref.getUserMobileOid();
                // With no stored mobile oid, the phone bind check flow opens; otherwise the stored
                // value is split into a country code and a number for the success page.
                if (CheckUtils.isBlank(userMobileOid)) {
                    AccountBindNavigator.openPhoneBindCheck(getActivity(), true, fromSettings, allowLogin, false, false);
                } else {
                    String countryCode = "";
                    // Splits at the first dash: 44-123456 gives country code 44 and number 123456,
                    // and 1-555-0100 gives 1 and 555-0100. Without a dash, the country code stays
                    // empty and the whole value is used as the number.
                    if (userMobileOid.contains("-")) {
                        countryCode = userMobileOid.substring(0, userMobileOid.indexOf("-"));
                        userMobileOid = userMobileOid.substring(userMobileOid.indexOf("-") + 1);
                    }
                    AccountBindNavigator.openPhoneBindSuccess(getActivity(), countryCode, userMobileOid, fromSettings, false);
                }
                break;
            case R.id.id_save_pic:
                EventTracker.trackEvent("protect_account_save");
                // Saving needs the photo permission; the callback runs once the permission request
                // is answered.
                PermissionHelper.requestPermissions(getActivity(), PermissionSource.PHOTO_SELECT_IMAGE, new PermissionCallback(getActivity()) {
                            @Override
                            public void onResult(Activity activity, boolean granted, boolean showSystemRationale, PermissionSource permissionSource) {
                                if (granted) {
                                    GameApiRequests.queryGameOnlineStatus(getLanguageKey());
                                    // captureView can return null; then nothing is saved, and the
                                    // failure toast shows in place of the success toast and event.
                                    if (!ImageLocalService.addBitmapToAlbum(captureView(saveContainer))) {
                                        ToastUtils.showToastRes(R.string.string_save_to_photo_failed);
                                        return;
                                    }
                                    ToastUtils.showToastRes(R.string.string_game_save);
                                    EventTracker.trackEvent("protect_account_save_success");
                                    // Only when the dialog was opened from settings does a
                                    // successful save also post LogOutAfterBindSuccessEvent.
                                    if (fromSettings)
                                        LogOutAfterBindSuccessEvent.post();
                                } else {
                                    // A denied permission shows a toast and saves nothing.
                                    ToastUtils.showToastRes(R.string.string_no_permission_to_save);
                                }
                            }
                        }

                );
                break;
        }
    }

    /**
     * 截图
     *
     * @param view 需要截图的View
     * @return 截图后的图片
     */
    public Bitmap captureView(View view) {
        // The cache must be enabled and built before it is read; getDrawingCache can still return
        // null, and then this method returns null.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = null;
        if (CheckUtils.isNotNull(view.getDrawingCache())) {
            // Copies the cache, because disabling the cache on the next step frees the cached
            // bitmap.
            bitmap = Bitmap.createBitmap(view.getDrawingCache());
        }
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Runs a plain GET for url on the io scheduler, decodes the body into a Bitmap, and sets it on
     * avatarIv on the main thread. A response other than 200, or any thrown error (which is
     * logged), yields null, which still reaches setImageBitmap. It is called from initView, after
     * the views are bound.
     */
    public void loadAvatar(String url) {
        Observable.just(0).map(new Function1<Integer, Bitmap>() {
            @Override
            public Bitmap call(Integer integer) {
                HttpURLConnection conn = null;
                try {
                    URL newUrl = new URL(url);
                    conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(newUrl.openConnection());
                    conn.setRequestMethod("GET");
                    // Connect timeout of 1000 * 10 = 10000 ms.
                    conn.setConnectTimeout(1000 * 10);
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        // try-with-resources closes the stream before the finally block
                        // disconnects the connection.
                        try (InputStream in = conn.getInputStream()) {
                            return BitmapFactory.decodeStream(in);
                        }
                    }
                } catch (Throwable e) {
                    TopLog.logThrowable(e);
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                return null;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Callback1<Bitmap>() {
            @Override
            public void call(Bitmap bitmap) {
                avatarIv.setImageBitmap(bitmap);
            }
        }, new Callback1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                TopLog.logThrowable(throwable);
            }
        });
    }
}
