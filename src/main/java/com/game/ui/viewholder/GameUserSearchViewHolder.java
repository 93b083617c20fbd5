/*
 * Result row of the user search list, showing one user's avatar, display name and a relation
 * button whose text, colour, background and enabled state follow the buddy relation status. The
 * constructor routes both row clicks and button clicks to one shared listener. bind() tags both
 * views with the SearchUser, so that listener can read back which row and which action was tapped.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.user.SearchUser;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserProfileVO;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameUserSearchViewHolder extends SearchUserViewHolder {

    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;
    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;
    @BindView(R.id.id_user_relation_ship_opt_tv)
    TextView relationShipOptTv;
    @BindView(R.id.id_user_relation_ship_pb)
    View requestPbView;

    public GameUserSearchViewHolder(View itemView,View.OnClickListener clickListener) {
        super(itemView);

        ViewUtil.setOnClickListener(itemView, clickListener);
        ViewUtil.setOnClickListener(relationShipOptTv, clickListener);
    }

    @Override
    public void bind(SearchUser searchUser) {
        // Both tags use R.id.info_tag. The shared listener finds the SearchUser only through these
        // tags, so they must be set on every bind.
        ViewUtil.setTag(itemView, searchUser, R.id.info_tag);
        ViewUtil.setTag(relationShipOptTv, searchUser, R.id.info_tag);
        // Reset to white on every bind because the buddy branch switches the button to another
        // colour. Without this, a recycled holder would keep that colour for rows with other
        // statuses.
        TextViewUtils.setTextColor(relationShipOptTv, ResourceUtils.getColor2(R.color.white));

        UserProfileVO userInfo = searchUser.getUserInfo();
        GamePictureLoader.loadPicDefaultSource(userInfo.getAvatar(), GameImageSource.MID, userAvatarIv);

        TextViewUtils.setText(userNameTv, userInfo.getDisplayName());

        PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus = searchUser.getGameBuddyRelationStatus();
        // When isRequest is set, the button is hidden and the progress view is shown. Otherwise
        // the progress view is hidden and the relation status decides what the button shows.
        if (searchUser.isRequest) {
            ViewVisibleUtils.setVisibleGone(relationShipOptTv, false);
            ViewVisibleUtils.setVisibleGone(requestPbView, true);
        } else {
            ViewVisibleUtils.setVisibleGone(requestPbView, false);

            // The current user's own row never gets a relation button, whatever its status.
            if (MeService.isMe(userInfo.getUid())) {
                ViewVisibleUtils.setVisibleGone(relationShipOptTv, false);
            } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationNone == gameBuddyRelationStatus) {
                ViewVisibleUtils.setVisibleGone(relationShipOptTv, true);
                TextViewUtils.setText(relationShipOptTv, R.string.string_append);
                ViewUtil.setEnabled(relationShipOptTv, true);// 主动申请
                relationShipOptTv.setBackgroundResource(R.drawable.game_btn_blue);

            } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationApply == gameBuddyRelationStatus) {
                // An application that was already sent shows a disabled button, so taps on it are
                // not delivered to the listener.
                ViewVisibleUtils.setVisibleGone(relationShipOptTv, true);
                TextViewUtils.setText(relationShipOptTv, R.string.string_game_friends_relation_waiting_to_add);
                ViewUtil.setEnabled(relationShipOptTv, false);// 等待对方同意
                relationShipOptTv.setBackgroundResource(R.drawable.game_btn_blue);

            } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply == gameBuddyRelationStatus) {
                ViewVisibleUtils.setVisibleGone(relationShipOptTv, true);
                TextViewUtils.setText(relationShipOptTv, R.string.string_game_friends_relation_agreed);
                ViewUtil.setEnabled(relationShipOptTv, true);// 同意申请
                relationShipOptTv.setBackgroundResource(R.drawable.game_btn_green);

            }else if (PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy == gameBuddyRelationStatus) {
                // For an existing buddy the button becomes a disabled label with no background and
                // a different text colour, which is why the colour is reset at the top of bind().
                ViewVisibleUtils.setVisibleGone(relationShipOptTv, true);
                TextViewUtils.setText(relationShipOptTv, R.string.string_game_friends_relation_friends);
                ViewUtil.setEnabled(relationShipOptTv, false);// 好友
                relationShipOptTv.setBackground(null);
                TextViewUtils.setTextColor(relationShipOptTv,ResourceUtils.getColor2(R.color.text_gesturelock_notice));
            }else {
                // Any other status, including an unrecognised one, hides the button.
                ViewVisibleUtils.setVisibleGone(relationShipOptTv,false);
            }
        }
    }
}
