/*
 * Connects a KillSelectIdentityLayout to its child views: the constructor looks up a title plus
 * three parallel groups (killer, police, civilian) and writes each view into the layout's fields.
 * Each group has a clickable container, icons, a no-grab view, a success view, a buy view with
 * icon and count, and a free text. All three containers send clicks to the same
 * target.onViewClick, which has to tell them apart by the view it receives. unbind undoes the work
 * once: it nulls every field and detaches the three listeners.
 */
package com.game.widget.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class KillSelectIdentityLayout_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; a null value marks the bindings as already cleared.
   */
  private KillSelectIdentityLayout target;

  /**
   * Kept only so unbind can detach its listener; stays null when the container is not in the
   * layout.
   */
  private View killerClickView;

  private View policeClickView;

  private View civilianClickView;

  /**
   * Searches the layout itself as the root, so the child ids must sit inside this view.
   */
  public KillSelectIdentityLayout_ViewBinding(KillSelectIdentityLayout target) {
    this(target, target);
  }

  public KillSelectIdentityLayout_ViewBinding(final KillSelectIdentityLayout target, View source) {
    this.target = target;

    View view;
    // Every lookup here is optional: findOptionalViewAsType and findViewById both yield null for a
    // missing id, so any of the layout's fields may be null and code using them must check.
    target.selectIdentityTitleTv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_select_title_tv, "field 'selectIdentityTitleTv'", TextView.class);
    // The shared local lets the same found view be stored in the field and also receive the click
    // listener.
    view = source.findViewById(R.id.id_kill_identity_select_kill_view);
    target.selectIdentityKillerView = view;
    // A listener is attached only when the view exists; otherwise killerClickView stays null and
    // unbind skips it.
    if (view != null) {
      killerClickView = view;
      // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClick(p0);
        }
      });
    }
    target.selectIdentityKillerIv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_select_kill_iv, "field 'selectIdentityKillerIv'", ImageView.class);
    target.selectIdentityKillerTextIv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_select_kill_tv, "field 'selectIdentityKillerTextIv'", ImageView.class);
    target.selectIdentityKillerNoGrabTv = source.findViewById(R.id.id_kill_identity_select_kill_empty_tv);
    target.selectIdentityKillerSuccessView = source.findViewById(R.id.id_kill_identity_select_kill_success_view);
    target.selectIdentityKillerBuyView = source.findViewById(R.id.id_kill_identity_select_kill_buy_view);
    target.selectIdentityKillerBuyIconIv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_kill_buy_icon_iv, "field 'selectIdentityKillerBuyIconIv'", ImageView.class);
    target.selectIdentityKillerBuyNumTv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_kill_buy_num_tv, "field 'selectIdentityKillerBuyNumTv'", TextView.class);
    target.selectIdentityKillFreeTv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_kill_free_tv, "field 'selectIdentityKillFreeTv'", TextView.class);
    // Police container follows the same find, store and listen steps as the killer one, into its
    // own field.
    view = source.findViewById(R.id.id_kill_identity_select_police_view);
    target.selectIdentityPoliceView = view;
    if (view != null) {
      policeClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClick(p0);
        }
      });
    }
    target.selectIdentityPoliceIv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_select_police_iv, "field 'selectIdentityPoliceIv'", ImageView.class);
    target.selectIdentityPoliceTextIv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_select_police_tv, "field 'selectIdentityPoliceTextIv'", ImageView.class);
    target.selectIdentityPoliceNoGrabTv = source.findViewById(R.id.id_kill_identity_select_police_empty_tv);
    target.selectIdentityPoliceSuccessView = source.findViewById(R.id.id_kill_identity_select_police_success_view);
    target.selectIdentityPoliceBuyView = source.findViewById(R.id.id_kill_identity_select_police_buy_view);
    target.selectIdentityPoliceBuyIconIv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_police_buy_icon_iv, "field 'selectIdentityPoliceBuyIconIv'", ImageView.class);
    target.selectIdentityPoliceBuyNumTv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_police_buy_num_tv, "field 'selectIdentityPoliceBuyNumTv'", TextView.class);
    target.selectIdentityPoliceFreeTv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_police_free_tv, "field 'selectIdentityPoliceFreeTv'", TextView.class);
    // Civilian container follows the same steps and also routes to onViewClick.
    view = source.findViewById(R.id.id_kill_identity_select_civilian_view);
    target.selectIdentityCivilianView = view;
    if (view != null) {
      civilianClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClick(p0);
        }
      });
    }
    target.selectIdentityCivilianIv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_select_civilian_iv, "field 'selectIdentityCivilianIv'", ImageView.class);
    target.selectIdentityCivilianTextIv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_select_civilian_tv, "field 'selectIdentityCivilianTextIv'", ImageView.class);
    target.selectIdentityCivilianNoGrabTv = source.findViewById(R.id.id_kill_identity_select_civilian_empty_tv);
    target.selectIdentityCivilianSuccessView = source.findViewById(R.id.id_kill_identity_select_civilian_success_view);
    target.selectIdentityCivilianBuyView = source.findViewById(R.id.id_kill_identity_select_civilian_buy_view);
    target.selectIdentityCivilianBuyIconIv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_civilian_buy_icon_iv, "field 'selectIdentityCivilianBuyIconIv'", ImageView.class);
    target.selectIdentityCivilianBuyNumTv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_civilian_buy_num_tv, "field 'selectIdentityCivilianBuyNumTv'", TextView.class);
    target.selectIdentityCivilianFreeTv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_civilian_free_tv, "field 'selectIdentityCivilianFreeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before clearing, so a second unbind hits the
    // check below and throws IllegalStateException instead of running twice.
    KillSelectIdentityLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, so the layout holds no stale references after
    // unbinding.
    target.selectIdentityTitleTv = null;
    target.selectIdentityKillerView = null;
    target.selectIdentityKillerIv = null;
    target.selectIdentityKillerTextIv = null;
    target.selectIdentityKillerNoGrabTv = null;
    target.selectIdentityKillerSuccessView = null;
    target.selectIdentityKillerBuyView = null;
    target.selectIdentityKillerBuyIconIv = null;
    target.selectIdentityKillerBuyNumTv = null;
    target.selectIdentityKillFreeTv = null;
    target.selectIdentityPoliceView = null;
    target.selectIdentityPoliceIv = null;
    target.selectIdentityPoliceTextIv = null;
    target.selectIdentityPoliceNoGrabTv = null;
    target.selectIdentityPoliceSuccessView = null;
    target.selectIdentityPoliceBuyView = null;
    target.selectIdentityPoliceBuyIconIv = null;
    target.selectIdentityPoliceBuyNumTv = null;
    target.selectIdentityPoliceFreeTv = null;
    target.selectIdentityCivilianView = null;
    target.selectIdentityCivilianIv = null;
    target.selectIdentityCivilianTextIv = null;
    target.selectIdentityCivilianNoGrabTv = null;
    target.selectIdentityCivilianSuccessView = null;
    target.selectIdentityCivilianBuyView = null;
    target.selectIdentityCivilianBuyIconIv = null;
    target.selectIdentityCivilianBuyNumTv = null;
    target.selectIdentityCivilianFreeTv = null;

    // Removing the listeners drops the anonymous listeners that reference target; each field is
    // then nulled so a view that was absent is simply skipped.
    if (killerClickView != null) {
      killerClickView.setOnClickListener(null);
      killerClickView = null;
    }
    if (policeClickView != null) {
      policeClickView.setOnClickListener(null);
      policeClickView = null;
    }
    if (civilianClickView != null) {
      civilianClickView.setOnClickListener(null);
      civilianClickView = null;
    }
  }
}
