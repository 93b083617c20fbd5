/*
 * Row holder that only loads a user's avatar at MID size into one image view.
 */
package com.game.ui.viewholder;

import android.view.View;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;
import com.lanvalix.model.vo.user.UserInfo;

public class AvatarSimpleViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_user_avatar_iv)
    MicoImageView avatarIv;

    public AvatarSimpleViewHolder(View itemView) {
        super(itemView);
    }
    /**
     * Calls getAvatar directly, so userInfo must be non-null.
     */
    public void bindAvatar(UserInfo userInfo){
        GameAvatarLoader.loadSource(userInfo.getAvatar(), GameImageSource.MID, avatarIv);
    }
}
