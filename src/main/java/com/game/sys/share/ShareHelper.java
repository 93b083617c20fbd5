/*
 * Lists the share targets offered for each source and carries out a chosen share. shareLinkModel
 * sends the game room, app, voice chat and PT room sources to ShareNavigator.openShareLoading with
 * the game and room ids, and other sources go straight to shareRoomModel; ShareLoadingActivity
 * calls shareRoomModel after shortening a model's origin link. shareRoomModel and shareDefault
 * both branch on the model's platform. Facebook is rebuilt and launched through FBShareLauncher,
 * COPY_URL copies the URL, and the rest report to DecorationApi before sharing either a link or,
 * for Instagram, a downloaded image through shareImageWithLoad.
 */
package com.game.sys.share;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.analytics.EventTracker;
import app.api.DecorationApi;

import base.auth.model.BigDataPoint;
import base.common.utils.CheckUtils;
import base.sys.share.lib.FBShareLauncher;
import base.sys.share.lib.GameShareType;
import base.sys.share.lib.ShareActions;
import base.sys.share.model.ShareModel;
import base.sys.share.model.ShareTarget;
import base.sys.share.model.SharePlatform;
import base.sys.share.model.ShareSource;
import base.sys.share.utils.ShareUtils;

import com.game.friends.android.R;
import com.game.voiceroom.RoomSessionHolder;
import com.lanvalix.common.logger.ShareLog;
import com.lanvalix.image.utils.ImageLoader;
import com.lanvalix.md.base.utils.ShareNavigator;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.model.file.ImageLocalService;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享助手
 */
public class ShareHelper extends ShareUtils {

    /**
     * Closes the dialog if present. Any Throwable from dismiss is logged rather than thrown, so
     * callers may call this whatever state the dialog is in.
     */
    public static void dismissFragment(DialogFragment fragment) {
        try {
            if (CheckUtils.isNotNull(fragment)) {
                fragment.dismiss();
            }
        } catch (Throwable e) {
            ShareLog.e(e);
        }
    }

    /**
     * Returns a new list on each call, filled through addAvailable in the order given. Game room,
     * voice chat and PT room sources get a set without Facebook but with TopTop_Friends.
     * INVITE_ACTIVITY gets only WhatsApp, Messenger and system share, built with the extra true
     * flag. Every other source gets the list that includes Facebook.
     */
    public static List<ShareTarget> getShareTargets(ShareSource shareSource) {
        List<ShareTarget> shareTargets = new ArrayList<>();
        if (ShareSource.GAME_ROOM == shareSource || ShareSource.VOICE_CHAT_ROOM == shareSource || ShareSource.PT_ROOM == shareSource) {
            addAvailable(shareTargets,
                    createOption(SharePlatform.WHATSAPP),
                    createOption(SharePlatform.SNAP_CHAT),
                    createOption(SharePlatform.MESSENGER),
                    createOption(SharePlatform.INSTAGRAM),
                    createOption(SharePlatform.TELEGRAM),
                    createOption(SharePlatform.TopTop_Friends),
                    createOption(SharePlatform.SYSTEM_SHARE)
            );

            return shareTargets;
        } else if (ShareSource.INVITE_ACTIVITY == shareSource) {
            addAvailable(shareTargets,
                    createOption(SharePlatform.WHATSAPP, true),
                    createOption(SharePlatform.MESSENGER, true),
                    createOption(SharePlatform.SYSTEM_SHARE, true)
            );

            return shareTargets;
        }
        addAvailable(shareTargets,
                createOption(SharePlatform.WHATSAPP),
                createOption(SharePlatform.SNAP_CHAT),
                createOption(SharePlatform.FACEBOOK),
                createOption(SharePlatform.MESSENGER),
                createOption(SharePlatform.INSTAGRAM),
                createOption(SharePlatform.TELEGRAM),
                createOption(SharePlatform.SYSTEM_SHARE)
        );

        return shareTargets;
    }

