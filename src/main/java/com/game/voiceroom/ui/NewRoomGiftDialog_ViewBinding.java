/*
 * Wires a NewRoomGiftDialog to its inflated layout. The constructor looks up each view by resource
 * id, stores most of them in the dialog's fields, and attaches click listeners to eight of them,
 * all forwarding to the dialog's single onClick. Those eight views are also kept in this object's
 * own fields: the recharge arrow and the root layout have no dialog field, and unbind needs every
 * one of them to remove its listener. unbind must run at most once; it clears the dialog's fields
 * and then detaches and forgets each listener.
 */
package com.game.voiceroom.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.voiceroom.ui.widget.SelectGiftNumberLayout;
import com.game.widget.GiftFlowerValueDescLayout;
import com.game.widget.TabLayout;
import com.lanvalix.image.widget.MicoImageView;

import widget.emoji.ui.ParentViewPager;
import widget.ui.textview.MicoTextView;

public final class NewRoomGiftDialog_ViewBinding implements Unbinder {
  private NewRoomGiftDialog target;

  /**
   * Kept only so unbind can detach this view's click listener; the other View fields below do the
   * same for their views.
   */
  private View viewAllText;

  private View viewLoadFailed;

  private View viewRechargeText;

  private View viewBalance;

  private View viewSendGift;

  private View viewSingleSendGift;

  private View viewRechargeArrow;

  private View viewRoot;

