// Generated code from Butter Knife. Do not modify!
package com.game.widget;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Ties the loadingIv field of a LudoGameBgLayout to its view, and clears that field again on
 * unbind.
 */
public class LudoGameBgLayout_ViewBinding implements Unbinder {
  private LudoGameBgLayout target;

  @UiThread
  public LudoGameBgLayout_ViewBinding(LudoGameBgLayout target) {
    // When the layout is its own source, the image view is looked up among the layout's
    // descendants.
    this(target, target);
  }

  @UiThread
  public LudoGameBgLayout_ViewBinding(LudoGameBgLayout target, View source) {
    this.target = target;

    // The lookup fails if no view has this id or if the view is not an ImageView; the quoted text
    // names the field in that error.
    target.loadingIv = Utils.findRequiredViewAsType(source, R.id.id_game_loading_iv, "field 'loadingIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LudoGameBgLayout target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingIv = null;
  }
}
