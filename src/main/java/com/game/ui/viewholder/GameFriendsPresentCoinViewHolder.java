/*
 * Renders one row of a friend list for sending coins; by item type the row is either a letter
 * header or a friend entry. The sending view carries the listener passed to the constructor and,
 * for friend entries, the GameBuddyExtendInfo as its tag, so the listener learns which friend was
 * chosen. Delivered friends show the sent status with the coin count in place of the sending view.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.user.GameBuddyExtendInfo;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;
import com.lanvalix.model.vo.user.UserProfileVO;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameFriendsPresentCoinViewHolder extends BaseViewHolder2 {
    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;
    @BindView(R.id.id_user_name_center_tv)
    TextView userNameCenterTv;
    @BindView(R.id.id_sending_view)
    TextView sendingView;
    @BindView(R.id.id_first_chat_tv)
    TextView firstCharTv;
    @BindView(R.id.id_user_line_view)
    View bottomLineView;

    // 已发送View
    @BindView(R.id.id_sent_status_view)
    View sentStatusView;
    @BindView(R.id.id_present_coin_tv)
    TextView presentCoinTv;

    public GameFriendsPresentCoinViewHolder(View view, View.OnClickListener listener) {
        super(view);

        ViewUtil.setOnClickListener(sendingView, listener);
    }

    public void bindInfo(GameBuddyExtendInfo gameBuddyExtendInfo) {
        // Type 1 is a header row: only firstChar is set, and none of the friend views or the tag
        // are touched.
        if(gameBuddyExtendInfo.type == 1){
            TextViewUtils.setText(firstCharTv, gameBuddyExtendInfo.firstChar);
        }else{
            UserProfileVO profileVO = gameBuddyExtendInfo.userInfo;

            ViewUtil.setTag(sendingView, gameBuddyExtendInfo, R.id.info_tag);
            // Exactly one of the sent status view and the sending view is visible, chosen by
            // delivered; the count text is updated only when delivered.
            if(gameBuddyExtendInfo.delivered){
                TextViewUtils.setText(presentCoinTv, String.valueOf(gameBuddyExtendInfo.count));
                ViewVisibleUtils.setVisibleGone(sentStatusView, true);
                ViewVisibleUtils.setVisibleGone(sendingView, false);
            }else{
                ViewVisibleUtils.setVisibleGone(sentStatusView, false);
                ViewVisibleUtils.setVisibleGone(sendingView, true);
            }

            GamePictureLoader.loadPicDefaultSource(profileVO.getAvatar(), GameImageSource.MID, userAvatarIv);
            TextViewUtils.setText(userNameCenterTv, profileVO.getDisplayName());
            ViewVisibleUtils.setVisibleGone(bottomLineView, gameBuddyExtendInfo.isShowLine);
        }


    }
}