  public NewRoomGiftDialog_ViewBinding(final NewRoomGiftDialog target, View source) {
    this.target = target;

    // Scratch variable. Each click-bound view is fetched into it, then cast, stored, remembered
    // and given a listener before the next lookup overwrites it.
    View view;
    target.giftEnterImg = Utils.findRequiredViewAsType(source, R.id.id_gift_enter_view, "field 'giftEnterImg'", MicoImageView.class);
    target.userRecyclerView = Utils.findRequiredViewAsType(source, R.id.user_recycler_view, "field 'userRecyclerView'", RecyclerView.class);
    // The description string names both the field and the onClick method bound to this view, which
    // the lookup helper uses in its error message when the id is missing.
    view = Utils.findRequiredView(source, R.id.all_text, "field 'allText' and method 'onClick'");
    // castView checks that the view already fetched is a TextView, instead of doing a second
    // lookup.
    target.allText = Utils.castView(view, R.id.all_text, "field 'allText'", TextView.class);
    viewAllText = view;
    // Each click goes through a debouncing listener, so the library can drop rapid repeat taps.
    // The dialog tells sources apart by the View it receives as v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This calls the final constructor parameter captured by the closure, not this.target. So
        // the listener would still reach the dialog after unbind nulls this.target, and detaching
        // the listener is what stops these calls.
        target.onClick(v);
      }
    });
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.id_content_layout, "field 'contentLayout'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.id_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.giftViewPager = Utils.findRequiredViewAsType(source, R.id.id_game_view_pager, "field 'giftViewPager'", ParentViewPager.class);
    // findRequiredView returns a plain View, so this field needs no cast or type check.
    target.loadingLayout = Utils.findRequiredView(source, R.id.id_loading_view, "field 'loadingLayout'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.id_progress_bar, "field 'progressBar'", ProgressBar.class);
    // Like llBalance and the two send views, this view is bound as a plain View that also gets a
    // listener, so there is no castView step.
    view = Utils.findRequiredView(source, R.id.id_load_failed_view, "field 'loadFailedView' and method 'onClick'");
    target.loadFailedView = view;
    viewLoadFailed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.coinText = Utils.findRequiredViewAsType(source, R.id.id_coin_text, "field 'coinText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_recharge_text, "field 'rechargeText' and method 'onClick'");
    target.rechargeText = Utils.castView(view, R.id.id_recharge_text, "field 'rechargeText'", TextView.class);
    viewRechargeText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBalance, "field 'llBalance' and method 'onClick'");
    target.llBalance = view;
    viewBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.moreUserLayout = Utils.findRequiredView(source, R.id.id_more_user_layout, "field 'moreUserLayout'");
    target.noUserView = Utils.findRequiredView(source, R.id.id_no_user_text, "field 'noUserView'");
    target.singleUserLayout = Utils.findRequiredView(source, R.id.id_single_user_layout, "field 'singleUserLayout'");
    target.singleUserAvatarImg = Utils.findRequiredViewAsType(source, R.id.id_single_user_avatar_img, "field 'singleUserAvatarImg'", MicoImageView.class);
    target.singleUserNameText = Utils.findRequiredViewAsType(source, R.id.id_single_user_name_text, "field 'singleUserNameText'", MicoTextView.class);
    view = Utils.findRequiredView(source, R.id.id_send_gift_layout, "field 'sendGiftView' and method 'onClick'");
    target.sendGiftView = view;
    viewSendGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_single_send_gift_view, "field 'singleSendGiftView' and method 'onClick'");
    target.singleSendGiftView = view;
    viewSingleSendGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sendGiftAndSelectNumView = Utils.findRequiredView(source, R.id.id_send_gift_and_select_num_view, "field 'sendGiftAndSelectNumView'");
    // These custom widgets use typed lookups, so a layout that supplies a different class fails
    // here at bind time rather than later at first use.
    target.selectGiftNumberLayout = Utils.findRequiredViewAsType(source, R.id.selectGiftNumberLayout, "field 'selectGiftNumberLayout'", SelectGiftNumberLayout.class);
    target.giftFlowerValueDescLayout = Utils.findRequiredViewAsType(source, R.id.giftFlowerValueDescLayout, "field 'giftFlowerValueDescLayout'", GiftFlowerValueDescLayout.class);
    // This view has no matching field on the dialog, so this binding's own reference is the only
    // handle unbind has for removing its listener.
    view = Utils.findRequiredView(source, R.id.id_recharge_arrow_img, "method 'onClick'");
    viewRechargeArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The root layout also routes its taps to onClick, so the dialog's handler must accept this
    // view as v alongside the others.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target and then clears it, so a second unbind throws instead of clearing the fields
    // twice.
    NewRoomGiftDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls release the dialog's hold on the views. The recharge arrow and root have no
    // fields here, which is why only the listener cleanup below touches them.
    target.giftEnterImg = null;
    target.userRecyclerView = null;
    target.allText = null;
    target.contentLayout = null;
    target.tabLayout = null;
    target.giftViewPager = null;
    target.loadingLayout = null;
    target.progressBar = null;
    target.loadFailedView = null;
    target.coinText = null;
    target.rechargeText = null;
    target.llBalance = null;
    target.moreUserLayout = null;
    target.noUserView = null;
    target.singleUserLayout = null;
    target.singleUserAvatarImg = null;
    target.singleUserNameText = null;
    target.sendGiftView = null;
    target.singleSendGiftView = null;
    target.sendGiftAndSelectNumView = null;
    target.selectGiftNumberLayout = null;
    target.giftFlowerValueDescLayout = null;

    // Each anonymous listener holds the captured dialog. If the listeners were not removed, the
    // views would keep referencing the dialog even after target is cleared.
    viewAllText.setOnClickListener(null);
    viewAllText = null;
    viewLoadFailed.setOnClickListener(null);
    viewLoadFailed = null;
    viewRechargeText.setOnClickListener(null);
    viewRechargeText = null;
    viewBalance.setOnClickListener(null);
    viewBalance = null;
    viewSendGift.setOnClickListener(null);
    viewSendGift = null;
    viewSingleSendGift.setOnClickListener(null);
    viewSingleSendGift = null;
    viewRechargeArrow.setOnClickListener(null);
    viewRechargeArrow = null;
    viewRoot.setOnClickListener(null);
    viewRoot = null;
  }
}
