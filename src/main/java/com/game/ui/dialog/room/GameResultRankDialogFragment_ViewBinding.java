// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog.room;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a GameResultRankDialogFragment by filling sixteen fields: avatar, name and score views for
 * ranks one to three, plus several containers. The root layout and the close frame are both fields
 * and click sources, and a tap on either calls onViewClick().
 */
public class GameResultRankDialogFragment_ViewBinding implements Unbinder {
  private GameResultRankDialogFragment target;

  /**
   * The two click sources are kept here so unbind can detach their listeners.
   */
  private View view7f0a0896;

  private View view7f0a04c4;

  @UiThread
  public GameResultRankDialogFragment_ViewBinding(final GameResultRankDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // topRankBottomView is looked up without a cast and stays a plain View.
    target.topRankBottomView = Utils.findRequiredView(source, R.id.id_rank_top_bottom_view, "field 'topRankBottomView'");
    target.dialogLightIv = Utils.findRequiredViewAsType(source, R.id.id_dialog_light_iv, "field 'dialogLightIv'", ImageView.class);
    // For each of ranks one to three, the avatar, name and score ids carry the same rank number as
    // their fields.
    target.userAvatar1Iv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_rank_1_iv, "field 'userAvatar1Iv'", MicoImageView.class);
    target.userName1Tv = Utils.findRequiredViewAsType(source, R.id.id_user_name_rank_1_tv, "field 'userName1Tv'", TextView.class);
    target.userScore1Tv = Utils.findRequiredViewAsType(source, R.id.id_user_score_rank_1_tv, "field 'userScore1Tv'", TextView.class);
    target.userAvatar2Iv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_rank_2_iv, "field 'userAvatar2Iv'", MicoImageView.class);
    target.userName2Tv = Utils.findRequiredViewAsType(source, R.id.id_user_name_rank_2_tv, "field 'userName2Tv'", TextView.class);
    target.userScore2Tv = Utils.findRequiredViewAsType(source, R.id.id_user_score_rank_2_tv, "field 'userScore2Tv'", TextView.class);
    target.userAvatar3Iv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_rank_3_iv, "field 'userAvatar3Iv'", MicoImageView.class);
    target.userName3Tv = Utils.findRequiredViewAsType(source, R.id.id_user_name_rank_3_tv, "field 'userName3Tv'", TextView.class);
    target.userScore3Tv = Utils.findRequiredViewAsType(source, R.id.id_user_score_rank_3_tv, "field 'userScore3Tv'", TextView.class);
    // Typed as ViewGroup, so the cast accepts any layout container declared for this id.
    target.userRankContainerView = Utils.findRequiredViewAsType(source, R.id.id_user_rank_container_view, "field 'userRankContainerView'", ViewGroup.class);
    // id_root_view must be a LinearLayout or castView throws, and the same view also receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.id_root_view, "field 'rootView' and method 'onViewClick'");
    target.rootView = Utils.castView(view, R.id.id_root_view, "field 'rootView'", LinearLayout.class);
    view7f0a0896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped, so root taps and close taps reach the fragment the same way.
        target.onViewClick();
      }
    });
    // frameContainer and scrollLayout are display fields only and get no listener.
    target.frameContainer = Utils.findRequiredViewAsType(source, R.id.id_frame_container, "field 'frameContainer'", FrameLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.id_scroll_layout, "field 'scrollLayout'", ScrollView.class);
    // cancelFrame uses the same close id as the other result dialogs, and it must be a
    // FrameLayout.
    view = Utils.findRequiredView(source, R.id.id_game_result_dialog_close, "field 'cancelFrame' and method 'onViewClick'");
    target.cancelFrame = Utils.castView(view, R.id.id_game_result_dialog_close, "field 'cancelFrame'", FrameLayout.class);
    view7f0a04c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameResultRankDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind throw rather than null the fields again.
    this.target = null;

    // All sixteen fields are nulled, so the fragment must not use them after unbind.
    target.topRankBottomView = null;
    target.dialogLightIv = null;
    target.userAvatar1Iv = null;
    target.userName1Tv = null;
    target.userScore1Tv = null;
    target.userAvatar2Iv = null;
    target.userName2Tv = null;
    target.userScore2Tv = null;
    target.userAvatar3Iv = null;
    target.userName3Tv = null;
    target.userScore3Tv = null;
    target.userRankContainerView = null;
    target.rootView = null;
    target.frameContainer = null;
    target.scrollLayout = null;
    target.cancelFrame = null;

    // Each listener is removed through its stored view before that reference is dropped.
    view7f0a0896.setOnClickListener(null);
    view7f0a0896 = null;
    view7f0a04c4.setOnClickListener(null);
    view7f0a04c4 = null;
  }
}