    /**
     * Builds the same lists as getShareTargets, so the two stay alike only if both are edited, and
     * for the three room sources it also reports the list shown. PT rooms use the voice room
     * statistic with the current role and room id from RoomSessionHolder. Game and voice chat
     * rooms use the plain list statistic with gameId. Invite and default lists are not reported.
     */
    public static List<ShareTarget> getShareTargetsWithStat(ShareSource shareSource, int gameId) {
        List<ShareTarget> shareTargets = new ArrayList<>();
        if (ShareSource.GAME_ROOM == shareSource || ShareSource.VOICE_CHAT_ROOM == shareSource || ShareSource.PT_ROOM == shareSource) {
            addAvailable(shareTargets,
                    createOption(SharePlatform.WHATSAPP),
                    createOption(SharePlatform.SNAP_CHAT),
                    createOption(SharePlatform.MESSENGER),
                    createOption(SharePlatform.INSTAGRAM),
                    createOption(SharePlatform.TELEGRAM),
                    createOption(SharePlatform.TopTop_Friends),
                    createOption(SharePlatform.SYSTEM_SHARE)
            );

            if (ShareSource.PT_ROOM == shareSource) {
                BigDataPoint.shareListInVoiceRoomStat(BigDataPoint.share_room_sharetoast_show, shareTargets,
                        gameId, RoomSessionHolder.INSTANCE.getMyRole(), RoomSessionHolder.INSTANCE.getRoomId());
            } else {
                BigDataPoint.shareListStat(BigDataPoint.share_room_sharetoast_show, shareTargets, gameId);
            }

            return shareTargets;
        } else if (ShareSource.INVITE_ACTIVITY == shareSource) {
            addAvailable(shareTargets,
                    createOption(SharePlatform.WHATSAPP, true),
                    createOption(SharePlatform.MESSENGER, true),
                    createOption(SharePlatform.SYSTEM_SHARE, true)
            );
            return shareTargets;
        }
        addAvailable(shareTargets,
                createOption(SharePlatform.WHATSAPP),
                createOption(SharePlatform.SNAP_CHAT),
                createOption(SharePlatform.FACEBOOK),
                createOption(SharePlatform.MESSENGER),
                createOption(SharePlatform.INSTAGRAM),
                createOption(SharePlatform.TELEGRAM),
                createOption(SharePlatform.SYSTEM_SHARE)
        );
        return shareTargets;
    }

    /**
     * Uses createDefaultOption instead of createOption and leaves out Facebook and Instagram.
     */
    public static List<ShareTarget> getAppShareTargets() {
        List<ShareTarget> shareTargets = new ArrayList<>();

        addAvailable(shareTargets,
                createDefaultOption(SharePlatform.WHATSAPP),
                createDefaultOption(SharePlatform.SNAP_CHAT),
                createDefaultOption(SharePlatform.MESSENGER),
                createDefaultOption(SharePlatform.TELEGRAM),
                createDefaultOption(SharePlatform.SYSTEM_SHARE)
        );
        return shareTargets;
    }

    public static ShareTarget getWhatsAppTarget() {
        return createOption(SharePlatform.WHATSAPP);
    }

    /**
     * 链接分享
     */
    protected static void shareLinkModel(Activity activity, ShareModel shareModel, int gameId, long gameRoomId) {
        // These four sources go through the loading screen with the game and room ids, so their
        // origin link can be shortened first. Any other source is shared directly with the model's
        // current URL.
        ShareSource shareSource = shareModel.getShareSource();
        if (ShareSource.GAME_ROOM == shareSource || ShareSource.GAME_APP_SHARE == shareSource || ShareSource.VOICE_CHAT_ROOM == shareSource || ShareSource.PT_ROOM == shareSource) {
            ShareNavigator.openShareLoading(activity, shareModel, gameId, gameRoomId);
        } else {
            shareRoomModel(activity, shareModel, gameId, gameRoomId);
        }
    }

    /**
     * Sends game and room ids as 0, and the platform acted on is the one stored in the model.
     */
    public static void share(AppCompatActivity activity, SharePlatform sharePlatform, ShareModel shareModel) {
        shareLinkModel(activity, shareModel, 0, 0);
    }


    /**
     * Passes the game and room ids on; shareRoomModel uses them for the Facebook launch and the
     * DecorationApi report.
     */
    public static void shareWithRoom(AppCompatActivity activity, SharePlatform sharePlatform, ShareModel shareModel, int gameId, long gameRoomId) {
        shareLinkModel(activity, shareModel, gameId, gameRoomId);
    }

    /**
     * Skips the loading screen, click tracking and room reporting, sharing the model as it is
     * through shareDefault.
     */
    public static void shareLink(final AppCompatActivity activity, final ShareModel shareModel) {
        shareDefault(activity, shareModel);
    }

