/*
 * Looks up the four text views of DeleteAccountTipDialog by id and assigns them to its fields, and
 * unbind clears those fields; no click listeners are attached here.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public final class DeleteAccountTipDialog_ViewBinding implements Unbinder {
  private DeleteAccountTipDialog target;

  public DeleteAccountTipDialog_ViewBinding(DeleteAccountTipDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a TextView, so the layout must
    // hold all four.
    target.deleteAccountTitleText = Utils.findRequiredViewAsType(source, R.id.deleteAccountTitleText, "field 'deleteAccountTitleText'", TextView.class);
    target.deleteAccountContentText = Utils.findRequiredViewAsType(source, R.id.deleteAccountContentText, "field 'deleteAccountContentText'", TextView.class);
    target.deleteAccountPositiveText = Utils.findRequiredViewAsType(source, R.id.deleteAccountPositiveText, "field 'deleteAccountPositiveText'", TextView.class);
    target.deleteAccountNegativeText = Utils.findRequiredViewAsType(source, R.id.deleteAccountNegativeText, "field 'deleteAccountNegativeText'", TextView.class);
  }

  @Override
  public void unbind() {
    DeleteAccountTipDialog target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteAccountTitleText = null;
    target.deleteAccountContentText = null;
    target.deleteAccountPositiveText = null;
    target.deleteAccountNegativeText = null;
  }
}
