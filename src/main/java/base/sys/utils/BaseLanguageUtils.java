/*
 * Resolves the app language from LangPref into a two-value Language enum and a Locale, and applies
 * that Locale to Android resource configurations. Codes are normalized first: blank becomes "en",
 * anything starting with "ar" becomes "ar", and all other values pass through unchanged. Locale
 * resolution handles any value containing "zh" separately, picking simplified or traditional
 * Chinese, and sends the rest through the enum, where unmatched codes fall back to English.
 * refreshLocale updates the application context, while updateContextLocale does the same for a
 * given context and returns it.
 */
package base.sys.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.LocaleUtils;

import com.lanvalix.model.pref.dev.LangPref;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BaseLanguageUtils {

    public static volatile boolean supportedFlag;

    private static Locale currentLocale;

    public static List<String> getSupportedLanguages() {
        List<String> languages = new ArrayList<>();
        languages.add("en");
        languages.add("ar");
        return languages;
    }

    /**
     * Examples: "ar_SA" gives "ar", "" gives "en", "fr" gives "fr", which later resolves to
     * ENGLISH in the enum.
     */
    public static String getCurrentLanguageCode() {
        String current = LangPref.getCurrentLanguage();
        if (CheckUtils.isBlank(current)) {
            current = "en";
        } else  if (current.startsWith("ar")) {
            current = "ar";
        }
        return current;
    }

    /** Same as getCurrentLanguageCode. */
    public static String getLanguageCode() {
        return getCurrentLanguageCode();
    }

    /** Same as getCurrentLanguageCode. */
    public static String getLanguage() {
        return getCurrentLanguageCode();
    }

    /**
     * The enum lookup is an exact match, so any code other than "en" or "ar" yields ENGLISH.
     */
    public static Language getCurrentLanguage() {
        String current = getCurrentLanguageCode();
        return Language.getLanguageByLocale(current);
    }

    /**
     * Reads the raw preference for the Chinese check, and overwrites the cached currentLocale on
     * every call. Non-Chinese values are normalized by getCurrentLanguageCode and then go through
     * an exact-match lookup, so unknown values and null both resolve to English.
     */
    public static Locale getLocaleForCurrentLanguage() {
        String temp = LangPref.getCurrentLanguage();
        TopLog.logDebug("updateConfiguration temp:" + temp);
        if (isChinese(temp)) {
            if (temp.equalsIgnoreCase("zh_CN")) {
                currentLocale = Locale.SIMPLIFIED_CHINESE;
            } else if (temp.equalsIgnoreCase("zh_TW")) {
                currentLocale = Locale.TRADITIONAL_CHINESE;
            }  else if (Locale.getDefault().toString().equalsIgnoreCase("zh_CN")) {
                currentLocale = Locale.SIMPLIFIED_CHINESE;
            } else {
                currentLocale = Locale.TRADITIONAL_CHINESE;
            }
        } else {
            Language language = Language.getLanguageByLocale(getCurrentLanguageCode());
            // The Locale carries only a language part, such as new Locale("ar"), with no country.
            currentLocale = new Locale(language.getLocale());
        }

        return currentLocale;
    }

    public static boolean isArabic() {
        return "ar".equalsIgnoreCase(getCurrentLanguageCode());
    }

    /**
     * Substring test, so any non-blank string containing "zh" anywhere counts as Chinese.
     */
    public static boolean isChinese(String str) {
        return !CheckUtils.isBlank(str) && str.contains("zh");
    }


    /**
     * Used only for debug logging: on API 24 and later it prints the whole LocaleList, on earlier
     * versions the single locale, and it returns "" if reading fails.
     */
    private static String describeLocale(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return context.getResources().getConfiguration().getLocales() + "";
            } else {
                return context.getResources().getConfiguration().locale.toString();
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return "";
    }

    public static void refreshLocale() {
        try {
            final Context context = AppInfoUtils.getAppContext().getApplicationContext();
            TopLog.logDebug("updateLocale resetConfiguration1:" + describeLocale(context));
            Configuration configuration = context.getResources().getConfiguration();
            // Cleared before recomputing; getLocaleForCurrentLanguage assigns it again, so it
            // stays null only if that call throws.
            currentLocale = null;
            // The locale must be set on the configuration object before updateConfiguration pushes
            // it into the context's resources.
            LocaleUtils.setLocale(configuration, getLocaleForCurrentLanguage());
            LocaleUtils.updateConfiguration(configuration, context);
            TopLog.logDebug("updateLocale resetConfiguration2:" + describeLocale(context));
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }


    /**
     * Works on the given context rather than the application one; on failure it logs and still
     * returns the same context.
     */
    public static Context updateContextLocale(Context context, String tag) {
        try {
            Configuration configuration = context.getResources().getConfiguration();

            LocaleUtils.setLocale(configuration, getLocaleForCurrentLanguage());
            LocaleUtils.updateConfiguration(configuration, context);
            TopLog.logDebug("updateLocale Context:" + tag + ",locale:" + describeLocale(context));
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return context;
    }


    /**
     * Returns the context unchanged; no locale is applied here.
     */
    public static Context wrapContext(Context context, String tag) {
        return context;
    }


    /**
     * Each constant holds a display name, a select flag, a locale code, a web path code and a
     * numeric code; the setters change the shared constants for the whole process.
     */
    public enum Language {
        /*
         name
         select
         locale
         webUri
         */
        ENGLISH("English", true, "en", "en", 3),
        /**
         * The display name is the language's own name, and 13 is the numeric code matched by
         * getLanguageCode.
         */
        ARABIC("\u0627\u0644\u0639\u0631\u0628\u064a\u0629", false, "ar", "ar", 13);

        private String name;
        private boolean select;
        private String locale;
        private String webUri;
        private int code;

        Language(String name, boolean select, String locale, String webUri, int code) {
            this.name = name;
            this.select = select;
            this.locale = locale;
            this.webUri = webUri;
            this.code = code;
        }

        /**
         * Case-sensitive exact match on the locale field; null or unmatched input, such as "AR",
         * returns ENGLISH.
         */
        public static Language getLanguageByLocale(String locale) {
            for (Language language : Language.values()) {
                if (language.getLocale().equals(locale)) {
                    return language;
                }
            }
            return Language.ENGLISH;
        }

        /**
         * Example: 13 gives ARABIC, 3 gives ENGLISH, and any other number also gives ENGLISH.
         */
        public static Language getLanguageCode(int code) {
            for (Language language : Language.values()) {
                if (language.getCode() == code) {
                    return language;
                }
            }
            return Language.ENGLISH;
        }

        public int getCode() {
            return code;
        }

        public String getLocale() {
            return locale;
        }

        public String getName() {
            return name;
        }

        public String getWebUri() {
            return webUri;
        }

        public boolean isSelect() {
            return select;
        }

        public void setLocale(String locale) {
            this.locale = locale;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
