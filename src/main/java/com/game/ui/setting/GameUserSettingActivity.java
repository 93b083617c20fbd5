package com.game.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.game.GameApiRequests;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.utils.BaseLanguageUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.net.apihandler.GameConfigHandler;
import com.game.ui.dialog.LogOutTipsDialog;
import com.game.util.activity.GameActivityNavigator;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.utils.AccountBindNavigator;
import com.lanvalix.md.base.utils.GameNavigator;
import com.lanvalix.md.dialog.LanguageDialog;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.model.pref.dev.LangPref;
import com.squareup.otto.Subscribe;

import ixdevik.micosocket.ConnectionsManager;
import widget.md.view.layout.CommonToolbar;

/**
 * The user's settings page (from the profile drawer): linked accounts, blacklist, language, about
 * and log out. A new language is applied by loading the config in that language and reopening
 * the main page (loginWithToken, called by DialogRouter after the language chooser).
 */
public class GameUserSettingActivity extends MDBaseActivity implements CommonToolbar.OnToolbarClickListener {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;

    @BindView(R.id.id_setting_language_curr_tv)
    TextView currentLanguageTv;

    @BindView(R.id.id_setting_about_tv)
    TextView settingAboutTv;

    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_user_setting);
        commonToolbar.setToolbarClickListener(this);
        loadingDialog = LoadingDialog.createLoadingDialog(this);
        settingAboutTv.setText(ResourceUtils.getFormattedString(R.string.setting_about, ResourceUtils.getString2(R.string.app_name)));
        showCurrentLanguage();
    }

    private void showCurrentLanguage() {
        String currentLanguage = LangPref.getCurrentLanguage();
        // A bare "zh" is widened to the device locale so that the region part is found too.
        if ("zh".equals(currentLanguage)) {
            currentLanguage = base.common.utils.LocaleUtils.getLocale().toString();
        }
        currentLanguageTv.setText(BaseLanguageUtils.Language.getLanguageByLocale(currentLanguage).getName());
    }

    @OnClick({R.id.id_setting_account_view, R.id.id_setting_blacklist_view, R.id.id_setting_language_view,
            R.id.id_setting_about_view, R.id.id_setting_logout_view})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.id_setting_account_view) {
            AccountBindNavigator.openGameBindAccounts(this);
        } else if (id == R.id.id_setting_blacklist_view) {
            GameActivityNavigator.openBlacklist(this);
        } else if (id == R.id.id_setting_language_view) {
            LanguageDialog.showLanguageChooser(this);
        } else if (id == R.id.id_setting_about_view) {
            GameActivityNavigator.openAbout(this);
        } else if (id == R.id.id_setting_logout_view) {
            LogOutTipsDialog.create(getSupportFragmentManager());
        }
    }

    /**
     * Loads the config in the new language; onGameConfigHandler applies it.
     */
    public void loginWithToken(String newLang) {
        LoadingDialog.showDialog(loadingDialog);
        GameApiRequests.getGameConfigByKey(getPageName(), newLang);
    }

    /**
     * The main page reopens whether or not the request succeeded; only on success is the new
     * language saved and applied.
     */
    @Subscribe
    public void onGameConfigHandler(GameConfigHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }
        LoadingDialog.dismissDialog(loadingDialog);
        GameNavigator.startMainWithTagOne(this);
        if (result.flag) {
            // Saved first: the handshake update below reads it back from LangPref.
            LangPref.saveLanguage(result.localeCurrentLanguage);
            BaseLanguageUtils.refreshLocale();
            BaseLanguageUtils.supportedFlag = true;
            ConnectionsManager.getInstance().updateHandshakeLang(LangPref.getCurrentLanguage());
        } else {
            ToastUtils.showToast(ResourceUtils.getString2(R.string.common_error));
        }
    }

    @Override
    protected void onDestroy() {
        if (CheckUtils.isNotNull(loadingDialog)) {
            LoadingDialog.dismissDialog(loadingDialog);
        }
        super.onDestroy();
    }

    @Override
    public void onNavigationClick() {
        finish();
    }

    @Override
    public void onExtraSecondOptionClick(View view) {
    }

    @Override
    public void onExtraFirstOptionClick2() {
    }
}
