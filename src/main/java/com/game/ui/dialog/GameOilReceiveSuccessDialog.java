/*
 * Shows a full-width dialog reporting a received oil reward. show copies the limit, count and
 * total into fields before display, and initView writes them into the two bound text views once
 * the layout from getLayoutId is built. A click on either listed view posts an OilTypeEvent
 * carrying the limit and count, then closes the dialog. Window size and dim come from the
 * FullWindowDialog built in onCreateDialog.
 */
package com.game.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.goods.OilTypeEnum;
import com.lanvalix.md.base.ui.FullWindowDialog;
import com.lanvalix.md.base.ui.SimpleDialogFragment;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import bus.event.OilTypeEvent;

import widget.ui.view.utils.TextViewUtils;

public class GameOilReceiveSuccessDialog extends SimpleDialogFragment {

    @BindView(R.id.id_game_oil_num_tv)
    public TextView OilTotalCountTv;
    @BindView(R.id.id_oil_count_num)
    TextView oilCountTv;

    /**
     * Set by show before the view is built.
     */
    private int freeOilLimit, oilCount;
    /**
     * Read only by the comparison in initView; it is not part of the event posted on click.
     */
    private long oilTotal;

    /**
     * Values go into plain fields rather than arguments, so an instance recreated by the system
     * through the no-arg constructor has all three at zero.
     */
    public static GameOilReceiveSuccessDialog show(FragmentManager fm, int limit, int count, long total) {
        GameOilReceiveSuccessDialog dialog = new GameOilReceiveSuccessDialog();
        dialog.freeOilLimit = limit;
        dialog.oilCount = count;
        dialog.oilTotal = total;
        dialog.showDialog(fm);
        return dialog;
    }

    @Override
    public void initView(View view) {
        TextViewUtils.setText(oilCountTv, "x" + oilCount);
        // Strictly greater: with a limit of 10, a total of 11 shows "10", while a total of 10 or
        // less shows the max string.
        if (oilTotal > freeOilLimit){
            TextViewUtils.setText(OilTotalCountTv, String.valueOf(freeOilLimit));
        }else {
            TextViewUtils.setText(OilTotalCountTv, ResourceUtils.getString2(R.string.string_max));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FullWindowDialog dialog = new FullWindowDialog(getContext()){

            @Override
            protected void applyWindowLayout() {
                Window mWindow = getWindow();
                if (CheckUtils.isNotNull(mWindow)) {
                    WindowManager.LayoutParams mWindowParams = mWindow.getAttributes();
                    mWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    mWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    // 0.8 darkens most of the screen behind the dialog; the null check skips all
                    // sizing when there is no window yet.
                    mWindowParams.dimAmount = 0.8f;
                    mWindow.setAttributes(mWindowParams);
                }
            }
        };

        return dialog;
    }

    /**
     * Both listed views share this handler, so either one posts the same event and closes the
     * dialog.
     */
    @OnClick({2131363004, 2131363990})
    public void onViewClick() {
        OilTypeEvent.post(freeOilLimit, oilCount, OilTypeEnum.RECEIVE_FREE_OIL_SUCCESS);
        this.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_oil_receive_success_dialog;
    }

}
