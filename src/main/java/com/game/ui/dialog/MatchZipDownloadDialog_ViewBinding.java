/*
 * Binds MatchZipDownloadDialog's ratio text and progress bar from the inflated view. Clicks on the
 * close button reach the dialog's onClick through a debouncing listener. unbind clears those
 * fields and the listener, and it works once: a second call throws IllegalStateException.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.ui.textview.MicoTextView;

public class MatchZipDownloadDialog_ViewBinding implements Unbinder {
    private MatchZipDownloadDialog target;

    private View closeDownloadView;

    public MatchZipDownloadDialog_ViewBinding(final MatchZipDownloadDialog target, View source) {
        this.target = target;

        View view;
        target.ratio = Utils.findRequiredViewAsType(source, R.id.match_progress_ratio, "field 'ratio'", MicoTextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.match_progress_bar, "field 'progressBar'", ProgressBar.class);
        // The close view is kept in a field so that unbind can remove its listener later.
        view = Utils.findRequiredView(source, R.id.close_download, "method 'onClick'");
        closeDownloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is cleared, so the remaining lines can
        // still reach the dialog.
        MatchZipDownloadDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ratio = null;
        target.progressBar = null;

        closeDownloadView.setOnClickListener(null);
        closeDownloadView = null;
    }
}
