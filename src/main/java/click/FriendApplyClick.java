package click;

import android.app.Activity;
import android.view.View;

import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.micosocket.SocketManager;

/**
 * Click on "apply" in a friend-request room message: asks the room to open the applicant.
 */
public class FriendApplyClick implements View.OnClickListener {

    private final Activity activity;
    private final GameNotifyMsg notifyMsg;

    public FriendApplyClick(Activity activity, GameNotifyMsg notifyMsg) {
        this.activity = activity;
        this.notifyMsg = notifyMsg;
    }

    @Override
    public void onClick(View v) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        SocketManager.getInstance().post(SocketManager.friendApplyMsgClick, notifyMsg);
    }
}
