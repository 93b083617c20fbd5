/*
 * Connects a MainFriendsFragment to its layout. The avatar image is found, cast and stored in
 * userAvatarImg, and the refresh layout is stored in pullRefreshLayout. Clicks on the avatar and
 * add-friend views go to the fragment's onClick. unbind may be called once; it clears both fields
 * and detaches both listeners.
 */
package com.game.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.main.widget.PullRefreshLayout;

public final class MainFriendsFragment_ViewBinding implements Unbinder {
  private MainFriendsFragment target;

  private View avatarView;

  private View addFriendView;

  public MainFriendsFragment_ViewBinding(final MainFriendsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.id_user_avatar_img, "field 'userAvatarImg' and method 'onClick'");
    // castView throws if the view under this id is not a MicoImageView, so the layout's view type
    // must match the field.
    target.userAvatarImg = Utils.castView(view, R.id.id_user_avatar_img, "field 'userAvatarImg'", MicoImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_friends_recycler_layout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    // The add-friend view gets no fragment field; addFriendView is the only reference used later
    // to clear its listener.
    view = Utils.findRequiredView(source, R.id.id_add_friend_img, "method 'onClick'");
    addFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MainFriendsFragment target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatarImg = null;
    target.pullRefreshLayout = null;

    avatarView.setOnClickListener(null);
    avatarView = null;
    addFriendView.setOnClickListener(null);
    addFriendView = null;
  }
}
