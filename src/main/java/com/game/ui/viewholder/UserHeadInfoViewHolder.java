/*
 * Binds one player avatar cell in a game room: it loads the avatar and name, shows a numbered kill
 * badge and switches between selected and unselected backgrounds. bindHeadInfo is the entry point;
 * it stores the bean as the item view's tag so the shared listener can tell which player was
 * tapped, and it is the only caller of setKillNumber.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;

import base.common.utils.CheckUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.model.UserHeadInfoBean;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * <p> 游戏房间内用户头像信息ViewHolder
 */
public class UserHeadInfoViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_user_head_img)
    MicoImageView userHeadImg;
    @BindView(R.id.id_user_num_img)
    ImageView userNumImg;
    @BindView(R.id.user_name_text)
    MicoTextView userNameText;

    @BindView(R.id.id_select_item_view)
    View selectItemView;
    @BindView(R.id.id_no_select_item_view)
    View noSelectItemView;


    public UserHeadInfoViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Shows userNumImg only for values 1 to 8 and sets the matching kill_number drawable; 0,
     * negatives and 9 or more hide it, so the switch below only ever sees 1 to 8. Example: 3 makes
     * the badge visible with kill_number3.
     */
    private void setKillNumber(int win_bi) {
        ViewVisibleUtils.setVisibleGone(userNumImg, (win_bi > 0 && win_bi < 9));
        if (win_bi > 0 && win_bi < 9) {
            switch (win_bi) {
                case 1:
                    BitmapImageLoader.decodeAndSetResource(userNumImg, R.drawable.kill_number1);
                    break;
                case 2:
                    BitmapImageLoader.decodeAndSetResource(userNumImg, R.drawable.kill_number2);
                    break;
                case 3:
                    BitmapImageLoader.decodeAndSetResource(userNumImg, R.drawable.kill_number3);
                    break;
                case 4:
                    BitmapImageLoader.decodeAndSetResource(userNumImg, R.drawable.kill_number4);
                    break;
                case 5:
                    BitmapImageLoader.decodeAndSetResource(userNumImg, R.drawable.kill_number5);
                    break;
                case 6:
                    BitmapImageLoader.decodeAndSetResource(userNumImg, R.drawable.kill_number6);
                    break;
                case 7:
                    BitmapImageLoader.decodeAndSetResource(userNumImg, R.drawable.kill_number7);
                    break;
                case 8:
                    BitmapImageLoader.decodeAndSetResource(userNumImg, R.drawable.kill_number8);
                    break;
            }
        }
    }

    public void bindHeadInfo(UserHeadInfoBean bean, RecyclerItemClickListener listener) {
        // The tag is set before the null check, so a null bean also replaces any tag left from an
        // earlier bind.
        ViewUtil.setTag(itemView, bean, R.id.info_tag);

        if (CheckUtils.isNotNull(bean)) {
            // The listener is attached only for a non-null bean; with a null bean all other views
            // stay as the previous bind left them.
            ViewUtil.setOnClickListener(itemView, listener);

            // Each branch clears the other view's background, so a recycled cell never shows both
            // the selected and the unselected frame.
            if (bean.isSelect) {
                noSelectItemView.setBackground(null);
                selectItemView.setBackgroundResource(R.drawable.bg_user_head_select);
            } else {
                selectItemView.setBackground(null);
                noSelectItemView.setBackgroundResource(R.drawable.bg_user_head_no_select);
            }

            GameAvatarLoader.loadSource(bean.userAvatar, GameImageSource.MID, userHeadImg);
            TextViewUtils.setText(userNameText, bean.userName);
            setKillNumber(bean.userNum);
        }
    }
}