    /**
     * 默认分享
     */
    protected static void shareDefault(final Activity activity, final ShareModel shareModel) {
        String shareTitle = shareModel.getShareTitle();
        String shareContent = shareModel.getShareContent();
        String shareUrl = shareModel.getShareUrl();
        String shareRemoteImageUrl = shareModel.getShareRemoteImageUrl();
        String webActivitySource = shareModel.getWebActivitySource();
        ShareSource shareSource = shareModel.getShareSource();
        SharePlatform sharePlatform = shareModel.getSharePlatform();
        long hostId = shareModel.shareUserId;
        ShareLog.d("onLinkShare:\n"
                + "shareContent:" + shareContent
                + "\nshareTitle:" + shareTitle
                + "\nshareUrl:" + shareUrl
                + "\nshareUserId:" + hostId
                + "\nliveCoverFid:" + shareModel.liveCoverFid
                + "\nliveTitle:" + shareModel.liveTitle
                + "\nshareRemoteImageUrl:" + shareRemoteImageUrl
                + "\nshareUserName:" + shareModel.shareUserName

        );

        // For Facebook, the model is rebuilt with the access token as title and the URL in both
        // URL slots, then launched with game and room ids of 0. COPY_URL copies only the model's
        // visible URL.
        switch (sharePlatform) {
            case FACEBOOK: {
                ShareModel model = ShareBuilder.createFacebookShareModel(shareContent, shareUrl, shareRemoteImageUrl, shareSource, shareModel.getShareMediaType());
                FBShareLauncher.startFbShare(activity, model, 0, 0);
                break;
            }
            case COPY_URL: {
                ShareActions.copyLink(shareUrl);
                break;
            }
            default: {
                // Only app and web shares are reported here, with a null web activity source sent
                // as an empty string. Room sources get no report on this path.
                if (ShareSource.GAME_APP_SHARE == shareSource || ShareSource.GAME_WEB_SHARE == shareSource) {
                    DecorationApi.shareResult(shareModel.getSharePlatform(), CheckUtils.nullToEmptyString(webActivitySource), GameShareType.APP_SHARE.value);
                }

                // Instagram is given an image file rather than a link, so it depends on the remote
                // image URL. Every other platform gets title, content and URL as a link share.
                if (ShareUtils.isInstagram(sharePlatform)) {
                    shareImageWithLoad(activity, shareTitle, shareContent, shareUrl, shareRemoteImageUrl, sharePlatform, hostId, shareSource);
                } else {
                    ShareActions.shareLink(activity, shareTitle, shareContent, shareUrl, sharePlatform);
                }

                break;
            }
        }
    }

