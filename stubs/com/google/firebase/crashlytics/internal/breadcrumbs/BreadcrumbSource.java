// Stand-in for Firebase Crashlytics' breadcrumb source (see ../Logger.java for why Crashlytics is
// not served): a source of breadcrumb events that a handler registers with.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler handler);
}
