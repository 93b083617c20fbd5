// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;
import widget.ui.textview.MicoTextView;

/**
 * Binds the icon and three text views of a MyInviteFriendTaskViewHolder, each required, and nulls
 * them all in unbind().
 */
public class MyInviteFriendTaskViewHolder_ViewBinding implements Unbinder {
  private MyInviteFriendTaskViewHolder target;

  /**
   * If any lookup fails, the IllegalStateException escapes and the fields already assigned stay
   * set.
   */
  @UiThread
  public MyInviteFriendTaskViewHolder_ViewBinding(MyInviteFriendTaskViewHolder target,
      View source) {
    this.target = target;

    target.taskIconImg = Utils.findRequiredViewAsType(source, R.id.id_task_icon_img, "field 'taskIconImg'", MicoImageView.class);
    // The title, introduction and progress texts are all cast to MicoTextView, so each of their
    // ids must name that class in the layout.
    target.taskTitleText = Utils.findRequiredViewAsType(source, R.id.id_task_title_text, "field 'taskTitleText'", MicoTextView.class);
    target.taskIntroductionText = Utils.findRequiredViewAsType(source, R.id.id_task_introduction_text, "field 'taskIntroductionText'", MicoTextView.class);
    target.taskProgressText = Utils.findRequiredViewAsType(source, R.id.id_task_progress_text, "field 'taskProgressText'", MicoTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInviteFriendTaskViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target null, any further unbind() throws instead of repeating the clear.
    this.target = null;

    target.taskIconImg = null;
    target.taskTitleText = null;
    target.taskIntroductionText = null;
    target.taskProgressText = null;
  }
}
