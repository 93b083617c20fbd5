/*
 * Builds the intent for a runtime permission request in the form the AndroidX
 * RequestMultiplePermissions contract uses, with its action and the permission names as extra.
 */
package permission;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;

final class PermissionIntents {

    private PermissionIntents() {
    }

    /** The intent that ActivityResultRegistry turns into a system permission request. */
    static Intent buildRequestIntent(String[] permissions) {
        return new Intent(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions);
    }
}
