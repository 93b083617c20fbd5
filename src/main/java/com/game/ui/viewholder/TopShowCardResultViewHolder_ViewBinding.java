// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the image, count text, kind image and fragment icon of a TopShowCardResultViewHolder to
 * views of its item. unbind clears them.
 */
public class TopShowCardResultViewHolder_ViewBinding implements Unbinder {
  private TopShowCardResultViewHolder target;

  @UiThread
  public TopShowCardResultViewHolder_ViewBinding(TopShowCardResultViewHolder target, View source) {
    this.target = target;

    target.topShowIv = Utils.findRequiredViewAsType(source, R.id.id_top_show_iv, "field 'topShowIv'", MicoImageView.class);
    target.topShowCountTv = Utils.findRequiredViewAsType(source, R.id.id_top_show_count_tv, "field 'topShowCountTv'", TextView.class);
    // topShowKindIv is a plain ImageView, while topShowIv is a MicoImageView. Each cast is checked
    // against its own stated class.
    target.topShowKindIv = Utils.findRequiredViewAsType(source, R.id.id_top_show_kind_iv, "field 'topShowKindIv'", ImageView.class);
    // fragmentIconIv is looked up without a class, so any view type may sit under that id.
    target.fragmentIconIv = Utils.findRequiredView(source, R.id.id_top_show_fragment_icon_iv, "field 'fragmentIconIv'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TopShowCardResultViewHolder target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, these fields hold no views until another binding is made.
    target.topShowIv = null;
    target.topShowCountTv = null;
    target.topShowKindIv = null;
    target.fragmentIconIv = null;
  }
}
