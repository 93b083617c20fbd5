package com.belrorix.loginkit.internal.ui;

import android.view.View;

import com.belrorix.corekit.models.SnapKitFeatureOptions;
import com.belrorix.loginkit.internal.c_2;

/**
 * Login button controller. A click starts login, and controller callbacks switch the button
 * between its idle and in-progress states.
 */
public class a_2 implements View.OnClickListener, com.belrorix.corekit.controller.b_2.b_3,
        com.belrorix.corekit.controller.b_2.a_2 {
    private View d;
    private View e;
    private View f;
    private SnapKitFeatureOptions g;
    private final com.belrorix.corekit.networking.a_2 a;
    private final com.belrorix.corekit.controller.b_2 b;
    private final c_2 c;

    a_2(com.belrorix.corekit.networking.a_2 networkClient, com.belrorix.corekit.controller.b_2 controller, c_2 metrics) {
        a = networkClient;
        b = controller;
        c = metrics;
    }

    // true restores the idle state; false shows the progress view and disables the button
    private void b(boolean z) {
        // 8 is View.GONE, 0 is VISIBLE and 4 is INVISIBLE. f is removed from the layout when idle,
        // while e keeps its space when hidden during progress.
        this.f.setVisibility(z ? 8 : 0);
        this.e.setVisibility(z ? 0 : 4);
        this.d.setEnabled(z);
    }

    @Override
    public final void a() {
        b(true);
    }

    @Override
    public final void g() {
    }

    @Override
    public final void h() {
        b(true);
    }

    @Override
    public final void i() {
        b(false);
    }

    @Override
    public final void onClick(View view) {
        // Null options fall back to the no-argument call on the network client.
        SnapKitFeatureOptions snapKitFeatureOptions = g;
        if (snapKitFeatureOptions == null) {
            a.b();
        } else {
            a.e(snapKitFeatureOptions);
        }
    }
}
