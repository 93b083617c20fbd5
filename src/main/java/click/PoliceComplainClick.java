/*
 * On tap, opens the community-police complaint dialog for the bound message through the activity's
 * support fragment manager.
 */
package click;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.game.msg.model.GameMsgEntity;
import com.game.ui.dialog.ComplainPoliceDialog;

/**
 * Click on "complain" under a community-police message: opens the complaint dialog for it.
 */
public class PoliceComplainClick implements View.OnClickListener {

    private final Activity activity;
    private final GameMsgEntity msgEntity;

    public PoliceComplainClick(Activity activity, GameMsgEntity msgEntity) {
        this.activity = activity;
        this.msgEntity = msgEntity;
    }

    @Override
    public void onClick(View v) {
        // instanceof is also false for null, so this one check turns away a missing activity and
        // one with no support fragment manager; a finishing activity is skipped too.
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            return;
        }
        ComplainPoliceDialog.newInstance(((FragmentActivity) activity).getSupportFragmentManager(), msgEntity, true);
    }
}
