package click;

import android.app.Activity;
import android.view.View;

import com.game.msg.model.TopTopMsgBean;
import com.lanvalix.micosocket.SocketManager;

/**
 * Click on the action text of a TopTop room message: hands the message to the room.
 */
public class TopTopClick implements View.OnClickListener {

    private final Activity activity;
    private final TopTopMsgBean bean;

    public TopTopClick(Activity activity, TopTopMsgBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        SocketManager.getInstance().post(SocketManager.topTopMsgClick, bean);
    }
}
