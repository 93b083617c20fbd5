/*
 * Adds ImmersionBar status-bar setup to the toolbar base. Every onStart builds a fresh
 * ImmersionBar for this activity with dark status-bar text, which replaces whatever
 * setImmersionBar stored earlier.
 */
package base.sys.activity;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

import lib.basement.R;

/**
 * <p>Description: 沉浸式Activity</p>
 */
public abstract class BaseImmersionActivity extends BaseToolbarActivity {

    private ImmersionBar immersionBar;

    protected final ImmersionBar getImmersionBar() {
        return immersionBar;
    }

    public void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        if (immersionBar != null) {
            ImmersionBar configured = immersionBar.statusBarDarkFont(true, 0.2f);
            if (configured != null) {
                configured.init();
            }
        }
    }

    protected final void setImmersionBar(ImmersionBar immersionBar) {
        this.immersionBar = immersionBar;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        initImmersionBar();
    }

    @Override
    public void setContentView(View view) {
        // BaseToolbarActivity fills the toolbar fields only for the layout-resource overload, so
        // the View overload fills them here as well.
        super.setContentView(view);
        toolbar = findViewById(R.id.id_toolbar);
        commonToolbar = findViewById(R.id.id_common_toolbar);
    }
}
