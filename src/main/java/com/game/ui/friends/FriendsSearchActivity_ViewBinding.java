/*
 * Connects FriendsSearchActivity to its layout by looking up each field's view by id in a source
 * view, which defaults to the window's decor view. The back, clear and my-id views get debounced
 * click listeners that forward to onViewClickListener. Those three views are also kept here so
 * unbind can detach their listeners after the activity's fields are nulled. unbind may run only
 * once; a second call throws.
 */
package com.game.ui.friends;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.ShareCommonLayout;
import com.lanvalix.md.main.widget.PullRefreshLayout;

/**
 * @Description 好友搜索
 */
public class FriendsSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private FriendsSearchActivity target;

  private View viewSearchFriendsBack;

  private View viewFriendsSearchClear;

  private View viewMyIdLayout;

  public FriendsSearchActivity_ViewBinding(FriendsSearchActivity target) {
    // With no source given, views are searched from the activity's decor view, so the content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FriendsSearchActivity_ViewBinding(final FriendsSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted field and method names when the id is not found, so
    // every id bound here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.id_search_friends_back_view, "field 'friendsBackView' and method 'onViewClickListener'");
    target.friendsBackView = view;
    viewSearchFriendsBack = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
    // onViewClickListener only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_friends_search_clear_view, "field 'searchClearView' and method 'onViewClickListener'");
    target.searchClearView = view;
    viewFriendsSearchClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickListener(clicked);
      }
    });
    target.searchSearchEt = Utils.findRequiredViewAsType(source, R.id.id_friends_search_et, "field 'searchSearchEt'", EditText.class);
    target.searchDefaultTipView = Utils.findRequiredView(source, R.id.id_search_default_tip_view, "field 'searchDefaultTipView'");
    target.shareCommonLayout = Utils.findRequiredViewAsType(source, R.id.id_share_common_layout, "field 'shareCommonLayout'", ShareCommonLayout.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.myIdText = Utils.findRequiredViewAsType(source, R.id.id_my_id_text, "field 'myIdText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_my_id_layout, "field 'myIdLayout' and method 'onViewClickListener'");
    target.myIdLayout = view;
    viewMyIdLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickListener(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FriendsSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.friendsBackView = null;
    target.searchClearView = null;
    target.searchSearchEt = null;
    target.searchDefaultTipView = null;
    target.shareCommonLayout = null;
    target.pullRefreshLayout = null;
    target.myIdText = null;
    target.myIdLayout = null;

    // Listeners are removed through the saved views because the activity's own view fields were
    // already nulled above.
    viewSearchFriendsBack.setOnClickListener(null);
    viewSearchFriendsBack = null;
    viewFriendsSearchClear.setOnClickListener(null);
    viewFriendsSearchClear = null;
    viewMyIdLayout.setOnClickListener(null);
    viewMyIdLayout = null;
  }
}
