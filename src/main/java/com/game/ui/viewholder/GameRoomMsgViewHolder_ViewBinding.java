// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.game.widget.StreamerEditView;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds sixteen views of a message row into a GameRoomMsgViewHolder: an avatar, a StreamerEditView
 * name, a vip image, four nameplate images, four numbered grade icons, two numbered content texts,
 * a split text, a looker view and an operate text.
 */
public class GameRoomMsgViewHolder_ViewBinding implements Unbinder {
  private GameRoomMsgViewHolder target;

  @UiThread
  public GameRoomMsgViewHolder_ViewBinding(GameRoomMsgViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. The constructor stops with IllegalStateException at the first id
    // that is missing or holds the wrong class, leaving the earlier fields assigned.
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatar'", MicoImageView.class);
    // userNameTv must be a StreamerEditView or a subclass of it, despite its Tv suffix, so a plain
    // TextView under this id fails.
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_msg_username_tv, "field 'userNameTv'", StreamerEditView.class);
    target.vipImg = Utils.findRequiredViewAsType(source, R.id.id_vip_img, "field 'vipImg'", ImageView.class);
    // The four nameplate ids and their MicoImageView type are the same ones
    // GameRoomViewerViewHolder_ViewBinding requires, so both row layouts must hold all four.
    target.nameplateLeftImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_left_img, "field 'nameplateLeftImg'", MicoImageView.class);
    target.nameplateRightImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_right_img, "field 'nameplateRightImg'", MicoImageView.class);
    target.nameplateTopImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_top_img, "field 'nameplateTopImg'", MicoImageView.class);
    target.nameplateBgImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_bg_img, "field 'nameplateBgImg'", MicoImageView.class);
    // The grade icons are four separate fields, not an array. Each has its own required id, so the
    // layout must contain every one of them.
    target.gameGradeIconIv1 = Utils.findRequiredViewAsType(source, R.id.id_user_game_grade_icon_iv1, "field 'gameGradeIconIv1'", MicoImageView.class);
    target.gameGradeIconIv2 = Utils.findRequiredViewAsType(source, R.id.id_user_game_grade_icon_iv2, "field 'gameGradeIconIv2'", MicoImageView.class);
    target.gameGradeIconIv3 = Utils.findRequiredViewAsType(source, R.id.id_user_game_grade_icon_iv3, "field 'gameGradeIconIv3'", MicoImageView.class);
    target.gameGradeIconIv4 = Utils.findRequiredViewAsType(source, R.id.id_user_game_grade_icon_iv4, "field 'gameGradeIconIv4'", MicoImageView.class);
    // The two content texts come from separate ids and are both checked as TextView.
    target.msgContentTv1 = Utils.findRequiredViewAsType(source, R.id.id_msg_content_tv1, "field 'msgContentTv1'", TextView.class);
    target.msgContentTv2 = Utils.findRequiredViewAsType(source, R.id.id_msg_content_tv2, "field 'msgContentTv2'", TextView.class);
    target.gameMsgSplitTv = Utils.findRequiredViewAsType(source, R.id.id_game_msg_split_view, "field 'gameMsgSplitTv'", TextView.class);
    // onLookerView is taken untyped, so any View under this id is accepted.
    target.onLookerView = Utils.findRequiredView(source, R.id.id_msg_on_looker_view, "field 'onLookerView'");
    // msgOperateTv is read from id_msg_content_opretate_tv and must be a TextView.
    target.msgOperateTv = Utils.findRequiredViewAsType(source, R.id.id_msg_content_opretate_tv, "field 'msgOperateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameRoomMsgViewHolder target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen fields are nulled, matching the constructor one for one, so a field added above
    // needs a line here too.
    target.userAvatar = null;
    target.userNameTv = null;
    target.vipImg = null;
    target.nameplateLeftImg = null;
    target.nameplateRightImg = null;
    target.nameplateTopImg = null;
    target.nameplateBgImg = null;
    target.gameGradeIconIv1 = null;
    target.gameGradeIconIv2 = null;
    target.gameGradeIconIv3 = null;
    target.gameGradeIconIv4 = null;
    target.msgContentTv1 = null;
    target.msgContentTv2 = null;
    target.gameMsgSplitTv = null;
    target.onLookerView = null;
    target.msgOperateTv = null;
  }
}
