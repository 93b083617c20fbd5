/*
 * Opens the game room that a share md5 points to. The server answers with a query string, which is
 * appended to the app's "/game/room" link and parsed as a Uri to read uid, platform and shareTime.
 * A nonzero uid makes OutPageHelper open that user's room, the online way when the connection
 * manager reports a connection and the link way otherwise.
 */
package com.game.net.apihandler;

import android.net.Uri;

import com.game.sys.GameWebRouter;
import com.lanvalix.md.main.utils.MainLinkType;
import com.lanvalix.sys.outpage.OutPageHelper;
import com.lanvalix.net.utils.ApiBaseHandler;
import json.JsonReader2;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import ixdevik.micosocket.ConnectionsManager;

public class ShareMd5InfoHandler extends ApiBaseHandler {
    /**
     * Used only in log lines; sourceType is passed on when the room opens from a link.
     */
    private String sharesMd5;
    private int sourceType;

    public ShareMd5InfoHandler(String md5, int sourceType) {
        super("DEFAULT_NET_TAG");
        this.sharesMd5 = md5;
        this.sourceType = sourceType;
    }

    @Override
    public void onError(int errorCode, String msg) {
        TopLog.logMessage("ShareMd5InfoHandler, errorCode:" + errorCode+", sharesMd5:"+sharesMd5);
    }

    @Override
    public void onSuccess3(JsonReader2 respObj) {
        TopLog.logMessage("ShareMd5InfoHandler, onSuccess:" + respObj+", sharesMd5:"+sharesMd5);

        try {
            String userParamString = respObj.getString("result");
            if (CheckUtils.isNotBlank(userParamString)) {
                // For the result "uid=12&shareTime=34", the parsed uid is 12 and shareTime is 34.
                Uri uri = Uri.parse(GameWebRouter.buildAppLink("/game/room") + "?" + userParamString);

                String userPara = uri.getQueryParameter("uid");
                if (CheckUtils.isNotBlank(userPara)) {
                    // A non-numeric uid throws here and is caught by the outer block, so no room
                    // opens.
                    long uid = Long.valueOf(userPara);

                    String platform = null;
                    try {
                        platform = uri.getQueryParameter("platform");
                    } catch (Throwable e) {
                        TopLog.logThrowable(e);
                    }

                    // Stays 0 when the value is absent or unparsable, and its own catch lets the
                    // room still open.
                    long shareTime = 0;
                    try {
                        String shareTimeString = uri.getQueryParameter("shareTime");
                        if (CheckUtils.isNotBlank(shareTimeString)) {
                            shareTime = Long.valueOf(shareTimeString);
                        }
                    } catch (Throwable e) {
                        TopLog.logThrowable(e);
                    }

                    if (!CheckUtils.isZeroLong(uid)) {
                        // Stored in the static field before either open call; it is null when the
                        // link has no platform.
                        OutPageHelper.platform = platform;
                        if (ConnectionsManager.getInstance().isConnected()) {
                            OutPageHelper.openRoomOnline(uid, shareTime);
                        } else {
                            OutPageHelper.openRoomFromLink(0, uid, shareTime, sourceType, MainLinkType.UNKNOWN);
                        }
                    }
                }
            }

        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }
}
