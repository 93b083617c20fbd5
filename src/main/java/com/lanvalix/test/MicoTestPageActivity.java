/*
 * Internal test page with two items. One opens sign-up completion for a sample mobile-login user.
 * The other drives GameWebJsBridge directly, without a web page, by passing it JSON strings built
 * with JsonBuilder. The page registers itself on the event bus in onCreate and handles
 * WebViewEvent there. Install checks are logged with their JS callback and built result, and share
 * requests are passed on to SocialRouter.
 */
package com.lanvalix.test;

import android.os.Bundle;
import android.view.View;

import base.auth.model.AuthUser;
import base.auth.model.LoginType;
import base.common.logger.TopLog;
import base.sys.activity.BaseActivity;
import base.sys.router.SocialRouter;
import base.sys.test.BaseTestActivity;
import base.sys.web.GameWebJsBridge;
import base.sys.web.JsResultJson;
import base.sys.web.WebViewEvent;
import base.sys.web.WebViewEventType;
import base.sys.web.WebViewLog;

import com.game.image.GameImageSource;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.md.base.utils.LoginNavigator;
import com.squareup.otto.Subscribe;

import image.ImageUrls;
import json.JsonBuilder;

public class MicoTestPageActivity extends BaseTestActivity {

    @Override
    protected String getPageTitle() {
        return "内部特殊页面";
    }

    @Override
    protected void setupItems(Bundle savedInstanceState) {
        addItem("信息补全页面", new OnTestItemClickListener() {
            @Override
            public void onItemClick(BaseActivity activity, View v) {
                LoginNavigator.openSignUpComplete(activity, new AuthUser("111111111", LoginType.MOBILE));
            }
        });

        addItem("调用单次分享", new OnTestItemClickListener() {
            @Override
            public void onItemClick(BaseActivity activity, View v) {
                // A new bridge is created on each tap and tagged with this page's name.
                GameWebJsBridge webJsBridge = new GameWebJsBridge(getPageName());
                JsonBuilder params1 = new JsonBuilder();
                params1.put("packageName", "com.facebook.katana");
                // Checks whether each of four app packages is installed. Each call takes a JSON
                // object with a single packageName field, and one of the packages is also the
                // target of the share below.
                webJsBridge.h5_isAppInstall(params1.build().toString());

                JsonBuilder params2 = new JsonBuilder();
                params2.put("packageName", "com.instagram.android");
                webJsBridge.h5_isAppInstall(params2.build().toString());

                JsonBuilder params3 = new JsonBuilder();
                params3.put("packageName", "com.facebook.orca");
                webJsBridge.h5_isAppInstall(params3.build().toString());

                JsonBuilder params4 = new JsonBuilder();
                params4.put("packageName", "com.whatsapp");
                webJsBridge.h5_isAppInstall(params4.build().toString());

                // The share request names the target package plus a url, a CDN image URL built
                // from an image id with ORIGIN_IMAGE, a source tag and a title.
                JsonBuilder params5 = new JsonBuilder();
                params5.put("packageName", "com.facebook.katana");
                params5.put("url", "www.baidu.com");
                params5.put("image", ImageUrls.buildCdnUrl("703306835891691522", GameImageSource.ORIGIN_IMAGE));
                params5.put("source", "webTest");
                params5.put("title", "title");
                webJsBridge.h5_shareToPlatform(params5.build().toString());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this registration, the @Subscribe handler below would receive no events.
        BusUtils.registerEvent(this);
    }

    @Subscribe
    public void onWebViewEvent(WebViewEvent event) {
        WebViewLog.debug("webViewEvent:" + event);
        if (WebViewEventType.APP_IS_INSTALL == event.type) {
            TopLog.logDebug("webViewEvent.jsCallBack:" + event.jsCallBack + ", " + JsResultJson.buildInstallResult(event.extendsStr));
        } else if (WebViewEventType.SHARE_WITH_PACKAGE == event.type) {
            SocialRouter.shareLink(this, event.shareUrl, event.imageUrl, event.shareContent, event.extendsStr, event.webActivitySource);
        }
    }
}
