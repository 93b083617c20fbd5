/*
 * Binds a MainHomeFragment to its layout by looking up eighteen required views under source and
 * storing each in a fragment field. It also makes six views forward clicks to the fragment's
 * onClick. Only billboard is both a stored field and a click source; the other five clickable
 * views are held only by this binding. unbind nulls every field it set, then removes the six
 * listeners, and can be called only once.
 */
package com.game.ui.main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.GameViewStub;
import com.game.widget.MainHomeGuideLayout;
import com.game.widget.MainOptionalGuideLayout;
import com.game.widget.MainPlayFriendsLayout;
import com.game.widget.OnOffScrollView;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public final class MainHomeFragment_ViewBinding implements Unbinder {
  private MainHomeFragment target;

  private View billboardView;

  private View userAvatarLayoutView;

  private View coinLayoutView;

  private View createRoomBgView;

  private View createRoomNullView;

  private View reloadTextView;

  public MainHomeFragment_ViewBinding(final MainHomeFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id throws with the given description, and a view of the
    // wrong class throws when cast. Each id here must therefore exist in the layout with the
    // stated type.
    target.userAvatarImg = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_img, "field 'userAvatarImg'", MicoImageView.class);
    target.coinText = Utils.findRequiredViewAsType(source, R.id.id_coin_num_text, "field 'coinText'", MicoTextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.id_scroll_view, "field 'scrollView'", OnOffScrollView.class);
    target.guideLayer = Utils.findRequiredViewAsType(source, R.id.guide_layer, "field 'guideLayer'", MainHomeGuideLayout.class);
    target.optionalGuideLayout = Utils.findRequiredViewAsType(source, R.id.id_optional_guide_layout, "field 'optionalGuideLayout'", MainOptionalGuideLayout.class);
    // contentLayout, joinFriendTips, eventTitleView, networkErrorLayout, nullLayout and
    // viewUnReadRedPoint are taken as plain View, so any view type satisfies these ids.
    target.contentLayout = Utils.findRequiredView(source, R.id.id_content_layout, "field 'contentLayout'");
    target.playAnimImg = Utils.findRequiredViewAsType(source, R.id.id_play_anim_img, "field 'playAnimImg'", MicoImageView.class);
    target.joinFriendTips = Utils.findRequiredView(source, R.id.id_join_friends_tips, "field 'joinFriendTips'");
    target.playGameFriendsLayout = Utils.findRequiredViewAsType(source, R.id.id_play_game_friends_layout, "field 'playGameFriendsLayout'", MainPlayFriendsLayout.class);
    target.gameRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_game_recycler_view, "field 'gameRecyclerView'", RecyclerView.class);
    target.eventTitleView = Utils.findRequiredView(source, R.id.id_event_tips_text, "field 'eventTitleView'");
    target.eventRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_event_recycler_view, "field 'eventRecyclerView'", RecyclerView.class);
    target.networkErrorLayout = Utils.findRequiredView(source, R.id.id_network_error_layout, "field 'networkErrorLayout'");
    target.ramadanViewStub = Utils.findRequiredViewAsType(source, R.id.id_ramadan_view_stub, "field 'ramadanViewStub'", GameViewStub.class);
    target.nullLayout = Utils.findRequiredView(source, R.id.id_null_layout, "field 'nullLayout'");
    target.viewUnReadRedPoint = Utils.findRequiredView(source, R.id.view_unread_point, "field 'viewUnReadRedPoint'");
    // The billboard is looked up once and used twice: it is cast to FrameLayout for the field and
    // kept as billboardView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.layout_billboard, "field 'billboard' and method 'onClick'");
    target.billboard = Utils.castView(view, R.id.layout_billboard, "field 'billboard'", FrameLayout.class);
    billboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Avatar clicks come through this enclosing layout, not through userAvatarImg, which is stored
    // but gets no listener of its own here.
    view = Utils.findRequiredView(source, R.id.id_user_avatar_layout, "method 'onClick'");
    userAvatarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_coin_layout, "method 'onClick'");
    coinLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // createRoomBgView and createRoomNullView both reach the same onClick, so the fragment has to
    // separate them by the clicked view, such as by its id.
    view = Utils.findRequiredView(source, R.id.id_create_room_bg_view, "method 'onClick'");
    createRoomBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_create_room_null_view, "method 'onClick'");
    createRoomNullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Each DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid
    // double tap on reload normally reaches onClick once.
    view = Utils.findRequiredView(source, R.id.id_reload_text, "method 'onClick'");
    reloadTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MainHomeFragment target = this.target;
    // The first unbind clears target, so any later call throws here before it touches the view
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatarImg = null;
    target.coinText = null;
    target.refreshLayout = null;
    target.scrollView = null;
    target.guideLayer = null;
    target.optionalGuideLayout = null;
    target.contentLayout = null;
    target.playAnimImg = null;
    target.joinFriendTips = null;
    target.playGameFriendsLayout = null;
    target.gameRecyclerView = null;
    target.eventTitleView = null;
    target.eventRecyclerView = null;
    target.networkErrorLayout = null;
    target.ramadanViewStub = null;
    target.nullLayout = null;
    target.viewUnReadRedPoint = null;
    target.billboard = null;

    // Listeners are removed after the fields are cleared. Each anonymous listener holds the
    // fragment, so leaving one attached would keep the fragment reachable from its view.
    billboardView.setOnClickListener(null);
    billboardView = null;
    userAvatarLayoutView.setOnClickListener(null);
    userAvatarLayoutView = null;
    coinLayoutView.setOnClickListener(null);
    coinLayoutView = null;
    createRoomBgView.setOnClickListener(null);
    createRoomBgView = null;
    createRoomNullView.setOnClickListener(null);
    createRoomNullView = null;
    reloadTextView.setOnClickListener(null);
    reloadTextView = null;
  }
}
