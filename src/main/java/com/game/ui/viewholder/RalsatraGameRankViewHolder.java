/*
 * Fills one ranking row from a GameRank: avatar, user name and score, plus the crown and ring
 * decorations. bindRank does nothing unless both the rank and its gameUserInfo are non-null, and
 * it stores the rank as the row tag under R.id.info_tag.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;

import base.common.utils.CheckUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.model.room.GameRank;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Row of the ralsatra ranking list. The top three places get a crown and a coloured ring behind the
 * avatar.
 */
public class RalsatraGameRankViewHolder extends BaseViewHolder2 {
    @BindView(R.id.id_crown_img)
    ImageView crownImg;
    @BindView(R.id.id_avatar_bg_view)
    View avatarBgView;
    @BindView(R.id.id_avatar_img)
    MicoImageView avatarImg;
    @BindView(R.id.id_username_text)
    MicoTextView usernameText;
    @BindView(R.id.id_score_text)
    MicoTextView scoreText;
    public RalsatraGameRankViewHolder(View itemView) {
        super(itemView);
    }

    public void bindRank(GameRank gameRank){
        if(CheckUtils.isNotNull(gameRank) && CheckUtils.isNotNull(gameRank.gameUserInfo)){
            ViewUtil.setTag(itemView,gameRank,R.id.info_tag);

            // Visibility is set on every bind, so rows past third place hide decorations left from
            // a top-three item.
            ViewVisibleUtils.setVisibleGone(crownImg,gameRank.ranking <= 3);
            ViewVisibleUtils.setVisibleGone(avatarBgView,gameRank.ranking <= 3);

            // Places 1, 2 and 3 each set their own crown drawable and a circle background for the
            // ring; ranking 2, for example, gets ralsatra_second with the bg_dddddd_circle ring.
            if(gameRank.ranking == 1){
                BitmapImageLoader.setResourceImage(crownImg,R.drawable.ralsatra_first);
                avatarBgView.setBackgroundResource(R.drawable.bg_ffe726_circle);
            }else if(gameRank.ranking == 2){
                BitmapImageLoader.setResourceImage(crownImg,R.drawable.ralsatra_second);
                avatarBgView.setBackgroundResource(R.drawable.bg_dddddd_circle);
            }else if(gameRank.ranking == 3){
                BitmapImageLoader.setResourceImage(crownImg,R.drawable.ralsatra_third);
                avatarBgView.setBackgroundResource(R.drawable.bg_fba233_circle);
            }
            GameAvatarLoader.loadSource(gameRank.gameUserInfo.userAvatar,GameImageSource.LARGE,avatarImg);
            TextViewUtils.setText(usernameText,gameRank.gameUserInfo.userName);
            // Appending an empty string turns the numeric score into text.
            TextViewUtils.setText(scoreText,gameRank.score + "");
        }
    }
}
