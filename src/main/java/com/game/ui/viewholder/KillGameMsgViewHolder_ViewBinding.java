// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds five TextViews and one RecyclerView of a KillGameMsgViewHolder and clears all six in
 * unbind().
 */
public class KillGameMsgViewHolder_ViewBinding implements Unbinder {
  private KillGameMsgViewHolder target;

  /**
   * Lookups search source, so source must be the inflated item view that contains every id below.
   */
  @UiThread
  public KillGameMsgViewHolder_ViewBinding(KillGameMsgViewHolder target, View source) {
    this.target = target;

    target.textTv = Utils.findRequiredViewAsType(source, R.id.id_text_tv, "field 'textTv'", TextView.class);
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.id_day_tv, "field 'dayTv'", TextView.class);
    target.addFriendTv = Utils.findRequiredViewAsType(source, R.id.id_add_friend_tv, "field 'addFriendTv'", TextView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.id_message_tv, "field 'messageTv'", TextView.class);
    // voteRecyclerView must be a RecyclerView. Its adapter and layout manager are not set here.
    target.voteRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_vote_list, "field 'voteRecyclerView'", RecyclerView.class);
    // detailsTv is the last lookup, so it is reached only when all five earlier ids were found
    // with the right class.
    target.detailsTv = Utils.findRequiredViewAsType(source, R.id.id_details_tv, "field 'detailsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KillGameMsgViewHolder target = this.target;
    // Fails fast on a repeated unbind() rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTv = null;
    target.dayTv = null;
    target.addFriendTv = null;
    target.messageTv = null;
    target.voteRecyclerView = null;
    target.detailsTv = null;
  }
}
