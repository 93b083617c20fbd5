/*
 * Holds the process-wide Application, its Context and a flavor string in static fields. Each
 * getter returns the value its setter stored last, or null if that setter has not yet run.
 */
package app.context;

import android.app.Application;
import android.content.Context;

import javax.security.auth.x500.X500Principal;

public class AppContextHolder {
    /**
     * Plain static fields with no volatile or locking, so set them at startup, before other
     * threads read them.
     */
    private static Context appContext;
    private static Application application;

    private static final X500Principal debugPrincipal = new X500Principal("CN=Android Debug,O=Android,C=US");

    private static String flavor;

    public static Application getApplication() {
        return application;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static String getFlavor() {
        return flavor;
    }

    public static void setApplication(Application application) {
        AppContextHolder.application = application;
    }

    public static void setAppContext(Context appContext) {
        AppContextHolder.appContext = appContext;
    }

    public static void setFlavor(String flavor) {
        AppContextHolder.flavor = flavor;
    }
}
