// Generated code from Butter Knife. Do not modify!
package com.game.ui.friendroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects SelectTypeFragment to the views of an inflated tree: it fills the fragment's icon, text
 * and title fields, and sends taps on the chat and play-game texts to the fragment's click method;
 * unbind() undoes both.
 */
public class SelectTypeFragment_ViewBinding implements Unbinder {
  private SelectTypeFragment target;

  /**
   * Holds the chat text view only so that unbind() can take its listener off again.
   */
  private View view7f0a0382;

  private View view7f0a07f0;

  /**
   * Each lookup throws IllegalStateException, naming the field or method from its description
   * string, when source lacks the id or the view has the wrong class. Because the steps run in
   * order, a failure leaves the fields assigned before it set on the fragment.
   */
  @UiThread
  public SelectTypeFragment_ViewBinding(final SelectTypeFragment target, View source) {
    this.target = target;

    View view;
    target.chatImg = Utils.findRequiredViewAsType(source, R.id.id_chat_icon, "field 'chatImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.id_chat_text, "field 'chatText' and method 'click'");
    target.chatText = Utils.castView(view, R.id.id_chat_text, "field 'chatText'", TextView.class);
    view7f0a0382 = view;
    // Both clickable texts share target.click, which gets the tapped view as its argument. A
    // debouncing listener ignores a second tap in the same frame on any debounced view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.gameImg = Utils.findRequiredViewAsType(source, R.id.id_game_icon, "field 'gameImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.id_play_game_text, "field 'playGameText' and method 'click'");
    target.playGameText = Utils.castView(view, R.id.id_play_game_text, "field 'playGameText'", TextView.class);
    view7f0a07f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.id_type_title_text, "field 'titleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTypeFragment target = this.target;
    // A second unbind() finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatImg = null;
    target.chatText = null;
    target.gameImg = null;
    target.playGameText = null;
    target.titleView = null;

    // Taking the listeners off drops the anonymous classes that captured target, so these views
    // stop keeping the fragment reachable.
    view7f0a0382.setOnClickListener(null);
    view7f0a0382 = null;
    view7f0a07f0.setOnClickListener(null);
    view7f0a07f0 = null;
  }
}
