/*
 * Test menu base that lists fixed entries for app info, permission tests and an in-app web page
 * test, then lets subclasses append more through addExtraItems. The page title is the current
 * access token followed by a fixed suffix.
 */
package base.sys.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.nav.ActivityLauncher;
import base.sys.activity.BaseActivity;
import base.sys.router.SocialRouter;
import base.sys.web.WebViewActivity;

public abstract class AppTestActivity extends BaseTestActivity {

    @Override
    protected void setupItems(Bundle savedInstanceState) {
        addItem("App Info", new OnTestItemClickListener() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                ActivityLauncher.start(activity, TestAppInfoActivity.class);
            }
        });
        addItem("权限测试页面", new OnTestItemClickListener() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                ActivityLauncher.start(activity, TestPermissionActivity.class);
            }
        });
        addItem("h5 bridge测试", (activity, view) -> {
            openWebTest(activity, view);
        });

        // Called last, so subclass entries appear below the three fixed ones.
        addExtraItems();
    }

    // Subclasses append their own test entries here.
    protected abstract void addExtraItems();

    @Override
    protected String getPageTitle() {
        // A null token is concatenated as the text "null".
        String token = SocialRouter.getAccessToken();
        return token+"测试页面";
    }

    private void openWebTest(BaseActivity activity, View view) {
        // The test page address is passed in the "url" extra; the activity and view arguments are
        // not used.
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url",
                "https://m-test.demo-app.example/universal/ar/sell-car.html?fullPage=true"
        );
        startActivity(intent);
    }
}
