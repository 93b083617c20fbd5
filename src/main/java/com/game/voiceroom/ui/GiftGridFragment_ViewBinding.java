/*
 * Looks up the RecyclerView of a GiftGridFragment by resource id and stores it in the fragment's
 * field on construction. unbind clears that field, and a repeat call throws because the first call
 * already set target to null.
 */
package com.game.voiceroom.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public final class GiftGridFragment_ViewBinding implements Unbinder {
  private GiftGridFragment target;

  public GiftGridFragment_ViewBinding(GiftGridFragment target, View source) {
    this.target = target;

    target.giftRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_gift_recycler_view, "field 'giftRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GiftGridFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftRecyclerView = null;
  }
}
