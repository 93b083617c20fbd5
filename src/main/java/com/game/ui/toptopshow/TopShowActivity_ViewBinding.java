/*
 * Butter Knife view binder for TopShowActivity. The two-argument constructor looks up twelve views
 * by id under the given root and assigns them to the activity's package-visible fields. The
 * one-argument form uses the window's decor view as that root. unbind() sets the same twelve
 * fields to null and drops the activity reference, so the binder no longer holds any of the views.
 */
package com.game.ui.toptopshow;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.GameViewStub;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import widget.md.view.layout.CommonToolbar;

public class TopShowActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() reads a null here as a second call.
     */
    private TopShowActivity activity;

    public TopShowActivity_ViewBinding(TopShowActivity topShowActivity) {
        // The decor view roots the whole window, so ids inflated by setContentView are found under
        // it; this form only works once the content view has been set.
        this(topShowActivity, topShowActivity.getWindow().getDecorView());
    }

    public TopShowActivity_ViewBinding(TopShowActivity topShowActivity, View view) {
        this.activity = topShowActivity;
        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view
        // has another type, and the quoted field description is used in that message, so a layout
        // without any one of these ids fails at bind time rather than later.
        topShowActivity.commonToolbar = Utils.findRequiredViewAsType(view, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
        topShowActivity.topShowClassificationList = Utils.findRequiredViewAsType(view, R.id.id_top_show_classification_list, "field 'topShowClassificationList'", RecyclerView.class);
        topShowActivity.topShowDetailList = Utils.findRequiredViewAsType(view, R.id.id_top_show_detail_list, "field 'topShowDetailList'", RecyclerView.class);
        topShowActivity.loadWebView = Utils.findRequiredViewAsType(view, R.id.load_webview, "field 'loadWebView'", BridgeWebView.class);
        topShowActivity.topshowClassificationLoadFail = Utils.findRequiredViewAsType(view, R.id.id_topshow_classification_fail, "field 'topshowClassificationLoadFail'", ImageView.class);
        topShowActivity.topshowClassificationLoading = Utils.findRequiredViewAsType(view, R.id.id_classification_progress, "field 'topshowClassificationLoading'", ProgressBar.class);
        topShowActivity.topshowDetailLoadFail = Utils.findRequiredViewAsType(view, R.id.id_topshow_detail_fail, "field 'topshowDetailLoadFail'", ImageView.class);
        topShowActivity.topshowDetailLoading = Utils.findRequiredViewAsType(view, R.id.id_detail_progress, "field 'topshowDetailLoading'", ProgressBar.class);
        topShowActivity.webviewLoading = Utils.findRequiredViewAsType(view, R.id.id_webview_progress, "field 'webviewLoading'", ProgressBar.class);
        topShowActivity.topshowLoadFial = Utils.findRequiredViewAsType(view, R.id.id_topshow_fail, "field 'topshowLoadFial'", ImageView.class);
        topShowActivity.rootLayout = Utils.findRequiredViewAsType(view, R.id.id_root_layout, "field 'rootLayout'", FrameLayout.class);
        topShowActivity.topshowSaveLayoutVs = Utils.findRequiredViewAsType(view, R.id.id_topshow_save_layout_vs, "field 'topshowSaveLayoutVs'", GameViewStub.class);
    }

    @Override
    public void unbind() {
        TopShowActivity topShowActivity = this.activity;
        if (topShowActivity != null) {
            // The reference is cleared before the fields so that any later unbind() call takes the
            // exception branch instead of clearing again.
            this.activity = null;
            topShowActivity.commonToolbar = null;
            topShowActivity.topShowClassificationList = null;
            topShowActivity.topShowDetailList = null;
            topShowActivity.loadWebView = null;
            topShowActivity.topshowClassificationLoadFail = null;
            topShowActivity.topshowClassificationLoading = null;
            topShowActivity.topshowDetailLoadFail = null;
            topShowActivity.topshowDetailLoading = null;
            topShowActivity.webviewLoading = null;
            topShowActivity.topshowLoadFial = null;
            topShowActivity.rootLayout = null;
            topShowActivity.topshowSaveLayoutVs = null;
            return;
        }
        // Reached only when unbind() has already run once, or when the binder was never given an
        // activity.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
