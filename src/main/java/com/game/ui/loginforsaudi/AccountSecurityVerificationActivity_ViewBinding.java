/*
 * Connects the activity's three text views to the layout: it looks each one up by id in a source
 * view and writes it into the activity's package-level fields. The two tappable views get
 * debouncing click listeners that forward to the activity's onClick. unbind undoes this by
 * clearing the fields and listeners, and it may be called only once.
 */
package com.game.ui.loginforsaudi;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class AccountSecurityVerificationActivity_ViewBinding implements Unbinder {
    /**
     * Kept only until unbind; unbind uses a null target to detect a second call.
     */
    private AccountSecurityVerificationActivity target;

    /**
     * Kept so unbind can remove the click listeners from these exact views.
     */
    private View verificationTextView;
    private View verificationWithAnswerView;

    public AccountSecurityVerificationActivity_ViewBinding(AccountSecurityVerificationActivity target) {
        // With no source given, ids are looked up in the window's decor view, which covers the
        // whole content.
        this(target, target.getWindow().getDecorView());
    }

    public AccountSecurityVerificationActivity_ViewBinding(final AccountSecurityVerificationActivity target, View source) {
        this.target = target;

        View view;
        target.verificationTipsText = Utils.findRequiredViewAsType(source, R.id.id_verification_tips_text, "field 'verificationTipsText'", TextView.class);
        // findRequiredView throws if the id is absent, and the message names the field and method
        // that needed it.
        view = Utils.findRequiredView(source, R.id.id_verification_text, "field 'verificationText' and method 'onClick'");
        target.verificationText = Utils.castView(view, R.id.id_verification_text, "field 'verificationText'", TextView.class);
        verificationTextView = view;
        // DebouncingOnClickListener drops clicks that come too close together before forwarding
        // them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_verification_tips_text_with_answer, "field 'verificationWithAnswerText' and method 'onClick'");
        target.verificationWithAnswerText = Utils.castView(view, R.id.id_verification_tips_text_with_answer, "field 'verificationWithAnswerText'", TextView.class);
        verificationWithAnswerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AccountSecurityVerificationActivity target = this.target;
        // A second unbind finds target already null and fails here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.verificationTipsText = null;
        target.verificationText = null;
        target.verificationWithAnswerText = null;

        // Removing the listeners stops these views from keeping a reference to the activity
        // through target.onClick.
        verificationTextView.setOnClickListener(null);
        verificationTextView = null;
        verificationWithAnswerView.setOnClickListener(null);
        verificationWithAnswerView = null;
    }
}
