// Generated code from Butter Knife. Do not modify!
package com.game.widget.room;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.game.widget.GameViewStub;
import com.game.widget.KillGameMessageLayout;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the view fields of a KillGameLayout by id, sends clicks on two of those views to the
 * layout's onClick, and undoes both in unbind. An instance can be unbound only once.
 */
public class KillGameLayout_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null here is how unbind recognises a second
   * call.
   */
  private KillGameLayout target;

  /**
   * Kept only so unbind can detach the click listener from the show-entry view. It stays null when
   * that id is absent.
   */
  private View view7f0a0617;

  /**
   * Kept for the same reason for the store-entry view.
   */
  private View view7f0a0619;

  @UiThread
  public KillGameLayout_ViewBinding(KillGameLayout target) {
    // Uses the layout itself as the search root, so every id must belong to one of its own
    // descendants.
    this(target, target);
  }

  /**
   * source is the root searched for each id. These lookups are optional, so a missing id leaves
   * its field null. A view of the wrong type makes ButterKnife throw IllegalStateException naming
   * the field.
   */
  @UiThread
  public KillGameLayout_ViewBinding(final KillGameLayout target, View source) {
    this.target = target;

    // Reused for the two clickable views below, so each one can get a listener after its field is
    // set.
    View view;
    target.voteResultAvatarLayoutVs = Utils.findOptionalViewAsType(source, R.id.id_game_kill_vote_result_avatar_layout_vs, "field 'voteResultAvatarLayoutVs'", GameViewStub.class);
    target.tipsVs = Utils.findOptionalViewAsType(source, R.id.id_game_kill_tip_vs, "field 'tipsVs'", GameViewStub.class);
    target.introLayoutVs = Utils.findOptionalViewAsType(source, R.id.id_game_kill_intro_vs, "field 'introLayoutVs'", GameViewStub.class);
    target.selectIdentityVs = Utils.findOptionalViewAsType(source, R.id.id_game_kill_select_identity_vs, "field 'selectIdentityVs'", GameViewStub.class);
    target.selectIdentityView = Utils.findOptionalViewAsType(source, R.id.id_game_kill_select_identity_view, "field 'selectIdentityView'", KillSelectIdentityLayout.class);
    target.identityResultVs = Utils.findOptionalViewAsType(source, R.id.id_game_kill_select_identity_result_vs, "field 'identityResultVs'", GameViewStub.class);
    target.fullScreenResultLayout = Utils.findOptionalViewAsType(source, R.id.id_kill_game_full_screen_tips_view, "field 'fullScreenResultLayout'", KillFullScreenResultLayout.class);
    target.fullScreenResultVs = Utils.findOptionalViewAsType(source, R.id.id_kill_user_fullscreen_result_vs, "field 'fullScreenResultVs'", GameViewStub.class);
    // A plain findViewById: the field is typed View, so there is no type check, and the field is
    // null when the id is absent.
    target.identityResultView = source.findViewById(R.id.id_kill_identity_select_result_view);
    target.identityResultIdentityDescTv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_select_result_desc_tv, "field 'identityResultIdentityDescTv'", TextView.class);
    target.identityResultIdentityTimeTv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_select_result_time_tv, "field 'identityResultIdentityTimeTv'", TextView.class);
    target.identityResultIdentityTextIv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_select_result_identity_iv, "field 'identityResultIdentityTextIv'", ImageView.class);
    target.identityResultIdentityIv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_select_result_iv, "field 'identityResultIdentityIv'", ImageView.class);
    target.identityResultIdentityTv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_select_result_title_tv, "field 'identityResultIdentityTv'", TextView.class);
    target.gameResultVs = Utils.findOptionalViewAsType(source, R.id.id_game_kill_result_layout_vs, "field 'gameResultVs'", GameViewStub.class);
    target.killGameMessageLayout = Utils.findOptionalViewAsType(source, R.id.id_kill_game_message_layout, "field 'killGameMessageLayout'", KillGameMessageLayout.class);
    target.userVictoryResultVs = Utils.findOptionalViewAsType(source, R.id.id_game_kill_user_victory_vs, "field 'userVictoryResultVs'", GameViewStub.class);
    target.killGameTipsLayout = Utils.findOptionalViewAsType(source, R.id.id_kill_game_tips_view, "field 'killGameTipsLayout'", KillGameTipsLayout.class);
    target.killGameUserVictoryLayout = Utils.findOptionalViewAsType(source, R.id.id_kill_game_game_win_view, "field 'killGameUserVictoryLayout'", KillGameUserVictoryLayout.class);
    view = source.findViewById(R.id.id_kill_show_enter_view);
    target.killShowEnterView = view;
    // The listener is attached only when the view exists. Otherwise view7f0a0617 stays null and
    // unbind skips it.
    if (view != null) {
      view7f0a0617 = view;
      // The debouncing listener drops a tap that comes right after one it has just handled, so a
      // quick double tap calls onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Both entry views call the same onClick. The layout has to tell them apart by the view
          // passed in.
          target.onClick(p0);
        }
      });
    }
    // Same steps as the show-entry view, except the view is kept in view7f0a0619.
    view = source.findViewById(R.id.id_kill_store_enter_view);
    target.storeEnterView = view;
    if (view != null) {
      view7f0a0619 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    target.giftEnterView = Utils.findOptionalViewAsType(source, R.id.id_kill_gift_enter_view, "field 'giftEnterView'", FrameLayout.class);
    target.dialogTipLayout = Utils.findOptionalViewAsType(source, R.id.id_kill_game_dialog_tips_view, "field 'dialogTipLayout'", KillGameDialogTipLayout.class);
    target.dialogTipVs = Utils.findOptionalViewAsType(source, R.id.id_kill_dialog_tip_vs, "field 'dialogTipVs'", GameViewStub.class);
    target.identityShowIv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_show_iv, "field 'identityShowIv'", MicoImageView.class);
    target.userTopShowIv = Utils.findOptionalViewAsType(source, R.id.id_kill_top_show_iv, "field 'userTopShowIv'", MicoImageView.class);
    target.topShopMaleIv = Utils.findOptionalViewAsType(source, R.id.id_kill_top_show_male_iv, "field 'topShopMaleIv'", MicoImageView.class);
    target.topShopFemaleIv = Utils.findOptionalViewAsType(source, R.id.id_kill_top_show_female_iv, "field 'topShopFemaleIv'", MicoImageView.class);
    target.topShowDescView = source.findViewById(R.id.id_kill_full_top_show_desc_view);
    target.topShowDescTv = Utils.findOptionalViewAsType(source, R.id.id_kill_full_top_show_desc_tv, "field 'topShowDescTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KillGameLayout target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be collected while the layout object lives on.
    // Any later use of these fields in the layout sees null.
    target.voteResultAvatarLayoutVs = null;
    target.tipsVs = null;
    target.introLayoutVs = null;
    target.selectIdentityVs = null;
    target.selectIdentityView = null;
    target.identityResultVs = null;
    target.fullScreenResultLayout = null;
    target.fullScreenResultVs = null;
    target.identityResultView = null;
    target.identityResultIdentityDescTv = null;
    target.identityResultIdentityTimeTv = null;
    target.identityResultIdentityTextIv = null;
    target.identityResultIdentityIv = null;
    target.identityResultIdentityTv = null;
    target.gameResultVs = null;
    target.killGameMessageLayout = null;
    target.userVictoryResultVs = null;
    target.killGameTipsLayout = null;
    target.killGameUserVictoryLayout = null;
    target.killShowEnterView = null;
    target.storeEnterView = null;
    target.giftEnterView = null;
    target.dialogTipLayout = null;
    target.dialogTipVs = null;
    target.identityShowIv = null;
    target.userTopShowIv = null;
    target.topShopMaleIv = null;
    target.topShopFemaleIv = null;
    target.topShowDescView = null;
    target.topShowDescTv = null;

    // Each anonymous listener captures target. Removing it stops the view from keeping the layout
    // reachable through its listener.
    if (view7f0a0617 != null) {
      view7f0a0617.setOnClickListener(null);
      view7f0a0617 = null;
    }
    if (view7f0a0619 != null) {
      view7f0a0619.setOnClickListener(null);
      view7f0a0619 = null;
    }
  }
}
