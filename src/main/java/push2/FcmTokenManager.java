/*
 * Fetches the Firebase messaging token and hands it on to AppsFlyer, to the stats server for
 * logged-in users, and to the socket connection and saved preferences. checkPlayServices starts
 * the flow through requestToken, whose asynchronous listener passes the completed task to
 * onTokenTask and then to handleToken. resendSavedToken reports the stored token again without
 * fetching a new one. Errors in the check and in reading the task result are logged, not thrown.
 */
package push2;

import app.api.StatReporter;

import base.common.app.AppInfoUtils;
import base.common.logger.LogFacade;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.appsflyer.AppsFlyerLib;
import com.game.sys.HuaweiIdHelper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.lanvalix.MimiApplication;
import com.lanvalix.data.model.TokenType;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.sys.outpage.OutPageLogger;

import ixdevik.micosocket.ConnectionsManager;

public class FcmTokenManager {

    public static void checkPlayServices() {
        try {
            int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AppInfoUtils.getAppContext());
            OutPageLogger.d("getFcmStats GoogleService Status:" + status + ",ConnectionResult.SUCCESS:" + ConnectionResult.SUCCESS);
            // A token is requested only when Play services report SUCCESS and isHuaweiIdInstalled
            // returns true; any other case stops after the log line.
            if (status == ConnectionResult.SUCCESS && HuaweiIdHelper.isHuaweiIdInstalled()) {
                requestToken();
            }
        } catch (Exception e) {
            TopLog.logThrowable(e);
        }
    }

    private static void onTokenTask(Task<InstanceIdResult> task) {
        if (CheckUtils.isNotNull(task)) {
            try {
                // getResult throws if the task failed, and the catch below logs that error.
                InstanceIdResult tokenResult = task.getResult();
                if (CheckUtils.isNotNull(tokenResult)) {
                    LogFacade.debug("fcm", "callBack Token:" + tokenResult.getId() + "," + tokenResult.getToken());
                    // A token that arrives while no user is logged in is dropped, not saved.
                    if (UserPref.isLogined()) {
                        handleToken(tokenResult.getToken());
                    }
                }
            } catch (Throwable t) {
                TopLog.logThrowable(t);
            }
        }
    }

    public static void handleToken(String fcmToken) {
        //af report fcm token
        AppsFlyerLib.getInstance().updateServerUninstallToken(MimiApplication.getAppContext(), fcmToken);
        // The AppsFlyer update above runs even for blank tokens or logged-out users; the server
        // report needs both a non-blank token and a login.
        if (CheckUtils.isNotBlank(fcmToken) && UserPref.isLogined()) {
            StatReporter.reportFcmToken(fcmToken);
        }

        // The connection manager and preferences get the token only when isHuaweiIdInstalled
        // returns false, so the copy that resendSavedToken reads is written only in that case.
        if (!HuaweiIdHelper.isHuaweiIdInstalled()) {
            ConnectionsManager.getInstance().setDeviceToken(fcmToken, TokenType.FCM);
            DeviceInfoPref.saveFcmPushToken(fcmToken);
        }
    }

    public static void requestToken() {
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> onTokenTask(task));
    }

    public static void resendSavedToken() {
        String fcmToken = DeviceInfoPref.getFcmPushToken();
        if (CheckUtils.isNotBlank(fcmToken) && UserPref.isLogined()) {
            StatReporter.reportFcmToken(fcmToken);
        }
    }
}
