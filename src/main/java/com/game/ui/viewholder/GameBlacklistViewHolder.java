/*
 * Displays one blocked user with avatar, name and id, plus a remove text that gets the listener
 * passed to the constructor. The listener is attached once there, and each bindUser call only
 * moves the current BlacklistItemUser into the remove view's tag, so the listener can tell which
 * user to remove.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import base.common.utils.CheckUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.user.BlacklistItemUser;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GameBlacklistViewHolder extends BaseViewHolder2 {
    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;
    @BindView(R.id.id_remove_text)
    TextView removeTv;
    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;
    @BindView(R.id.id_user_id_tv)
    TextView userIdTV;

    public GameBlacklistViewHolder(View view, View.OnClickListener listener) {
        super(view);
        ViewUtil.setOnClickListener(removeTv, listener);
    }

    public void bindUser(BlacklistItemUser blacklistItemUser) {
        // A null item leaves the row untouched, so it keeps whatever it showed from an earlier
        // bind.
        if(CheckUtils.isNotNull(blacklistItemUser)){
            ViewUtil.setTag(removeTv, blacklistItemUser, R.id.info_tag);

            GamePictureLoader.loadPicDefaultSource(blacklistItemUser.userAvatar, GameImageSource.MID, userAvatarIv);
            TextViewUtils.setText(userNameTv, blacklistItemUser.userName);
            TextViewUtils.setText(userIdTV, "ID: " + blacklistItemUser.userId);
        }
    }
}
