/*
 * Developer screen that switches the app between server environments. The first row shows the
 * current addresses. Tapping an environment row clears the stored keys, writes the new API and
 * socket settings through ApiConfig and resets the network security setup. It then shows a loading
 * dialog and ends the process two seconds later. The last row opens a different screen through
 * SocialRouter.
 */
package base.sys.test;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.view.View;

import app.config2.ApiConfig;
import app.nav.ActivityLauncher;
import base.sys.activity.BaseActivity;
import base.sys.router.SocialRouter;

import com.lanvalix.common.net.NetSecurityUtils;
import com.lanvalix.constants.ApiConstants;
import com.lanvalix.constants.ServerConstants;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;

import ixdevik.micosocket.SecretUtils;

public class TestApiChangeActivity extends BaseTestActivity {
    /**
     * Created in setupItems, which onCreate calls before any row can be tapped.
     */
    private LoadingDialog progressDialog;

    /**
     * The arguments go straight to ApiConfig.setTestApis. bkDomain is true for every environment
     * row except the online row whose title has no P suffix.
     */
    private void restartWithConfig(String apiUrl, String apiUrlWithPort, String socketHost, int port, boolean bkDomain) {
        //清除秘钥
        SecretUtils.resetTopTime();
        SecretUtils.clearKeys();

        //变更环境地址
        ApiConfig.setTestApis(apiUrl, apiUrlWithPort, socketHost, port, bkDomain);

        ToastUtils.showToast("地址更换成功：http:" + apiUrl + ",socket:" + socketHost);

        //重置网络安全配置
        NetSecurityUtils.reset();

        // The dialog covers the two-second wait before the process is killed.
        LoadingDialog.showDialog(progressDialog);
        handler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                //两秒后结束进程
                LoadingDialog.dismissDialog(progressDialog);
                // Killing the app's own pid ends the app immediately, so anything not stored
                // before this point is lost.
                Process.killProcess(Process.myPid());
            }
        }, 2000);
    }
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so the delayed runnable runs there.
     */
    private Handler handler2=new Handler();

    public static void start(Activity activity) {
        ActivityLauncher.start(activity, TestApiChangeActivity.class);
    }
    @Override
    protected void setupItems(Bundle savedInstanceState) {
        progressDialog = LoadingDialog.createLoadingDialog(this);

        // With a null callback this row only displays the current addresses.
        addItem("当前地址\n\n" + ApiConfig.formatLinkInfo(ApiConstants.apiHttp, ApiConstants.apiHttps, ServerConstants.serverHost, ServerConstants.serverPort), null);
        // Each row's label and its call below use the same four values, so what is shown is what
        // gets applied.
        addItem("仿真环境地址1" + "\n\n" + ApiConfig.formatLinkInfo("https://api-test.demo-app.example", "https://api-test.demo-app.example:443", "203.0.113.10", 8000), new OnTestItemClickListener() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                restartWithConfig("https://api-test.demo-app.example", "https://api-test.demo-app.example:443", "203.0.113.10", 8000, true);
            }
        });
        addItem("仿真环境地址2" + "\n\n" + ApiConfig.formatLinkInfo("https://api-dev.demo-app.example", "https://api-dev.demo-app.example:443", "203.0.113.10", 8200), new OnTestItemClickListener() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                restartWithConfig("https://api-dev.demo-app.example", "https://api-dev.demo-app.example:443", "203.0.113.10", 8200, true);
            }
        });
        addItem("线上环境地址" + "\n\n" + ApiConfig.formatLinkInfo(ApiConstants.onlineApiUrl, ApiConstants.onlineApiUrl, "203.0.113.20", 80), new OnTestItemClickListener() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                restartWithConfig(ApiConstants.onlineApiUrl, ApiConstants.onlineApiUrl, "203.0.113.20", 80, false);
            }
        });
        addItem("线上环境地址P1" + "\n\n" + ApiConfig.formatLinkInfo(ApiConstants.onlineApiUrl, ApiConstants.onlineApiUrl, "203.0.113.30", 443), new OnTestItemClickListener() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                restartWithConfig(ApiConstants.onlineApiUrl, ApiConstants.onlineApiUrl, "203.0.113.30", 443, true);
            }
        });
        addItem("线上环境地址P2" + "\n\n" + ApiConfig.formatLinkInfo(ApiConstants.onlineApiUrl, ApiConstants.onlineApiUrl, "203.0.113.30", 80), new OnTestItemClickListener() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                restartWithConfig(ApiConstants.onlineApiUrl, ApiConstants.onlineApiUrl, "203.0.113.30", 80, true);
            }
        });
        // This row calls SocialRouter.openRedPacket with the tapping activity and changes no
        // addresses.
        addItem("Mcc切换", new OnTestItemClickListener() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                SocialRouter.openRedPacket(activity);
            }
        });
    }

    @Override
    protected String getPageTitle() {
        return "地址切换";
    }
}
