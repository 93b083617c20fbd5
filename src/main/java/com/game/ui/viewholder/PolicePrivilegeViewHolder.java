/*
 * Renders one row of a police review list: the user's name and avatar plus three action buttons
 * that remove the mic, the avatar or the nickname. Each button gets the bean as its info_tag and
 * its own listener, so a handler can read which user to act on. The status fields of the bean
 * decide each button's look: 1 means active, other positive values mean shown but greyed out, and
 * zero or less means the mic button is greyed out while the avatar and name buttons are hidden.
 * The three buttons share the screen width, minus a fixed 105dp, in equal parts.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.app.AppInfoUtils;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.model.PoliceExamineListItemBean;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class PolicePrivilegeViewHolder extends BaseViewHolder2 {
    @BindView(R.id.id_remove_avatar_img)
    ImageView removeAvatarImg;
    @BindView(R.id.id_remove_mic_img)
    ImageView removeMicImg;
    @BindView(R.id.id_remove_name_img)
    ImageView removeNameImg;
    @BindView(R.id.id_user_avatar_img)
    MicoImageView userAvatarIv;
    @BindView(R.id.id_user_name_text)
    TextView userNameTv;

    public PolicePrivilegeViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * With null data the method returns at once and leaves the row as an earlier bind set it.
     */
    public void bindPoliceExamineItem(PoliceExamineListItemBean data, View.OnClickListener removeMicListener, View.OnClickListener removeAvatarListener, View.OnClickListener removeNameListener) {
        if (CheckUtils.isNotNull(data)) {
            ViewUtil.setTag(this.removeMicImg, data, R.id.info_tag);
            ViewUtil.setTag(this.removeAvatarImg, data, R.id.info_tag);
            ViewUtil.setTag(this.removeNameImg, data, R.id.info_tag);
            ViewUtil.setOnClickListener(this.removeMicImg, removeMicListener);
            ViewUtil.setOnClickListener(this.removeAvatarImg, removeAvatarListener);
            ViewUtil.setOnClickListener(this.removeNameImg, removeNameListener);
            TextViewUtils.setText(this.userNameTv, data.name);
            GameAvatarLoader.loadSource(data.userAvatar, GameImageSource.LARGE, this.userAvatarIv);
            // Example: on a 1080px screen at density 3, 105dp is 315px, so each button gets (1080
            // - 315) / 3 = 255px. Integer division drops any remainder.
            int leftWidth = (ResourceUtils.getScreenWidth() - ResourceUtils.dipToPx(105.0f)) / 3;
            // The cast needs each button's parent to be a LinearLayout; any other parent type
            // makes this line throw ClassCastException.
            LinearLayout.LayoutParams mleftLayoutParams = (LinearLayout.LayoutParams) this.removeMicImg.getLayoutParams();
            mleftLayoutParams.width = leftWidth;
            this.removeMicImg.setLayoutParams(mleftLayoutParams);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.removeAvatarImg.getLayoutParams();
            layoutParams.width = leftWidth;
            this.removeAvatarImg.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams) this.removeNameImg.getLayoutParams();
            nameParams.width = leftWidth;
            this.removeNameImg.setLayoutParams(nameParams);
            // The mic icon is set on every bind, and the mic button's visibility is never changed
            // here, unlike the avatar and name buttons.
            BitmapImageLoader.setResourceImage(this.removeMicImg, R.drawable.remove_mic);
            // Only micStatus 1 makes the button clickable with the active background. A status of
            // 2 or more, or of zero or less, leaves it unclickable on the grey background.
            if (data.micStatus > 0) {
                this.removeMicImg.setClickable(data.micStatus == 1);
                if (data.micStatus == 1) {
                    this.removeMicImg.setBackgroundResource(R.drawable.bg_ffa0aa_f64b5d);
                } else {
                    this.removeMicImg.setBackgroundResource(R.drawable.bg_e6e8eb_r8);
                }
            } else {
                this.removeMicImg.setClickable(false);
                this.removeMicImg.setBackgroundResource(R.drawable.bg_e6e8eb_r8);
            }
            // An avatarStatus of zero or less hides the button. A status of 1 shows the active
            // background and icon _1, and any larger value shows the grey background and icon _2
            // with clicks off.
            if (data.avatarStatus > 0) {
                ViewVisibleUtils.setVisibleGone(this.removeAvatarImg, true);
                this.removeAvatarImg.setClickable(data.avatarStatus == 1);
                if (data.avatarStatus == 1) {
                    this.removeAvatarImg.setBackgroundResource(R.drawable.bg_00caff_007fff_r8);
                    BitmapImageLoader.setResourceImage(this.removeAvatarImg, R.drawable.remove_avatar_1);
                } else {
                    this.removeAvatarImg.setBackgroundResource(R.drawable.bg_e6e8eb_r8);
                    BitmapImageLoader.setResourceImage(this.removeAvatarImg, R.drawable.remove_avatar_2);
                }
            } else {
                ViewVisibleUtils.setVisibleGone(this.removeAvatarImg, false);
            }
            if (data.nameStatus > 0) {
                ViewVisibleUtils.setVisibleGone(this.removeNameImg, true);
                this.removeNameImg.setClickable(data.nameStatus == 1);
                if (data.nameStatus == 1) {
                    this.removeNameImg.setBackgroundResource(R.drawable.bg_00caff_007fff_r8);
                    if (!ActivityUiHelper.isRtl(AppInfoUtils.getAppContext())) {
                        BitmapImageLoader.setResourceImage(this.removeNameImg, R.drawable.remove_nickname_1);
                        return;
                    } else {
                        BitmapImageLoader.setResourceImage(this.removeNameImg, R.drawable.remove_nickname_ar_1);
                        return;
                    }
                }
                // Reached only when nameStatus is 2 or more: the button is shown but not
                // clickable.
                this.removeNameImg.setBackgroundResource(R.drawable.bg_e6e8eb_r8);
                if (!ActivityUiHelper.isRtl(AppInfoUtils.getAppContext())) {
                    BitmapImageLoader.setResourceImage(this.removeNameImg, R.drawable.remove_nickname_2);
                    return;
                } else {
                    BitmapImageLoader.setResourceImage(this.removeNameImg, R.drawable.remove_nickname_ar_2);
                    return;
                }
            }
            ViewVisibleUtils.setVisibleGone(this.removeNameImg, false);
        }
    }
}
