/*
 * On tap, puts the bound uid and nickname into a GameUserInfo and posts it on SocketManager's
 * queryUserInfoEvent, unless the activity is gone or finishing.
 */
package click;

import android.app.Activity;
import android.view.View;

import com.game.model.user.GameUserInfo;
import com.lanvalix.micosocket.SocketManager;

/**
 * Click on a user's name in a room message: asks the room to show that user's profile.
 */
public class UserProfileClick implements View.OnClickListener {

    private final Activity activity;
    private final String nickname;
    private final long uid;

    public UserProfileClick(Activity activity, String nickname, long uid) {
        this.activity = activity;
        this.nickname = nickname;
        this.uid = uid;
    }

    @Override
    public void onClick(View v) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Only uid and userName are set; every other field keeps its default value.
        GameUserInfo userInfo = new GameUserInfo();
        userInfo.uid = uid;
        userInfo.userName = nickname;
        SocketManager.getInstance().post(SocketManager.queryUserInfoEvent, userInfo, false);
    }
}
