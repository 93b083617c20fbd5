/*
 * Transparent full-screen page. It clears the window background, makes the status bar translucent,
 * lets subclasses prepare through onPrepareView, then inflates activity_fullscreen and closes when
 * its root view is tapped.
 */
package base.sys.activity;

import android.os.Bundle;
import android.view.View;

import base.common.logger.TopLog;

import com.lanvalix.md.base.ui.ActivityUiHelper;

import lib.basement.R;

/**
 * <p>Description: BaseTransActivity</p>
 */
public class BaseTransActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //使背景透明
        getWindow().getDecorView().setBackgroundColor(0);

        ActivityUiHelper.setTranslucentStatus(this);

        // onPrepareView runs before setContentView, so views from the layout are not yet available
        // inside it.
        onPrepareView();

        //改动画
        enableTransition();

        setContentView(R.layout.activity_fullscreen);

        //点击关闭
        findViewById(R.id.id_fullscreen_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TopLog.logDebug("BaseFullScreenActivity onClick finish");
                BaseTransActivity.this.finish();
            }
        });
    }

    @Override
    protected void relogin(long timestamp) {

    }

    protected void onPrepareView() {

    }
}
