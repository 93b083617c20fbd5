/*
 * Shows an offline notice whose message embeds a formatted time taken from the "timestamp" extra.
 * When the dialog reports request code 349, it opens the main screen and closes itself.
 */
package com.lanvalix.md.dialog.extend;

import android.os.Bundle;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.utils.GameNavigator;
import com.lanvalix.md.dialog.AccountDialogs;
import com.lanvalix.md.dialog.utils.DialogWhich;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AlertDialogSsoActivity extends MDBaseActivity {
    /**
     * The pattern gives 24-hour time down to seconds, in the device's default locale and time
     * zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_dialog_sso);

        long timestamp = getIntent().getLongExtra("timestamp", 0L);

        // A missing or zero extra makes the message show the current time rather than the epoch.
        if (CheckUtils.isZeroLong(timestamp)) {
            timestamp = new Date().getTime();
        }
        // format(Object) accepts the boxed long as epoch milliseconds.
        AccountDialogs.showOfflineNotice(this, String.format(ResourceUtils.getString2(R.string.signin_single_point),dateFormat.format(timestamp)));
    }

    @Override
    public void onDialogResult(int requestCode, DialogWhich which, String extTag) {
        super.onDialogResult(requestCode, which, extTag);
        if (349 == requestCode) {
            GameNavigator.startMainWithTagTwo(this);
            finish();
        }
    }
}
