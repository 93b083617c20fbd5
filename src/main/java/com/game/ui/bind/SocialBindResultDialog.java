/*
 * Shows the outcome of a social account bind: a success or failure icon, a title and description
 * chosen by login type, the nickname and the avatar. State is kept both in fields and in the
 * arguments. onCreateView binds the views, restores the fields from the arguments and then fills
 * the views, so a recreated dialog looks the same. Closing with the OK view or the back key goes
 * through dismiss, which posts SOCIAL_BIND_FINISH so that SocialBindActivity finishes. On a
 * success with logoutAfterBind set, a logout event is posted one second after the views are
 * filled.
 */
package com.game.ui.bind;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.auth.model.LoginType;
import base.common.utils.CheckUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.event.AccountBindEvent;
import com.game.model.event.LogOutAfterBindSuccessEvent;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Full-screen result of a social bind. newInstance sets all state as plain fields and in the
 * arguments, and shows the dialog at once.
 */
public class SocialBindResultDialog extends FullScreenDialogFragment {

    @BindView(R.id.id_bind_result_iv)
    ImageView bindResultIv;
    @BindView(R.id.id_bind_result_title)
    TextView bindResultTitleTv;
    @BindView(R.id.id_miv_avatar_iv)
    MicoImageView avatarIv;
    @BindView(R.id.tv_bind_nickname_tv)
    TextView nickNameTv;
    @BindView(R.id.tv_bind_success_desc)
    TextView bindSuccessTv;
    /**
     * Only 1 counts as success in refreshViews; any other value shows the failure view.
     */
    private int resultType;
    private String avatarUrl;
    private String nickName;
    private LoginType loginType;
    /**
     * When true, a successful result posts LogOutAfterBindSuccessEvent after a delay.
     */
    private boolean logoutAfterBind;

    /**
     * These argument keys are shared by newInstance and restoreArguments, and both must use the
     * same key for each field.
     */
    private static final String ARG_RESULT_TYPE = "resultType";
    private static final String ARG_AVATAR_URL = "avatarUrl";
    private static final String ARG_NICK_NAME = "nickName";
    private static final String ARG_LOGIN_TYPE = "loginType";
    private static final String ARG_LOGOUT_AFTER_BIND = "logoutAfterBind";

