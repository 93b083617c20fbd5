// Generated code from Butter Knife. Do not modify!
package com.game.widget.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the view fields of a KillGameTipsLayout by id and sends taps on the end-speak text to the
 * layout's onViewClick. unbind reverses both and can be called only once.
 */
public class KillGameTipsLayout_ViewBinding implements Unbinder {
  private KillGameTipsLayout target;

  /**
   * Kept so unbind can detach the end-speak listener. It stays null when that id is absent.
   */
  private View view7f0a049b;

  @UiThread
  public KillGameTipsLayout_ViewBinding(KillGameTipsLayout target) {
    // Uses the layout itself as the search root, so every id must be among its descendants.
    this(target, target);
  }

  /**
   * These lookups are optional, so a missing id leaves its field null. A view of the wrong type
   * throws IllegalStateException naming the field.
   */
  @UiThread
  public KillGameTipsLayout_ViewBinding(final KillGameTipsLayout target, View source) {
    this.target = target;

    View view;
    target.speakingUserIdentityIv = Utils.findOptionalViewAsType(source, R.id.id_kill_user_identity_iv, "field 'speakingUserIdentityIv'", ImageView.class);
    target.speakingUserNumIv = Utils.findOptionalViewAsType(source, R.id.id_kill_bottom_user_number_iv, "field 'speakingUserNumIv'", ImageView.class);
    target.speakingUserSelfTagIv = Utils.findOptionalViewAsType(source, R.id.id_game_user_self_view, "field 'speakingUserSelfTagIv'", ImageView.class);
    target.speakingOutIconIv = Utils.findOptionalViewAsType(source, R.id.id_game_user_default_add_icon_iv, "field 'speakingOutIconIv'", ImageView.class);
    // userNameTv must be a StreamerTextView, not just any TextView, or the type check throws.
    target.userNameTv = Utils.findOptionalViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", StreamerTextView.class);
    target.speakingNumBgIv = Utils.findOptionalViewAsType(source, R.id.id_game_kill_speak_num_bg_iv, "field 'speakingNumBgIv'", MicoImageView.class);
    target.speakingNumIv = Utils.findOptionalViewAsType(source, R.id.id_game_kill_speak_num_iv, "field 'speakingNumIv'", ImageView.class);
    // findViewById with no type check: the field is typed View and is null when the id is absent.
    target.speakingNumView = source.findViewById(R.id.id_game_kill_speak_num_view);
    target.userAvatarIv = Utils.findOptionalViewAsType(source, R.id.id_game_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    target.headFrameIv = Utils.findOptionalViewAsType(source, R.id.id_headframe_img, "field 'headFrameIv'", MicoImageView.class);
    target.nameplateRightImg = Utils.findOptionalViewAsType(source, R.id.id_nameplate_right_img, "field 'nameplateRightImg'", MicoImageView.class);
    target.nameplateBgImg = Utils.findOptionalViewAsType(source, R.id.id_nameplate_bg_img, "field 'nameplateBgImg'", MicoImageView.class);
    target.nameplateTopImg = Utils.findOptionalViewAsType(source, R.id.id_nameplate_top_img, "field 'nameplateTopImg'", MicoImageView.class);
    target.nameplateLeftImg = Utils.findOptionalViewAsType(source, R.id.id_nameplate_left_img, "field 'nameplateLeftImg'", MicoImageView.class);
    target.speakingUserInfoView = source.findViewById(R.id.id_kill_speaking_user_info_view);
    // The view is fetched once into view, so the same object is cast into endSpeakTv and then
    // given the click listener.
    view = source.findViewById(R.id.id_game_kill_end_speak_tv);
    // castView passes a null view through, so an absent id leaves endSpeakTv null and the listener
    // block below is skipped.
    target.endSpeakTv = Utils.castView(view, R.id.id_game_kill_end_speak_tv, "field 'endSpeakTv'", TextView.class);
    if (view != null) {
      view7f0a049b = view;
      // The debouncing listener lets a quick double tap reach onViewClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClick(p0);
        }
      });
    }
    target.killingGuideTipTv = Utils.findOptionalViewAsType(source, R.id.id_game_kill_killing_guide_tip_tv, "field 'killingGuideTipTv'", TextView.class);
    target.killingTipTv = Utils.findOptionalViewAsType(source, R.id.id_game_kill_killing_tip_tv, "field 'killingTipTv'", TextView.class);
    target.killWaitingTv = Utils.findOptionalViewAsType(source, R.id.id_game_kill_waiting_tv, "field 'killWaitingTv'", TextView.class);
    target.inviteTv = Utils.findOptionalViewAsType(source, R.id.id_invite_everyone_tv, "field 'inviteTv'", TextView.class);
    target.actIdentityIv = Utils.findOptionalViewAsType(source, R.id.id_kill_user_act_identity_iv, "field 'actIdentityIv'", ImageView.class);
    target.killTipBigTv = Utils.findOptionalViewAsType(source, R.id.id_game_kill_tip_big_tv, "field 'killTipBigTv'", TextView.class);
    target.actTimeTipView = source.findViewById(R.id.id_kill_game_act_time_tip_view);
    target.actTimeTipTv = Utils.findOptionalViewAsType(source, R.id.id_kill_game_act_time_tip_tv, "field 'actTimeTipTv'", TextView.class);
    target.actTimeTv = Utils.findOptionalViewAsType(source, R.id.id_kill_game_act_time_tv, "field 'actTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KillGameTipsLayout target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every reference lets the views be collected while the layout object remains. Later
    // reads of these fields in the layout return null.
    target.speakingUserIdentityIv = null;
    target.speakingUserNumIv = null;
    target.speakingUserSelfTagIv = null;
    target.speakingOutIconIv = null;
    target.userNameTv = null;
    target.speakingNumBgIv = null;
    target.speakingNumIv = null;
    target.speakingNumView = null;
    target.userAvatarIv = null;
    target.headFrameIv = null;
    target.nameplateRightImg = null;
    target.nameplateBgImg = null;
    target.nameplateTopImg = null;
    target.nameplateLeftImg = null;
    target.speakingUserInfoView = null;
    target.endSpeakTv = null;
    target.killingGuideTipTv = null;
    target.killingTipTv = null;
    target.killWaitingTv = null;
    target.inviteTv = null;
    target.actIdentityIv = null;
    target.killTipBigTv = null;
    target.actTimeTipView = null;
    target.actTimeTipTv = null;
    target.actTimeTv = null;

    // The listener captures target, so detaching it drops the reference the view holds to the
    // layout.
    if (view7f0a049b != null) {
      view7f0a049b.setOnClickListener(null);
      view7f0a049b = null;
    }
  }
}
