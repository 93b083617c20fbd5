/*
 * Toolbar base that looks up the standard Toolbar and the CommonToolbar by their shared ids after
 * a layout resource is set. Either field stays null when the layout lacks that view.
 */
package base.sys.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.lanvalix.common.logger.EventLog;

import lib.basement.R;

import widget.md.view.layout.CommonToolbar;

/**
 * <p>Description: Toolbar抽象类</p>
 */
public abstract class BaseToolbarActivity extends BaseActivity {

    protected Toolbar toolbar;

    protected CommonToolbar commonToolbar;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest intent for subclasses that read extras after a
        // relaunch.
        setIntent(intent);
        EventLog.eventD("BaseMicoActivity onNewIntent");
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        toolbar = findViewById(R.id.id_toolbar);
        commonToolbar = findViewById(R.id.id_common_toolbar);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }
}
