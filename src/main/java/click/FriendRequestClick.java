package click;

import android.app.Activity;
import android.view.View;

import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.micosocket.SocketManager;

/**
 * Click on "agree" in a friend-request room message: asks the room to accept the request.
 */
public class FriendRequestClick implements View.OnClickListener {

    private final Activity activity;
    private final GameNotifyMsg notifyMsg;

    public FriendRequestClick(Activity activity, GameNotifyMsg notifyMsg) {
        this.activity = activity;
        this.notifyMsg = notifyMsg;
    }

    @Override
    public void onClick(View v) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        SocketManager.getInstance().post(SocketManager.acceptFriendRequest, notifyMsg);
    }
}
