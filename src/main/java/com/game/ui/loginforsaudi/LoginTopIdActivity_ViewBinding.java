/*
 * Binds LoginTopIdActivity's fields and click handler to the views of its layout and clears them
 * on unbind. The constructor looks up each required view by ID, fills seven fields and attaches a
 * debouncing listener to the Next button, the password eye icon and the forgot-password link, each
 * forwarding to target.onclick. These three views are also kept here so unbind can detach their
 * listeners. unbind works once; a second call throws IllegalStateException.
 */
package com.game.ui.loginforsaudi;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.md.view.layout.CommonToolbar;

public class LoginTopIdActivity_ViewBinding implements Unbinder {
    private LoginTopIdActivity target;

    private View loginNextView;
    private View passwordShowView;
    private View forgotPwdView;

    public LoginTopIdActivity_ViewBinding(LoginTopIdActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public LoginTopIdActivity_ViewBinding(final LoginTopIdActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the view is missing or has another type; the string
        // names the field in that failure message.
        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
        target.toptopIdEt = Utils.findRequiredViewAsType(source, R.id.id_toptop_id_et, "field 'toptopIdEt'", EditText.class);
        target.toptoppwdEt = Utils.findRequiredViewAsType(source, R.id.id_password_et, "field 'toptoppwdEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.id_phone_next, "field 'loginNextBtn' and method 'onclick'");
        target.loginNextBtn = Utils.castView(view, R.id.id_phone_next, "field 'loginNextBtn'", TextView.class);
        loginNextView = view;
        // The debouncing listener suppresses repeated clicks before passing the click on; onclick
        // applies its own rapid-click check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_phone_verification_password_show_iv, "field 'passwordShowIv' and method 'onclick'");
        target.passwordShowIv = Utils.castView(view, R.id.id_phone_verification_password_show_iv, "field 'passwordShowIv'", ImageView.class);
        passwordShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
        target.loginTitle = Utils.findRequiredViewAsType(source, R.id.id_login_title, "field 'loginTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_forgot_pwd, "field 'forgotPwd' and method 'onclick'");
        target.forgotPwd = Utils.castView(view, R.id.id_forgot_pwd, "field 'forgotPwd'", TextView.class);
        forgotPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        LoginTopIdActivity target = this.target;
        // Clearing target first makes any later unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonToolbar = null;
        target.toptopIdEt = null;
        target.toptoppwdEt = null;
        target.loginNextBtn = null;
        target.passwordShowIv = null;
        target.loginTitle = null;
        target.forgotPwd = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which refer
        // to the activity.
        loginNextView.setOnClickListener(null);
        loginNextView = null;
        passwordShowView.setOnClickListener(null);
        passwordShowView = null;
        forgotPwdView.setOnClickListener(null);
        forgotPwdView = null;
    }
}
