/*
 * Developer screen that lists identifiers and build details as rows. The userId row appears only
 * when a current user profile exists, while the uid row is added in every case. Tapping either row
 * copies its value to the clipboard and shows a toast. A multi-line block of app and device
 * details is written to the debug log and shown, followed by the current API and socket addresses.
 */
package base.sys.test;

import android.os.Bundle;
import android.view.View;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ClipboardUtils;
import base.sys.activity.BaseActivity;
import base.sys.utils.AdvertisingIdUtils;
import base.sys.utils.ChannelUtils;

import com.game.sys.HuaweiIdHelper;
import com.lanvalix.constants.ApiConstants;
import com.lanvalix.constants.ServerConstants;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.net.sercure.SignedRequestBuilder;

import app.config2.ApiConfig;
import device.DeviceInfo;

public class TestAppInfoActivity extends BaseTestActivity {
    @Override
    protected void setupItems(Bundle savedInstanceState) {
        UserProfileVO vo = MeService.getThisUser();
        // Without a profile there is no userId row, and the uid row becomes the first entry.
        if (!CheckUtils.isNull(vo)) {
            // Copied into a final local so the anonymous listener can capture it.
            final long userId = vo.getUserId();
            addItem("用户的userId:" + userId, new OnTestItemClickListener() {
                @Override
                public void onItemClick(BaseActivity activity, View view) {
                    ClipboardUtils.copyText(activity, String.valueOf(userId));
                    ToastUtils.showToast("已复制用户的userId到剪切板");
                }
            });
        }

        addItem("用户的uid:" + MeService.getMeUid(), new OnTestItemClickListener() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                // The uid is read again at tap time, so the copied value can differ from the label
                // if it has changed since the screen opened.
                ClipboardUtils.copyText(activity, String.valueOf(MeService.getMeUid()));
                ToastUtils.showToast("已复制用户的uid到剪切板");
            }
        });

        // Builds one string by repeated concatenation, with one labelled line per value; the last
        // line has no trailing newline.
        String info = "App信息" + "\n\n";
        AppInfoUtils ins = AppInfoUtils.INSTANCE;
        info += "包名:" + AppInfoUtils.INSTANCE.getApplicationId() + "\n";
        info += "包ID:" + ins.getPackageId() + "\n";
        info += "国家码:" + ins.getSysCountryCode() + "\n";
        info += "版本:" + SignedRequestBuilder.getAppVersion() + "\n";
        info += "渠道名:" + ChannelUtils.getChannel() + "\n";
        info += "渠道号:" + ins.getChannleNum(this) + "\n";
        info += "是否是测试包:" + ins.isTestVersion() + "\n";
        info += "AndroidID:" + DeviceInfo.getAndroidId() + "\n";
        info += "系统:" + DeviceInfo.getSystemInfo() + "\n";
        info += "LoginCode:" + ins.getLoginCode() + "\n";
        info += "网络类型:" + DeviceInfo.getSystemInfo() + "\n";
        info += "Gaid:" + AdvertisingIdUtils.getGaid() + "\n";
        info += "huaweAdsId:" + HuaweiIdHelper.getHuaweiId();
        // The same text is logged and shown, so it can also be read from the debug log.
        TopLog.logDebug(info);
        addItem(info, null);
        info = "当前测试地址" + "\n\n" + ApiConfig.formatLinkInfo(
                ApiConstants.apiHttp,
                ApiConstants.apiHttps,
                ServerConstants.serverHost,
                ServerConstants.serverPort
        );
        addItem(info, null);
    }

    @Override
    protected String getPageTitle() {
        return "App基本信息展示";
    }
}
