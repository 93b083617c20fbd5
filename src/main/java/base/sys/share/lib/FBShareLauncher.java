/*
 * Opens ShareMidFBActivity carrying a share model and game and room ids as extras, and does
 * nothing unless allNotNull accepts the activity and model.
 */
package base.sys.share.lib;

import android.app.Activity;
import android.content.Intent;

import app.nav.ActivityLauncher;
import base.sys.share.model.ShareModel;

import com.lanvalix.common.logger.ShareLog;

import static base.common.utils.CheckUtils.allNotNull;

public class FBShareLauncher extends ActivityLauncher {

    public static void startFbShare(final Activity context, final ShareModel shareModel, final int gameId, final long roomId){
        if (allNotNull(context, shareModel)) {
            ShareLog.d("fbShare:" + shareModel);
            startWithConfigurer(context, ShareMidFBActivity.class, new IntentConfigurer() {
                @Override
                public void setIntent(Intent intent) {
                    // The keys share, game_id and roomid must match what ShareMidBaseActivity and
                    // ShareMidFBActivity read back; the model returns through
                    // getSerializableExtra.
                    intent.putExtra("share", shareModel);
                    intent.putExtra("game_id", gameId);
                    intent.putExtra("roomid", roomId);
                }
            });
        }
    }
}
