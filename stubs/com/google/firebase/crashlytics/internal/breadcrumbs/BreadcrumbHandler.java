// Stand-in for Firebase Crashlytics' breadcrumb handler: receives one breadcrumb text.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbHandler {
    void handleBreadcrumb(String breadcrumb);
}
