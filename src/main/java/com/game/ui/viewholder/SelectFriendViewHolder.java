/*
 * Draws a friend in a pick list: the name, the avatar, and a selected state taken from isSelect. A
 * selected friend gets a check icon, a blue avatar ring and a colored name, and an unselected one
 * gets a white ring and white text with the icon hidden. The row carries the bean as its info_tag,
 * so the click listener can toggle the selection.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.model.user.SelectFriendBean;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class SelectFriendViewHolder extends BaseViewHolder2 {
    @BindView(R.id.id_avatar_bg)
    View avatarBg;
    @BindView(R.id.id_avatar_img)
    MicoImageView avatarImg;
    @BindView(R.id.id_name_tv)
    TextView nameTv;
    @BindView(R.id.id_select_img)
    ImageView selectImg;

    public SelectFriendViewHolder(View itemView) {
        super(itemView);
    }

    public void bindSelectFriend(SelectFriendBean data, RecyclerItemClickListener listener) {
        // Tagged before the null check; with null data nothing else is updated.
        ViewUtil.setTag(this.itemView, data, R.id.info_tag);
        if (CheckUtils.isNotNull(data)) {
            ViewUtil.setOnClickListener(this.itemView, listener);
            TextViewUtils.setText(this.nameTv, data.name);
            GameAvatarLoader.loadSource(data.userAvatar, GameImageSource.ORIGIN_IMAGE, this.avatarImg);
            // The check icon is shown only for selected friends, so the same view works for both
            // states.
            ViewVisibleUtils.setVisibleGone(this.selectImg, data.isSelect);
            if (data.isSelect) {
                this.avatarBg.setBackgroundResource(R.drawable.bg_circle_blue);
                TextViewUtils.setTextColor(this.nameTv, ResourceUtils.getColor2(R.color.color32C5FF));
                // The return skips the unselected styling below; every bind sets both the ring and
                // the text color, so a recycled row cannot keep the old state's colors.
                return;
            }
            this.avatarBg.setBackgroundResource(R.drawable.bg_circle_white);
            TextViewUtils.setTextColor(this.nameTv, ResourceUtils.getColor2(R.color.white));
        }
    }
}
