/*
 * Shows one lost game buddy: avatar, name, numeric id, a loss-type badge, and a send button whose
 * image reflects the loss status. The click listener goes only on the send button, which also
 * carries the user as its R.id.info_tag tag.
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
import com.game.model.user.BackTimeUser;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseViewHolder2;
import com.lanvalix.model.protobuf.PbGameBuddy;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class BackTimeViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_avatar_img)
    MicoImageView avatarImg;
    @BindView(R.id.id_name_text)
    TextView nameText;
    @BindView(R.id.id_id_tv)
    TextView idTv;
    @BindView(R.id.id_type_tv)
    TextView typeTv;
    @BindView(R.id.id_sended_iv)
    ImageView sendedIv;

    public BackTimeViewHolder(View itemView) {
        super(itemView);
    }

    public void bindBackTimeUser(BackTimeUser backTimeUser, RecyclerItemClickListener listener) {
        // The tag is set even for a null user, but the listener and every other view change only
        // for non-null users, so otherwise a recycled row keeps its previous content.
        ViewUtil.setTag(sendedIv, backTimeUser, R.id.info_tag);

        if (CheckUtils.isNotNull(backTimeUser)) {

            ViewUtil.setOnClickListener(sendedIv, listener);
            GameAvatarLoader.loadSource(backTimeUser.userAvatar, GameImageSource.ORIGIN_IMAGE, avatarImg);

            TextViewUtils.setText(nameText, backTimeUser.userName);
            TextViewUtils.setText(idTv, backTimeUser.userId + "");

            // Only kAbandon and kEscape set a label and background. Other loss types clear typeTv's
            // label and background.
            if (backTimeUser.gameBuddyLossType == PbGameBuddy.GameBuddyLossType.kAbandon) {
                TextViewUtils.setText(typeTv, ResourceUtils.getString2(R.string.string_lost));
                BitmapImageLoader.setBackgroundResourceSafely(typeTv, R.drawable.ic_lost);
            } else if (backTimeUser.gameBuddyLossType == PbGameBuddy.GameBuddyLossType.kEscape) {
                TextViewUtils.setText(typeTv, ResourceUtils.getString2(R.string.string_ran));
                BitmapImageLoader.setBackgroundResourceSafely(typeTv, R.drawable.ic_run);
            } else {
                // Resetting both text and background keeps a recycled holder from showing a
                // previous row's badge.
                TextViewUtils.setText(typeTv, "");
                typeTv.setBackground(null);
            }

            // Every status other than kLossStatusNone shows btn_add_1, and only kLossStatusNone
            // shows btn_add. Both branches set an image, so a recycled button never keeps the
            // previous row's state.
            if (backTimeUser.gameBuddyLossStatus != PbGameBuddy.GameBuddyLossStatus.kLossStatusNone) {
                BitmapImageLoader.setResourceImage(sendedIv, R.drawable.btn_add_1);
            } else {
                BitmapImageLoader.setResourceImage(sendedIv, R.drawable.btn_add);
            }
        }
    }


}
