package click;

import android.app.Activity;
import android.view.View;

import com.lanvalix.micosocket.SocketManager;

/**
 * Click on "send one back" under a gift message: asks the room to send the same gift to the
 * user (uid, giftId, not continuous).
 */
public class GiftReturnClick implements View.OnClickListener {

    private final Activity activity;
    private final long uid;
    private final long giftId;
    private final String userName;
    private final String userAvatar;

    public GiftReturnClick(Activity activity, long uid, long giftId, String userName, String userAvatar) {
        this.activity = activity;
        this.uid = uid;
        this.giftId = giftId;
        this.userName = userName;
        this.userAvatar = userAvatar;
    }

    @Override
    public void onClick(View v) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        SocketManager.getInstance().post(SocketManager.giftMsgClick, uid, giftId, false);
    }
}
