/*
 * Fetches the home configuration and warms the image cache for it. onComplete sends the request
 * for the current app version with this handler as its callback. onSuccess3 clears the stored
 * preload record, parses the response through HomeConfigParser and starts loading every game icon
 * and event icon. Errors are ignored.
 */
package com.game.net.apihandler;

import app.net.ApiClientFactory;
import com.game.model.HomeConfigBean;
import com.game.model.HomeEventBean;
import com.game.model.HomeGameBean;
import com.game.util.HomeConfigParser;
import com.lanvalix.image.loader.ImageLoader;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import image.ImageUrls;
import json.JsonReader2;
import app.game.pref.TopTopAppPref;
import gameinfo.GameInfoUtils;
import base.common.utils.CheckUtils;

import java.util.List;

public class HomeConfigHandler2 extends ApiAuthSecretBaseHandler {

    public HomeConfigHandler2(Object context) {
        super(context);
    }

    @Override
    public void onComplete() {
        String version = GameInfoUtils.getVersion();
        ApiClientFactory.createSecureApiService()
                .getHomeConfig(version)
                .enqueue(this);
    }

    @Override
    public void onError(int errorCode, String msg) {

    }

    @Override
    public void onSuccess3(JsonReader2 respObj) {
        if (CheckUtils.isNotNull(respObj)) {
            // Cleared before parsing, so a response that fails to parse still leaves the preload
            // record empty.
            TopTopAppPref.clearHomePicturePreload();

            final HomeConfigBean homeConfigBean = HomeConfigParser.parseHomeConfig(respObj.toString());
            if (homeConfigBean != null) {
                List<HomeGameBean> gameBeans = homeConfigBean.getGame();
                if (CheckUtils.isNotEmptyCollection(gameBeans)) {
                    for (int index = 0; index < gameBeans.size(); index++) {
                        // Game icons are prefixed with the CDN base, while the event icons below
                        // are loaded unchanged.
                        ImageLoader.load(ImageUrls.getCdnBase() + gameBeans.get(index).getIcon(), null);
                    }
                }

                List<HomeEventBean> eventBeans = homeConfigBean.getEvent();
                if (CheckUtils.isNotEmptyCollection(eventBeans)) {
                    for (int index = 0; index < eventBeans.size(); index++) {
                        ImageLoader.load(eventBeans.get(index).getIcon(), null);
                    }
                }
            }
        }
    }
}
