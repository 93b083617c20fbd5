/*
 * Binds one buddy row in a visibility setting list: avatar, name, user id, a switch showing
 * whether the user is hidden from that buddy, and an optional bottom divider. The same info object
 * is tagged on both the row and the switch, so the click and checked-change listeners passed in
 * can recover which buddy was acted on.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import base.common.utils.CheckUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.model.store.GameFriendSettingBuddyInfo;
import com.game.widget.SwitchButton;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseViewHolder2;
import com.lanvalix.model.vo.user.UserProfileVO;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class StealthViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_bottom_line)
    View BottomLineView;

    @BindView(R.id.id_icon_img)
    MicoImageView iconImg;

    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;

    @BindView(R.id.id_user_id_tv)
    TextView userIdTv;

    @BindView(R.id.id_item_switch_view)
    SwitchButton itemSwitchView;

    public StealthViewHolder(View v) {
        super(v);
    }

    public void bindInfo(GameFriendSettingBuddyInfo info, RecyclerItemClickListener clickListener, SwitchButton.OnCheckedChangeListener listener) {
        ViewUtil.setTag(itemView, info, R.id.info_tag);
        ViewUtil.setTag(itemSwitchView, info, R.id.info_tag);
        ViewUtil.setOnClickListener(itemView, clickListener);
        itemSwitchView.setOnCheckedChangeListener(listener);
        // invisible2other true shows the switch OPEN, false shows it CLOSE.
        itemSwitchView.setmCurrentState(info.invisible2other ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);
        // info and its userInfo are dereferenced without checks, so both must be non-null.
        UserProfileVO buddyInfo = info.userInfo;

        GameAvatarLoader.loadSource(buddyInfo.getAvatar(), GameImageSource.MID, iconImg);

        TextViewUtils.setText(userNameTv, buddyInfo.getDisplayName());
        // A zero id hides the id text with INVISIBLE, keeping its space, though the text is still
        // set to "0" below.
        ViewVisibleUtils.setVisibleInVisible(userIdTv,!CheckUtils.isZeroLong(buddyInfo.getUserId()));
        TextViewUtils.setText(userIdTv, String.valueOf(buddyInfo.getUserId()));
        // GONE when isShowLine is false, so the divider takes no space.
        ViewVisibleUtils.setVisibleGone(BottomLineView,info.isShowLine);

    }

}
