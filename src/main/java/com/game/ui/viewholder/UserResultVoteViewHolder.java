/*
 * Fills one row of a kill-game vote result: the player who was voted, or a no-vote text, plus a
 * grid of up to eight avatars from voteAndNoVoteUserList. bindVoteResult is the entry point; it
 * calls bindVoteAvatar for the voted player and bindVoteAvatars for the list, which calls
 * bindVoteAvatar again for each filled slot. Every avatar cell is searched by the same child ids,
 * so one cell binder serves both the voted player and all grid slots.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.app.AppInfoUtils;
import base.common.utils.CheckUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.image.loader.GamePictureLoader;
import com.game.model.room.KillGameVoteAvatarBean;
import com.game.model.room.KillGameVoteDialogResultBean;
import com.game.ui.gameroom.util.KillGameUiUtils;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.base.ui.BaseViewHolder2;
import com.lanvalix.model.service.MeService;

import java.util.List;

import widget.ui.view.utils.ViewVisibleUtils;

/**
 * <p> 结算投票结果 ViewHolder
 */
public class UserResultVoteViewHolder extends BaseViewHolder2 {

    /**
     * Container of the voted player's cell, shown only when beVotedUser is present.
     */
    @BindView(R.id.id_be_voted_layout)
    ViewGroup beVotedLayout;
    /**
     * Frame over the voted player's avatar, shown only when that player has a valid headFrameFid.
     */
    @BindView(R.id.id_headframe_img)
    MicoImageView beVotedHeadframeImg;
    /**
     * Shown in place of beVotedLayout when nobody was voted.
     */
    @BindView(R.id.id_be_no_voted_tv)
    TextView noVotedTv;
    /**
     * Shown only when the result marks the player as out.
     */
    @BindView(R.id.id_elected_tv)
    TextView selectedTv;

    /**
     * Holds two rows of four avatar slots as its first and second children.
     */
    @BindView(R.id.id_vote_linear)
    LinearLayout votedUserLinear;

