/*
 * Builds the language list from Language.values(); when the locale is non-blank and supported,
 * each constant's select flag is cleared and only the one whose locale matches is set.
 */
package app.language;

import base.common.utils.CheckUtils;
import base.sys.utils.BaseLanguageUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LanguageSelector extends BaseLanguageUtils {
    public static List<Language> buildLanguageList(String currentLocale) {
        if (!CheckUtils.isBlank(currentLocale) && getSupportedLanguages().contains(currentLocale)) {
            List<Language> result = new ArrayList<>();
            for (Language lang : Language.values()) {
                // The flag lives on the shared constants, so it is cleared first; otherwise a
                // selection from an earlier call would stay set.
                lang.setSelect(false);
                if (lang.getLocale().equals(currentLocale)) {
                    lang.setSelect(true);
                }
                result.add(lang);
            }
            return result;
        }
        // A blank or unsupported locale returns the constants with their flags as earlier calls
        // left them.
        return Arrays.asList(Language.values());
    }
}
