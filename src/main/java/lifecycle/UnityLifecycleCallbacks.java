/*
 * Forwards Android activity lifecycle callbacks to the current WebViewApp as LIFECYCLE events that
 * carry the activity's class name. Each callback sends only when two checks pass: its own method
 * name is in the list given to the constructor, and a current WebViewApp exists. Names missing
 * from the list are ignored without notice, so the list works as a switch for each callback.
 */
package lifecycle;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.unity3d.splash.services.core.lifecycle.LifecycleEvent;
import com.unity3d.splash.services.core.webview.WebViewApp;
import com.unity3d.splash.services.core.webview.WebViewEventCategory;

import java.util.ArrayList;

/**
 * Application.ActivityLifecycleCallbacks is only available from API level 14.
 */
@TargetApi(14)
public class UnityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

	/**
	 * Raw list of callback method names checked with contains, so an entry must match the method
	 * name exactly, such as "onActivityPaused".
	 */
	private ArrayList enabledCallbacks;

	/**
	 * The caller's list is kept by reference, not copied, so later changes to it take effect on
	 * the next callback; a null list makes every callback throw a NullPointerException.
	 */
	public UnityLifecycleCallbacks(ArrayList enabledCallbacks) {
		this.enabledCallbacks = enabledCallbacks;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle bundle) {
		// When no WebViewApp is current, the callback does nothing instead of queuing the event.
		if (this.enabledCallbacks.contains("onActivityCreated") && WebViewApp.getCurrentApp() != null) {
			WebViewApp.getCurrentApp().sendEvent(WebViewEventCategory.LIFECYCLE, LifecycleEvent.CREATED, activity.getClass().getName());
		}

	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		if (this.enabledCallbacks.contains("onActivityDestroyed") && WebViewApp.getCurrentApp() != null) {
			WebViewApp.getCurrentApp().sendEvent(WebViewEventCategory.LIFECYCLE, LifecycleEvent.DESTROYED, activity.getClass().getName());
		}

	}

	@Override
	public void onActivityPaused(Activity activity) {
		if (this.enabledCallbacks.contains("onActivityPaused") && WebViewApp.getCurrentApp() != null) {
			WebViewApp.getCurrentApp().sendEvent(WebViewEventCategory.LIFECYCLE, LifecycleEvent.PAUSED, activity.getClass().getName());
		}

	}

	@Override
	public void onActivityResumed(Activity activity) {
		if (this.enabledCallbacks.contains("onActivityResumed") && WebViewApp.getCurrentApp() != null) {
			WebViewApp.getCurrentApp().sendEvent(WebViewEventCategory.LIFECYCLE, LifecycleEvent.RESUMED, activity.getClass().getName());
		}

	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
		// The Bundle is not forwarded; as in the other callbacks, only the activity class name is
		// sent.
		if (this.enabledCallbacks.contains("onActivitySaveInstanceState") && WebViewApp.getCurrentApp() != null) {
			WebViewApp.getCurrentApp().sendEvent(WebViewEventCategory.LIFECYCLE, LifecycleEvent.SAVE_INSTANCE_STATE, activity.getClass().getName());
		}

	}

	@Override
	public void onActivityStarted(Activity activity) {
		if (this.enabledCallbacks.contains("onActivityStarted") && WebViewApp.getCurrentApp() != null) {
			WebViewApp.getCurrentApp().sendEvent(WebViewEventCategory.LIFECYCLE, LifecycleEvent.STARTED, activity.getClass().getName());
		}

	}

	@Override
	public void onActivityStopped(Activity activity) {
		if (this.enabledCallbacks.contains("onActivityStopped") && WebViewApp.getCurrentApp() != null) {
			WebViewApp.getCurrentApp().sendEvent(WebViewEventCategory.LIFECYCLE, LifecycleEvent.STOPPED, activity.getClass().getName());
		}

	}
}
