/*
 * Toolbar base for layouts that may contain a CommonToolbar. After a layout resource is set, the
 * view with id_common_toolbar is looked up and this activity becomes its click listener, so
 * navigation clicks close the page through exitPage. The other toolbar callbacks do nothing unless
 * a subclass overrides them.
 */
package base.sys.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import base.common.utils.CheckUtils;

import com.lanvalix.common.logger.EventLog;

import lib.basement.R;

import widget.md.view.layout.CommonToolbar;

/**
 * <p>Description: Toolbar抽象类</p>
 */
public abstract class BaseCommonToolbarActivity extends BaseActivity implements CommonToolbar.OnToolbarClickListener {

    protected CommonToolbar commonToolbar;

    @Override
    public void onExtraSecondOptionClick(View view) {

    }

    @Override
    public void onNavigationClick() {
        exitPage();
    }

    @Override
    public void onExtraFirstOptionClick2() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newest intent instead of the one that
        // started the page.
        setIntent(intent);
        EventLog.eventD("BaseMicoActivity onNewIntent");
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        commonToolbar = findViewById(R.id.id_common_toolbar);
        if (CheckUtils.isNotNull(commonToolbar)) {
            commonToolbar.setToolbarClickListener(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }
}
