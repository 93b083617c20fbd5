/*
 * Binds one friend row with an invite or apply button. bindUser wires the button to the shared
 * listener and tags it with the WealthUser so the listener can find the row's user. It disables
 * the button once isInvited is set and picks the button text by tab.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.model.user.WealthUser;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class WealthFriendsViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;
    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;
    @BindView(R.id.id_invite_state_tv)
    TextView inviteStateTv;

    public WealthFriendsViewHolder(View itemView) {
        super(itemView);
    }

    public void bindUser(WealthUser wealthFriends, View.OnClickListener clickListener, int whichTab) {
        ViewUtil.setOnClickListener(this.inviteStateTv, clickListener);
        ViewUtil.setTag(this.inviteStateTv, wealthFriends, R.id.info_tag);

        ViewUtil.setEnabled(this.inviteStateTv, !wealthFriends.isInvited);
        // Tab 0 uses the invite and invited strings; any other tab value uses the apply and
        // applied strings. Example: whichTab 1 with isInvited true shows
        // string_game_wealth_applied.
        if (whichTab == 0) {
            TextViewUtils.setText(this.inviteStateTv,ResourceUtils.getString2( wealthFriends.isInvited ? R.string.string_game_invited : R.string.string_game_invite));
        }else{
            TextViewUtils.setText(this.inviteStateTv,ResourceUtils.getString2(wealthFriends.isInvited ? R.string.string_game_wealth_applied : R.string.string_game_wealth_apply));
        }

        // getUserInfo() must return non-null, since both its name and its avatar are read
        // directly.
        TextViewUtils.setText(this.userNameTv, wealthFriends.getUserInfo().getDisplayName());
        GameAvatarLoader.loadSource(wealthFriends.getUserInfo().getAvatar(), GameImageSource.MID, this.userAvatarIv);
    }
}
