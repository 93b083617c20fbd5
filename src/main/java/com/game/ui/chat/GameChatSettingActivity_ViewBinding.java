/*
 * Connects GameChatSettingActivity's annotated fields and its onClick method to the views in a
 * layout using ButterKnife. The constructor looks up each view by id under a root view and stores
 * it in the activity field of the same name. It gives the avatar, remove and block views a
 * debouncing listener that forwards to activity.onClick. unbind nulls every field, detaches those
 * listeners and marks the binding cleared.
 */
package com.game.ui.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.md.view.layout.CommonToolbar;

public class GameChatSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, which uses it to detect a second unbind.
   */
  private GameChatSettingActivity activity;

  /**
   * The three clickable views are kept here so unbind can detach their listeners.
   */
  private View avatarView;
  private View removeView;
  private View blockView;

  public GameChatSettingActivity_ViewBinding(GameChatSettingActivity activity) {
    // With only the activity given, the window's decor view is used as the lookup root.
    this(activity, activity.getWindow().getDecorView());
  }

  public GameChatSettingActivity_ViewBinding(final GameChatSettingActivity activity, View source
  ) {
    this.activity = activity;
    // ButterKnife's required lookups throw when the id is missing or the view has the wrong type.
    // The description string names the field in that error.
    activity.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field " +
        "'commonToolbar'", CommonToolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_user_avatar_iv, "field 'userAvatarIv' and method 'onClick'");
    activity.userAvatarIv = Utils.castView(view, R.id.id_user_avatar_iv, "field " +
        "'userAvatarIv'", MicoImageView.class);
    avatarView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    activity.userSexIv = Utils.findRequiredViewAsType(source, R.id.id_user_sex_iv, "field " +
        "'userSexIv'", ImageView.class);
    activity.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field " +
        "'userNameTv'", TextView.class);
    activity.userAgeTv = Utils.findRequiredViewAsType(source, R.id.id_user_age_tv, "field " +
        "'userAgeTv'", TextView.class);
    activity.userIdTv = Utils.findRequiredViewAsType(source, R.id.id_user_id_tv, "field " +
        "'userIdTv'", TextView.class);
    // This field is a plain View, so no cast is needed.
    activity.friendsDescView = Utils.findRequiredView(source, R.id.id_game_friends_desc_view, "field 'friendsDescView'");
    activity.friendsDescTv = Utils.findRequiredViewAsType(source, R.id.id_game_friends_desc_tv, "field 'friendsDescTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_game_friends_remove_tv, "field 'gameFriendsRemoveTv' and method 'onClick'");
    activity.gameFriendsRemoveTv = Utils.castView(view, R.id.id_game_friends_remove_tv, "field 'gameFriendsRemoveTv'", TextView.class);
    removeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    activity.officialImg = Utils.findRequiredViewAsType(source, R.id.id_official_img,
        "field 'officialImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.id_block_friend_layout, "field 'blockFriendLayout' and method 'onClick'");
    // The block layout is stored as a plain View without a cast.
    activity.blockFriendLayout = view;
    blockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });

  }

  @Override
  public void unbind() {
    GameChatSettingActivity target = activity;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;
    target.commonToolbar = null;
    target.userAvatarIv = null;
    target.userSexIv = null;
    target.userNameTv = null;
    target.userAgeTv = null;
    target.userIdTv = null;
    target.friendsDescView = null;
    target.friendsDescTv = null;
    target.gameFriendsRemoveTv = null;
    target.officialImg = null;
    target.blockFriendLayout = null;

    // Detaching the listeners stops the views from keeping the activity reachable after unbind.
    avatarView.setOnClickListener(null);
    avatarView = null;
    removeView.setOnClickListener(null);
    removeView = null;
    blockView.setOnClickListener(null);
    blockView = null;
  }
}
