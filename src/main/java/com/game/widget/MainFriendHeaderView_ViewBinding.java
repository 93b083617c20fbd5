/*
 * ButterKnife binding for MainFriendHeaderView. The constructor looks up six child views in a
 * source view and stores them in the target's fields. unbind clears those fields and detaches the
 * target.
 */
package com.game.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.ui.textview.MicoTextView;

public final class MainFriendHeaderView_ViewBinding implements Unbinder {
  private MainFriendHeaderView target;

  @UiThread
  public MainFriendHeaderView_ViewBinding(MainFriendHeaderView target) {
    // With no separate source, the header view itself is searched for its children.
    this(target, target);
  }

  @UiThread
  public MainFriendHeaderView_ViewBinding(MainFriendHeaderView target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent, naming the field in its message. The
    // AsType variants also check the view's class.
    target.friendRequestLayout = Utils.findRequiredView(source, R.id.id_friend_request_layout, "field 'friendRequestLayout'");
    target.friendRequestText = Utils.findRequiredViewAsType(source, R.id.id_friend_request_text, "field 'friendRequestText'", MicoTextView.class);
    target.friendRequestRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_friend_request_recycler_view, "field 'friendRequestRecyclerView'", RecyclerView.class);
    target.seeDetailText = Utils.findRequiredViewAsType(source, R.id.id_see_detail_text, "field 'seeDetailText'", MicoTextView.class);
    target.friendsText = Utils.findRequiredViewAsType(source, R.id.id_friends_text, "field 'friendsText'", MicoTextView.class);
    target.lineView = Utils.findRequiredView(source, R.id.id_line_view, "field 'lineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFriendHeaderView target = this.target;
    // The target is nulled before its fields are cleared, so a second unbind call throws here
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.friendRequestLayout = null;
    target.friendRequestText = null;
    target.friendRequestRecyclerView = null;
    target.seeDetailText = null;
    target.friendsText = null;
    target.lineView = null;
  }
}
