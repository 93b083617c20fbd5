/*
 * Wires the login screen's views into fields of a MicoLoginActivity and routes taps on sixteen
 * views to one onViewClick handler. The constructor looks up each view by id under a root view and
 * stores it in the activity field. For each clickable view it also keeps its own reference and
 * attaches a debounced listener. unbind reverses this: it clears the activity fields, then removes
 * every listener it set. The activity fields are usable only between construction and unbind, and
 * unbind may run just once.
 */
package com.lanvalix.md.login.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public final class MicoLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here is what makes a second unbind call
   * throw.
   */
  private MicoLoginActivity target;

  /**
   * Holds the same view as the activity's changeIpTv. It is kept here so unbind can still reach
   * the view to remove its listener after the activity field is cleared, and the fields below
   * follow the same pattern.
   */
  private View changeIpTvView;
  private View snapChatFrameView;
  private View facebookFrameView;
  private View phoneFrameView;
  private View googleFrameView;
  private View huaweiFrameView;
  private View topIdFrameView;
  private View snapChatIconView;
  private View facebookIconView;
  private View phoneIconView;
  private View googleIconView;
  private View huaweiIconView;
  private View topIdIconView;
  private View highlightGuestTextView;
  private View guestTextView;
  private View topHelpTextView;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole window. The
   * content view must already be set, because a missing required view makes the lookup throw, and
   * the description string names the field in that error.
   */
  public MicoLoginActivity_ViewBinding(MicoLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MicoLoginActivity_ViewBinding(final MicoLoginActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and reused: castView checks that it is a TextView for the field,
    // and the same instance then receives the click listener.
    view = Utils.findRequiredView(source, R.id.id_login_change_ip_tv, "field 'changeIpTv' and method 'onViewClick'");
    target.changeIpTv = Utils.castView(view, R.id.id_login_change_ip_tv, "field 'changeIpTv'", TextView.class);
    changeIpTvView = view;
    // The anonymous listener captures target, so while it stays on the view, the view keeps the
    // activity reachable; unbind removes it for that reason.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same method, so onViewClick has to tell the
        // sources apart by the view it is passed, for example by its id.
        target.onViewClick(p0);
      }
    });
    // Bound for field access only; no listener is attached, so taps on the terms text never reach
    // onViewClick.
    target.loginTermsTv = Utils.findRequiredViewAsType(source, R.id.id_register_terms_tv, "field 'loginTermsTv'", TextView.class);
    // Frame containers are stored as plain View with no cast, so any view type under these ids is
    // accepted.
    view = Utils.findRequiredView(source, R.id.id_snapchat_frame, "field 'snapChatLinView' and method 'onViewClick'");
    target.snapChatLinView = view;
    snapChatFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_facebook_frame, "field 'facebookLinView' and method 'onViewClick'");
    target.facebookLinView = view;
    facebookFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_phone_frame, "field 'phoneLinView' and method 'onViewClick'");
    target.phoneLinView = view;
    phoneFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_google_frame, "field 'googleLinView' and method 'onViewClick'");
    target.googleLinView = view;
    googleFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_huawei_frame, "field 'huaweiLinView' and method 'onViewClick'");
    target.huaweiLinView = view;
    huaweiFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_topid_frame, "field 'topIdLinView' and method 'onViewClick'");
    target.topIdLinView = view;
    topIdFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Each provider's icon is clickable as well as its frame, so a tap on either reaches
    // onViewClick, with the icon or the frame as the argument.
    view = Utils.findRequiredView(source, R.id.id_login_snapchat_iv, "field 'snapChatIv' and method 'onViewClick'");
    target.snapChatIv = view;
    snapChatIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_login_facebook_iv, "field 'facebookIv' and method 'onViewClick'");
    target.facebookIv = view;
    facebookIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_login_phone_iv, "field 'phoneIv' and method 'onViewClick'");
    target.phoneIv = view;
    phoneIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_login_google_iv, "field 'googleIv' and method 'onViewClick'");
    target.googleIv = view;
    googleIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_login_huawei_iv, "field 'huaweiIv' and method 'onViewClick'");
    target.huaweiIv = view;
    huaweiIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_login_id_iv, "field 'topIdIv' and method 'onViewClick'");
    target.topIdIv = view;
    topIdIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These three and viewUnReadRedPoint below get no listeners; they are only exposed to the
    // activity.
    target.lastLoginView = Utils.findRequiredView(source, R.id.id_last_login_view, "field 'lastLoginView'");
    target.thirdLoginLayout = Utils.findRequiredViewAsType(source, R.id.id_third_login_layout, "field 'thirdLoginLayout'", LinearLayout.class);
    target.topImg = Utils.findRequiredViewAsType(source, R.id.id_top_img, "field 'topImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.id_highlight_guest_text, "field 'highlightGuestText' and method 'onViewClick'");
    target.highlightGuestText = Utils.castView(view, R.id.id_highlight_guest_text, "field 'highlightGuestText'", TextView.class);
    highlightGuestTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_guest_text, "field 'guestText' and method 'onViewClick'");
    target.guestText = Utils.castView(view, R.id.id_guest_text, "field 'guestText'", TextView.class);
    guestTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.viewUnReadRedPoint = Utils.findRequiredView(source, R.id.view_unread_point, "field 'viewUnReadRedPoint'");
    // The help text has no activity field. The binding's own reference is the only one, and it
    // exists so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.id_toptop_help_text, "method 'onViewClick'");
    topHelpTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and nulls target first, so a repeated call finds null and throws IllegalStateException
    // instead of touching views that were already cleared.
    MicoLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding views after unbind; any later use of
    // them in the activity sees null.
    target.changeIpTv = null;
    target.loginTermsTv = null;
    target.snapChatLinView = null;
    target.facebookLinView = null;
    target.phoneLinView = null;
    target.googleLinView = null;
    target.huaweiLinView = null;
    target.topIdLinView = null;
    target.snapChatIv = null;
    target.facebookIv = null;
    target.phoneIv = null;
    target.googleIv = null;
    target.huaweiIv = null;
    target.topIdIv = null;
    target.lastLoginView = null;
    target.thirdLoginLayout = null;
    target.topImg = null;
    target.highlightGuestText = null;
    target.guestText = null;
    target.viewUnReadRedPoint = null;

    // Listeners are removed before the local references are dropped, since only these references
    // still point at the views. Each one is non-null here, because the constructor set all of them
    // and a second unbind stops at the earlier check.
    changeIpTvView.setOnClickListener(null);
    changeIpTvView = null;
    snapChatFrameView.setOnClickListener(null);
    snapChatFrameView = null;
    facebookFrameView.setOnClickListener(null);
    facebookFrameView = null;
    phoneFrameView.setOnClickListener(null);
    phoneFrameView = null;
    googleFrameView.setOnClickListener(null);
    googleFrameView = null;
    huaweiFrameView.setOnClickListener(null);
    huaweiFrameView = null;
    topIdFrameView.setOnClickListener(null);
    topIdFrameView = null;
    snapChatIconView.setOnClickListener(null);
    snapChatIconView = null;
    facebookIconView.setOnClickListener(null);
    facebookIconView = null;
    phoneIconView.setOnClickListener(null);
    phoneIconView = null;
    googleIconView.setOnClickListener(null);
    googleIconView = null;
    huaweiIconView.setOnClickListener(null);
    huaweiIconView = null;
    topIdIconView.setOnClickListener(null);
    topIdIconView = null;
    highlightGuestTextView.setOnClickListener(null);
    highlightGuestTextView = null;
    guestTextView.setOnClickListener(null);
    guestTextView = null;
    topHelpTextView.setOnClickListener(null);
    topHelpTextView = null;
  }
}
