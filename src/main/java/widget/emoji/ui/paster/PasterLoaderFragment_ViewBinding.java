// Generated code from Butter Knife. Do not modify!
package widget.emoji.ui.paster;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views of a PasterLoaderFragment to its fields and the download button's click to
 * onClickDownload; unbind undoes both, once.
 */
public class PasterLoaderFragment_ViewBinding implements Unbinder {
  private PasterLoaderFragment target;

  /**
   * Kept so unbind can take the click listener off the download button.
   */
  private View view7f0a0b1d;

  @UiThread
  public PasterLoaderFragment_ViewBinding(final PasterLoaderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing under source or its view has another type;
    // the quoted string names the field in that failure's message.
    target.paster_load_iv_1 = Utils.findRequiredViewAsType(source, R.id.paster_load_iv_1, "field 'paster_load_iv_1'", MicoImageView.class);
    target.paster_load_iv_2 = Utils.findRequiredViewAsType(source, R.id.paster_load_iv_2, "field 'paster_load_iv_2'", MicoImageView.class);
    target.paster_load_iv_3 = Utils.findRequiredViewAsType(source, R.id.paster_load_iv_3, "field 'paster_load_iv_3'", MicoImageView.class);
    target.paster_load_iv_4 = Utils.findRequiredViewAsType(source, R.id.paster_load_iv_4, "field 'paster_load_iv_4'", MicoImageView.class);
    target.sticker_show_state_tv = Utils.findRequiredViewAsType(source, R.id.sticker_show_state_tv, "field 'sticker_show_state_tv'", TextView.class);
    target.sticker_show_vip_iv = Utils.findRequiredViewAsType(source, R.id.sticker_show_vip_iv, "field 'sticker_show_vip_iv'", ImageView.class);
    target.sticker_center_progress = Utils.findRequiredViewAsType(source, R.id.sticker_center_progress, "field 'sticker_center_progress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.paster_download_btn_ly, "method 'onClickDownload'");
    view7f0a0b1d = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly on the first, so a fast
    // double tap calls onClickDownload once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDownload();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasterLoaderFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so afterwards the binding holds no reference to the fragment.
    this.target = null;

    target.paster_load_iv_1 = null;
    target.paster_load_iv_2 = null;
    target.paster_load_iv_3 = null;
    target.paster_load_iv_4 = null;
    target.sticker_show_state_tv = null;
    target.sticker_show_vip_iv = null;
    target.sticker_center_progress = null;

    // Removing the listener drops the anonymous class's capture of target, which the button would
    // otherwise keep reachable.
    view7f0a0b1d.setOnClickListener(null);
    view7f0a0b1d = null;
  }
}
