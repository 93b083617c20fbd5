/*
 * Opens a page's download link in another app by sending a view intent for the URL from the
 * hosting activity, provided that activity still exists.
 */
package base.sys.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import java.lang.ref.WeakReference;

public class WebDownloadListener implements DownloadListener {

    /**
     * Held weakly so the listener does not keep a closed activity in memory; once the activity is
     * collected, download requests are ignored.
     */
    private WeakReference<Activity> activityRef;

    public WebDownloadListener(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Activity activity = activityRef.get();
        if (CheckUtils.isNull(activity)) {
            return;
        }

        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            activity.startActivity(intent);
        } catch (Throwable e) {
            // Failures, such as no installed app being able to open the URL, are logged instead of
            // crashing the page.
            TopLog.logThrowable(e);
        }
    }
}
