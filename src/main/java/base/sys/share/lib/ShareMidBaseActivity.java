package base.sys.share.lib;

import android.os.Bundle;
import android.view.WindowManager;

import base.sys.activity.BaseTransActivity;
import base.sys.share.model.ShareModel;
import base.sys.share.model.SharePlatform;
import base.sys.share.model.ShareSource;

import com.lanvalix.common.logger.ShareLog;

import static base.common.utils.CheckUtils.isNull;

/**
 * Base for the share hop activities. It reads the ShareModel passed under "share" and keeps its
 * source and platform.
 */
public class ShareMidBaseActivity extends BaseTransActivity {

    protected ShareModel shareModel;
    protected ShareSource   shareSource;
    protected SharePlatform sharePlatform;

    @Override
    protected void onPrepareView() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    protected void logShareResult() {
        ShareLog.d("shareLiveResult:" + shareSource + ",sharePlatform:" + sharePlatform);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shareModel = (ShareModel) getIntent().getSerializableExtra("share");
        // A missing model or a failing check() ends the activity. shareSource and sharePlatform
        // then stay null, and a subclass onCreate returns when it finds the activity finishing.
        if (isNull(shareModel) || !shareModel.check()) {
            finish();
            return;
        }
        shareSource = shareModel.getShareSource();
        sharePlatform = shareModel.getSharePlatform();
    }
}
