// Generated code from Butter Knife. Do not modify!
package com.game.ui.friendroom;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.game.widget.TopTopLabelsView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a ChatTopicListFragment to a source view: it fills labelsView and talkEdit and sends
 * debounced clicks on the confirm view to the fragment's lowercase onclick. unbind nulls both
 * fields and detaches that listener, and it throws if called a second time.
 */
public class ChatTopicListFragment_ViewBinding implements Unbinder {
  private ChatTopicListFragment target;

  private View view7f0a03ba;

  @UiThread
  public ChatTopicListFragment_ViewBinding(final ChatTopicListFragment target, View source) {
    this.target = target;

    View view;
    target.labelsView = Utils.findRequiredViewAsType(source, R.id.id_labels_view, "field 'labelsView'", TopTopLabelsView.class);
    target.talkEdit = Utils.findRequiredViewAsType(source, R.id.id_just_talk, "field 'talkEdit'", EditText.class);
    // The confirm view gets no field on the fragment; it is kept in view7f0a03ba only so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.id_confirm_view, "method 'onclick'");
    view7f0a03ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The call goes to onclick in lower case, so the fragment's handler must keep exactly that
        // name.
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatTopicListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelsView = null;
    target.talkEdit = null;

    view7f0a03ba.setOnClickListener(null);
    view7f0a03ba = null;
  }
}