    public UserResultVoteViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Spreads the list over two rows of four slots in list order: the first four entries go to row
     * one, the rest to row two. Each slot is found by id inside its own row, since both rows reuse
     * the same four ids. Example: six entries fill all of row one and slots 1 and 2 of row two,
     * hiding slots 3 and 4. Lists of zero or more than eight match no case, so no slot is bound or
     * changed.
     */
    private void bindVoteAvatars(List<KillGameVoteAvatarBean> beans) {
        ViewGroup linear1 = (ViewGroup) this.votedUserLinear.getChildAt(0);
        ViewGroup layout1_1 = (ViewGroup) linear1.findViewById(R.id.id_vote_avatar_layout_1);
        ViewGroup layout1_2 = (ViewGroup) linear1.findViewById(R.id.id_vote_avatar_layout_2);
        ViewGroup layout1_3 = (ViewGroup) linear1.findViewById(R.id.id_vote_avatar_layout_3);
        ViewGroup layout1_4 = (ViewGroup) linear1.findViewById(R.id.id_vote_avatar_layout_4);

        ViewGroup linear2 = (ViewGroup) this.votedUserLinear.getChildAt(1);
        ViewGroup layout2_1 = (ViewGroup) linear2.findViewById(R.id.id_vote_avatar_layout_1);
        ViewGroup layout2_2 = (ViewGroup) linear2.findViewById(R.id.id_vote_avatar_layout_2);
        ViewGroup layout2_3 = (ViewGroup) linear2.findViewById(R.id.id_vote_avatar_layout_3);
        ViewGroup layout2_4 = (ViewGroup) linear2.findViewById(R.id.id_vote_avatar_layout_4);

        // Row two's visibility is set before the switch, so it applies even to sizes the switch
        // ignores: more than eight entries still shows row two.
        ViewVisibleUtils.setVisibleGone(linear2, (beans.size() > 4));

        switch (beans.size()) {
            case 1:
                bindVoteAvatar(beans.get(0), layout1_1);
                ViewVisibleUtils.setVisibleInVisible(true, layout1_1);
                ViewVisibleUtils.setVisibleInVisible(false, layout1_2, layout1_3, layout1_4);
                break;
            case 2:
                bindVoteAvatar(beans.get(0), layout1_1);
                bindVoteAvatar(beans.get(1), layout1_2);
                ViewVisibleUtils.setVisibleInVisible(true, layout1_1, layout1_2);
                ViewVisibleUtils.setVisibleInVisible(false, layout1_3, layout1_4);
                break;
            case 3:
                bindVoteAvatar(beans.get(0), layout1_1);
                bindVoteAvatar(beans.get(1), layout1_2);
                bindVoteAvatar(beans.get(2), layout1_3);

                ViewVisibleUtils.setVisibleInVisible(true, layout1_1, layout1_2, layout1_3);
                ViewVisibleUtils.setVisibleInVisible(false, layout1_4);
                break;
            case 4:
                bindVoteAvatar(beans.get(0), layout1_1);
                bindVoteAvatar(beans.get(1), layout1_2);
                bindVoteAvatar(beans.get(2), layout1_3);
                bindVoteAvatar(beans.get(3), layout1_4);

                ViewVisibleUtils.setVisibleInVisible(true, layout1_1, layout1_2, layout1_3, layout1_4);
                // No slot is hidden here; row two is already gone because the size is not above
                // four.
                break;
            case 5:
                bindVoteAvatar(beans.get(0), layout1_1);
                bindVoteAvatar(beans.get(1), layout1_2);
                bindVoteAvatar(beans.get(2), layout1_3);
                bindVoteAvatar(beans.get(3), layout1_4);

                bindVoteAvatar(beans.get(4), layout2_1);
                ViewVisibleUtils.setVisibleInVisible(true, layout1_1, layout1_2, layout1_3, layout1_4, layout2_1);
                ViewVisibleUtils.setVisibleInVisible(false, layout2_2, layout2_3, layout2_4);
                break;
            case 6:
                bindVoteAvatar(beans.get(0), layout1_1);
                bindVoteAvatar(beans.get(1), layout1_2);
                bindVoteAvatar(beans.get(2), layout1_3);
                bindVoteAvatar(beans.get(3), layout1_4);

                bindVoteAvatar(beans.get(4), layout2_1);
                bindVoteAvatar(beans.get(5), layout2_2);
                ViewVisibleUtils.setVisibleInVisible(true, layout1_1, layout1_2, layout1_3, layout1_4, layout2_1, layout2_2);
                ViewVisibleUtils.setVisibleInVisible(false, layout2_3, layout2_4);
                break;
            case 7:
                bindVoteAvatar(beans.get(0), layout1_1);
                bindVoteAvatar(beans.get(1), layout1_2);
                bindVoteAvatar(beans.get(2), layout1_3);
                bindVoteAvatar(beans.get(3), layout1_4);

                bindVoteAvatar(beans.get(4), layout2_1);
                bindVoteAvatar(beans.get(5), layout2_2);
                bindVoteAvatar(beans.get(6), layout2_3);
                ViewVisibleUtils.setVisibleInVisible(true, layout1_1, layout1_2, layout1_3, layout1_4, layout2_1, layout2_2, layout2_3);
                ViewVisibleUtils.setVisibleInVisible(false, layout2_4);
                break;
            case 8:
                bindVoteAvatar(beans.get(0), layout1_1);
                bindVoteAvatar(beans.get(1), layout1_2);
                bindVoteAvatar(beans.get(2), layout1_3);
                bindVoteAvatar(beans.get(3), layout1_4);

                bindVoteAvatar(beans.get(4), layout2_1);
                bindVoteAvatar(beans.get(5), layout2_2);
                bindVoteAvatar(beans.get(6), layout2_3);
                bindVoteAvatar(beans.get(7), layout2_4);
                ViewVisibleUtils.setVisibleInVisible(true, layout1_1, layout1_2, layout1_3, layout1_4, layout2_1, layout2_2, layout2_3, layout2_4);
                break;
        }
    }

