/*
 * Runs the profile step of sign-up, where the user enters a nickname, picks an avatar and then
 * submits. The avatar can come from three places: the inherited userAvatar URL loaded in onCreate,
 * a default avatar id from a GameEvent (kept in defaultTag), or a photo path from
 * MDImageFilterEvent (decoded into avatarBitmap). updateSubmitState selects the done button only
 * when the nickname is non-blank and either avatarBitmap or defaultTag is set. Submitting runs
 * onFinish, then submitProfile, then a config check; its bus reply masks the name and calls
 * signUpWithPhone. Sign-up results handled by the superclass are also handled here, so that a
 * sensitive-name error empties the nickname field.
 */
package com.lanvalix.md.login.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import base.auth.model.StatPoint;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.activity.auth.BaseAuthCompleteActivity;
import base.sys.utils.SamsungBugFixUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.imagepipeline.request.Postprocessor;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.net.apihandler.GameConfigForbidHandler;
import com.game.sys.sensitive.SensitiveWordMasker;
import com.game.sys.statusbar.StatusBarUtils;
import com.game.ui.util.EmojiTextFilter;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.game.util.activity.GameActivityNavigator;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.loader.PhotoImageLoader;
import com.lanvalix.image.utils.ImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.md.dialog.LoadingDialogManager;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.net.handler.account.AuthAuthSecretUpSmsHandler;
import com.lanvalix.net.handler.account.AuthAuthSecretUpSmsWithFidHandler;
import com.lanvalix.net.handler.account.AuthAuthSecretUpSocialHandler;
import com.lanvalix.net.handler.account.AuthAuthSecretUpSocialWithFidHandler;
import com.lanvalix.net.handler.account.AuthLoginOrRegisterWithPhoneHandler;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.lanvalix.sys.utils.TextLimitUtils;
import com.squareup.otto.Subscribe;

import app.api.StatReporter;
import app.game.GameApiRequests;
import image.ImageUrls;

import imageload.ImageLoadListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ixdevik.micosocket.sdk.tools.NetworkSignalUtil;

import widget.ui.utils.KeyboardAdapterUtils;
import widget.ui.keyboard.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 填写个人资料页面
 */
public class MicoSignUpCompleteActivity extends BaseAuthCompleteActivity {

    @OnClick(R.id.id_newaccount_nickname_et)
    public void onInputNickName() {
    }

    /**
     * Opens the avatar picker with false and an empty name. submitProfile opens the same picker
     * with true and the current nickname when no avatar has been chosen yet.
     */
    @OnClick(R.id.id_profile_fl_avatar)
    public void onAvatarEdit() {
        StatPoint.startRegister(StatPoint.phone_editprofile);
        GameActivityNavigator.openAvatarSelect(this, false, "");
    }

    private DatePickerDialog datePickerDialog;

    /**
     * 头像是否被手动选中
     */
    private boolean avatarSelected = false;

    @BindView(R.id.id_newaccount_nickname_et)
    EditText id_newaccount_nickname_et;

    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;

    @BindView(R.id.id_sign_up_done)
    ImageView signUpDone;

    @BindView(R.id.id_user_avatar_loading)
    ProgressBar id_user_avatar_loading;

    @BindView(R.id.id_camera_create)
    ImageView cameraCreateIv;

    @BindView(R.id.id_camera_create_no_empty)
    ImageView cameraCreateNoEmpty;

    @BindView(R.id.id_scroll_view)
    ScrollView scrollView;

    @BindView(R.id.id_new_red_tip_view)
    View redPointView;

    @BindView(R.id.id_sign_up_done_fl)
    FrameLayout doneFrame;

