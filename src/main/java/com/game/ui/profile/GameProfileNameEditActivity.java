/*
 * Edits the current user's nickname. onCreate fills the EditText from the signed-in user's display
 * name and installs an input filter, a 30-character limit and a watcher that strips emoji. Whether
 * there is anything to save comes from comparing the field with the current profile from
 * MeService. Saving sends the trimmed name through GameApiRequests. The outcome arrives as a
 * GameUserUpdateHandler.Result on the event bus and is handled only when its sender matches this
 * page's name.
 */
package com.game.ui.profile;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.utils.SamsungBugFixUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.event.AvatarNameExamineEvent;
import com.game.net.apihandler.GameUserUpdateHandler;
import com.game.ui.dialog.AvatarNameExamineDialog;
import com.game.ui.util.EmojiTextFilter;
import com.lanvalix.md.dialog.ConfirmDialogs;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.md.user.edit.view.MDUserInfoEditBaseActivity;
import com.lanvalix.md.user.edit.view.TrimTextWatcher;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.squareup.otto.Subscribe;

import app.game.GameApiRequests;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.TextViewUtils;

public class GameProfileNameEditActivity extends MDUserInfoEditBaseActivity
        implements CommonToolbar.OnToolbarClickListener {
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_user_name_et)
    EditText nickNameEt;
    @BindView(R.id.id_save_view_root)
    View saveView;

    private UserInfo userInfo;

    /**
     * Each typed or pasted chunk is kept only when pattern finds a match in it and patternAlt
     * finds none; returning "" drops the whole chunk, returning null keeps it unchanged. Both
     * matchers scan the whole source, not only start to end.
     */
    InputFilter nickNameFilter = new InputFilter() {

        Pattern patternAlt = EmojiTextFilter.createEmojiPatternAlt();
        Pattern pattern = EmojiTextFilter.createEmojiPattern();
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcherAlt = patternAlt.matcher(source);
            Matcher matcher = pattern.matcher(source);
            if (matcherAlt.find()) {
                return "";
            }
            else if(!matcher.find()){
                return "";
            }
            return null;
        }
    };

    /**
     * Shows the display name cached in onCreate, using an empty string when it is null, and places
     * the cursor after the last character.
     */
    private void fillNickName() {
        String nickName = userInfo.getDisplayName();
        if (CheckUtils.isNull(nickName)) {
            nickName = "";
        }
        TextViewUtils.setText(nickNameEt, nickName);
        // 光标位置
        Editable editable = nickNameEt.getText();
        if (!CheckUtils.isNull(editable)) {
            Selection.setSelection(editable, editable.length());
        }
    }

    private void setupNameInput() {
        fillNickName();
        // The emoji filter runs before the length filter, and the field is capped at 30
        // characters.
        nickNameEt.setFilters(new InputFilter[]{nickNameFilter,new InputFilter.LengthFilter(30)});
        // trimText is overridden with an empty body, so this watcher does no trimming; after every
        // edit it only strips emoji from the field.
        nickNameEt.addTextChangedListener(new TrimTextWatcher(this, nickNameEt) {

            @Override
            protected void trimText(Activity mActivity, EditText editText, String editableText) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                EmojiTextFilter.removeEmojiFromText(nickNameEt);
            }
        });
    }

    /**
     * Reads the profile fresh from MeService rather than using the cached userInfo. A blank field
     * never counts as a change, and the comparison uses the untrimmed text: "Bob " against a
     * stored "Bob" counts as changed even though the trimmed value sent would be the same.
     */
    private boolean hasNameChanged() {
        UserProfileVO userInfo = MeService.getThisUser();
        if (CheckUtils.isNull(userInfo)) {
            return false;
        }
        if (CheckUtils.isNotNull(nickNameEt)) {
            if (CheckUtils.isNotNull(nickNameEt.getText())) {
                String name = nickNameEt.getText().toString();
                return !CheckUtils.isBlank(name) && !name.equals(userInfo.getDisplayName());
            }
        }

        return false;
    }

    /**
     * Trims before sending; the reply comes back through onUpdateUserInfoResult, matched on this
     * page name as sender.
     */
    private void submitName() {
        String userNameStr = nickNameEt.getText().toString().trim();
        GameApiRequests.updateGameUserName(getPageName(), userNameStr);
    }

    @Override
    public void onExtraFirstOptionClick2() {

    }

    @Override
    public void onNavigationClick() {
        exitPage();
    }

    /**
     * A confirm dialog is shown instead of closing when the name differs from the profile, or when
     * the field holds only whitespace; otherwise the page just closes.
     */
    @Override
    public void exitPage() {
        if (canSave()) {
            ConfirmDialogs.showProfileEditBackTips(this);
        } else {
            // 昵称仅包含空白
            if (CheckUtils.isNotNull(nickNameEt)
                    &&  CheckUtils.isNotNull(nickNameEt.getText())
                    && CheckUtils.isBlank(nickNameEt.getText().toString())
                    ) {
                ConfirmDialogs.showProfileEditBackTips(this);
            } else {
                finish();
            }
        }
    }

    @Override
    protected boolean canSave() {
        return hasNameChanged();
    }
    /**
     * Closes on any such event; unlike the update result, there is no sender check here.
     */
    @Subscribe
    public void onAvatarNameExamineEvent(AvatarNameExamineEvent mEvent) {
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_user_profile_name_edit_layout);

        commonToolbar.setToolbarClickListener(this);

        // With no signed-in user the page closes at once, and returning here skips setupNameInput,
        // which reads userInfo.
        userInfo = MeService.getThisUser();
        if (CheckUtils.isNull(userInfo)) {
            finish();
            return;
        }

        setupNameInput();
    }

    @Override
    protected void onDestroy() {
        // Releases the EditText before the base class tears the activity down.
        SamsungBugFixUtils.releaseEditText(nickNameEt);
        super.onDestroy();
    }

    /**
     * Empty or whitespace-only input shows an error toast and goes no further; a changed name
     * shows loading and submits; an unchanged name just closes the page.
     */
    @Override
    @OnClick(R.id.id_save_view_root)
    protected void onSaveIn() {
        if (CheckUtils.isNotNull(nickNameEt)
                && CheckUtils.isNotNull(nickNameEt.getText())
                && CheckUtils.isBlank(nickNameEt.getText().toString())) {
            ToastUtils.showToastRes(R.string.profile_nickname_illegal);
            return;
        }
        if (canSave()) {
            showLoading();
            submitName();
        } else {
            finish();
        }
    }

    @Subscribe
    public void onUpdateUserInfoResult(GameUserUpdateHandler.Result result) {
        // Results meant for other pages on the shared bus are ignored.
        if (result.sender.equals(getPageName())) {
            super.dismissLoading();
            if (result.flag) {
                // On pre-audit the page stays open behind AvatarNameExamineDialog instead of
                // showing the success toast and closing.
                if (result.isPreAudit) {
                    AvatarNameExamineDialog.show(getSupportFragmentManager());
                } else {
                    ToastUtils.showToastRes(R.string.profile_update_succ);
                    finish();
                }
            } else {
                // When the error helper returns true, the field is reset to the name cached in
                // onCreate, discarding what was typed.
                if (ErrorTipUtils.showErrorWithMessage(result.errorCode, ResourceUtils.getString2(R.string.profile_update_fail))) {
                    fillNickName();
                }
            }
        }
    }

    @Override
    public void onExtraSecondOptionClick(View view) {

    }
}