    /**
     * 房间分享
     */
    protected static void shareRoomModel(final Activity activity, final ShareModel shareModel, int gameId, long gameRoomId) {
        String shareTitle = shareModel.getShareTitle();
        String shareContent = shareModel.getShareContent();
        String shareUrl = shareModel.getShareUrl();
        String shareRemoteImageUrl = shareModel.getShareRemoteImageUrl();
        String webActivitySource = shareModel.getWebActivitySource();
        ShareSource shareSource = shareModel.getShareSource();
        SharePlatform sharePlatform = shareModel.getSharePlatform();
        long hostId = shareModel.shareUserId;
        ShareLog.d("onLinkShare:\n"
                + "shareContent:" + shareContent
                + "\nshareTitle:" + shareTitle
                + "\nshareUrl:" + shareUrl
                + "\nshareUserId:" + hostId
                + "\nliveCoverFid:" + shareModel.liveCoverFid
                + "\nliveTitle:" + shareModel.liveTitle
                + "\nshareRemoteImageUrl:" + shareRemoteImageUrl
                + "\nshareUserName:" + shareModel.shareUserName
        );

        //分享统计
        trackShareClick(shareSource, sharePlatform);

        // Uses the same branches as shareDefault, but the Facebook launch receives the real game
        // and room ids.
        switch (sharePlatform) {
            case FACEBOOK: {
                ShareModel model = ShareBuilder.createFacebookShareModel(shareContent, shareUrl, shareRemoteImageUrl, shareSource, shareModel.getShareMediaType());
                FBShareLauncher.startFbShare(activity, model, gameId, gameRoomId);
                break;
            }
            case COPY_URL: {
                ShareActions.copyLink(shareUrl);
                break;
            }
            default: {
                // Each source reports with its own GameShareType. Game, voice chat and PT rooms
                // report through shareToPlatform with the ids, and app and web shares through
                // shareResult. A source matching none of these is shared without a report.
                if (ShareSource.GAME_ROOM == shareSource) {
                    DecorationApi.shareToPlatform(gameId, gameRoomId, shareModel.getSharePlatform(), GameShareType.GAME_ROOM_SHARE.value);
                } else if (ShareSource.GAME_APP_SHARE == shareSource || ShareSource.GAME_WEB_SHARE == shareSource) {
                    DecorationApi.shareResult(shareModel.getSharePlatform(), CheckUtils.nullToEmptyString(webActivitySource), GameShareType.APP_SHARE.value);
                } else if (ShareSource.VOICE_CHAT_ROOM == shareSource) {
                    DecorationApi.shareToPlatform(gameId, gameRoomId, shareModel.getSharePlatform(), GameShareType.VOICE_CHAT_ROOM_SHARE.value);
                } else if (ShareSource.PT_ROOM == shareSource) {
                    DecorationApi.shareToPlatform(gameId, gameRoomId, shareModel.getSharePlatform(), GameShareType.PT_ROOM_TYPE.value);
                }

                if (ShareUtils.isInstagram(sharePlatform)) {
                    shareImageWithLoad(activity, shareTitle, shareContent, shareUrl, shareRemoteImageUrl, sharePlatform, hostId, shareSource);
                } else {
                    ShareActions.shareLink(activity, shareTitle, shareContent, shareUrl, sharePlatform);
                }

                break;
            }
        }
    }

    private static void trackShareClick(ShareSource source, SharePlatform platform) {
        // Fires an event only for Messenger or WhatsApp shares from game, voice chat or PT rooms;
        // every other combination records nothing.
        if (ShareSource.GAME_ROOM == source || ShareSource.VOICE_CHAT_ROOM == source | ShareSource.PT_ROOM == source) {
            if (SharePlatform.MESSENGER == platform) {
                EventTracker.trackEvent("click_share_room_messenger");
            } else if (SharePlatform.WHATSAPP == platform) {
                EventTracker.trackEvent("click_share_room_whatsapp");
            }
        }
    }

    //Share Bitmap
    public static void shareImageWithLoad(final Activity activity,
                                          final String title,
                                          final String content,
                                          final String shareUrl,
                                          final String shareRemoteImageUrl,
                                          final SharePlatform platform,
                                          final long hostId,
                                          final ShareSource source) {
        // A blank image URL fails at once with a toast, before any loading starts.
        if (CheckUtils.isBlank(shareRemoteImageUrl)) {
            ShareLog.d("shareWithImageLoad onImageFail:" + shareRemoteImageUrl + ",platform:" + platform);
            ToastUtils.showToastRes(R.string.string_share_failed);
            return;
        }

        // Loading is asynchronous, and the callback holds the activity and the other arguments
        // until it runs. Each failure path shows the same share-failed toast.
        ImageLoader.loadImage(shareRemoteImageUrl, new ImageLoader.EmptyImageCallback() {
            @Override
            public void onImageFail(String requestUrl) {
                super.onImageFail(requestUrl);
                ShareLog.d("shareWithImageLoad onImageFail:" + requestUrl);
                ToastUtils.showToastRes(R.string.string_share_failed);
            }

            @Override
            public void onImageResult(final Bitmap bm, int w, int h, final String requestUrl) {
                ShareLog.d("shareWithImageLoad onImageResult:" + requestUrl + "  ,platform:" + platform);
                // A null or recycled bitmap cannot be saved, so it is treated as a failure.
                if (!CheckUtils.isNotNull(bm) || bm.isRecycled()) {
                    ToastUtils.showToastRes(R.string.string_share_failed);
                    return;
                }
                // The bitmap is written to a temporary external file, and the platform receives
                // that file's local path rather than the remote URL.
                String localPath = ImageLocalService.saveTempImageWithExternalFile(bm);
                ShareLog.d("shareWithImageLoad onImageResult localPath:" + localPath);
                ShareActions.shareImage(activity, title, content, shareUrl, localPath, platform);
            }
        });
    }
}