    /**
     * Each getter defaults to the current field value, so a missing key keeps what newInstance
     * set, and with no arguments at all the fields stay as they are. Bundle.getString also returns
     * the default when the stored value is null.
     */
    private void restoreArguments() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        resultType = args.getInt(ARG_RESULT_TYPE, resultType);
        avatarUrl = args.getString(ARG_AVATAR_URL, avatarUrl);
        nickName = args.getString(ARG_NICK_NAME, nickName);
        logoutAfterBind = args.getBoolean(ARG_LOGOUT_AFTER_BIND, logoutAfterBind);
        // getSerializable returns null for a missing key, so the field is replaced only when a
        // type was stored.
        LoginType savedType = (LoginType) args.getSerializable(ARG_LOGIN_TYPE);
        if (savedType != null) {
            loginType = savedType;
        }
    }

    private void refreshViews() {
        // 5 - 4 is 1, the value SocialBindActivity passes on a successful bind. 6 - 6, passed on
        // FACEBOOK_BIND_ERROR, is 0 and gives the failure view.
        boolean isBindSuccess = resultType == 5 - 4;
        updateResultText(isBindSuccess);
        BitmapImageLoader.setResourceImage(bindResultIv,
                isBindSuccess ? R.drawable.ic_bind_success_n : R.drawable.ic_bind_failed_n);
        TextViewUtils.setText(nickNameTv, nickName);
        // A blank value loads the default profile drawable. A value containing "http" loads as a
        // URL with retry, and anything else goes through loadPicDefaultSource with ORIGIN_IMAGE.
        if (CheckUtils.isNotBlank(avatarUrl)) {
            if (avatarUrl.contains("http")) {
                GamePictureLoader.loadPicWithRetry(avatarUrl, (avatarIv));
            } else {
                GamePictureLoader.loadPicDefaultSource(avatarUrl, GameImageSource.ORIGIN_IMAGE, (avatarIv));
            }
        } else {
            GamePictureLoader.loadResImageI(R.drawable.ic_home_profile_n, (avatarIv));
        }

        if (logoutAfterBind && isBindSuccess) {
            // The delay runs on the title view's handler, and the static method reference holds no
            // reference to the dialog.
            bindResultTitleTv.postDelayed(SocialBindResultDialog::postLogOutEvent, 1000L);
        }
    }

    private static void postLogOutEvent() {
        LogOutAfterBindSuccessEvent.post();
    }

    /**
     * Switching on a null loginType throws NullPointerException, so a type must be set. Types
     * without a case, such as Unknown, leave the title as the layout sets it.
     */
    private void updateResultText(boolean isSuccess) {
        if (isSuccess) {
            // setVisibleGone gets true here and false in the failure branch, where only the title
            // text is set.
            ViewVisibleUtils.setVisibleGone(bindSuccessTv, true);
            switch (loginType) {
                case Google:
                    TextViewUtils.setText(bindResultTitleTv, R.string.string_bind_google_success_title_tip);
                    TextViewUtils.setText(bindSuccessTv, R.string.string_bind_google_success_tip);
                    break;
                case Huawei:
                    TextViewUtils.setText(bindResultTitleTv, R.string.string_bind_huawei_success_title_tip);
                    TextViewUtils.setText(bindSuccessTv, R.string.string_bind_huawei_success_tip);
                    break;
                case Facebook:
                    TextViewUtils.setText(bindResultTitleTv, R.string.string_bind_facebook_success);
                    TextViewUtils.setText(bindSuccessTv, R.string.string_bind_facebook_success_tip);
                    break;
                case SnapChat:
                    TextViewUtils.setText(bindResultTitleTv, R.string.string_bind_snapchat_success);
                    TextViewUtils.setText(bindSuccessTv, R.string.string_bind_snapchat_success_tip);
                    break;
            }
        } else {
            ViewVisibleUtils.setVisibleGone(bindSuccessTv, false);
            switch (loginType) {
                case Google:
                    TextViewUtils.setText(bindResultTitleTv, R.string.string_bind_google_failed_tip);
                    break;
                case Huawei:
                    TextViewUtils.setText(bindResultTitleTv, R.string.string_bind_huawei_failed_tip);
                    break;
                case Facebook:
                    TextViewUtils.setText(bindResultTitleTv, R.string.string_bind_facebook_error);
                    break;
                case SnapChat:
                    TextViewUtils.setText(bindResultTitleTv, R.string.string_bind_snapchat_error);
                    break;
            }
        }
    }


    /**
     * Fields are set for the first view creation, and the same values go into the arguments for
     * restoreArguments. showDialog runs before returning, so callers get a dialog that is already
     * being shown.
     */
    public static SocialBindResultDialog newInstance(FragmentManager fm, int resultType, String avatarUrl, String name, boolean logoutAfterBind, LoginType loginType) {
        SocialBindResultDialog dialog = new SocialBindResultDialog();
        dialog.resultType = resultType;
        dialog.avatarUrl = avatarUrl;
        dialog.nickName = name;
        dialog.logoutAfterBind = logoutAfterBind;
        dialog.loginType = loginType;
        Bundle args = new Bundle();
        args.putInt(ARG_RESULT_TYPE, resultType);
        args.putString(ARG_AVATAR_URL, avatarUrl);
        args.putString(ARG_NICK_NAME, name);
        args.putBoolean(ARG_LOGOUT_AFTER_BIND, logoutAfterBind);
        args.putSerializable(ARG_LOGIN_TYPE, loginType);
        dialog.setArguments(args);
        dialog.showDialog(fm);
        return dialog;
    }

    @Override
    public void dismiss() {
        // Posted after super.dismiss; every close path in this class calls this method.
        super.dismiss();
        AccountBindEvent.postAccountBindEvent(AccountBindEvent.SOCIAL_BIND_FINISH);
    }

    @Override
    public void initView(View view) {
        refreshViews();
        // The back key is routed through dismiss so that it also posts SOCIAL_BIND_FINISH.
        // Returning true consumes the key, and other keys pass on.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: the views must be bound and the fields restored before initView fills
        // them.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        restoreArguments();
        initView(view);
        return view;
    }

    @OnClick(R.id.id_ok_view)
    public void onViewClick(View view) {
        // Only the OK view is wired to this handler.
        if (view.getId() == R.id.id_ok_view) {
            dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_social_result;
    }
}