    /**
     * Fills one avatar cell from its child views: avatar, frame, the number badge driven by
     * userPosition, and a self marker. The self marker is visible only when the uid belongs to the
     * current user, and its drawable follows the layout direction: kill_you_ar for right-to-left,
     * kill_you_en otherwise.
     */
    private void bindVoteAvatar(KillGameVoteAvatarBean userBean, ViewGroup viewGroup) {
        MicoImageView avatarImg = viewGroup.findViewById(R.id.id_game_user_avatar_iv);
        MicoImageView headframeImg = viewGroup.findViewById(R.id.id_headframe_img);
        ImageView killNumImg = viewGroup.findViewById(R.id.id_kill_user_number_iv);
        ImageView selfImg = viewGroup.findViewById(R.id.id_game_user_self_view);
        // Uses the same id as headframeImg, so both names refer to the first matching view inside
        // the cell.
        MicoImageView headFrameImg = viewGroup.findViewById(R.id.id_headframe_img);

        GameAvatarLoader.loadSource(userBean.gameUserInfo.userAvatar, GameImageSource.MID, avatarImg);
        GamePictureLoader.loadPicDefaultSource(userBean.gameUserInfo.headFrameFid,GameImageSource.ORIGIN_IMAGE,headframeImg );
        KillGameUiUtils.bindKillNumber(killNumImg, userBean.userPosition);

        ViewVisibleUtils.setVisibleGone(selfImg, MeService.isMe(userBean.gameUserInfo.uid));
        BitmapImageLoader.decodeAndSetResource(selfImg, ActivityUiHelper.isRtl(AppInfoUtils.getAppContext()) ? R.drawable.kill_you_ar: R.drawable.kill_you_en);

        // The frame's visibility and final image depend on a non-null bean and user info with a
        // valid headFrameFid; without these the frame view is gone.
        boolean b = CheckUtils.isNotNull(userBean);
        if (b) b = CheckUtils.isNotNull(userBean.gameUserInfo) && CheckUtils.isValidString(userBean.gameUserInfo.headFrameFid);
        ViewVisibleUtils.setVisibleGone(headFrameImg,b);
        if (b){
            GamePictureLoader.loadPicPresetD(userBean.gameUserInfo.headFrameFid,GameImageSource.ORIGIN_IMAGE,headFrameImg);
        }
    }

    /**
     * Binds the result in a fixed order: the out label, then the voted cell or the no-vote text,
     * then the avatar grid, then the voted player's frame.
     */
    public void bindVoteResult(KillGameVoteDialogResultBean resultBean) {
        ViewVisibleUtils.setVisibleGone(selectedTv, resultBean.isOut);//是否淘汰

        // With a voted player the cell is shown and bound and the no-vote text is hidden; without
        // one it is the reverse, and the hidden cell keeps its old content.
        if (CheckUtils.isNotNull(resultBean.beVotedUser)) {//被投票用户不为空
            ViewVisibleUtils.setVisibleGone(noVotedTv, false);
            ViewVisibleUtils.setVisibleGone(beVotedLayout, true);
            bindVoteAvatar(resultBean.beVotedUser, beVotedLayout);
        } else {
            ViewVisibleUtils.setVisibleGone(noVotedTv, true);
            ViewVisibleUtils.setVisibleGone(beVotedLayout, false);
        }

        // The grid is bound whether or not anyone was voted, and the list must not be null, since
        // bindVoteAvatars reads its size.
        bindVoteAvatars(resultBean.voteAndNoVoteUserList);

        // The checks run in turn, so a null voted player or null user info stops the chain before
        // headFrameFid is read.
        boolean isFrameIconIfy = CheckUtils.isNotNull(resultBean.beVotedUser)&& CheckUtils.isNotNull(resultBean.beVotedUser.gameUserInfo)&& CheckUtils.isValidString(resultBean.beVotedUser.gameUserInfo.headFrameFid);
        ViewVisibleUtils.setVisibleGone(beVotedHeadframeImg,isFrameIconIfy );
        if (isFrameIconIfy){
            GamePictureLoader.loadPicPresetD(resultBean.beVotedUser.gameUserInfo.headFrameFid,GameImageSource.ORIGIN_IMAGE,beVotedHeadframeImg);
        }
    }
}
