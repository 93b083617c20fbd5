/*
 * Connects the chat screen's views to `MDChatActivity` fields on top of the base class bindings.
 * Two views, the game status area and `closeGiftAnimImg`, route taps to `onGameStatusView` through
 * debouncing listeners. References to these two views are kept so that `unbind` can detach their
 * listeners. Calling `unbind` clears the fields, removes both listeners, then runs the base
 * `unbind`.
 */
package com.lanvalix.md.chat.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.chat.pannel.ChattingKeyBoardBar;
import com.lanvalix.md.chat.ui.widget.IMStrangerGuideView;

public class MDChatActivity_ViewBinding extends MDChatBaseActivity_ViewBinding {
  private MDChatActivity target;

  private View gameStatusClickView;

  private View closeGiftClickView;

  public MDChatActivity_ViewBinding(MDChatActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MDChatActivity_ViewBinding(final MDChatActivity target, View source) {
    // The base constructor binds the base class fields first, on the same source view.
    super(target, source);

    this.target = target;

    target.chattingKeyBoardBar = Utils.findRequiredViewAsType(source, R.id.chatting_kb_lv, "field 'chattingKeyBoardBar'", ChattingKeyBoardBar.class);
    View view;
    // A single lookup serves both the field and the click target, and the error text names both.
    view = Utils.findRequiredView(source, R.id.id_game_status_view, "field 'gameStatusView' and method 'onGameStatusView'");
    // Throws unless the found view is a `FrameLayout`.
    target.gameStatusView = Utils.castView(view, R.id.id_game_status_view, "field 'gameStatusView'", FrameLayout.class);
    gameStatusClickView = view;
    // A debouncing listener drops a tap that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGameStatusView(v);
      }
    });
    target.gameIconIv = Utils.findRequiredViewAsType(source, R.id.id_game_icon_iv, "field 'gameIconIv'", MicoImageView.class);
    target.gameStatusTv = Utils.findRequiredViewAsType(source, R.id.id_game_status_tv, "field 'gameStatusTv'", TextView.class);
    target.gameStatusArrowIv = Utils.findRequiredViewAsType(source, R.id.id_game_status_arrow_iv, "field 'gameStatusArrowIv'", ImageView.class);
    target.friendUserLowVersionView = Utils.findRequiredView(source, R.id.id_empty_user_low_version_view, "field 'friendUserLowVersionView'");
    target.userLowVersionTv = Utils.findRequiredViewAsType(source, R.id.id_user_low_version_tv, "field 'userLowVersionTv'", TextView.class);
    target.strangerGuideView = Utils.findRequiredViewAsType(source, R.id.strangerGuideView, "field 'strangerGuideView'", IMStrangerGuideView.class);
    // This view is kept only for unbinding; its taps also go to `onGameStatusView`, which receives
    // the tapped view.
    view = Utils.findRequiredView(source, R.id.closeGiftAnimImg, "method 'onGameStatusView'");
    closeGiftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGameStatusView(v);
      }
    });
  }

  @Override
  public void unbind() {
    MDChatActivity target = this.target;
    // Nulling `target` first makes a repeated `unbind` throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chattingKeyBoardBar = null;
    target.gameStatusView = null;
    target.gameIconIv = null;
    target.gameStatusTv = null;
    target.gameStatusArrowIv = null;
    target.friendUserLowVersionView = null;
    target.userLowVersionTv = null;
    target.strangerGuideView = null;

    // Detaching both listeners keeps the views from calling back into the activity after
    // unbinding.
    gameStatusClickView.setOnClickListener(null);
    gameStatusClickView = null;
    closeGiftClickView.setOnClickListener(null);
    closeGiftClickView = null;

    // Runs last so the base class clears its own fields after this class has cleared its.
    super.unbind();
  }
}
