// Generated code from Butter Knife. Do not modify!
package com.game.ui.chat.room;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;

/**
 * Binds eleven views of GameRoomSingleChatFragment's chat screen. Debounced clicks from three
 * views (the send icon, the chatting_kb_lv root and the close view) go to
 * target.onViewClickListener, which receives the View and must tell them apart. Two of the
 * clickable views are also fields on the fragment, while the close view is held only in
 * view7f0a0475. unbind nulls the fragment's fields, then detaches the three listeners through the
 * binding's own references, and throws if called again.
 */
public class GameRoomSingleChatFragment_ViewBinding implements Unbinder {
  private GameRoomSingleChatFragment target;

  private View view7f0a0810;

  private View view7f0a01d9;

  private View view7f0a0475;

  @UiThread
  public GameRoomSingleChatFragment_ViewBinding(final GameRoomSingleChatFragment target,
      View source) {
    this.target = target;

    View view;
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
    target.titleFrame = Utils.findRequiredViewAsType(source, R.id.id_title_frame, "field 'titleFrame'", FrameLayout.class);
    target.tipContentFrame = Utils.findRequiredViewAsType(source, R.id.id_tip_content_frame, "field 'tipContentFrame'", FrameLayout.class);
    target.tipContentTv = Utils.findRequiredViewAsType(source, R.id.id_tip_content_tv, "field 'tipContentTv'", TextView.class);
    // tipProgressView must be a FrameLayout at id_progress_view, not a progress widget.
    target.tipProgressView = Utils.findRequiredViewAsType(source, R.id.id_progress_view, "field 'tipProgressView'", FrameLayout.class);
    target.recyclerSwipeLayout = Utils.findRequiredViewAsType(source, R.id.id_swipe_recycler_layout, "field 'recyclerSwipeLayout'", RecyclerSwipeLayout.class);
    // The ids editText and chatPanel lack the id_ prefix used elsewhere, so the layout must keep
    // these exact names.
    target.chatEditText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'chatEditText'", EditText.class);
    target.chatPanel = Utils.findRequiredViewAsType(source, R.id.chatPanel, "field 'chatPanel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.id_send_iv, "field 'msgSendIv' and method 'onViewClickListener'");
    // No cast here: the field receives the found View as is, so any widget type at id_send_iv is
    // accepted.
    target.msgSendIv = view;
    view7f0a0810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chatting_kb_lv, "field 'rootView' and method 'onViewClickListener'");
    // The root container is itself clickable, so taps on it that no child consumes also reach
    // onViewClickListener.
    target.rootView = Utils.castView(view, R.id.chatting_kb_lv, "field 'rootView'", ViewGroup.class);
    view7f0a01d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    target.containerLinear = Utils.findRequiredViewAsType(source, R.id.id_container_linear, "field 'containerLinear'", LinearLayout.class);
    // The close view has no fragment field; the binding field set next is its only reference here.
    view = Utils.findRequiredView(source, R.id.id_game_chat_close_view, "method 'onViewClickListener'");
    view7f0a0475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameRoomSingleChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameTv = null;
    target.titleFrame = null;
    target.tipContentFrame = null;
    target.tipContentTv = null;
    target.tipProgressView = null;
    target.recyclerSwipeLayout = null;
    target.chatEditText = null;
    target.chatPanel = null;
    target.msgSendIv = null;
    target.rootView = null;
    target.containerLinear = null;

    // Each of the three listeners captured the fragment, so all three are cleared and none of
    // these views keeps it reachable.
    view7f0a0810.setOnClickListener(null);
    view7f0a0810 = null;
    view7f0a01d9.setOnClickListener(null);
    view7f0a01d9 = null;
    view7f0a0475.setOnClickListener(null);
    view7f0a0475 = null;
  }
}
