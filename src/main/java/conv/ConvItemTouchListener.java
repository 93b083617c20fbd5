package conv;

import android.app.Activity;
import android.view.View;

import com.game.friends.android.R;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.data.model.MDConvViewType;
import com.lanvalix.micosocket.SocketManager;

import static base.common.utils.CheckUtils.isNull;

/**
 * Single-click handler of the conversation list shown inside a game room: a tap on a chat row
 * asks the room screen to open that conversation in its in-room chat panel.
 */
public class ConvItemTouchListener implements View.OnClickListener {

    private final Activity activity;

    public ConvItemTouchListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Items without a conversation tag are ignored, as in ConvInfoClickListener.
        MDConvInfo convInfo = (MDConvInfo) v.getTag(R.id.id_tag_convinfo);
        if (isNull(convInfo) || isNull(activity)) {
            return;
        }
        MDConvViewType viewType = convInfo.getConvViewType();
        if (MDConvViewType.CONV_VIEW_TYPE_CONV == viewType || MDConvViewType.CONV_VIEW_TYPE_SYS == viewType) {
            SocketManager.getInstance().postEvent(SocketManager.openSingleChat, convInfo.getConvId());
        }
    }
}
