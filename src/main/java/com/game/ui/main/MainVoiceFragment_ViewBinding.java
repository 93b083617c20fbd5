/*
 * Binds a MainVoiceFragment to its layout. The title ViewPager, tab layout and avatar image are
 * stored in the fragment, and clicks on the avatar and search views are forwarded to its onClick.
 * unbind clears all of these and may run only once.
 */
package com.game.ui.main;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.TabLayout;
import com.lanvalix.image.widget.MicoImageView;

public final class MainVoiceFragment_ViewBinding implements Unbinder {
  private MainVoiceFragment target;

  private View avatarView;

  private View searchView;

  public MainVoiceFragment_ViewBinding(final MainVoiceFragment target, View source) {
    this.target = target;

    View view;
    target.titleViewPager = Utils.findRequiredViewAsType(source, R.id.id_voice_title_view_pager, "field 'titleViewPager'", ViewPager.class);
    target.topTopTabLayout = Utils.findRequiredViewAsType(source, R.id.id_tab_layout, "field 'topTopTabLayout'", TabLayout.class);
    // The avatar view is looked up once, cast to MicoImageView for the field, and also kept in
    // avatarView so its listener can be detached in unbind.
    view = Utils.findRequiredView(source, R.id.id_user_avatar_iv, "field 'userAvatarIv' and method 'onClick'");
    target.userAvatarIv = Utils.castView(view, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The search view has no fragment field; searchView is the only reference used later to clear
    // its listener.
    view = Utils.findRequiredView(source, R.id.id_voice_search_iv, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MainVoiceFragment target = this.target;
    // A repeated unbind throws here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleViewPager = null;
    target.topTopTabLayout = null;
    target.userAvatarIv = null;

    avatarView.setOnClickListener(null);
    avatarView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
