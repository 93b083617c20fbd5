// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.game.widget.AutoPlayTextView;
import java.lang.IllegalStateException;
import java.lang.Override;
import widget.md.view.swiperefresh.ExtendRecyclerView;

/**
 * Binds nineteen views of AddOilDialog and attaches debounced click listeners to seven views, all
 * of which call target.onClick with the tapped View. Five clickable views are also dialog fields:
 * the two question images, the root layout, the arrow image and the confirm text. id_cancel and
 * id_linear_root are bound only for their clicks. Each clickable view is kept in its own view7f
 * field, which unbind uses to remove the listeners after nulling the dialog's fields. Lookups
 * interleave with listener setup in field order, so a missing id stops binding with the earlier
 * fields and listeners already in place.
 */
public class AddOilDialog_ViewBinding implements Unbinder {
  private AddOilDialog target;

  /**
   * One field per clickable view, in binding order; unbind clears them in the same order.
   */
  private View view7f0a0783;

  private View view7f0a0784;

  private View view7f0a0895;

  private View view7f0a02ec;

  private View view7f0a03b9;

  private View view7f0a0350;

  private View view7f0a0655;

  @UiThread
  public AddOilDialog_ViewBinding(final AddOilDialog target, View source) {
    this.target = target;

    View view;
    // question1Img and question2Img share onClick with every other clickable view here, so the
    // handler must switch on the View it gets.
    view = Utils.findRequiredView(source, R.id.id_question_1_img, "field 'question1Img' and method 'onClick'");
    target.question1Img = Utils.castView(view, R.id.id_question_1_img, "field 'question1Img'", ImageView.class);
    view7f0a0783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_question_2_img, "field 'question2Img' and method 'onClick'");
    target.question2Img = Utils.castView(view, R.id.id_question_2_img, "field 'question2Img'", ImageView.class);
    view7f0a0784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // id_root_layout must be a RelativeLayout, and because it is clickable, taps on it that no
    // child consumes go to onClick.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "field 'rootlayout' and method 'onClick'");
    target.rootlayout = Utils.castView(view, R.id.id_root_layout, "field 'rootlayout'", RelativeLayout.class);
    view7f0a0895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_arrow_img, "field 'arrowImg' and method 'onClick'");
    target.arrowImg = Utils.castView(view, R.id.id_arrow_img, "field 'arrowImg'", ImageView.class);
    view7f0a02ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Non-clickable views follow, and each lookup also checks the widget class; for example,
    // id_num_recycler must be an ExtendRecyclerView.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.id_card_view, "field 'cardView'", CardView.class);
    target.inputNumText = Utils.findRequiredViewAsType(source, R.id.id_input_num_text, "field 'inputNumText'", TextView.class);
    target.extendRecycleView = Utils.findRequiredViewAsType(source, R.id.id_num_recycler, "field 'extendRecycleView'", ExtendRecyclerView.class);
    target.remainderOilTv = Utils.findRequiredViewAsType(source, R.id.id_remainder_oil_tv, "field 'remainderOilTv'", TextView.class);
    // remainderOilTv_1 reads a separate id, id_remainder_oil_tv_1, from remainderOilTv, and both
    // must exist.
    target.remainderOilTv_1 = Utils.findRequiredViewAsType(source, R.id.id_remainder_oil_tv_1, "field 'remainderOilTv_1'", TextView.class);
    // confirmTv is cast from the same lookup that receives the listener, so the field and the
    // click source are one object.
    view = Utils.findRequiredView(source, R.id.id_confirm_tv, "field 'confirmTv' and method 'onClick'");
    target.confirmTv = Utils.castView(view, R.id.id_confirm_tv, "field 'confirmTv'", TextView.class);
    view7f0a03b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progressView = Utils.findRequiredViewAsType(source, R.id.id_progress_view, "field 'progressView'", ProgressBar.class);
    target.rootFrame = Utils.findRequiredViewAsType(source, R.id.id_frame_root, "field 'rootFrame'", FrameLayout.class);
    target.tipsLinear1 = Utils.findRequiredViewAsType(source, R.id.id_tips_linear_1, "field 'tipsLinear1'", LinearLayout.class);
    target.tipsLinear2 = Utils.findRequiredViewAsType(source, R.id.id_tips_linear_2, "field 'tipsLinear2'", LinearLayout.class);
    target.tipsText1 = Utils.findRequiredViewAsType(source, R.id.id_tips_text_1, "field 'tipsText1'", TextView.class);
    target.tipsText2 = Utils.findRequiredViewAsType(source, R.id.id_tips_text_2, "field 'tipsText2'", TextView.class);
    // tipsView is kept as a plain View with no class check, although its id ends in _tv.
    target.tipsView = Utils.findRequiredView(source, R.id.id_tips_tv_1, "field 'tipsView'");
    target.noEnoughOilLinear = Utils.findRequiredViewAsType(source, R.id.id_no_enough_oil_linear, "field 'noEnoughOilLinear'", LinearLayout.class);
    // autoPlayTextView reads id_tips_tv, which is a different id from tipsView's id_tips_tv_1.
    target.autoPlayTextView = Utils.findRequiredViewAsType(source, R.id.id_tips_tv, "field 'autoPlayTextView'", AutoPlayTextView.class);
    // id_cancel and id_linear_root have no dialog fields, so view7f0a0350 and view7f0a0655 are
    // their only references here.
    view = Utils.findRequiredView(source, R.id.id_cancel, "method 'onClick'");
    view7f0a0350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_linear_root, "method 'onClick'");
    view7f0a0655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOilDialog target = this.target;
    // A second call throws here, before the view7f fields below, by then null, would be
    // dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question1Img = null;
    target.question2Img = null;
    target.rootlayout = null;
    target.arrowImg = null;
    target.cardView = null;
    target.inputNumText = null;
    target.extendRecycleView = null;
    target.remainderOilTv = null;
    target.remainderOilTv_1 = null;
    target.confirmTv = null;
    target.progressView = null;
    target.rootFrame = null;
    target.tipsLinear1 = null;
    target.tipsLinear2 = null;
    target.tipsText1 = null;
    target.tipsText2 = null;
    target.tipsView = null;
    target.noEnoughOilLinear = null;
    target.autoPlayTextView = null;

    // Each anonymous listener captured the dialog, so all seven are cleared to keep these views
    // from holding it.
    view7f0a0783.setOnClickListener(null);
    view7f0a0783 = null;
    view7f0a0784.setOnClickListener(null);
    view7f0a0784 = null;
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
    view7f0a02ec.setOnClickListener(null);
    view7f0a02ec = null;
    view7f0a03b9.setOnClickListener(null);
    view7f0a03b9 = null;
    view7f0a0350.setOnClickListener(null);
    view7f0a0350 = null;
    view7f0a0655.setOnClickListener(null);
    view7f0a0655 = null;
  }
}
