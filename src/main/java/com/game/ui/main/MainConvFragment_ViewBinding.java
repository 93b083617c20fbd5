/*
 * Wires a MainConvFragment to its inflated layout. The constructor finds each required view under
 * source by resource id, stores five of them in the fragment's fields, and routes clicks from four
 * views to the fragment's single onClick method. The binding keeps its own references to those
 * four clickable views so that unbind can detach their listeners later. unbind may run only once;
 * afterwards the fragment's bound fields are null.
 */
package com.game.ui.main;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.ChatsOnlineFriendsLayout;
import com.lanvalix.image.widget.MicoImageView;

import widget.md.view.swiperefresh.RecyclerSwipeLayout;

public final class MainConvFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and setting it to null is what marks the binding as
   * cleared.
   */
  private MainConvFragment target;

  private View avatarView;

  private View addFriendView;

  private View notifyCloseView;

  private View goSetTextView;

  public MainConvFragment_ViewBinding(final MainConvFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and this description names the
    // field and method in that error, so a layout missing the avatar fails at bind time.
    view = Utils.findRequiredView(source, R.id.id_user_avatar_iv, "field 'userAvatarIv' and method 'onClick'");
    target.userAvatarIv = Utils.castView(view, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    avatarView = view;
    // All four listeners call the same onClick, so the fragment has to tell the views apart by the
    // clicked view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.notifyGroup = Utils.findRequiredViewAsType(source, R.id.id_notify_group, "field 'notifyGroup'", Group.class);
    target.onlineFriendsLayout = Utils.findRequiredViewAsType(source, R.id.id_online_friends_layout, "field 'onlineFriendsLayout'", ChatsOnlineFriendsLayout.class);
    target.onlineFriendsGroup = Utils.findRequiredViewAsType(source, R.id.id_online_friends_group, "field 'onlineFriendsGroup'", Group.class);
    target.chatListLayout = Utils.findRequiredViewAsType(source, R.id.id_chat_recycler_layout, "field 'chatListLayout'", RecyclerSwipeLayout.class);
    view = Utils.findRequiredView(source, R.id.id_add_friend_img, "method 'onClick'");
    addFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_notify_close_img, "method 'onClick'");
    notifyCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_go_set_text, "method 'onClick'");
    goSetTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MainConvFragment target = this.target;
    // Reading and nulling this.target first makes a second unbind fail here instead of calling
    // setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatarIv = null;
    target.notifyGroup = null;
    target.onlineFriendsLayout = null;
    target.onlineFriendsGroup = null;
    target.chatListLayout = null;

    // Removing each listener drops the anonymous listener's hold on the fragment, so these views
    // stop keeping it reachable.
    avatarView.setOnClickListener(null);
    avatarView = null;
    addFriendView.setOnClickListener(null);
    addFriendView = null;
    notifyCloseView.setOnClickListener(null);
    notifyCloseView = null;
    goSetTextView.setOnClickListener(null);
    goSetTextView = null;
  }
}
