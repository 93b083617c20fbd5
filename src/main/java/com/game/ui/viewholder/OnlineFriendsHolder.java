/*
 * Renders one online friend row: online dot, avatar, optional head frame, nameplate and name.
 * bindOnlineFriend forces the online dot visible and tags the row with the user. For a non-null
 * user it wires the click and loads the avatar at MID size. It then binds or hides the head frame
 * and rebuilds the nameplate only when the payload list is empty. It always sets the name text.
 */
package com.game.ui.viewholder;

import android.view.View;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.model.user.GameUserInfo;
import com.game.widget.StreamerTextView;
import com.game.widget.user.NameplateLayout;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseViewHolder2;
import com.lanvalix.model.vo.user.NameplateInfo;
import com.lanvalix.model.vo.user.UserInfo;

import java.util.List;

import ui.userinfo.decor.UserInfoBinder;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class OnlineFriendsHolder extends BaseViewHolder2 {
    @BindView(R.id.id_online_view)
    View onLineView;
    @BindView(R.id.id_avatar_img)
    MicoImageView userAvatarImg;
    @BindView(R.id.iv_head_frame)
    MicoImageView ivHeadFrame;
    @BindView(R.id.id_user_name_text)
    StreamerTextView userNameTv;
    @BindView(R.id.id_nameplate_layout_view)
    NameplateLayout nameplateLayout;

    public OnlineFriendsHolder(View itemView) {
        super(itemView);
    }

    public void bindOnlineFriend(GameUserInfo gameUserInfo,
                                 RecyclerItemClickListener itemClickListener, List<Object> list) {
        // This runs before the null check, so the dot is visible even when the user is null.
        ViewVisibleUtils.setVisibleGone(true, onLineView);
        ViewUtil.setTag(itemView, gameUserInfo, R.id.info_tag);
        if (CheckUtils.isNotNull(gameUserInfo)) {
            ViewUtil.setOnClickListener(itemView, itemClickListener);

            GameAvatarLoader.loadSource(gameUserInfo.userAvatar, GameImageSource.MID, userAvatarImg);
            // A frame is bound only for a valid id string; otherwise the else branch hides the
            // view.
            if (CheckUtils.isValidString(gameUserInfo.headFrameFid)) {
                UserInfoBinder.bindFrameImage(gameUserInfo.headFrameFid,ivHeadFrame);
            } else {
                // Invisible keeps the frame's space in the layout, and hiding it stops a recycled
                // row from showing another user's frame.
                ViewVisibleUtils.setVisibleInVisible(ivHeadFrame, false);
            }
            // An empty list means a full bind. A non-empty payload list skips the nameplate
            // rebuild and keeps the nameplate from the previous bind, while avatar, frame and name
            // still refresh. The list itself must not be null.
            if (list.isEmpty()) {
                // The new UserInfo carries only the VIP level and the nameplate parts copied from
                // gameUserInfo, which is all that setNameplateInfo receives here.
                UserInfo userInfo = new UserInfo();
                userInfo.setVipLevel(gameUserInfo.vipLevel);
                //nameplate
                NameplateInfo nameplateInfo = new NameplateInfo();
                nameplateInfo.setBgNameplateStr(gameUserInfo.newBgNameplateIcon);
                nameplateInfo.setLeftNameplateStr(gameUserInfo.newLeftNameplateIcon);
                nameplateInfo.setRightNameplateStr(gameUserInfo.newRightNameplateIcon);
                nameplateInfo.setTopNameplateStr(gameUserInfo.newTopNameplateIcon);

                nameplateInfo.setNameColor(gameUserInfo.nameColor);
                nameplateInfo.setNameStreamerColor(gameUserInfo.nameStreamerColor);
                userInfo.setNameplate(nameplateInfo);
                nameplateLayout.setNameplateInfo(userInfo, ResourceUtils.getColor2(R.color.color303030));
            }
            TextViewUtils.setText(userNameTv, gameUserInfo.userName);
        }
    }
}
