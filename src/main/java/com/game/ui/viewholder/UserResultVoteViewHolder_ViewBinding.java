// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the voted-for layout, head frame image, no-vote text, elected text and voter row of a
 * UserResultVoteViewHolder in its item view. unbind clears them.
 */
public class UserResultVoteViewHolder_ViewBinding implements Unbinder {
  private UserResultVoteViewHolder target;

  @UiThread
  public UserResultVoteViewHolder_ViewBinding(UserResultVoteViewHolder target, View source) {
    this.target = target;

    // beVotedLayout is typed as ViewGroup, so any layout class under this id passes the check.
    target.beVotedLayout = Utils.findRequiredViewAsType(source, R.id.id_be_voted_layout, "field 'beVotedLayout'", ViewGroup.class);
    // beVotedHeadframeImg is filled from R.id.id_headframe_img. The field and id names differ, and
    // the exception message names the field, not the id.
    target.beVotedHeadframeImg = Utils.findRequiredViewAsType(source, R.id.id_headframe_img, "field 'beVotedHeadframeImg'", MicoImageView.class);
    target.noVotedTv = Utils.findRequiredViewAsType(source, R.id.id_be_no_voted_tv, "field 'noVotedTv'", TextView.class);
    target.selectedTv = Utils.findRequiredViewAsType(source, R.id.id_elected_tv, "field 'selectedTv'", TextView.class);
    target.votedUserLinear = Utils.findRequiredViewAsType(source, R.id.id_vote_linear, "field 'votedUserLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserResultVoteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind throws.
    this.target = null;

    // All five fields go back to null.
    target.beVotedLayout = null;
    target.beVotedHeadframeImg = null;
    target.noVotedTv = null;
    target.selectedTv = null;
    target.votedUserLinear = null;
  }
}
