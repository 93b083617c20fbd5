/*
 * Opens a radio dialog listing the languages built by LanguageSelector, pre-checking the one that
 * matches the current setting, under request code 334. The saved preference is first resolved into
 * a locale string, then mapped to a language code, and that code picks the checked row.
 */
package com.lanvalix.md.dialog;

import base.common.utils.LocaleUtils;
import base.common.utils.ResourceUtils;
import base.sys.utils.BaseLanguageUtils;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.model.pref.dev.LangPref;

import java.util.ArrayList;
import java.util.List;

import dialogoption.DialogListener;
import app.language.LanguageSelector;

/**
 * <p>语言选择对话框展示辅助类
 */
public class LanguageDialog extends DialogHelper {
    /**
     * 显示语言选择
     *
     * @param activity 宿主activity
     */
    public static void showLanguageChooser(final MDBaseActivity activity) {
        String currentLang = LangPref.getLanguage();
        // The saved value auto follows the device, so the device locale's language is used.
        // Chinese is then widened to the full locale string: for a device in zh_TW, auto becomes
        // zh and then zh_TW.
        if ("auto".equals(currentLang)) {
            currentLang = LocaleUtils.getLocale().getLanguage();
        }
        if (currentLang.equals("zh")) {
            currentLang = LocaleUtils.getLocale().toString();
        }

        BaseLanguageUtils.Language language = BaseLanguageUtils.Language.getLanguageByLocale(currentLang);
        int code = language.getCode();
        List<BaseLanguageUtils.Language> languageList = LanguageSelector.buildLanguageList(currentLang);

        ArrayList<DialogListener> listeners = new ArrayList<>();
        for (BaseLanguageUtils.Language l : languageList) {
            listeners.add(new DialogListener(l.getName(), l.getCode()));
        }

        // Finds the row index whose code matches the current language. If several rows match, the
        // last one wins; if none match, row 0 is checked.
        int defCode = 0;
        for (int i = 0; i < listeners.size(); i++) {
            DialogListener mapInfo = listeners.get(i);
            if (mapInfo.getCode() == code) {
                defCode = i;
            }
        }
        DialogFactory.createRadioDialog(activity, ResourceUtils.getString(R.string.setting_language),
                listeners,
                ResourceUtils.getString(R.string.string_confirm),
                ResourceUtils.getString(R.string.string_cancel),
                defCode, 334);
    }

}
