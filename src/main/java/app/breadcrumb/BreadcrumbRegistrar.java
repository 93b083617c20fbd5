package app.breadcrumb;

import com.google.firebase.crashlytics.internal.f_2;

public class BreadcrumbRegistrar implements BreadcrumbListener {
    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        // Every call passes this same fixed message, whatever handler is given.
        f_2.f().b("Could not register handler for breadcrumbs events.");
    }
}
