// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog.room;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a GameTypeSelectTopDialog by filling sixteen fields for the top image, the game list and
 * the guide overlay views. Only the root layout is clickable, and a tap on it calls
 * onSelectGame(View).
 */
public class GameTypeSelectTopDialog_ViewBinding implements Unbinder {
  private GameTypeSelectTopDialog target;

  /**
   * Holds the root layout, the only view with a listener, so unbind can remove it.
   */
  private View view7f0a0895;

  @UiThread
  public GameTypeSelectTopDialog_ViewBinding(final GameTypeSelectTopDialog target, View source) {
    this.target = target;

    View view;
    // rootView is stored as a plain View without a cast, and the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "field 'rootView' and method 'onSelectGame'");
    target.rootView = view;
    view7f0a0895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onSelectGame receives the root layout as its argument, because that is the only view
        // bound to it.
        target.onSelectGame(p0);
      }
    });
    target.dialogTopImg = Utils.findRequiredViewAsType(source, R.id.id_dialog_top_img, "field 'dialogTopImg'", ImageView.class);
    // Despite its name, gameSelectRecyclerView is cast to PullRefreshLayout, so the view with this
    // id must be one or the cast throws.
    target.gameSelectRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_game_select_recycler_view, "field 'gameSelectRecyclerView'", PullRefreshLayout.class);
    target.lineGuideShadowView = Utils.findRequiredViewAsType(source, R.id.id_line_guide_shadow_view, "field 'lineGuideShadowView'", RelativeLayout.class);
    // The black guide views are looked up without a cast and stay plain Views.
    target.guideLineBlackTopView = Utils.findRequiredView(source, R.id.id_guide_black_top_view, "field 'guideLineBlackTopView'");
    target.guideLineBlackLeftView = Utils.findRequiredView(source, R.id.id_guide_black_left_view, "field 'guideLineBlackLeftView'");
    target.guideLineBlackRightView = Utils.findRequiredView(source, R.id.id_guide_black_right_view, "field 'guideLineBlackRightView'");
    // guideLineBlackBottomView uses id_black_bottom_view, which lacks the id_guide_ prefix of its
    // three siblings.
    target.guideLineBlackBottomView = Utils.findRequiredView(source, R.id.id_black_bottom_view, "field 'guideLineBlackBottomView'");
    target.guideSelectGameAllView = Utils.findRequiredViewAsType(source, R.id.id_guide_select_game_all_view, "field 'guideSelectGameAllView'", FrameLayout.class);
    target.guideSelectSingleGameLayout = Utils.findRequiredViewAsType(source, R.id.id_select_game_single_layout, "field 'guideSelectSingleGameLayout'", RelativeLayout.class);
    target.guideSelectSingleGameTopView = Utils.findRequiredView(source, R.id.id_guide_select_game_single_top_view, "field 'guideSelectSingleGameTopView'");
    target.guideSelectSingleGameFingerImage = Utils.findRequiredViewAsType(source, R.id.id_select_game_single_finger_image, "field 'guideSelectSingleGameFingerImage'", MicoImageView.class);
    target.selectGameSingleTapLayout = Utils.findRequiredViewAsType(source, R.id.id_select_game_single_tap_layout, "field 'selectGameSingleTapLayout'", LinearLayout.class);
    // guideSelectSingleGameBottomView uses id_single_game_bottom_view, so renaming it in the
    // layout breaks this lookup.
    target.guideSelectSingleGameBottomView = Utils.findRequiredView(source, R.id.id_single_game_bottom_view, "field 'guideSelectSingleGameBottomView'");
    target.guideSelectSingleGameleftView = Utils.findRequiredView(source, R.id.id_guide_select_game_left_view, "field 'guideSelectSingleGameleftView'");
    target.guideSelectSingleGameRightView = Utils.findRequiredView(source, R.id.id_guide_select_game_right_view, "field 'guideSelectSingleGameRightView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameTypeSelectTopDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws at the check above.
    this.target = null;

    // rootView is nulled on the dialog here, but the binding still holds the view in its own field
    // for the listener removal below.
    target.rootView = null;
    target.dialogTopImg = null;
    target.gameSelectRecyclerView = null;
    target.lineGuideShadowView = null;
    target.guideLineBlackTopView = null;
    target.guideLineBlackLeftView = null;
    target.guideLineBlackRightView = null;
    target.guideLineBlackBottomView = null;
    target.guideSelectGameAllView = null;
    target.guideSelectSingleGameLayout = null;
    target.guideSelectSingleGameTopView = null;
    target.guideSelectSingleGameFingerImage = null;
    target.selectGameSingleTapLayout = null;
    target.guideSelectSingleGameBottomView = null;
    target.guideSelectSingleGameleftView = null;
    target.guideSelectSingleGameRightView = null;

    // Removing the listener releases the dialog captured by the anonymous class.
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
  }
}
