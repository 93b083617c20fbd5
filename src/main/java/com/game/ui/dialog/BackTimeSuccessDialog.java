/*
 * Reports the result of a time-back action and offers a next step based on the relationship
 * status. For kRelationBuddy it shows a found title chosen by gender, the friend's name, and a
 * go-to-chat button that opens the main screen and posts a TimeBack goods event for the target
 * user. For any other status it shows a waiting message and an OK button that only closes. show
 * sets the values on the instance before showing it, and updateTitles reads them in initView.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.GoodsType;
import com.game.ui.main.MainHomeFragment;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.md.base.utils.GameNavigator;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.user.Gender;

import goods.GoodsEvent;

import base.common.utils.ResourceUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class BackTimeSuccessDialog extends FullScreenDialogFragment {

    private PbGameBuddy.GameBuddyRelationStatus relationStatus;
    private String friendName;
    private Gender gender;
    /**
     * Passed in the goods event when the buddy path is confirmed.
     */
    private Long targetUserId;

    @BindView(R.id.id_back_time_title_tv)
    TextView titleTv;
    @BindView(R.id.id_name_tv)
    TextView nameTv;
    @BindView(R.id.id_confirm_tv)
    TextView confirmTv;
    @BindView(R.id.id_be_friend_tv)
    TextView beFriendTv;

    @OnClick({R.id.id_confirm_tv, R.id.id_root_layout,R.id.id_close_view})
    public void onClick(final View view) {
        int id = view.getId();
        switch (id) {
            case R.id.id_root_layout:
            case R.id.id_close_view: {
                dismiss();
                break;
            }
            case R.id.id_confirm_tv: {
                // Dismisses before navigating, then posts the event with the main screen's default
                // order and the target user id.
                if (relationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy) {
                    dismiss();
                    GameNavigator.startMainWithTagZero(getActivity());
                    GoodsEvent.post(new GoodsEvent(GoodsType.TimeBack, MainHomeFragment.getDefaultOrder(), targetUserId));
                } else {
                    dismiss();
                }
                break;
            }
            default:break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_back_time_success;
    }

    public static BackTimeSuccessDialog show(FragmentManager fm, PbGameBuddy.GameBuddyRelationStatus status, String fName,
                                             Gender gen, Long tUserId) {
        BackTimeSuccessDialog dialog = new BackTimeSuccessDialog();
        dialog.relationStatus = status;
        dialog.friendName = fName;
        dialog.gender = gen;
        dialog.targetUserId = tUserId;
        dialog.showDialog(fm);
        return dialog;
    }

    @Override
    public void initView(View view) {
        updateTitles();

    }

    private void updateTitles() {
        if (relationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy) {
            // Only Female selects the "her" title; any other value, null included, gets the "him"
            // title.
            if (Gender.Female == gender) {
                TextViewUtils.setText(titleTv,ResourceUtils.getString2(R.string.string_found_her_success));
            } else {
                TextViewUtils.setText(titleTv,ResourceUtils.getString2(R.string.string_found_him_success));
            }
            TextViewUtils.setText(nameTv,friendName);
            ViewVisibleUtils.setVisibleGone(beFriendTv, true);
            TextViewUtils.setText(confirmTv, R.string.string_go_to_chat);
        } else {
            // The friend name is replaced by a waiting message and the be-friend label is hidden.
            TextViewUtils.setText(titleTv,ResourceUtils.getString2(R.string.string_back_time_tips_1));
            TextViewUtils.setText(nameTv,ResourceUtils.getString2(R.string.String_wait_for_respond));
            ViewVisibleUtils.setVisibleGone(beFriendTv, false);
            TextViewUtils.setText(confirmTv, R.string.string_game_ok);
        }
    }
}
