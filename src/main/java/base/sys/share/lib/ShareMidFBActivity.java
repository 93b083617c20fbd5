/*
 * Activity that posts a link to Facebook and finishes itself once the share resolves. onCreate
 * builds a ShareLinkContent from the model's share URL and hands it to FBShareUtils together with
 * a new CallbackManager. onActivityResult feeds results into that manager, which drives both the
 * login and the share callbacks. The share callback reports successful shares for the known
 * sources, shows a toast, and finishes the activity on every outcome.
 */
package base.sys.share.lib;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.api.DecorationApi;

import base.common.logger.TopLog;
import base.sys.share.model.ShareSource;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.lanvalix.common.logger.ShareLog;
import com.lanvalix.md.dialog.ToastUtils;

import lib.basement.R;

import static base.common.utils.CheckUtils.isBlank;
import static base.common.utils.CheckUtils.isNull;

public class ShareMidFBActivity extends ShareMidBaseActivity {
    private CallbackManager           callbackManager;
    /**
     * Created with the instance, but shareSource, gameId, roomId and webSource are read only when
     * a result arrives, after onCreate has set them.
     */
    private FacebookCallback<Sharer.Result> shareCallback   = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result sharerResult) {
            logShareResult();
            if (isNull(sharerResult) || isBlank(sharerResult.getPostId())) {
                ShareLog.d("fbDialogShare shareDialog onSuccess but result is null");
            } else {
                ShareLog.d("fbDialogShare shareDialog onSuccess:" + sharerResult.getPostId());
            }
            // 分享app 接口上报
            try {
                // Reports by source: GAME_ROOM sends gameId, roomId, the platform and type 0; app
                // and web shares send webSource with type 1; voice room uses 4 and PT room 6.
                // Other sources are not reported. A failure is logged, so the toast and finish
                // still run.
                if (ShareSource.GAME_ROOM == shareSource) {
                    DecorationApi.shareToPlatform(gameId, roomId,
                        shareModel.getSharePlatform(), GameShareType.GAME_ROOM_SHARE.value);
                } else if (ShareSource.GAME_APP_SHARE == shareSource ||
                    ShareSource.GAME_WEB_SHARE == shareSource) {
                    DecorationApi.shareResult(shareModel.getSharePlatform(), webSource, GameShareType.APP_SHARE.value);
                } else if (ShareSource.VOICE_CHAT_ROOM == shareSource) {
                    DecorationApi.shareToPlatform(gameId, roomId,
                        shareModel.getSharePlatform(), GameShareType.VOICE_CHAT_ROOM_SHARE.value);
                } else if (ShareSource.PT_ROOM == shareSource) {
                    DecorationApi.shareToPlatform(gameId, roomId,
                        shareModel.getSharePlatform(), GameShareType.PT_ROOM_TYPE.value);
                }
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }

            ToastUtils.showToastRes(R.string.string_share_success);
            finish();
        }

        @Override
        public void onCancel() {
            ShareLog.d("fbDialogShare shareDialog onCancel");
            ToastUtils.showToastRes(R.string.string_cancel);
            finish();
        }

        @Override
        public void onError(FacebookException e) {
            ShareLog.d("fbDialogShare shareDialog onError:" + e);
            ToastUtils.showToastRes(R.string.string_share_failed);
            finish();
        }
    };
    private String webSource;
    private int gameId;
    private long roomId;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The manager gets the result first; if it throws, the activity logs, finishes and skips
        // super.
        try {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            TopLog.logThrowable(e);
            finish();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Return when the base class has already finished, before shareModel is dereferenced
        // below.
        if (isFinishing()) {
            return;
        }
        // The manager must exist before shareToFacebook runs, because both the login callback and
        // the share dialog register on it.
        callbackManager = CallbackManager.Factory.create();
        // A missing game_id or roomid extra defaults to 0.
        gameId = getIntent().getIntExtra("game_id", 0);
        roomId = getIntent().getLongExtra("roomid", 0);
        webSource = shareModel.getWebActivitySource();
        ShareLinkContent shareLinkContent = new ShareLinkContent.Builder()
            .setContentUrl(Uri.parse(shareModel.getShareUrl()))
            .build();
        FBShareUtils.shareToFacebook(this, shareLinkContent, callbackManager, shareCallback, shareSource);

    }

    @Override
    protected void onDestroy() {
        callbackManager = null;
        super.onDestroy();
    }
}
