/*
 * Developer test menu that adds extra items to the shared test screen. Two of them switch request
 * encryption on or off in TempPref and confirm with a toast. The others open the MCC switcher, a
 * big-image viewer loaded with fixed sample URLs, and a UI test screen. The activity also acts as
 * the JustPay listener: it shows a success or failure toast for each delivery result and a failure
 * toast for each purchase error.
 */
package com.lanvalix.test;

import android.content.Intent;
import android.view.View;

import app.nav.ActivityLauncher;
import base.common.logger.TestLogger;
import base.sys.activity.BaseActivity;
import base.sys.test.AppTestActivity;
import base.sys.test.BaseTestActivity;

import com.game.model.ImgPathBean;
import com.game.ui.bigimg.BigImageActivity;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.model.pref.basic.TempPref;

import libx.android.billing.JustPay;
import libx.android.billing.base.model.api.DeliverResponse;
import libx.android.billing.base.utils.JustResult;

public class MicoTestActivity extends AppTestActivity implements JustPay.Listener {

    private static void openMccSwitch(BaseActivity activity, View view) {
        ActivityLauncher.start(activity, GameMccChangeTestActivity.class);
    }

    private void openBigImageTest(BaseActivity activity, View view) {
        ImgPathBean imgPathBean = new ImgPathBean();
        imgPathBean.setBigImgPath("https://image.cdn.example/974674442484817922");
        imgPathBean.setThumbnailPath("https://image.cdn.example/987336096418734082?x-oss-process=image/resize,m_fill,h_540,w_250");
        BigImageActivity.open(this,imgPathBean);
    }

    private void openUiTest(BaseActivity activity, View view) {
        startActivity(new Intent(this, TestUIActivity.class));
    }

    @Override
    protected void addExtraItems() {
        addItem("测试包开启接口加密(默认是开启的)", new OnTestItemClickListener() {
            @Override
            public void onItemClick(BaseActivity activity, View v) {
                TempPref.saveRequestEncryption(true);
                ToastUtils.showToast("已经开启接口加密");
            }
        });
        addItem("测试包关闭接口加密(默认是开启的)", new OnTestItemClickListener() {
            @Override
            public void onItemClick(BaseActivity activity, View v) {
                TempPref.saveRequestEncryption(false);
                ToastUtils.showToast("已经关闭接口加密");
            }
        });
        // Each lambda matches the (activity, view) shape of OnTestItemClickListener and forwards
        // to one of the private open methods.
        addItem("Mcc切换", (activity, view) -> openMccSwitch(activity, view));
        addItem("查看大图", (activity, view) -> openBigImageTest(activity, view));
        addItem("测试UI", (activity, view) -> openUiTest(activity, view));

        // Paired with setListener(null) in onDestroy, which clears the listener before the
        // superclass teardown.
        JustPay.INSTANCE.setListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // JustPay sees the result first. When it reports the result as its own, the superclass is
        // not called.
        if(JustPay.INSTANCE.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDeliveryResult(JustResult<DeliverResponse> justResult) {
        TestLogger.debug("xq_dmlsadmasd","onDeliveryResult,justResult: "+justResult);
        // Only getSuccess decides which toast appears; the full result goes to the debug log.
        if(justResult.getSuccess()) {
            ToastUtils.showToast("支付成功");
        } else {
            ToastUtils.showToast("支付失败");
        }
    }

    @Override
    protected void onDestroy() {
        JustPay.INSTANCE.setListener(null);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onPurchasesError(JustResult<Object> justResult) {
        TestLogger.debug("xq_dmlsadmasd","onPurchasesError,justResult: "+justResult);
        ToastUtils.showToast("支付失败");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
