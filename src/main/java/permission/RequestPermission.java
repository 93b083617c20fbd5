/*
 * Adapts a single Android runtime permission request to the activity result API. It answers
 * without launching when the permission is already granted and otherwise reads the first grant
 * result.
 */
package permission;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public final class RequestPermission extends ActivityResultContract<String, Boolean> {
    @Override
    public Intent createIntent(Context context, String str) {
        return PermissionIntents.buildRequestIntent(new String[]{str});
    }

    @Override
    public ActivityResultContract.SynchronousResult<Boolean> getSynchronousResult(Context context, String str) {
        if (str == null) {
            return new ActivityResultContract.SynchronousResult<>(Boolean.FALSE);
        }
        // A check result of 0 is PERMISSION_GRANTED, so the request is skipped; returning null
        // lets the launcher start the intent instead.
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, str) == 0) {
            return new ActivityResultContract.SynchronousResult<>(Boolean.TRUE);
        }
        return null;
    }

    @Override
    public Boolean parseResult(int i, Intent intent) {
        // -1 is RESULT_OK; any other code or a missing intent counts as denied.
        if (intent == null || i != -1) {
            return Boolean.FALSE;
        }
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (intArrayExtra == null || intArrayExtra.length == 0) {
            return Boolean.FALSE;
        }
        // Only one permission is requested, so the first grant result decides.
        return intArrayExtra[0] == 0;
    }
}
