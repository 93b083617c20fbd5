// Generated code from Butter Knife. Do not modify!
package com.game.ui.gameroom.keyboard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.game.widget.LiveMessageListView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the keyboard bar fragment's empty view, input container, message list, input field and
 * send button. Taps on the empty view and on the send button both go to onSelectGame.
 */
public class GameMsgKeyBoardBarFragment_ViewBinding implements Unbinder {
  private GameMsgKeyBoardBarFragment target;

  private View view7f0a041e;

  private View view7f0a04d9;

  @UiThread
  public GameMsgKeyBoardBarFragment_ViewBinding(final GameMsgKeyBoardBarFragment target,
      View source) {
    this.target = target;

    View view;
    // The empty view is stored as a plain View with no cast, so the layout may use any view class
    // for it. The same reference is kept in view7f0a041e as a click source.
    view = Utils.findRequiredView(source, R.id.id_empty_view, "field 'emptyView' and method 'onSelectGame'");
    target.emptyView = view;
    view7f0a041e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
    target.inputPrentView = Utils.findRequiredViewAsType(source, R.id.id_game_room_input_prent_view, "field 'inputPrentView'", ViewGroup.class);
    target.liveMessageListView = Utils.findRequiredViewAsType(source, R.id.chatting_messages_lv, "field 'liveMessageListView'", LiveMessageListView.class);
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.id_game_room_input_et, "field 'inputEt'", EditText.class);
    // The send button goes to the same onSelectGame as the empty view. The handler gets the tapped
    // view and has to tell the two apart from it.
    view = Utils.findRequiredView(source, R.id.id_game_room_input_send, "field 'sendMsgView' and method 'onSelectGame'");
    target.sendMsgView = view;
    view7f0a04d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameMsgKeyBoardBarFragment target = this.target;
    // this.target is cleared before the fields are touched. A repeated call therefore throws at
    // once and does not run through a released fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.inputPrentView = null;
    target.liveMessageListView = null;
    target.inputEt = null;
    target.sendMsgView = null;

    // Listeners are detached last. Each anonymous listener captured target, so one left on a view
    // that outlives the fragment would keep the fragment alive.
    view7f0a041e.setOnClickListener(null);
    view7f0a041e = null;
    view7f0a04d9.setOnClickListener(null);
    view7f0a04d9 = null;
  }
}
