/*
 * Supplies Crashlytics with a breadcrumb source whose registration only logs a debug message, so
 * the handler passed in is never stored or called.
 */
package app.breadcrumb;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

public class BreadcrumbRegistrar implements BreadcrumbSource {
    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        Logger.getLogger().d("Could not register handler for breadcrumbs events.");
    }
}