    /**
     * Created lazily by startAnimation and kept for reuse, so stopAnimation only cancels it and
     * never discards it. It is cleared only in onDestroy.
     */
    private AnimatorSet animatorSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor2(R.color.white));
        setContentView(R.layout.md_activity_signup_complete);
        commonToolbar.setTitle(R.string.string_game_quick_start_edit_profile);

        // 头像加载默认图片
        BitmapImageLoader.setResourceImage(cameraCreateIv, R.drawable.icon_login_addavatar);
        BitmapImageLoader.setResourceImage(cameraCreateNoEmpty, R.drawable.icon_login_addavatar2);

        // A non-blank inherited userAvatar means an avatar already exists. It is rewritten to a
        // CDN URL at original size and loaded with the spinner visible, while the add-avatar icon
        // and red tip are hidden. Otherwise the spinner is hidden and the add-avatar icon and red
        // tip show.
        if (!CheckUtils.isBlank(userAvatar)) {
            ViewVisibleUtils.setVisibleGone(id_user_avatar_loading, true);
            userAvatar = ImageUrls.buildCdnUrl(userAvatar, GameImageSource.ORIGIN_IMAGE);
            GameAvatarLoader.loadWithListener(userAvatar, null, userAvatarIv, new AvatarLoadListener());
            ViewVisibleUtils.setVisibleGone(cameraCreateIv, false);
            ViewVisibleUtils.setVisibleGone(cameraCreateNoEmpty, true);
            ViewVisibleUtils.setVisibleGone(redPointView, false);
        } else {
            ViewVisibleUtils.setVisibleGone(id_user_avatar_loading, false);
            ViewVisibleUtils.setVisibleGone(cameraCreateIv, true);
            ViewVisibleUtils.setVisibleGone(cameraCreateNoEmpty, false);
            ViewVisibleUtils.setVisibleGone(redPointView, true);
        }
        initNicknameInput();
        KeyboardAdapterUtils.changeScrollViewHeight(this, scrollView);
        StatReporter.reportPointIfValid(StatPoint.phone_editprofile_page_show);
        // The keyboard's done action hides the keyboard and runs the same path as tapping the done
        // button. Returning true consumes only that action; other actions fall through to the
        // default handling.
        id_newaccount_nickname_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
                if (EditorInfo.IME_ACTION_DONE == actionId) {
                    KeyboardUtils.hideKeyBoard(MicoSignUpCompleteActivity.this, id_newaccount_nickname_et);
                    onFinish();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Recycles the avatar bitmap and clears it from the image view, dismisses any date picker, and
     * releases the nickname field. After the superclass teardown it cancels and drops the pulse
     * animation.
     */
    @Override
    protected void onDestroy() {

        BitmapImageLoader.recycleBitmapAndClear(avatarBitmap, userAvatarIv);

        if (!CheckUtils.isNull(datePickerDialog)) {
            datePickerDialog.dismiss();
            datePickerDialog = null;
        }
        SamsungBugFixUtils.releaseEditText(id_newaccount_nickname_et);

        super.onDestroy();
        if (CheckUtils.isNotNull(animatorSet)) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }

    /**
     * Cancels only a running set. The set itself is kept, so the next startAnimation call restarts
     * it without rebuilding it.
     */
    private void stopAnimation() {
        if (CheckUtils.isNotNull(animatorSet) && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
    }

    /**
     * Builds, once, two animators that scale doneFrame from 1.0 to 1.1 on each axis. Each runs 500
     * ms and reverses forever, so one grow-and-shrink cycle takes 1000 ms. The isRunning check
     * lets the text watcher call this on every keystroke without restarting the pulse.
     */
    private void startAnimation() {
        if (CheckUtils.isNull(animatorSet)) {
            ValueAnimator animator1 = ObjectAnimator.ofFloat(doneFrame, "scaleX", 1f, 1.1f);
            ValueAnimator animator2 = ObjectAnimator.ofFloat(doneFrame, "scaleY", 1f, 1.1f);
            animator1.setRepeatCount(ValueAnimator.INFINITE);
            animator1.setRepeatMode(ValueAnimator.REVERSE);
            animator2.setRepeatCount(ValueAnimator.INFINITE);
            animator2.setRepeatMode(ValueAnimator.REVERSE);
            animator1.setDuration(500);
            animator2.setDuration(500);

            animatorSet = new AnimatorSet();
            animatorSet.play(animator1).with(animator2);
        }

        if (!animatorSet.isRunning()) {
            animatorSet.start();
        }
    }

    /**
     * Bound to the done button, its frame, both register layouts and the scroll view, and also
     * called from the keyboard done action. Rapid repeat taps are dropped by isRepeatedTap.
     * Without a network it only shows a toast. It passes true, so a missing avatar sends the user
     * to the picker before anything is submitted.
     */
    @OnClick({R.id.id_sign_up_done_fl, R.id.id_sign_up_done, R.id.id_register_linear, R.id.id_register_layout, R.id.id_scroll_view})
    public void onFinish() {
        if (CheckUtils.isRepeatedTap()) {
            return;
        }
        if (NetworkSignalUtil.isNetworkAvailable(this)) {
            KeyboardUtils.hideKeyBoard(this, id_newaccount_nickname_et);
            submitProfile(true);
        } else {
            ToastUtils.showToastRes(R.string.string_change_net_tips);
        }

    }

    /**
     * Handles the reply to the config check that submitProfile requests. The sender check ignores
     * replies that belong to other pages. On success the name is masked, the original name is kept
     * if masking yields blank, the result is written back to the field and signUpWithPhone runs.
     * On failure the loading dialog that submitProfile opened is closed and an error dialog is
     * shown.
     */
    @Subscribe
    public void onGameConfigForbidHandlerResult(GameConfigForbidHandler.Result result){
        if(result.isSenderEqualTo(getPageName())){
            if(result.flag){
                String maskedName=SensitiveWordMasker.maskSensitiveWords(userName);
                if(CheckUtils.isNotBlank(maskedName)){
                    userName=maskedName;
                }
                TextViewUtils.setText(id_newaccount_nickname_et, userName);
                signUpWithPhone();
            }else{
                showLoading(false);
                ErrorTipUtils.showErrorDialog(result.errorCode, true);
            }
        }
    }

    /**
     * Runs its checks in order. First, a blank nickname becomes the string_user text in both the
     * field and userName. Next, if showToast is true and there is neither a bitmap nor a
     * defaultTag, it opens the picker and stops. Then, a name flagged by TextLimitUtils keeps
     * focus on the field and stops. Otherwise it shows loading and requests the config check, and
     * onGameConfigForbidHandlerResult continues from there. onGameEvent passes false, which skips
     * the avatar check.
     */
    private void submitProfile(boolean showToast) {
        StatPoint.startRegister(StatPoint.phone_editprofile_next);
        userName = id_newaccount_nickname_et.getText().toString();
        if (CheckUtils.isBlank(userName)) {
            TextViewUtils.setText(id_newaccount_nickname_et, R.string.string_user);
            userName = ResourceUtils.getResources2().getString(R.string.string_user);
        }
        if (showToast && CheckUtils.isNull(avatarBitmap)&&CheckUtils.isBlank(defaultTag)) {
            StatPoint.startRegister(StatPoint.phone_editprofile);
            GameActivityNavigator.openAvatarSelect(this, true, userName);
            return;
        }
        if (TextLimitUtils.isLimit(TextLimitUtils.USER_NAME, userName)) {
            id_newaccount_nickname_et.setFocusable(true);
            id_newaccount_nickname_et.requestFocus();
            return;
        }
        showLoading(true);
        GameApiRequests.getGameConfigForbid(getPageName(),true);
    }

    /**
     * Decides about each inserted chunk as a whole. Returning "" drops the insertion, which
     * happens if forbiddenPattern matches anywhere in source or if allowedPattern matches nowhere
     * in it. Returning null accepts the input unchanged.
     */
    InputFilter nicknameFilter = new InputFilter() {

        Pattern forbiddenPattern = EmojiTextFilter.createEmojiPatternAlt();
        Pattern allowedPattern = EmojiTextFilter.createEmojiPattern();

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher forbiddenMatcher = forbiddenPattern.matcher(source);
            Matcher allowedMatcher = allowedPattern.matcher(source);
            if (forbiddenMatcher.find()) {
                return "";
            }

            if (!allowedMatcher.find()) {
                return "";
            }

            return null;
        }

    };

    /**
     * The custom filter runs before the 30-character LengthFilter. After each edit the watcher
     * strips emoji and handles the submit state and pulse. Non-empty text refreshes the submit
     * state, and the pulse runs only while the trimmed text is non-blank, so text of only spaces
     * stops it. Empty text deselects the button directly and stops the pulse. The field is then
     * prefilled from userName, the cursor is placed and the field is focused.
     */
    private void initNicknameInput() {
        id_newaccount_nickname_et.setFilters(new InputFilter[]{nicknameFilter, new InputFilter.LengthFilter(30)});
        id_newaccount_nickname_et.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                EmojiTextFilter.removeEmojiFromText(id_newaccount_nickname_et);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    updateSubmitState();
                    if (CheckUtils.isNotBlank(s.toString().trim())) {
                        startAnimation();
                    } else {
                        stopAnimation();
                    }
                } else {
                    setSubmitSelected(false);
                    stopAnimation();
                }
            }
        });

        TextViewUtils.setText(id_newaccount_nickname_et, userName);
        updateSubmitState();
        TextViewUtils.setSelection(id_newaccount_nickname_et);
        focusNickname();
    }

    /**
     * Used at startup, and after a default avatar is picked while the nickname is still blank.
     */
    private void focusNickname() {
        id_newaccount_nickname_et.setFocusable(true);
        id_newaccount_nickname_et.requestFocus();
        KeyboardUtils.showKeyBoardOnStart(id_newaccount_nickname_et);
    }

    /**
     * Consumes every back key event, both down and up, so the back key cannot leave this page. All
     * other keys are dispatched normally.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Both branches pass the same string_loading text, so a false call closes the dialog that a
     * true call opened.
     */
    @Override
    protected void showLoading(boolean isShow) {
        if (isShow) {
            LoadingDialogManager.showLoading(getString(R.string.string_loading), this, false);
        } else {
            LoadingDialogManager.dismissLoading(getString(R.string.string_loading));
        }
    }

    /**
     * Acts only on default-avatar events that carry a non-blank id. It clears avatarBitmap and
     * sets defaultTag, so the default id alone now satisfies updateSubmitState, and it sets
     * avatarSelected so a late initial-avatar load cannot overwrite the choice. A Boolean
     * extendInfo of true submits at once with showToast false. A value of false focuses the
     * nickname if it is blank. A non-Boolean value does neither.
     */
    @Subscribe
    public void onGameEvent(GameEvent event) {
        if (CheckUtils.isNotNull(event) && event.isMatchEvent(GameEventType.GAME_USER_SELECT_DEFAULT_AVATAR)) {
            if(CheckUtils.isNotBlank(event.defaultAvatarFid)){
                avatarSelected = true;
                avatarBitmap = null;
                defaultTag=event.defaultAvatarFid;
                ViewVisibleUtils.setVisibleGone(id_user_avatar_loading, false);
                ViewVisibleUtils.setVisibleGone(cameraCreateIv, false);
                ViewVisibleUtils.setVisibleGone(cameraCreateNoEmpty, true);
                ViewVisibleUtils.setVisibleGone(redPointView, false);
                GameAvatarLoader.loadSource(defaultTag,GameImageSource.ORIGIN_IMAGE,userAvatarIv);
                updateSubmitState();
                Object extend = event.extendInfo;
                if (extend instanceof Boolean) {
                    if ((Boolean) extend) {
                        submitProfile(false);
                    } else {
                        String trimText = id_newaccount_nickname_et.getText().toString().trim();
                        if (CheckUtils.isBlank(trimText)) {
                            focusNickname();
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the photo at newImagePath, then decodes the same file into avatarBitmap once the view
     * has loaded it. defaultTag is cleared so the photo replaces any default avatar. If decoding
     * returns null, neither the avatar state nor the icons change. Events that arrive while
     * userAvatarIv is null are ignored.
     */
    @Subscribe
    public void onImageFilterEvent(MDImageFilterEvent event) {
        if (CheckUtils.isNotNull(userAvatarIv)) {
            final String imagePath = event.newImagePath;
            if (!CheckUtils.isBlank(imagePath)) {
                PhotoImageLoader.loadPhotoImage(imagePath, userAvatarIv, new ImageLoadListener() {
                    @Override
                    public void onImageLoadComplete(String imageUri, View view) {
                        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                        if (!CheckUtils.isNull(bitmap)) {
                            defaultTag=null;
                            avatarSelected = true;
                            avatarBitmap = bitmap;
                            ViewVisibleUtils.setVisibleGone(id_user_avatar_loading, false);
                            ViewVisibleUtils.setVisibleGone(cameraCreateIv, false);
                            ViewVisibleUtils.setVisibleGone(cameraCreateNoEmpty, true);
                            ViewVisibleUtils.setVisibleGone(redPointView, false);
                            updateSubmitState();
                        }
                    }
                });
            }
        }
    }

    /**
     * Used only for the initial userAvatar load in onCreate. After the view loads, it fetches the
     * decoded bitmap from the encoded memory cache into avatarBitmap, so an existing avatar counts
     * in updateSubmitState. The avatarSelected check stops this late result from replacing a
     * choice the user made meanwhile. Every failure path only hides the spinner.
     */
    public class AvatarLoadListener extends ImageLoadListener {

        @Override
        public void onImageLoadComplete(String imageUri, View view) {
            ImageLoader.loadFromEncodedMemoryCache(imageUri, new ImageLoader.ImageCallback() {
                @Override
                public void onImageFail(String url) {
                    ViewVisibleUtils.setVisibleGone(id_user_avatar_loading, false);
                }

                @Override
                public void onImageResult(final Bitmap bitmap, int errorCode, int bitmapSize, final String uri) {
                    if (!CheckUtils.isNull(bitmap) && !CheckUtils.isNull(id_user_avatar_loading)
                            && !avatarSelected) {
                        avatarBitmap = bitmap;
                        ViewVisibleUtils.setVisibleGone(id_user_avatar_loading, false);
                        updateSubmitState();
                    }
                }

                @Override
                public Postprocessor obtainPostprocessor() {
                    return null;
                }
            });
        }

        @Override
        public void onImageLoadFail() {
            ViewVisibleUtils.setVisibleGone(id_user_avatar_loading, false);
        }

    }

    @Override
    @Subscribe
    public void onSignUpSms(AuthAuthSecretUpSmsHandler.Result result) {
        super.onSignUpSms(result);
        clearSensitiveNickname(result.errorCode);
    }

    /**
     * This handler and onSignUpSocialWithFid call the superclass methods ending in 2, not methods
     * of the same name. Each of the four sign-up handlers lets the superclass process the result
     * first and then checks the error code.
     */
    @Subscribe
    public void onSignUpSmsWithFid(AuthAuthSecretUpSmsWithFidHandler.Result result) {
        super.onSignUpSmsWithFid2(result);
        clearSensitiveNickname(result.errorCode);
    }

    /**
     * Empties the nickname only for NAME_CONTAIN_SENSITIVE_INFO; every other error code leaves the
     * field as typed.
     */
    private void clearSensitiveNickname(int errorCode) {
        if (errorCode == RestApiError.NAME_CONTAIN_SENSITIVE_INFO.getErrorCode()) {
            TextViewUtils.setText(id_newaccount_nickname_et, null);
        }
    }

    @Override
    @Subscribe
    public void onSignUpSocial(AuthAuthSecretUpSocialHandler.Result result) {
        super.onSignUpSocial(result);
        clearSensitiveNickname(result.errorCode);
    }

    @Subscribe
    public void onSignUpSocialWithFid(AuthAuthSecretUpSocialWithFidHandler.Result result) {
        super.onSignUpSocialWithFid2(result);
        clearSensitiveNickname(result.errorCode);
    }

    @Override
    public void exitPage() {
        super.exitPage();
    }

    public void setSubmitSelected(boolean isSelect) {
        ViewUtil.setSelect(signUpDone, isSelect);
    }

    /**
     * Also refreshes userName from the field as a side effect. For example, "Ann" with no bitmap
     * and a blank defaultTag deselects the button, and after a default-avatar event sets
     * defaultTag the same text selects it. onFinish does not read this state.
     */
    public void updateSubmitState() {
        userName = id_newaccount_nickname_et.getText().toString();
        if (!CheckUtils.isBlank(userName)
                && (!CheckUtils.isNull(avatarBitmap)||!CheckUtils.isBlank(defaultTag))) {
            setSubmitSelected(true);
        } else {
            setSubmitSelected(false);
        }
    }

    @Override
    @Subscribe
    public void onAuthLoginOrRegisterWithPhoneHandler(AuthLoginOrRegisterWithPhoneHandler.Result result) {
        super.onAuthLoginOrRegisterWithPhoneHandler(result);
    }
}
