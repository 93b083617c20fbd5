package app.breadcrumb;

import com.google.firebase.crashlytics.internal.Logger;

public class BreadcrumbRegistrar implements BreadcrumbListener {
    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        // Every call passes this same fixed message, whatever handler is given.
        Logger.getLogger().d("Could not register handler for breadcrumbs events.");
    }
}
