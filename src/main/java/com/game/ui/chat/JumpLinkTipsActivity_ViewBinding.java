/*
 * Links JumpLinkTipsActivity to its layout. It finds the URL text view and the two buttons under a
 * root view, routes both buttons' debounced clicks to the activity's onClick, and unbind detaches
 * all of them once.
 */
package com.game.ui.chat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class JumpLinkTipsActivity_ViewBinding implements Unbinder {
    private JumpLinkTipsActivity target;

    public JumpLinkTipsActivity_ViewBinding(JumpLinkTipsActivity target) {
        // With no root given, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public JumpLinkTipsActivity_ViewBinding(final JumpLinkTipsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and findRequiredViewAsType throw if the id is missing from the layout,
        // so a layout without these views fails at bind time.
        target.linkText = Utils.findRequiredViewAsType(source, R.id.id_url_text, "field 'linkText'", TextView.class);

        view = Utils.findRequiredView(source, R.id.id_continue_to_visit_text, "method 'onClick'");
        // The button is kept in a field so that unbind can remove its listener later.
        continueVisitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_back_text, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        JumpLinkTipsActivity target = this.target;
        // A second unbind throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linkText = null;

        continueVisitView.setOnClickListener(null);
        continueVisitView = null;
        backView.setOnClickListener(null);
        backView = null;
    }

    /**
     * Holds the continue and back buttons between binding and unbind.
     */
    private View continueVisitView;

    private View backView;
}
