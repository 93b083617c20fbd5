/*
 * Binds the card activity's views to its fields and sends clicks on its close area to
 * onViewsClickListener, then undoes both in unbind. The one-argument constructor searches under
 * the window's decor view, so the activity's content must already be set when it runs. Each lookup
 * throws if the id is missing or the view has the wrong class. unbind clears the activity's fields
 * and the close listener, and it works only once.
 */
package com.game.ui.toptopshow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.GameViewStub;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public class TopShowCardActivity_ViewBinding implements Unbinder {
    private TopShowCardActivity target;
    /**
     * Kept only so unbind can remove the listener set below; the activity has no field for this
     * view.
     */
    private View closeView;

    public TopShowCardActivity_ViewBinding(TopShowCardActivity target) {
        // Every id bound below must be inside the content already set on the activity, because the
        // search starts at the window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public TopShowCardActivity_ViewBinding(final TopShowCardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error.
        target.bgIv = Utils.findRequiredViewAsType(source, R.id.id_bg_iv, "field 'bgIv'", ImageView.class);
        target.textTv = Utils.findRequiredViewAsType(source, R.id.id_top_show_card_text_tv, "field 'textTv'", TextView.class);
        target.closeIv = Utils.findRequiredViewAsType(source, R.id.id_top_show_card_close_iv, "field 'closeIv'", ImageView.class);
        target.leftBgView = Utils.findRequiredView(source, R.id.id_top_show_card_left_bg_view, "field 'leftBgView'");
        target.rightBgView = Utils.findRequiredView(source, R.id.id_top_show_card_right_bg_view, "field 'rightBgView'");
        target.hotTopShowLeftIv = Utils.findRequiredViewAsType(source, R.id.id_top_show_card_left_iv, "field 'hotTopShowLeftIv'", MicoImageView.class);
        target.hotTopShowRightIv = Utils.findRequiredViewAsType(source, R.id.id_top_show_card_right_iv, "field 'hotTopShowRightIv'", MicoImageView.class);
        target.boxIv = Utils.findRequiredViewAsType(source, R.id.top_show_shopping_box_iv, "field 'boxIv'", ImageView.class);
        target.countDownView = Utils.findRequiredView(source, R.id.id_free_time_count_down_view, "field 'countDownView'");
        target.countDownTv = Utils.findRequiredViewAsType(source, R.id.id_free_time_count_down_tv, "field 'countDownTv'", MicoTextView.class);
        target.topshowCardBottomBtnLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_topshow_card_bottom_btn_layout_vs, "field 'topshowCardBottomBtnLayoutVs'", GameViewStub.class);
        target.topshowCardAnimationLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_topshow_card_top_show_animation_layout_vs, "field 'topshowCardAnimationLayoutVs'", GameViewStub.class);
        // The quoted text names the handler method in the error thrown if this id is missing.
        view = Utils.findRequiredView(source, R.id.id_top_show_card_close_view, "method 'onViewsClickListener'");
        closeView = view;
        // DebouncingOnClickListener ignores repeat clicks that land before it re-enables itself on
        // the main thread, so a fast double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewsClickListener(v);
            }
        });
    }

    @Override
    public void unbind() {
        TopShowCardActivity target = this.target;
        // target also marks whether binding is live: it is null after the first unbind, so a
        // second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bgIv = null;
        target.textTv = null;
        target.closeIv = null;
        target.leftBgView = null;
        target.rightBgView = null;
        target.hotTopShowLeftIv = null;
        target.hotTopShowRightIv = null;
        target.boxIv = null;
        target.countDownView = null;
        target.countDownTv = null;
        target.topshowCardBottomBtnLayoutVs = null;
        target.topshowCardAnimationLayoutVs = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
